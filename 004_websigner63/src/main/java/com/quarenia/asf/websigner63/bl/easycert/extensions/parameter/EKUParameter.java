/*
 * Wraps a list of object identifiers held as strings; the field stays null until setOids is
 * called.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import java.util.Vector;

public class EKUParameter implements ExtensionParameter {
	
	Vector<String> oids;

	public Vector<String> getOids() {
		return oids;
	}

	public void setOids(Vector<String> oids) {
		this.oids = oids;
	}
	
	

}
