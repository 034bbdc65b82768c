/*
 * Associates an application id with a certificate alias id and a crypto operation id, plus a
 * default flag. The numeric ids are nullable Longs with two views: the primitive getters read null
 * as 0, and the Object getters read 0 as null. The flag is a nullable Boolean that getDefault
 * reports as false when unset, while getDefaultObject returns null then.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * PolicyManager AppCertAliasInfo class.
 */
public class AppCertAliasInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  private String applicationId;

  private Long certAliasId;

  private Long cryptoOperationId;

  /**
   * default is a Java keyword, so the field carries a leading underscore while its accessors are
   * named setDefault and getDefault.
   */
  private Boolean _default;

  public AppCertAliasInfo() {
  }

  public void setApplicationId(String applicationIdValue) {
    applicationId = applicationIdValue;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public void setCertAliasId(long certAliasIdValue) {
    certAliasId = new Long(certAliasIdValue);
  }

  /**
   * Null reads as 0, the same as an alias id explicitly set to 0.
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

  public void setCertAliasIdObject(Long certAliasId) {
    this.certAliasId = certAliasId;
  }

  /**
   * setCertAliasId(0) followed by this call yields null, and setCertAliasIdObject(null) followed
   * by getCertAliasId() yields 0.
   */
  public Long getCertAliasIdObject() {
    if (certAliasId != null && certAliasId.longValue() == 0)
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

  /**
   * Returns null when the flag was never set, so callers that need to tell unset from false should
   * use this rather than getDefault.
   */
  public Boolean getDefaultObject() {
    return _default;
  }
}
