/*
 * Sends DSS requests to three back ends: the signature server, the policy manager and the
 * non-repudiation service. Each back end is reached either through its SecurityAgent facade or
 * through an in-process service object. The choice for each back end, and the identifiers of the
 * calling application, are read once in the static initializer and shared by every method. Most
 * methods pick the route, make the call, then turn a null reply or a reply whose ResultInfo
 * reports an error into DssExceptionFactory.responderGeneral with the reply's message.
 * getCertificateAlias returns null for a null reply, and getAccesRestrictions and registerSign
 * return the reply without checking it.
 */
package com.quarenia.asf.dss.util;

import com.quarenia.asf.dss.exceptions.DssExceptionFactory;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentNR;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentSS;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.signatureserver.webservice.SignatureServer;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing {

	private static Log logger = com.quarenia.asf.util.Util.getLog();

	// / Datos para llamar a otros servicios
	private static String signInvokingApp = null;

	private static String verifyInvokingApp = null;

	private static String fullInvokingApp = null;

	/**
	 * Remote is the default for all three back ends. The static initializer overwrites each flag
	 * unless it fails before reaching it.
	 */
	private static boolean signatureServerRemote = true;

	private static boolean policyManagerRemote = true;

	private static boolean nonRepudiationRemote = true;

	/**
	 * Set only when the matching flag is false; with remote access this stays null and is never
	 * touched.
	 */
	private static SignatureServer signatureServer;

	private static PolicyManager policyManager;

	private static NonRepudiationService nonRepudiationService;

	// Metodos para compartir informacion entre servicios
	public static byte[] digest(byte[] doc, String algorithm) {
		// Hashes the bytes through the selected signature server, passing fullInvokingApp, and
		// returns only the hash once the reply's error flag is clear.
		logger.writeTrace(20, "RemoteServiceSharing", "digest",
				"Entrando en Diggest");
		ResultHashInfo result = null;

		if (signatureServerRemote)
			result = SecurityAgentSS.hashS(doc, algorithm, fullInvokingApp);
		else
			result = signatureServer.hashS(doc, algorithm, fullInvokingApp);
		// A reply flagged as error becomes a responder exception whose text ends with the server's
		// own message.
		if (result.getResultInfo().getError())
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de digest: "
							+ result.getResultInfo().getMessage(), null);

		return result.getHash();
	}

	/**
	 * Signs with the given parameters and returns the whole ResultSignInfo, so callers read the
	 * signature and any other fields themselves.
	 */
	public static ResultSignInfo sign(ParamsSignInfo params) {
		logger.writeTrace(20, "RemoteServiceSharing", "digest",
				"Entrando en Diggest");
		ResultSignInfo signResult = null;
		// On the remote route, getUseDigestValue selects signHashS (input is already a digest) or
		// signS; the local route always calls signS.
		if (signatureServerRemote) {
			if (params.getUseDigestValue())
				signResult = SecurityAgentSS.signHashS(params, fullInvokingApp);
			else
				signResult = SecurityAgentSS.signS(params, fullInvokingApp);
		} else
			signResult = signatureServer.signS(params, fullInvokingApp);
		// A missing reply and an error reply are reported separately, so the exception text shows
		// which one happened.
		if (signResult == null) {
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de firma: sin respuesta", null);
		}

		if (signResult.getResultInfo().getError()) {
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de firma: "
							+ signResult.getResultInfo().getMessage(), null);
		}
		return signResult;
	}

	/**
	 * Verifies signatures with the same routing as sign. Remote calls pick verifySignatureHashS
	 * when getUseDigestValue is true, and local calls always use verifySignatureS.
	 */
	public static ResultVerifyInfoSet verify(ParamsVerifyInfo params) {

		ResultVerifyInfoSet resultInfoSet = null;
		if (signatureServerRemote) {
			if (params.getUseDigestValue())
				resultInfoSet = SecurityAgentSS
						.verifySignatureHashS(params, fullInvokingApp);
			else
				resultInfoSet = SecurityAgentSS.verifySignatureS(params,
						fullInvokingApp);
		} else
			resultInfoSet = signatureServer.verifySignatureS(params,
					fullInvokingApp);
		if (resultInfoSet == null)
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: sin respuesta", null);

		if (resultInfoSet.getResultInfo().getError())
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ resultInfoSet.getResultInfo().getMessage(),
					null);

		return resultInfoSet;
	}

	/**
	 * Fetches a stored document by its signature id. The remote facade takes a boxed Long, while
	 * the local service takes the primitive long.
	 */
	public static FullDocumentSignInfo getFullDocument(long signatureId) {
		FullDocumentSignInfo fullDocument = null;
		if (nonRepudiationRemote)
			fullDocument = SecurityAgentNR.getFullDocumentS(new Long(
					signatureId), fullInvokingApp);
		else
			fullDocument = nonRepudiationService.getFullDocumentS(signatureId,
					fullInvokingApp);

		if (fullDocument == null)
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: sin respuesta", null);

		if (fullDocument.getResultInfo().getError())
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ fullDocument.getResultInfo().getMessage(), null);

		return fullDocument;
	}

	/**
	 * Obtiene la informacion del proxy DSS para la aplicacion invocante
	 * 
	 * @return Informacion del proxy DSS
	 */
	public static DssProxyInfo getProxyInfo() {

		DssProxyInfo dssProxy = null;
		// The proxy lookup sends only the full invoking-application identifier; no other key is
		// passed.
		if (policyManagerRemote)
			dssProxy = SecurityAgentPM.getDssProxyS(fullInvokingApp);
		else
			dssProxy = policyManager.getDssProxyS(fullInvokingApp);

		if (dssProxy == null)
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: sin respuesta", null);

		if (dssProxy.getResultInfo().getError())
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ dssProxy.getResultInfo().getMessage(), null);

		return dssProxy;
	}

	/**
	 * Obtiene los alias de los certificados que se utilizaran para la operacion
	 * de firma o verificacion
	 * 
	 * @param applicationOperation
	 *            OPeracion solicitada
	 * 
	 * @param applicationName
	 *            Nombre de la aplicacion que invoca la operacion
	 * 
	 * @return Alias de los certificados que se van a utilizar para la
	 *         operacion de firma o verificacion
	 */
	public static AppOpeCertAliasInfoSet getAppOpeCertAliases(
			String applicationOperation, String applicationName) {

		AppOpeCertAliasInfoSet appOpeCertAliasInfoSet = null;
		// Both routes pass the literal 1 as the third argument, boxed to Long on the remote route.
		if (policyManagerRemote)
			appOpeCertAliasInfoSet = SecurityAgentPM.getAppOpeCertAliasesS(
					applicationOperation, applicationName, new Long(1),
					fullInvokingApp);
		else
			appOpeCertAliasInfoSet = policyManager.getAppOpeCertAliasesS(
					applicationOperation, applicationName, 1, fullInvokingApp);

		if (appOpeCertAliasInfoSet == null)
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: sin respuesta", null);

		// The whole ResultInfo is written to the trace at level 10 before throwing, so details
		// beyond the message are kept.
		if (appOpeCertAliasInfoSet.getResultInfo().getError()) {
			logger
					.writeTraza(10, "RemoteServiceSharing",
							"getAppOpeCertAliases",
							appOpeCertAliasInfoSet.getResultInfo().toString());
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ appOpeCertAliasInfoSet.getResultInfo()
									.getMessage(), null);
		}
		return appOpeCertAliasInfoSet;
	}

	/**
	 * Unlike the other lookups, a null reply is returned to the caller as null, and a reply with
	 * no ResultInfo is accepted as success.
	 */
	public static CertificateAliasInfo getCertificateAlias(String alias) {
		CertificateAliasInfo certAlias = null;
		if (policyManagerRemote)
			certAlias = SecurityAgentPM.getCertificateAliasS(alias, new Long(1),
					fullInvokingApp);
		else
			certAlias = policyManager.getCertificateAliasS(alias, 1,
					fullInvokingApp);
		if (certAlias == null)
			return null;

		if (certAlias.getResultInfo() != null
				&& certAlias.getResultInfo().getError())
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ certAlias.getResultInfo().getMessage(), null);

		return certAlias;
	}

	/**
	 * sign=true queries with signInvokingApp and false with verifyInvokingApp. The result is
	 * returned unchecked, so the caller must handle a null set or an error flag.
	 */
	public static AccessRestrictionInfoSet getAccesRestrictions(boolean sign) {
		String operation = (sign ? RemoteServiceSharing.signInvokingApp
				: RemoteServiceSharing.verifyInvokingApp);

		AccessRestrictionInfoSet accessSet;
		if (policyManagerRemote)
			accessSet = SecurityAgentPM.getAccessRestrictionsS(operation,
					fullInvokingApp);
		else
			accessSet = policyManager.getAccessRestrictionsS(operation,
					fullInvokingApp);
		return accessSet;
	}

	/**
	 * Chooses the application identifier the same way as getAccesRestrictions but, unlike it,
	 * throws on a null or error reply.
	 */
	public static ApplicationInfo getApplication(boolean sign) {
		String operation = (sign ? RemoteServiceSharing.signInvokingApp
				: RemoteServiceSharing.verifyInvokingApp);

		ApplicationInfo applicationInfo;
		if (policyManagerRemote)
			applicationInfo = SecurityAgentPM.getApplicationS(operation,
					fullInvokingApp);
		else
			applicationInfo = policyManager.getApplicationS(operation,
					fullInvokingApp);

		if (applicationInfo == null)
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: sin respuesta", null);

		if (applicationInfo.getResultInfo().getError()) {
			logger.writeTraza(10, "RemoteServiceSharing",
					"getAppOpeCertAliases", applicationInfo.getResultInfo()
							.toString());
			throw DssExceptionFactory.responderGeneral(
					"Error en la peticion de Verificacion: "
							+ applicationInfo.getResultInfo().getMessage(),
					null);
		}
		return applicationInfo;
	}

	/**
	 * Registra los datos que se van a firmar y sus firmas en el sistema de no
	 * repudio
	 * 
	 * @param doc
	 *            Datos que se va a firmar y su firma
	 * @param resultVerify
	 *            Resultados de la verificacion de las firmas
	 * @param format
	 *            Tipo de firma
	 * @param timestamp
	 *            Tipo de accion
	 * @param verified
	 *            Indicacion para tener en cuenta o no el sellado de fecha
	 * 
	 * @return Informacion del registro en el Documento de no repudio
	 */
	public static DocumentInfo registerSign(String doc,
			ResultVerifyInfoSet resultVerify, int format, boolean timestamp,
			boolean verified) {
		logger.writeTrace(20, "RemoteServiceSharing", new String(
				"registerSign"), "Entrando en registerSign");

		DocumentInfo docInfo = null;
		// Missing data or missing verification results stop the call before anything is sent.
		if (doc == null || resultVerify == null) {
			logger.writeTrace(10, "RemoteServiceSharing", new String(
					"registerSign"), "Error en la invocaci\u00f3n");
			throw DssExceptionFactory.responderGeneral(
					"No hay datos que registar en no Repudio", null);
		} else {
			try {
				// The timestamp argument feeds setActionType and verified feeds setAddTimeStamp.
				// The application id is always the signing identifier, and operation id and
				// operation type id both take Util.getSignInvokingOP().
				RegisterSignInfo info = new RegisterSignInfo();
				info.setActionType(timestamp);
				info.setAddTimeStamp(verified);
				info.setApplicationId(RemoteServiceSharing.signInvokingApp);
				info.setData(doc);
				info.setOperationId(Util.getSignInvokingOP());
				info.setOperationTypeId(Util.getSignInvokingOP());
				info.setType(format);

				// Copies the result list into an array of the same size and order; three results
				// give array slots 0 to 2. An element of another type raises ClassCastException,
				// which the catch below wraps.
				ResultVerifyInfo[] resultVerifyInfoArray = new ResultVerifyInfo[resultVerify
						.getArrayList().size()];
				for (int i = 0; i < resultVerify.getArrayList().size(); i++)
					resultVerifyInfoArray[i] = (ResultVerifyInfo) resultVerify
							.getArrayList().get(i);

				info.setResultVerifyInfo(resultVerifyInfoArray);
				// The returned DocumentInfo is passed back as is, without the null or error checks
				// the other calls apply.
				if (nonRepudiationRemote) {
					logger.writeTrace(30, "RemoteServiceSharing", new String(
							"registerSign"), "En invocacion remota");
					docInfo = SecurityAgentNR.registerSignS(info,
							fullInvokingApp);
					logger.writeTrace(20, "RemoteServiceSharing", new String(
							"registerSign"), "Saliendo de registerSign");
				} else {
					logger.writeTrace(30, "RemoteServiceSharing", new String(
							"registerSign"), "En invocacion LOCAL");
					docInfo = nonRepudiationService.registerSignS(info,
							fullInvokingApp);
					logger.writeTrace(20, "RemoteServiceSharing", new String(
							"registerSign"), "Saliendo de registerSign");
				}
			} catch (Exception e) {
				// Any failure while building or sending the request, including a DSS exception
				// from a call above, is rethrown as a responder exception carrying the original as
				// cause.
				throw DssExceptionFactory.responderGeneral(e.getMessage(), e);

			}
		}

		return docInfo;
	}

	// Inicializamos los datos de invocacion
	static {
		// Runs once when the class is first used. A flag stays remote only when its property is
		// exactly "REMOTE". For example, "remote" or a missing property (null) gives false, and
		// that back end is then run in-process.
		try {
			RemoteServiceSharing.signInvokingApp = Util.getSignInvokingAPP();
			RemoteServiceSharing.verifyInvokingApp = Util
					.getVerifyInvokingAPP();
			RemoteServiceSharing.fullInvokingApp = Util.getFullInvokingAPP();

			// Definimos donde cargamos cada servicio en un proceso independiente
			RemoteServiceSharing.signatureServerRemote = "REMOTE".equals(Util
					.getPropertyAsString("com.quarenia.asf.dss.signatureserver.access"));

			RemoteServiceSharing.policyManagerRemote = "REMOTE".equals(Util
					.getPropertyAsString("com.quarenia.asf.dss.policymanager.access"));

			RemoteServiceSharing.nonRepudiationRemote = "REMOTE".equals(Util
					.getPropertyAsString("com.quarenia.asf.dss.nonrepudiation.access"));

			// In-process service objects are created only for back ends that are not remote.
			if (!RemoteServiceSharing.signatureServerRemote)
				RemoteServiceSharing.signatureServer = new SignatureServer();
			if (!RemoteServiceSharing.policyManagerRemote)
				RemoteServiceSharing.policyManager = new PolicyManager();

			if (!RemoteServiceSharing.nonRepudiationRemote)
				RemoteServiceSharing.nonRepudiationService = new NonRepudiationService();

		} catch (Exception e) {
			// A failure is only traced, so the class still loads. Fields assigned before the
			// failure keep their new values, and the rest keep their defaults: null identifiers
			// and remote flags.
			logger.writeTrace(10, "RemoteServiceSharing", "<clinit>",
					"Error cargando propiedades DSS: " + e.getMessage());
			logger.writeTrace(30, "RemoteServiceSharing", "<clinit>",
					JFactoryException.getStackTrace(e));
		}
	}

}
