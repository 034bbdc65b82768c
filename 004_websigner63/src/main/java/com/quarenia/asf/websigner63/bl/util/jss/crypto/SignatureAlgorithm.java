/*
 * Adds two JSS signature algorithms that sign a SHA-256 or SHA-512 digest with raw DSA, so callers
 * can use either constant wherever JSS expects a SignatureAlgorithm.
 */
package com.quarenia.asf.websigner63.bl.util.jss.crypto;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.crypto.DigestAlgorithm;

/**
 * The DSA signature algorithms with SHA-2 digests, which JSS 5.3 lacks (SHA2 stands for SHA-256,
 * SHA5 for SHA-512): the raw DSA signature over the SHA-2 digest.
 */
public class SignatureAlgorithm extends org.mozilla.jss.crypto.SignatureAlgorithm {

	public static final org.mozilla.jss.crypto.SignatureAlgorithm DSASignatureWithSHA2Digest = new SignatureAlgorithm(
			SEC_OID_ANSIX9_DSA_SIGNATURE, "SHA-256/DSA", DigestAlgorithm.SHA256, new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.3.2"));

	public static final org.mozilla.jss.crypto.SignatureAlgorithm DSASignatureWithSHA5Digest = new SignatureAlgorithm(
			SEC_OID_ANSIX9_DSA_SIGNATURE, "SHA-512/DSA", DigestAlgorithm.SHA512, new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.3.4"));

	/**
	 * The constructor is private, so these two constants are the only instances. Both reuse the
	 * DSA OID index and differ only in their digest and algorithm identifier.
	 */
	private SignatureAlgorithm(int oidIndex, String name, DigestAlgorithm digestAlg, OBJECT_IDENTIFIER oid) {
		super(oidIndex, name, DSASignature, digestAlg, oid);
	}
}
