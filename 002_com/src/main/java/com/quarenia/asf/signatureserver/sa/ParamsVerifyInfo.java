package com.quarenia.asf.signatureserver.sa;

import java.util.Date;

import jfactory.exchange.InfoAccessor;

/**
 * Base parameters for signature verification. Each option is nullable: the plain getters map unset
 * to false or 0, while the ...Object getters return the stored wrapper, so null there means the
 * caller never set it. The plain and Object accessors of a property always share one field.
 */
public class ParamsVerifyInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;

	private String applicationId;
	private String operationTypeId;
	private String operationId;

	/**
	 * Null means unset. getDataType then reports 0, and getDataTypeObject reports null.
	 */
	private Long dataType;
	private String data;
	/**
	 * The byte arrays and the Date are kept by reference, not copied, so changing them after the
	 * call changes these parameters.
	 */
	private byte[] dataDetached;
	private byte[] dataEnc;
	private Date validationDate;
	private Boolean checkRevocation;
	private Boolean detached;
	private Boolean addSignature;
	private Boolean ignoreVerificationCaches;
	private Boolean verifyCertPathRevocation;
	private Boolean verifyTimeStamp;
	private Boolean includeCerts;
	private Boolean useTimeStamp;
	/**
	 * Nothing here checks that this array and digestAlgorithm have the same length.
	 */
	private byte[][] digestValue;
	private long[] digestAlgorithm;
	private Boolean useDigestValue;

	/**
	 * assignes the Application Id
	 * 
	 * @param applicationIdValue The application id
	 */
	public void setApplicationId(String applicationIdValue) {
		this.applicationId = applicationIdValue;
	}

	/**
	 * assignes the Application Id
	 * 
	 * @param applicationId The application id
	 */
	public void setApplicationIdObject(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * retrieves the Application Id info
	 * 
	 * @return String Application Id info
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	/**
	 * retrieves the Application Id info
	 * 
	 * @return String Application Id info
	 */
	public String getApplicationIdObject() {
		return this.applicationId;
	}

	/**
	 * assignes the operation Id
	 * 
	 * @param id The operation id
	 */
	public void setOperationId(String id) {
		this.operationId = id;
	}

	/**
	 * assignes the operation Id
	 * 
	 * @param id The operation id
	 */
	public void setOperationIdObject(String id) {
		this.operationId = id;
	}

	/**
	 * retrieves the operation Id
	 * 
	 * @return String type containing the operation Id info
	 */
	public String getOperationId() {
		return this.operationId;
	}

	/**
	 * retrieves the operation Id
	 * 
	 * @return String type containing the operation Id info
	 */
	public String getOperationIdObject() {
		return this.operationId;
	}

	/**
	 * assignes the operation type Id
	 * 
	 * @param operationTypeIdValue The operation type id
	 */
	public void setOperationTypeId(String operationTypeIdValue) {
		this.operationTypeId = operationTypeIdValue;
	}

	/**
	 * assignes the operation type Id
	 * 
	 * @param operationTypeId The operation type id
	 */
	public void setOperationTypeIdObject(String operationTypeId) {
		this.operationTypeId = operationTypeId;
	}

	/**
	 * retrieves the operation type Id info
	 * 
	 * @return String type containing operation type Id
	 */
	public String getOperationTypeId() {
		return this.operationTypeId;
	}

	/**
	 * retrieves the operation type Id info
	 * 
	 * @return String type containing operation type Id
	 */
	public String getOperationTypeIdObject() {
		return this.operationTypeId;
	}

	/**
	 * assignes the data to verify
	 * 
	 * @param data The data to verify
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * assignes the data to verify
	 * 
	 * @param data The data to verify
	 */
	public void setDataObject(String data) {
		this.data = data;
	}

	/**
	 * retrieves the data verify info
	 * 
	 * @return String type containing the data verify info
	 */
	public String getData() {
		return this.data;
	}

	/**
	 * retrieves the data verify info
	 * 
	 * @return String type containing the data verify info
	 */
	public String getDataObject() {
		return this.data;
	}

	/**
	 * Set the verification type.
	 * 
	 * @param type long value that represent the verification type
	 */
	public void setDataType(long type) {
		// Any long is accepted, but 0 is treated as unset by getDataTypeObject.
		this.dataType = new Long(type);
	}

	/**
	 * Set the verification type.
	 * 
	 * @param type Long value that represent the verification type
	 */
	public void setDataTypeObject(Long type) {
		this.dataType = type;
	}

	/**
	 * retrieves a long value that represent the verification type, 0 if not set.
	 * 
	 * @return long containing the Data Type value assigned into the procedure.
	 */
	public long getDataType() {
		// Unset reads as 0, the same as an explicit 0.
		if (this.dataType == null) {
			return 0;
		}
		return this.dataType.longValue();
	}

	/**
	 * retrieves the verification type, null if not set or 0.
	 * 
	 * @return Long value containing the Data Type value assigned into the procedure.
	 */
	public Long getDataTypeObject() {
		// An explicit 0 is reported as null, the same as unset. For example, after
		// setDataTypeObject with 0, getDataTypeObject gives null while getDataType gives 0. A
		// nonzero value such as 5 is returned unchanged.
		if ((this.dataType!=null) && (this.dataType.longValue()==0)) {
			return null;
		}
		return this.dataType;
	}

	/**
	 * assignes the detached data to verify
	 * 
	 * @param data The detached data to verify
	 */
	public void setDataDetached(byte[] data) {
		this.dataDetached = data;
	}

	/**
	 * assignes the detached data to verify
	 * 
	 * @param data The detached data to verify
	 */
	public void setDataDetachedObject(byte[] data) {
		this.dataDetached = data;
	}

	/**
	 * retrieves the detached data
	 * 
	 * @return byte[] array containing the detached data to verify
	 */
	public byte[] getDataDetached() {
		// Returns the caller's array itself, or null when unset.
		return this.dataDetached;
	}
	
	/**
	 * retrieves the detached data
	 * 
	 * @return byte[] array containing the detached data to verify
	 */
	public byte[] getDataDetachedObject() {
		return this.dataDetached;	
	}

	/**
	 * assignes the date to realize the signature verification.
	 * 
	 * @param date The reference date
	 */
	public void setValidationDate(Date date) {
		this.validationDate = date;
	}

	/**
	 * assignes the date to realize the signature verification.
	 * 
	 * @param data The reference date
	 */
	public void setValidationDateObject(Date data) {
		this.validationDate = data;
	}

	/**
	 * retrieves the date to realize the signature verification
	 * 
	 * @return Date which represent the reference date
	 */
	public Date getValidationDate() {
		// Returns the same Date instance that was passed in, or null when unset. Nothing in this
		// class supplies a default date.
		return this.validationDate;
	}

	/**
	 * retrieves the date to realize the signature verification
	 * 
	 * @return Date which represent the reference date
	 */
	public Date getValidationDateObject() {
		return this.validationDate;
	}

	/**
	 * assignes the Revocation check Revocation indicates if the server must check the CRLs for each
	 * certificate validation type, the Revocation must increase the respond time
	 * 
	 * @param check Boolean value to indicates if the server must check the CRLs, the Revocation must
	 *          increase the respond time
	 */
	public void setCheckRevocation(boolean check) {
		this.checkRevocation = new Boolean(check);
	}

	/**
	 * assignes the Revocation check Revocation indicates if the server must check the CRLs for each
	 * certificate validation type, the Revocation must increase the respond time
	 * 
	 * @param check Boolean value to indicates if the server must check the CRLs, the Revocation must
	 *          increase the respond time
	 */
	public void setCheckRevocationObject(Boolean check) {
		this.checkRevocation = check;
	}

	/**
	 * retrieve check Revocation indicates if the server must check the CRLs for each certificate validation
	 * type, the Revocation must increase the respond time
	 * 
	 * @return boolean value, if the server must realize the CRL Revocation
	 */
	public boolean getCheckRevocation() {
		// Unset reads as false, so revocation checking is requested only when set explicitly.
		if (this.checkRevocation == null) {
			return false;
		}
		return this.checkRevocation.booleanValue();
	}

	/**
	 * retrieve the Revocation check Revocation indicates if the server must check the CRLs for each
	 * certificate validation type, the Revocation must increase the respond time
	 * 
	 * @return Boolean value, if the server must realize the CRL Revocation
	 */
	public Boolean getCheckRevocationObject() {
		// Null when never set, which lets callers tell the false default apart from an explicit
		// false.
		return this.checkRevocation;
	}

	/**
	 * assignes a boolean value to indicate that the XML signature contain the XML signed as detached element
	 *
	 * @param detached Boolean value to indicate that the XML signature contain the XML signed as detached element
	 */
	public void setDetached(boolean detached) {
		this.detached = new Boolean(detached);
	}

	/**
	 * assignes a boolean value to indicate that the XML signature contain the XML signed as detached element
	 * 
	 * @param detached Boolean value to indicate that the XML signature contain the XML signed as detached element
	 */
	public void setDetachedObject(Boolean detached) {
		this.detached = detached;
	}

	/**
	 * retrieves a boolean value to indicate that the XML signature contain the XML signed as detached element
	 * 
	 * @return boolean value to indicate that the XML signature contain the XML signed as detached element
	 */
	public boolean getDetached() {
		// Unset reads as false.
		if (this.detached == null) {
			return false;
		}
		return this.detached.booleanValue();
	}

	/**
	 * retrieves a Boolean value to indicate that the XML signature contain the XML signed as detached element
	 * 
	 * @return Boolean value to indicate that the XML signature contain the XML signed as detached element
	 */
	public Boolean getDetachedObject() {
		return this.detached;
	}

	/**
	 * assignes to add the signature in the current signatures
	 * 
	 * @param check indicates if the signature must be added
	 */
	public void setAddSignature(boolean check) {
		this.addSignature = new Boolean(check);
	}

	/**
	 * assignes to add the signature in the current signatures
	 * 
	 * @param check indicates if the signature must be added
	 */
	public void setAddSignatureObject(Boolean check) {
		this.addSignature = check;
	}

	/**
	 * retrieve to add the signature in the current signatures, false if not set
	 * 
	 * @return boolean value, if the signature must be added
	 */
	public boolean getAddSignature() {
		// Unset reads as false.
		if (this.addSignature == null) {
			return false;
		}
		return this.addSignature.booleanValue();
	}

	/**
	 * retrieve to add the signature in the current signatures
	 * 
	 * @return Boolean value, if the signature must be added
	 */
	public Boolean getAddSignatureObject() {
		return this.addSignature;

	}

	/**
	 * assignes to ignore the verification caches
	 * 
	 * @param check indicates if the verification caches must be ignored
	 */
	public void setIgnoreVerificationCaches(boolean check) {
		this.ignoreVerificationCaches = new Boolean(check);
	}

	/**
	 * assignes to ignore the verification caches
	 * 
	 * @param check indicates if the verification caches must be ignored
	 */
	public void setIgnoreVerificationCachesObject(Boolean check) {
		this.ignoreVerificationCaches = check;
	}

	/**
	 * retrieve to ignore the verification caches, false if not set
	 * 
	 * @return boolean value, if the verification caches must be ignored
	 */
	public boolean getIgnoreVerificationCaches() {
		// Unset reads as false.
		if (this.ignoreVerificationCaches == null) {
			return false;
		}
		return this.ignoreVerificationCaches.booleanValue();
	}

	/**
	 * retrieve to ignore the verification caches
	 * 
	 * @return Boolean value, if the verification caches must be ignored
	 */
	public Boolean getIgnoreVerificationCachesObject() {
		return this.ignoreVerificationCaches;
	}

	/**
	 * assignes to verify the revocation status of the certification path.
	 * 
	 * @param check boolean value signaling the certification path revocation check
	 */
	public void setVerifyCertPathRevocation(boolean check) {
		this.verifyCertPathRevocation = new Boolean(check);
	}

	/**
	 * assignes to verify the revocation status of the certification path.
	 * 
	 * @param check Boolean value signaling the certification path revocation check
	 */
	public void setVerifyCertPathRevocationObject(Boolean check) {
		this.verifyCertPathRevocation = check;
	}

	/**
	 * retrieves to verify the revocation status of the certification path.
	 * 
	 * @return boolean value signaling the certification path revocation check
	 */
	public boolean getVerifyCertPathRevocation() {
		// Unset reads as false.
		if (this.verifyCertPathRevocation == null) {
			return false;
		}
		return this.verifyCertPathRevocation.booleanValue();
	}

	/**
	 * retrieves to verify the revocation status of the certification path.
	 * 
	 * @return Boolean value signaling the certification path revocation check
	 */
	public Boolean getVerifyCertPathRevocationObject() {
		return this.verifyCertPathRevocation;
	}

	/**
	 * assignes verify the time-stamp tokens.
	 * 
	 * @param check boolean signaling TST verification.
	 */
	public void setVerifyTimeStamp(boolean check) {
		this.verifyTimeStamp = new Boolean(check);
	}

	/**
	 * assignes verify the time-stamp tokens.
	 * 
	 * @param check boolean signaling TST verification.
	 */
	public void setVerifyTimeStampObject(Boolean check) {
		this.verifyTimeStamp = check;
	}

	/**
	 * retrieves verify the time-stamp tokens.
	 * 
	 * @return boolean signaling TST verification.
	 */
	public boolean getVerifyTimeStamp() {
		// Unset reads as false.
		if (this.verifyTimeStamp == null) {
			return false;
		}
		return this.verifyTimeStamp.booleanValue();
	}
	/**
	 * retrives verify the time-stamp tokens.
	 * 
	 * @return Boolean signaling TST verification.
	 */
	public Boolean getVerifyTimeStampObject() {
		return this.verifyTimeStamp;
	}

	/**
	 * assignes the encrypted data.
	 * 
	 * @param data byte array value of the encrypted data
	 */
	public void setDataEnc(byte[] data) {
		this.dataEnc = data;
	}

	/**
	 * assignes the encrypted data.
	 * 
	 * @param data byte array value of the encrypted data
	 */
	public void setDataEncObject(byte[] data) {
		this.dataEnc = data;
	}

	/**
	 * retrieves the encrypted data.
	 * 
	 * @return byte[] with the encrypted data
	 */
	public byte[] getDataEnc() {
		return this.dataEnc;
	}

	/**
	 * retrieves the encrypted data.
	 * 
	 * @return byte[] with the encrypted data
	 */
	public byte[] getDataEncObject() {
		return this.dataEnc;
	}
	
	
	
	/**
	 * retrieve a boolean value to indicate that the signature contain the certs
	 *
	 * @return boolean
	 */
	public boolean getIncludeCerts() {
		// Unset reads as false.
		if (this.includeCerts == null) {
			return false;
		}
		return this.includeCerts.booleanValue();
	}

	/**
	 * assignes the boolean value to include the certs
	 *
	 * @param includeCerts boolean value to include the certs
	 */
	public void setIncludeCerts(boolean includeCerts) {
		this.includeCerts = new Boolean(includeCerts);
	}

	/**
	 * retrive a boolean object value to indicate that the signature contain the certs
	 *
	 * @return Boolean
	 */
	public Boolean getIncludeCertsObject() {
		return this.includeCerts;
	}

	/**
	 * assignes the Boolean object value to include the certs
	 *
	 * @param includeCerts Boolean value to include the certs
	 */
	public void setIncludeCertsObject(Boolean includeCerts) {
		this.includeCerts = includeCerts;
	}

	/**
	 * assignes a boolean value to use the signature timestamp
	 * 
	 * @param useTimeStamp , boolean value to signal timestamp use
	 */
	public void setUseTimeStamp(boolean useTimeStamp) {
		this.useTimeStamp = new Boolean(useTimeStamp);
	}

	/**
	 * assignes a Boolean value to use the signature timestamp
	 * 
	 * @param useTimeStamp , Boolean value to signal timestamp use
	 */
	public void setUseTimeStampObject(final Boolean useTimeStamp) {
		this.useTimeStamp = useTimeStamp;
	}

	/**
	 * retrieves a boolean value to use the signature timestamp
	 * 
	 * @return boolean, false if not set
	 */
	public boolean getUseTimeStamp() {
		// Same rule as the other flags, with the null test written the other way round: unset
		// reads as false.
		if (this.useTimeStamp != null) {
			return this.useTimeStamp.booleanValue();
		} else {
			return false;
		}
	}

	/**
	 * retrieves a Boolean value to use the signature timestamp
	 * 
	 * @return Boolean
	 */
	public Boolean getUseTimeStampObject() {
		return this.useTimeStamp;
	}

	/**
	 * assignes the signatory digest value to attach to the signature result
	 * 
	 * @param value value digest value to attach to the signature result
	 */
	public void setDigestValue(byte[][] value) {
		// Only the outer array reference is stored, so the inner digest arrays are shared with the
		// caller as well.
		this.digestValue = value;
	}

	/**
	 * assignes the signatory digest value to attach to the signature result
	 * 
	 * @param value value digest value to attach to the signature result
	 */
	public void setDigestValueObject(byte[][] value) {
		this.digestValue = value;
	}

	/**
	 * retrieves the signatory digest value attached to the signature result
	 * 
	 * @return byte[][], digest value assigned to the signature result
	 */
	public byte[][] getDigestValue() {
		return this.digestValue;
	}

	/**
	 * retrieves the signatory digest value attached to the signature result
	 * 
	 * @return byte[][], digest value assigned to the signature result
	 */
	public byte[][] getDigestValueObject() {
		return this.digestValue;
	}
	
	/**
	 * assignes to support message digest value
	 * 
	 * @param	useDigest boolean value signaling that the signatory must support message digest value
	 */
	public void setUseDigestValue(boolean useDigest) {
		this.useDigestValue = new Boolean(useDigest);
	}

	/**
	 * assignes to support message digest value
	 * 
	 * @param	useDigest Boolean value signaling that the signatory must support message digest value
	 */
	public void setUseDigestValueObject(Boolean useDigest) {
		this.useDigestValue = useDigest;
	}

	/**
	 * retrieves to support message digest value
	 * 
	 * @return	boolean value signaling that the signatory must support message digest value
	 */
	public boolean getUseDigestValue() {
		// Unset reads as false.
		if (this.useDigestValue == null) {
			return false;
		}
		return this.useDigestValue.booleanValue();
	}

	/**
	 * retrieves to support message digest value
	 * 
	 * @return	Boolean value signaling that the signatory must support message digest value
	 */
	public Boolean getUseDigestValueObject() {
		return this.useDigestValue;
	}

	/**
	 * No default: returns null when unset. The Object variant returns this same array.
	 */
	public long[] getDigestAlgorithm() {
		return this.digestAlgorithm;
	}
	
	public void setDigestAlgorithm(long[] digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	public long[] getDigestAlgorithmObject() {
		return this.digestAlgorithm;
	}
	
	public void setDigestAlgorithmObject(long[] digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}
	
	
}
