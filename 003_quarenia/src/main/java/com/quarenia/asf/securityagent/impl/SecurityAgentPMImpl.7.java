package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client-side agent for the certification policy manager service. Each public method sends one
 * Axis RPC call to the same endpoint and never throws to its caller. Any failure comes back as an
 * otherwise empty result whose ResultInfo is flagged as an error.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements
		ISecurityAgentPM, Serializable {

	
/**
 * Registro de trazas del agente de seguridad.
 */	
	private Log log = null;
	/**
	 * Class objects are looked up by name on first use and cached in statics shared by all
	 * instances. Two concurrent first calls may both run Class.forName, but they get the same
	 * Class back.
	 */
	private static Class resultInfoClass;
	private static Class cachedInfoClass;
/**
 * Invoca al metodo getTsaServerS del componente de logica de negocio de la 
 * Unidad Operativa Gestor de Politicas de Certificacion.
 * @param invokingApp String nombre de la aplicacion que invoca al agente
 * @return TsaServerInfo estructura de datos devuelta por el servicio getTsaServerS.
 */
	
	 public TsaServerInfo getTsaServerS(String invokingApp) {
			
			// Created before the try so the catch block always has an object to attach the error
			// ResultInfo to. On failure the caller receives this instance, not null.
			TsaServerInfo retorno	= new TsaServerInfo();
						
			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsaServerS", "Entrando en getTsaServerS");
			String endpointAddress = null;
			try {

				// All three methods read the same endpoint property. If it is absent or malformed,
				// new URL throws, the catch below handles it, and no request is sent.
				endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url"); 
				Call	call= createAxisCall();

				URL 	url 	= new URL(endpointAddress);
				call.setTargetEndpointAddress(url);

			
				call.setOperationName("getTsaServerS");

				// Parameter names and the order of addParameter calls must match the par array
				// built below and the service's signature.
				call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

				javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "TsaServerInfo");
				Class cls;
				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						// A missing class is rethrown as an Error. The catch (Throwable) below
						// still traps it, so it becomes an error ResultInfo rather than
						// propagating.
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}

				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	call.registerTypeMapping(tsaServerInfoClass, qName, ser, dfac);

				// Each result type holds a ResultInfo, as setResultInfo shows, so ResultInfo needs
				// its own mapping for the reply to deserialize.
				javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	ser = new InfoSerializerFactory(cls, qName1);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName1);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	call.registerTypeMapping(resultInfoClass, qName1, ser, dfac);

				// The reply is read as TsaServerInfo. The cast after invoke relies on this, and a
				// reply of another type fails there and is reported through the catch.
				call.setReturnType(qName);
	            
				Object par[]=new Object[1];
				par[0] = invokingApp;

				// Runs only after every type mapping is registered on this call, since the
				// mappings apply per Call instance.
				retorno = (TsaServerInfo)call.invoke(par);
				
			} catch (Throwable e) {
				
				// Catching Throwable turns network faults, SOAP faults, bad URLs, cast failures
				// and class-loading Errors into the same error result.
				log.writeTrace(10, "SecurityAgentPMImpl", 
						"getTsaServerS", "Error durante la invocacion: "+
						e.getMessage()+Log.LS+
						JFactoryException.getStackTrace(e));
				
				// The error code identifies which operation failed: SA_GTS_ERI here, SA_GTAS_ERI
				// in getTsasS, SA_GVE_ERI in getValidCAsEncS.
				retorno.setResultInfo( new ResultInfo(	true,
						"SA_GTS_ERI", 
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsaServerS", "Saliendo de getTsaServerS");
			
			return retorno;
			
		}
		/**
		 * Cached Class objects for the types mapped in getTsaServerS and getTsasS, filled on first
		 * use.
		 */
		private static Class tsaServerInfoClass;
		private static Class tsaInfoClass;
		private static Class tsaInfoSetClass;
	 /**
	  * Sends a TsaInfo and the invoking application name to getTsasS and returns the TsaInfoSet
	  * reply. On any failure it returns an empty TsaInfoSet carrying error code SA_GTAS_ERI.
	  */
	 public TsaInfoSet getTsasS(TsaInfo objTsaInfo, String invokingApp) {
			
		TsaInfoSet retorno	= new TsaInfoSet();
			
			
			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsasS", "Entrando en getTsasS");
			String endpointAddress = null;
			try {

				endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
				Call	call= createAxisCall();

				URL 	url 	= new URL(endpointAddress);
				call.setTargetEndpointAddress(url);

					
					call.setOperationName("getTsasS");

				// The TsaInfo mapping serves the outgoing objTsaInfo argument, which is declared
				// with this same QName further down.
				javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "TsaInfo");
				Class cls;
				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}
				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	call.registerTypeMapping(tsaInfoClass, qName, ser, dfac);

				javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "TsaInfoSet");
				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	ser = new InfoSerializerFactory(cls, qName1);

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName1);

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	call.registerTypeMapping(tsaInfoSetClass, qName1, ser, dfac);

				javax.xml.namespace.QName qName2 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	ser = new InfoSerializerFactory(cls, qName2);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName2);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	call.registerTypeMapping(resultInfoClass, qName2, ser, dfac);

				// Unlike the other two methods, parameters here are declared after the type
				// mappings and return type. The order only needs to match par: objTsaInfo first,
				// then invokingApp.
				call.setReturnType(qName1); 

				call.addParameter("objTsaInfo",qName,javax.xml.rpc.ParameterMode.IN);

				call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

	            
				// Element order must follow the addParameter calls: index 0 is objTsaInfo, index 1
				// is invokingApp.
				Object par[]=new Object[2];
				par[0] = objTsaInfo;
				par[1] = invokingApp;

				retorno = (TsaInfoSet)call.invoke(par);
				
			} catch (Throwable e) {
				
				log.writeTrace(10, "SecurityAgentPMImpl", 
						"getTsasS", "Error durante la invocacion: "+
						e.getMessage()+Log.LS+
						JFactoryException.getStackTrace(e));
				
				retorno.setResultInfo( new ResultInfo(	true,
						"SA_GTAS_ERI", 
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsasS", "Saliendo de getTsasS");
			
			return retorno;
			
		}
	 
	 /**
	  * Asks the policy manager for getValidCAsEncS for the given application ID and returns the
	  * CertTypeEncInfoSet reply. On any failure it returns an empty set carrying error code
	  * SA_GVE_ERI.
	  */
	 public CertTypeEncInfoSet getValidCAsEncS(String applicationID, String invokingApp) {

			CertTypeEncInfoSet retorno	= new CertTypeEncInfoSet();
			
			
				
				log.writeTrace(20, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Entrando en getValidCAsEncS");
				String endpointAddress = null;
				try {

					endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
					Call	call= createAxisCall();

					URL 	url 	= new URL(endpointAddress);
					call.setTargetEndpointAddress(url);


					call.setOperationName("getValidCAsEncS");

					// Both arguments are sent as xsd:string. applicationID must come first to
					// match par[0].
					call.addParameter("applicationID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

					call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

					javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "CertTypeEncInfoSet");
					Class cls;
					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}
					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	call.registerTypeMapping(certTypeEncInfoSetClass, qName, ser, dfac);

					// CertTypeEncInfo gets its own mapping so instances of it can be deserialized
					// when they appear in the reply, alongside the set type.
					javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "CertTypeEncInfo");
					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	ser = new InfoSerializerFactory(cls, qName1);

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	dfac = new BeanDeserializerFactory(cls, qName1);

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	call.registerTypeMapping(certTypeEncInfoClass, qName1, ser, dfac);

					javax.xml.namespace.QName qName2 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	ser = new InfoSerializerFactory(cls, qName2);

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	dfac = new BeanDeserializerFactory(cls, qName2);

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	call.registerTypeMapping(resultInfoClass, qName2, ser, dfac);

					// The return type is the set's QName (qName), not qName1, which matches the
					// cast after invoke.
					call.setReturnType(qName);
					
		            
					Object par[]=new Object[2];
					par[0] = applicationID;
					par[1] = invokingApp;

					retorno = (CertTypeEncInfoSet)call.invoke(par);
					
				} catch (Throwable e) {
					
					log.writeTrace(10, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Error durante la invocacion: "+
							e.getMessage()+Log.LS+
							JFactoryException.getStackTrace(e));
					
					retorno.setResultInfo( new ResultInfo(	true,
							"SA_GVE_ERI", 
							"Se produjo un error durante la invocacion."));
				}

				log.writeTrace(20, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Saliendo de getValidCAsEncS");
			
			return retorno;
			
		}
		 /**
		  * Cached Class objects for the types mapped in getValidCAsEncS, filled on first use like
		  * the fields above.
		  */
		 private static Class certTypeEncInfoSetClass;
		 private static Class certTypeEncInfoClass;
	 
}
