package com.quarenia.asf.securityagent.impl;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;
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

// This part of the class holds the static class caches and the web service
// operations that call the policy manager and map their result types to classes.
public class SecurityAgentPMImpl extends SecurityAgentImpl implements
		ISecurityAgentPM, Serializable {

	private Log log = null;

	/* Cache of type mappings */
	private static Class resultInfoClass;

	private static Class cachedTypeClass;

	private static Class algorithmInfoClass;

	private static Class certTypeInfoClass;
    
    private static Class restrictionInfoClass;

    private static Class certAppOperationRestrictionsInfoSetClass;

    private static Class certAppOperationRestrictionsInfoClass;

    private static Class ldapAttributeInfoClass;
    
    private static Class ldapAttributeInfoSetClass;

	
	/**
	 * Asks the policy manager for the restriction set that applies to signing for this application
	 * and operation type. No failure is thrown to the caller: any Throwable comes back as a
	 * ResultInfo set on the returned object.
	 */
	public CertAppOperationRestrictionsInfoSet getValidCAsSignS(String applicationID,
			String operationTypeID, String invokingApp) {
        // Created before the try so the catch block always has an object to attach the error to.
        // The assignment from invoke happens last, so on failure the caller gets this empty set,
        // never a partly built one.
        CertAppOperationRestrictionsInfoSet res = new CertAppOperationRestrictionsInfoSet();

        	log.writeTrace(20, "SecurityAgentPMImpl",
					"getValidCAsSignS", "Entrando en getValidCAsSignS.");

			try {
				// If the property is missing, getProperty returns null and the URL constructor
				// throws MalformedURLException. The catch below turns that into the error result.
				String endpoint = securityAgentProperties
						.getProperty("com.quarenia.asf.securityagent.policymanager.url");
				// Type mappings are registered on this Call in every invocation. The class caches
				// only save the class lookups.
				Call call = createAxisCall();
				call.setTargetEndpointAddress(new java.net.URL(endpoint));
				call.setOperationName("getValidCAsSignS");
				// Axis matches arguments to parameters by position, so the order of these
				// addParameter calls must match the order of the array passed to invoke.
				call.addParameter("applicationID", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				call.addParameter("operationTypeID", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				call.addParameter("invokingApp", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				// The namespace and local name must match the type names the policy manager uses
				// in its responses. Otherwise the response is not mapped to this class.
				QName qnameRes = new QName("urn:jfactory",
						"CertAppOperationRestrictionsInfoSet");
				Class classInPM;
				// A missing class becomes NoClassDefFoundError. That is an Error, not an
				// Exception, but the catch Throwable below still turns it into the error result.
				if (certAppOperationRestrictionsInfoSetClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoSetClass = classInPM;
				}
				if (certAppOperationRestrictionsInfoSetClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoSetClass = classInPM;
				}
				// InfoSerializerFactory handles outgoing values and BeanDeserializerFactory builds
				// incoming ones. The bean deserializer needs the class to have a public
				// no-argument constructor and setters for the received fields.
				call.registerTypeMapping(certAppOperationRestrictionsInfoSetClass, qnameRes,
						new InfoSerializerFactory(certAppOperationRestrictionsInfoSetClass, qnameRes),
						new BeanDeserializerFactory(
								certAppOperationRestrictionsInfoSetClass, qnameRes));

				// Nested types inside the returned set each need their own mapping, so the
				// response can be deserialized down to its element objects.
				QName qnameServ = new QName("urn:jfactory",
						"CertAppOperationRestrictionsInfo");
				if (certAppOperationRestrictionsInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoClass = classInPM;
				}
				if (certAppOperationRestrictionsInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoClass = classInPM;
				}
				call.registerTypeMapping(certAppOperationRestrictionsInfoClass, qnameServ,
						new InfoSerializerFactory(certAppOperationRestrictionsInfoClass, qnameServ),
						new BeanDeserializerFactory(
								certAppOperationRestrictionsInfoClass, qnameServ));

                QName qnameRest = new QName("urn:jfactory",
                        "RestrictionInfo");
                if (restrictionInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    restrictionInfoClass = classInPM;
                }
                if (restrictionInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    restrictionInfoClass = classInPM;
                }
                call.registerTypeMapping(restrictionInfoClass, qnameRest,
                        new InfoSerializerFactory(restrictionInfoClass, qnameRest),
                        new BeanDeserializerFactory(
                                restrictionInfoClass, qnameRest));
                
				QName qnameCertType = new QName("urn:jfactory",
						"CertTypeInfo");
				if (certTypeInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certTypeInfoClass = classInPM;
				}
				if (certTypeInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certTypeInfoClass = classInPM;
				}
				call.registerTypeMapping(certTypeInfoClass, qnameCertType,
						new InfoSerializerFactory(certTypeInfoClass, qnameCertType),
						new BeanDeserializerFactory(
								certTypeInfoClass, qnameCertType));

				QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
				if (resultInfoClass == null) {
					try {
						classInPM = Class
								.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					resultInfoClass = classInPM;
				}
				if (resultInfoClass == null) {
					try {
						classInPM = Class
								.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					resultInfoClass = classInPM;
				}
				call.registerTypeMapping(resultInfoClass, qnameResultInfo,
						new InfoSerializerFactory(resultInfoClass, qnameResultInfo),
						new BeanDeserializerFactory(
								resultInfoClass, qnameResultInfo));

				// The return QName picks which registered mapping builds the response. If the
				// built object is not a CertAppOperationRestrictionsInfoSet, the cast below throws
				// ClassCastException, which is caught like any other failure.
				call.setReturnType(qnameRes);

				// If the service returns null, res becomes null and is returned as is, because no
				// exception is raised.
				res = (CertAppOperationRestrictionsInfoSet) call
						.invoke(new Object[] { applicationID, operationTypeID,
								invokingApp });

			} catch (Throwable ex) {
				log.writeTrace(10, "SecurityAgentPMImpl",
						"getValidCAsSignS", "Error durante la invocacion: "
								+ ex.getMessage() + Log.LS
								+ JFactoryException.getStackTrace(ex));
				// Each operation uses its own error code (SA_GVC_ERI here), so the caller and logs
				// can tell which policy manager call failed.
				res.setResultInfo(new ResultInfo(true, "SA_GVC_ERI",
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", "getValidCAsSignS",
					"Saliendo de getValidCAsSignS.");

        return res;
    }

    

    /**
     * Asks the policy manager for the LDAP search aliases allowed for a certificate type. It
     * follows the same contract as getValidCAsSignS: failures are returned in the set's
     * ResultInfo, never thrown.
     */
    public LdapAttributeInfoSet getValidLdapSearchAliasesS(Long certTypeID, String invokingApp) {
    LdapAttributeInfoSet res = new LdapAttributeInfoSet();

        log.writeTrace(20,
                "SecurityAgentPMImpl",
                "getValidLdapSearchAliasesS",
                "Entrando en getValidLdapSearchAliasesS");

            try {
                String endpoint = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
                Call call = createAxisCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint));
                call.setOperationName("getValidLdapSearchAliasesS");
                // The certificate type id is sent as xsd:long. The wire parameter name is
                // certTypeId, which is the name the service sees.
                call.addParameter("certTypeId", XMLType.XSD_LONG,
                        javax.xml.rpc.ParameterMode.IN);
                call.addParameter("invokingApp", XMLType.XSD_STRING,
                        javax.xml.rpc.ParameterMode.IN);

                /* Type mapping for the LDAP attribute entries */
                QName qnameLsai = new QName("urn:jfactory","LdapAttributeInfo");
                Class classInPM;
                if (algorithmInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.AlgorithmInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    algorithmInfoClass = classInPM;
                }
                if (ldapAttributeInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoClass = classInPM;
                }
                call.registerTypeMapping(algorithmInfoClass, qnameLsai,
                        new InfoSerializerFactory(ldapAttributeInfoClass, qnameLsai),
                        new BeanDeserializerFactory(
                                ldapAttributeInfoClass, qnameLsai));

                QName qnameAlgISet = new QName("urn:jfactory",
                        "LdapAttributeInfoSet");
                if (ldapAttributeInfoSetClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoSetClass = classInPM;
                }
                if (ldapAttributeInfoSetClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoSetClass = classInPM;
                }
                call.registerTypeMapping(ldapAttributeInfoSetClass, qnameAlgISet,
                        new InfoSerializerFactory(ldapAttributeInfoSetClass, qnameAlgISet),
                        new BeanDeserializerFactory(
                                ldapAttributeInfoSetClass, qnameAlgISet));


                QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
                if (resultInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("jfactory.exchange.ResultInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    resultInfoClass = classInPM;
                }
                if (resultInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("jfactory.exchange.ResultInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    resultInfoClass = classInPM;
                }
                call.registerTypeMapping(resultInfoClass, qnameResultInfo,
                        new InfoSerializerFactory(resultInfoClass, qnameResultInfo),
                        new BeanDeserializerFactory(
                                resultInfoClass, qnameResultInfo));

                // The response is built as an LdapAttributeInfoSet through the mapping registered
                // just above. Its entries rely on the LdapAttributeInfo mapping.
                call.setReturnType(qnameAlgISet);

                // A Long and a String, in the same order as the addParameter calls above.
                res = (LdapAttributeInfoSet) call.invoke(new Object[] { certTypeID, invokingApp });

            } catch (Throwable ex) {
                log.writeTrace(10,
                        "SecurityAgentPMImpl",
                        "getValidLdapSearchAliasesS",
                        "Error durante la invocacion: " + ex.getMessage() + Log.LS
                            + JFactoryException.getStackTrace(ex));
                // On failure res is still the empty set from the start of the method, now carrying
                // error code SA_GLS_ERI.
                res.setResultInfo(new ResultInfo(true, "SA_GLS_ERI",
                        "Se produjo un error durante la invocacion."));
            }

            log.writeTrace(20,
                    "SecurityAgentPMImpl",
                    "getValidLdapSearchAliasesS",
                    "Saliendo de getValidLdapSearchAliasesS");
        return res;
    }

    
	/**
	 * Checks whether this application may be reached from the given IP address with the
	 * certificate named by issuer and serial number. The answer is only the returned ResultInfo;
	 * no exception reaches the caller.
	 */
	public ResultInfo validateAccessRestrictionS(String applicationId,
			String ipAddress, String issuer, String serialNumber,
			String invokingApp) {
		// Replaced by the service response, or by an error result in the catch. It is returned as
		// the default only if invoke returns null without an error, and in that case null is
		// returned instead.
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20,
				"SecurityAgentPMImpl",
				"validateAccessRestrictionS",
				"Entrando en validateAccessRestrictionS");
		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			call.setOperationName("validateAccessRestrictionS");
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("ipAddress", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("issuer", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("serialNumber", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// ResultInfo is the only type in this exchange, so it is the only mapping registered.
			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			call.setReturnType(qnameResultInfo1);

			// Five strings, positionally matching the five parameters declared above.
			resultInfo = (ResultInfo) call.invoke(new Object[] { applicationId, ipAddress,
					issuer, serialNumber, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateAccessRestrictionS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			// Unlike the set-returning operations, the whole result is replaced here, because
			// there is no container object to attach the error to.
			resultInfo = new ResultInfo(true, "SA_VAR_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateAccessRestrictionS",
				"Saliendo de validateAccessRestrictionS");
		return resultInfo;
	}

	/**
	 * Validates a certificate string for encryption use by the given application and operation
	 * type. The outcome comes back as a ResultInfo. Call failures are reported with code
	 * SA_VCE_ERI rather than thrown.
	 */
	public ResultInfo validateCertsEncS(String certString, String applicationId,
			String operationTypeId, String invokingApp) {
		
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsEncS", "Entrando en validateCertsEncS");

		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			call.setOperationName("validateCertsEncS");
			call.addParameter("certString", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			call.setReturnType(qnameResultInfo1);

			// The order must stay certString, applicationId, operationTypeId, invokingApp to match
			// the declared parameters.
			resultInfo = (ResultInfo) call.invoke(new Object[] { certString,
					applicationId, operationTypeId, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateCertsEncS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			resultInfo = new ResultInfo(true, "SA_VCE_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsEncS", "Saliendo de validateCertsEncS");

		return resultInfo;
	}
	
	/**
	 * This is the signing counterpart of validateCertsEncS and has the same structure and error
	 * handling. Only the operation name and the error code SA_VCS_ERI differ.
	 */
	public ResultInfo validateCertsSignS(String certString,
			String applicationID, String operationTypeID, String invokingApp) {
		
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsSignS", "Entrando en validateCertsSignS");
		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			call.setOperationName("validateCertsSignS");
			call.addParameter("certString", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("applicationID", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeID", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			call.setReturnType(qnameResultInfo1);

			// The order must stay certString, applicationID, operationTypeID, invokingApp to match
			// the declared parameters.
			resultInfo = (ResultInfo) call.invoke(new Object[] { certString,
					applicationID, operationTypeID, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateCertsSignS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			resultInfo = new ResultInfo(true, "SA_VCS_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsSignS", "Saliendo de validateCertsSignS");

		return resultInfo;
	}
	
}
