/*
 * Holds one row of settings, each in a nullable field: three numeric ids, a URI string, a
 * priority, a timeout and a nested MethodAdditionalDataInfoSet. Every field has a primitive-typed
 * accessor pair and an Object-typed pair that read and write the same storage, so mixing them is
 * allowed and the last write wins. Unset numeric fields read as 0 through the primitive getters.
 * The Object getters of the three ids map 0 to null, but those of priority and timeout return the
 * field as stored.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
CertTypeRevocationCheckMethodInfo Class
 */
public class CertTypeRevocationCheckMethodInfo extends InfoAccessor {
  private static final long serialVersionUID = 1L;

  //The property  certTypeRevCheckMetId
private Long certTypeRevCheckMetId; 

  //The property  certTypeId
private Integer certTypeId; 

  //The property  revCheckMethodId
private Integer revCheckMethodId; 

  //The property  uri
private String uri; 

  //The property  priority
private Integer priority; 

  //The property  timeout
private Long timeout; 

  //The property  additionalData
private MethodAdditionalDataInfoSet additionalData; 

  /**
  *@param certTypeRevCheckMetIdValue 
   */
public void setCertTypeRevCheckMetId(long certTypeRevCheckMetIdValue) {
  // Boxes the primitive, so the field is non-null once this setter runs; only the Object setter
  // can clear it back to null.
  certTypeRevCheckMetId = new Long(certTypeRevCheckMetIdValue);
}

  /**
  *@return long 
   */
public long getCertTypeRevCheckMetId() {
  if (certTypeRevCheckMetId == null) {
    return 0;
  }
  return certTypeRevCheckMetId.longValue();
}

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
  if (certTypeId == null) {
    return 0;
  }
  return certTypeId.intValue();
}

  /**
  *@param revCheckMethodIdValue 
   */
public void setRevCheckMethodId(int revCheckMethodIdValue) {
  revCheckMethodId = new Integer(revCheckMethodIdValue);
}

  /**
  *@return int 
   */
public int getRevCheckMethodId() {
  if (revCheckMethodId == null) {
    return 0;
  }
  return revCheckMethodId.intValue();
}

  /**
  *@param uriValue 
   */
public void setUri(String uriValue) {
  uri = uriValue;
}

  /**
  *@return java.lang.String 
   */
public String getUri() {
  return uri;
}

  /**
  *@param priorityValue 
   */
public void setPriority(int priorityValue) {
  priority = new Integer(priorityValue);
}

  /**
  *@return int 
   */
public int getPriority() {
  if (priority == null) {
    return 0;
  }
  return priority.intValue();
}

  /**
  *@param timeoutValue 
   */
public void setTimeout(long timeoutValue) {
  timeout = new Long(timeoutValue);
}

  /**
  *@return long 
   */
public long getTimeout() {
  if (timeout == null) {
    return 0;
  }
  return timeout.longValue();
}

  /**
  *@param additionalDataValue 
   */
public void setAdditionalData(MethodAdditionalDataInfoSet additionalDataValue) {
  // Stores the reference passed in, so the same object is shared with the caller and returned by
  // getAdditionalData; null is accepted.
  additionalData = additionalDataValue;
}

  /**
  *@return MethodAdditionalDataInfoSet 
   */
public MethodAdditionalDataInfoSet getAdditionalData() {
  return additionalData;
}

  /**
  *@param certTypeRevCheckMetId 
   */
public void setCertTypeRevCheckMetIdObject(Long certTypeRevCheckMetId) {
  this.certTypeRevCheckMetId = certTypeRevCheckMetId;
}

  /**
  *@return java.lang.Long 
   */
public Long getCertTypeRevCheckMetIdObject() {
  // A stored 0 comes back as null: setCertTypeRevCheckMetId(0) followed by this call yields null,
  // while the primitive getter yields 0.
  if (certTypeRevCheckMetId != null) {
    if (certTypeRevCheckMetId.longValue() == 0) {
      return null;
    }
  }
  return certTypeRevCheckMetId;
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
  if (certTypeId != null) {
    if (certTypeId.intValue() == 0) {
      return null;
    }
  }
  return certTypeId;
}

  /**
  *@param revCheckMethodId 
   */
public void setRevCheckMethodIdObject(Integer revCheckMethodId) {
  this.revCheckMethodId = revCheckMethodId;
}

  /**
  *@return java.lang.Integer 
   */
public Integer getRevCheckMethodIdObject() {
  if (revCheckMethodId != null) {
    if (revCheckMethodId.intValue() == 0) {
      return null;
    }
  }
  return revCheckMethodId;
}

  /**
  *@param uri 
   */
public void setUriObject(String uri) {
  this.uri = uri;
}

  /**
  *@return java.lang.String 
   */
public String getUriObject() {
  return uri;
}

  /**
  *@param priority 
   */
public void setPriorityObject(Integer priority) {
  this.priority = priority;
}

  /**
  *@return java.lang.Integer 
   */
public Integer getPriorityObject() {
  // Unlike the id getters, no 0-to-null mapping happens here. After setPriority(0) this returns a
  // boxed 0, and it is null only if never set or set to null.
  return priority;
}

  /**
  *@param timeout 
   */
public void setTimeoutObject(Long timeout) {
  this.timeout = timeout;
}

  /**
  *@return java.lang.Long 
   */
public Long getTimeoutObject() {
  // Same as priority: a stored 0 is returned as 0, and null means the field was never set or was
  // cleared through setTimeoutObject.
  return timeout;
}

  /**
  *@param additionalData 
   */
public void setAdditionalDataObject(MethodAdditionalDataInfoSet additionalData) {
  // Writes the same field as setAdditionalData, so the two setters are interchangeable.
  this.additionalData = additionalData;
}

  /**
  *@return MethodAdditionalDataInfoSet 
   */
public MethodAdditionalDataInfoSet getAdditionalDataObject() {
  return additionalData;
}

}
