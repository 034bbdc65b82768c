/*
 * Performs symmetric encryption and decryption of byte arrays with algorithms described by
 * AlgorithmID, and asymmetric encryption and decryption through Cipher or KeyTransRecipientInfo.
 * Encryption either generates a fresh key or builds one from caller bytes, keeps the raw key bytes
 * in the instance, encrypts with a SecretKeySpec made from those bytes, and writes the resulting
 * cipher parameters back into the AlgorithmID. Decryption rebuilds the key from bytes, falling
 * back to a stored SecretKeySpec, and recovers the IV or RC2 parameters from the AlgorithmID's raw
 * parameters. Key, key bytes, IV and parameters live in instance fields that each public call
 * overwrites, so the getters report the most recent operation.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyTransRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptDecryptUtility {

	public static String DEFAULT_SIMETRIC_CIPHER_ALG = "IDEA/CBC";
	public static String DEFAULT_ASIMETRIC_CIPHER_ALG = "RSA/PKCS1";

	public static Log log = Util.getLog(EncryptDecryptUtility.class);

	/**
	 * Key from generateSymmetricKey or makeKeyFromBytes3; it is null after makeKeyFromBytes3's
	 * fallback, and secretKeySpec then carries the key instead.
	 */
	private SecretKey secretKey;
	/**
	 * Set by encryptSymmetric and by makeKeyFromBytes3's non-DES and fallback paths;
	 * decryptSymmetric uses it whenever it is handed a null key.
	 */
	private SecretKeySpec secretKeySpec;
	/**
	 * Raw key bytes; encryptSymmetric builds its key only from these, so every encrypt path must
	 * assign them before fillEncryptedContent runs.
	 */
	private byte[] keyBytes;
	/**
	 * After an encryption this holds cipher.getIV(), which is null for modes without an IV; after
	 * a decryption with parameters it holds the whole raw encoded parameter bytes.
	 */
	private byte[] initVector = null;
	/**
	 * Parameters of the last cipher operation; fillEncryptedContent copies them into the
	 * AlgorithmID when they are non-null.
	 */
	private AlgorithmParameters algorithmParameters = null;
	private byte[] encryptedContent = null;

	public static String MODE_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.mode";
	public static String DATA_FILE_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.dataFile";
	public static String ENCRYPTED_DATA_FILE_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.encryptedDataFile";
	public static String DATA_CIPHER_ALGORITHM_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.dataCipherAlgorithm";
	public static String PARAMETER_FILE_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.parameterFile";
	public static String KEY_FILE_PROPERTY = "com.quarenia.tbscrypto.crypto.asn1.util.EncryptDecryptUtility.keyFile";

	/**
	 * Rebuilds the key from keyBytes and decrypts. It returns null for null or empty content and
	 * for any failure, and the cause is only logged. If makeKeyFromBytes3 returns null,
	 * decryptSymmetric falls back to the SecretKeySpec that it stored.
	 */
	public byte[] decrypt(byte[] encryptedContent, AlgorithmID algorithmID,
			byte[] keyBytes, ProviderInfoSet providers) {
		log.writeTrace(20, "Entrando en decrypt");

		try {
			if (encryptedContent == null || encryptedContent.length <= 0) {
				log.writeTrace(30, "No existe contenido cifrado");
				return null;
			}
			// Stored so that getLaKeyBytes reports the bytes used by this decryption.
			this.keyBytes = keyBytes;
			secretKey = makeKeyFromBytes3(this.keyBytes, algorithmID, providers);

			// Desciframos simetricamente
			byte[] decryptedContentBytes = decryptSymmetric(secretKey,
					encryptedContent, providers, algorithmID);
			return decryptedContentBytes;

		} catch (Throwable e) {
			log.writeTrace(10, "Error descifrando la clave de cifrado del contenido: "
							+ TBSException.getStackTrace(e));
			return null;
		}

	}

	/**
	 * Cifra el documento con la clave simétrica actual y guarda los
	 * parámetros de cifrado resultantes en el algoritmo.
	 * 
	 * @param documentBytes
	 *            byte[]
	 * @param providers
	 *            ProviderInfoSet
	 */
	private byte[] fillEncryptedContent(byte[] documentBytes,
			AlgorithmID algorithmID, ProviderInfoSet providers) {

		try {
			log.writeTrace(30, "Entrando en FillEncryptedContent...");
			// encryptSymmetric sets algorithmParameters as a side effect, so the parameter check
			// below must come after this call.
			this.encryptedContent = encryptSymmetric(this.secretKey,
					documentBytes, providers, algorithmID);
			// If encryptSymmetric returned null because no cipher was found, this length access
			// throws, and the catch turns that into a null return.
			log.writeTrace(30, "Se ha cifrado el documento ocupando: "
					+ encryptedContent.length + " bytes.");

			if (algorithmParameters != null) {
				log
						.writeTrace(30,
								"Parámetros de cifrado != null");
				log.writeTrace(30, "Parámetros de cifrado != null: "
						+ algorithmParameters);
				log.writeTrace(30, "Parámetros de cifrado (long): "
						+ algorithmParameters.getEncoded().length);
				log.writeTrace(30, "Parámetros de cifrado: "
						+ Util.toString(algorithmParameters
								.getEncoded()));
				// This changes the caller's AlgorithmID, so anyone who reuses that ID afterwards
				// sees the parameters of this encryption.
				algorithmID.setAlgorithmParameters(algorithmParameters);
			}

			return this.encryptedContent;
		} catch (Throwable e) {
			log.writeTrace(10, "Error durante FillEncryptedContent: "
					+ TBSException.getStackTrace(e));
			return null;
		}

	}

	/**
	 * This method generates a symmetric key of the type passed as an input parameter.
	 * 
	 * @param algorithm, Algorithm identifier to use for symmetric key generation.
	 * @param providers The set of providers to use for key generation.
	 * @return the generated key.
	 */
	private SecretKey generateSymmetricKey(AlgorithmID algorithm,
			ProviderInfoSet providers) throws Throwable {
		SecretKey generatedKey = null;

		log.writeTrace(20, "Entrando en genSimetricKey...");

		try {
			KeyGenerator keyGen = null;
			ProviderInfoSet providersWithoutHARD = null;
			SecureRandom random = null;

			// Elimination of the hardware vendors for the key generation.
			java.util.ArrayList softProviders = new java.util.ArrayList();

			// Copies every provider whose type is not 2 into a new set. When providers is null,
			// providersWithoutHARD stays null and the key generator lookup receives null.
			if (providers != null && providers.getArrayList() != null) {

				java.util.ArrayList providerArray = providers.getArrayList();

				for (int i = 0; i < providerArray.size(); i++) {
					com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo provider = (com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo) providerArray
							.get(i);

					// El tipo 2 corresponde a un proveedor hardware.
					if (provider.getProviderType() != 2)
						softProviders.add(provider);
					else
						log.writeTrace(
										30,
										provider
												.getProviderName()
												+ "proveedor hardware no será usado para generar la clave");
				}

				providersWithoutHARD = new ProviderInfoSet(softProviders);
			}

			// Creamos un objeto KeyGenerator para generar la clave de cifrado.
			random = new SecureRandom();

			// The match is a case-insensitive substring test on the implementation name. For
			// example, "DESede/ECB/PKCS5Padding" takes the 168-bit branch, while "DESede/CBC"
			// contains no "ecb" and no "rijndael", so it reaches the default init.
			if (algorithm.getImplementationName().toLowerCase().indexOf("desede") >= 0
					&& algorithm.getImplementationName().toLowerCase().indexOf(
							"ecb") >= 0) {
				log.writeTrace(20,
						"Generando la clave de 168 bit para DESEDE/ECB.");
				keyGen = algorithm.getKeyGeneratorInstance(providersWithoutHARD);

				// Generamos una clave de 168 bits.
				keyGen.init(168, random);
				// El tamaño de la clave se indica en bits.

			} else if (algorithm.getImplementationName().toLowerCase().indexOf(
					"rijndael") >= 0) {

				log.writeTrace(20, "Generando una bit key.");

				keyGen = algorithm.getKeyGeneratorInstance(providersWithoutHARD);

				// The key size is chosen with equals against the three AES CBC constants; for any
				// other Rijndael ID no init call is made.
				if (algorithm.equals(AlgorithmID.aes128_CBC))

					keyGen.init(128, random);

				else if (algorithm.equals(AlgorithmID.aes192_CBC))

					keyGen.init(192, random);

				else if (algorithm.equals(AlgorithmID.aes256_CBC))

					keyGen.init(256, random);

			} else {
				log.writeTrace(20, "Generando una bit key.");

				keyGen = algorithm.getKeyGeneratorInstance(providersWithoutHARD);

				// Without an explicit size, the provider picks its default key length for the
				// algorithm.
				keyGen.init(random);
			}

			generatedKey = keyGen.generateKey();
			log.writeTrace(20, "Saliendo de genSimetricKey...");
			return generatedKey;

		} catch (Throwable e) {
			log.writeTrace(10, "Ha ocurrido una excepcion generando la clave: "
					+ TBSException.getStackTrace(e));
			// Rethrown so that encrypt's catch logs it and returns null.
			throw e;
		}
	}

	/**
	 * Encrypts the data bytes with the indicated algorithm, using the key bytes
	 * held by this instance.
	 * @param symmetricKey not used; the key bytes of this instance are used instead.
	 * @param dataBytes the data to encrypt.
	 * @param providers restricts the set of available providers
	 * @param algorithmID is the AlgorithmID for the <code>Cipher</code> to use.
	 */
	private byte[] encryptSymmetric(Key symmetricKey, byte[] dataBytes,
			ProviderInfoSet providers, AlgorithmID algorithmID) throws Throwable {

		byte[] encryptedContent;

		log.writeTrace(20, "Entrando en encryptSimetric.");
		log.writeTrace(30, "Algoritmo de cifrado: "
				+ algorithmID.toString());

		// When no cipher instance is available, this returns null without touching the stored
		// state.
		Cipher cipher = algorithmID.getCipherInstance(providers);

		if (cipher == null) {
			log.writeTrace(
							10,
							"No se encontró instancia para el algoritmo: "
									+ algorithmID.toString());
			return null;
		}

		// The key comes from this.keyBytes under the raw implementation name, not from the
		// symmetricKey argument. It is also kept in secretKeySpec for later decrypts on this
		// instance.
		secretKeySpec = new SecretKeySpec(keyBytes, algorithmID
				.getRawImplementationName());

		// Initialize for encryption
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

		// Encrypt the content.
		encryptedContent = cipher.doFinal(dataBytes);

		initVector = cipher.getIV();

		algorithmParameters = cipher.getParameters();

		log.writeTrace(30, "Saliendo de encryptSimetric.");
		return encryptedContent;
	}

	/**
	 * Decrypt the data bytes using the symmetric key and algorithm
	 * 
	 * @param symmetricKey
	 *            is the <code>Key</code> to use; if null, the stored key spec is used
	 * @param dataBytes
	 *            the encrypted data
	 * @param providers
	 *            restricts the set of available providers
	 * @param algorithmID
	 *            @AlgorithmID
	 */
	private byte[] decryptSymmetric(Key symmetricKey, byte[] dataBytes,
			ProviderInfoSet providers, AlgorithmID algorithmID) throws Throwable {

		byte[] decryptedContent = null;

		log.writeTrace(20, "Entrando en decryptSimetric.");
		log.writeTrace(30, "Algoritmo de cifrado: "
				+ algorithmID.toString());

		Cipher cipher = algorithmID.getCipherInstance(providers);

		if (cipher == null) {
			log.writeTrace(
							10,
							"No se encontró instancia para el algoritmo: "
									+ algorithmID.toString());
			return null;
		}

		// inicialización con los parámetros del provider.
		try {
			// With providers, the parameters are requested through them. A
			// NoSuchAlgorithmException only means there are no parameters, which sends control to
			// the key-only init branch below.
			if (providers != null) {
				algorithmParameters = algorithmID.getAlgorithmParameters(null,
						providers);
			} else {
				algorithmParameters = algorithmID.getAlgorithmParameters();
			}

		} catch (NoSuchAlgorithmException e) {
			this.algorithmParameters = null;
		}
		// A parameter spec is built only when both the parameter object and non-empty raw
		// parameters exist; otherwise the cipher is initialised with the key alone.
		if (algorithmParameters != null
				&& algorithmID.getRawParameters() != null
				&& algorithmID.getRawParameters().length > 0) {

			log
					.writeTrace(30,
							"CipherParameters y AlgorithmParameterSpec no nulos(generación correcta)!.");

			AlgorithmParameterSpec spec = null;
			// initVector now holds the full raw encoded parameters, not the bare IV; the spec
			// below takes the IV out of them.
			initVector = algorithmID.getRawParameters();

			log.writeTrace(30, "Algoritmo: "
					+ algorithmID.getImplementationName().toUpperCase());

			if (algorithmID.getImplementationName().toUpperCase()
					.indexOf("RC2") >= 0) {

				// Se parsean los parametros RC2
				java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(
						this.initVector);
				// The compiler calls follow the field order of the encoding: sequence header
				// first, then the INTEGER, then the octet string that holds the IV bits.
				com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler compiler = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(
						bais);

				compiler.sequence();
				// INTEGER
				BigInteger effectiveKeyBits = compiler.entero();
				// BIT STRING (iv)
				com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream iv = compiler
						.bit_string_content(compiler.oct_string());

				// Versiones de RC2 58, 120 y 160 para 128, 64 y 40 bits
				// respectivamente; si no, el valor son los bits efectivos.
				int effectiveBits = 0;

				// Example: a decoded value of 120 gives 64 effective bits. A value of 100 matches
				// no version value but lies strictly between 32 and 256, so it is used as is.
				// Values of 32 or 256 make decryption return null.
				if (effectiveKeyBits.equals(new BigInteger("58")))
					effectiveBits = 128;
				else if (effectiveKeyBits.equals(new BigInteger("120")))
					effectiveBits = 64;
				else if (effectiveKeyBits.equals(new BigInteger("160")))
					effectiveBits = 40;
				else if (effectiveKeyBits.compareTo(new BigInteger("32")) > 0
						&& effectiveKeyBits.compareTo(new BigInteger("256")) < 0)
					effectiveBits = effectiveKeyBits.intValue();
				else {
					log.writeTrace(10,
							"Incorrecta effective Key Bits");
					return null;
				}

				spec = new RC2ParameterSpec(effectiveBits, iv.bit);
			} else {
				// Los dos primeros bytes son la cabecera (tag y longitud) del IV codificado.
				spec = new IvParameterSpec(this.initVector, 2,
						this.initVector.length - 2);
			}

			if (spec != null) {
				log.writeTrace(30,
						"AlgorithmParameterSpec no nulo (generación correcta)!!.");
				// A null symmetricKey happens when makeKeyFromBytes3 fell back, and the stored
				// secretKeySpec stands in for it.
				if (symmetricKey != null) {
					log.writeTrace(30, "Clave no nula!!.");
					cipher.init(Cipher.DECRYPT_MODE, symmetricKey, spec);
				} else {
					log.writeTrace(30,
							"Inicializando cipher sin clave.");
					if (this.secretKeySpec == null)
						log.writeTrace(30, "skeySpec == null");
					if (spec == null)
						log.writeTrace(30, "spec == null");
					cipher.init(Cipher.DECRYPT_MODE, this.secretKeySpec, spec);
				}
			} else {
				log.writeTrace(30, "AlgorithmParameterSpec nulo.");
				if (symmetricKey != null) {
					log.writeTrace(30, "Clave no nula!!.");
					cipher.init(Cipher.DECRYPT_MODE, symmetricKey);
				} else {
					log.writeTrace(30,
							"Inicializando cipher sin clave.");
					cipher.init(Cipher.DECRYPT_MODE, this.secretKeySpec);
				}

			}

		} else {
			log.writeTrace(30, "CipherParameters nulos.");
			if (symmetricKey != null) {
				log.writeTrace(30, "Clave no nula!!.");
				cipher.init(Cipher.DECRYPT_MODE, symmetricKey);
			} else {
				log.writeTrace(30, "Inicializando cipher sin clave.");
				cipher.init(Cipher.DECRYPT_MODE, this.secretKeySpec);
			}
		}

		// Descifrado con el algoritmo
		decryptedContent = cipher.doFinal(dataBytes);

		return decryptedContent;

	}

	/**
	 * this method calculates the bytes of a key given the algorithm that uses
	 * it at the moment.
	 * 
	 * @param sKey
	 *            SecretKey that has to translate the bytes.
	 * @param keyAlg
	 *            Algorithm used to translate bits from key.
	 * @return This method returns an byte array with the calculated key bytes.
	 * @throws Exception
	 */
	private byte[] makeBytesFromKeyForAlgorithm(SecretKey sKey, AlgorithmID keyAlg)
			throws Exception {
		byte[] keyBytes = null;
		byte[] keyBytesOut = null;

		log.writeTrace(30, 
				"Entrando en makeBytesFromKey(SecretKey sKey, AlgorithmID keyAlg), keyAlg: "
						+ keyAlg);

		try {
			// Raw String para preservar posibles caracteres curiosos
			// como el nombre de especificacion /etc.
			String rawAlg = keyAlg.getRawImplementationName();

			// obtencion de los bytes de la precalve
			keyBytes = sKey.getEncoded();

			// creamos un SecretKeySpec y recuperamos los bytes para asegurar el
			// formato compatible con Java.
			SecretKeySpec skSpec = new SecretKeySpec(keyBytes, rawAlg);
			// Wrapping the encoded bytes in a SecretKeySpec and reading them back gives the same
			// byte content; for a 128-bit AES key this is 16 bytes.
			keyBytesOut = skSpec.getEncoded();

			log
					.writeTrace(30,
							"Saliendo de makeBytesFromKey, devolviendo bytes de la clave con longitud: "
									+ keyBytesOut.length);
			return keyBytesOut;
		}

		catch (Exception e) {
			log
					.writeTrace(10, "Exception raised: "
							+ TBSException.getStackTrace(e));
			// Rethrown so that encrypt's catch reports the failure and returns null.
			throw e;
		}
	}

	/**
	 * this method calculates the bytes of a key given the algorithm that uses it at
	 * the moment.
	 * 
	 * @param sKey
	 *            SecretKey that has to translate the bytes.
	 * @param keyAlg
	 *            Algorithm used to translate bits from key.
	 * @return This method returns an byte array with the calculated key bytes
	 *         (only for DES and DESede, otherwise null).
	 * @throws Throwable
	 */
	private byte[] makeBytesFromKeyByName(SecretKey sKey, String keyAlg,
			ProviderInfoSet providers) throws Throwable {
		byte[] keyBytes = null;

		log
				.writeTrace(
						20,
						"Entrando en makeBytesFromKey(SecretKey sKey, String keyAlg, ProviderInfoSet providers), keyAlg: "
								+ keyAlg);

		try {

			if (keyAlg.indexOf("/") >= 0) {
				keyAlg = keyAlg.substring(0, keyAlg.indexOf("/"));
				log.writeTrace(30, "Modificando el alg: " + keyAlg);
			}

			// creamos un objeto SecretKeyFactory parrafacilitar el proceso de
			// conversión.

			SecretKeyFactory skf = null;

			if (providers == null || providers.getArrayList() == null
					|| providers.getArrayList().size() == 0)
				skf = SecretKeyFactory.getInstance(keyAlg);
			else {
				skf = (javax.crypto.SecretKeyFactory) Util.getInstance(Class
						.forName("javax.crypto.SecretKeyFactory"), keyAlg,
						providers);
			}

			SecretKey sKey2 = (SecretKey) skf.translateKey(sKey);

			if (keyAlg.toUpperCase().indexOf("DESEDE") >= 0) {
				// obtenemos un objeto DESedeKeySpec usando la clave ya
				// generada.
				log.writeTrace(30, "Algoritmo DESEDE encontrado.");
				keyBytes = ((DESedeKeySpec) skf.getKeySpec(sKey2,
						DESedeKeySpec.class))
						.getKey();
			} else if (keyAlg.toUpperCase().indexOf("DES") >= 0) {
				// obtenemos un objeto DESKeySpec usando la clave ya
				// generada.
				log.writeTrace(30, "Algoritmo DES encontrado.");
				keyBytes = ((DESKeySpec) skf.getKeySpec(sKey2,
						DESKeySpec.class))
						.getKey();
			}

			return keyBytes;

		} catch (Throwable e) {
			log
					.writeTrace(10,
							"Excepción durante makeBytesFromKey: "
									+ TBSException.getStackTrace(e));
			throw e;
		}
	}

	/**
	 * this method calculates the key using the bytes passed as an argument as
	 * well as the used algorithm.
	 * 
	 * @param bytes
	 *            byte [] that represents the key
	 * @return key Key that has been created, or null if the factory could not
	 *         create it (the bytes are then kept as a SecretKeySpec).
	 * @throws Exception
	 */
	private SecretKey makeKeyFromBytes3(byte[] bytes, AlgorithmID keyAlgObj,
			ProviderInfoSet providers) throws Exception {
		SecretKey key = null;

		String keyAlg = keyAlgObj.getRawImplementationName();

		log.writeTrace(20,
				"Entrando en makeKeyFromBytes(byte[] bytes, AlgorithmID keyAlgObj, ProviderInfoSet providers), keyAlg: "
						+ keyAlg);

		try {

			// creamos un objeto SecretKeyFactory parra facilitar el proceso de conversión.
			SecretKeyFactory skf = null;

			// Only a null provider set selects the no-argument factory lookup; an empty set still
			// goes through the provider-aware lookup.
			if (providers != null)
				skf = keyAlgObj.getSecretKeyFactoryInstance(providers);
			else
				skf = keyAlgObj.getSecretKeyFactoryInstance();

			// DESEDE must be tested before DES because "DESEDE" also contains "DES". DESedeKeySpec
			// reads 24 bytes from offset 0 and DESKeySpec reads 8; shorter input throws and lands
			// in the catch below.
			if (keyAlg.toUpperCase().indexOf("DESEDE") >= 0) {
				DESedeKeySpec keySpec = new DESedeKeySpec(bytes, 0);
				key = skf.generateSecret(keySpec);
			} else if (keyAlg.toUpperCase().indexOf("DES") >= 0) {
				DESKeySpec keySpec = new DESKeySpec(bytes, 0);
				key = skf.generateSecret(keySpec);
			} else {
				// secretKeySpec is set before translateKey, so it is already in place even if the
				// translation fails.
				secretKeySpec = new SecretKeySpec(bytes, keyAlg);
				key = skf.translateKey(secretKeySpec);
			}

		} catch (Exception e) {
			// Esperada en algunos algoritmos: se usa la SecretKeySpec.
			log.writeTrace(10,
					"Excepción lanzada (Esperada en algunos algoritmos): "
							+ TBSException.getStackTrace(e));

			// Any exception, including a missing factory or too few key bytes, ends here.
			// secretKeySpec keeps the raw bytes and the method returns null, which the callers
			// treat as "use secretKeySpec".
			secretKeySpec = new SecretKeySpec(bytes, keyAlg);

			key = null;
		}

		log.writeTrace(20, "Saliendo de makeKeyFromBytes...");
		return key;
	}

	public EncryptDecryptUtility() {

	}

	/**
	 * This method is the central point for the data encryption including the
	 * key generation, parameters for the actual encryption and the encrypted
	 * data.
	 * 
	 * @param documentBytes
	 *            byte[]
	 * @param algorithmID
	 *            @AlgorithmID
	 * @param providers
	 *            @ProviderInfoSet
	 */
	public byte[] encrypt(byte[] documentBytes, AlgorithmID algorithmID,
			ProviderInfoSet providers) {
		try {
			log.writeTrace(20, "Entrando en constructor(init).");

			if (documentBytes == null) {
				log
						.writeTrace(
								10,
								"Comprobación de parámetros: No hay datos o no hay destinatarios (certificados).");
				return null;
			}

			// The order matters: the key must exist before its bytes are derived, and keyBytes
			// must be set before fillEncryptedContent, because encryptSymmetric reads only
			// keyBytes.
			this.secretKey = generateSymmetricKey(algorithmID, providers);

			this.keyBytes = makeBytesFromKeyForAlgorithm(secretKey, algorithmID);

			log.writeTrace(30, "Se ha gen. una clave: " + this.secretKey
					+ " que serializada ocupa (doble): "
					+ this.keyBytes.length
					+ " bytes.");
			log.writeTrace(30, "Se ha generado una clave.");

			return fillEncryptedContent(documentBytes, algorithmID, providers);

		} catch (Throwable e) {
			log.writeTrace(10,
					"Error durante la generación del EncryptDecryptUtility: "
							+ TBSException.getStackTrace(e));
			return null;
		}
	}

	/**
	 * This method encrypts the passed as an argument documenBytes data using
	 * the passed as an input parameter algorithm and the securekKeyBytes
	 * 
	 * @param documentBytes
	 *            byte[]
	 * @param secretKeyBytes
	 *            byte[]
	 * @param algorithmID
	 *            @AlgorithmID
	 * @param providers
	 *            @ProviderInfoSet
	 */
	public byte[] encrypt(byte[] documentBytes, byte[] secretKeyBytes,
			AlgorithmID algorithmID, ProviderInfoSet providers) {

		try {
			log.writeTrace(20, "Entrando en constructor.");

			if (documentBytes == null) {
				log
						.writeTrace(
								10,
								"Comprobación de parámetros: No hay datos o no hay destinatarios (certificados).");
				return null;
			}

			// Assigned before fillEncryptedContent because encryption reads this field directly; a
			// null secretKey from the fallback therefore does not stop encryption.
			this.keyBytes = secretKeyBytes;
			this.secretKey = makeKeyFromBytes3(this.keyBytes, algorithmID,
					providers);
			log.writeTrace(30, "Se ha generado una clave.");

			return fillEncryptedContent(documentBytes, algorithmID, providers);

		} catch (Throwable e) {
			log.writeTrace(10,
					"Error durante la generación del EncryptDecryptUtility: "
							+ TBSException.getStackTrace(e));
			return null;
		}
	}

	/**
	 * This method encrypts the passed as an argument documenBytes data using
	 * the passed as an input parameter algorithm and the certificate
	 * 
	 * @param documentBytes
	 *            byte[]
	 * @param certificate
	 *            X509Certificate
	 * @param algorithmID
	 *            AlgorithmID
	 * @param providers
	 *            com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet
	 * @return bytes encrypted
	 */
	public byte[] encryptAsimetric(byte[] documentBytes,
			java.security.cert.X509Certificate certificate,
			AlgorithmID algorithmID, ProviderInfoSet providers,
			boolean interDetaching) throws Throwable {

		return encryptAsimetric(documentBytes, certificate, algorithmID,
				providers, interDetaching, null);
	}

	/**
	 * This method encrypts the passed as an argument documenBytes data using
	 * the passed as an input parameter algorithm and the certificate
	 * 
	 * @param documentBytes
	 *            byte[]
	 * @param certificate
	 *            X509Certificate
	 * @param algorithmID
	 *            AlgorithmID
	 * @param providers
	 *            ProviderInfoSet
	 * @param params
	 *            AlgorithmParameters
	 * @return bytes encrypted
	 */
	public byte[] encryptAsimetric(byte[] documentBytes,
			java.security.cert.X509Certificate certificate,
			AlgorithmID algorithmID, ProviderInfoSet providers,
			boolean interDetaching, AlgorithmParameters params)
			throws Throwable {
		// Builds a KeyTransRecipientInfo and delegates to it; none of this instance's fields are
		// read or written.
		KeyTransRecipientInfo keyTRI = new KeyTransRecipientInfo(algorithmID,
				documentBytes);
		return keyTRI.encryptAsimetric(documentBytes, certificate, algorithmID,
				providers, params);
	}

	public byte[] decryptAsimetric(byte[] documentBytes,
			java.security.PrivateKey privateKey, AlgorithmID algorithmID,
			ProviderInfoSet providers) throws Throwable {
		// Delegates with no AlgorithmParameters, so the cipher is initialised with the key alone.
		return decryptAsimetric(documentBytes, privateKey, algorithmID,
				providers, null);
	}

	/**
	 * Unlike the symmetric decrypt, failures in cipher init or doFinal propagate to the caller
	 * instead of becoming null. A null privateKey throws at getAlgorithm.
	 */
	public byte[] decryptAsimetric(byte[] documentBytes,
			java.security.PrivateKey privateKey, AlgorithmID algorithmID,
			ProviderInfoSet providers, AlgorithmParameters params)
			throws Throwable {
		byte[] decryptedCEK = null;

		log.writeTrace(20, "Entrando en decryptAsimetric");
		String keyAlg = privateKey.getAlgorithm();

		log.writeTrace(30, "Algoritmo de cifrado: "
				+ algorithmID.toString());

		Cipher cipher = algorithmID.getCipherInstance(providers);

		if (cipher == null) {
			log.writeTrace(
							10,
							"No se encontró instancia para el algoritmo: "
									+ algorithmID.toString());
			return null;
		}

		log.writeTrace(30, "Se encontró instancia para el algoritmo: "
				+ algorithmID.toString());

		// Only checks that the key reports an algorithm name; the cipher always comes from
		// algorithmID, whatever that name is.
		if (keyAlg != null && keyAlg.length() > 0) {

			log.writeTrace(30, "Algoritmo de clave asociada encontrado: "
							+ keyAlg);
			if (params != null) {
				cipher.init(Cipher.DECRYPT_MODE, privateKey, params);
			} else

				cipher.init(Cipher.DECRYPT_MODE, privateKey);

			decryptedCEK = cipher.doFinal(documentBytes);
			log.writeTrace(20, "Saliendo de decryptAsimetric.");
			return decryptedCEK;
		} else {
			log.writeTrace(10,
					"Algoritmo de clave asociada no encontrado.");
			return null;
		}
	}

	/**
	 * Returns the field itself rather than a copy, so changes made by the caller are seen by this
	 * instance.
	 */
	public byte[] getLaKeyBytes() {
		return this.keyBytes;
	}
	
	/**
	 * Holds the IV after an encryption but the whole raw encoded parameters after a decryption
	 * that used parameters.
	 */
	public byte[] getInitialitationVector()
	{
		return initVector;
	}
	
	/**
	 * The value set here is overwritten by the next encryptSymmetric, or by a decryptSymmetric
	 * that finds raw parameters.
	 */
	public void setInitialitationVector(byte[] initVector) {
		this.initVector = initVector;
		
	}

}
