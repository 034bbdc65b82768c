/*
 * Declares the two audit hooks, each taking the invocation's parameters as an object array.
 */
package com.quarenia.asf.util.dao;

/**
 * Auditoria de las invocaciones a los servicios web: parametros de entrada y de salida.
 */
public interface GeneralAuditDAO {

  public void auditIN(Object[] aobjObjectParams);

  public void auditOUT(Object[] aobjObjectParams);
}
