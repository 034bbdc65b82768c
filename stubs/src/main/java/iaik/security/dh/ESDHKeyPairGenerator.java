/*
 * Replacement for the IAIK-JCE key pair generator of this name (not available from any registry):
 * only what the program uses, written for it. BouncyCastle generates the Diffie-Hellman keys.
 */
package iaik.security.dh;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * KeyPairGenerator "ESDH": BouncyCastle's Diffie-Hellman key pairs (of a size or of given
 * DHParameterSpec parameters), named "ESDH".
 */
public class ESDHKeyPairGenerator extends KeyPairGeneratorSpi {

	private final KeyPairGenerator dh;

	public ESDHKeyPairGenerator() throws NoSuchAlgorithmException {
		dh = KeyPairGenerator.getInstance("DH", ESDHKeyFactory.BC);
	}

	public void initialize(int keysize, SecureRandom random) {
		dh.initialize(keysize, random);
	}

	public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
		dh.initialize(params, random);
	}

	public KeyPair generateKeyPair() {
		KeyPair pair = dh.generateKeyPair();
		try {
			return new KeyPair(new ESDHPublicKey(pair.getPublic().getEncoded()), new ESDHPrivateKey(pair.getPrivate().getEncoded()));
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}
}
