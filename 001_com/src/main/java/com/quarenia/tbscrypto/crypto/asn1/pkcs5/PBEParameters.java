/*
 * Holds the PBKDF2 salt, iteration count and optional key length for the JCA AlgorithmParameters
 * framework. It is filled from a parameter spec or from DER, and gives the values back as DER or
 * as a PBEParameterSpec.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs5;

import iaik.security.spec.PBEKeyAndParameterSpec;

import java.io.IOException;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;

/**
 * AlgorithmParameters "PBKDF2" of TBSProvider: the PBKDF2-params of RFC 2898 (salt, iteration
 * count, key length). The password is not part of them, so they give back a PBEParameterSpec.
 */
public class PBEParameters extends AlgorithmParametersSpi {

	private byte[] salt;
	private int iterationCount;
	/** Key length in bytes, 0 when absent */
	private int keyLength;

	protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
		if (paramSpec instanceof PBEKeyAndParameterSpec) {
			PBEKeyAndParameterSpec spec = (PBEKeyAndParameterSpec) paramSpec;
			salt = spec.getSalt();
			iterationCount = spec.getIterationCount();
			keyLength = spec.getDerivedKeyLength();
		} else if (paramSpec instanceof PBEParameterSpec) {
			// A plain PBEParameterSpec has no key length, so keyLength keeps its value, 0 on a
			// fresh object.
			PBEParameterSpec spec = (PBEParameterSpec) paramSpec;
			salt = spec.getSalt();
			iterationCount = spec.getIterationCount();
		} else {
			throw new InvalidParameterSpecException("Se espera un PBEKeyAndParameterSpec o PBEParameterSpec");
		}
	}

	protected void engineInit(byte[] params) throws IOException {
		PBKDF2Params p = PBKDF2Params.getInstance(ASN1Object.fromByteArray(params));
		salt = p.getSalt();
		iterationCount = p.getIterationCount().intValue();
		// An absent keyLength becomes 0, which engineGetEncoded reads as absent, so it is left out
		// again on re-encoding.
		keyLength = p.getKeyLength() == null ? 0 : p.getKeyLength().intValue();
	}

	protected void engineInit(byte[] params, String format) throws IOException {
		// The format is ignored; only DER is read.
		engineInit(params);
	}

	protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
		// Accepts PBEParameterSpec and any supertype, such as AlgorithmParameterSpec; the key
		// length is not part of the result.
		if (paramSpec.isAssignableFrom(PBEParameterSpec.class)) {
			return new PBEParameterSpec(salt, iterationCount);
		}
		throw new InvalidParameterSpecException("Sin contraseña solo se puede dar un PBEParameterSpec");
	}

	protected byte[] engineGetEncoded() throws IOException {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(new DEROctetString(salt));
		v.add(new DERInteger(iterationCount));
		// Writes SEQUENCE { salt, iterationCount [, keyLength] } with no PRF, which RFC 2898 takes
		// as HMAC-SHA1. A salt of 8 bytes, 1000 iterations and keyLength 16 give three elements;
		// keyLength 0 gives two.
		if (keyLength > 0) {
			v.add(new DERInteger(keyLength));
		}
		return new DERSequence(v).getEncoded();
	}

	protected byte[] engineGetEncoded(String format) throws IOException {
		return engineGetEncoded();
	}

	protected String engineToString() {
		return "PBKDF2: iterations " + iterationCount + ", key length " + keyLength;
	}
}
