/*
 * Client that forwards timestamp and certificate requests to a remote SOAP service through Apache
 * Axis and returns the service's reply objects. Each public method follows the same path: build a
 * Call with the inherited createCall(properties), aim it at tsaUrl, name the remote operation,
 * register bean type mappings in the "urn:jfactory" namespace, declare the parameters and return
 * type, then invoke with the arguments in the declared order. The two fields set by the
 * constructors, properties and tsaUrl, are shared by every call. Invocation failures are logged
 * and turned into an error ResultInfo, except in timeStampS, which returns null.
 * isCertificateRawValidS only Base64-encodes a certificate and delegates to isCertificateValidS.
 */
package com.quarenia.asf.securityagent;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Esta clase permite invocar la logica de negocio del agente de seguridad.
 * 
 */
public class SecurityAgentTCInstantiable extends SecurityAgentInstantiable {
    /**
     * Fixed version id used by Java serialization for instances of this class.
     */
    private static final long serialVersionUID = 1;
    /**
     * Log que se utilizara para generar todas las trazas de la clase.
     */
    private static Log log = null;

    /**
     * Propiedades del agente.
     */
    private SecurityAgentProperties properties = null;


    /**
     * Estatica para inicializar parametros de log
     */
    static {
        // The shared static log is built from the agent properties through Util. Any Throwable
        // there, such as a properties read failure, falls back to a default LogFactory log so that
        // class loading can still go on and the methods below always have a log to trace to.
        try {
            log = new Util(new SecurityAgentProperties()).getLog();
        }
        catch (Throwable e) {
            // Fallback log, independent of the properties file.
            log = new jfactory.util.LogFactory().createLog();
        }
    }
    /**
     * TSA URL
     */
     private URL tsaUrl;
    
    /**
     * Constructor por defecto. Se obtienen todas las propiedades desde el
     * archivo de propiedades.
     *
     */
    public SecurityAgentTCInstantiable() {
        // Las excepciones se propagan sin declararlas
        try {
            // A failure loading the properties is replaced by a new Exception with no message or
            // cause, so the outer catch rethrows that new Exception rather than the original
            // Throwable.
            try {
                properties = new SecurityAgentProperties();
            }
            catch (Throwable e) {
                throw new Exception();
            }
            // The service endpoint comes only from this property; a value that is not a
            // well-formed URL makes new URL throw MalformedURLException, which the outer catch
            // rethrows to the caller.
            String sUrl=properties.getProperty("com.quarenia.asf.securityagent.tsaclient.url");
            tsaUrl=new URL(sUrl);
        }
        catch (Throwable e) {
            // sneakyThrow lets checked exceptions escape a constructor that declares none; it
            // never returns normally, so the throw keyword is only there to satisfy the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Constructor de la clase seguridad agente.
     *
     * @param TSArequest A URL que se utilizara para el TSA
     *
     */
    public SecurityAgentTCInstantiable(URL TSArequest) {
        // The URL is stored as given, with no check, and every later call uses it as its endpoint.
        tsaUrl=TSArequest;
        try {
            // Properties are still loaded here because each method passes them to createCall.
            properties = new SecurityAgentProperties();

        }
        catch (Throwable e) {
            // A properties failure is only logged at level 10, the error level used throughout
            // this class, so the object is still built and properties stays null for the later
            // createCall calls.
            log.writeTrace(10, "SecurityAgentTCInstanciable",
                    "SecurityAgentTCInstantiable",
                    "Se produjo un error al generar las propiedades:" + e.getMessage());
        }
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de implementacion.
     *
     * @param parameterInfo Objeto con todos los parametros del timestamp.
     * @param invokingApp La aplicacion que invoca al metodo.
     *
     * @return Devuelve un objeto ResultSignWithTimeStampInfo con la firma
     *         con timestamp o con un error en caso de fallar.
     */
    public com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo addTimeStampToSignS(
        com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo parameterInfo,
        java.lang.String invokingApp) {
        // The result is created before the try so the catch block always has an object to attach
        // the error ResultInfo to.
        com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo resultado = null;
        resultado = new com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo();
        
        final String cMethodName = "addTimeStampToSign";
        log.writeTrace(30, "SecurityAgentTCInstanciable",
                       cMethodName, "Entrando en " + cMethodName);
        // A preset ResultInfo with code TC_ATSTS_SNI; on success the whole object is replaced by
        // the remote reply, and on failure this ResultInfo is overwritten with TC_ATSTS_ERI.
        resultado.setResultInfo(new ResultInfo(true, "TC_ATSTS_SNI","Still not implemented in the current version"));

        try {
        	
        	
            // A new Call is built for every request; nothing about the call is cached between
            // methods.
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
          log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
      			"Url Destino: \"" + tsaUrl + "\".");

            // The operation name must match the one exposed by the remote service, since Axis
            // sends it as the SOAP operation.
            call.setOperationName("addTimeStampToSignS");
            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsTSTInfo");
            // Each block pairs a Java class with its XML type name: InfoSerializerFactory writes
            // instances out and BeanDeserializerFactory rebuilds them from the reply.
            beanCls = ParamsTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            // Without this mapping Axis could not serialize or deserialize objects of this class
            // under this type name for this call.
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            typeQName = new QName("urn:jfactory", "ParamsAddTimeStampToSignInfo");
            // The type of the actual argument sent, matching the first parameter declared below.
            beanCls = ParamsAddTimeStampToSignInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsAddTimeStampToSignInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultResponseTSTInfo");
            beanCls = ResultResponseTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultResponseTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            typeQName = new QName("urn:jfactory", "ResultSignWithTimeStampInfo");
            // Registered so the reply declared by setReturnType can be rebuilt as
            // ResultSignWithTimeStampInfo before the cast below.
            beanCls = ResultSignWithTimeStampInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultSignWithTimeStampInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            //Result interno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            // ResultInfo is registered because result objects carry one, as the setResultInfo
            // calls in this class show, so it must be mapped as well.
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            // Parameters are declared in the same order as the Object array passed to invoke;
            // changing one order without the other sends values under the wrong names.
            call.addParameter("paramsAddTimeStampToSignInfo", new QName("urn:jfactory", "ParamsAddTimeStampToSignInfo"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // The return type tells Axis which registered mapping to use for the reply.
            call.setReturnType(new QName("urn:jfactory", "ResultSignWithTimeStampInfo"));
            
            // A reply of another type fails the cast with ClassCastException, which the catch
            // below handles like any other invocation failure.
            resultado = (com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo) call.invoke(
            		new Object[]{ parameterInfo, invokingApp });
        }
        catch (java.lang.Throwable e) {
        	// Any Throwable, including failures in createCall, network errors or a bad cast, ends
        	// here and sets error code TC_ATSTS_ERI on the pre-built object.
        	resultado.setResultInfo(new ResultInfo(true, "TC_ATSTS_ERI",
                    "Se ha producido un error durante la invocacion"));
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Se ha producido un error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
        }

        // The catch does not return, so the exit trace is written on both the success and the
        // error path.
        log.writeTrace(30, "SecurityAgentTCInstanciable", cMethodName,
                       "Saliendo de " + cMethodName);
        return resultado;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de implementacion.
     *
     * @param parameterTST Parametros de verificacion del timestamp.
     * @param invokingApp La aplicacion que invoca al metodo.
     *
     * @return Devuelve un objeto ResultVerifyInfoTST con el resultado del proceso.
     */
    public com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST checkTimeStampTokenS(
        com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST parameterTST,
        java.lang.String invokingApp) {
        // Created up front so the catch block has an object to attach SA_CTS_ERI to.
        com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST result = null;
        result = new com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST();

        final String cMethodName = "checkTimeStampTokenS";
        log.writeTrace(20, "SecurityAgentTC", cMethodName,
                "Entrando en " + cMethodName + ".");

        try {
        	
            // Same setup as the other methods: a fresh Call aimed at the shared tsaUrl.
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
   		log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
  			"Url Destino: \"" + tsaUrl + "\".");
            // Remote operation invoked for token verification.
            call.setOperationName("checkTimeStampTokenS");

            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultVerifyInfoTST");
            // Reply type mapping; it must match the return type declared below for the cast to
            // succeed.
            beanCls = ResultVerifyInfoTST.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultVerifyInfoTST.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsVerifyInfoTST");
            // Mapping for the verification parameters, the first argument sent.
            beanCls = ParamsVerifyInfoTST.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsVerifyInfoTST.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            //Result interno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            // ResultInfo nested in the reply, so it needs its own mapping too.
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            // The first parameter is sent under the name "params", unlike the other methods, and
            // the remote operation receives it under that name.
            call.addParameter("params", new QName("urn:jfactory", "ParamsVerifyInfoTST"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(new QName("urn:jfactory", "ResultVerifyInfoTST"));
            
            // The arguments follow the order declared above: verification parameters, then the
            // invoking application.
            result = (com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST)
                     call.invoke(new Object[] {parameterTST, invokingApp});

        }
        catch (java.lang.Throwable e) {
            // Errors are logged with the full stack trace before the error result is built.
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // Error code SA_CTS_ERI identifies a failed verification call; the rest of the
            // pre-built result stays as constructed.
            result.setResultInfo(new ResultInfo(true, "SA_CTS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                "Saliendo de " + cMethodName + ".");

        return result;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de implementacion.
     *
     * @param parameterTST Objeto con los parametros del que se tomara el timestamp.
     * @param invokingApp Aplicaciona que invoca al modulo.
     */
    public com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo getTimeS(
        com.quarenia.asf.policymanager.sa.ParamsTSTInfo parameterTST,
        java.lang.String invokingApp) {
        // Pre-built so the catch can mark it with SA_GTS_ERI.
        com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo result = null;
        result = new com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo();

        final String cMethodName = "getTimeS";
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                "Entrando en " + cMethodName + ".");

        try {
        	 
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
   		log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
  			"Url Destino: \"" + tsaUrl + "\".");
            // Remote operation name for obtaining the time.
            call.setOperationName("getTimeS");
            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultResponseTSTInfo");
            // Return, parameter and nested ResultInfo mappings are the same three used by
            // submitRequestS and timeStampS.
            beanCls = ResultResponseTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultResponseTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsTSTInfo");
            beanCls = ParamsTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Result interno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            // Arguments are sent as paramsTSTInfo then invokingApp, matching the invoke array
            // order.
            call.addParameter("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(new QName("urn:jfactory", "ResultResponseTSTInfo"));
            // The remote reply replaces the pre-built object on success.
            result = (com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo)
                     call.invoke(new Object[] {parameterTST, invokingApp});

        }
        catch (java.lang.Throwable e) {
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // On failure the caller receives the pre-built result carrying error code SA_GTS_ERI.
            result.setResultInfo(new ResultInfo(true, "SA_GTS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                "Saliendo de " + cMethodName + ".");

        return result;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de impl.
     *
     * @param x509 Certificado que se desea verificar.
     * @param tstInfo Informacion para generar el timestamp.
     * @param invokingApp Aplicacion que invoca al modulo.
     */
    public ResultInfo isCertificateRawValidS(
        java.security.cert.X509Certificate x509, ParamsTSTInfo tstInfo,
        java.lang.String invokingApp) {
        // Returned bare, with no container object; on both early and normal paths it is either a
        // fresh error ResultInfo or the result of isCertificateValidS.
        ResultInfo result = null;
        final String cMethodName = "isCertificateRawValidS";
        String b64 = null;

        //Genero el b64 del certificado.
            try {
            // getEncoded returns the certificate's encoded bytes, which are turned into Base64
            // text because isCertificateValidS sends the certificate as an XSD string; a null x509
            // throws NullPointerException, caught below.
            b64 = com.quarenia.tbsutil.util.BASE64Encoder.encode(x509.getEncoded());
        }
        catch (Throwable e) {
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error obteniendo el BASE64 del certificado: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // Uses the same code SA_ICV_ERI as an invocation failure in isCertificateValidS, so
            // callers can tell the two cases apart only by the message text.
            result = new ResultInfo(true, "SA_ICV_ERI",
                                    "Se produjo un error obteniendo el BASE64 del certificado.");
            // Returns early, so no remote call is made when encoding fails.
            return result;
        }

        // All remote work, logging and error handling for the encoded certificate happen in
        // isCertificateValidS.
        result = isCertificateValidS(b64, tstInfo, invokingApp);
        return result;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de impl.
     *
     * @param cert BASE64 del certificado que se desea verificar.
     * @param parameterTST Informacion sobre el timestamp.
     * @param invokingApp Aplicacion que invoca al modulo.
     */
    public ResultInfo isCertificateValidS(
        java.lang.String cert,
        com.quarenia.asf.policymanager.sa.ParamsTSTInfo parameterTST,
        java.lang.String invokingApp) {
        // No pre-built object here: on success the reply itself is returned, on failure a new
        // error ResultInfo.
        ResultInfo result = null;

        final String cMethodName = "isCertificateValidS";
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                       "Entrando en " + cMethodName + ".");

        try {
        	 
        	 
            // Same Call setup and shared endpoint as the other methods.
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
   		log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
  			"Url Destino: \"" + tsaUrl + "\".");
            // Remote operation that checks a Base64 certificate.
            call.setOperationName("isCertificateValidS");
            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsTSTInfo");
            // Only two mappings are needed, since the only bean argument is ParamsTSTInfo and the
            // reply is a plain ResultInfo.
            beanCls = ParamsTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);
            
            // Three parameters in order: the certificate as an XSD string, the timestamp
            // parameters, and the invoking application.
            call.addParameter("cert", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            
            // Unlike the other methods, no return type is set; the reply is cast straight to
            // ResultInfo, and a failed cast is handled by the catch below.
            result = (ResultInfo)
                     call.invoke(new Object[] {cert, parameterTST, invokingApp});
        }
        catch (java.lang.Throwable e) {
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // A new error ResultInfo with code SA_ICV_ERI replaces whatever result held.
            result = new ResultInfo(true, "SA_ICV_ERI",
                                    "Se produjo un error durante la invocacion.");
        }
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                       "Saliendo de " + cMethodName + ".");
        return result;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de impl.
     *
     * @param parameterTST Informacion sobre el timestamp.
     * @param invokingApp Aplicacion que invoca al modulo.
     */
    public com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo submitRequestS(
        com.quarenia.asf.policymanager.sa.ParamsTSTInfo parameterTST,
        java.lang.String
        invokingApp) {
        // Pre-built so the catch can attach SA_SMR_ERI on failure.
        com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo result = null;
        result = new com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo();

        final String cMethodName = "submitRequestS";

        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                "Entrando en " + cMethodName + ".");

        try {
        	 
        	
            // Setup, mappings and signature match getTimeS; only the operation name and error code
            // differ.
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
   		log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
  			"Url Destino: \"" + tsaUrl + "\".");
            // Remote operation name used for submitting a request.
            call.setOperationName("submitRequestS");
            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultResponseTSTInfo");
            // Reply mapping, which must match the return type set below.
            beanCls = ResultResponseTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultResponseTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsTSTInfo");
            // Parameter mapping for the single bean argument.
            beanCls = ParamsTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Result interno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            // Nested ResultInfo mapping for the reply.
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            // Arguments in this order: paramsTSTInfo, then invokingApp.
            call.addParameter("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(new QName("urn:jfactory", "ResultResponseTSTInfo"));
            // On success the remote reply replaces the pre-built object.
            result = (com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo)
                     call.invoke(new Object[] {parameterTST, invokingApp});

        }
        catch (java.lang.Throwable e) {
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // Error code SA_SMR_ERI marks a failed submit; the caller still gets a non-null result
            // on this path.
            result.setResultInfo(new ResultInfo(true, "SA_SMR_ERI",
                    "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                "Saliendo de " + cMethodName + ".");

        return result;
    }

    /**
     * Invoca el metodo de la misma clase. Desde este metodo se invocan a los
     * metodos del modulo de impl.
     *
     * @param parameterTST Informacion sobre el timestamp.
     * @param invokingApp Aplicacion que invoca al modulo.
     */
    public com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo timeStampS(
        com.quarenia.asf.policymanager.sa.ParamsTSTInfo parameterTST,
        java.lang.String
        invokingApp) {
        // Left unassigned until invoke returns, because the failure path returns null instead of
        // an error object.
        com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo result;

        final String cMethodName = "timeStampS";
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                       "Entrando en " + cMethodName);
        try {
        	 
            // Same setup as the other methods: a fresh Call aimed at tsaUrl.
            org.apache.axis.client.Call call = createCall(properties);
            call.setTargetEndpointAddress(tsaUrl);
   		log.writeTrace(30, "SecurityAgentTCInstanciable", "checkTimeStampTokenS",
  			"Url Destino: \"" + tsaUrl + "\".");
            // Remote operation name for the timestamp request.
            call.setOperationName("timeStampS");
            
            java.lang.Class beanCls;
            org.apache.axis.encoding.SerializerFactory beanSF;
            org.apache.axis.encoding.DeserializerFactory beanDF;
            QName typeQName;
            
            //Retorno
            typeQName = new QName("urn:jfactory", "ResultResponseTSTInfo");
            // Reply mapping for ResultResponseTSTInfo, matching the return type set below.
            beanCls = ResultResponseTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultResponseTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Parametros
            typeQName = new QName("urn:jfactory", "ParamsTSTInfo");
            // Parameter mapping for ParamsTSTInfo.
            beanCls = ParamsTSTInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ParamsTSTInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            //Result interno
            typeQName = new QName("urn:jfactory", "ResultInfo");
            // Nested ResultInfo mapping for the reply.
            beanCls = ResultInfo.class;
            beanSF = new InfoSerializerFactory(beanCls, typeQName);
            beanCls = ResultInfo.class;
            beanDF = new BeanDeserializerFactory(beanCls, typeQName);
            call.registerTypeMapping(beanCls, typeQName, beanSF, beanDF);

            // Arguments in this order: paramsTSTInfo, then invokingApp.
            call.addParameter("paramsTSTInfo", new QName("urn:jfactory", "ParamsTSTInfo"), ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(new QName("urn:jfactory", "ResultResponseTSTInfo"));
            // The value returned on success is the remote reply.
            result = (com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo)
                     call.invoke(new Object[] {parameterTST, invokingApp});

        }
        catch (java.lang.Throwable e) {
            // The failure is logged with its stack trace, the only record of the error, since the
            // caller receives no ResultInfo.
            log.writeTrace(10, "SecurityAgentTCInstanciable", cMethodName,
                           "Error durante la invocacion: "
                           + e.getMessage() + Log.LS +
                           JFactoryException.getStackTrace(e));
            // Unlike every other method here, a failure returns null and skips the exit trace, so
            // callers must check for null rather than for an error ResultInfo.
            return null;
        }
        // Reached only after a successful invoke.
        log.writeTrace(20, "SecurityAgentTCInstanciable", cMethodName,
                       "Saliendo de " + cMethodName);
        return result;
    }

    /**
     * Lanza la excepcion recibida sin necesidad de declararla.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, and T is inferred as RuntimeException at the call
        // site, so a checked Throwable is thrown without being declared; the method never returns
        // normally.
        throw (T) thrown;
    }
}
