/*
 * Client for a remote policy-manager SOAP service, built on Apache Axis dynamic calls. Each method
 * that talks to the service reads the endpoint URL from the property
 * com.quarenia.asf.securityagent.policymanager.url and gets a fresh Call from createCall. It then
 * names the remote operation and its IN parameters, registers serializer and deserializer
 * factories for the bean types in the reply, sets the expected return QName and invokes with its
 * arguments in declared order. The public static Class fields are a lazy cache shared by all
 * methods and filled on first use. Any Throwable inside the call is logged and turned into a
 * default or error-marked result instead of being thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;

/**
 * Interfaz con el PolicyManager.
 */
public class SecurityAgentPM implements Serializable {
    /**
     * Shared logger from LogProvider; every remote method traces entry and exit at level 20 and
     * failures at level 10 with the full stack trace.
     */
    private static Log log = LogProvider.getLog();

    // Cached bean classes, resolved lazily by name for the Axis type mappings.
    public static Class resultInfoClass;
    /**
     * Filled by getAlgorithmS on its first call; like the other cache fields it is public and
     * static, so any code can preset or clear it, and the next call re-resolves the class by name
     * whenever it is null.
     */
    public static Class algorithmInfoClass;
    public static Class mappedBeanClass;
    public static Class registeredBeanClass;
    public static Class serializedBeanClass;
    public static Class certAppOperationEncInfoClass;
    public static Class certAppOperationEncInfoSetClass;
    public static Class tsaAccessMethodInfoClass;
    public static Class tsaAccessMethodInfoSetClass;

	/**
	 * Sends applicationId, operationTypeId and invokingApp to the remote getCertAppOperationEncsS
	 * operation and returns the reply set. It registers mappings for CertAppOperationEncInfo,
	 * CertAppOperationEncInfoSet and ResultInfo, the types the reply can carry, so Axis can turn
	 * each XML element into its bean. On failure it returns the empty set created below, carrying
	 * an error ResultInfo with code SA_GOE_ERI.
	 */
	public static com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet getCertAppOperationEncsS(java.lang.String applicationId, java.lang.String operationTypeId, java.lang.String invokingApp) {
		// Created up front so the catch block has an object to attach the error ResultInfo to; on
		// success it is replaced wholesale by the deserialized reply.
		com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet ret = new com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet();
		log.writeTrace(20, "SecurityAgentPM", "getCertAppOperationEncsS", "Entrando en getCertAppOperationEncsS");
		try {
            // Looked up on every call rather than cached here; a missing or malformed value makes
            // the URL constructor throw, and the catch below turns that into the error result.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            // A new Call per invocation, so the parameters and type mappings added below never
            // accumulate across calls.
            Call call_getCertAppOperationEncsS = createCall();
			call_getCertAppOperationEncsS.setTargetEndpointAddress(new java.net.URL(endpoint));
			call_getCertAppOperationEncsS.setOperationName("getCertAppOperationEncsS");
			// The order of these addParameter calls must match the order of the Object[] given to
			// invoke; all three are sent as xsd:string.
			call_getCertAppOperationEncsS.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_getCertAppOperationEncsS.addParameter("operationTypeId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_getCertAppOperationEncsS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			// The local part of each QName under urn:jfactory is the type name expected in the
			// XML, and it is the key Axis uses to pick the factory pair registered with it.
			javax.xml.namespace.QName qn = new javax.xml.namespace.QName("urn:jfactory","CertAppOperationEncInfo");
			Class beanClass = certAppOperationEncInfoClass;
			if (beanClass == null) {
				try {
					// Class.forName never returns null, so once this succeeds the cache field is
					// set; a ClassNotFoundException becomes NoClassDefFoundError, which the outer
					// catch of Throwable still traps.
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoClass = beanClass;
			}
			// Serialization goes through the project's InfoSerializerFactory, while
			// deserialization uses Axis's stock BeanDeserializerFactory; both are keyed by the
			// same class and QName.
			InfoSerializerFactory serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = certAppOperationEncInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoClass = beanClass;
			}
			org.apache.axis.encoding.ser.BeanDeserializerFactory deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			// Registers by the cache field, which is non-null here because the resolution above
			// either set it or threw.
			call_getCertAppOperationEncsS.registerTypeMapping(certAppOperationEncInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","CertAppOperationEncInfoSet");
			beanClass = certAppOperationEncInfoSetClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoSetClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoSetClass = beanClass;
			}
			serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = certAppOperationEncInfoSetClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certAppOperationEncInfoSetClass = beanClass;
			}
			deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_getCertAppOperationEncsS.registerTypeMapping(certAppOperationEncInfoSetClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","ResultInfo");
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_getCertAppOperationEncsS.registerTypeMapping(resultInfoClass,qn,serializerFactory,deserializerFactory);

			// The return QName tells Axis which registered deserializer to apply to the reply
			// body.
			qn = new javax.xml.namespace.QName("urn:jfactory","CertAppOperationEncInfoSet");
			call_getCertAppOperationEncsS.setReturnType(qn);
            // The cast expects the deserializer to have produced a CertAppOperationEncInfoSet; any
            // other type raises ClassCastException, handled below like every other failure, while
            // a null reply is returned as null.
            ret = (com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet)call_getCertAppOperationEncsS.invoke(new Object[] { applicationId, operationTypeId, invokingApp});
		} catch (Throwable e) {
			// Catching Throwable also traps errors such as NoClassDefFoundError from bean
			// resolution, so the caller gets a result object instead of that exception.
			log.writeTrace(10, "SecurityAgentPM", "getCertAppOperationEncsS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			// The error is reported inside the returned object, not thrown: callers must inspect
			// its ResultInfo, where SA_GOE_ERI identifies this method.
			ret.setResultInfo(new ResultInfo(true, "SA_GOE_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentPM", "getCertAppOperationEncsS", "Saliendo de getCertAppOperationEncsS");
		// On the error path this is the set created on entry, so it is not null there.
		return ret;
	}

	/**
	 * Sends algorithmId and invokingApp to the remote getAlgorithmS operation and returns the
	 * single AlgorithmInfo bean it replies with. Only AlgorithmInfo and ResultInfo are mapped. On
	 * failure it returns a blank AlgorithmInfo whose ResultInfo carries code SA_GAS_ERI.
	 */
	public static AlgorithmInfo getAlgorithmS(java.lang.Long algorithmId, java.lang.String invokingApp) {
		AlgorithmInfo ret = new AlgorithmInfo();
		log.writeTrace(20, "SecurityAgentPM", "getAlgorithmS", "Entrando en getAlgorithmS");
		try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call_getAlgorithmS = createCall();
			call_getAlgorithmS.setTargetEndpointAddress(new java.net.URL(endpoint));
			call_getAlgorithmS.setOperationName("getAlgorithmS");
			// algorithmId goes as xsd:long to match the Long argument; a null Long is handed to
			// invoke as it is.
			call_getAlgorithmS.addParameter("algorithmId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
			call_getAlgorithmS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			javax.xml.namespace.QName qn = new javax.xml.namespace.QName("urn:jfactory","AlgorithmInfo");
			Class beanClass = algorithmInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.AlgorithmInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				algorithmInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.AlgorithmInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				algorithmInfoClass = beanClass;
			}
			InfoSerializerFactory serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = algorithmInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.AlgorithmInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				algorithmInfoClass = beanClass;
			}
			org.apache.axis.encoding.ser.BeanDeserializerFactory deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_getAlgorithmS.registerTypeMapping(algorithmInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","ResultInfo");
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			// ResultInfo is mapped although the return type is AlgorithmInfo, because the returned
			// bean can carry a nested ResultInfo, as the setResultInfo call in the catch shows.
			call_getAlgorithmS.registerTypeMapping(resultInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","AlgorithmInfo");
			call_getAlgorithmS.setReturnType(qn);
            // Arguments go in the order registered above, algorithmId then invokingApp.
            ret = (AlgorithmInfo)call_getAlgorithmS.invoke(new Object[] {algorithmId, invokingApp});
		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPM", "getAlgorithmS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			ret.setResultInfo(new ResultInfo(true, "SA_GAS_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentPM", "getAlgorithmS", "Saliendo de getAlgorithmS");
		return ret;
	}

	/**
	 * Sends applicationId, ipAddress, issuer, serialNumber and invokingApp to the remote
	 * validateAccessRestrictionS operation and returns the ResultInfo it replies with. Because the
	 * reply is a bare ResultInfo, only that one type is mapped. Unlike the bean-returning methods,
	 * failure replaces ret with a new ResultInfo built with true and code SA_VAR_ERI rather than
	 * annotating an existing object.
	 */
	public static ResultInfo validateAccessRestrictionS(java.lang.String applicationId, java.lang.String ipAddress, java.lang.String issuer
	, java.lang.String serialNumber, java.lang.String invokingApp) {
		ResultInfo ret = new ResultInfo();
		log.writeTrace(20, "SecurityAgentPM", "validateAccessRestrictionS", "Entrando en validateAccessRestrictionS");
		try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call_validateAccessRestrictionS = createCall();
			call_validateAccessRestrictionS.setTargetEndpointAddress(new java.net.URL(endpoint));
			call_validateAccessRestrictionS.setOperationName("validateAccessRestrictionS");
			call_validateAccessRestrictionS.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_validateAccessRestrictionS.addParameter("ipAddress", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_validateAccessRestrictionS.addParameter("issuer", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_validateAccessRestrictionS.addParameter("serialNumber", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_validateAccessRestrictionS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			javax.xml.namespace.QName qn = new javax.xml.namespace.QName("urn:jfactory","ResultInfo");
			Class beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			InfoSerializerFactory serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			org.apache.axis.encoding.ser.BeanDeserializerFactory deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_validateAccessRestrictionS.registerTypeMapping(resultInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","ResultInfo");
			call_validateAccessRestrictionS.setReturnType(qn);
            // The five arguments follow the same order as the addParameter calls above.
            ret = (jfactory.exchange.ResultInfo)call_validateAccessRestrictionS.invoke(new Object[] {applicationId, ipAddress, issuer, serialNumber, invokingApp});
		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPM", "validateAccessRestrictionS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			// A new object is needed because the method's result is the ResultInfo itself; it
			// replaces whatever ret held.
			ret = new ResultInfo(true, "SA_VAR_ERI", "Se produjo un error durante la invocacion.");
		}
		log.writeTrace(20, "SecurityAgentPM", "validateAccessRestrictionS", "Saliendo de validateAccessRestrictionS");
		return ret;
	}

	/**
	 * Sends alias and invokingApp to the remote getAccessRestrictionCertificateS operation and
	 * returns the String reply. No type mappings or return type are set here, so Axis decodes the
	 * reply without any bean mapping. On failure the empty string below is returned and only the
	 * log records the error, so an empty result means either an empty reply or a failure.
	 */
	public static java.lang.String getAccessRestrictionCertificateS(java.lang.String alias, java.lang.String invokingApp) {
		String ret = "";
		log.writeTrace(20, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Entrando en getAccessRestrictionCertificateS");
		try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call_getAccessRestrictionCertificateS = createCall();
			call_getAccessRestrictionCertificateS.setTargetEndpointAddress(new java.net.URL(endpoint));
			call_getAccessRestrictionCertificateS.setOperationName("getAccessRestrictionCertificateS");
			call_getAccessRestrictionCertificateS.addParameter("alias", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call_getAccessRestrictionCertificateS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            // A reply that is not a String makes the cast throw, which the catch reduces to the
            // empty-string result.
            ret = (java.lang.String)call_getAccessRestrictionCertificateS.invoke(new Object[] {alias, invokingApp});
		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
		}
		log.writeTrace(20, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Saliendo de getAccessRestrictionCertificateS");
		return ret;
	}

	/**
	 * Overload that sends issuer, serie and invokingApp, in that order, to the same remote
	 * operation name instead of an alias. It follows the same rule: the String reply on success,
	 * the empty string and a log entry on any failure.
	 */
	public static java.lang.String getAccessRestrictionCertificateS(java.lang.String issuer, java.lang.String serie, java.lang.String invokingApp) {
        String ret = "";
        log.writeTrace(20, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Entrando en getAccessRestrictionCertificateS");
        try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call_getAccessRestrictionCertificateS = createCall();
            call_getAccessRestrictionCertificateS.setTargetEndpointAddress(new java.net.URL(endpoint));
            call_getAccessRestrictionCertificateS.setOperationName("getAccessRestrictionCertificateS");
            call_getAccessRestrictionCertificateS.addParameter("issuer", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            call_getAccessRestrictionCertificateS.addParameter("serie", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            call_getAccessRestrictionCertificateS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            ret = (java.lang.String)call_getAccessRestrictionCertificateS.invoke(new Object[] {issuer, serie, invokingApp});
        } catch (Throwable e) {
            log.writeTrace(10, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
        }
        log.writeTrace(20, "SecurityAgentPM", "getAccessRestrictionCertificateS", "Saliendo de getAccessRestrictionCertificateS");
        return ret;
	}

	/**
	 * Sends lTsaId and invokingApp to the remote getTsaAccessMethodsS operation and returns the
	 * reply set. Like getCertAppOperationEncsS, it maps the element bean TsaAccessMethodInfo, the
	 * TsaAccessMethodInfoSet wrapper and ResultInfo. On failure it returns the empty set created
	 * below, carrying an error ResultInfo with code SA_GTAM_ERI.
	 */
	public static TsaAccessMethodInfoSet getTsaAccessMethodsS(java.lang.Long lTsaId, java.lang.String invokingApp) {
		com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet ret = new com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet();
		log.writeTrace(20, "SecurityAgentPM", "getTsaAccessMethodsS", "Entrando en getTsaS");
		try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call_getTsaAccessMethodsS = createCall();
			call_getTsaAccessMethodsS.setTargetEndpointAddress(new java.net.URL(endpoint));
			call_getTsaAccessMethodsS.setOperationName("getTsaAccessMethodsS");
			javax.xml.namespace.QName qn = new javax.xml.namespace.QName("urn:jfactory","TsaAccessMethodInfo");
			Class beanClass = tsaAccessMethodInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoClass = beanClass;
			}
			InfoSerializerFactory serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = tsaAccessMethodInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoClass = beanClass;
			}
			org.apache.axis.encoding.ser.BeanDeserializerFactory deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			// Each registration is keyed by its own QName, so this element mapping and the set and
			// ResultInfo mappings that follow do not overwrite each other.
			call_getTsaAccessMethodsS.registerTypeMapping(tsaAccessMethodInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","TsaAccessMethodInfoSet");
			beanClass = tsaAccessMethodInfoSetClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoSetClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoSetClass = beanClass;
			}
			serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = tsaAccessMethodInfoSetClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tsaAccessMethodInfoSetClass = beanClass;
			}
			deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_getTsaAccessMethodsS.registerTypeMapping(tsaAccessMethodInfoSetClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","ResultInfo");
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			serializerFactory = new InfoSerializerFactory(beanClass,qn);
			beanClass = resultInfoClass;
			if (beanClass == null) {
				try {
					beanClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = beanClass;
			}
			deserializerFactory = new org.apache.axis.encoding.ser.BeanDeserializerFactory(beanClass,qn);
			call_getTsaAccessMethodsS.registerTypeMapping(resultInfoClass,qn,serializerFactory,deserializerFactory);
			qn = new javax.xml.namespace.QName("urn:jfactory","TsaAccessMethodInfoSet");
			call_getTsaAccessMethodsS.setReturnType(qn);
			// Here the parameters are added after the type mappings and return type; they still
			// come before invoke and must match the Object[] order, lTsaId then invokingApp.
			call_getTsaAccessMethodsS.addParameter("lTsaId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
			call_getTsaAccessMethodsS.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            ret = (com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet)call_getTsaAccessMethodsS.invoke(new Object[] {lTsaId, invokingApp});
		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPM", "getTsaAccessMethodsS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			// As with the other set-returning method, the caller must check the returned set's
			// ResultInfo to detect the failure.
			ret.setResultInfo(new ResultInfo(true, "SA_GTAM_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentPM", "getTsaAccessMethodsS", "Saliendo de getTsaAccessMethodsS");
		return ret;
	}

	/**
	 * Forwards both arguments unchanged to getTsasS and returns its TsaInfoSet; no logging or
	 * error handling is added at this level.
	 */
	public static TsaInfoSet getTsaS(TsaInfo tsaInfo, java.lang.String invokingApp) {
		return getTsasS(tsaInfo, invokingApp);
	}
}
