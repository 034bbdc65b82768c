/*
 * Runs two start-up paths against the same PKCS#12 store. First an applet, hosted by PageStub, is
 * initialised and then queried the way a page would in showPageCalls. Then the WebsignerServices
 * singleton is configured and initialised directly. Both paths get their configuration from
 * coreParameters, which copies the page properties and adds the store and the windowless
 * user-interface class. Results go to standard output.
 */
package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * How the program starts, with a PKCS#12 file standing in for the browser's store or the smart
 * card. Part 1 plays the page's host: it gives the applet an AppletStub with the page's
 * parameters, calls init() and initWebSigner(), then the calls a page makes. Part 2 is a Java
 * caller of WebsignerServices.
 *
 * Arguments: the PKCS#12 file and its password.
 */
public class WebSignerStartExample {

	public static void main(String[] args) throws Throwable {
		// With the wrong number of arguments the program exits with code 2 before any property is
		// set or any applet is created.
		if (args.length != 2) {
			System.err.println("usage: WebSignerStartExample <file.p12> <password>");
			System.exit(2);
		}
		// The path is resolved against the current working directory, so a relative argument
		// reaches the core as an absolute path.
		String p12Path = new File(args[0]).getAbsolutePath();
		String password = args[1];

		// 1. The page's host, a browser, has a display
		System.setProperty("java.awt.headless", "false");
		// The same Properties object backs both PageStub.getParameter and the CoreParameters built
		// below, so the applet and the services see the same values.
		Properties page = new Properties();
		page.setProperty(Constants.PARAM_LANG, "en");
		page.setProperty(Constants.PARAM_NAVIGATOR, Constants.FIREFOX_S);
		page.setProperty(Constants.PARAM_TYPE, "ALL");
		// Properties holds only strings, so the numeric log type and log level are stored as
		// decimal text.
		page.setProperty(Constants.PARAM_LOG_TYPE, Integer.toString(Constants.FILE_LOG));
		page.setProperty(Constants.PARAM_LOG_LEVEL, Integer.toString(Constants.PARAM_ERROR_LOG_LEVEL_VALUE));
		page.setProperty(Constants.PARAM_GRAPHIC_PROGRESS_FRAME, "false");

		WebSignerApplet applet = new WebSignerApplet();
		// Applet.getParameter delegates to the stub, so the stub is set before init runs and
		// before anything can read a parameter.
		applet.setStub(new PageStub(page));
		applet.init();
		// A browser lets the core find the browser's own store; this host names the PKCS#12 file.
		applet.setImplementationParameters(coreParameters(page, p12Path, password));
		// setImplementationParameters is called between init and initWebSigner, so the parameters
		// are already in place when initWebSigner runs.
		applet.initWebSigner();
		System.out.println("applet start: " + applet.getTestResult());
		showPageCalls(applet);

		// 2. A Java caller
		WebsignerServices services = WebsignerServices.getInstance();
		// A new CoreParameters is built here rather than reusing the applet's, so the two paths do
		// not share one parameter object.
		services.setImplementationParameters(coreParameters(page, p12Path, password));
		services.init();
		System.out.println("WebsignerServices: version " + services.getWebSignerVersion() + ", key stores loaded: "
				+ services.isCargaInicial());
		String[][] certificates = services.getCertificates(false, new String[0], new String[0], new String[0], Constants.PRI, false, "", "");
		// The null check comes first in the loop condition, so a null result prints no rows
		// instead of throwing.
		for (int i = 0; certificates != null && i < certificates.length; i++) {
			System.out.println("  certificate " + certificates[i][0] + ": " + certificates[i][1]);
		}
	}

	/**
	 * Takes the interface type, so these calls work on any WebSignerServicesIface implementation;
	 * here it is the applet.
	 */
	private static void showPageCalls(WebSignerServicesIface page) throws Throwable {
		System.out.println("version " + page.getWebSignerVersion() + ", key stores loaded: " + page.isCargaInicial()
				+ ", start error: " + page.isInitWithError() + " " + page.getExceptionOnInit() + ", start time (ms): " + page.getInitTime());
		String[][] certificates = page.getCertificates(false, Constants.PRI, false, "", "");
		for (int i = 0; certificates != null && i < certificates.length; i++) {
			System.out.println("  certificate " + certificates[i][0] + ": " + certificates[i][1]);
		}
		// Patterns are added only when at least one certificate exists. Column 0 of the first row
		// must parse as an int, or Integer.parseInt throws NumberFormatException.
		if (certificates != null && certificates.length > 0) {
			page.addPatterns("Subject", "CN");
			page.addPatterns("SerialNumber", "");
			page.addPatterns("NotAfter", "");
			Object[][] fields = page.getInfoCertificateByIndex(Integer.parseInt(certificates[0][0]));
			for (int i = 0; i < fields.length; i++) {
				// Column 1 of each field row is cast to String[]; any other type there throws
				// ClassCastException.
				System.out.println("  " + fields[i][0] + " = " + java.util.Arrays.toString((String[]) fields[i][1]));
			}
		}
	}

	/**
	 * The page's parameters, the user interface without windows and the PKCS#12 store.
	 */
	static CoreParameters coreParameters(Properties page, String p12Path, String password) {
		CoreParameters parameters = new CoreParameters();
		for (Enumeration e = page.propertyNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			parameters.setParameter(name, page.getProperty(name));
		}
		// This is set after the copy loop, so it replaces any page property that has the same
		// name.
		parameters.setParameter("websigner.ui.services.impl.class", Constants.NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME);
		P12KeyStoreInfo p12 = new P12KeyStoreInfo();
		p12.setKeyStoreSourcePath(p12Path);
		p12.setKeyStorePassword(password);
		// the key is under the store's password, as keytool and browsers write PKCS#12 files
		p12.setTryGetKeyWithDefaultPassword(true);
		InitializationInfo initialization = new InitializationInfo();
		// The store list has exactly one entry, the PKCS#12 file.
		initialization.setKeyStoreInfos(new KeyStoreInfo[] { p12 });
		parameters.setInitializationInfo(initialization);
		return parameters;
	}

	/**
	 * The page: its parameters and the folder it was loaded from.
	 */
	static class PageStub implements AppletStub {

		private final Properties parameters;

		PageStub(Properties parameters) {
			this.parameters = parameters;
		}

		public boolean isActive() {
			return true;
		}

		public URL getDocumentBase() {
			try {
				// The document base is the current working directory as a file URL; getCodeBase
				// returns the same value.
				return new File(".").getAbsoluteFile().toURI().toURL();
			} catch (MalformedURLException e) {
				throw new IllegalStateException(e);
			}
		}

		public URL getCodeBase() {
			return getDocumentBase();
		}

		public String getParameter(String name) {
			return parameters.getProperty(name);
		}

		public AppletContext getAppletContext() {
			// There is no AppletContext, so any code that calls getAppletContext on this stub gets
			// null.
			return null;
		}

		public void appletResize(int width, int height) {
		}
	}
}
