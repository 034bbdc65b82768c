/*
 * Makes RSA key pairs, certificates issued by one in-memory test CA, store files holding a key
 * with its chain, and an empty NSS profile. It also starts a core over the given store
 * descriptions with KeyboardUser as its UI. Every certificate is signed with the static CA key
 * pair made when the class loads and takes its serial from a static counter, so certificates in
 * one JVM share an issuer and have distinct serials. A test builds stores with file or
 * firefoxProfile, passes their descriptions to start, picks a certificate with structure and
 * checks its key with signs.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * Keys, certificates and store files made for the key store tests, and the core started on them.
 */
public class Stores {

	/**
	 * This name is the issuer of every certificate made here, and tests also use it when selecting
	 * a certificate by issuer and serial number.
	 */
	public static final String CA = "CN=Test CA, O=Example, C=ES";

	public static final KeyPair caKeys = keys();

	/**
	 * Each end-entity certificate takes the next value after 100 (101, 102 and so on), while the
	 * CA certificate always gets serial 1.
	 */
	private static long serial = 100;

	public static KeyPair keys() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			return generator.generateKeyPair();
		} catch (Exception e) {
			// Wrapping the checked exception lets keys be called from the static field
			// initializer.
			throw new IllegalStateException(e);
		}
	}

	public static X509Certificate caCertificate() throws Exception {
		return certificate(CA, caKeys.getPublic(), true);
	}

	/** A certificate issued by the test CA (or the CA's own, self-signed). */
	public static X509Certificate certificate(String subject, PublicKey key, boolean ca) throws Exception {
		// Registering the provider makes the "BC" name used at generate available; if a provider
		// of that name is already installed, this call leaves it in place.
		Security.addProvider(new BouncyCastleProvider());
		X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
		// With ca true the serial is always 1, so each caCertificate call builds a new certificate
		// with the same name, key and serial.
		generator.setSerialNumber(BigInteger.valueOf(ca ? 1 : ++serial));
		generator.setIssuerDN(new X500Principal(CA));
		generator.setSubjectDN(new X500Principal(subject));
		// Starting a minute in the past and ending a day ahead keeps the certificate valid for a
		// whole test run despite small clock differences.
		generator.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		generator.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		generator.setPublicKey(key);
		generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
		generator.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(ca));
		// Every certificate is signed with the CA key, the CA's own included, which makes the CA
		// certificate self-signed.
		PrivateKey issuerKey = caKeys.getPrivate();
		return generator.generate(issuerKey, "BC");
	}

	/** A store file of the given type holding one key entry under its own password. */
	public static File file(String type, String storePassword, String alias, String subject, String keyPassword) throws Exception {
		KeyStore store = KeyStore.getInstance(type);
		// Loading with null input creates an empty store in memory.
		store.load(null, null);
		KeyPair keys = keys();
		// The chain is ordered leaf first, then the CA, as setKeyEntry expects.
		store.setKeyEntry(alias, keys.getPrivate(), keyPassword.toCharArray(),
				new Certificate[] { certificate(subject, keys.getPublic(), false), caCertificate() });
		// The suffix is the lower-case store type, for example ".pkcs12" or ".jks", and the file
		// is removed when the JVM exits.
		File file = File.createTempFile("ks9", "." + type.toLowerCase());
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		// The store password and the key password can differ; the JKS file uses jkspass for the
		// store and keypass for its key, so opening that key needs a prompt.
		store.store(out, storePassword.toCharArray());
		out.close();
		return file;
	}

	/** Starts the core as a Java caller does, with these stores and the test's user. */
	public static WebSignerCore start(KeyStoreInfo... infos) {
		// Resetting the recorder means the prompts and messages a test checks come only from this
		// core.
		KeyboardUser.messages.clear();
		KeyboardUser.prompts = 0;
		final CoreParameters parameters = new CoreParameters();
		parameters.setParameter("LANGUAGE", "en");
		parameters.setParameter("LogLevel", "10");
		parameters.setParameter("websigner.ui.services.impl.class", KeyboardUser.class.getName());
		InitializationInfo initialization = new InitializationInfo();
		initialization.setKeyStoreInfos(infos);
		parameters.setInitializationInfo(initialization);
		// The initializer only hands over the parameters, and any later call to
		// setImplementationParameters is ignored.
		return new WebSignerCore(new WebSignerInitializeIface() {
			public CoreParameters getImplementationParameters() {
				return parameters;
			}

			public void setImplementationParameters(CoreParameters p) {
			}
		}, true, false, "");
	}

	/** The certificate at this index of the core's list, as the signing calls pick it. */
	public static StructureCertificates structure(WebSignerCore core, String index) throws Exception {
		WSSignInfo info = new WSPKCS7SignInfo();
		// The index string comes from column 0 of a certificate list and is parsed back into the
		// number the signing calls use.
		info.setCertSeleccionado(Integer.parseInt(index));
		return core.getStructureCertificates(info);
	}

	/** Signs through the core's key store manager with this key; true when the certificate verifies the signature. */
	public static boolean signs(StructureCertificates signer, PrivateKey key) throws Exception {
		byte[] data = "datos".getBytes("UTF-8");
		// The key store manager is a static member of WebSignerCore; this returns true only if it
		// produces an RSA signature that SHA256withRSA accepts.
		byte[] signature = WebSignerCore.keyStoreManager.sign(signer, "2.16.840.1.101.3.4.2.1", key, data);
		Signature verifier = Signature.getInstance("SHA256withRSA");
		// Verifying with the certificate's public key shows whether the private key passed in
		// matches that certificate.
		verifier.initVerify(signer.getCertificate());
		verifier.update(data);
		return verifier.verify(signature);
	}

	/** Runs one of the machine's programs; it must end well within a minute. */
	public static void run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).inheritIO().start();
		// waitFor returns false on a timeout, and exitValue is read only after the process has
		// ended; a non-zero exit also counts as failure.
		if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
			throw new IllegalStateException(Arrays.toString(command) + " failed");
		}
	}

	/**
	 * An empty Firefox profile, made with NSS's certutil in the format the Firefox manager reads
	 * (secmod.db, cert8.db, key3.db), and a folder holding the NSS libraries of the machine
	 * (Debian's libnss3) as Firefox's own.
	 */
	public static FirefoxPKCS11KeyStoreInfo firefoxProfile() throws Exception {
		File profile = Files.createTempDirectory("ks9").toFile();
		// The dbm: prefix makes certutil write the older database files, and --empty-password
		// creates them with no password.
		run("certutil", "-N", "-d", "dbm:" + profile, "--empty-password");
		File libraries = Files.createTempDirectory("ks9").toFile();
		String[] names = { "libsoftokn3.so", "libfreeblpriv3.so", "libnssdbm3.so" };
		// Any architecture other than aarch64 is mapped to the x86_64 library folder.
		String multiarch = "/usr/lib/" + ("aarch64".equals(System.getProperty("os.arch")) ? "aarch64" : "x86_64") + "-linux-gnu";
		for (int i = 0; i < names.length; i++) {
			// Symbolic links make the machine's libraries appear in the folder given as the
			// library directory, without copying them.
			Files.createSymbolicLink(new File(libraries, names[i]).toPath(), new File(multiarch, names[i]).toPath());
		}
		FirefoxPKCS11KeyStoreInfo firefox = new FirefoxPKCS11KeyStoreInfo();
		firefox.setFFLibDir(libraries.getPath());
		firefox.setFFProfilePath(profile.getPath());
		return firefox;
	}
}
