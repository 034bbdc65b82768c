/*
 * Verify bean whose type is parsed from the constructor's string argument; non-numeric input
 * throws NumberFormatException. print adds a header line before the inherited output.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSPDFVerifyInfo extends WSVerifyInfo{
	
	private static Log log = UtilLogs.getLog(WSPDFVerifyInfo.class);

	private static final long serialVersionUID = 1L;
	
	public WSPDFVerifyInfo(String tipo){
		setTipo(Integer.parseInt(tipo));
	}

	public void print() {
		log.writeTrace(20, "	WSPDFVerifyInfo parameters");
		super.print();	
	}
}
