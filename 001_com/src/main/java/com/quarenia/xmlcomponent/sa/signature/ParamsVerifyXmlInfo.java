/*
 * Verification parameters for XMLDSig signatures, adding a subtype value to those inherited from
 * the XML verification parameters.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Parameters of an XMLDSig verification.
 */
public class ParamsVerifyXmlInfo extends ParamsVerifyInfo {

	private Object subtypeToUpdate;

	public void setSubtypeToUpdate(Object subtypeToUpdate) {
		this.subtypeToUpdate = subtypeToUpdate;
	}
}
