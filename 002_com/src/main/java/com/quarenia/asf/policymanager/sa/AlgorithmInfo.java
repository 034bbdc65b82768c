/*
 * Holds one algorithm entry: a numeric id, an OID string, a name, a description and an integer
 * type. The id and the type live in nullable wrappers; their primitive getters read null as 0, and
 * their Object getters read 0 as null. String fields are returned exactly as stored by both
 * accessor forms.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * PolicyManager AlgorithmInfo class.
 */
public class AlgorithmInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  private Long algId;

  private String oid;

  private String algName;

  private String algDescription;

  /**
   * Null until set. A type of 0 cannot be told apart from an unset type through either getter.
   */
  private Integer algType;

  public AlgorithmInfo() {
  }

  public void setAlgId(long algIdValue) {
    algId = new Long(algIdValue);
  }

  /**
   * Null reads as 0, so an entry whose id was never assigned reports 0.
   */
  public long getAlgId() {
    if (algId == null)
      return 0L;
    else
      return algId.longValue();
  }

  public void setOid(String oidValue) {
    oid = oidValue;
  }

  public String getOid() {
    return oid;
  }

  public void setAlgName(String algNameValue) {
    algName = algNameValue;
  }

  public String getAlgName() {
    return algName;
  }

  public void setAlgDescription(String algDescriptionValue) {
    algDescription = algDescriptionValue;
  }

  public String getAlgDescription() {
    return algDescription;
  }

  public void setAlgType(int algTypeValue) {
    algType = new Integer(algTypeValue);
  }

  public int getAlgType() {
    if (algType == null)
      return 0;
    else
      return algType.intValue();
  }

  public void setAlgIdObject(Long algId) {
    this.algId = algId;
  }

  public Long getAlgIdObject() {
    if (algId != null && algId.longValue() == 0)
    	return null;
    else
      return algId;
  }

  public void setOidObject(String oid) {
    this.oid = oid;
  }

  public String getOidObject() {
    return oid;
  }

  public void setAlgNameObject(String algName) {
    this.algName = algName;
  }

  public String getAlgNameObject() {
    return algName;
  }

  public void setAlgDescriptionObject(String algDescription) {
    this.algDescription = algDescription;
  }

  public String getAlgDescriptionObject() {
    return algDescription;
  }

  public void setAlgTypeObject(Integer algType) {
    this.algType = algType;
  }

  /**
   * For example, setAlgType(0) followed by this call yields null, and setAlgType(3) yields 3.
   */
  public Integer getAlgTypeObject() {
    if (algType != null && algType.intValue() == 0)
    	return null;
    else
      return algType;
  }
}
