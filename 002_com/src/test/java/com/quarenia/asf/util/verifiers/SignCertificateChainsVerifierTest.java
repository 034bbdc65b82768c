/*
 * Two integration tests that need a local PostgreSQL server and port 25. The resources helper
 * rebuilds the RESOURCES table before the code under test reads key stores and passwords from it.
 * The first test builds a certificate that expires in two days and stores it with its CA as key
 * stores. It runs the verifier and has the verifier mail a fake SMTP server served by
 * receiveOneMail on the test thread. The second runs MSEncryptionDAO.main and Pass.main and checks
 * that a later lookup reads the passwords Pass wrote.
 */
package com.quarenia.asf.util.verifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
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
import com.quarenia.asf.util.Pass;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.dao.MSEncryptionDAO;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.db.Transaction;
import com.quarenia.jmp.Configuration;

import garravik.UtilDalFactory;
import garravik.UtilService;
import jfactory.jbean.PropApplication;

/**
 * A verifier run over the signature key store (read with its password from the RESOURCES table
 * of the PostgreSQL server of this machine) mails its alert to the SMTP server on localhost:25.
 */
public class SignCertificateChainsVerifierTest {
	/**
	 * The system property test.jdbc.url, when set, replaces the local default server.
	 */
	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	/**
	 * Serializes a key store under its password into the bytes stored in the BYTEA column.
	 */
	private static byte[] store(KeyStore ks, String password) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ks.store(out, password.toCharArray());
		return out.toByteArray();
	}

	/**
	 * The three arrays run in parallel and names.length sets the row count. Every call drops the
	 * table first, so only the rows of the latest call exist. A null entry in contents stores an
	 * SQL null.
	 */
	private static void resources(String[] names, byte[][] contents, String[] passwords) throws Exception {
		Configuration conf = PropApplication.getPropiedades();
		conf.put("jfactory.comm.connector.DataSource.driver", "org.postgresql.Driver");
		conf.put("jfactory.comm.connector.DataSource.url", URL);
		conf.put("jfactory.comm.connector.DataSource.user", "postgres");
		conf.put("jfactory.comm.connector.DataSource.password", "");
		// Transaction must get the DataSource settings before begin opens the asf.UtilPool
		// connection.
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
				// Every row is typed as a key store resource, whatever its name.
				ps.setInt(2, Util.KEYSTORE_RESOURCE);
				ps.setBytes(3, contents[i]);
				ps.setString(4, passwords[i]);
				ps.executeUpdate();
			}
			ps.close();
			// Rows are visible to other connections only after this commit; end in finally runs
			// even when an insert fails.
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
			// The client waits for the greeting before sending anything, so it goes out first.
			out.print("220 localhost\r\n");
			out.flush();
			boolean data = false;
			// Every client line is recorded, message body included; the returned text holds no
			// server replies.
			for (String line; (line = in.readLine()) != null;) {
				session.append(line).append('\n');
				String reply = null;
				// While in DATA, lines get no reply until a lone "." ends the message and gets
				// 250.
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
					// HELO, MAIL FROM, RCPT TO and any other command are accepted with 250.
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
		// The provider is added only once per JVM, since the check skips it if already registered.
		if (Security.getProvider("BC") == null)
			Security.addProvider(new BouncyCastleProvider());
		KeyPair caKeys = AsfServicesSupport.keyPair();
		X509Certificate ca = AsfServicesSupport.selfSigned("Verifier CA", caKeys);
		KeyPair keys = AsfServicesSupport.keyPair();
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		// The nanosecond clock gives each run a distinct serial number.
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(ca.getSubjectX500Principal());
		g.setSubjectDN(new X500Principal("CN=firmante, O=ASF, C=ES"));
		// 86400000 ms is one day, so the certificate runs from one day ago until two days ahead
		// and is close to expiry.
		g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
		g.setNotAfter(new Date(System.currentTimeMillis() + 2 * 86400000L));
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// As the verifier reads it from the key store (JDK certificate: the issuer DN as the JDK writes it).
		X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(g.generate(caKeys.getPrivate()).getEncoded()));

		// The nickname of the replacement policy's certificate aliases; the CA under its lowercased DN.
		KeyStore p12 = KeyStore.getInstance("PKCS12");
		// Loading with nulls creates an empty store to fill in memory.
		p12.load(null, null);
		// The chain is leaf first, then CA; the key password equals the store password, clave12.
		p12.setKeyEntry("server", keys.getPrivate(), "clave12".toCharArray(), new X509Certificate[] { cert, ca });
		KeyStore trust = KeyStore.getInstance("JKS");
		trust.load(null, null);
		trust.setCertificateEntry(cert.getIssuerDN().getName().toLowerCase(), ca);
		resources(new String[] { "pkcs12keystore.p12", "cacertsTrustStore.jks" },
				new byte[][] { store(p12, "clave12"), store(trust, "confianza") }, new String[] { "clave12", "confianza" });

		// PlainEncryptionDAO lets the plain passwords in RESOURCES be used as they are.
		Configuration encryption = new Configuration();
		encryption.setProperty("com.quarenia.asf.util.encryptiondao.class", PlainEncryptionDAO.class.getName());
		Util.resetEncryptionDAO(encryption);
		Configuration pm = com.quarenia.asf.policymanager.util.Util.getPolicyManagerProperties();
		pm.setProperty("com.quarenia.asf.policymanager.resourcesInDatabase", "true");
		// The PKCS#12 store is read through the SUN provider for this test; the finally block sets
		// it back to SunJSSE.
		pm.setProperty("com.quarenia.asf.policymanager.pkcs12keystoreProvider", "SUN");
		GlobalCache.clearCache();
		ThreadLocalCache.actualizeMyCache();

		ServerSocket smtp = new ServerSocket(25);
		try {
			// A verifier that never connects fails the accept after 20 seconds instead of hanging.
			smtp.setSoTimeout(20000);
			SignCertificateChainsVerifier verifier = new SignCertificateChainsVerifier();
			// verifyAll runs before sendMail, on this thread.
			verifier.verifyAll();
			// sendMail runs on its own thread because this thread must serve the SMTP session it
			// opens.
			Thread sender = new Thread() {
				public void run() {
					verifier.sendMail();
				}
			};
			sender.start();
			String mail = receiveOneMail(smtp);
			// The join is bounded, so a sender stuck after QUIT cannot hold the test.
			sender.join(20000);
			// Each assertion carries the whole transcript as its message.
			assertTrue(mail, mail.contains("RCPT TO:<asf-admin@localhost>"));
			assertTrue(mail, mail.contains("expirar"));
		} finally {
			smtp.close();
			// Both policy-manager properties are reset; the encryption DAO set above is left in
			// place.
			pm.setProperty("com.quarenia.asf.policymanager.resourcesInDatabase", "false");
			pm.setProperty("com.quarenia.asf.policymanager.pkcs12keystoreProvider", "SunJSSE");
		}
	}

	/**
	 * Pass writes the key store passwords into RESOURCES, encrypted by MSEncryptionDAO with the key of the file its
	 * main writes, under a PKCS#12 standing in for the Windows store; a DAO made anew reads them back.
	 */
	@Test
	public void passWritesPasswordsThatALaterLookupDecrypts() throws Exception {
		// The temporary directory holds the generated key file and the PKCS#12 that
		// MSEncryptionDAO reads.
		File dir = Files.createTempDirectory("msks").toFile();
		KeyPair keys = AsfServicesSupport.keyPair();
		KeyStore msks = KeyStore.getInstance("PKCS12");
		msks.load(null, null);
		// The single entry uses alias asf, which the alias property below must name.
		msks.setKeyEntry("asf", keys.getPrivate(), "msks-clave".toCharArray(), new Certificate[] { AsfServicesSupport.selfSigned("asf", keys) });
		Files.write(new File(dir, "msks.p12").toPath(), store(msks, "msks-clave"));
		// The settings file goes under the root the test classes were loaded from, next to them.
		File classes = new File(SignCertificateChainsVerifierTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File settings = new File(classes, "propertyFiles/MSEncryptionDAO.properties");
		settings.getParentFile().mkdirs();
		String prefix = "com.quarenia.asf.util.msencryptiondao.";
		Files.write(settings.toPath(), (prefix + "pathFile2048=" + new File(dir, "key.2048") + "\n" + prefix + "alias=asf\n"
				+ prefix + "msks.file=" + new File(dir, "msks.p12") + "\n" + prefix + "msks.password=msks-clave\n"
				+ prefix + "provider.name.1=SunJCE\n" + prefix + "provider.class.1=com.sun.crypto.provider.SunJCE\n"
				+ prefix + "provider.name.2=assembla\n" + prefix + "provider.class.2=com.quarenia.asf.replacement.assembla.AssemblaProvider\n")
				.replace("\\", "\\\\").getBytes("ISO-8859-1"));
		try {
			MSEncryptionDAO.main(new String[0]);
			// MSEncryptionDAO.main must have written a key file of more than 2048 bytes.
			assertTrue(new File(dir, "key.2048").length() > 2048);

			String[] names = { "asf.jks", "asf.jks.copy", "asf.p12", "cifrado.jks" };
			// Four rows with null content and placeholder passwords a to d, which Pass is expected
			// to overwrite.
			resources(names, new byte[4][], new String[] { "a", "b", "c", "d" });
			// An empty configuration replaces the PlainEncryptionDAO setting the first test may
			// have left.
			Util.resetEncryptionDAO(new Configuration());
			Configuration console = new Configuration();
			console.setProperty("com.quarenia.asf.console.keystore", "asf.jks");
			console.setProperty("com.quarenia.asf.console.keystorePassword", "clave1");
			console.setProperty("com.quarenia.asf.console.pkcs12keystore", "asf.p12");
			console.setProperty("com.quarenia.asf.console.pkcs12keystorePassword", "clave2");
			console.setProperty("com.quarenia.asf.console.encryptionKeystore", "cifrado.jks");
			console.setProperty("com.quarenia.asf.console.encryptionKeystorePassword", "clave3");
			// Pass reads the console properties set here; asf.jks.copy has no property of its own.
			Pass.consoleProper = console;
			Pass.main(new String[] { "/asf_console.properties" });

			Util.resetEncryptionDAO(new Configuration());
			UtilService dal = UtilDalFactory.create(PropApplication.getPropiedades());
			// asf.jks.copy is expected to get clave1, the same as asf.jks.
			String[] expected = { "clave1", "clave1", "clave2", "clave3" };
			for (int i = 0; i < names.length; i++) {
				ResourcesInfo filter = new ResourcesInfo();
				filter.setResourceName(names[i]);
				// Only the first row of each lookup is checked; the resource name is the failure
				// message.
				assertEquals(names[i], expected[i], ((ResourcesInfo) dal.findResourcesInfoSet(filter, null).getArrayList().get(0)).getResourcePassword());
			}
		} finally {
			// Only the settings file is removed; the temporary directory stays.
			settings.delete();
		}
	}
}
