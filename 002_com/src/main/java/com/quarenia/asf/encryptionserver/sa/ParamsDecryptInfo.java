package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Parameters of a decrypt request: who asks, the input as text or bytes, the certificate to
 * decrypt with, the revocation and cache flags, and the data algorithm. Each property has a plain
 * and an Object accessor pair on one field.
 */
public class ParamsDecryptInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Application identification
	 */
	private String applicationId;

	/**
	 * Separate from operationTypeId. Both are held exactly as given.
	 */
	private String operationId;

	/**
	 * Id of the operation's type
	 */
	private String operationTypeId;

	/**
	 * Type of format of data entry
	 */
	private Long dataType;

	/**
	 * Input may arrive as text here or as bytes in dataEnc. The two fields are independent, and
	 * neither setter clears the other.
	 */
	private String data;

	/**
	 * Encrypted data
	 */
	private byte [] dataEnc;

	/**
	 * Certificate used for decryption
	 */
	private String decryptionCertificate;

	/**
	 * Flag determining whether the certificate revocation must be verified.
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
	 * Algorithm to be used to decrypt data block.
	 */
	private Long dataDecryptAlgorithm;

	/**
	 * @param id
	 */
	public void setApplicationId(String id) {
		this.applicationId = id;
	}

	/**
	 * @param id
	 */
	public void setApplicationIdObject(String id) {
		this.applicationId = id;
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
	 * @param id
	 */
	public void setOperationId(String id) {
		this.operationId = id;
	}

	/**
	 * @param id
	 */
	public void setOperationIdObject(String id) {
		this.operationId = id;
	}

	/**
	 * @return the operationId
	 */
	public String getOperationId() {
		return this.operationId;
	}

	/**
	 * @return the operationId
	 */
	public String getOperationIdObject() {
		return this.operationId;
	}

	/**
	 * @param tp
	 */
	public void setOperationTypeId(String tp) {
		this.operationTypeId = tp;
	}

	/**
	 * @param tp
	 */
	public void setOperationTypeIdObject(String tp) {
		this.operationTypeId = tp;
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
		// A stored 0 comes back as null, so through this getter 0 cannot be told from unset.
		// getDataType() reports both as 0L.
		if (this.dataType != null && this.dataType.longValue()==0L)
			return null;
		return this.dataType;
	}

	/**
	 * @param decryptionCertificate
	 */
	public void setDecryptionCertificate(String decryptionCertificate) {
		this.decryptionCertificate=decryptionCertificate;
	}

	/**
	 * @param decryptionCertificate
	 */
	public void setDecryptionCertificateObject(String decryptionCertificate) {
		this.decryptionCertificate=decryptionCertificate;
	}

	/**
	 * @return the decryptionCertificate
	 */
	public String getDecryptionCertificate() {
		return decryptionCertificate;
	}

	/**
	 * @return the decryptionCertificate
	 */
	public String getDecryptionCertificateObject() {
		return this.decryptionCertificate;
	}

	/**
	 * @return the dataEnc
	 */
	public byte [] getDataEnc() {
		// Held by reference, so the array passed to setDataEnc is the one returned here.
		return dataEnc;
	}

	/**
	 * @return the dataEnc
	 */
	public byte [] getDataEncObject() {
		return this.dataEnc;
	}

	/**
	 * @param dataEnc
	 */
	public void setDataEnc(byte [] dataEnc) {
		this.dataEnc = dataEnc;
	}

	/**
	 * @param dataEnc
	 */
	public void setDataEncObject(byte [] dataEnc) {
		this.dataEnc = dataEnc;
	}

	/**
	 * @return the verifyRevocation
	 */
	public boolean getVerifyRevocation() {
		// The three flags all read as false when unset. Their Object getters return null then,
		// which is the only way to tell unset from an explicit false.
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
	 * @return the registerRevocationInf
	 */
	public boolean getRegisterRevocationInf() {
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
	 * @return the ignoreVerificationCaches
	 */
	public boolean getIgnoreVerificationCaches() {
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
	 * @param data
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * @param data
	 */
	public void setDataObject(String data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public String getData() {
		return data;
	}

	/**
	 * @return the data
	 */
	public String getDataObject() {
		return this.data;
	}

	/**
	 * @param dataDecryptAlgorithm
	 */
	public void setDataDecryptAlgorithm(long dataDecryptAlgorithm) {
		this.dataDecryptAlgorithm = new Long(dataDecryptAlgorithm);
	}

	/**
	 * @param dataDecryptAlgorithm
	 */
	public void setDataDecryptAlgorithmObject(
			Long dataDecryptAlgorithm) {
		this.dataDecryptAlgorithm = dataDecryptAlgorithm;
	}

	/**
	 * @return the dataDecryptAlgorithm
	 */
	public long getDataDecryptAlgorithm() {
		// Unset reads as 0L.
		if (this.dataDecryptAlgorithm == null)
			return 0L;
		return this.dataDecryptAlgorithm.longValue();
	}

	/**
	 * @return the dataDecryptAlgorithm, or null when it is 0
	 */
	public Long getDataDecryptAlgorithmObject() {
		// A stored 0 comes back as null. For example, setDataDecryptAlgorithm(0) followed by this
		// call returns null.
		if (this.dataDecryptAlgorithm != null && this.dataDecryptAlgorithm.longValue()==0L)
			return null;
		return this.dataDecryptAlgorithm;
	}
}
