/*
 * Plain holder of signature bytes, the AlgorithmID used and an array of X509Certificate objects.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.security.cert.X509Certificate;

public class Signature {

 	public byte[] sign;
	public AlgorithmID algID;
    public X509Certificate[] certs;
}
