/*
 * Plain holder of key usage bits as a raw byte array.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class KeyUsages {

	public byte[] usages;
}
