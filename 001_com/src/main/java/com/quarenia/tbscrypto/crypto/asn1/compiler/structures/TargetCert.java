/*
 * Encodes a TargetCert from a required IssuerSerial plus an optional GeneralName and optional
 * object digest bytes. Writes run from last to first: the digest bytes in their own SEQUENCE, then
 * the name, then the certificate reference.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class TargetCert {

	private IssuerSerial targetCertificate = null;

	private GeneralName targetName = null;

	private byte[] objectDigestInfo = null;

	public TargetCert(IssuerSerial targetCertificate) {
		this.targetCertificate = targetCertificate;
	}

	public void setTargetCertificate(IssuerSerial value) {
		this.targetCertificate = value;
	}

	public void setTargetName(GeneralName value) {
		this.targetName = value;
	}

	public void setObjectDigestInfo(byte[] value) {
		this.objectDigestInfo = value;
	}
	/**
	 * @return targetCertificate
	 */
	public IssuerSerial getTargetCertificate() {
		return targetCertificate;
	}

	/**
	 * @return targetName
	 */
	public GeneralName getTargetName() {
		return targetName;
	}

	/**
	 * @return objectDigestInfo
	 */
	public byte[] getObjectDigestInfo() {
		return objectDigestInfo;
	}

	
	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		// The starting size is used only to size the SEQUENCE around the digest bytes. Those bytes
		// are copied unchanged, with no check of their contents.
		int tam = ((BAOSInvertido) out).size();
		// A null or zero-length array leaves the digest part out, along with its SEQUENCE header.
		if (objectDigestInfo != null && objectDigestInfo.length > 0) {
			out.write(objectDigestInfo);
			DerCoder.encodeSEQ(((BAOSInvertido) out).size() - tam, out);
		}
		if (targetName != null) {
			targetName.encode(out);
		}
		// This call has no null check, so targetCertificate must stay set, as the constructor sets
		// it, whenever encode is called.
		targetCertificate.encode(out);
	}



}
