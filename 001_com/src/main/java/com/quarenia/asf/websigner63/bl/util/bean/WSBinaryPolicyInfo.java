/*
 * Carries a signature policy reference as four independent optional values: the policy identifier,
 * its URI, a precalculated hash and that hash's algorithm. print reports them at TRACE level.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSBinaryPolicyInfo {

	private static Log log = UtilLogs.getLog(WSBinaryPolicyInfo.class);

	private String policyIdentifier;
	public String getPolicyIdentifier() {
		return policyIdentifier;
	}
	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}

	/**
	 * The setter stores the caller's array reference as is, so later changes to that array show
	 * through the getter.
	 */
	private byte[] precalculatedPolicyHash;
	public byte[] getPrecalculatedPolicyHash() {
		return precalculatedPolicyHash;
	}
	public void setPrecalculatedPolicyHash(byte[] precalculatedPolicyHash) {
		this.precalculatedPolicyHash = precalculatedPolicyHash;
	}

	/**
	 * The algorithm is free text here. WSCADESSignInfo defines OID strings for it, but nothing
	 * checks them in this class.
	 */
	private String precalculatedPolicyHashAlgorithm;
	public String getPrecalculatedPolicyHashAlgorithm() {
		return precalculatedPolicyHashAlgorithm;
	}
	public void setPrecalculatedPolicyHashAlgorithm(
			String precalculatedPolicyHashAlgorithm) {
		this.precalculatedPolicyHashAlgorithm = precalculatedPolicyHashAlgorithm;
	}

	private String policyURI;
	public String getPolicyURI() {
		return policyURI;
	}
	public void setPolicyURI(String policyURI) {
		this.policyURI = policyURI;
	}
	
	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	WSBinaryPolicyInfo parameters");
		log.writeTrace(UtilLogs.TRACE, "	getPolicyIdentifier: " 					+ getPolicyIdentifier());
		log.writeTrace(UtilLogs.TRACE, "	getPolicyURI: " 						+ getPolicyURI());
		log.writeTrace(UtilLogs.TRACE, "	getPrecalculatedPolicyHashAlgorithm: " 	+ getPrecalculatedPolicyHashAlgorithm());
		// Only whether the hash is present is logged, never its bytes.
		log.writeTrace(UtilLogs.TRACE, "	getPrecalculatedPolicyHash != null: " 	+ (getPrecalculatedPolicyHash() != null));
	}
}
