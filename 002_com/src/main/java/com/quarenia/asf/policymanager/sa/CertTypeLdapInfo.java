/*
 * Holds three values as nullable wrapper fields: a long id, a base context string and an int id.
 * Each value has two accessor styles. The plain getters turn an unset field into 0, while the
 * Object getters for both ids turn a stored 0 into null, so neither path lets a caller tell 0 from
 * unset. Both setter styles write the same fields, so the last call of either kind wins.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
CertTypeLdapInfo Class
 */
public class CertTypeLdapInfo extends InfoAccessor {
  private static final long serialVersionUID = 1L;

  //The property  certTypeId
private Long certTypeId; 

  //The property  baseContext
private String baseContext; 

  //The property  ldapId
private Integer ldapId; 

  /**
  *@param certTypeIdValue 
   */
public void setCertTypeId(long certTypeIdValue) {
  certTypeId = new Long(certTypeIdValue);
}

  /**
  *@return long 
   */
public long getCertTypeId() {
  // An unset id reads as 0 here rather than failing on unboxing.
  if (certTypeId == null) {
    return 0;
  }
  return certTypeId.longValue();
}

  /**
  *@param baseContextValue 
   */
public void setBaseContext(String baseContextValue) {
  baseContext = baseContextValue;
}

  /**
  *@return java.lang.String 
   */
public String getBaseContext() {
  return baseContext;
}

  /**
  *@param ldapIdValue 
   */
public void setLdapId(int ldapIdValue) {
  ldapId = new Integer(ldapIdValue);
}

  /**
  *@return int 
   */
public int getLdapId() {
  if (ldapId == null) {
    return 0;
  }
  return ldapId.intValue();
}

  /**
  *@param certTypeId 
   */
public void setCertTypeIdObject(Long certTypeId) {
  this.certTypeId = certTypeId;
}

  /**
  *@return java.lang.Long 
   */
public Long getCertTypeIdObject() {
  // Zero is reported as null: after setCertTypeId(0), this returns null while getCertTypeId
  // returns 0.
  if (certTypeId != null) {
    if (certTypeId.longValue() == 0) {
      return null;
    }
  }
  return certTypeId;
}

  /**
  *@param baseContext 
   */
public void setBaseContextObject(String baseContext) {
  this.baseContext = baseContext;
}

  /**
  *@return java.lang.String 
   */
public String getBaseContextObject() {
  return baseContext;
}

  /**
  *@param ldapId 
   */
public void setLdapIdObject(Integer ldapId) {
  this.ldapId = ldapId;
}

  /**
  *@return java.lang.Integer 
   */
public Integer getLdapIdObject() {
  if (ldapId != null) {
    if (ldapId.intValue() == 0) {
      return null;
    }
  }
  return ldapId;
}

}
