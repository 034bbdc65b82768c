/*
 * Verifies a signed data string through a signature server and then applies local checks to the
 * outcome. Configuration properties supply the application and operation identifiers and pick
 * local or remote access. The static block caches the invoking application name once, when the
 * class loads. verificaSignature builds the verification parameters and calls the selected server.
 * It then turns a nonzero verification code, a mismatch in the signed text or any thrown error
 * into an error ResultInfo on the returned object.
 */
package com.quarenia.asf.singlesignonservice.util;

import com.quarenia.asf.securityagent.SecurityAgentSS;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.webservice.SignatureServer;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

import jfactory.exchange.ResultInfo;
import jfactory.jbean.PropApplication;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing
{
	/**
	 * Shared logger; trace levels used here are 10 for errors, 20 for entry and exit, and 30 for
	 * detail.
	 */
	private static Log log = com.quarenia.asf.util.Util.getLog();

	/**
	 * Read only by the remote branch of verificaSignature; stays null if the static block fails to
	 * read the property.
	 */
	private static String invokingApp;

	static
	{
		log.writeTrace(20, "RemoteServiceSharing", new String("static"), "Entrando en inicializaciones estáticas de RemoteServiceSharing del SingleSignOnService");
		try
		{
			invokingApp = Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.invokingapp");
		}
		catch (Exception e)
		{
			// A failure here is only logged, so class loading still succeeds and invokingApp keeps
			// its default null.
			log.writeTrace(10, "RemoteServiceSharing", new String("static"), "Error inicializando los campos estaticos: \n" + JFactoryException.getStackTrace(e));
		}
		log.writeTrace(20, "RemoteServiceSharing", new String("static"), "Saliendo de inicializaciones estáticas de RemoteServiceSharing del SingleSignOnService");
	}

	public static ResultVerifyInfo verificaSignature(String signedData, boolean addSignature)
	{
		log.writeTrace(20, "RemoteServiceSharing", "verifySignature", "Entrando en verifySignature()");

		// Starts as a non-error result so the catch block always has an object to mark, even if
		// the failure comes before any server call.
		ResultVerifyInfo result = new ResultVerifyInfo();
		result.setResultInfo(new ResultInfo(false, "", ""));
		try
		{
			//Obtenemos del properties la applicationId y la operationTypeId
			String applicationId = Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.applicationId");
			String operationTypeId = Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.operationTypeId");

			ParamsVerifyInfo params = new ParamsVerifyInfo();

			params.setApplicationId(applicationId);
			params.setOperationTypeId(operationTypeId);
			// The operation identifier is always "0" and there is no detached data, so signedData
			// must carry its own content.
			params.setOperationId("0");
			params.setData(signedData);
			params.setDataDetached(null);
			params.setDataType(1L);
			params.setValidationDate(null);
			params.setCheckRevocation(true);
			// The caller's flag is passed through unchanged.
			if (addSignature)
			{
				params.setAddSignature(true);
			}
			else
			{
				params.setAddSignature(false);
			}
			params.setIgnoreVerificationCaches(false);
			params.setVerifyCertPathRevocation(false);

			//Determinamos si debemos acceder al servidor de firmas local o al remoto según esté indicado en la propiedad com.quarenia.asf.singlesignonservice.SignatureServer.access.
			if (Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.SignatureServer.access").equals("LOCAL"))
			{
				// Only the exact, case-sensitive value LOCAL selects the in-process server; any
				// other value goes to the remote agent.
				log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "Acceso local al Servidor de Firmas.");
				// Only the first element of the returned list is used. This branch reads the
				// invoking application property again instead of using the cached field.
				result = (ResultVerifyInfo)new SignatureServer(PropApplication.getPropiedades()).verifySignatureS(params, Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.invokingapp")).getArrayList().get(0);
			}
			else
			{
				log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "Acceso remoto a SignatureServer.");
				result = (ResultVerifyInfo)SecurityAgentSS.verifySignatureS(params,invokingApp).getArrayList().get(0);
			}
			// A reply with no ResultInfo is treated as success so the checks below can read the
			// error flag.
			if (result.getResultInfo() == null)result.setResultInfo(new ResultInfo(false, "", ""));
			if (!result.getResultInfo().getError())
			{
				// Any nonzero verification code counts as failure. For example, a code of 3 gives
				// error SO_VSG_VFF with the message ending in ": 3".
				if (result.getVerifyResult() != 0)
				{
					log.writeTrace(20, "RemoteServiceSharing", "verifySignature", new StringBuffer().append("Verificación de la firma fallida. getVerifyResult() =  ").append(result.getVerifyResult()).toString());
					//Ocurrió un fallo al verificar la firma
					result.setResultInfo(new ResultInfo(true, "SO_VSG_VFF", new StringBuffer().append("Verificación de firma fallida: ").append(result.getVerifyResult()).toString()));
				}
				else if (Util.getPropertyServerAsBool("com.quarenia.asf.singlesignonservice.checkSign"))
				{
					//Obtenemos el texto firmado del properties
					String toSign = Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.textToSign");

					// The content check runs only when checkSign is enabled and the server
					// reported success. It parses the same signedData string that was sent for
					// verification.
					PKCS7SignedData pkcs7 = PKCS7SignedData.getInstance(signedData);
					if (pkcs7 != null)
					{
						log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "Tras analizar el PKCS7SignedData para obtener su contenido");
						PKCS7 pkcs7AP = (PKCS7)pkcs7.getData();
						byte[] dataSigned = (byte[])pkcs7AP.getData();
						// The embedded content is decoded with the platform default charset and
						// must equal the configured text exactly.
						if (!toSign.equals(new String(dataSigned)))
						{
							log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "Error de verificación, el texto firmado no coincide con el enviado por el servidor.");
							result.setResultInfo(new ResultInfo(true, "SO_VSG_EVTX", "Error de verificación, el texto firmado no coincide con el enviado por el servidor."));
						}
						else
						{
							log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "La verificación del texto firmado coincide con el enviado por el servidor, todo correcto.");
						}
					}
					else
					{
						log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "No se pudo analizar el PKCS7SignedData para obtener su contenido y compararlo.");
						// A null parse result gets its own code, SO_VSG_ECP7, separate from a text
						// mismatch.
						result.setResultInfo(new ResultInfo(true, "SO_VSG_ECP7", "No se pudo analizar el PKCS7SignedData para obtener su contenido y compararlo."));
					}
				}
			}
			log.writeTrace(30, "RemoteServiceSharing", "verifySignature", "Saliendo de verifySignature()");
		}
		catch (Throwable t)
		{
			log.writeTrace(10, "RemoteServiceSharing", "verifySignature", new StringBuffer().append("Error verificando la firma: ").append(JFactoryException.getStackTrace(t)).toString());
			// Catching Throwable covers errors thrown by the server calls and the casts above. The
			// message may be null, and if the server result was already assigned, its ResultInfo
			// is overwritten.
			result.setResultInfo(new ResultInfo(true, "SO_VSG_EXC", t.getMessage()));
			log.writeTrace(20, "RemoteServiceSharing", "verifySignature", "Saliendo de verifySignature() con error");
		}
		return result;
	}

}
