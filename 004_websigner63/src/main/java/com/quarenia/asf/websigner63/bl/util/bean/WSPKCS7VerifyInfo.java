/*
 * Verify bean that only fixes the type to 1 at construction and puts its own header line before
 * the inherited print output.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSPKCS7VerifyInfo extends WSVerifyInfo{
	private static Log log = UtilLogs.getLog(WSPKCS7VerifyInfo.class);
	private static final long serialVersionUID = 1L;

	public WSPKCS7VerifyInfo(){
		setTipo(Integer.parseInt("1"));
	}

	public void print() {
		log.writeTrace(20, "	WSPKCS7VerifyInfo parameters");
		super.print();
	}
}
