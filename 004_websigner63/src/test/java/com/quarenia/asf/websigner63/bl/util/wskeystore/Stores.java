package com.quarenia.asf.websigner63.bl.util.wskeystore;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * Keys, certificates and store files made for the key store tests, and the core started on them.
 */
public class Stores {

	public static final String CA = "CN=Test CA, O=Example, C=ES";

	public static final KeyPair caKeys = keys();

	private static long serial = 100;

	public static KeyPair keys() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static X509Certificate caCertificate() throws Exception {
		return certificate(CA, caKeys.getPublic(), true);
	}

	/** A certificate issued by the test CA (or the CA's own, self-signed). */
	public static X509Certificate certificate(String subject, PublicKey key, boolean ca) throws Exception {
		Security.addProvider(new BouncyCastleProvider());
		X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
		generator.setSerialNumber(BigInteger.valueOf(ca ? 1 : ++serial));
		generator.setIssuerDN(new X500Principal(CA));
		generator.setSubjectDN(new X500Principal(subject));
		generator.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		generator.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		generator.setPublicKey(key);
		generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
		generator.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(ca));
		PrivateKey issuerKey = caKeys.getPrivate();
		return generator.generate(issuerKey, "BC");
	}

	/** A store file of the given type holding one key entry under its own password. */
	public static File file(String type, String storePassword, String alias, String subject, String keyPassword) throws Exception {
		KeyStore store = KeyStore.getInstance(type);
		store.load(null, null);
		KeyPair keys = keys();
		store.setKeyEntry(alias, keys.getPrivate(), keyPassword.toCharArray(),
				new Certificate[] { certificate(subject, keys.getPublic(), false), caCertificate() });
		File file = File.createTempFile("ks9", "." + type.toLowerCase());
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		store.store(out, storePassword.toCharArray());
		out.close();
		return file;
	}

	/** Starts the core as a Java caller does, with these stores and the test's user. */
	public static WebSignerCore start(KeyStoreInfo... infos) {
		KeyboardUser.messages.clear();
		KeyboardUser.prompts = 0;
		final CoreParameters parameters = new CoreParameters();
		parameters.setParameter("LANGUAGE", "en");
		parameters.setParameter("LogLevel", "10");
		parameters.setParameter("websigner.ui.services.impl.class", KeyboardUser.class.getName());
		InitializationInfo initialization = new InitializationInfo();
		initialization.setKeyStoreInfos(infos);
		parameters.setInitializationInfo(initialization);
		return new WebSignerCore(new WebSignerInitializeIface() {
			public CoreParameters getImplementationParameters() {
				return parameters;
			}

			public void setImplementationParameters(CoreParameters p) {
			}
		}, true, false, "");
	}
}
