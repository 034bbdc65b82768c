/*
 * Plain holder for one precomputed reference. Each setter stores its argument and each getter
 * returns it as stored, with no checks or copies.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * A reference of a signature computed outside the component: its digest, URI, id, type and transforms.
 */
public class ParamsReferenceInfo {

	/**
	 * A Long, the type XMLUtil's digest lookups take; null means not set.
	 */
	private Long digestAlgorithm;

	public void setDigestAlgorithm(Long digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	/**
	 * The array is stored as given; later changes by the caller show through getDigestValue.
	 */
	private byte[] digestValue;

	public void setDigestValue(byte[] digestValue) {
		this.digestValue = digestValue;
	}

	private String referenceID;

	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

	private String referenceType;

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	private String referenceUri;

	public void setReferenceUri(String referenceUri) {
		this.referenceUri = referenceUri;
	}

	/**
	 * transforms and transformsParams are two separate arrays; nothing here checks their lengths
	 * against each other.
	 */
	private String[] transforms;

	public void setTransforms(String[] transforms) {
		this.transforms = transforms;
	}

	private String[] transformsParams;

	public void setTransformsParams(String[] transformsParams) {
		this.transformsParams = transformsParams;
	}

	public Long getDigestAlgorithm() {
		return digestAlgorithm;
	}

	public byte[] getDigestValue() {
		return digestValue;
	}

	public String getReferenceID() {
		return referenceID;
	}

	public String getReferenceType() {
		return referenceType;
	}

	public String getReferenceUri() {
		return referenceUri;
	}

	public String[] getTransforms() {
		return transforms;
	}

	public String[] getTransformsParams() {
		return transformsParams;
	}
}
