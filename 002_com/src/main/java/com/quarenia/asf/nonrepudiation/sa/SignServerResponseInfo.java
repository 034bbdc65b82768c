/*
 * Links a signature id to a server response id, each kept in a nullable Long. The primitive
 * getters read an unset id as 0, and the Object getters read a stored 0 as null, so both views
 * treat 0 and unset alike.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Nonrepudiation SignServerResponseInfo class.
 */
public class SignServerResponseInfo extends InfoAccessor {
    
  private static final long serialVersionUID = 1L; 

  private Long signId;

  private Long serverResponseId;

  public SignServerResponseInfo() {
  }

  public void setSignId(long signIdValue) {
    signId = new Long(signIdValue);
  }

  public long getSignId() {
    if (signId == null)
      return 0L;
    else
      return signId.longValue();
  }

  public void setServerResponseId(long serverResponseIdValue) {
    serverResponseId = new Long(serverResponseIdValue);
  }

  public long getServerResponseId() {
    if (serverResponseId == null)
      return 0L;
    else
      return serverResponseId.longValue();
  }

  public void setSignIdObject(Long signId) {
    this.signId = signId;
  }

  /**
   * For example, setSignId(0) makes this return null, while setSignIdObject(null) makes
   * getSignId() return 0.
   */
  public Long getSignIdObject() {
    if (signId != null && signId.longValue() == 0)
    	return null;
    else
      return signId;
  }

  public void setServerResponseIdObject(Long serverResponseId) {
    this.serverResponseId = serverResponseId;
  }

  /**
   * Same rule as getSignIdObject. A negative id is not zero and is returned unchanged.
   */
  public Long getServerResponseIdObject() {
    if (serverResponseId != null && serverResponseId.longValue() == 0)
    	return null;
    else
      return serverResponseId;
  }
}
