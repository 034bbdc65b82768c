package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Fields common to encrypt requests, each with a plain and an Object accessor pair on one field.
 * Plain getters read unset as 0L or false. Object getters return the stored value, except that the
 * Long ones also return null for a stored 0.
 */
public abstract class ParamsEncryptInfoParent extends InfoAccessor {

	/**
	 * Application identification
	 */
	private String applicationId;

	/**
	 * Id of the operation's type
	 */
	private String operationTypeId;

	/**
	 * Flag determining whether the certificate revocation must be verified
	 */
	private Boolean verifyRevocation;

	/**
	 * Flag determining whether the certificate revocation information must be registered.
	 */
	private Boolean registerRevocationInf;

	/**
	 * Flag determining whether the operation must ignore verification caches.
	 */
	private Boolean ignoreVerificationCaches;

	/**
	 * Data type to be encrypted
	 */
	private Long dataType;

	/**
	 * Held by reference, so changes a caller makes to the array after setting it are seen here.
	 */
	private byte [] data;

	/**
	 * Algorithm to be used to encrypt data block
	 */
	private Long dataCipherAlgorithm;

	/**
	 * @param applicationIdValue
	 */
	public void setApplicationId(String applicationIdValue) {
		this.applicationId = applicationIdValue;
	}

	/**
	 * @param applicationId
	 */
	public void setApplicationIdObject(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	/**
	 * @return the applicationId
	 */
	public String getApplicationIdObject() {
		return this.applicationId;
	}

	/**
	 * @param operationTypeIdValue
	 */
	public void setOperationTypeId(String operationTypeIdValue) {
		this.operationTypeId = operationTypeIdValue;
	}

	/**
	 * @param operationTypeId
	 */
	public void setOperationTypeIdObject(String operationTypeId) {
		this.operationTypeId = operationTypeId;
	}

	/**
	 * @return the operationTypeId
	 */
	public String getOperationTypeId() {
		return this.operationTypeId;
	}

	/**
	 * @return the operationTypeId
	 */
	public String getOperationTypeIdObject() {
		return this.operationTypeId;
	}

	/**
	 * @param type
	 */
	public void setDataType(long type) {
		this.dataType = new Long(type);
	}

	/**
	 * @param type
	 */
	public void setDataTypeObject(Long type) {
		this.dataType = type;
	}

	/**
	 * @return the dataType
	 */
	public long getDataType() {
		// Unset reads as 0L.
		if (this.dataType == null)
			return 0L;
		return this.dataType.longValue();
	}

	/**
	 * @return the dataType, or null when it is 0
	 */
	public Long getDataTypeObject() {
		// A stored 0 comes back as null: setDataType(0) followed by getDataTypeObject() gives
		// null, while getDataType() gives 0.
		if (this.dataType != null && this.dataType.longValue()==0L)
			return null;
		return this.dataType;
	}

	/**
	 * @param check
	 */
	public void setRegisterRevocationInf(boolean check) {
		this.registerRevocationInf = new Boolean(check);
	}

	/**
	 * @param check
	 */
	public void setRegisterRevocationInfObject(Boolean check) {
		this.registerRevocationInf = check;
	}

	/**
	 * @return the registerRevocationInf
	 */
	public boolean getRegisterRevocationInf() {
		// Unset reads as false. Only the Object getter tells unset from false.
		if (this.registerRevocationInf == null)
			return false;
		return this.registerRevocationInf.booleanValue();
	}

	/**
	 * @return the registerRevocationInf
	 */
	public Boolean getRegisterRevocationInfObject() {
		return this.registerRevocationInf;
	}

	/**
	 * @param verifyRevocation
	 */
	public void setVerifyRevocation(boolean verifyRevocation) {
		this.verifyRevocation = new Boolean(verifyRevocation);
	}

	/**
	 * @param verifyRevocation
	 */
	public void setVerifyRevocationObject(Boolean verifyRevocation) {
		this.verifyRevocation = verifyRevocation;
	}

	/**
	 * @return the verifyRevocation
	 */
	public boolean getVerifyRevocation() {
		// Unset reads as false.
		if (this.verifyRevocation != null)
			return this.verifyRevocation.booleanValue();
		return false;
	}

	/**
	 * @return the verifyRevocation
	 */
	public Boolean getVerifyRevocationObject() {
		return this.verifyRevocation;
	}

	/**
	 * @param dataCipherAlgorithmValue
	 */
	public void setDataCipherAlgorithm(long dataCipherAlgorithmValue) {
		this.dataCipherAlgorithm = new Long(dataCipherAlgorithmValue);
	}

	/**
	 * @param dataCipherAlgorithm
	 */
	public void setDataCipherAlgorithmObject(Long dataCipherAlgorithm) {
		this.dataCipherAlgorithm = dataCipherAlgorithm;
	}

	/**
	 * @return the dataCipherAlgorithm
	 */
	public long getDataCipherAlgorithm() {
		if (this.dataCipherAlgorithm == null)
			return 0L;
		return this.dataCipherAlgorithm.longValue();
	}

	/**
	 * @return the dataCipherAlgorithm, or null when it is 0
	 */
	public Long getDataCipherAlgorithmObject() {
		// Same rule as dataType: a stored 0 comes back as null.
		if (this.dataCipherAlgorithm != null && this.dataCipherAlgorithm.longValue()==0L)
			return null;
		return this.dataCipherAlgorithm;
	}

	/**
	 * @param data
	 */
	public void setData(byte [] data) {
		this.data = data;
	}

	/**
	 * @param data
	 */
	public void setDataObject(byte [] data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public byte [] getData() {
		return data;
	}

	/**
	 * @return the data
	 */
	public byte [] getDataObject() {
		return this.data;
	}

	/**
	 * @param check
	 */
	public void setIgnoreVerificationCaches(boolean check) {
		this.ignoreVerificationCaches = new Boolean(check);
	}

	/**
	 * @param check
	 */
	public void setIgnoreVerificationCachesObject(Boolean check) {
		this.ignoreVerificationCaches = check;
	}

	/**
	 * @return the ignoreVerificationCaches
	 */
	public boolean getIgnoreVerificationCaches() {
		// Unset reads as false.
		if (this.ignoreVerificationCaches == null)
			return false;
		return this.ignoreVerificationCaches.booleanValue();
	}

	/**
	 * @return the ignoreVerificationCaches
	 */
	public Boolean getIgnoreVerificationCachesObject() {
		return this.ignoreVerificationCaches;
	}

}
