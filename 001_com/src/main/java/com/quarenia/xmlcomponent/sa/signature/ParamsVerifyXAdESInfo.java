/*
 * Verification parameters for XAdES signatures, adding a subtype value to those inherited from the
 * XML verification parameters.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Parameters of a XAdES verification.
 */
public class ParamsVerifyXAdESInfo extends ParamsVerifyInfo {

	private Object subtypeToUpdate;

	public void setSubtypeToUpdate(Object subtypeToUpdate) {
		this.subtypeToUpdate = subtypeToUpdate;
	}
}
