/*
 * Holds either an integer value or nothing (unknown). It writes the integer as bare
 * two's-complement content bytes.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import java.io.IOException;
import java.io.OutputStream;

public class UnknownInfo
{
  public boolean unknown;
  public int value = 0;
  
  public String toString()
  {
    if (!this.unknown) {
      return Integer.toString(this.value);
    }
    return "";
  }
  
  public Object getValue()
  {
    if (this.unknown) {
      return null;
    }
    return new Integer(this.value);
  }
  
  public UnknownInfo(int value)
  {
    this.value = value;
    this.unknown = false;
  }
  
  public UnknownInfo()
  {
    this.unknown = true;
  }
  
  /**
   * Writes the low byte first. This stops once the rest is all 0 or all 1 bits, then adds a 0x00
   * or 0xFF byte if the last sign bit disagrees. For example, 128 writes 0x80 then 0x00.
   */
  public void encode(OutputStream os)
    throws IOException
  {
    if (!this.unknown)
    {
      byte d = 0;
      int i = this.value;
      do
      {
        os.write(d = (byte)i);
        i >>= 8;
      } while ((i != 0) && (i != -1));
      
      if (((i == 0) && (d < 0)) || ((i == -1) && (d >= 0))) {
        os.write(i);
      }
    }
  }
}
