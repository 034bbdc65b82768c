package com.quarenia.util.timer;

import com.quarenia.jmp.ConfigurationManager;

/**
 *
 * <p>Title: TimerThread.java</p>
 *
 * <p>Description: Proporciona un mecanismo para permitir que un bloque de código ( <code>Runnable</code> )
 *  se ejecute sin más de <code>timeout</code> ms. Si el tiempo supera lo especificado se componde levantando una excepción</p>
 *
 */
public final class TimerThread
  extends Thread {

  private Runnable _runnable;
  /**
   * Read and written only while holding this thread's monitor.
   */
  private boolean _completed;

  private TimerThread() {
  }

  /**
   *
   * @param r <code>Runnable</code> conteniendo la lógica del código que se desea controlar su ejecución
   * @param timeout Timeout expresado en mili segundos
   * @throws TimeoutException Componde levanta una excepción de tipo TimeoutException
   */
  public TimerThread( Runnable r, long timeout)
    throws TimeoutException {
    this();
    setPriority( Thread.MAX_PRIORITY );
    this._runnable = r;
    this._completed = false;
    setDaemon( true );
    // Starts the worker, then blocks the caller until it finishes or the deadline passes.
    start();

    synchronized ( this ) {
      try {
        // Esperar como mucho hasta el instante límite
        long deadline = System.currentTimeMillis() + timeout;
        long remaining = timeout;
        // The loop handles wake-ups that come before completion. With timeout <= 0, wait(0) waits
        // with no limit.
        while ( !this._completed ) {
          wait( remaining );
          if ( timeout > 0 ) {
            remaining = deadline - System.currentTimeMillis();
            if ( remaining <= 0 ) {
              break;
            }
          }
        }
      }
      catch ( InterruptedException e ) {
        ConfigurationManager.getLog().error( e );
      }
      if ( !this._completed ) {
        // Only requests an interrupt. The runnable keeps running unless it responds to it.
        interrupt();
        throw new TimeoutException( "Thread interrumpido: " +
                                    "El cuerpo de ejecución no se completó en " +
                                    timeout + "ms" );
      }
    }
  }

  public void run() {
    synchronized ( this ) {
      this._completed = false;
    }
    try {
      if ( this._runnable != null ) {
        this._runnable.run();
      }
    }
    finally {
      synchronized ( this ) {
        this._completed = true;
        notifyAll();
      }
    }
  }

}
