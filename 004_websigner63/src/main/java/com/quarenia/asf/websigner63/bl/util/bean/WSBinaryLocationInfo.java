package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 * Representa la informacion de ubicacion del firmante
 *  
 */
public class WSBinaryLocationInfo  {
	
	/**
	 * Obtained once when the class loads, from whatever generator UtilLogs holds at that moment.
	 */
	private static Log log = UtilLogs.getLog(WSBinaryLocationInfo.class);
	
	/**
	 * OID of the signer-location signed attribute that the fields of this bean describe.
	 */
	public static final String ID_AA_ETS_SIGNER_LOCATION = "1.2.840.113549.1.9.16.2.17";
	
	/**
	 *  constructor por defecto del objeto
	 */
    public WSBinaryLocationInfo() {
        // All fields already start as null. Repeating it here means a new instance holds no
        // location data.
        this.countryName = null;
		this.localityName = null;
		this.postalAddress1 = null;
		this.postalAddress2 = null;
		this.postalAddress3 = null;
		this.postalAddress4 = null;
		this.postalAddress5 = null;
		this.postalAddress6 = null;
    }
    
    private String countryName = null;
	/**
	 * @return Obtiene el valor de countryName
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * @param countryName valor de countryName a setear
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	
	private String localityName = null;
	/**
	 * @return Obtiene el valor de localityName
	 */
	public String getLocalityName() {
		return localityName;
	}

	/**
	 * @param localityName valor de localityName a setear
	 */
	public void setLocalityName(String localityName) {
		this.localityName = localityName;
	}

	/**
	 * Six address lines, postalAddress1 to postalAddress6, kept in order. None of them is
	 * required.
	 */
	private String postalAddress1 = null;

	/**
	 * @return Obtiene el valor de postalAddress1
	 */
	public String getPostalAddress1() {
		return postalAddress1;
	}

	/**
	 * @param postalAddress1 valor de postalAddress1 a setear
	 */
	public void setPostalAddress1(String postalAddress1) {
		this.postalAddress1 = postalAddress1;
	}
	
	private String postalAddress2 = null;

	/**
	 * @return Obtiene el valor de postalAddress2
	 */
	public String getPostalAddress2() {
		return postalAddress2;
	}

	/**
	 * @param postalAddress2 valor de postalAddress2 a setear
	 */
	public void setPostalAddress2(String postalAddress2) {
		this.postalAddress2 = postalAddress2;
	}
	
	private String postalAddress3 = null;

	/**
	 * @return Obtiene el valor de postalAddress3
	 */
	public String getPostalAddress3() {
		return postalAddress3;
	}

	/**
	 * @param postalAddress3 valor de postalAddress3 a setear
	 */
	public void setPostalAddress3(String postalAddress3) {
		this.postalAddress3 = postalAddress3;
	}
	
	private String postalAddress4 = null;

	/**
	 * @return Obtiene el valor de postalAddress4
	 */
	public String getPostalAddress4() {
		return postalAddress4;
	}

	/**
	 * @param postalAddress4 valor de postalAddress4 a setear
	 */
	public void setPostalAddress4(String postalAddress4) {
		this.postalAddress4 = postalAddress4;
	}
	
	private String postalAddress5 = null;

	/**
	 * @return Obtiene el valor de postalAddress5
	 */
	public String getPostalAddress5() {
		return postalAddress5;
	}

	/**
	 * @param postalAddress5 valor de postalAddress5 a setear
	 */
	public void setPostalAddress5(String postalAddress5) {
		this.postalAddress5 = postalAddress5;
	}
	
	private String postalAddress6 = null;

	/**
	 * @return Obtiene el valor de postalAddress6
	 */
	public String getPostalAddress6() {
		return postalAddress6;
	}

	/**
	 * @param postalAddress6 valor de postalAddress6 a setear
	 */
	public void setPostalAddress6(String postalAddress6) {
		this.postalAddress6 = postalAddress6;
	}
	
	/**
	 * imprime todo el objeto a traves de la clase Log
	 */
	 public void print() {
     	 // Everything is logged at TRACE level. Unset fields appear as the text "null" through
     	 // string concatenation.
     	 log.writeTrace(UtilLogs.TRACE, "\tWSBinaryLocationInfo parameters");     	 
     	 log.writeTrace(UtilLogs.TRACE, "\tgetCountryName: "+getCountryName());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetLocalityName: "+getLocalityName());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress1: "+getPostalAddress1());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress2: "+getPostalAddress2());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress3: "+getPostalAddress3());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress4: "+getPostalAddress4());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress5: "+getPostalAddress5());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress6: "+getPostalAddress6());
     	 
     }	
}
