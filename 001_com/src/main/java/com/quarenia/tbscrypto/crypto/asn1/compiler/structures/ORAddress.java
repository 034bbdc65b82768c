/*
 * Keeps the raw content of an X.400 address without parsing it.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

/**
 * An X.400 ORAddress, kept as the content bytes of its SEQUENCE.
 */
public class ORAddress {

	private byte[] content;

	public ORAddress(byte[] content) {
		this.content = content;
	}
}
