/*
 * Carries the outcome of a signing operation: a Base64 string field, a signed-data string, a
 * numeric type, the signed bytes, a document id and an array of revocation-check results. Each
 * property has a plain accessor pair and an "Object" accessor pair, both reading and writing the
 * same field. For the two Long fields, the primitive getter turns an unset value into 0, while the
 * Object getter turns a stored 0 into null. Callers can therefore treat "absent" and zero the same
 * way through either pair.
 */
package com.quarenia.asf.signatureserver.sa;

import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import jfactory.exchange.InfoAccessor;

public class ResultSignInfo extends InfoAccessor
{   private static final long serialVersionUID = 1L;
    private String  pkcs7DerB64Encoded;
    private String  signedData;
    /**
     * Null until one of the two type setters runs, and always read back through the null/zero
     * mapping in its getters.
     */
    private Long    signedDataType;  
    /**
     * Both accessor pairs store and return this array reference as given, so changes the caller
     * makes to the array later show through here.
     */
    private ResultVerifyCertInfo[] serverRevocationResponses;
    private byte[]  signedDataEnc;
    private Long	documentId;
    
    public String getPkcs7DerB64Encoded()
    {
		return pkcs7DerB64Encoded;
	}
    
    public String getSignedData()
    {
		return signedData;
	}
    
	public void setPkcs7DerB64Encoded(String pkcs7DerB64Encoded)
	{
		this.pkcs7DerB64Encoded = pkcs7DerB64Encoded;
    }

	public void setSignedData(String signed)
	{
		this.signedData = signed;
	}
	
    public String getPkcs7DerB64EncodedObject()
    {
        return pkcs7DerB64Encoded;
    }

    public String getSignedDataObject()
    {
        return signedData;
    }

	public void setPkcs7DerB64EncodedObject(String pkcs7DerB64Encoded)
	{
		this.pkcs7DerB64Encoded = pkcs7DerB64Encoded;
     }

	public void setSignedDataObject(String signed)
	{
		this.signedData = signed;
	}
	
	public void setSignedDataType(long signedData)
	{
		this.signedDataType = new Long(signedData);
	}
	
	public void setSignedDataTypeObject(Long signedDataType)
	{
		this.signedDataType = signedDataType;
	}

	/**
	 * An unset type reads as 0, so through this method an unset type cannot be told apart from one
	 * explicitly set to 0.
	 */
	public long getSignedDataType()
	{
		if (this.signedDataType == null)
			return 0;
		else
			return this.signedDataType.longValue();		
	}
	
	/**
	 * Zero maps to null here: after setSignedDataType(0) this returns null while
	 * getSignedDataType() returns 0, and an unset field also returns null.
	 */
	public Long getSignedDataTypeObject()
	{
		if ((this.signedDataType != null) && (this.signedDataType.longValue() == 0))
			return null;
		else
			return this.signedDataType;		
	}
	
	public ResultVerifyCertInfo[] getServerRevocationResponses() {
	    return serverRevocationResponses;
	}
	public ResultVerifyCertInfo[] getServerRevocationResponsesObject() {
        return serverRevocationResponses;
    }
	public void setServerRevocationResponses(ResultVerifyCertInfo[] serverRevocationResponses) {
        this.serverRevocationResponses = serverRevocationResponses;
    }
	public void setServerRevocationResponsesObject(ResultVerifyCertInfo[] serverRevocationResponses) {
        this.serverRevocationResponses = serverRevocationResponses;
    }
	
	/**
	 * The byte array reference is kept as passed; no copy is made, so the caller and this object
	 * share the same bytes.
	 */
	public void setSignedDataEnc(byte[] signedDataEnc)
	{
		this.signedDataEnc = signedDataEnc;
	}
    public void setSignedDataEncObject(byte[] signedDataEnc)
    {
        this.signedDataEnc = signedDataEnc;
    }

	public byte[] getSignedDataEnc()
	{
		return this.signedDataEnc;
	}
	
    public byte[] getSignedDataEncObject()
    {
        return this.signedDataEnc;
    }

	public long getDocumentId()
	{
		if (this.documentId == null)
			return 0;
		else
			return this.documentId.longValue();		
	}
	
	public void setDocumentId(long documentId)
	{
		this.documentId = new Long(documentId);
	}
	
	/**
	 * Same mapping as getSignedDataTypeObject: setDocumentId(42) gives 42 here, while
	 * setDocumentId(0) or no call at all gives null.
	 */
	public Long getDocumentIdObject()
    {
        if((this.documentId != null) && (this.documentId.longValue() == 0))
            return null;
        else
            return this.documentId; 
    }

	public void setDocumentIdObject(Long DocumentId)
    {
        this.documentId = DocumentId;
    }
}
