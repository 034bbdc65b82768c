/*
 * Holds the nonce bytes of an OCSP request or response and encodes them as the extnValue: the
 * bytes wrapped in one OCTET STRING header.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OCSP nonce extension (RFC 6960, id-pkix-ocsp-nonce). The value is the content of the
 * extension's OCTET STRING.
 */
public class Nonce extends V3Extension {

	public static final String oid = "1.3.6.1.5.5.7.48.1.2";

	private byte[] value;

	/**
	 * critical keeps the V3Extension default.
	 */
	public Nonce(byte[] value) {
		this.value = value;
	}

	public Nonce(boolean critical, byte[] value) {
		this.critical = critical;
		this.value = value;
	}

	public byte[] getValue() {
		return value;
	}

	public int hashCode() {
		return oid.hashCode();
	}

	public String getObjectID() {
		return oid;
	}

	public String toString() {
		return "Nonce: " + Util.toString(value);
	}

	public void encodeValue(OutputStream os) throws IOException {
		os.write(value);
		// Written after the value because the stream fills back to front, so the header lands in
		// front.
		DerCoder.encodeOCT(value.length, os);
	}
}
