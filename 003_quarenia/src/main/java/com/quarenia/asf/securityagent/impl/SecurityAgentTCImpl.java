/*
 * Acts as a client for a remote time-stamping SOAP service. Each method that calls the service
 * follows the same steps: it reads the service URL from the inherited configuration, builds an
 * Apache Axis Call, registers bean type mappings under the urn:jfactory namespace, declares the
 * parameters and the return type, and invokes one remote operation with the caller's arguments
 * plus the invoking application's name. The response object is returned as received. Failures in
 * setup or invocation are caught as Throwable, traced at level 10 and reported as a result
 * carrying an error code, except in timeStampS, which returns null. The Class objects for the
 * mapped types are static, filled lazily on first use and shared by all instances, and
 * isCertificateRawValidS Base64-encodes a certificate and hands it to isCertificateValidS.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentTC;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * La clase <b>SecurityAgentTCImpl</b> implementa el interface <b>ISecurityAgentTC</b>.
 * Invoca mediante Axis los servicios de sellado de tiempo publicados en la URL indicada
 * por la propiedad <code>com.quarenia.asf.securityagent.tsaclient.url</code>.
 */
public class SecurityAgentTCImpl extends SecurityAgentImpl implements ISecurityAgentTC, Serializable
{
	private static final long serialVersionUID = 1L;
    /**
     * Trace sink used by every method for entry, exit and error lines, with error lines at level
     * 10 and entry and exit lines at 20 or 30 depending on the method; it is assigned once in the
     * constructor from the Util built over the same properties.
     */
    private Log log = null;

		/**
		 * One lazily loaded Class per type mapped in the Axis calls. Each field is filled by
		 * Class.forName the first time a conditional expression inside a registerTypeMapping call
		 * finds it null, and is then reused by later calls and by every instance because the field
		 * is static. If the class cannot be loaded, the ClassNotFoundException is caught by the
		 * calling method's Throwable handler like any other invocation failure. This one is used
		 * by addTimeStampToSignS, getTimeS, isCertificateValidS, submitRequestS and timeStampS.
		 */
		private static Class ParamsTSTInfoClass;
		private static Class ParamsAddTimeStampToSignInfoClass;
		/**
		 * Return type of getTimeS, submitRequestS and timeStampS; addTimeStampToSignS also
		 * registers it, although it neither sends nor declares this type.
		 */
		private static Class ResultResponseTSTInfoClass;
		private static Class ResultSignWithTimeStampInfoClass;
		/**
		 * ResultInfo is registered by all nine methods that call the service, because the result
		 * beans carry one, as the setResultInfo calls in this class show; it is also the direct
		 * return type of isCertificateValidS.
		 */
		private static Class ResultInfoClass;
		private static Class ParamsGenerateTimeStampInfoClass;
		private static Class ResultSignatureWithTimeStampInfoClass;
		/**
		 * Return type of verifyTimeStampS, also registered by addTimeStampToSignatureS and
		 * generateTimeStampS without being sent or declared as their return type.
		 */
		private static Class ResultVerifyTimeStampInfoClass;
		/**
		 * Registered by addTimeStampToSignatureS, generateTimeStampS and verifyTimeStampS. No
		 * method passes this type as a parameter or declares it as a return type, so the mapping
		 * only lets Axis handle it wherever it occurs in a message.
		 */
		private static Class TimeStampInfoClass;
		private static Class ResultVerifyInfoTSTClass;
		private static Class ParamsVerifyInfoTSTClass;
		/**
		 * Used only by generateTimeStampS, as its declared return type.
		 */
		private static Class ResultGenerateTimeStampInfoClass;
		/**
		 * Used only by verifyTimeStampS, as the type of its first parameter.
		 */
		private static Class ParamsVerifyTimeStampInfoClass;
/**
 * Este es el &uacute;nico constructor de la clase <b>SecurityAgentTCImpl</b>.
 * El acceso se admite <code>public</code>.
 * @param securityAgentProperties Es la configuraci&oacute;n del ASF y del proyecto a los que
 * pertenece este <b>SecurityAgent</b>.
 */
	public SecurityAgentTCImpl (SecurityAgentProperties securityAgentProperties)
	{
		// The superclass receives the properties first. The methods here read
		// this.securityAgentProperties, which is not declared in this class, for the service URL.
		super(securityAgentProperties);
        // A separate Util over the same configuration supplies the log used by every method below.
        Util util = new Util(securityAgentProperties);
        this.log = util.getLog();
	}
/**
 * Invoca al servicio <b>addTimeStampToSignS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultSignWithTimeStampInfo addTimeStampToSignS (ParamsAddTimeStampToSignInfo paramsAddTimeStampToSignInfo, String invokingApp) {
	// fName is only the tag written into the trace lines, and here it differs from the operation
	// name sent to the service, addTimeStampToSignS.
	String fName = "addTimeStampToSign";
	ResultSignWithTimeStampInfo resultSignWithTimeStampInfo = null;

	this.log.writeTrace (30, "SecurityAgentTCImpl", fName, "Entrando en " + fName);
	// The result object is created before the try so the catch block has an instance to stamp with
	// the error code. A successful invoke replaces it with whatever the service returned.
	resultSignWithTimeStampInfo = new ResultSignWithTimeStampInfo ();
	resultSignWithTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_SNI", "Still not implemented in the current version"));
	
	try {	
				// The endpoint is looked up on every call rather than stored in a field. If the
				// text is not a valid URL, new URL throws MalformedURLException and the catch
				// below turns that into the TC_ATSTS_ERI result.
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			// The operation name must match the one published by the remote service, since Axis
			// uses it to name the request it sends.
			call.setOperationName ("addTimeStampToSignS");
		
					// Each registerTypeMapping pairs a Java class with a QName in urn:jfactory,
					// giving Axis an InfoSerializerFactory for writing and a
					// BeanDeserializerFactory for reading; a bean type without a mapping here
					// could not be serialized or deserialized by this Call. The three conditional
					// expressions in one registration all resolve to the same cached Class once
					// the first has loaded it.
					QName qName = new QName ("urn:jfactory", "ParamsTSTInfo");
					call.registerTypeMapping (
						  (ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ParamsAddTimeStampToSignInfo");
					call.registerTypeMapping (
						  (ParamsAddTimeStampToSignInfoClass == null) ? ParamsAddTimeStampToSignInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo") : ParamsAddTimeStampToSignInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsAddTimeStampToSignInfoClass == null) ? ParamsAddTimeStampToSignInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo") : ParamsAddTimeStampToSignInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsAddTimeStampToSignInfoClass == null) ? ParamsAddTimeStampToSignInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo") : ParamsAddTimeStampToSignInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultResponseTSTInfo");
					call.registerTypeMapping (
						  (ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultSignWithTimeStampInfo");
					call.registerTypeMapping (
						  (ResultSignWithTimeStampInfoClass == null) ? ResultSignWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo") : ResultSignWithTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultSignWithTimeStampInfoClass == null) ? ResultSignWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo") : ResultSignWithTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultSignWithTimeStampInfoClass == null) ? ResultSignWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo") : ResultSignWithTimeStampInfoClass, qName)
					);
					// ResultInfo gets its own mapping so that the ResultInfo carried inside the
					// response bean can be deserialized.
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					// Parameters are declared in the same order as the Object array given to
					// invoke, because Axis pairs them by position. Reordering one list without the
					// other would send each value under the wrong name and XML type.
					// ParameterMode.IN means the values are only sent, never written back.
					call.addParameter ("paramsAddTimeStampToSignInfo", new QName("urn:jfactory", "ParamsAddTimeStampToSignInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					// The declared return type tells Axis which mapped deserializer to use for the
					// response, and the cast on the next line relies on it producing a
					// ResultSignWithTimeStampInfo.
					call.setReturnType (new QName("urn:jfactory", "ResultSignWithTimeStampInfo"));
			// If the service sends back no object, invoke yields null and this method returns null
			// without entering the catch.
			resultSignWithTimeStampInfo = (ResultSignWithTimeStampInfo) call.invoke (new Object[] {paramsAddTimeStampToSignInfo, invokingApp});
	} catch (Throwable t) {
		// Any failure lands here, including class loading, URL parsing, a SOAP fault raised by
		// invoke and a failed cast. The variable still holds the pre-built instance because the
		// assignment above did not complete, so only its ResultInfo is replaced.
		resultSignWithTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_ERI", "Se ha producido un error durante la invocacion"));
		// Error traces include the exception message and the full stack trace, joined by Log.LS.
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Se ha producido un error durante la invocacion: " + t.getMessage () + Log.LS + JFactoryException.getStackTrace (t));
	}
	// The catch does not return, so the exit trace is written on both the success and the failure
	// path.
	this.log.writeTrace (30, "SecurityAgentTCImpl", fName, "Saliendo de " + fName);
	
	return resultSignWithTimeStampInfo;
}

/**
 * Invoca al servicio <b>addTimeStampToSignatureS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultSignatureWithTimeStampInfo addTimeStampToSignatureS (ParamsGenerateTimeStampInfo objParamsGenerateTimeStampInfo, Long lSignatureFormat, String invokingApp) {
	// Same pattern as addTimeStampToSignS, but with three arguments sent to the service, one of
	// them the signature format as a Long.
	String fName = "addTimeStampToSignatureS";
	ResultSignatureWithTimeStampInfo resultSignatureWithTimeStampInfo = null;

	this.log.writeTrace (30, "SecurityAgentTCImpl", fName, "Entrando en " + fName);
	// Pre-built before the try so the catch can attach the error ResultInfo to it when the call
	// fails.
	resultSignatureWithTimeStampInfo = new ResultSignatureWithTimeStampInfo ();
	
	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("addTimeStampToSignatureS");
		
					// Besides the parameter and return types, ResultVerifyTimeStampInfo and
					// TimeStampInfo are also mapped, so Axis can handle those beans wherever they
					// occur in the exchange.
					QName qName = new QName ("urn:jfactory", "ParamsGenerateTimeStampInfo");
					call.registerTypeMapping (
						  (ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultSignatureWithTimeStampInfo");
					call.registerTypeMapping (
						  (ResultSignatureWithTimeStampInfoClass == null) ? ResultSignatureWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo") : ResultSignatureWithTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultSignatureWithTimeStampInfoClass == null) ? ResultSignatureWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo") : ResultSignatureWithTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultSignatureWithTimeStampInfoClass == null) ? ResultSignatureWithTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo") : ResultSignatureWithTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultVerifyTimeStampInfo");
					call.registerTypeMapping (
						  (ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "TimeStampInfo");
					call.registerTypeMapping (
						  (TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("objParamsGenerateTimeStampInfo", new QName("urn:jfactory", "ParamsGenerateTimeStampInfo"), javax.xml.rpc.ParameterMode.IN);
					// The boxed Long is declared as xsd:long. It must stay second, matching its
					// position in the invoke array.
					call.addParameter ("lSignatureFormat", XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultSignatureWithTimeStampInfo"));
			// A null response from the service is returned as null, without passing through the
			// catch.
			resultSignatureWithTimeStampInfo = (ResultSignatureWithTimeStampInfo) call.invoke (new Object[] {objParamsGenerateTimeStampInfo, lSignatureFormat, invokingApp});
	} catch (Throwable t) {
		// TC_ATSTS_ERI is shared with addTimeStampToSignS, generateTimeStampS and
		// verifyTimeStampS, so the failing method can only be told apart by the fName tag in the
		// trace.
		resultSignatureWithTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_ERI", "Se ha producido un error durante la invocacion"));
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Se ha producido un error durante la invocacion: " + t.getMessage () + Log.LS + JFactoryException.getStackTrace (t));
	}
	this.log.writeTrace (30, "SecurityAgentTCImpl", fName, "Saliendo de " + fName);
	
	return resultSignatureWithTimeStampInfo;
}

/**
 * Invoca al servicio <b>checkTimeStampTokenS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultVerifyInfoTST checkTimeStampTokenS (ParamsVerifyInfoTST params, String invokingApp) {
	// Same call pattern, but the entry and exit traces are written at level 20 instead of 30.
	String fName = "checkTimeStampTokenS";
	// Created up front so the catch can attach SA_CTS_ERI to it when the call fails. On success it
	// is replaced by the service's object.
	ResultVerifyInfoTST resultVerifyInfoTST = new ResultVerifyInfoTST ();

	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Entrando en " + fName + ".");

	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("checkTimeStampTokenS");
		
					// Only three types are mapped for this operation: the response bean, the
					// parameter bean and ResultInfo.
					QName qName = new QName ("urn:jfactory", "ResultVerifyInfoTST");
					call.registerTypeMapping (
						  (ResultVerifyInfoTSTClass == null) ? ResultVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST") : ResultVerifyInfoTSTClass
						, qName
						, new InfoSerializerFactory ((ResultVerifyInfoTSTClass == null) ? ResultVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST") : ResultVerifyInfoTSTClass, qName)
						, new BeanDeserializerFactory ((ResultVerifyInfoTSTClass == null) ? ResultVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST") : ResultVerifyInfoTSTClass, qName)
					);
					qName = new QName ("urn:jfactory", "ParamsVerifyInfoTST");
					call.registerTypeMapping (
						  (ParamsVerifyInfoTSTClass == null) ? ParamsVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST") : ParamsVerifyInfoTSTClass
						, qName
						, new InfoSerializerFactory ((ParamsVerifyInfoTSTClass == null) ? ParamsVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST") : ParamsVerifyInfoTSTClass, qName)
						, new BeanDeserializerFactory ((ParamsVerifyInfoTSTClass == null) ? ParamsVerifyInfoTSTClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST") : ParamsVerifyInfoTSTClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("params", new QName("urn:jfactory", "ParamsVerifyInfoTST"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultVerifyInfoTST"));
			// If the service returns no object, the null is returned to the caller unchanged.
			resultVerifyInfoTST = (ResultVerifyInfoTST) call.invoke (new Object[] {params, invokingApp});
	} catch (Throwable t) {
		// Here the error is traced before the ResultInfo is set, the reverse of the order in the
		// TC_ methods; the result is the same either way.
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace (t));
		resultVerifyInfoTST.setResultInfo (new ResultInfo (true, "SA_CTS_ERI", "Se produjo un error durante la invocacion."));
	}
	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Saliendo de " + fName + ".");
	
	return resultVerifyInfoTST;
}

/**
 * Invoca al servicio <b>getTimeS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultResponseTSTInfo getTimeS (ParamsTSTInfo paramsTSTInfo, String invokingApp) {
	// Shares its signature with submitRequestS and timeStampS: a ParamsTSTInfo plus the invoking
	// application go in, and a ResultResponseTSTInfo comes out. It differs from them only in the
	// operation name and in reporting failure as SA_GTS_ERI.
	String fName = "getTimeS";
	// Pre-built so the catch has an object to mark. A successful invoke replaces it, and a null
	// response replaces it with null.
	ResultResponseTSTInfo resultResponseTSTInfo = new ResultResponseTSTInfo ();

	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Entrando en " + fName + ".");

	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("getTimeS");
		
					// The mappings are registered in a different order than in
					// addTimeStampToSignS; each registration stands on its own, so the order does
					// not affect the call.
					QName qName = new QName ("urn:jfactory", "ResultResponseTSTInfo");
					call.registerTypeMapping (
						  (ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ParamsTSTInfo");
					call.registerTypeMapping (
						  (ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultResponseTSTInfo"));
			// The two-element array follows the declaration order above: paramsTSTInfo first, then
			// invokingApp.
			resultResponseTSTInfo = (ResultResponseTSTInfo) call.invoke (new Object[] {paramsTSTInfo, invokingApp});
	} catch (Throwable t) {
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace (t));
		// Only the ResultInfo of the pre-built object is set; its other fields stay as the
		// no-argument constructor left them.
		resultResponseTSTInfo.setResultInfo (new ResultInfo (true, "SA_GTS_ERI", "Se produjo un error durante la invocacion."));
	}
	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Saliendo de " + fName + ".");
	
	return resultResponseTSTInfo;
}

/**
 * Codifica el certificado en BASE64 y delega en <b>isCertificateValidS</b>.
 */
public ResultInfo isCertificateRawValidS (java.security.cert.X509Certificate cert, ParamsTSTInfo paramsTSTInfo, String invokingApp)
		{
			// Stays null if encoding fails, and that null is then sent as the cert argument of
			// isCertificateValidS, whose result is what the caller receives.
			String base64cert = null;

			try {
				// getEncoded yields the certificate's DER bytes, which the encoder turns into
				// Base64 text for the xsd:string parameter. A null cert throws
				// NullPointerException here, and the catch below handles it.
				base64cert = com.quarenia.tbsutil.util.BASE64Encoder.encode(cert.getEncoded ());
			} catch (Throwable t) {
				this.log.writeTrace(10, "SecurityAgentTCImpl", "isCertificateRawValidS", "Error obteniendo el BASE64 del certificado: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
				new ResultInfo(true, "SA_ICV_ERI", "Se produjo un error obteniendo el BASE64 del certificado.");
			}
			
			// Reached on both paths, so this method always attempts the remote call.
			return this.isCertificateValidS(base64cert, paramsTSTInfo, invokingApp);
		}

/**
 * Invoca al servicio <b>isCertificateValidS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultInfo isCertificateValidS (String cert, ParamsTSTInfo paramsTSTInfo, String invokingApp) {
	// The ResultInfo is itself the return type here, so there is no wrapper object to mark on
	// failure; the variable is set either from the service or to a fresh error ResultInfo in the
	// catch.
	String fName = "isCertificateValidS";
	ResultInfo resultInfo = null;

	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Entrando en " + fName + ".");

	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("isCertificateValidS");
		
					// Only ParamsTSTInfo and ResultInfo are mapped, because the certificate
					// travels as a plain string.
					QName qName = new QName ("urn:jfactory", "ParamsTSTInfo");
					call.registerTypeMapping (
						  (ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					// When this method is called from isCertificateRawValidS, the certificate
					// string is the Base64 text produced there.
					call.addParameter ("cert", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			// No setReturnType is called for this operation, and the response is cast straight to
			// ResultInfo. A response of another type raises ClassCastException and takes the catch
			// path.
			resultInfo = (ResultInfo) call.invoke (new Object[] {cert, paramsTSTInfo, invokingApp});
	} catch (Throwable t) {
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace (t));
		// On failure any earlier value is discarded and SA_ICV_ERI is returned in its place.
		resultInfo = new ResultInfo (true, "SA_ICV_ERI", "Se produjo un error durante la invocacion.");
	}
	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Saliendo de " + fName + ".");
	
	return resultInfo;
}

/**
 * Invoca al servicio <b>submitRequestS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultResponseTSTInfo submitRequestS (ParamsTSTInfo paramsTSTInfo, String invokingApp) {
	// Same shape as getTimeS, but it calls the submitRequestS operation and reports failure as
	// SA_SMR_ERI.
	String fName = "submitRequestS";
	// Pre-built so the catch can mark it. On success it is replaced by the service's object, which
	// may be null.
	ResultResponseTSTInfo resultResponseTSTInfo = new ResultResponseTSTInfo ();

	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Entrando en " + fName + ".");

	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("submitRequestS");
		
					QName qName = new QName ("urn:jfactory", "ResultResponseTSTInfo");
					call.registerTypeMapping (
						  (ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ParamsTSTInfo");
					call.registerTypeMapping (
						  (ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultResponseTSTInfo"));
			// The array order must match the two addParameter calls above.
			resultResponseTSTInfo = (ResultResponseTSTInfo) call.invoke (new Object[] {paramsTSTInfo, invokingApp});
	} catch (Throwable t) {
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace (t));
		// The caller gets this object back with the error ResultInfo, not null.
		resultResponseTSTInfo.setResultInfo (new ResultInfo (true, "SA_SMR_ERI", "Se produjo un error durante la invocacion."));
	}
	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Saliendo de " + fName + ".");
	
	return resultResponseTSTInfo;
}

/**
 * Invoca al servicio <b>timeStampS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n, o <code>null</code> si falla.
 */

public ResultResponseTSTInfo timeStampS (ParamsTSTInfo paramsTSTInfo, String invokingApp) {
	// Unlike the other methods, this one reports failure as a null return rather than an error
	// ResultInfo. Callers must null-check, and a null response from the service cannot be told
	// apart from a failed call.
	String fName = "timeStampS";
	ResultResponseTSTInfo resultResponseTSTInfo = null;

	// The tag is written as a literal here but equals fName, so entry and error traces share the
	// same tag.
	this.log.writeTrace (20, "SecurityAgentTCImpl", "timeStampS", "Entrando en " + fName);

	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			call.setTargetEndpointAddress (new URL (address));
			call.setOperationName ("timeStampS");
		
					QName qName = new QName ("urn:jfactory", "ResultResponseTSTInfo");
					call.registerTypeMapping (
						  (ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ResultResponseTSTInfoClass == null) ? ResultResponseTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo") : ResultResponseTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ParamsTSTInfo");
					call.registerTypeMapping (
						  (ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsTSTInfoClass == null) ? ParamsTSTInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ParamsTSTInfo") : ParamsTSTInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultResponseTSTInfo"));
			// A successful call returns the service object exactly as deserialized.
			resultResponseTSTInfo = (ResultResponseTSTInfo) call.invoke (new Object[] {paramsTSTInfo, invokingApp});
	} catch (Throwable t) {
		this.log.writeTrace (10, "SecurityAgentTCImpl", fName, "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace (t));
		// Returning from the catch skips the exit trace, so a failed call leaves an entry line and
		// an error line but no exit line.
		return null;
	}
	this.log.writeTrace (20, "SecurityAgentTCImpl", fName, "Saliendo de " + fName);
	
	return resultResponseTSTInfo;
}

/**
 * Invoca al servicio <b>generateTimeStampS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultGenerateTimeStampInfo generateTimeStampS (ParamsGenerateTimeStampInfo paramsGenerateTimeStampInfo, String invokingApp) {
	// Every trace line of this method carries the class tag SecurityAgentTCInstanciable and the
	// tag generateTimeStamp, and its entry and exit texts mention addTimeStampToSign. Log searches
	// for this method must use those strings.
	String fName = "generateTimeStamp";
	ResultGenerateTimeStampInfo resultGenerateTimeStampInfo = null;

	this.log.writeTrace (30, "SecurityAgentTCInstanciable", fName, "Entrando en addTimeStampToSign");
	// Pre-built so an exception thrown before invoke leaves an instance for the catch to mark.
	resultGenerateTimeStampInfo = new ResultGenerateTimeStampInfo ();
	resultGenerateTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_SNI", "Still not implemented in the current version"));
	
	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			// The endpoint is passed as a String here rather than wrapped in a URL as in the
			// earlier methods; Axis does the parsing, and any failure surfaces inside the try and
			// ends in the catch.
			call.setTargetEndpointAddress (address);
			// The target URL is traced before the call, so the endpoint in use can be read from
			// the log even when the call fails.
			this.log.writeTrace (30, "SecurityAgentTCInstanciable", fName, "Url Destino: \"" + address + "\".");
			call.setOperationName ("generateTimeStampS");
		
					// Besides the parameter and return types, ResultVerifyTimeStampInfo and
					// TimeStampInfo are also mapped, just as in addTimeStampToSignatureS.
					QName qName = new QName ("urn:jfactory", "ParamsGenerateTimeStampInfo");
					call.registerTypeMapping (
						  (ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsGenerateTimeStampInfoClass == null) ? ParamsGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo") : ParamsGenerateTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultGenerateTimeStampInfo");
					call.registerTypeMapping (
						  (ResultGenerateTimeStampInfoClass == null) ? ResultGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo") : ResultGenerateTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultGenerateTimeStampInfoClass == null) ? ResultGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo") : ResultGenerateTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultGenerateTimeStampInfoClass == null) ? ResultGenerateTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo") : ResultGenerateTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultVerifyTimeStampInfo");
					call.registerTypeMapping (
						  (ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "TimeStampInfo");
					call.registerTypeMapping (
						  (TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("paramsGenerateTimeStampInfo", new QName("urn:jfactory", "ParamsGenerateTimeStampInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultGenerateTimeStampInfo"));
			resultGenerateTimeStampInfo = (ResultGenerateTimeStampInfo) call.invoke (new Object[] {paramsGenerateTimeStampInfo, invokingApp});
			// The whole response object is written to the trace at level 30; no object is an error.
			this.log.writeTrace (30, "SecurityAgentTCInstanciable", fName, "Objeto obtenido de la invocacion: " + String.valueOf (resultGenerateTimeStampInfo));
			// Turning a null response into an exception routes it through the same catch, so this
			// method never returns null.
			if (resultGenerateTimeStampInfo == null) throw new Exception ("La invocacion no devolvio ningun objeto");
	} catch (Throwable t) {
		// Needed only in the null-response case. When invoke or anything before it throws, the
		// variable still holds the instance built before the try.
		if (resultGenerateTimeStampInfo == null) resultGenerateTimeStampInfo = new ResultGenerateTimeStampInfo ();
		// All three failure kinds end with TC_ATSTS_ERI: a setup error, an invocation error and a
		// null response.
		resultGenerateTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_ERI", "Se ha producido un error durante la invocacion"));
		this.log.writeTrace (10, "SecurityAgentTCInstanciable", fName, "Se ha producido un error durante la invocacion: " + t.getMessage () + Log.LS + JFactoryException.getStackTrace (t));
	}
	this.log.writeTrace (30, "SecurityAgentTCInstanciable", fName, "Saliendo de addTimeStampToSign");
	
	return resultGenerateTimeStampInfo;
}

/**
 * Invoca al servicio <b>verifyTimeStampS</b>
 * y devuelve el objeto obtenido de la invocaci&oacute;n.
 */

public ResultVerifyTimeStampInfo verifyTimeStampS (ParamsVerifyTimeStampInfo paramsVerifyTimeStampInfo, String invokingApp) {
	// Same pattern as generateTimeStampS, with the same SecurityAgentTCInstanciable class tag on
	// every trace line.
	String fName = "verifyTimeStampS";
	ResultVerifyTimeStampInfo resultVerifyTimeStampInfo = null;

	// The entry and URL traces use the tag verifyTimeStamp, while the error and exit traces use
	// fName, verifyTimeStampS.
	this.log.writeTrace (30, "SecurityAgentTCInstanciable", "verifyTimeStamp", "Entrando en " + fName);
	// Pre-built so the catch has an instance to mark. The successful invoke below replaces it with
	// the service's object.
	resultVerifyTimeStampInfo = new ResultVerifyTimeStampInfo ();
	resultVerifyTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_SNI", "Still not implemented in the current version"));
	
	try {	
				String address = this.securityAgentProperties.getProperty ("com.quarenia.asf.securityagent.tsaclient.url");
			Call call = this.createAxisCall ();
			
			// As in generateTimeStampS, the address is handed to Axis as a String and parsed
			// there.
			call.setTargetEndpointAddress (address);
			this.log.writeTrace (30, "SecurityAgentTCInstanciable", "verifyTimeStamp", "Url Destino: \"" + address + "\".");
			call.setOperationName ("verifyTimeStampS");
		
					// Four types are mapped: the parameter bean, the response bean, TimeStampInfo
					// and ResultInfo.
					QName qName = new QName ("urn:jfactory", "ParamsVerifyTimeStampInfo");
					call.registerTypeMapping (
						  (ParamsVerifyTimeStampInfoClass == null) ? ParamsVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo") : ParamsVerifyTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ParamsVerifyTimeStampInfoClass == null) ? ParamsVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo") : ParamsVerifyTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ParamsVerifyTimeStampInfoClass == null) ? ParamsVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo") : ParamsVerifyTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultVerifyTimeStampInfo");
					call.registerTypeMapping (
						  (ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((ResultVerifyTimeStampInfoClass == null) ? ResultVerifyTimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo") : ResultVerifyTimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "TimeStampInfo");
					call.registerTypeMapping (
						  (TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass
						, qName
						, new InfoSerializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
						, new BeanDeserializerFactory ((TimeStampInfoClass == null) ? TimeStampInfoClass=Class.forName("com.quarenia.asf.tsaclient.sa.TimeStampInfo") : TimeStampInfoClass, qName)
					);
					qName = new QName ("urn:jfactory", "ResultInfo");
					call.registerTypeMapping (
						  (ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass
						, qName
						, new InfoSerializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
						, new BeanDeserializerFactory ((ResultInfoClass == null) ? ResultInfoClass=Class.forName("jfactory.exchange.ResultInfo") : ResultInfoClass, qName)
					);
					call.addParameter ("paramsVerifyTimeStampInfo", new QName("urn:jfactory", "ParamsVerifyTimeStampInfo"), javax.xml.rpc.ParameterMode.IN);
					call.addParameter ("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
					call.setReturnType (new QName("urn:jfactory", "ResultVerifyTimeStampInfo"));
			// Unlike generateTimeStampS, this method does not check the response for null, so it
			// returns null when the service sends no object.
			resultVerifyTimeStampInfo = (ResultVerifyTimeStampInfo) call.invoke (new Object[] {paramsVerifyTimeStampInfo, invokingApp});
	} catch (Throwable t) {
		// The variable is non-null here, because it is only replaced after invoke returns, and
		// then no exception reaches this catch.
		resultVerifyTimeStampInfo.setResultInfo (new ResultInfo (true, "TC_ATSTS_ERI", "Se ha producido un error durante la invocacion"));
		this.log.writeTrace (10, "SecurityAgentTCInstanciable", fName, "Se ha producido un error durante la invocacion: " + t.getMessage () + Log.LS + JFactoryException.getStackTrace (t));
	}
	this.log.writeTrace (30, "SecurityAgentTCInstanciable", fName, "Saliendo de " + fName);
	
	return resultVerifyTimeStampInfo;
}

}
