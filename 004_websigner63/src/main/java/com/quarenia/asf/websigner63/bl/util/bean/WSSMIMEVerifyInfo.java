/*
 * Verify bean built on WSCMSVerifyInfo that only fixes the type to 3 and puts a header line before
 * the inherited print output.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSSMIMEVerifyInfo extends WSCMSVerifyInfo{
	
	private static Log log = UtilLogs.getLog(WSSMIMEVerifyInfo.class);
	
	private static final long serialVersionUID = 1L;
	
	public WSSMIMEVerifyInfo(){
		setTipo(Integer.parseInt("3"));
	}

	public void print() {
		log.writeTrace(20, "	WSSMIMEVerifyInfo parameters");
		super.print();
	}
}
