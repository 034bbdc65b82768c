package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 *  Bean que contiene los datos para verificar la firma CADES
 * 
 */
public class WSCADESVerifyInfo extends WSVerifyInfo {

	private static Log log = UtilLogs.getLog(WSCADESVerifyInfo.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor del objeto	
	 */
	public WSCADESVerifyInfo() {
		super();
		// Same type value as WSCADESSignInfo, so the sign and verify beans of this format share
		// it.
		setTipo(Integer.parseInt("7"));
	}	
	
	@Override
	public void print(){
     	 log.writeTrace(UtilLogs.TRACE, "\tWSCADESVerifyInfo parameters");
     	 super.print();
     	 
     }	
}
