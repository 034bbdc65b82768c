/*
 * Describes one signed reference: its URI, identifier and type strings, its digest method, its
 * digest value as raw bytes, and a container of transforms.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

public interface ReferenceType {
	String getType();

	void setType(String value);

	DigestMethodType getDigestMethod();

	void setDigestMethod(DigestMethodType value);

	byte[] getDigestValue();

	void setDigestValue(byte[] value);

	String getURI();

	void setURI(String value);

	TransformsType getTransforms();

	void setTransforms(TransformsType value);

	String getId();

	void setId(String value);
}
