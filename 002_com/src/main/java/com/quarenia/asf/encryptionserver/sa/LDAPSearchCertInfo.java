package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Criteria for finding recipient certificates by search: attribute aliases with their values, a
 * certificate type, and whether only the first certificate found is returned.
 */
public class LDAPSearchCertInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;
	
	/**
	 * If true only the first certificate found is returned
	 */
	private Boolean firstCertificateOnly;

	private String [] attributeAliases;

	private String [] attributeValues;

	/**
	 * @return the attributeAliases
	 */
	public String [] getAttributeAliases() {
		// Both arrays are stored and returned by reference, so changes a caller makes to an array
		// after setting it are seen here.
		return attributeAliases;
	}

	/**
	 * @param attributeAliases
	 */
	public void setAttributeAliases(String [] attributeAliases) {
		this.attributeAliases = attributeAliases;
	}

	/**
	 * @return the attributeAliases
	 */
	public String [] getAttributeAliasesObject() {
		return attributeAliases;
	}

	/**
	 * @param attributeAliases
	 */
	public void setAttributeAliasesObject(String [] attributeAliases) {
		this.attributeAliases = attributeAliases;
	}

	/**
	 * @return the attributeValues
	 */
	public String [] getAttributeValues() {
		return attributeValues;
	}

	/**
	 * @param attributeValues
	 */
	public void setAttributeValues(String [] attributeValues) {
		this.attributeValues = attributeValues;
	}

	/**
	 * @return the attributeValues
	 */
	public String [] getAttributeValuesObject() {
		return attributeValues;
	}

	/**
	 * @param attributeValues
	 */
	public void setAttributeValuesObject(String [] attributeValues) {
		this.attributeValues = attributeValues;
	}

	/**
	 * @param firstCertificateOnly
	 */
	public void setFirstCertificateOnly(boolean firstCertificateOnly) {
		this.firstCertificateOnly = new Boolean(firstCertificateOnly);
	}

	/**
	 * @param firstCertificateOnly
	 */
	public void setFirstCertificateOnlyObject(Boolean firstCertificateOnly) {
		this.firstCertificateOnly = firstCertificateOnly;
	}

	/**
	 * @return the firstCertificateOnly
	 */
	public boolean getFirstCertificateOnly() {
		// Unset reads as false. Only getFirstCertificateOnlyObject tells unset from an explicit
		// false.
		if (this.firstCertificateOnly != null)
			return this.firstCertificateOnly.booleanValue();
		return false;
	}

	/**
	 * @return the firstCertificateOnly
	 */
	public Boolean getFirstCertificateOnlyObject() {
		return this.firstCertificateOnly;
	}

	private Integer certTypeId;

	/**
	 * @param certTypeIdValue
	 */
	public void setCertTypeId(int certTypeIdValue) {
		this.certTypeId = new Integer(certTypeIdValue);
	}

	/**
	 * @return the certTypeId
	 */
	public int getCertTypeId() {
		// Unset reads as 0. Unlike the Long fields of the sibling classes, getCertTypeIdObject
		// does not turn a stored 0 into null.
		if (this.certTypeId == null)
			return 0;
		return this.certTypeId.intValue();
	}

	/**
	 * @param certTypeId
	 */
	public void setCertTypeIdObject(Integer certTypeId) {
		this.certTypeId = certTypeId;
	}

	/**
	 * @return the certTypeId
	 */
	public Integer getCertTypeIdObject() {
		return this.certTypeId;
	}
}
