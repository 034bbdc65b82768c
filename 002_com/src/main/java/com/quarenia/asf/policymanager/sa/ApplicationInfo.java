/*
 * Holds one application's settings record: a name and id, a session expiration, eight numeric
 * format and algorithm ids, a status flag and an internal number, each kept in a String or wrapper
 * field where null means unset. Every data field is shared by two accessor pairs. The int, long
 * and boolean setters always store a non-null wrapper, and the matching getters turn null into 0
 * or false. The ...Object setters store whatever they are given, null included. The Object getters
 * of the eight Long ids return null both when unset and when the value's intValue() is 0; the
 * other Object getters return the field as stored.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class ApplicationInfo extends InfoAccessor {

    private static final long serialVersionUID = 1L;

    /**
     * The name and id are plain Strings with no null or empty handling, so every getter for them
     * returns exactly what was last stored, null included.
     */
    private String applicationName;
    private String applicationId;
    /**
     * Kept as an Integer, not an int, so an unset expiration (null) can be told apart from an
     * explicit 0 through getSessionExpirationObject.
     */
    private Integer sessionExpiration;
    /**
     * Null here and in the seven Long ids below means unset; the primitive getter reads it as 0,
     * and the Object getter maps a zero value back to null.
     */
    private Long signatureFormatId;
    private Long encryptionFormatId;
    private Long decryptionFormatId;
    private Long signatureAlgAsymmetricId;
    private Long signatureAlgDigestId;
    private Long encryptionAlgAsymmetricId;
    private Long encryptionAlgSymmetricId;
    private Long decryptionAlgAsymmetricId;
    /**
     * A Boolean wrapper, so three states exist: null (unset), true and false; getStatus folds null
     * into false.
     */
    private Boolean status;
    /**
     * An Integer wrapper with no zero-to-null mapping in its Object getter, unlike the Long ids.
     */
    private Integer internal;
    
    /**
     * The plain and Object forms of the name and id accessors read and write the same field, so a
     * value set through one is seen by the other.
     */
    public void setApplicationName(String applicationNameValue) {applicationName = applicationNameValue;}
    public String getApplicationName() {return applicationName;}    
    public void setApplicationId(String applicationIdValue) {applicationId = applicationIdValue;}
    public String getApplicationId() {return applicationId;}    
    /**
     * Boxing the int means the field is never null after this call, so getSessionExpirationObject
     * then returns a number, even for 0.
     */
    public void setSessionExpiration(int sessionExpirationValue) {sessionExpiration = new Integer(sessionExpirationValue);}
    /**
     * Unset and an explicit 0 both come back as 0 here; only getSessionExpirationObject shows the
     * difference.
     */
    public int getSessionExpiration() {if (sessionExpiration == null) {return 0;} return sessionExpiration.intValue();}
    /**
     * Worked case: setSignatureFormatId(0) stores Long 0, after which getSignatureFormatId()
     * returns 0 but getSignatureFormatIdObject() returns null, so a zero id set this way reads as
     * unset in the Object form.
     */
    public void setSignatureFormatId(long signatureFormatIdValue) {signatureFormatId = new Long(signatureFormatIdValue);}
    /**
     * Returns 0 for an unset id, so callers cannot tell unset from a stored 0 with this getter.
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
    /**
     * The decryption algorithm id follows the same rules as the other Long ids: never null after
     * this setter, null read as 0 by its getter.
     */
    public void setDecryptionAlgAsymmetricId(long decryptionAlgAsymmetricIdValue) {decryptionAlgAsymmetricId = new Long(decryptionAlgAsymmetricIdValue);}
    public long getDecryptionAlgAsymmetricId() {if (decryptionAlgAsymmetricId == null) {return 0;} return decryptionAlgAsymmetricId.longValue();}    
    public void setEncryptionAlgSymmetricId(long encryptionAlgSymmetricIdValue) {encryptionAlgSymmetricId = new Long(encryptionAlgSymmetricIdValue);}
    public long getEncryptionAlgSymmetricId() {if (encryptionAlgSymmetricId == null) {return 0;} return encryptionAlgSymmetricId.longValue();}  

    

                
    
    /**
    * Sets APPLICATION_NAME from an Object of type String
    *
    * @param applicationName APPLICATION_NAME to be set
    *
     **/
    public void setApplicationNameObject(String
                                                    applicationName) {
            // Passing null here resets the name to unset; nothing else in the class checks the
            // value.
            this.applicationName = 
                                 applicationName;
           
    }
    
    /**
    * Returns APPLICATION_NAME
    *
     * @return
    *
     **/
    public String getApplicationNameObject() {
            return this.applicationName;
    }
                
    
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
    * Sets SESSION_EXPIRATION from an Object of type Integer
    *
    * @param sessionExpiration SESSION_EXPIRATION to be set
    *
     **/
    public void setSessionExpirationObject(Integer
                                                    sessionExpiration) {
            // Unlike the Long ids, a null passed here is the only way to make the expiration unset
            // again once a primitive setter has run.
            this.sessionExpiration = 
                                 sessionExpiration;
           
    }
    
    /**
    * Returns SESSION_EXPIRATION
    *
     * @return
    *
     **/
    public Integer getSessionExpirationObject() {
            // Returns the stored wrapper unchanged: null when unset, and 0 stays 0, since no
            // zero-to-null mapping is applied to this Integer.
            return this.sessionExpiration;
    }
                
    
    /**
    * Sets SIGNATURE_FORMAT_ID from an Object of type Long
    *
    * @param signatureFormatId SIGNATURE_FORMAT_ID to be set
    *
     **/
    public void setSignatureFormatIdObject(Long
                                                    signatureFormatId) {
            // Accepts null, which puts the id back in the unset state that getSignatureFormatId
            // reports as 0.
            this.signatureFormatId = 
                                 signatureFormatId;
           
    }
    
    /**
    * Returns SIGNATURE_FORMAT_ID
    *
     * @return
    *
     **/
    public Long getSignatureFormatIdObject() {
		// Null passes through untouched; a value whose intValue() is 0 is returned as null; any
		// other value is returned as stored. Example: after setting 7 this returns 7, after
		// setting 0 or null it returns null.
		if (this.signatureFormatId != null && this.signatureFormatId.intValue() == 0){return null;} 
        return this.signatureFormatId;
    }
                
    
    /**
    * Sets ENCRYPTION_FORMAT_ID from an Object of type Long
    *
    * @param encryptionFormatId ENCRYPTION_FORMAT_ID to be set
    *
     **/
    public void setEncryptionFormatIdObject(Long
                                                    encryptionFormatId) {
            this.encryptionFormatId = 
                                 encryptionFormatId;
           
    }
    
    /**
    * Returns ENCRYPTION_FORMAT_ID
    *
     * @return
    *
     **/
    public Long getEncryptionFormatIdObject() {
		// Same mapping as the signature format id: a zero value is reported as null, so zero and
		// unset look alike to Object callers.
		if (this.encryptionFormatId != null && this.encryptionFormatId.intValue() == 0){return null;} 
        return this.encryptionFormatId;
    }
                
    
    /**
    * Sets DECRYPTION_FORMAT_ID from an Object of type Long
    *
    * @param decryptionFormatId DECRYPTION_FORMAT_ID to be set
    *
     **/
    public void setDecryptionFormatIdObject(Long
                                                    decryptionFormatId) {
            this.decryptionFormatId = 
                                 decryptionFormatId;
           
    }
    
    /**
    * Returns DECRYPTION_FORMAT_ID
    *
     * @return
    *
     **/
    public Long getDecryptionFormatIdObject() {
		// Zero is returned as null here too, so a round trip through this getter and
		// setDecryptionFormatIdObject turns a stored 0 into null.
		if (this.decryptionFormatId != null && this.decryptionFormatId.intValue() == 0){return null;} 
        return this.decryptionFormatId;
    }
                
    
    /**
    * Sets SIGNATURE_ALG_ASY_ID from an Object of type Long
    *
    * @param signatureAlgAsymmetricId SIGNATURE_ALG_ASY_ID to be set
    *
     **/
    public void setSignatureAlgAsymmetricIdObject(Long
                                                    signatureAlgAsymmetricId) {
            this.signatureAlgAsymmetricId = 
                                 signatureAlgAsymmetricId;
           
    }
    
    /**
    * Returns SIGNATURE_ALG_ASY_ID
    *
     * @return
    *
     **/
    public Long getSignatureAlgAsymmetricIdObject() {
		// Applies the zero-to-null rule to the asymmetric signature algorithm id.
		if (this.signatureAlgAsymmetricId != null && this.signatureAlgAsymmetricId.intValue() == 0){return null;} 
        return this.signatureAlgAsymmetricId;
    }
                
    
    /**
    * Sets SIGNATURE_ALG_DIG_ID from an Object of type Long
    *
    * @param signatureAlgDigestId SIGNATURE_ALG_DIG_ID to be set
    *
     **/
    public void setSignatureAlgDigestIdObject(Long
                                                    signatureAlgDigestId) {
            this.signatureAlgDigestId = 
                                 signatureAlgDigestId;
           
    }
    
    /**
    * Returns SIGNATURE_ALG_DIG_ID
    *
     * @return
    *
     **/
    public Long getSignatureAlgDigestIdObject() {
		// Applies the zero-to-null rule to the digest algorithm id.
		if (this.signatureAlgDigestId != null && this.signatureAlgDigestId.intValue() == 0){return null;} 
        return this.signatureAlgDigestId;
    }
                
    
    /**
    * Sets ENCRYPTION_ALG_ASY_ID from an Object of type Long
    *
    * @param encryptionAlgAsymmetricId ENCRYPTION_ALG_ASY_ID to be set
    *
     **/
    public void setEncryptionAlgAsymmetricIdObject(Long
                                                    encryptionAlgAsymmetricId) {
            this.encryptionAlgAsymmetricId = 
                                 encryptionAlgAsymmetricId;
           
    }
    
    /**
    * Returns ENCRYPTION_ALG_ASY_ID
    *
     * @return
    *
     **/
    public Long getEncryptionAlgAsymmetricIdObject() {
		// Applies the zero-to-null rule to the asymmetric encryption algorithm id.
		if (this.encryptionAlgAsymmetricId != null && this.encryptionAlgAsymmetricId.intValue() == 0){return null;} 
        return this.encryptionAlgAsymmetricId;
    }
                
    
    /**
    * Sets DECRYPTION_ALG_ASY_ID from an Object of type Long
    *
    * @param decryptionAlgAsymmetricId DECRYPTION_ALG_ASY_ID to be set
    *
     **/
    public void setDecryptionAlgAsymmetricIdObject(Long
                                                    decryptionAlgAsymmetricId) {
            this.decryptionAlgAsymmetricId = 
                                 decryptionAlgAsymmetricId;
           
    }
    
    /**
    * Returns DECRYPTION_ALG_ASY_ID
    *
     * @return
    *
     **/
    public Long getDecryptionAlgAsymmetricIdObject() {
		// Applies the zero-to-null rule to the asymmetric decryption algorithm id.
		if (this.decryptionAlgAsymmetricId != null && this.decryptionAlgAsymmetricId.intValue() == 0){return null;} 
        return this.decryptionAlgAsymmetricId;
    }
                
    
    /**
    * Sets ENCRYPTION_ALG_SYM_ID from an Object of type Long
    *
    * @param encryptionAlgSymmetricId ENCRYPTION_ALG_SYM_ID to be set
    *
     **/
    public void setEncryptionAlgSymmetricIdObject(Long
                                                    encryptionAlgSymmetricId) {
            this.encryptionAlgSymmetricId = 
                                 encryptionAlgSymmetricId;
           
    }
    
    /**
    * Returns ENCRYPTION_ALG_SYM_ID
    *
     * @return
    *
     **/
    public Long getEncryptionAlgSymmetricIdObject() {
		// Applies the zero-to-null rule to the symmetric encryption algorithm id, the last of the
		// eight Long ids.
		if (this.encryptionAlgSymmetricId != null && this.encryptionAlgSymmetricId.intValue() == 0){return null;} 
        return this.encryptionAlgSymmetricId;
    }
                
    
    
        
    
    
    
    /**
    * Returns STATUS, or false when it is not set
    *
     **/
    public boolean getStatus() {
        // An unset status and an explicit false both give false; only getStatusObject tells them
        // apart.
        if (status == null) {return false;}return status.booleanValue();
    }
    
    public void setStatus(boolean status) {
        // After this call the status is never null, so getStatusObject returns TRUE or FALSE.
        this.status = new Boolean(status);
    }                 

    /**
    * Sets STATUS from an Object of type Boolean
    *
    * @param status STATUS to be set
    *
     **/
    public void setStatusObject(Boolean
                                                    status) {
            // Null is accepted and makes getStatus return false from then on.
            this.status = 
                                 status;
           
    }
    
    /**
    * Returns STATUS
    *
     * @return
    *
     **/
    public Boolean getStatusObject() {
            return this.status;
    }
                
    
    

    /**
    * Returns INTERNAL as an Integer Object
    *
     **/
    public Integer getInternalObject() {
        // Returns the stored Integer as is, so 0 stays 0 and null means unset.
        return internal;
    }

    public void setInternalObject(Integer internal) {
        // Null is stored as given, and getInternal then reports 0.
        this.internal = internal;
    }

    public int getInternal() {
        // Null is read as 0, so an unset internal value and an explicit 0 give the same result.
        if (this.internal == null) {
            return 0;
        }

        return internal.intValue();
    }

    public void setInternal(int internal) {
        // Boxing means the field is never null after this call.
        this.internal = new Integer(internal);
    }
}
