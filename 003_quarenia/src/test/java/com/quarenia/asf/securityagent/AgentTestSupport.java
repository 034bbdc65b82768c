/*
 * Shared fixtures for the agent tests. The static block fixes the services directory before
 * anything else runs. start() brings the local services up once per JVM on port 8080, and tests
 * call it from their class setup. keyPair() makes RSA keys, and issue() turns them into user
 * certificates signed with the CA key of those services. b64 and unb64 move DER data through the
 * string-typed APIs.
 */
package com.quarenia.asf.securityagent;

import com.quarenia.asf.replacement.AsfServer;
import com.quarenia.asf.replacement.Services;

import java.math.BigInteger;
import java.net.BindException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * What the agent tests share: the replacement services on localhost:8080 (the URLs of
 * asf_securityagent.properties), started once for all the tests, and user certificates made here.
 */
final class AgentTestSupport {
	/**
	 * Set only by the call that actually bound the port; it stays null when another server already
	 * answers on 8080, so a later call tries to bind again.
	 */
	private static AsfServer server;

	static {
		// The replacement services keep their key store and trusted certificates here.
		if (System.getProperty("asf.services.dir") == null) {
			try {
				// Only set when the property is absent, so a directory given on the command line
				// takes precedence over a fresh temporary one.
				System.setProperty("asf.services.dir", Files.createTempDirectory("asf_services").toString());
			} catch (Exception e) {
				throw new IllegalStateException(e.toString());
			}
		}
	}

	/** Starts the services on 8080 unless they already run there (started by another test of this JVM). */
	static synchronized void start() throws Exception {
		if (server == null) {
			AsfServer s = new AsfServer();
			try {
				s.start(8080);
				server = s;
			} catch (BindException alreadyRunning) {
				// already serving
			}
		}
	}

	static KeyPair keyPair() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		return kpg.generateKeyPair();
	}

	/** Certificate of keys for cn, issued by the CA of the replacement services, valid until notAfter. */
	static X509Certificate issue(String cn, KeyPair keys, Date notAfter, int keyUsage) throws Exception {
		X509Certificate ca = Services.chain("ca")[0];
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		// nanoTime gives a serial that changes from call to call, and the revocation test revokes
		// a certificate by this serial.
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(ca.getSubjectX500Principal());
		g.setSubjectDN(new X500Principal("CN=" + cn + ", O=ASF, C=ES"));
		// 86400000 ms is one day, so validity starts two days before now; the short overload below
		// ends it 365 days ahead.
		g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L * 2));
		g.setNotAfter(notAfter);
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		g.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(keyUsage));
		return g.generate(Services.key("ca"), "BC");
	}

	static X509Certificate issue(String cn, KeyPair keys) throws Exception {
		return issue(cn, keys, new Date(System.currentTimeMillis() + 86400000L * 365),
				KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment);
	}

	static String b64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	static byte[] unb64(String data) {
		return Base64.getDecoder().decode(data);
	}
}
