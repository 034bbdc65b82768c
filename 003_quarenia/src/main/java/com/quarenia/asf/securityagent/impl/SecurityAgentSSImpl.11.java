package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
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
 * Client side of the signature server's verifySignatureS operation. It builds an Axis Call,
 * registers a bean mapping for every type that can appear in the request or the reply, and sends
 * the parameters. Failures are reported inside the returned ResultVerifyInfoSet and never thrown
 * to the caller.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

// -------------------------------------------------------------------------- 
// Atributos
// -------------------------------------------------------------------------- 

    private Log log = null;	
    private SecurityAgentProperties properties = null;

// -------------------------------------------------------------------------- 
// Implementacion de ISecurityAgentSS
// -------------------------------------------------------------------------- 

/**
 * Permite verificar la firma de una peticion.
 * @param params parametros para la validacion de firma
 * @param invokingApp nombre de la aplicacion que solicita el servicio
 * @return objeto de tipo ResultVerifyInfoSet que contiene el resultado de la operacion 
 */
public ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo params, String invokingApp) {
	// Created before the try so the catch block always has an object to put the error ResultInfo
	// on, even when the failure happens before the call is made.
	ResultVerifyInfoSet result = new ResultVerifyInfoSet();

	log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Entrando en verifySignatureS.");

	// Catching Throwable turns every failure into an error result. This covers a missing or
	// malformed URL, a class that Class.forName cannot find, a remote fault and an unexpected
	// reply type.
	try {
		// el endpoint del SignatureServer...
		String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

		// Crear Call	
		Call call = createAxisCall();
		// new URL throws MalformedURLException when the property is missing or malformed. The
		// catch below turns that into an error result.
		call.setTargetEndpointAddress( new URL(url) );
		// Must equal the operation name exposed by the signature server.
		call.setOperationName( "verifySignatureS" );

		// Mapeo de tipos Axis
		QName qname02_ResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");
		// Lazy lookup cached in a static field, so Class.forName runs once per type rather than on
		// every call. The second lookup for the deserializer reads the field this line just set,
		// so both factories get the same Class.
		Class tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet =
			(resultVerifyInfoSetClass == null) ? (resultVerifyInfoSetClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")) : resultVerifyInfoSetClass;
		InfoSerializerFactory bsf02_ResultVerifyInfoSet = 
			new InfoSerializerFactory (tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet);
		Class temp03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet =
			(resultVerifyInfoSetClass == null) ? (resultVerifyInfoSetClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")) : resultVerifyInfoSetClass; 
		BeanDeserializerFactory bdf02_ResultVerifyInfoSet =
		new BeanDeserializerFactory(temp03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet);
		call.registerTypeMapping(tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet, bsf02_ResultVerifyInfoSet, bdf02_ResultVerifyInfoSet);


		QName qname03_ResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");
		Class tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo = 
			(resultVerifyInfoClass == null) ? (resultVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")) : resultVerifyInfoClass;
		InfoSerializerFactory bsf03_ResultVerifyInfo = 
			new InfoSerializerFactory (tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo);
		Class temp02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo = 
			(resultVerifyInfoClass == null) ? (resultVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")) : resultVerifyInfoClass;
		BeanDeserializerFactory bdf03_ResultVerifyInfo =
			new BeanDeserializerFactory (temp02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo);
		call.registerTypeMapping(tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo, bsf03_ResultVerifyInfo, bdf03_ResultVerifyInfo);


		// Every bean that can be nested in the request or reply must be mapped on this Call. Axis
		// cannot serialize or deserialize a bean type that has no registered mapping.
		QName qname04_ResultInfo = new QName("urn:jfactory", "ResultInfo");
		Class tempClass04_ResultInfo_jfactoryexchangeResultInfo =
			(resultInfoClass == null) ? (resultInfoClass=Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass;
		InfoSerializerFactory bsf04_ResultInfo =
			new InfoSerializerFactory (tempClass04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo);
		Class temp04_ResultInfo_jfactoryexchangeResultInfo =
			(resultInfoClass == null) ? (resultInfoClass=Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass;
		BeanDeserializerFactory bdf04_ResultInfo =
			new BeanDeserializerFactory (temp04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo);
		call.registerTypeMapping(tempClass04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo, bsf04_ResultInfo, bdf04_ResultInfo);


		QName qname01_ParamsVerifyWSSInfo = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
		Class tempClass05_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		Class tempClass06_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo =
			(paramsVerifyWSSInfoClass == null) ? (paramsVerifyWSSInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo")) : paramsVerifyWSSInfoClass;
		InfoSerializerFactory bsf06_ParamsVerifyWSSInfo = 
			new InfoSerializerFactory (tempClass06_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo, qname01_ParamsVerifyWSSInfo);
		Class temp04_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo =
			(paramsVerifyWSSInfoClass == null) ? (paramsVerifyWSSInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo")) : paramsVerifyWSSInfoClass;
		BeanDeserializerFactory bdf06_ParamsVerifyWSSInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo, qname01_ParamsVerifyWSSInfo);
		call.registerTypeMapping(tempClass05_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname01_ParamsVerifyWSSInfo, bsf06_ParamsVerifyWSSInfo, bdf06_ParamsVerifyWSSInfo);


		QName qname05_ParamsVerifyInfo = new QName("urn:jfactory", "ParamsVerifyInfo");
		Class tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		InfoSerializerFactory bsf07_ParamsVerifyInfo = 
			new InfoSerializerFactory(tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo);
		Class temp04_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		BeanDeserializerFactory bdf07_ParamsVerifyWSSInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo);
		call.registerTypeMapping(tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo, bsf07_ParamsVerifyInfo, bdf07_ParamsVerifyWSSInfo);


		// These types live in the policymanager and x509validator packages and are loaded only by
		// name. If one is missing at runtime, Class.forName throws ClassNotFoundException, and the
		// call ends in the SA_VSG_ERI error result without reaching the server.
		QName qname06_CertInfo = new QName("urn:jfactory", "CertInfo");
		Class tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo =
			(certInfoClass == null) ? (certInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")) : certInfoClass;
		InfoSerializerFactory bsf08_CertInfo =
			new InfoSerializerFactory (tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo);
		Class temp04_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo =
			(certInfoClass == null) ? (certInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")) : certInfoClass;
		BeanDeserializerFactory bdf08_CertInfo = 
			new BeanDeserializerFactory (temp04_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo);
		call.registerTypeMapping(tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo, bsf08_CertInfo, bdf08_CertInfo);


		QName qname06_ItemInfo = new QName("urn:jfactory", "ItemInfo");
		Class tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo =
			(itemInfoClass == null) ? (itemInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")) : itemInfoClass;
		InfoSerializerFactory bsf09_ItemInfo =
			new InfoSerializerFactory (tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo);
		Class temp05_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo =
			(itemInfoClass == null) ? (itemInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")) : itemInfoClass;
		BeanDeserializerFactory bdf09_ItemInfo = 
			new BeanDeserializerFactory(temp05_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo);
		call.registerTypeMapping(tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo, bsf09_ItemInfo, bdf09_ItemInfo);


		QName qname10_CertTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
		Class tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo =
			(certTypeInfoClass == null) ? (certTypeInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass;
		InfoSerializerFactory bsf10_CertTypeInfo = 
			new InfoSerializerFactory (tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo);
		Class temp06_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo =
			(certTypeInfoClass == null) ? (certTypeInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass;
		BeanDeserializerFactory bdf10_CertTypeInfo = 
			new BeanDeserializerFactory(temp06_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo);
		call.registerTypeMapping(tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo, bsf10_CertTypeInfo, bdf10_CertTypeInfo);


		QName qname07_ResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
		Class tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo =
			(resultVerifyCertInfoClass == null) ? (resultVerifyCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")) : resultVerifyCertInfoClass;
		InfoSerializerFactory bsf11_ResultVerifyCertInfo = 
			new InfoSerializerFactory (tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo);
		Class temp07_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo =
		(resultVerifyCertInfoClass == null) ? (resultVerifyCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")) : resultVerifyCertInfoClass;
		BeanDeserializerFactory bdf11_ResultVerifyCertInfo =
			new BeanDeserializerFactory(temp07_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo);
		call.registerTypeMapping(tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo, bsf11_ResultVerifyCertInfo, bdf11_ResultVerifyCertInfo);


		QName qname08_VerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
		Class tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo =
			(verificationCertInfoClass == null) ? (verificationCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")) : verificationCertInfoClass;
		InfoSerializerFactory bsf12_VerificationCertInfo = 
			new InfoSerializerFactory (tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo);
		Class temp08_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo =
		(verificationCertInfoClass == null) ? (verificationCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")) : verificationCertInfoClass;
		BeanDeserializerFactory bdf12_VerificationCertInfo =
			new BeanDeserializerFactory(temp08_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo);
		call.registerTypeMapping(tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo, bsf12_VerificationCertInfo, bdf12_VerificationCertInfo);


		QName qname09_SingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
		Class tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo =
			(singleResponseInfoClass == null) ? (singleResponseInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")) : singleResponseInfoClass;
		InfoSerializerFactory bsf13_SingleResponseInfo = 
			new InfoSerializerFactory (tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo);
		Class temp09_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo =
		(singleResponseInfoClass == null) ? (singleResponseInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")) : singleResponseInfoClass;
		BeanDeserializerFactory bdf13_SingleResponseInfo =
			new BeanDeserializerFactory(temp09_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo);
		call.registerTypeMapping(tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo, bsf13_SingleResponseInfo, bdf13_SingleResponseInfo);


		QName qname10_SingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
		Class tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo =
			(singleVerificationInfoClass == null) ? (singleVerificationInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")) : singleVerificationInfoClass;
		InfoSerializerFactory bsf14_SingleVerificationInfo = 
			new InfoSerializerFactory (tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo);
		Class temp10_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo =
		(singleVerificationInfoClass == null) ? (singleVerificationInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")) : singleVerificationInfoClass;
		BeanDeserializerFactory bdf14_SingleVerificationInfo =
			new BeanDeserializerFactory(temp10_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo);
		call.registerTypeMapping(tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo, bsf14_SingleVerificationInfo, bdf14_SingleVerificationInfo);


		QName qname05_ParamsVerifyCADESInfo = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
		Class tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo =
			(paramsVerifyCADESInfoClass == null) ? (paramsVerifyCADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")) : paramsVerifyCADESInfoClass;
		InfoSerializerFactory bsf15_ParamsVerifyCADESInfo = 
			new InfoSerializerFactory (tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo);
		Class temp04_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo =
			(paramsVerifyCADESInfoClass == null) ? (paramsVerifyCADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")) : paramsVerifyCADESInfoClass;
		BeanDeserializerFactory bdf15_ParamsVerifyCADESInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo);
		call.registerTypeMapping(tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo, bsf15_ParamsVerifyCADESInfo, bdf15_ParamsVerifyCADESInfo);


		QName qname01_ParamsVerifyXADESInfo = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
		Class tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo =
			(paramsVerifyXADESInfoClass == null) ? (paramsVerifyXADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")) : paramsVerifyXADESInfoClass;
		InfoSerializerFactory bsf16_ParamsVerifyXADESInfo = 
			new InfoSerializerFactory (tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo);
		Class temp04_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo =
			(paramsVerifyXADESInfoClass == null) ? (paramsVerifyXADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")) : paramsVerifyXADESInfoClass;
		BeanDeserializerFactory bdf16_ParamsVerifyXADESInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo);
		call.registerTypeMapping(tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo, bsf16_ParamsVerifyXADESInfo, bdf16_ParamsVerifyXADESInfo);


		QName qname01_ParamsVerifyXmlInfo = new QName("urn:jfactory", "ParamsVerifyXmlInfo");
		Class tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo =
			(paramsVerifyXmlInfoClass == null) ? (paramsVerifyXmlInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo")) : paramsVerifyXmlInfoClass;
		InfoSerializerFactory bsf17_ParamsVerifyXmlInfo = 
			new InfoSerializerFactory (tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo);
		Class temp04_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo =
			(paramsVerifyXmlInfoClass == null) ? (paramsVerifyXmlInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo")) : paramsVerifyXmlInfoClass;
		BeanDeserializerFactory bdf17_ParamsVerifyXmlInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo);
		call.registerTypeMapping(tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo, bsf17_ParamsVerifyXmlInfo, bdf17_ParamsVerifyXmlInfo);


		// The final ParamsVerifyInfo branch matches every subtype, so the specific checks must
		// come before it. If that branch is moved up, CADES, XADES, WSS and Xml requests are
		// declared under the generic type name. A null params matches no branch, so no "params"
		// parameter is declared.
		if (params instanceof ParamsVerifyCADESInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyCADESInfo " + params);
			// The QName given here sets the declared type of the params element, so it must be the
			// name registered above for the same class.
			call.addParameter( "params", qname05_ParamsVerifyCADESInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyXADESInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyXADESInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyXADESInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyWSSInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyWSSInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyWSSInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyXmlInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyXmlInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyXmlInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyInfo " + params);
			call.addParameter( "params", qname05_ParamsVerifyInfo, ParameterMode.IN );
		}

		// Parameters are declared in order, and this order must match the Object array passed to
		// invoke: params first, then invokingApp.
		call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );
		// Ties the response to the ResultVerifyInfoSet deserializer registered above; the cast
		// below relies on it.
		call.setReturnType( qname02_ResultVerifyInfoSet );


		// Con Call dentro de Axis invocar con parametros a metodo...
		Object retValue = null;
		// Argument order follows the addParameter calls above.
		retValue = call.invoke( new Object[] { params, invokingApp } );

		// A reply of another type throws ClassCastException before the assignment, so the catch
		// block still fills the pre-built object. A null reply replaces it, and the method then
		// returns null.
		result = (ResultVerifyInfoSet)retValue;
	} catch (Throwable exc) {
		// Errors are traced at level 10, while entry and exit are traced at level 20.
		log.writeTrace(10,"SecurityAgentSSImpl","verifySignatureS","Error durante la invocacion: " + exc.getMessage() + Log.LS + JFactoryException.getStackTrace(exc));
		// The caller gets only the code SA_VSG_ERI and a fixed message. The exception text and
		// stack trace are written only to the log line above.
		result.setResultInfo(new ResultInfo(true,"SA_VSG_ERI","Se produjo un error durante la invocacion."));
	}

	log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Saliendo de verifySignatureS.");
	return result;
}

private static Class paramsSignInfoClass = null;
/**
 * Class caches shared by all instances and filled on first use by verifySignatureS. A null value
 * only means the class has not been looked up yet.
 */
private static Class resultVerifyCertInfoClass = null;
private static Class singleVerificationInfoClass = null;
private static Class singleResponseInfoClass = null;
private static Class verificationCertInfoClass = null;
private static Class resultVerifyInfoSetClass = null;
private static Class resultVerifyInfoClass = null;
private static Class resultInfoClass = null;
private static Class paramsVerifyInfoClass = null;
private static Class paramsVerifyWSSInfoClass = null;
private static Class certInfoClass = null;
private static Class itemInfoClass = null;
private static Class certTypeInfoClass = null;
private static Class paramsVerifyCADESInfoClass = null;
private static Class paramsVerifyXADESInfoClass = null;
private static Class paramsVerifyXmlInfoClass = null;
}
