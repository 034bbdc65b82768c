/*
 * Calls two remote operations over SOAP with Apache Axis, token regeneration and signature
 * verification, and returns each reply as a GlobalSessionStoreInfo. Both methods follow the same
 * steps. They read the endpoint URL from the inherited properties and get a fresh Call from
 * createAxisCall(). They register serializer and deserializer factories for five XML types under
 * the urn:jfactory namespace, declare the parameters and return type, and then invoke the call.
 * The Class objects for those five types are cached in static fields shared by both methods and
 * all instances. No exception leaves either method: every Throwable is logged and turned into a
 * ResultInfo attached to a default result object.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSO;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Extends SecurityAgentImpl, which supplies the securityAgentProperties field and
 * createAxisCall(); this subclass only adds the two remote calls.
 */
public class SecurityAgentSOImpl extends SecurityAgentImpl
	implements ISecurityAgentSO, Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor and used by both methods for entry, exit and error traces.
	 */
	private Log log = null;

	// Clases cargadas de forma diferida para el registro de tipos de Axis
	private static Class globalSessionStoreInfoClass;
	/**
	 * The cache is filled by whichever method runs first and then reused by every later call, so
	 * Class.forName runs at most once per type unless a load fails.
	 */
	private static Class certInfoClass;
	private static Class certTypeInfoClass;
	private static Class itemInfoClass;
	private static Class resultInfoClass;

	/**
	 * @param securityAgentProperties Arhivo de propiedades con la configuracion del SA.
	*/
	public SecurityAgentSOImpl(SecurityAgentProperties securityAgentProperties) {
		// The parent must receive the properties first because both methods read the endpoint URL
		// through the inherited securityAgentProperties field.
		super(securityAgentProperties);
		// The logger comes from a Util built on the same properties object, so logging settings
		// come from the same configuration as the endpoint.
		log = (new Util(securityAgentProperties)).getLog();
	}

	/**
	 * Invoca la operacion de regeneracion de token del SingleSignOnService.
	 */
	public GlobalSessionStoreInfo regerationTokenS(String token, String invokingApp) {
		
		// Created before the try so the catch block has an object to attach the error ResultInfo
		// to; on success the invoke result replaces it.
		GlobalSessionStoreInfo globalSessionStoreInfo = new GlobalSessionStoreInfo();
		log.writeTrace(20, "SecurityAgentSOImpl", "regerationTokenS", "Entrando en regerationTokenS.");
		try {
			// Read on every call, not cached. If the property is absent, the URL constructor at
			// the next step throws, and the catch block reports it as an invocation error.
			String securityAgentURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.singlesignonservice.url");
			// A new Call per invocation means the type mappings and parameters registered below
			// apply only to this request and do not pile up across calls.
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(securityAgentURL));
			// The remote operation is chosen by this literal string, not by the Java method name.
			// Changing it changes which server operation is called.
			call.setOperationName("regenetionTokenS");
			// The same QName serves both to register the GlobalSessionStoreInfo mapping and as the
			// declared return type, so the reply is decoded with the bean deserializer registered
			// below.
			javax.xml.namespace.QName qNameGlobalSessionStoreInfo = new javax.xml.namespace.QName("urn:jfactory", "GlobalSessionStoreInfo");
			// Lazy load: copy the cached class into a local; if the cache is empty, load the class
			// by name and store it. A ClassNotFoundException is rethrown as NoClassDefFoundError,
			// an Error, which the catch Throwable below still catches, so the method returns an
			// error result.
			Class globalSessionStoreInfoClass1 = globalSessionStoreInfoClass;
			if (globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass1 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass1;
			}
			// The block above has already filled the static field, so this check finds it set. The
			// local ends up holding the cached class handed to the serializer factory.
			globalSessionStoreInfoClass1 = globalSessionStoreInfoClass;
			if (globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass1 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass1;
			}
			InfoSerializerFactory sfGlobalSessionStoreInfo = new InfoSerializerFactory(globalSessionStoreInfoClass1, qNameGlobalSessionStoreInfo);
			// A second local holds the class for the deserializer factory; once the cache is
			// filled it is the same Class object used for the serializer.
			Class globalSessionStoreInfoClass2 = globalSessionStoreInfoClass;
			if (globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass2 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass2;
			}
			// Pairs the Java class with its XML QName, using InfoSerializerFactory for outgoing
			// values and Axis's BeanDeserializerFactory for incoming ones. The four blocks that
			// follow repeat this pattern for the other types.
			call.registerTypeMapping(globalSessionStoreInfoClass, qNameGlobalSessionStoreInfo, sfGlobalSessionStoreInfo, new BeanDeserializerFactory(globalSessionStoreInfoClass2, qNameGlobalSessionStoreInfo));

			// CertInfo, CertTypeInfo and ItemInfo are loaded from a different package than
			// GlobalSessionStoreInfo but registered under the same urn:jfactory namespace, so
			// elements of these XML types in this call's messages map to those classes.
			javax.xml.namespace.QName qNameCertInfo = new javax.xml.namespace.QName("urn:jfactory", "CertInfo");
			Class certInfoClass1 = certInfoClass;
			if (certInfoClass == null) {
				try {
					certInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass1;
			}
			certInfoClass1 = certInfoClass;
			if (certInfoClass == null) {
				try {
					certInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass1;
			}
			InfoSerializerFactory sfCertInfo = new InfoSerializerFactory(certInfoClass1, qNameCertInfo);
			Class certInfoClass2 = certInfoClass;
			if (certInfoClass == null) {
				try {
					certInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass2;
			}
			call.registerTypeMapping(certInfoClass, qNameCertInfo, sfCertInfo, new BeanDeserializerFactory(certInfoClass2, qNameCertInfo));

			javax.xml.namespace.QName qNameCertTypeInfo = new javax.xml.namespace.QName("urn:jfactory", "CertTypeInfo");
			Class certTypeInfoClass1 = certTypeInfoClass;
			if (certTypeInfoClass == null) {
				try {
					certTypeInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass1;
			}
			certTypeInfoClass1 = certTypeInfoClass;
			if (certTypeInfoClass == null) {
				try {
					certTypeInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass1;
			}
			InfoSerializerFactory sfCertTypeInfo = new InfoSerializerFactory(certTypeInfoClass1, qNameCertTypeInfo);
			Class certTypeInfoClass2 = certTypeInfoClass;
			if (certTypeInfoClass == null) {
				try {
					certTypeInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass2;
			}
			call.registerTypeMapping(certTypeInfoClass, qNameCertTypeInfo, sfCertTypeInfo, new BeanDeserializerFactory(certTypeInfoClass2, qNameCertTypeInfo));

			javax.xml.namespace.QName qNameItemInfo = new javax.xml.namespace.QName("urn:jfactory", "ItemInfo");
			Class itemInfoClass1 = itemInfoClass;
			if (itemInfoClass == null) {
				try {
					itemInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass1;
			}
			itemInfoClass1 = itemInfoClass;
			if (itemInfoClass == null) {
				try {
					itemInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass1;
			}
			InfoSerializerFactory sfItemInfo = new InfoSerializerFactory(itemInfoClass1, qNameItemInfo);
			Class itemInfoClass2 = itemInfoClass;
			if (itemInfoClass == null) {
				try {
					itemInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass2;
			}
			call.registerTypeMapping(itemInfoClass, qNameItemInfo, sfItemInfo, new BeanDeserializerFactory(itemInfoClass2, qNameItemInfo));

			// ResultInfo is the same class the catch block attaches, so a status returned by the
			// server and a local failure reach the caller in the same form.
			javax.xml.namespace.QName qNameResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
			Class resultInfoClass1 = resultInfoClass;
			if (resultInfoClass == null) {
				try {
					resultInfoClass1 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass1;
			}
			resultInfoClass1 = resultInfoClass;
			if (resultInfoClass == null) {
				try {
					resultInfoClass1 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass1;
			}
			InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(resultInfoClass1, qNameResultInfo);
			Class resultInfoClass2 = resultInfoClass;
			if (resultInfoClass == null) {
				try {
					resultInfoClass2 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass2;
			}
			call.registerTypeMapping(resultInfoClass, qNameResultInfo, sfResultInfo, new BeanDeserializerFactory(resultInfoClass2, qNameResultInfo));

			// The order of addParameter calls must match the order of the Object array passed to
			// invoke: token first, then invokingApp, both sent as xsd:string.
			call.addParameter("token", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("invokingApp", Constants.XSD_STRING, ParameterMode.IN);
			call.setReturnType(qNameGlobalSessionStoreInfo);

			// Blocks until the service replies. A SOAP fault, an I/O error or a failed cast of the
			// reply all end in the catch block.
			globalSessionStoreInfo = (GlobalSessionStoreInfo) call.invoke(new Object[] { token, invokingApp });
		}catch(Throwable t) {
			// The message and the full stack trace are joined with Log.LS into one trace entry, so
			// the cause survives even though the caller only receives a generic code.
			String error = "Error durante la invocacion: "+t.getMessage()+ Log.LS +JFactoryException.getStackTrace(t);
			log.writeTrace(10, "SecurityAgentSOImpl", "regerationTokenS", error);
			// The caller gets the default object built at the start, carrying a ResultInfo whose
			// first argument is true, with code SA_RGT_ERI and a fixed message. For example, a
			// missing URL property arrives this way instead of as an exception.
			globalSessionStoreInfo.setResultInfo(new ResultInfo(true, "SA_RGT_ERI", "Se produjo un error durante la invocacion."));
		}
		// Runs on both the success path and the failure path, because the catch block does not
		// return early.
		log.writeTrace(20, "SecurityAgentSOImpl", "regerationTokenS", "Saliendo de regerationTokenS.");
		return globalSessionStoreInfo;
	}

	/**
	 * Invoca la operacion de verificacion de firma del SingleSignOnService.
	 */
	public GlobalSessionStoreInfo verifySignatureS(String pkcs7, boolean regNonRepudiation, String invokingApp) {
		// Same role as in regerationTokenS: it is the object returned with an error ResultInfo if
		// anything in the try block throws.
		GlobalSessionStoreInfo globalSessionStoreInfo = new GlobalSessionStoreInfo();
		log.writeTrace(20, "SecurityAgentSOImpl", "verifySignatureS", "Entrando en verifySignatureS.");
		try {
			String securityAgentURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.singlesignonservice.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(securityAgentURL));
			// The remote operation name here is the same as the Java method name.
			call.setOperationName("verifySignatureS");
			// The registration sequence matches regerationTokenS. If that method has already run
			// in this JVM, every cache check below finds its class set and no Class.forName call
			// happens.
			javax.xml.namespace.QName qNameGlobalSessionStoreInfo = new javax.xml.namespace.QName("urn:jfactory", "GlobalSessionStoreInfo");
			Class globalSessionStoreInfoClass1 = globalSessionStoreInfoClass;
			if(globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass1 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass1;
			}
			globalSessionStoreInfoClass1 = globalSessionStoreInfoClass;
			if(globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass1 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass1;
			}
			InfoSerializerFactory sfGlobalSessionStoreInfo = new InfoSerializerFactory(globalSessionStoreInfoClass1, qNameGlobalSessionStoreInfo);
			Class globalSessionStoreInfoClass2 = globalSessionStoreInfoClass;
			if(globalSessionStoreInfoClass == null) {
				try {
					globalSessionStoreInfoClass2 = Class.forName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				globalSessionStoreInfoClass = globalSessionStoreInfoClass2;
			}
			call.registerTypeMapping(globalSessionStoreInfoClass, qNameGlobalSessionStoreInfo, sfGlobalSessionStoreInfo, new BeanDeserializerFactory(globalSessionStoreInfoClass2, qNameGlobalSessionStoreInfo));

			javax.xml.namespace.QName qNameCertInfo = new javax.xml.namespace.QName("urn:jfactory", "CertInfo");
			Class certInfoClass1 = certInfoClass;
			if(certInfoClass == null) {
				try {
					certInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass1;
			}
			certInfoClass1 = certInfoClass;
			if(certInfoClass == null) {
				try {
					certInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass1;
			}
			InfoSerializerFactory sfCertInfo = new InfoSerializerFactory(certInfoClass1, qNameCertInfo);
			Class certInfoClass2 = certInfoClass;
			if(certInfoClass == null) {
				try {
					certInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certInfoClass = certInfoClass2;
			}
			call.registerTypeMapping(certInfoClass, qNameCertInfo, sfCertInfo, new BeanDeserializerFactory(certInfoClass2, qNameCertInfo));

			javax.xml.namespace.QName qNameCertTypeInfo = new javax.xml.namespace.QName("urn:jfactory", "CertTypeInfo");
			Class certTypeInfoClass1 = certTypeInfoClass;
			if(certTypeInfoClass == null) {
				try {
					certTypeInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass1;
			}
			certTypeInfoClass1 = certTypeInfoClass;
			if(certTypeInfoClass == null) {
				try {
					certTypeInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass1;
			}
			InfoSerializerFactory sfCertTypeInfo = new InfoSerializerFactory(certTypeInfoClass1, qNameCertTypeInfo);
			Class certTypeInfoClass2 = certTypeInfoClass;
			if(certTypeInfoClass == null) {
				try {
					certTypeInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				certTypeInfoClass = certTypeInfoClass2;
			}
			call.registerTypeMapping(certTypeInfoClass, qNameCertTypeInfo, sfCertTypeInfo, new BeanDeserializerFactory(certTypeInfoClass2, qNameCertTypeInfo));

			javax.xml.namespace.QName qNameItemInfo = new javax.xml.namespace.QName("urn:jfactory", "ItemInfo");
			Class itemInfoClass1 = itemInfoClass;
			if(itemInfoClass == null) {
				try {
					itemInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass1;
			}
			itemInfoClass1 = itemInfoClass;
			if(itemInfoClass == null) {
				try {
					itemInfoClass1 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass1;
			}
			InfoSerializerFactory sfItemInfo = new InfoSerializerFactory(itemInfoClass1, qNameItemInfo);
			Class itemInfoClass2 = itemInfoClass;
			if(itemInfoClass == null) {
				try {
					itemInfoClass2 = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				itemInfoClass = itemInfoClass2;
			}
			call.registerTypeMapping(itemInfoClass, qNameItemInfo, sfItemInfo, new BeanDeserializerFactory(itemInfoClass2, qNameItemInfo));

			javax.xml.namespace.QName qNameResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
			Class resultInfoClass1 = resultInfoClass;
			if(resultInfoClass == null) {
				try {
					resultInfoClass1 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass1;
			}
			resultInfoClass1 = resultInfoClass;
			if(resultInfoClass == null) {
				try {
					resultInfoClass1 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass1;
			}
			InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(resultInfoClass1, qNameResultInfo);
			Class resultInfoClass2 = resultInfoClass;
			if(resultInfoClass == null) {
				try {
					resultInfoClass2 = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = resultInfoClass2;
			}
			call.registerTypeMapping(resultInfoClass, qNameResultInfo, sfResultInfo, new BeanDeserializerFactory(resultInfoClass2, qNameResultInfo));

			call.addParameter("pkcs7", Constants.XSD_STRING, ParameterMode.IN);
			// The second parameter is declared xsd:boolean; it must be passed as a Boolean object,
			// because invoke accepts only an Object array.
			call.addParameter("regNonRepudiation", Constants.XSD_BOOLEAN, ParameterMode.IN);
			call.addParameter("invokingApp", Constants.XSD_STRING, ParameterMode.IN);
			call.setReturnType(qNameGlobalSessionStoreInfo);

			// The primitive flag is boxed into a Boolean so it can sit in the argument array. For
			// example, arguments (p, true, "app") become {p, Boolean true, "app"}, in the order
			// the parameters were declared.
			globalSessionStoreInfo = (GlobalSessionStoreInfo) call.invoke(new Object[] { pkcs7, new Boolean(regNonRepudiation), invokingApp });
		}catch(Throwable t) {
			String error = "Error durante la invocacion: "+t.getMessage()+ Log.LS +JFactoryException.getStackTrace(t);
			log.writeTrace(10, "SecurityAgentSOImpl", "verifySignatureS", error);
			// Uses the code SA_VSG_ERI so that logs and callers can tell a failure here from one
			// in regerationTokenS.
			globalSessionStoreInfo.setResultInfo(new ResultInfo(true, "SA_VSG_ERI", "Se produjo un error durante la invocacion."));
		}

		// A trace of the outcome before returning. On the failure path the ResultInfo was just
		// set, so the else branch runs and logs its getError() value. On success, which branch
		// runs depends on whether the server's reply included a ResultInfo.
		if (globalSessionStoreInfo.getResultInfo() == null){
			log.writeTrace(30, "SecurityAgentSOImpl", "verifySignatureS", "Antes de salir GlobalSessionStoreInfo.ResultInfo = null");
		}
		else{
			log.writeTrace(30, "SecurityAgentSOImpl", "verifySignatureS", "Antes de salir GlobalSessionStoreInfo.ResultInfo.Error = " + globalSessionStoreInfo.getResultInfo().getError());
		}

		// Logged after the outcome trace above, on both the success path and the failure path.
		log.writeTrace(20, "SecurityAgentSOImpl", "verifySignatureS", "Saliendo de verifySignatureS.");
		return globalSessionStoreInfo;
	}
}
