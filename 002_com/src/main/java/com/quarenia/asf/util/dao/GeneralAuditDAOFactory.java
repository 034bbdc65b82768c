/*
 * Keeps a static map from thread name to client IP, which the calling thread itself fills and
 * clears.
 */
package com.quarenia.asf.util.dao;

import java.util.Hashtable;

/**
 * IP del cliente de la invocacion en curso, por nombre de hilo: el handler de verificacion la
 * anota antes de la invocacion y la auditoria de entrada la retira.
 */
public class GeneralAuditDAOFactory {

  /**
   * Hashtable rejects null values, which is why AddThreadNameAndIP skips a null IP instead of
   * storing it.
   */
  private static final Hashtable threadIPs = new Hashtable();

  public static void AddThreadNameAndIP(String ip) {
    if (ip != null) {
      threadIPs.put(Thread.currentThread().getName(), ip);
    }
  }

  public static void DeleteThreadNameAndIP() {
    threadIPs.remove(Thread.currentThread().getName());
  }
}
