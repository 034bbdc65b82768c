/*
 * Pairs an AlgorithmID with a BitStream for a subject public key; the constructor stores both as
 * given.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class SubjectPublicKey {

	public AlgorithmID	aid;
	public BitStream	bitstream;

	public SubjectPublicKey(AlgorithmID aid, BitStream bitstream) {
		super();
		this.bitstream = bitstream;
		this.aid = aid;
	}

}
