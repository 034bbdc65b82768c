/*
 * Static client methods that call four remote operations on a signature server through Apache Axis
 * SOAP calls and hand back the server's result beans. Each method follows the same sequence: it
 * reads the endpoint URL from a property, gets a Call from createCall, registers a serializer and
 * deserializer for each result type under the urn:jfactory namespace, declares the input
 * parameters, sets the return type and invokes. The Class objects for those result types are
 * loaded once and kept in the public static fields, which every method shares. Any Throwable
 * raised along the way is logged and turned into an error ResultInfo carrying a code specific to
 * the method, so no exception reaches the caller.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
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

public class SecurityAgentSS implements Serializable {
    /**
     * One logger shared by every method, used for entry and exit traces and for the error trace
     * with its stack.
     */
    private static Log log = LogProvider.getLog();

    // Used to cache related type class
    public static Class resultSignInfoClass = null;
    /**
     * Null until a method first needs the class, then set by Class.forName and reused by later
     * calls. The fields are public and not final, so code elsewhere can set one back to null; the
     * next call then simply loads the class again.
     */
    public static Class resultInfoClass = null;
    public static Class resultHashInfoClass = null;
    public static Class resultFinalDocumentInfoClass = null;

    /**
     * Sends data as hexBinary along with objectSigned, type, id and invokingApp, and returns the
     * server's ResultInfo. If invoke returns null, that null is cast and returned as it is. If
     * anything fails, the method returns a fresh ResultInfo flagged as an error with code
     * SA_CSD_ERI.
     */
    static public ResultInfo checkSignedDataS(byte[] data,
                                              String objectSigned,
                                              Integer type,
                                              String id,
                                              String invokingApp) {
        ResultInfo ri = new ResultInfo();
        log.writeTrace(20, "SecurityAgentSS", "checkSignedDataS", "Entrando en checkSignedDataS.");
        try {

            // The endpoint is looked up on every call and not kept in a field. If the property is
            // missing or malformed, the URL constructor throws, and the catch block turns that
            // into the error result.
            String T_endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(T_endpoint));
            call.setOperationName("checkSignedDataS");
            QName qname = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            // A failed load becomes NoClassDefFoundError. That is an Error, not an Exception, but
            // the catch of Throwable below still catches it, so the method still returns an error
            // result.
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(
                            ex.getMessage());
                }
                resultInfoClass = cls;
            }
            // cls1 keeps the class for the serializer factory while cls is read back from the
            // field. Because the first block has already set the field, the second and third
            // checks find it non-null, and all three variables end up holding the same Class.
            Class cls1 = cls;
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(
                            ex.getMessage());
                }
                resultInfoClass = cls;
            }
            InfoSerializerFactory isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(
                            ex.getMessage());
                }
                resultInfoClass = cls1;
            }
            BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls1, qname);
            // Links the Java class to the XML type name. Outgoing values go through
            // InfoSerializerFactory, and the reply is rebuilt as a bean by
            // BeanDeserializerFactory.
            call.registerTypeMapping(cls, qname, isf, bdf);
            // The parameters are declared in the same order as the Object array passed to invoke.
            // The SOAP message pairs them by position, so the two lists must be changed together.
            call.addParameter("data", XMLType.XSD_HEXBIN, ParameterMode.IN);
            call.addParameter("objectSigned", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("type", XMLType.XSD_INT, ParameterMode.IN);
            call.addParameter("id", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // The reply is decoded as the ResultInfo type mapped above. This only works because
            // the mapping is registered before invoke.
            call.setReturnType(qname);
            ri = (ResultInfo) call.invoke(new Object[]{data, objectSigned, type, id, invokingApp});
        } catch (Throwable allErrors) {
            log.writeTrace(10,
                           "SecurityAgentSS",
                           "checkSignedDataS",
                           "Error durante la invocacion: " + allErrors.getMessage() + Log.LS + JFactoryException.getStackTrace(allErrors));
            // On failure, the ResultInfo built at the start is discarded and replaced by this
            // error result.
            ri = new ResultInfo(true,
                                "SA_CSD_ERI",
                                "Se produjo un error durante la invocacion.");
        }
        log.writeTrace(20, "SecurityAgentSS", "checkSignedDataS", "Saliendo de checkSignedDataS.");
        return ri;
    }

    /**
     * Sends data as hexBinary with the name of the hash algorithm, and returns a ResultHashInfo.
     * On failure, it returns the instance created at the start with an error ResultInfo set inside
     * it, code SA_HAS_ERI.
     */
    static public ResultHashInfo hashS(byte[] data,
                                       String hashAlgorithm,
                                       String invokingApp) {
        ResultHashInfo ri = new ResultHashInfo();
        log.writeTrace(20, "SecurityAgentSS", "hashS", "Entrando en hashS.");
        try {
            String T_endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(T_endpoint));
            call.setOperationName("hashS");

            // ResultHashInfo holds a ResultInfo (see setResultInfo in the catch block), so the
            // nested type is mapped first, before the outer reply type.
            QName qname = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            Class cls1 = cls;
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            InfoSerializerFactory isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls1;
            }
            BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls1, qname);
            call.registerTypeMapping(cls, qname, isf, bdf);

            // qname is reassigned here, and the same variable is later passed to setReturnType.
            // Because of this order, the declared return type is ResultHashInfo and not the
            // ResultInfo mapped above.
            qname = new QName("urn:jfactory", "ResultHashInfo");
            cls = resultHashInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.signatureserver.sa.ResultHashInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultHashInfoClass = cls;
            }
            // The same three-step lookup as for ResultInfo, now against resultHashInfoClass. Only
            // the first check can trigger Class.forName.
            cls1 = cls;
            cls = resultHashInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.signatureserver.sa.ResultHashInfo");
                } catch (ClassNotFoundException ex1) {
                    throw new NoClassDefFoundError(ex1.getMessage());
                }
                resultHashInfoClass = cls;
            }
            isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultHashInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultHashInfo");
                } catch (ClassNotFoundException ex2) {
                    throw new NoClassDefFoundError(ex2.getMessage());
                }
                resultHashInfoClass = cls1;
            }
            bdf = new BeanDeserializerFactory(cls1, qname);
            call.registerTypeMapping(cls, qname, isf, bdf);

            call.addParameter("data", XMLType.XSD_HEXBIN, ParameterMode.IN);
            call.addParameter("hashAlgorithm", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qname);
            // If invoke throws, or the cast fails, ri is never reassigned. The catch block
            // therefore still has the non-null instance from the start to set the error on.
            ri = (ResultHashInfo) call.invoke(new Object[]{data, hashAlgorithm, invokingApp});
        } catch (Throwable allErrors) {
            log.writeTrace(10,
                           "SecurityAgentSS",
                           "hashS",
                           "Error durante la invocacion: " + allErrors.getMessage() + Log.LS + JFactoryException.getStackTrace(allErrors));
            // Unlike checkSignedDataS, this keeps the existing result object and only sets its
            // nested ResultInfo. Callers should therefore read the error flag from that nested
            // object.
            ri.setResultInfo(new ResultInfo(true, "SA_HAS_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentSS", "hashS", "Saliendo de hashS.");
        return ri;
    }


    /**
     * Sends the signed data as a string with a Long type code, and returns a
     * ResultFinalDocumentInfo. On failure, it returns the instance created at the start with an
     * error ResultInfo set inside it, code SA_GFD_ERI.
     */
    static public ResultFinalDocumentInfo getFinalDocumentS(String signedData,
                                                            Long signedDataType,
                                                            String invokingApp) {
        ResultFinalDocumentInfo ri = new ResultFinalDocumentInfo();

        log.writeTrace(20, "SecurityAgentSS", "getFinalDocumentS", "Entrando en getFinalDocumentS.");
        try {
            String T_endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(T_endpoint));
            call.setOperationName("getFinalDocumentS");

            // The nested ResultInfo is mapped first, for the same reason as in hashS, since
            // ResultFinalDocumentInfo also has a setResultInfo.
            QName qname = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            Class cls1 = cls;
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            InfoSerializerFactory isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls1;
            }
            BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls1, qname);
            call.registerTypeMapping(cls, qname, isf, bdf);

            // After this reassignment, qname names ResultFinalDocumentInfo. That name is the one
            // used both for the second type mapping and for the return type set below.
            qname = new QName("urn:jfactory", "ResultFinalDocumentInfo");
            cls = resultFinalDocumentInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                resultFinalDocumentInfoClass = cls;
            }
            // The same three-step lookup, now against resultFinalDocumentInfoClass. Once the field
            // has been set, cls and cls1 both refer to that cached Class.
            cls1 = cls;
            cls = resultFinalDocumentInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex3) {
                    throw new NoClassDefFoundError(ex3.getMessage());
                }
                resultFinalDocumentInfoClass = cls;
            }
            isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultFinalDocumentInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex4) {
                    throw new NoClassDefFoundError(ex4.getMessage());
                }
                resultFinalDocumentInfoClass = cls1;
            }
            bdf = new BeanDeserializerFactory(cls1, qname);
            call.registerTypeMapping(cls, qname, isf, bdf);

            call.addParameter("signedData", XMLType.XSD_STRING, ParameterMode.IN);
            // signedDataType is declared as xsd:long to match the Long wrapper in the argument
            // array.
            call.addParameter("signedDataType", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qname);
            // A failed invoke leaves ri as the instance created at the start, which the catch
            // block fills in with the error.
            ri = (ResultFinalDocumentInfo) call.invoke(new Object[]{signedData, signedDataType, invokingApp});
        } catch (Throwable allErrors) {
            log.writeTrace(10, "SecurityAgentSS",
                           "getFinalDocumentS",
                           "Error durante la invocacion: " + allErrors.getMessage() + Log.LS + JFactoryException.getStackTrace(allErrors));
            // Error code SA_GFD_ERI marks a failure in this operation, set on the nested
            // ResultInfo of the retained result object.
            ri.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentSS", "getFinalDocumentS", "Saliendo de getFinalDocumentS.");
        return ri;
    }

    /**
     * Asks the server to add an archive time stamp to the document with the given id. It returns
     * the server's ResultInfo, or on failure a new error ResultInfo with code SA_AAST_ERI.
     */
    static public ResultInfo addArchiveTimeStampS(long documentId,
                                                  String invokingApp) {
        ResultInfo ri = new ResultInfo();
        log.writeTrace(20, "SecurityAgentSS", "addArchiveTimeStampS", "Entrando en addArchiveTimeStampS.");
        try {
            String T_endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(T_endpoint));
            call.setOperationName("addArchiveTimeStampS");
            // Only ResultInfo is mapped here, because the reply is a plain ResultInfo with no
            // outer wrapper type.
            QName qname = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            Class cls1 = cls;
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            InfoSerializerFactory isf = new InfoSerializerFactory(cls1, qname);
            cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                    cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls1;
            }
            BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls1, qname);
            call.registerTypeMapping(cls, qname, isf, bdf);

            // documentId is declared as xsd:long to match the Long built from the primitive in the
            // argument array.
            call.addParameter("documentId", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qname);
            // invoke takes an Object array, so the primitive long is boxed explicitly. The
            // position of each value must match the addParameter order above.
            ri = (ResultInfo) call.invoke(new Object[]{new Long(documentId), invokingApp});
        } catch (Throwable allErrors) {
            log.writeTrace(10,
                           "SecurityAgentSS",
                           "addArchiveTimeStampS",
                           "Error durante la invocacion: " + allErrors.getMessage() + Log.LS + JFactoryException.getStackTrace(allErrors));
            // As in checkSignedDataS, the initial ResultInfo is replaced by a new error result
            // rather than modified.
            ri = new ResultInfo(true,
                                "SA_AAST_ERI",
                                "Se produjo un error durante la invocacion.");
        }
        // The exit trace is written on both the success path and the error path, because the catch
        // block never returns or rethrows.
        log.writeTrace(20, "SecurityAgentSS", "addArchiveTimeStampS", "Saliendo de addArchiveTimeStampS.");
        return ri;
    }
}
