/*
 * Holds an optional signer location: country, locality and six separate postal-address lines.
 * Every field is a plain string and stays null until set. print writes each value as one TRACE
 * line through a Log obtained from UtilLogs when the class loads. The OID constant is not read
 * anywhere in this class.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSBinaryLocationInfo {

	/**
	 * Fetched once, when the class initializes, from whatever generator UtilLogs holds at that
	 * moment.
	 */
	private static Log log = UtilLogs.getLog(WSBinaryLocationInfo.class);

	public final static String ID_AA_ETS_SIGNER_LOCATION			= "1.2.840.113549.1.9.16.2.17";

	private String countryName;
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	
	private String localityName;
	public String getLocalityName() {
		return localityName;
	}
	public void setLocalityName(String localityName) {
		this.localityName = localityName;
	}
	
	private String postalAddress1;
	public String getPostalAddress1() {
		return postalAddress1;
	}
	public void setPostalAddress1(String postalAddress1) {
		this.postalAddress1 = postalAddress1;
	}

	private String postalAddress2;
	public String getPostalAddress2() {
		return postalAddress2;
	}
	public void setPostalAddress2(String postalAddress2) {
		this.postalAddress2 = postalAddress2;
	}

	private String postalAddress3;
	public String getPostalAddress3() {
		return postalAddress3;
	}
	public void setPostalAddress3(String postalAddress3) {
		this.postalAddress3 = postalAddress3;
	}

	private String postalAddress4;
	public String getPostalAddress4() {
		return postalAddress4;
	}
	public void setPostalAddress4(String postalAddress4) {
		this.postalAddress4 = postalAddress4;
	}

	private String postalAddress5;
	public String getPostalAddress5() {
		return postalAddress5;
	}
	public void setPostalAddress5(String postalAddress5) {
		this.postalAddress5 = postalAddress5;
	}

	private String postalAddress6;
	public String getPostalAddress6() {
		return postalAddress6;
	}
	public void setPostalAddress6(String postalAddress6) {
		this.postalAddress6 = postalAddress6;
	}

	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	WSBinaryLocationInfo parameters");
		log.writeTrace(UtilLogs.TRACE, "	getCountryName: "		+ getCountryName());
		log.writeTrace(UtilLogs.TRACE, "	getLocalityName: "		+ getLocalityName());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress1: "	+ getPostalAddress1());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress2: "	+ getPostalAddress2());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress3: "	+ getPostalAddress3());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress4: "	+ getPostalAddress4());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress5: "	+ getPostalAddress5());
		log.writeTrace(UtilLogs.TRACE, "	getPostalAddress6: "	+ getPostalAddress6());
	}
	
}
