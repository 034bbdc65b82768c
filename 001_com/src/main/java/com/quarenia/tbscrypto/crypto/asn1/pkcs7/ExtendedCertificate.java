/*
 * Holds a signed extended certificate, made of an ExtendedCertificateInfo, a signature algorithm
 * and signature bytes. encode writes these as a DER SEQUENCE of info, algorithm and BIT STRING
 * signature, built backward in a BAOSInvertido. encodeImplicit writes the same three fields with
 * no SEQUENCE header, so the caller can add its own tag and length.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class ExtendedCertificate {

	
	private ExtendedCertificateInfo certificateInfo;
	private byte[] signature;
	private AlgorithmID signatureAlgorithm;

	public ExtendedCertificate(ExtendedCertificateInfo eci, AlgorithmID algorithm, byte[] signature) {
		this.certificateInfo = eci;
		// If the algorithm or signature is null, only the info is kept. setSignature can supply
		// them later, and it throws on a null algorithm or a null or empty signature.
		if (algorithm == null) { return; }
		if (signature == null) { return; }
		this.signatureAlgorithm = algorithm;
		this.signature = signature;
	}

	public void setSignature(AlgorithmID algorithmID, byte[] signature) throws Exception {
		if (algorithmID == null) { throw new Exception("ExtendedCertificateInfo no puede ser firmado. Algoritmo no definido!"); }
		if ((signature == null) || (signature.length == 0)) { throw new Exception("Firma nula or vacía!"); }
		this.signatureAlgorithm = algorithmID;
		this.signature = signature;
	}

	/**
	 * @return
	 * @uml.property  name="certificateInfo"
	 */
	public ExtendedCertificateInfo getExtendedCertificateInfo() {
		return certificateInfo;
	}

	/**
	 * @return
	 * @uml.property  name="signatureAlgorithm"
	 */
	public AlgorithmID getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public byte[] getSignature() {
		return signature;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido baos = new BAOSInvertido();
		encode(baos);
		return baos.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		int total = ((BAOSInvertido) out).size();
		// The fields are written in reverse order (signature, algorithm, info) because the stream
		// places later writes in front.
		DerCoder.encodeBitString(signature, 0, out);
		signatureAlgorithm.encode(out);
		certificateInfo.encode(out);
		DerCoder.encodeSEQ(((BAOSInvertido) out).size() - total, out);
	}

	public void encodeImplicit(OutputStream out) throws IOException {
		// the stream must be a BAOSInvertido
		((BAOSInvertido) out).size();
		DerCoder.encodeBitString(signature, 0, out);
		signatureAlgorithm.encode(out);
		certificateInfo.encode(out);
	}
}
