/*
 * Associates an application id and an operation type id with a certificate alias id, a crypto
 * operation id and a default flag. The two Long ids and the Boolean flag are nullable. Their
 * primitive getters read null as 0 or false, and the Object getters for the ids also turn a stored
 * 0 into null. Both string fields are returned unchanged by either accessor form.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * PolicyManager AppOpeCertAliasInfo class.
 */
public class AppOpeCertAliasInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  private String applicationId;

  /**
   * A String key, unlike the Long ids beside it. Both accessor forms return it unchanged, null
   * included.
   */
  private String operationTypeId;

  private Long certAliasId;

  private Long cryptoOperationId;

  private Boolean _default;

  public AppOpeCertAliasInfo() {
  }

  public void setApplicationId(String applicationIdValue) {
    applicationId = applicationIdValue;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public void setOperationTypeId(String operationTypeIdValue) {
    operationTypeId = operationTypeIdValue;
  }

  public String getOperationTypeId() {
    return operationTypeId;
  }

  public void setCertAliasId(long certAliasIdValue) {
    certAliasId = new Long(certAliasIdValue);
  }

  /**
   * Null reads as 0, so an unset alias id and one set to 0 look the same here.
   */
  public long getCertAliasId() {
    if (certAliasId == null)
      return 0L;
    else
      return certAliasId.longValue();
  }

  public void setCryptoOperationId(long cryptoOperationIdValue) {
    cryptoOperationId = new Long(cryptoOperationIdValue);
  }

  public long getCryptoOperationId() {
    if (cryptoOperationId == null)
      return 0L;
    else
      return cryptoOperationId.longValue();
  }

  public void setDefault(boolean defaultValue) {
    _default = new Boolean(defaultValue);
  }

  /**
   * An unset flag reads as false here. getDefaultObject returns the null instead, so use that
   * method to tell unset from false.
   */
  public boolean getDefault() {
    if (_default == null)
      return false;
    else
      return _default.booleanValue();
  }

  public void setApplicationIdObject(String applicationId) {
    this.applicationId = applicationId;
  }

  public String getApplicationIdObject() {
    return applicationId;
  }

  public void setOperationTypeIdObject(String operationTypeId) {
    this.operationTypeId = operationTypeId;
  }

  public String getOperationTypeIdObject() {
    return operationTypeId;
  }

  public void setCertAliasIdObject(Long certAliasId) {
    // Shares the field with setCertAliasId. Passing null makes getCertAliasId return 0.
    this.certAliasId = certAliasId;
  }

  public Long getCertAliasIdObject() {
    if (certAliasId != null && certAliasId.intValue() == 0)
    	return null;
    else
      return certAliasId;
  }

  public void setCryptoOperationIdObject(Long cryptoOperationId) {
    this.cryptoOperationId = cryptoOperationId;
  }

  public Long getCryptoOperationIdObject() {
    if (cryptoOperationId != null && cryptoOperationId.intValue() == 0)
    	return null;
    else
      return cryptoOperationId;
  }

  public void setDefaultObject(Boolean _default) {
    this._default = _default;
  }

  public Boolean getDefaultObject() {
    return _default;
  }
}
