/*
 * Calls four operations of a remote encryption web service over SOAP with Apache Axis and returns
 * the service's result objects. Each public method runs the same fixed sequence: read the endpoint
 * URL from the inherited properties, obtain a Call from the inherited factory, set endpoint and
 * operation name, register a serializer/deserializer pair for every bean type used in the
 * exchange, declare the parameters and return type, then invoke with the arguments in declared
 * order. The Class objects for those bean types are looked up by name once and cached in static
 * fields shared by all instances and all four methods. Any Throwable inside that sequence is
 * traced and turned into an error ResultInfo on a locally created result instead of propagating.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentES;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Implementacion Java de la Security Agent para invocar Servicios de
 * Encryption Server. Esta clase es una extensión de la SecurityAgentImpl
 * que invoca los servicios de Encryption Server mediante AXIS.
 */
public class SecurityAgentESImpl extends SecurityAgentImpl implements ISecurityAgentES, Serializable{
    //Constantes de clase
    private static final long serialVersionUID = 1L;

    //Atributos de instancia
    private Log log = null;

    //Atributos de clase - Clases reales de los objetos
    private static Class resultInfoClass = null;
    /**
     * Class objects for the bean types exchanged with the service, filled on first use by
     * Class.forName and then reused. Being static, each cache is shared by every instance and by
     * every method below (the ResultInfo and CipherRecipientInfo entries serve several
     * operations), and none of them is part of the serialized state. A field stays null until a
     * lookup succeeds, so a failed lookup is simply attempted again on the next call.
     */
    private static Class paramsDecryptInfoClass = null;
    private static Class paramsDecryptWSSInfoClass = null;
    private static Class resultDecryptInfoClass = null;
    /**
     * This and the next three x509validator types are referenced only through their string names,
     * so this class compiles without them; they are looked up and registered only in decryptDataS.
     */
    private static Class resultVerifyCertInfoClass = null;
    private static Class verificationCertInfoClass = null;
    private static Class singleResponseInfoClass = null;
    private static Class singleVerificationInfoClass = null;
    /**
     * Used by decryptSymmetricalDataS, encryptDataS and encryptSymmetricalDataS; whichever of them
     * runs first in the JVM performs the lookup for all three.
     */
    private static Class cipherRecipientInfoClass = null;
    private static Class paramsDecryptSymmetricalInfoClass = null;
    private static Class resultDecryptSymmetricalInfoClass = null;
    private static Class cipherRecipientInfoXMLEncClass = null;
    private static Class paramsEncryptInfoClass = null;
    private static Class resultEncryptInfoClass = null;
    private static Class certificateValidationInfoClass = null;
    private static Class ldapSearchCertInfoClass = null;
    private static Class paramsXMLEncEncryptInfoClass = null;
    private static Class paramsEncryptWSSInfoClass = null;
    private static Class paramsEncryptSymmetricalInfoClass = null;
    private static Class resultEncryptSymmetricalInfoClass = null;

    /**
     * Constructor de Clase.<br />
     * @param securityagentProperties es la referencia a un Properties con las
     * propiedades para esta implementación.
     */
    public SecurityAgentESImpl(SecurityAgentProperties securityagentProperties) {
        // Java requires the superclass constructor first; every method below later reads the
        // endpoint URL from the inherited securityAgentProperties field, not from this argument
        // directly.
        super(securityagentProperties);
        // The trace log is built from the same properties and is assigned nowhere else. Every
        // public method writes its entry trace before its try block, so if getLog returned null
        // the NullPointerException would leave the method instead of becoming an error result.
        this.log = new Util(securityagentProperties).getLog();
    }//SecurityAgentESImpl

    /**
     * Este método utiliza el Servicio de Desencripción de Encryption Webservices 
     * para desencriptar un valor.<br />
     * Este método es capaz de desencriptar objetos ParamsDecryptInfo y 
     * ParamsDecryptWSSInfo; el tipo del parámetro enviado depende de la clase
     * del objeto recibido.<br />
     * @param objParamsDecryptInfo es un objeto con los datos a ser 
     * desencriptados.<br />
     * @param invokingApp es la identificación de la aplicación que invoca.<br />
     * @return ResultDecryptInfo es un objeto con los datos desencriptados. Si ocurre
     * un error que impide la invocación correcta de este método, el resultInfo 
     * incluida en el resultado indicará el error.<br />
     */
    public ResultDecryptInfo decryptDataS(ParamsDecryptInfo objParamsDecryptInfo, String invokingApp) {
        //Declaracion de variables
        ResultDecryptInfo objResultDecryptInfo = new ResultDecryptInfo();

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "decryptDataS", "Entrando en decryptDataS.");

        // Everything from reading the URL to the invoke sits in this try, so a malformed URL, a
        // missing bean class, a SOAP fault or a reply of the wrong type all end in the catch below
        // with code SA_DDS_ERI. The order is fixed: endpoint and operation first, then every type
        // mapping, then parameters, return type and invoke, because Axis consults the registered
        // mappings when it serializes the arguments and deserializes the reply.
        try {
            //Obtener el url del EncryptionWebservices
            String strUrl = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.encryptionserver.url");

            //AXIS Engine
            Call call = (Call)this.createAxisCall();

            //AXIS EndPoint
            call.setTargetEndpointAddress(new java.net.URL(strUrl));

            //AXIS Operation
            call.setOperationName("decryptDataS");

            //ResultInfo
            QName qnResultInfo = new QName("urn:jfactory", "ResultInfo");
            // Lazy lookup: the first call in the JVM loads the class by name and stores it in the
            // static field; later calls find it non-null and skip the lookup. The field is reached
            // through this but belongs to the class, so the cached value is seen by all instances.
            if (this.resultInfoClass == null){
                try{
                    // Class.forName takes the fully qualified name and resolves it through this
                    // class's own loader; a misspelled name is not caught by the compiler and
                    // shows up only at runtime as the error below.
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    // ClassNotFoundException is rethrown as NoClassDefFoundError, which is an
                    // Error, not an Exception. Because it is raised inside the method's try, the
                    // catch of Throwable still traps it, traces the message and returns a result
                    // whose ResultInfo carries SA_DDS_ERI; the field stays null, so the lookup is
                    // retried on the next call.
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            // Three locals receive the class: this one is the Java type handed to
            // registerTypeMapping, the next goes to the serializer factory and the last to the
            // deserializer factory. Each is preceded by the same null check; once the first check
            // has filled the field the later checks find it set, so all three locals hold the same
            // Class object.
            Class classResultInfo = this.resultInfoClass;
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo_ = this.resultInfoClass;
            // Axis uses this project serializer factory, bound to the Java type and the
            // urn:jfactory QName, whenever it has to write a ResultInfo into the outgoing XML.
            InfoSerializerFactory isfResultInfo = new InfoSerializerFactory(classResultInfo_, qnResultInfo);
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo__ = this.resultInfoClass;
            // Axis's BeanDeserializerFactory rebuilds an object from XML by matching child
            // elements to JavaBean properties, so the mapped class needs a public no-argument
            // constructor and setters whose names match the elements the service returns.
            BeanDeserializerFactory bdfResultInfo = new BeanDeserializerFactory(classResultInfo__, qnResultInfo);
            // Registration ties the Java type, the XML type name and both factories together on
            // the Call obtained above; since each method obtains its own Call and registers again,
            // only the Class lookups are carried over between invocations, while the factories are
            // new every time.
            call.registerTypeMapping(classResultInfo, qnResultInfo, isfResultInfo, bdfResultInfo);

            //The params
            QName qnParamsDecryptInfo = new QName("urn:jfactory", "ParamsDecryptInfo");
            // Both request types are registered on every decrypt call even though only one is
            // sent, so the instanceof choice made after the mappings can declare either without
            // further setup. The QName namespace and local part are what Axis writes and reads in
            // the XML, so they have to agree with the type names used on the service side.
            if (this.paramsDecryptInfoClass == null){
                try{
                    this.paramsDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptInfo = this.paramsDecryptInfoClass;
            if (this.paramsDecryptInfoClass == null){
                try{
                    this.paramsDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptInfo_ = this.paramsDecryptInfoClass;
            InfoSerializerFactory isfParamsDecryptInfo = new InfoSerializerFactory(classParamsDecryptInfo_, qnParamsDecryptInfo);
            if (this.paramsDecryptInfoClass == null){
                try{
                    this.paramsDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptInfo__ = this.paramsDecryptInfoClass;
            BeanDeserializerFactory bdfParamsDecryptInfo = new BeanDeserializerFactory(classParamsDecryptInfo__, qnParamsDecryptInfo);
            call.registerTypeMapping(classParamsDecryptInfo, qnParamsDecryptInfo, isfParamsDecryptInfo, bdfParamsDecryptInfo);

            //The params
            QName qnParamsDecryptWSSInfo = new QName("urn:jfactory", "ParamsDecryptWSSInfo");
            // Example of the later choice: a ParamsDecryptWSSInfo argument is declared under this
            // QName; a plain ParamsDecryptInfo, or a null argument, fails that instanceof test and
            // is declared under ParamsDecryptInfo instead.
            if (this.paramsDecryptWSSInfoClass == null){
                try{
                    this.paramsDecryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptWSSInfo = this.paramsDecryptWSSInfoClass;
            if (this.paramsDecryptWSSInfoClass == null){
                try{
                    this.paramsDecryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptWSSInfo_ = this.paramsDecryptWSSInfoClass;
            InfoSerializerFactory isfParamsDecryptWSSInfo = new InfoSerializerFactory(classParamsDecryptWSSInfo_, qnParamsDecryptWSSInfo);
            if (this.paramsDecryptWSSInfoClass == null){
                try{
                    this.paramsDecryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsDecryptWSSInfo__ = this.paramsDecryptWSSInfoClass;
            BeanDeserializerFactory bdfParamsDecryptWSSInfo = new BeanDeserializerFactory(classParamsDecryptWSSInfo__, qnParamsDecryptWSSInfo);
            call.registerTypeMapping(classParamsDecryptWSSInfo, qnParamsDecryptWSSInfo, isfParamsDecryptWSSInfo, bdfParamsDecryptWSSInfo);

            //The response
            QName qnResultDecryptInfo = new QName("urn:jfactory", "ResultDecryptInfo");
            // ResultDecryptInfo is the declared return type; the object Axis builds through this
            // mapping is what invoke returns and what gets cast. If the reply maps to another
            // class, the cast throws ClassCastException, which is caught and leaves the initial
            // empty result to carry the error.
            if (this.resultDecryptInfoClass == null){
                try{
                    this.resultDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultDecryptInfo = this.resultDecryptInfoClass;
            if (this.resultDecryptInfoClass == null){
                try{
                    this.resultDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultDecryptInfo_ = this.resultDecryptInfoClass;
            InfoSerializerFactory isfResultDecryptInfo = new InfoSerializerFactory(classResultDecryptInfo_, qnResultDecryptInfo);
            if (this.resultDecryptInfoClass == null){
                try{
                    this.resultDecryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultDecryptInfo__ = this.resultDecryptInfoClass;
            BeanDeserializerFactory bdfResultDecryptInfo = new BeanDeserializerFactory(classResultDecryptInfo__, qnResultDecryptInfo);
            call.registerTypeMapping(classResultDecryptInfo, qnResultDecryptInfo, isfResultDecryptInfo, bdfResultDecryptInfo);

            //subObjects
            QName qnResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
            // The next four mappings cover x509validator types and are registered only here.
            // Because they are loaded by name, a classpath without that package fails at this
            // point with NoClassDefFoundError, caught below as SA_DDS_ERI, before any request is
            // sent.
            if (this.resultVerifyCertInfoClass == null){
                try{
                    this.resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultVerifyCertInfo = this.resultVerifyCertInfoClass;
            if (this.resultVerifyCertInfoClass == null){
                try{
                    this.resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultVerifyCertInfo_ = this.resultVerifyCertInfoClass;
            InfoSerializerFactory isfResultVerifyCertInfo = new InfoSerializerFactory(classResultVerifyCertInfo_, qnResultVerifyCertInfo);
            if (this.resultVerifyCertInfoClass == null){
                try{
                    this.resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultVerifyCertInfo__ = this.resultVerifyCertInfoClass;
            BeanDeserializerFactory bdfResultVerifyCertInfo = new BeanDeserializerFactory(classResultVerifyCertInfo__, qnResultVerifyCertInfo);
            call.registerTypeMapping(classResultVerifyCertInfo, qnResultVerifyCertInfo, isfResultVerifyCertInfo, bdfResultVerifyCertInfo);

            // Same lookup-and-register pattern for VerificationCertInfo; a type that appears in
            // the reply without a mapping on the Call would make deserialization fail inside
            // invoke, which is also caught.
            QName qnVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
            if (this.verificationCertInfoClass == null){
                try{
                    this.verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classVerificationCertInfo = this.verificationCertInfoClass;
            if (this.verificationCertInfoClass == null){
                try{
                    this.verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classVerificationCertInfo_ = this.verificationCertInfoClass;
            InfoSerializerFactory isfVerificationCertInfo = new InfoSerializerFactory(classVerificationCertInfo_, qnVerificationCertInfo);
            if (this.verificationCertInfoClass == null){
                try{
                    this.verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classVerificationCertInfo__ = this.verificationCertInfoClass;
            BeanDeserializerFactory bdfVerificationCertInfo = new BeanDeserializerFactory(classVerificationCertInfo__, qnVerificationCertInfo);
            call.registerTypeMapping(classVerificationCertInfo, qnVerificationCertInfo, isfVerificationCertInfo, bdfVerificationCertInfo);

            // SingleResponseInfo follows the identical steps: cached Class, serializer factory,
            // bean deserializer factory, then registration under its urn:jfactory name.
            QName qnSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
            if (this.singleResponseInfoClass == null){
                try{
                    this.singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleResponseInfo = this.singleResponseInfoClass;
            if (this.singleResponseInfoClass == null){
                try{
                    this.singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleResponseInfo_ = this.singleResponseInfoClass;
            InfoSerializerFactory isfSingleResponseInfo = new InfoSerializerFactory(classSingleResponseInfo_, qnSingleResponseInfo);
            if (this.singleResponseInfoClass == null){
                try{
                    this.singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleResponseInfo__ = this.singleResponseInfoClass;
            BeanDeserializerFactory bdfSingleResponseInfo = new BeanDeserializerFactory(classSingleResponseInfo__, qnSingleResponseInfo);
            call.registerTypeMapping(classSingleResponseInfo, qnSingleResponseInfo, isfSingleResponseInfo, bdfSingleResponseInfo);

            // SingleVerificationInfo is the last mapping; after it the method picks the parameter
            // type by instanceof on the runtime object, declares invokingApp as an XML Schema
            // string in second place for both branches, sets the return type and invokes with the
            // array in that same order. A null argument fails the instanceof test, so it is
            // declared as ParamsDecryptInfo and passed to invoke as null.
            QName qnSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
            if (this.singleVerificationInfoClass == null){
                try{
                    this.singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleVerificationInfo = this.singleVerificationInfoClass;
            if (this.singleVerificationInfoClass == null){
                try{
                    this.singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleVerificationInfo_ = this.singleVerificationInfoClass;
            InfoSerializerFactory isfSingleVerificationInfo = new InfoSerializerFactory(classSingleVerificationInfo_, qnSingleVerificationInfo);
            if (this.singleVerificationInfoClass == null){
                try{
                    this.singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classSingleVerificationInfo__ = this.singleVerificationInfoClass;
            BeanDeserializerFactory bdfSingleVerificationInfo = new BeanDeserializerFactory(classSingleVerificationInfo__, qnSingleVerificationInfo);
            call.registerTypeMapping(classSingleVerificationInfo, qnSingleVerificationInfo, isfSingleVerificationInfo, bdfSingleVerificationInfo);

            //Determinar qué tipo de PARAM_INFO fue ingresado
            //en función de ello se agrega el tipo correcto
            if (objParamsDecryptInfo instanceof ParamsDecryptWSSInfo){
                //AXIS Parameters
                call.addParameter("params", qnParamsDecryptWSSInfo, javax.xml.rpc.ParameterMode.IN);
            }else{
                //AXIS Parameters
                call.addParameter("params", qnParamsDecryptInfo, javax.xml.rpc.ParameterMode.IN);
            }//if - else (objParamsDecryptInfo instanceof ParamsDecryptWSSInfo)

            //AXIS Parameters
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            //Return Type
            call.setReturnType(qnResultDecryptInfo);

            //Invocacion
            objResultDecryptInfo = (ResultDecryptInfo)call.invoke(new Object[] {objParamsDecryptInfo, invokingApp});
        }catch (Throwable exception){
            //traza
            this.log.writeTrace(10,"SecurityAgentESImpl", "decryptDataS", "Error durante la invocacion: " + exception.getMessage() + Log.LS + JFactoryException.getStackTrace(exception));

            //Generar un ResultInfo con el error de la invocacion
            objResultDecryptInfo.setResultInfo(new ResultInfo(true, "SA_DDS_ERI", "Se produjo un error durante la invocacion."));
        }//try - catch

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "decryptDataS", "Saliendo de decryptDataS.");

        // The returned object is what invoke produced on success, the initial ResultDecryptInfo
        // with an error ResultInfo after any caught failure, or null if invoke itself returned
        // null, because a null reference passes the cast.
        return objResultDecryptInfo;
    }//decryptDataS

    /**
     * Método para realizar desencripciones simétricas mediante el servicio
     * decryptSymmetricalDataS de Encryption Webservices.<br />
     * <br />
     * @param objParamsDecryptSymmetricalInfo es la información necesaria para 
     * poder realizar la operación de desencripción.<br />
     * @param invokingApp es la identificación de la aplicación que invoca.<br />
     * @return ResultDecryptSymmetricalInfo es un objeto con la 
     * información resultante de la operación. Si ocurre un error que impide la 
     * invocación correcta de este método, el resultInfo incluida en el resultado
     * indicará el error.<br />
     */    
	public ResultDecryptSymmetricalInfo decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp){
        //Declaracion de variables
        ResultDecryptSymmetricalInfo objResultDecryptSymmetricalInfo = new ResultDecryptSymmetricalInfo();

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "decryptSymmetricalDataS", "Entrando en decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp)");

        // Same guarded sequence as decryptDataS: URL, Call setup, mappings, parameters and invoke
        // all sit inside this try, and any Throwable ends as code SA_DSD_ERI on the result created
        // before it. The operation name set below selects decryptSymmetricalDataS on the endpoint.
        try {
            //Obtener el url del EncryptionWebservices
            String strUrl = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.encryptionserver.url");

            //AXIS Engine
        	Call call = (Call)this.createAxisCall();

        	//AXIS EndPoint
        	call.setTargetEndpointAddress(new java.net.URL(strUrl));

        	//AXIS Operation
        	call.setOperationName("decryptSymmetricalDataS");

			// The mappings here come in a different order from decryptDataS (CipherRecipientInfo
			// first, ResultInfo last); their order among themselves does not change the outcome,
			// as long as all of them are registered before parameters are declared and invoke
			// runs. The cache field is the one shared with both encrypt methods.
			QName qnCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo = this.cipherRecipientInfoClass;
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo_ = this.cipherRecipientInfoClass;
			InfoSerializerFactory isfCipherRecipientInfo = new InfoSerializerFactory(classCipherRecipientInfo_, qnCipherRecipientInfo);
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo__ = this.cipherRecipientInfoClass;
			BeanDeserializerFactory bdfCipherRecipientInfo = new BeanDeserializerFactory(classCipherRecipientInfo__, qnCipherRecipientInfo);
			call.registerTypeMapping(classCipherRecipientInfo, qnCipherRecipientInfo, isfCipherRecipientInfo, bdfCipherRecipientInfo);
			
        	//subObject
			QName qnParamsDecryptSymmetricalInfo = new QName("urn:jfactory", "ParamsDecryptSymmetricalInfo");
			// Request type for this operation. It is declared below under the parameter name
			// objParamsDecryptSymmetricalInfo rather than params as in decryptDataS, and that name
			// becomes the element name of the argument in the request.
			if (this.paramsDecryptSymmetricalInfoClass == null){
				try{
					this.paramsDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classParamsDecryptSymmetricalInfo = this.paramsDecryptSymmetricalInfoClass;
			if (this.paramsDecryptSymmetricalInfoClass == null){
				try{
					this.paramsDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classParamsDecryptSymmetricalInfo_ = this.paramsDecryptSymmetricalInfoClass;
            InfoSerializerFactory isfParamsDecryptSymmetricalInfo = new InfoSerializerFactory(classParamsDecryptSymmetricalInfo_, qnParamsDecryptSymmetricalInfo);
			if (this.paramsDecryptSymmetricalInfoClass == null){
				try{
					this.paramsDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classParamsDecryptSymmetricalInfo__ = this.paramsDecryptSymmetricalInfoClass;
            BeanDeserializerFactory bdfParamsDecryptSymmetricalInfo = new BeanDeserializerFactory(classParamsDecryptSymmetricalInfo__, qnParamsDecryptSymmetricalInfo);
            call.registerTypeMapping(classParamsDecryptSymmetricalInfo, qnParamsDecryptSymmetricalInfo, isfParamsDecryptSymmetricalInfo, bdfParamsDecryptSymmetricalInfo);
			
			//Masterobject
			QName qnResultDecryptSymmetricalInfo = new QName("urn:jfactory", "ResultDecryptSymmetricalInfo");
			// Reply type: set with setReturnType below, so the deserialized reply is cast to
			// ResultDecryptSymmetricalInfo; a reply mapped to a different class throws
			// ClassCastException inside the try and is reported as SA_DSD_ERI.
			if (this.resultDecryptSymmetricalInfoClass == null){
				try{
					this.resultDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultDecryptSymmetricalInfo = this.resultDecryptSymmetricalInfoClass;
			if (this.resultDecryptSymmetricalInfoClass == null){
				try{
					this.resultDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultDecryptSymmetricalInfo_ = this.resultDecryptSymmetricalInfoClass;
            InfoSerializerFactory isfResultDecryptSymmetricalInfo = new InfoSerializerFactory(classResultDecryptSymmetricalInfo_, qnResultDecryptSymmetricalInfo);
			if (this.resultDecryptSymmetricalInfoClass == null){
				try{
					this.resultDecryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultDecryptSymmetricalInfo__ = this.resultDecryptSymmetricalInfoClass;
            BeanDeserializerFactory bdfResultDecryptSymmetricalInfo = new BeanDeserializerFactory(classResultDecryptSymmetricalInfo__, qnResultDecryptSymmetricalInfo);
            call.registerTypeMapping(classResultDecryptSymmetricalInfo, qnResultDecryptSymmetricalInfo, isfResultDecryptSymmetricalInfo, bdfResultDecryptSymmetricalInfo);
			
        	//SubObject
			QName qnResultInfo = new QName("urn:jfactory", "ResultInfo");
			// ResultInfo is mapped again on this Call, reusing the Class cached by whichever
			// method ran first. Its QName and class name appear identically in all four methods,
			// so a change to either has to be repeated in every copy.
			if (this.resultInfoClass == null){
				try{
					this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultInfo = this.resultInfoClass;
			if (this.resultInfoClass == null){
				try{
					this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultInfo_ = this.resultInfoClass;
			InfoSerializerFactory isfResultInfo = new InfoSerializerFactory(classResultInfo_, qnResultInfo);
			if (this.resultInfoClass == null){
				try{
					this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
				}catch(ClassNotFoundException classnotfoundex){
					throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
				}//try - catch
			}//if
            Class classResultInfo__ = this.resultInfoClass;
			BeanDeserializerFactory bdfResultInfo = new BeanDeserializerFactory(classResultInfo__, qnResultInfo);
			call.registerTypeMapping(classResultInfo, qnResultInfo, isfResultInfo, bdfResultInfo);

        	
			//AXIS Parameters
        	call.addParameter("objParamsDecryptSymmetricalInfo", qnParamsDecryptSymmetricalInfo, javax.xml.rpc.ParameterMode.IN);
        	// Parameters are positional: the request object first, invokingApp second, which is
        	// the order of the Object array passed to invoke. Reordering one list without the
        	// other would send each value under the other's name and declared type.
        	call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

        	//Return Type
         	call.setReturnType(qnResultDecryptSymmetricalInfo);

        	//Invocacion
         	objResultDecryptSymmetricalInfo = (ResultDecryptSymmetricalInfo)call.invoke(new Object[] {objParamsDecryptSymmetricalInfo, invokingApp});
        } catch (Throwable exception){
        	//traza
        	this.log.writeTrace(10,"SecurityAgentESImpl", "decryptSymmetricalDataS", "Error durante la invocacion: " + exception.getMessage() + Log.LS + JFactoryException.getStackTrace(exception));

        	//Generar un ResultInfo con el error de la invocacion
            objResultDecryptSymmetricalInfo.setResultInfo(new ResultInfo(true, "SA_DSD_ERI", "Se produjo un error durante la invocacion."));
       	}//try - catch

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "decryptSymmetricalDataS", "Saliendo de decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp)");

        // Either the service's object, the error-marked result created at entry, or null when
        // invoke returned null; no exception thrown inside the try leaves the method.
        return objResultDecryptSymmetricalInfo;
    }//decryptSymmetricalDataS	
	
    /**
     * Este método utiliza el Servicio de Encripción Encryption Webservices para
     * encriptar un valor.<br />
     * Este método es capaz de procesar objetos ParamsEncryptInfoParent. Según
     * el objeto sea un "ParamsEncryptWSSInfo", un "ParamsXMLEncEncryptInfo" o
     * un "ParamsEncryptInfo", se envía el parámetro con el tipo correspondiente.<br />
     * @param objParamsEncryptInfoParent es el objeto "padre" de los parámetros
     * de encripción, que contiene los datos a ser encriptados.<br />
     * @param invokingApp es la identificación de la aplicación que invoca.<br />
     * @return ResultEncryptInfo
     * es la información de salida de la encripción.<br />
     * Si ocurre un error que impide la invocación correcta de este método, 
     * el resultInfo incluida en el resultado indicará el error.<br />
     */
    public ResultEncryptInfo encryptDataS(ParamsEncryptInfoParent objParamsEncryptInfoParent, String invokingApp) {
        //Declaracion de variables
        ResultEncryptInfo objResultEncryptInfo = new ResultEncryptInfo();

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "encryptDataS", "Entrando en encryptDataS.");

        // Everything from the URL to the invoke is guarded; a failure anywhere, including a
        // ClassCastException from the branch casts below, is traced and reported as SA_EDS_ERI.
        // This method registers nine mappings, the most of the four, because it has to accept
        // three request variants.
        try {
            //Obtener el url del EncryptionWebservices
            String strUrl = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.encryptionserver.url");

            //AXIS Engine
            Call call = (Call)this.createAxisCall();

            //AXIS EndPoint
            call.setTargetEndpointAddress(new java.net.URL(strUrl));

            //AXIS Operation
            call.setOperationName("encryptDataS");

            //subObject
            QName qnCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");
            // CipherRecipientInfo shares its cache field with the two symmetrical methods; if
            // either already ran, no lookup happens here and the cached Class is reused.
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo = this.cipherRecipientInfoClass;
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo_ = this.cipherRecipientInfoClass;
            InfoSerializerFactory isfCipherRecipientInfo = new InfoSerializerFactory(classCipherRecipientInfo_, qnCipherRecipientInfo);
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo__ = this.cipherRecipientInfoClass;
            BeanDeserializerFactory bdfCipherRecipientInfo = new BeanDeserializerFactory(classCipherRecipientInfo__, qnCipherRecipientInfo);
            call.registerTypeMapping(classCipherRecipientInfo, qnCipherRecipientInfo, isfCipherRecipientInfo, bdfCipherRecipientInfo);

            // CipherRecipientInfoXMLEnc has its own cache field and is registered only by this
            // method, next to the plain CipherRecipientInfo, so both types are mapped on the same
            // Call.
            QName qnCipherRecipientInfoXMLEnc = new QName("urn:jfactory", "CipherRecipientInfoXMLEnc");
            if (this.cipherRecipientInfoXMLEncClass == null){
                try{
                    this.cipherRecipientInfoXMLEncClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfoXMLEnc = this.cipherRecipientInfoXMLEncClass;
            if (this.cipherRecipientInfoXMLEncClass == null){
                try{
                    this.cipherRecipientInfoXMLEncClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfoXMLEnc_ = this.cipherRecipientInfoXMLEncClass;
            InfoSerializerFactory isfCipherRecipientInfoXMLEnc = new InfoSerializerFactory(classCipherRecipientInfoXMLEnc_, qnCipherRecipientInfoXMLEnc);
            if (this.cipherRecipientInfoXMLEncClass == null){
                try{
                    this.cipherRecipientInfoXMLEncClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfoXMLEnc__ = this.cipherRecipientInfoXMLEncClass;
            BeanDeserializerFactory bdfCipherRecipientInfoXMLEnc = new BeanDeserializerFactory(classCipherRecipientInfoXMLEnc__, qnCipherRecipientInfoXMLEnc);
            call.registerTypeMapping(classCipherRecipientInfoXMLEnc, qnCipherRecipientInfoXMLEnc, isfCipherRecipientInfoXMLEnc, bdfCipherRecipientInfoXMLEnc);

            //The params
            QName qnParamsEncryptInfo = new QName("urn:jfactory", "ParamsEncryptInfo");
            // ParamsEncryptInfo is the fallback request type: it is declared for any argument that
            // is neither a ParamsEncryptWSSInfo nor a ParamsXMLEncEncryptInfo, including null.
            if (this.paramsEncryptInfoClass == null){
                try{
                    this.paramsEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptInfo = this.paramsEncryptInfoClass;
            if (this.paramsEncryptInfoClass == null){
                try{
                    this.paramsEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptInfo_ = this.paramsEncryptInfoClass;
            InfoSerializerFactory isfParamsEncryptInfo = new InfoSerializerFactory(classParamsEncryptInfo_, qnParamsEncryptInfo);
            if (this.paramsEncryptInfoClass == null){
                try{
                    this.paramsEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptInfo__ = this.paramsEncryptInfoClass;
            BeanDeserializerFactory bdfParamsEncryptInfo = new BeanDeserializerFactory(classParamsEncryptInfo__, qnParamsEncryptInfo);
            call.registerTypeMapping(classParamsEncryptInfo, qnParamsEncryptInfo, isfParamsEncryptInfo, bdfParamsEncryptInfo);

            //Master Object
            QName qnResultEncryptInfo = new QName("urn:jfactory", "ResultEncryptInfo");
            // Every branch below declares this same return type, so the reply is always cast to
            // ResultEncryptInfo whichever request variant was sent.
            if (this.resultEncryptInfoClass == null){
                try{
                    this.resultEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptInfo = this.resultEncryptInfoClass;
            if (this.resultEncryptInfoClass == null){
                try{
                    this.resultEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptInfo_ = this.resultEncryptInfoClass;
            InfoSerializerFactory isfResultEncryptInfo = new InfoSerializerFactory(classResultEncryptInfo_, qnResultEncryptInfo);
            if (this.resultEncryptInfoClass == null){
                try{
                    this.resultEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptInfo__ = this.resultEncryptInfoClass;
            BeanDeserializerFactory bdfResultEncryptInfo = new BeanDeserializerFactory(classResultEncryptInfo__, qnResultEncryptInfo);
            call.registerTypeMapping(classResultEncryptInfo, qnResultEncryptInfo, isfResultEncryptInfo, bdfResultEncryptInfo);

            // CertificateValidationInfo, ResultInfo and LDAPSearchCertInfo, registered next, are
            // neither request types nor the declared return type here; registering them lets Axis
            // map them whenever they occur in the exchanged XML.
            QName qnCertificateValidationInfo = new QName("urn:jfactory", "CertificateValidationInfo");
            if (this.certificateValidationInfoClass == null){
                try{
                    this.certificateValidationInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCertificateValidationInfo = this.certificateValidationInfoClass;
            if (this.certificateValidationInfoClass == null){
                try{
                    this.certificateValidationInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCertificateValidationInfo_ = this.certificateValidationInfoClass;
            InfoSerializerFactory isfCertificateValidationInfo = new InfoSerializerFactory(classCertificateValidationInfo_, qnCertificateValidationInfo);
            if (this.certificateValidationInfoClass == null){
                try{
                    this.certificateValidationInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCertificateValidationInfo__ = this.certificateValidationInfoClass;
            BeanDeserializerFactory bdfCertificateValidationInfo = new BeanDeserializerFactory(classCertificateValidationInfo__, qnCertificateValidationInfo);
            call.registerTypeMapping(classCertificateValidationInfo, qnCertificateValidationInfo, isfCertificateValidationInfo, bdfCertificateValidationInfo);

            // Same ResultInfo mapping as in the other methods. The error ResultInfo set in the
            // catch is a locally constructed object and does not go through this mapping.
            QName qnResultInfo = new QName("urn:jfactory", "ResultInfo");
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo = this.resultInfoClass;
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo_ = this.resultInfoClass;
            InfoSerializerFactory isfResultInfo = new InfoSerializerFactory(classResultInfo_, qnResultInfo);
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo__ = this.resultInfoClass;
            BeanDeserializerFactory bdfResultInfo = new BeanDeserializerFactory(classResultInfo__, qnResultInfo);
            call.registerTypeMapping(classResultInfo, qnResultInfo, isfResultInfo, bdfResultInfo);

            // If LDAPSearchCertInfo cannot be loaded, the NoClassDefFoundError raised here aborts
            // the call before any parameter is declared, and the returned result carries
            // SA_EDS_ERI.
            QName qnLDAPSearchCertInfo = new QName("urn:jfactory", "LDAPSearchCertInfo");
            if (this.ldapSearchCertInfoClass == null){
                try{
                    this.ldapSearchCertInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classLDAPSearchCertInfo = this.ldapSearchCertInfoClass;
            if (this.ldapSearchCertInfoClass == null){
                try{
                    this.ldapSearchCertInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classLDAPSearchCertInfo_ = this.ldapSearchCertInfoClass;
            InfoSerializerFactory isfLDAPSearchCertInfo = new InfoSerializerFactory(classLDAPSearchCertInfo_, qnLDAPSearchCertInfo);
            if (this.ldapSearchCertInfoClass == null){
                try{
                    this.ldapSearchCertInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classLDAPSearchCertInfo__ = this.ldapSearchCertInfoClass;
            BeanDeserializerFactory bdfLDAPSearchCertInfo = new BeanDeserializerFactory(classLDAPSearchCertInfo__, qnLDAPSearchCertInfo);
            call.registerTypeMapping(classLDAPSearchCertInfo, qnLDAPSearchCertInfo, isfLDAPSearchCertInfo, bdfLDAPSearchCertInfo);

            // Second request variant, chosen when the argument is a ParamsXMLEncEncryptInfo but
            // not a ParamsEncryptWSSInfo.
            QName qnParamsXMLEncEncryptInfo = new QName("urn:jfactory", "ParamsXMLEncEncryptInfo");
            if (this.paramsXMLEncEncryptInfoClass == null){
                try{
                    this.paramsXMLEncEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsXMLEncEncryptInfo = this.paramsXMLEncEncryptInfoClass;
            if (this.paramsXMLEncEncryptInfoClass == null){
                try{
                    this.paramsXMLEncEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsXMLEncEncryptInfo_ = this.paramsXMLEncEncryptInfoClass;
            InfoSerializerFactory isfParamsXMLEncEncryptInfo = new InfoSerializerFactory(classParamsXMLEncEncryptInfo_, qnParamsXMLEncEncryptInfo);
            if (this.paramsXMLEncEncryptInfoClass == null){
                try{
                    this.paramsXMLEncEncryptInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsXMLEncEncryptInfo__ = this.paramsXMLEncEncryptInfoClass;
            BeanDeserializerFactory bdfParamsXMLEncEncryptInfo = new BeanDeserializerFactory(classParamsXMLEncEncryptInfo__, qnParamsXMLEncEncryptInfo);
            call.registerTypeMapping(classParamsXMLEncEncryptInfo, qnParamsXMLEncEncryptInfo, isfParamsXMLEncEncryptInfo, bdfParamsXMLEncEncryptInfo);

            //The params
            QName qnParamsEncryptWSSInfo = new QName("urn:jfactory", "ParamsEncryptWSSInfo");
            // First request variant tested. Because the WSS test runs before the XMLEnc test, an
            // object that passed both instanceof checks would be declared and sent as
            // ParamsEncryptWSSInfo.
            if (this.paramsEncryptWSSInfoClass == null){
                try{
                    this.paramsEncryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptWSSInfo = this.paramsEncryptWSSInfoClass;
            if (this.paramsEncryptWSSInfoClass == null){
                try{
                    this.paramsEncryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptWSSInfo_ = this.paramsEncryptWSSInfoClass;
            InfoSerializerFactory isfParamsEncryptWSSInfo = new InfoSerializerFactory(classParamsEncryptWSSInfo_, qnParamsEncryptWSSInfo);
            if (this.paramsEncryptWSSInfoClass == null){
                try{
                    this.paramsEncryptWSSInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptWSSInfo__ = this.paramsEncryptWSSInfoClass;
            BeanDeserializerFactory bdfParamsEncryptWSSInfo = new BeanDeserializerFactory(classParamsEncryptWSSInfo__, qnParamsEncryptWSSInfo);
            call.registerTypeMapping(classParamsEncryptWSSInfo, qnParamsEncryptWSSInfo, isfParamsEncryptWSSInfo, bdfParamsEncryptWSSInfo);

            //Invocacion, determinar el tipo de parent
            if (objParamsEncryptInfoParent instanceof ParamsEncryptWSSInfo){
                //AXIS Parameters
                call.addParameter("params", qnParamsEncryptWSSInfo, javax.xml.rpc.ParameterMode.IN);
                // Each branch declares invokingApp and the return type itself; these lines are the
                // same in all three branches, and only the params QName and the cast differ
                // between them.
                call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

                //Return Type
                call.setReturnType(qnResultEncryptInfo);

                // The cast repeats the instanceof just tested, so it cannot throw here; it only
                // makes the element's static type explicit.
                objResultEncryptInfo = (ResultEncryptInfo)call.invoke(new Object[] {(ParamsEncryptWSSInfo)objParamsEncryptInfoParent, invokingApp});
            }else if (objParamsEncryptInfoParent instanceof ParamsXMLEncEncryptInfo){
                    //AXIS Parameters
                    call.addParameter("params", qnParamsXMLEncEncryptInfo, javax.xml.rpc.ParameterMode.IN);
                    // Worked example: a ParamsXMLEncEncryptInfo argument fails the WSS test,
                    // passes this one, and is declared under ParamsXMLEncEncryptInfo, with
                    // invokingApp as the second, string-typed parameter.
                    call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

                    //Return Type
                    call.setReturnType(qnResultEncryptInfo);

                    objResultEncryptInfo = (ResultEncryptInfo)call.invoke(new Object[] {(ParamsXMLEncEncryptInfo)objParamsEncryptInfoParent, invokingApp});
                }else{
                    //AXIS Parameters
                    call.addParameter("params", qnParamsEncryptInfo, javax.xml.rpc.ParameterMode.IN);
                    // Fallback branch, reached without a positive type test: a null argument goes
                    // through the cast below and is passed to invoke as null, while an instance of
                    // any other ParamsEncryptInfoParent subtype that is not a ParamsEncryptInfo
                    // throws ClassCastException at the cast, before the service is called, and
                    // ends as SA_EDS_ERI.
                    call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

                    //Return Type
                    call.setReturnType(qnResultEncryptInfo);

                    objResultEncryptInfo = (ResultEncryptInfo)call.invoke(new Object[] {(ParamsEncryptInfo)objParamsEncryptInfoParent, invokingApp});
            }//if - else (objParamsEncryptInfoParent instanceof ParamsEncryptWSSInfo)
        }catch (Throwable exception){
            //traza
            this.log.writeTrace(10,"SecurityAgentESImpl", "encryptDataS", "Error durante la invocacion: " + exception.getMessage() + Log.LS + JFactoryException.getStackTrace(exception));

            //Generar un ResultInfo con el error de la invocacion
            objResultEncryptInfo.setResultInfo(new ResultInfo(true, "SA_EDS_ERI", "Se produjo un error durante la invocacion."));
        }//try - catch

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "encryptDataS", "Saliendo de encryptDataS.");

        // Either the service's ResultEncryptInfo, the result created at entry marked with
        // SA_EDS_ERI, or null if invoke returned null.
        return objResultEncryptInfo;
    }//encryptDataS method

    /**
     * Método para realizar encripciones simétricas mediante el servicio
     * encryptSymmetricalDataS de Encryption Webservices.<br />
     * <br />
     * @param objParamsEncryptSymmetricalInfo es la información necesaria para 
     * poder realizar la operación de encripción.<br />
     * @param invokingApp es la identificación de la aplicación que invoca.<br />
     * @return ResultEncryptSymmetricalInfo es un objeto con la 
     * información resultante de la operación. Si ocurre un error que impide la 
     * invocación correcta de este método, el resultInfo incluida en el resultado
     * indicará el error.<br />
     */    
	public ResultEncryptSymmetricalInfo encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp){
        //Declaracion de variables
        ResultEncryptSymmetricalInfo objResultEncryptSymmetricalInfo = new ResultEncryptSymmetricalInfo();

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "encryptSymmetricalDataS", "Entrando en encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp)");

        // Same guarded sequence as decryptSymmetricalDataS, aimed at the encryptSymmetricalDataS
        // operation; any Throwable inside becomes code SA_ESA_ERI. Four types are mapped:
        // recipient info, request, reply and ResultInfo.
        try {
            //Obtener el url del EncryptionWebservices
            String strUrl = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.encryptionserver.url");

            //AXIS Engine
            Call call = (Call)this.createAxisCall();

            //AXIS EndPoint
            call.setTargetEndpointAddress(new java.net.URL(strUrl));

            //AXIS Operation
            call.setOperationName("encryptSymmetricalDataS");

            // Shares the CipherRecipientInfo cache with the other methods; if
            // decryptSymmetricalDataS or encryptDataS ran earlier in the JVM, the cached Class is
            // reused without a lookup.
            QName qnCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo = this.cipherRecipientInfoClass;
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo_ = this.cipherRecipientInfoClass;
            InfoSerializerFactory isfCipherRecipientInfo = new InfoSerializerFactory(classCipherRecipientInfo_, qnCipherRecipientInfo);
            if (this.cipherRecipientInfoClass == null){
                try{
                    this.cipherRecipientInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classCipherRecipientInfo__ = this.cipherRecipientInfoClass;
            BeanDeserializerFactory bdfCipherRecipientInfo = new BeanDeserializerFactory(classCipherRecipientInfo__, qnCipherRecipientInfo);
            call.registerTypeMapping(classCipherRecipientInfo, qnCipherRecipientInfo, isfCipherRecipientInfo, bdfCipherRecipientInfo);

            // Request type, declared below under the parameter name
            // objParamsEncryptSymmetricalInfo; that name, not params, is what appears in the
            // request.
            QName qnParamsEncryptSymmetricalInfo = new QName("urn:jfactory", "ParamsEncryptSymmetricalInfo");
            if (this.paramsEncryptSymmetricalInfoClass == null){
                try{
                    this.paramsEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptSymmetricalInfo = this.paramsEncryptSymmetricalInfoClass;
            if (this.paramsEncryptSymmetricalInfoClass == null){
                try{
                    this.paramsEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptSymmetricalInfo_ = this.paramsEncryptSymmetricalInfoClass;
            InfoSerializerFactory isfParamsEncryptSymmetricalInfo = new InfoSerializerFactory(classParamsEncryptSymmetricalInfo_, qnParamsEncryptSymmetricalInfo);
            if (this.paramsEncryptSymmetricalInfoClass == null){
                try{
                    this.paramsEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classParamsEncryptSymmetricalInfo__ = this.paramsEncryptSymmetricalInfoClass;
            BeanDeserializerFactory bdfParamsEncryptSymmetricalInfo = new BeanDeserializerFactory(classParamsEncryptSymmetricalInfo__, qnParamsEncryptSymmetricalInfo);
            call.registerTypeMapping(classParamsEncryptSymmetricalInfo, qnParamsEncryptSymmetricalInfo, isfParamsEncryptSymmetricalInfo, bdfParamsEncryptSymmetricalInfo);

            // Reply type set with setReturnType below; the invoke result is cast to
            // ResultEncryptSymmetricalInfo, and a mismatch throws inside the try.
            QName qnResultEncryptSymmetricalInfo = new QName("urn:jfactory", "ResultEncryptSymmetricalInfo");
            if (this.resultEncryptSymmetricalInfoClass == null){
                try{
                    this.resultEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptSymmetricalInfo = this.resultEncryptSymmetricalInfoClass;
            if (this.resultEncryptSymmetricalInfoClass == null){
                try{
                    this.resultEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptSymmetricalInfo_ = this.resultEncryptSymmetricalInfoClass;
            InfoSerializerFactory isfResultEncryptSymmetricalInfo = new InfoSerializerFactory(classResultEncryptSymmetricalInfo_, qnResultEncryptSymmetricalInfo);
            if (this.resultEncryptSymmetricalInfoClass == null){
                try{
                    this.resultEncryptSymmetricalInfoClass = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultEncryptSymmetricalInfo__ = this.resultEncryptSymmetricalInfoClass;
            BeanDeserializerFactory bdfResultEncryptSymmetricalInfo = new BeanDeserializerFactory(classResultEncryptSymmetricalInfo__, qnResultEncryptSymmetricalInfo);
            call.registerTypeMapping(classResultEncryptSymmetricalInfo, qnResultEncryptSymmetricalInfo, isfResultEncryptSymmetricalInfo, bdfResultEncryptSymmetricalInfo);

            // ResultInfo is mapped with the same QName and cached Class as in the other three
            // methods.
            QName qnResultInfo = new QName("urn:jfactory", "ResultInfo");
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo = this.resultInfoClass;
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo_ = this.resultInfoClass;
            InfoSerializerFactory isfResultInfo = new InfoSerializerFactory(classResultInfo_, qnResultInfo);
            if (this.resultInfoClass == null){
                try{
                    this.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                }catch(ClassNotFoundException classnotfoundex){
                    throw new java.lang.NoClassDefFoundError(classnotfoundex.getMessage());
                }//try - catch
            }//if
            Class classResultInfo__ = this.resultInfoClass;
            BeanDeserializerFactory bdfResultInfo = new BeanDeserializerFactory(classResultInfo__, qnResultInfo);
            call.registerTypeMapping(classResultInfo, qnResultInfo, isfResultInfo, bdfResultInfo);

            //AXIS Parameters
            call.addParameter("objParamsEncryptSymmetricalInfo", qnParamsEncryptSymmetricalInfo, javax.xml.rpc.ParameterMode.IN);
            // invokingApp is declared as an XML Schema string in second place, matching its
            // position in the Object array given to invoke below.
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

            //Return Type
            call.setReturnType(qnResultEncryptSymmetricalInfo);

            //Invocacion
            objResultEncryptSymmetricalInfo = (ResultEncryptSymmetricalInfo)call.invoke(new Object[] {objParamsEncryptSymmetricalInfo, invokingApp});
        }catch (Throwable exception){
            //traza
            this.log.writeTrace(10,"SecurityAgentESImpl", "encryptSymmetricalDataS", "Error durante la invocacion: " + exception.getMessage() + Log.LS + JFactoryException.getStackTrace(exception));

            //Generar un ResultInfo con el error de la invocacion
            objResultEncryptSymmetricalInfo.setResultInfo(new ResultInfo(true, "SA_ESA_ERI", "Se produjo un error durante la invocacion."));
        }//try - catch

        //traza
        this.log.writeTrace(20,"SecurityAgentESImpl", "encryptSymmetricalDataS", "Saliendo de encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp)");

        // Either the service's object, the result created at entry with SA_ESA_ERI, or null when
        // invoke returned null.
        return objResultEncryptSymmetricalInfo;
    }//encryptSymmetricalDataS
}//SecurityAgentESImpl
