/*
 * Carries the options of an XMLDSig signature on top of the shared ParamsSignInfo: the data and
 * its encoding, enveloped or detached mode, certificate ids, digest algorithm, target ids and
 * elements, precomputed references, and many flags. Each setter stores its argument as is and each
 * getter returns the stored value, so arrays and byte buffers are shared with the caller.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Parameters of an XMLDSig signature.
 */
public class ParamsSignXMLInfo extends com.quarenia.commoncomponent.sa.signature.ParamsSignInfo {

	/**
	 * A Long, so null means not set; no value is checked here.
	 */
	private Long dataType;

	public void setDataType(Long dataType) {
		this.dataType = dataType;
	}

	/**
	 * Stored as given; XMLByBlockUtils.checkEncoding can turn null, "" or "undefined" into UTF-8
	 * and an alias into its canonical name.
	 */
	private String encoding;

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	private Boolean useDigestValue;

	public void setUseDigestValue(Boolean useDigestValue) {
		this.useDigestValue = useDigestValue;
	}

	public Boolean getUseDigestValue() {
		return useDigestValue;
	}

	/**
	 * Each entry describes a reference whose digest is already computed; getReferenceToSign
	 * returns the same array object.
	 */
	private ParamsReferenceInfo[] referenceToSign;

	public void setReferenceToSign(ParamsReferenceInfo[] referenceToSign) {
		this.referenceToSign = referenceToSign;
	}

	/**
	 * Typed Object, so this class puts no limit on what is stored and readers must cast.
	 */
	private Object dataEncoded;

	public void setDataEncoded(Object dataEncoded) {
		this.dataEncoded = dataEncoded;
	}

	private Object signedDataEnc;

	public void setSignedDataEnc(Object signedDataEnc) {
		this.signedDataEnc = signedDataEnc;
	}

	private String signedData;

	public void setSignedData(String signedData) {
		this.signedData = signedData;
	}

	/**
	 * The caller's array itself is kept and returned by getData, with no copy.
	 */
	private byte[] data;

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * Boolean wrappers have a null state; passing a null getEnveloped() or getDetached() to a
	 * boolean parameter, such as those of XMLByBlockUtils.getDataToSign, throws
	 * NullPointerException on unboxing.
	 */
	private Boolean enveloped;

	public void setEnveloped(Boolean enveloped) {
		this.enveloped = enveloped;
	}

	private Boolean detached;

	public void setDetached(Boolean detached) {
		this.detached = detached;
	}

	/**
	 * These are the ids the caller's ExtraParamsHandlerIface resolves through getPrivateKey and
	 * getCertificate.
	 */
	private String[] signatureCertificates;

	public void setSignatureCertificates(String[] signatureCertificates) {
		this.signatureCertificates = signatureCertificates;
	}

	private Integer attachedCertPathLength;

	public void setAttachedCertPathLength(Integer attachedCertPathLength) {
		this.attachedCertPathLength = attachedCertPathLength;
	}


	private Boolean sequential;

	public void setSequential(Boolean sequential) {
		this.sequential = sequential;
	}

	private Boolean includeSignDate;

	public void setIncludeSignDate(Boolean includeSignDate) {
		this.includeSignDate = includeSignDate;
	}

	/**
	 * Ids of elements to sign; the array is shared with the caller and returned unchanged by
	 * getIdsToSign.
	 */
	private String[] idsToSign;

	public void setIdsToSign(String[] idsToSign) {
		this.idsToSign = idsToSign;
	}

	/**
	 * A Long, the type XMLUtil.getDigestAlgorithmName takes; that lookup gives null for ids other
	 * than 1, 2, 15 and 18.
	 */
	private Long digestAlgorithm;

	public void setDigestAlgorithm(Long digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	private String xMLParentElement;

	public void setXMLParentElement(String xMLParentElement) {
		this.xMLParentElement = xMLParentElement;
	}

	private Boolean includeSubjectKeyIdentifier;

	public void setIncludeSubjectKeyIdentifier(Boolean includeSubjectKeyIdentifier) {
		this.includeSubjectKeyIdentifier = includeSubjectKeyIdentifier;
	}

	private String overrideUri;

	public void setOverrideUri(String overrideUri) {
		this.overrideUri = overrideUri;
	}

	private Boolean registerRevocationInf;

	public void setRegisterRevocationInf(Boolean registerRevocationInf) {
		this.registerRevocationInf = registerRevocationInf;
	}

	private Boolean ignoreVerificationCaches;

	public void setIgnoreVerificationCaches(Boolean ignoreVerificationCaches) {
		this.ignoreVerificationCaches = ignoreVerificationCaches;
	}

	private Boolean registerSign;

	public void setRegisterSign(Boolean registerSign) {
		this.registerSign = registerSign;
	}

	private Boolean addTimeStampToSignatureInNonRepudiation;

	public void setAddTimeStampToSignatureInNonRepudiation(Boolean addTimeStampToSignatureInNonRepudiation) {
		this.addTimeStampToSignatureInNonRepudiation = addTimeStampToSignatureInNonRepudiation;
	}

	private Boolean useExternalKeystores;

	public void setUseExternalKeystores(Boolean useExternalKeystores) {
		this.useExternalKeystores = useExternalKeystores;
	}

	private Object aliasesPins;

	public void setAliasesPins(Object aliasesPins) {
		this.aliasesPins = aliasesPins;
	}

	/**
	 * Typed Object, unlike the byte[] digest of ParamsReferenceInfo; the stored form is not fixed
	 * here.
	 */
	private Object digestValue;

	public void setDigestValue(Object digestValue) {
		this.digestValue = digestValue;
	}

	private Object digestValueEncoded;

	public void setDigestValueEncoded(Object digestValueEncoded) {
		this.digestValueEncoded = digestValueEncoded;
	}

	private Boolean timeStamp;

	public void setTimeStamp(Boolean timeStamp) {
		this.timeStamp = timeStamp;
	}

	private Object signatureAlgorithm;

	public void setSignatureAlgorithm(Object signatureAlgorithm) {
		this.signatureAlgorithm = signatureAlgorithm;
	}

	private Integer verifySigningCerts;

	public void setVerifySigningCerts(Integer verifySigningCerts) {
		this.verifySigningCerts = verifySigningCerts;
	}

	public String[] getSignatureCertificates() {
		return signatureCertificates;
	}

	public Boolean getEnveloped() {
		return enveloped;
	}

	public Long getDigestAlgorithm() {
		return digestAlgorithm;
	}

	public String getEncoding() {
		return encoding;
	}

	public String getSignedData() {
		return signedData;
	}

	public byte[] getData() {
		return data;
	}

	public Boolean getDetached() {
		return detached;
	}

	public ParamsReferenceInfo[] getReferenceToSign() {
		return referenceToSign;
	}

	public String getOverrideUri() {
		return overrideUri;
	}

	public String getXMLParentElement() {
		return xMLParentElement;
	}

	public String[] getIdsToSign() {
		return idsToSign;
	}
}
