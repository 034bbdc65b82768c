package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 *  Bean que contiene los datos para verificar la firma en formato CMS 
 */
public class WSCMSVerifyInfo extends WSVerifyInfo {

	private static Log log = UtilLogs.getLog(WSCMSVerifyInfo.class);
	
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 	Constructor por defecto del objeto
	 */
	public WSCMSVerifyInfo()
	{
		super();
		// Same type value as WSCMSSignInfo, so the sign and verify beans of this format match.
		setTipo(Integer.parseInt("3"));
	}
	
	@Override
	public void print(){
     	 log.writeTrace(UtilLogs.TRACE, "\tWSCMSVerifyInfo parameters");
     	 super.print();
     	 
     }
}
