/*
 * Carries an extension the library does not parse, so it can be copied into an encoding unchanged.
 * Its value is written as given, with or without an added OCTET STRING header.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An extension the library does not decode: its OID and the raw content of its extnValue.
 */
public class GralExtension extends V3Extension {

	private String oid;
	private byte[] value;
	/**
	 * True by default, so value is taken as the bare content and wrapped when encoded.
	 */
	private boolean encodeOctetString = true;

	public GralExtension(String oid, boolean critical, byte[] value) {
		this.oid = oid;
		this.critical = critical;
		this.value = value;
	}

	/**
	 * encodeOctetString false takes value as the whole extnValue, OCTET STRING header included,
	 * as X509Certificate.getExtensionValue gives it.
	 */
	public GralExtension(String oid, boolean critical, byte[] value, boolean encodeOctetString) {
		this(oid, critical, value);
		this.encodeOctetString = encodeOctetString;
	}

	public int hashCode() {
		return oid.hashCode();
	}

	public String getObjectID() {
		return oid;
	}

	public String toString() {
		return oid + ": " + Util.toString(value);
	}

	public void encodeValue(OutputStream os) throws IOException {
		os.write(value);
		// With the back-to-front stream the other encoders use, writing the header after value
		// puts it in front of value.
		if (encodeOctetString)
			DerCoder.encodeOCT(value.length, os);
	}
}
