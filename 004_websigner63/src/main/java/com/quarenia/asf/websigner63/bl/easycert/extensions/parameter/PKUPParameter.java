/*
 * Holds two Calendar values, notbefore and notafter, both null until set. Each is stored and
 * returned as the same object, so changing it outside also changes it here.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import java.util.Calendar;

public class PKUPParameter implements ExtensionParameter {
	
	Calendar notafter;
	Calendar notbefore;
	
	public Calendar getNotafter() {
		return notafter;
	}
	public void setNotafter(Calendar notafter) {
		this.notafter = notafter;
	}
	public Calendar getNotbefore() {
		return notbefore;
	}
	public void setNotbefore(Calendar notbefore) {
		this.notbefore = notbefore;
	}
	
	

}
