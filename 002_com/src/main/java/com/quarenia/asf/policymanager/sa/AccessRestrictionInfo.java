/*
 * Holds one access restriction entry: a numeric id plus string values for the application id, IP
 * address, certificate alias, issuer and serial number. Only the id uses two different views:
 * getAccessRestrictionId reads null as 0, and getAccessRestrictionIdObject reads 0 as null. Each
 * string field has two getter and setter pairs that read and write the same field with no
 * conversion, so the plain and Object forms are interchangeable.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * PolicyManager AccessRestrictionInfo class.
 */
public class AccessRestrictionInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  private Long accessRestrictionId;

  private String applicationId;

  private String ipAddress;

  private String certAlias;

  private String issuer;

  /**
   * Kept as a String, unlike the BigInteger serial number in SignInfo. No format is checked by any
   * setter.
   */
  private String serialNumber;

  public AccessRestrictionInfo() {
  }

  public void setAccessRestrictionId(long accessRestrictionIdValue) {
    accessRestrictionId = new Long(accessRestrictionIdValue);
  }

  /**
   * An unset id reads as 0, the same as an id explicitly set to 0.
   */
  public long getAccessRestrictionId() {
    if (accessRestrictionId == null)
      return 0L;
    else
      return accessRestrictionId.longValue();
  }

  public void setApplicationId(String applicationIdValue) {
    applicationId = applicationIdValue;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public void setIpAddress(String ipAddressValue) {
    ipAddress = ipAddressValue;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setCertAlias(String certAliasValue) {
    certAlias = certAliasValue;
  }

  public String getCertAlias() {
    return certAlias;
  }

  public void setIssuer(String issuerValue) {
    issuer = issuerValue;
  }

  public String getIssuer() {
    return issuer;
  }

  public void setSerialNumber(String serialNumberValue) {
    serialNumber = serialNumberValue;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setAccessRestrictionIdObject(Long accessRestrictionId) {
    this.accessRestrictionId = accessRestrictionId;
  }

  /**
   * A stored 0 comes back as null. For example, setAccessRestrictionId(0) followed by this getter
   * yields null, while getAccessRestrictionId() yields 0.
   */
  public Long getAccessRestrictionIdObject() {
    if (accessRestrictionId != null && accessRestrictionId.longValue() == 0)
    	return null;
    else
      return accessRestrictionId;
  }

  public void setApplicationIdObject(String applicationId) {
    this.applicationId = applicationId;
  }

  /**
   * Returns the same field as getApplicationId, null and empty strings included.
   */
  public String getApplicationIdObject() {
    return applicationId;
  }

  public void setIpAddressObject(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getIpAddressObject() {
    return ipAddress;
  }

  public void setCertAliasObject(String certAlias) {
    this.certAlias = certAlias;
  }

  public String getCertAliasObject() {
    return certAlias;
  }

  public void setIssuerObject(String issuer) {
    this.issuer = issuer;
  }

  public String getIssuerObject() {
    return issuer;
  }

  public void setSerialNumberObject(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumberObject() {
    return serialNumber;
  }
}
