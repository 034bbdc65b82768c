/*
 * Holds the revocation details of a certificate, namely the revocation time and an optional
 * numeric reason, and converts reason codes to and from their names. A reason of -1 means no
 * reason is given. In that case encode writes only the time. Otherwise encode writes the reason as
 * an enumerated value under context tag [0].
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class RevokedInfo
{
  /**
   * Starts as -1 (no reason), which both toString and encode check to leave the reason out.
   */
  private int reasonCode = noReasonCodeInfo;
  public Date generalizedTime = null;
  public static final int noReasonCodeInfo = -1;
  public static final int unspecified = 0;
  public static final int cACompromise = 2;
  public static final int keyCompromise = 1;
  public static final int affiliationChanged = 3;
  public static final int superseded = 4;
  public static final int cessationOfOperation = 5;
  public static final int certificateHold = 6;
  public static final int removeFromCRL = 8;
  public static final int privilegeWithdrawn = 9;
  public static final int aACompromise = 10;
  
  /**
   * Names are matched without regard to case. Both "unspecified" and any name not listed return
   * -1, so a record built from such a name is encoded with no reason. A null name throws
   * NullPointerException because equalsIgnoreCase is called on it.
   */
  public static int fromStringRevocationReason(String code)
  {
    if (code.equalsIgnoreCase("unspecified")) {
      return -1;
    }
    if (code.equalsIgnoreCase("keyCompromise")) {
      return 1;
    }
    if (code.equalsIgnoreCase("cACompromise")) {
      return 2;
    }
    if (code.equalsIgnoreCase("affiliationChanged")) {
      return 3;
    }
    if (code.equalsIgnoreCase("superseded")) {
      return 4;
    }
    if (code.equalsIgnoreCase("cessationOfOperation")) {
      return 5;
    }
    if (code.equalsIgnoreCase("certificateHold")) {
      return 6;
    }
    if (code.equalsIgnoreCase("removeFromCRL")) {
      return 8;
    }
    if (code.equalsIgnoreCase("privilegeWithdrawn")) {
      return 9;
    }
    if (code.equalsIgnoreCase("aACompromise")) {
      return 10;
    }
    return -1;
  }
  
  /**
   * Both -1 and 0 give "unspecified". The value 7 and any other code not listed fall through to
   * "Unsupported Revocation Reason".
   */
  public static String toStringRevocationReason(int rCode)
  {
    switch (rCode)
    {
    case -1: 
      return "unspecified";
    case 0: 
      return "unspecified";
    case 1: 
      return "keyCompromise";
    case 2: 
      return "cACompromise";
    case 3: 
      return "affiliationChanged";
    case 4: 
      return "superseded";
    case 5: 
      return "cessationOfOperation";
    case 6: 
      return "certificateHold";
    case 8: 
      return "removeFromCRL";
    case 9: 
      return "privilegeWithdrawn";
    case 10: 
      return "aACompromise";
    }
    return "Unsupported Revocation Reason";
  }
  
  public String toStringRevocationReason()
  {
    return toStringRevocationReason(this.reasonCode);
  }
  
  public String toString()
  {
    StringBuffer sbf = new StringBuffer();
    sbf.append(new StringBuffer().append("revocationTime: ").append(this.generalizedTime).toString());
    // The reason is printed as its number, not its name. For example, code 1 prints ",
    // revocationReason: 1".
    if (this.reasonCode != -1) {
      sbf.append(new StringBuffer().append(", revocationReason: ").append(this.reasonCode).toString());
    }
    return sbf.toString();
  }
  
  public Date getRevocationTime()
  {
    return this.generalizedTime;
  }
  
  public int getReasonCode()
  {
    return this.reasonCode;
  }
  
  public void setReasonCode(int code)
  {
    this.reasonCode = code;
  }
  
  public RevokedInfo(Date generalizedTime)
  {
    this.generalizedTime = generalizedTime;
  }
  
  public RevokedInfo(Date generalizedTime, int code)
  {
    this.generalizedTime = generalizedTime;
    this.reasonCode = code;
  }
  
  public void encode(OutputStream os)
    throws IOException
  {
    // The buffer is filled back to front, so order matters here. The enumerated bytes are written
    // first, then their length (size after minus size before, k - m), then the [0] tag, which
    // leaves the tag in front of them. The time is written last, so it leads the encoding. os must
    // be a BAOSInvertido or the casts throw ClassCastException.
    if (this.reasonCode != -1)
    {
      int m = ((BAOSInvertido)os).size();
      DerCoder.encodeEnum(this.reasonCode, os);
      int k = ((BAOSInvertido)os).size();
      DerCoder.longitud(k - m, os);
      DerCoder.etiqueta(0, 128, true, os);
    }
    DerCoder.encodeGeneralizedTime(this.generalizedTime, os);
  }
}
