/*
 * Represents one chosen commitment type: an OID, a URL and a description, each stored
 * independently. The class also offers constants for the commitment-type attribute OID, six
 * commitment-type OIDs and an English description of each. No code here links an OID to its
 * description, so setting one leaves the others untouched. print logs the three chosen values at
 * TRACE level.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSCommitmentInfo {

	private static Log log = UtilLogs.getLog(WSCommitmentInfo.class);

	/**
	 * OID of the attribute that carries the commitment type, as opposed to the commitment-type
	 * values defined below it.
	 */
	public final static String ID_AA_ETS_COMMITMENT_TYPE				= "1.2.840.113549.1.9.16.2.16";

	/**
	 * The six values share one prefix and differ only in the last arc, numbered 1 to 6 in the
	 * order origin, receipt, delivery, sender, approval, creation.
	 */
	public final static String ID_CTI_ETS_PROOFOFORIGIN 				= "1.2.840.113549.1.9.16.6.1";
	public final static String ID_CTI_ETS_PROOFOFRECEIPT 				= "1.2.840.113549.1.9.16.6.2";
	public final static String ID_CTI_ETS_PROOFOFDELIVERY 				= "1.2.840.113549.1.9.16.6.3";
	public final static String ID_CTI_ETS_PROOFOFSENDER 				= "1.2.840.113549.1.9.16.6.4";
	public final static String ID_CTI_ETS_PROOFOFAPPROVAL 				= "1.2.840.113549.1.9.16.6.5";
	public final static String ID_CTI_ETS_PROOFOFCREATION 				= "1.2.840.113549.1.9.16.6.6";

	/**
	 * Each description matches an OID above by name only. A caller that wants the text stored must
	 * pick the matching constant and pass it to setSelectedCommitmentTypeDescription itself.
	 */
	public final static String ID_CTI_ETS_PROOFOFORIGIN_DESCRIPTION 	= 
											"Proof of origin indicates that the signer recognizes to have created, approved, and sent the message.";
	public final static String ID_CTI_ETS_PROOFOFRECEIPT_DESCRIPTION 	= 
											"Proof of receipt indicates that signer recognizes to have received the content of the message.";
	public final static String ID_CTI_ETS_PROOFOFDELIVERY_DESCRIPTION 	= 
											"Proof of delivery indicates that the TSP providing that indication has delivered a message " +
													"in a local store accessible to the recipient of the message." ;
	public final static String ID_CTI_ETS_PROOFOFSENDER_DESCRIPTION 	= 
											"Proof of sender indicates that the entity providing that indication has sent the message " +
													"(but not necessarily created it).";
	public final static String ID_CTI_ETS_PROOFOFAPPROVAL_DESCRIPTION	= 
											"Proof of approval indicates that the signer has approved the content of the message.";
	public final static String ID_CTI_ETS_PROOFOFCREATION_DESCRIPTION 	= 
											"Proof of creation indicates that the signer has created the message " +
													"(but not necessarily approved, nor sent it).";

	/**
	 * The OID, URL and description are not derived from each other, so any of them may stay null
	 * while the others are set.
	 */
	private String selectedCommitmentTypeOID;
	public String getSelectedCommitmentTypeOID() {
		return selectedCommitmentTypeOID;
	}
	public void setSelectedCommitmentTypeOID(String selectedCommitmentTypeOID) {
		this.selectedCommitmentTypeOID = selectedCommitmentTypeOID;
	}
	
	private String selectedCommitmentTypeURL;
	public String getSelectedCommitmentTypeURL() {
		return selectedCommitmentTypeURL;
	}
	public void setSelectedCommitmentTypeURL(String selectedCommitmentTypeURL) {
		this.selectedCommitmentTypeURL = selectedCommitmentTypeURL;
	}
	
	private String selectedCommitmentTypeDescription;
	public String getSelectedCommitmentTypeDescription() {
		return selectedCommitmentTypeDescription;
	}
	public void setSelectedCommitmentTypeDescription(
			String selectedCommitmentTypeDescription) {
		this.selectedCommitmentTypeDescription = selectedCommitmentTypeDescription;
	}
	
	/**
	 * The description is logged before the OID and URL. This order differs from the order the
	 * fields are declared in.
	 */
	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	WSCommitmentInfo parameters");
		log.writeTrace(UtilLogs.TRACE, "	getSelectedCommitmentTypeDescription: " + getSelectedCommitmentTypeDescription());
		log.writeTrace(UtilLogs.TRACE, "	getSelectedCommitmentTypeOID: "			+ getSelectedCommitmentTypeOID());
		log.writeTrace(UtilLogs.TRACE, "	getSelectedCommitmentTypeURL: "			+ getSelectedCommitmentTypeURL());
	}
}
