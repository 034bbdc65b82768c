/*
 * Calls two remote operations on a signature server through Apache Axis SOAP calls, sending files
 * as DIME attachments and returning the server's result objects. Each public static method
 * configures the Call returned by createCall, points it at the URL from a configuration property,
 * registers XML type mappings for the beans it exchanges, declares its parameters in the same
 * order as the argument array, and invokes. The Class objects used for the mappings are resolved
 * with Class.forName on first use and kept in public static fields that both methods share. Any
 * failure is caught and returned as a result whose ResultInfo carries an error flag and code,
 * instead of being thrown. Before building the call, signDIMES validates its parameters through
 * checkSignatureParams and returns early when that check fails.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.util.ThreadLocalCache;

import java.io.Serializable;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Fachada del Security Agent que invoca por web services al Signature Server.
 * Registra los mapeos de tipos de la llamada Axis y envia los archivos como adjuntos DIME.
 */
public class SecurityAgentSS implements Serializable {

    /**
     * Shared logger; both methods trace entry and exit at level 20 and failures at level 10, with
     * the class and method names as the first arguments.
     */
    private static Log log = LogProvider.getLog();
    // Las clases se resuelven una sola vez y quedan en estos campos estaticos
    public static Class paramsSignInfoClass = null;
    /**
     * A null value means the class has not been resolved yet. Each use tests for null, calls
     * Class.forName and stores the result, so setting a field back to null only forces one more
     * lookup.
     */
    public static Class paramsSignXMLInfoClass = null;
    public static Class paramsSignSMIMEInfoClass = null;
    public static Class paramsSignXADESInfoClass = null;
    public static Class paramsSignCADESInfoClass = null;
    /**
     * Resolved in signDIMES, where its QName is also the declared return type of the call.
     */
    public static Class resultSignInfoClass = null;
    /**
     * Registered only in signDIMES; hashDIMES does not map this type.
     */
    public static Class resultVerifyCertInfoClass = null;
    /**
     * Used by both methods, because both result types carry a ResultInfo, so whichever method runs
     * first fills it.
     */
    public static Class resultInfoClass = null;
    /**
     * The DataHandler class and the two JAF factory classes below are passed to
     * registerTypeMapping as Class objects, not factory instances.
     */
    public static Class dataHandlerClass = null;
    public static Class dataHandlerSerializerFactoryClass = null;
    public static Class dataHandlerDeserializerFactoryClass = null;
    /**
     * Resolved and registered only by hashDIMES, as its return type.
     */
    public static Class resultHashInfoClass = null;

    /**
     * <P>
     * Invoca el servicio web <code>signDIMES</code> que firma un archivo
     * </P>
     *
     * @param params           Parametros de firma <code>ParamsSignInfo</code>
     * @param fileToSign       Archivo a firmar <code>String</code>
     * @param pathFromParams   Path del segundo archivo adjunto <code>String</code>
     * @param invokingAppParam el codigo de la aplicacion que llama al servicio web <code>String</code>
     * @return Resultado de la firma ({@link com.quarenia.asf.signatureserver.sa.ResultSignInfo ResultSignInfo})
     */
    public static com.quarenia.asf.signatureserver.sa.ResultSignInfo signDIMES(com.quarenia.asf.signatureserver.sa.ParamsSignInfo params, java.lang.String fileToSign, java.lang.String pathFromParams, java.lang.String invokingAppParam) {
        // Created up front so the catch block has an object to put the error on; a successful
        // invoke replaces it with the server's reply.
        com.quarenia.asf.signatureserver.sa.ResultSignInfo result = new com.quarenia.asf.signatureserver.sa.ResultSignInfo();
        log.writeTrace(20, "SecurityAgentSS", "signDIMES", "Entrando a signDIMES");

        com.quarenia.asf.signatureserver.sa.ParamsSignInfo paramsPre = new com.quarenia.asf.signatureserver.sa.ParamsSignInfo();
        paramsPre.setResultInfo(new jfactory.exchange.ResultInfo(false, "", ""));
        try {

            // The checker reports failure either by returning null or by returning an object whose
            // ResultInfo has the error flag set; both cases are handled before any network work.
            // checkedParams also chooses the parameter QName further down.
            com.quarenia.asf.signatureserver.sa.ParamsSignInfo checkedParams = checkSignatureParams(params);

            // A null check result has no ResultInfo of its own, so a generic SS_SIG_ECP error is
            // built here.
            if (checkedParams == null) {
                log.writeTrace(10, "SignatureServer", "signDIMES", "Error mientras se chequeaban los parametros de firma");
                result.setResultInfo(new jfactory.exchange.ResultInfo(true, "SS_SIG_ECP", "Error mientras se chequeaban los parametros de firma"));
                // Both early-return paths call ThreadLocalCache.actualizeMyCache before leaving.
                // They also skip the exit trace at the end of the method.
                ThreadLocalCache.actualizeMyCache();
                return result;
            } else
                if (checkedParams.getResultInfo().getError()) {
                    log.writeTrace(10, "SignatureServer", "signDIMES", "Error mientras se chequeaban los parametros de firma");
                    result.setResultInfo(checkedParams.getResultInfo());
                    ThreadLocalCache.actualizeMyCache();
                    return result;
                }

            // The endpoint is read from the property on every call. If the property is missing,
            // building the URL fails and the catch block reports SA_SDS_ERI.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            org.apache.axis.client.Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            // Selects DIME encapsulation, so the DataHandler arguments travel as DIME attachments
            // rather than inline in the SOAP body.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            // The operation name has to match the one published by the server.
            call.setOperationName("signDIMES");
            // Seteo sobreescrituras

            javax.xml.namespace.QName qnameREMOTE = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignInfo");
            // Lazy resolution: the cached class is used when present, otherwise it is loaded by
            // name and stored for later calls.
            java.lang.Class cls = paramsSignInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException e) {
                    // The ClassNotFoundException is rethrown as an Error. It still does not leave
                    // the method, because the outer catch on Throwable turns it into an SA_SDS_ERI
                    // result.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignInfoClass = cls;
            }
            // Outgoing values are written by InfoSerializerFactory and replies are read back with
            // the Axis bean deserializer, both bound to the same QName.
            call.registerTypeMapping(
                    cls,
                    qnameREMOTE,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameREMOTE),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameREMOTE));

            // The QName for the XML parameter variant. The same register-if-needed pattern follows
            // for the S/MIME, XAdES and CAdES variants, so any of them can be declared as the
            // params type below.
            javax.xml.namespace.QName qnameBATCH = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignXMLInfo");
            cls = paramsSignXMLInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignXMLInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameBATCH,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameBATCH),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameBATCH));

            javax.xml.namespace.QName qnameBATCHSMIME = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignSMIMEInfo");
            cls = paramsSignSMIMEInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignSMIMEInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameBATCHSMIME,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameBATCHSMIME),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameBATCHSMIME));

            javax.xml.namespace.QName qnameXADES = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignXADESInfo");
            cls = paramsSignXADESInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignXADESInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameXADES,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameXADES),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameXADES));

            javax.xml.namespace.QName qnameCADES = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignCADESInfo");
            cls = paramsSignCADESInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignCADESInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameCADES,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameCADES),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameCADES));

            // ResultInfo is needed because ResultSignInfo holds one (see setResultInfo). Without
            // this mapping the nested value could not be read from the reply.
            javax.xml.namespace.QName qnameResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameResultInfo,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameResultInfo),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameResultInfo));

            // Kept in a variable because it is also passed to setReturnType.
            javax.xml.namespace.QName qnameResultSignInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultSignInfo");

            cls = resultSignInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultSignInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameResultSignInfo,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameResultSignInfo),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameResultSignInfo));


            javax.xml.namespace.QName qnameResultVerifyCertInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultVerifyCertInfo");
            cls = resultVerifyCertInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyCertInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameResultVerifyCertInfo,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameResultVerifyCertInfo),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameResultVerifyCertInfo));

            // DataHandler values use the Axis JAF serializer and deserializer factories, which
            // handle files as attachments.
            javax.xml.namespace.QName qnameDataHandler = new javax.xml.namespace.QName("urn:jfactory", "DataHandler");
            cls = dataHandlerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerClass = cls;
            }
            // The factory classes are cached in the same lazy way as the bean classes.
            java.lang.Class sf = dataHandlerSerializerFactoryClass;
            if (sf == null) {
                try {
                    sf = java.lang.Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerSerializerFactoryClass = sf;
            }
            java.lang.Class df = dataHandlerDeserializerFactoryClass;
            if (df == null) {
                try {
                    df = java.lang.Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerDeserializerFactoryClass = df;
            }
            call.registerTypeMapping(
                    cls,
                    qnameDataHandler,
                    sf,
                    df);

            // The declared QName follows the runtime type of checkedParams and the first matching
            // test wins. For example, a ParamsSignCADESInfo is declared as ParamsSignCADESInfo,
            // and any type not listed falls back to ParamsSignInfo.
            if (checkedParams instanceof com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo) {
                call.addParameter("params", qnameBATCH, javax.xml.rpc.ParameterMode.IN);
            } else if (checkedParams instanceof com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo) {
                call.addParameter("params", qnameBATCHSMIME, javax.xml.rpc.ParameterMode.IN);
            } else if (checkedParams instanceof com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo) {
                call.addParameter("params", qnameXADES, javax.xml.rpc.ParameterMode.IN);
            } else if (checkedParams instanceof com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo) {
                call.addParameter("params", qnameCADES, javax.xml.rpc.ParameterMode.IN);
            } else {
                call.addParameter("params", qnameREMOTE, javax.xml.rpc.ParameterMode.IN);
            }


            // The attachment is built only for a non-null, non-empty path. With fileToSign equal
            // to "", dh stays null but is still declared and sent as the dh argument.
            DataHandler dh = null;
            if (fileToSign != null && !"".equals(fileToSign)) {
                FileDataSource fds = new FileDataSource(fileToSign);
                dh = new DataHandler(fds);
            }
            DataHandler dh1 = null;
            // The second attachment follows the same rule, so either file may be left out
            // independently.
            if (pathFromParams != null && !"".equals(pathFromParams)) {
                FileDataSource fds = new FileDataSource(pathFromParams);
                dh1 = new DataHandler(fds);
            }
            // The order of these addParameter calls (params, dh, dh1, invokingApp) must match the
            // order of the Object array passed to invoke.
            call.addParameter("dh", qnameDataHandler, javax.xml.rpc.ParameterMode.IN);
            call.addParameter("dh1", qnameDataHandler, javax.xml.rpc.ParameterMode.IN);

            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            // Without a declared return type Axis would not know to deserialize the reply as
            // ResultSignInfo.
            call.setReturnType(qnameResultSignInfo);


            // If the reply has some other type, the ClassCastException is caught below like any
            // other failure.
            result = (com.quarenia.asf.signatureserver.sa.ResultSignInfo) call.invoke(new java.lang.Object[]{params, dh, dh1, invokingAppParam});


        } catch (Throwable e) {
            // The full message and stack trace go only to the log; the caller gets a fixed code
            // and text.
            log.writeTrace(10, "SecurityAgentSS", "signDIMES", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // The error is set on the object created at the start, because result is reassigned
            // only after invoke succeeds.
            result.setResultInfo(new jfactory.exchange.ResultInfo(
                    true,
                    "SA_SDS_ERI",
                    "Se produjo un error durante la invocacion."
            ));
        }
        // Logged on both the success and the caught-error paths.
        log.writeTrace(20, "SecurityAgentSS", "signDIMES", "Saliendo de signDIMES.");


        return result;
    }

    /**
     * <P>
     * Invoca el servicio web <code>hashDIMES</code> que obtiene el hash de un archivo
     * </P>
     *
     * @param sourcePath       Path del archivo a aplicar el hash <code>String</code>
     * @param algorithm        Algoritmo utilizado para obtener el hash <code>String</code>
     * @param invokingAppParam el codigo de la aplicacion que llama al servicio web <code>String</code>
     * @return Resultado del hash ({@link com.quarenia.asf.signatureserver.sa.ResultHashInfo ResultHashInfo})
     */
    public static com.quarenia.asf.signatureserver.sa.ResultHashInfo hashDIMES(java.lang.String sourcePath, java.lang.String algorithm, java.lang.String invokingAppParam) {
        // Same pattern as signDIMES: the object exists before the try so the catch can mark it as
        // failed.
        com.quarenia.asf.signatureserver.sa.ResultHashInfo result = new com.quarenia.asf.signatureserver.sa.ResultHashInfo();
        log.writeTrace(20, "SecurityAgentSS", "hashDIMES", "Entrando a hashDIMES");

        try {

            // Reads the same property as signDIMES, so both operations target the same server.
            String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            org.apache.axis.client.Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            // DIME encapsulation again, so the file is sent as an attachment.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("hashDIMES");

            // Seteo sobreescrituras

            javax.xml.namespace.QName qnameResultInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
            // Reuses resultInfoClass if either method has already resolved it. ResultHashInfo also
            // holds a ResultInfo, which is why it is registered here.
            java.lang.Class cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameResultInfo,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameResultInfo),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameResultInfo));

            javax.xml.namespace.QName qnameResultHashInfo = new javax.xml.namespace.QName("urn:jfactory", "ResultHashInfo");

            // resultHashInfoClass is resolved only here, since no other operation returns this
            // type.
            cls = resultHashInfoClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("com.quarenia.asf.signatureserver.sa.ResultHashInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultHashInfoClass = cls;
            }
            call.registerTypeMapping(
                    cls,
                    qnameResultHashInfo,
                    new com.quarenia.asf.util.InfoSerializerFactory(cls, qnameResultHashInfo),
                    new org.apache.axis.encoding.ser.BeanDeserializerFactory(cls, qnameResultHashInfo));


            // Same DataHandler registration as signDIMES, sharing the cached class and factory
            // fields.
            javax.xml.namespace.QName qnameDataHandler = new javax.xml.namespace.QName("urn:jfactory", "DataHandler");
            cls = dataHandlerClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerClass = cls;
            }
            java.lang.Class sf = dataHandlerSerializerFactoryClass;
            if (sf == null) {
                try {
                    sf = java.lang.Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerSerializerFactoryClass = sf;
            }
            java.lang.Class df = dataHandlerDeserializerFactoryClass;
            if (df == null) {
                try {
                    df = java.lang.Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                dataHandlerDeserializerFactoryClass = df;
            }
            call.registerTypeMapping(
                    cls,
                    qnameDataHandler,
                    sf,
                    df);

            // Unlike the optional attachments in signDIMES, this file is always attached. A null
            // path makes the FileDataSource constructor throw, and the catch turns that into
            // SA_HDS_ERI. A path to a missing file fails only when the attachment is read during
            // invoke.
            FileDataSource fds = new FileDataSource(sourcePath);
            DataHandler dh = new DataHandler(fds);
            // Parameter order dh, hashAlgorithm, invokingApp matches the argument array passed to
            // invoke.
            call.addParameter("dh", qnameDataHandler, javax.xml.rpc.ParameterMode.IN);
            call.addParameter("hashAlgorithm", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            call.setReturnType(qnameResultHashInfo);

            // The algorithm name is sent as a plain string and is not checked here; the server
            // decides whether it is valid.
            result = (com.quarenia.asf.signatureserver.sa.ResultHashInfo) call.invoke(new java.lang.Object[]{dh, algorithm, invokingAppParam});


        } catch (Throwable e) {
            // Any failure, including class lookup, URL building or the remote call, ends here and
            // is logged with its stack trace.
            log.writeTrace(10, "SecurityAgentSS", "hashDIMES", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // SA_HDS_ERI is the code for hashDIMES failures, kept separate from SA_SDS_ERI so
            // callers can tell which operation failed.
            result.setResultInfo(new jfactory.exchange.ResultInfo(
                    true,
                    "SA_HDS_ERI",
                    "Se produjo un error durante la invocacion."
            ));
        }
        // Written after both success and caught errors, since this method has no early return.
        log.writeTrace(20, "SecurityAgentSS", "hashDIMES", "Saliendo de hashS.");


        return result;
    }

}
