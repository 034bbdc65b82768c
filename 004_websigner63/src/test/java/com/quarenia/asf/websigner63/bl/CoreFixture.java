package com.quarenia.asf.websigner63.bl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * Test helper (not a test): the core, started without graphics on a PKCS#12 store that keytool
 * makes with one RSA key (password "secret", alias "key").
 */
public class CoreFixture {

	public static File dir;

	public static KeyStore store;

	public static WebsignerServices start(String subject) throws Exception {
		dir = File.createTempFile("ws63test", "");
		dir.delete();
		dir.mkdirs();
		File p12 = new File(dir, "key.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "key",
				"-dname", subject, "-keyalg", "RSA", "-keysize", "2048", "-startdate", "-1d", "-validity", "3", "-storetype", "PKCS12",
				"-keystore", p12.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
		store = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(p12);
		store.load(in, "secret".toCharArray());
		in.close();

		CoreParameters parameters = new CoreParameters();
		parameters.setParameter("websigner.ui.services.impl.class", Constants.NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME);
		parameters.setParameter(Constants.PARAM_LOG_LEVEL, "10");
		P12KeyStoreInfo info = new P12KeyStoreInfo();
		info.setKeyStoreSourcePath(p12.getPath());
		info.setKeyStorePassword("secret");
		info.setTryGetKeyWithDefaultPassword(true);
		InitializationInfo initialization = new InitializationInfo();
		initialization.setKeyStoreInfos(new KeyStoreInfo[] { info });
		parameters.setInitializationInfo(initialization);
		WebsignerServices services = WebsignerServices.getInstance();
		services.setImplementationParameters(parameters);
		services.init();
		return services;
	}
}
