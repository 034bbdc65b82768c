/*
 * Holds one integer, skip, which is 0 until set.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

public class IAPParameter implements ExtensionParameter {
	
	int skip;

	public int getSkip() {
		return skip;
	}

	public void setSkip(int skip) {
		this.skip = skip;
	}

}
