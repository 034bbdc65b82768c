/*
 * A mutable holder for one XML signature reference: its URI, Type and Id values, the transform
 * names and their parameters, and the computed digest.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.xmldsig;

public class XmlHashExtraData{
	
	private String sRefUri;
	private String sRefType;
	private String sRefId;
	private String[] aTransforms;
	private String[] aTransformsParams;
	private byte[] digest;
	

	public String getSRefUri() {
		return sRefUri;
	}
	public void setSRefUri(String refUri) {
		sRefUri = refUri;
	}
	public String getSRefType() {
		return sRefType;
	}
	public void setSRefType(String refType) {
		sRefType = refType;
	}
	public String getSRefId() {
		return sRefId;
	}
	public void setSRefId(String refId) {
		sRefId = refId;
	}
	public String[] getATransforms() {
		return aTransforms;
	}
	/**
	 * The array is kept as passed, not copied, so later changes by the caller show through the
	 * getter, and likewise for the parameters and digest.
	 */
	public void setATransforms(String[] transforms) {
		aTransforms = transforms;
	}
	public String[] getATransformsParams() {
		return aTransformsParams;
	}
	public void setATransformsParams(String[] transformsParams) {
		aTransformsParams = transformsParams;
	}
	public byte[] getDigest() {
		return digest;
	}
	public void setDigest(byte[] digest) {
		this.digest = digest;
	}
	
}
