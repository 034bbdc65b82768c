/*
 * Calls two operations of a remote X509 validation service over SOAP and returns the reply bean it
 * decodes. Each call reads the endpoint from the inherited properties and gets a Call from the
 * inherited createAxisCall. For each bean type it may exchange, it resolves the Class (loaded on
 * first use, then reused from the private static fields at the end) and registers the project's
 * InfoSerializerFactory and Axis's BeanDeserializerFactory under a urn:jfactory QName. It then
 * declares the request bean and an xsd:string as inputs in that order, sets the reply QName,
 * invokes with arguments in the same order and casts the reply. A Throwable raised in that
 * sequence is traced and stored as a ResultInfo on the empty result object made at the start.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentXV;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.util.InfoSerializerFactory;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.io.Serializable;
import java.net.URL;

import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;

/**
 * Client for the remote X509 validator reached over SOAP through Axis. The endpoint is read from
 * the property com.quarenia.asf.securityagent.x509validator.url on every call. Each method sets
 * up its own Call: it registers a bean mapping for every type the request or response may hold,
 * declares the parameters and return type, and invokes the remote operation of the same name.
 * Failures are reported inside the returned result, never thrown.
 */
public class SecurityAgentXVImpl extends SecurityAgentImpl implements
		ISecurityAgentXV, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Trace sink used by both operations for entry, exit and failure messages; the constructor
	 * assigns it, and it must be set before either operation runs, since both write to it outside
	 * their try blocks.
	 */
	private Log log = null;

	/**
	 * Passes the properties to the superclass first, then builds a Util from the same properties
	 * only to get the Log; the endpoint lookups later read the inherited securityAgentProperties,
	 * not a copy kept here.
	 */
	public SecurityAgentXVImpl(SecurityAgentProperties securityAgentProperties) {
		super(securityAgentProperties);
		Util util = new Util(securityAgentProperties);
		log = util.getLog();
	}

	/**
	 * Verifica la autenticidad de un certificado X509 y a ser posible, extrae
	 * la informacion contenida en el mismo.
	 * 
	 * @param objParamsX509Info
	 *            Informacion necesaria para la ejecucion del componente
	 * @param invokingApp
	 *            Identificador de la aplicacion cliente del componente
	 * @return Informacion obtenida como resultado de la ejecucion
	 */
	public ResultVerifyAndCertInfo validateAndGetInfoS(
			ParamsX509Info objParamsX509Info, String invokingApp) {

		// Traza
		log
				.writeTrace(
						20,
						"SecurityAgentXVImpl",
						"validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)",
						"Entrando en validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)");

		// Declaracion de la variable que contendra la respuesta del metodo
		ResultVerifyAndCertInfo resultInfo = new ResultVerifyAndCertInfo();

		// A single try covers every step from reading the URL to the cast of the reply, and its
		// catch takes Throwable. A missing or malformed endpoint value, a class that cannot be
		// loaded (rethrown below as NoClassDefFoundError), an exception from invoke or a
		// ClassCastException on the reply all reach the catch. Because the assignment of the cast
		// reply is the last step, the catch always sees the fresh ResultVerifyAndCertInfo made
		// above. It sets the error ResultInfo on that object, so the caller gets an otherwise
		// empty bean carrying the error code.
		try {
			// Obtener la URL del componente
			String url = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.x509validator.url");

			// Creacion del contexto de invocacion con el servidor
			Call callee = createAxisCall();

			// Establecer la URL del servidor SOAP
			callee.setTargetEndpointAddress(new URL(url));

			// Establecer el metodo a invocar
			callee.setOperationName("validateAndGetInfoS");

			// Lista para establecer el tipo de los parametros de entrada
			/**
			 * {@link com.quarenia.asf.x509validator.sa.CertificateExtensions}
			 */
			javax.xml.namespace.QName qName_CE = null;
			// Starts from the static cache, so on any call after the first the Class.forName below
			// is skipped.
			Class cls_CE = null;
			// Every type in both methods uses namespace urn:jfactory with the simple class name as
			// local part; Axis chooses a deserializer for an incoming typed element by its QName,
			// so these strings are what tie the XML to the Java classes.
			qName_CE = new javax.xml.namespace.QName("urn:jfactory",
					"CertificateExtensions");
			cls_CE = certificateExtensionsClass;
			// Only on the first use in this JVM's class: for example, when
			// certificateExtensionsClass is null the class is loaded by name and stored, and the
			// next call to either method finds it non-null and skips this branch.
			if (cls_CE == null) {
				try {
					cls_CE = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
				} catch (java.lang.ClassNotFoundException e) {
					// ClassNotFoundException is checked, so it is rewrapped as an Error carrying
					// only the message; the outer catch of Throwable still catches it, so a
					// missing class ends as an error result rather than leaving the method.
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certificateExtensionsClass = cls_CE;
			}
			Class typeClass_CertificateExtensions = null;
			// The static field is only ever assigned non-null values, and the block above has just
			// filled it, so this test always takes the else branch, and
			// typeClass_CertificateExtensions becomes the same Class object as cls_CE.
			if (certificateExtensionsClass == null) {
				try {
					typeClass_CertificateExtensions = Class
							.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certificateExtensionsClass = typeClass_CertificateExtensions;
			} else {
				typeClass_CertificateExtensions = certificateExtensionsClass;
			}
			// Outgoing half of the mapping: the project's serializer factory is built for this
			// class and QName, and Axis uses it when a value of this class has to be written into
			// the request.
			InfoSerializerFactory typeFactory_CE = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_CertificateExtensions, qName_CE);
			// Incoming half: Axis's standard bean deserializer rebuilds elements of this QName by
			// instantiating the class and filling its bean properties through setters.
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_CE = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_CE, qName_CE);
			// The mapping is registered on this Call object only; each invocation gets a new Call,
			// so all registrations are repeated on every call, and a type left out here cannot be
			// written or read by this operation.
			callee.registerTypeMapping(cls_CE, qName_CE, typeFactory_CE,
					typeDeserializerFactory_CE);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.ParamsX509Info}
			 */
			javax.xml.namespace.QName qName_PX509I = null;
			// The request bean's QName; besides the mapping it is reused by addParameter below as
			// the declared type of the first argument.
			qName_PX509I = new javax.xml.namespace.QName("urn:jfactory",
					"ParamsX509Info");
			Class cls_PX509I = paramsX509InfoClass;
			// Same load-once pattern as for CertificateExtensions; this cache is shared with
			// validateS, so whichever method runs first fills it.
			if (cls_PX509I == null) {

				try {
					cls_PX509I = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				paramsX509InfoClass = cls_PX509I;
			}

			Class typeClass_PX509I = null;
			// Reached with the field already set by the block above, so the else branch supplies
			// typeClass_PX509I.
			if (paramsX509InfoClass == null) {
				try {
					typeClass_PX509I = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				paramsX509InfoClass = typeClass_PX509I;
			} else {
				typeClass_PX509I = paramsX509InfoClass;
			}

			InfoSerializerFactory typeFactory_PX509I = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_PX509I, qName_PX509I);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_PX509I = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_PX509I, qName_PX509I);
			// The request object is written through this mapping when invoke runs, so
			// ParamsX509Info must be registered before that call.
			callee.registerTypeMapping(cls_PX509I, qName_PX509I,
					typeFactory_PX509I, typeDeserializerFactory_PX509I);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo}
			 */
			javax.xml.namespace.QName qName_RAC = null;
			// This QName is later handed to setReturnType, so Axis decodes the top-level reply
			// element as ResultVerifyAndCertInfo through the deserializer registered just below.
			qName_RAC = new javax.xml.namespace.QName("urn:jfactory",
					"ResultVerifyAndCertInfo");
			Class cls_RAC = resultVerifyAndCertInfoClass;
			if (cls_RAC == null) {
				try {
					cls_RAC = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyAndCertInfoClass = cls_RAC;
			}

			Class typeClass_RAC = null;

			// As above, this test finds the cache just filled and takes the else branch.
			if (resultVerifyAndCertInfoClass == null) {
				try {
					typeClass_RAC = Class
							.forName("com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyAndCertInfoClass = typeClass_RAC;
			} else {
				typeClass_RAC = resultVerifyAndCertInfoClass;
			}

			InfoSerializerFactory typeFactory_RAC = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_RAC, qName_RAC);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_RAC = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_RAC, qName_RAC);
			// Of the two operations, only this one registers ResultVerifyAndCertInfo, because only
			// this one returns it.
			callee.registerTypeMapping(cls_RAC, qName_RAC, typeFactory_RAC,
					typeDeserializerFactory_RAC);

			/**
			 * {@link com.quarenia.asf.policymanager.sa.CertInfo}
			 */
			javax.xml.namespace.QName qName_CI = null;
			// CertInfo comes from the policymanager package, yet it is mapped in the same
			// urn:jfactory namespace as the validator types, so local names must stay unique
			// across both packages.
			qName_CI = new javax.xml.namespace.QName("urn:jfactory", "CertInfo");
			Class cls_CI = certInfoClass;
			if (cls_CI == null) {
				try {
					cls_CI = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				// Cached in a static field read only by this method; validateS never loads
				// CertInfo.
				certInfoClass = cls_CI;
			}

			Class typeClass_CI = null;

			if (certInfoClass == null) {
				try {
					typeClass_CI = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = typeClass_CI;
			} else {
				typeClass_CI = certInfoClass;
			}
			InfoSerializerFactory typeFactory_CI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_CI, qName_CI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_CI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_CI, qName_CI);
			// The three policymanager types registered from here on (CertInfo, ItemInfo,
			// CertTypeInfo) appear only in this method's mappings.
			callee.registerTypeMapping(cls_CI, qName_CI, typeFactory_CI,
					typeDeserializerFactory_CI);

			/**
			 * {@link com.quarenia.asf.policymanager.sa.ItemInfo}
			 */
			javax.xml.namespace.QName qName_II = null;
			// ItemInfo mapping, registered only for this operation.
			qName_II = new javax.xml.namespace.QName("urn:jfactory", "ItemInfo");
			Class cls_II = itemInfoClass;
			if (cls_II == null) {
				try {
					cls_II = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				// First load stores the class for every later call of this method on any instance.
				itemInfoClass = cls_II;
			}

			Class typeClass_II = null;

			if (itemInfoClass == null) {
				try {
					typeClass_II = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = typeClass_II;
			} else {
				typeClass_II = itemInfoClass;
			}
			InfoSerializerFactory typeFactory_II = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_II, qName_II);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_II = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_II, qName_II);
			callee.registerTypeMapping(cls_II, qName_II, typeFactory_II,
					typeDeserializerFactory_II);

			/**
			 * {@link com.quarenia.asf.policymanager.sa.CertTypeInfo}
			 */
			javax.xml.namespace.QName qName_CTI = null;
			// CertTypeInfo mapping, the last of the policymanager types registered here.
			qName_CTI = new javax.xml.namespace.QName("urn:jfactory",
					"CertTypeInfo");
			Class cls_CTI = certTypeInfoClass;
			if (cls_CTI == null) {
				try {
					cls_CTI = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = cls_CTI;
			}

			Class typeClass_CTI = null;

			if (certTypeInfoClass == null) {
				try {
					typeClass_CTI = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = typeClass_CTI;
			} else {
				typeClass_CTI = certTypeInfoClass;
			}
			InfoSerializerFactory typeFactory_CTI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_CTI, qName_CTI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_CTI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_CTI, qName_CTI);
			// With this, the policymanager types are mapped; the remaining registrations are
			// shared with validateS.
			callee.registerTypeMapping(cls_CTI, qName_CTI, typeFactory_CTI,
					typeDeserializerFactory_CTI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo}
			 */
			javax.xml.namespace.QName qName_RCI = null;
			// ResultVerifyCertInfo is registered here as well, although it is not this method's
			// return type, so values of it can be written or read during this call.
			qName_RCI = new javax.xml.namespace.QName("urn:jfactory",
					"ResultVerifyCertInfo");
			Class cls_RCI = resultVerifyCertInfoClass;
			if (cls_RCI == null) {
				try {
					cls_RCI = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyCertInfoClass = cls_RCI;
			}

			Class typeClass_RCI = null;

			if (resultVerifyCertInfoClass == null) {
				try {
					typeClass_RCI = Class
							.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyCertInfoClass = typeClass_RCI;
			} else {
				typeClass_RCI = resultVerifyCertInfoClass;
			}
			InfoSerializerFactory typeFactory_RCI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_RCI, qName_RCI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_RCI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_RCI, qName_RCI);
			callee.registerTypeMapping(cls_RCI, qName_RCI, typeFactory_RCI,
					typeDeserializerFactory_RCI);

			/**
			 * {@link jfactory.exchange.ResultInfo}
			 */
			javax.xml.namespace.QName qName_RI = null;
			// ResultInfo is the same class the catch block uses for the error entry; mapping it
			// lets ResultInfo values inside the exchanged beans be written and read.
			qName_RI = new javax.xml.namespace.QName("urn:jfactory",
					"ResultInfo");
			Class cls_RI = resultInfoClass;
			if (cls_RI == null) {
				try {
					cls_RI = Class.forName("jfactory.exchange.ResultInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = cls_RI;
			}

			Class typeClass_RI = null;

			// Cache already filled just above, so this takes the else branch.
			if (resultInfoClass == null) {
				try {
					typeClass_RI = Class.forName("jfactory.exchange.ResultInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = typeClass_RI;
			} else {
				typeClass_RI = resultInfoClass;
			}
			InfoSerializerFactory typeFactory_RI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_RI, qName_RI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_RI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_RI, qName_RI);
			callee.registerTypeMapping(cls_RI, qName_RI, typeFactory_RI,
					typeDeserializerFactory_RI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.VerificationCertInfo}
			 */
			javax.xml.namespace.QName qName_VCI = null;
			// VerificationCertInfo mapping, shared in the same form with validateS.
			qName_VCI = new javax.xml.namespace.QName("urn:jfactory",
					"VerificationCertInfo");
			Class cls_VCI = verificationCertInfoClass;
			if (cls_VCI == null) {
				try {
					cls_VCI = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				verificationCertInfoClass = cls_VCI;
			}

			Class typeClass_VCI = null;

			if (verificationCertInfoClass == null) {
				try {
					typeClass_VCI = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				verificationCertInfoClass = typeClass_VCI;
			} else {
				typeClass_VCI = verificationCertInfoClass;
			}
			InfoSerializerFactory typeFactory_VCI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_VCI, qName_VCI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_VCI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_VCI, qName_VCI);
			callee.registerTypeMapping(cls_VCI, qName_VCI, typeFactory_VCI,
					typeDeserializerFactory_VCI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.SingleVerificationInfo}
			 */
			javax.xml.namespace.QName qName_SVI = null;
			// SingleVerificationInfo mapping, also shared with validateS.
			qName_SVI = new javax.xml.namespace.QName("urn:jfactory",
					"SingleVerificationInfo");
			Class cls_SVI = singleVerificationInfoClass;
			if (cls_SVI == null) {
				try {
					cls_SVI = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleVerificationInfoClass = cls_SVI;
			}

			Class typeClass_SVI = null;

			if (singleVerificationInfoClass == null) {
				try {
					typeClass_SVI = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleVerificationInfoClass = typeClass_SVI;
			} else {
				typeClass_SVI = singleVerificationInfoClass;
			}
			InfoSerializerFactory typeFactory_SVI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_SVI, qName_SVI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_SVI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_SVI, qName_SVI);
			callee.registerTypeMapping(cls_SVI, qName_SVI, typeFactory_SVI,
					typeDeserializerFactory_SVI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.SingleResponseInfo}
			 */
			javax.xml.namespace.QName qName_SRI = null;
			// SingleResponseInfo mapping, the eleventh and last type registered by this method.
			qName_SRI = new javax.xml.namespace.QName("urn:jfactory",
					"SingleResponseInfo");
			Class cls_SRI = singleResponseInfoClass;
			if (cls_SRI == null) {
				try {
					cls_SRI = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleResponseInfoClass = cls_SRI;
			}

			Class typeClass_SRI = null;

			if (singleResponseInfoClass == null) {
				try {
					typeClass_SRI = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleResponseInfoClass = typeClass_SRI;
			} else {
				typeClass_SRI = singleResponseInfoClass;
			}
			InfoSerializerFactory typeFactory_SRI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_SRI, qName_SRI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_SRI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_SRI, qName_SRI);
			// All type mappings are in place here, before the parameters, return type and invoke
			// below, so every QName used in the request and reply already has a serializer and a
			// deserializer.
			callee.registerTypeMapping(cls_SRI, qName_SRI, typeFactory_SRI,
					typeDeserializerFactory_SRI);

			// Parametros de entrada
			callee.addParameter("objParamsX509Info", qName_PX509I,
					ParameterMode.IN);

			// The first parameter, declared on the line before, is typed by the request bean's
			// QName; this one is sent as a plain xsd:string. The Object array passed to invoke
			// must follow this declaration order, bean first, then invokingApp. If invoke returns
			// null, the cast succeeds and null is what this method returns.
			callee.addParameter("invokingApp", org.apache.axis.Constants.XSD_STRING,
					ParameterMode.IN);

			// Tipo de retorno
			callee.setReturnType(qName_RAC);

			// Invocacion al metodo
			resultInfo = (ResultVerifyAndCertInfo) callee
					.invoke(new Object[] { objParamsX509Info, invokingApp });

		} catch (Throwable e) {
			// Trazar el fallo
			log
					.writeTrace(
							10,
							"SecurityAgentXVImpl",
							"validateAndGetInfoS",
							new StringBuffer().append(
									"Error durante la invocacion: ").append(
									e.getMessage()).append(Log.LS).append(
									JFactoryException.getStackTrace(e))
									.toString());

			// Error en la llamada al servicio
			resultInfo.setResultInfo(new ResultInfo(true, "SA_VAI_ERI",
					"Se ha producido un error durante la invocacion"));
		}

		// Traza
		log
				.writeTrace(
						20,
						"SecurityAgentXVImpl",
						"validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)",
						"Saliendo de validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)");

		// Devolver la respuesta obtenida de la ejecucion
		return resultInfo;
	}

	/**
	 * Validates a certificate through the remote validateS operation and returns its
	 * ResultVerifyCertInfo. It follows the same steps as validateAndGetInfoS but registers 7
	 * types, without ResultVerifyAndCertInfo, CertInfo, ItemInfo and CertTypeInfo. Its request
	 * parameter is named params instead of objParamsX509Info, and its failure code is SA_VAL_ERI.
	 * Here the empty result object is created before the entry trace is written.
	 */
	public ResultVerifyCertInfo validateS(ParamsX509Info params,
			String invokingApp) {

		// Declaracion de la variable que contendra la respuesta del metodo
		ResultVerifyCertInfo resultInfo = new ResultVerifyCertInfo();

		// Traza
		log.writeTrace(20, "SecurityAgentXVImpl",
				"validateS", "Entrando en validateS.");

		// Same single try as in validateAndGetInfoS: the cast assignment is last, so any failure
		// leaves the fresh ResultVerifyCertInfo in place. For example, with no endpoint property,
		// constructing the URL fails before any type lookup, and the caller receives that object
		// holding only the error ResultInfo.
		try {
			// Obtener la URL del componente
			String url = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.x509validator.url");

			// Creacion del contexto de invocacion con el servidor
			Call callee = createAxisCall();

			// Establecer la URL del servidor SOAP
			callee.setTargetEndpointAddress(new URL(url));

			// Establecer el metodo a invocar
			callee.setOperationName("validateS");

			/**
			 * {@link com.quarenia.asf.x509validator.sa.CertificateExtensions}
			 */
			javax.xml.namespace.QName qName_CE = null;
			// Starts from the static cache shared with validateAndGetInfoS, so if that method ran
			// first, no Class.forName is needed here.
			Class cls_CE = null;
			qName_CE = new javax.xml.namespace.QName("urn:jfactory",
					"CertificateExtensions");
			cls_CE = certificateExtensionsClass;
			// First-use path: load by name and store so later calls from either method reuse the
			// Class.
			if (cls_CE == null) {
				try {
					cls_CE = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
				} catch (java.lang.ClassNotFoundException e) {
					// A missing class becomes an Error, which the catch of Throwable still turns
					// into the SA_VAL_ERI result.
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certificateExtensionsClass = cls_CE;
			}
			Class typeClass_CertificateExtensions = null;
			// The cache was just filled above, so the else branch runs and both local Class
			// variables hold the same object.
			if (certificateExtensionsClass == null) {
				try {
					typeClass_CertificateExtensions = Class
							.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				certificateExtensionsClass = typeClass_CertificateExtensions;
			} else {
				typeClass_CertificateExtensions = certificateExtensionsClass;
			}
			InfoSerializerFactory typeFactory_CE = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_CertificateExtensions, qName_CE);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_CE = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_CE, qName_CE);
			// Registered on this Call only; nothing carries over from a previous call or from the
			// other method.
			callee.registerTypeMapping(cls_CE, qName_CE, typeFactory_CE,
					typeDeserializerFactory_CE);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.ParamsX509Info}
			 */
			javax.xml.namespace.QName qName_PX509I = null;
			// The request bean's QName; it also types the params argument declared further down.
			qName_PX509I = new javax.xml.namespace.QName("urn:jfactory",
					"ParamsX509Info");
			Class cls_PX509I = paramsX509InfoClass;
			if (cls_PX509I == null) {

				try {
					cls_PX509I = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				paramsX509InfoClass = cls_PX509I;
			}

			Class typeClass_PX509I = null;
			// Always the else branch here, since the field was set in the block just above.
			if (paramsX509InfoClass == null) {
				try {
					typeClass_PX509I = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				paramsX509InfoClass = typeClass_PX509I;
			} else {
				typeClass_PX509I = paramsX509InfoClass;
			}

			InfoSerializerFactory typeFactory_PX509I = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_PX509I, qName_PX509I);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_PX509I = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_PX509I, qName_PX509I);
			// The mapping that writes the params argument into the request when invoke runs.
			callee.registerTypeMapping(cls_PX509I, qName_PX509I,
					typeFactory_PX509I, typeDeserializerFactory_PX509I);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo}
			 */
			javax.xml.namespace.QName qName_RCI = null;
			// Registered like in the other method, but here this QName is also the declared return
			// type.
			qName_RCI = new javax.xml.namespace.QName("urn:jfactory",
					"ResultVerifyCertInfo");
			Class cls_RCI = resultVerifyCertInfoClass;
			if (cls_RCI == null) {
				try {
					cls_RCI = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyCertInfoClass = cls_RCI;
			}

			Class typeClass_RCI = null;

			// Cache filled just above, so this takes the else branch.
			if (resultVerifyCertInfoClass == null) {
				try {
					typeClass_RCI = Class
							.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultVerifyCertInfoClass = typeClass_RCI;
			} else {
				typeClass_RCI = resultVerifyCertInfoClass;
			}
			InfoSerializerFactory typeFactory_RCI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_RCI, qName_RCI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_RCI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_RCI, qName_RCI);
			// Makes the reply element decodable as ResultVerifyCertInfo before setReturnType
			// refers to its QName.
			callee.registerTypeMapping(cls_RCI, qName_RCI, typeFactory_RCI,
					typeDeserializerFactory_RCI);

			/**
			 * {@link jfactory.exchange.ResultInfo}
			 */
			javax.xml.namespace.QName qName_RI = null;
			// ResultInfo mapping, the same class the catch block uses to report failure.
			qName_RI = new javax.xml.namespace.QName("urn:jfactory",
					"ResultInfo");
			Class cls_RI = resultInfoClass;
			if (cls_RI == null) {
				try {
					cls_RI = Class.forName("jfactory.exchange.ResultInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = cls_RI;
			}

			Class typeClass_RI = null;

			if (resultInfoClass == null) {
				try {
					typeClass_RI = Class.forName("jfactory.exchange.ResultInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = typeClass_RI;
			} else {
				typeClass_RI = resultInfoClass;
			}
			InfoSerializerFactory typeFactory_RI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_RI, qName_RI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_RI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_RI, qName_RI);
			// ResultInfo mapping complete; the remaining three registrations match
			// validateAndGetInfoS.
			callee.registerTypeMapping(cls_RI, qName_RI, typeFactory_RI,
					typeDeserializerFactory_RI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.VerificationCertInfo}
			 */
			javax.xml.namespace.QName qName_VCI = null;
			// VerificationCertInfo mapping, shared with validateAndGetInfoS.
			qName_VCI = new javax.xml.namespace.QName("urn:jfactory",
					"VerificationCertInfo");
			Class cls_VCI = verificationCertInfoClass;
			if (cls_VCI == null) {
				try {
					cls_VCI = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				verificationCertInfoClass = cls_VCI;
			}

			Class typeClass_VCI = null;

			if (verificationCertInfoClass == null) {
				try {
					typeClass_VCI = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				verificationCertInfoClass = typeClass_VCI;
			} else {
				typeClass_VCI = verificationCertInfoClass;
			}
			InfoSerializerFactory typeFactory_VCI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_VCI, qName_VCI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_VCI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_VCI, qName_VCI);
			callee.registerTypeMapping(cls_VCI, qName_VCI, typeFactory_VCI,
					typeDeserializerFactory_VCI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.SingleVerificationInfo}
			 */
			javax.xml.namespace.QName qName_SVI = null;
			// SingleVerificationInfo mapping, shared with validateAndGetInfoS.
			qName_SVI = new javax.xml.namespace.QName("urn:jfactory",
					"SingleVerificationInfo");
			Class cls_SVI = singleVerificationInfoClass;
			if (cls_SVI == null) {
				try {
					cls_SVI = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleVerificationInfoClass = cls_SVI;
			}

			Class typeClass_SVI = null;

			if (singleVerificationInfoClass == null) {
				try {
					typeClass_SVI = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleVerificationInfoClass = typeClass_SVI;
			} else {
				typeClass_SVI = singleVerificationInfoClass;
			}
			InfoSerializerFactory typeFactory_SVI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_SVI, qName_SVI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_SVI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_SVI, qName_SVI);
			callee.registerTypeMapping(cls_SVI, qName_SVI, typeFactory_SVI,
					typeDeserializerFactory_SVI);

			/**
			 * {@link com.quarenia.asf.x509validator.sa.SingleResponseInfo}
			 */
			javax.xml.namespace.QName qName_SRI = null;
			// SingleResponseInfo mapping, the seventh and last type registered by this method.
			qName_SRI = new javax.xml.namespace.QName("urn:jfactory",
					"SingleResponseInfo");
			Class cls_SRI = singleResponseInfoClass;
			if (cls_SRI == null) {
				try {
					cls_SRI = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleResponseInfoClass = cls_SRI;
			}

			Class typeClass_SRI = null;

			if (singleResponseInfoClass == null) {
				try {
					typeClass_SRI = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				singleResponseInfoClass = typeClass_SRI;
			} else {
				typeClass_SRI = singleResponseInfoClass;
			}
			InfoSerializerFactory typeFactory_SRI = new com.quarenia.asf.util.InfoSerializerFactory(
					typeClass_SRI, qName_SRI);
			org.apache.axis.encoding.ser.BeanDeserializerFactory typeDeserializerFactory_SRI = new org.apache.axis.encoding.ser.BeanDeserializerFactory(
					cls_SRI, qName_SRI);
			// After this, every type this operation exchanges has both halves of its mapping,
			// which is needed before invoke.
			callee.registerTypeMapping(cls_SRI, qName_SRI, typeFactory_SRI,
					typeDeserializerFactory_SRI);

			// Parametros de entrada
			callee.addParameter("params", qName_PX509I, ParameterMode.IN);
			// The request bean is declared on the line before under the element name params, then
			// this xsd:string; invoke passes params and invokingApp in that same order, and the
			// reply is cast to ResultVerifyCertInfo.
			callee.addParameter("invokingApp",
					org.apache.axis.Constants.XSD_STRING, ParameterMode.IN);

			// Tipo de retorno
			callee.setReturnType(qName_RCI);

			// Invocacion al metodo
			resultInfo = (ResultVerifyCertInfo) callee.invoke(new Object[] {
					params, invokingApp });

		} catch (Throwable e) {
			// Trazar el fallo
			log
					.writeTrace(
							10,
							"SecurityAgentXVImpl",
							"validateS",
							new StringBuffer().append(
									"Error durante la invocacion: ").append(
									e.getMessage()).append(Log.LS).append(
									JFactoryException.getStackTrace(e))
									.toString());

			// Error en la llamada al servicio
			resultInfo.setResultInfo(new ResultInfo(true, "SA_VAL_ERI",
					"Se produjo un error durante la invocacion."));

		}

		// Traza
		log.writeTrace(20, "SecurityAgentXVImpl",
				"validateS", "Saliendo de validateS.");

		// Devolver la respuesta obtenida de la ejecucion
		return resultInfo;
	}

	/**
	 * Each static Class field below is a lazy cache shared by all instances and both methods; it
	 * starts null, is set on first use and is never cleared. Static fields are not part of Java
	 * serialization, so a deserialized instance uses whatever this JVM has already cached.
	 */
	private static java.lang.Class certificateExtensionsClass = null;

	/**
	 * Request bean class, used by both operations.
	 */
	private static java.lang.Class paramsX509InfoClass = null;

	/**
	 * Read and written only by validateAndGetInfoS, whose reply type it holds.
	 */
	private static java.lang.Class resultVerifyAndCertInfoClass = null;

	/**
	 * Policymanager CertInfo class, used only by validateAndGetInfoS.
	 */
	private static java.lang.Class certInfoClass = null;

	/**
	 * Policymanager ItemInfo class, used only by validateAndGetInfoS.
	 */
	private static java.lang.Class itemInfoClass = null;

	/**
	 * Policymanager CertTypeInfo class, used only by validateAndGetInfoS.
	 */
	private static java.lang.Class certTypeInfoClass = null;

	/**
	 * Used by both methods; it is the reply type of validateS.
	 */
	private static java.lang.Class resultVerifyCertInfoClass = null;

	/**
	 * ResultInfo class, used by both methods for the mapping.
	 */
	private static java.lang.Class resultInfoClass = null;

	/**
	 * Used by both methods.
	 */
	private static java.lang.Class verificationCertInfoClass = null;

	/**
	 * Used by both methods.
	 */
	private static java.lang.Class singleVerificationInfoClass = null;

	/**
	 * Used by both methods; it is the last type each of them registers.
	 */
	private static java.lang.Class singleResponseInfoClass = null;
}
