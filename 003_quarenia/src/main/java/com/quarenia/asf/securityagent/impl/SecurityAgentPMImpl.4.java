package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client side of the policy manager calls: each method sends one SOAP request through Axis and
 * always returns an info object, never throwing, with failures reported only through its
 * ResultInfo.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements ISecurityAgentPM, Serializable{

	private Log log = null;

	// Lazily resolved bean classes for the Axis type mappings
	private static Class resultInfoClass;
	private static Class cachedBeanClass;
	private static Class certTypeInfoClass;
	private static Class certTypeRevocationCheckMethodInfoSetClass;
	private static Class certTypeRevocationCheckMethodInfoClass;
	private static Class methodAdditionalDataInfoSetClass;
	private static Class methodAdditionalDataInfoClass;

	/**
	 * Fetches the revocation check methods for a certificate type by numeric id. On any failure it
	 * returns an empty set whose ResultInfo carries SA_GCRC_ERI.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(
			int certTypeId, java.lang.String invokingApp){
		final String thisMethodName = "getCertTypeRevocationCheckMethodsByIdS";
		final String errorCode = "SA_GCRC_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		// Built before the try so the catch block always has an object to attach the error
		// ResultInfo to, since the assignment from invoke is the last step.
		com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeRevocationCheckMethodInfoSet();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en getCertTypeRevocationCheckMethodsS");

		try{
			// The endpoint is read from the properties on every call, so a changed value takes
			// effect on the next request. If it is missing or malformed, new URL throws and the
			// catch below handles it.
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			// Must match the operation name exposed by the policy manager service.
			call.setOperationName("getCertTypeRevocationCheckMethodsByIdS");

			// Parameters are declared in the same order as the Object array passed to invoke; the
			// two must stay aligned.
			call.addParameter("certTypeId", 
				org.apache.axis.encoding.XMLType.XSD_INT, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfoSet");
			// Kept apart because customQName is reused for the later mappings, while the reply
			// type must stay CertTypeRevocationCheckMethodInfoSet.
			javax.xml.namespace.QName returnQName = customQName;
			
			// Resolved once per class loader and cached in a static field shared by all instances.
			// A ClassNotFoundException becomes a NoClassDefFoundError, which the catch (Throwable)
			// below still turns into an error ResultInfo.
			Class beanClass = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass;
			}
			// The block above has already filled the static field, so beanClass, beanClass1 and
			// the class given to the deserializer are the same class.
			Class beanClass1 = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass1;
			}
						
			// Mappings belong to this Call only, so each request registers them again.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, customQName));

			// Further mappings for bean types the reply may carry; without one, Axis cannot map
			// that element to a bean.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfo");
			
			beanClass = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass;
			}
			beanClass1 = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfoSet");
			
			beanClass = methodAdditionalDataInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfo");
			
			beanClass = methodAdditionalDataInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoClass, customQName));

			// Uses the QName saved before the mappings, not the last value of customQName.
			call.setReturnType(returnQName);
			 
			// certTypeId is boxed to match the XSD_INT declaration. If the reply is of another
			// type, the cast fails and the catch handles it. If invoke returns null, null is
			// returned with no ResultInfo.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet) 
				call.invoke( new Object[] {
					new Integer(certTypeId),
					invokingApp} );

		} catch (Throwable e) {
			// Catches Throwable, so Errors from class loading as well as remote faults, I/O and
			// cast failures all end here instead of reaching the caller.
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			// The first ResultInfo argument is set to true only on this error path; the returned
			// object is otherwise the empty one built before the try.
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de getCertTypeRevocationCheckMethodsS");

		return returnValue;
	}

	/**
	 * Same request as the by-id variant, keyed by the issuer string instead. It uses the same type
	 * mappings and the same error code SA_GCRC_ERI, so callers cannot tell the two apart by code.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(
			java.lang.String issuer, java.lang.String invokingApp){

		final String thisMethodName = "getCertTypeRevocationCheckMethodsS";
		final String errorCode = "SA_GCRC_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeRevocationCheckMethodInfoSet();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en getCertTypeRevocationCheckMethodsS");

		try{
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			call.setOperationName("getCertTypeRevocationCheckMethodsS");

			call.addParameter("issuer", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfoSet");
			javax.xml.namespace.QName returnQName = customQName;
			
			// Shares the static class caches with the other methods, so whichever method runs
			// first fills them.
			Class beanClass = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass;
			}
			Class beanClass1 = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfo");
			
			beanClass = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass;
			}
			beanClass1 = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfoSet");
			
			beanClass = methodAdditionalDataInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfo");
			
			beanClass = methodAdditionalDataInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoClass, customQName));

			call.setReturnType(returnQName);
			 
			// Argument order follows the addParameter calls: issuer first, then invokingApp.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet) 
				call.invoke( new Object[] {
					issuer,
					invokingApp} );

		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de getCertTypeRevocationCheckMethodsS");

		return returnValue;
	}

	/**
	 * Fetches the certificate type for an issuer key hash. On failure it returns an empty
	 * CertTypeInfo whose ResultInfo carries SA_GCI_ERI.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeInfo getCertTypeByIssuerKeyHashS(
			byte[] issuerKeyHash, java.lang.String invokingApp){

		final String thisMethodName = "getCertTypeByIssuerKeyHashS";
		final String errorCode = "SA_GCI_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		com.quarenia.asf.policymanager.sa.CertTypeInfo returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeInfo();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en " + thisMethodName);

		try{
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			// The remote operation name comes from thisMethodName, so renaming that constant
			// changes the operation requested from the server.
			call.setOperationName(thisMethodName);

			// The byte array is sent as hex-encoded binary, as XSD_HEXBIN declares.
			call.addParameter("issuerKeyHash", 
				org.apache.axis.encoding.XMLType.XSD_HEXBIN, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeInfo");
			javax.xml.namespace.QName returnQName = customQName;
			
			Class beanClass = certTypeInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeInfoClass = beanClass;
			}
			Class beanClass1 = certTypeInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeInfoClass, customQName));

			// Only CertTypeInfo and ResultInfo are mapped here, fewer than for the revocation
			// check sets.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			call.setReturnType(returnQName);
			 
			// If the reply is not a CertTypeInfo, the cast throws and the catch returns the
			// preallocated object instead.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeInfo) 
				call.invoke( new Object[] {
					issuerKeyHash,
					invokingApp} );

		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de " + thisMethodName);

		return returnValue;
	}


}
