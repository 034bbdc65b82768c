package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client-side agent for signing: it checks the signing parameters locally, then sends them to a
 * remote signature server as an Axis SOAP call and hands back that server's ResultSignInfo. Every
 * failure comes back as a ResultInfo with its error flag set, not as an exception.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

	private static final long serialVersionUID = 1L;

	private Log log = null;
	private SecurityAgentProperties properties = null;

	// Cached classes used for the Axis type mappings
	private static Class resultInfoClass;
	private static Class paramsSignInfoClass;
	private static Class paramsSignXMLInfoClass;
	private static Class resultSignInfoClass;
	private static Class resultVerifyCertInfoClass;
	private static Class paramsSignCADESInfoClass;
	private static Class singleVerificationInfoClass;
	private static Class singleResponseInfoClass;
	private static Class verificationCertInfoClass;
	private static Class paramsSignWSSInfoClass;
	private static Class paramsSignPDFInfoClass;
	private static Class signatureAppearancePdfClass;
	private static Class paramsSignXADESInfoClass;
	private static Class paramsSignSMIMEInfoClass;
	private static Class paramsReferenceInfoClass;

	/**
	 * Loads a class by name. A missing class is rethrown as NoClassDefFoundError, an Error rather
	 * than a checked exception. Inside signS it is still caught by the Throwable handler and
	 * reported as SA_SIG_ERI.
	 */
	private static Class forName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the checked copy of inParams, not inParams itself, to the remote "signS" operation. A
	 * null or error result from the check returns before any network call is made.
	 */
	public ResultSignInfo signS(ParamsSignInfo inParams, String invokingApplication) {
		ResultSignInfo result = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Entrando en SignS.");
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Despues de entrar1.");
		ParamsSignInfo outParams = new ParamsSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Despues de entrar.");
		outParams.setResultInfo(new ResultInfo(false,"",""));

		try {

			// Chequeo de los parametros de firma recibidos
			log.writeTrace(20, "SecurityAgentSSImpl","SignS","antes de checkSignatureParams.");
			// Only this returned object is sent on. A null return and a ResultInfo with its error
			// flag set are two separate outcomes, handled below with different error codes.
			outParams = this.checkSignatureParams2(inParams);

			// Null if there is an unknown error checking the parametes
			if(outParams == null){
				// Reportar el error y salir
				log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
				// SS_SIG_ECP covers only the null case. A check that reports its own error keeps
				// its own code and text below.
				result.setResultInfo(new ResultInfo(true, 
						"SS_SIG_ECP",
						"Error mientras se chequeaban los parametros de firma"));
				return result;
			}

			// Return a ParamsSignInfo with Error
			else if (outParams.getResultInfo().getError()) {

				// Reportar el error y salir
				log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
				result.setResultInfo(outParams.getResultInfo());
				return result;
			}

			// Invocar la funcion remota at Signature Server  
			String remoteURL = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
			// A new Call is built on every invocation. So the type mappings and parameters below
			// are registered afresh each time and never carry over between requests.
			Call call = (Call) createAxisCall();
			// A missing or malformed URL property throws here, inside the try. The caller then
			// gets SA_SIG_ERI, not an exception.
			call.setTargetEndpointAddress(new java.net.URL(remoteURL));
			call.setOperationName("signS");	
			// Each class is bound to a QName in the "urn:jfactory" namespace. The local names must
			// match the type names the server uses, or the message will not map to the expected
			// class.
			QName qParamsSignInfo = new QName("urn:jfactory", "ParamsSignInfo");
			
			// The static class fields are filled lazily on first use and reused after that. The
			// repeated null checks inside the call below just return the value cached on this
			// line.
			Class paramsSignInfoCl = paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass;
			call.registerTypeMapping(paramsSignInfoCl, 
					qParamsSignInfo, new InfoSerializerFactory(paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass, qParamsSignInfo), new BeanDeserializerFactory(paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass, qParamsSignInfo));
			
			QName qParamsSignXMLInfo = new QName("urn:jfactory", "ParamsSignXMLInfo");
			
			Class paramsSignXMLInfoCl = paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass;
			call.registerTypeMapping(paramsSignXMLInfoCl,
					qParamsSignXMLInfo, new InfoSerializerFactory(paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass, qParamsSignXMLInfo), new BeanDeserializerFactory(paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass, qParamsSignXMLInfo));
			
			
			QName qParamsSignSMIMEInfo = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
			
			Class qParamsSignSMIMEInfoCl = paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass;
			call.registerTypeMapping(qParamsSignSMIMEInfoCl,
					qParamsSignSMIMEInfo, new InfoSerializerFactory(paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass, qParamsSignSMIMEInfo), new BeanDeserializerFactory(paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass, qParamsSignSMIMEInfo));
			
			
			QName qParamsSignXADESInfo = new QName("urn:jfactory", "ParamsSignXADESInfo");
			
			Class qParamsSignXADESInfoCl = paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass;
			call.registerTypeMapping(qParamsSignXADESInfoCl,
					qParamsSignXADESInfo, new InfoSerializerFactory(paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass, qParamsSignXADESInfo), new BeanDeserializerFactory(paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass, qParamsSignXADESInfo));
			
			QName qParamsSignCADESInfo = new QName("urn:jfactory", "ParamsSignCADESInfo");
			
			Class qParamsSignCADESInfoCl = paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass;
			call.registerTypeMapping(qParamsSignCADESInfoCl,
					qParamsSignCADESInfo, new InfoSerializerFactory(paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass, qParamsSignCADESInfo), new BeanDeserializerFactory(paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass, qParamsSignCADESInfo));
			
			
			
			
			QName qParamsSignPDFInfo = new QName("urn:jfactory", "ParamsSignPDFInfo");
			
			Class qParamsSignPDFInfoCl = paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass;
			call.registerTypeMapping(qParamsSignPDFInfoCl,
					qParamsSignPDFInfo, new InfoSerializerFactory(paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass, qParamsSignPDFInfo), new BeanDeserializerFactory(paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass, qParamsSignPDFInfo));
			
			
			QName qParamsSignWSSInfo = new QName("urn:jfactory", "ParamsSignWSSInfo");
			
			Class qParamsSignWSSInfoCl = paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass;
			call.registerTypeMapping(qParamsSignWSSInfoCl,
					qParamsSignWSSInfo, new InfoSerializerFactory(paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass, qParamsSignWSSInfo), new BeanDeserializerFactory(paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass, qParamsSignWSSInfo));
			

			// Registro del mapeo de ResultSignInfo 
			QName qResultSignInfo = new QName("urn:jfactory", "ResultSignInfo");
			
			Class resultSignInfoCl = resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass;
			call.registerTypeMapping(resultSignInfoCl,
					qResultSignInfo, new InfoSerializerFactory(resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass, qResultSignInfo), new BeanDeserializerFactory(resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass, qResultSignInfo));
			
			
			
			// Registro de mapeo de tipo para ResultVerifyCertInfo
			QName quResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
			
			// The classes from here down are never passed as parameters. They are registered
			// anyway so Axis can serialize and deserialize them when they appear nested inside the
			// request or the response.
			Class resultVerifyCertInfoCl = resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass;
			call.registerTypeMapping(resultVerifyCertInfoCl,
					quResultVerifyCertInfo, new InfoSerializerFactory(resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass, quResultVerifyCertInfo), new BeanDeserializerFactory(resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass, quResultVerifyCertInfo));
			
			// Registro de mapeo de tipo para ResultInfo
			QName quResultInfo = new QName("urn:jfactory", "ResultInfo");
			
			// ResultInfo needs its own mapping, because every request and response object carries
			// one.
			Class resultInfoCl = resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass;
			call.registerTypeMapping(resultInfoCl,
					quResultInfo, new InfoSerializerFactory(resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass, quResultInfo), new BeanDeserializerFactory(resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass, quResultInfo));
			
			// Registro de mapeo de tipo para SingleVerificationInfo
			QName qSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
			
			Class singleVerificationInfoCl = singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass;
			call.registerTypeMapping(singleVerificationInfoCl,
					qSingleVerificationInfo, new InfoSerializerFactory(singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass, qSingleVerificationInfo), new BeanDeserializerFactory(singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass, qSingleVerificationInfo));
			
			// Registro de mapeo de tipo para SingleResponseInfo			
			QName qSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
			
			Class singleResponseInfoCl = singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass;
			call.registerTypeMapping(singleResponseInfoCl,
				qSingleResponseInfo, new InfoSerializerFactory(singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass, qSingleResponseInfo), new BeanDeserializerFactory(singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass, qSingleResponseInfo));
			
			
			// Registro de mapeo de tipo para VerificationCertInfo
			QName qVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
			
			Class verificationCertInfoCl = verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass;
			call.registerTypeMapping(verificationCertInfoCl,
				qVerificationCertInfo, new InfoSerializerFactory(verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass, qVerificationCertInfo), new BeanDeserializerFactory(verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass,qVerificationCertInfo));
			
			
			// Registro de mapeo de tipo para ParamsReferenceInfo
			QName quParamsReferenceInfo = new QName("urn:jfactory", "ParamsReferenceInfo");
			
			Class paramsReferenceInfoCl = paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass;
			call.registerTypeMapping(paramsReferenceInfoCl,
					quParamsReferenceInfo, new InfoSerializerFactory(paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass, quParamsReferenceInfo), new BeanDeserializerFactory(paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass, quParamsReferenceInfo));
			
			
			// Registro de mapeo de tipo para SignatureAppearancePdf
			QName quSignatureAppearancePdf = new QName("urn:jfactory", "SignatureAppearancePdf");
			
			Class signatureAppearancePdfCl = signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass;
			call.registerTypeMapping(signatureAppearancePdfCl,
					quSignatureAppearancePdf, new InfoSerializerFactory(signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass, quSignatureAppearancePdf), new BeanDeserializerFactory(signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass, quSignatureAppearancePdf));
			
			

			// Picks the schema type of the outgoing parameter from its runtime class. The first
			// matching test wins, so a subclass must be tested before any of its superclasses. Any
			// class not listed here is sent as the base ParamsSignInfo.
			if(outParams instanceof ParamsSignWSSInfo){
				call.addParameter("outParams", qParamsSignWSSInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignXMLInfo){
				call.addParameter("outParams", qParamsSignXMLInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignSMIMEInfo){
				call.addParameter("outParams", qParamsSignSMIMEInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignXADESInfo){
				call.addParameter("outParams", qParamsSignXADESInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignCADESInfo){
				call.addParameter("outParams", qParamsSignCADESInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignPDFInfo){
				call.addParameter("outParams", qParamsSignPDFInfo, ParameterMode.IN);
			}
			else{
				call.addParameter("outParams", qParamsSignInfo, ParameterMode.IN);
			}
			// The parameters are declared in the same order as the values passed to invoke below.
			// Swapping either the declarations or the array would send the wrong values in each
			// position.
			call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
			// The cast of the reply to ResultSignInfo depends on the ResultSignInfo mapping
			// registered above.
			call.setReturnType(qResultSignInfo);

			result = (ResultSignInfo) call.invoke(new Object[] {outParams, invokingApplication});


		} catch (Throwable t) {
			// The full stack trace goes only to the log, at trace level 10. The caller gets just a
			// generic code and message.
			log.writeTrace(10, "SecurityAgentSSImpl", "signS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			result.setResultInfo(new ResultInfo(true, "SA_SIG_ERI", "Se produjo un error durante la invocacion."));
		}
		
		log.writeTrace(20,"SecurityAgentSSImpl","signS","Saliendo de signS.");

		return result;
	}

}
