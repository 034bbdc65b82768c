/*
 * Validates the parameters of a signature request and creates Apache Axis client calls for the
 * signature service. checkSignatureParams takes a ParamsSignInfo or one of its WSS, XML, SMIME,
 * XAdES or CAdES subtypes and records the verdict in a ResultInfo attached to that same object. It
 * returns at the first failing rule with an error code, or returns with a non-error ResultInfo
 * once every rule passes. It also fills in defaults for optional settings. createCall lazily
 * builds one static Axis Service shared by all callers and hands out Call objects from it.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;

import java.io.Serializable;
import javax.xml.rpc.ServiceException;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Has only static members, so its state (the shared Axis service and logger) belongs to the class
 * and is shared across every use in the JVM.
 */
public class SecurityAgentSS
  implements Serializable {
  
  // Servicio Axis
  private static Service axisService;

  /**
   * Shared trace logger. The first argument of every writeTrace call in this class is a level: 10
   * on rejections, 20 on entry, 30 for detail and defaults.
   */
  private static Log log = LogProvider.getLog();

  public static Class paramsVerifyInfoClass;


  /**
   * Comprueba que los parametros de entrada a la hora de firmar son correctos.
   * @param obj contiene la informacion necesaria para realizar una firma digital.
   * Used to contains the digital signature information.
   * @return
   * La informacion de firma, con un ResultInfo que indica si los parametros no son correctos.
   * The signature information, with a ResultInfo telling whether the parameters are wrong.
   */
  private static ParamsSignInfo checkSignatureParams(ParamsSignInfo obj) {

    ParamsSignInfo ePs_Info = new ParamsSignInfo();

    // Contendr&aacute; el POJO a tratar dependiendo del tipo de firma de entrada.
    ParamsSignInfo signatureInfo = null;

    // Each branch assigns the same reference it tests, because a cast creates no new object.
    // signatureInfo therefore always points at the caller's obj. Every setter below, including
    // setResultInfo, changes the input, and the caller gets its own object back.
    if ( obj instanceof ParamsSignWSSInfo ) {
      signatureInfo = (ParamsSignWSSInfo) obj;
    }
    else if ( obj instanceof ParamsSignXMLInfo ) {
      signatureInfo = (ParamsSignXMLInfo) obj;
    }
    else if ( obj instanceof ParamsSignSMIMEInfo ) {
      signatureInfo = (ParamsSignSMIMEInfo) obj;
    }
    else if ( obj instanceof ParamsSignXADESInfo ) {
      signatureInfo = (ParamsSignXADESInfo) obj;
    }
    else if ( obj instanceof ParamsSignCADESInfo ) {
      signatureInfo = (ParamsSignCADESInfo) obj;
    }
    else {
      signatureInfo = obj;
    }
    // Starts from a non-error ResultInfo with empty code and message. Each rejection below
    // overwrites it with a ResultInfo whose first argument is true plus an SA_CSP_* code, so
    // callers can branch on that flag and code.
    signatureInfo.setResultInfo(new ResultInfo(false, "", ""));

    // Captured before any setter runs. They feed the trace lines and the operationTypeId gate
    // further down.
    String applicationId = obj.getApplicationId();
    String operationTypeId = obj.getOperationTypeId();

    //Inicialización:
    log.writeTrace(20,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)","Entrando en checkSignatureParams");
    signatureInfo.setApplicationId(obj.getApplicationId());
    signatureInfo.setOperationTypeId(obj.getOperationTypeId());
    signatureInfo.setUseDigestValue(obj.getUseDigestValue());

    // The exclusivity rule applies only when the data type is 3, 7 or 1. For any other value both
    // forms may be supplied and the check is skipped.
    if ( ( obj.getDataType() == 3L ) ||
         ( obj.getDataType() == 7L ) ||
         ( obj.getDataType() == 1L ) ){
      //No se pueden informar a la vez el valor y su version codificada.
      if (!obj.getUseDigestValue()){
        // Rejects only when both forms are non-empty. With a 10-byte data array and a non-empty
        // dataEncoded the result is SA_CSP_DNU. A null or zero-length array with any dataEncoded
        // passes, and passing neither form is not rejected here.
        if ( ( obj.getData() != null && obj.getData().length > 0 ) &&
             ( obj.getDataEncoded() != null && obj.getDataEncoded().length() > 0 )) {
          log.writeTrace(10, "SecurityAgentSS",
                         "checkSignatureParams(ParamsSignInfo)",
                         "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
          signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_DNU",
  					"Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
          return signatureInfo;
        }
      }else{
        // Same rule for digest input when useDigestValue is set. A non-empty digestValue together
        // with a non-empty digestValueEncoded yields SA_CSP_DVN instead.
        if ( ( obj.getDigestValue() != null && obj.getDigestValue().length > 0 ) &&
             ( obj.getDigestValueEncoded() != null && obj.getDigestValueEncoded().length() > 0 )) {
          log.writeTrace(10, "SecurityAgentSS",
                         "checkSignatureParams(ParamsSignInfo)",
                         "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
          signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_DVN",
  					"Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
          return signatureInfo;
        }
      }
    }

    log.writeTrace(30,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)","Entrando en verificar parametros de firma");
    log.writeTrace(30,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)","applicationId: "+applicationId);
    log.writeTrace(30,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)","operationTypeId: "+operationTypeId);

    // Writes every general setting back through the setters. This happens before the
    // operationTypeId gate, so it runs even for requests that are then rejected with SA_CSP_OIN.
    signatureInfo.setDigestValue(obj.getDigestValue());
    signatureInfo.setDigestValueEncoded(obj.getDigestValueEncoded());
    signatureInfo.setData(obj.getData());
    signatureInfo.setDataEncoded(obj.getDataEncoded());
    signatureInfo.setDataType(obj.getDataType());
    signatureInfo.setSignedData(obj.getSignedData());
    signatureInfo.setSignedDataEnc(obj.getSignedDataEnc());
    signatureInfo.setDetached(obj.getDetached());
    signatureInfo.setTimeStamp(obj.getTimeStamp());
    signatureInfo.setRegisterSign(obj.getRegisterSign());
    signatureInfo.setIncludeSubjectKeyIdentifierObject(obj.getIncludeSubjectKeyIdentifierObject());
    signatureInfo.setSequential(obj.getSequential());
    signatureInfo.setRegisterRevocationInfObject(obj.getRegisterRevocationInfObject());
    signatureInfo.setIgnoreVerificationCachesObject(obj.getIgnoreVerificationCachesObject());
    signatureInfo.setOutForm(obj.getOutForm());
    signatureInfo.setAddTimeStampNonRepudiation(obj.getAddTimeStampNonRepudiation());

    //Los atributos siguientes solo se comprueban si el identificador de operacion esta informado.
    if ((operationTypeId != null) && !(operationTypeId.equals(""))){
      //Valor por defecto de VerifySigningCerts.
      if (obj.getVerifySigningCertsObject()==null) {
        // Defaults apply only when the Object getters return null, meaning the caller never set
        // the value. An explicit value, even 0 or false, is kept as given.
        signatureInfo.setVerifySigningCerts(1);
      }else{
        signatureInfo.setVerifySigningCertsObject(obj.getVerifySigningCertsObject());
      }
      if ( obj.getIncludeSignDateObject()==null ) {
        log.writeTrace(30,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
                       "Por defecto el parametro \"includeSignDate\" es true.");
        signatureInfo.setIncludeSignDate(true);
      }else{
        signatureInfo.setIncludeSignDate(obj.getIncludeSignDate());
      }
      if (obj.getAttachedCertPathLengthObject()==null) {
        log.writeTrace(30,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
                       "El numero de certificado por defecto incluidos para firmar el 1.");
        signatureInfo.setAttachedCertPathLength(1);
      }else{
        signatureInfo.setAttachedCertPathLength(obj.getAttachedCertPathLength());
      }
        // For WSS requests this check only logs; WSS requests skip the XML/XAdES reference
        // validation.
        if ( obj instanceof ParamsSignWSSInfo ) {
           log.writeTrace(30,"SecurityAgentSS","checkSignatureParams","Vamos a firmar un WSS");
        }
        else if  ( obj instanceof ParamsSignXMLInfo ) {
           //Comprobaccion de contenido (los ficheros adicionales para firma hash y validacion.
           if ( ((ParamsSignXMLInfo) obj).getUseDigestValue() ) {
        	   // Reference checks run only for digest-based (hash) XML signing. Without
        	   // useDigestValue the references are not examined at all.
        	   ParamsReferenceInfo[] reference = ((ParamsSignXMLInfo) obj).getReferenceToSign();
        	   log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
  					"References: "+reference);
        	   // An empty reference array cannot produce a hash signature and yields SA_CSP_NCR
        	   // before any reference is stored.
        	   if ( reference.length <= 0 ) {
        		   log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
      					"Debe de contener referencias para poder realizar la firma Hash.");
        		   signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
      					"Debe de contener referencias para poder realizar la firma Hash."));
        		 return signatureInfo;
        	   }
        	   ((ParamsSignXMLInfo) signatureInfo).setReferenceToSign(((ParamsSignXMLInfo) obj).getReferenceToSign());
        	   // References are checked in array order and the first bad one ends the method.
        	   // Later references are not examined, and the array has already been stored on the
        	   // result by then.
        	   for ( int i = 0; i < ((ParamsSignXMLInfo) obj).getReferenceToSign().length; i++ ) {
        		   // Because && binds tighter than ||, a reference fails if it has neither
        		   // digestValue nor digestValueEncoded, or if it has no algorithm at all. For
        		   // example, digestValue null, digestValueEncoded set and algorithm null is
        		   // rejected, while digestValue set and algorithm set passes.
        		   if (((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValue() == null) &&
  		        		(((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
  		        		((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithmObject() == null) {
  		        	log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
      					"La referencia debe contener digestValue y algoritmo.");
  		        	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
          					"La referencia debe contener digestValue y algoritmo."));
  		        	return signatureInfo;
  		        }
        		   // A raw digestValue takes priority. When it is present, digestValueEncoded is
        		   // never decoded or checked.
        		   if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValue() != null) {
        			   // The digest length must match its algorithm code: code 1 needs 20 bytes,
        			   // code 15 needs 32 and code 2 needs 16. A 20-byte digest with code 15 fails
        			   // with SA_CSP_NDA. Any other algorithm code accepts a digest of any length.
        			   if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 1L && (( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValue().length != 20) {
        			  	    log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
  		          					"La longitud del digest y la definida por el algoritmo no son similares.");
        				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
  		          					"La longitud del digest y la definida por el algoritmo no son similares."));
        				  	return signatureInfo;
        			   	}
        			   if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 15L && (( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValue().length != 32) {
      		  	    	log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
		          					"La longitud del digest y la definida por el algoritmo no son similares.");
      				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
		          					"La longitud del digest y la definida por el algoritmo no son similares."));
      				  	return signatureInfo;
      			   	}
        			   if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 2L && (( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValue().length != 16) {
		  		  	    log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
		          					"La longitud del digest y la definida por el algoritmo no son similares.");
		  				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
		          					"La longitud del digest y la definida por el algoritmo no son similares."));
		  				  	return signatureInfo;
		  			   	}

        		   } else if (((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValueEncoded() != null) {
        			    // The encoded digest is Base64-decoded first, so the same 20/32/16 byte
        			    // rule applies to the decoded length rather than the string length. For
        			    // example, a 44-character string that decodes to 32 bytes passes only with
        			    // code 15.
        			    byte [] contentDigest = BASE64Decoder.decode(((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestValueEncoded());
        			    if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&  contentDigest.length != 20) {
                			 log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
      	          					"La longitud del digest y la definida por el algoritmo no son similares.");
                		  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
      	          					"La longitud del digest y la definida por el algoritmo no son similares."));
                		  	return signatureInfo;
                		  }
        			    if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 15L && contentDigest.length != 32) {
                			  log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
      	          					"La longitud del digest y la definida por el algoritmo no son similares.");
                		  	  signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
      	          					"La longitud del digest y la definida por el algoritmo no son similares."));
                		  	  return signatureInfo;
                		  }
        			    if ((( ParamsSignXMLInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 2L && contentDigest.length != 16) {
              			  log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
  	          					"La longitud del digest y la definida por el algoritmo no son similares.");
              		  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
  	          					"La longitud del digest y la definida por el algoritmo no son similares."));
              		  	return signatureInfo;
        			    }
        		   }
        		   // Transform parameters are optional. When present they must come with a
        		   // transforms array, and both arrays must have equal length, because each
        		   // parameter entry is paired by position with one transform. Two transforms with
        		   // three parameter entries fail with SA_CSP_TPI.
        		   if (((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getTransformsParams() != null) {
	        		    if (((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getTransforms() == null) {
	        				log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
	    								"Se han definido parametros para las transformaciones sin definir transformaciones.");
	    						signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	    								"Se han definido parametros para las transformaciones sin definir transformaciones."));
	    						return signatureInfo;
	        			}
	        			if (((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getTransformsParams().length != ((ParamsSignXMLInfo) obj).getReferenceToSign()[i].getTransforms().length) {
	        				log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
	        								"El numero de parametros y transformaciones debe coincidir.");
	        						signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	        								"El numero de parametros y transformaciones debe coincidir."));
	        						return signatureInfo;
	        			}
        		   }
        	   }
           }
        }

        // This is a separate if, not part of the chain above, so it is evaluated whatever the XML
        // check found. It repeats the hash-reference rules for XAdES requests with the same codes:
        // SA_CSP_NCR for no references and SA_CSP_NDA for a missing digest, missing algorithm or
        // wrong digest length. There is no transforms check in this branch.
        if ( obj instanceof ParamsSignXADESInfo ) {
            //Comprobaccion de contenido (los ficheros adicionales para firma hash y validacion.
            if ( ((ParamsSignXADESInfo) obj).getUseDigestValue() ) {
         	   // As in the XML branch, references are examined only when useDigestValue is set on
         	   // the XAdES request.
         	   ParamsReferenceInfo[] reference = ((ParamsSignXADESInfo) obj).getReferenceToSign();
         	   log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
   					"References: "+reference);
         	   if ( reference.length <= 0 ) {
         		   log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
       					"Debe de contener referencias para poder realizar la firma Hash.");
         		   signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
       					"Debe de contener referencias para poder realizar la firma Hash."));
         		  	return signatureInfo;
         	   }
         	   ((ParamsSignXADESInfo) signatureInfo).setReferenceToSign(((ParamsSignXADESInfo) obj).getReferenceToSign());
         	   // Stops at the first reference that breaks a rule. The reference array has already
         	   // been copied onto the result even if this loop rejects it.
         	   for ( int i = 0; i < ((ParamsSignXADESInfo) obj).getReferenceToSign().length; i++ ) {
         		   // Same precedence as the XML case: a reference fails with no digest in either
         		   // form, or with a null algorithm object whatever the digest.
         		   if (((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValue() == null) &&
   		        		(((ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
   		        		((ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithmObject() == null) {
   		        	log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
       					"La referencia debe contener digestValue y algoritmo.");
   		        	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
           					"La referencia debe contener digestValue y algoritmo."));
   		        	return signatureInfo;
   		        	}
         		   // A raw digest is preferred over the encoded one. Lengths follow the same
         		   // table: code 1 needs 20 bytes, code 15 needs 32, code 2 needs 16, and other
         		   // codes are unchecked.
         		   if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValue() != null) {
         			   if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 1L && (( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValue().length != 20) {
         			  	    log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
   		          					"La longitud del digest y la definida por el algoritmo no son similares.");
         				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
   		          					"La longitud del digest y la definida por el algoritmo no son similares."));
         				  	return signatureInfo;
         			   	}
         			   if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 15L && (( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValue().length != 32) {
       		  	    	log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
		          					"La longitud del digest y la definida por el algoritmo no son similares.");
       				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
		          					"La longitud del digest y la definida por el algoritmo no son similares."));
       				  	return signatureInfo;
       			   	}
         			   if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 2L && (( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValue().length != 16) {
		  		  	    log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
		          					"La longitud del digest y la definida por el algoritmo no son similares.");
		  				  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
		          					"La longitud del digest y la definida por el algoritmo no son similares."));
		  				  	return signatureInfo;
		  			   	}

         		   } else if (((ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValueEncoded() != null) {
         			    // Decodes the Base64 digest so its byte length, not its character count,
         			    // is compared with the algorithm's expected size.
         			    byte [] contentDigest = BASE64Decoder.decode(((ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestValueEncoded());
         			    if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&  contentDigest.length != 20) {
                 			 log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
       	          					"La longitud del digest y la definida por el algoritmo no son similares.");
                 		  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
       	          					"La longitud del digest y la definida por el algoritmo no son similares."));
                 		  	return signatureInfo;
                 		  }
         			    if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 15L && contentDigest.length != 32) {
                 			  log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
       	          					"La longitud del digest y la definida por el algoritmo no son similares.");
                 		  	  signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
       	          					"La longitud del digest y la definida por el algoritmo no son similares."));
                 		  	  return signatureInfo;
                 		  }
         			    if ((( ParamsSignXADESInfo) obj).getReferenceToSign()[i].getDigestAlgorithm() == 2L && contentDigest.length != 16) {
               			  log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)",
   	          					"La longitud del digest y la definida por el algoritmo no son similares.");
               		  	signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
   	          					"La longitud del digest y la definida por el algoritmo no son similares."));
               		  	return signatureInfo;
         			    }
         		   }
         	   }
            }
         }

      // Reached only when operationTypeId is non-empty and no rule failed. The ResultInfo set at
      // the start is still the non-error one, and defaults and copied references are now on the
      // object.
      return signatureInfo;
    }

    // Reached only when operationTypeId is null or an empty string. The defaults and reference
    // checks above are skipped, and the request is rejected with SA_CSP_OIN.
    log.writeTrace(10,"SecurityAgentSS","checkSignatureParams(ParamsSignInfo)","El identificador de operaci\u00f3n no puede ser nulo");
    signatureInfo.setResultInfo(new ResultInfo(true, "SA_CSP_OIN",
					"The operation identifier mustn't be null"));
    return signatureInfo;
  }
  
  /**
   * Devuelve un objeto <b>call</b> de AXIS.
   * @return El objeto <b>Call</b> de AXIS.
   */
  public static synchronized Call createCall() throws ServiceException {
    // Synchronized on the class, so two threads cannot both see a null axisService and build two
    // separate Service instances.
    log.writeTrace(20, "SecurityAgentPM",
		   "SecurityAgentPM", "Creando call synchronized");
      // axisService is created on the first call and shared by later ones.
      if (axisService == null) {
        // The Service is configured from a client configuration file whose path is read from the
        // property com.quarenia.asf.securityagent.fileclient. The property must be set before the
        // first call, because later calls reuse the Service built here.
        axisService = new Service(new org.apache.axis.configuration.FileProvider(LogProvider.getProperty("com.quarenia.asf.securityagent.fileclient")));
      }
      // Only the Service is shared. Each invocation asks it for a Call, which the caller
      // configures and uses for one request; Axis's createCall can throw ServiceException, which
      // is passed on to the caller.
      return (Call) axisService.createCall();
  }
}
