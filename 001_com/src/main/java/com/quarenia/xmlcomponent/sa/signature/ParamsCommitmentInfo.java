/*
 * Carries a XAdES commitment type as an OID, a URL and a list of descriptions, each set through a
 * setter and stored by reference.
 */
package com.quarenia.xmlcomponent.sa.signature;

import java.util.ArrayList;

/**
 * A commitment type of a XAdES signature.
 */
public class ParamsCommitmentInfo {

	/**
	 * This is a raw ArrayList whose element type the class does not fix; the caller's list is
	 * kept, not copied.
	 */
	private ArrayList selectedCommitmentTypeDescription;

	public void setSelectedCommitmentTypeDescription(ArrayList selectedCommitmentTypeDescription) {
		this.selectedCommitmentTypeDescription = selectedCommitmentTypeDescription;
	}

	private String selectedCommitmentTypeOID;

	public void setSelectedCommitmentTypeOID(String selectedCommitmentTypeOID) {
		this.selectedCommitmentTypeOID = selectedCommitmentTypeOID;
	}

	private String selectedCommitmentTypeURL;

	public void setSelectedCommitmentTypeURL(String selectedCommitmentTypeURL) {
		this.selectedCommitmentTypeURL = selectedCommitmentTypeURL;
	}
}
