/*
 * Derives a secret key with PBKDF2 through BouncyCastle's PKCS#5 scheme 2 generator, taking all
 * inputs from the spec given to engineInit.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs5;

import iaik.security.spec.PBEKeyAndParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * KeyGenerator "PBKDF2" (PKCS#5 v2, HMAC-SHA1) of TBSProvider: derives a key from the password,
 * salt, iteration count and key length of a PBEKeyAndParameterSpec.
 */
public class PBKDF2 extends KeyGeneratorSpi {

	private PBEKeyAndParameterSpec spec;

	protected void engineInit(SecureRandom random) {
		// Neither a random source nor a key size alone gives a password and salt, so these forms
		// of init are refused.
		throw new InvalidParameterException("PBKDF2 necesita un PBEKeyAndParameterSpec");
	}

	protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
		if (!(params instanceof PBEKeyAndParameterSpec)) {
			throw new InvalidAlgorithmParameterException("PBKDF2 necesita un PBEKeyAndParameterSpec");
		}
		// The spec is kept and read only when a key is generated, so each engineGenerateKey call
		// derives again, and an unchanged spec gives the same key each time.
		spec = (PBEKeyAndParameterSpec) params;
	}

	protected void engineInit(int keysize, SecureRandom random) {
		throw new InvalidParameterException("PBKDF2 necesita un PBEKeyAndParameterSpec");
	}

	protected SecretKey engineGenerateKey() {
		if (spec == null) {
			throw new IllegalStateException("PBKDF2 no inicializado");
		}
		PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator();
		generator.init(spec.getPassword(), spec.getSalt(), spec.getIterationCount());
		// The generator takes the length in bits, so a derived key length of 16 bytes asks for 128
		// bits.
		KeyParameter key = (KeyParameter) generator.generateDerivedParameters(spec.getDerivedKeyLength() * 8);
		return new SecretKeySpec(key.getKey(), "PBKDF2");
	}
}
