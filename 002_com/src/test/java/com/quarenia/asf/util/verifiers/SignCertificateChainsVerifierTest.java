package com.quarenia.asf.util.verifiers;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.util.GlobalCache;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.util.Util;
import com.quarenia.db.Transaction;
import com.quarenia.jmp.Configuration;

import jfactory.jbean.PropApplication;

/**
 * A verifier run over the signature key store (read with its password from the RESOURCES table
 * of the PostgreSQL server of this machine) mails its alert to the SMTP server on localhost:25.
 */
public class SignCertificateChainsVerifierTest {
	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	private static byte[] store(KeyStore ks, String password) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ks.store(out, password.toCharArray());
		return out.toByteArray();
	}

	private static void resources(String[] names, byte[][] contents, String[] passwords) throws Exception {
		Configuration conf = new Configuration();
		conf.put("jfactory.comm.connector.DataSource.driver", "org.postgresql.Driver");
		conf.put("jfactory.comm.connector.DataSource.url", URL);
		conf.put("jfactory.comm.connector.DataSource.user", "postgres");
		conf.put("jfactory.comm.connector.DataSource.password", "");
		Transaction.setProperties(conf);
		PropApplication.getPropiedades().setProperty("jfactory.comm.connector.DataSource.asf.UtilPool.databaseType", "POSTGRE");
		Transaction tx = Transaction.begin("asf.UtilPool");
		try {
			Statement st = tx.getConnection().createStatement();
			st.executeUpdate("DROP TABLE IF EXISTS RESOURCES");
			st.executeUpdate("CREATE TABLE RESOURCES (RESOURCE_NAME VARCHAR(255), RESOURCE_TYPE INTEGER,"
					+ " RESOURCE_CONTENT BYTEA, RESOURCE_PASSWORD VARCHAR(255))");
			st.close();
			PreparedStatement ps = tx.getConnection().prepareStatement(
					"INSERT INTO RESOURCES (RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD) VALUES (?, ?, ?, ?)");
			for (int i = 0; i < names.length; i++) {
				ps.setString(1, names[i]);
				ps.setInt(2, Util.KEYSTORE_RESOURCE);
				ps.setBytes(3, contents[i]);
				ps.setString(4, passwords[i]);
				ps.executeUpdate();
			}
			ps.close();
			tx.commit();
		} finally {
			tx.end();
		}
	}

	/** Answers one SMTP session and gives back what the client sent. */
	private static String receiveOneMail(ServerSocket server) throws Exception {
		Socket s = server.accept();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			StringBuffer session = new StringBuffer();
			out.print("220 localhost\r\n");
			out.flush();
			boolean data = false;
			for (String line; (line = in.readLine()) != null;) {
				session.append(line).append('\n');
				String reply = null;
				if (data) {
					if (line.equals(".")) {
						data = false;
						reply = "250 OK";
					}
				} else if (line.toUpperCase().startsWith("DATA")) {
					data = true;
					reply = "354 go on";
				} else if (line.toUpperCase().startsWith("QUIT")) {
					out.print("221 bye\r\n");
					out.flush();
					break;
				} else {
					reply = "250 OK";
				}
				if (reply != null) {
					out.print(reply + "\r\n");
					out.flush();
				}
			}
			return session.toString();
		} finally {
			s.close();
		}
	}

	@Test
	public void aCertificateAboutToExpireIsMailedToTheAdministrator() throws Exception {
		AsfServicesSupport.useTemporaryServicesDir();
		if (Security.getProvider("BC") == null)
			Security.addProvider(new BouncyCastleProvider());
		KeyPair caKeys = AsfServicesSupport.keyPair();
		X509Certificate ca = AsfServicesSupport.selfSigned("Verifier CA", caKeys);
		KeyPair keys = AsfServicesSupport.keyPair();
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(ca.getSubjectX500Principal());
		g.setSubjectDN(new X500Principal("CN=firmante, O=ASF, C=ES"));
		g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
		g.setNotAfter(new Date(System.currentTimeMillis() + 2 * 86400000L));
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// As the verifier reads it from the key store (JDK certificate: the issuer DN as the JDK writes it).
		X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(g.generate(caKeys.getPrivate()).getEncoded()));

		// The nickname of the replacement policy's certificate aliases; the CA under its lowercased DN.
		KeyStore p12 = KeyStore.getInstance("PKCS12");
		p12.load(null, null);
		p12.setKeyEntry("server", keys.getPrivate(), "clave12".toCharArray(), new X509Certificate[] { cert, ca });
		KeyStore trust = KeyStore.getInstance("JKS");
		trust.load(null, null);
		trust.setCertificateEntry(cert.getIssuerDN().getName().toLowerCase(), ca);
		resources(new String[] { "pkcs12keystore.p12", "cacertsTrustStore.jks" },
				new byte[][] { store(p12, "clave12"), store(trust, "confianza") }, new String[] { "clave12", "confianza" });

		Configuration encryption = new Configuration();
		encryption.setProperty("com.quarenia.asf.util.encryptiondao.class", PlainEncryptionDAO.class.getName());
		Util.resetEncryptionDAO(encryption);
		Configuration pm = com.quarenia.asf.policymanager.util.Util.getPolicyManagerProperties();
		pm.setProperty("com.quarenia.asf.policymanager.resourcesInDatabase", "true");
		pm.setProperty("com.quarenia.asf.policymanager.pkcs12keystoreProvider", "SUN");
		GlobalCache.clearCache();
		ThreadLocalCache.actualizeMyCache();

		ServerSocket smtp = new ServerSocket(25);
		try {
			smtp.setSoTimeout(20000);
			SignCertificateChainsVerifier verifier = new SignCertificateChainsVerifier();
			verifier.verifyAll();
			Thread sender = new Thread() {
				public void run() {
					verifier.sendMail();
				}
			};
			sender.start();
			String mail = receiveOneMail(smtp);
			sender.join(20000);
			assertTrue(mail, mail.contains("RCPT TO:<asf-admin@localhost>"));
			assertTrue(mail, mail.contains("expirar"));
		} finally {
			smtp.close();
			pm.setProperty("com.quarenia.asf.policymanager.resourcesInDatabase", "false");
			pm.setProperty("com.quarenia.asf.policymanager.pkcs12keystoreProvider", "SunJSSE");
		}
	}
}
