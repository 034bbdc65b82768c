package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

/**
 *  Representa la informacion de la politica de firma para documentos binarios
 * 
 */
public class WSBinaryPolicyInfo {
	
	/**
	 * Obtained once at class load, from the current UtilLogs generator.
	 */
	private static Log log = UtilLogs.getLog(WSBinaryPolicyInfo.class);
	
    public WSBinaryPolicyInfo() {
		this.precalculatedPolicyHash = null;
		this.precalculatedPolicyHashAlgorithm = null;
		this.policyURI = null;
		this.policyIdentifier = null;		
    }
    
	private String policyIdentifier = null;
	
	/**
	 * @return el valor de la policyIdentifier
	 */
	public String getPolicyIdentifier() {
		return policyIdentifier;
	}

	/**
	 * @param policyIdentifier valor de policyIdentifier a establecer
	 */
	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}
	
	/**
	 * The array is stored and returned as passed, so later changes to it by the caller show here.
	 */
	private byte[] precalculatedPolicyHash = null;

	/**
	 * @return el valor de la precalculatedPolicyHash
	 */
	public byte[] getPrecalculatedPolicyHash() {
		return precalculatedPolicyHash;
	}

	/**
	 * @param precalculatedPolicyHash valor de precalculatedPolicyHash a establecer
	 */
	public void setPrecalculatedPolicyHash(byte[] precalculatedPolicyHash) {
		this.precalculatedPolicyHash = precalculatedPolicyHash;
	}
	
	/**
	 * OID string of the algorithm used for the precalculated hash, such as the
	 * *_precalculatedPolicyHashAlgorithm constants in WSCADESSignInfo.
	 */
	private String precalculatedPolicyHashAlgorithm =null;

	/**
	 * @return el valor de la precalculatedPolicyHashAlgorithm
	 */
	public String getPrecalculatedPolicyHashAlgorithm() {
		return precalculatedPolicyHashAlgorithm;
	}

	/**
	 * @param precalculatedPolicyHashAlgorithm valor de precalculatedPolicyHashAlgorithm a establecer
	 */
	public void setPrecalculatedPolicyHashAlgorithm(
			String precalculatedPolicyHashAlgorithm) {
		this.precalculatedPolicyHashAlgorithm = precalculatedPolicyHashAlgorithm;
	}
	
	private String policyURI = null;

	/**
	 * @return el valor de la policyURI
	 */
	public String getPolicyURI() {
		return policyURI;
	}

	/**
	 * @param policyURI valor de policyURI a establecer
	 */
	public void setPolicyURI(String policyURI) {
		this.policyURI = policyURI;
	}	
	
	/**
	 * imprime los valores setados por los metodos setXXX usando la clase Log
	 */
	 public void print() {
     	 log.writeTrace(UtilLogs.TRACE, "\tWSBinaryPolicyInfo parameters");     	 
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPolicyIdentifier: "+getPolicyIdentifier());     	 
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPolicyURI: "+getPolicyURI());
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPrecalculatedPolicyHashAlgorithm: "+getPrecalculatedPolicyHashAlgorithm());
     	 // Only whether the hash is present is logged, never its bytes.
     	 log.writeTrace(UtilLogs.TRACE, "\tgetPrecalculatedPolicyHash != null: "+(getPrecalculatedPolicyHash() != null));
     	 
     }
}
