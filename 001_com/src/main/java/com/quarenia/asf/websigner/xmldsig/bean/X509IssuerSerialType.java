/*
 * Pairs an issuer name string with a certificate serial number held as a BigInteger.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.math.BigInteger;

public interface X509IssuerSerialType {
	BigInteger getX509SerialNumber();

	void setX509SerialNumber(BigInteger value);

	String getX509IssuerName();

	void setX509IssuerName(String value);
}
