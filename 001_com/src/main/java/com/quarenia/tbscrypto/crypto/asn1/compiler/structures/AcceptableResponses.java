/*
 * OCSP extension that lists acceptable response-type OIDs. The extension value is encoded into a
 * BAOSInvertido that grows from the end: the OIDs go last to first, then the SEQUENCE header, then
 * the OCTET STRING header that wraps it as extension content.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OCSP acceptable responses extension (RFC 6960): the OIDs of the response types the client
 * accepts.
 */
public class AcceptableResponses extends V3Extension {

	/**
	 * Fixed OID returned by getObjectID for every instance.
	 */
	public static final String oid = "1.3.6.1.5.5.7.48.1.4";

	private String[] types;

	public AcceptableResponses(String[] types) {
		this.types = types;
	}

	public String[] getAcceptableResponseTypes() {
		return types;
	}

	/**
	 * Depends only on the fixed OID, so every instance has the same hash.
	 */
	public int hashCode() {
		return oid.hashCode();
	}

	public String getObjectID() {
		return oid;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer("AcceptableResponses:");
		// A null types array throws NullPointerException here and in encodeValue.
		for (int i = 0; i < types.length; i++)
			buff.append(' ').append(types[i]);
		return buff.toString();
	}

	/**
	 * Written back to front: the OIDs from last to first, the SEQUENCE header, then the OCTET
	 * STRING header.
	 */
	public void encodeValue(OutputStream os) throws IOException {
		int len = ((BAOSInvertido) os).size();
		// Written last to first so the OIDs read in array order.
		for (int i = types.length - 1; i >= 0; i--)
			DerCoder.encodeOID(types[i], os);
		DerCoder.encodeSEQ(((BAOSInvertido) os).size() - len, os);
		// The length is measured from the same start, so it includes the SEQUENCE header; OIDs of
		// 20 bytes with a 2-byte header give an OCTET STRING length of 22.
		DerCoder.encodeOCT(((BAOSInvertido) os).size() - len, os);
	}
}
