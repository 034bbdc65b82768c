/*
 * Tests the websigner core against a browser profile's NSS database. First, a PKCS#12 key and
 * certificate are imported into a profile with pk12util. The core must then list exactly that
 * certificate, sign with its private key, and prompt nobody. Second, with a home folder whose only
 * profile lacks its database folder, start must record a WSKeyStoreException instead of throwing.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.KeyboardUser;
import com.quarenia.asf.websigner63.bl.util.wskeystore.Stores;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * A Firefox profile's NSS database holding the user's key and certificate, imported with NSS's
 * pk12util from a PKCS#12 file.
 */
public class FirefoxUnificatedKeyStoreManagerTest {

	@Test
	public void theProfilesCertificateIsListedAndItsKeySigns() throws Throwable {
		FirefoxPKCS11KeyStoreInfo firefox = Stores.firefoxProfile();
		File p12 = Stores.file("PKCS12", "p12pass", "browser signer", "CN=Browser Signer, O=Example, C=ES", "p12pass");
		// pk12util imports the PKCS#12 key and certificate into the profile's legacy dbm-format
		// NSS database.
		Stores.run("pk12util", "-i", p12.getPath(), "-d", "dbm:" + firefox.getFFProfilePath(), "-W", "p12pass", "-K", "");
		KeyboardUser.willAnswer();
		WebSignerCore core = Stores.start(firefox);

		assertTrue(core.isCargaInicial());
		// Each returned row has the certificate id at index 0 and the subject at index 1.
		String[][] signers = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, signers.length);
		assertTrue(signers[0][1].startsWith("CN=Browser Signer"));
		StructureCertificates signer = Stores.structure(core, signers[0][0]);
		// The structure is looked up by the row id, and its private key must produce a signature
		// that checks.
		assertTrue(Stores.signs(signer, signer.getPrivateKey()));
		// no password on the profile: nobody was asked
		assertEquals(0, KeyboardUser.prompts);
	}

	@Test
	public void aProfileWithoutItsDatabaseFolderFailsTheStartWithAKeyStoreError() throws Throwable {
		FirefoxPKCS11KeyStoreInfo firefox = Stores.firefoxProfile();
		// the only profile found: a Mozilla one, whose databases would sit in a *.slt folder it lacks
		File home = Files.createTempDirectory("ks9").toFile();
		File profile = new File(home, ".mozilla/perfil");
		profile.mkdirs();
		// Copies the profile's legacy database files into a plain profile folder under the
		// temporary home.
		Files.copy(new File(firefox.getFFProfilePath(), "cert8.db").toPath(), new File(profile, "cert8.db").toPath());
		Files.copy(new File(firefox.getFFProfilePath(), "key3.db").toPath(), new File(profile, "key3.db").toPath());
		// Clearing the profile path makes the core look for profiles itself, under user.home.
		firefox.setFFProfilePath(null);
		String userHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getPath());
		WebSignerCore core;
		try {
			core = Stores.start(firefox);
		} finally {
			// user.home is restored in finally, before the assertions, so a failure cannot leave
			// other tests with the temporary home.
			System.setProperty("user.home", userHome);
		}

		// A start failure is recorded on the core, and its text begins with the exception's class
		// name.
		assertTrue(core.isInitWithError());
		assertTrue(core.getExceptionOnInit(), core.getExceptionOnInit().startsWith(WSKeyStoreException.class.getName()));
	}
}
