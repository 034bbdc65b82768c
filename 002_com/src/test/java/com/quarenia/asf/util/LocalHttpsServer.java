/*
 * Starts a JDK HttpsServer on a free loopback port, using a self-signed CN=localhost certificate
 * made with a new RSA key on each start. It also offers helpers to build the base URL, read a
 * request body and send a 200 reply. Callers add their own contexts after start() and stop the
 * server themselves. Clients in the tests turn off trust and host checks, because the certificate
 * is new every time.
 */
package com.quarenia.asf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * An HTTPS server on a free port of the loopback address, with a self-signed certificate for localhost.
 */
public final class LocalHttpsServer {

	public static HttpsServer start() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.ONE);
		gen.setIssuerDN(new X500Principal("CN=localhost"));
		gen.setSubjectDN(new X500Principal("CN=localhost"));
		// Valid from one minute ago to one hour ahead, which covers a test run even with a small
		// clock difference.
		gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		gen.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
		gen.setPublicKey(kp.getPublic());
		gen.setSignatureAlgorithm("SHA256withRSA");
		// Parsed again through CertificateFactory, so the key store gets a certificate object from
		// the platform's own provider.
		Certificate cert = CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(gen.generate(kp.getPrivate()).getEncoded()));
		KeyStore ks = KeyStore.getInstance("PKCS12");
		// Loading with null input creates an empty in-memory key store. The password only links
		// the key entry to the key manager.
		ks.load(null, null);
		ks.setKeyEntry("server", kp.getPrivate(), "pw".toCharArray(), new Certificate[] { cert });
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "pw".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		// Only key managers are given, since the server just presents its own certificate; null
		// selects the default trust managers and random source.
		ssl.init(kmf.getKeyManagers(), null, null);
		// Port 0 lets the system pick a free port, and backlog 0 uses the default; base() reads
		// the real port back.
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.start();
		return server;
	}

	public static String base(HttpsServer server) {
		// Uses the name localhost rather than the loopback IP, so the host matches the
		// certificate's CN.
		return "https://localhost:" + server.getAddress().getPort();
	}

	public static byte[] body(HttpExchange ex) throws java.io.IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Copies 4096-byte chunks until read returns -1 at the end of the stream.
		for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
		return out.toByteArray();
	}

	public static void reply(HttpExchange ex, String type, byte[] data) throws java.io.IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		// The exact length is declared, so all of data must be written before close finishes the
		// exchange.
		ex.sendResponseHeaders(200, data.length);
		OutputStream out = ex.getResponseBody();
		out.write(data);
		out.close();
	}
}
