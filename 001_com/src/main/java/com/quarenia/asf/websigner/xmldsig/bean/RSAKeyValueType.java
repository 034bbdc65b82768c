/*
 * Holds an RSA public key's modulus and exponent as raw byte arrays.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

public interface RSAKeyValueType {
	byte[] getExponent();

	void setExponent(byte[] value);

	byte[] getModulus();

	void setModulus(byte[] value);
}
