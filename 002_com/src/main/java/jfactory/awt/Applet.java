/*
 * Extends java.applet.Applet with three helpers: parameter lookup with a default, image loading
 * from the jar or the codebase, and a lookup that finds or builds a jfactory Frame to parent
 * dialogs.
 */
package jfactory.awt;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;

/**
 * Applet con parametros con valor por defecto e imagenes del jar.
 */
public class Applet extends java.applet.Applet {
	private static final long serialVersionUID = 1L;

	/** Valor del parametro de la pagina, o el valor por defecto si no viene. */
	public String getParameter(String name, String defaultValue) {
		String value = getParameter(name);
		return value == null ? defaultValue : value;
	}

	/**
	 * Imagen por su ruta relativa: en el jar del applet si fromJar, si no en su codebase.
	 */
	public Image getImage(String path, boolean fromJar) {
		if (fromJar) {
			// The resource is looked up through the class loader that loaded this class; a missing
			// path returns null instead of an image.
			URL url = getClass().getClassLoader().getResource(path);
			return url == null ? null : getToolkit().getImage(url);
		}
		return getImage(getCodeBase(), path);
	}

	/**
	 * Ventana sobre la que abrir los dialogos del applet: la ventana del navegador que lo contiene
	 * hace de padre de la que se devuelve.
	 */
	public static Frame getParentFrame(java.applet.Applet applet) {
		Component c = applet;
		// Walks up the component tree until it reaches a java.awt.Frame or runs out of parents.
		while (c != null && !(c instanceof java.awt.Frame)) {
			c = c.getParent();
		}
		// An enclosing jfactory Frame is returned as it is. Otherwise a new one wraps the frame
		// that was found, or null if none was found, in which case it centers on the screen.
		if (c instanceof Frame) return (Frame) c;
		return new Frame((java.awt.Frame) c);
	}
}
