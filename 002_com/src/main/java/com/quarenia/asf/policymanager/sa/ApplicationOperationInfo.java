package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Holds one application and operation pairing. The fields are wrapper types so that null can mean
 * "not set". The primitive getters map null to 0 or false. The Object getters for the Long id
 * fields also report a stored 0 as null. status is an Integer here, not a Boolean as in
 * ApplicationInfo. tsa keeps a stored 0 in its Object getter.
 */
public class ApplicationOperationInfo extends InfoAccessor {

    /**
     * Keep this value fixed, or instances serialized with it can no longer be read back.
     */
    private static final long serialVersionUID = 1L;

    private String applicationId;
    private String operationTypeId;    
    private Long signatureFormatId;
    private Long encryptionFormatId;
    private Long decryptionFormatId;
    private Long signatureAlgAsymmetricId;
    private Long signatureAlgDigestId;
    private Long encryptionAlgAsymmetricId;
    private Long encryptionAlgSymmetricId;
    private Long decryptionAlgAsymmetricId;
    
    private String operationTypeName;
    private Boolean verificationOperation;
    private Boolean signatureOperation;
    private Boolean encryptionOperation;
    
    private Boolean decryptionOperation;
    /**
     * Integer here, so getStatus returns an int rather than a boolean. Code that copies status
     * between this class and ApplicationInfo has to convert it.
     */
    private Integer status;
    /**
     * Unlike the other Long ids, getTsaObject returns a stored 0 as 0, not null.
     */
    private Long tsa;

    public void setApplicationId(String applicationIdValue) {applicationId = applicationIdValue;}
    public String getApplicationId() {return applicationId;}
    public void setOperationTypeId(String operationTypeIdValue) {operationTypeId = operationTypeIdValue;}
    public String getOperationTypeId() {return operationTypeId;}
    /**
     * The primitive setters always store a non-null value. setSignatureFormatId(0) stores a Long
     * 0, which getSignatureFormatIdObject then reports as null.
     */
    public void setSignatureFormatId(long signatureFormatIdValue) {signatureFormatId = new Long(signatureFormatIdValue);}
    /**
     * All the Long id getters here map null to 0, so "never set" and "set to 0" both read 0. The
     * Object getters keep null for "never set".
     */
    public long getSignatureFormatId() {if (signatureFormatId == null) {return 0;} return signatureFormatId.longValue();}    
    public void setEncryptionFormatId(long encryptionFormatIdValue) {encryptionFormatId = new Long(encryptionFormatIdValue);}
    public long getEncryptionFormatId() {if (encryptionFormatId == null) {return 0;} return encryptionFormatId.longValue();}    
    public void setDecryptionFormatId(long decryptionFormatIdValue) {decryptionFormatId = new Long(decryptionFormatIdValue);}
    public long getDecryptionFormatId() {if (decryptionFormatId == null) {return 0;} return decryptionFormatId.longValue();}    
    public void setSignatureAlgAsymmetricId(long signatureAlgAsymmetricIdValue) {signatureAlgAsymmetricId = new Long(signatureAlgAsymmetricIdValue);}
    public long getSignatureAlgAsymmetricId() {if (signatureAlgAsymmetricId == null) {return 0;} return signatureAlgAsymmetricId.longValue();}    
    public void setSignatureAlgDigestId(long signatureAlgDigestIdValue) {signatureAlgDigestId = new Long(signatureAlgDigestIdValue);}
    public long getSignatureAlgDigestId() {if (signatureAlgDigestId == null) {return 0;} return signatureAlgDigestId.longValue();}    
    public void setEncryptionAlgAsymmetricId(long encryptionAlgAsymmetricIdValue) {encryptionAlgAsymmetricId = new Long(encryptionAlgAsymmetricIdValue);}
    public long getEncryptionAlgAsymmetricId() {if (encryptionAlgAsymmetricId == null) {return 0;} return encryptionAlgAsymmetricId.longValue();}    
    public void setDecryptionAlgAsymmetricId(long decryptionAlgAsymmetricIdValue) {decryptionAlgAsymmetricId = new Long(decryptionAlgAsymmetricIdValue);}
    public long getDecryptionAlgAsymmetricId() {if (decryptionAlgAsymmetricId == null) {return 0;} return decryptionAlgAsymmetricId.longValue();}    
    public void setEncryptionAlgSymmetricId(long encryptionAlgSymmetricIdValue) {encryptionAlgSymmetricId = new Long(encryptionAlgSymmetricIdValue);}
    public long getEncryptionAlgSymmetricId() {if (encryptionAlgSymmetricId == null) {return 0;} return encryptionAlgSymmetricId.longValue();}    
    
            
    
    /**
    * Sets APPLICATION_ID from an Object of type String
    *
    * @param applicationId APPLICATION_ID to be set
    *
     **/
    public void setApplicationIdObject(String
                                                    applicationId) {
            this.applicationId = 
                                 applicationId;
           
    }
    
    /**
    * Returns APPLICATION_ID
    *
     * @return
    *
     **/
    public String getApplicationIdObject() {
            return this.applicationId;
    }
                
    
    /**
    * Sets OPERATION_TYPE from an Object of type String
    *
    * @param operationTypeId OPERATION_TYPE to be set
    *
     **/
    public void setOperationTypeIdObject(String
                                                    operationTypeId) {
            this.operationTypeId = 
                                 operationTypeId;
           
    }
    
    /**
    * Returns OPERATION_TYPE
    *
     * @return
    *
     **/
    public String getOperationTypeIdObject() {
            return this.operationTypeId;
    }
                
    
    /**
    * Sets SIGNATURE_FORMAT from an Object of type Long
    *
    * @param signatureFormatId SIGNATURE_FORMAT to be set
    *
     **/
    public void setSignatureFormatIdObject(Long
                                                    signatureFormatId) {
            this.signatureFormatId = 
                                 signatureFormatId;
           
    }
    
    /**
    * Returns SIGNATURE_FORMAT
    *
     * @return
    *
     **/
    public Long getSignatureFormatIdObject() {
		// A stored 0 is reported as null, so an id of 0 looks unset through this getter.
		// getSignatureFormatId still returns 0 for it.
		if (this.signatureFormatId != null && this.signatureFormatId.intValue() == 0){return null;} 
        return this.signatureFormatId;
    }
                
    
    /**
    * Sets ENCRYPTION_FORMAT from an Object of type Long
    *
    * @param encryptionFormatId ENCRYPTION_FORMAT to be set
    *
     **/
    public void setEncryptionFormatIdObject(Long
                                                    encryptionFormatId) {
            this.encryptionFormatId = 
                                 encryptionFormatId;
           
    }
    
    /**
    * Returns ENCRYPTION_FORMAT
    *
     * @return
    *
     **/
    public Long getEncryptionFormatIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.encryptionFormatId != null && this.encryptionFormatId.intValue() == 0){return null;} 
        return this.encryptionFormatId;
    }
                
    
    /**
    * Sets DECRYPTION_FORMAT from an Object of type Long
    *
    * @param decryptionFormatId DECRYPTION_FORMAT to be set
    *
     **/
    public void setDecryptionFormatIdObject(Long
                                                    decryptionFormatId) {
            this.decryptionFormatId = 
                                 decryptionFormatId;
           
    }
    
    /**
    * Returns DECRYPTION_FORMAT
    *
     * @return
    *
     **/
    public Long getDecryptionFormatIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.decryptionFormatId != null && this.decryptionFormatId.intValue() == 0){return null;} 
        return this.decryptionFormatId;
    }
                
    
    /**
    * Sets SIGNATURE_ALG_ASY from an Object of type Long
    *
    * @param signatureAlgAsymmetricId SIGNATURE_ALG_ASY to be set
    *
     **/
    public void setSignatureAlgAsymmetricIdObject(Long
                                                    signatureAlgAsymmetricId) {
            this.signatureAlgAsymmetricId = 
                                 signatureAlgAsymmetricId;
           
    }
    
    /**
    * Returns SIGNATURE_ALG_ASY
    *
     * @return
    *
     **/
    public Long getSignatureAlgAsymmetricIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.signatureAlgAsymmetricId != null && this.signatureAlgAsymmetricId.intValue() == 0){return null;} 
        return this.signatureAlgAsymmetricId;
    }
                
    
    /**
    * Sets SIGNATURE_ALG_DIG from an Object of type Long
    *
    * @param signatureAlgDigestId SIGNATURE_ALG_DIG to be set
    *
     **/
    public void setSignatureAlgDigestIdObject(Long
                                                    signatureAlgDigestId) {
            this.signatureAlgDigestId = 
                                 signatureAlgDigestId;
           
    }
    
    /**
    * Returns SIGNATURE_ALG_DIG
    *
     * @return
    *
     **/
    public Long getSignatureAlgDigestIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.signatureAlgDigestId != null && this.signatureAlgDigestId.intValue() == 0){return null;} 
        return this.signatureAlgDigestId;
    }
                
    
    /**
    * Sets ENCRYPTION_ALG_ASY from an Object of type Long
    *
    * @param encryptionAlgAsymmetricId ENCRYPTION_ALG_ASY to be set
    *
     **/
    public void setEncryptionAlgAsymmetricIdObject(Long
                                                    encryptionAlgAsymmetricId) {
            this.encryptionAlgAsymmetricId = 
                                 encryptionAlgAsymmetricId;
           
    }
    
    /**
    * Returns ENCRYPTION_ALG_ASY
    *
     * @return
    *
     **/
    public Long getEncryptionAlgAsymmetricIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.encryptionAlgAsymmetricId != null && this.encryptionAlgAsymmetricId.intValue() == 0){return null;} 
        return this.encryptionAlgAsymmetricId;
    }
                
    
    /**
    * Sets DECRYPTION_ALG_ASY from an Object of type Long
    *
    * @param decryptionAlgAsymmetricId DECRYPTION_ALG_ASY to be set
    *
     **/
    public void setDecryptionAlgAsymmetricIdObject(Long
                                                    decryptionAlgAsymmetricId) {
            this.decryptionAlgAsymmetricId = 
                                 decryptionAlgAsymmetricId;
           
    }
    
    /**
    * Returns DECRYPTION_ALG_ASY
    *
     * @return
    *
     **/
    public Long getDecryptionAlgAsymmetricIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.decryptionAlgAsymmetricId != null && this.decryptionAlgAsymmetricId.intValue() == 0){return null;} 
        return this.decryptionAlgAsymmetricId;
    }
                
    
    /**
    * Sets ENCRYPTION_ALG_SYM from an Object of type Long
    *
    * @param encryptionAlgSymmetricId ENCRYPTION_ALG_SYM to be set
    *
     **/
    public void setEncryptionAlgSymmetricIdObject(Long
                                                    encryptionAlgSymmetricId) {
            this.encryptionAlgSymmetricId = 
                                 encryptionAlgSymmetricId;
           
    }
    
    /**
    * Returns ENCRYPTION_ALG_SYM
    *
     * @return
    *
     **/
    public Long getEncryptionAlgSymmetricIdObject() {
		// Same 0-to-null rule as getSignatureFormatIdObject.
		if (this.encryptionAlgSymmetricId != null && this.encryptionAlgSymmetricId.intValue() == 0){return null;} 
        return this.encryptionAlgSymmetricId;
    }
                
    
    
    
    public void setOperationTypeName(String operationTypeNameValue) {operationTypeName = operationTypeNameValue;}
    public String getOperationTypeName() {return operationTypeName;}
    public void setVerificationOperation(boolean verificationOperationValue) {verificationOperation = new Boolean(verificationOperationValue);}
    /**
     * Each operation flag reads false when unset, the same as an explicit false. The matching
     * Object getter keeps null for "never set".
     */
    public boolean getVerificationOperation() {if (verificationOperation == null) {return false;} return verificationOperation.booleanValue();}    
    public void setSignatureOperation(boolean signatureOperationValue) {signatureOperation = new Boolean(signatureOperationValue);}
    public boolean getSignatureOperation() {if (signatureOperation == null) {return false;} return signatureOperation.booleanValue();}    
    public void setEncryptionOperation(boolean encryptionOperationValue) {encryptionOperation = new Boolean(encryptionOperationValue);}
    public boolean getEncryptionOperation() {if (encryptionOperation == null) {return false;} return encryptionOperation.booleanValue();}    
    public void setDecryptionOperation(boolean decryptionOperationValue) {decryptionOperation = new Boolean(decryptionOperationValue);}
    public boolean getDecryptionOperation() {if (decryptionOperation == null) {return false;} return decryptionOperation.booleanValue();}        
    
    /**
    * Sets OPERATION_TYPE_NAME from an Object of type String
    *
    * @param operationTypeName OPERATION_TYPE_NAME to be set
    *
     **/
    public void setOperationTypeNameObject(String
                                                    operationTypeName) {
            this.operationTypeName = 
                                 operationTypeName;
           
    }
    
    /**
    * Returns OPERATION_TYPE_NAME
    *
     * @return
    *
     **/
    public String getOperationTypeNameObject() {
            return this.operationTypeName;
    }
                
    
    /**
    * Sets VERIFICATION_OPERATION from an Object of type Boolean
    *
    * @param verificationOperation VERIFICATION_OPERATION to be set
    *
     **/
    public void setVerificationOperationObject(Boolean
                                                    verificationOperation) {
            this.verificationOperation = 
                                 verificationOperation;
           
    }
    
    /**
    * Returns VERIFICATION_OPERATION
    *
     * @return
    *
     **/
    public Boolean getVerificationOperationObject() {
            // Returns null when the flag was never set.
            return this.verificationOperation;
    }
                
    
    /**
    * Sets SIGNATURE_OPERATION from an Object of type Boolean
    *
    * @param signatureOperation SIGNATURE_OPERATION to be set
    *
     **/
    public void setSignatureOperationObject(Boolean
                                                    signatureOperation) {
            this.signatureOperation = 
                                 signatureOperation;
           
    }
    
    /**
    * Returns SIGNATURE_OPERATION
    *
     * @return
    *
     **/
    public Boolean getSignatureOperationObject() {
            return this.signatureOperation;
    }
                
    
    /**
    * Sets ENCRYPTION_OPERATION from an Object of type Boolean
    *
    * @param encryptionOperation ENCRYPTION_OPERATION to be set
    *
     **/
    public void setEncryptionOperationObject(Boolean
                                                    encryptionOperation) {
            this.encryptionOperation = 
                                 encryptionOperation;
           
    }
    
    /**
    * Returns ENCRYPTION_OPERATION
    *
     * @return
    *
     **/
    public Boolean getEncryptionOperationObject() {
            return this.encryptionOperation;
    }
    
    /**
     * Returns STATUS as an Integer Object
     *
     * @return
     */
    public Integer getStatusObject()
    {
        // There is no 0-to-null mapping here: a stored 0 comes back as 0, and null means never
        // set.
        return this.status;
    }
    /**
     * Sets STATUS from an Object of type Integer
     *
     * @param status STATUS to be set
     *
     */
    public void setStatusObject(Integer status)
    {
        this.status = status;
    }
    
    /**
     * Returns STATUS in an int primitive type
     */
    public int getStatus()
    {
    	// This check is needed because the next line auto-unboxes status, which throws
    	// NullPointerException on null. An unset status therefore reads 0, the same as
    	// setStatus(0).
    	if (this.status == null) {return 0;}
    	return status;
    }
    
    /**
	 * Sets STATUS in an int primitive value format
	 * 
	 * @param status
	 *            STATUS to be set
	 */
	public void setStatus(int status) {
		// Always stores a non-null Integer, so getStatusObject no longer returns null after this
		// call.
		this.status = new Integer(status);
	}
                
    
    /**
     * Returns TSA in a long primitive type
     */
    public long getTsa()
    {
    	// An unset tsa reads as 0, the same as setTsa(0).
    	if (this.tsa == null) {return 0;}
    	return tsa.longValue();
    }    
    
    /**
     * Returns TSA as a Long Object
     *
     * @return
     */
    public Long getTsaObject()
    {
        // Returns null only when tsa was never set. A stored 0 is returned as 0.
        return this.tsa;
    }
    
    /**
     * Sets TSA from an Object of type Long
     *
     * @param tsa TSA to be set
     *
     */
    public void setTsaObject(Long tsa)
    {
        this.tsa = tsa;
    }
    
    /**
     * Sets TSA in an long primitive value format
     * 
     * @param tsa TSA to be set
     */
    public void setTsa(long tsa)
    {
        // Always stores a non-null Long, so getTsaObject no longer returns null after this call.
        this.tsa = new Long(tsa);
    }
    
        
    
}
