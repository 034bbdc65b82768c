/*
 * Wraps raw bytes as a MIMEProcessable and writes them to the stream unchanged.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime.mimewrapper;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMEException;

import java.io.IOException;
import java.io.OutputStream;

import com.quarenia.tbsutil.logs.Log;

public class MIMEProcessableByteArray
  implements MIMEProcessable
{
  private static Log log = UtilLogs.getLog(MIMEProcessableByteArray.class);
  private byte[] content;

  public MIMEProcessableByteArray(byte[] paramArrayOfByte)
  {
    log.writeTrace(20, "Entrando en el Constructor.");
    // The caller's array is stored by reference, so changes the caller makes to it later show up
    // in write.
    this.content = paramArrayOfByte;
  }

  public void write(OutputStream paramOutputStream)
    throws IOException, SMIMEException
  {
    log.writeTrace(20, "Entrando en write.");
    paramOutputStream.write(this.content);
  }

  /**
   * Returns a clone, so callers cannot alter the bytes that write sends.
   */
  public Object getContent()
  {
    return this.content.clone();
  }
}
