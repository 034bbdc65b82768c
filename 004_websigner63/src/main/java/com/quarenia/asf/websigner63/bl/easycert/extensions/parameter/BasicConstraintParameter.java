/*
 * Holds an integer lpath, which starts at -1, and a boolean set flag, which starts false, for a
 * basic-constraints extension.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

public class BasicConstraintParameter implements ExtensionParameter {
	
	int lpath=-1;
	
	boolean set=false;

	
	public int getLpath() {
		return lpath;
	}

	public void setLpath(int lpath) {
		this.lpath = lpath;
	}

	public boolean isSet() {
		return set;
	}

	public void setSet(boolean set) {
		this.set = set;
	}

}
