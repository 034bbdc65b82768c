package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.BASE64Decoder;
import jfactory.util.Log;

/**
 * Signature-server security agent. It holds the checks applied to signing parameters before a
 * signature is made.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable
{
	
	private static final long serialVersionUID = 1L;
	
    private Log log = null;
	
    private static Class paramsSignCADESInfoClass;
    
	/**
     * Verifica que los parametros de la firma sean validos, inicializando los que lo necesiten.
     * 
     * @param paramsSign objeto
     * @return ParamsSignInfo 
     */
    private ParamsSignInfo checkSignatureParams(ParamsSignInfo paramsSign)
    {
        new ParamsSignInfo();
        // The checked parameters are written back into the request object itself
        ParamsSignInfo params;
        // Every branch yields the very same object, so params and paramsSign are one instance. A
        // value set through params is seen at once when read back through paramsSign.
        if (paramsSign instanceof ParamsSignWSSInfo)
        {
            params = (ParamsSignWSSInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignXMLInfo)
        {
            params = (ParamsSignXMLInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignSMIMEInfo)
        {
            params = (ParamsSignSMIMEInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignXADESInfo)
        {
            params = (ParamsSignXADESInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignCADESInfo)
        {
            params = (ParamsSignCADESInfo) paramsSign;
        }
        else
        {
            params = paramsSign;
        }
        
        // Clears any result already on the object before checking. Every rejection below replaces
        // it with a result whose first argument is true and returns at once, so only the first
        // problem found is reported. Callers must inspect the result info, since no exception is
        // thrown for bad input.
        params.setResultInfo(new ResultInfo(false, "", ""));

        String signerId = paramsSign.getApplicationId();
        String operationTypeId = paramsSign.getOperationTypeId();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Entrando en checkSignatureParams");
                
        params.setApplicationId(paramsSign.getApplicationId());
        params.setOperationTypeId(paramsSign.getOperationTypeId());
        params.setUseDigestValue(paramsSign.getUseDigestValue());
        // Only data types 1, 3 and 7 are checked for conflicting inputs; any other data type goes
        // straight on. With the digest flag set, the digest may be given raw or Base64-encoded but
        // not both. Without the flag, the same rule holds for the data. A null or zero-length
        // value counts as absent, so an empty array next to a filled string passes. This check
        // runs before the operation id check, so a request failing both reports SA_CSP_DVN or
        // SA_CSP_DNU, not SA_CSP_OIN.
        if (paramsSign.getDataType() == 3L
            || paramsSign.getDataType() == 7L
            || paramsSign.getDataType() == 1L)
        {
          if (paramsSign.getUseDigestValue())
          {
            if (paramsSign.getDigestValue() != null && paramsSign.getDigestValue().length > 0
                && paramsSign.getDigestValueEncoded() != null
                && paramsSign.getDigestValueEncoded().length() > 0)
            {
              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
              params.setResultInfo(new ResultInfo(true, "SA_CSP_DVN",
              "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
              return params;
            }
          }
          else
          {
            if (paramsSign.getData() != null && paramsSign.getData().length > 0
                && paramsSign.getDataEncoded() != null
                && paramsSign.getDataEncoded().length() > 0)
            {
              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
              params.setResultInfo(new ResultInfo(true, "SA_CSP_DNU",
                  "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
              return params;
            }
          }
        }
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Entrando en verificar parametros de firma");
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("applicationId: ").append(signerId).toString());
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("operationTypeId: ").append(operationTypeId).toString());
        
        params.setDigestValue(paramsSign.getDigestValue());
        params.setDigestValueEncoded(paramsSign.getDigestValueEncoded());
        params.setData(paramsSign.getData());
        params.setDataEncoded(paramsSign.getDataEncoded());
        params.setDataType(paramsSign.getDataType());
        params.setSignedData(paramsSign.getSignedData());
        params.setSignedDataEnc(paramsSign.getSignedDataEnc());
        params.setDetached(paramsSign.getDetached());
        params.setTimeStamp(paramsSign.getTimeStamp());
        params.setRegisterSign(paramsSign.getRegisterSign());
        params.setIncludeSubjectKeyIdentifierObject(paramsSign.getIncludeSubjectKeyIdentifierObject());
        params.setSequential(paramsSign.getSequential());
        params.setRegisterRevocationInfObject(paramsSign.getRegisterRevocationInfObject());
        params.setIgnoreVerificationCachesObject(paramsSign.getIgnoreVerificationCachesObject());
        params.setOutForm(paramsSign.getOutForm());
        params.setAddTimeStampNonRepudiation(paramsSign.getAddTimeStampNonRepudiation());

        // Defaults and per-format checks are applied only when an operation type id is present. A
        // null or empty id rejects the request with SA_CSP_OIN.
        if (operationTypeId != null && !operationTypeId.equals(""))
        {
	        // Only a null object triggers a default. An explicit value, including 0 or false, is
	        // kept as given.
	        if (paramsSign.getVerifySigningCertsObject() == null)
	        {
	            params.setVerifySigningCerts(1);
	        }
	        else
	        { 
	        	params.setVerifySigningCertsObject(paramsSign.getVerifySigningCertsObject());
	        }
	        
	        if (paramsSign.getIncludeSignDateObject() == null)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Por defecto el parametro \"includeSignDate\" es true.");
	            
	            params.setIncludeSignDate(true);
	        }
	        else
	        {
	            params.setIncludeSignDate(paramsSign.getIncludeSignDate());
	        }
	        
	        // With no length given, one attached certificate is used.
	        if (paramsSign.getAttachedCertPathLengthObject() == null)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "El numero de certificado por defecto incluidos para firmar el 1.");
	            
	            params.setAttachedCertPathLength(1);
	        }
	        else
	        {
	            params.setAttachedCertPathLength(paramsSign.getAttachedCertPathLength());
	        }
	        
	        
	        // WSS requests get nothing beyond a trace line. XML references are checked only when
	        // the digest flag is set, since only hash signing needs caller-supplied references.
	        if (paramsSign instanceof ParamsSignWSSInfo)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams", "Vamos a firmar un WSS");
	        }
	        else if (paramsSign instanceof ParamsSignXMLInfo && paramsSign.getUseDigestValue())
	        {
	              ParamsReferenceInfo[] referenceToSign = ((ParamsSignXMLInfo) paramsSign).getReferenceToSign();
	              // Appending the array writes its identity string to the log, not the references
	              // inside it.
	              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("References: ").append(referenceToSign).toString());
	              // An empty reference array is rejected, because hash signing needs at least one
	              // reference.
	              if (referenceToSign.length <= 0)
	              {
	                log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                    "Debe de contener referencias para poder realizar la firma Hash.");
	                params.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
	                    "Debe de contener referencias para poder realizar la firma Hash."));
	                return params;
	              }
	              else
	              {
	                ((ParamsSignXMLInfo) params)
	                    .setReferenceToSign(((ParamsSignXMLInfo) paramsSign).getReferenceToSign());
	                // The loop stops at the first failing reference, so later references are not
	                // checked once one fails.
	                for (int i = 0; i < ((ParamsSignXMLInfo) paramsSign).getReferenceToSign().length; i++)
	                {
	                  // Each reference needs a digest in at least one form and an explicit
	                  // algorithm. An unset algorithm is rejected even when a digest is present,
	                  // since the length rules below key on it.
	                  if ((((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue() == null &&
	                    ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
	                    ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithmObject()
	                    == null)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La referencia debe contener digestValue y algoritmo.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La referencia debe contener digestValue y algoritmo."));
	                    return params;
	                  }
	                  
	                  // A raw digest wins over an encoded one. The encoded form is decoded and
	                  // measured only when the raw array is null, so an encoded value sent beside
	                  // a raw one is never examined.
	                  if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue() != null)
	                  {
	                    // The expected byte length depends on the algorithm code: 1 needs 20
	                    // bytes, 15 needs 32 and 2 needs 16. Any other code passes with no length
	                    // check.
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 20)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                    
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 32)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                    
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 16)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                  }
	                  else if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() != null)
	                  {
	                  	// The length rule applies to the decoded bytes, not the text. For example,
	                  	// a 32-byte digest is 44 Base64 characters, a 20-byte one is 28 and a
	                  	// 16-byte one is 24.
	                  	byte[] enc = BASE64Decoder.decode(
	                        ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded());

	                              if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L  &&
	                              enc.length != 20)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L  &&
	                              enc.length != 32)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                              enc.length != 16)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                  }
	                                  
	                  // Transform parameters pair with transforms by position, so both arrays must
	                  // have the same length. Transforms with no parameters at all are allowed.
	                  if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransformsParams() != null)
	                  {
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransforms() == null)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "Se han definido parametros para las transformaciones sin definir transformaciones.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	                          "Se han definido parametros para las transformaciones sin definir transformaciones."));
	                      return params;
	                    }
	                    else if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].
	                      getTransformsParams().length !=
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransforms().length)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "El numero de parametros y transformaciones debe coincidir.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	                          "El numero de parametros y transformaciones debe coincidir."));
	                      return params;
	                    }
	                  }
	                }
	              }
	        }
	        
	        // This is a separate if, not part of the chain above. XAdES gets the same reference
	        // and digest-length checks as XML, but no transforms check.
	        if (paramsSign instanceof ParamsSignXADESInfo && paramsSign.getUseDigestValue())
	        {
	            ParamsReferenceInfo[] referenceToSign = ((ParamsSignXADESInfo) paramsSign).getReferenceToSign();
	            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("References: ").append(referenceToSign).toString());
	            // An empty reference array is rejected here too, with the same SA_CSP_NCR code as
	            // the XML branch.
	            if (referenceToSign.length <= 0)
	            {
	              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "Debe de contener referencias para poder realizar la firma Hash.");
	              params.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
	                  "Debe de contener referencias para poder realizar la firma Hash."));
	              return params;
	            }
	            else
	            {
	              ((ParamsSignXADESInfo) params)
	                  .setReferenceToSign(((ParamsSignXADESInfo) paramsSign).getReferenceToSign());
	              for (int i = 0; i < ((ParamsSignXADESInfo) paramsSign).getReferenceToSign().length; i++)
	              {
	                if ((((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue() == null &&
	                  ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
	                  ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithmObject()
	                  == null)
	                {
	                  log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                      "La referencia debe contener digestValue y algoritmo.");
	                  params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                      "La referencia debe contener digestValue y algoritmo."));
	                  return params;
	                }
	                
	                if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue() != null)
	                {
	                  // Same codes and lengths as the XML branch: 1 needs 20 bytes, 15 needs 32
	                  // and 2 needs 16.
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 20)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                  
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 32)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                  
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 16)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                }
	                else if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() != null)
	                {
	                	// Decoded before measuring, as in the XML branch, so the lengths compared
	                	// are byte counts.
	                	byte[] enc = BASE64Decoder.decode(
	                      ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded());

	                            if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L  &&
	                            enc.length != 20)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L  &&
	                            enc.length != 32)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                            enc.length != 16)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                }
	              }
	            }
	        }
        }
        else
        {
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "El identificador de operaci\u00f3n no puede ser nulo");
            params.setResultInfo(new ResultInfo(true, "SA_CSP_OIN", "The operation identifier mustn't be null"));
            return params;
        }
        // Reaching here means every check passed and the result info still carries no error.
        return params;
    }


}
