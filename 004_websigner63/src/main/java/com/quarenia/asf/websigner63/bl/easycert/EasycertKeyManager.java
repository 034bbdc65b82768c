/*
 * Generates key pairs, builds PKCS#10 requests with an extensionRequest attribute, issues a
 * self-signed placeholder certificate from a request, and wraps key and certificate in PKCS#12
 * stores that can be exported in Base64. Per-user state lives in the static keyPairs and keyStores
 * tables. findKeyAlias ties a store entry to a user by comparing certificate public keys with that
 * user's key pair. Build failures are logged and rethrown as WSKeyStoreException, while exports
 * log and return null.
 */
package com.quarenia.asf.websigner63.bl.easycert;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs10.X509NameExt;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.Attribute;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Keys of the certificate requests (by user), the PKCS#10 requests themselves and the PKCS#12
 * stores that keep each key with its certificate.
 */
public class EasycertKeyManager {

	private static Log log = UtilLogs.getLog(EasycertKeyManager.class);

	/** Key pair of each user's pending request. */
	public static Hashtable<String, KeyPair> keyPairs;

	/** Token (PKCS#11) store of each user whose key was made on a token. */
	public static Hashtable<String, KeyStore> keyStores;

	/** The last PKCS#12 stored, for requests given no store path. */
	private static byte[] lastP12;

	/**
	 * A SunPKCS11 configuration file for the PKCS#11 library at dllPath.
	 */
	public static File getDllFile(String dllPath) throws WSKeyStoreException {
		if (dllPath == null || !new File(dllPath).isFile()) {
			throw new WSKeyStoreException("No se encuentra la libreria PKCS#11: " + dllPath);
		}
		try {
			File config = File.createTempFile("easycert", ".cfg");
			config.deleteOnExit();
			String library = new File(dllPath).getAbsolutePath();
			// The absolute path keeps the library reachable whatever the working folder is.
			// SunPKCS11 names the provider "SunPKCS11-" plus this name, the form that
			// getTokenProperty splits.
			Files.write(config.toPath(), ("name = Easycert\nlibrary = " + library + "\n").getBytes("UTF-8"));
			return config;
		} catch (Exception e) {
			throw new WSKeyStoreException("No se puede crear la configuracion PKCS#11", e);
		}
	}

	/**
	 * A new key pair of the given algorithm and size, from provider when it offers one.
	 */
	public static KeyPair generateKeyPair(String algorithm, int size, Provider provider) throws WSKeyStoreException {
		try {
			// Without a provider, the first installed provider that supports the algorithm is
			// used; for RSA, size is the key length in bits, for example 2048.
			KeyPairGenerator generator = provider != null ? KeyPairGenerator.getInstance(algorithm, provider)
					: KeyPairGenerator.getInstance(algorithm);
			generator.initialize(size);
			return generator.generateKeyPair();
		} catch (Exception e) {
			log.writeTrace(10, "No se puede generar el par de claves: " + e.getMessage());
			throw new WSKeyStoreException("No se puede generar el par de claves", e);
		}
	}

	/**
	 * The request attributes: an extensionRequest (PKCS#9) with the given extensions.
	 */
	public static DERSet buildAttributes(KeyPair keyPair, Vector<DERObjectIdentifier> oids, Vector<X509Extension> values) {
		// oids and values are parallel vectors, and the i-th value belongs to the i-th oid. With
		// no extensions the request carries an empty attribute set rather than an empty
		// extensionRequest.
		if (oids.isEmpty()) {
			return new DERSet();
		}
		return new DERSet(new Attribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, new DERSet(new X509Extensions(oids,
				values))));
	}

	public static PKCS10CertificationRequest createP10(X509NameExt dn, PublicKey publicKey, PrivateKey privateKey, String provider,
			String signAlgorithm, DERSet attributes) throws WSKeyStoreException {
		try {
			return new PKCS10CertificationRequest(signAlgorithm, dn, publicKey, attributes, privateKey, provider);
		} catch (Exception e) {
			log.writeTrace(10, "No se puede generar el PKCS#10: " + e.getMessage());
			throw new WSKeyStoreException("No se puede generar el PKCS#10", e);
		}
	}

	/**
	 * A certificate of the request's subject and key, signed with the request's own key, that keeps
	 * the key in a store until the issued certificate replaces it.
	 */
	public static X509Certificate createCertificate(String encodedP10, String signAlgorithm, PrivateKey privateKey, String provider)
			throws WSKeyStoreException {
		try {
			// encodedP10 is the request in Base64 DER. Issuer and subject are both the request's
			// subject, so the result is self-issued.
			PKCS10CertificationRequest request = new PKCS10CertificationRequest(BASE64Decoder.decode(encodedP10));
			X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
			// The current time in milliseconds serves as the serial number, so two certificates
			// made in the same millisecond share it.
			generator.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
			generator.setIssuerDN(request.getCertificationRequestInfo().getSubject());
			generator.setSubjectDN(request.getCertificationRequestInfo().getSubject());
			generator.setNotBefore(new Date());
			// 365 days is 31,536,000,000 ms, beyond the int range, so the long literal keeps the
			// product from overflowing.
			generator.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
			generator.setPublicKey(request.getPublicKey(provider));
			generator.setSignatureAlgorithm(signAlgorithm);
			// privateKey must be the request's own key for this certificate to verify against the
			// public key it carries.
			return generator.generate(privateKey, provider);
		} catch (Exception e) {
			log.writeTrace(10, "No se puede generar el certificado temporal: " + e.getMessage());
			throw new WSKeyStoreException("No se puede generar el certificado temporal", e);
		}
	}

	/**
	 * Stores key and certificate in a PKCS#12 protected by password, written to keyStorePath when
	 * given.
	 */
	public static Boolean storeCertificate(X509Certificate cert, PrivateKey privateKey, String password, String keyStorePath)
			throws WSKeyStoreException {
		try {
			// The store is built empty in memory with one entry. Its alias is the certificate's
			// subject name, and the key and the file share the password.
			KeyStore store = KeyStore.getInstance(Constants.PKCS12_KEYSTORE);
			store.load(null, null);
			store.setKeyEntry(cert.getSubjectX500Principal().getName(), privateKey, password.toCharArray(), new Certificate[] { cert });
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			store.store(out, password.toCharArray());
			// This is kept before any file write, so an exportP12 without a path sees this store
			// even if writing the file fails.
			lastP12 = out.toByteArray();
			if (keyStorePath != null) {
				FileOutputStream file = new FileOutputStream(keyStorePath);
				try {
					file.write(lastP12);
				} finally {
					file.close();
				}
			}
			return Boolean.TRUE;
		} catch (Exception e) {
			log.writeTrace(10, "No se puede guardar el almacen: " + e.getMessage());
			throw new WSKeyStoreException("No se puede guardar el almacen", e);
		}
	}

	/**
	 * The user's PKCS#12 (from keyStorePath, or the last one stored) in Base64, or null when it
	 * cannot be read with password or holds no key of that user's request.
	 */
	public static String exportP12(String user, String keyStorePath, String password) {
		try {
			// With no path, the last stored PKCS#12 is checked. The bytes returned are the stored
			// ones unchanged, not a re-encoding.
			byte[] p12 = keyStorePath != null ? Files.readAllBytes(new File(keyStorePath).toPath()) : lastP12;
			KeyStore store = KeyStore.getInstance(Constants.PKCS12_KEYSTORE);
			store.load(new java.io.ByteArrayInputStream(p12), password.toCharArray());
			// A wrong password makes the load throw, which ends in null; a store that opens but
			// lacks the user's key also gives null.
			if (findKeyAlias(store, user) == null) {
				log.writeTrace(10, "El almacen no tiene la clave del usuario " + user);
				return null;
			}
			return BASE64Encoder.encode(p12);
		} catch (Exception e) {
			log.writeTrace(10, "No se puede exportar el p12: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The key and certificate of the user's request on the token, as a PKCS#12 protected by the
	 * token PIN, in Base64 (null when the token does not let the key out).
	 */
	public static String exportTokenP12(String user, String tokenPin) {
		try {
			KeyStore token = keyStores.get(user);
			// The token is loaded again with the PIN before its entries are read. The PIN also
			// protects the new PKCS#12 and its key entry.
			token.load(null, tokenPin.toCharArray());
			String alias = findKeyAlias(token, user);
			if (alias == null) {
				log.writeTrace(10, "El token no tiene la clave del usuario " + user);
				return null;
			}
			Key key = token.getKey(alias, tokenPin.toCharArray());
			KeyStore p12 = KeyStore.getInstance(Constants.PKCS12_KEYSTORE);
			p12.load(null, null);
			p12.setKeyEntry(alias, key, tokenPin.toCharArray(), token.getCertificateChain(alias));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			p12.store(out, tokenPin.toCharArray());
			return BASE64Encoder.encode(out.toByteArray());
		} catch (Exception e) {
			log.writeTrace(10, "No se puede exportar el p12 del token: " + e.getMessage());
			return null;
		}
	}

	/** The alias of the store's entry whose certificate holds the public key of user's request. */
	private static String findKeyAlias(KeyStore store, String user) throws Exception {
		// With no key pair recorded for the user, key is null, no certificate's public key equals
		// it, and the result is null.
		PublicKey key = keyPairs != null && keyPairs.get(user) != null ? keyPairs.get(user).getPublic() : null;
		for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements();) {
			String alias = aliases.nextElement();
			Certificate cert = store.getCertificate(alias);
			if (store.isKeyEntry(alias) && cert != null && cert.getPublicKey().equals(key)) {
				return alias;
			}
		}
		return null;
	}

	public static ArrayList<String> getProviderNames() {
		ArrayList<String> names = new ArrayList<String>();
		Provider[] providers = Security.getProviders();
		for (int i = 0; i < providers.length; i++) {
			names.add(providers[i].getName());
		}
		return names;
	}

	/**
	 * A property of a token provider; "name" is the name given in its configuration (the provider
	 * name after "SunPKCS11-").
	 */
	public static String getTokenProperty(String provider, String property) {
		if ("name".equals(property)) {
			// For "SunPKCS11-Easycert" this gives "Easycert", and a name without '-' gives indexOf
			// -1 and so the whole name. Other properties come from the installed provider, which
			// must exist under that name.
			return provider.substring(provider.indexOf('-') + 1);
		}
		return Security.getProvider(provider).getProperty(property);
	}
}
