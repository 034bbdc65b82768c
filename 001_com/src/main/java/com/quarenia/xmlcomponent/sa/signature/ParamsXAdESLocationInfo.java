/*
 * Holds the production-place fields of a XAdES signature, each set on its own through its setter;
 * any field never set stays null.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Signature production place of a XAdES signature.
 */
public class ParamsXAdESLocationInfo {

	private String city;

	public void setCity(String city) {
		this.city = city;
	}

	private String countryName;

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	private String postalCode;

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	private String stateOrProvince;

	public void setStateOrProvince(String stateOrProvince) {
		this.stateOrProvince = stateOrProvince;
	}
}
