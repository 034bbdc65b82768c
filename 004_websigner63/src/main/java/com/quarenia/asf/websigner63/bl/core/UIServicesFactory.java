/*
 * Creates the user interface services by reflection from a class name, calling its no-argument
 * constructor.
 */
package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.nographic.WebSignerNoGraphicServicesImpl;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

/**
 * Builds the user interface services object named by the parameter
 * websigner.ui.services.impl.class.
 */
class UIServicesFactory {

	private static Log log = UtilLogs.getLog(UIServicesFactory.class);

	/**
	 * Falls back to the non-graphic implementation when the named class cannot be built.
	 */
	static WebSignerUIServicesIface create(String className) {
		// Any failure falls back to the non-graphic implementation after logging, so callers never
		// get null. Failures include an unknown or null name, no such constructor, an exception
		// inside it, or a class that does not implement the interface.
		try {
			return (WebSignerUIServicesIface) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Throwable t) {
			log.writeTrace(10, "No se pudo crear " + className + ", se usa la implementacion no grafica: " + TBSException.getStackTrace(t));
			return new WebSignerNoGraphicServicesImpl();
		}
	}
}
