/*
 * Holds an originator's identity as one of three alternatives (issuer and serial number, subject
 * key identifier, or originator public key) and DER-encodes whichever one is set. Each constructor
 * fills one alternative; the setters can fill more than one, and encode then uses the first that
 * is present, in that order.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

public class OriginatorIdentifierOrKey {
	public static Log log = Util.getLog(OriginatorIdentifierOrKey.class);
	private byte[] subjectKeyIdentifier;
	private IssuerAndSerialNumber issuerAndSerialNumber;
	private OriginatorPublicKey originatorKey;

	public OriginatorIdentifierOrKey(IssuerAndSerialNumber issuerAndSerialNumber) {
		this.issuerAndSerialNumber = issuerAndSerialNumber;
	}

	public OriginatorIdentifierOrKey(byte[] subjectKeyIdentifier) {
		this.subjectKeyIdentifier = subjectKeyIdentifier;

	}

	public OriginatorIdentifierOrKey(OriginatorPublicKey originatorKey) {
		this.originatorKey = originatorKey;
		
	}

	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return issuerAndSerialNumber;
	}

	public byte[] getSubjectKeyIdentifier() {
		return subjectKeyIdentifier;
	}

	public OriginatorPublicKey getOriginatorKey() {
		return originatorKey;
	}

	public void setIssuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber) {
		this.issuerAndSerialNumber = issuerAndSerialNumber;
	}

	public void setSubjectKeyIdentifier(byte[] subjectKeyIdentifier) {
		this.subjectKeyIdentifier = subjectKeyIdentifier;
	}

	public void setOriginatorKey(OriginatorPublicKey originatorKey) {
		this.originatorKey = originatorKey;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido tempBAOS = new BAOSInvertido();
		encode(tempBAOS);
		return tempBAOS.toByteArray();
	}
	public void encode(OutputStream os) throws IOException {
		// The stream must be a BAOSInvertido; long1 is its size before writing, so the growth
		// since then gives the content length.
		int long1 = ((BAOSInvertido) os).size();
		if (issuerAndSerialNumber!= null) {
			issuerAndSerialNumber.encode(os);
		} else if (subjectKeyIdentifier!= null && subjectKeyIdentifier.length > 0) {
			os.write(subjectKeyIdentifier);
			DerCoder.longitud(((BAOSInvertido) os).size()-long1, os);
			os.write(0x80);
		} else if (originatorKey!= null) {
			originatorKey.encode(os);
			
			DerCoder.longitud(((BAOSInvertido) os).size()-long1, os);
			os.write(0xA1);
		}
	}
}
