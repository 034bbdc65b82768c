package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
CertTypeInfo Class
 */
public class CertTypeInfo extends InfoAccessor {
  /**
   * Each property is held as a wrapper so it can be null. The primitive getters turn null into 0
   * or false, and the Object getters return the field itself.
   */
  private static final long serialVersionUID = 1L;

  //The property  certTypeId
private Integer certTypeId; 

  //The property  issuer
private String issuer; 

  //The property  serialNumber
private String serialNumber; 

  //The property  className
private String className; 

  //The property  crlCacheTimeout
private Long crlCacheTimeout; 

  //The property  status
private Boolean status; 

  //The property  tsaId
private Long tsaId; 

  /**
  *@param certTypeIdValue 
   */
public void setCertTypeId(int certTypeIdValue) {
  certTypeId = new Integer(certTypeIdValue);
}

  /**
  *@return int 
   */
public int getCertTypeId() {
  // A null id reads as 0 here. getCertTypeIdObject reads both null and 0 as null, so neither
  // getter tells an unset id from 0.
  if (certTypeId == null) {
    return 0;
  }
  return certTypeId.intValue();
}

  /**
  *@param issuerValue 
   */
public void setIssuer(String issuerValue) {
  issuer = issuerValue;
}

  /**
  *@return java.lang.String 
   */
public String getIssuer() {
  return issuer;
}

  /**
  *@param serialNumberValue 
   */
public void setSerialNumber(String serialNumberValue) {
  serialNumber = serialNumberValue;
}

  /**
  *@return java.lang.String 
   */
public String getSerialNumber() {
  return serialNumber;
}

  /**
  *@param classNameValue 
   */
public void setClassName(String classNameValue) {
  className = classNameValue;
}

  /**
  *@return java.lang.String 
   */
public String getClassName() {
  return className;
}

  /**
  *@param crlCacheTimeoutValue 
   */
public void setCrlCacheTimeout(long crlCacheTimeoutValue) {
  crlCacheTimeout = new Long(crlCacheTimeoutValue);
}

  /**
  *@return long 
   */
public long getCrlCacheTimeout() {
  // A null timeout reads as 0. getCrlCacheTimeoutObject returns the field unchanged, so there null
  // and 0 stay apart.
  if (crlCacheTimeout == null) {
    return 0;
  }
  return crlCacheTimeout.longValue();
}

  /**
  *@param certTypeId 
   */
public void setCertTypeIdObject(Integer certTypeId) {
  this.certTypeId = certTypeId;
}

  /**
  *@return java.lang.Integer 
   */
public Integer getCertTypeIdObject() {
  // A stored 0 is reported as null, so setCertTypeId(0) followed by this getter gives null.
  if (certTypeId != null) {
    if (certTypeId.intValue() == 0) {
      return null;
    }
  }
  return certTypeId;
}

  /**
  *@param issuer 
   */
public void setIssuerObject(String issuer) {
  this.issuer = issuer;
}

  /**
  *@return java.lang.String 
   */
public String getIssuerObject() {
  return issuer;
}

  /**
  *@param serialNumber 
   */
public void setSerialNumberObject(String serialNumber) {
  this.serialNumber = serialNumber;
}

  /**
  *@return java.lang.String 
   */
public String getSerialNumberObject() {
  return serialNumber;
}

  /**
  *@param className 
   */
public void setClassNameObject(String className) {
  this.className = className;
}

  /**
  *@return java.lang.String 
   */
public String getClassNameObject() {
  return className;
}

  /**
  *@param crlCacheTimeout 
   */
public void setCrlCacheTimeoutObject(Long crlCacheTimeout) {
  this.crlCacheTimeout = crlCacheTimeout;
}

  /**
  *@return java.lang.Long 
   */
public Long getCrlCacheTimeoutObject() {
  return crlCacheTimeout;
}



  /**
  *@return boolean 
   */
public boolean getStatus() {
// An unset status reads as false, while getStatusObject still returns null.
if (status == null) {
    return false;
  }
  return status.booleanValue();
}

  /**
  *@param status 
   */
public void setStatus(boolean status) {
  this.status = new Boolean(status);
}

  /**
  *@param status 
   */
public void setStatusObject(Boolean status) {
  this.status = status;
}

  /**
  *@return java.lang.Boolean 
   */
public Boolean getStatusObject() {
  return status;
}


  /**
  *@param tsaId 
   */
public void setTsaIdObject(Long tsaId) {
  this.tsaId = tsaId;
}


  /**
  *@param tsaId 
   */
public void setTsaId(long tsaId) {
  this.tsaId = new Long(tsaId);
}

  /**
  *@return java.lang.Long 
   */
public Long getTsaIdObject() {
  return tsaId;
}

  /**
  *@return long 
   */
public long getTsaId() {
  // A null tsaId reads as 0. getTsaIdObject does not map 0 to null, unlike getCertTypeIdObject.
  if (tsaId == null) {
    return 0;
  }
  return tsaId.longValue();
}

}
