/*
 * Builds one PKCS#12 file and one JKS file per class, and starts a fresh core over them through
 * Stores for each test. The tests check loading, listing, key access with and without prompts,
 * filtering, field reading, reloading and failure cases. Each test queues the user's answers with
 * KeyboardUser before starting the core, because prompts during start or key access draw from that
 * static queue. Certificates are picked by the index column of the list that getCertificates
 * returns, which the index helper finds from the subject column.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.integration.JavaKeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * PKCS#12 and JKS files named in the caller's parameters, loaded and used through the core.
 */
public class WSKeyStoreManagerTest {

	/**
	 * Made once for the whole class; no test writes to these files, and the reload test works on a
	 * copy instead.
	 */
	private static File p12;
	private static File jks;

	@BeforeClass
	public static void makeStores() throws Exception {
		// The PKCS#12 key uses the store password, while the JKS key has its own password,
		// keypass, which only the queued answers supply.
		p12 = Stores.file("PKCS12", "p12pass", "p12 signer", "CN=P12 Signer, O=Example, C=ES", "p12pass");
		jks = Stores.file("JKS", "jkspass", "jks signer", "CN=JKS Signer, O=Example, C=ES", "keypass");
	}

	private static P12KeyStoreInfo p12(String password) {
		P12KeyStoreInfo info = new P12KeyStoreInfo();
		info.setKeyStoreSourcePath(p12.getPath());
		info.setKeyStorePassword(password);
		// Lets the core try the store password on the key, which opens the PKCS#12 key without a
		// prompt.
		info.setTryGetKeyWithDefaultPassword(true);
		return info;
	}

	private static JavaKeyStoreInfo jks() {
		JavaKeyStoreInfo info = new JavaKeyStoreInfo();
		info.setName("JKS");
		info.setProvider("SUN");
		info.setKeyStoreSourcePath(jks.getPath());
		info.setKeyStorePassword("jkspass");
		return info;
	}

	private static String[][] list(WebSignerCore core, String type) throws Throwable {
		// Lists every certificate of this type with no CA filter, restriction or pattern; each row
		// holds the index at column 0 and the subject at column 1.
		return core.getCertificates(false, new String[0], new String[0], new String[0], type, false, "", "");
	}

	private static String index(String[][] certificates, String subject) {
		for (int i = 0; i < certificates.length; i++) {
			// The subject is matched by prefix, so "CN=P12 Signer" finds the row whose subject
			// begins with it; no match fails the test.
			if (certificates[i][1].startsWith(subject)) {
				return certificates[i][0];
			}
		}
		throw new AssertionError(subject + " not listed");
	}

	@Test
	public void bothStoresAreLoadedAndTheirKeysSign() throws Throwable {
		// The only queued answer is the JKS key password, so the PKCS#12 key must open without
		// using it.
		KeyboardUser.willAnswer("keypass");
		WebSignerCore core = Stores.start(p12("p12pass"), jks());

		assertTrue(core.isCargaInicial());
		assertFalse(core.isInitWithError());
		String[][] signers = list(core, Constants.PRI);
		// One signer from each store, both listed as private-key certificates.
		assertEquals(2, signers.length);

		// the PKCS#12 key opens with the store's password, without asking
		StructureCertificates p12Signer = Stores.structure(core, index(signers, "CN=P12 Signer"));
		assertTrue(Stores.signs(p12Signer, p12Signer.getPrivateKey()));
		assertEquals(0, KeyboardUser.prompts);

		// the JKS key has its own password: the user is asked for it
		StructureCertificates jksSigner = Stores.structure(core, index(signers, "CN=JKS Signer"));
		PrivateKey jksKey = jksSigner.getPrivateKey();
		assertEquals("RSA", jksKey.getAlgorithm());
		// Exactly one prompt: the queued keypass, used while opening the JKS key.
		assertEquals(1, KeyboardUser.prompts);

		// the page may name the certificate by issuer and serial number instead
		WSSignInfo byIssuer = new WSPKCS7SignInfo();
		byIssuer.setIssuer(Stores.CA);
		// The serial is sent in hexadecimal as toString(16) gives it; for example, serial 102 is
		// sent as "66".
		byIssuer.setSerialNumber(jksSigner.getCertificate().getSerialNumber().toString(16));
		assertEquals(jksSigner, core.getStructureCertificates(byIssuer));
	}

	@Test
	public void aKeyWhosePasswordTheUserDoesNotGiveIsCancelled() throws Throwable {
		// One wrong answer followed by an empty queue: the second prompt gives up, so the key
		// access ends in WSKeyStoreException.
		KeyboardUser.willAnswer("wrong");
		WebSignerCore core = Stores.start(jks());
		StructureCertificates signer = Stores.structure(core, list(core, Constants.PRI)[0][0]);
		try {
			signer.getPrivateKey();
			fail();
		} catch (WSKeyStoreException expected) {
		}
		// one wrong answer, then the user gives up
		assertEquals(2, KeyboardUser.prompts);
	}

	@Test
	public void certificatesAreFilteredByCaRestrictionsAndReadByPatterns() throws Throwable {
		// An empty queue makes any prompt give up at once.
		KeyboardUser.willAnswer();
		WebSignerCore core = Stores.start(p12("p12pass"), jks());

		// only the named CA's certificates that meet its restriction on the subject
		String[][] kept = core.getCertificates(true, new String[] { "CN=Other CA, O=Example, C=ES", Stores.CA },
				new String[] { "", "Subject|CN" }, new String[] { "", "(JKS.*)" }, Constants.PRI, false, "", "");
		// The three arrays line up by position for each CA, with a blank restriction for the other
		// CA; of the two signers, only the JKS certificate meets the test CA's subject CN pattern
		// and is kept.
		assertEquals(1, kept.length);
		assertTrue(kept[0][1].startsWith("CN=JKS Signer"));
		// When only a CA that issued nothing here is named, the call returns null instead of an
		// empty array.
		assertNull(core.getCertificates(true, new String[] { "CN=Other CA, O=Example, C=ES" }, new String[] { "" },
				new String[] { "" }, Constants.PRI, false, "", ""));

		// only the certificates of the stores named (the first such call reloads the stores: indexes change)
		String[][] ofJks = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "",
				new String[] { "JKS" });
		// The store names in the last argument narrow the list to that store, and the index is
		// read again because the reload renumbers certificates.
		assertEquals(1, ofJks.length);
		assertTrue(ofJks[0][1].startsWith("CN=JKS Signer"));

		// Each pair names a part of the certificate and a tag, so field 0 reads the subject CN and
		// field 1 the issuer CN; getFieldValueMultiple returns all values of one field.
		Object[][] fields = core.getInfoCertificateByIndex(Integer.parseInt(ofJks[0][0]),
				new String[][] { { "Subject", "CN" }, { "Issuer", "CN" } }, null);
		assertArrayEquals(new String[] { "JKS Signer" }, core.getFieldValueMultiple(fields, 0));
		assertArrayEquals(new String[] { "Test CA" }, core.getFieldValueMultiple(fields, 1));
	}

	@Test
	public void aTagRepeatedInTheSubjectGivesEachValueInOrder() throws Throwable {
		// read back as a store would give it: the subject's tags separated by ", "
		X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(
				Stores.certificate("CN=Signer, OU=Sales, OU=Sales, OU=Sal, O=Example, C=ES", Stores.keys().getPublic(), false).getEncoded()));
		// Each path separated by "$$$" picks the first, second or third OU of the subject, and the
		// matching pattern keeps each whole value, so the two "Sales" come back in order and "Sal"
		// stays apart.
		assertArrayEquals(new String[] { "Sales", "Sales", "Sal" },
				Util.getField(cert, "Subject|OU|1$$$Subject|OU|2$$$Subject|OU|3", "(.*)$$$(.*)$$$(.*)"));
	}

	@Test
	public void reloadReadsTheStoreAgain() throws Throwable {
		KeyboardUser.willAnswer();
		// Working on a copy keeps the added entry out of the shared p12 file that the other tests
		// use.
		File copy = File.createTempFile("ks9", ".p12");
		copy.deleteOnExit();
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(new FileInputStream(p12), "p12pass".toCharArray());
		// Writing the store back gives a copy with the same single entry, and the in-memory store
		// is kept so a second entry can be added later.
		store.store(new FileOutputStream(copy), "p12pass".toCharArray());
		P12KeyStoreInfo info = p12("p12pass");
		info.setKeyStoreSourcePath(copy.getPath());
		WebSignerCore core = Stores.start(info);
		assertEquals(1, list(core, Constants.PRI).length);

		KeyPair keys = Stores.keys();
		// The entry is added in memory and then written over the copy, so the core sees it only
		// when reloadKeyStore reads the file again.
		store.setKeyEntry("second", keys.getPrivate(), "p12pass".toCharArray(),
				new Certificate[] { Stores.certificate("CN=Second Signer, O=Example, C=ES", keys.getPublic(), false) });
		store.store(new FileOutputStream(copy), "p12pass".toCharArray());

		// The count must go from 1 to 2, which shows the file was read again rather than served
		// from the earlier load.
		assertTrue(core.reloadKeyStore());
		assertEquals(2, list(core, Constants.PRI).length);
	}

	@Test
	public void theWindowsStoreFindsNothingHereAndTheOtherStoresAreStillLoaded() throws Throwable {
		KeyboardUser.willAnswer();
		KeyStoreInfo windows = new KeyStoreInfo();
		windows.setType(KeyStoreInfo.WINDOWS_KEYSTORE_TYPE);
		WebSignerCore core = Stores.start(windows, p12("p12pass"));

		// isCargaInicial stays false while no error is flagged, and the PKCS#12 certificate is
		// still listed.
		assertFalse(core.isCargaInicial());
		assertFalse(core.isInitWithError());
		assertEquals(1, list(core, Constants.PRI).length);
	}

	@Test
	public void aWrongStorePasswordLeavesNothingLoaded() throws Throwable {
		KeyboardUser.willAnswer();
		WebSignerCore core = Stores.start(p12("wrong"));

		// A wrong store password loads nothing: isCargaInicial is false, and the list call returns
		// null instead of an empty array.
		assertFalse(core.isCargaInicial());
		assertNull(list(core, Constants.PRI));
	}
}
