/*
 * Sign bean built on WSCMSSignInfo. It fixes the type to 4 and adds an outputFormat string that is
 * unchecked and null until set. print logs outputFormat after the inherited trace.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSSMIMESignInfo extends WSCMSSignInfo{
	
	private static Log log = UtilLogs.getLog(WSSMIMESignInfo.class);
	
	private static final long serialVersionUID = 1L;

	private String outputFormat;
	
	public WSSMIMESignInfo(){
		setTipo(Integer.parseInt("4"));
	}

	public String getOutputFormat() {
		return outputFormat;
	}

	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;
	}

	public void print() {
		log.writeTrace(20, "	WSSMIMESignInfo parameters");
		super.print();
		log.writeTrace(20, "	getOutputFormat: " + getOutputFormat());
	}
}
