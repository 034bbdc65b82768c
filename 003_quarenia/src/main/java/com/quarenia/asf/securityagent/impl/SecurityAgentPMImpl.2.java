package com.quarenia.asf.securityagent.impl;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client for the policy manager web service, reached through Apache Axis. Each public method
 * builds a fresh Call, registers the bean mappings it needs and invokes one remote operation.
 * Failures are never thrown to the caller; they are logged and reported through the ResultInfo of
 * the returned object.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements
		ISecurityAgentPM, Serializable {
	/** Traza de la aplicacion. */
	private Log log = null;

	/**
	 * These Class fields are filled by Class.forName on first use and then reused by every
	 * instance. They are static, so they are not part of the serialized form of this Serializable
	 * object.
	 */
	private static Class resultInfoClass;

	private static Class cachedClass;

	private static Class certAppOperationEncInfoClass;

	private static Class certAppOperationEncInfoSetClass;

	private static Class applicationOperationInfoClass;

	private static Class applicationInfoClass;

	private static Class appOpeCertAliasInfoSetClass;

	private static Class appOpeCertAliasInfoClass;

	/** Obtiene los datos de aplicacion y operacion. */
	public ApplicationOperationInfo getApplicationOperationS(
			String applicationId, String operationTypeId, String invokingApp) {
		// Created before the try so the catch block has an object to attach the error ResultInfo
		// to. When the invocation fails, this empty instance is what the method returns.
		ApplicationOperationInfo applicationOperationInfo = new ApplicationOperationInfo();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getApplicationOperationS",
				"Entrando en getApplicationOperationS");

		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			// A value that new URL cannot parse throws here and lands in the catch block, so the
			// method returns the error ResultInfo without contacting the service.
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getApplicationOperationS");
			// Parameters are positional. The order of these addParameter calls must match the
			// order of the array passed to invoke below, and the names must match the remote
			// operation.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// The namespace and local name must match the XML type name the service uses for this
			// bean, or the response element has no mapping.
			QName applicationOperationInfoQName = new QName("urn:jfactory",
					"ApplicationOperationInfo");

			Class applicationOperationInfoClassLocal = null;

			// Loads the class once and caches it in the static field; later calls take the else
			// branch. ClassNotFoundException is rethrown as NoClassDefFoundError, which the catch
			// (Throwable) below also handles, so a missing class ends as an error ResultInfo and
			// does not escape the method.
			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			// By this point the block above has set the static field, so this only copies the
			// cached class into the local.
			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			InfoSerializerFactory applicationOperationInfoFactory = new InfoSerializerFactory(
					applicationOperationInfoClassLocal,
					applicationOperationInfoQName);

			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			BeanDeserializerFactory applicationOperationInfoBeanDeser = new BeanDeserializerFactory(
					applicationOperationInfoClassLocal,
					applicationOperationInfoQName);
			// Pairs the Java class with the XML type in both directions: InfoSerializerFactory
			// writes it and BeanDeserializerFactory reads it back as a bean.
			call.registerTypeMapping(applicationOperationInfoClass,
					applicationOperationInfoQName,
					applicationOperationInfoFactory,
					applicationOperationInfoBeanDeser);
			// ResultInfo gets its own mapping because the returned beans carry one (see
			// setResultInfo in the catch block), so a nested ResultInfo in the response has a
			// deserializer.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// Tells Axis to read the response as the ApplicationOperationInfo type registered
			// above; the cast below relies on that mapping.
			call.setReturnType(applicationOperationInfoQName);
			// The array order must follow the addParameter calls: applicationId, operationTypeId,
			// invokingApp.
			applicationOperationInfo = (ApplicationOperationInfo) call
					.invoke(new Object[] { applicationId, operationTypeId,
							invokingApp });
		} catch (Throwable e) {
			// Catches Throwable, not just Exception, so errors from class loading, URL parsing or
			// the remote call are all logged here.
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getApplicationOperationS",
					"Error durante la invocacion: " + e.getMessage()
							+ Log.LS + JFactoryException.getStackTrace(e));

			// Nothing is rethrown, so callers see the failure only through this ResultInfo.
			// SA_GAO_ERI identifies the failing operation.
			applicationOperationInfo.setResultInfo(new ResultInfo(true,
					"SA_GAO_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getApplicationOperationS",
				"Saliendo de getApplicationOperationS");

		return applicationOperationInfo;
	}

	/** Obtiene los datos de aplicacion. */
	public ApplicationInfo getApplicationS(String applicationId,
			String invokingApp) {
		// Same pattern as getApplicationOperationS, with two parameters. On failure the empty
		// instance is returned with error code SA_GAP_ERI.
		ApplicationInfo applicationInfo = new ApplicationInfo();
		log.writeTrace(20, "SecurityAgentPMImpl", "getApplicationS",
				"Entrando en getApplicationS");

		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getApplicationS");
			// Must stay in step with the invoke array below: applicationId, then invokingApp.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			QName applicationInfoQName = new QName("urn:jfactory",
					"ApplicationInfo");

			Class applicationInfoClassLocal = null;

			// Loads and caches the class on first use. A load failure surfaces as
			// NoClassDefFoundError and is turned into an error ResultInfo by the catch below.
			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			InfoSerializerFactory applicationInfoFactory = new InfoSerializerFactory(
					applicationInfoClassLocal, applicationInfoQName);

			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			BeanDeserializerFactory applicationInfoBeanDeser = new BeanDeserializerFactory(
					applicationInfoClassLocal, applicationInfoQName);

			call.registerTypeMapping(applicationInfoClass, applicationInfoQName,
					applicationInfoFactory, applicationInfoBeanDeser);

			// Mapped for the nested ResultInfo carried by ApplicationInfo.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);

			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);

			// The response is read as the ApplicationInfo type registered above, which the cast
			// relies on.
			call.setReturnType(applicationInfoQName);

			applicationInfo = (ApplicationInfo) call.invoke(new Object[] {
					applicationId, invokingApp });

		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getApplicationS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));
			applicationInfo.setResultInfo(new ResultInfo(true, "SA_GAP_ERI",
					"Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", "getApplicationS",
				"Saliendo de getApplicationS");

		return applicationInfo;
	}

	/** Obtiene la informacion de aliases de aplicacion-operacion. */
	public AppOpeCertAliasInfoSet getAppOpeCertAliasesS(String applicationId,
			String operationTypeId, Long cryptoOperation, String invokingApp) {
		// On failure this empty set is returned, carrying the error ResultInfo set in the catch
		// block.
		AppOpeCertAliasInfoSet appOpeCertAliasInfoSet = new AppOpeCertAliasInfoSet();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getAppOpeCertAliasesS", "Entrando en getAppOpeCertAliases");

		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getAppOpeCertAliasesS");
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// cryptoOperation is the only numeric parameter. It is sent as xsd:long to match its
			// Long type, and its position must match the third entry of the invoke array.
			call.addParameter("cryptoOperation", XMLType.XSD_LONG,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// Both the set and its element type AppOpeCertAliasInfo are mapped, so the items
			// inside the set can be deserialized as well as the set itself.
			QName appOpeCertAliasInfoSetQName = new QName("urn:jfactory",
					"AppOpeCertAliasInfoSet");

			Class appOpeCertAliasInfoSetClassLocal = null;

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			InfoSerializerFactory appOpeCertAliasInfoSetFactory = new InfoSerializerFactory(
					appOpeCertAliasInfoSetClassLocal,
					appOpeCertAliasInfoSetQName);

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			BeanDeserializerFactory appOpeCertAliasInfoSetBeanDeser = new BeanDeserializerFactory(
					appOpeCertAliasInfoSetClassLocal,
					appOpeCertAliasInfoSetQName);
			call.registerTypeMapping(appOpeCertAliasInfoSetClass,
					appOpeCertAliasInfoSetQName, appOpeCertAliasInfoSetFactory,
					appOpeCertAliasInfoSetBeanDeser);

			// Element type of AppOpeCertAliasInfoSet. It is registered on the same call so nested
			// items in the response have a deserializer.
			QName appOpeCertAliasInfoQName = new QName("urn:jfactory",
					"AppOpeCertAliasInfo");

			Class appOpeCertAliasInfoClassLocal = null;

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			InfoSerializerFactory appOpeCertAliasInfoFactory = new InfoSerializerFactory(
					appOpeCertAliasInfoClassLocal, appOpeCertAliasInfoQName);

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			BeanDeserializerFactory appOpeCertAliasInfoBeanDeser = new BeanDeserializerFactory(
					appOpeCertAliasInfoClassLocal, appOpeCertAliasInfoQName);
			call.registerTypeMapping(appOpeCertAliasInfoClass,
					appOpeCertAliasInfoQName, appOpeCertAliasInfoFactory,
					appOpeCertAliasInfoBeanDeser);
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// The return type is the set, not the element type. The cast below relies on that.
			call.setReturnType(appOpeCertAliasInfoSetQName);
			// Array order: applicationId, operationTypeId, cryptoOperation, invokingApp, matching
			// the addParameter calls.
			appOpeCertAliasInfoSet = (AppOpeCertAliasInfoSet) call
					.invoke(new Object[] { applicationId, operationTypeId,
							cryptoOperation, invokingApp });

		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getAppOpeCertAliasesS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));

			// The caller detects the failure only through this ResultInfo on the returned set.
			appOpeCertAliasInfoSet.setResultInfo(new ResultInfo(true,
					"SA_GAO_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getAppOpeCertAliasesS", "Saliendo de getAppOpeCertAliases");

		return appOpeCertAliasInfoSet;
	}

	/** Obtiene la informacion de encriptacion para la aplicacion y operacion. */
	public CertAppOperationEncInfoSet getCertAppOperationEncsS(
			String applicationId, String operationTypeId, String invokingApp) {
		// On failure this empty set is returned with error code SA_GOE_ERI.
		CertAppOperationEncInfoSet certAppOperationEncSet = new CertAppOperationEncInfoSet();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getCertAppOperationEncsS",
				"Entrando en getCertAppOperationEncsS");

		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getCertAppOperationEncsS");
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// The element type is registered before the set type. Both are needed so the set and
			// its items can be deserialized.
			QName certAppOperationEncInfoQName = new QName("urn:jfactory",
					"CertAppOperationEncInfo");

			Class certAppOperationEncInfoClassLocal = null;

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			InfoSerializerFactory certAppOperationEncInfoFactory = new InfoSerializerFactory(
					certAppOperationEncInfoClassLocal,
					certAppOperationEncInfoQName);

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			BeanDeserializerFactory certAppOperationEncInfoBeanDeser = new BeanDeserializerFactory(
					certAppOperationEncInfoClassLocal,
					certAppOperationEncInfoQName);
			call.registerTypeMapping(certAppOperationEncInfoClass,
					certAppOperationEncInfoQName, certAppOperationEncInfoFactory,
					certAppOperationEncInfoBeanDeser);
			// Set type returned by the operation; setReturnType below refers to this QName.
			QName certAppOperationEncInfoSetQName = new QName("urn:jfactory",
					"CertAppOperationEncInfoSet");

			Class certAppOperationEncInfoSetClassLocal = null;

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			InfoSerializerFactory certAppOperationEncInfoSetFactory = new InfoSerializerFactory(
					certAppOperationEncInfoSetClassLocal,
					certAppOperationEncInfoSetQName);

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			BeanDeserializerFactory certAppOperationEncInfoSetBeanDeser = new BeanDeserializerFactory(
					certAppOperationEncInfoSetClassLocal,
					certAppOperationEncInfoSetQName);
			call.registerTypeMapping(certAppOperationEncInfoSetClass,
					certAppOperationEncInfoSetQName,
					certAppOperationEncInfoSetFactory,
					certAppOperationEncInfoSetBeanDeser);
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// The response is read as the set type; the cast below relies on this mapping.
			call.setReturnType(certAppOperationEncInfoSetQName);
			certAppOperationEncSet = (CertAppOperationEncInfoSet) call
					.invoke(new Object[] { applicationId, operationTypeId,
							invokingApp });
		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getCertAppOperationEncsS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));

			// Nothing is rethrown, so callers see the failure only through this ResultInfo.
			certAppOperationEncSet.setResultInfo(new ResultInfo(true,
					"SA_GOE_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getCertAppOperationEncsS",
				"Saliendo de getCertAppOperationEncsS");

		return certAppOperationEncSet;
	}
}
