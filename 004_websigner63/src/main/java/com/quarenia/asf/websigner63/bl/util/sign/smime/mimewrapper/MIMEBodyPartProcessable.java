/*
 * Wraps a javax.mail BodyPart as a MIMEProcessable: write sends the part's byte stream to the
 * output through BodyPart.writeTo, and getContent hands back the wrapped part itself.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime.mimewrapper;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMEException;

import java.io.IOException;
import java.io.OutputStream;

import com.quarenia.tbsutil.logs.Log;
import javax.mail.BodyPart;
import javax.mail.MessagingException;

class MIMEBodyPartProcessable
  implements MIMEProcessable
{
  private static Log log = UtilLogs.getLog(MIMEBodyPartProcessable.class);
  private BodyPart bodyPart;

  private MIMEBodyPartProcessable(BodyPart paramBodyPart)
  {
    log.writeTrace(20, "Entrando en el Constructor.");
    this.bodyPart = paramBodyPart;
  }

  public void write(OutputStream paramOutputStream)
    throws IOException, SMIMEException
  {
    try
    {
      log.writeTrace(20, "Entrando en write.");
      this.bodyPart.writeTo(paramOutputStream);
    }
    catch (MessagingException localMessagingException)
    {
      // MessagingException is rewrapped as SMIMEException with the original as cause, so callers
      // only see the exception types the interface declares.
      throw new SMIMEException("can't write BodyPart to stream.", localMessagingException);
    }
  }

  /**
   * Returns the same BodyPart object, not a copy, so changes made through it show up in later
   * write calls.
   */
  public Object getContent()
  {
    return this.bodyPart;
  }
}
