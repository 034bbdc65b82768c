/*
 * Builds the DER value of the OCSP CRL references extension from three optional fields set one by
 * one. It writes the value back to front into a BAOSInvertido, so the last field of the SEQUENCE
 * is written first.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;

/**
 * OCSP CRL references extension (RFC 6960, id-pkix-ocsp-crl): the CRL URL, number and time,
 * each optional.
 */
public class CrlID extends V3Extension {

	public static final String oid = "1.3.6.1.5.5.7.48.1.3";

	private String crlUrl;
	private BigInteger crlNum;
	private Date crlTime;

	public void setCrlUrl(String crlUrl) {
		this.crlUrl = crlUrl;
	}

	public void setCrlNum(BigInteger crlNum) {
		this.crlNum = crlNum;
	}

	public void setCrlTime(Date crlTime) {
		this.crlTime = crlTime;
	}

	public int hashCode() {
		return oid.hashCode();
	}

	public String getObjectID() {
		return oid;
	}

	public String toString() {
		return "CrlID: url " + crlUrl + ", num " + crlNum + ", time " + crlTime;
	}

	/**
	 * Written back to front: [2] crlTime, [1] crlNum, [0] crlUrl (each EXPLICIT and only when
	 * set), the SEQUENCE header, then the OCTET STRING header.
	 */
	public void encodeValue(OutputStream os) throws IOException {
		BAOSInvertido out = (BAOSInvertido) os;
		int len = out.size();
		// len marks where the whole SEQUENCE starts. lenField is moved before each field, so each
		// EXPLICIT length counts only that field's bytes.
		int lenField = out.size();
		if (crlTime != null) {
			DerCoder.encodeGeneralizedTime(crlTime, out);
			DerCoder.longitud(out.size() - lenField, out);
			DerCoder.etiqueta(2, DerCoder.CONTEXT_SPECIFIC, true, out);
		}
		lenField = out.size();
		if (crlNum != null) {
			DerCoder.encodeInt(crlNum, out);
			DerCoder.longitud(out.size() - lenField, out);
			DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
		}
		lenField = out.size();
		if (crlUrl != null) {
			DerCoder.encodeIA5String(crlUrl, out);
			DerCoder.longitud(out.size() - lenField, out);
			DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
		}
		// Both headers measure from len, so the OCTET STRING length includes the SEQUENCE header:
		// 5 bytes of content give SEQUENCE length 5, then OCTET STRING length 7 with DER's
		// two-byte short header; with no field set the SEQUENCE is empty.
		DerCoder.encodeSEQ(out.size() - len, out);
		DerCoder.encodeOCT(out.size() - len, out);
	}
}
