package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Describes one recipient of an encryption: its certificate or alias, how the certificate is
 * located, and the key algorithms. Each property has a plain and an Object accessor pair on the
 * same field. The pairs differ only in how unset and zero are reported.
 */
public class CipherRecipientInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Recipient certificate
	 */
	private String certificate;

	/**
	 * @param certificate
	 */
	public void setCertificate(String certificate) {
		this.certificate=certificate;
	}

	/**
	 * @param certificate
	 */
	public void setCertificateObject(String certificate) {
		this.certificate = certificate;
	}

	/**
	 * @return the certificate
	 */
	public String getCertificate() {
		return certificate;
	}

	/**
	 * @return the certificate
	 */
	public String getCertificateObject() {
		return certificate;
	}

	/**
	 * Alias of the recipient certificate
	 */
	private String certificateAlias;

	/**
	 * @param certificateAlias
	 */
	public void setCertificateAlias(String certificateAlias) {
		this.certificateAlias=certificateAlias;
	}

	/**
	 * @param certificateAlias
	 */
	public void setCertificateAliasObject(String certificateAlias) {
		this.certificateAlias=certificateAlias;
	}

	/**
	 * @return the certificateAlias
	 */
	public String getCertificateAlias() {
		return certificateAlias;
	}

	/**
	 * @return the certificateAlias
	 */
	public String getCertificateAliasObject() {
		return this.certificateAlias;
	}

	private Long keyCipherAlgorithm;

	/**
	 * @param keyCipherAlgorithmValue
	 */
	public void setKeyCipherAlgorithm(long keyCipherAlgorithmValue) {
		this.keyCipherAlgorithm = new Long(keyCipherAlgorithmValue);
	}

	/**
	 * @param keyCipherAlgorithm
	 */
	public void setKeyCipherAlgorithmObject(Long keyCipherAlgorithm) {
		this.keyCipherAlgorithm = keyCipherAlgorithm;
	}

	private Long wrapAlgorithm;

	/**
	 * @param wrapAlgorithm
	 */
	public void setWrapAlgorithm(long wrapAlgorithm) {
		this.wrapAlgorithm = new Long(wrapAlgorithm);
	}

	/**
	 * @param wrapAlgorithm
	 */
	public void setWrapAlgorithmObject(Long wrapAlgorithm) {
		this.wrapAlgorithm = wrapAlgorithm;
	}

	/**
	 * @return the keyCipherAlgorithm
	 */
	public long getKeyCipherAlgorithm() {
		// An unset value reads as 0L.
		if (this.keyCipherAlgorithm != null)
			return this.keyCipherAlgorithm.longValue();
		return 0L;
	}

	/**
	 * @return the keyCipherAlgorithm, or null when it is 0
	 */
	public Long getKeyCipherAlgorithmObject() {
		// Zero and unset are both reported as null. So setKeyCipherAlgorithm(0) followed by this
		// call gives null, while getKeyCipherAlgorithm() gives 0.
		if (this.keyCipherAlgorithm != null && this.keyCipherAlgorithm.longValue()==0L)
			return null;
		return this.keyCipherAlgorithm;
	}

	/**
	 * @return the wrapAlgorithm
	 */
	public long getWrapAlgorithm() {
		if (this.wrapAlgorithm != null)
			return this.wrapAlgorithm.longValue();
		return 0L;
	}

	/**
	 * @return the wrapAlgorithm, or null when it is 0
	 */
	public Long getWrapAlgorithmObject() {
		// Same rule as the key cipher algorithm: a stored 0 comes back as null.
		if (this.wrapAlgorithm != null && this.wrapAlgorithm.longValue()==0L)
			return null;
		return this.wrapAlgorithm;
	}

	private Long certificateTypeLocation;

	/**
	 * @param certificateTypeLocation
	 */
	public void setCertificateTypeLocation(long certificateTypeLocation) {
		this.certificateTypeLocation = new Long(certificateTypeLocation);
	}

	/**
	 * @param certificateTypeLocation
	 */
	public void setCertificateTypeLocationObject(Long certificateTypeLocation) {
		this.certificateTypeLocation = certificateTypeLocation;
	}

	/**
	 * @return the certificateTypeLocation
	 */
	public long getCertificateTypeLocation() {
		if (this.certificateTypeLocation != null)
			return this.certificateTypeLocation.longValue();
		return 0L;
	}

	/**
	 * @return the certificateTypeLocation, or null when it is 0
	 */
	public Long getCertificateTypeLocationObject() {
		// A stored 0 comes back as null, while getCertificateTypeLocation() reports both 0 and
		// unset as 0L.
		if (this.certificateTypeLocation != null && this.certificateTypeLocation.longValue()==0L)
			return null;
		return this.certificateTypeLocation;
	}

	private Boolean validUse;

	/**
	 * @param validUse
	 */
	public void setValidUse(boolean validUse) {
		this.validUse = new Boolean(validUse);
	}

	/**
	 * @param validUse
	 */
	public void setValidUseObject(Boolean validUse) {
		this.validUse = validUse;
	}

	/**
	 * @return the validUse
	 */
	public boolean getValidUse() {
		// Unset reads as false. Only getValidUseObject tells unset from false, by returning null.
		if (this.validUse != null)
			return this.validUse.booleanValue();
		return false;
	}

	/**
	 * @return the validUse
	 */
	public Boolean getValidUseObject() {
		return this.validUse;
	}

	/**
	 * Held by reference, so the criterion object is shared with whoever set it.
	 */
	private LDAPSearchCertInfo ldapSearchCriterion;

	/**
	 * @param ldapSearchCriterion
	 */
	public void setLdapSearchCriterion(
			LDAPSearchCertInfo ldapSearchCriterion) {
		this.ldapSearchCriterion = ldapSearchCriterion;
	}

	/**
	 * @param ldapSearchCriterion
	 */
	public void setLdapSearchCriterionObject(
			LDAPSearchCertInfo ldapSearchCriterion) {
		this.ldapSearchCriterion = ldapSearchCriterion;
	}

	/**
	 * @return the ldapSearchCriterion
	 */
	public LDAPSearchCertInfo getLdapSearchCriterion() {
		return ldapSearchCriterion;
	}

	/**
	 * @return the ldapSearchCriterion
	 */
	public LDAPSearchCertInfo getLdapSearchCriterionObject() {
		return this.ldapSearchCriterion;
	}

	private Long recipientType;

	/**
	 * @param recipientTypeValue
	 */
	public void setRecipientType(long recipientTypeValue) {
		this.recipientType = new Long(recipientTypeValue);
	}

	/**
	 * @param recipientType
	 */
	public void setRecipientTypeObject(Long recipientType) {
		this.recipientType = recipientType;
	}

	/**
	 * @return the recipientType
	 */
	public long getRecipientType() {
		if (this.recipientType != null)
			return this.recipientType.longValue();
		return 0L;
	}

	/**
	 * @return the recipientType, or null when it is 0
	 */
	public Long getRecipientTypeObject() {
		// A stored 0 comes back as null, the same as an unset type.
		if (this.recipientType != null && this.recipientType.longValue()==0L)
			return null;
		return this.recipientType;
	}

	private Boolean includeSubjectKeyIdentifier;

	/**
	 * @param includeSKI
	 */
	public void setIncludeSubjectKeyIdentifier(boolean includeSKI) {
		this.includeSubjectKeyIdentifier = new Boolean(includeSKI);
	}

	/**
	 * @param includeSKI
	 */
	public void setIncludeSubjectKeyIdentifierObject(Boolean includeSKI) {
		this.includeSubjectKeyIdentifier = includeSKI;
	}

	/**
	 * @return the includeSubjectKeyIdentifier
	 */
	public boolean getIncludeSubjectKeyIdentifier() {
		// Unset reads as false.
		if (this.includeSubjectKeyIdentifier == null)
			return false;
		return this.includeSubjectKeyIdentifier.booleanValue();
	}

	/**
	 * @return the includeSubjectKeyIdentifier
	 */
	public Boolean getIncludeSubjectKeyIdentifierObject() {
		return this.includeSubjectKeyIdentifier;
	}
}
