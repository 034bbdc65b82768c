/*
 * Holds the numeric codes that name signing and encryption operations, algorithm families,
 * specific algorithms, output formats, certificate-inclusion levels and key encodings. Codes
 * repeat across groups, such as 1 for signing, the asymmetric family, SHA and PKCS7, so a value
 * only has meaning inside the group it is read from.
 */
package com.quarenia.asf.util;

public class Constants{
	/**
	 * Operation codes run from 1 to 4, one per kind of cryptographic operation.
	 */
	public static final long SIGNATURE_OPERATION = 1L;
	public static final long ENCRYPTION_OPERATION = 2L;
	public static final long SIGNATURE_VERIFICATION_OPERATION = 3L;
	public static final long DECRYPTION_OPERATION = 4L; 
	
	
	public static final long ASYMMETRIC_ALGORITHM = 1L;
	public static final long SYMMETRIC_ALGORITHM = 2L;
	public static final long DIGEST_ALGORITHM =3L;
	public static final long WRAP_ALGORITHM=4L;
	public static final long KEYAGREEMENT_ALGORITHM=5L;
	/**
	 * 12 sits in the family group, yet it also fills the single gap in the run of specific
	 * algorithm codes from 1 to 17 below.
	 */
	public static final long ESDH_ALGORITHM=12L;
	
	
	
	public static final long SHA_DIGEST_ALGORITHM = 1L;
	public static final long MD5_DIGEST_ALGORITHM = 2L;
	/**
	 * Digest, symmetric, asymmetric and wrap codes share one numbering from 1 to 17, so an
	 * algorithm code alone identifies its algorithm.
	 */
	public static final long SHA256_DIGEST_ALGORITHM = 15L;
	
	/**
	 * Digest output sizes in bytes: 160-bit SHA-1, 128-bit MD5 and 256-bit SHA-256.
	 */
	public static final int SHA_DIGEST_LENGTH = 20;
	public static final int MD5_DIGEST_LENGTH = 16;
	public static final int SHA256_DIGEST_LENGTH = 32;
	
	
	
	
	public static final long DES_SYMMETRIC_ALGORITHM = 3L;
	public static final long TRIPLE_DES_SYMMETRIC_ALGORITHM = 4L;
	public static final long AES128_SYMMETRIC_ALGORITHM = 5L;
	public static final long AES256_SYMMETRIC_ALGORITHM = 14L;
	public static final long AES192_SYMMETRIC_ALGORITHM = 17L;
	/**
	 * Shares 5 with the AES-128 code, so either name yields the same algorithm code.
	 */
	public static final long AES_SYMMETRIC_ALGORITHM = 5L;
	public static final long IDEA_SYMMETRIC_ALGORITHM = 6L;
	public static final long RC2_SYMMETRIC_ALGORITHM = 13L;
	
	
	public static final long RSA_ASYMMETRIC_ALGORITHM = 7L;
	public static final long DSA_ASYMMETRIC_ALGORITHM = 8L;
	public static final long DIFFIE_HELLMAN_ALGORITHM = 9L;
	public static final long RSAOAEP_ASYMMETRIC_ALGORITHM = 16L;
	
		
	
	
	
	public static final long CMS_RC2_WRAP = 10L;
	public static final long CMS_3DES_WRAP = 11L;
	
	
	
	
	public static final long PKCS7_FORMAT =1L;
	public static final long XMLDSIG_FORMAT =2L;
	public static final long CMS_FORMAT =3L;
	public static final long SMIME_FORMAT =4L;
	public static final long XADES_FORMAT =5L;
	public static final long XMLENC_FORMAT =6L;
	public static final long CADES_FORMAT =7L;
	public static final long PDF_FORMAT =8L;
	
	
	/**
	 * JCA provider names that are grouped here as hardware providers.
	 */
	public static final String [] HARDWARE_PROVIDERS={"nCipherKM","LunaJCEProvider","LunaJCAProvider"};
	
	/**
	 * Certificate inclusion levels, from none through the signer's certificate to its whole chain.
	 */
	public static final int NOT_INCLUDE_CERTS = 0;
	public static final int INCLUDE_SIGNING_CERT = 1;
	public static final int INCLUDE_FULL_PATH = 2;
	

	
	
	
	/**
	 * Encoding choices for certificate or key output, where 0 means both PEM and DER.
	 */
	public static final int FORMAT_ALL = 0 ;
	public static final int FORMAT_PEM = 1 ;
	public static final int FORMAT_DER = 2 ;
	
	
	

	

}
