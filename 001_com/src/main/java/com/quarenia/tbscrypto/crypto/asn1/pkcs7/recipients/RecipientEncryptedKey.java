package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import iaik.asn1.ObjectID;
import iaik.security.cipher.RC2WrapParameterSpec;
import iaik.security.dh.ESDHKEKParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <b><p>Title: RecipientEncryptedKey.java</b></p>
 *
 * <p>Description: Clases que contemplan los datos de cifrado individual de los KeyAgreeRecipientInfo<br>
 * Set of RecipientEncryptedKeys</p>
 * <p><b><br>RecipientEncryptedKey ::= SEQUENCE {
 *    rid		KeyAgreeRecipientIdentifier,
 *    encryptedKey	EncryptedKey }</b></p>
 * 	  <p><b>EncryptedKey ::= OCTET STRING</b></p>
 *
 */
public class RecipientEncryptedKey {

	// RecipientEncryptedKey ::= SEQUENCE {
	//		rid		KeyAgreeRecipientIdentifier,
	//		encryptedKey	EncryptedKey }
	//
	// EncryptedKey ::= OCTET STRING

// Atributos
	/**
	 * KeyAgreeRecipientIdentifier
	 */
	private KeyAgreeRecipientIdentifier rid;
	/**
	 * EncryptedKey
	 */
	private byte encryptedKey[];
	/**
	 * Objeto LOG encargado de la generaci&oacute;n de mensajes LOG
	 */
	public static Log log = Util.getLog(RecipientEncryptedKey.class);


	/**
	 * Constructor de la clase.
	 *
	 * @param rid
	 */
	public RecipientEncryptedKey (KeyAgreeRecipientIdentifier rid) {

		this.rid= rid;
	}


	/**
	 * Constructor de la clase.
	 *
	 * @param rid
	 * @param encryptedKey
	 */
	public RecipientEncryptedKey (KeyAgreeRecipientIdentifier rid, byte[] encryptedKey) {

		this.rid= rid;
		this.encryptedKey= encryptedKey;

	}


	/**
	 * Retorna objeto KeyAgreeRecipientIdentifier.
	 *
	 * @return rid
	 */
	public KeyAgreeRecipientIdentifier getRid() {

		return rid;
	}


	/**
	 * Retorna la encrypted key.
	 *
	 * @return encryptedKey
	 */
	public byte[] getEncryptedKey() {

		return encryptedKey;
	}


	/**
	 * Asigna el objeto KeyAgreeRecipientIdentifier.
	 *
	 * @param rid
	 */
	public void setRid(KeyAgreeRecipientIdentifier rid) {

		this.rid= rid;
	}


	/**
	 * Asigna la encrypted key.
	 *
	 * @param encryptedKey
	 */
	public void setEncryptedKey(byte[] encryptedKey) {

		this.encryptedKey= encryptedKey;
	}



	/**
	 * Obtiene la codificaci&oacute;n DER del objeto RecipientEncryptedKey.
	 *
	 * @return la codificaci&oacute;n DER
	 * @throws IOException
	 */
	public byte[] getEncoded() throws IOException {

		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);

		return baosi.toByteArray();
	}

	/**
	 * Codifica una lista RecipientEncryptedKey en un stream de salida.
	 *
	 * @param os
	 * @throws IOException
	 */
	public void encode(OutputStream os) throws IOException {

		// The stream is built back to front: the size is taken before writing so the SEQUENCE
		// length covers exactly the bytes added below. os must be a BAOSInvertido or the cast
		// fails.
		int longitud = ((BAOSInvertido)os).size();

		// Fields go in reverse order, each value before its tag and length, so the output reads
		// rid then encryptedKey. A null encryptedKey throws here.
		os.write(encryptedKey);
		DerCoder.encodeOCT(encryptedKey.length, os);

		rid.encode(os);

		DerCoder.encodeSEQ(((BAOSInvertido)os).size()-longitud, os);
	}



	/**
	 * Cifra (wrap) la clave de cifrado del contenido con una clave KEK compartida, obtenida
	 * mediante el algoritmo de acuerdo de claves, y asigna al algoritmo de acuerdo la
	 * codificaci&oacute;n del algoritmo de wrap como par&aacute;metros.
	 * <br>Los algoritmos de wrap reconocidos son AlgorithmID.cms_3DES_wrap, AlgorithmID.cms_rc2_wrap,
	 * AlgorithmID.cms_idea_wrap, o cualquiera cuyo nombre sea de la forma algorithmName + "Wrap".
	 *
	 * @param contentKey
	 * @param agreementAlgorithm
	 * @param senderPrivKey
	 * @param recipientPubKey
	 * @param keyWrapAlgorithm
	 * @param userKeyingMaterial
	 * @param pil
	 */
	public void encryptKey(SecretKey contentKey, AlgorithmID agreementAlgorithm, PrivateKey senderPrivKey, PublicKey recipientPubKey, AlgorithmID keyWrapAlgorithm, byte[] userKeyingMaterial, ProviderInfoSet pil) {

		// Failures are only logged and the method returns normally, so callers must check
		// getEncryptedKey() afterwards. A failure while building the KEK leaves encryptedKey
		// untouched; a failure while wrapping can leave it null.
		String implNameForCEK= null;
		String algoImplName= null;
		SecretKey keyEncryptKey= null;

		try {

			if (keyWrapAlgorithm.equals(AlgorithmID.cms_3DES_wrap)) {
				implNameForCEK= "DESede";
				// Codificar como NULL los parametros ausentes
				keyWrapAlgorithm.encodeAbsentParametersAsNull(true);
			}
			else if(keyWrapAlgorithm.equals(AlgorithmID.cms_rc2_wrap)) {
				implNameForCEK= "RC2";
			}
			else if(keyWrapAlgorithm.equals(AlgorithmID.cms_idea_wrap)) {
				implNameForCEK= "IDEA";
			}
			else {
				// Fallback for other wrap algorithms: the CEK algorithm is the name before "Wrap",
				// e.g. "AESWrap" gives "AES". A name without "Wrap" leaves implNameForCEK null,
				// and createSharedKeyEncryptionKey then logs and returns null.
				algoImplName= keyWrapAlgorithm.getRawImplementationName();
				int index= algoImplName.indexOf("Wrap");

				if (index != -1  &&  index < algoImplName.length()  )
				    implNameForCEK= algoImplName.substring(0,index);
			}

			// May be null: createSharedKeyEncryptionKey returns null instead of throwing, so this
			// catch only sees errors from the name mapping above.
			keyEncryptKey= createSharedKeyEncryptionKey(senderPrivKey, recipientPubKey, agreementAlgorithm, userKeyingMaterial, implNameForCEK, pil);

		} catch (Exception e) {
			log.writeTrace(10, "Error creating shared key encryption key: "+TBSException.getStackTrace(e));
			return;
		}

		try {

			// wrapKey catches everything and returns null on failure, so a failed wrap sets
			// encryptedKey to null without reaching the catch below.
			encryptedKey= wrapKey(contentKey, keyWrapAlgorithm, keyEncryptKey, pil);

			// Must run after wrapKey: wrapKey may copy cipher-generated parameters (such as an IV)
			// into keyWrapAlgorithm, and only then are they part of the encoding stored as the
			// agreement parameters.
			agreementAlgorithm.setAlgorithmParameters(keyWrapAlgorithm.getEncoded());

		} catch (Exception e) {
			log.writeTrace(10, "Error wrapping content encryption key: "+e.getMessage());
		}
	}


	/**
	 * Crea una clave KEK compartida con el propósito de pasar esta clave KEK al algoritmo correspondiente
	 * y encapsular, por medio de ella, la clave (content-encryption key) usada para cifrar el contenido.
	 * Solo funciona con algoritmos esdhKeyAgreement y ssdhKeyAgreement
	 *
	 * @param emisorPrivKey		la clave privada del emisor
	 * @param receptorPubKey	la clave pública del receptor
	 * @param agreementAlgorithm
	 * @param userKeyingMaterial
	 * @param contentEncAlgorithm
	 * @param pil
	 * @return claveKEK, o null si hay error
	 */
	private SecretKey createSharedKeyEncryptionKey(PrivateKey emisorPrivKey, PublicKey receptorPubKey, AlgorithmID agreementAlgorithm, byte[] userKeyingMaterial, String contentEncAlgorithm, ProviderInfoSet pil) {

		try{

		// Key Agreement Algorithm
		// =======================

		if (!agreementAlgorithm.equals(AlgorithmID.esdhKeyAgreement) && !agreementAlgorithm.equals(AlgorithmID.ssdhKeyAgreement)) {
			log.writeTrace(10, "Algoritmo: "+agreementAlgorithm.getRawImplementationName()+" no soportado para crear Shared Key Encryption Key!");
		    return null;
		}

	    ESDHKEKParameterSpec esSpec= null;

	    // KEK length passed to the agreement: 192 bits for DESede, 128 for RC2 and IDEA. Any other
	    // name leaves esSpec null.
	    if (contentEncAlgorithm.equals("DESede")) {
	    	esSpec= new ESDHKEKParameterSpec(new ObjectID(AlgorithmID.cms_3DES_wrap.getAlgorithm()), 192);

	    } else if (contentEncAlgorithm.equals("RC2")) {
	    	esSpec= new ESDHKEKParameterSpec(new ObjectID(AlgorithmID.cms_rc2_wrap.getAlgorithm()), 128);

	    } else if (contentEncAlgorithm.equals("IDEA")) {
	    	esSpec= new ESDHKEKParameterSpec(new ObjectID(AlgorithmID.cms_idea_wrap.getAlgorithm()), 128);
	    }

	    if (esSpec != null && userKeyingMaterial != null) {
	    	esSpec.setPartyAInfo(userKeyingMaterial);
	    }

	    // "ESDH" serves both esdhKeyAgreement and ssdhKeyAgreement; the check above rejects
	    // everything else.
	    KeyAgreement ka = KeyAgreement.getInstance("ESDH");
	    ka.init(emisorPrivKey, esSpec);
	    ka.doPhase(receptorPubKey, true);

	    // The secret is typed with the CEK algorithm name so the wrap cipher accepts it as its
	    // key.
	    return ka.generateSecret(contentEncAlgorithm);

	    } catch (Throwable e) {
			log.writeTrace(10, "Error durante createSharedKeyEncryptionKey: "+TBSException.getStackTrace(e));
			return null;
		}
	}



	/**
	 * Cifra la content encryption key con la key encryption key para producir los datos cifrados.
	 *
	 * @param cek Content encryption key
	 * @param keyWrapAlgorithm	Key Wrap Algorithm
	 * @param kek Key encryption key
	 * @param pil
	 * @return encrypted Key
	 */
	private byte[] wrapKey(SecretKey cek, AlgorithmID keyWrapAlgorithm, Key kek, ProviderInfoSet pil) {

		try {

	    Cipher wrapCipher= getCipher(keyWrapAlgorithm, Cipher.WRAP_MODE, kek, pil);

	    // Wrap Key de tipo CEK
	    byte[] encryptedKey= wrapCipher.wrap(cek);

	    // Parameters the cipher produced are copied into keyWrapAlgorithm so its encoding carries
	    // them to the recipient.
	    if (wrapCipher.getParameters() != null) {
			// Asignar los parametros del cipher al objeto KeyWrapAlgorithm
			keyWrapAlgorithm.setAlgorithmParameters(wrapCipher.getParameters());
		}

	    return encryptedKey;

	    } catch (Throwable e) {
			log.writeTrace(10, "Error durante wrapKey: "+TBSException.getStackTrace(e));
			return null;
		}
	}



	/**
	 * Recupera una instancia de Cipher para el algoritmo y el modo de cifrado especificado.
	 * Si el AlgorithmID tiene par&aacute;metros, el cipher se inicializa con ellos; si no,
	 * con una clave creada a partir de los bytes de la clave especificada.
	 *
	 * @param algoId
	 * @param modoAlgoritmo
	 * @param key
	 * @param pil
	 * @return una instancia de Cipher para el algoritmo y el modo de cifrado especificado, o null si hay error
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 */
	private Cipher getCipher(AlgorithmID algoId, int modoAlgoritmo, Key key, ProviderInfoSet pil) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {

		try {

		Cipher cipher= algoId.getCipherInstance(pil);

		// Parameterised init only when the AlgorithmID has both parsed parameters and non-empty
		// raw bytes; otherwise the key is rebuilt under the wrap algorithm's name.
		if (algoId.getAlgorithmParameters() != null && algoId.getRawParameters() != null && algoId.getRawParameters().length > 0) {
			// Con parámetros
			cipher.init(modoAlgoritmo, key, algoId.getAlgorithmParameters());

			// Actualizar objeto AlgorithmID correspondiente con los nuevos parametros
			AlgorithmParameters parametros= cipher.getParameters();

			if (parametros != null) {
				algoId.setAlgorithmParameters(parametros);

			} else if (algoId.getAlgorithmParameters() == null) {
				// Usar el iv extraido del motor de cifrado
				byte[] iv= cipher.getIV();
				if (iv != null) {
					try {
						// The IV is stored as a DER OCTET STRING: bytes first, then the tag and
						// length prepended.
						BAOSInvertido baos2 = new BAOSInvertido();
						baos2.write(iv);
						DerCoder.encodeOCT(iv.length, baos2);
						algoId.setAlgorithmParameters(baos2.toByteArray());
					} catch (Exception e) {
						log.writeTrace(10, "Excepción comprobando parámetros de domain: "+e.getMessage());
					}
				}
			}
		}
		else {
			// Sin parámetros
			byte[] keyByte= makeBytesFromKey(key, algoId);
			cipher.init(modoAlgoritmo, new SecretKeySpec(keyByte, algoId.getRawImplementationName()));
		}

		return cipher;

		} catch (Throwable e) {
			log.writeTrace(10, "Error durante getCipher: "+TBSException.getStackTrace(e));
			return null;
		}
	}



	/**
	 * Retorna un array de bytes con la clave correspondiente y el algoritmo
	 *
	 * @param key
	 * @param algoId
	 * @return un array de bytes con la clave correspondiente y el algoritmo
	 * @throws Exception
	 */

	private byte[] makeBytesFromKey(Key key, AlgorithmID algoId) throws Exception {

		byte[] result= null;
		SecretKeySpec skey= null;

		try {

		String cipherImplName= algoId.getRawImplementationName();

		result= key.getEncoded();
		skey= new SecretKeySpec(result, cipherImplName);

		// Returns null rather than throwing on any error, including a null key.
		return skey.getEncoded();

		} catch (Throwable e) {
			log.writeTrace(10, "Error durante makeBytesFromKey: "+TBSException.getStackTrace(e));
			return null;
		}
	}



	/**
	 * Descifra la clave de cifrado del contenido usando el algoritmo Key Agreement.
	 * <br>Los algoritmos de wrap reconocidos son AlgorithmID.cms_3DES_wrap, AlgorithmID.cms_rc2_wrap,
	 * AlgorithmID.cms_idea_wrap, o cualquiera cuyo nombre sea de la forma algorithmName + "Wrap".
	 * <br>Solo tienen soporte para alg. Key Agreement los algoritmos esdhKeyAgreement y ssdhKeyAgreement
	 *
	 *
	 * @param agreementAlgorithm Key Agreement Algorithm
	 * @param receptorPrivKey Clave privada del Receptor
	 * @param emisorPubKey Clave Pública del Emisor
	 * @param keyWrapAlgorithm Key Wrap Algorithm
	 * @param userKeyingMaterial
	 * @param pil
	 * @return la clave de cifrado del contenido, o null si hay error
	 */
	public byte[] decryptKey(AlgorithmID agreementAlgorithm, PrivateKey receptorPrivKey, PublicKey emisorPubKey, AlgorithmID keyWrapAlgorithm, byte[] userKeyingMaterial, ProviderInfoSet pil) {

	    byte[] cek= null;
		String implNameForCEK= null;
		String algoImplName= null;
		SecretKey keyEncryptKey= null;

		try {

			// This mapping must match encryptKey so both sides derive the KEK for the same
			// algorithm.
			if (keyWrapAlgorithm.equals(AlgorithmID.cms_3DES_wrap)) {
				implNameForCEK= "DESede";
			}
			else if(keyWrapAlgorithm.equals(AlgorithmID.cms_rc2_wrap))
				implNameForCEK= "RC2";
			else if(keyWrapAlgorithm.equals(AlgorithmID.cms_idea_wrap))
				implNameForCEK= "IDEA";
			else {
				algoImplName= keyWrapAlgorithm.getRawImplementationName();
				int index= algoImplName.indexOf("Wrap");

				if (index != -1  &&  index < algoImplName.length())
				    implNameForCEK= algoImplName.substring(0,index);
			}

			keyEncryptKey= createSharedKeyEncryptionKey(receptorPrivKey, emisorPubKey, agreementAlgorithm, userKeyingMaterial, implNameForCEK, pil);

		} catch (Exception e) {
			log.writeTrace(10, "Error creando shared key encryption key: "+e.getMessage());
			return cek;
		}

		try {

		// unwrapKey may throw; here any failure becomes a null return.
		cek= unwrapKey(keyEncryptKey, keyWrapAlgorithm, implNameForCEK, pil);

		} catch (Throwable e) {
			log.writeTrace(10, "Error unwrapping clave de cifrado del contenido: "+TBSException.getStackTrace(e));
			return null;
		}

		return cek;
	}



	/**
	 * Descifra (unwrap) la clave cifrada para el receptor con la clave KEK y el algoritmo de wrap indicados.
	 *
	 * @param keyWrapKey
	 * @param algoIdentificador
	 * @param algoName
	 * @param pil
	 * @return los bytes de la clave de cifrado del contenido, o null si hay error
	 * @throws Throwable
	 */
	private byte[] unwrapKey(Key keyWrapKey, AlgorithmID algoIdentificador, String algoName, ProviderInfoSet pil) throws Throwable {

	    AlgorithmParameters parametros= null;
	    Object algoParams= null;

	    Cipher unwrapCipher= null;
		unwrapCipher= algoIdentificador.getCipherInstance(pil);

		if (unwrapCipher == null) {
			log.writeTrace(10, "No encontrada una instancia del algoritmo: "+algoIdentificador.toString());
			return null;
		}

		// If keyWrapKey is null, makeBytesFromKey returns null and SecretKeySpec throws
		// IllegalArgumentException, which decryptKey turns into null.
		byte[] keyByte= makeBytesFromKey(keyWrapKey, algoIdentificador);
		SecretKeySpec sKeyWrapKey= new SecretKeySpec(keyByte, algoName);

		try {

	    // With a ProviderInfoSet the parameters are parsed through its providers;
	    // NoSuchAlgorithmException just means no parameters.
	    if (pil != null) {
	    	parametros= algoIdentificador.getAlgorithmParameters(pil);

	    } else {
	    	parametros= algoIdentificador.getAlgorithmParameters();
	    }

	    } catch (NoSuchAlgorithmException _ex) {
	      parametros= null;
	    }

	    if (parametros != null && algoIdentificador.getRawParameters() != null && algoIdentificador.getRawParameters().length > 0) {

	    	byte[] par_cod= algoIdentificador.getRawParameters();

	    	// For RC2 the raw parameters start with an INTEGER: version 58 means 128 effective
	    	// bits, 120 means 64, 160 means 40, any other value from 32 to 256 is taken as the bit
	    	// count itself, and anything else aborts with null.
	    	if (algoIdentificador.getImplementationName().toUpperCase().indexOf("RC2") >= 0) {

				ByteArrayInputStream bais= new ByteArrayInputStream(par_cod);
				com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler c= new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(bais);

				BigInteger kb= (BigInteger) c.entero();
				int bits= 0;
				// Traducir la version de parametro RC2 a effective key bits
				if (kb.equals(new BigInteger("58"))) {
					bits= 128;

				} else if (kb.equals(new BigInteger("120"))) {
					bits= 64;

				} else if (kb.equals(new BigInteger("160"))) {
					bits= 40;

				} else if (kb.compareTo(new BigInteger("32")) >= 0  && kb.compareTo(new BigInteger("256")) <= 0){
					bits= kb.intValue();
				}
				else {
					log.writeTrace(10, "Incorrecta effective Key Bits");
					return null;
				}

				algoParams= new RC2WrapParameterSpec(bits);

			} else if (par_cod[0] != 0x05) {
				// Skips the OCTET STRING tag and one-byte length, e.g. 10 raw bytes give an 8-byte
				// IV. This only holds for short-form lengths under 128. NULL parameters give no IV.
				algoParams= new IvParameterSpec(par_cod, 2, par_cod.length-2);
			}


		    if (algoParams != null) {

			    // The agreed key object is used as is; the rebuilt SecretKeySpec only applies when
			    // it is null.
			    if (keyWrapKey != null) {
			    	unwrapCipher.init(Cipher.UNWRAP_MODE, keyWrapKey, (AlgorithmParameterSpec)algoParams);

			    } else {
			    	unwrapCipher.init(Cipher.UNWRAP_MODE, sKeyWrapKey, (AlgorithmParameterSpec)algoParams);
			    }


		    } else {

			    if (keyWrapKey != null) {
			    	unwrapCipher.init(Cipher.UNWRAP_MODE, keyWrapKey);

			    } else {
			    	unwrapCipher.init(Cipher.UNWRAP_MODE, sKeyWrapKey);
			    }
		    }
	    }
	    else {

		    if (keyWrapKey != null) {
		    	unwrapCipher.init(Cipher.UNWRAP_MODE, keyWrapKey);

			} else {
				unwrapCipher.init(Cipher.UNWRAP_MODE, sKeyWrapKey);
			}
	    }

	    // Unwrap la Key Encrypted Key y tomar byte[] de una clave simetrica cifrado de contenido
		Key keyContentDecrypted= null;

		// Unwraps the stored encryptedKey as a secret key of the CEK algorithm and returns its raw
		// bytes.
		keyContentDecrypted= unwrapCipher.unwrap(encryptedKey, algoName, Cipher.SECRET_KEY);

		return makeBytesFromKey(keyContentDecrypted, algoIdentificador);
	}


}
