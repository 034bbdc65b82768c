package com.quarenia.asf.signatureserver.sa;

/**
 * Common base for XML signing parameters: the ids of the elements to sign and the reference
 * descriptors to include.
 */
public class ParamsSignXmlParentInfo extends ParamsSignInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared with ParamsSignXMLInfo, whose setXMLElementToSign overwrites this array with a
	 * one-entry array.
	 */
	private String[] idsToSign;

	private ParamsReferenceInfo[] referenceToSign;
	
	/**
	* return the array of the id's of elements to sign.
	* 
	* @return 
	*/
	public String[] getIdsToSign() {
		return this.idsToSign;
	}

	/**
	* set the array of the id's of elements to sign.
	* 
	* @param elements
	*/
	public void setIdsToSign(String[] elements) {
		// Stored by reference, and null means nothing was set. The Object setter writes the same
		// field.
		this.idsToSign = elements;
	}

	/**
	* return the array of the id's of elements to sign.
	* 
	* @return 
	*/
	public String[] getIdsToSignObject() {
		return this.idsToSign;
	}

	/**
	* set the array of the id's of elements to sign.
	* 
	* @param elements
	*/
	public void setIdsToSignObject(String[] elements) {
		this.idsToSign = elements;
	}

	
	/**
	 * set the array of ParamsReferenceInfo to include in the signature.
	 * 
	 * @param referenceToSign
	 */
	public void setReferenceToSign(ParamsReferenceInfo[] referenceToSign) {
		this.referenceToSign = referenceToSign;
	}
	
	/**
	 * return the array of ParamsReferenceInfo to include in the signature.
	 * 
	 * @return
	 */
	public ParamsReferenceInfo[] getReferenceToSign() {
		return this.referenceToSign;
	}

	/**
	 * set the array of ParamsReferenceInfo to include in the signature.
	 * 
	 * @param referenceToSign
	 */
	public void setReferenceToSignObject(ParamsReferenceInfo[] referenceToSign) {
		this.referenceToSign = referenceToSign;
	}
	
	/**
	 * return the array of ParamsReferenceInfo to include in the signature.
	 * 
	 * @return
	 */
	public ParamsReferenceInfo[] getReferenceToSignObject() {
		return this.referenceToSign;
	}
	
}
