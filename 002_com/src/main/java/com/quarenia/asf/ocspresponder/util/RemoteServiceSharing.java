/*
 * Routes three calls, namely certificate status checks, access restriction lookup and responder
 * data, either to an in-process service or to a remote security agent. The choice comes from an
 * access-mode property read through Util on every call. The static block reads two
 * invoking-application identifiers once, and the methods pass them on. Each method catches
 * exceptions and returns its result object with an error flag, a code and a message set, instead
 * of throwing. A success returns the object from the chosen service unchanged.
 */
package com.quarenia.asf.ocspresponder.util;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentXV;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing {

	// Propiedades
	private static final String x509ValidatorAccessProperty = "com.quarenia.asf.ocspresponder.x509validator.access";
	/**
	 * Read on each call by getAccessRestrictions and getOcspResponder: LOCAL builds a
	 * PolicyManager in this process, and any other value sends the request through
	 * SecurityAgentPM.
	 */
	private static final String policyManagerAccessProperty = "com.quarenia.asf.ocspresponder.policymanager.access";

	private static String invokingAppOcspClients;
	private static String invokingApp;
	private static Log log;

	static {
		try {
			invokingAppOcspClients = Util.getPropertyAsString("com.quarenia.asf.ocspresponder.invokingappocspclients");
			invokingApp = Util.getPropertyAsString("com.quarenia.asf.ocspresponder.invokingapp");
			log = com.quarenia.asf.util.Util.getLog();
		} catch (Throwable t) {
			// The log is obtained last in the try, so a failure while reading either property
			// leaves it null; it is fetched here so the error can still be traced, and any
			// identifier not yet read stays null.
			if (log == null)
				log = com.quarenia.asf.util.Util.getLog();
			log.writeTrace(10, "RemoteServiceSharing", "Constructor static", "Error en las inicializaciones estaticas: " + t.getMessage() + "\n" + JFactoryException.getStackTrace(t));
		}
	}

	/**
	 * Verifica el estado de los certificados enviados como parametro
	 * 
	 * 		@param params: ParamsX509Info con certificados a verificar
	 * 		@return ResultVerifyCertInfo con el resultado de la verificacion
	 */
	public static ResultVerifyCertInfo verificaCertsStatus(ParamsX509Info params) {
		log.writeTrace(20, "RemoteServiceSharing", "verificaCertsStatus", "Entrando en verificaCertsStatus");
		ResultVerifyCertInfo result = new ResultVerifyCertInfo();
		// Starts as a no-error result so the early error returns and the catch below have an
		// object to mark; the LOCAL and REMOTE branches replace it with the service's own result.
		result.setResultInfo(new ResultInfo(false, "", ""));
		try {
			String modoAcceso = Util.getPropertyAsString(x509ValidatorAccessProperty);
			// A missing property is told apart from a wrong one: OR_VCS_NDMA here, and OR_VCS_NDCA
			// for a value other than LOCAL or REMOTE.
			if (modoAcceso == null) {
				log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "No se definieron los modos de acceso entre modulos");
				result.setResultInfo(new ResultInfo(true, "OR_VCS_NDMA", "No se definieron los modos de acceso entre modulos"));
				return result;
			}
			else if (modoAcceso.equals("LOCAL")) {
				log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "En invocacion local");
				// Instancio el validador de certificados de acceso
				X509Validator validador = new X509Validator(log);
		
				// Obtengo el estado de los certificados
				result = validador.validateS(params, invokingApp);
				// An error result goes back at once, without the exit trace; a null result falls
				// through to the check after the branches.
				if (result != null && result.getResultInfo().getError()) {
					return result;
				}
			} else if (modoAcceso.equals("REMOTE")) {
				log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "En invocacion remota" );
				result = SecurityAgentXV.validateS(params, invokingApp);
				if (result != null && result.getResultInfo().getError()) {
					return result;
				}
			} else {
				log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE");
				result.setResultInfo(new ResultInfo(true, "OR_VCS_NDCA", "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE"));
				return result;
			} 
			// A null from either service leaves nothing to set the error on, so a fresh object is
			// built to carry OR_VCS_EVEN.
			if (result == null) {
				log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "Error verificando el estado del certificado: returned null result");
				result = new ResultVerifyCertInfo();
				result.setResultInfo(new ResultInfo(true, "OR_VCS_EVEN", "Error verificando el estado del certificado: returned null result"));			
				return result;
			}
			log.writeTrace(20, "RemoteServiceSharing", "verificaCertsStatus", "Saliendo de verificaCertsStatus");
			return result;
		} catch (Exception e) {
			log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "Error verificando el estado del certificado: " + JFactoryException.getStackTrace(e));
			// The error is set on whatever result holds at this point, and the full stack trace
			// goes into both the message and the log.
			result.setResultInfo(new ResultInfo(true, "OR_VCS_EVEC", "Error verificando el estado del certificado: " + JFactoryException.getStackTrace(e)));
			return result;
		}
	}

	/**
	 * Obtiene las restricciones de acceso del OcspResponder
	 * 
	 *  @return AccessRestrictionInfoSet con las restricciones de acceso del OCSPResponder
	 */
	public static AccessRestrictionInfoSet getAccessRestrictions() {
		log.writeTrace(20, "RemoteServiceSharing", "getAccessRestrictions", "Entrando en getAccessRestrictions");
		AccessRestrictionInfoSet result = new AccessRestrictionInfoSet();
		result.setResultInfo(new ResultInfo(false, "", ""));
		try {
			String modoAcceso = Util.getPropertyAsString(policyManagerAccessProperty);
			// Any value other than LOCAL takes the remote branch; with no property set, equals
			// throws and the outer catch returns OR_GAR_EARA.
			if (modoAcceso.equals("LOCAL")) {
				log.writeTrace(30, "RemoteServiceSharing", "getAccessRestrictions", "En invocacion local");
			    PolicyManager pm = null;
				try {
				    // Loading the class first turns its absence into an OR_GAR_CEXC result
				    // carrying the exception message, with no log entry.
				    Class.forName ("com.quarenia.asf.policymanager.webservice.PolicyManager");
				    pm = new PolicyManager();
				    result = pm.getAccessRestrictionsS(invokingAppOcspClients, invokingApp);
				} catch(ClassNotFoundException e) {
				      result.setResultInfo(new ResultInfo(true, "OR_GAR_CEXC", e.getMessage()));
				}
			} else {
				try {
					// Remote failures are caught here rather than by the outer catch, so the exit
					// trace below still runs.
					result = SecurityAgentPM.getAccessRestrictionsS(invokingAppOcspClients,invokingApp);
				}
				catch (Exception e) {
					// A remote failure is logged and returned to the caller as an error result.
					log.writeTrace(10, "RemoteServiceSharing", "getAccessRestrictions", "Se produjo un error durante el proceso : " + e.getMessage());		
					result.setResultInfo(new ResultInfo(true, "OR_GAR_EARA", "Error accediendo a las restricciones de acceso: " + JFactoryException.getStackTrace(e)));
				}
				
			}
			log.writeTrace(20, "RemoteServiceSharing", "getAccessRestrictions", "Saliendo de getAccessRestrictions");
			return result;
		} catch (Exception e) {
			log.writeTrace(10, "RemoteServiceSharing", "getAccessRestrictions", "Error accediendo a las restricciones de acceso: " + JFactoryException.getStackTrace(e));
			result.setResultInfo(new ResultInfo(true, "OR_GAR_EARA", "Error accediendo a las restricciones de acceso: " + JFactoryException.getStackTrace(e)));
			return result;
		}
	}

	/**
	 * Obtiene datos de ocspResponder y de ocspResponderConfig
	 * 
	 *  @return OcspResponderInfo con los datos del OcspResponder
	 */
	public static OcspResponderInfo getOcspResponder() {
		// Unlike the other two methods, there is no preset ResultInfo and no entry or exit trace;
		// the access mode is chosen the same way as in getAccessRestrictions.
		OcspResponderInfo result = new OcspResponderInfo();
		try {
			String modoAcceso = Util.getPropertyAsString(policyManagerAccessProperty);
			if (modoAcceso.equals("LOCAL")) {
				PolicyManager pm = new PolicyManager();
				result = pm.getOCSPResponderS(invokingApp);
			} else {
				result = SecurityAgentPM.getOCSPResponderS(invokingApp);
			}
		} catch (Throwable t) {
			// Throwable is caught, so errors as well as exceptions end here, and the flag is set
			// on the object created above because a failing call never assigned result; the
			// message carries no stack trace.
			log.writeTrace(10, "RemoteServiceSharing", "getOcspResponder", "Error en la obtencion de informacion del OcspResponder: " + t.getMessage() + "\n" + JFactoryException.getStackTrace(t));
			result.setResultInfo(new ResultInfo(true, "TS_GOR_EIOR", "Error en la obtencion de informacion del OcspResponder"));		
		}
		return result;
	}
}
