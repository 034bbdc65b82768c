/*
 * Runs the AsfServer services on port 8080 and makes certificates for tests: RSA key pairs,
 * self-signed certificates, and certificates signed with the CA key that Services holds. Before
 * the server starts or the CA is read, the asf.services.dir system property is pointed at a new
 * temporary directory, once per JVM. The static server field records only a server this class
 * started itself, so stop() never shuts down one started elsewhere. All methods touching that
 * field or property are synchronized.
 */
package com.quarenia.asf.util;

import java.math.BigInteger;
import java.net.BindException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;

import com.quarenia.asf.replacement.AsfServer;
import com.quarenia.asf.replacement.Services;

/**
 * The replacement ASF services: on localhost:8080 (the urls of asf_securityagent.properties) for the
 * REMOTE mode of the helpers, and certificates of their CA.
 */
public final class AsfServicesSupport {
	/**
	 * Non-null only while a server started here is running; it stays null when port 8080 was
	 * already taken.
	 */
	private static AsfServer server;

	/** The replacement services keep their key store and trusted certificates in a temporary folder. */
	public static synchronized void useTemporaryServicesDir() throws Exception {
		// Only the first call creates a directory; later calls, and a value set on the command
		// line, keep the existing one.
		if (System.getProperty("asf.services.dir") == null)
			System.setProperty("asf.services.dir", Files.createTempDirectory("asf_services").toString());
	}

	/** Starts the services on 8080 unless they already run there (started by another test of this run). */
	public static synchronized void start() throws Exception {
		useTemporaryServicesDir();
		if (server == null) {
			AsfServer s = new AsfServer();
			try {
				// A BindException means something already listens on 8080. That is taken as the
				// running services, and server stays null so stop() leaves it alone.
				s.start(8080);
				server = s;
			} catch (BindException alreadyRunning) {
				// already serving
			}
		}
	}

	/** Stops the services if start() started them, so that other tests can start their own. */
	public static synchronized void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	public static KeyPair keyPair() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		return kpg.generateKeyPair();
	}

	/** A self-signed certificate of these keys. */
	public static X509Certificate selfSigned(String cn, KeyPair keys) throws Exception {
		X500Principal dn = new X500Principal("CN=" + cn + ", O=Otra, C=ES");
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		// System.nanoTime gives a serial that changes from one call to the next, so certificates
		// made in one run do not share a serial.
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(dn);
		g.setSubjectDN(dn);
		// Valid from one day (86400000 ms) ago to 30 days ahead, so a new certificate is already
		// valid even with a small clock difference.
		g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L * 30));
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		return g.generate(keys.getPrivate());
	}

	/** A certificate of these keys issued by the CA of the replacement services. */
	public static X509Certificate issue(String cn, KeyPair keys) throws Exception {
		// Default expiry is 30 days (30 × 86400000 ms) from now.
		return issue(cn, keys, new Date(System.currentTimeMillis() + 86400000L * 30));
	}

	/** A certificate of these keys issued by the CA of the replacement services, valid until notAfter. */
	public static X509Certificate issue(String cn, KeyPair keys, Date notAfter) throws Exception {
		// Sets the services directory before Services is asked for the CA, so the CA comes from
		// the same directory the server uses even if start() was never called.
		useTemporaryServicesDir();
		X509Certificate ca = Services.chain("ca")[0];
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(ca.getSubjectX500Principal());
		g.setSubjectDN(new X500Principal("CN=" + cn + ", O=ASF, C=ES"));
		g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
		g.setNotAfter(notAfter);
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// Signed with the CA's private key through the BC provider; the issuer DN set above is the
		// CA certificate's subject, which ties this certificate to that CA.
		return g.generate(Services.key("ca"), "BC");
	}
}
