/*
 * Replacement for the IAIK-JCE key agreement of this name (not available from any registry):
 * only what the program uses, written for it. The JDK computes the Diffie-Hellman secret and
 * BouncyCastle derives the key encryption key from it.
 */
package iaik.security.dh;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.crypto.agreement.kdf.DHKDFParameters;
import org.bouncycastle.crypto.agreement.kdf.DHKEKGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * KeyAgreement "ESDH" (RFC 2631): the Diffie-Hellman shared secret ZZ turned into a key
 * encryption key for the key wrap algorithm and length of the ESDHKEKParameterSpec, with the
 * SHA-1 key derivation of RFC 2631 (with its partyAInfo, when given).
 */
public class ESDHKeyAgreement extends KeyAgreementSpi {

	private KeyAgreement dh;
	private ESDHKEKParameterSpec spec;
	private byte[] kek;

	protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
		throw new InvalidKeyException("ESDH necesita un ESDHKEKParameterSpec");
	}

	protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random)
			throws InvalidKeyException, InvalidAlgorithmParameterException {
		if (!(params instanceof ESDHKEKParameterSpec)) {
			throw new InvalidAlgorithmParameterException("ESDH necesita un ESDHKEKParameterSpec");
		}
		spec = (ESDHKEKParameterSpec) params;
		try {
			dh = KeyAgreement.getInstance("DH");
		} catch (NoSuchAlgorithmException e) {
			throw new InvalidKeyException(e.getMessage());
		}
		dh.init(key, random);
		kek = null;
	}

	protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
		dh.doPhase(key, lastPhase);
		if (lastPhase) {
			byte[] zz = dh.generateSecret();
			DHKEKGenerator kdf = new DHKEKGenerator(new SHA1Digest());
			kdf.init(new DHKDFParameters(new DERObjectIdentifier(spec.getKeyWrapAlgorithm().getID()), spec.getKeyLength(), zz, spec.getPartyAInfo()));
			kek = new byte[spec.getKeyLength() / 8];
			kdf.generateBytes(kek, 0, kek.length);
		}
		return null;
	}

	protected byte[] engineGenerateSecret() {
		if (kek == null) {
			throw new IllegalStateException("ESDH sin completar");
		}
		// Unlike a JCE key agreement, which resets after each generateSecret, this stub keeps kek
		// set, so every later call returns the same key until engineInit clears it.
		return kek.clone();
	}

	protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws ShortBufferException {
		byte[] secret = engineGenerateSecret();
		if (sharedSecret.length - offset < secret.length) {
			throw new ShortBufferException("Hacen falta " + secret.length + " bytes");
		}
		System.arraycopy(secret, 0, sharedSecret, offset, secret.length);
		return secret.length;
	}

	protected SecretKey engineGenerateSecret(String algorithm) {
		return new SecretKeySpec(engineGenerateSecret(), algorithm);
	}
}
