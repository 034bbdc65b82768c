/*
 * Reads consecutive DER values. getDerValue re-parses each JDK value's bytes so callers get this
 * package's DerValue, and the stream moves past one value per call.
 */
package com.quarenia.tbscrypto.security.X509;

import java.io.IOException;

/**
 * Reads DER values one after another from bytes. The JDK's sun.security.util.DerInputStream
 * does the work.
 */
public class DerInputStream extends sun.security.util.DerInputStream {

	public DerInputStream(byte[] data) throws IOException {
		super(data);
	}

	/** The next DER value */
	public DerValue getDerValue() throws IOException {
		return new DerValue(super.getDerValue().toByteArray());
	}
}
