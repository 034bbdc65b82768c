/*
 * Checks that a key imported into a Firefox profile's NSS database is found through the profile.
 * Stores makes a PKCS#12 file and pk12util imports it. A WebSignerCore started over the profile,
 * with nothing queued for KeyboardUser, must then list that single signer, and the signer's key
 * must sign.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.KeyboardUser;
import com.quarenia.asf.websigner63.bl.util.wskeystore.Stores;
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
		// dbm: selects the legacy NSS database format, -W gives the PKCS#12 password, and -K gives
		// an empty password for the database itself.
		Stores.run("pk12util", "-i", p12.getPath(), "-d", "dbm:" + firefox.getFFProfilePath(), "-W", "p12pass", "-K", "");
		KeyboardUser.willAnswer();
		WebSignerCore core = Stores.start(firefox);

		assertTrue(core.isCargaInicial());
		String[][] signers = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, signers.length);
		assertTrue(signers[0][1].startsWith("CN=Browser Signer"));
		StructureCertificates signer = Stores.structure(core, signers[0][0]);
		assertTrue(Stores.signs(signer, signer.getPrivateKey()));
		// no password on the profile: nobody was asked
		assertEquals(0, KeyboardUser.prompts);
	}
}
