/*
 * Exposes an identifier and an untyped list of signature property entries.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SignaturePropertiesType {
	List getSignatureProperty();

	String getId();

	void setId(String value);
}
