/*
 * Extends certificate details with the result of verifying one signature: sign date, document id,
 * result and level codes, a certificate string and one revocation-check result. One constructor
 * seeds the inherited certificate fields from an existing CertInfo, and toCertInfo goes the other
 * way, dropping the verification fields. Integer and Long values are kept as wrapper objects so
 * that "unset" is null. The primitive getters turn null into 0, and only the document id Object
 * getter also turns 0 into null.
 */
package com.quarenia.asf.signatureserver.sa;

import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.util.Date;

public class ResultVerifyInfo extends CertInfo
{
    private static final long serialVersionUID = 1L;

	private Date signDate;
	private Long documentId;
	
	private ResultVerifyCertInfo serverRevocationResponse;

    private Integer verifyResult;
	private Integer level;
  	/**
  	 * Held as a plain string; nothing here parses or checks it.
  	 */
  	private String cert;
    
	/**
	 * Leaves every field unset, so the primitive getters read 0 and the Object getters read null
	 * until setters run.
	 */
	public ResultVerifyInfo(){
        
    }
    
    /**
     * Copies eleven inherited values through the superclass setters, including the cert type info,
     * while the verification fields stay unset. A null patherInfo throws a NullPointerException on
     * the first getter call.
     */
    public ResultVerifyInfo(CertInfo patherInfo)
    {
        super.setCertTypeInfo(patherInfo.getCertTypeInfo());
        super.setEmail(patherInfo.getEmail());
        super.setFullName(patherInfo.getFullName());
        super.setNif(patherInfo.getNif());
        super.setCertItems(patherInfo.getCertItems());
        super.setSubject(patherInfo.getSubject());
        super.setIssuer(patherInfo.getIssuer());
        super.setSubjectKeyIdentifier(patherInfo.getSubjectKeyIdentifier());
        super.setNotAfter(patherInfo.getNotAfter());
        super.setNotBefore(patherInfo.getNotBefore());
        super.setSerialNumber(patherInfo.getSerialNumber());
    }
    
    /**
     * Builds a fresh CertInfo from ten inherited values. The cert type info is not set on it here,
     * and none of the verification fields (date, id, result, level, cert, revocation response) are
     * carried across.
     */
    public CertInfo toCertInfo() {
        CertInfo res = new CertInfo();
        res.setEmail(getEmail());
        res.setFullName(getFullName());
        res.setNif(getNif());
        res.setCertItems(getCertItems());
        res.setSubject(getSubject());
        res.setIssuer(getIssuer());
        res.setSubjectKeyIdentifier(getSubjectKeyIdentifier());
        res.setNotAfter(getNotAfter());
        res.setNotBefore(getNotBefore());
        res.setSerialNumber(getSerialNumber());
        return res;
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
	 * Zero and null both come back as null: setDocumentId(0) gives null here but 0 from
	 * getDocumentId().
	 */
	public Long getDocumentIdObject()
    {
        if((this.documentId != null) && (this.documentId.longValue() == 0))
            return null;
        else
            return this.documentId; 
    }

	public void setDocumentIdObject(Long documentId)
    {
        this.documentId = documentId;
    }
    
	public void setVerifyResult(int verifyResult)
    {
        this.verifyResult = new Integer(verifyResult);
    }
    public int getVerifyResult()
    {
        if (verifyResult == null)
            return 0;
        else
            return verifyResult.intValue();        
    }

    /**
     * Unlike the document id, a stored 0 is returned as is, so setVerifyResult(0) gives Integer 0
     * here; null comes back only when no value was ever set.
     */
    public Integer getVerifyResultObject()
    {
        return verifyResult;
    }

    public void setVerifyResultObject(Integer verifyResult)
    {
        this.verifyResult = verifyResult;
    }
    
    public Date getSignDate() {
        return signDate;
    }
    
    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }
    
    public Date getSignDateObject() {
        return signDate;
    }
    
    public void setSignDateObject(Date signDate) {
        this.signDate = signDate;
    }
    
    public ResultVerifyCertInfo getServerRevocationResponse() {
        return serverRevocationResponse;
    }
    
    public ResultVerifyCertInfo getServerRevocationResponseObject() {
        return serverRevocationResponse;
    }
    
    public void setServerRevocationResponse(ResultVerifyCertInfo serverRevocationResponse) {
        this.serverRevocationResponse= serverRevocationResponse;
    }
    
    public void setServerRevocationResponseObject(ResultVerifyCertInfo serverRevocationResponse) {
        this.serverRevocationResponse= serverRevocationResponse;
    }

  	/**
  	 * An unset level reads as 0 here, the same as an explicit setLevel(0); only getLevelObject
  	 * tells the two apart.
  	 */
  	public int getLevel()
    {
        if (level == null)
            return 0;
        else 
            return level.intValue();
    }

    public void setLevel(int level)
    {
        this.level = new Integer(level);
    }
    
    public Integer getLevelObject()
    {
        return this.level;
    }

    public void setLevelObject(Integer level)
    {
        this.level = level;
    }
    
    public String getCert()
    {
        return cert;
    }

    public void setCert(String cert)
    {
        this.cert = cert;
    }
    
    public String getCertObject()
    {
        return cert;
    }

    public void setCertObject(String cert)
    {
        this.cert = cert;
    }
}
