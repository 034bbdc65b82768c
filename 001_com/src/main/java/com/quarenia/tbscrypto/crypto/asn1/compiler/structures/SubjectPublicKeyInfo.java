/*
 * Holds a public key's algorithm identifier and its bit string, and DER-encodes the pair as a
 * SEQUENCE. encode writes the bit string first, then the algorithm, then the SEQUENCE header, so
 * the call order relies on a BAOSInvertido stream that puts later writes in front of earlier ones.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class SubjectPublicKeyInfo {
	private BitStream subjectPublicKey;
	private AlgorithmID algorithm;

	public SubjectPublicKeyInfo(AlgorithmID algorithm, BitStream subjectPublicKey) {
		this.subjectPublicKey = subjectPublicKey;
		this.algorithm = algorithm;
	}

	public BitStream getSubjectPublicKey() {
		return subjectPublicKey;
	}

	public void setSubjectPublicKey(BitStream subjectPublicKey) {
		this.subjectPublicKey = subjectPublicKey;
	}

	public AlgorithmID getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(AlgorithmID algorithm) {
		this.algorithm = algorithm;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		// The cast makes any other OutputStream fail with ClassCastException. The starting size
		// lets the SEQUENCE length count only the bytes this method adds, even when the stream
		// already holds other data.
		int tam = ((BAOSInvertido)out).size();
		DerCoder.encodeBitString(subjectPublicKey.bit, subjectPublicKey.relleno, out);
		algorithm.encode(out);
		DerCoder.encodeSEQ(((BAOSInvertido)out).size() - tam, out);
	}

}
