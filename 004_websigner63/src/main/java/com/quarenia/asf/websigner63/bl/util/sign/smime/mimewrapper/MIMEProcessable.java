/*
 * Contract for S/MIME content wrappers: write sends the content to a stream, and getContent
 * exposes the wrapped value.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime.mimewrapper;

import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMEException;

import java.io.IOException;
import java.io.OutputStream;

public abstract interface MIMEProcessable
{
  public abstract void write(OutputStream paramOutputStream)
    throws IOException, SMIMEException;

  public abstract Object getContent();
}
