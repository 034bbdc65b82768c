/*
 * Replacement for the IAIK-JCE provider class of this name (not available from any registry):
 * only the algorithms the program asks that provider for, written for it. BouncyCastle does the
 * key wrapping, the program's own pkcs5 classes the password based key derivation and
 * ESDHKeyAgreement the Diffie-Hellman key agreement.
 */
package iaik.security.provider;

import java.security.Provider;

/**
 * Provider "IAIK": CMS key wrap ciphers (RFC 3217) under the names 3DESWrap3DES and RC2WrapRC2,
 * PBKDF2 (PKCS#5 v2) key generation and parameters, also under the parameter name PBE, and the
 * ESDH key agreement (RFC 2631) with its key factory and key pair generator.
 */
public final class IAIK extends Provider {

	/**
	 * Only these services are registered, unlike the IAIK provider, which offers many more
	 * ciphers, digests and signatures; asking this provider for any other algorithm throws
	 * NoSuchAlgorithmException.
	 */
	public IAIK() {
		super("IAIK", 1.0, "CMS key wrap (BouncyCastle), PBKDF2 and ESDH");
		put("Cipher.3DESWrap3DES", "org.bouncycastle.jce.provider.WrapCipherSpi$DESEDEWrap");
		put("Alg.Alias.Cipher.1.2.840.113549.1.9.16.3.6", "3DESWrap3DES");
		put("Cipher.RC2WrapRC2", "org.bouncycastle.jce.provider.WrapCipherSpi$RC2Wrap");
		put("Alg.Alias.Cipher.1.2.840.113549.1.9.16.3.7", "RC2WrapRC2");
		// parameters of the wrap algorithms, looked up as 3DES and RC2Wrap
		put("AlgorithmParameters.3DES", "org.bouncycastle.jce.provider.JDKAlgorithmParameters$IVAlgorithmParameters");
		put("AlgorithmParameters.RC2Wrap", "org.bouncycastle.jce.provider.JDKAlgorithmParameters$RC2AlgorithmParameters");
		put("KeyGenerator.PBKDF2", "com.quarenia.tbscrypto.crypto.asn1.pkcs5.PBKDF2");
		put("Alg.Alias.KeyGenerator.1.2.840.113549.1.5.12", "PBKDF2");
		put("AlgorithmParameters.PBKDF2", "com.quarenia.tbscrypto.crypto.asn1.pkcs5.PBEParameters");
		put("Alg.Alias.AlgorithmParameters.1.2.840.113549.1.5.12", "PBKDF2");
		put("Alg.Alias.AlgorithmParameters.PBE", "PBKDF2");
		put("KeyAgreement.ESDH", "iaik.security.dh.ESDHKeyAgreement");
		put("KeyFactory.ESDH", "iaik.security.dh.ESDHKeyFactory");
		put("KeyPairGenerator.ESDH", "iaik.security.dh.ESDHKeyPairGenerator");
	}
}
