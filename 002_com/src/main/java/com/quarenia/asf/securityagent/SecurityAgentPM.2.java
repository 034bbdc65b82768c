/*
 * Calls three remote operations of the policy manager over SOAP with Apache Axis, one static
 * method per operation. Each method gets a Call from createCall, points it at the URL read from
 * the property com.quarenia.asf.securityagent.policymanager.url, and declares its IN parameters in
 * the same order as the argument array it later passes to invoke. It then registers serializer and
 * deserializer factories for the result bean, its nested types and ResultInfo, sets the return
 * type and invokes. Bean classes are resolved by name once and cached in the public static Class
 * fields at the end, which all three methods share. An empty result is created before the try, so
 * a Throwable raised inside it is logged and turned into an error ResultInfo on that object
 * instead of propagating.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/** SecurityAgent Proxy de servicios remotos.
 * Se comunica con el PolicyManager a traves de servicios web usando Axis.
 * Ante cualquier error de invocacion devuelve un resultado con ResultInfo de error.
 */
public class SecurityAgentPM implements Serializable {

    /** Log de la aplicación. */
    private static Log log = LogProvider.getLog();


    /** Dada la lista de CAs validas a partir de una pareja de aplicacion-operacion. */
    public static CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String applicationId,
            String operationTypeId, String invokingApp)
    {
        Call   call   = null;
        // method is both the remote operation name passed to setOperationName and the label in
        // every trace line, so renaming it changes which server operation is invoked.
        String method = "getValidCAsEncS";
        // ser and deser are reassigned for each type mapping; each pair is used by the
        // registerTypeMapping call that follows before being overwritten by the next pair.
        InfoSerializerFactory   ser;
        BeanDeserializerFactory deser;

        // Created before the try so the catch always has a non-null object to carry the error
        // ResultInfo; on success it is replaced by the object deserialized from the response.
        CertAppOperationRestrictionsEncInfoSet result =
                new CertAppOperationRestrictionsEncInfoSet();

        log.writeTrace(20, "SecurityAgentPM", method, "Entrando en " + method);

        try {
            // The endpoint is read from configuration on each call; if the value is not a valid
            // URL, new URL throws MalformedURLException, which the catch turns into the error
            // result.
            String urlString = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            call = createCall();
            URL url = new URL(urlString);
            call.setTargetEndpointAddress(url);
            call.setOperationName(method);
            // Parameters are sent in the order they are added and must line up with positions in
            // the Object[] given to invoke: applicationID first, then operationTypeID, then
            // invokingApp.
            call.addParameter("applicationID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("operationTypeID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            // All XML types share this namespace; the QName local names must match the type names
            // in the response, or deserialization fails and the method returns the error result.
            String ns = "urn:jfactory";
            QName qName = new QName(ns, "CertAppOperationRestrictionsEncInfoSet");
            QName qName1 = new QName(ns, "CertAppOperationRestrictionsEncInfo");
            QName qName2 = new QName(ns, "RestrictionInfo");
            QName qName3 = new QName(ns, "CertTypeEncInfo");
            QName qName4 = new QName(ns, "ResultInfo");

            // Cached class lookup: use the stored Class if set, otherwise load it by name, wrap
            // ClassNotFoundException in NoClassDefFoundError (an Error, still caught by the outer
            // Throwable handler) and store it. Every type below follows this pattern.
            Class cls = certAppOperationRestrictionsEncInfoSetClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertAppOperationRestrictionsEncInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoSetClass = cls;
            }

            // After the previous step the field is already set, so cls, cls1 and cls2 hold the
            // same Class and the serializer, deserializer and mapping all describe one type.
            Class cls1 = certAppOperationRestrictionsEncInfoSetClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoSetClass = cls1;
            }
            ser = new InfoSerializerFactory(cls1, qName);
            Class cls2 = certAppOperationRestrictionsEncInfoSetClass;
            if (cls2 == null) {
                try {
                    cls2 = Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoSetClass = cls2;
            }
            deser = new BeanDeserializerFactory(cls2, qName);

            // Maps the set class to its XML type; each nested type the response can contain gets
            // its own mapping below, so Axis can rebuild the whole object graph.
            call.registerTypeMapping(cls, qName, ser, deser);
            Class cls3 = certAppOperationRestrictionsEncInfoClass;
            if (cls3 == null) {
                try {
                    cls3 = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertAppOperationRestrictionsEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoClass = cls3;
            }

            Class cls4 = certAppOperationRestrictionsEncInfoClass;
            if (cls4 == null) {
                try {
                    cls4 = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertAppOperationRestrictionsEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoClass = cls4;
            }
            ser = new InfoSerializerFactory(cls4, qName1);
            Class cls5 = certAppOperationRestrictionsEncInfoClass;
            if (cls5 == null) {
                try {
                    cls5 = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertAppOperationRestrictionsEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certAppOperationRestrictionsEncInfoClass = cls5;
            }
            deser = new BeanDeserializerFactory(cls5, qName1);

            call.registerTypeMapping(cls3, qName1, ser, deser);
            // RestrictionInfo and CertTypeEncInfo are mapped the same way, each under its own
            // QName (qName2 and qName3).
            Class cls6 = restrictionInfoClass;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                restrictionInfoClass = cls6;
            }

            Class cls7 = restrictionInfoClass;
            if (cls7 == null) {
                try {
                    cls7 = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                restrictionInfoClass = cls7;
            }
            ser = new InfoSerializerFactory(cls7, qName2);
            Class cls8 = restrictionInfoClass;
            if (cls8 == null) {
                try {
                    cls8 = Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                restrictionInfoClass = cls8;
            }
            deser = new BeanDeserializerFactory(cls8, qName2);

            call.registerTypeMapping(cls6, qName2, ser, deser);
            Class cls9 = certTypeEncInfoClass;
            if (cls9 == null) {
                try {
                    cls9 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certTypeEncInfoClass = cls9;
            }

            Class cls10 = certTypeEncInfoClass;
            if (cls10 == null) {
                try {
                    cls10 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certTypeEncInfoClass = cls10;
            }
            ser = new InfoSerializerFactory(cls10, qName3);
            Class cls11 = certTypeEncInfoClass;
            if (cls11 == null) {
                try {
                    cls11 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certTypeEncInfoClass = cls11;
            }
            deser = new BeanDeserializerFactory(cls11, qName3);

            call.registerTypeMapping(cls9, qName3, ser, deser);
            // ResultInfo is mapped as well because the result set carries one, the same type the
            // catch block attaches on failure; resultInfoClass is shared by all three methods, so
            // only the first lookup loads it.
            Class cls12 = resultInfoClass;
            if (cls12 == null) {
                try {
                    cls12 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls12;
            }

            Class cls13 = resultInfoClass;
            if (cls13 == null) {
                try {
                    cls13 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls13;
            }
            ser = new InfoSerializerFactory(cls13, qName4);
            Class cls14 = resultInfoClass;
            if (cls14 == null) {
                try {
                    cls14 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls14;
            }
            deser = new BeanDeserializerFactory(cls14, qName4);

            call.registerTypeMapping(cls12, qName4, ser, deser);
            
            // Makes Axis read the response as the set's XML type, which selects the deserializer
            // factory registered for qName.
            call.setReturnType(qName);
            // The cast is inside the try, so a response of another type throws ClassCastException
            // and ends in the error result; if invoke returns null, result becomes null and null
            // is returned.
            result = (CertAppOperationRestrictionsEncInfoSet) call.invoke(
                    new Object[] { applicationId, operationTypeId, invokingApp} );

        } catch (Throwable t) {
            // Failures from any step are logged here: the message, then Log.LS, then the full
            // stack trace from JFactoryException.getStackTrace.
            log.writeTrace(10, "SecurityAgentPM", method, "Error durante la invocacion: " +
                t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // Flags the still-empty set with an error code specific to this operation; callers
            // learn of the failure only by checking the ResultInfo, since nothing is rethrown.
            result.setResultInfo(new ResultInfo(true, "SA_GVE_ERI", "Se produjo un error durante la invocacion."));
        }

        // Reached after both success and failure, because the catch neither returns nor rethrows.
        log.writeTrace(20, "SecurityAgentPM", method, "Saliendo de " + method);
        return result;
    }


    /** Obtener la lista de alias internos para un Crypto Service id. */
    public static CertificateAliasInfoSet getCertificateAliasesS(Long cryptoOperation,
            String invokingApp)
    {
        Call   call   = null;
        // Used as the remote operation name, so it must match the operation the server exposes.
        String method = "getCertificateAliasesS";
        InfoSerializerFactory   ser;
        BeanDeserializerFactory deser;

        // Same pattern as the first method: the empty set exists before the try so the catch can
        // mark it as an error.
        CertificateAliasInfoSet result =
                new CertificateAliasInfoSet();

        log.writeTrace(20, "SecurityAgentPM", method, "Entrando en " + method);

        try {
            // As in getValidCAsEncS, the value must form a valid URL or the call ends in the error
            // result.
            String urlString = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            call = createCall();
            URL url = new URL(urlString);
            call.setTargetEndpointAddress(url);
            call.setOperationName(method);
            // cryptoOperation is declared as xsd:long for the Long argument; order is
            // cryptoOperation then invokingApp, matching the array passed to invoke.
            call.addParameter("cryptoOperation", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            String ns = "urn:jfactory";
            QName qName = new QName(ns, "CertificateAliasInfoSet");
            QName qName1 = new QName(ns, "CertificateAliasInfo");
            QName qName2 = new QName(ns, "ResultInfo");

            // Uses the same cached lookup as the first method, on certificateAliasInfoSetClass.
            Class cls = certificateAliasInfoSetClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertificateAliasInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certificateAliasInfoSetClass = cls;
            }
            Class cls1 = certificateAliasInfoSetClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".CertificateAliasInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certificateAliasInfoSetClass = cls1;
            }
            ser = new InfoSerializerFactory(cls1, qName);

            Class cls2 = certificateAliasInfoSetClass;
            if (cls2 == null) {
                try {
                    cls2 = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "CertificateAliasInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certificateAliasInfoSetClass = cls2;
            }
            deser = new BeanDeserializerFactory(cls2, qName);

            // Registers the set type first; its QName is also the return type set later.
            call.registerTypeMapping(cls, qName, ser, deser);
            // qName1 is registered for certificateAliasInfoClass (cls4), the class its serializer
            // and deserializer below are built from; cls3 is not used in the mapping.
            Class cls3 = appOpeCertAliasInfoClass;
            // The lookup still runs, so if AppOpeCertAliasInfo cannot be loaded, the
            // NoClassDefFoundError reaches the catch and the method returns the error result.
            if (cls3 == null) {
                try {
                    cls3 = Class.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                appOpeCertAliasInfoClass = cls3;
            }
            Class cls4 = certificateAliasInfoClass;
            if (cls4 == null) {
                try {
                    cls4 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".CertificateAliasInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certificateAliasInfoClass = cls4;
            }
            ser = new InfoSerializerFactory(cls4, qName1);
            Class cls5 = certificateAliasInfoClass;
            if (cls5 == null) {
                try {
                    cls5 = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certificateAliasInfoClass = cls5;
            }
            deser = new BeanDeserializerFactory(cls5, qName1);

            // Element type of the alias set, mapped under qName1.
            call.registerTypeMapping(cls4, qName1, ser, deser);

            // ResultInfo comes from the shared cache, so it is loaded by name only if no earlier
            // call has set resultInfoClass.
            Class cls6 = resultInfoClass;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls6;
            }

            Class cls7 = resultInfoClass;
            if (cls7 == null) {
                try {
                    cls7 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls7;
            }
            ser = new InfoSerializerFactory(cls7, qName2);
            Class cls8 = resultInfoClass;
            if (cls8 == null) {
                try {
                    cls8 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls8;
            }
            deser = new BeanDeserializerFactory(cls8, qName2);

            call.registerTypeMapping(cls6, qName2, ser, deser);

            
            // The return type is the set's QName, whose deserializer was registered first above.
            call.setReturnType(qName);
            // The argument array order must follow the addParameter order: cryptoOperation, then
            // invokingApp.
            result = (CertificateAliasInfoSet) call.invoke(
                    new Object[] { cryptoOperation, invokingApp} );

        } catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentPM", method, "Error durante la invocacion: " +
                t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // The error code differs from the other two methods, so callers can tell which
            // operation failed.
            result.setResultInfo(new ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
        }

        // Reached on both paths, since the catch neither returns nor rethrows.
        log.writeTrace(20, "SecurityAgentPM", method, "Saliendo de " + method);
        return result;
    }


    /** Metodo que se conecta con el PolicyManager. */
    public static LdapAttributeInfoSet getValidLdapSearchAliasesS(Long certTypeId,
            String invokingApp)
    {
        Call   call   = null;
        String method = "getValidLdapSearchAliasesS";
        InfoSerializerFactory   ser;
        BeanDeserializerFactory deser;

        // Created up front for the same reason as in the other methods: the catch needs an object
        // to attach the error ResultInfo to.
        LdapAttributeInfoSet result = new LdapAttributeInfoSet();
        log.writeTrace(20, "SecurityAgentPM", method, "Entrando en " + method);

        try {
            String urlString = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            call = createCall();
            URL url = new URL(urlString);
            call.setTargetEndpointAddress(url);
            call.setOperationName(method);
            // certTypeId goes as xsd:long; the order certTypeId, invokingApp must match the invoke
            // array.
            call.addParameter("certTypeId", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            String ns = "urn:jfactory";
            // Unlike the other two methods, qName here names the element type and qName1 names the
            // set, so the return type below uses qName1.
            QName qName = new QName(ns, "LdapAttributeInfo");
            QName qName1 = new QName(ns, "LdapAttributeInfoSet");
            QName qName2 = new QName(ns, "ResultInfo");

            // qName is registered for ldapAttributeInfoClass (cls1), the class its serializer and
            // deserializer are built from; cls is not used in the mapping.
            Class cls = algorithmInfoClass;
            // This lookup still runs: if AlgorithmInfo cannot be loaded, the NoClassDefFoundError
            // ends the call with the error result.
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.policymanager.sa." +
                            "AlgorithmInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                algorithmInfoClass = cls;
            }

            Class cls1 = ldapAttributeInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".LdapAttributeInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ldapAttributeInfoClass = cls1;
            }
            ser = new InfoSerializerFactory(cls1, qName);
            Class cls2 = ldapAttributeInfoClass;
            if (cls2 == null) {
                try {
                    cls2 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".LdapAttributeInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ldapAttributeInfoClass = cls2;
            }
            deser = new BeanDeserializerFactory(cls2, qName);

            // Element type registered under qName (LdapAttributeInfo).
            call.registerTypeMapping(cls1, qName, ser, deser);

            // The set class is looked up three times; all three find the same cached Class, so the
            // mapping and its factories agree.
            Class cls3 = ldapAttributeInfoSetClass;
            if (cls3 == null) {
                try {
                    cls3 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".LdapAttributeInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ldapAttributeInfoSetClass = cls3;
            }

            Class cls4 = ldapAttributeInfoSetClass;
            if (cls4 == null) {
                try {
                    cls4 = Class.forName("com.quarenia.asf.policymanager.sa" +
                            ".LdapAttributeInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ldapAttributeInfoSetClass = cls4;
            }
            ser = new InfoSerializerFactory(cls4, qName1);
            Class cls5 = ldapAttributeInfoSetClass;
            if (cls5 == null) {
                try {
                    cls5 = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ldapAttributeInfoSetClass = cls5;
            }
            deser = new BeanDeserializerFactory(cls5, qName1);

            // Set type registered under qName1, the same QName given to setReturnType.
            call.registerTypeMapping(cls3, qName1, ser, deser);

            // ResultInfo mapping shared with the other methods through resultInfoClass.
            Class cls6 = resultInfoClass;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls6;
            }

            Class cls7 = resultInfoClass;
            if (cls7 == null) {
                try {
                    cls7 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls7;
            }
            ser = new InfoSerializerFactory(cls7, qName2);
            Class cls8 = resultInfoClass;
            if (cls8 == null) {
                try {
                    cls8 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls8;
            }
            deser = new BeanDeserializerFactory(cls8, qName2);

            call.registerTypeMapping(cls6, qName2, ser, deser);

            // Reads the response as LdapAttributeInfoSet; passing qName here instead would select
            // the element deserializer.
            call.setReturnType(qName1);
            // A wrong response type makes the cast throw inside the try, and the method returns
            // the error result; a null response is returned as null.
            result = (LdapAttributeInfoSet) call.invoke(
                    new Object[] { certTypeId, invokingApp} );

        } catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentPM", method, "Error durante la invocacion: " +
                t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // Error code for this operation, attached to the still-empty set.
            result.setResultInfo(new ResultInfo(true, "SA_GLS_ERI", "Se produjo un error durante la invocacion."));
        }

        // Logged on both success and failure before the result is returned.
        log.writeTrace(20, "SecurityAgentPM", method, "Saliendo de " + method);
        return result;
    }
    

    /**
     * Cached Class objects for the bean types; a method reads a field and, if it is null, loads
     * the class by name and stores it, so later calls from any of the methods skip Class.forName.
     */
    public static Class restrictionInfoClass = null;
    public static Class resultInfoClass = null;
    public static Class certAppOperationRestrictionsEncInfoSetClass = null;
    public static Class certAppOperationRestrictionsEncInfoClass = null;
    public static Class certTypeEncInfoClass = null;
    public static Class certificateAliasInfoSetClass = null;
    public static Class appOpeCertAliasInfoClass = null;
    public static Class certificateAliasInfoClass = null;
    public static Class algorithmInfoClass = null;
    public static Class ldapAttributeInfoClass = null;
    public static Class ldapAttributeInfoSetClass = null;
    public static Class certTypeRevocationCheckMethodInfoSetClass = null;
    public static Class methodAdditionalDataInfoClass = null;
    public static Class bindingClass = null;

}
