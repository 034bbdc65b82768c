/*
 * Validates the revocation status of X.509 certificates and fetches policy manager data: TSA
 * access restrictions and TSA server information. Each call reads an access-mode property and then
 * either calls an in-process validator or policy manager object, or goes through a security agent.
 * Two application identifiers are read once at class load and passed on every call. Failures come
 * back as a result object carrying an error flag and a code rather than as exceptions. Certificate
 * results get one more step: revocations dated after the requested validation date are reset
 * before returning.
 */
package com.quarenia.asf.tsaserver.util;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentXV;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;

import java.security.cert.X509Certificate;
import java.util.Date;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing {
	
    private static final String X509_VALIDATOR_ACCESS_PROPERTY =
		"com.quarenia.asf.tsaserver.x509validator.access";
    
    private static final String POLICY_MANAGER_ACCESS_PROPERTY =
		"com.quarenia.asf.tsaserver.policymanager.access";
    
    /**
     * Read once in the static block below and sent only with the access restriction query, next to
     * invokingApp.
     */
    private static String invokingAppTsaClients;

    private static String invokingApp;
    
    private static Log log;
    static {
    	// Runs once when the class loads; if reading either property fails, the failure is only
    	// traced and the identifier fields stay null for later calls.
    	try {
    	    log = com.quarenia.asf.util.Util.getLog();

    		invokingAppTsaClients = Util.getPropertyAsString(
    						"com.quarenia.asf.tsaserver.invokingapptsaclients");
    						
    	    invokingApp = Util.getPropertyAsString(
    	       					"com.quarenia.asf.tsaserver.invokingapp");
    	    	    
    	} catch (Throwable e) {
    		log.writeTrace(10,
    						   	"RemoteServiceSharing",
    						   	"Constructor static",
								"Error en las inicializaciones estaticas: " + e.getMessage()
							    + "\n" + JFactoryException.getStackTrace(e));		
    	}
    	
    }
    
	/**
	 * Returns a validator result for the given chain, or an error result whose code tells which
	 * step failed (no certificates, undefined mode, bad mode, null reply or exception); checkState
	 * and noCheckCache become flags on the request.
	 */
	public static ResultVerifyCertInfo verificaCertsStatus(
    		X509Certificate[] verificados, Date dFecha, boolean checkState, boolean noCheckCache) {
		
		String accessMode = null;
		
		log.writeTrace(20, "RemoteServiceSharing",
					   "verificaCertsStatus", "Entrando en verificaCertsStatus");

		ParamsX509Info pv = null;
		// Starts as a non-error result so each early exit only swaps in an error ResultInfo; on
		// success the validator's own reply replaces this object.
		ResultVerifyCertInfo result = new ResultVerifyCertInfo();
		result.setResultInfo(new ResultInfo(false, "", ""));
		if (verificados == null || verificados.length == 0) {
			log.writeTrace(10, 
					"RemoteServiceSharing",
					"verificaCertsStatus", 
					"No hay certificados que verificar, error en la invocación!");
			result.setResultInfo(new ResultInfo(true, 
					"TS_VCS_NCV", 
					"No hay certificados que verificar, error en la invocación!"));
			return result;
		}
		try {
			
			// With no default passed, an absent property yields null and the TS_VCS_NMA error; any
			// value other than LOCAL or REMOTE falls through to TS_VCS_NDA below.
			accessMode = Util.getPropertyAsString (X509_VALIDATOR_ACCESS_PROPERTY);
    		if(accessMode == null){
    			log.writeTrace(10, 
						"RemoteServiceSharing",
						"verificaCertsStatus", 
						"No se definieron los modos de acceso entre modulos");
    			result.setResultInfo(new ResultInfo(true, 
    					"TS_VCS_NMA", 
    					"No se definieron los modos de acceso entre modulos"));
    			return result;
    		}

			pv = new ParamsX509Info();
			pv.setCertArray(verificados);
			pv.setSourceInputType(2);
			pv.setCheckValidity(false);
			pv.setCheckRevocation(true);
			// The flag is inverted: checkState true leaves the repudiation setting false.
			pv.setNotUseRepudation(!checkState);
			pv.setNotUseCaches(noCheckCache);
			

			
    		// In-process mode hands the certificate objects over directly, keeping source input
    		// type 2.
    		if(accessMode.equals("LOCAL")){
    			log.writeTrace(30, 
    					"RemoteServiceSharing",
    					"verificaCertsStatus", 
    					"En invocacion local");
				X509Validator xv = new X509Validator(log);
				result = xv.validateS(pv, invokingApp);
    			
   				// An error reply is returned unchanged, so the revocation-date adjustment below
   				// runs only on non-error replies.
   				if (result != null && result.getResultInfo().getError())
   					return result;
   				
    		}else if(accessMode.equals("REMOTE")){
    			log.writeTrace(30, 
    					"RemoteServiceSharing",
    					"verificaCertsStatus", 
    					"En invocacion remota");
    			// Remote mode sends text instead of objects: each certificate's DER encoding is
    			// Base64-encoded and followed by Log.LS, so three certificates give three
    			// separator-terminated blocks; the array is cleared and the source type set to 1
    			// to match.
    			StringBuffer certBuffer = new StringBuffer();
    			for (int i = 0; i < verificados.length; i++) {
					certBuffer.append(
													BASE64Encoder.encode(verificados[i].getEncoded())
						   							).append(Log.LS);
				}
    			pv.setCertString(certBuffer.toString());
    			pv.setCertArray(null);
    			pv.setSourceInputType(1);
    			result = SecurityAgentXV.validateS(pv, invokingApp);
    			if (result != null && result.getResultInfo().getError())
   					return result;
    			
    		}else{
    			log.writeTrace(10, 
    					"RemoteServiceSharing",
    					"verificaCertsStatus", 
    					"No se definieron correctamente los modos de " +
								"acceso entre modulos, valor ::= LOCAL | REMOTE");
    			result.setResultInfo(new ResultInfo(true, 
    				"TS_VCS_NDA", 
    				"No se definieron correctamente los modos " +
    				"de acceso entre modulos, valor ::= LOCAL | REMOTE"));
    			return result;
    		}
    		
    		log.writeTrace(30, 
					"RemoteServiceSharing",
					"verificaCertsStatus", 
					"Antes de comparar lsas fechas de revocación con la fecha de validación: " + dFecha);
    		
    		// Walks the responses by index and writes state[] at the same index, so the two arrays
    		// are read as parallel. Example: a certificate with status 1 revoked one day after
    		// dFecha gets state 0; one revoked one day before dFecha keeps its state.
    		if (result != null) {
    			for (int i = 0; i < result.getResponses().length; i++) {
					// a certificate revoked after the validation date is still valid at that date
					if (result.getResponses()[i].getResponse().getCertStatus() == 1) {
						Date d = result.getResponses()[i].getResponse().getRevocationDate();
						// A revoked certificate whose revocation date is missing is only traced;
						// its state entry is left as the validator set it.
						if (d == null) {
							log.writeTrace(10, 
											"RemoteServiceSharing",
											"verificaCertsStatus", 
											"No se pudo acceder a la fecha de revocación del certificado " +
											"(aunque este esta revocado), por lo tanto " +
											"lo damos por malo");
						} else if (dFecha.before(d)) {
							result.getState()[i] = 0;
						}
					}
				}
    			
        		log.writeTrace(20, "RemoteServiceSharing",
				   "verificaCertsStatus", "Saliendo de verificaCertsStatus");
        		
    			return result;

    			
    		} else {
    			log.writeTrace(10, 
					"RemoteServiceSharing",
					"verificaCertsStatus", 
					"Error verificando el estado del certificado: returned null result");
				// A new object is needed here because the validator reply was null.
				result = new ResultVerifyCertInfo();
    			result.setResultInfo(new ResultInfo(true, 
						"TS_VCS_EVS", 
						"Error verificando el estado del certificado: returned null result"));
				return result;    			
    		}
			
		} catch (Exception e) {
			// Catches failures from the property read, from getEncoded while encoding and from
			// either validator call; the full stack trace goes into the returned message as well
			// as the log.
			log.writeTrace(10, 
					"RemoteServiceSharing",
					"verificaCertsStatus", 
					"Error verificando el estado del certificado: " + 
						JFactoryException.getStackTrace(e));
			result.setResultInfo(new ResultInfo(true, 
					"TS_VCS_EVS", 
					"Error verificando el estado del certificado: " + 
					JFactoryException.getStackTrace(e)));
			return result;
		}

	}

	/**
	 * Chooses the policy manager in-process or through the security agent and returns its
	 * restriction set; on exception returns an empty set flagged TS_GACC_EXCP.
	 */
	public static AccessRestrictionInfoSet getAccessRestrictions() {
		AccessRestrictionInfoSet result = new AccessRestrictionInfoSet();
		String accessMode = null;
		try {
			
			accessMode = Util.getPropertyAsString(
					POLICY_MANAGER_ACCESS_PROPERTY);
			// Unlike the validator mode, any value except LOCAL goes to the security agent; an
			// absent property makes this call throw, which the catch turns into TS_GACC_EXCP.
			if(accessMode.equals("LOCAL")){
				PolicyManager pm = new PolicyManager();
				result = pm.getAccessRestrictionsS(invokingAppTsaClients, invokingApp);
			
			} else {
				result = SecurityAgentPM.getAccessRestrictionsS(
					    invokingAppTsaClients, invokingApp);
			}
			return result;
		} catch (Exception e) {
			log.writeTrace(10, "RemoteServiceSharing",
					"getAccessRestrictions", 
					"Error durante la obtención de las restricciones.");
			result.setResultInfo(new ResultInfo(true,
				"TS_GACC_EXCP","Error durante la obtención de las restricciones"));
			return result;
		}
	}


	/**
	 * Same LOCAL/agent choice as getAccessRestrictions, but sends only invokingApp and returns the
	 * TSA server description.
	 */
	public static TsaServerInfo getTsaServer() {
		TsaServerInfo result = new TsaServerInfo();
		String accessMode = null;
		try {
			
			accessMode = Util.getPropertyAsString(
					POLICY_MANAGER_ACCESS_PROPERTY);
			if(accessMode.equals("LOCAL")){
				PolicyManager pm = new PolicyManager();
				result = pm.getTsaServerS(invokingApp);
			
			} else {
				result = SecurityAgentPM.getTsaServerS(invokingApp);
			}
			return result;

		} catch (Throwable e) {
			log.writeTrace(10,
					   	"RemoteServiceSharing",
					   	"getTsaServer",
					   	"Error en la obtencion de informacion del TSAServer: " 
						+ e.getMessage() + "\n" + JFactoryException.getStackTrace(e));
			// Throwable is caught here, not just Exception; the error flag is set on whatever
			// result holds, which is the fresh object when the failure happened before assignment.
			result.setResultInfo(
					new ResultInfo(true, 
								"TS_GTS_EITS", "Error en la obtencion de informacion del TSAServer"));
		}
		return result;
	}

}
