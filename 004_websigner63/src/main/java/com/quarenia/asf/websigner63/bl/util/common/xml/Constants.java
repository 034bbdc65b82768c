/*
 * Shared numeric codes for the signing and encryption layer: operation kinds, algorithm families,
 * individual algorithms, output formats, certificate inclusion levels and encoding formats, plus
 * the XML Signature and XAdES namespace URIs. Every member is a static final constant, so the
 * class holds no state.
 */
package com.quarenia.asf.websigner63.bl.util.common.xml;

public class Constants {

	/**
	 * Operation codes run from 1 to 4 and overlap with the algorithm and format codes, so a value
	 * only has meaning together with the parameter it is passed as.
	 */
	public static final long SIGNATURE_OPERATION=1;
	public static final long ENCRYPTION_OPERATION=2;
	public static final long SIGNATURE_VERIFICATION_OPERATION=3;
	public static final long DECRYPTION_OPERATION=4;
	public static final long ASYMMETRIC_ALGORITHM=1;
	public static final long SYMMETRIC_ALGORITHM=2;
	public static final long DIGEST_ALGORITHM=3;
	public static final long WRAP_ALGORITHM=4;
	public static final long KEYAGREEMENT_ALGORITHM=5;
	public static final long ESDH_ALGORITHM=12; //Algoritmo de acuerdo de clave DH estatico
	/**
	 * Individual algorithm codes mostly share one number space across families, but 16 is used by
	 * both SHA-512 and RSA-OAEP, so the family must be known to read it.
	 */
	public static final long SHA_DIGEST_ALGORITHM=1;
	public static final long MD5_DIGEST_ALGORITHM=2;
	public static final long SHA256_DIGEST_ALGORITHM=15;
	public static final long SHA512_DIGEST_ALGORITHM=16;
	public static final long DES_SYMMETRIC_ALGORITHM=3;
	public static final long TRIPLE_DES_SYMMETRIC_ALGORITHM=4;
	public static final long AES_SYMMETRIC_ALGORITHM=5;
	/**
	 * Same code as AES_SYMMETRIC_ALGORITHM, so anything comparing against 5 treats plain AES and
	 * AES-128 as one.
	 */
	public static final long AES128_SYMMETRIC_ALGORITHM=5;
	public static final long IDEA_SYMMETRIC_ALGORITHM=6;
	public static final long RC2_SYMMETRIC_ALGORITHM=13;
	public static final long AES256_SYMMETRIC_ALGORITHM=14;
	public static final long AES192_SYMMETRIC_ALGORITHM=17;
	public static final long RSA_ASYMMETRIC_ALGORITHM=7;
	public static final long DSA_ASYMMETRIC_ALGORITHM=8;
	public static final long DIFFIE_HELLMAN_ALGORITHM=9;
	public static final long RSAOAEP_ASYMMETRIC_ALGORITHM=16;
	public static final long CMS_RC2_WRAP=10;
	public static final long CMS_3DES_WRAP=11;
	public static final long PKCS7_FORMAT=1;
	public static final long XMLDSIG_FORMAT=2;
	public static final long CMS_FORMAT=3;
	public static final long SMIME_FORMAT=4;
	public static final long XADES_FORMAT=5;
	public static final long XMLENC_FORMAT=6;
	public static final long CADES_FORMAT=7;
	public static final long PDF_FORMAT=8;
	public static final String[] HARDWARE_PROVIDERS={"nCipherKM"};
	/**
	 * These are int, not long, and run from no certificates (0) to the full path (2).
	 */
	public static final int NOT_INCLUDE_CERTS= 0;
	public static final int INCLUDE_SIGNING_CERT= 1;
	public static final int INCLUDE_FULL_PATH= 2;
	
	public static final int FORMAT_ALL= 0;
	public static final int FORMAT_PEM= 1;
	public static final int FORMAT_DER= 2;
	
	public static final String XMLDSIG_NS="http://www.w3.org/2000/09/xmldsig#";
	public static final String XADES_NS="http://uri.etsi.org/01903/v1.2.2#";
	
	
}
