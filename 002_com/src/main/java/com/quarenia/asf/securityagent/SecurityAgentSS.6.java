package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

/**
 * Clase SecurityAgentSS
 * Implementa Serializable para poder usarla
 */

public class SecurityAgentSS implements java.io.Serializable {
  
  /**
   * Definicion del modulo de Log a utilizar por la aplicacion.
   */
  private static Log log = LogProvider.getLog();
  
  public static java.lang.Class paramsVerifyInfoClass;
  
/*
   * Metodo que comprueba que las longitudes de digest y algoritmo
   * coinciden entre sí. Si no es el caso, da error.
   * En caso contrario, se realiza la verificacion de la firma.
   *
      */
  public static ResultVerifyInfoSet verifySignatureHashS(ParamsVerifyInfo paramsVerifyInfo, String groupName) {
    // Preparo el objeto de retorno ponindo el valor por defecto a ResultInfo
    ResultVerifyInfoSet resultVerifyInfo = new ResultVerifyInfoSet();
    // This default result is set up before any check so that every early return has a result to
    // hand back.
    ResultInfo ri = new ResultInfo(false, "", "");
    resultVerifyInfo.setResultInfo(ri);
    log.writeTrace(20, "SecurityAgentSS", "verifySignatureHashS", "Entrando en verifySignatureHashS.");
    //digest y algoritmo de digest deben coincidir, ambos tienen que existir y ambos deben tener el mismo numero de elementos
    if (paramsVerifyInfo.getDigestValue() != null && paramsVerifyInfo.getDigestValue().length > 0 && paramsVerifyInfo.getDigestAlgorithm() != null && paramsVerifyInfo.getDigestAlgorithm().length > 0 && paramsVerifyInfo.getDigestValue().length == paramsVerifyInfo.getDigestAlgorithm().length && paramsVerifyInfo.getUseDigestValue()) {
      // Each digest is checked against the algorithm at the same index, and the first mismatch
      // ends the method. Algorithm codes other than 1, 15 and 2 get no length check.
      for (int i = 0; i < paramsVerifyInfo.getDigestValue().length; i++) {
        // la longitud de un digest con SHA1 es 20 bytes
        if (paramsVerifyInfo.getDigestAlgorithm()[i] == 1L && paramsVerifyInfo.getDigestValue()[i].length != 20) {
          // Each algorithm has its own result code so the caller can tell which length check
          // failed. Example: code 1 with a 32-byte digest yields SA_SIG_SHA.
          ri = new ResultInfo(true, "SA_SIG_SHA", "La longitud del digest y la definida por el algoritmo no son similares.");
          resultVerifyInfo.setResultInfo(ri);
          log.writeTrace(10, "SecurityAgentSS", "SignHashS", "La longitud del digest y la definida por el algoritmo no son similares.");    
          return resultVerifyInfo;
        }
        // la longitud de un digest con SHA256 es 32 bytes
        if (paramsVerifyInfo.getDigestAlgorithm()[i] == 15L && paramsVerifyInfo.getDigestValue()[i].length != 32) {
          ri = new ResultInfo(true, "SA_SIG_S256", "La longitud del digest y la definida por el algoritmo no son similares.");
          resultVerifyInfo.setResultInfo(ri);
          log.writeTrace(10, "SecurityAgentSS", "SignHashS", "La longitud del digest y la definida por el algoritmo no son similares.");    
          return resultVerifyInfo;
        }
        // la longitud de un digest con MD5 es 16 bytes
        if (paramsVerifyInfo.getDigestAlgorithm()[i] == 2L && paramsVerifyInfo.getDigestValue()[i].length != 16) {
          ri = new ResultInfo(true, "SA_SIG_MD5", "La longitud del digest y la definida por el algoritmo no son similares.");
          resultVerifyInfo.setResultInfo(ri);
          log.writeTrace(10, "SecurityAgentSS", "SignHashS", "La longitud del digest y la definida por el algoritmo no son similares.");    
          return resultVerifyInfo;
        }

      }

      //Se usa el mismo metodo de verificacion para firmas y hashes
      return verifySignatureS(paramsVerifyInfo, groupName);
    }
    
    // Reached when either array is null or empty, their lengths differ, or getUseDigestValue() is
    // false; no verification is run and the caller gets an error.
    ri = new ResultInfo(true, "SA_SIG_NDG", "No se puede determinar el digest.");
    resultVerifyInfo.setResultInfo(ri);
    return resultVerifyInfo;
  }
  
}
