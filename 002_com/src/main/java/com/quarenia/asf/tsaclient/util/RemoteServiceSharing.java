/*
 * Routes certificate-status checks and policy lookups either to in-process validator and
 * policy-manager objects or to the remote security agents. Results come back as objects whose
 * ResultInfo carries an error flag, a code and a message, rather than as exceptions.
 * Policy-manager routing is fixed once in the static initializer: a PolicyManager instance exists
 * only when the access property is LOCAL, and each lookup method picks the local or remote path by
 * testing that shared field. X509 routing is instead read from its property on every
 * verificaCertsStatus call. Every call passes the invokingApp value read at class load, and
 * getTsaS builds on getTsasS by taking the first entry of the returned set.
 */
package com.quarenia.asf.tsaclient.util;

import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentXV;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;

import java.security.cert.X509Certificate;
import java.util.Date;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Clase RemoteServiceSharing:
 * La clase se encarga de compartir la implementación de los métodos remotos
 * que pueden ser invocados localmente o remotamente. En todos los casos la invocación
 * a estos métodos estará discriminada por las propiedades
 * com.quarenia.asf.tsaclient.policymanager.access y
 * com.quarenia.asf.tsaclient.x509validator.access
 */

public class RemoteServiceSharing {
	private static Log log = com.quarenia.asf.util.Util.getLog();
	
    /**
     * Non-null only when the policy-manager access property equals LOCAL at class load; while it
     * is null, getApplicationOperationS, getTsasS, getTsaAccessMethodsS and getCertType all go to
     * SecurityAgentPM.
     */
    private static PolicyManager policyManager = null;
    /**
     * Application id sent with every local and remote call; it stays null if the property read
     * returns null or throws.
     */
    private static String invokingApp;
    
	 static {
		log.writeTrace(20,
				"RemoteServiceSharing",
				new String("static"),
				"Entrando en inicializaciones estáticas de RemoteServiceSharing del TsaClient");
					
		// Any exception while reading properties is only logged, so the class still loads and uses
		// remote policy-manager access with whatever fields were set before the failure.
		try	{
			// com.quarenia.asf.tsaclient.invokingapp (APP_ID)
			invokingApp = Util.getPropertyAsString("com.quarenia.asf.tsaclient.invokingapp");
			
            // com.quarenia.asf.tsaclient.policymanager.access(LOCAL | REMOTE)
            String policyManagerAccess = Util.getPropertyAsString("com.quarenia.asf.tsaclient.policymanager.access");

            if (policyManagerAccess == null) {
                log.writeTrace(
                    10,
                    "RemoteServiceSharing",
                    new String("static"),
                    "No se definieron los modos de acceso entre modulos");
            } else {
                // Modo de acceso local
                if (policyManagerAccess.equals("LOCAL")) {
                    // Only the exact, case-sensitive value LOCAL creates the local instance;
                    // REMOTE or any other value leaves policyManager null without a log message.
                    log.writeTrace(
                        30,
                        "RemoteServiceSharing",
                        new String("static"),
                        "En invocacion local");
                    policyManager = new PolicyManager(log);
                } 
            }

		}
		catch (Exception exception) {
			log.writeTrace(
				10,
				"RemoteServiceSharing",
				new String("static"),
				"Error inicializando los campos estaticos: \n" + JFactoryException.getStackTrace(exception));
		}
		
		log.writeTrace(20,
		"RemoteServiceSharing",
		new String("static"),
		"Saliendo de inicializaciones estáticas de RemoteServiceSharing del TsaClient");		
    }
	
    /**
     * verificaCertsStatus (verificación online del estado del certificado)
     */
    public static ResultVerifyCertInfo verificaCertsStatus(
        X509Certificate[] certArray, 
        Date verifyDate, 
        boolean warnings,
        boolean hardNotCheckCRL)
    {
        // Runs a revocation check on the whole chain through the validator chosen by property,
        // then adjusts each certificate's state by comparing verifyDate with its revocation date.
        // The warnings flag is negated into NotUseRepudation, and hardNotCheckCRL is passed as
        // NotUseCaches.
        log.writeTrace(20,
            "RemoteServiceSharing",
            "verificaCertsStatus",
            "Entrando en verificaCertsStatus");

        // Default non-error result: early exits overwrite only its ResultInfo, and a validator
        // call replaces the whole object.
        ResultVerifyCertInfo result = new ResultVerifyCertInfo();
        result.setResultInfo(
            new ResultInfo(
                false,
                "",
                ""));

        // Si no hay certificados que verificar
        if (certArray == null || certArray.length == 0) {
            log.writeTrace(10,
                "RemoteServiceSharing",
                new String("verificaCertsStatus"),
                "No hay certificados que verificar, error en la invocaci\u00f3n!");
            result.setResultInfo(
                new ResultInfo(
                    true,
                    "TC_VCS_NCV",
                    "No hay certificados que verificar, error en la invocaci\u00f3n!"));
            return result;
        }            	
    	
        // Se definen los modos de acceso
        String x509ValidatorAccess = null;
		// The access mode is read on every call, so a changed property takes effect without
		// reloading the class, unlike the policy-manager mode.
		try {
			// Acceso al m\u00f3dulo de validación X509Validator
			x509ValidatorAccess = 
				Util.getPropertyAsString("com.quarenia.asf.tsaclient.x509validator.access");
			
			// Si no se definieron los modos de acceso entre m\u00f3dulos
			if ( x509ValidatorAccess == null ) {
				log.writeTrace(10,
					"RemoteServiceSharing",
					new String("verificaCertsStatus"),
					"No se definieron los modos de acceso entre modulos");
				result.setResultInfo(
					new ResultInfo(
						true,
						"TC_VCS_NMA",
						"No se definieron los modos de acceso entre modulos"));
				return result;
			}
			
            // Only revocation is checked, not the validity period; the array and input type 2 set
            // here are what the local validator receives.
            ParamsX509Info paramsX509Info = new ParamsX509Info();
            paramsX509Info.setCertArray(certArray);
            paramsX509Info.setSourceInputType(2);
            paramsX509Info.setCheckValidity(false);
            paramsX509Info.setCheckRevocation(true);
            paramsX509Info.setNotUseRepudation(!warnings);
            paramsX509Info.setNotUseCaches(hardNotCheckCRL);

			if (x509ValidatorAccess.equals("LOCAL")) {
                // En invocación local
				log.writeTrace(30,
					"RemoteServiceSharing",
					new String("verificaCertsStatus"),
					"En invocacion local");
			
				// Se realiza la operación
				result =  new X509Validator(log).validateS(paramsX509Info, invokingApp);
				// Error !!
				if ( result != null ) {
					// A null result skips this test and ends in the TC_VCS_EVS branch below, while
					// an error result is returned untouched, skipping the date adjustment.
					if ( result.getResultInfo().getError() )
						return result;
				}
			} else if (x509ValidatorAccess.equals("REMOTE")) {
				// En invocación remota
				log.writeTrace(30,
					"RemoteServiceSharing",
					new String("verificaCertsStatus"),
					"En invocacion remota");

                // The remote call sends the chain as text: each DER-encoded certificate becomes
                // one Base64 block followed by Log.LS, so two certificates give block1, LS,
                // block2, LS; the array is then cleared and the input type switched to 1.
                StringBuffer certString = new StringBuffer();
                for (int i = 0; i < certArray.length; i++) {
                    certString.append(
                        BASE64Encoder.encode(certArray[i].getEncoded())).append(Log.LS);
                }
                paramsX509Info.setCertString(certString.toString());
                paramsX509Info.setCertArray(null);
                paramsX509Info.setSourceInputType(1);

				// The remote agent gets the same revocation and cache flags as the local call, and
				// its result goes through the same null and error checks.
				result = SecurityAgentXV.validateS(paramsX509Info, invokingApp);
				// Error !!
				if ( result != null ) {
					if ( result.getResultInfo().getError() )
						return result;
				}
			} else	{
				// Any value other than exact LOCAL or REMOTE, for example lowercase local, ends
				// here with TC_VCS_NDA.
				log.writeTrace(10,
					"RemoteServiceSharing",
					new String("verificaCertsStatus"),
					"No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE");
					result.setResultInfo(
						new ResultInfo(
							true,
							"TC_VCS_NDA",
							"No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE"));
					return result;
			}
			
			log.writeTrace(30,
				"RemoteServiceSharing",
				new String("verificaCertsStatus"),
				"Antes de comparar las fechas de revocaci\u00f3n con la fecha de validaci\u00f3n: "
				+ verifyDate);
		
			// Se compara posteriormente la fecha de validación con la fecha de Revocación (si esta existe);
			// si la fecha de validación es anterior a la revocación se actualiza el status para ese certificado
			if (result != null) {
                // getResponses and getState are indexed together, so entry i of each is read as
                // the same certificate.
                for (int i = 0; i < result.getResponses().length; i++) {
                    // Status 1 is the revoked case; a revoked certificate with no revocation date
                    // keeps its state and is only logged.
                    if (result.getResponses()[i].getResponse().getCertStatus() == 1) {
                        Date revokedDate = result.getResponses()[i].getResponse().getRevocationDate();
                        if (revokedDate == null) {
                            log.writeTrace(10,
                                "RemoteServiceSharing",
                                new String("verificaCertsStatus"),
                                "No se pudo acceder a la fecha de revocaci\u00f3n " +
                                "del certificado (aunque este esta revocado), por lo tanto " +
                                "lo damos por malo");
                        } else {
                            // A revocation after the validation date means the certificate was not
                            // yet revoked at verifyDate: revoked on day 10 with verifyDate on day
                            // 1 resets its state to 0, while verifyDate on day 20 keeps it. A null
                            // verifyDate throws here and the catch turns it into TC_VCS_EVS.
                            if (verifyDate.before(revokedDate)) {
                                result.getState()[i] = 0;
                            }
                        }
                    }
                }

				
				log.writeTrace(20,
					"RemoteServiceSharing",
					"verificaCertsStatus",
					"Saliendo de verificaCertsStatus");					
				
				return result;
			} else {
				log.writeTrace(10,
					"RemoteServiceSharing",
					new String("verificaCertsStatus"),
					"Error verificando el estado del certificado: returned null result");

				// A fresh object is needed because result is null on this path.
				result = new ResultVerifyCertInfo();
				result.setResultInfo(
					new ResultInfo(true,
						"TC_VCS_EVS",
						"Error verificando el estado del certificado: returned null result"));

				return result;
			}
		} catch (Exception exception) {
			// The catch reuses whatever result holds at that moment, which may already be the
			// validator's object, and replaces only its ResultInfo with the stack trace.
			log.writeTrace(10,
				"RemoteServiceSharing",
				new String("verificaCertsStatus"),
				"Error verificando el estado del certificado: " + JFactoryException.getStackTrace(exception));

			result.setResultInfo(
				new ResultInfo(
					true,
					"TC_VCS_EVS",
					"Error verificando el estado del certificado: " + JFactoryException.getStackTrace(exception)));

			return result;
		}	
    }

	/**
	 * getApplicationOperationS (se obtiene la aplicación-operación)
	 */
	public static ApplicationOperationInfo getApplicationOperationS(
		String applicationId,
		String operationTypeId) {
		// Forwards to the local PolicyManager when one was built at class load, otherwise to
		// SecurityAgentPM; the object the chosen call returns is passed back as is, with its own
		// ResultInfo.
		log.writeTrace(      		
			20,
			"RemoteServiceSharing",
			"getApplicationOperationS",
			"Entrando en getApplicationOperationS");
	    
		ApplicationOperationInfo result= new ApplicationOperationInfo();
			result.setResultInfo(
				new ResultInfo(
					false,
					"",
					""));
		    
		try {
            if (policyManager != null) {
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        new String("getApplicationOperationS"),
                        "En invocacion local");
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        new String("getApplicationOperationS"),
                        "applicationId: " + applicationId + "operationTypeId: " +
                        operationTypeId + "INVOKING_APP: " +
                        invokingApp);
                result = policyManager.getApplicationOperationS(
                        applicationId,
                        operationTypeId,
                        invokingApp);
            } else {
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        new String("getApplicationOperationS"),
                        "En invocacion remota");
                result = SecurityAgentPM.getApplicationOperationS(applicationId,
                        operationTypeId,
                        invokingApp);
            }
            
		} catch (Exception exception) {
			log.writeTrace(10,
				"RemoteServiceSharing",
				new String("getApplicationOperationS"),
				"Error obteniendo la aplicacion operacion: " + JFactoryException.getStackTrace(exception));

			// An exception leaves result as the default object, so the caller gets an empty info
			// marked with TC_GAOS_EVS.
			result.setResultInfo(
				new ResultInfo(
					true,
					"TC_GAOS_EVS",
					"Error obteniendo la aplicacion operacion: " + 
					JFactoryException.getStackTrace(exception)));

		}    
	
		log.writeTrace(20,
				"RemoteServiceSharing",
				"getApplicationOperationS",
				"Saliendo de getApplicationOperationS");			   
			
		return result;	
	}  

    public static TsaInfoSet getTsasS(TsaInfo tsa) {
        // Same local-or-remote dispatch for the TSA search, with tsa passed through as the search
        // argument and the remote branch not traced.
        log.writeTrace(30,
            "RemoteServiceSharing",
            "getTsaS",
            "Entrando en getTsaS");

        TsaInfoSet result = new TsaInfoSet();
        result.setResultInfo(
            new ResultInfo(
                false,
                "",
                ""));

        try {
            if (policyManager != null) {
                log.writeTrace(30,
                    "RemoteServiceSharing",
                    "getTsasS",
                    "En invocacion local");
                result = policyManager.getTsasS(tsa, invokingApp);
            } else {
                result = SecurityAgentPM.getTsasS(tsa, invokingApp);
            }
        } catch (Exception exception) {
            log.writeTrace(10,
                "RemoteServiceSharing",
                "getTsasS",
                "Error obteniendo la TSAs: " +
                JFactoryException.getStackTrace(exception));

            // On failure the default empty set is returned with TC_GTS_EOT, and getTsaS copies
            // this ResultInfo onto its own default object.
            result.setResultInfo(new ResultInfo(
                    true,
                    "TC_GTS_EOT",
                    "Error obteniendo la TSAs: " +
                    JFactoryException.getStackTrace(exception)));

        }

        log.writeTrace(30,
            "RemoteServiceSharing",
            "getTsasS",
            "Saliendo de getTsaS");
        return result;
    }

    public static TsaInfo getTsaS(TsaInfo tsa) {
		log.writeTrace(20,
			"RemoteServiceSharing",
			"getTsaS",
			"Entrando en getTsaS");

		// This default carries the error of the set, otherwise it is overwritten by its first entry.
		TsaInfo result = new TsaInfo();
        result.setResultInfo(
            new ResultInfo(
                false,
                "",
                ""));

		// An error from getTsasS, or an empty set, is returned on the default object. Otherwise
		// only element 0 is returned.
		TsaInfoSet tsaInfoSet = getTsasS(tsa);
		if (tsaInfoSet.getResultInfo().getError()) {
			result.setResultInfo(tsaInfoSet.getResultInfo());
			return result;
		}
		if (tsaInfoSet.getArrayList().isEmpty()) {
			result.setResultInfo(new ResultInfo(true, "TC_GTS_NTS", "No se encontro la TSA"));
			return result;
		}
		// The cast requires the set's list to hold TsaInfo objects; entries after the first are
		// ignored, and the exit trace is written only on this path.
		result =(TsaInfo) tsaInfoSet.getArrayList().get(0);

		log.writeTrace(20,
			"RemoteServiceSharing",
			"getTsaS",
			"Saliendo de getTsaS");

        return result;		
	}

	/**
	 * getTsaAccessMethodsS (se obtienen los métodos de acceso disponibles para determinada TSA)
	 */
	public static TsaAccessMethodInfoSet getTsaAccessMethodsS(Long tsaId) {
        
		// Lists access methods for one TSA id through the same local-or-remote dispatch; a null
		// tsaId is forwarded unchanged.
		log.writeTrace(20,
				"RemoteServiceSharing",
				"getTsaAccessMethodsS",
				"Entrando en getTsaAccessMethodsS");
			
		log.writeTrace(
			20,
			"RemoteServiceSharing",
			"getTsaAccessMethodsS",
			"TsaId: " + tsaId);
       
		TsaAccessMethodInfoSet result = new TsaAccessMethodInfoSet();
        result.setResultInfo(
            new ResultInfo(
                false,
                "",
                ""));
    		
	    try {
            if (policyManager != null) {
                // En invocaci\u00f3n local
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        new String("getTsaAccessMethodsS"),
                        "En invocacion local");
                result = policyManager.getTsaAccessMethodsS(tsaId, invokingApp);
            } else {
                // En invocaci\u00f3n remota
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        new String("getTsaAccessMethodsS"),
                        "En invocacion remota");
                result = SecurityAgentPM.getTsaAccessMethodsS(tsaId, invokingApp);
            }
				
		} catch (Exception exception) {
			log.writeTrace(10,
				"RemoteServiceSharing",
				new String("getTsaAccessMethodsS"),
				"Error obteniendo metodos de acceso: " + JFactoryException.getStackTrace(exception));

			// The error is set on the default empty set, since an exception leaves result
			// unassigned.
			result.setResultInfo(
				new ResultInfo(true,
					"TC_GTAMS_EVS",
					"Error obteniendo metodos de acceso: " + JFactoryException.getStackTrace(exception)));
		}

		
		log.writeTrace(20,
			"RemoteServiceSharing",
			"getTsaAccessMethodsS",
			"Saliendo de getTsaAccessMethodsS");			
					
		return result;
    }
        
    /**
     * Obtiene el tipo de certificado a partir del issuer del certificado dado.
     */
    public static CertTypeInfo getCertType(X509Certificate tsaCert) {
        // Returned as null only when the chosen lookup itself returns null; every exception
        // replaces it with an error CertTypeInfo.
        CertTypeInfo returnValue = null;
        // A null certificate is logged but not rejected: the later getIssuerDN call throws
        // NullPointerException, which the catch turns into TC_GCTS_EVS.
        if (tsaCert == null) {
            log.writeTrace(10, "RemoteServiceSharing",
                    "getCertType", "Error, el certificado a buscar es nulo");
        } else {
            log.writeTrace(30, "RemoteServiceSharing",
                    "getCertType", "El issuer a buscar es: " +
                    tsaCert.getIssuerDN().getName());
        }

        try {
            if (policyManager != null) {
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        "getCertType",
                        "En invocacion local");
                // The local path calls ThreadLocalCache.actualizeMyCache on the current thread
                // before each lookup; the remote path does not.
                ThreadLocalCache.actualizeMyCache();
                // The local lookup receives the issuer DN exactly as toString returns it, keeping
                // its original case.
                returnValue = policyManager.getCertTypeS(tsaCert.getIssuerDN().toString(),
                        invokingApp);
            } else {
                log.writeTrace(30,
                        "RemoteServiceSharing",
                        "getCertType",
                        "En invocacion remota");

                // En invocación remota el issuer se busca en minúsculas
                returnValue = SecurityAgentPM.getCertTypeS(tsaCert.getIssuerDN()
                        .toString()
                        .toLowerCase(),
                        invokingApp);
            }
        } catch (Exception exception) {
            log.writeTrace(10,
                    "RemoteServiceSharing",
                    "getTsaAccessMethodsS",
                    "Error obteniendo metodos de acceso: " +
                    JFactoryException.getStackTrace(exception));

            // Built fresh because returnValue may still be null when the exception is thrown.
            returnValue = new CertTypeInfo();
            returnValue.setResultInfo(new ResultInfo(true, "TC_GCTS_EVS",
                    "Error obteniendo metodos de acceso: " +
                    JFactoryException.getStackTrace(exception)));
        }

        return returnValue;
    }
}
