/*
 * Holds the encrypted-content part of PKCS #7 enveloped data (content type OID, content encryption
 * algorithm and encrypted bytes) and encodes it as a DER SEQUENCE. Encoding is written backward
 * into a BAOSInvertido: first the optional [0] content, then the algorithm, then the OID, and
 * finally the SEQUENCE header sized from the bytes written since the start. The content comes
 * either from the held bytes or, for streamed content, from a declared length with zero bytes
 * written in its place.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;

public class EncryptedContentInfo {

	
	private byte[] encryptedContent;
	private String contentType;
	private AlgorithmID contentEncryptionAlgorithm;
	/**
	 * Length of encrypted content that is not held here but follows the encoding (streamed
	 * content); -1 when the content is held.
	 */
	private int explicitEncryptedContentLength = -1;

	public EncryptedContentInfo(String contentType, AlgorithmID contentEncryptionAlgorithm, byte[] encryptedContent) {
		// If contentType or the algorithm is null, the constructor stores nothing, so all three
		// fields stay null, including any given content.
		if (contentType == null) { return; }
		if (contentEncryptionAlgorithm == null) { return; }
		this.encryptedContent = encryptedContent;
		this.contentType = contentType;
		this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
	}

	public boolean hasEncryptedContent() {
		// An empty array counts as no content, so encode leaves the [0] field out entirely.
		return (encryptedContent != null && encryptedContent.length > 0);
	}

	/**
	 * @return
	 * @uml.property  name="contentType"
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @param algorithmID
	 * @uml.property  name="contentEncryptionAlgorithm"
	 */
	public void setContentEncryptionAlgorithm(AlgorithmID algorithmID) {
		contentEncryptionAlgorithm = algorithmID;
	}

	/**
	 * @return
	 * @uml.property  name="contentEncryptionAlgorithm"
	 */
	public AlgorithmID getContentEncryptionAlgorithm() {
		return contentEncryptionAlgorithm;
	}

	public void setEncryptedContent(byte[] encrypteContent) {
		this.encryptedContent = encrypteContent;
	}

	public byte[] getEncryptedContent() {
		return encryptedContent;
	}

	public int getExplicitEncryptedContentLength() {
		return explicitEncryptedContentLength;
	}

	/**
	 * Declares the length of encrypted content that will follow the encoding instead of being held
	 * here: encode then writes that many zero bytes as content, which
	 * PKCS7EnvelopedData.getEncoded leaves out.
	 */
	public void setExplicitEncryptedContentLength(int explicitEncryptedContentLength) {
		this.explicitEncryptedContentLength = explicitEncryptedContentLength;
	}

	/**
	 * Two objects are equal when their content type, algorithm and encrypted bytes match.
	 * explicitEncryptedContentLength is not compared.
	 */
	public boolean equals(Object obj) {
		boolean aux;
		if (this == obj) { return true; }
		if ((obj instanceof EncryptedContentInfo)) {
			EncryptedContentInfo eci2 = (EncryptedContentInfo) obj;
			aux = contentType.equals(eci2.getContentType());
			if (aux) {
				aux = contentEncryptionAlgorithm.equals(eci2.getContentEncryptionAlgorithm());
				if (aux) {
					byte[] aux2 = eci2.getEncryptedContent();
					if (!Util.equalsBlock(encryptedContent, aux2)) { return false; }
					return true;
				}
			}
		}
		return false;
	}

	public void encode(OutputStream out) throws IOException {
		int total;
		total = ((BAOSInvertido) out).size();
		// A declared length takes precedence over held bytes even if both are set. For example, a
		// length of 1024 writes 1024 zero bytes, then the length 1024, then the [0] tag.
		if (explicitEncryptedContentLength >= 0) {
			out.write(new byte[explicitEncryptedContentLength]);
			DerCoder.longitud(explicitEncryptedContentLength, out);
			DerCoder.etiqueta(0, 0x80, false, out);
		} else if (hasEncryptedContent()) {
			out.write(encryptedContent);
			// Nothing else has been written since total was taken, so this difference is exactly
			// the content length.
			DerCoder.longitud(((BAOSInvertido) out).size() - total, out);
			DerCoder.etiqueta(0, 0x80, false, out);
		}
		contentEncryptionAlgorithm.encode(out);
		DerCoder.encodeOID(contentType, out);
		// The SEQUENCE length covers the content field (if any), the algorithm and the OID.
		DerCoder.encodeSEQ(((BAOSInvertido) out).size() - total, out);
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido baos = new BAOSInvertido();
		encode(baos);
		return baos.toByteArray();
	}
}
