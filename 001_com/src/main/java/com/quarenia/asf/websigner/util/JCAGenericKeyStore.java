/*
 * Wraps a java.security.KeyStore as a GenericKeyStore. load opens a Java file store, a PKCS#11
 * token or a Windows store according to the KeyStoreInfo subtype, and keeps the protection
 * parameter for later key reads. It also lists every X.509 entry as a StructureCertificates,
 * marking key entries private with their alias. The signing, digest, decrypt and verify methods
 * work with JCA providers, and findCertChain searches the loaded store for issuers. init loads
 * only once, while reloadKeyStore replaces keyStore, protection and the certificate list in place.
 */
package com.quarenia.asf.websigner.util;

import be.cardon.cryptoapi.CAPIStore;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.File;
import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkcs7.SignerInfo;
import org.mozilla.jss.pkix.primitive.Attribute;

import sun.security.util.DerOutputStream;
import sun.security.util.DerValue;
import sun.security.x509.AlgorithmId;

/**
 * GenericKeyStore sobre un java.security.KeyStore: fichero Java (JKS o PKCS#12), token PKCS#11
 * (proveedor SunPKCS11 ya instalado) o almacen de Windows, segun el KeyStoreInfo.
 */
public class JCAGenericKeyStore implements GenericKeyStore {

	/** El almacen cargado. */
	public KeyStore keyStore;

	/** Informacion del almacen. */
	public KeyStoreInfo keyStoreInfo;

	/** Proteccion de las claves: la contrasena del almacen o la pedida al usuario. */
	private KeyStore.ProtectionParameter protection;

	/**
	 * This is the certificate list from the last successful load; it is null until a load
	 * succeeds.
	 */
	private Vector certificates;

	/** Si el almacen ya se ha recargado alguna vez con reloadKeyStore. */
	private boolean reset;

	public boolean init(String slot, KeyStoreInfo keyStoreInfo) throws Exception {
		// A second init keeps the store already loaded and ignores the new KeyStoreInfo.
		if (keyStore != null) {
			return true;
		}
		this.keyStoreInfo = keyStoreInfo;
		return load();
	}

	/**
	 * Vuelve a cargar el almacen. Sin forceReset solo la primera vez: despues devuelve false sin
	 * recargar.
	 */
	public boolean reloadKeyStore(boolean forceReset) throws Exception {
		// The first reload always happens, and later ones need forceReset. reset holds load's
		// result, so a load that returns false lets the next call without forceReset try again.
		if (reset && !forceReset) {
			return false;
		}
		reset = load();
		return reset;
	}

	private boolean load() throws Exception {
		String password = keyStoreInfo.getKeyStorePassword();
		if (keyStoreInfo instanceof JavaKeyStoreInfo) {
			JavaKeyStoreInfo info = (JavaKeyStoreInfo) keyStoreInfo;
			// The file is opened with the runtime's default KeyStore type, not with a type taken
			// from the store description.
			String type = KeyStore.getDefaultType();
			if (password != null) {
				keyStore = info.getProvider() == null ? KeyStore.getInstance(type) : KeyStore.getInstance(type, info.getProvider());
				FileInputStream in = new FileInputStream(info.getKeyStoreSourcePath());
				try {
					keyStore.load(in, password.toCharArray());
				} finally {
					in.close();
				}
				// The store password also becomes the key password that getKey uses.
				protection = new KeyStore.PasswordProtection(password.toCharArray());
			} else {
				// Without a password, the builder takes its protection from JKSLoadStoreParameter,
				// and that protection is kept for later key reads.
				KeyStore.Builder builder = KeyStore.Builder.newInstance(type, null, new File(info.getKeyStoreSourcePath()),
						new JKSLoadStoreParameter(info.getName(), "JKS").getProtectionParameter());
				keyStore = builder.getKeyStore();
				protection = builder.getProtectionParameter("");
			}
		} else if (keyStoreInfo instanceof PKCS11KeyStoreInfo) {
			PKCS11KeyStoreInfo info = (PKCS11KeyStoreInfo) keyStoreInfo;
			keyStore = KeyStore.getInstance("PKCS11", info.getProvider());
			// A token logs in with the given password, with no password when
			// isTryTokenLoginWithDefaultPassword is set, or otherwise through the
			// JKSLoadStoreParameter load parameter.
			if (password != null) {
				keyStore.load(null, password.toCharArray());
			} else if (keyStoreInfo.isTryTokenLoginWithDefaultPassword()) {
				keyStore.load(null, null);
			} else {
				keyStore.load(new JKSLoadStoreParameter(info.getName(), "token"));
			}
			// Without a password, key reads use a PasswordProtection holding null.
			protection = new KeyStore.PasswordProtection(password == null ? null : password.toCharArray());
		} else if (keyStoreInfo instanceof WindowsKeyStoreInfo) {
			keyStore = KeyStore.getInstance(((WindowsKeyStoreInfo) keyStoreInfo).getWindowsKeyStoreType());
			keyStore.load(null, null);
			protection = new KeyStore.PasswordProtection(null);
		} else {
			// An unsupported type is logged and returns false, so keyStore and certificates are
			// left as they were.
			Util.log(Util.ERROR, "JCAGenericKeyStore", "reloadKeyStore", "Tipo de almacen no soportado: " + keyStoreInfo.getType());
			return false;
		}
		// Entries that are not X.509 certificates are skipped. Key entries are marked private and
		// keep their alias as aux.
		certificates = new Vector();
		for (Enumeration aliases = keyStore.aliases(); aliases.hasMoreElements();) {
			String alias = (String) aliases.nextElement();
			Certificate cert = keyStore.getCertificate(alias);
			if (!(cert instanceof X509Certificate)) {
				continue;
			}
			StructureCertificates structure = new StructureCertificates((X509Certificate) cert, null, this);
			if (keyStore.isKeyEntry(alias)) {
				structure.setPrivate(true);
				structure.setAux(alias);
			}
			certificates.addElement(structure);
		}
		return true;
	}

	public Vector getAllCertificates() throws Exception {
		return certificates;
	}

	public byte[] digest(StructureCertificates structCert, String digestAlgorithm, byte[] data) throws Exception {
		return MessageDigest.getInstance(digestAlgorithm).digest(data);
	}

	public byte[] decrypt(AlgorithmID algorithm, byte[] encrData, byte[] encryptedKey, PrivateKey prk, byte[] vi)
			throws Exception {
		// The content key is recovered with RSA PKCS#1 v1.5 and is named after the algorithm's raw
		// implementation name.
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, prk);
		SecretKeySpec key = new SecretKeySpec(rsa.doFinal(encryptedKey), algorithm.getRawImplementationName());

		// The content cipher is looked up with SunJCE as the only listed provider.
		ProviderInfoSet pi = new ProviderInfoSet();
		pi.setArrayList(new ArrayList());
		ProviderInfo pit = new ProviderInfo();
		pit.setProviderName("SunJCE");
		pit.setProviderClassName("com.sun.crypto.provider.SunJCE");
		pi.getArrayList().add(pit);
		Cipher cipher = algorithm.getCipherInstance(pi);
		// A null vi initializes the cipher without parameters. Names containing RC2 get an
		// RC2ParameterSpec with 128 effective key bits plus the IV, and all other names get an
		// IvParameterSpec.
		if (vi == null) {
			cipher.init(Cipher.DECRYPT_MODE, key);
		} else if (algorithm.getRawImplementationName().toUpperCase().indexOf("RC2") >= 0) {
			cipher.init(Cipher.DECRYPT_MODE, key, new RC2ParameterSpec(128, vi));
		} else {
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(vi));
		}
		return cipher.doFinal(encrData);
	}

	/**
	 * Firma el contenido con la clave privada; digestAlg es el nombre Java del resumen (SHA1,
	 * SHA-256...). Devuelve el valor de la firma.
	 */
	public byte[] sign(StructureCertificates structCert, PrivateKey prk, String digestAlg, byte[] content)
			throws Exception {
		// The JCA name is the digest name without hyphens, then "with", then the key algorithm.
		// For example, SHA-256 with an RSA key gives SHA256withRSA, and with an EC key gives
		// SHA256withECDSA.
		Signature signature = Signature.getInstance(digestAlg.replace("-", "") + "with" + keyAlgorithm(prk));
		signature.initSign(prk);
		signature.update(content);
		return signature.sign();
	}

	/**
	 * Firma un resumen ya calculado: construye el DigestInfo y lo cifra con la clave privada
	 * (RSA PKCS#1 v1.5).
	 */
	public byte[] signHash(StructureCertificates structCert, PrivateKey prk, String digestAlg, byte[] content)
			throws Exception {
		// Builds the DigestInfo SEQUENCE { AlgorithmIdentifier, OCTET STRING digest }. Encrypting
		// it with the private key under PKCS#1 padding gives the value a JCA RSA signature with
		// that digest would give over the original data.
		AlgorithmId digestId = AlgorithmId.get(digestAlg);
		DerOutputStream digestInfo = new DerOutputStream();
		digestId.encode(digestInfo);
		digestInfo.putOctetString(content);
		DerOutputStream seq = new DerOutputStream();
		seq.write(DerValue.tag_Sequence, digestInfo);
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, prk);
		return rsa.doFinal(seq.toByteArray());
	}

	/**
	 * Verifica signerInfo (SignerInfo PKCS#7/CMS, objeto JSS) del certificado sobre content: el
	 * atributo messageDigest, si hay atributos firmados, y el valor de la firma con la clave
	 * publica del certificado. Devuelve Constants.VERIFY_OK o VERIFY_BAD_SIGNATURE; con checkChain
	 * exige ademas la cadena del certificado en el almacen (VERIFY_BAD_CERT_CHAIN si falta).
	 */
	public int verify(StructureCertificates structCert, byte[] content, Object signerInfo, boolean checkChain,
			boolean logErrors) throws Exception {
		X509Certificate cert = structCert.getCertificate();
		// Re-encoding and decoding with the JSS template accepts any ASN1Value that holds a
		// SignerInfo.
		SignerInfo si = (SignerInfo) ASN1Util.decode(
				SignerInfo.getTemplate(), ASN1Util.encode((ASN1Value) signerInfo));
		String digestName = AlgorithmId.get(si.getDigestAlgorithmIdentifer().getOID().toDottedString()).getName();
		byte[] signed = content;
		boolean valid = true;
		// With signed attributes, the content is hashed and compared with the messageDigest
		// attribute, and valid starts false so a missing attribute fails. The signature is then
		// checked over the DER encoding of the attribute SET instead of the content.
		if (si.hasAuthenticatedAttributes()) {
			byte[] digest = MessageDigest.getInstance(digestName).digest(content);
			valid = false;
			for (int i = 0; i < si.getAuthenticatedAttributes().size(); i++) {
				Attribute attr = (Attribute) ASN1Util.decode(
						Attribute.getTemplate(), ASN1Util.encode(si.getAuthenticatedAttributes().elementAt(i)));
				// If the attribute appears more than once, the last occurrence decides valid.
				if ("1.2.840.113549.1.9.4".equals(attr.getType().toDottedString())) {
					byte[] value = ASN1Util.encode(attr.getValues().elementAt(0));
					valid = MessageDigest.isEqual(((OCTET_STRING) ASN1Util.decode(
							OCTET_STRING.getTemplate(), value)).toByteArray(), digest);
				}
			}
			signed = ASN1Util.encode(si.getAuthenticatedAttributes());
		}
		Signature signature = Signature.getInstance(digestName.replace("-", "") + "with" + keyAlgorithm(cert.getPublicKey()));
		signature.initVerify(cert.getPublicKey());
		signature.update(signed);
		// A digest mismatch and a bad signature value both give VERIFY_BAD_SIGNATURE, and the
		// chain is checked only after both pass.
		if (!valid || !signature.verify(si.getEncryptedDigest())) {
			if (logErrors) {
				Util.log(Util.ERROR, "JCAGenericKeyStore", "verify", "Firma no valida de " + cert.getSubjectDN());
			}
			return Constants.VERIFY_BAD_SIGNATURE;
		}
		if (checkChain && !findCertChain(new Vector(), cert)) {
			return Constants.VERIFY_BAD_CERT_CHAIN;
		}
		return Constants.VERIFY_OK;
	}

	public PrivateKey getKeyFromCAPIStore(CAPIStore baseKeyStore, X509Certificate cert) throws Exception {
		// Returns null when the certificate has no alias in this store.
		String alias = keyStore.getCertificateAlias(cert);
		return alias == null ? null : (PrivateKey) getKey(alias);
	}

	public Key getKey(String aliasName) throws Exception {
		// Entries are read with the protection kept by load. A missing alias, or an entry that is
		// neither a private key nor a secret key, throws.
		KeyStore.Entry entry = keyStore.getEntry(aliasName, protection);
		if (entry instanceof KeyStore.PrivateKeyEntry) {
			return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
		}
		if (entry instanceof KeyStore.SecretKeyEntry) {
			return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
		}
		throw new Exception("No hay clave con el alias " + aliasName);
	}

	/**
	 * Completa chain con la cadena de cert que hay en el almacen (el propio certificado primero,
	 * hasta el autofirmado). Devuelve false si falta algun emisor.
	 */
	public boolean findCertChain(Vector chain, X509Certificate cert) {
		try {
			// Starting from cert, each step looks for an entry whose subject is the current issuer
			// and whose key verifies the current certificate, and stops at a certificate whose
			// issuer equals its subject. For example, a leaf issued by an intermediate issued by a
			// root gives leaf, intermediate, root.
			X509Certificate current = cert;
			chain.addElement(current);
			while (!current.getIssuerX500Principal().equals(current.getSubjectX500Principal())) {
				X509Certificate issuer = null;
				for (Enumeration aliases = keyStore.aliases(); aliases.hasMoreElements() && issuer == null;) {
					String alias = (String) aliases.nextElement();
					// los certificados del almacen y las cadenas guardadas con sus claves
					Certificate[] certs = keyStore.isKeyEntry(alias) ? keyStore.getCertificateChain(alias) : new Certificate[] { keyStore.getCertificate(alias) };
					// The first certificate with a matching subject is used. If its key does not
					// verify the current certificate, verify throws and the whole search returns
					// false without trying other entries.
					for (int i = 0; certs != null && i < certs.length && issuer == null; i++) {
						Certificate c = certs[i];
						if (c instanceof X509Certificate
								&& ((X509Certificate) c).getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
							current.verify(c.getPublicKey());
							issuer = (X509Certificate) c;
						}
					}
				}
				// On false, chain still holds the certificates found so far, starting with cert.
				if (issuer == null) {
					return false;
				}
				chain.addElement(issuer);
				current = issuer;
			}
			return true;
		} catch (Exception e) {
			Util.log(Util.ERROR, "JCAGenericKeyStore", "findCertChain", "Error buscando la cadena: " + e.getMessage());
			return false;
		}
	}

	private static String keyAlgorithm(Key key) {
		// EC keys map to ECDSA in JCA signature names; every other algorithm name is used as it
		// is.
		return "EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm();
	}
}
