/*
 * Runs its checks in two JVMs. Without SOFTHSM2_CONF only theTestsRunInAJvmThatSeesTheToken acts:
 * it initialises a SoftHSM2 token labelled ks9 and reruns JUnit on this class in a child JVM that
 * has the variable, while the other tests skip themselves. In the child, issueCard writes a key
 * and its chain to the token through the shared token provider. Each test then logs that provider
 * out, queues KeyboardUser's answers, starts a WebSignerCore over the card, and checks the
 * signers, the key and the prompt count.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.lang.management.ManagementFactory;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.Stores;
import com.quarenia.asf.websigner63.bl.util.wskeystore.KeyboardUser;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.theme.ThemeManager;

/**
 * A smart card, played by a SoftHSM2 token kept in a temporary folder. SoftHSM2 finds its token
 * folder through SOFTHSM2_CONF, which a running JVM cannot set for itself: the tests run in a
 * second JVM that has it.
 */
public class PKCS11KeyStoreTest {

	/**
	 * Fixed path of the SoftHSM2 module, used by the SunPKCS11 configuration and by modutil in the
	 * Firefox test.
	 */
	private static final String LIBRARY = "/usr/lib/softhsm/libsofthsm2.so";
	private static final String PIN = "1234";
	/**
	 * True only where SOFTHSM2_CONF is set, normally in the child JVM started below; it decides
	 * which half of the tests runs.
	 */
	private static final boolean WITH_TOKEN = System.getenv("SOFTHSM2_CONF") != null;

	/**
	 * Set once by issueCard and shared by every test; it stays null in the parent JVM, where the
	 * tests that use it are skipped.
	 */
	private static AuthProvider token;

	@Test
	public void theTestsRunInAJvmThatSeesTheToken() throws Exception {
		// Skipped in the child, which would otherwise relaunch itself without end.
		assumeTrue(!WITH_TOKEN);
		File folder = File.createTempFile("softhsm", "");
		folder.delete();
		new File(folder, "tokens").mkdirs();
		File conf = new File(folder, "softhsm2.conf");
		FileWriter writer = new FileWriter(conf);
		writer.write("directories.tokendir = " + new File(folder, "tokens") + "\nobjectstore.backend = file\nlog.level = ERROR\n");
		writer.close();
		// --free takes the first free slot of the empty token folder, which slotListIndex=0 in
		// issueCard expects to be listed first; the SO PIN is needed only here.
		assertEquals(0, run(conf, "softhsm2-util", "--init-token", "--free", "--label", "ks9", "--pin", PIN, "--so-pin", "5678"));

		List<String> java = new ArrayList<String>();
		java.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		java.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		java.add("-cp");
		java.add(System.getProperty("java.class.path"));
		java.add(JUnitCore.class.getName());
		java.add(PKCS11KeyStoreTest.class.getName());
		// JUnitCore's main exits with 0 only when every test passes, so a failure in the child
		// fails this test; tests skipped there count as passed.
		assertEquals(0, run(conf, java.toArray(new String[0])));
	}

	private static int run(File conf, String... command) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(command).inheritIO();
		builder.environment().put("SOFTHSM2_CONF", conf.getPath());
		Process process = builder.start();
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));
		return process.exitValue();
	}

	/** The card's key and certificate, put on the token as a card issuer would. */
	@BeforeClass
	public static void issueCard() throws Exception {
		if (!WITH_TOKEN) {
			return;
		}
		// The leading -- marks an inline configuration; the new provider is named SunPKCS11-ks9,
		// which is the name the tests get from token.getName().
		token = (AuthProvider) Security.getProvider("SunPKCS11").configure("--name=ks9\nlibrary=" + LIBRARY + "\nslotListIndex=0\n");
		Security.addProvider(token);
		KeyStore card = KeyStore.getInstance("PKCS11", token);
		card.load(null, PIN.toCharArray());
		KeyPair keys = Stores.keys();
		// A PKCS#11 key store does not use the entry password; the key and its chain, leaf first,
		// go once per child run onto a token that starts empty.
		card.setKeyEntry("card signer", keys.getPrivate(), null,
				new Certificate[] { Stores.certificate("CN=Card Signer, O=Example, C=ES", keys.getPublic(), false), Stores.caCertificate() });
	}

	/** The card just inserted: nobody logged in. */
	private static WebSignerCore startWithCard() throws Exception {
		assumeTrue(WITH_TOKEN);
		// issueCard and earlier tests leave the token logged in; logging out makes each start ask
		// for the PIN, which the prompt counts rely on.
		token.logout();
		PKCS11KeyStoreInfo card = new PKCS11KeyStoreInfo();
		card.setName("ks9");
		card.setProvider(token.getName());
		return Stores.start(card);
	}

	@Test
	public void theCardsCertificateIsListedAndItsKeySignsOnTheCard() throws Throwable {
		KeyboardUser.willAnswer(PIN);
		WebSignerCore core = startWithCard();

		assertTrue(core.isCargaInicial());
		String[][] signers = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, signers.length);
		assertTrue(signers[0][1].startsWith("CN=Card Signer"));
		// the chain's CA comes along
		assertEquals(1, core.getCertificates(false, new String[0], new String[0], new String[0], "CAS", false, "", "").length);

		StructureCertificates signer = Stores.structure(core, signers[0][0]);
		PrivateKey key = signer.getPrivateKey();
		// A key of the sun.security.pkcs11 classes is a handle into the token, so the signature is
		// made on the card.
		assertTrue(key.getClass().getName().startsWith("sun.security.pkcs11."));
		assertTrue(Stores.signs(signer, key));
		assertEquals(1, KeyboardUser.prompts);

		assertTrue(core.reloadKeyStore());
		assertEquals(1, core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "").length);
	}

	@Test
	public void aWrongPinIsToldToTheUserWhoMayThenGiveUp() throws Throwable {
		KeyboardUser.willAnswer("0000");
		WebSignerCore core = startWithCard();

		assertTrue(KeyboardUser.messages.contains(ThemeManager.getInstance().getMessage("INCORRECT_PASS_TEXT")));
		// Two prompts are expected: the rejected 0000, then another after the incorrect-password
		// message, which the test name takes as the user giving up; start still reports no error,
		// and the listing is null.
		assertEquals(2, KeyboardUser.prompts);
		assertFalse(core.isInitWithError());
		assertNull(core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", ""));
	}

	@Test
	public void theCardIsOfferedAsATokenForNewKeys() throws Throwable {
		KeyboardUser.willAnswer(PIN);
		WebSignerCore core = startWithCard();

		assertTrue(core.isToken(token.getName()));
		assertFalse(core.isToken("SunRsaSign"));
		// tokens, and the providers that make key pairs of the algorithm
		List<String> providers = Arrays.asList(core.getProviders("RSA"));
		// Entries read provider$$$label: SunPKCS11-ks9$$$ks9 for the card, and the provider name
		// twice for a software provider; SUN makes no RSA key pairs, so it is absent.
		assertTrue(providers.contains(token.getName() + "$$$ks9"));
		assertTrue(providers.contains("SunRsaSign$$$SunRsaSign"));
		assertFalse(providers.contains("SUN$$$SUN"));
		if (GraphicsEnvironment.isHeadless()) {
			// no window to type a new password in
			assertNull(core.getPasswords("true"));
		}
	}

	@Test
	public void theCardRegisteredInAFirefoxProfileIsFoundThroughIt() throws Throwable {
		assumeTrue(WITH_TOKEN);
		FirefoxPKCS11KeyStoreInfo firefox = Stores.firefoxProfile();
		Stores.run("modutil", "-force", "-add", "ks9 card", "-libfile", LIBRARY, "-dbdir", "dbm:" + firefox.getFFProfilePath());
		token.logout();
		KeyboardUser.willAnswer(PIN);
		WebSignerCore core = Stores.start(firefox);

		assertTrue(core.isCargaInicial());
		String[][] signers = core.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		assertEquals(1, signers.length);
		assertTrue(signers[0][1].startsWith("CN=Card Signer"));
		assertEquals(1, KeyboardUser.prompts);
	}
}
