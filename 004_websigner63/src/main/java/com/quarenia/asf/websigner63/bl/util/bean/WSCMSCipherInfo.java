package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 * Representa la informacion de cifrado para los mensajes cifrados usando CMS
 * 
 */
public class WSCMSCipherInfo extends WSCipherInfo {	
	
	private static Log log = UtilLogs.getLog(WSCMSCipherInfo.class);
	
	/**
	 * Values for setIdCert: "1" identifies the recipient certificate by issuer and serial number,
	 * "2" by subject key identifier.
	 */
	public static final String PARAMETER_ISSUER_AND_SERIAL_NUMBER_idCert = "1";
	public static final String PARAMETER_SUBJECT_KEY_IDENTIFIER_idCert = "2";
	/**
	 * Symmetric algorithm OIDs, as the constant names say: DES, 3DES, RC2, RC4 and RC5.
	 */
	public static final String SCA_DES_algorithm = "1.3.14.3.2.7";
	public static final String SCA_3DES_algorithm ="1.2.840.113549.3.7";
	public static final String SCA_RC2_algorithm  = "1.2.840.113549.3.2";
	public static final String SCA_RC4_algorithm  = "1.2.840.113549.3.4";
	public static final String SCA_RC5_algorithm  = "1.2.840.113549.3.9";

	private static final long serialVersionUID = 1L;
	
    /**
     * constructor por defecto del objeto
     */
    public WSCMSCipherInfo() {
        super();    
        // Same type value as the CMS sign and verify beans.
        setTipo(Integer.parseInt("3"));
        
        this.idCert = null;
		this.tipoTransClave = null;
    }
	
	private String idCert = null;	

	/**
	 * @return Obtiene el valor de idCert
	 */
	public String getIdCert() {
		return idCert;
	}

	/**
	 * @param idCert valor de idCert a setear
	 */
	public void setIdCert(String idCert) {
		this.idCert = idCert;
	}
	
	private String tipoTransClave = null;

	/**
	 * @return Obtiene el valor de tipoTransClave
	 */
	public String getTipoTransClave() {
		return tipoTransClave;
	}

	/**
	 * @param tipoTransClave valor de tipoTransClave a setear
	 */
	public void setTipoTransClave(String tipoTransClave) {
		this.tipoTransClave = tipoTransClave;
	}	
	
	/**
	 * imprime todo el objeto a traves de la clase Log
	 */
	 @Override
	 public void print() {
     	 log.writeTrace(UtilLogs.TRACE, "\tWSCMSCipherInfo parameters");
     	 // Base class fields are logged before the two fields of this class.
     	 super.print();     	 
     	 log.writeTrace(UtilLogs.TRACE, "\tgetIdCert: "+getIdCert());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetTipoTransClave: "+getTipoTransClave());

     	 
     }
}
