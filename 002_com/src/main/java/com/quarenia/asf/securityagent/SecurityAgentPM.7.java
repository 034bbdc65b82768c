/*
 * Calls a remote SOAP policy service through Apache Axis to fetch application,
 * application-operation and certificate-alias records as beans. Each of the four static methods
 * takes the same path: read the service URL from a property, get a Call from createCall(), declare
 * the inputs, register bean mappings for the return type and for ResultInfo under urn:jfactory,
 * set the return type and invoke. The Class objects used in those mappings sit in public static
 * fields that every method shares and fills on first use. No method throws to its caller: any
 * Throwable is logged and returned as a default bean carrying an error ResultInfo.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.rpc.ParameterMode;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;

/**
 * Has no instance fields and no instance methods, so callers use the static methods directly and
 * never need an object of this type.
 */
public class SecurityAgentPM implements Serializable {

    /**
     * One logger shared by all methods, taken once when the class is loaded; every method writes
     * an entry trace, an exit trace, and on failure an error trace with the stack.
     */
    private static Log log = LogProvider.getLog();

    /**
     * These public static fields cache Class objects for the types sent over the wire, and any of
     * the four methods may fill them. Each starts as null and is set the first time a method
     * resolves the class by name, so later calls skip Class.forName. Being public and non-final,
     * outside code can also assign them, and whatever is stored here is what the methods hand to
     * Axis.
     */
    public static Class resultInfoClass;
    public static Class certificateAliasInfoClass;
    public static Class certTypeRevocationCheckMethodInfoSetClass;
    public static Class methodAdditionalDataInfoClass;
    public static Class applicationInfoClass;
    public static Class applicationOperationInfoClass;
    public static Class appCertAliasInfoClass;
    public static Class appCertAliasInfoSetClass;

    //getApplicationS ---
    public static ApplicationInfo getApplicationS(String applicationId, String invokingApp) {
        // Built before the try so the catch block always has an object to attach an error
        // ResultInfo to; on failure the caller gets this empty bean rather than null or an
        // exception.
        ApplicationInfo res = new ApplicationInfo();
        log.writeTrace(20, "SecurityAgentPM", "getApplicationS", "Entrando en getApplicationS");
        try {
            // The URL is read from the property on every call, not cached, so a changed property
            // takes effect on the next invocation. If the property is missing or malformed, the
            // URL constructor on the next line throws and the catch below turns that into the
            // SA_GAP_ERI result.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            // A new Call is built per invocation, so the parameters and type mappings set below
            // belong to this request only and do not build up across calls.
            Call __call = createCall();
            __call.setTargetEndpointAddress(new java.net.URL(endpoint));
            __call.setOperationName("getApplicationS");
            // The order of addParameter calls fixes the position of each value in the array given
            // to invoke; here applicationId is first and invokingApp second, matching new
            // Object[]{applicationId, invokingApp}. Reordering one without the other would send
            // each value under the wrong parameter name.
            __call.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);
            __call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);

            /* Registra el tag de la respuesta (tipo de retorno del metodo). */
            javax.xml.namespace.QName _qnameReturn = new javax.xml.namespace.QName("urn:jfactory", "ApplicationInfo");
            // Three separate lookups of the same cached field follow, one for each argument Axis
            // needs: the class key for the mapping, the class for the serializer factory and the
            // class for the deserializer factory. After the first lookup stores the class, the
            // other two find the field set and skip Class.forName.
            Class _toClassReturnC = applicationInfoClass;
            if (_toClassReturnC == null) {
                try {
                    _toClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
                } catch (ClassNotFoundException cnfe) {
                    // The checked ClassNotFoundException is rethrown as NoClassDefFoundError. That
                    // is still a Throwable, so the outer catch handles it and the caller gets an
                    // error result, not a crash.
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationInfoClass = _toClassReturnC;
            }
            Class _toClassReturn = applicationInfoClass;
            if (_toClassReturn == null) {
                try {
                    _toClassReturn = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationInfoClass = _toClassReturn;
            }
            // InfoSerializerFactory covers writing the bean and BeanDeserializerFactory covers
            // reading it; both are bound to the same class and the same urn:jfactory QName so both
            // directions use one mapping.
            InfoSerializerFactory _factoryReturn = new InfoSerializerFactory(_toClassReturn, _qnameReturn);
            Class _SerFactoryClassReturnC = applicationInfoClass;
            if (_SerFactoryClassReturnC == null) {
                try {
                    _SerFactoryClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationInfoClass = _SerFactoryClassReturnC;
            }
            // Without this mapping Axis would have no Java class to build when the response
            // element ApplicationInfo arrives, and the invoke below would fail.
            __call.registerTypeMapping(_toClassReturnC, _qnameReturn, _factoryReturn, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassReturnC, _qnameReturn));

            /* Registra el tag al elemento contenedor de los errores */
            javax.xml.namespace.QName _qnameFaultstringResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            // ResultInfo is mapped on each call so a ResultInfo element anywhere in the response
            // becomes a jfactory.exchange.ResultInfo bean. This block is repeated unchanged in all
            // four methods, and all of them share the same resultInfoClass cache.
            Class _toClassFaultstringResultInfoC = resultInfoClass;
            if (_toClassFaultstringResultInfoC == null) {
                try {
                    _toClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfoC;
            }
            Class _toClassFaultstringResultInfo = resultInfoClass;
            if (_toClassFaultstringResultInfo == null) {
                try {
                    _toClassFaultstringResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfo;
            }
            InfoSerializerFactory _factoryFaultstringResultInfo = new InfoSerializerFactory(_toClassFaultstringResultInfo, _qnameFaultstringResultInfo);
            Class _SerFactoryClassFaultstringResultInfoC = resultInfoClass;
            if (_SerFactoryClassFaultstringResultInfoC == null) {
                try {
                    _SerFactoryClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _SerFactoryClassFaultstringResultInfoC;
            }
            __call.registerTypeMapping(_toClassFaultstringResultInfoC, _qnameFaultstringResultInfo, _factoryFaultstringResultInfo, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassFaultstringResultInfoC, _qnameFaultstringResultInfo));

            // Tells Axis to expect the ApplicationInfo QName registered above, so the mapping
            // chosen for the reply is the one set up in this call.
            __call.setReturnType(_qnameReturn);
            // The array order must match the addParameter order above. For example, ("APP1",
            // "CALLER") sends applicationId=APP1 and invokingApp=CALLER. Network, SOAP fault and
            // parse errors thrown here all go to the catch below.
            Object ret = __call.invoke(new Object[]{applicationId, invokingApp});
            // If the reply holds no value, res becomes null and null is returned, replacing the
            // default bean. If the reply is some other type, the cast throws before the
            // assignment, so res keeps the default bean and the catch sets the error on it.
            res = (ApplicationInfo) ret;
        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so class-loading errors and any other Error
            // are also turned into a result. The message and the full stack trace are joined with
            // Log.LS into one trace entry.
            log.writeTrace(10, "SecurityAgentPM", "getApplicationS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // The error ResultInfo is built with true as its first argument, the method-specific
            // code SA_GAP_ERI and a fixed message. Callers can tell this failure apart from the
            // other three methods only by that code.
            res.setResultInfo(new jfactory.exchange.ResultInfo(true, "SA_GAP_ERI", "Se produjo un error durante la invocacion."));
        }
        // Runs on both the success path and the error path, since the catch does not return or
        // rethrow.
        log.writeTrace(20, "SecurityAgentPM", "getApplicationS", "Saliendo de getApplicationS");
        return res;
    }

    //getApplicationOperationS ---
    public static ApplicationOperationInfo getApplicationOperationS(String applicationId, String operationTypeId, String invokingApp) {
        // Follows the same steps as getApplicationS, but sends three string parameters and maps
        // the reply to ApplicationOperationInfo.
        ApplicationOperationInfo res = new ApplicationOperationInfo();
        log.writeTrace(20, "SecurityAgentPM", "getApplicationOperationS", "Entrando en getApplicationOperationS");
        try {
            // As in the other methods, all four calls target the same configured endpoint and are
            // told apart only by the operation name set below.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call __call = createCall();
            __call.setTargetEndpointAddress(new java.net.URL(endpoint));
            __call.setOperationName("getApplicationOperationS");
            __call.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);
            __call.addParameter("operationTypeId", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);
            // The positions are applicationId, operationTypeId, invokingApp, and the invoke array
            // further down must use the same order.
            __call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);

            /* Registra el tag de la respuesta (tipo de retorno del metodo). */
            javax.xml.namespace.QName _qnameReturn = new javax.xml.namespace.QName("urn:jfactory", "ApplicationOperationInfo");
            // Uses its own cache field, applicationOperationInfoClass, so resolving this class
            // does not touch the caches used by the other return types.
            Class _toClassReturnC = applicationOperationInfoClass;
            if (_toClassReturnC == null) {
                try {
                    _toClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationOperationInfoClass = _toClassReturnC;
            }
            Class _toClassReturn = applicationOperationInfoClass;
            if (_toClassReturn == null) {
                try {
                    _toClassReturn = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationOperationInfoClass = _toClassReturn;
            }
            InfoSerializerFactory _factoryReturn = new InfoSerializerFactory(_toClassReturn, _qnameReturn);
            Class _SerFactoryClassReturnC = applicationOperationInfoClass;
            if (_SerFactoryClassReturnC == null) {
                try {
                    _SerFactoryClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                applicationOperationInfoClass = _SerFactoryClassReturnC;
            }
            // Registers the ApplicationOperationInfo element against its bean class so the reply
            // can be built as that type.
            __call.registerTypeMapping(_toClassReturnC, _qnameReturn, _factoryReturn, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassReturnC, _qnameReturn));

            /* Registra el tag al elemento contenedor de los errores */
            javax.xml.namespace.QName _qnameFaultstringResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            Class _toClassFaultstringResultInfoC = resultInfoClass;
            if (_toClassFaultstringResultInfoC == null) {
                try {
                    _toClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfoC;
            }
            Class _toClassFaultstringResultInfo = resultInfoClass;
            if (_toClassFaultstringResultInfo == null) {
                try {
                    _toClassFaultstringResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfo;
            }
            InfoSerializerFactory _factoryFaultstringResultInfo = new InfoSerializerFactory(_toClassFaultstringResultInfo, _qnameFaultstringResultInfo);
            Class _SerFactoryClassFaultstringResultInfoC = resultInfoClass;
            if (_SerFactoryClassFaultstringResultInfoC == null) {
                try {
                    _SerFactoryClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _SerFactoryClassFaultstringResultInfoC;
            }
            __call.registerTypeMapping(_toClassFaultstringResultInfoC, _qnameFaultstringResultInfo, _factoryFaultstringResultInfo, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassFaultstringResultInfoC, _qnameFaultstringResultInfo));

            __call.setReturnType(_qnameReturn);
            // Three values in the same order as the addParameter calls; a null argument is passed
            // to Axis unchanged.
            Object ret = __call.invoke(new Object[]{applicationId, operationTypeId, invokingApp});
            // A null reply makes the method return null; a reply of another type throws
            // ClassCastException, which leaves the default bean in res and leads to the SA_GAO_ERI
            // error.
            res = (ApplicationOperationInfo) ret;
        } catch (Throwable e) {
            log.writeTrace(10, "SecurityAgentPM", "getApplicationOperationS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Uses code SA_GAO_ERI, which separates this method's failures from those of the
            // others that share the same message text.
            res.setResultInfo(new jfactory.exchange.ResultInfo(true, "SA_GAO_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPM", "getApplicationOperationS", "Saliendo de getApplicationOperationS");
        return res;
    }

    //getCertificateAliasS ---
    public static CertificateAliasInfo getCertificateAliasS(String nickname, Long cryptoOperation, String invokingApp) {
        // Looks up a certificate alias by nickname and a numeric crypto operation code, mapping
        // the reply to CertificateAliasInfo.
        CertificateAliasInfo res = new CertificateAliasInfo();
        log.writeTrace(20, "SecurityAgentPM", "getCertificateAliasS", "Entrando en getCertificateAliasS");
        try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call __call = createCall();
            __call.setTargetEndpointAddress(new java.net.URL(endpoint));
            __call.setOperationName("getCertificateAliasS");
            __call.addParameter("nickname", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);
            // cryptoOperation is declared as xsd:long to match the Long argument, unlike the other
            // parameters, which are strings; the value is passed through without any range check
            // here.
            __call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, ParameterMode.IN);
            __call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);

            /* Registra el tag de la respuesta (tipo de retorno del metodo). */
            javax.xml.namespace.QName _qnameReturn = new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfo");
            // This cache is also public, so a class assigned to certificateAliasInfoClass from
            // outside decides what type the reply is built as.
            Class _toClassReturnC = certificateAliasInfoClass;
            if (_toClassReturnC == null) {
                try {
                    _toClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certificateAliasInfoClass = _toClassReturnC;
            }
            Class _toClassReturn = certificateAliasInfoClass;
            if (_toClassReturn == null) {
                try {
                    _toClassReturn = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certificateAliasInfoClass = _toClassReturn;
            }
            InfoSerializerFactory _factoryReturn = new InfoSerializerFactory(_toClassReturn, _qnameReturn);
            Class _SerFactoryClassReturnC = certificateAliasInfoClass;
            if (_SerFactoryClassReturnC == null) {
                try {
                    _SerFactoryClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certificateAliasInfoClass = _SerFactoryClassReturnC;
            }
            // Maps the CertificateAliasInfo response element to its bean class for both writing
            // and reading.
            __call.registerTypeMapping(_toClassReturnC, _qnameReturn, _factoryReturn, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassReturnC, _qnameReturn));

            /* Registra el tag al elemento contenedor de los errores */
            javax.xml.namespace.QName _qnameFaultstringResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            Class _toClassFaultstringResultInfoC = resultInfoClass;
            if (_toClassFaultstringResultInfoC == null) {
                try {
                    _toClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfoC;
            }
            Class _toClassFaultstringResultInfo = resultInfoClass;
            if (_toClassFaultstringResultInfo == null) {
                try {
                    _toClassFaultstringResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfo;
            }
            InfoSerializerFactory _factoryFaultstringResultInfo = new InfoSerializerFactory(_toClassFaultstringResultInfo, _qnameFaultstringResultInfo);
            Class _SerFactoryClassFaultstringResultInfoC = resultInfoClass;
            if (_SerFactoryClassFaultstringResultInfoC == null) {
                try {
                    _SerFactoryClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _SerFactoryClassFaultstringResultInfoC;
            }
            __call.registerTypeMapping(_toClassFaultstringResultInfoC, _qnameFaultstringResultInfo, _factoryFaultstringResultInfo, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassFaultstringResultInfoC, _qnameFaultstringResultInfo));

            __call.setReturnType(_qnameReturn);
            // The values go in the order nickname, cryptoOperation, invokingApp, which is the
            // order the addParameter calls above declare.
            Object ret = __call.invoke(new Object[]{nickname, cryptoOperation, invokingApp});
            // A null reply makes the method return null, not the default bean with an error
            // attached.
            res = (CertificateAliasInfo) ret;
        } catch (Throwable e) {
            log.writeTrace(10, "SecurityAgentPM", "getCertificateAliasS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Error code SA_GCA_ERI marks a failure in this method.
            res.setResultInfo(new jfactory.exchange.ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPM", "getCertificateAliasS", "Saliendo de getCertificateAliasS");
        return res;
    }

    //getAppCertAliasesS ---
    public static AppCertAliasInfoSet getAppCertAliasesS(String applicationId, Long cryptoOperation, String invokingApp) {
        // Returns a set of certificate aliases for an application and crypto operation. This is
        // the only method that registers a mapping for a nested element type as well as for the
        // return type.
        AppCertAliasInfoSet res = new AppCertAliasInfoSet();
        log.writeTrace(20, "SecurityAgentPM", "getAppCertAliasesS", "Entrando en getAppCertAliasesS");
        try {
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call __call = createCall();
            __call.setTargetEndpointAddress(new java.net.URL(endpoint));
            __call.setOperationName("getAppCertAliasesS");
            __call.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);
            // Like getCertificateAliasS, this sends the crypto operation as xsd:long between two
            // string parameters.
            __call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, ParameterMode.IN);
            __call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);

            /* Registra el tipo de los elementos del conjunto devuelto. */
            javax.xml.namespace.QName _qnameAppCertAliasInfo = new javax.xml.namespace.QName("urn:jfactory", "AppCertAliasInfo");
            // Registering AppCertAliasInfo lets Axis build each element inside the returned set as
            // a bean; without it only the outer AppCertAliasInfoSet would have a mapping. Both
            // mappings are in place before invoke, which is all that matters here.
            Class _toClassAppCertAliasInfoC = appCertAliasInfoClass;
            if (_toClassAppCertAliasInfoC == null) {
                try {
                    _toClassAppCertAliasInfoC = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoClass = _toClassAppCertAliasInfoC;
            }
            Class _toClassAppCertAliasInfo = appCertAliasInfoClass;
            if (_toClassAppCertAliasInfo == null) {
                try {
                    _toClassAppCertAliasInfo = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoClass = _toClassAppCertAliasInfo;
            }
            InfoSerializerFactory _factoryAppCertAliasInfo = new InfoSerializerFactory(_toClassAppCertAliasInfo, _qnameAppCertAliasInfo);
            Class _SerFactoryClassAppCertAliasInfoC = appCertAliasInfoClass;
            if (_SerFactoryClassAppCertAliasInfoC == null) {
                try {
                    _SerFactoryClassAppCertAliasInfoC = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoClass = _SerFactoryClassAppCertAliasInfoC;
            }
            // The element mapping and the set mapping below use different QNames, so they do not
            // replace one another on this Call.
            __call.registerTypeMapping(_toClassAppCertAliasInfoC, _qnameAppCertAliasInfo, _factoryAppCertAliasInfo, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassAppCertAliasInfoC, _qnameAppCertAliasInfo));

            /* Registra el tag de la respuesta (tipo de retorno del metodo). */
            javax.xml.namespace.QName _qnameReturn = new javax.xml.namespace.QName("urn:jfactory", "AppCertAliasInfoSet");
            // The set type has its own cache field, appCertAliasInfoSetClass, apart from the cache
            // for its element type.
            Class _toClassReturnC = appCertAliasInfoSetClass;
            if (_toClassReturnC == null) {
                try {
                    _toClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoSetClass = _toClassReturnC;
            }
            Class _toClassReturn = appCertAliasInfoSetClass;
            if (_toClassReturn == null) {
                try {
                    _toClassReturn = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoSetClass = _toClassReturn;
            }
            InfoSerializerFactory _factoryReturn = new InfoSerializerFactory(_toClassReturn, _qnameReturn);
            Class _SerFactoryClassReturnC = appCertAliasInfoSetClass;
            if (_SerFactoryClassReturnC == null) {
                try {
                    _SerFactoryClassReturnC = Class.forName("com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                appCertAliasInfoSetClass = _SerFactoryClassReturnC;
            }
            // Maps the AppCertAliasInfoSet response element to its bean class for both writing and
            // reading.
            __call.registerTypeMapping(_toClassReturnC, _qnameReturn, _factoryReturn, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassReturnC, _qnameReturn));

            /* Registra el tag al elemento contenedor de los errores */
            javax.xml.namespace.QName _qnameFaultstringResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            Class _toClassFaultstringResultInfoC = resultInfoClass;
            if (_toClassFaultstringResultInfoC == null) {
                try {
                    _toClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfoC;
            }
            Class _toClassFaultstringResultInfo = resultInfoClass;
            if (_toClassFaultstringResultInfo == null) {
                try {
                    _toClassFaultstringResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _toClassFaultstringResultInfo;
            }
            InfoSerializerFactory _factoryFaultstringResultInfo = new InfoSerializerFactory(_toClassFaultstringResultInfo, _qnameFaultstringResultInfo);
            Class _SerFactoryClassFaultstringResultInfoC = resultInfoClass;
            if (_SerFactoryClassFaultstringResultInfoC == null) {
                try {
                    _SerFactoryClassFaultstringResultInfoC = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = _SerFactoryClassFaultstringResultInfoC;
            }
            // The ResultInfo mapping is registered here as well, as in every other method.
            __call.registerTypeMapping(_toClassFaultstringResultInfoC, _qnameFaultstringResultInfo, _factoryFaultstringResultInfo, new org.apache.axis.encoding.ser.BeanDeserializerFactory(_SerFactoryClassFaultstringResultInfoC, _qnameFaultstringResultInfo));

            // The return type is the set QName, not the element QName, so the reply is read as one
            // AppCertAliasInfoSet holding the elements.
            __call.setReturnType(_qnameReturn);
            Object ret = __call.invoke(new Object[]{applicationId, cryptoOperation, invokingApp});
            // A null reply makes the method return null; a wrong reply type leaves the empty
            // default set, which gets the error below.
            res = (AppCertAliasInfoSet) ret;
        } catch (Throwable e) {
            log.writeTrace(10, "SecurityAgentPM", "getAppCertAliasesS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Error code SA_GAA_ERI. The caller receives an empty AppCertAliasInfoSet with this
            // ResultInfo attached, so it has to check the ResultInfo before trusting an empty set.
            res.setResultInfo(new jfactory.exchange.ResultInfo(true, "SA_GAA_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPM", "getAppCertAliasesS", "Saliendo de getAppCertAliasesS");
        return res;
    }

}
