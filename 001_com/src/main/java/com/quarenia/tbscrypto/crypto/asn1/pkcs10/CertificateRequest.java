/*
 * Holds a signed PKCS#10 request: the request info, the signature algorithm and the signature
 * bytes. It can check the signature or write the DER form. Encoding goes into a stream that puts
 * later writes in front, so the outer SEQUENCE header is written last.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public class CertificateRequest {
	
	private AlgorithmID algorithm = null;
	private CertificateRequestInfo certificateRequestInfo = new CertificateRequestInfo();
	private byte[] sign = null;

	public AlgorithmID getAlgorithm() {
		return algorithm;
	}
	public void setAlgorithm(AlgorithmID algorithm) {
		this.algorithm = algorithm;
	}
	public CertificateRequestInfo getCertificateRequestInfo() {
		return certificateRequestInfo;
	}
	public void setCertificateRequestInfo(CertificateRequestInfo certificateRequestInfo) {
		this.certificateRequestInfo = certificateRequestInfo;
	}
	public byte[] getSign() {
		return sign;
	}
	public void setSign(byte[] sign) {
		this.sign = sign;
	}
	
	/**
	 * Re-encodes certificateRequestInfo and checks sign against it with the algorithm's Signature.
	 * The verify succeeds only if that re-encoding matches the bytes that were signed. algorithm
	 * and sign must be set first.
	 */
	public boolean verify(PublicKey publicKey) throws NoSuchAlgorithmException, InvalidKeyException,SignatureException, IOException {
		Signature sig = algorithm.getSignatureInstance();
		sig.initVerify(publicKey);
		sig.update(certificateRequestInfo.getEncoded());
		return sig.verify(sign);
	}
	
	public void encode(OutputStream out) throws IOException {
		
		//Invertido
		BAOSInvertido baos = (BAOSInvertido) out;
		// Fields are written in reverse: the signature as a BIT STRING with zero unused bits, then
		// the algorithm, then the info. They therefore read info, algorithm, signature in the
		// output.
		DerCoder.encodeBitString(sign, 0, baos);
		algorithm.encode(out);
		certificateRequestInfo.encode(baos);
		// The length is the whole stream size, not a difference from a start size, so the stream
		// must be empty on entry, as getEncoded ensures.
		DerCoder.encodeSEQ(baos.size(), baos);

	}
	
	public byte[] getEncoded() throws IOException {
		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);
		return baosi.toByteArray();
	}

}
