/*
 * Collects the outcome of checking one certificate: OCSP response, protocol and process status
 * codes with descriptions, responder ID, nonce, production time, a nested SingleResponseInfo,
 * cache flags, a priority, a list of SingleVerificationInfo entries, and lists of CRL and OCSP
 * strings. Each field has a plain and an Object accessor pair over the same field. Plain int
 * getters turn null into 0 and plain boolean getters turn null into false, while Object getters
 * return the raw value. Arrays and objects are kept by reference. Only the CRL and OCSP lists have
 * logic: set replaces them, and add appends the new entries behind the old ones.
 */
package com.quarenia.asf.x509validator.sa;

import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class VerificationCertInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;
	
    private Integer ocspResponseStatus;
    private Integer version;
    private Integer revocationCheckMethod;
    private Integer protocolStatus;
    private String protocolStatusDesc;
    private Integer processStatus;
    private String processStatusDesc;
    private String responderID;
    private byte[] ocspNonce;
    private Date producedAt;
    /**
     * Held by reference, so changes made through getResponse() affect this record too.
     */
    private SingleResponseInfo response;
    private Boolean cached;
	private Integer priority;
	private Boolean isCRLCached;
	private long[] serverResponseId;
    /**
     * Array of entries; the separate Integer singleVerification below is not kept in step with it
     * by any code here.
     */
    private SingleVerificationInfo[] singleVerifications;
    private Integer singleVerification;
    /**
     * Null and empty both count as no entries for addCRLArray; ocspsArray follows the same rule
     * with addOCSPArray.
     */
    private String[] crlsArray;
    private String[] ocspsArray;

    public VerificationCertInfo () {}

    /**
     * Returns 0 when unset, so an unset status and a stored 0 look the same here; use
     * getOcspResponseStatusObject to tell them apart.
     */
    public int getOcspResponseStatus() {
        if(ocspResponseStatus == null) { return 0; }
        return ocspResponseStatus.intValue();
    }

    public void setOcspResponseStatus(int i ) {
        ocspResponseStatus = Integer.valueOf(i);
    }

    public Integer getOcspResponseStatusObject() {
        return ocspResponseStatus;
    }

    public void setOcspResponseStatusObject(Integer _ocspResponseStatus) {
        ocspResponseStatus = _ocspResponseStatus;
    }


    public int getVersion() {
        if(version == null) { return 0; }
        return version.intValue();
    }

    public void setVersion(int i ) {
        version = Integer.valueOf(i);
    }

    public Integer getVersionObject() {
        return version;
    }

    public void setVersionObject(Integer _version) {
        version = _version;
    }


    public int getRevocationCheckMethod() {
        if(revocationCheckMethod == null) { return 0; }
        return revocationCheckMethod.intValue();
    }

    public void setRevocationCheckMethod(int i ) {
        revocationCheckMethod = Integer.valueOf(i);
    }

    public Integer getRevocationCheckMethodObject() {
        return revocationCheckMethod;
    }

    public void setRevocationCheckMethodObject(Integer _revocationCheckMethod) {
        revocationCheckMethod = _revocationCheckMethod;
    }


    public int getProtocolStatus() {
        if(protocolStatus == null) { return 0; }
        return protocolStatus.intValue();
    }

    public void setProtocolStatus(int i ) {
        protocolStatus = Integer.valueOf(i);
    }

    public Integer getProtocolStatusObject() {
        return protocolStatus;
    }

    public void setProtocolStatusObject(Integer _protocolStatus) {
        protocolStatus = _protocolStatus;
    }


    public String getProtocolStatusDesc() {
        return protocolStatusDesc;
    }

    public void setProtocolStatusDesc(String s ) {
        protocolStatusDesc = s;
    }

    public String getProtocolStatusDescObject() {
        return protocolStatusDesc;
    }

    public void setProtocolStatusDescObject(String _protocolStatusDesc) {
        protocolStatusDesc = _protocolStatusDesc;
    }


    public int getProcessStatus() {
        if(processStatus == null) { return 0; }
        return processStatus.intValue();
    }

    public void setProcessStatus(int i ) {
        processStatus = Integer.valueOf(i);
    }

    public Integer getProcessStatusObject() {
        return processStatus;
    }

    public void setProcessStatusObject(Integer _processStatus) {
        processStatus = _processStatus;
    }


    public String getProcessStatusDesc() {
        return processStatusDesc;
    }

    public void setProcessStatusDesc(String s ) {
        processStatusDesc = s;
    }

    public String getProcessStatusDescObject() {
        return processStatusDesc;
    }

    public void setProcessStatusDescObject(String _processStatusDesc) {
        processStatusDesc = _processStatusDesc;
    }


    public String getResponderID() {
        return responderID;
    }

    public void setResponderID(String s ) {
        responderID = s;
    }

    public String getResponderIDObject() {
        return responderID;
    }

    public void setResponderIDObject(String _responderID) {
        responderID = _responderID;
    }


    public byte[] getOcspNonce() {
        return ocspNonce;
    }

    public void setOcspNonce(byte[] ba ) {
        ocspNonce = ba;
    }

    public byte[] getOcspNonceObject() {
        return ocspNonce;
    }

    public void setOcspNonceObject(byte[] _ocspNonce) {
        ocspNonce = _ocspNonce;
    }


    public void setProducedAt(Date d ) {
        producedAt = d;
    }

    public Date getProducedAt() {
        return producedAt;
    }

    public void setProducedAtObject(Date d ) {
        producedAt = d;
    }

    public Date getProducedAtObject() {
        return producedAt;
    }

	/**
	 * Same field as getResponseObject; null when no response was set.
	 */
	public SingleResponseInfo getResponse() {
		return response;
	}

	public void setResponse(SingleResponseInfo response) {
		this.response = response;
	}

	public SingleResponseInfo getResponseObject() {
		return response;
	}

	public void setResponseObject(SingleResponseInfo response) {
		this.response = response;
	}

	/**
	 * Unset reads as false; getCachedObject returns null instead.
	 */
	public boolean getCached() {
		if(cached == null) { return false; }
		return cached.booleanValue();
	}

	public void setCached(boolean b) {
		cached = Boolean.valueOf(b);
	}

	public Boolean getCachedObject() {
		return cached;
	}

	public void setCachedObject(Boolean b) {
		cached = b;
	}
	
    /**
     * Unset priority reads as 0 through getPriority and as null through getPriorityObject.
     */
    public void setPriority( int i ) {
        priority = Integer.valueOf(i);
    }

    public int getPriority() {
        if( priority == null ) { return 0; }
        return priority.intValue();
    }

    public void setPriorityObject( Integer _priority ) {
        priority = _priority;
    }

    public Integer getPriorityObject() {
        return priority;
    }
    
	/**
	 * Unset reads as false, as for getCached.
	 */
	public boolean getIsCRLCached() {
		if(isCRLCached == null) { return false; }
		return isCRLCached.booleanValue();
	}

	public void setIsCRLCached(boolean b) {
		isCRLCached = Boolean.valueOf(b);
	}

	public Boolean getIsCRLCachedObject() {
		return isCRLCached;
	}

	public void setIsCRLCachedObject(Boolean b) {
		isCRLCached = b;
	}
	
	/**
	 * Stores the caller's array itself; no copy is made.
	 */
	public void setServerResponseId(long[] id)
	{
		serverResponseId = id;
	}
	
	public void setServerResponseIdObject(long[] id)
	{
		serverResponseId = id;
	}
	
	public long[] getServerResponseId()
	{
		return serverResponseId;
	}
	
	public long[] getServerResponseIdObject()
	{
		return serverResponseId;
	}
	
	public SingleVerificationInfo[] getSingleVerifications()
	{
		return singleVerifications;
	}
	
	public void setSingleVerifications(SingleVerificationInfo[] singleVerificationInfo)
	{
		this.singleVerifications = singleVerificationInfo;
	}

	public SingleVerificationInfo[] getSingleVerificationsObject()
	{
		return singleVerifications;
	}
	
	public void setSingleVerificationsObject(SingleVerificationInfo[] singleVerificationInfo)
	{
		this.singleVerifications = singleVerificationInfo;
	}

	/**
	 * Stores a single int in its own field; it neither indexes into nor changes
	 * singleVerifications.
	 */
	public void setSingleVerification(int verificationInfoId)
	{
		singleVerification = Integer.valueOf(verificationInfoId);
	}

	public int getSingleVerification()
	{
		if(singleVerification == null) { return 0; }
		return singleVerification.intValue();
	}

	public void setSingleVerificationObject(Integer singleVerificationId)
	{
		singleVerification = singleVerificationId;
	}

	public Integer getSingleVerificationObject()
	{
		return singleVerification;
	}
	
	/**
	 * Replaces the list outright, null included, discarding any entries set or added before.
	 */
	public void setCRLArray(String[] aCrlsArray){
		crlsArray = aCrlsArray;
	}
	
	// Appends the given CRLs to the current ones, or replaces them if there are none yet
	public void addCRLArray(String[] aCrlsArray) {
		
		// With no current entries, the incoming array is adopted as is, even when it is null or
		// empty, and the caller's array itself is what gets kept.
		if (crlsArray == null || crlsArray.length == 0) {
			crlsArray = aCrlsArray;
		} else {
			// A null or empty incoming array leaves the current entries untouched.
			if (aCrlsArray != null) {
				int len1 = crlsArray.length;
				int len2 = aCrlsArray.length;
				if (len2 > 0) {
					// Example: current {"a","b"} plus {"c"} gives a new array of length 3 holding
					// {"a","b","c"}; order is kept and duplicates are not removed.
					String[] tmp = new String[len1 + len2];
					// Copying into a fresh array leaves the previous array object, which a caller
					// may still hold, unchanged.
					System.arraycopy(crlsArray, 0, tmp, 0, len1);
					for (int i = 0; i < len2; i++) {
						tmp[len1 + i] = aCrlsArray[i];
					}
					crlsArray = tmp;
				}
			}
		}
	}
	
	/**
	 * Delegates to setCRLArray, so it replaces rather than appends.
	 */
	public void setCRLArrayObject(String[] aCrlsArray){
		setCRLArray(aCrlsArray);
	}
	
	public String[] getCRLArray(){
		return crlsArray;
	}
	
	public String[] getCRLArrayObject(){
		return crlsArray;
	}
	
	public void setOCSPArray(String[] aOcspsArray){
		ocspsArray = aOcspsArray;
	}
	
	// Appends the given OCSPs to the current ones, or replaces them if there are none yet
	public void addOCSPArray(String[] aOcspsArray) {
		
		// Same rules as addCRLArray: an absent or empty current list takes the incoming array as
		// is, a null or empty incoming array is ignored, and otherwise a new array holds the old
		// entries followed by the new ones.
		if (ocspsArray == null || ocspsArray.length == 0) {
			ocspsArray = aOcspsArray;
		} else {
			if (aOcspsArray != null) {
				int len1 = ocspsArray.length;
				int len2 = aOcspsArray.length;
				if (len2 > 0) {
					String[] tmp = new String[len1 + len2];
					System.arraycopy(ocspsArray, 0, tmp, 0, len1);
					for (int i = 0; i < len2; i++) {
						tmp[len1 + i] = aOcspsArray[i];
					}
					ocspsArray = tmp;
				}
			}
		}
	}
	
	/**
	 * Replaces, like setOCSPArray, without merging.
	 */
	public void setOCSPArrayObject(String[] aOcspsArray){
		setOCSPArray(aOcspsArray);
	}
	
	public String[] getOCSPArray(){
		return ocspsArray;
	}
	
	public String[] getOCSPArrayObject(){
		return ocspsArray;
	}
}
