/*
 * Mutable holder of verification options, filled only through setters with no validation. The
 * Boolean and Long fields are boxed, so null marks an option that was never set, which is
 * different from false or zero. Only data, dataDetached and encoding can be read back through this
 * class. The other values are stored here but no getter returns them.
 */
package com.quarenia.commoncomponent.sa.signature;

/**
 * Parameters common to every verification the component makes.
 */
public class ParamsVerifyInfo {

	/**
	 * Null until setDataType is called; no range is checked.
	 */
	private Long dataType;

	public void setDataType(Long dataType) {
		this.dataType = dataType;
	}

	private String encoding;

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	private String data;

	/**
	 * Stored as given; null is accepted and getData returns it unchanged.
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Typed as Object, so any value is stored without conversion or check, and a reader has to
	 * cast it.
	 */
	private Object dataEnc;

	public void setDataEnc(Object dataEnc) {
		this.dataEnc = dataEnc;
	}

	private byte[] dataDetached;

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to that array show through
	 * getDataDetached.
	 */
	public void setDataDetached(byte[] dataDetached) {
		this.dataDetached = dataDetached;
	}

	/**
	 * Like every Boolean option below, null here means not set, as distinct from false.
	 */
	private Boolean useDigestValue;

	public void setUseDigestValue(Boolean useDigestValue) {
		this.useDigestValue = useDigestValue;
	}

	/**
	 * Object like digestValue and validationDate: the setter accepts any type, and nothing here
	 * checks or converts it.
	 */
	private Object digestAlgorithm;

	public void setDigestAlgorithm(Object digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	private Object digestValue;

	public void setDigestValue(Object digestValue) {
		this.digestValue = digestValue;
	}

	private Boolean checkIntegrity;

	public void setCheckIntegrity(Boolean checkIntegrity) {
		this.checkIntegrity = checkIntegrity;
	}

	private Boolean checkRevocation;

	public void setCheckRevocation(Boolean checkRevocation) {
		this.checkRevocation = checkRevocation;
	}

	private Boolean verifyCertPathRevocation;

	public void setVerifyCertPathRevocation(Boolean verifyCertPathRevocation) {
		this.verifyCertPathRevocation = verifyCertPathRevocation;
	}

	private Object validationDate;

	public void setValidationDate(Object validationDate) {
		this.validationDate = validationDate;
	}

	private Boolean ignoreVerificationCaches;

	public void setIgnoreVerificationCaches(Boolean ignoreVerificationCaches) {
		this.ignoreVerificationCaches = ignoreVerificationCaches;
	}

	private Boolean verifyTimeStamp;

	public void setVerifyTimeStamp(Boolean verifyTimeStamp) {
		this.verifyTimeStamp = verifyTimeStamp;
	}

	private Boolean includeCerts;

	public void setIncludeCerts(Boolean includeCerts) {
		this.includeCerts = includeCerts;
	}

	private Boolean checkCaducity;

	public void setCheckCaducity(Boolean checkCaducity) {
		this.checkCaducity = checkCaducity;
	}

	private Boolean verifyCertChain;

	public void setVerifyCertChain(Boolean verifyCertChain) {
		this.verifyCertChain = verifyCertChain;
	}

	private Boolean returnSignUpdated;

	public void setReturnSignUpdated(Boolean returnSignUpdated) {
		this.returnSignUpdated = returnSignUpdated;
	}

	private Boolean registerOperationInNonRepudiation;

	public void setRegisterOperationInNonRepudiation(Boolean registerOperationInNonRepudiation) {
		this.registerOperationInNonRepudiation = registerOperationInNonRepudiation;
	}

	private Boolean addTimeStampToSignatureInNonRepudiation;

	public void setAddTimeStampToSignatureInNonRepudiation(Boolean addTimeStampToSignatureInNonRepudiation) {
		this.addTimeStampToSignatureInNonRepudiation = addTimeStampToSignatureInNonRepudiation;
	}

	public String getData() {
		return data;
	}

	public byte[] getDataDetached() {
		return dataDetached;
	}

	public String getEncoding() {
		return encoding;
	}
}
