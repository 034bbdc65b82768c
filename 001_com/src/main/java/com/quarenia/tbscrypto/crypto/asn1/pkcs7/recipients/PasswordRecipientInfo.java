/*
 * Holds one password-based recipient entry of a PKCS#7/CMS envelope: a wrapped content-encryption
 * key plus the algorithms used to derive and apply the key-encryption key. When sending, a
 * constructor derives or accepts the key-encryption key, encryptKey wraps a secret key through
 * wrapKey and getCipher, and encode writes the DER structure. When receiving, parsed fields are
 * set, then decryptKey derives the key-encryption key from a password if none is held yet, and
 * unwrapKey recovers the raw content key. The keyEncryptionKey and derivationAlgorithmParamsSpec
 * fields are shared state that these paths fill lazily and then reuse.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import iaik.security.cipher.RC2WrapParameterSpec;
import iaik.security.spec.PBEKeyAndParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Die PasswordRecipientInfo repraesentiert den verschluesselten
 * Schluessel, der zum Entschlüsseln von verschluesselten Daten noetig ist.
 * <pre>
 * RecipientInfo ::= ANY
 *
 * PasswordRecipientInfo ::= SEQUENCE {
 *   version CMSVersion -- Always set to 0
 *   keyDerivationAlgorithm
 *     [0] KeyDerivationAlgorithmIdentifier OPTIONAL,
 *   keyEncryptionAlgorithm KeyEncryptionAlgorithmIdentifier,
 *   encryptedKey EncryptedKey }
 *
 * KeyDerivationAlgorithmIdentifier ::= AlgorithmIdentifier
 *
 * KeyEncryptionAlgorithmIdentifier ::= AlgorithmIdentifier
 *
 * EncryptedKey ::= OCTET STRING
 * </pre>
 */

public class PasswordRecipientInfo extends RecipientInfo {
	/**
	 * Written as the INTEGER at the front of the sequence by encode; the first two constructors
	 * set it to zero, while the third takes whatever is passed.
	 */
	public BigInteger version = null; // Always set to 0

	/**
	 * When null, encode leaves out the [0] element and deriveKey throws.
	 */
	private AlgorithmID keyDerivationAlgorithm = null; // OPTIONAL
	private AlgorithmID keyEncryptionAlgorithm = null;

	/**
	 * Filled by encryptKey or through setEncryptedKey; encode dereferences it, so it must be set
	 * before encoding.
	 */
	private byte[] encryptedKey = null;
	/**
	 * Given directly, derived from a password in the first constructor, or derived lazily in
	 * decryptKey; once set, decryptKey reuses it and ignores any password passed later.
	 */
	private Key keyEncryptionKey = null;

	/**
	 * Holds a PBEKeyAndParameterSpec for the key generator, or a PBEParameterSpec read back from
	 * encoded parameters, which getKeyGenerator converts before use.
	 */
	private AlgorithmParameterSpec derivationAlgorithmParamsSpec = null; // derivation
	// parameters, or
	// null

	public static Log log = Util.getLog(PasswordRecipientInfo.class);

	/**
	 * Constructor utilizado para codificar una clave simétrica transformada
	 * mediante cifrado contraseña-clave
	 * 
	 * @param password
	 * @param keyDerivationAlgorithm
	 * @param keyEncryptionAlgorithm
	 * @param p
	 */
	public PasswordRecipientInfo(byte[] password,
			AlgorithmID keyDerivationAlgorithm,
			AlgorithmID keyEncryptionAlgorithm, ProviderInfoSet p) {
		// Any failure is only logged, so the caller can receive an object whose keyEncryptionKey
		// is still null; encryptKey then logs and refuses to wrap.
		try {
			log
					.writeTrace(
							20,
							"Entrando en PasswordRecipientInfo("
									+ "byte[] password, AlgorithmID keyDerivationAlgorithm,"
									+ " AlgorithmID keyEncryptionAlgorithm, ProviderInfoSet providers)...");
			version = new BigInteger("0");

			// The derivation parameters set below are attached to these stored clones, not to the
			// caller's arguments.
			this.keyDerivationAlgorithm = (AlgorithmID) keyDerivationAlgorithm
					.clone();
			this.setKeyEncryptionAlgorithm((AlgorithmID) keyEncryptionAlgorithm
					.clone());

			// Uses a fresh random salt and 1000 iterations; the key length follows the wrap
			// algorithm, and any wrap algorithm other than the two handled yields null, which
			// skips the parameter step.
			PBEKeyAndParameterSpec pbeSpec = createPBEKeySpec(password, null,
					1000, keyEncryptionAlgorithm);

			// Only PBKDF2 gets its parameters stored in the identifier; for any other derivation
			// algorithm derivationAlgorithmParamsSpec stays null and getKeyGenerator then returns
			// null.
			if (pbeSpec != null && keyDerivationAlgorithm.equals(AlgorithmID.pbkdf2)) {
				AlgorithmParameters ap = keyDerivationAlgorithm
						.getAlgorithmParameters(p);
				ap.init(pbeSpec);

				this.derivationAlgorithmParamsSpec = pbeSpec;
				this.keyDerivationAlgorithm.setAlgorithmParameters(ap);
			}

			// Must follow the spec assignment, since the key generator is initialised from
			// derivationAlgorithmParamsSpec.
			keyEncryptionKey = deriveKey(password, p);

			log.writeTrace(30, "Saliendo de PasswordRecipientInfo...");
		} catch (Exception e) {
			log
					.writeTrace(10,
							"Error construyendo la PasswordRecipientInfo: "
									+ TBSException.getStackTrace(e));
		}
	}

	/**
	 * Constructor utilizado para codificar una clave simétrica transformada
	 * mediante cifrado clave-clave
	 * 
	 * @param AlgorithmID
	 *            keyEncryptionAlgorithm
	 * @param Key
	 *            keyEncryptionKey
	 */
	public PasswordRecipientInfo(AlgorithmID keyEncryptionAlgorithm,
			Key keyEncryptionKey) {
		log.writeTrace(20, "Entrando en PasswordRecipientInfo("
				+ "AlgorithmID keyEncryptionAlgorithm, Key keyEncryptionKey)");
		version = new BigInteger("0");

		// No derivation algorithm is recorded, so encode omits the [0] element and decryptKey uses
		// this key as it stands.
		this.keyEncryptionAlgorithm = (AlgorithmID) keyEncryptionAlgorithm
				.clone();
		this.keyEncryptionKey = keyEncryptionKey;

		log.writeTrace(30, "Saliendo de PasswordRecipientInfo...");

	}

	/**
	 * Constructor utilizado en la codificación
	 * 
	 * @param version
	 * @param keyEncryptionAlgorithm
	 * @param encryptedKey
	 */
	public PasswordRecipientInfo(
			BigInteger version, AlgorithmID keyEncryptionAlgorithm,
			byte[] encryptedKey) {
		// Stored as passed, without cloning; the key-encryption key still has to be derived in
		// decryptKey, which also needs derivation parameters from setKeyDerivationAlgorithm.
		this.version = version;
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
		this.encryptedKey = encryptedKey;
	}

	public BigInteger getVersion() {
		return version;
	}

	public AlgorithmID getKeyDerivationAlgorithm() {
		return keyDerivationAlgorithm;
	}

	public AlgorithmID getKeyEncryptionAlgorithm() {
		return keyEncryptionAlgorithm;
	}

	public byte[] getEncryptedKey() {
		return encryptedKey;
	}

	public void setVersion(BigInteger version) {
		this.version = version;
	}

	/**
	 * Builds the PBE spec whose last argument is the derived key length in bytes, chosen from the
	 * wrap algorithm's implementation name. Example: RC2WrapRC2 with a null salt and count 1000
	 * gives 100 random salt bytes, 1000 iterations and a 16-byte key; 3DESWrap3DES gives 24 bytes.
	 * A count below 1, any other name or any thrown error gives null.
	 */
	private PBEKeyAndParameterSpec createPBEKeySpec(byte[] password,
			byte[] salt, int interationCount,
			AlgorithmID keyEncryptionAlgorithm) {
		try {
			if (interationCount < 1) {
				log.writeTrace(10,
						"PBEKeyAndParameterSpec no contiene un interationCount válido. ");
				return null;
			}

			// A null salt is the encoding case and gets random bytes; when decrypting,
			// getKeyGenerator passes the stored salt instead.
			if (salt == null) {
				SecureRandom rnd = new SecureRandom();
				salt = new byte[100];
				rnd.nextBytes(salt);
			}

			if (keyEncryptionAlgorithm.getImplementationName().equals(
					"3DESWrap3DES")) {
				return new PBEKeyAndParameterSpec(password, salt,
						interationCount, 24);
			} else if (keyEncryptionAlgorithm.getImplementationName().equals(
					"RC2WrapRC2")) {
				return new PBEKeyAndParameterSpec(password, salt,
						interationCount, 16);
			}

		} catch (Throwable t) {
		}

		// Reached both when the name matches neither wrap algorithm and when an exception was
		// swallowed above.
		log.writeTrace(10, "Error creando PBEKeyParamsSpec!!");
		return null;

	}

	// -----------------------------------------------------

	public void setKeyDerivationAlgorithm(AlgorithmID keyDerivationAlgorithm) {
		try {
			// Log:
			log.writeTrace(20, "Entrando en  setKeyDerivationAlgorithm...");

			// Stored without cloning.
			this.keyDerivationAlgorithm = keyDerivationAlgorithm;

			AlgorithmParameters ap = this.keyDerivationAlgorithm
					.getAlgorithmParameters();
			// Parameters are read back only when the identifier carries non-empty raw parameter
			// bytes; otherwise any previous derivationAlgorithmParamsSpec is kept.
			if (ap != null && keyDerivationAlgorithm.getRawParameters() != null
					&& keyDerivationAlgorithm.getRawParameters().length > 0) {
				try {
					log.writeTrace(30, "Derivation Parameters encontrados.");

					// The IAIK spec is tried first because it also carries the key length; if the
					// provider cannot produce it, the plain PBEParameterSpec is read instead and
					// getKeyGenerator later rebuilds it with the password.
					this.derivationAlgorithmParamsSpec = ap
							.getParameterSpec(Class
									.forName("iaik.security.spec.PBEKeyAndParameterSpec").asSubclass(AlgorithmParameterSpec.class));
				} catch (Exception e) {
					this.derivationAlgorithmParamsSpec = ap
							.getParameterSpec(Class
									.forName("javax.crypto.spec.PBEParameterSpec").asSubclass(AlgorithmParameterSpec.class));
				}
			}
		} catch (Exception e) {
			log.writeTrace(10, "Error durante setKeyDerivationAlgorithm: "
					+ TBSException.getStackTrace(e));
		}
	}

	public void setKeyEncryptionAlgorithm(AlgorithmID keyEncryptionAlgorithm) {
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
	}

	public void setEncryptedKey(byte[] encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

	/**
	 * Returns the raw content-encryption key bytes, or null when there is neither a key-encryption
	 * key nor enough material to derive one, or when any step fails.
	 */
	public byte[] decryptKey(byte[] password, ProviderInfoSet p) {
		try {
			log.writeTrace(10, "Entrando en decryptKey...");
			log
					.writeTrace(10, "this.keyEncryptionKey: "
							+ this.keyEncryptionKey);
			log.writeTrace(10, "this.keyDerivationAlgorithm: "
					+ this.keyDerivationAlgorithm);
			log.writeTrace(10, "this.derivationAlgorithmParamsSpec: "
					+ this.derivationAlgorithmParamsSpec);
			log.writeTrace(10, "password: " + password);

			// Parámetros de derivación
			if (!(this.keyEncryptionKey != null || (this.keyDerivationAlgorithm == null
					|| this.derivationAlgorithmParamsSpec == null || password == null))) {
				this.keyEncryptionKey = deriveKey(password, p);
			} else if (this.keyEncryptionKey == null) {
				log
						.writeTrace(10,
								"requested parameters para generar la clave cifrada no encontrados.");
				return null;
			}

			String rawEncryptionImplementationName = null;

			// The JCE algorithm name for the unwrapped key comes from the three known wrap
			// identifiers.
			if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_3DES_wrap))
				rawEncryptionImplementationName = "DESede";
			else if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_rc2_wrap))
				rawEncryptionImplementationName = "RC2";
			else if (this.keyEncryptionAlgorithm.equals(AlgorithmID.cms_idea_wrap))
				rawEncryptionImplementationName = "IDEA";
			else {
				// Other algorithms use the raw implementation name up to "Wrap", so a name such as
				// AESWrap gives AES; a name without "Wrap" leaves the result null.
				String rawImplementationName = keyEncryptionAlgorithm
						.getRawImplementationName();
				int wrapIndex = rawImplementationName.indexOf("Wrap");

				if (wrapIndex != -1 && wrapIndex < rawImplementationName.length())
					rawEncryptionImplementationName = rawImplementationName
							.substring(0, wrapIndex);

			}

			byte[] decryptedKey = unwrapKey(
					this.keyEncryptionKey, this.keyEncryptionAlgorithm,
					rawEncryptionImplementationName, p);

			return decryptedKey;
		} catch (Throwable t) {
			// Log
			log
					.writeTrace(10, "No válido para descifrar la clave de "
							+ "cifrado de contenido: " + t.getMessage());
		}

		return null;
	}

	/**
	 *
	 * Desenvuelve la clave de cifrado de contenido, utilizando la clave de
	 * cifrado de clave
	 *
	 *
	 * @param keyEncryptionKey
	 * @param rawEncryptionImplementationName
	 * @return byte[] decryptedContentEncryptionKey
	 * @throws Exception
	 */
	private byte[] unwrapKey(Key keyEncryptionKey, AlgorithmID cipherAlg,
			String rawEncryptionImplementationName, ProviderInfoSet p)
			throws Exception {
		// Log
		log.writeTrace(30, "Entrando en unwrapKey...");

		Cipher cipher = null;
		SecretKeySpec skeySpec = null;
		byte[] keyClone = null;
		AlgorithmParameterSpec apsSpec = null;

		// Log
		log.writeTrace(30, "El algoritmo de Wrap es: " + cipherAlg.toString());

		// A null cipher makes this method return null, which decryptKey passes straight through.
		cipher = cipherAlg.getCipherInstance(p);

		if (cipher == null) {
			log.writeTrace(10, "No encontrada instancia para el algoritmo: "
					+ cipherAlg.toString());
			return null;
		}

		// The key bytes are rebuilt as a SecretKeySpec under the plain algorithm name; this spec
		// is used for init only when keyEncryptionKey is null.
		byte[] encoded = this.makeBytesFromKey(keyEncryptionKey, cipherAlg);

		skeySpec = new SecretKeySpec(encoded, rawEncryptionImplementationName);

		if (skeySpec != null) {
			log.writeTrace(30, "La skeySpec no es nula");
		}

		// Fijamos los parámetros del algoritmo (si los hubiera)
		AlgorithmParameters ap = null;
		try
		{
			// A missing parameter implementation is treated as having no parameters rather than as
			// a failure.
			if (p != null)
				ap = cipherAlg
						.getAlgorithmParameters(null, p);
			else
				ap = cipherAlg.getAlgorithmParameters();
		} catch (java.security.NoSuchAlgorithmException ae) {
			ap = null;

		}

		try {
			// Parameters are applied only when the identifier holds non-empty raw parameter bytes;
			// otherwise the cipher is initialised with the key alone.
			if (ap != null && cipherAlg.getRawParameters() != null
					&& cipherAlg.getRawParameters().length > 0) {
				keyClone = cipherAlg.getRawParameters();

				log.writeTrace(30, "cipherAlg.getRawParameters(): "
						+ cipherAlg.getRawParameters());

				// For RC2 the raw parameters are read as a DER INTEGER and mapped to effective key
				// bits: 58 gives 128, 120 gives 64, 160 gives 40, and any other value from 32 to
				// 256 is used directly (100 gives 100 bits); values outside that range return
				// null. For other ciphers the IV is taken from the raw parameters after their
				// first two bytes, one tag byte and one length byte.
				if (cipherAlg.getImplementationName().toUpperCase().indexOf(
						"RC2") >= 0) {
					log.writeTrace(30, "RC2-WRAP");

					ByteArrayInputStream bais = new ByteArrayInputStream(
							keyClone);
					com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cppj2 = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(
							bais);
					BigInteger epb = cppj2.entero();

					log.writeTrace(30,
							"La versión es: " + epb.intValue());

					int effectiveKeyBits = 0;

					if (epb.equals(new BigInteger("58")))
						effectiveKeyBits = 128;
					else if (epb.equals(new BigInteger("120")))
						effectiveKeyBits = 64;
					else if (epb.equals(new BigInteger("160")))
						effectiveKeyBits = 40;
					else {
						if (epb.compareTo(new BigInteger("32")) < 0
								|| epb.compareTo(new BigInteger("256")) > 0) {
							log.writeTrace(10, "Effective Key Bits incorrecta");
							return null;
						} else
							effectiveKeyBits = epb.intValue();
					}

					apsSpec = new RC2WrapParameterSpec(effectiveKeyBits);

				} else
					apsSpec = new IvParameterSpec(keyClone, 2,
							keyClone.length - 2);

				if (apsSpec != null) {
					log
							.writeTrace(30,
									"AlgorithmParameterSpec no nulo (generación correcta)!!.");

					// The key object itself is preferred over the rebuilt spec.
					if (keyEncryptionKey != null) {
						log.writeTrace(30, "Clave no nula!!.");

						cipher.init(Cipher.UNWRAP_MODE,
								keyEncryptionKey, apsSpec);
					} else {
						log.writeTrace(30,
								"Inicializando cipher sin keyEncryptionKey.");
						cipher.init(Cipher.UNWRAP_MODE,
								skeySpec, apsSpec);
					}
				} else {
					log.writeTrace(30, "AlgorithmParameterSpec nulo.");
					if (keyEncryptionKey != null) {
						log.writeTrace(30, "Clave no nula!!.");

						cipher.init(Cipher.UNWRAP_MODE,
								keyEncryptionKey);
					} else {
						log.writeTrace(30,
								"Inicializando cipher sin keyEncryptionKey.");
						cipher.init(Cipher.UNWRAP_MODE,
								skeySpec);
					}

				}
			} else if (keyEncryptionKey != null) {
				log.writeTrace(30, "Clave no nula!!.");

				cipher.init(Cipher.UNWRAP_MODE, keyEncryptionKey);
			} else {
				cipher.init(Cipher.UNWRAP_MODE, skeySpec);
			}

		} catch (Throwable e) {
			// Log
			log.writeTrace(30, "Error inicializando cipher: "
					+ TBSException.getStackTrace(e));
		}

		// Errors from init are only logged above; an uninitialised cipher then throws from unwrap,
		// and decryptKey turns that into null.
		byte[] cekText = null;

		// The unwrapped key is converted back to its encoded bytes, so callers get raw key
		// material rather than a Key.
		cekText = this.makeBytesFromKey(cipher.unwrap(this.encryptedKey,
				rawEncryptionImplementationName, Cipher.SECRET_KEY), cipherAlg);

		return cekText;
	}

	/**
	 * Cifra la clave simétrica de contenido, utilizando la clave de cifrado de
	 * clave con el algoritmo keyEncryptionAlgorithm
	 *
	 * @param skekey
	 *            - SecretKey
	 * @param p
	 *            - ProviderInfoSet
	 */
	public void encryptKey(SecretKey skekey, ProviderInfoSet p) {
		// Log
		log.writeTrace(20, "Entrando en encryptKey...");

		// These three checks only log and return, leaving encryptedKey unchanged; a failure during
		// wrapping instead throws IllegalStateException.
		if (this.keyEncryptionAlgorithm == null) {
			// Log
			log.writeTrace(10, "No válido para cifrar la clave simétrica. "
					+ "Algoritmo de cifrado de contenido es nulo!");
			return;
		}

		if (this.keyEncryptionKey == null) {
			// Log
			log.writeTrace(10, "No válido para cifrar la clave simétrica. "
					+ "Clave de cifrado de clave es nula!");
			return;
		}

		if (skekey == null) {
			// Log
			log.writeTrace(10, "No se puede cifrar una clave nula!");
			return;
		}

		try {
			this.encryptedKey = wrapKey(skekey, keyEncryptionAlgorithm, p);
			// Log
			log.writeTrace(30, "Entrado en encryptKey...");

		} catch (Exception e) {
			// Log
			log.writeTrace(10, "Error durante encryptKey: "
					+ e.getMessage());
			throw new IllegalStateException("Error durante encryptKey", e);
		}

	}

	private byte[] wrapKey(SecretKey contentEncryptionKey,
			AlgorithmID keyEncryptionAlgorithm, ProviderInfoSet p) {

		try {

			// getCipher returns null on any failure, so the wrap call then throws and is rethrown
			// as IllegalStateException.
			Cipher cipher = getCipher(keyEncryptionAlgorithm,
					Cipher.WRAP_MODE, p);

			byte[] key = cipher.wrap(contentEncryptionKey);

			// Parameters the cipher produced, such as an IV, are copied into the identifier so
			// that encode writes them and the recipient can unwrap.
			if (cipher.getParameters() != null)
				keyEncryptionAlgorithm.setAlgorithmParameters(cipher
						.getParameters());

			return key;
		} catch (Throwable e) {
			// Log
			log.writeTrace(10, "Error durante wrapKey: "
					+ TBSException.getStackTrace(e));
			throw new IllegalStateException("Error durante wrapKey", e);
		}
	}

	private Cipher getCipher(AlgorithmID keyEncryptionAlgorithm, int encryptMode,
			ProviderInfoSet p) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException {

		try {

			// Initialises the cipher from the shared keyEncryptionKey. When the identifier already
			// carries non-empty raw parameters they are passed to init and the cipher's resulting
			// parameters are written back; otherwise the key is re-encoded as a SecretKeySpec
			// named by the raw implementation name and the cipher picks its own parameters.
			Cipher cipher = keyEncryptionAlgorithm.getCipherInstance(p);

			AlgorithmParameters ap = keyEncryptionAlgorithm
					.getAlgorithmParameters(p);

			if (ap != null && keyEncryptionAlgorithm.getRawParameters() != null
					&& keyEncryptionAlgorithm.getRawParameters().length > 0) {

				cipher.init(encryptMode, this.keyEncryptionKey, ap);

				AlgorithmParameters apAux = cipher.getParameters();

				if (apAux != null)

					keyEncryptionAlgorithm.setAlgorithmParameters(apAux);
				else {
					if (ap == null)
					{
						byte[] iv = cipher.getIV();

						if (iv != null) {
							try {
								BAOSInvertido alg = new BAOSInvertido();
								alg.write(iv);

								DerCoder.encodeOCT(iv.length, /* IV */
								alg);

								keyEncryptionAlgorithm.setAlgorithmParameters(alg
										.toByteArray());

							} catch (Exception e) {
								// Log
								log.writeTrace(10,
										"Excepción comprobando domain parameters: "
												+ e.getMessage());
							}
						}

					}
				}

			} else {
				byte[] encoded = this.makeBytesFromKey(this.keyEncryptionKey,
						keyEncryptionAlgorithm);

				cipher.init(encryptMode, new SecretKeySpec(encoded,

				keyEncryptionAlgorithm.getRawImplementationName()));
			}

			return cipher;
		} catch (Throwable e) {
			// Log
			log.writeTrace(10, "Error durante getCipher"
					+ TBSException.getStackTrace(e));
		}

		// Every failure is caught and logged, so callers receive null instead of an exception.
		return null;
	}

	/**
	 * Re-wraps the key's encoded bytes in a SecretKeySpec named after the algorithm's raw
	 * implementation name and returns its encoding; a null key or a key without an encoding fails
	 * here, and the error is logged and rethrown.
	 */
	private byte[] makeBytesFromKey(Key key, AlgorithmID pi) throws Exception {
		byte[] x = null;

		// Log
		log.writeTrace(30, "Entrando en makeBytesFromKey...");
		try {
			String algName = pi.getRawImplementationName();

			byte[] encoded = key.getEncoded();

			SecretKeySpec skSpec = new SecretKeySpec(encoded, algName);

			// Log
			log.writeTrace(30, "SecretKeySpec construido");

			x = skSpec.getEncoded();

		} catch (Exception ex) {
			// Log
			log.writeTrace(10, "Error durante makeBytesFromKey: "
					+ TBSException.getStackTrace(ex));
			throw ex;
		}

		return x;
	}

	private Key deriveKey(byte[] password, ProviderInfoSet p)
			throws InvalidAlgorithmParameterException,
			java.security.NoSuchAlgorithmException {
		log.writeTrace(10, "Entrando en deriveKey...");

		// Reported as NullPointerException; the password constructor catches and logs it, and
		// decryptKey checks this field before calling.
		if (this.keyDerivationAlgorithm == null) {
			throw new NullPointerException("No se puede obtener la clave sin "
					+ "algoritmo de derivación de clave!");
		}

		// getKeyGenerator returns null when the spec is missing or is not the IAIK type.
		KeyGenerator kgen = getKeyGenerator(password, p);

		return kgen.generateKey();
	}

	private KeyGenerator getKeyGenerator(byte[] password, ProviderInfoSet p)
			throws InvalidAlgorithmParameterException,
			java.security.NoSuchAlgorithmException {
		try {
			KeyGenerator kgen = null;

			kgen = keyDerivationAlgorithm.getKeyGeneratorInstance(p);

			// De acuerdo con la especificación, aquí se obtiene un
			// PBEParameterSpec,
			// así que hay que transformarlo en un PBEKeyAndParameterSpec para IAIK.
			if (this.derivationAlgorithmParamsSpec instanceof PBEParameterSpec) {
				PBEParameterSpec pbe = (PBEParameterSpec) derivationAlgorithmParamsSpec;
				// The converted spec replaces the field, so later calls skip this conversion and
				// reuse the same salt and count.
				this.derivationAlgorithmParamsSpec = createPBEKeySpec(password,
						pbe.getSalt(), pbe.getIterationCount(),
						keyEncryptionAlgorithm);
			}

			// Only a PBEKeyAndParameterSpec can initialise the generator here; anything else
			// yields null.
			if (!(this.derivationAlgorithmParamsSpec != null && (this.derivationAlgorithmParamsSpec instanceof PBEKeyAndParameterSpec))) {
				log
						.writeTrace(
								10,
								"Los parámetros Spec de derivación del algoritmo "
										+ "no están definidos o no son una instacia "
										+ "de PBEKeyAndParameterSpec");

				return null;
			}

			kgen.init(this.derivationAlgorithmParamsSpec);
			return kgen;
		} catch (Exception e) {
			// Log
			log.writeTrace(10,
					"Error durante getKeyGenerator: "
							+ TBSException.getStackTrace(e));
		}

		return null;
	}

	/** DER encode for the PasswordRecipientInfo */
	public byte[] getEncoded() throws IOException {

		// encode casts its stream to BAOSInvertido to measure lengths, so this buffer type is
		// required.
		BAOSInvertido alg = new BAOSInvertido();

		encode(alg);

		return alg.toByteArray();
	}

	/**
	 * Writes the structure from its last field to its first, each value before its own length and
	 * tag, so later writes end up in front of earlier ones. The stream must be a BAOSInvertido,
	 * since its size is read to compute lengths.
	 */
	public void encode(OutputStream alg) throws IOException {
		log.writeTrace(10,
				"Entrando en encode de PasswordRecipientInfo");
		// Size before any writes marks where this structure begins, so the sequence length is the
		// growth since then.
		int tam = ((BAOSInvertido) alg).size();

		alg.write(encryptedKey);

		DerCoder.encodeOCT(encryptedKey.length, /* EncryptedKey */
		alg);

		keyEncryptionAlgorithm.encode(alg);

		// Marks the start of the optional derivation element so that its [0] length covers only
		// what encodeImplicit adds; if that is 20 bytes, length 20 is written, followed by 0xA0.
		int tamAIC = ((BAOSInvertido) alg).size();

		if (keyDerivationAlgorithm != null) {
			keyDerivationAlgorithm.encodeImplicit(alg);

			DerCoder.longitud(((BAOSInvertido) alg).size() - tamAIC, /* AKDA */
			alg);
			// Context-specific Constructed Tag (0) del AKDA
			alg.write(0xA0);
		}

		// Written last, so it appears first inside the sequence.
		DerCoder.encodeInt(version, /* version */
		alg);

		// The length spans version, the optional [0] element, the key encryption algorithm and the
		// encrypted key.
		DerCoder.longitud(((BAOSInvertido) alg).size() - tam, /* Secuencia */
		alg);

		// Context-specific Constructed Tag (3)
		alg.write(0xA3);
		log
				.writeTrace(10,
						"Saliendo de encode de PasswordRecipientInfo");
	}

}
