/*
 * Loads the XML signing support on its own thread. A class loader over the jar, with the applet's
 * loader as parent, creates the XML and XAdES helpers and stores them in the applet's t_xmlHelper
 * and t_xadesHelper fields.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Util;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Descarga en segundo plano el jar con el soporte XML y crea con el las clases XML y XAdES
 * del applet. Las operaciones XML esperan (join) a que termine.
 */
public class XmlLoaderThread extends Thread {

	private WebSignerAppletImpl applet;
	private URL jarUrl;

	public XmlLoaderThread(WebSignerAppletImpl applet, URL jarUrl) {
		this.applet = applet;
		this.jarUrl = jarUrl;
	}

	public void run() {
		try {
			ClassLoader loader = new URLClassLoader(new URL[] { jarUrl }, applet.getClass().getClassLoader());
			applet.t_xmlHelper = (IXML) applet.createInstance(loader, "com.quarenia.asf.websigner.signer.xml.XML", applet);
			applet.t_xadesHelper = (IXAdES) applet.createInstance(loader, "com.quarenia.asf.websigner.signer.xml.XAdES", applet);
			Util.log(Util.TRACE, "XmlLoaderThread", "run", "Soporte XML cargado desde " + jarUrl);
		} catch (Throwable t) {
			Util.log(Util.ERROR, "XmlLoaderThread", "run", "No se pudo cargar el soporte XML desde " + jarUrl + ": " + t);
		}
	}
}
