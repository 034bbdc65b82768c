/*
 * Builds a distinguished name from DER bytes or from text through the JDK X500Name. Either
 * constructor throws IOException when its input cannot be parsed.
 */
package com.quarenia.tbscrypto.security.X509;

import java.io.IOException;

/**
 * An X.500 distinguished name. The JDK's sun.security.x509.X500Name does the work.
 */
public class X500Name extends sun.security.x509.X500Name {

	/** From the DER encoding of the Name */
	public X500Name(byte[] encoding) throws IOException {
		super(encoding);
	}

	/** From the text form, e.g. "CN=Juan, O=Org, C=ES" */
	public X500Name(String dn) throws IOException {
		super(dn);
	}
}
