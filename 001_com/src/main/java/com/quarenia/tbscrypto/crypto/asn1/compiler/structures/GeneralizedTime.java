/*
 * Holds a Date, either given directly or decoded from GeneralizedTime content octets, and encodes
 * it back through DerCoder.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * An ASN.1 GeneralizedTime value.
 */
public class GeneralizedTime {

	private Date date;

	public GeneralizedTime(Date date) {
		this.date = date;
	}

	/**
	 * Decodes the content octets of a GeneralizedTime, for example "20240131120000Z".
	 */
	public GeneralizedTime(byte[] content) throws IOException {
		// Only the content octets are read; the tag and length must already be stripped.
		this.date = Util.getGeneralizedTime(new ByteArrayInputStream(content));
	}

	public Date getDate() {
		return date;
	}

	public void encode(OutputStream out) throws IOException {
		DerCoder.encodeGeneralizedTime(date, out);
	}
}
