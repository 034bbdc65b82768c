/*
 * Subclasses HttpServlet and adds only a way to merge another properties source into the shared
 * application configuration.
 */
package jfactory.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;

import jfactory.jbean.PropApplication;

/**
 * Servlet base de la aplicacion.
 */
public class BaseServletController extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/** Anade a las propiedades de la aplicacion las del fichero o recurso dado. */
	public void init(String configFile) {
		try {
			// This is an overload, not the servlet lifecycle init(). getPropiedades loads
			// JBean.properties first, so the given source is loaded after it, into the same shared
			// Configuration.
			PropApplication.getPropiedades().load(configFile);
		} catch (IOException e) {
			throw new IllegalStateException("No se puede leer " + configFile + ": " + e.getMessage());
		}
	}
}
