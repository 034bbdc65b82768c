/*
 * Holds two string lists, oids1 and oids2, both empty at start; the code here does not link their
 * lengths or positions.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import java.util.Vector;

public class PMParameter implements ExtensionParameter {


	Vector<String> oids1=new Vector<String>();
	Vector<String> oids2=new Vector<String>();	
	
	public Vector<String> getOids1() {
		return oids1;
	}

	public void setOids1(Vector<String> oids1) {
		this.oids1 = oids1;
	}

	public Vector<String> getOids2() {
		return oids2;
	}

	public void setOids2(Vector<String> oids2) {
		this.oids2 = oids2;
	}


}
