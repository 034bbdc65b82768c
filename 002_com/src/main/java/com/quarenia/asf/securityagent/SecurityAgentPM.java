/*
 * Client for a remote Policy Manager SOAP service built on Apache Axis: each public static method
 * turns its string arguments into one RPC call and returns the deserialized result set. A static
 * initializer reads a client configuration file path from a property and builds a shared
 * FileProvider and Axis Service once per class load. Each method then gets a Call from createCall
 * and points it at an endpoint URL read from another property. It declares its parameters,
 * registers serializer and deserializer factories for the return type and each nested type, and
 * invokes. The Class fields cache the looked-up bean classes and are shared between the methods,
 * and neither method throws: failures are logged and reported in the returned set's ResultInfo.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.configuration.FileProvider;

/**
 * All members are static, so callers use the class directly; implementing Serializable adds no
 * serialized state because Java serialization does not write static fields.
 */
public class SecurityAgentPM  implements Serializable
{
	/** Identificador de series.                           */
	private static final long serialVersionUID = 1L;

	/** Generador de trazas.                               */

	static private Log log = LogProvider.getLog();

	/**
	 * Built once in the static initializer from the configured client configuration file; stays
	 * null if that step fails.
	 */
	private static FileProvider fileProvider = null;
	/**
	 * Shared Axis Service built on fileProvider and kept for the class lifetime; stays null if the
	 * static initializer fails before assigning it.
	 */
	private static org.apache.axis.client.Service service = null;
	
	static {
		// Runs once when the class is loaded, before either method can be called.
		try{
			// The property value is used as the path of the Axis client configuration file; any
			// exception from reading it or building the provider or service lands in the catch
			// below.
			fileProvider = new FileProvider(LogProvider.getProperty("com.quarenia.asf.securityagent.fileclient"));
			service = new org.apache.axis.client.Service(fileProvider);
		}catch (Exception e) {
			// The failure is logged at level 10 and swallowed so class loading still succeeds;
			// fileProvider and service keep whatever was assigned before the exception, so
			// fileProvider may be set while service is still null.
			log.writeTrace(10,
						   "SecurityAgentPM",
						   "SecurityAgentPM",
						   "Error durante la lectura del fichero. "+
						   JFactoryException.getStackTrace(e));
		}
	}

	
	/** Tipos asociados a este servicio */
	public static Class certAppOperationRestrictionsInfoSetClass;
	/**
	 * Lazily resolved bean classes, filled by Class.forName the first time a method needs one and
	 * reused afterwards. A missing class is rethrown as NoClassDefFoundError, which the calling
	 * method's own catch turns into an error result.
	 */
	public static Class certAppOperationRestrictionsInfoClass;
	public static Class restrictionInfoClass;
	public static Class certTypeInfoClass;
	public static Class resultInfoClass;
	public static Class certInfoSetClass;
	public static Class certInfoClass;
	public static Class itemInfoClass;
	public static Class certAppOperationRestrictionsEncInfoSetClass;
	public static Class certAppOperationRestrictionsEncInfoClass;
	public static Class certTypeEncInfoClass;
	public static Class certificateAliasInfoSetClass;
	public static Class appOpeCertAliasInfoClass;
	public static Class certificateAliasInfoClass;
	public static Class algorithmInfoClass;
	public static Class ldapAttributeInfoClass;
	public static Class ldapAttributeInfoSetClass;
	public static Class appOpeCertAliasInfoSetClass;
	public static Class accessRestrictionInfoSetClass;
	public static Class accessRestrictionInfoClass;
	public static Class certTypeInfoSetClass;
	public static Class certTypeEncInfoSetClass;
	public static Class ldapAttributeSearchInfoSetClass;
	public static Class ldapAttributeSearchInfoClass;
	public static Class ldapInfoSetClass;
	public static Class ldapInfoClass;
	public static Class certTypeRevocationCheckMethodInfoSetClass;
	public static Class certTypeRevocationCheckMethodInfoClass;
	public static Class methodAdditionalDataInfoSetClass;
	public static Class methodAdditionalDataInfoClass;
	public static Class ocspResponderInfoClass;
	public static Class applicationInfoClass;
	public static Class applicationOperationInfoClass;
	public static Class appCertAliasInfoClass;
	public static Class bindingClass;
	public static Class certAppOperationEncInfoClass;
	public static Class certAppOperationEncInfoSetClass;
	public static Class tsaAccessMethodInfoClass;
	public static Class tsaAccessMethodInfoSetClass;
	public static Class tsaInfoClass;
	public static Class ocspResponderInfoSetClass;
	public static Class tsaServerInfoClass;
	public static Class dssProxyInfoClass;
	


	/**
	 * Recoge los Certificados de CA validos para una determinada ApplicationId,
	 * una determinada OperationId y la aplicacion llamante, invocando al Policy Manager.
	 *
	 * @param applicationId   Identificacion de la aplicación.
	 * @param operationTypeId Identificacion de la operación.
	 * @param invokingApp     Aplicación llamante.
	 * @return Las restricciones encontradas, o un conjunto con el error si falla la invocacion.
	 */
	public static CertAppOperationRestrictionsInfoSet getValidCAsSignS(String applicationId,
    																	  String operationTypeId,
    																	  String invokingApp) {
	    // Created up front so that on any failure the catch still has a set to attach the error
	    // to; it is replaced only when invoke returns.
	    CertAppOperationRestrictionsInfoSet aRetValue = new CertAppOperationRestrictionsInfoSet();
	
	    // Level 20 traces entry, exit and the endpoint URL; level 10 is used for errors.
	    log.writeTrace(20,
	    		      "SecurityAgentPM",					  // File Name
	    		      "getValidCAsSignS",                    // Method Name
	    		      "Entrando en getValidCAsSignS.");
	
		try {
			// The endpoint is looked up on each call rather than stored in a field of this class.
			String url = LogProvider.getProperty(
							"com.quarenia.asf.securityagent.policymanager.url");
			
		    log.writeTrace(20,
  				           "SecurityAgentPM",		      // File Name
	    		           "getValidCAsSignS",              // Method Name
	    		           "El valor de la url es: "+url);
		    
		    // This Call is configured entirely inside this method: endpoint, operation name,
		    // parameters, type mappings and return type.
		    org.apache.axis.client.Call call = SecurityAgentPM.createCall();
			// new URL throws for a null or malformed property value; the Throwable handler below
			// catches that and returns it as an error result.
			call.setTargetEndpointAddress( new java.net.URL(url) );
			call.setOperationName("getValidCAsSignS");
			// Parameters are declared in the same order as the array passed to invoke, because
			// Axis binds the arguments by position: applicationId, operationTypeId, invokingApp.
			call.addParameter("applicationID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			
			call.addParameter("operationTypeID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			
			call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			
			
			
			// All type QNames live in the urn:jfactory namespace and must match the element types
			// the service returns, or the bean deserializer cannot map the response.
			javax.xml.namespace.QName parentQName = new javax.xml.namespace.QName("urn:jfactory", "CertAppOperationRestrictionsInfoSet");
			
			// Resolves the class only if no earlier call did; the second and third checks below
			// find the field already set and do nothing.
			if (certAppOperationRestrictionsInfoSetClass == null) {
				try {
				    certAppOperationRestrictionsInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certAppOperationRestrictionsInfoSetClass == null) {
				try {
				    certAppOperationRestrictionsInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			// Serialization uses the project's InfoSerializerFactory while deserialization uses
			// the stock Axis BeanDeserializerFactory; both are keyed by the same class and QName.
			InfoSerializerFactory parent_bean_ser = 
				new InfoSerializerFactory(certAppOperationRestrictionsInfoSetClass, parentQName);
			
			if (certAppOperationRestrictionsInfoSetClass == null) {
				try {
				    certAppOperationRestrictionsInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory parent_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certAppOperationRestrictionsInfoSetClass, parentQName);
			
			
			// Registering the parent alone is not enough: each nested type that may appear in the
			// response gets its own mapping below. Each follows the same steps of QName, class
			// lookup, factory pair and registration.
			call.registerTypeMapping(certAppOperationRestrictionsInfoSetClass, parentQName, parent_bean_ser, parent_bean_dser);
			
			javax.xml.namespace.QName child_1QName = new javax.xml.namespace.QName("urn:jfactory", "CertAppOperationRestrictionsInfo");
			
			if (certAppOperationRestrictionsInfoClass == null) {
				try {
				    certAppOperationRestrictionsInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certAppOperationRestrictionsInfoClass == null) {
				try {
				    certAppOperationRestrictionsInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_1_bean_ser = 
				new InfoSerializerFactory(certAppOperationRestrictionsInfoClass, child_1QName);
			
			if (certAppOperationRestrictionsInfoClass == null) {
				try {
				    certAppOperationRestrictionsInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_1_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certAppOperationRestrictionsInfoClass, child_1QName);
			
			
			call.registerTypeMapping(certAppOperationRestrictionsInfoClass, child_1QName, child_1_bean_ser, child_1_bean_dser);
			
			// RestrictionInfo and CertTypeInfo are mapped so that values of those types inside the
			// response can be deserialized into beans.
			javax.xml.namespace.QName child_2QName = new javax.xml.namespace.QName("urn:jfactory", "RestrictionInfo");
			
			if (restrictionInfoClass == null) {
				try {
				    restrictionInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (restrictionInfoClass == null) {
				try {
				    restrictionInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_2_bean_ser = 
				new InfoSerializerFactory(restrictionInfoClass, child_2QName);
			
			if (restrictionInfoClass == null) {
				try {
				    restrictionInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_2_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(restrictionInfoClass, child_2QName);
			
			
			call.registerTypeMapping(restrictionInfoClass, child_2QName, child_2_bean_ser, child_2_bean_dser);
			
			javax.xml.namespace.QName child_3QName = new javax.xml.namespace.QName("urn:jfactory", "CertTypeInfo");
			
			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_3_bean_ser = 
				new InfoSerializerFactory(certTypeInfoClass, child_3QName);
			
			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_3_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certTypeInfoClass, child_3QName);
			
			
			call.registerTypeMapping(certTypeInfoClass, child_3QName, child_3_bean_ser, child_3_bean_dser);
			
			// ResultInfo is mapped too, since the returned set carries one to report the outcome;
			// it is loaded from the jfactory.exchange package rather than the policymanager
			// package.
			javax.xml.namespace.QName child_4QName = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
			
			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_4_bean_ser = 
				new InfoSerializerFactory(resultInfoClass, child_4QName);
			
			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_4_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(resultInfoClass, child_4QName);
			
			
			call.registerTypeMapping(resultInfoClass, child_4QName, child_4_bean_ser, child_4_bean_dser);	
			
			// Declares the parent QName as the response type so Axis deserializes the reply with
			// the mapping registered for the set class.
			call.setReturnType(parentQName);
			

    		// If the reply is not a CertAppOperationRestrictionsInfoSet, the cast throws before
    		// assignment, so aRetValue keeps the empty set and the catch marks it as an error.
    		aRetValue = (CertAppOperationRestrictionsInfoSet) call.invoke(new Object[] { applicationId, operationTypeId, invokingApp});
		}catch(Throwable e){
			// Catching Throwable also covers the NoClassDefFoundError raised by a failed class
			// lookup, so class-path problems are reported like service faults instead of escaping
			// to the caller.
			log.writeTrace(10,
		                   "SecurityAgentPM",	    		   // File Name
		                   "getValidCAsSignS",                // Method Name
		                   "Error durante la invocacion: "+e.getMessage()+Log.LS+
		                   JFactoryException.getStackTrace(e));
			// The code SA_GVC_ERI identifies a failure in this method; the error is stored on the
			// otherwise empty set created at the start.
			aRetValue.setResultInfo(new ResultInfo(true, 
						 	  				   "SA_GVC_ERI", 
						 	  				   "Se produjo un error durante la invocacion."));
		}
		// Reached on both success and failure, since the catch neither returns nor rethrows.
		log.writeTrace(20,
				       "SecurityAgentPM",	  // File Name
				       "getValidCAsSignS",      // Method Name
				       "Saliendo de getValidCAsSignS.");
		// The caller must inspect the set's ResultInfo to detect an invocation error, because no
		// exception is ever propagated.
		return aRetValue;
	}

	/**
	 * Obtiene del Policy Manager la informacion de los certificados recibidos
	 * en la cadena de entrada.
	 * @param certString Cadena con los certificados.
	 * @param invokingApp Identificador de la aplicación llamante.
	 * @return La informacion de los certificados, o un conjunto con el error si falla la invocacion.
	 */

	public static CertInfoSet getCertsInformationS(String certString, 
													  	 String invokingApp) {
	    // Same pattern as getValidCAsSignS: an empty set ready to carry the error if anything
	    // below fails.
	    CertInfoSet aRetValue = new CertInfoSet();

	    log.writeTrace(20,
	    		      "SecurityAgentPM",			       // File Name
	    		      "getCertsInformationS",              // Method Name
	    		      "Entrando en getCertsInformationS");

		try {
			// Same property as getValidCAsSignS, so both operations are sent to one endpoint.
			String url = LogProvider.getProperty(
							"com.quarenia.asf.securityagent.policymanager.url");
		    org.apache.axis.client.Call call = SecurityAgentPM.createCall();
			call.setTargetEndpointAddress( new java.net.URL(url) );
			call.setOperationName("getCertsInformationS");
			
			// Two string parameters, bound by position to the array given to invoke: certString
			// then invokingApp.
			call.addParameter("certString", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			
			call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			
			// The return set and its CertInfo, ItemInfo, CertTypeInfo and ResultInfo types each
			// get a serializer and deserializer registered under urn:jfactory.
			javax.xml.namespace.QName parentQName = new javax.xml.namespace.QName("urn:jfactory", "CertInfoSet");
			
			if (certInfoSetClass == null) {
				try {
				    certInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certInfoSetClass == null) {
				try {
				    certInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory parent_bean_ser = 
				new InfoSerializerFactory(certInfoSetClass, parentQName);
			
			if (certInfoSetClass == null) {
				try {
				    certInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory parent_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certInfoSetClass, parentQName);
			
			
			call.registerTypeMapping(certInfoSetClass, parentQName, parent_bean_ser, parent_bean_dser);
			
			javax.xml.namespace.QName child_1QName = new javax.xml.namespace.QName("urn:jfactory", "CertInfo");
			
			if (certInfoClass == null) {
				try {
				    certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certInfoClass == null) {
				try {
				    certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_1_bean_ser = 
				new InfoSerializerFactory(certInfoClass, child_1QName);
			
			if (certInfoClass == null) {
				try {
				    certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_1_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certInfoClass, child_1QName);
			
			
			call.registerTypeMapping(certInfoClass, child_1QName, child_1_bean_ser, child_1_bean_dser);
			
			// ItemInfo is mapped only in this method, not in getValidCAsSignS.
			javax.xml.namespace.QName child_2QName = new javax.xml.namespace.QName("urn:jfactory", "ItemInfo");
			
			if (itemInfoClass == null) {
				try {
				    itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (itemInfoClass == null) {
				try {
				    itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_2_bean_ser = 
				new InfoSerializerFactory(itemInfoClass, child_2QName);
			
			if (itemInfoClass == null) {
				try {
				    itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_2_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(itemInfoClass, child_2QName);
			
			
			call.registerTypeMapping(itemInfoClass, child_2QName, child_2_bean_ser, child_2_bean_dser);
			
			javax.xml.namespace.QName child_3QName = new javax.xml.namespace.QName("urn:jfactory", "CertTypeInfo");
			
			// certTypeInfoClass is shared with getValidCAsSignS, so if that method already
			// resolved it, this lookup is skipped.
			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_3_bean_ser = 
				new InfoSerializerFactory(certTypeInfoClass, child_3QName);
			
			if (certTypeInfoClass == null) {
				try {
				    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_3_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(certTypeInfoClass, child_3QName);
			
			
			call.registerTypeMapping(certTypeInfoClass, child_3QName, child_3_bean_ser, child_3_bean_dser);
			
			javax.xml.namespace.QName child_4QName = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
			
			// resultInfoClass is also shared; whichever of the two methods runs first loads it.
			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}

			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			
			InfoSerializerFactory child_4_bean_ser = 
				new InfoSerializerFactory(resultInfoClass, child_4QName);
			
			if (resultInfoClass == null) {
				try {
				    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");

					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
				}
			
			
			org.apache.axis.encoding.ser.BeanDeserializerFactory child_4_bean_dser = 
				new org.apache.axis.encoding.ser.BeanDeserializerFactory(resultInfoClass, child_4QName);
			
			
			call.registerTypeMapping(resultInfoClass, child_4QName, child_4_bean_ser, child_4_bean_dser);
			
			// The reply is read as a CertInfoSet through the parent mapping registered above.
			call.setReturnType(parentQName);
			

    		// A reply of another type fails the cast, leaving the empty set to receive the error
    		// below.
    		aRetValue = (CertInfoSet) call.invoke(new Object[] { certString, invokingApp});
		}catch(Throwable ex){
			// Any Throwable, including a failed class lookup or a bad URL, is logged with its
			// stack trace and not rethrown.
			log.writeTrace(10,
		                   "SecurityAgentPM",	   		   // File Name
		                   "getCertsInformationS",           // Method Name
		                   "Error durante la invocacion: "+ex.getMessage()+Log.LS+
		                   JFactoryException.getStackTrace(ex));
			// SA_GCI_ERI distinguishes this method's failure from SA_GVC_ERI in getValidCAsSignS.
			aRetValue.setResultInfo(new ResultInfo(true, 
					 	  				   "SA_GCI_ERI", 
					 	  				   "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20,
				       "SecurityAgentPM",	  // File Name
				       "getCertsInformationS",  // Method Name
				       "Saliendo de getCertsInformationS");
		// Like getValidCAsSignS, returns either the service reply or the empty set carrying the
		// error result.
		return aRetValue;
	}
};
