/*
 * Checks, before an Axis web service runs, whether the caller may use it, and records the client
 * IP for auditing. invoke reads the target service's name, loads that module's settings into
 * instance fields, takes the calling application from the SOAP message, and passes the IP,
 * application, message text and declared application id to verifyRestrictions2. That method
 * fetches the application's access restrictions and record from the policy manager, either
 * in-process or through SecurityAgentPM. For restrictions that name a certificate, it asks the
 * signature server to verify the message signature. A nonzero result is not thrown; it is stored
 * in the message context with the module name, and because both methods share the settings fields,
 * invoke must assign them before the check runs.
 */
package com.quarenia.asf.util.handler;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfo;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentSS;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.signatureserver.webservice.SignatureServer;
import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.dao.GeneralAuditDAOFactory;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jfactory.util.JFactoryException;
import jfactory.util.Log;
import jfactory.util.Text;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.axis.utils.XMLUtils;
import org.apache.xml.security.Init;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Axis handler whose fields hold the settings of the service currently being called; every invoke
 * rewrites them at its start.
 */
public class VerifyHandler extends BasicHandler {
	private static final long version = 1L;

	/**
	 * Message-context property key under which invoke stores a nonzero result code; invoke writes
	 * this same literal directly.
	 */
	public static final String ERROR = "error";

	/**
	 * Property key for the module name that is stored next to the error code; invoke uses the same
	 * literal.
	 */
	public static final String MODULE = "modulo";

	// Resultado correcto
	public static final int VERIFY_OK = 0;

	// Resultado incorrecto en la verificacion
	public static final int VERIFY_ERROR = 1;

	// Ip no admitida
	public static final int IP_ERROR = 2;

	// Llamada Errónea
	public static final int CALL_ERROR = 3;

	// Aplicación no localizada en BD
	public static final int APP_NOT_FOUND_ERROR = 4;

	// La aplicación invocante no se corresponde con la declarada
	public static final int APP_NOT_SAME_ERROR = 5;

	// Error desconocido
	public static final int UNKNOWN_ERROR = 20;

	/**
	 * Service name taken from the message context; it also decides which policy manager and
	 * signature server path verifyRestrictions2 takes.
	 */
	private String moduleName = "";

	/**
	 * LOCAL makes verifyRestrictions2 call the policy manager in-process; any other value sends
	 * the lookups through SecurityAgentPM.
	 */
	private String policyManagerAccess = "";

	/**
	 * LOCAL makes signature verification run in-process; any other value sends it through
	 * SecurityAgentSS.
	 */
	private String signatureServerAccess = "";

	/**
	 * This module's own configured application. It is the second argument of every policy manager
	 * lookup and the application and operation type of signature verification, unlike the caller's
	 * application read from the message.
	 */
	private String invokingApplication = "";

	/**
	 * When false, invoke skips the whole access check and sets no error property.
	 */
	private boolean webServicesEnabled = false;

	/**
	 * Controls the audit step, which runs whether or not the access check ran or passed.
	 */
	private boolean auditWebServicesEnabled = false;

	private static Log log = Util.getLog();

	static {
		// Initialises the Apache XML Security library once, when the class is loaded.
		Init.init();
	}

	public VerifyHandler() {
	}

	/**
	 * Verifica que la llamada al modulo implicado este autorizado o no, tomando
	 * como datos de entrada el message context y utilizando como base la
	 * información introducida en la tabla de restricciones de acceso en base de
	 * datos
	 * 
	 * @param context
	 *            Message Context en el que se podrán recuperar la ip origen y
	 *            la información SOAP.
	 */
	public void invoke(MessageContext context) throws AxisFault {
		log.writeTrace(20, "VerifyHandler", "invoke", "Entrando en invoke con Target module: " + moduleName);
		// Everything below keys on this name; for a service name outside the listed ones no
		// settings field is assigned here.
		moduleName = context.getService().getName();
		try {
			if (moduleName.equals("X509Validator")) {
				policyManagerAccess = com.quarenia.asf.x509validator.util.Util
						.getPropertyAsString("com.quarenia.asf.x509validator.policymanager.access");
				signatureServerAccess = com.quarenia.asf.x509validator.util.Util
						.getPropertyAsString("com.quarenia.asf.x509validator.signatureserver.access");
				invokingApplication = com.quarenia.asf.x509validator.util.Util
						.getPropertyAsString("com.quarenia.asf.x509validator.invokingapp");
				webServicesEnabled = com.quarenia.asf.x509validator.util.Util
						.getPropertyAsBool("com.quarenia.asf.x509validator.wservices");
				auditWebServicesEnabled = com.quarenia.asf.x509validator.util.Util
						.getPropertyAsBool("com.quarenia.asf.x509validator.auditwebservices");
			} else if (moduleName.equals("SignatureServer")) {
				// signatureServerAccess is not needed for this module, because verifyRestrictions2
				// tests for SignatureServer by name before it reads that field.
				policyManagerAccess = com.quarenia.asf.signatureserver.util.Util
						.getPropertyAsString("com.quarenia.asf.signatureserver.policymanager.access");
				invokingApplication = com.quarenia.asf.signatureserver.util.Util
						.getPropertyAsString("com.quarenia.asf.signatureserver.invokingapp");
				webServicesEnabled = com.quarenia.asf.signatureserver.util.Util
						.getPropertyAsBool("com.quarenia.asf.signatureserver.wservices");
				auditWebServicesEnabled = com.quarenia.asf.signatureserver.util.Util
						.getPropertyAsBool("com.quarenia.asf.signatureserver.auditwebservices");
			} else if (moduleName.equals("NonRepudiationService")) {
				policyManagerAccess = com.quarenia.asf.nonrepudiation.util.Util
						.getPropertyAsString("com.quarenia.asf.nonrepudiation.policymanager.access");
				signatureServerAccess = com.quarenia.asf.nonrepudiation.util.Util
						.getPropertyAsString("com.quarenia.asf.nonrepudiation.signatureserver.access");
				invokingApplication = com.quarenia.asf.nonrepudiation.util.Util
						.getPropertyAsString("com.quarenia.asf.nonrepudiation.invokingapp");
				webServicesEnabled = com.quarenia.asf.nonrepudiation.util.Util
						.getPropertyAsBool("com.quarenia.asf.nonrepudiation.wservices");
				auditWebServicesEnabled = com.quarenia.asf.nonrepudiation.util.Util
						.getPropertyAsBool("com.quarenia.asf.nonrepudiation.auditwebservices");
			} else if (moduleName.equals("EncryptionServer")) {
				policyManagerAccess = com.quarenia.asf.encryptionserver.util.Util
						.getPropertyAsString("com.quarenia.asf.encryptionserver.policymanager.access");
				signatureServerAccess = com.quarenia.asf.encryptionserver.util.Util
						.getPropertyAsString("com.quarenia.asf.encryptionserver.signatureserver.access");
				invokingApplication = com.quarenia.asf.encryptionserver.util.Util
						.getPropertyAsString("com.quarenia.asf.encryptionserver.invokingapp");
				webServicesEnabled = com.quarenia.asf.encryptionserver.util.Util
						.getPropertyAsBool("com.quarenia.asf.encryptionserver.wservices");
				auditWebServicesEnabled = com.quarenia.asf.encryptionserver.util.Util
						.getPropertyAsBool("com.quarenia.asf.encryptionserver.auditwebservices");
			} else if (moduleName.equals("SingleSignOnService")) {
				// This module reads its settings through getPropertyServerAsString and
				// getPropertyServerAsBool, and its key spells SignatureServer with capitals.
				policyManagerAccess = com.quarenia.asf.singlesignonservice.util.Util
						.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.policymanager.access");
				signatureServerAccess = com.quarenia.asf.singlesignonservice.util.Util
						.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.SignatureServer.access");
				invokingApplication = com.quarenia.asf.singlesignonservice.util.Util
						.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.invokingapp");
				webServicesEnabled = com.quarenia.asf.singlesignonservice.util.Util
						.getPropertyServerAsBool("com.quarenia.asf.singlesignonservice.wservices");
				auditWebServicesEnabled = com.quarenia.asf.singlesignonservice.util.Util
						.getPropertyServerAsBool("com.quarenia.asf.singlesignonservice.auditwebservices");
			} else if (moduleName.equals("PolicyManager")) {
				// policyManagerAccess is not assigned here; for PolicyManager the name test in
				// verifyRestrictions2 short-circuits before that field is read.
				signatureServerAccess = com.quarenia.asf.policymanager.util.Util
						.getPropertyAsString("com.quarenia.asf.policymanager.signatureserver.access");
				invokingApplication = com.quarenia.asf.policymanager.util.Util
						.getPropertyAsString("com.quarenia.asf.policymanager.invokingapp");
				webServicesEnabled = com.quarenia.asf.policymanager.util.Util
						.getPropertyAsBool("com.quarenia.asf.policymanager.wservices");
				auditWebServicesEnabled = com.quarenia.asf.policymanager.util.Util
						.getPropertyAsBool("com.quarenia.asf.policymanager.auditwebservices");
			} else if (moduleName.equals("TSAClient")) {
				policyManagerAccess = com.quarenia.asf.tsaclient.util.Util
						.getPropertyAsString("com.quarenia.asf.tsaclient.policymanager.access");
				signatureServerAccess = com.quarenia.asf.tsaclient.util.Util
						.getPropertyAsString("com.quarenia.asf.tsaclient.signatureserver.access");
				invokingApplication = com.quarenia.asf.tsaclient.util.Util
						.getPropertyAsString("com.quarenia.asf.tsaclient.invokingapp");
				webServicesEnabled = com.quarenia.asf.tsaclient.util.Util
						.getPropertyAsBool("com.quarenia.asf.tsaclient.wservices");
				auditWebServicesEnabled = com.quarenia.asf.tsaclient.util.Util
						.getPropertyAsBool("com.quarenia.asf.tsaclient.auditwebservices");
			} else if (moduleName.equals("DSS")) {
				policyManagerAccess = com.quarenia.asf.dss.util.Util
						.getPropertyAsString("com.quarenia.asf.dss.policymanager.access");
				signatureServerAccess = com.quarenia.asf.dss.util.Util
						.getPropertyAsString("com.quarenia.asf.dss.signatureserver.access");
				// DSS reads its default application from a separate key, and invoke replaces it
				// below according to the request type.
				invokingApplication = com.quarenia.asf.dss.util.Util
						.getPropertyAsString("com.quarenia.asf.dss.application");
				webServicesEnabled = com.quarenia.asf.dss.util.Util
						.getPropertyAsBool("com.quarenia.asf.dss.wservices");
				auditWebServicesEnabled = com.quarenia.asf.dss.util.Util
						.getPropertyAsBool("com.quarenia.asf.dss.auditwebservices");
			}
			log.writeTrace(20, "VerifyHandler", "invoke",
					"Tras inicializar todas las variables dependiendo del modulo que invoca");
			// When enabled, the steps below end with valor holding one of the result constants,
			// where 0 means allowed.
			if (webServicesEnabled) {
				log.writeTrace(30, "VerifyHandler", "invoke", "Verificamos acceso para " + moduleName);
				int valor = 0;
				Message message = context.getRequestMessage();
				// May be null when the request did not come through an HTTP servlet; the null then
				// reaches Util.checkIp and the audit call.
				String ip = getClientIp(context);
				log.writeTrace(30, "VerifyHandler", "invoke",
						"IP que viene cargada en el message context: " + ip);
				String mensaje = "";

				// Comprobamos si la peticion es desde el punton net
				String id = message.getSOAPBody().getAttribute("Id");
				// A body Id of PuntoNETBodyId marks a .NET client, whose extra addressing and
				// security header entries are removed before the text is used for signature
				// verification. If removal fails, mensaje is null, and any restriction that
				// requires a signature then yields VERIFY_ERROR.
				if (id != null && id.equals("PuntoNETBodyId"))
					mensaje = stripPuntoNetElements(message);
				else
					mensaje = message.getSOAPEnvelope().getAsString();
				log.writeTrace(30, "VerifyHandler", "invoke", "Mensaje SOAP:\n" + mensaje);
				String aplicacion = null;
				String strAppId = null;
				// For DSS the application comes from configuration chosen by request type, not
				// from the message. strAppId stays null, so the internal-application id comparison
				// in verifyRestrictions2 never applies.
				if (moduleName.equals("DSS")) {
					aplicacion = com.quarenia.asf.dss.util.Util
							.getPropertyAsString("com.quarenia.asf.dss.application");
					// Only the first child node of the body is inspected; it matches either by the
					// dss: qualified name or by local name alone, so other prefixes also match.
					Element request = (Element) message.getSOAPBody().getFirstChild();
					if (request.getNodeName().equals("dss:SignRequest")
							|| request.getLocalName().equals("SignRequest")) {
						log.writeTrace(30, "VerifyHandler", "invoke", "Es una peticion de Firma");
						aplicacion = com.quarenia.asf.dss.util.Util
								.getPropertyAsString("com.quarenia.asf.dss.sign.application");
					} else if (request.getNodeName().equals("dss:VerifyRequest")
							|| request.getLocalName().equals("VerifyRequest")) {
						log.writeTrace(30, "VerifyHandler", "invoke", "Es una peticion de Verificacion");
						aplicacion = com.quarenia.asf.dss.util.Util
								.getPropertyAsString("com.quarenia.asf.dss.verify.application");
					} else {
						log.writeTrace(30, "VerifyHandler", "invoke",
								"Peticion Desconocida: " + request.getNodeName());
					}
				} else {
					// Uses the text of the first invokingApp element anywhere in the envelope,
					// header included.
					NodeList nodes = message.getSOAPEnvelope().getElementsByTagName("invokingApp");
					if (nodes != null && nodes.getLength() > 0)
						aplicacion = nodes.item(0).getFirstChild().getNodeValue();
					strAppId = findApplicationId(message);
				}
				// A missing or empty application gives CALL_ERROR (3) and skips the restriction
				// lookup entirely.
				if (aplicacion == null || aplicacion.equals(""))
					valor = 3;
				if (valor == 0) {
					log.writeTrace(20, "VerifyHandler", "invoke",
							"Antes de verifyRestrictions con ip: " + ip + " y aplicacion invocante: " + aplicacion);
					valor = verifyRestrictions2(ip, aplicacion, mensaje, strAppId);
					log.writeTrace(20, "VerifyHandler", "invoke", "Despues de verifyRestrictions se devuelve (OK = "
							+ VERIFY_OK + "): " + valor + "." + getResultMessage(valor));
				}
				// The handler never throws to reject the call; it only leaves the code and the
				// module name as context properties.
				if (valor != 0) {
					context.setProperty("error", new Integer(valor));
					context.setProperty("modulo", moduleName);
				}
				log.writeTrace(20, "VerifyHandler", "invoke", "Saliendo de invoke");
			} else
				log.writeTrace(30, "VerifyHandler", "invoke",
						"No verificamos el acceso para " + moduleName + ". Se debe establecer la propiedad wservices a true.");
			// Runs independently of the access result, so rejected calls are audited too, with the
			// client IP fetched again from the context.
			if (auditWebServicesEnabled) {
				log.writeTrace(30, "VerifyHandler", "invoke", "Auditamos la invocacion para " + moduleName);
				GeneralAuditDAOFactory.AddThreadNameAndIP(getClientIp(context));
			} else
				log.writeTrace(30, "VerifyHandler", "invoke",
						"No auditamos la invocacion para " + moduleName);
		} catch (Throwable e) {
			// Any throwable from loading settings, parsing the message or the check ends here as
			// UNKNOWN_ERROR (20). The audit step is then skipped, because it shares this try
			// block.
			log.writeTrace(10, "VerifyHandler", "invoke", "Se produjo un error durante el proceso: " + e.getMessage());
			log.writeTrace(10, "VerifyHandler", "invoke",
					"Se produjo un error durante el proceso: " + Text.getStackTrace(e));
			context.setProperty("error", new Integer(UNKNOWN_ERROR));
			context.setProperty("modulo", moduleName);
		}
	}

	/**
	 * Returns the node value of the first child of the first element with this tag anywhere in the
	 * envelope. That is its text for a text child, and null when the element is absent, empty or
	 * starts with an element child.
	 */
	private String getElementValue(Message msg, String tag) throws AxisFault {
		NodeList nodes = msg.getSOAPEnvelope().getElementsByTagName(tag);
		if (nodes != null && nodes.getLength() > 0) {
			Node node = nodes.item(0);
			if (node.getFirstChild() == null)
				return null;
			else
				return node.getFirstChild().getNodeValue();

		}
		return null;
	}

	/**
	 * Tries eight spellings of the application id tag in a fixed order and stops at the first that
	 * yields a value; an empty element counts as absent, so the search goes on. With both
	 * applicationId A and ApplicationId B present, A is returned because its spelling comes
	 * earlier, and the result is null when none match.
	 */
	private String findApplicationId(Message msg) throws AxisFault {
		String res = null;
		String[] tags = { "applicationIdObject", "applicationId", "applicationIDObject", "applicationID",
				"ApplicationIDObject", "ApplicationID", "ApplicationIdObject", "ApplicationId" };
		for (int i = 0; res == null && i < tags.length; i++) {
			res = getElementValue(msg, tags[i]);
		}
		log.writeTrace(30, "VerifyHandler", "invoke", "Localizada Application ID: " + res);
		return res;
	}

	/**
	 * Maps a result code to a Spanish text used only in the trace log; codes without a case, such
	 * as 20, read as unknown error.
	 */
	private String getResultMessage(int value) {
		switch (value) {
		case VERIFY_OK:
			return "Todo Correcto";
		case VERIFY_ERROR:
			return "Verificacion incorrecta";
		case IP_ERROR:
			return "Ip incorrecta. La ip no casa con ninguna ninguna Restricion";
		case CALL_ERROR:
			return "Llamada erronea. Sin invokingApp";
		case APP_NOT_FOUND_ERROR:
			return "No se encuentra la aplicacion en ASF";
		case APP_NOT_SAME_ERROR:
			return "No se corresponde la aplicacion invocante con la declarada";
		default:
			return "Error Desconocido";
		}
	}

	/**
	 * Parses the envelope into a DOM, removes the listed wsa and wsse header children and the
	 * xmlns:wsa, xmlns:wsse and xmlns:wsu declarations on the envelope, and returns the serialised
	 * document. Names are compared case-insensitively but with these exact prefixes, so the same
	 * elements bound to other prefixes are kept. The header is taken to be the envelope's first
	 * child node, and any exception is logged and yields null.
	 */
	private String stripPuntoNetElements(Message message) {
		String result = null;
		try {
			log.writeTrace(30, "VerifyHandler", "modifySOAPPuntoNET",
					"Es una peticion desde el cliente .NET, comienzo de la eliminacion de elementos sobrantes");
			Document doc = message.getSOAPEnvelope().getAsDocument();
			Node soapEnvelope = doc.getFirstChild();
			Node header = soapEnvelope.getFirstChild();
			NodeList headerElements = header.getChildNodes();
			// Matches are collected first and removed afterwards because a DOM NodeList is live:
			// removing during the scan would shift later children down and skip some of them.
			ArrayList nodeListToRemove = new ArrayList();
			for (int i = 0; i < headerElements.getLength(); i++) {
				Node child = headerElements.item(i);
				if (child.getNodeName().equalsIgnoreCase("wsa:Action")
						|| child.getNodeName().equalsIgnoreCase("wsa:MessageID")
						|| child.getNodeName().equalsIgnoreCase("wsa:ReplyTo")
						|| child.getNodeName().equalsIgnoreCase("wsa:To")
						|| child.getNodeName().equalsIgnoreCase("wsse:Security"))
					nodeListToRemove.add(child);
			}
			for (int i = 0; i < nodeListToRemove.size(); i++)
				header.removeChild((Node) nodeListToRemove.get(i));
			NamedNodeMap attributeMap = soapEnvelope.getAttributes();
			// Attribute names are also collected and removed after the scan, because the
			// NamedNodeMap changes as items are removed.
			ArrayList attributeListToRemove = new ArrayList();
			for (int i = 0; i < attributeMap.getLength(); i++) {
				String node = attributeMap.item(i).getNodeName();
				if (node.equalsIgnoreCase("xmlns:wsa") || node.equalsIgnoreCase("xmlns:wsse")
						|| node.equalsIgnoreCase("xmlns:wsu"))
					attributeListToRemove.add(node);
			}
			for (int i = 0; i < attributeListToRemove.size(); i++)
				soapEnvelope.getAttributes().removeNamedItem((String) attributeListToRemove.get(i));
			result = XMLUtils.DocumentToString(doc);
		} catch (Exception e) {
			log.writeTrace(30, "VerifyHandler", "modifySOAPPuntoNET",
					"ERROR: " + e.getMessage() + JFactoryException.getStackTrace(e));
		}
		log.writeTrace(30, "VerifyHandler", "modifySOAPPuntoNET",
				"Fin de la eliminacion de elementos sobrantes");
		return result;
	}

	/**
	 * Returns one of the result constants. It fetches the application's restrictions and record,
	 * rejects unknown applications, then returns VERIFY_OK at the first restriction whose IP
	 * pattern matches the client and whose certificate condition, if any, holds. It reads
	 * moduleName, policyManagerAccess, signatureServerAccess and invokingApplication, so invoke
	 * must set them first.
	 */
	private int verifyRestrictions2(String strIp, String app, String mensaje, String strAppId) {
		boolean ipValida = false;
		int codigo = VERIFY_OK;
		try {
			log.writeTrace(20, "VerifyHandler", "verifyRestrictions", "Entrando en verifyRestrictions");
			String ip = strIp;
			String aplicacion = app;
			String soapMessage = mensaje;
			String appId = strAppId;
			AccessRestrictionInfoSet ri = null;
			log.writeTrace(20, "VerifyHandler", "verifyRestrictions",
					"VerifyRestrictions con MODULE_URL=" + moduleName);
			// The in-process PolicyManager is used when this handler guards PolicyManager itself
			// or access is LOCAL, and SecurityAgentPM is used otherwise. A failed lookup is only
			// logged and leaves ri null.
			if (moduleName.equals("PolicyManager") || policyManagerAccess.equals("LOCAL")) {
				PolicyManager obj = null;
				try {
					Class.forName("com.quarenia.asf.policymanager.webservice.PolicyManager");
					obj = new PolicyManager();
					ri = obj.getAccessRestrictionsS(aplicacion, invokingApplication);
				} catch (ClassNotFoundException e) {
					log.writeTrace(10, "VerifyHandler", "verifyRestrictions",
							"Se produjo un error durante el proceso.");
				}
			} else {
				try {
					ri = SecurityAgentPM.getAccessRestrictionsS(aplicacion, invokingApplication);
				} catch (Exception e) {
					log.writeTrace(10, "VerifyHandler", "verifyRestrictions",
							"Se produjo un error durante el proceso : " + e.getMessage());
				}
			}
			// If the lookup above failed and ri is null, this call throws and the outer catch
			// returns UNKNOWN_ERROR.
			ArrayList lista = ri.getArrayList();
			ApplicationInfo arInfo = null;
			if (moduleName.equals("PolicyManager") || policyManagerAccess.equals("LOCAL")) {
				PolicyManager obj = null;
				try {
					Class.forName("com.quarenia.asf.policymanager.webservice.PolicyManager");
					obj = new PolicyManager();
					arInfo = obj.getApplicationS(aplicacion, invokingApplication);
				} catch (ClassNotFoundException e) {
					log.writeTrace(10, "VerifyHandler", "verifyRestrictions",
							"Se produjo un error durante el proceso.");
				}
			} else {
				try {
					arInfo = SecurityAgentPM.getApplicationS(aplicacion, invokingApplication);
				} catch (Exception e) {
					log.writeTrace(10, "VerifyHandler", "verifyRestrictions",
							"Se produjo un error durante el proceso : " + e.getMessage());
				}
			}
			// A missing record, or one whose result info flags an error, yields
			// APP_NOT_FOUND_ERROR (4) before any restriction is examined.
			if (arInfo == null || arInfo.getResultInfo() == null || arInfo.getResultInfo().getError()) {
				log.writeTrace(20, "VerifyHandler", "verifyRestrictions(ipAddress, application, SOAP)",
						"La Aplicaci\u00f3n " + aplicacion + " no esta definida en BD => No permitida");
				return APP_NOT_FOUND_ERROR;
			} else if (arInfo.getInternal() == 1) {
				if (appId != null && !appId.equals(aplicacion))
					return APP_NOT_SAME_ERROR;
			}
			// A null or empty restriction list means access is unrestricted, and the result is
			// VERIFY_OK.
			if (lista != null && !lista.isEmpty()) {
				int valor = 0;
				String appIdUsed = "";
				for (int i = 0; i < lista.size(); i++) {
					AccessRestrictionInfo res = (AccessRestrictionInfo) lista.get(i);
					// ipValida is overwritten for each restriction, so after the loop it reflects
					// only the last restriction examined.
					ipValida = Util.checkIp(res.getIpAddress(), ip);
					valor = 0;
					if (ipValida && res.getSerialNumber() != null && !res.getSerialNumber().equals("")
							&& res.getIssuer() != null && !res.getIssuer().equals("")) {
						// La restriccion exige firma: se verifica el mensaje SOAP y se comprueba
						// que el certificado firmante tenga el numero de serie indicado
						String id = res.getSerialNumber();
						// A message that could not be obtained ends the loop with ipValida true,
						// so the final result is VERIFY_ERROR.
						if (soapMessage == null)
							break;
						// The whole SOAP text is verified as non-detached signed data with
						// revocation, path revocation and time stamp checks turned off. The
						// configured application, not the caller's, is given as both application
						// and operation type.
						ParamsVerifyInfo pvInfo = new ParamsVerifyInfo();
						pvInfo.setApplicationId(invokingApplication);
						pvInfo.setOperationTypeId(invokingApplication);
						pvInfo.setDetached(false);
						pvInfo.setAddSignature(false);
						pvInfo.setData(soapMessage);
						pvInfo.setDataType(2L);
						pvInfo.setVerifyCertPathRevocation(false);
						pvInfo.setCheckRevocation(false);
						pvInfo.setVerifyTimeStamp(false);
						ResultVerifyInfoSet rs = new ResultVerifyInfoSet();
						// Verification runs in-process when this handler guards SignatureServer or
						// access is LOCAL, and through SecurityAgentSS otherwise. Failures are
						// only logged and leave rs as the empty set created above.
						if (moduleName.equals("SignatureServer")) {
							SignatureServer server = null;
							try {
								Class.forName("com.quarenia.asf.signatureserver.webservice.SignatureServer");
								server = new SignatureServer();
								rs = server.verifySignatureS(pvInfo, invokingApplication);
							} catch (ClassNotFoundException e) {

							}
						} else if (signatureServerAccess.equals("LOCAL")) {
							SignatureServer server = null;
							try {
								Class.forName("com.quarenia.asf.signatureserver.webservice.SignatureServer");
								server = new SignatureServer();
								rs = server.verifySignatureS(pvInfo, invokingApplication);
							} catch (ClassNotFoundException e) {
								log.writeTrace(10, "VerifyHandler", "verifyRestrictions",
										"Se produjo un error durante el proceso.");
							}
						} else {
							try {
								rs = SecurityAgentSS.verifySignatureS(pvInfo, invokingApplication);
							} catch (Exception e) {
								log.writeTrace(10, "VerifyHandler", "invoke",
										"Se produjo un error durante el proceso : " + e.getMessage());
							}
						}
						if (!rs.getResultInfo().getError()) {
							log.writeTrace(20, "VerifyHandler", "verifyRestrictions",
									"No hay error en la verificacion de la firma.");
							ArrayList lista2 = rs.getArrayList();
							for (int j = 0; j < lista2.size(); j++) {
								ResultVerifyInfo result = (ResultVerifyInfo) lista2.get(j);
								// Only results with verify code 0 count, and only the signer's
								// serial number is compared with the restriction; the issuer only
								// has to be non-empty for the restriction to require a signature.
								// For example, restriction serial 1234 and a valid signer with
								// serial 1234 set valor to 1.
								if (result.getVerifyResult() == 0) {
									String idCer = result.getSerialNumberAsString();
									if (id.equals(idCer))
										valor = 1;
								}
							}
						} else {
							log.writeTrace(10, "VerifyHandler", "verifyRestrictions", "Devuelve un error.");
							valor = 0;
						}
					} else
						valor = 1;
					// A restriction with no certificate condition sets valor to 1, so an IP match
					// alone grants access. The first restriction that passes both tests ends the
					// search.
					if (ipValida && valor == 1) {
						codigo = VERIFY_OK;
						return codigo;
					}
				}
			} else {
				log.writeTrace(30, "VerifyHandler", "verifyRestrictions(ipAddress, application, SOAP)",
						"La aplicaci\u00f3n no tenia asociadas restricciones, luego el acceso esta permitido.");
				return VERIFY_OK;
			}
			// Reached when no restriction passed. If restriction A matches the IP but its
			// signature check fails and restriction B's IP pattern then fails, ipValida is false
			// from B and the result is IP_ERROR (2); in the reverse order the result would be
			// VERIFY_ERROR (1).
			if (!ipValida)
				codigo = IP_ERROR;
			else
				codigo = VERIFY_ERROR;
		} catch (Exception e) {
			// Exceptions outside the guarded lookups, such as a null ri, end here as UNKNOWN_ERROR
			// (20).
			log.writeTrace(10, "VerifyHandler", "invoke", "Se produjo un error durante el proceso: " + e.getMessage());
			codigo = UNKNOWN_ERROR;
		}
		return codigo;
	}

	/**
	 * Reads the servlet request that Axis stores in the context and derives the client address
	 * through Util.getClientIP. It returns null when the call did not arrive through a servlet
	 * request.
	 */
	private String getClientIp(MessageContext msgContext) {
		HttpServletRequest req = (HttpServletRequest) msgContext
				.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		if (req != null)
			return Util.getClientIP(req);
		else
			return null;
	}
}
