/*
 * Holds the signature value bytes and an identifier string, each with a getter and setter.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

public interface SignatureValueType {
	byte[] getValue();

	void setValue(byte[] value);

	String getId();

	void setId(String value);
}
