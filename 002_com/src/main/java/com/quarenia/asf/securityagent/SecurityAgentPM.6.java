/*
 * Fetches certificate revocation-check settings and OCSP responder data from a remote policy
 * manager through Apache Axis SOAP calls. Each of the three static methods follows the same steps.
 * It reads the endpoint URL from a property and takes a Call from createCall. It then sets the
 * operation name and its string parameters and registers a serializer/deserializer pair for every
 * bean type the reply may contain. Finally it sets the return type and invokes. The public static
 * Class fields are a lazily filled cache that all methods share. Failures never propagate: each
 * method catches any Throwable and returns its own default result carrying an error ResultInfo.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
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
 * Declares no instance fields or instance methods, so it is used only through its static methods.
 */
public class SecurityAgentPM implements Serializable
{
	// Log
	private static Log log = LogProvider.getLog();

	// Mapeos para tipos registrados luego en el call.
	public static Class resultInfoClass;
	/**
	 * Each cached Class starts null and is set by Class.forName the first time any method needs
	 * it. Later calls, from any of the methods, reuse the loaded class.
	 */
	public static Class certTypeRevocationCheckMethodInfoSetClass;
	public static Class certTypeRevocationCheckMethodInfoClass;
	/**
	 * Loaded and registered only by getCertTypeRevocationCheckMethodsS.
	 */
	public static Class methodAdditionalDataInfoSetClass;
	public static Class methodAdditionalDataInfoClass;
	/**
	 * Loaded and registered only by getOCSPResponderS.
	 */
	public static Class ocspResponderInfoClass;
	public static Class bindingClass;

	/**
	 * Asks the service which revocation-check methods apply to an issuer for the calling
	 * application. issuerId is sent as "issuer" and applicationId as "invokingApp". Returns the
	 * deserialized set from the reply. If any step fails, it returns an empty set whose ResultInfo
	 * carries code SA_GCRC_ERI.
	 */
	public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(String issuerId, String applicationId)
	{
		// Built before the try so the catch block has an object to attach the error info to. If
		// invoke succeeds, this instance is replaced by the reply.
		CertTypeRevocationCheckMethodInfoSet refCertTypeRevocationCheckMethodInfoSet = new CertTypeRevocationCheckMethodInfoSet();

		// Entry and exit traces use level 20, and the error trace uses level 10.
		log.writeTrace(20, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsS", "Entrando en getCertTypeRevocationCheckMethodsS");

		// The try covers every step, including URL parsing. An endpoint setting that is not a
		// valid URL makes new URL throw, and that ends up as an error result, not an exception.
		try
		{
			// Cargamos la URL
			String str_url = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			// Creamos el call SOAP
			Call refCall = createCall();

			// OPERATION 1: getCertTypeRevocationCheckMethodsS
			refCall.setTargetEndpointAddress( new URL(str_url));
			// The operation name must match the one the policy manager exposes under this
			// endpoint.
			refCall.setOperationName("getCertTypeRevocationCheckMethodsS");
			// Parameters are positional. The invoke array below passes issuerId then
			// applicationId, so "issuer" must be added before "invokingApp".
			refCall.addParameter("issuer", XMLType.XSD_STRING, ParameterMode.IN);
			refCall.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

			// Type Mapping for CertTypeRevocationCheckMethodInfoSet
			QName qName = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfoSet");
			// El tipo de retorno es el del conjunto
			QName returnType = qName;
			// Reused to hold the class for each mapping in turn, so each serializer and
			// deserializer is built for the type just loaded.
			Class cls;
			// A failed load is rethrown as NoClassDefFoundError. Since that is a Throwable, the
			// outer catch turns it into an SA_GCRC_ERI result as well.
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoSetClass;
			// Serialization goes through the project's InfoSerializerFactory. Deserialization uses
			// Axis's BeanDeserializerFactory, which fills a bean through its setters.
			InfoSerializerFactory sf = new InfoSerializerFactory(cls, qName);
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoSetClass;
			BeanDeserializerFactory df = new BeanDeserializerFactory(cls, qName);
			// Binds the XML type urn:jfactory CertTypeRevocationCheckMethodInfoSet to the class.
			// Axis needs one such mapping for the return type and one for each nested bean type.
			refCall.registerTypeMapping(certTypeRevocationCheckMethodInfoSetClass, qName, sf, df);

			// Type Mapping for CertTypeRevocationCheckMethodInfo
			qName = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfo");
			// Item type held inside the set. It is registered with the same namespace and the same
			// factory pair.
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			// Uses the same registration pattern as the set, so reply elements of this XML type
			// deserialize into this class.
			refCall.registerTypeMapping(certTypeRevocationCheckMethodInfoClass, qName, sf, df);

			// Type Mapping for ResultInfo
			qName = new QName("urn:jfactory", "ResultInfo");
			// ResultInfo needs its own mapping because the returned set carries a ResultInfo, as
			// setResultInfo in the catch block shows.
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			refCall.registerTypeMapping(resultInfoClass, qName, sf, df);

			// Type Mapping for MethodAdditionalDataInfoSet
			qName = new QName("urn:jfactory", "MethodAdditionalDataInfoSet");
			// The additional-data types are registered only in this method, not in the two OCSP
			// methods.
			if(methodAdditionalDataInfoSetClass == null)
				try{methodAdditionalDataInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(methodAdditionalDataInfoSetClass == null)
				try{methodAdditionalDataInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = methodAdditionalDataInfoSetClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(methodAdditionalDataInfoSetClass == null)
				try{methodAdditionalDataInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = methodAdditionalDataInfoSetClass;
			df = new BeanDeserializerFactory(cls, qName);
			refCall.registerTypeMapping(methodAdditionalDataInfoSetClass, qName, sf, df);

			// Type Mapping for MethodAdditionalDataInfo
			qName = new QName("urn:jfactory", "MethodAdditionalDataInfo");
			// The element type of the additional-data set, registered after the set type in the
			// same way.
			if(methodAdditionalDataInfoClass == null)
				try{methodAdditionalDataInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(methodAdditionalDataInfoClass == null)
				try{methodAdditionalDataInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = methodAdditionalDataInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(methodAdditionalDataInfoClass == null)
				try{methodAdditionalDataInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = methodAdditionalDataInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			// Every type mapping has to be in place before invoke runs, because Axis uses them
			// while it parses the reply.
			refCall.registerTypeMapping(methodAdditionalDataInfoClass, qName, sf, df);

			// Tipo de retorno
			refCall.setReturnType(returnType);

			// Invocacion
			refCertTypeRevocationCheckMethodInfoSet = (CertTypeRevocationCheckMethodInfoSet) refCall.invoke( new Object[] {issuerId, applicationId});
		}
		catch(Throwable t)
		{
			// Logs the message and the full stack trace, separated by Log.LS, so the cause is kept
			// even though the caller only sees a code.
			log.writeTrace(10, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			// The code is distinct for each method (SA_GCRC_ERI, SA_GORC_ERI, SA_GOR_ERI), so
			// callers can tell which call failed.
			refCertTypeRevocationCheckMethodInfoSet.setResultInfo(new ResultInfo(true, "SA_GCRC_ERI", "Se produjo un error durante la invocacion."));
		}

		// Written on both the success and the error path, because the catch does not return early.
		log.writeTrace(20, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsS", "Saliendo de getCertTypeRevocationCheckMethodsS");

		// If invoke returns null, the cast keeps it null and null is returned, not the default
		// set.
		return(refCertTypeRevocationCheckMethodInfoSet);
	}

	/**
	 * Asks the service for the OCSP revocation-check methods of the calling application. Only
	 * applicationId is sent, as "invokingApp". Returns the reply set, or an empty set with code
	 * SA_GORC_ERI if anything fails.
	 */
	public static CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String applicationId)
	{
		// Default result held for the catch block. It is replaced when invoke returns.
		CertTypeRevocationCheckMethodInfoSet refCertTypeRevocationCheckMethodInfoSet = new CertTypeRevocationCheckMethodInfoSet();

		// Traces use the same levels as the other methods: 20 on entry and exit, 10 on error.
		log.writeTrace(20, "SecurityAgentPM", "getOCSPRevocationCheckMethodsS", "Entrando en getOCSPRevocationCheckMethodsS");

		// As in the issuer lookup, URL parsing, class loading and the remote call all fall under
		// this single catch.
		try
		{
			// Cargamos la URL
			String str_url = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			// Creamos el call SOAP
			Call refCall = createCall();

			// OPERATION 1: getOCSPRevocationCheckMethodsS
			refCall.setTargetEndpointAddress( new URL(str_url));
			// Distinct remote operation at the same endpoint property as the other two methods.
			refCall.setOperationName("getOCSPRevocationCheckMethodsS");
			// The only parameter. It matches the one-element array passed to invoke.
			refCall.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

			// Type Mapping for CertTypeRevocationCheckMethodInfoSet
			QName qName = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfoSet");
			// El tipo de retorno es el del conjunto
			QName returnType = qName;
			// Holds each loaded class in turn while its factory pair is built.
			Class cls;
			// Shares the cached class with getCertTypeRevocationCheckMethodsS. Whichever method
			// runs first loads it.
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoSetClass;
			InfoSerializerFactory sf = new InfoSerializerFactory(cls, qName);
			if(certTypeRevocationCheckMethodInfoSetClass == null)
				try{certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoSetClass;
			BeanDeserializerFactory df = new BeanDeserializerFactory(cls, qName);
			// Registers the same set type as the issuer lookup, and it is also the declared return
			// type.
			refCall.registerTypeMapping(certTypeRevocationCheckMethodInfoSetClass, qName, sf, df);

			// Type Mapping for CertTypeRevocationCheckMethodInfo
			qName = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfo");
			// Item type inside the returned set.
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(certTypeRevocationCheckMethodInfoClass == null)
				try{certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = certTypeRevocationCheckMethodInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			// Without this mapping, Axis would have no deserializer for the items nested in the
			// set.
			refCall.registerTypeMapping(certTypeRevocationCheckMethodInfoClass, qName, sf, df);

			// Type Mapping for ResultInfo
			qName = new QName("urn:jfactory", "ResultInfo");
			// ResultInfo is mapped for the result info carried inside the returned set.
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			// Unlike the issuer lookup, no MethodAdditionalDataInfo types are registered here.
			refCall.registerTypeMapping(resultInfoClass, qName, sf, df);

			// Tipo de retorno
			refCall.setReturnType(returnType);

			// Invocacion
			refCertTypeRevocationCheckMethodInfoSet = (CertTypeRevocationCheckMethodInfoSet) refCall.invoke( new Object[] {applicationId});
		}
		catch(Throwable t)
		{
			// Same logging format as the other methods, tagged with this method's name.
			log.writeTrace(10, "SecurityAgentPM", "getOCSPRevocationCheckMethodsS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			// An empty set with code SA_GORC_ERI marks a failed call.
			refCertTypeRevocationCheckMethodInfoSet.setResultInfo(new ResultInfo(true, "SA_GORC_ERI", "Se produjo un error durante la invocacion."));
		}

		// Reached on both success and error.
		log.writeTrace(20, "SecurityAgentPM", "getOCSPRevocationCheckMethodsS", "Saliendo de getOCSPRevocationCheckMethodsS");

		// Returns the reply set, the default set with error info, or null if invoke returned null.
		return(refCertTypeRevocationCheckMethodInfoSet);
	}

	/**
	 * Fetches the OCSP responder configured for the calling application, sent as "invokingApp".
	 * Returns the responder bean from the reply, or an empty OcspResponderInfo with code
	 * SA_GOR_ERI if anything fails.
	 */
	public static OcspResponderInfo getOCSPResponderS(String applicationId)
	{
		// Default object that the catch block fills with error info. It is replaced on success.
		OcspResponderInfo refOcspResponderInfo = new OcspResponderInfo();

		// Entry trace at level 20, matching the other methods.
		log.writeTrace(20, "SecurityAgentPM", "getOCSPResponderS", "Entrando en getOCSPResponderS");

		// Every step, including URL parsing and class loading, is covered by the single catch
		// below.
		try
		{
			// Cargamos la URL
			String str_url = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			// Creamos el call SOAP
			Call refCall = createCall();

			// OPERATION 1: getOCSPResponderS
			refCall.setTargetEndpointAddress( new URL(str_url));
			// Operation name at the shared policy-manager endpoint.
			refCall.setOperationName("getOCSPResponderS");
			// One string parameter, matched by the one-element array passed to invoke.
			refCall.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

			// Type Mapping for OcspResponderInfo
			QName qName = new QName("urn:jfactory", "OcspResponderInfo");
			// El tipo de retorno es el del responder
			QName returnType = qName;
			// Holds the class for each of the two mappings in turn.
			Class cls;
			// OcspResponderInfo is loaded and cached only by this method.
			if(ocspResponderInfoClass == null)
				try{ocspResponderInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(ocspResponderInfoClass == null)
				try{ocspResponderInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = ocspResponderInfoClass;
			// Same factory pairing as the other methods: a project serializer and an Axis bean
			// deserializer.
			InfoSerializerFactory sf = new InfoSerializerFactory(cls, qName);
			if(ocspResponderInfoClass == null)
				try{ocspResponderInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = ocspResponderInfoClass;
			BeanDeserializerFactory df = new BeanDeserializerFactory(cls, qName);
			// Registers the responder bean, which is also the declared return type.
			refCall.registerTypeMapping(ocspResponderInfoClass, qName, sf, df);

			// Type Mapping for ResultInfo
			qName = new QName("urn:jfactory", "ResultInfo");
			// ResultInfo is mapped because the responder bean carries a result info, as
			// setResultInfo in the catch block shows.
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			sf = new InfoSerializerFactory(cls, qName);
			if(resultInfoClass == null)
				try{resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			cls = resultInfoClass;
			df = new BeanDeserializerFactory(cls, qName);
			// Only two mappings are registered, so the reply is expected to contain only these two
			// bean types.
			refCall.registerTypeMapping(resultInfoClass, qName, sf, df);

			// Tipo de retorno
			refCall.setReturnType(returnType);

			// Invocacion
			refOcspResponderInfo = (OcspResponderInfo) refCall.invoke( new Object[] {applicationId});
		}
		catch(Throwable t)
		{
			// Logs the message and stack trace, tagged with this method's name.
			log.writeTrace(10, "SecurityAgentPM", "getOCSPResponderS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			// Code SA_GOR_ERI marks a failed responder lookup.
			refOcspResponderInfo.setResultInfo(new ResultInfo(true, "SA_GOR_ERI", "Se produjo un error durante la invocacion."));
		}

		// Written on both the success and the error path.
		log.writeTrace(20, "SecurityAgentPM", "getOCSPResponderS", "Saliendo de getOCSPResponderS");

		// Returns the reply bean, the default bean with error info, or null if invoke returned
		// null.
		return(refOcspResponderInfo);
	}

}
