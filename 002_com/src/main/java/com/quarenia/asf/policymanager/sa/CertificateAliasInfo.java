/*
 * Holds a record with three long ids, issuer, serial number, nickname and password strings, and a
 * pending flag, each in a nullable field. Each field is reachable through a plain accessor pair
 * and an Object accessor pair that share the same storage. Primitive getters hide an unset value
 * as 0 or false, and the Object getters of the three ids also report a stored 0 as null. String
 * fields pass through both pairs unchanged, including null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
CertificateAliasInfo Class
 */
public class CertificateAliasInfo extends InfoAccessor {
  private static final long serialVersionUID = 1L;

  //The property  certificateAliasId
private Long certificateAliasId; 

  //The property  issuer
private String issuer; 

  //The property  serialNumber
private String serialNumber; 

  //The property  nickname
private String nickname; 

  //The property  password
private String password; 

  //The property  cryptoLocationId
private Long cryptoLocationId; 

  //The property  cryptoOperationId
private Long cryptoOperationId; 

  //The property  pending
private Boolean pending; 

  /**
  *@param certificateAliasIdValue 
   */
public void setCertificateAliasId(long certificateAliasIdValue) {
  // After this setter the id is non-null even for 0, yet getCertificateAliasIdObject will still
  // report that 0 as null.
  certificateAliasId = new Long(certificateAliasIdValue);
}

  /**
  *@return long 
   */
public long getCertificateAliasId() {
  if (certificateAliasId == null) {
    return 0;
  }
  return certificateAliasId.longValue();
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
  *@param nicknameValue 
   */
public void setNickname(String nicknameValue) {
  nickname = nicknameValue;
}

  /**
  *@return java.lang.String 
   */
public String getNickname() {
  return nickname;
}

  /**
  *@param passwordValue 
   */
public void setPassword(String passwordValue) {
  // The value is kept exactly as given with no conversion, and both getPassword and
  // getPasswordObject hand back that same String.
  password = passwordValue;
}

  /**
  *@return java.lang.String 
   */
public String getPassword() {
  return password;
}

  /**
  *@param cryptoLocationIdValue 
   */
public void setCryptoLocationId(long cryptoLocationIdValue) {
  cryptoLocationId = new Long(cryptoLocationIdValue);
}

  /**
  *@return long 
   */
public long getCryptoLocationId() {
  // Returning 0 when unset keeps callers from an unboxing NullPointerException, so 0 stands for
  // both unset and an explicit 0.
  if (cryptoLocationId == null) {
    return 0;
  }
  return cryptoLocationId.longValue();
}

  /**
  *@param cryptoOperationIdValue 
   */
public void setCryptoOperationId(long cryptoOperationIdValue) {
  cryptoOperationId = new Long(cryptoOperationIdValue);
}

  /**
  *@return long 
   */
public long getCryptoOperationId() {
  if (cryptoOperationId == null) {
    return 0;
  }
  return cryptoOperationId.longValue();
}

  /**
  *@param certificateAliasId 
   */
public void setCertificateAliasIdObject(Long certificateAliasId) {
  this.certificateAliasId = certificateAliasId;
}

  /**
  *@return java.lang.Long 
   */
public Long getCertificateAliasIdObject() {
  // For example, setCertificateAliasIdObject(Long.valueOf(0)) stores a boxed 0, and this getter
  // then returns null, the same as if the field had never been set.
  if (certificateAliasId != null) {
    if (certificateAliasId.longValue() == 0) {
      return null;
    }
  }
  return certificateAliasId;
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
  *@param nickname 
   */
public void setNicknameObject(String nickname) {
  this.nickname = nickname;
}

  /**
  *@return java.lang.String 
   */
public String getNicknameObject() {
  return nickname;
}

  /**
  *@param password 
   */
public void setPasswordObject(String password) {
  this.password = password;
}

  /**
  *@return java.lang.String 
   */
public String getPasswordObject() {
  return password;
}

  /**
  *@param cryptoLocationId 
   */
public void setCryptoLocationIdObject(Long cryptoLocationId) {
  // Passing null clears the field; getCryptoLocationId then reads 0 and getCryptoLocationIdObject
  // reads null.
  this.cryptoLocationId = cryptoLocationId;
}

  /**
  *@return java.lang.Long 
   */
public Long getCryptoLocationIdObject() {
  if (cryptoLocationId != null) {
    if (cryptoLocationId.longValue() == 0) {
      return null;
    }
  }
  return cryptoLocationId;
}

  /**
  *@param cryptoOperationId 
   */
public void setCryptoOperationIdObject(Long cryptoOperationId) {
  this.cryptoOperationId = cryptoOperationId;
}

  /**
  *@return java.lang.Long 
   */
public Long getCryptoOperationIdObject() {
  // Same 0-to-null rule as the other ids, so a caller checking for null here sees both unset and
  // zero.
  if (cryptoOperationId != null) {
    if (cryptoOperationId.longValue() == 0) {
      return null;
    }
  }
  return cryptoOperationId;
}

  /**
  *@param pending 
   */
public void setPending(boolean pending) {
  this.pending = new Boolean(pending);
}

  /**
  *@return boolean 
   */
public boolean getPending() {
  // An unset flag reads as false, so false covers both never set and explicitly false; only
  // getPendingObject tells them apart.
  if (pending == null) {
    return false;
  }
  return pending.booleanValue();
}

  /**
  *@param pending 
   */
public void setPendingObject(Boolean pending) {
  this.pending = pending;
}

  /**
  *@return java.lang.Boolean 
   */
public Boolean getPendingObject() {
  // Returns null when unset and, unlike the id getters, keeps an explicit false instead of mapping
  // it to null.
  return pending;
}

}
