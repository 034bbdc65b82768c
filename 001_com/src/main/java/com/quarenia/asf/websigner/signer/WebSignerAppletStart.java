/*
 * Runs WebSignerApplet outside a browser. PageStub stands in for the page: it serves the applet
 * parameters from a Properties object and uses the working directory as both code base and
 * document base. start attaches the stub, then a single PKCS#12 key store description, then calls
 * init and initWebSigner, in that order. main lists the certificates, signs a text with the first
 * one, and verifies the resulting signature.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.InitializationInfo;
import com.quarenia.asf.websigner.util.JavaKeyStoreInfo;
import com.quarenia.asf.websigner.util.KeyStoreInfo;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.Properties;

/**
 * Arranque de WebSignerApplet fuera del navegador: hace de pagina (AppletStub con los
 * parametros de la pagina) y usa un almacen PKCS#12 como dispositivo. Carga el almacen, lista
 * sus certificados, firma un texto en PKCS#7 con el primero y verifica la firma.
 *
 * <pre>java ... com.quarenia.asf.websigner.signer.WebSignerAppletStart almacen.p12 contrasena [texto]</pre>
 */
public class WebSignerAppletStart {

	/** La pagina: los parametros del applet y su codebase. */
	public static class PageStub implements AppletStub {

		private final Properties parameters;

		public PageStub(Properties parameters) {
			this.parameters = parameters;
		}

		public boolean isActive() {
			return true;
		}

		public URL getDocumentBase() {
			return getCodeBase();
		}

		public URL getCodeBase() {
			try {
				// Any failure building the URL yields null rather than an exception, and
				// getDocumentBase inherits that.
				return new File(".").toURI().toURL();
			} catch (Exception e) {
				return null;
			}
		}

		public String getParameter(String name) {
			return parameters.getProperty(name);
		}

		public AppletContext getAppletContext() {
			// There is no applet context outside a browser, so any caller of getAppletContext
			// receives null.
			return null;
		}

		public void appletResize(int width, int height) {
		}
	}

	/**
	 * Crea el applet con los parametros de pagina de un almacen cargado desde
	 * setInitializationInfo, le da el almacen PKCS#12 y lo inicializa.
	 */
	public static WebSignerApplet start(String p12Path, String password) {
		// El applet es un componente AWT; no abre ventanas con el almacen y la contrasena dados.
		System.setProperty("java.awt.headless", "false");
		// These are the page parameters handed to the applet, given as strings just as a page
		// would set them.
		Properties page = new Properties();
		page.setProperty("loadType", "ALL");
		page.setProperty("PARAM_KEYSTORETYPE", "-1");
		page.setProperty("LOAD_FULL_PLUGIN", "false");
		page.setProperty("NAVIGATORINFO", "undefined");
		WebSignerApplet applet = new WebSignerApplet();
		applet.setStub(new PageStub(page));

		// The store description carries a path and a password and is the only entry in the
		// KeyStoreInfo array.
		JavaKeyStoreInfo store = new JavaKeyStoreInfo();
		store.setName("PKCS12");
		store.setKeyStoreSourcePath(p12Path);
		store.setKeyStorePassword(password);
		InitializationInfo info = new InitializationInfo();
		info.setKeyStoreInfos(new KeyStoreInfo[] { store });
		applet.setInitializationInfo(info);

		applet.init();
		applet.initWebSigner();
		return applet;
	}

	public static void main(String[] args) throws Throwable {
		// args[0] and args[1] are required, and a missing one ends main with
		// ArrayIndexOutOfBoundsException; the text in args[2] is optional.
		WebSignerApplet applet = start(args[0], args[1]);
		if (applet.isInitWithError()) {
			System.out.println("Error al iniciar: " + applet.getExceptionOnInit());
			return;
		}
		// Each certificate row is printed joined with " | " and prefixed by its index, which is
		// the index signByIndex takes as a string.
		String[][] certs = applet.getCertificates(false, "ALLWITHCAS", false, null, null);
		for (int i = 0; i < certs.length; i++) {
			System.out.println(i + ": " + String.join(" | ", certs[i]));
		}
		String text = args.length > 2 ? args[2] : "Texto de prueba";
		// Los argumentos siguen a la implementacion: datos, indice, separada, formato (1 = PKCS#7),
		// OID del resumen, ..., fecha de firma, ..., datos como resumen, ..., codificacion.
		String signature = applet.signByIndex(text, "0", "false", "1", "2.16.840.1.101.3.4.2.1", null, "false", null,
				null, null, "true", null, null, 0, null, "false", null, false, "UTF-8");
		System.out.println("Firma PKCS#7: " + signature);
		// The returned signature string goes straight back into verify with format "1", the same
		// format used to sign it.
		String[] result = applet.verify(signature, null, "1", false, null, false, null);
		System.out.println("Verificacion: " + String.join(" | ", result));
	}
}
