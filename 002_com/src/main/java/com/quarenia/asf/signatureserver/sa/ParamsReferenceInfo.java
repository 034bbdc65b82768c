/*
 * Carries the settings for one signature reference: a URI and type, transform names with a
 * separate array of transform parameters, the digest as raw bytes and as an encoded string, a
 * numeric digest algorithm and an ID. Every property has a plain getter/setter pair and an
 * "Object" pair that touch the same field, so callers can use either naming. Unlike
 * ParamsSignInfo, the digest algorithm is a primitive long, so it reads 0 rather than null when it
 * was never set.
 */
package com.quarenia.asf.signatureserver.sa;

import jfactory.exchange.InfoAccessor;

public class ParamsReferenceInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	// Reference
	private String referenceUri;
	private String referenceType;
	/**
	 * Both string arrays are kept by reference, not copied, so a caller that edits its array after
	 * setTransforms or setTransformsParams changes what this object holds.
	 */
	private String[] transforms;
	private String[] transformsParams;
	/**
	 * The raw digest and its encoded form are independent fields; setting one leaves the other
	 * untouched, so the caller must keep them consistent.
	 */
	private byte[] digestValue;
	private String digestValueEncoded;
	private long digestAlgorithm;
	private String referenceID;
	
//
// Reference
//
	public long getDigestAlgorithm()
	{
		return this.digestAlgorithm;
	}
	
	public void setDigestAlgorithm(long lAlgorithmID)
	{
		this.digestAlgorithm = lAlgorithmID;
	}
	
    /**
     * Boxes the primitive field, so the result is never null; an algorithm that was never set
     * comes back as a Long of 0.
     */
    public Long getDigestAlgorithmObject()
    {
    	return new Long(this.digestAlgorithm);
    }
    
    /**
     * Unboxing means a null argument throws NullPointerException, so this setter cannot put the
     * algorithm back into an unset state.
     */
    public void setDigestAlgorithmObject(Long oAlgorithmID)
    {
    	this.digestAlgorithm = oAlgorithmID.longValue();
    }
	   
   public byte[] getDigestValue()
	{
		return this.digestValue;
	}
	
	public void setDigestValue(byte[] oDigestValue)
	{
		this.digestValue = oDigestValue;
	}
	
    public byte[] getDigestValueObject()
    {
    	return this.digestValue;
    }
    
    public void setDigestValueObject(byte[] oDigestValue)
    {
    	this.digestValue = oDigestValue;
    }
	    
	public String getReferenceType()
	{
		return this.referenceType;
	}
	
	public void setReferenceType(String strReferenceType)
	{
		this.referenceType = strReferenceType;
	}
	
    public String getReferenceTypeObject()
    {
    	return this.referenceType;
    }
    
    public void setReferenceTypeObject(String strReferenceType)
    {
    	this.referenceType = strReferenceType;
    }
	
	public String getReferenceUri()
	{
		return this.referenceUri;
	}
	
	public void setReferenceUri(String strReferenceUri)
	{
		this.referenceUri = strReferenceUri;
	}
	
    public String getReferenceUriObject()
    {
    	return this.referenceUri;
    }
    
    public void setReferenceUriObject(String strReferenceUri)
    {
     	this.referenceUri = strReferenceUri;
    }
	
	public String[] getTransforms()
	{
		return this.transforms;
	}
	
	public void setTransforms(String[] astrTransforms)
	{
		this.transforms = astrTransforms;
	}
	
    public String[] getTransformsObject()
    {
    	return this.transforms;
    }
    
    public void setTransformsObject(String[] astrTransforms)
    {
    	this.transforms = astrTransforms;
    }
      
	public String[] getTransformsParams() {
		return transformsParams;
	}

	public void setTransformsParams(String[] transformsParams) {
		this.transformsParams = transformsParams;
	}

	public String[] getTransformsParamsObject() {
		return transformsParams;
	}
	
	public void setTransformsParamsObject(String[] transformsParams) {
		this.transformsParams = transformsParams;
	}

	public String getDigestValueEncoded()
	{
		return this.digestValueEncoded;
	}
	
    public String getDigestValueEncodedObject()
    {
    	return this.digestValueEncoded;
    }
	
	public void setDigestValueEncoded(String strDigestValueEncoded)
	{
		this.digestValueEncoded = strDigestValueEncoded;
	}
	
    public void setDigestValueEncodedObject(String strDigestValueEncoded)
    {
    	this.digestValueEncoded = strDigestValueEncoded;
    }
    
	public String getReferenceID()
	{
		return this.referenceID;
	}
	
    public String getReferenceIDObject()
    {
    	return this.referenceID;
    }
	
	public void setReferenceID(String ID)
	{
		this.referenceID = ID;
	}
	
    public void setReferenceIDObject(String ID)
    {
    	this.referenceID = ID;
    }
	
}
