/*
 * Static facade over the time-stamp client operations. Each public method forwards its arguments
 * unchanged to one SecurityAgentTCInstantiable built when the class loads and returns that
 * object's result. Only isCertificateRawValidS does work here: it turns an X509Certificate into
 * base64 text and then takes the same path as isCertificateValidS.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;

import java.io.Serializable;
import java.security.cert.X509Certificate;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Clase para invocar al servicio TSA.
 * 
 */
public class SecurityAgentTC implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /** Log. */
  private static Log log = LogProvider.getLog();

  /**
   * Shared by every thread. It stays null if its construction fails, and every forwarding method
   * then throws NullPointerException.
   */
  private static SecurityAgentTCInstantiable delegate;
  static {
    try {
      // inicializa el delegado
      delegate = new SecurityAgentTCInstantiable();
    } catch (Exception e) {
      // The failure is only traced, so the class still loads.
      log.writeTrace(10, "SecurityAgentTC", "SecurityAgentTC",
          "Error durante la lectura del fichero. "
              + JFactoryException.getStackTrace(e));
    }
  }

  public static ResultVerifyInfoTST checkTimeStampTokenS (
      ParamsVerifyInfoTST verifyParams, String invokingApp) {
    return delegate.checkTimeStampTokenS(verifyParams, invokingApp);
  }

  public static ResultResponseTSTInfo getTimeS(
      ParamsTSTInfo params, String invokingApp) {
    return delegate.getTimeS(params, invokingApp);
  }

  public static ResultInfo isCertificateValidS(
      String base64Certificate, ParamsTSTInfo params, String invokingApp) {
    return delegate.isCertificateValidS(
        base64Certificate, params, invokingApp);
  }

  /**
   * Codifica el certificado en BASE64 y lo valida.
   */
  public static ResultInfo isCertificateRawValidS(
      X509Certificate certificate, ParamsTSTInfo params, String invokingApp) {
    
    String base64Certificate = null;
    try {
      // getEncoded returns the certificate's encoded bytes. A null certificate or an encoding
      // failure is caught and reported as a result rather than thrown.
      base64Certificate = BASE64Encoder.encode(certificate.getEncoded()); 
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentTC", "isCertificateRawValidS",
          "Error obteniendo el BASE64 del certificado: " + t.getMessage() + Log.LS
              + JFactoryException.getStackTrace(t));
      // Error result with code SA_ICV_ERI, returned without contacting the delegate.
      ResultInfo resultInfoError = new ResultInfo(true,  
          "SA_ICV_ERI","Se produjo un error obteniendo el BASE64 del certificado.");
      return resultInfoError;
    }
    // Goes through isCertificateValidS, so both certificate entry points reach the delegate
    // through one method.
    return isCertificateValidS(base64Certificate, params, invokingApp);
  }

  public static ResultResponseTSTInfo submitRequestS(ParamsTSTInfo params,
      String invokingApp) {
    return delegate.submitRequestS(params, invokingApp);
  }

  public static ResultResponseTSTInfo timeStampS (ParamsTSTInfo params,
      String invokingApp) {
    return delegate.timeStampS(params, invokingApp);
  }

  public static ResultSignWithTimeStampInfo addTimeStampToSignS(
      ParamsAddTimeStampToSignInfo params,
      String invokingApp) {
    return delegate.addTimeStampToSignS(params, invokingApp);
  }
}
