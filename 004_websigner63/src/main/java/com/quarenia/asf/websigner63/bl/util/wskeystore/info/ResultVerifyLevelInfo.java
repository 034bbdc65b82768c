/*
 * Mutable pair of an Integer result code and an error string; the constructor sets both, the
 * setters can replace them, and neither is checked.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.info;

public class ResultVerifyLevelInfo
{
  private Integer verifyResult;
  private String error;

  public ResultVerifyLevelInfo(Integer paramInteger, String paramString)
  {
    this.verifyResult = paramInteger;
    this.error = paramString;
  }

  public Integer getVerifyResult()
  {
    return this.verifyResult;
  }

  public void setVerifyResult(Integer paramInteger)
  {
    this.verifyResult = paramInteger;
  }

  public String getError()
  {
    return this.error;
  }

  public void setError(String paramString)
  {
    this.error = paramString;
  }
}
