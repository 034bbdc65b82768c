/*
 * A public cipher bean built on the protected WSCipherInfo constructor. It fixes the type to 1 and
 * adds dotted algorithm identifier constants. print writes a header line and then the inherited
 * field trace.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSPKCS7CipherInfo extends WSCipherInfo{

	private static Log log = UtilLogs.getLog(WSPKCS7CipherInfo.class);
	
	/**
	 * Plain strings; nothing in this class checks that setAlgoritmo receives one of them.
	 */
	public final static String SCA_DES_algorithm = "1.3.14.3.2.7";
	public final static String SCA_3DES_algorithm = "1.2.840.113549.3.7";
	public final static String SCA_RC2_algorithm = "1.2.840.113549.3.2";
	public final static String SCA_RC4_algorithm = "1.2.840.113549.3.4";
	public final static String SCA_RC5_algorithm = "1.2.840.113549.3.9";
	
	private static final long serialVersionUID = 1L;
		
	public WSPKCS7CipherInfo(){
		setTipo(Integer.parseInt("1"));
	}

	public void print() {
		log.writeTrace(20, "	WSPKCS7CipherInfo parameters");
		super.print();
	}
}
