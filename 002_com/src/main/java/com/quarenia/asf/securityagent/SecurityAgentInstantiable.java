package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import java.io.Serializable;

import javax.xml.rpc.ServiceException;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;

/**
 * Clase base para realizar la comunicación con los Servicios Web.
 */
public abstract class SecurityAgentInstantiable implements Serializable {

  private static final long serialVersionUID = 1L;

  /** Log. */
  private static Log log = LogProvider.getLog();

  // fichero para crear las llamadas
  private static FileProvider fileProvider;
  private static Service service;

  static {
    try {
      // damos valor a la variable fileProvider mientras se carga la clase
      fileProvider = new FileProvider(LogProvider
          .getProperty("com.quarenia.asf.securityagent.fileclient"));
      service = new Service(fileProvider);
    } catch (Exception e) {
      // On failure service stays null, so createCall will throw NullPointerException.
      log.writeTrace(10, "SecurityAgentInstanciable", "<CInit>",
          "Error durante la lectura del fichero. "
              + JFactoryException.getStackTrace(e));
    }
  }

  /**
   * Each caller gets its own Call, so settings made on it are not shared.
   */
  public Call createCall() throws ServiceException {
    log.writeTrace(20, "SecurityAgentInstanciable", "CreateCall",
        "Creando call synchronized");
    // One Service is shared by all instances; creation of calls is serialized on it.
    synchronized (service) {
      return (Call) service.createCall();
    }
  }
}
