/*
 * Holds one signature record: three numeric ids, a certificate serial number, signer strings, a
 * sign date, a correctness flag, an error id and a level, each kept in a nullable field. Every
 * field has two accessor pairs that share the same storage. The primitive pair reads an unset
 * field as 0 or false. The Object pair passes null through and, for the Long and Integer fields,
 * also turns a stored 0 into null. As a result, 0 and unset look the same from either side, while
 * the Boolean flag keeps false distinct from null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.math.BigInteger;

import jfactory.exchange.InfoAccessor;

/**
 * Nonrepudiation SignInfo class.
 */
public class SignInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  /**
   * Null until a setter runs. Written by both setSignId and setSignIdObject, so whichever was
   * called last decides what both getters see.
   */
  private Long signId;

  private Long documentId;

  private Long certTypeId;

  private BigInteger serialNumber;

  private String dni;

  private String subject;

  private java.util.Date signDate;

  /**
   * Null means the flag was never set. getIsSignedCorrect reports that as false, while
   * getIsSignedCorrectObject returns the null itself.
   */
  private Boolean isSignedCorrect;

  private Long signErrorId;

  private String fullName;

  /**
   * Null until set. getLevel reads null as 0, and getLevelObject reads 0 as null.
   */
  private Integer level;

    public SignInfo() {
    }

    public void setSignId(long signIdValue) {
        signId = new Long(signIdValue);
    }

    /**
     * Returns 0 both when the id was never set and when it was set to 0, so the two cases cannot
     * be told apart here.
     */
    public long getSignId() {
        if (signId == null)
            return 0L;
        else
            return signId.longValue();
    }

    public void setDocumentId(long documentIdValue) {
        documentId = new Long(documentIdValue);
    }

    public long getDocumentId() {
        if (documentId == null)
            return 0L;
        else
            return documentId.longValue();
    }

    public void setCertTypeId(long certTypeIdValue) {
        certTypeId = new Long(certTypeIdValue);
    }

    public long getCertTypeId() {
        if (certTypeId == null)
            return 0L;
        else
            return certTypeId.longValue();
    }

    /**
     * The reference is stored as given. Null is accepted, and getSerialNumber then returns null,
     * with no 0 substitution as for the Long ids.
     */
    public void setSerialNumber(BigInteger serialNumberValue) {
        serialNumber = serialNumberValue;
    }

    public BigInteger getSerialNumber() {
        return serialNumber;
    }

    public void setDni(String dniValue) {
        dni = dniValue;
    }

    public String getDni() {
        return dni;
    }

    public void setSubject(String subjectValue) {
        subject = subjectValue;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Stores the Date reference itself, so later changes the caller makes to that Date object show
     * through getSignDate.
     */
    public void setSignDate(java.util.Date signDateValue) {
        signDate = signDateValue;
    }

    public java.util.Date getSignDate() {
        return signDate;
    }

    /**
     * Stores false as Boolean false, not null. After setIsSignedCorrect(false),
     * getIsSignedCorrectObject returns false, because only the numeric Object getters fold their
     * zero into null.
     */
    public void setIsSignedCorrect(boolean isSignedCorrectValue) {
        isSignedCorrect = new Boolean(isSignedCorrectValue);
    }

    public boolean getIsSignedCorrect() {
        if (isSignedCorrect == null)
            return false;
        else
            return isSignedCorrect.booleanValue();
    }

    public void setSignErrorId(long signErrorIdValue) {
        signErrorId = new Long(signErrorIdValue);
    }

    public long getSignErrorId() {
        if (signErrorId == null)
            return 0L;
        else
            return signErrorId.longValue();
    }

    public void setFullName(String fullNameValue) {
        fullName = fullNameValue;
    }

    public String getFullName() {
        return fullName;
    }

    public void setSignIdObject(Long signId) {
        this.signId = signId;
    }

    /**
     * A stored 0 comes back as null. For example, setSignId(0) followed by this call yields null,
     * while getSignId() yields 0. Any other value, negatives included, is returned as stored.
     */
    public Long getSignIdObject() {
        if (signId != null && signId.longValue() == 0)
            return null;
        else
            return signId;
    }

    public void setDocumentIdObject(Long documentId) {
        this.documentId = documentId;
    }

    public Long getDocumentIdObject() {
        if (documentId != null && documentId.longValue() == 0)
            return null;
        else
            return documentId;
    }

    public void setCertTypeIdObject(Long certTypeId) {
        this.certTypeId = certTypeId;
    }

    public Long getCertTypeIdObject() {
        if (certTypeId != null && certTypeId.longValue() == 0)
            return null;
        else
            return certTypeId;
    }

    public void setSerialNumberObject(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Reads the same field as getSerialNumber. No zero check is made here, so BigInteger.ZERO is
     * returned as is.
     */
    public BigInteger getSerialNumberObject() {
        return serialNumber;
    }

    public void setDniObject(String dni) {
        this.dni = dni;
    }

    public String getDniObject() {
        return dni;
    }

    public void setSubjectObject(String subject) {
        this.subject = subject;
    }

    public String getSubjectObject() {
        return subject;
    }

    public void setSignDateObject(java.util.Date signDate) {
        this.signDate = signDate;
    }

    public java.util.Date getSignDateObject() {
        return signDate;
    }

    public void setIsSignedCorrectObject(Boolean isSignedCorrect) {
        this.isSignedCorrect = isSignedCorrect;
    }

    /**
     * Unlike the numeric Object getters, this returns a stored false unchanged, so null is the
     * only "unset" value.
     */
    public Boolean getIsSignedCorrectObject() {
        return isSignedCorrect;
    }

    public void setSignErrorIdObject(Long signErrorId) {
        this.signErrorId = signErrorId;
    }

    /**
     * After setSignErrorIdObject(null), getSignErrorId() gives 0, and after setSignErrorId(0),
     * this gives null: both views collapse 0 and unset.
     */
    public Long getSignErrorIdObject() {
        if (signErrorId != null && signErrorId.longValue() == 0)
            return null;
        else
            return signErrorId;
    }

    public void setFullNameObject(String fullName) {
        this.fullName = fullName;
    }

    public String getFullNameObject() {
        return fullName;
    }

    
    public int getLevel() {
      if ( level == null )
        return 0;
      else
        return level.intValue();
    }
    
    public void setLevel(int level) {
      this.level = new Integer(level);
    }

    
    /**
     * For example, setLevel(0) followed by this call gives null, and setLevelObject(5) followed by
     * getLevel() gives 5.
     */
    public Integer getLevelObject() {
      if ( level != null &&
           level.intValue() == 0 )
        return null;
      else
        return level;
    }
    
    public void setLevelObject(Integer level) {
      this.level = level;
    }

}
