/*
 * Runs the StatefulHttpsClient variants against an in-process HTTPS server that uses a self-signed
 * certificate for localhost, made afresh on each run. startServer builds the key pair and
 * certificate, loads them into a key store for the server's SSLContext, and writes the certificate
 * alone into a temporary trust store that trustedClient hands to the factory. One handler echoes
 * what each request carried, so the tests can assert on method, query, cookie, content type and
 * body. Every response sets a new SESSION cookie, which shows whether the client sent back the one
 * from its previous call.
 */
package com.quarenia.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.ConfigurationManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The clients against an HTTPS server on localhost with a self-signed certificate made here.
 */
public class StatefulHttpsClientTest {

	private static HttpsServer server;
	private static String base;
	private static File trustStore;

	/**
	 * Copies the stream in 1024-byte steps until read reports the end.
	 */
	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		return out.toByteArray();
	}

	@BeforeClass
	public static void startServer() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		X500Principal name = new X500Principal("CN=localhost");
		gen.setSerialNumber(BigInteger.ONE);
		gen.setIssuerDN(name);
		gen.setSubjectDN(name);
		// Validity runs from a minute ago to an hour ahead, so a small clock offset cannot make
		// the certificate not yet valid, and it outlasts the test run.
		gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		gen.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
		gen.setPublicKey(kp.getPublic());
		gen.setSignatureAlgorithm("SHA256withRSA");
		X509Certificate cert = gen.generate(kp.getPrivate());

		KeyStore ks = KeyStore.getInstance("JKS");
		ks.load(null, null);
		// The key entry's password must equal the one given to kmf.init, or the key manager cannot
		// read the private key.
		ks.setKeyEntry("server", kp.getPrivate(), "pw".toCharArray(), new X509Certificate[] { cert });
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(ks, "pw".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		KeyStore ts = KeyStore.getInstance("JKS");
		ts.load(null, null);
		// The trust store holds only the certificate, never the private key; trustedClient passes
		// its password.
		ts.setCertificateEntry("server", cert);
		trustStore = File.createTempFile("trust", ".jks");
		trustStore.deleteOnExit();
		FileOutputStream out = new FileOutputStream(trustStore);
		ts.store(out, "trustpw".toCharArray());
		out.close();

		// Port 0 binds a free port, and the address is localhost to match the certificate's CN.
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					byte[] body = read(ex.getRequestBody());
					String type = ex.getRequestHeaders().getFirst("Content-Type");
					byte[] answer;
					// Under /ocsp/, a GET answers the Base64 text after the six-character prefix,
					// decoded, and any other method answers its body. Both OCSP calls therefore
					// come back as the bytes the client sent.
					if (ex.getRequestURI().getPath().startsWith("/ocsp/")) {
						answer = "GET".equals(ex.getRequestMethod())
								? Base64.getDecoder().decode(ex.getRequestURI().getPath().substring(6)) : body;
					} else if ("application/x-java-serialized-object".equals(type)) {
						// A serialized object is read back, and its toString is answered after the
						// word "object".
						Object o = new ObjectInputStream(new java.io.ByteArrayInputStream(body)).readObject();
						answer = ("object " + o).getBytes("ISO-8859-1");
					} else {
						// Everything else is echoed on one line: method, raw query, Cookie header,
						// content type and body. ISO-8859-1 maps each byte to one character, so
						// the body survives unchanged.
						answer = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " cookie="
								+ ex.getRequestHeaders().getFirst("Cookie") + " " + type + " "
								+ new String(body, "ISO-8859-1")).getBytes("ISO-8859-1");
					}
					// The cookie value is the current nanoTime modulo 1000, so consecutive
					// responses can carry different sessions.
					ex.getResponseHeaders().add("Set-Cookie", "SESSION=s" + System.nanoTime() % 1000 + "; Path=/");
					ex.sendResponseHeaders(200, answer.length);
					ex.getResponseBody().write(answer);
				} catch (Exception e) {
					// A failure is printed, and finally still closes the exchange.
					e.printStackTrace();
				} finally {
					ex.close();
				}
			}
		});
		server.start();
		base = "https://localhost:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * Points the factory's trust store at the temporary file holding the server certificate.
	 */
	private static StatefulHttpsClient trustedClient() {
		Configuration conf = new Configuration();
		conf.put(StatefulHttpsClientFactory.CACERTS_TRUSTSTORE_KEY, trustStore.getAbsolutePath());
		conf.put(StatefulHttpsClientFactory.CACERTS_TRUSTSTORE_PASSWORD_KEY, "trustpw");
		return new StatefulHttpsClientFactory(conf, ConfigurationManager.getLog()).createInstance();
	}

	@Test
	public void trustedClientKeepsItsSessionCookie() {
		StatefulHttpsClient client = trustedClient();
		HashMap args = new HashMap();
		args.put("q", "a b");
		String first = client.doGet(base + "/echo", args);
		// The space in "a b" arrives form-encoded as "+". The cookie is null because this is the
		// client's first call.
		assertTrue(first, first.startsWith("GET q=a+b cookie=null"));
		String second = client.doPost(base + "/echo", "x=1");
		// The POST has no query and carries the SESSION cookie set by the GET, which shows the
		// client keeps its state between calls.
		assertTrue(second, second.startsWith("POST null cookie=SESSION=s"));
		assertTrue(second, second.indexOf("application/x-www-form-urlencoded") > 0 && second.endsWith("x=1"));
	}

	@Test
	public void multipartSerializedAndOcspRequests() {
		StatefulHttpsClient client = trustedClient();
		HashMap parts = new HashMap();
		parts.put("name", "doc");
		parts.put("file", "PDF-bytes".getBytes());
		// The string part is expected as a plain field. The byte array is expected as a file part
		// named "[UNKNOWN]" with type application/octet-stream.
		String multipart = client.doMultipartPost(base + "/upload", parts);
		assertTrue(multipart, multipart.indexOf("multipart/form-data") > 0);
		assertTrue(multipart, multipart.indexOf("name=\"name\"\r\n\r\ndoc") > 0);
		assertTrue(multipart, multipart.indexOf("filename=\"[UNKNOWN]\"\r\nContent-Type: application/octet-stream\r\n\r\nPDF-bytes") > 0);

		assertEquals("object [1, 2]", client.doSerializedPost(base + "/serial", new java.util.ArrayList(java.util.Arrays.asList(new Integer[] { 1, 2 }))));

		byte[] ocspRequest = { 0x30, 0x03, 0x02, 0x01, 0x05 };
		// Both OCSP calls must return exactly the bytes sent, one through the POST body and one
		// through the Base64 path.
		assertArrayEquals(ocspRequest, client.doOCSPPost(base + "/ocsp/", ocspRequest));
		assertArrayEquals(ocspRequest, client.doOCSPGet(base + "/ocsp/", ocspRequest));
	}

	@Test
	public void selfSignedServerIsRefusedUnlessUntrusted() {
		// A factory without a trust store uses the JDK's CAs, which do not include this
		// certificate, and doGet answers null rather than throwing. The untrusted factory accepts
		// the certificate.
		StatefulHttpsClient trustsTheJdkCAs = new StatefulHttpsClientFactory(ConfigurationManager.getLog()).createInstance();
		assertNull(trustsTheJdkCAs.doGet(base + "/echo"));
		String answer = new UntrustedStatefulHttpsClientFactory(ConfigurationManager.getLog()).createInstance().doGet(base + "/echo");
		assertTrue(answer, answer.startsWith("GET null"));
	}
}
