package com.quarenia.util.timer;

/**
 * Excepción para manejar error de timeout.
 */
public class TimeoutException extends Exception {

  /**
   * Thrown by TimerThread when the runnable does not finish within its timeout.
   */
  public TimeoutException( String msg ){
    super ( msg );
  }

}
