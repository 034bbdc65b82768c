/*
 * Ties a signature together: its signed info, signature value, key information, an identifier and
 * an untyped list of attached objects.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SignatureType {
	SignedInfoType getSignedInfo();

	void setSignedInfo(SignedInfoType value);

	KeyInfoType getKeyInfo();

	void setKeyInfo(KeyInfoType value);

	SignatureValueType getSignatureValue();

	void setSignatureValue(SignatureValueType value);

	List getObject();

	String getId();

	void setId(String value);
}
