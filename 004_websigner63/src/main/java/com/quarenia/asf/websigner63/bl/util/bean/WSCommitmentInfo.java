/*
 * Holds the commitment type chosen for a signature: an OID, a URL and a list of description
 * strings. It also offers public OID string constants, six of which are paired with English
 * description texts. Unlike the cipher and decrypt beans it is not serializable.
 * addSelectedCommitmentTypeDescription creates the description list lazily, and either setter
 * overload can replace the whole list. print writes the description list and the OID to the trace
 * log.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.util.ArrayList;

import com.quarenia.tbsutil.logs.Log;

public class WSCommitmentInfo {
	
	private static Log log = UtilLogs.getLog(WSCommitmentInfo.class);
	/**
	 * The six ID_CTI_ETS_ constants below share one dotted prefix and differ only in the last arc,
	 * 1 to 6; each has a matching _DESCRIPTION text.
	 */
	public final static String ID_AA_ETS_COMMITMENT_TYPE = "1.2.840.113549.1.9.16.2.16";
								
	public final static String ID_CTI_ETS_PROOFOFORIGIN = "1.2.840.113549.1.9.16.6.1";
	public final static String ID_CTI_ETS_PROOFOFRECEIPT = "1.2.840.113549.1.9.16.6.2";
	public final static String ID_CTI_ETS_PROOFOFDELIVERY = "1.2.840.113549.1.9.16.6.3";
	public final static String ID_CTI_ETS_PROOFOFSENDER = "1.2.840.113549.1.9.16.6.4";
	public final static String ID_CTI_ETS_PROOFOFAPPROVAL = "1.2.840.113549.1.9.16.6.5";
	public final static String ID_CTI_ETS_PROOFOFCREATION = "1.2.840.113549.1.9.16.6.6";

	public final static String ID_CTI_ETS_PROOFOFORIGIN_DESCRIPTION = "Proof of origin indicates that the signer recognizes " +
													"to have created, approved, and sent the message.";
	public final static String ID_CTI_ETS_PROOFOFRECEIPT_DESCRIPTION = "Proof of receipt indicates that signer recognizes " +
													"to have received the content of the message.";
	public final static String ID_CTI_ETS_PROOFOFDELIVERY_DESCRIPTION = "Proof of delivery indicates that the TSP providing that " +
													"indication has delivered a message in a local store accessible " +
													"to the recipient of the message.";
	public final static String ID_CTI_ETS_PROOFOFSENDER_DESCRIPTION = "Proof of sender indicates that the entity providing " +
													"that indication has sent the message (but not necessarily " +
													"created it).";
	public final static String ID_CTI_ETS_PROOFOFAPPROVAL_DESCRIPTION = "Proof of approval indicates that the signer has " +
													"approved the content of the message.";
	public final static String ID_CTI_ETS_PROOFOFCREATION_DESCRIPTION = "Proof of creation indicates that the signer has created " +
													"the message (but not necessarily approved, nor sent it).";
									
	private String selectedCommitmentTypeOID = null;
	/**
	 * A raw ArrayList, so the list setter accepts any element type; the add method only ever adds
	 * Strings.
	 */
	private ArrayList selectedCommitmentTypeDescription = null;
	
	public WSCommitmentInfo(){
		this.selectedCommitmentTypeOID = null;
		this.selectedCommitmentTypeDescription = null;
	}


	public String getSelectedCommitmentTypeOID() {
		return selectedCommitmentTypeOID;
	}
	
	public void setSelectedCommitmentTypeOID(String selectedCommitmentTypeOID) {
		this.selectedCommitmentTypeOID = selectedCommitmentTypeOID;
	}
	
	private String selectedCommitmentTypeURL = null;
	public String getSelectedCommitmentTypeURL() {
		return selectedCommitmentTypeURL;
	}
	public void setSelectedCommitmentTypeURL(String selectedCommitmentTypeURL) {
		this.selectedCommitmentTypeURL = selectedCommitmentTypeURL;
	}

	public ArrayList getSelectedCommitmentTypeDescription() {
		return selectedCommitmentTypeDescription;
	}
	
	/**
	 * Stores the caller's list itself, so later addSelectedCommitmentTypeDescription calls append
	 * to that same object. A literal null argument needs a cast, because the String overload also
	 * accepts null.
	 */
	public void setSelectedCommitmentTypeDescription(
			ArrayList selectedCommitmentTypeDescription) {
		this.selectedCommitmentTypeDescription = selectedCommitmentTypeDescription;
	}
	
	/**
	 * The list becomes the single description given; null clears it.
	 */
	public void setSelectedCommitmentTypeDescription(String selectedCommitmentTypeDescription) {
		// This drops the reference instead of clearing the list, so a list a caller still holds is
		// left untouched. For example, setting "A" and then "B" leaves the bean with a new
		// one-element list ["B"].
		this.selectedCommitmentTypeDescription = null;
		if (selectedCommitmentTypeDescription != null) {
			addSelectedCommitmentTypeDescription(selectedCommitmentTypeDescription);
		}
	}

	/**
	 * Creates the list on first use, so the getter returns null until something is added or set.
	 * Duplicates and null entries are kept as given.
	 */
	public void addSelectedCommitmentTypeDescription(String selectedCommitmenDescription) {
		if( this.selectedCommitmentTypeDescription == null )
			this.selectedCommitmentTypeDescription = new ArrayList();
		this.selectedCommitmentTypeDescription.add(selectedCommitmenDescription);
	}

	public void print () {
		log.writeTrace(20, "	WSCommitmentInfo parameters");
		// String concatenation prints the list through ArrayList.toString, for example "[A, B]",
		// or "null" when no list exists.
		log.writeTrace(20, "	getSelectedCommitmentTypeDescription: " + getSelectedCommitmentTypeDescription());
		log.writeTrace(20, "	getSelectedCommitmentTypeOID: " + getSelectedCommitmentTypeOID());
	
	}
}
