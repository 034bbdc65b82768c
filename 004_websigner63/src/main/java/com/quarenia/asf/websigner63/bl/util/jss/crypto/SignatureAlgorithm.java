package com.quarenia.asf.websigner63.bl.util.jss.crypto;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.crypto.DigestAlgorithm;

/**
 * The JSS signature algorithms under the names this code uses: SHA2 stands for SHA-256 and SHA5
 * for SHA-512. JSS 5.3 has no DSA with SHA-2 digests; they are the raw DSA signature over the
 * SHA-2 digest.
 */
public class SignatureAlgorithm extends org.mozilla.jss.crypto.SignatureAlgorithm {

	public static final org.mozilla.jss.crypto.SignatureAlgorithm RSASignatureWithSHA2Digest = RSASignatureWithSHA256Digest;

	public static final org.mozilla.jss.crypto.SignatureAlgorithm RSASignatureWithSHA5Digest = RSASignatureWithSHA512Digest;

	public static final org.mozilla.jss.crypto.SignatureAlgorithm DSASignatureWithSHA2Digest = new SignatureAlgorithm(
			SEC_OID_ANSIX9_DSA_SIGNATURE, "SHA-256/DSA", DigestAlgorithm.SHA256, new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.3.2"));

	public static final org.mozilla.jss.crypto.SignatureAlgorithm DSASignatureWithSHA5Digest = new SignatureAlgorithm(
			SEC_OID_ANSIX9_DSA_SIGNATURE, "SHA-512/DSA", DigestAlgorithm.SHA512, new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.3.4"));

	private SignatureAlgorithm(int oidIndex, String name, DigestAlgorithm digestAlg, OBJECT_IDENTIFIER oid) {
		super(oidIndex, name, DSASignature, digestAlg, oid);
	}
}
