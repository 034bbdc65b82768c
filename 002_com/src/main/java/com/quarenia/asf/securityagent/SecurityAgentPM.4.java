/*
 * Five static wrappers each call one operation on the policy manager service. Each reads the URL,
 * declares named IN parameters, maps bean classes to XML names in the urn:jfactory namespace, sets
 * the reply type and casts what invoke returns. The Class objects these mappings need are looked
 * up by name on first use and kept in shared static fields, so later calls from any method reuse
 * them. Inside each method the order is fixed: parameters, then type mappings, then the return
 * type, and only then invoke. The argument array must list values in the same order as the
 * addParameter calls. On failure, methods that return a bean keep the empty instance made up front
 * and attach a ResultInfo to it, while methods that return a ResultInfo replace it outright.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Static client for the remote service whose URL is the property
 * com.quarenia.asf.securityagent.policymanager.url. Each method builds a fresh Axis Call,
 * registers the bean types it may send or receive, and invokes one operation. No method lets an
 * exception escape: every failure comes back as a ResultInfo carrying an operation-specific code.
 */
public class SecurityAgentPM implements Serializable {

	/**
	 * Shared logger; in this class, entry and exit traces are written at level 20 and invocation
	 * errors at level 10.
	 */
	private static Log log = LogProvider.getLog();
	/**
	 * Class objects for the mapped beans, filled lazily through Class.forName and then reused by
	 * every method; they are public and static with no locking, so any thread or class can read
	 * them.
	 */
	public static Class certTypeInfoClass;
    public static Class resultInfoClass;
    public static Class ldapAttributeSearchInfoSetClass;
    public static Class ldapAttributeSearchInfoClass;
    public static Class bindingClass;
    public static Class certTypeRevocationCheckMethodInfoSetClass;
    public static Class methodAdditionalDataInfoClass;
    
    /**
     * Asks the getLdapAttributeSearchInfoSetS operation for the attribute search set of a
     * certificate type, sending certTypeID as xsd:long and invokingApp as xsd:string. On success
     * it returns the deserialized reply; on any failure it returns the empty set made below, with
     * a ResultInfo carrying SA_GLS_ERI.
     */
    public static LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(Long certTypeID,String invokingApp) {

        // Made before the try so the catch always has an object to attach the error to; on success
        // it is replaced by the reply, which is returned as is.
        LdapAttributeSearchInfoSet LdapAttributeSearchInfoSetRes = new LdapAttributeSearchInfoSet();
		log.writeTrace(20,
				"SecurityAgentPM",
				"getLdapAttributeSearchInfoSetS",
				"Entrando en getLdapAttributeSearchInfoSetS");
        
        try {
            // The endpoint is read from the property on every call rather than kept here; a value
            // that is not a valid URL makes the URL constructor below throw, and the catch handles
            // it.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
    
            Call call = createCall();
            call.setTargetEndpointAddress( new java.net.URL(endpoint) );
            call.setOperationName("getLdapAttributeSearchInfoSetS");
			Class cls;
    
			// Parameter names and XML types go into the request, and the order of these two
			// declarations fixes the order of the argument array passed to invoke.
			call.addParameter("certTypeId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			// One QName serves both the type mapping and setReturnType below, which is how Axis
			// links the reply body to this class.
			QName lisIn = new QName("urn:jfactory", "LdapAttributeSearchInfoSet");
			cls = ldapAttributeSearchInfoSetClass;
			// The first lookup fills the cache. A ClassNotFoundException is rethrown as
			// NoClassDefFoundError, which is still a Throwable, so the outer catch turns it into
			// the SA_GLS_ERI result instead of letting it escape.
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoSetClass = cls;
			}
			// The block above has already set the field, so this check and the one before the
			// deserializer only reread the cached class.
			cls = ldapAttributeSearchInfoSetClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoSetClass = cls;
			}
			InfoSerializerFactory sfLdapAttributeSearchInfoSet = new InfoSerializerFactory(cls,lisIn);
			cls = ldapAttributeSearchInfoSetClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoSetClass = cls;
			}
			BeanDeserializerFactory dfLdapAttributeSearchInfoSet = new BeanDeserializerFactory(cls, lisIn);
			// The class and its QName are paired for both directions: InfoSerializerFactory writes
			// the bean, and Axis's BeanDeserializerFactory rebuilds it from the reply through its
			// bean properties.
			call.registerTypeMapping(ldapAttributeSearchInfoSetClass,lisIn,sfLdapAttributeSearchInfoSet,dfLdapAttributeSearchInfoSet);	
       
			// The item type gets its own mapping as well, so values of this type nested in the
			// reply can be read back as beans.
			QName liIn = new QName("urn:jfactory", "LdapAttributeSearchInfo");
			cls = ldapAttributeSearchInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoClass = cls;
			}
			cls = ldapAttributeSearchInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoClass = cls;
			}
			InfoSerializerFactory sfLdapAttributeSearchInfo = new InfoSerializerFactory(cls,liIn);
			cls = ldapAttributeSearchInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				ldapAttributeSearchInfoClass = cls;
			}
			BeanDeserializerFactory dfLdapAttributeSearchInfo = new BeanDeserializerFactory(cls, liIn);
			call.registerTypeMapping(ldapAttributeSearchInfoClass,liIn,sfLdapAttributeSearchInfo,dfLdapAttributeSearchInfo);	
                  
			// ResultInfo is mapped because the reply set can carry one, as the setResultInfo call
			// in the catch shows; that nested element needs a mapping to be read.
			QName resInfo = new QName("urn:jfactory", "ResultInfo");
			cls = resultInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = cls;
			}
			cls = resultInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = cls;
			}
			InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(cls,resInfo);
			cls = resultInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = cls;
			}
			BeanDeserializerFactory dfResultInfo = new BeanDeserializerFactory(cls, resInfo);
			call.registerTypeMapping(resultInfoClass,resInfo,sfResultInfo,dfResultInfo);	
       
            // This tells Axis which registered mapping decodes the reply; it must come before
            // invoke.
            call.setReturnType(lisIn);
       
            // Values are matched to parameters by position. A reply of another type fails the cast
            // with a ClassCastException, which the catch also turns into SA_GLS_ERI.
            LdapAttributeSearchInfoSetRes= (LdapAttributeSearchInfoSet) call.invoke(new Object[] { certTypeID,invokingApp } );
           
        } catch (Throwable e ) {
			// The message and stack trace are logged, then the error is attached to the empty set
			// created at the start, so callers learn of a failure by checking its ResultInfo.
			log.writeTrace(10, "SecurityAgentPM",	"getLdapAttributeSearchInfoSetS", "Error durante la invocacion: " + 
				e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			LdapAttributeSearchInfoSetRes.setResultInfo(new ResultInfo(true, "SA_GLS_ERI","Se produjo un error durante la invocacion."));
        } 
		log.writeTrace(20, "SecurityAgentPM", "getLdapAttributeSearchInfoSetS",
			"Saliendo de getLdapAttributeSearchInfoSetS");
        return LdapAttributeSearchInfoSetRes;
    }

	/**
	 * Looks up the certificate type for an issuer string through the getCertTypeS operation. It
	 * uses the same steps as the LDAP lookup but maps only CertTypeInfo and ResultInfo. On failure
	 * it returns an empty CertTypeInfo whose ResultInfo has code SA_GCT_ERI.
	 */
	public static CertTypeInfo getCertTypeS(String issuer,String invokingApp) {

		CertTypeInfo CertTypeInfoRes = new CertTypeInfo();
		log.writeTrace(20,
				"SecurityAgentPM",
				"getCertTypeS",
				"Entrando en getCertTypeS");	       
		// A failure anywhere from reading the URL to the cast lands in the single catch below,
		// including the NoClassDefFoundError raised by a failed class lookup.
		try {
	    String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
	
	    Call call = createCall();
	    call.setTargetEndpointAddress( new java.net.URL(endpoint) );
	    call.setOperationName("getCertTypeS");
			Class cls;		
			// issuer and invokingApp go out as xsd:string in this order, and the array given to
			// invoke follows that order.
			call.addParameter("issuer", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);		
			QName cerTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
			cls = certTypeInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				certTypeInfoClass = cls;
			}
			cls = certTypeInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				certTypeInfoClass = cls;
			}								     	
			InfoSerializerFactory sfCertTypeInfo = new InfoSerializerFactory(cls,cerTypeInfo);			
			cls = certTypeInfoClass;
			if (cls == null) {
				try {
					cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				certTypeInfoClass = cls;
			}									
			BeanDeserializerFactory dfCertTypeInfo = new BeanDeserializerFactory(cls, cerTypeInfo);
			// CertTypeInfo is registered under cerTypeInfo, the QName that setReturnType uses
			// below to decode the reply.
			call.registerTypeMapping(certTypeInfoClass,cerTypeInfo,sfCertTypeInfo,dfCertTypeInfo);	
			QName resInfo = new QName("urn:jfactory", "ResultInfo");
			cls = resultInfoClass;
			if (cls == null) {
			  try {
			    cls = Class.forName("jfactory.exchange.ResultInfo");
			  } catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			  }
			  resultInfoClass = cls;
			}
			cls = resultInfoClass;
			if (cls == null) {
			  try {
			    cls = Class.forName("jfactory.exchange.ResultInfo");
			  } catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			  }
			  resultInfoClass = cls;
			}
			InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(cls,resInfo);
			cls = resultInfoClass;
			if (cls == null) {
			  try {
			    cls = Class.forName("jfactory.exchange.ResultInfo");
			  } catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			  }
			  resultInfoClass = cls;
			}
			BeanDeserializerFactory dfResultInfo = new BeanDeserializerFactory(cls, resInfo);
			// ResultInfo is mapped for the result object that CertTypeInfo can carry, which the
			// catch sets through setResultInfo.
			call.registerTypeMapping(resultInfoClass,resInfo,sfResultInfo,dfResultInfo);			
	    call.setReturnType(cerTypeInfo);	    
	    // The reply replaces the empty instance only if invoke returns and the cast succeeds;
	    // otherwise the catch keeps the original.
	    CertTypeInfoRes=(CertTypeInfo)call.invoke(new Object[] { issuer,invokingApp } );
		}catch (Throwable e ) {
			log.writeTrace(10, "SecurityAgentPM",	"getCertTypeS", "Error durante la invocacion: " + 
			e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
			// On this path the blank CertTypeInfo made at the top is returned, holding only the
			// SA_GCT_ERI ResultInfo.
			CertTypeInfoRes.setResultInfo(new ResultInfo(true, "SA_GCT_ERI","Se produjo un error durante la invocacion."));
		} 
		log.writeTrace(20,"SecurityAgentPM","getCertTypeS","Saliendo de getCertTypeS");
		return CertTypeInfoRes;
	}
    
	/**
	 * Same lookup as getCertTypeS, but keyed by the issuerKeyHash bytes instead of an issuer
	 * string; failures return an empty CertTypeInfo carrying SA_GCI_ERI.
	 */
	public static CertTypeInfo getCertTypeByIssuerKeyHashS(byte[] issuerKeyHash,String invokingApp) {

		CertTypeInfo CertTypeInfoRes = new CertTypeInfo();
		log.writeTrace(20,
				"SecurityAgentPM",
				"getCertTypeByIssuerKeyHashS",
				"Entrando en getCertTypeByIssuerKeyHashS");	       
		try {
			 String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			
			 Call call = createCall();
			 call.setTargetEndpointAddress( new java.net.URL(endpoint) );
			 call.setOperationName("getCertTypeByIssuerKeyHashS");
			 Class cls;		
			 // The byte array is sent as xsd:hexBinary, two hex characters per byte, so a 20-byte
			 // array goes on the wire as 40 characters.
			 call.addParameter("issuerKeyHash", org.apache.axis.encoding.XMLType.XSD_HEXBIN, javax.xml.rpc.ParameterMode.IN);
			 call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);		
			 QName cerTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
			 cls = certTypeInfoClass;
			 if (cls == null) {
			 	try {
			 		cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
			 	} catch (ClassNotFoundException e) {
			 		throw new NoClassDefFoundError(e.getMessage());
			 	}
			 	certTypeInfoClass = cls;
			 }
			 cls = certTypeInfoClass;
			 if (cls == null) {
			 	try {
			 		cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
			 	} catch (ClassNotFoundException e) {
			 		throw new NoClassDefFoundError(e.getMessage());
			 	}
			 	certTypeInfoClass = cls;
			 }
			 InfoSerializerFactory sfCertTypeInfo = new InfoSerializerFactory(cls,cerTypeInfo);			
			 cls = certTypeInfoClass;
			 if (cls == null) {
			 	try {
			 		cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
			 	} catch (ClassNotFoundException e) {
			 		throw new NoClassDefFoundError(e.getMessage());
			 	}
			 	certTypeInfoClass = cls;
			 }                                  	
			 BeanDeserializerFactory dfCertTypeInfo = new BeanDeserializerFactory(cls, cerTypeInfo);
			 // The mappings are the same as in getCertTypeS, because both operations reply with a
			 // CertTypeInfo that can hold a ResultInfo.
			 call.registerTypeMapping(certTypeInfoClass,cerTypeInfo,sfCertTypeInfo,dfCertTypeInfo);	
			 QName resInfo = new QName("urn:jfactory", "ResultInfo");
			 cls = resultInfoClass;
			 if (cls == null) {
			   try {
			     cls = Class.forName("jfactory.exchange.ResultInfo");
			   } catch (ClassNotFoundException e) {
			     throw new NoClassDefFoundError(e.getMessage());
			   }
			   resultInfoClass = cls;
			 }
			 cls = resultInfoClass;
			 if (cls == null) {
			   try {
			     cls = Class.forName("jfactory.exchange.ResultInfo");
			   } catch (ClassNotFoundException e) {
			     throw new NoClassDefFoundError(e.getMessage());
			   }
			   resultInfoClass = cls;
			 }
			 InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(cls,resInfo);
			 cls = resultInfoClass;
			 if (cls == null) {
			   try {
			     cls = Class.forName("jfactory.exchange.ResultInfo");
			   } catch (ClassNotFoundException e) {
			     throw new NoClassDefFoundError(e.getMessage());
			   }
			   resultInfoClass = cls;
			 }
			 BeanDeserializerFactory dfResultInfo = new BeanDeserializerFactory(cls, resInfo);
			 call.registerTypeMapping(resultInfoClass,resInfo,sfResultInfo,dfResultInfo);			
			 call.setReturnType(cerTypeInfo);	    
			 // The order here must stay in step with the two addParameter calls above: hash first,
			 // then invokingApp.
			 CertTypeInfoRes=(CertTypeInfo)call.invoke(new Object[] { issuerKeyHash,invokingApp } );
			}catch (Throwable e ) {
				log.writeTrace(10, "SecurityAgentPM",	"getCertTypeByIssuerKeyHashS", "Error durante la invocacion: " + 
						e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
				// Code SA_GCI_ERI tells this failure apart from SA_GCT_ERI, which the
				// issuer-string lookup returns in the same CertTypeInfo shape.
				CertTypeInfoRes.setResultInfo(new ResultInfo(true, "SA_GCI_ERI","Se produjo un error durante la invocacion."));
			 } 
			 log.writeTrace(20,"SecurityAgentPM","getCertTypeByIssuerKeyHashS","Saliendo de getCertTypeByIssuerKeyHashS");
		return CertTypeInfoRes;
	}
	
	/**
	 * Sends a certificate string with application, operation type and caller identifiers to the
	 * validateCertsSignS operation, and returns the ResultInfo the service replies with. No
	 * wrapper bean is involved.
	 */
	public static ResultInfo validateCertsSignS(String certString,String applicationID,String operationTypeID,String invokingApp) {

	 ResultInfo ResultInfoRes = new ResultInfo();
		log.writeTrace(20,
				"SecurityAgentPM",
				"validateCertsSignS",
				"Entrando en validateCertsSignS");
	  try {
	    String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

	    Call call = createCall();
	    call.setTargetEndpointAddress( new java.net.URL(endpoint) );
	    call.setOperationName("validateCertsSignS");
			Class cls;
		    
	    // Four string parameters go out in the order certString, applicationID, operationTypeID,
	    // invokingApp, and the invoke array below must follow the same order.
	    call.addParameter("certString", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("applicationID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("operationTypeID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
		QName resInfo = new QName("urn:jfactory", "ResultInfo");
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(cls,resInfo);
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		BeanDeserializerFactory dfResultInfo = new BeanDeserializerFactory(cls, resInfo);
		// Only ResultInfo is mapped here, since it is the return type and the only bean involved;
		// every parameter is a plain string.
		call.registerTypeMapping(resultInfoClass,resInfo,sfResultInfo,dfResultInfo);			
	    call.setReturnType(resInfo);	    
	    // A reply that is not a ResultInfo fails the cast, and the catch replaces it with the
	    // error result.
	    ResultInfoRes=(ResultInfo)call.invoke(new Object[] { certString,applicationID,operationTypeID,invokingApp } );
	} catch (Throwable e ) {
		  log.writeTrace(10, "SecurityAgentPM",	"validateCertsSignS", "Error durante la invocacion: " + 
				  e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
		// A new ResultInfo with SA_VCS_ERI becomes the result, so the caller gets the same type
		// whether the service answered or the call failed.
		ResultInfoRes= new ResultInfo(true, "SA_VCS_ERI","Se produjo un error durante la invocacion.");
		} 
	log.writeTrace(20,"SecurityAgentPM","validateCertsSignS","Saliendo de validateCertsSignS");			
	return ResultInfoRes;
	}


	/**
	 * Same request shape and mappings as validateCertsSignS, sent to the validateCertsEncS
	 * operation; the parameter names are sent exactly as written, applicationId and
	 * operationTypeId, which differ in case from the other method's.
	 */
	public static ResultInfo validateCertsEncS(String certString,String applicationId,String operationTypeId,String invokingApp) {

	 ResultInfo ResultInfoRes = new ResultInfo();
		log.writeTrace(20,
				"SecurityAgentPM",
				"validateCertsEncS",
				"Entrando en validateCertsEncS");
	  try {
	    String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

	    Call call = createCall();
	    call.setTargetEndpointAddress( new java.net.URL(endpoint) );
	    call.setOperationName("validateCertsEncS");
			Class cls;
	       
	    call.addParameter("certString", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("operationTypeId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
	    call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
		QName resInfo = new QName("urn:jfactory", "ResultInfo");
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		InfoSerializerFactory sfResultInfo = new InfoSerializerFactory(cls,resInfo);
		cls = resultInfoClass;
		if (cls == null) {
		  try {
		    cls = Class.forName("jfactory.exchange.ResultInfo");
		  } catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		  }
		  resultInfoClass = cls;
		}
		BeanDeserializerFactory dfResultInfo = new BeanDeserializerFactory(cls, resInfo);
		call.registerTypeMapping(resultInfoClass,resInfo,sfResultInfo,dfResultInfo);			
	    call.setReturnType(resInfo);	    
	    // The arguments are matched by position to the four addParameter calls above.
	    ResultInfoRes=(ResultInfo)call.invoke(new Object[] { certString,applicationId, operationTypeId,invokingApp } );
	} catch (Throwable e ) {
		log.writeTrace(10, "SecurityAgentPM",	"validateCertsEncS", "Error durante la invocacion: " + 
					e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
		// The failure code SA_VCE_ERI tells this operation's errors apart from SA_VCS_ERI, which
		// validateCertsSignS returns.
		ResultInfoRes= new ResultInfo(true, "SA_VCE_ERI","Se produjo un error durante la invocacion.");
	} 
	log.writeTrace(20,"SecurityAgentPM","validateCertsEncS","Saliendo de validateCertsEncS");		
	return ResultInfoRes;
	}

}
