/*
 * Groups what a signature covers: the canonicalization method, the signature method, an untyped
 * list of references and an identifier.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SignedInfoType {
	SignatureMethodType getSignatureMethod();

	void setSignatureMethod(SignatureMethodType value);

	CanonicalizationMethodType getCanonicalizationMethod();

	void setCanonicalizationMethod(CanonicalizationMethodType value);

	List getReference();

	String getId();

	void setId(String value);
}
