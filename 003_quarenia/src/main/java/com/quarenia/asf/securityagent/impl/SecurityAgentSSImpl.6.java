package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.io.Serializable;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.BASE64Decoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;

/**
 * Client for the signature server. Each method reports failure through the ResultInfo of the
 * returned ResultSignInfo, with the error flag true, and does not throw. The log and properties
 * fields start null and are not assigned in this class, so they must be set before any method
 * runs.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

	private static final long serialVersionUID = 1L;
	private Log log = null;
	private SecurityAgentProperties properties = null;

	/**
	 * Sends the signing parameters plus up to two file attachments in one DIME call. user and pwd
	 * are used as file paths: a non-empty value becomes a DataHandler attachment, while null or ""
	 * sends null in that slot. Failures return SS_SIG_ECP when the check yields null, the check's
	 * own ResultInfo when it flags an error, and SA_SDS_ERI for any Throwable.
	 */
	public ResultSignInfo signDIMES(final ParamsSignInfo paramsInfo, final String user, final String pwd, final String invokingApp) {
		ResultSignInfo resultInfo = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Entrando a signDIMES");
		ParamsSignInfo paramsSignInfo = new ParamsSignInfo();
		paramsSignInfo.setResultInfo(new ResultInfo(false, "", ""));
		try {
			// Both rejections return before any network work, and both refresh the thread-local
			// cache first.
			if ((paramsSignInfo = checkSignatureParams2(paramsInfo)) == null) {
				String des = "Error mientras se chequeaban los parametros de firma";
				log.writeTrace(10, "SignatureServer", "signDIMES", des);
				resultInfo.setResultInfo(new ResultInfo(true, "SS_SIG_ECP", des));
				ThreadLocalCache.actualizeMyCache();
				return resultInfo;
			} else if (paramsSignInfo.getResultInfo().getError() == true) {
				String des = "Error mientras se chequeaban los parametros de firma";
				log.writeTrace(10, "SignatureServer", "signDIMES", des);
				resultInfo.setResultInfo(paramsSignInfo.getResultInfo());
				ThreadLocalCache.actualizeMyCache();
				return resultInfo;
			}
			final String signatureServerUrl = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
			Call serviceCall = null;
			serviceCall = createAxisCall();
			serviceCall.setTargetEndpointAddress(new URL(signatureServerUrl));
			// Attachments go out in DIME format rather than the Axis default.
			serviceCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
			serviceCall.setOperationName("signDIMES");
			final QName paramsInfoQN = new QName("urn:jfactory", "ParamsSignInfo");
			// Every bean the server may take or return is mapped on this call, because Axis cannot
			// serialise a class that has no registered mapping.
			serviceCall.registerTypeMapping(ParamsSignInfo.class, paramsInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignInfo.class, paramsInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignInfo.class, paramsInfoQN));
			final QName paramsInfoXMLQN = new QName("urn:jfactory", "ParamsSignXMLInfo");
			serviceCall.registerTypeMapping(ParamsSignXMLInfo.class, paramsInfoXMLQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignXMLInfo.class, paramsInfoXMLQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignXMLInfo.class, paramsInfoXMLQN));
			final QName paramsInfoSMIMEQN = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
			serviceCall.registerTypeMapping(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN));
			final QName paramsInfoXADESQN = new QName("urn:jfactory", "ParamsSignXADESInfo");
			serviceCall.registerTypeMapping(ParamsSignXADESInfo.class, paramsInfoXADESQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignXADESInfo.class, paramsInfoXADESQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignXADESInfo.class, paramsInfoXADESQN));
			final QName paramsInfoCADESQN = new QName("urn:jfactory", "ParamsSignCADESInfo");
			serviceCall.registerTypeMapping(ParamsSignCADESInfo.class, paramsInfoCADESQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignCADESInfo.class, paramsInfoCADESQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignCADESInfo.class, paramsInfoCADESQN));
			
			// resultados
			final QName resultInfoQN = new QName("urn:jfactory", "ResultInfo");
			serviceCall.registerTypeMapping(ResultInfo.class, resultInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultInfo.class, resultInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultInfo.class, resultInfoQN));
			final QName resultSignInfoQN = new QName("urn:jfactory", "ResultSignInfo");
			serviceCall.registerTypeMapping(ResultSignInfo.class, resultSignInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultSignInfo.class, resultSignInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultSignInfo.class, resultSignInfoQN));
			final QName resultVerifyCertQN = new QName("urn:jfactory", "ResultVerifyCertInfo");
			serviceCall.registerTypeMapping(ResultVerifyCertInfo.class, resultVerifyCertQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultVerifyCertInfo.class, resultVerifyCertQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultVerifyCertInfo.class, resultVerifyCertQN));
			// dataHandler
			QName dataHandlerQN = new QName("urn:jfactory", "DataHandler");
			serviceCall.registerTypeMapping(DataHandler.class, dataHandlerQN, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
			
			// The declared XML type of "params" follows the runtime subclass of the checked
			// parameters, so the server deserialises the matching bean. Any other class goes out
			// as the base ParamsSignInfo type.
			if (paramsSignInfo instanceof ParamsSignXMLInfo) {
				serviceCall.addParameter("params", paramsInfoXMLQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignSMIMEInfo) {
				serviceCall.addParameter("params", paramsInfoSMIMEQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignXADESInfo) {
				serviceCall.addParameter("params", paramsInfoXADESQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignCADESInfo) {
				serviceCall.addParameter("params", paramsInfoCADESQN, ParameterMode.IN);
			} else {
				serviceCall.addParameter("params", paramsInfoQN, ParameterMode.IN);
			}
			DataHandler archivo = null;
			if (user != null && !"".equals(user)) {
				FileDataSource fileDataSource = new FileDataSource(user);
				archivo = new DataHandler(fileDataSource);
			}
			DataHandler archivo1 = null;
			if (pwd != null && !"".equals(pwd)) {
				FileDataSource fileDataSource = new FileDataSource(pwd);
				archivo1 = new DataHandler(fileDataSource);
			}
			// These declarations must stay in the same order as the array passed to invoke:
			// params, dh, dh1, invokingApp.
			serviceCall.addParameter("dh", dataHandlerQN, ParameterMode.IN);
			serviceCall.addParameter("dh1", dataHandlerQN, ParameterMode.IN);
			serviceCall.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
			serviceCall.setReturnType(resultSignInfoQN);
			// The object sent is the caller's paramsInfo. The value returned by the check only
			// selects the declared type.
			resultInfo = (ResultSignInfo) serviceCall.invoke(new Object[] { paramsInfo, archivo, archivo1,invokingApp});
		} catch (Throwable e) {
			String des = "Error durante la invocacion: " + e.getMessage()
					+ Log.LS + JFactoryException.getStackTrace(e);
			log.writeTrace(10, "SecurityAgentSSImpl", "signDIMES", des);
			resultInfo.setResultInfo(new ResultInfo(true,
					"SA_SDS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Saliendo de signDIMES.");
		return resultInfo;
	}

	/**
	 * Requires both detached and useDigestValue, and otherwise returns SA_SIG_NDT. For data types
	 * 1, 3 and 7 it either checks a supplied digest or computes one and writes it into the
	 * caller's paramsInfo. All other types go straight to signS.
	 */
	public ResultSignInfo signHashS(final ParamsSignInfo paramsInfo,
			final String invokingApp) {
		ResultSignInfo resultInfo = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
				"Entrando en SignHashS.");
		try {
			byte[] digestValue = null;
			if (paramsInfo.getDetached() == false
					|| paramsInfo.getUseDigestValue() == false) {
				resultInfo
						.setResultInfo(new ResultInfo(true, "SA_SIG_NDT",
								"No se puede firmar un hash si la firma no es detached."));
				log.writeTrace(10, "SecurityAgentSSImpl", "SignHashS",
						"No se puede firmar un hash si la firma no es detached.");
				return resultInfo;
			}
			log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
					"Es detached.");
			int digestLength = 0;
			// only data types 1, 3 and 7 need a digest check or computation
			if (paramsInfo.getDataType() == 1L
					|| paramsInfo.getDataType() == 3L
					|| paramsInfo.getDataType() == 7L) {
				// A supplied digest, raw or Base64, takes precedence over hashing the data.
				if (((paramsInfo.getDigestValue() != null && paramsInfo
						.getDigestValue().length > 0)
						|| (paramsInfo.getDigestValueEncoded() != null && paramsInfo
								.getDigestValueEncoded().equals("") == false))
						&& paramsInfo.getUseDigestValue() == true) {
					if (paramsInfo.getDigestValue() != null
							&& paramsInfo.getDigestValue().length > 0) {
						// The raw array wins over the encoded form. The encoded form is measured
						// after decoding, so a 44-character Base64 string yields 32 bytes.
						digestLength = paramsInfo.getDigestValue().length;
					} else if (paramsInfo.getDigestValueEncoded() != null
							&& paramsInfo.getDigestValueEncoded().length() > 0) {
						digestLength = BASE64Decoder.decode(
								paramsInfo.getDigestValueEncoded()).length;
					}
					// Expected lengths are code 1 = 20 bytes, code 15 = 32 and code 2 = 16,
					// matching the SHA1, SHA256 and MD5 digesters chosen below. Any other code
					// passes without a length check.
					if (paramsInfo.getDigestAlgorithm() == 1L
							&& digestLength != 20) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_SHA",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
					if (paramsInfo.getDigestAlgorithm() == 15L
							&& digestLength != 32) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_S256",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
					if (paramsInfo.getDigestAlgorithm() == 2L
							&& digestLength != 16) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_MD5",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
				} else if (paramsInfo.getDigestAlgorithmObject() != null
						&& ((paramsInfo.getData() != null && paramsInfo
								.getData().length > 0) || (paramsInfo
								.getDataEncoded() != null && paramsInfo
								.getDataEncoded().equals("") == false))) {
					// Reached only when no digest was supplied but an algorithm object and data
					// are present.
					MessageDigest md = null;
					try {
						if (paramsInfo.getDigestAlgorithm() == 1L) {
							md = MessageDigest.getInstance("SHA1");
						}
						if (paramsInfo.getDigestAlgorithm() == 15L) {
							md = MessageDigest.getInstance("SHA256");
						}
						if (paramsInfo.getDigestAlgorithm() == 2L) {
							md = MessageDigest.getInstance("MD5");
						}
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Tras digestor.");
						// Codes other than 1, 15 and 2 leave md null. This exception is not the
						// inner catch's type, so it ends in the outer catch as SA_SIG_ERI.
						if (md == null) {
							throw new Exception(
									"No existe proveedor para SHA-1, que raro !!"
											+ paramsInfo.getDigestAlgorithm());
						}
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
					}
					// A non-null but empty data array is still chosen over the encoded form here.
					if (paramsInfo.getData() != null) {
						digestValue = md.digest(paramsInfo.getData());
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Hay data.");
					} else if (paramsInfo.getDataEncoded() != null) {
						digestValue = md.digest(BASE64Decoder
								.decode(paramsInfo.getDataEncoded()));
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Hay encoded");
					}
					// Written back into the caller's object so signS signs this hash.
					paramsInfo.setDigestValue(digestValue);
					log.writeTrace(10, "SecurityAgentSSImpl", "SignHashS",
							"DigestValue= " + digestValue);
				} else {
					// Neither a digest nor data with an algorithm was given.
					resultInfo.setResultInfo(new ResultInfo(true,
							"SA_SIG_NDG", "No se puede determinar el digest."));
					log.writeTrace(10, "SecurityAgentSSImpl",
							"SignHashS", "No se puede determinar el digest.");
					return resultInfo;
				}
			}
			log
					.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
							"Llamando a SignS.");
			resultInfo = signS(paramsInfo, invokingApp);
		} catch (Exception e) {
			String des = "Error durante la invocacion: " + e.getMessage()
					+ Log.LS + JFactoryException.getStackTrace(e);
			log.writeTrace(10, "SecurityAgentSSImpl", "signHashS", des);
			resultInfo.setResultInfo(new ResultInfo(true,
					"SA_SIG_ERI",
					"Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
				"Saliendo de SignHahs.");
		return resultInfo;
	}


	
}
