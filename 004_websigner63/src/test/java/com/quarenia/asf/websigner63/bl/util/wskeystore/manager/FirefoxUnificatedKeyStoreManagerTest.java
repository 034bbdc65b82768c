package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.Signature;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.Stores;
import com.quarenia.asf.websigner63.bl.util.wskeystore.KeyboardUser;
import com.quarenia.asf.websigner63.services.util.Constants;

/**
 * A Firefox profile's NSS database, made with NSS's own tools (certutil, pk12util) from a PKCS#12
 * file, read through the NSS libraries of the machine (Debian's libnss3).
 */
public class FirefoxUnificatedKeyStoreManagerTest {

	private static final String NSS = "/usr/lib/x86_64-linux-gnu";

	private static void run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).inheritIO().start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue());
	}

	private static File folder() throws Exception {
		File folder = Files.createTempDirectory("ks9").toFile();
		folder.deleteOnExit();
		return folder;
	}

	@Test
	public void theProfilesCertificateIsListedAndItsKeySigns() throws Throwable {
		// the profile, in the format (secmod.db, cert8.db, key3.db) the manager reads
		File profile = folder();
		File p12 = Stores.file("PKCS12", "p12pass", "browser signer", "CN=Browser Signer, O=Example, C=ES", "p12pass");
		run("certutil", "-N", "-d", "dbm:" + profile, "--empty-password");
		run("pk12util", "-i", p12.getPath(), "-d", "dbm:" + profile, "-W", "p12pass", "-K", "");
		// the browser's NSS libraries
		File libraries = folder();
		String[] names = { "libsoftokn3.so", "libsoftokn3.chk", "libfreeblpriv3.so", "libfreeblpriv3.chk", "libnssdbm3.so", "libnssdbm3.chk" };
		for (int i = 0; i < names.length; i++) {
			Files.createSymbolicLink(new File(libraries, names[i]).toPath(), new File(NSS, names[i]).toPath());
		}

		FirefoxPKCS11KeyStoreInfo firefox = new FirefoxPKCS11KeyStoreInfo();
		firefox.setFFLibDir(libraries.getPath());
		firefox.setFFProfilePath(profile.getPath());
		KeyboardUser.willAnswer();
		WebSignerCore core = Stores.start(firefox);

		assertTrue(core.isCargaInicial());
		String[][] signers = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, signers.length);
		assertTrue(signers[0][1].startsWith("CN=Browser Signer"));
		WSPKCS7SignInfo info = new WSPKCS7SignInfo();
		info.setCertSeleccionado(Integer.parseInt(signers[0][0]));
		StructureCertificates signer = core.getStructureCertificates(info);
		byte[] data = "datos".getBytes("UTF-8");
		byte[] signature = WebSignerCore.keyStoreManager.sign(signer, "2.16.840.1.101.3.4.2.1", signer.getPrivateKey(), data);
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(signer.getCertificate());
		verifier.update(data);
		assertTrue(verifier.verify(signature));
		// no password on the profile: nobody was asked
		assertEquals(0, KeyboardUser.prompts);
	}
}
