/*
 * Groups the signature policy values as plain fields: an identifier, a URI, a description, and a
 * precalculated hash with its algorithm identifier. Each field is null until set. WSXADESSignInfo
 * creates one of these lazily the first time any of its policy setters runs. When it prints its
 * own parameters, it prints this object too.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXADESPolicyInfo {

    private static Log log = UtilLogs.getLog(WSXADESPolicyInfo.class);

    public WSXADESPolicyInfo(){

        precalculatedPolicyHash = null;
        precalculatedPolicyHashAlgorithm = null;
        policyURI = null;
        policyIdentifier = null;
        policyDescription = null;

    }

    /**
     * The setter assigns the caller's array directly, with no copy, so any later change the caller
     * makes to that array is visible through this field.
     */
    private byte[] precalculatedPolicyHash = null;

    /**
     * Holds the algorithm as a string identifier. WSXADESSignInfo declares dotted identifier
     * constants whose names tie them to this field.
     */
    private String precalculatedPolicyHashAlgorithm = null;

    private String policyURI = null;

    private String policyIdentifier = null;

    private String policyDescription = null;

    public String getPolicyURI() {

        return policyURI;

    }

    public void setPolicyURI(String policyURI) {

        this.policyURI = policyURI;

    }

    public byte[] getPrecalculatedPolicyHash() {

        return precalculatedPolicyHash;

    }

    public void setPrecalculatedPolicyHash(byte[] precalculatedPolicyHash) {

        this.precalculatedPolicyHash = precalculatedPolicyHash;

    }

    public String getPrecalculatedPolicyHashAlgorithm() {

        return precalculatedPolicyHashAlgorithm;

    }

    public void setPrecalculatedPolicyHashAlgorithm(String precalculatedPolicyHashAlgorithm) {

        this.precalculatedPolicyHashAlgorithm = precalculatedPolicyHashAlgorithm;

    }

    public void setPolicyIdentifier(String policyIdentifier) {

        this.policyIdentifier = policyIdentifier;

    }

    public String getPolicyIdentifier() {

        return policyIdentifier;

    }

    public void setPolicyDescription(String policyDescription) {

        this.policyDescription = policyDescription;

    }

    public String getPolicyDescription() {

        return policyDescription;

    }

	public void print() {

        log.writeTrace(20, "	WSXADESPolicyInfo parameters");
        log.writeTrace(20, "	getPolicyIdentifier: " + getPolicyIdentifier());
        log.writeTrace(20, "	getPolicyURI: " + getPolicyURI());
        log.writeTrace(20, "	getPrecalculatedPolicyHashAlgorithm: " + getPrecalculatedPolicyHashAlgorithm());
        // Only whether a hash is present is logged, never its bytes.
        log.writeTrace(20, "	getPrecalculatedPolicyHash != null: " + (getPrecalculatedPolicyHash() != null));
        log.writeTrace(20, "	getPolicyDescription: " + getPolicyDescription());
        
    }
}
