/*
 * Holds a list of permitted GeneralSubtree values and a separate list of excluded strings.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import java.util.Vector;

import org.bouncycastle.asn1.x509.GeneralSubtree;

public class NCParameter implements ExtensionParameter {
	
	Vector<GeneralSubtree> permitted;
	Vector<String> excluded;
	
	{
		 permitted=new Vector<GeneralSubtree>();
		 excluded=new Vector<String>();
	}
	
	public Vector<String> getExcluded() {
		return excluded;
	}
	public void setExcluded(Vector<String> excluded) {
		this.excluded = excluded;
	}
	public Vector<GeneralSubtree> getPermitted() {
		return permitted;
	}
	public void setPermitted(Vector<GeneralSubtree> permittedr) {
		this.permitted = permittedr;
	}
	
	
	

}
