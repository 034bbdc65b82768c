/*
 * Holds the request parameters for a signing operation: caller and operation identifiers, the
 * input as bytes or encoded text, an output form, algorithm IDs, certificates, previously signed
 * data, a set of option flags and an optional precomputed digest. Options are stored boxed so that
 * an unset value stays null. Each property has a primitive getter that reads null as false or 0
 * and an Object getter that returns the raw box. The exceptions are the data type and both
 * algorithm IDs, whose Object getters also turn 0 into null. The CAdES, PDF and S/MIME subclasses
 * add format-specific fields on top.
 */
package com.quarenia.asf.signatureserver.sa;

import java.util.Arrays;

import jfactory.exchange.InfoAccessor;

public class ParamsSignInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	private String applicationId;
	private String operationTypeId;
	
	/**
	 * Boxed so that an unset type can be told apart from one set explicitly, although
	 * getDataTypeObject treats 0 the same as unset.
	 */
	private Long dataType;
	/**
	 * The raw input and its encoded text form are separate fields; setting one neither clears nor
	 * updates the other.
	 */
	private byte[] data;
	private String dataEncoded;
	private Integer outForm;
	
	/**
	 * Like the other Boolean options below, null means never set, and the primitive getter reports
	 * it as false.
	 */
	private Boolean detached;
	private Integer attachedCertPathLength; 
	private Long signatureAlgorithm;
	private Long digestAlgorithm;
	/**
	 * Stored as the caller's array, not a copy; toString lists its elements one by one.
	 */
	private String[] signatureCertificates;
	/**
	 * signedData as text and signedDataEnc as bytes are two separate fields, and no link is kept
	 * between them.
	 */
	private String signedData;
	private byte[] signedDataEnc;
	
	// Opciones importantes.
	private Boolean includeSignDate;
	private Boolean includeSubjectKeyIdentifier;
	private Boolean sequential;
	/**
	 * Unlike its neighbours this option is an Integer; an unset value reads as 0 from
	 * getVerifySigningCerts and as null from the Object getter.
	 */
	private Integer verifySigningCerts;
	private Boolean registerRevocationInf;
	private Boolean ignoreVerificationCaches;
	private Boolean timeStamp;
	
	private Boolean registerSign;
	/**
	 * Read and written only through the AddTimeStampNonRepudiation accessors; there is no
	 * getAddTimeStamp.
	 */
	private Boolean addTimeStamp;
	
	/**
	 * An optional precomputed digest in raw and encoded form; useDigestValue is a separate flag,
	 * and nothing in this class links the three.
	 */
	private byte[] digestValue;
	private String digestValueEncoded;
	private Boolean useDigestValue;
	
	
	
	/**
	 * Boxes the argument, so only setRegisterSignObject(null) can return the option to the unset
	 * state.
	 */
	public void setRegisterSign(boolean registerSign)
	{
		this.registerSign = new Boolean(registerSign);
	}
	
	public void setRegisterSignObject(Boolean registerSign)
	{
		this.registerSign = registerSign;
	}
	
	/**
	 * Null-safe read: an unset option is reported as false, the same as an explicit false.
	 */
	public boolean getRegisterSign()
	{
		if (this.registerSign == null)
		   return false;
		else
		   return this.registerSign.booleanValue();
	}
	
    public Boolean getRegisterSignObject()
    {
    	return this.registerSign;
    }
	
	/**
	 * Identifiers are stored exactly as given, with no validation or trimming.
	 */
	public void setApplicationId(String applicationIdValue) {
		this.applicationId = applicationIdValue;
	}
	
	public void setApplicationIdObject(String applicationId) {
		this.applicationId = applicationId;
	}
	
	public String getApplicationId() {
		return this.applicationId;
	}
	
	public String getApplicationIdObject() {
		return this.applicationId;
	}
		
		
	public void setOperationTypeId(String operationTypeIdValue) {
		this.operationTypeId = operationTypeIdValue;
	}
	
	public void setOperationTypeIdObject(String operationTypeId) {
		this.operationTypeId = operationTypeId;
	}
	
	public String getOperationTypeId() {
		return this.operationTypeId;
	}
	
	public String getOperationTypeIdObject() {
		return this.operationTypeId;
	}
	
	
	/**
	 * Boxes the long, so the field becomes non-null even when the value is 0.
	 */
	public void setDataType(long type) {
		this.dataType = new Long(type);
	}

	public void setDataTypeObject(Long type) {
		this.dataType = type;
	}

	public long getDataType() {
		if (this.dataType==null)
			return 0;
		else
			return this.dataType.longValue();
	}
	
	/**
	 * Folds an explicit 0 into null, so callers of the Object form see 0 and unset alike. Example:
	 * after setDataType(0) this returns null while getDataType returns 0; after setDataType(5)
	 * both give 5.
	 */
	public Long getDataTypeObject() {
		if (this.dataType!=null && this.dataType.longValue()==0)
			return null;
		else
			return this.dataType;
	}
	
	
	public void setData(byte[] data) {
		this.data = data;
	}
	
	public void setDataObject(byte[] data) {
		this.data = data;
	}
	
	public byte[] getData() {
		return this.data;
	}
	
	public byte[] getDataObject() {
		return this.data;
	}
	
	
	public void setDetached(boolean detached) {
		this.detached = new Boolean(detached);
	}
	
	public void setDetachedObject(Boolean detached) {
		this.detached = detached;
	}
	
	/**
	 * Returns false when unset, so detached mode needs an explicit true.
	 */
	public boolean getDetached() {
		if (this.detached==null)
			return false;
		else
			return this.detached.booleanValue();
	}
	
	public Boolean getDetachedObject() {
		return this.detached;
	}
	
	
	public void setSignatureCertificates(String[] signatureCertificates) {
		this.signatureCertificates = signatureCertificates;
	}
	
	public void setSignatureCertificatesObject(String[] signatureCertificates) {
		this.signatureCertificates = signatureCertificates;
	}
	
	public String[] getSignatureCertificates() {
		return this.signatureCertificates;
	}
	
	public String[] getSignatureCertificatesObject() {
		return this.signatureCertificates;
	}
	
	
	
	/**
	 * Boxes the algorithm ID; getSignatureAlgorithm returns 0 both when unset and when set to 0.
	 */
	public void setSignatureAlgorithm(long signatureAlgorithmValue) {
		this.signatureAlgorithm = new Long(signatureAlgorithmValue);
	}
	
	public void setSignatureAlgorithmObject(Long signatureAlgorithm) {
		this.signatureAlgorithm = signatureAlgorithm;
	}
	
	public long getSignatureAlgorithm() {
		if (this.signatureAlgorithm==null)
			return 0;
		else
			return this.signatureAlgorithm.longValue();
	}
	
	/**
	 * Same 0-to-null rule as getDataTypeObject: an algorithm set to 0 is reported as absent.
	 */
	public Long getSignatureAlgorithmObject() {
		if (this.signatureAlgorithm!=null && this.signatureAlgorithm.longValue()==0)
			return null;
		else
			return this.signatureAlgorithm;
	}
	
	
	public void setDigestAlgorithm(long digestAlgorithmValue) {
		this.digestAlgorithm = new Long(digestAlgorithmValue);
	}
	
	public void setDigestAlgorithmObject(Long digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}
	
	public long getDigestAlgorithm() {
		if (this.digestAlgorithm==null)
			return 0;
		else
			return this.digestAlgorithm.longValue();
	}
	
	/**
	 * Same 0-to-null rule, so a digest algorithm of 0 cannot be told apart from an unset one here.
	 */
	public Long getDigestAlgorithmObject() {
		if (this.digestAlgorithm!=null && this.digestAlgorithm.longValue()==0)
			return null;
		else
			return this.digestAlgorithm;
	}
	
	
	public void setAttachedCertPathLength(int attachedCertPathLength) {
		this.attachedCertPathLength = new Integer(attachedCertPathLength);
	}
	
	public void setAttachedCertPathLengthObject(Integer attachedCertPathLength) {
		this.attachedCertPathLength = attachedCertPathLength;
	}
	
	public int getAttachedCertPathLength() {
		if (this.attachedCertPathLength==null)
			return 0;
		else
			return this.attachedCertPathLength.intValue();
	}
	
	/**
	 * Unlike the algorithm IDs, this Object getter does not fold 0 into null; after
	 * setAttachedCertPathLength(0) it returns an Integer of 0.
	 */
	public Integer getAttachedCertPathLengthObject() {
		return this.attachedCertPathLength;
	}
	
	
	public void setIncludeSignDate(boolean check) {
		this.includeSignDate = new Boolean(check);
	}
	
	public void setIncludeSignDateObject(Boolean check) {
		this.includeSignDate = check;
	}
	
	public boolean getIncludeSignDate() {
		if (this.includeSignDate==null)
			return false;
		else
			return this.includeSignDate.booleanValue();
	}
	
	public Boolean getIncludeSignDateObject() {
		return this.includeSignDate;
	}	
	
	
	public void setIncludeSubjectKeyIdentifier(boolean check) {
		this.includeSubjectKeyIdentifier = new Boolean(check);
	}
	
	public void setIncludeSubjectKeyIdentifierObject(Boolean check) {
		this.includeSubjectKeyIdentifier = check;
	}
	
	public boolean getIncludeSubjectKeyIdentifier() {
		if (this.includeSubjectKeyIdentifier==null)
			return false;
		else
			return this.includeSubjectKeyIdentifier.booleanValue();
	}
	
	public Boolean getIncludeSubjectKeyIdentifierObject() {
		return this.includeSubjectKeyIdentifier;
	}
	
		
	public void setSequential(boolean check) {
		this.sequential = new Boolean(check);
	}
	
	public void setSequentialObject(Boolean check) {
		this.sequential = check;
	}
	
	public boolean getSequential() {
		if (this.sequential==null)
			return false;
		else
			return this.sequential.booleanValue();
	}
	
	public Boolean getSequentialObject() {
		return this.sequential;
	}	

	
	/**
	 * Boxes the value; any int is accepted, with no range check.
	 */
	public void setVerifySigningCerts(int check) {
		this.verifySigningCerts = new Integer(check);
	}
	
	public void setVerifySigningCertsObject(Integer check) {
		this.verifySigningCerts = check;
	}
	
	public int getVerifySigningCerts() {
		if (this.verifySigningCerts==null)
			return 0;
		else
			return this.verifySigningCerts.intValue();
	}
	
	public Integer getVerifySigningCertsObject() {
		return this.verifySigningCerts;
	}
		
	
	public void setSignedData(String signedData) {
		this.signedData = signedData;
	}
	
	public void setSignedDataObject(String signedData) {
		this.signedData = signedData;
	}
	
	public String getSignedData() {
		return this.signedData;
	}
	
	public String getSignedDataObject() {
		return this.signedData;
	}
		
	
	public void setRegisterRevocationInf(boolean check) {
		this.registerRevocationInf = new Boolean(check);
	}
	
	public void setRegisterRevocationInfObject(Boolean check) {
		this.registerRevocationInf = check;
	}
	
	public boolean getRegisterRevocationInf() {
		if (this.registerRevocationInf==null)
			return false;
		else
			return this.registerRevocationInf.booleanValue();
	}
	
	public Boolean getRegisterRevocationInfObject() {
		return this.registerRevocationInf;
	}

	
	
	/**
	 * timeStamp and addTimeStamp are two separate flags; setting one does not affect the other.
	 */
	public void setTimeStamp(boolean timeStamp) {
		this.timeStamp = new Boolean(timeStamp);
	}
	
	public void setTimeStampObject(Boolean timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	public boolean getTimeStamp() {
		if (this.timeStamp==null)
			return false;
		else
			return this.timeStamp.booleanValue();
	}
	
	public Boolean getTimeStampObject() {
		return this.timeStamp;
	}
	
	
	public void setIgnoreVerificationCaches(boolean check) {
		this.ignoreVerificationCaches = new Boolean(check);
	}
	
	public void setIgnoreVerificationCachesObject(Boolean check) {
		this.ignoreVerificationCaches = check;
	}
	
	public boolean getIgnoreVerificationCaches() {
		if (this.ignoreVerificationCaches==null)
			return false;
		else
			return this.ignoreVerificationCaches.booleanValue();
	}
	
	public Boolean getIgnoreVerificationCachesObject() {
		return this.ignoreVerificationCaches;
	}
	
	/**
	 * Byte-array getters return the stored array itself, so edits made by the caller change this
	 * object's state.
	 */
	public byte[] getSignedDataEnc() {
		return this.signedDataEnc;
	}
	
	public void setSignedDataEnc(byte[] signedDataEnc) {
		this.signedDataEnc = signedDataEnc;
	}
	
	public byte[] getSignedDataEncObject() {
		return this.signedDataEnc;
	}
	
	public void setSignedDataEncObject(byte[] signedDataEnc) {
		this.signedDataEnc = signedDataEnc;
	}
	
	public void setDataEncoded(String strEncodedData)
	{
		this.dataEncoded = strEncodedData;
	}
	
	public void setDataEncodedObject(String strEncodedData)
	{
		this.dataEncoded = strEncodedData;
	}
	
    public String getDataEncoded()
    {
    	return this.dataEncoded;
    }
    
    public String getDataEncodedObject()
    {
    	return this.dataEncoded;
    }
	
    /**
     * Boxes the int; unset reads as 0 from getOutForm and as null from getOutFormObject.
     */
    public void setOutForm(int outForm) {
		this.outForm = new Integer(outForm);
	}
	
	public void setOutFormObject(Integer outForm) {
		this.outForm = outForm;
	}
	
	public int getOutForm() {
		if (this.outForm==null)
			return 0;
		else
			return this.outForm.intValue();
	}
	
	public Integer getOutFormObject() {
		return this.outForm;
	}
	
	public void setAddTimeStampNonRepudiation(boolean addTimeStamp) {
		this.addTimeStamp = new Boolean(addTimeStamp);
	}
	
	public void setAddTimeStampNonRepudiationObject(Boolean addTimeStamp) {
		this.addTimeStamp = addTimeStamp;
	}
	
	public boolean getAddTimeStampNonRepudiation() {
		if (this.addTimeStamp==null)
			return false;
		else
			return this.addTimeStamp.booleanValue();
	}
	
	public Boolean getAddTimeStampNonRepudiationObject() {
		return this.addTimeStamp;
	}
	
	public void setDigestValue(byte[] value) {
		this.digestValue = value;
	}
	
	public void setDigestValueObject(byte[] value) {
		this.digestValue = value;
	}
	
	public byte[] getDigestValue() {
		return this.digestValue;
	}
	
	public byte[] getDigestValueObject() {
		return this.digestValue;
	}
	
	
	public void setUseDigestValue(boolean useDigest)
	{
		this.useDigestValue = new Boolean(useDigest);
	}
	
	public void setUseDigestValueObject(Boolean useDigest)
	{
		this.useDigestValue = useDigest;
	}
	
	/**
	 * The flag alone changes nothing in this class; unset reads as false.
	 */
	public boolean getUseDigestValue()
	{
		if (this.useDigestValue==null)
		  return false;
		else
		  return this.useDigestValue.booleanValue();
	}
	
	public Boolean getUseDigestValueObject()
	{
		return this.useDigestValue;
	}

	public void setDigestValueEncoded(String strDigestValueEncoded)
	{
		this.digestValueEncoded = strDigestValueEncoded;
	}
	
	public void setDigestValueEncodedObject(String strDigestValueEncoded)
	{
		this.digestValueEncoded = strDigestValueEncoded;
	}
	
    public String getDigestValueEncoded()
    {
    	return this.digestValueEncoded;
    }
    
    public String getDigestValueEncodedObject()
    {
    	return this.digestValueEncoded;
    }
    
	/**
	 * Builds a one-line dump of every field declared in this class. Boxed options print as "null"
	 * when unset. Subclass fields are absent because none of the subclasses overrides this method.
	 */
	public String toString()
	{
		StringBuffer strBuffer = new StringBuffer();
		
	 	strBuffer.append("ParamsSignInfo[");
	 	
	 	strBuffer.append("applicationId = ").append(this.applicationId);
	 	strBuffer.append(", operationTypeId = ").append(this.operationTypeId);
	 	strBuffer.append(", dataType = ").append(this.dataType);
	 	// StringBuffer.append(Object) on a byte array prints its type and identity hash, not its
	 	// contents; the same holds for signedDataEnc and digestValue below.
	 	strBuffer.append(", data = ").append(this.data);
	 	strBuffer.append(", dataEncoded = ").append(this.dataEncoded);
	 	strBuffer.append(", outForm = ").append(this.outForm);
	 	strBuffer.append(", detached = ").append(this.detached);
	 	strBuffer.append(", attachedCertPathLength = ").append(this.attachedCertPathLength);
	 	strBuffer.append(", signatureAlgorithm = ").append(this.signatureAlgorithm);
	 	strBuffer.append(", digestAlgorithm = ").append(this.digestAlgorithm);
	 	
	 	// Guarded because Arrays.asList throws NullPointerException on a null array; otherwise the
	 	// certificates print element by element.
	 	if (this.signatureCertificates == null)
	 	    strBuffer.append(", signatureCertificates = ").append("null");
	 	else
	 	    strBuffer.append(", signatureCertificates = ").append(Arrays.asList(this.signatureCertificates).toString());
	 	
	 	strBuffer.append(", signedData = ").append(this.signedData);
	 	strBuffer.append(", signedDataEnc = ").append(this.signedDataEnc);
	 	strBuffer.append(", includeSignDate = ").append(this.includeSignDate);
	 	strBuffer.append(", includeSubjectKeyIdentifier = ").append(this.includeSubjectKeyIdentifier);
	 	strBuffer.append(", sequential = ").append(this.sequential);
	 	strBuffer.append(", verifySigningCerts = ").append(this.verifySigningCerts);
	 	strBuffer.append(", registerRevocationInf = ").append(this.registerRevocationInf);
	 	strBuffer.append(", ignoreVerificationCaches = ").append(this.ignoreVerificationCaches);
	 	strBuffer.append(", timeStamp = ").append(this.timeStamp);
	 	
	 	strBuffer.append(", registerSign = ").append(this.registerSign);
	 	strBuffer.append(", addTimeStamp = ").append(this.addTimeStamp);
	 	strBuffer.append(", digestValue = ").append(this.digestValue);
	 	strBuffer.append(", digestValueEncoded = ").append(this.digestValueEncoded);
	 	strBuffer.append(", useDigestValue = ").append(this.useDigestValue);
	 	strBuffer.append("]");
	 	
	 	return strBuffer.toString();
	}
}
