/*
 * Holds DER-coded parameter bytes, with esNulo true by default.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class Parameters {

	public boolean esNulo = true;
	public byte[] derCodedValue;
}
