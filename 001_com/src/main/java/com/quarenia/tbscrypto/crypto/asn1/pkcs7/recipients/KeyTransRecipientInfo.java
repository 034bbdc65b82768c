/*
 * Builds and DER-encodes one key-transport recipient entry: a content-encryption key wrapped under
 * a certificate's public key, identified either by the certificate's issuer and serial number or
 * by its subject key identifier. The certificate constructor wraps the key through
 * encryptAsimetric and picks the identifier. The decoding side uses the (AlgorithmID, bytes)
 * constructor and then decryptedKey, which unwraps the key with a private key through
 * decryptAsimetric. Every encrypt and decrypt overload follows one pattern: get a Cipher, pass it
 * through adjustLunaCipher, init it, then call doFinal; the String overloads first turn a provider
 * name into a ProviderInfoSet. The version and the identifier that is set must agree before encode
 * runs.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.EncryptedContentInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Clase que encapsula la información del destinatario con la clave cifrada
 *
 */
public class KeyTransRecipientInfo extends RecipientInfo {
    /**
     * Set to 0 or 2 by the identifier setters, and read by encode to choose which identifier to
     * write; assigning it directly must keep it in step with the identifier that is set.
     */
    public BigInteger version = new BigInteger("0");

    /**
     * Written by encode only when version is 0; for any other version keyIdentifier is written
     * instead. Setting one identifier does not clear the other.
     */
    private IssuerAndSerialNumber issuerAndSerialNumber;
    private byte[] keyIdentifier;

    /**
     * Written into the encoding, and used by the AlgorithmID-based encrypt and decrypt overloads
     * to obtain the Cipher.
     */
    private AlgorithmID keyEncryptionAlgorithm;

    private EncryptedContentInfo encryptedContentInfo;

    //Encrypted key
    private byte[] encryptedKey;
	public static Log log = Util.getLog(KeyTransRecipientInfo.class);

    private SecretKeySpec secretKey;

    private byte[] encoded = null;

    private AlgorithmParameters algorithmParameters = null;

	/**
	 * Constructor PKCS7KeyTransRecipientInfo con certificado y clave
	 *
	 * The content encryption key is typically encrypted using the recipient's
	 * RSA public key
	 */
	public KeyTransRecipientInfo(X509Certificate laCertificado, byte[] laKeyBytes, boolean usePkId, ProviderInfoSet pis) throws Throwable  {
		log.writeTrace(20, "Entrando en KeyTransRecipientInfo(X509Certificate certificado, byte[] laKeyBytes, boolean useSubjectPKId, ProviderInfoSet providers)");


		byte[] encKey;

		// The algorithm comes from the certificate's key: an "RSA" key gives the name "RSA/PKCS1",
		// which getAlgOIDByName maps to an AlgorithmID.
		AlgorithmID	keyEncAlg = AlgorithmID.getAlgOIDByName(laCertificado.getPublicKey().getAlgorithm() + "/PKCS1");
		keyEncryptionAlgorithm = keyEncAlg;
		encKey = encryptAsimetric(laKeyBytes, laCertificado, keyEncAlg, pis);

		encryptedKey = encKey;
		// usePkId chooses the subject key identifier form, which setKeyIdentifier pairs with
		// version 2; otherwise the issuer and serial form is used, with version 0.
		if (usePkId) {
			byte [] skid = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(laCertificado);
			log.writeTrace(30, "Generado destinatario de P7(subjectId): " + skid);
			setKeyIdentifier(skid);
		} else {
			IssuerAndSerialNumber iasn = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(laCertificado), laCertificado.getSerialNumber());
			
			iasn.setExplicit(true);
			log.writeTrace(30, "Generado destinatario de P7(IssuerAndSerialNumber): " + iasn);
			setIssuerAndSerialNumber(iasn);
		}
		log.writeTrace(20, "Saliendo de KeyTransRecipientInfo");
	}


    /**
     * Rebuilds an entry from values that were already parsed. Version stays 0 and no identifier is
     * set, so setIssuerAndSerialNumber or setKeyIdentifier must be called before encode.
     */
    public KeyTransRecipientInfo(AlgorithmID keyEncryptionAlgorithm,
                                 byte[] loadedEncryptedKey
    ) {
log.writeTrace(20, "Entrando en KeyTransRecipientInfo(AlgorithmID keyEncryptionAlgorithm, byte[] encryptedKey)");
        encryptedKey = loadedEncryptedKey;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
log.writeTrace(20, "Saliendo de KeyTransRecipientInfo");
    }

	public void setEncryptedKey(byte[] bs){
		encryptedKey = bs;
	}

    public BigInteger getVersion() {
        return version;
    }

    public AlgorithmID getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }

	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return issuerAndSerialNumber;
	}

	public byte[] getkeyIdentifier() {
		return keyIdentifier;
	}

	/**
	 * Fija el numero de serie del destinatario y el issuer.
	 * Fija la version del CMS al valor necesario.
	 * 
	 * @param iasn   El issuer y numero de serie del destinatario
	 */
	public void setIssuerAndSerialNumber(IssuerAndSerialNumber iasn) {
		// Version 0 makes encode write this issuer and serial; a keyIdentifier set earlier stays
		// in place but is ignored.
		issuerAndSerialNumber = iasn;
		version = new BigInteger("0");
	}

	/**
	 * Fija el identificador de clave publica del certificado del destinatario.
	 * Fija la version del CMS al valor necesario. 
	 * 
	 * @param skid   El identificador de clave publica del certificado
	 */
	public void setKeyIdentifier(byte [] skid) {
		// Version 2 makes encode write this identifier under tag 0x80 instead of the issuer and
		// serial.
		keyIdentifier = skid;
		version = new BigInteger("2");
	}



    /**
     * Two instances are equal when their encrypted key bytes match under Util.equalsBlock;
     * identifiers, algorithm and version are not compared.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof KeyTransRecipientInfo))
            return false;
        KeyTransRecipientInfo pkri = (KeyTransRecipientInfo) o;
        if (!Util.equalsBlock(encryptedKey, pkri.getEncryptedKey()))
            return false;
        return true;
    }

    /**
     * Devuelve los bytes que representan el objeto en ASN.1 DER.
     *
     * @return Los bytes que representan el objeto en ASN.1 DER.
     */
    public byte[] getEncoded() throws IOException {
        // encode casts its stream to BAOSInvertido, so only that stream type may be passed to it.
        BAOSInvertido tempBAOS = new BAOSInvertido();
        encode(tempBAOS);
        return tempBAOS.toByteArray();
    }

    /**
     * Unwraps the content-encryption key with the given private key, using the stored
     * keyEncryptionAlgorithm. A missing cipher gives null, and any Throwable, such as a wrong key,
     * is logged and also gives null, so callers must check for null rather than catch.
     */
    public byte[] decryptedKey(PrivateKey aKey, ProviderInfoSet providers) {
            try {
		log.writeTrace(20, "Entrando en decryptedKey");
                byte[] result = null ;
                result = getEncryptedKey();
		log.writeTrace(30, "Obtenida la clave cifrada en bytes. con long: " + result);
                AlgorithmID keyEncAlg = getKeyEncryptionAlgorithm();
		log.writeTrace(30, "Key Encryption Algorithm is: " + keyEncAlg);
		log.writeTrace(30, "Providers is: " + providers);
		result = decryptAsimetric(result, aKey, keyEncAlg, providers);
		log.writeTrace(20, "Saliendo de decryptedKey");
		return result;
            }catch(Throwable e){
		log.writeTrace(10, "Decrypted key failed: " + TBSException.getStackTrace(e));
                return null;
            }
    }
	/**
	 * Cifra la clave simetrica con la clave publica
	 * del PKCS7KeyTransRecipientInfo
	 */
	public byte[] encryptAsimetric(byte[] src, X509Certificate _cert,
			AlgorithmID keyEncryptionAlg, ProviderInfoSet providers,
			AlgorithmParameters ap)
		throws Throwable {
		log.writeTrace(20, "Entrando en encryptAsimetric(byte[] src, X509Certificate _cert, "
				+ "AlgorithmID keyEncryptionAlg, ProviderInfoSet providers)");

		//obtenga la instancia de cipher y el algoritmo
		Cipher cipher = adjustLunaCipher(providers, keyEncryptionAlg.getCipherInstance(providers));

		// If no cipher instance is found, the call ends with null instead of an exception.
		if (null == cipher) {
			log.writeTrace(10, "No se encontro instancia para el algoritmo: "
					+ keyEncryptionAlg.getAlgorithm());
			return null;
		} else {
			log.writeTrace(30, "Se encontro instancia para el algoritmo: "
					+ keyEncryptionAlg.getAlgorithm());

			//Si se encontro una instancia del cipher
			//Definimos los parametros para el cifrado
			if (ap != null) {
				// Explicit parameters go to init only when they are supplied; the four-argument
				// overload always passes null and so takes the branch below.
				cipher.init(Cipher.ENCRYPT_MODE, _cert.getPublicKey(), ap);
			} else {
				log.writeTrace(30, "Certificado: " + _cert);
				log.writeTrace(30, "Algoritmo: " + _cert.getSigAlgName());
				cipher.init(Cipher.ENCRYPT_MODE, _cert.getPublicKey());
			}

			// doFinal wraps the whole src array in a single call.
			byte[] result = cipher.doFinal(src);
			log.writeTrace(30, "Saliendo encryptAsimetric.");
			return result;
		}
	}


        /**
         * En un HSM Luna, un cipher RSA sin padding se sustituye por
         * RSA/ECB/PKCS1Padding.
         */
        private Cipher adjustLunaCipher(ProviderInfoSet providers, Cipher cipher) throws Throwable {
        // Only ciphers from the two provider names checked here are changed. An RSA algorithm with
        // no "Padding" in its name, for example "RSA" or "RSA/ECB", is replaced by an
        // "RSA/ECB/PKCS1Padding" instance from providers. "RSA/ECB/NoPadding" and non-RSA names
        // are returned unchanged. The cipher argument must not be null.
        String prov = cipher.getProvider().getName();
    if ("LunaJCAProvider".equals(prov) || "LunaJCEProvider".equals(prov)) {
                    log.writeTrace(30, "Estamos en un LunaHSM, debemos asegurarnos que tenemos El modo correcto : "+cipher.getAlgorithm());

                    if (cipher.getAlgorithm().indexOf("Padding")==-1 && cipher.getAlgorithm().startsWith("RSA")) {
                        cipher = Util.getCipherInstance("RSA/ECB/PKCS1Padding", providers);
                    }
                    log.writeTrace(30, "Estamos en un LunaHSM, nuevo Cipher: "+cipher.getAlgorithm());
                }
            return cipher;
        }

    /**
	 * Cifra la clave simetrica con la clave publica
	 * del PKCS7KeyTransRecipientInfo
	 */
	public byte[] encryptAsimetric(byte[] src, X509Certificate _cert,
			AlgorithmID keyEncryptionAlg, ProviderInfoSet providers)
		throws Throwable {

		// Passes null parameters, so init uses only the public key.
		return encryptAsimetric(src,_cert,keyEncryptionAlg, providers,null);
	}

	/**
	 * Cifra la clave simetrica con la clave publica
	 * del PKCS7KeyTransRecipientInfo
	 */
	public byte[] encryptAsimetric(byte[] src, X509Certificate _cert,
			AlgorithmID keyEncryptionAlg, String providers)
		throws Throwable {
		ProviderInfoSet pis = null;

		if (providers!=null) {

			// Looks the name up among the installed providers; an unknown name leaves pis null and
			// does not fail here.
			Provider pv = Security.getProvider(providers);

			if (pv!=null) {
				// Wraps the single provider, with its name and class, in a one-element set, which
				// is the form the ProviderInfoSet overloads take.
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(pv.getClass().getName());

				ArrayList list = new ArrayList();
				list.add(pi);
				pis = new ProviderInfoSet(list);
			}
		}

		return encryptAsimetric(src,_cert,keyEncryptionAlg, pis);
	}


	/**
	 * Cifra la clave simetrica con la clave publica
	 * del PKCS7KeyTransRecipientInfo
	 */
	public byte[] encryptAsimetric(byte[] src, X509Certificate _cert, ProviderInfoSet providers)
		 throws Throwable{
		log.writeTrace(20, "Entrando en encryptAsimetric(byte[] src, X509Certificate _cert, ProviderInfoSet providers)");

		//obtenemos el algoritmo asociado a la clave publica
		String algPublica = _cert.getPublicKey().getAlgorithm();
		// Unlike the AlgorithmID overload, this one asks for a cipher by the key's bare algorithm
		// name, for example "RSA", so the mode and padding are the provider's defaults for that
		// name unless adjustLunaCipher replaces the cipher. A null or empty name gives null.
		if (algPublica!=null && algPublica.length()>0) {
			log.writeTrace(30, "Algoritmo de clave asociada encontrado: "+algPublica);

			Cipher cipher = adjustLunaCipher(providers, Util.getCipherInstance(algPublica, providers));

			// This is the same public key init as the overload above.
			cipher.init(Cipher.ENCRYPT_MODE, _cert.getPublicKey());

			byte[] result = cipher.doFinal(src);
			log.writeTrace(30, "Saliendo de encryptAsimetric.");
			return result;
		} else {
			log.writeTrace(10, "Algoritmo de clave asociado no encontrado.");
			return null;
		}

	}

	/**
	 * Cifra la clave simetrica con la clave publica
	 * del PKCS7KeyTransRecipientInfo
	 */
	public byte[] encryptAsimetric(byte[] src, X509Certificate _cert,
			String providers)
		throws Throwable {
		// Converts the provider name the same way as the other String overloads, then takes the
		// key-algorithm path.
		ProviderInfoSet pis = null;

		if (providers!=null) {

			Provider pv = Security.getProvider(providers);

			if (pv!=null) {
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(pv.getClass().getName());

				ArrayList list = new ArrayList();
				list.add(pi);
				pis = new ProviderInfoSet(list);
			}
		}

		return encryptAsimetric(src, _cert, pis);
	}

	/**
	 * Descifra el dato
	 */
	public byte[] decryptAsimetric(byte[] src, PrivateKey _key, AlgorithmID keyEncAlg, ProviderInfoSet providers)
		throws Throwable {
		log.writeTrace(20, "Entrando en decryptAsimetric");

		//obtenemos el algoritmo asociado a la clave privada
		String algPrivada = _key.getAlgorithm();
	log.writeTrace(30, "Algoritmo de cifrado: "+keyEncAlg.toString());
		Cipher cipher;
		
		// The cipher is chosen by keyEncAlg; algPrivada is only checked below to be non-empty and
		// does not choose the cipher.
		cipher = adjustLunaCipher(providers, keyEncAlg.getCipherInstance(providers));
		
		if (cipher==null) {
			log.writeTrace(10, "No se encontró instancia para el algoritmo: "
					+ keyEncAlg.toString());
			return null;
		} else {
			log.writeTrace(30, "Se encontró instancia para el algoritmo: "
					+ keyEncAlg.toString());
		}


		if (algPrivada!=null && algPrivada.length()>0) {
			log.writeTrace(30, "Algoritmo de clave asociada encontrado: "+algPrivada);

			cipher.init(Cipher.DECRYPT_MODE, _key);

			byte[] result = cipher.doFinal(src);
			log.writeTrace(20, "Saliendo de decryptAsimetric.");
			return result;
		} else {
			log.writeTrace(10, "Algoritmo de clave asociada no encontrado.");
			return null;
		}

	}

	/**
	 * Descifra el dato
	 */
	public byte[] decryptAsimetric(byte[] src, PrivateKey _key, AlgorithmID keyEncAlg, String providers)
		throws Throwable {

		// Converts the provider name to a one-element set, or leaves it null if no provider has
		// that name.
		ProviderInfoSet pis = null;

		if (providers!=null) {

			Provider pv = Security.getProvider(providers);

			if (pv!=null) {
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(pv.getClass().getName());

				ArrayList list = new ArrayList();
				list.add(pi);
				pis = new ProviderInfoSet(list);
			}
		}

		return decryptAsimetric(src, _key, keyEncAlg, pis);
	}

	/**
	 * Descifra el dato
	 */
	public byte[] decryptAsimetric(byte[] src, PrivateKey _key, ProviderInfoSet providers)
		throws Throwable {
		log.writeTrace(20, "Entrando en decryptAsimetric");

		//obtenemos el algoritmo asociado a la clave privada
		String algPrivada = _key.getAlgorithm();
		if (algPrivada!=null && algPrivada.length()>0) {
			log.writeTrace(30, "Algoritmo de clave asociada encontrado: "+algPrivada);

			// Chooses the cipher by the private key's own algorithm name instead of a stored
			// AlgorithmID.
			Cipher cipher = adjustLunaCipher(providers, Util.getCipherInstance(algPrivada, providers));

			cipher.init(Cipher.DECRYPT_MODE, _key);

			byte[] result = cipher.doFinal(src);
			log.writeTrace(20, "Saliendo de decryptAsimetric.");
			return result;
		} else {
			log.writeTrace(10, "Algoritmo de clave asociada no encontrado.");
			return null;
		}

	}

	/**
	 * Descifra el dato
	 */
	public byte[] decryptAsimetric(byte[] src, PrivateKey _key, String providers)
		throws Throwable {

		ProviderInfoSet pis = null;

		if (providers!=null) {

			Provider pv = Security.getProvider(providers);

			if (pv!=null) {
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(pv.getClass().getName());

				ArrayList list = new ArrayList();
				list.add(pi);
				pis = new ProviderInfoSet(list);
			}
		}

		return decryptAsimetric(src, _key, pis);
	}



    /**
     * Writes in reverse order: each element's contents come first and then its length and tag, and
     * the enclosing SEQUENCE header comes last, sized from the growth since long1. Taken in
     * element order, the result is SEQUENCE of version, identifier, keyEncryptionAlgorithm and an
     * OCTET STRING holding encryptedKey.
     */
    public void encode(OutputStream oStream) throws IOException {
        log.writeTrace(20, "Entrando en encode de KeyTransRecipientInfo.");
        // Any OutputStream other than a BAOSInvertido throws ClassCastException here.
        BAOSInvertido tempBAOS = (BAOSInvertido) oStream;
        int long1 = tempBAOS.size();
        oStream.write(encryptedKey);
        DerCoder.encodeOCT(encryptedKey.length,oStream);

	log.writeTrace(30, "keyEncryptionAlgorithm es: "+keyEncryptionAlgorithm);
		 keyEncryptionAlgorithm.encode(oStream);
		// With version 0 the issuer and serial is written, so it must be non-null. Any other
		// version writes keyIdentifier as a primitive context [0] element (tag 0x80). For example,
		// a 20-byte identifier grows the size by 20, so 20 is the length written before the tag.
		if (version.equals(new BigInteger("0"))) {
			 issuerAndSerialNumber.encode(oStream);
		} else {
			int long2 = tempBAOS.size();
			oStream.write(keyIdentifier);
			DerCoder.longitud(tempBAOS.size()-long2, oStream);
			oStream.write(0x80);
		}
        // Version is written after the identifier, so it becomes the first element of the
        // sequence.
        DerCoder.encodeInt(version, oStream);
		DerCoder.encodeSEQ(tempBAOS.size()-long1, oStream);
log.writeTrace(20, "Saliendo del encode de KeyTransRecipientInfo.");

    }
}
