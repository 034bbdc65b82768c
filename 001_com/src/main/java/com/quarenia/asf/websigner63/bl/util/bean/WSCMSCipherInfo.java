/*
 * Describes a CMS encryption request. It extends WSCipherInfo with a certificate-identifier
 * selector and a key-transport value, and the constructor sets the type code to 3. The constants
 * are string codes and algorithm OIDs for callers to use. The setters accept any string and do not
 * check them against these constants.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSCMSCipherInfo extends WSCipherInfo {
	
	private static Log log = UtilLogs.getLog(WSCMSCipherInfo.class);
	
	/** Id of certificate algorithm types */
	public final static String PARAMETER_ISSUER_AND_SERIAL_NUMBER_idCert 			= "1";
	public final static String PARAMETER_SUBJECT_KEY_IDENTIFIER_idCert 				= "2";
	
	/** CMS algorithms **/
	public static final String SCA_DES_algorithm			= "1.3.14.3.2.7";
	public static final String SCA_3DES_algorithm			= "1.2.840.113549.3.7";   
	public static final String SCA_RC2_algorithm			= "1.2.840.113549.3.2";
	public static final String SCA_RC4_algorithm			= "1.2.840.113549.3.4";
	public static final String SCA_RC5_algorithm			= "1.2.840.113549.3.9";

	private static final long serialVersionUID = 1L;
	
	public WSCMSCipherInfo(){
		super();
		// parseInt("3") yields 3, stored as the type code through the inherited protected setter.
		setTipo(Integer.parseInt("3"));
	}

	/******************** ID CERT ********************/
	private String idCert;
	public String getIdCert() {
		return idCert;
	}

	public void setIdCert(String idCert) {
		this.idCert = idCert;
	}
	/****************** FIN ID CERT ******************/

	/******************** TIPO TRANS CLAVE ********************/
	private String tipoTransClave;
	public String getTipoTransClave() {
		return tipoTransClave;
	}

	public void setTipoTransClave(String tipoTransClave) {
		this.tipoTransClave = tipoTransClave;
	}
	/****************** FIN TIPO TRANS CLAVE ******************/

	public void print(){
		// Logs this class's header first, then the inherited fields through super.print, then
		// idCert and tipoTransClave.
		log.writeTrace(UtilLogs.TRACE, "	WSCMSCipherInfo parameters");
		super.print();
		log.writeTrace(UtilLogs.TRACE, "	getIdCert: "			+ getIdCert());
		log.writeTrace(UtilLogs.TRACE, "	getTipoTransClave: "	+ getTipoTransClave());
	}
}
