/*
 * Drives WebSignerApplet through the calls a page makes, using one PKCS#12 store that
 * makeStoreAndStart builds and starts before any test. The store holds a self-signed CA and a user
 * certificate it issued, with the user key under password "secret". Results are checked by round
 * trips through the applet's own verify. They are also checked independently with javax.xml.crypto
 * validation, byte searches in DER output, the sun PKCS7 classes and the openssl command. Some
 * tests start applets on other stores; because the key store manager is shared, each then restarts
 * the usual applet into the static field. An AWT listener answers permission prompts, yes unless a
 * test says otherwise, and a helper thread stands in for the user at save dialogs.
 */
package com.quarenia.asf.websigner.signer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import javax.security.auth.x500.X500Principal;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;

import org.apache.xml.security.utils.Constants;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.quarenia.asf.websigner.xmldsig.XMLDSigDataTest;

import sun.security.pkcs.PKCS7;
import sun.security.x509.X500Name;
import sun.security.x509.X509CRLEntryImpl;
import sun.security.x509.X509CRLImpl;

/**
 * The old applet's jobs, called as a page would, on a PKCS#12 store (a CA and a user key) made
 * here. Formats: 1 = PKCS#7, 2 = XML-DSig, 3 = CMS, 6 = XML-Enc, 7 = CAdES, 8 = PDF.
 */
public class WebSignerAppletTest {

	/**
	 * Passed as the digest for PKCS#7, CMS, XML-DSig and PDF signing; XAdES calls pass the
	 * algorithm name SHA256withRSA instead.
	 */
	private static final String SHA256 = "2.16.840.1.101.3.4.2.1";
	/**
	 * Temporary PKCS#12 file of the usual store, deleted when the JVM exits.
	 */
	private static File store;
	private static X509Certificate userCert;
	private static X509Certificate caCert;
	private static KeyPair caKeys;
	/**
	 * The applet under test. It is reassigned after any test that started another applet, so later
	 * tests again use one started on store.
	 */
	private static WebSignerApplet applet;
	/**
	 * The listener installed by answerThePrompts; it is removed after each test and before a new
	 * one is added.
	 */
	private AWTEventListener user;

	/**
	 * Runs once for the class. The user key entry carries the chain user then CA, and the applet
	 * started here is reused by every test that does not restart it.
	 */
	@BeforeClass
	public static void makeStoreAndStart() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair userKeys = kpg.generateKeyPair();
		caKeys = kpg.generateKeyPair();
		// The CA is its own issuer: both key-pair arguments are caKeys, so it is signed with its
		// own private key.
		caCert = certificate("CN=Test CA,O=Test,C=ES", "CN=Test CA,O=Test,C=ES", caKeys, caKeys, true);
		userCert = certificate("CN=Test CA,O=Test,C=ES", "CN=Test User,O=Test,C=ES", userKeys, caKeys, false);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setKeyEntry("user", userKeys.getPrivate(), "secret".toCharArray(), new X509Certificate[] { userCert, caCert });
		store = File.createTempFile("websigner", ".p12");
		store.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(store)) {
			ks.store(out, "secret".toCharArray());
		}
		// start loads the store with the given password and returns the started applet.
		applet = WebSignerAppletStart.start(store.getPath(), "secret");
	}

	/**
	 * Each test begins with prompts answered yes; a test that needs a refusal replaces the
	 * listener.
	 */
	@Before
	public void consent() {
		answerThePrompts(JOptionPane.YES_OPTION);
	}

	@After
	public void stopAnswering() {
		Toolkit.getDefaultToolkit().removeAWTEventListener(user);
	}

	/** Stands for the user at the permission prompts: answers each with option. */
	private void answerThePrompts(int option) {
		// Drops any earlier listener first, so each prompt gets exactly one answer. Toolkit
		// ignores a null listener, which covers the first call.
		stopAnswering();
		user = e -> {
			// The prompt is recognised as an opened JDialog whose first content component is a
			// JOptionPane.
			if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog
					&& ((JDialog) e.getSource()).getContentPane().getComponent(0) instanceof JOptionPane) {
				JOptionPane pane = (JOptionPane) ((JDialog) e.getSource()).getContentPane().getComponent(0);
				// a hide before the dialog's modal wait begins would leave the caller waiting
				Timer answer = new Timer(500, a -> pane.setValue(option));
				// A single shot on the Swing timer sets the pane's value, the chosen option, half
				// a second after the dialog opens.
				answer.setRepeats(false);
				answer.start();
			}
		};
		// Listens to window events only.
		Toolkit.getDefaultToolkit().addAWTEventListener(user, AWTEvent.WINDOW_EVENT_MASK);
	}

	/**
	 * Builds a version 3 certificate with a serial taken from System.nanoTime, valid from one
	 * minute before now to one day after. A CA gets critical keyCertSign. Other certificates get
	 * digitalSignature, nonRepudiation and keyEncipherment, which the field test reads back. The
	 * certificate is signed with the issuer's private key by the default provider.
	 */
	private static X509Certificate certificate(String issuer, String subject, KeyPair subjectKeys, KeyPair issuerKeys,
			boolean isCa) throws Exception {
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		gen.setIssuerDN(new X500Principal(issuer));
		gen.setSubjectDN(new X500Principal(subject));
		gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		gen.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		gen.setPublicKey(subjectKeys.getPublic());
		gen.setSignatureAlgorithm("SHA256withRSA");
		gen.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(isCa));
		gen.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(isCa ? KeyUsage.keyCertSign
				: KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment));
		return gen.generate(issuerKeys.getPrivate());
	}

	/** Signs text with certificate 0; arguments in the order the implementation reads them. */
	private static String sign(String text, String format) throws Throwable {
		// Index "0" is the user certificate, the only one listed. The remaining options are null,
		// false or 0, and the data is read as UTF-8.
		return applet.signByIndex(text, "0", "false", format, SHA256, null, "false", null, null, null, "true", null, null,
				0, null, "false", null, false, "UTF-8");
	}

	/**
	 * No original data is passed, the CRL check is off (fourth argument false), and the encoding
	 * is UTF-8. Tests read the overall code at [0] and the certificate check at [2].
	 */
	private static String[] verify(String signature, String format) throws Throwable {
		return applet.verify(signature, null, format, false, null, false, "UTF-8");
	}

	@Test
	public void initLoadsTheStore() {
		// The message of the start exception, if any, becomes the assertion text.
		assertFalse(applet.getExceptionOnInit(), applet.isInitWithError());
		assertTrue(applet.isCargaInicial());
	}

	@Test
	public void wrongPasswordGivesTheInitError() {
		// Same file, wrong password.
		WebSignerApplet other = WebSignerAppletStart.start(store.getPath(), "wrong");
		// the key store manager is shared by every applet instance: start the good one again
		applet = WebSignerAppletStart.start(store.getPath(), "secret");
		assertTrue(other.isInitWithError());
		// The start error must mention the password.
		assertTrue(other.getExceptionOnInit(), other.getExceptionOnInit().contains("password"));
	}

	@Test
	public void reloadReadsAKeyAddedToTheStore() throws Throwable {
		// Works on a copy so the usual store file keeps its single key.
		File copy = File.createTempFile("websigner", ".p12");
		copy.deleteOnExit();
		Files.copy(store.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		WebSignerApplet other = WebSignerAppletStart.start(copy.getPath(), "secret");
		try {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream(copy)) {
				ks.load(in, "secret".toCharArray());
			}
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
			kpg.initialize(2048);
			KeyPair keys = kpg.generateKeyPair();
			ks.setKeyEntry("second", keys.getPrivate(), "secret".toCharArray(), new X509Certificate[] {
					certificate("CN=Test CA,O=Test,C=ES", "CN=Second User,O=Test,C=ES", keys, caKeys, false), caCert });
			try (FileOutputStream out = new FileOutputStream(copy)) {
				ks.store(out, "secret".toCharArray());
			}
			// After the file gains a second entry, the running applet still lists one certificate.
			// The change shows only after reloadKeyStore rereads the file, which reports true.
			assertEquals(1, other.getCertificates(false, "ALL", false, null, null).length);
			assertTrue(other.reloadKeyStore());
			assertEquals(2, other.getCertificates(false, "ALL", false, null, null).length);
		} finally {
			// the key store manager is shared by every applet instance: start the usual one again
			applet = WebSignerAppletStart.start(store.getPath(), "secret");
		}
	}

	@Test
	public void listsTheUserCertificateButNotTheCa() throws Throwable {
		// "ALL" lists every usage. The CA, present only in the key entry's chain, is not listed.
		String[][] certs = applet.getCertificates(false, "ALL", false, null, null);
		assertEquals(1, certs.length);
		assertTrue(certs[0][1], certs[0][1].contains("CN=Test User"));
	}

	@Test
	public void listsOnlyCertificatesOfTheAddedCas() throws Throwable {
		try {
			applet.addCa("CN=Other CA,O=Test,C=ES");
			applet.addRestriction("", "");
			// With filtering on and only an unknown CA named, the answer is null.
			assertNull(applet.getCertificates(true, "ALL", false, null, null));
			applet.clearCas();
			// The restriction added earlier stays in place; only the CA list is replaced.
			applet.addCa("CN=Test CA,O=Test,C=ES");
			assertEquals(1, applet.getCertificates(true, "ALL", false, null, null).length);
		} finally {
			// Cleared in finally so later tests list without a filter, even if an assertion fails.
			applet.clearCas();
			applet.clearRestrictions();
		}
	}

	@Test
	public void inspectsTheCertificateFields() throws Throwable {
		// The fields are requested as field and sub-field pairs, and each value comes back as a
		// String array at [n][1].
		Object[][] info = applet.getInfoCertificateByIndex(0, new String[][] { { "Subject", "CN" }, { "KeyUsage", null } }, null);
		assertArrayEquals(new String[] { "Test User" }, (String[]) info[0][1]);
		assertTrue(Arrays.asList((String[]) info[1][1]).contains("nonRepudiation"));
	}

	@Test
	public void listsByTheSubjectKeyIdentifierACertificateWithoutOne() throws Throwable {
		// the fourth argument picks the field shown: SKI, which the user certificate lacks
		String[][] certs = applet.getCertificates(false, "ALL", false, "SKI", null);
		assertEquals(1, certs.length);
		// A field the certificate lacks gives an empty string rather than an error, and the
		// certificate is still listed.
		assertEquals("", certs[0][1]);
	}

	@Test
	public void signsAndVerifiesPkcs7() throws Throwable {
		// Codes are strings: "0" overall and "0" for the certificate at [2], with the signer's
		// subject at [3].
		String[] result = verify(sign("hola", "1"), "1");
		assertEquals("0", result[0]);
		assertEquals("0", result[2]);
		assertTrue(result[3], result[3].contains("CN=Test User"));
	}

	@Test
	public void signsAndVerifiesCms() throws Throwable {
		assertEquals("0", verify(sign("hola", "3"), "3")[0]);
	}

	@Test
	public void cadesCarriesTheSigningCertificate() throws Throwable {
		String signature = sign("hola", "7");
		assertEquals("0", verify(signature, "7")[0]);
		// CAdES includes a SHA-1 hash of the signer certificate's DER encoding, so those 20 bytes
		// are searched for in the decoded signature.
		byte[] certHash = MessageDigest.getInstance("SHA-1").digest(userCert.getEncoded());
		byte[] der = Base64.getMimeDecoder().decode(signature);
		assertTrue(indexOf(der, certHash) >= 0);
	}

	@Test
	public void signsAndVerifiesXmlDsig() throws Throwable {
		// last but one argument true: the signer's certificate goes into KeyInfo, where verify reads it
		String signed = applet.signByIndex("<doc>hola</doc>", "0", "false", "2", "1.3.14.3.2.26", "2", "false", null, null,
				null, "true", null, null, 0, null, "false", null, true, "UTF-8");
		// Checked first by the JDK's XML signature validation against the user certificate, then
		// by the applet's verify, whose last element names the signer.
		assertTrue(signatureValid(signed));
		String[] result = verify(signed, "2");
		assertEquals("0", result[0]);
		assertTrue(result[result.length - 1], result[result.length - 1].contains("CN=Test User"));
		// Changing the signed text breaks the reference digest, so verify must not answer "0".
		assertNotEquals("0", verify(signed.replace("<doc>hola</doc>", "<doc>adios</doc>"), "2")[0]);
	}

	@Test
	public void verifyAnswersMinusSixForASignatureTheSchemaRefuses() throws Throwable {
		// a Reference without its DigestValue breaks the XML-DSig schema
		String broken = sign("<doc>hola</doc>", "2").replaceFirst("<ds:DigestValue>[^<]*</ds:DigestValue>", "");
		// {overall, ""} {overall, ""} {signature, subject}
		assertEquals("-6", verify(broken, "2")[4]);
	}

	/**
	 * Validates with the JDK's XML signature API instead of the applet's own verify.
	 */
	private static boolean signatureValid(String signed) throws Exception {
		return XMLDSigDataTest.valid(signed, userCert);
	}

	@Test
	public void signsVerifiesAndCosignsXmlWithoutACertificateId() throws Throwable {
		// XML-DSig (2) and XAdES (5), enveloped, the certificate id (sixth argument) left out as a page does
		for (String type : new String[] { "2", "5" }) {
			// XML-DSig takes the digest OID, while XAdES takes the signature algorithm name.
			String algorithm = type.equals("2") ? SHA256 : "SHA256withRSA";
			String signed = applet.signByIndex("<doc>hola</doc>", "0", "false", type, algorithm, null, "false", "enveloped",
					null, null, "false", null, null, 0, null, "false", null, true, "UTF-8");
			assertEquals("0", verify(signed, type)[0]);
			// Editing the text content must make verify fail in both formats.
			assertNotEquals("0", verify(signed.replace(">hola<", ">adios<"), type)[0]);
			// The co-signature uses the same certificate, so both signatures validate against the
			// user's public key and the count is 2.
			String cosigned = applet.cosignByIndex(signed, "0", "false", type, algorithm, null, "enveloped", "", null, "false",
					null, null, 0, null, "false", null, true, "UTF-8");
			assertEquals("0", verify(cosigned, type)[0]);
			assertEquals(2, validSignatures(cosigned));
		}
	}

	@Test
	public void cosignsAnEnvelopingXades() throws Throwable {
		// fourteenth argument 1: enveloping, the document (then the first signature) goes into an Object
		String signed = applet.signByIndex("<doc>hola</doc>", "0", "false", "5", "SHA256withRSA", null, "false", "enveloping",
				null, null, "false", null, null, 1, null, "false", null, true, "UTF-8");
		String cosigned = applet.cosignByIndex(signed, "0", "false", "5", "SHA256withRSA", null, "enveloping", "", null, "false",
				null, null, 1, null, "false", null, true, "UTF-8");
		// After the second signature, both the overall code and the certificate code must be "0".
		String[] result = verify(cosigned, "5");
		assertEquals("0", result[0]);
		assertEquals("0", result[2]);
		assertEquals(2, validSignatures(cosigned));
	}

	/** Counts the signatures of the document that the JDK's javax.xml.crypto finds valid with the user's key. */
	private static int validSignatures(String signed) throws Exception {
		Document doc = XMLDSigDataTest.parsedWithIds(signed);
		// Each Signature element in the XML-DSig namespace is unmarshalled and validated on its
		// own against the user's public key, and the valid ones are counted.
		NodeList signatures = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
		int valid = 0;
		for (int i = 0; i < signatures.getLength(); i++) {
			DOMValidateContext context = new DOMValidateContext(userCert.getPublicKey(), signatures.item(i));
			valid += XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context) ? 1 : 0;
		}
		return valid;
	}

	/**
	 * The CRL is added after signing. Without the CRL check the result stays "0"; with it, the
	 * certificate code at [2] becomes "2".
	 */
	@Test
	public void verifyWithCrlCheckAnswersRevokedForARevokedSigner() throws Throwable {
		String signature = sign("hola", "3");
		assertEquals("0", applet.verify(signature, null, "3", true, null, false, "UTF-8")[0]);
		String revoked = withUserRevoked(signature);
		assertEquals("0", verify(revoked, "3")[0]);
		// VERIFY_BAD_CERT_VALIDITY: not valid or revoked
		assertEquals("2", applet.verify(revoked, null, "3", true, null, false, "UTF-8")[2]);
	}

	/** The same CMS signature with the CA's CRL, revoking the user, in its store of certificates and CRLs. */
	private static String withUserRevoked(String signature) throws Exception {
		// The CRL is issued in the CA's name, valid for a day, with one entry revoking the user's
		// serial now. It is signed with the CA key so it verifies against the CA certificate.
		X509CRLImpl crl = new X509CRLImpl(X500Name.asX500Name(caCert.getSubjectX500Principal()), new Date(),
				new Date(System.currentTimeMillis() + 86400000L),
				new X509CRLEntry[] { new X509CRLEntryImpl(userCert.getSerialNumber(), new Date()) });
		crl.sign(caKeys.getPrivate(), "SHA256withRSA");
		// The signature is parsed and a new SignedData is encoded. It keeps the same digest
		// algorithms, content, certificates and signer infos and adds the CRL, so the signer's
		// signature bytes do not change.
		PKCS7 p7 = new PKCS7(Base64.getMimeDecoder().decode(signature));
		ByteArrayOutputStream withCrl = new ByteArrayOutputStream();
		new PKCS7(p7.getDigestAlgorithmIds(), p7.getContentInfo(), p7.getCertificates(), new X509CRL[] { crl },
				p7.getSignerInfos()).encodeSignedData(withCrl);
		// Encoded with the basic encoder, which adds no line breaks.
		return Base64.getEncoder().encodeToString(withCrl.toByteArray());
	}

	@Test
	public void verifyWithCrlCheckTakesTheCaChainOfASignerOutsideTheStore() throws Throwable {
		String signature = sign("hola", "3");
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setCertificateEntry("ca", caCert);
		File caOnly = File.createTempFile("websigner", ".p12");
		caOnly.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(caOnly)) {
			ks.store(out, "secret".toCharArray());
		}
		// The other applet's store holds only the CA certificate and no key. The signer's
		// certificate comes from the signature itself, and its issuer is found in the store.
		WebSignerApplet other = WebSignerAppletStart.start(caOnly.getPath(), "secret");
		try {
			// "0" at [2] while the signer is not revoked, and "2" once the added CRL revokes it.
			assertEquals("0", other.verify(signature, null, "3", true, null, false, "UTF-8")[2]);
			assertEquals("2", other.verify(withUserRevoked(signature), null, "3", true, null, false, "UTF-8")[2]);
		} finally {
			// the key store manager is shared by every applet instance: start the usual one again
			applet = WebSignerAppletStart.start(store.getPath(), "secret");
		}
	}

	/**
	 * The certificate names itself as issuer but carries end-user key usages. Its signature is
	 * made by an applet started on a store that holds only it.
	 */
	@Test
	public void verifyWithCrlCheckRefusesASelfSignedSignerThatNoStoreHolds() throws Throwable {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair keys = kpg.generateKeyPair();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setKeyEntry("self", keys.getPrivate(), "secret".toCharArray(),
				new X509Certificate[] { certificate("CN=Self Signed,C=ES", "CN=Self Signed,C=ES", keys, keys, false) });
		File selfOnly = File.createTempFile("websigner", ".p12");
		selfOnly.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(selfOnly)) {
			ks.store(out, "secret".toCharArray());
		}
		String signature;
		try {
			// Reassigning applet makes sign use this store's key.
			applet = WebSignerAppletStart.start(selfOnly.getPath(), "secret");
			signature = sign("hola", "3");
		} finally {
			// the key store manager is shared by every applet instance: start the usual one again
			applet = WebSignerAppletStart.start(store.getPath(), "secret");
		}
		// VERIFY_BAD_CERT_CHAIN: the usual store holds neither the signer nor an issuer of it
		assertEquals("-2", applet.verify(signature, null, "3", true, null, false, "UTF-8")[2]);
	}

	@Test
	public void nestedCmsPassesOpensslVerify() throws Throwable {
		// Adds a further signature with the same certificate around an existing CMS signature,
		// using ISO-8859-1 as the encoding.
		String nested = applet.addNestedSignByIndex(sign("hola", "3"), "0", "false", "3", SHA256, null, null, null, null,
				"true", null, null, 0, null, "false", null, false, "ISO-8859-1");
		assertEquals("0", verify(nested, "3")[0]);
		File der = File.createTempFile("nested", ".p7m");
		der.deleteOnExit();
		Files.write(der.toPath(), Base64.getMimeDecoder().decode(nested));
		// openssl cms with -noverify checks the signature but not the signer's chain. Exit status
		// 0 means it parsed and verified, and the merged output becomes the failure message. The
		// openssl command must be on the path.
		Process openssl = new ProcessBuilder("openssl", "cms", "-verify", "-noverify", "-inform", "DER", "-in", der.getPath())
				.redirectErrorStream(true).start();
		String output = new String(openssl.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		assertEquals(output, 0, openssl.waitFor());
	}

	@Test
	public void signsAFileToAFileThatOpensslVerifies() throws Throwable {
		File in = File.createTempFile("websigner", ".txt");
		File out = File.createTempFile("websigner", ".p7s");
		in.deleteOnExit();
		out.deleteOnExit();
		// Multi-byte UTF-8 content, so any text conversion of the bytes would change them.
		Files.write(in.toPath(), "a\u00f1o \u20ac".getBytes(StandardCharsets.UTF_8));
		// CMS of the file in, written to out with the encoding (last but one argument) UTF-8
		applet.signFileToFileByIndexOneStep("0", "false", 3, SHA256, null, "false", null, null, null, "true", in.getPath(), null,
				null, 0, null, null, null, "false", "UTF-8", out.getPath());
		// openssl writes the verified content to standard output, which must equal the input bytes
		// exactly.
		Process openssl = new ProcessBuilder("openssl", "cms", "-verify", "-noverify", "-inform", "DER", "-in", out.getPath())
				.start();
		assertArrayEquals(Files.readAllBytes(in.toPath()), openssl.getInputStream().readAllBytes());
		assertEquals(0, openssl.waitFor());
	}

	@Test
	public void setFileAndSetFileByPathWriteTheDecodedBytes() throws Throwable {
		File dir = Files.createTempDirectory("websigner").toFile();
		File saved = new File(dir, "saved");
		File byPath = new File(dir, "byPath");
		saved.deleteOnExit();
		byPath.deleteOnExit();
		dir.deleteOnExit();
		// Two contents, UTF-8 text and the binary DER of a CMS signature, are each written with
		// both encodings. The decoded bytes must reach the file unchanged whatever encoding is
		// passed.
		byte[][] contents = { "a\u00f1o \u20ac".getBytes(StandardCharsets.UTF_8), Base64.getMimeDecoder().decode(sign("hola", "3")) };
		for (byte[] content : contents) {
			for (String encoding : new String[] { "UTF-8", "ISO-8859-1" }) {
				String b64 = Base64.getEncoder().encodeToString(content);
				// The helper thread is started before setFile opens its dialog. setFile returns
				// the chosen path: dir plus the proposed name.
				saveInTheNextDialog(dir);
				assertEquals(saved.getPath(), applet.setFile(b64, saved.getName(), encoding));
				assertArrayEquals(encoding, content, Files.readAllBytes(saved.toPath()));
				((WebSignerAppletImpl) applet.impl).setFileByPath(b64, byPath.getPath(), encoding);
				// setFileByPath writes to the given path without a dialog.
				assertArrayEquals(encoding, content, Files.readAllBytes(byPath.toPath()));
			}
		}
	}

	/** Stands for the user at the next save dialog: keeps the proposed name, picks dir and accepts. */
	private static void saveInTheNextDialog(File dir) {
		// Polls about every 50 ms. The thread ends after the first visible FileDialog it handles,
		// or when interrupted.
		new Thread(() -> {
			try {
				while (true) {
					// Window.getWindows lists the application's windows, so the dialog is found
					// without a reference to it.
					for (Window w : Window.getWindows()) {
						if (w instanceof FileDialog && w.isVisible()) {
							// a hide before the dialog's modal wait begins would leave setFile waiting
							Thread.sleep(500);
							((FileDialog) w).setDirectory(dir.getPath() + File.separator);
							w.setVisible(false);
							return;
						}
					}
					Thread.sleep(50);
				}
			} catch (InterruptedException e) {
			}
		}).start();
	}

	@Test
	public void verifyRejectsAnAlteredContent() throws Throwable {
		// A PKCS#7 signature of this format holds the text inside its DER.
		byte[] der = Base64.getMimeDecoder().decode(sign("hola", "1"));
		// The first occurrence of the ASCII bytes of "hola" is the embedded content. Changing one
		// byte to 'H' must make verify fail.
		int at = indexOf(der, "hola".getBytes(StandardCharsets.US_ASCII));
		der[at] = 'H';
		String[] result = verify(Base64.getEncoder().encodeToString(der), "1");
		assertNotEquals("0", result[0]);
	}

	@Test
	public void cosignAddsASecondSigner() throws Throwable {
		String cosigned = applet.cosignByIndex(sign("hola", "1"), "0", "false", "1", SHA256, null, null, null, null, "true",
				null, null, 0, null, "false", null, false, "UTF-8");
		String[] result = verify(cosigned, "1");
		// The co-signature gives six elements, with "0" at [0] and at [4].
		assertEquals(6, result.length);
		assertEquals("0", result[0]);
		assertEquals("0", result[4]);
	}

	@Test
	public void cosignKeepsTheCrlsAndDigestAlgorithmsOfTheSignature() throws Throwable {
		// the signature is SHA-256 and carries the CA's CRL revoking the user; the co-signature is SHA-1
		String cosigned = applet.cosignByIndex(withUserRevoked(sign("hola", "1")), "0", "false", "1", "1.3.14.3.2.26", null,
				null, null, null, "true", null, null, 0, null, "false", null, false, "UTF-8");
		// The CRL survives co-signing: with the CRL check on, the certificate code at [2] is "2".
		assertEquals("2", applet.verify(cosigned, null, "1", true, null, false, "UTF-8")[2]);
		// Both digest algorithms are listed in the SignedData: the original SHA-256 and the SHA-1
		// of the co-signature.
		assertEquals(2, new PKCS7(Base64.getMimeDecoder().decode(cosigned)).getDigestAlgorithmIds().length);
	}

	@Test
	public void counterSignNestsTheSignature() throws Throwable {
		String nested = applet.addNestedSignByIndex(sign("hola", "1"), "0", "false", "1", SHA256, null, null, null, null,
				"true", null, null, 0, null, "false", null, false, "ISO-8859-1");
		String[] result = verify(nested, "1");
		// one level per signature: {result, ""} {result, signer}
		assertEquals(8, result.length);
		assertEquals("0", result[0]);
		assertEquals("0", result[4]);
	}

	@Test
	public void ciphersForTheUserAndDecrypts() throws Throwable {
		// Encrypted for the user's certificate given as Base64 DER. decryptForm uses the store's
		// key and returns "-10" at [0] with the plain text at [1].
		String cert = Base64.getEncoder().encodeToString(userCert.getEncoded());
		String envelope = applet.cipherFormByCert("secreto", new String[] { cert }, "1", "1.2.840.113549.3.7", null, null,
				new String[0], false, "UTF-8");
		String[] result = applet.decryptForm(envelope);
		assertEquals("-10", result[0]);
		assertEquals("secreto", result[1]);
	}

	@Test
	public void decryptsUtf8TextExactly() throws Throwable {
		String cert = Base64.getEncoder().encodeToString(userCert.getEncoded());
		// Text with multi-byte UTF-8 characters goes through the form path. Its bytes, as Base64
		// in format 3, then go through the file path, and both must come back exactly.
		String text = "a\u00f1o \u00f1 \u20ac";
		String envelope = applet.cipherFormByCert(text, new String[] { cert }, "1", "1.2.840.113549.3.7", null, null,
				new String[0], false, "UTF-8");
		assertEquals(text, applet.decryptForm(envelope)[1]);
		byte[] file = text.getBytes(StandardCharsets.UTF_8);
		String fileEnvelope = applet.cipherFileByCert(Base64.getEncoder().encodeToString(file), new String[] { cert }, "3",
				"1.2.840.113549.3.7", null, null, new String[0], false, "UTF-8");
		assertArrayEquals(file, Base64.getMimeDecoder().decode(applet.decryptFile(fileEnvelope, "UTF-8")[1]));
	}

	@Test
	public void ciphersCmsAndDecrypts() throws Throwable {
		String cert = Base64.getEncoder().encodeToString(userCert.getEncoded());
		String envelope = applet.cipherFormByCert("secreto", new String[] { cert }, "3", "1.2.840.113549.3.7", null, null,
				new String[0], false, "UTF-8");
		String[] result = applet.decryptForm(envelope);
		assertEquals("-10", result[0]);
		assertEquals("secreto", result[1]);
	}

	@Test
	public void ciphersXmlEncAndDecrypts() throws Throwable {
		String cert = Base64.getEncoder().encodeToString(userCert.getEncoded());
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><doc>a\u00f1o \u20ac</doc>";
		String envelope = applet.cipherFormByCert(xml, new String[] { cert }, "6", "1.2.840.113549.3.7",
				null, null, new String[0], false, "UTF-8");
		String[] result = applet.decryptForm(envelope);
		assertEquals("-10", result[0]);
		assertEquals(xml, result[1]);
		// decryptFile returns the same document as Base64 of its UTF-8 bytes.
		assertArrayEquals(xml.getBytes(StandardCharsets.UTF_8), Base64.getMimeDecoder().decode(applet.decryptFile(envelope, "UTF-8")[1]));
	}

	@Test
	public void signsXades() throws Throwable {
		String signed = applet.signByIndex("<doc>hola</doc>", "0", "false", "5", "SHA256withRSA", "2", "false", null, null,
				null, "true", null, null, 0, null, "false", null, false, "UTF-8");
		// The signed XML must carry SignedProperties, validate with the JDK's API, and verify with
		// the signer's subject at [1].
		assertTrue(signed, signed.contains("SignedProperties"));
		assertTrue(signatureValid(signed));
		String[] result = verify(signed, "5");
		assertEquals("0", result[0]);
		assertTrue(result[1], result[1].contains("CN=Test User"));
	}

	@Test
	public void signsAFileAsXadesByIssuerAndSerialInOneStep() throws Throwable {
		File in = File.createTempFile("websigner", ".xml");
		in.deleteOnExit();
		Files.write(in.toPath(), "<doc>hola</doc>".getBytes(StandardCharsets.UTF_8));
		// The key is found by issuer and serial: the issuer as an RFC 1485 name from the
		// certificate, and the serial below in hexadecimal.
		String issuer = com.quarenia.asf.websigner.util.Util.X509CertToMozillaCert(userCert).getInfo().getIssuer().getRFC1485();
		String signed = ((WebSignerAppletImpl) applet.impl).signFileByIssuerAndSerialNumberOneStep(issuer,
				userCert.getSerialNumber().toString(16), "false", 5, "SHA256withRSA", "2", "false", null, null, null, "true",
				in.getPath(), null, null, 0, null, "false", null, "false", "UTF-8");
		// the signed XML, in Base64 once
		assertTrue(signatureValid(new String(Base64.getMimeDecoder().decode(signed), StandardCharsets.UTF_8)));
	}

	@Test
	public void hashesText() throws Throwable {
		String hash = applet.hashText("hola", "SHA-256", "UTF-8", "B64");
		// Compared with the JDK's SHA-256 digest of the UTF-8 bytes, after decoding the applet's
		// Base64 output.
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("hola".getBytes(StandardCharsets.UTF_8)),
				Base64.getMimeDecoder().decode(hash));
	}

	@Test
	public void readsAFileAsBase64() throws Throwable {
		File f = File.createTempFile("websigner", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), "contenido".getBytes(StandardCharsets.UTF_8));
		assertEquals("contenido", new String(Base64.getMimeDecoder().decode(applet.getFileByPath(f.getPath())),
				StandardCharsets.UTF_8));
		// The size is the byte count as a decimal string: nine for "contenido".
		assertEquals("9", applet.getFileSizeByPath(f.getPath()));
	}

	@Test
	public void readingAFileTheUserRefusesGivesNoContent() throws Throwable {
		// a file of its own: the answer is remembered by path
		File f = File.createTempFile("websigner", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), "contenido".getBytes(StandardCharsets.UTF_8));
		// Prompts are now answered no, so the read returns null instead of content.
		answerThePrompts(JOptionPane.NO_OPTION);
		assertNull(applet.getFileByPath(f.getPath()));
	}

	@Test
	public void signsAndVerifiesPdf() throws Throwable {
		// The PDF goes in as Base64, and verify puts the signer's subject at [3].
		String pdf = Base64.getEncoder().encodeToString(minimalPdf());
		String signed = applet.signByIndex(pdf, "0", "false", "8", SHA256, null, "false", null, null, null, "true", null,
				null, 0, null, "false", null, false, "UTF-8");
		String[] result = verify(signed, "8");
		assertEquals("0", result[0]);
		assertTrue(result[3], result[3].contains("CN=Test User"));
	}

	/**
	 * Builds a three-object PDF (catalog, page tree, one page) with a cross-reference table of
	 * exact byte offsets, which a reader needs to locate the objects.
	 */
	private static byte[] minimalPdf() {
		String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		// Entry 0 is the head of the free list, so the table covers four entries for three
		// objects, matching /Size 4.
		StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			// Each entry holds the offset of the object about to be appended, padded to ten
			// digits. The first is 9, just past the header %PDF-1.4 and its newline.
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		// startxref gives the offset of the xref keyword, which is the length of everything before
		// it.
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
		// ISO-8859-1 writes one byte per character, so offsets counted on the string match the
		// bytes.
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * Naive search for the first position where part occurs in data. It returns -1 when there is
	 * none, and 0 for an empty part.
	 */
	private static int indexOf(byte[] data, byte[] part) {
		for (int i = 0; i + part.length <= data.length; i++) {
			int j = 0;
			while (j < part.length && data[i + j] == part[j]) {
				j++;
			}
			if (j == part.length) {
				return i;
			}
		}
		return -1;
	}
}
