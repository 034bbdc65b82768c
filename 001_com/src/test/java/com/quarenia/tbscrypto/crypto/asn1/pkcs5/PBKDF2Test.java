/*
 * Checks the TBSProvider PBKDF2 services. The key generator must derive the same bytes as the
 * JDK's PBKDF2WithHmacSHA1 for the same password, salt, iteration count and length. The parameters
 * must encode as a sequence of salt, iteration count and key length that BouncyCastle can read,
 * and must decode back into a PBEParameterSpec.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import iaik.security.spec.PBEKeyAndParameterSpec;

import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.junit.Test;

import com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider;

public class PBKDF2Test {

	@Test
	public void providerDerivesThePkcs5KeyAndEncodesItsParameters() throws Exception {
		if (Security.getProvider("TBSProvider") == null) {
			Security.addProvider(new TBSProvider());
		}
		byte[] salt = "0123456789abcdef".getBytes("US-ASCII");
		// The last argument is the key length in bytes: the JDK reference below asks for 24 * 8 =
		// 192 bits.
		PBEKeyAndParameterSpec spec = new PBEKeyAndParameterSpec("secreto".getBytes("US-ASCII"), salt, 1000, 24);

		KeyGenerator kgen = KeyGenerator.getInstance("PBKDF2", "TBSProvider");
		kgen.init(spec);
		byte[] derived = kgen.generateKey().getEncoded();
		// The JDK's own PBKDF2 with HMAC-SHA1 is the reference, with the same password, salt and
		// 1000 iterations.
		byte[] expected = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
				.generateSecret(new PBEKeySpec("secreto".toCharArray(), salt, 1000, 24 * 8)).getEncoded();
		assertArrayEquals(expected, derived);

		AlgorithmParameters params = AlgorithmParameters.getInstance("PBKDF2", "TBSProvider");
		params.init(spec);
		ASN1Sequence seq = (ASN1Sequence) ASN1Object.fromByteArray(params.getEncoded());
		PBKDF2Params read = PBKDF2Params.getInstance(seq);
		assertArrayEquals(salt, read.getSalt());
		assertEquals(1000, read.getIterationCount().intValue());
		// The key length is read by hand at index 2 of the sequence, after the salt and the
		// iteration count.
		assertEquals(24, ((DERInteger) seq.getObjectAt(2)).getValue().intValue());

		AlgorithmParameters decoded = AlgorithmParameters.getInstance("PBKDF2", "TBSProvider");
		decoded.init(params.getEncoded());
		// PBEParameterSpec holds only the salt and iteration count, so the key length is not
		// checked in this direction.
		PBEParameterSpec back = decoded.getParameterSpec(PBEParameterSpec.class);
		assertArrayEquals(salt, back.getSalt());
		assertEquals(1000, back.getIterationCount());
	}
}
