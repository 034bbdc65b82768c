/*
 * Starts the signer core in two ways against one PKCS#12 store that is built once for the class: a
 * WebSignerApplet given a WebSignerStartExample stub, and the WebsignerServices singleton.
 * makeStore creates a self-signed CA and a signer certificate issued by it, then writes the signer
 * key and its chain to a temporary file. Each test points the core at that file through
 * WebSignerStartExample.coreParameters. The tests cover listing and CA filtering, field
 * extraction, error text, the validity flag handed to verify, local file writes and reads, and a
 * start with a wrong password. Tests that need a display are skipped when the environment is
 * headless.
 */
package com.quarenia.asf.websigner.bl.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * The start through the applet (with a host's AppletStub) and through WebsignerServices, with a
 * PKCS#12 store made here holding a signing certificate issued by a test CA.
 */
public class WebSignerStartTest {

	/**
	 * Protects both the PKCS#12 file and the key entry; the wrong-password test depends on any
	 * other value failing.
	 */
	private static final String PASSWORD = "secret";
	/**
	 * Serial of the signer certificate. The field test expects it back as uppercase hexadecimal:
	 * 0x1234ABCD gives "1234ABCD".
	 */
	private static final BigInteger SERIAL = BigInteger.valueOf(0x1234ABCDL);

	/**
	 * Temporary store file shared by every test and deleted when the JVM exits.
	 */
	private static File p12;

	@BeforeClass
	public static void makeStore() throws Exception {
		// the applet needs a host with a display, which the example's host claims
		System.setProperty("java.awt.headless", "false");
		// Registers the provider that certificate names as "BC" when it signs.
		Security.addProvider(new BouncyCastleProvider());
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair caKeys = generator.generateKeyPair();
		// Made by the same generator, so both pairs are 2048-bit RSA.
		KeyPair signerKeys = generator.generateKeyPair();
		X500Principal caName = new X500Principal("CN=Test CA, O=Example, C=ES");
		// The CA is self-signed: its subject and issuer are the same name, it signs with its own
		// private key, and its serial is 1.
		X509Certificate ca = certificate(caName, caKeys.getPublic(), caName, caKeys.getPrivate(), BigInteger.ONE, true);
		X509Certificate signer = certificate(new X500Principal("CN=Test Signer, O=Example, C=ES"), signerKeys.getPublic(), caName,
				caKeys.getPrivate(), SERIAL, false);
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading with a null stream creates an empty store to fill.
		store.load(null, null);
		// The chain is signer then CA, so the entry carries its issuer along with the signer
		// certificate.
		store.setKeyEntry("signer", signerKeys.getPrivate(), PASSWORD.toCharArray(), new Certificate[] { signer, ca });
		p12 = File.createTempFile("signer", ".p12");
		p12.deleteOnExit();
		OutputStream out = new FileOutputStream(p12);
		store.store(out, PASSWORD.toCharArray());
		out.close();
	}

	/**
	 * Builds a version 3 certificate valid from one minute before now to 86400000 ms (one day)
	 * after, signed by issuerKey with SHA-256 RSA through BC. The critical BasicConstraints
	 * extension carries the ca flag. Only a non-CA certificate gets the critical KeyUsage
	 * extension with digitalSignature and keyEncipherment, the two names the services test reads
	 * back.
	 */
	private static X509Certificate certificate(X500Principal subject, PublicKey key, X500Principal issuer, PrivateKey issuerKey,
			BigInteger serial, boolean ca) throws Exception {
		X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
		generator.setSerialNumber(serial);
		generator.setIssuerDN(issuer);
		generator.setSubjectDN(subject);
		generator.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		generator.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		generator.setPublicKey(key);
		generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
		generator.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(ca));
		if (!ca) {
			generator.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
		}
		return generator.generate(issuerKey, "BC");
	}

	/**
	 * Page parameters shared by both starts. The log level is written as a decimal string because
	 * Properties hold strings.
	 */
	private static Properties page() {
		Properties page = new Properties();
		page.setProperty(Constants.PARAM_LANG, "en");
		page.setProperty(Constants.PARAM_NAVIGATOR, Constants.FIREFOX_S);
		page.setProperty(Constants.PARAM_LOG_LEVEL, Integer.toString(Constants.PARAM_ERROR_LOG_LEVEL_VALUE));
		return page;
	}

	/**
	 * The stub is set before init, and the implementation parameters before initWebSigner, the
	 * order this start follows. The first assertions read the status that start leaves behind.
	 */
	@Test
	public void appletStartedByItsHostListsTheStoresCertificateWithItsFields() throws Throwable {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Properties page = page();
		WebSignerApplet applet = new WebSignerApplet();
		applet.setStub(new WebSignerStartExample.PageStub(page));
		applet.init();
		applet.setImplementationParameters(WebSignerStartExample.coreParameters(page, p12.getPath(), PASSWORD));
		applet.initWebSigner();

		assertEquals(Constants.SUCCESSFULL_TEST_AND_INITIALIZATION, applet.getTestResult());
		assertTrue(applet.isCargaInicial());
		assertFalse(applet.isInitWithError());
		assertEquals(Constants.VERSION, applet.getWebSignerVersion());
		assertTrue(applet.getInitTime() > 0);
		// With the first argument false, no CA filter is applied. Each row holds the certificate
		// index as a string at [0] and the subject at [1], and only the signer is listed.
		String[][] certificates = applet.getCertificates(false, Constants.PRI, false, "", "");
		assertEquals(1, certificates.length);
		assertEquals("CN=Test Signer, O=Example, C=ES", certificates[0][1]);

		// the list keeps only the certificates of the CAs the page names
		applet.addCa("CN=Other CA, O=Example, C=ES");
		// With filtering on and only an unrelated CA named, nothing passes, and the result is null
		// rather than an empty array.
		applet.addRestriction("", "");
		assertNull(applet.getCertificates(true, Constants.PRI, false, "", ""));
		// Both lists are emptied before the real issuer is named, so the next query sees only Test
		// CA.
		applet.clearCas();
		applet.clearRestrictions();
		applet.addCa("CN=Test CA, O=Example, C=ES");
		applet.addRestriction("", "");
		assertEquals(1, applet.getCertificates(true, Constants.PRI, false, "", "").length);

		// The patterns choose the returned fields in the order they are added. Subject is narrowed
		// to its CN, and SerialNumber has an empty sub-field and comes back as the whole serial in
		// hexadecimal.
		applet.addPatterns("Subject", "CN");
		applet.addPatterns("SerialNumber", "");
		// The index is taken from the listing row and parsed from its string form.
		Object[][] fields = applet.getInfoCertificateByIndex(Integer.parseInt(certificates[0][0]));
		assertEquals("Subject", applet.getSingleElementFromMatrix(fields, 0, 0));
		assertArrayEquals(new String[] { "Test Signer" }, applet.getFieldValueMultiple(fields, 0));
		assertArrayEquals(new String[] { SERIAL.toString(16).toUpperCase() }, applet.getFieldValueMultiple(fields, 1));

		// a failed call leaves its message for the page
		try {
			// Index 7 names no certificate in a store with one entry, so the call must throw; any
			// Throwable is accepted.
			applet.getInfoCertificateByIndex(7);
			fail();
		} catch (Throwable expected) {
		}
		// The failure leaves a non-empty message for the page to read.
		assertFalse("".equals(applet.getLastErrorString()));
	}

	/**
	 * The core is replaced by a dynamic proxy that records the first argument of any call and
	 * returns null. The test therefore sees exactly the WSVerifyInfo the applet builds from its
	 * string arguments.
	 */
	@Test
	public void verifyHandsTheCallersCertificateValidityChoiceToTheCore() throws Throwable {
		assumeFalse(GraphicsEnvironment.isHeadless());
		WSVerifyInfo[] handed = new WSVerifyInfo[1];
		WebSignerApplet applet = new WebSignerApplet();
		applet.objWebSignerCoreIfaceImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { WebSignerServicesWithInfosIface.class }, (proxy, method, args) -> {
					handed[0] = (WSVerifyInfo) args[0];
					return null;
				});

		// XML-DSig (2), no chain check, integrity checked, certificate validity not checked
		applet.verify("<doc/>", null, "2", "false", null, "false", null, "true", "false");

		assertFalse(handed[0].isVerifyCertValidity());
	}

	@Test
	public void javaCallerStartsTheCoreAndReadsTheCertificate() throws Throwable {
		// The services singleton is started without the applet and without a display check.
		WebsignerServices services = WebsignerServices.getInstance();
		services.setImplementationParameters(WebSignerStartExample.coreParameters(page(), p12.getPath(), PASSWORD));
		services.init();

		assertTrue(services.isCargaInicial());
		// Empty filter arrays leave the listing unrestricted.
		String[][] certificates = services.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, certificates.length);
		// The fields are requested inline as pairs: Issuer narrowed to CN, and KeyUsage with a
		// null sub-field, which yields every usage set in the certificate.
		Object[][] fields = services.getInfoCertificateByIndex(Integer.parseInt(certificates[0][0]),
				new String[][] { { "Issuer", "CN" }, { "KeyUsage", null } }, null);
		assertArrayEquals(new String[] { "Test CA" }, services.getFieldValueMultiple(fields, 0));
		assertArrayEquals(new String[] { "digitalSignature", "keyEncipherment" }, services.getFieldValueMultiple(fields, 1));
		// Row 8 of the field descriptions is KeyUsage.
		assertEquals("KeyUsage", services.getFieldsDescriptions()[8][0]);
	}

	@Test
	public void localFilesAreWrittenAndReadThroughTheCore() throws Throwable {
		WebsignerServices services = WebsignerServices.getInstance();
		services.setImplementationParameters(WebSignerStartExample.coreParameters(page(), p12.getPath(), PASSWORD));
		services.init();
		// Written next to the store in the temporary directory, and removed when the JVM exits.
		File target = new File(p12.getParentFile(), "websigner-start-test.txt");
		target.deleteOnExit();
		// The content is Base64 of the four UTF-8 bytes of "hola".
		String content = Base64.getEncoder().encodeToString("hola".getBytes("UTF-8"));

		// without windows, the file name proposed to the user is the one used
		String written = services.setFile(content, target.getPath(), "UTF-8");

		// Both paths are compared in absolute form, so a returned path that is relative or
		// absolute matches either way.
		assertEquals(target.getAbsolutePath(), new File(written).getAbsolutePath());
		assertEquals(content, services.getFileByPath(written));
		// Reading back gives the same Base64 text, and the size is the byte count as a decimal
		// string: "4".
		assertEquals("4", services.getFileSizeByPath(written));
	}

	/**
	 * Same file, wrong password. init returns without throwing, but the initial-load flag stays
	 * false and listing returns null.
	 */
	@Test
	public void wrongPasswordLeavesTheStoreUnloaded() throws Throwable {
		WebsignerServices services = WebsignerServices.getInstance();
		services.setImplementationParameters(WebSignerStartExample.coreParameters(page(), p12.getPath(), "wrong"));
		services.init();

		assertFalse(services.isCargaInicial());
		assertNull(services.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", ""));
	}
}
