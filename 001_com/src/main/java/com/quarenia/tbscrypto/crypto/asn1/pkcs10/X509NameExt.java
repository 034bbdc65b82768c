/*
 * Builds a BouncyCastle X509Name from a DN string by passing it to the X509Name string
 * constructor.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import org.bouncycastle.asn1.x509.X509Name;

/**
 * A distinguished name for the BouncyCastle certificate and request generators, from its text
 * form ("CN=Juan, O=Org, C=ES"); the attributes keep the order of the text.
 */
public class X509NameExt extends X509Name {

	public X509NameExt(String dirName) {
		super(dirName);
	}
}
