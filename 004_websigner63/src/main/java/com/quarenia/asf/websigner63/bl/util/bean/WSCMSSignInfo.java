package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 * Objeto que contiene los datos de firma en formato CMS
 * 
 */
public class WSCMSSignInfo extends WSSignInfo {
	
	private static Log log = UtilLogs.getLog(WSCMSSignInfo.class);
	
	
	
	private static final long serialVersionUID = 1L;
	
	 /**
     * Constructor por defecto del objeto
     */
	public WSCMSSignInfo(){
		super();
		// Same type value as WSCMSVerifyInfo and WSCMSCipherInfo. The CAdES beans use 7.
		setTipo(Integer.parseInt("3"));
	}
	
	@Override
	public void print(){
     	 log.writeTrace(UtilLogs.TRACE, "\tWSCMSSignInfo parameters");
     	 super.print();
     	 
     }	

}
