package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

/** 
 * Implementación del interfaz ISecurityAgentSS. 
 **/
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

  /**
   * Log que se utiliza.
   */
  private Log log = null;
	
  private static Class paramsSignCADESInfoClass;


  /**
   * Comprueba que la longitud de cada digest coincide con la de su algoritmo y,
   * si es así, verifica la firma.
   */
  public ResultVerifyInfoSet verifySignatureHashS(ParamsVerifyInfo params, String signatureType) {
    ResultVerifyInfoSet res = new ResultVerifyInfoSet();
    // This default (false, empty code and text) is what callers get back when the input check
    // below rejects the parameters.
    res.setResultInfo(new ResultInfo(false,"",""));
    
    log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureHashS","Entrando en verifySignatureHashS.");
    
    // Digests and algorithms are paired by index, so both arrays must be non-empty and equal in
    // length, and digest use must be enabled. Otherwise nothing is verified.
    if ((params.getDigestValue()==null) || (params.getDigestValue().length<=0) || (params.getDigestAlgorithm()==null) || 
        (params.getDigestAlgorithm().length<=0) ||
        ((params.getDigestValue().length != params.getDigestAlgorithm().length)) ||
        (!params.getUseDigestValue())) {
      return res;
    }
    else {
      for (int i=0; i<params.getDigestValue().length; i++) {
        // Algorithm codes 1, 15 and 2 must carry 20, 32 and 16 bytes. Any other code is not
        // checked. The first mismatch returns an error result.
        if ((params.getDigestAlgorithm()[i]==1) && (params.getDigestValue()[i].length!=20)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_SHA","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
        if ((params.getDigestAlgorithm()[i]==15) && (params.getDigestValue()[i].length!=32)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_S256","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
        if ((params.getDigestAlgorithm()[i]==2) && (params.getDigestValue()[i].length!=16)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_MD5","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
      }
      // Reached only when every checked digest has its expected length.
      return verifySignatureS(params,signatureType);
    }    
  }
  
  
}
