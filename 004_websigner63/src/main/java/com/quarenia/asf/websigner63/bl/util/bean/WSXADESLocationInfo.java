/*
 * Holds the four postal fields of a location (city, state or province, postal code and country
 * name), each null until its setter is called. WSXADESSignInfo keeps one as its location and calls
 * print on it when it dumps its own parameters.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXADESLocationInfo {

    private static Log log = UtilLogs.getLog(WSXADESLocationInfo.class);

    public WSXADESLocationInfo(){

        city = null;
        stateOrProvince = null;
        postalCode = null;
        countryName = null;

    }

    private String city = null;

    private String stateOrProvince = null;

    private String postalCode = null;

    private String countryName = null;

    public String getCity() {

        return city;

    }

    public void setCity(String city) {

        this.city = city;

    }

    public String getStateOrProvince() {

        return stateOrProvince;

    }

    public void setStateOrProvince(String stateOrProvince) {

        this.stateOrProvince = stateOrProvince;

    }

    public String getPostalCode() {

        return postalCode;

    }

    public void setPostalCode(String postalCode) {

        this.postalCode = postalCode;

    }

    public String getCountryName() {

        return countryName;

    }

    public void setCountryName(String countryName) {

        this.countryName = countryName;

    }

	/**
	 * Writes a header and then each field at trace level 20. A field that was never set is logged
	 * as the text "null", because string concatenation turns null into that text.
	 */
	public void print() {

        log.writeTrace(20, "	WSXADESLocationInfo parameters");
        log.writeTrace(20, "	getCity: " + getCity());
        log.writeTrace(20, "	getStateOrProvince: " + getStateOrProvince());
        log.writeTrace(20, "	getPostalCode: " + getPostalCode());
        log.writeTrace(20, "	getCountryName: " + getCountryName()); 
        
    }
}
