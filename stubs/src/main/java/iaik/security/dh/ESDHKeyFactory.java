/*
 * Replacement for the IAIK-JCE key factory of this name (not available from any registry): only
 * what the program uses, written for it. BouncyCastle encodes the keys made from their numbers.
 */
package iaik.security.dh;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.spec.DHPublicKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * KeyFactory "ESDH": Diffie-Hellman keys named "ESDH" from their X.509 or PKCS#8 encodings (X9.42
 * or PKCS#3 parameters) and public keys from y, p and g.
 */
public class ESDHKeyFactory extends KeyFactorySpi {

	static final BouncyCastleProvider BC = new BouncyCastleProvider();

	protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
		try {
			if (keySpec instanceof X509EncodedKeySpec) {
				return new ESDHPublicKey(((X509EncodedKeySpec) keySpec).getEncoded());
			}
			if (keySpec instanceof DHPublicKeySpec) {
				return new ESDHPublicKey(KeyFactory.getInstance("DH", BC).generatePublic(keySpec).getEncoded());
			}
		} catch (Exception e) {
			throw new InvalidKeySpecException(e.toString());
		}
		throw new InvalidKeySpecException("ESDH: se espera un X509EncodedKeySpec o un DHPublicKeySpec");
	}

	protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
		try {
			if (keySpec instanceof PKCS8EncodedKeySpec) {
				return new ESDHPrivateKey(((PKCS8EncodedKeySpec) keySpec).getEncoded());
			}
		} catch (Exception e) {
			throw new InvalidKeySpecException(e.toString());
		}
		throw new InvalidKeySpecException("ESDH: se espera un PKCS8EncodedKeySpec");
	}

	protected KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
		throw new InvalidKeySpecException("ESDH: no se dan especificaciones de clave");
	}

	protected Key engineTranslateKey(Key key) throws java.security.InvalidKeyException {
		throw new java.security.InvalidKeyException("ESDH: no se traducen claves");
	}
}
