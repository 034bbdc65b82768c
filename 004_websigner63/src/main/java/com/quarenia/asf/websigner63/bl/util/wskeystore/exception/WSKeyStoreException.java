/*
 * Checked exception for key store errors; the two public constants hold fixed messages for an
 * invalid store type and for an incompatible one.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.exception;

public class WSKeyStoreException extends Exception
{
  private static final long VERSION_ID = 1L;
  public static final String INVALID_KEYSTORE_TYPE_EXCEPTION = "Invalid KeyStore type or browser";
  public static final String UNCOMPATIBLE_SO_KS_EXCEPTION = "KeyStore type or browser uncompatible with SO";

  private WSKeyStoreException()
  {
  }

  public WSKeyStoreException(String paramString)
  {
    super(paramString);
  }

  public WSKeyStoreException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }

  /**
   * The cause's getMessage becomes this exception's message, so that message may be null; a null
   * cause throws NullPointerException here.
   */
  public WSKeyStoreException(Throwable paramThrowable)
  {
    super(paramThrowable.getMessage(), paramThrowable);
  }
}
