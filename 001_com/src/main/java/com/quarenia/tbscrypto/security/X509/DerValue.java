/*
 * Wraps the JDK DER value so code in this package can parse an encoding or build a tagged value as
 * this package's own type.
 */
package com.quarenia.tbscrypto.security.X509;

import java.io.IOException;

/**
 * A DER value (tag, length, contents). The JDK's sun.security.util.DerValue does the work.
 */
public class DerValue extends sun.security.util.DerValue {

	/** Parse a whole DER encoding */
	public DerValue(byte[] encoding) throws IOException {
		super(encoding);
	}

	/** A value of the given tag holding the given content bytes */
	public DerValue(byte tag, byte[] value) {
		super(tag, value);
	}
}
