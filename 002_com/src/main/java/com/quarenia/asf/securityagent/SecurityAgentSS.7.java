/*
 * Acts as a client stub that asks a remote signature server to verify a signature over SOAP with
 * Apache Axis, sending the signed file as a DIME attachment. verifySignatureDIMES builds one Axis
 * Call and points it at the URL read from configuration. It then registers a serializer and a
 * deserializer for each bean type it maps, with each type tied to a QName in the urn:jfactory
 * namespace. The Class objects for those types are looked up by name the first time they are
 * needed and kept in public static fields, so later calls in the same JVM reuse them. The file is
 * wrapped in a DataHandler, the parameters are declared in the same order as the values passed to
 * invoke, and the reply is cast to ResultVerifyInfoSet. Any failure along the way is logged and
 * turned into an error ResultInfo inside the returned set instead of being thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.utils.XMLUtils;

/**
 * Implements Serializable but holds only static state, so a serialized instance carries no data;
 * all the work is done through the static method, and the cached Class fields are shared by every
 * caller in the JVM.
 */
public class SecurityAgentSS implements Serializable {
	/**
	 * Single logger shared by all calls. Level 20 is used for the step-by-step trace in
	 * verifySignatureDIMES and level 10 for the failure trace in its catch block.
	 */
	private static Log log=LogProvider.getLog();

    // Clases que se cargan bajo demanda para registrar los tipos de las invocaciones.
    public static Class resultSignInfoClass;
    public static Class resultVerifyCertInfoClass;
    public static Class resultInfoClass;
    public static Class singleVerificationInfoClass;
    public static Class singleResponseInfoClass;
    public static Class verificationCertInfoClass;
    /**
     * Cache for the ResultVerifyInfoSet class, filled by verifySignatureDIMES on first use and
     * read three times per call. The fields are public, static and not synchronized, so two
     * threads running the first call at once may both run Class.forName; each then stores the
     * class that Class.forName returned for that name.
     */
    public static Class resultVerifyInfoSetClass;
    public static Class resultVerifyInfoClass;
    public static Class paramsVerifyInfoClass;
    public static Class certInfoClass;
    public static Class itemInfoClass;
    public static Class certTypeInfoClass;
    public static Class paramsVerifyCADESInfoClass;
    public static Class paramsVerifyXADESInfoClass;
    /**
     * Cached JavaBeans Activation Framework DataHandler class, used as the Java side of the
     * mapping for the attachment parameter.
     */
    public static Class dataHandlerClass;
    /**
     * This field and the next hold Axis factory classes rather than factory instances. They are
     * passed to the registerTypeMapping overload that takes classes, so Axis builds the factories
     * itself.
     */
    public static Class dataHandlerSerializerFactoryClass;
    public static Class dataHandlerDeserializerFactoryClass;
    public static Class resultHashInfoClass;

    /**
     * Método que se ejecuta del lado del cliente para realizar la verificación de la firma. <br>
     *
     * @param pvi Objeto con informacion para realizar la verificacion.
     * @param filePath Ruta del fichero que se envia adjunto mediante DIME
     * @param invokingApp Identificador de la aplicacion
     * @return Resultado de la verificacion
     */
    public static ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo pvi, String filePath, String invokingApp) {
        // Created up front so that the catch block has an object to put the error ResultInfo into.
        // On success it is replaced by the object returned from invoke; on failure the caller gets
        // this freshly built set carrying the error.
        ResultVerifyInfoSet rvis = new ResultVerifyInfoSet();
        log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Entrando en verifySignatureDIMES.");

        // Everything from reading the URL to invoke is inside one try. A malformed URL, a class
        // that cannot be found, an unreadable file, a SOAP fault or a bad reply all end in the
        // same catch and are reported through the returned set.
        try {
            // URL del servidor de firma.
            String wsURL = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            // Every setting applied below must be on this Call before invoke is reached at the end
            // of the try block. That includes the endpoint, the attachment style, the operation,
            // the type mappings, the parameters and the return type.
            Call call = createCall();
            // If the configured value is not a well-formed URL, the URL constructor throws and the
            // request is never sent; the catch block then reports it.
            call.setTargetEndpointAddress( new URL(wsURL) );

            // Indicamos al cliente que utilizaremos atachments usando DIME.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");

            // Sets the name of the remote operation that invoke will call. Together with the DIME
            // property set just above, it makes the file travel as a separate attachment rather
            // than inside the SOAP body.
            call.setOperationName("verifySignatureDIMES");

            // Resultados y parametros.
            // ResultVerifyInfoSet
            QName paramResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");
            // Resolves the ResultVerifyInfoSet class through the static cache. The conditional
            // returns the field when it is already set; otherwise it calls Class.forName and
            // stores the result in the field in the same expression. Only the first call in the
            // JVM pays for the lookup.
            Class resultVerifyInfoSetClassXXX = null;
            try {
                resultVerifyInfoSetClassXXX = (resultVerifyInfoSetClass != null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")));
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException is rethrown as NoClassDefFoundError, which is
                // unchecked. The outer catch on Throwable still turns it into an error result, so
                // a missing class never escapes to the caller.
                throw new NoClassDefFoundError(e.getMessage());
            }
		    // The class kept here is the Java side of the mapping handed to registerTypeMapping
		    // further down.
		    Class classResultVerifyInfoSet = resultVerifyInfoSetClassXXX;

            try {
                // Same cached lookup as above. By now the field is set, so this only reads it back
                // for the serializer factory.
                resultVerifyInfoSetClassXXX = (resultVerifyInfoSetClass != null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Serializer factory for outgoing data, built from the class and the QName, so objects
            // of this class are written with the XML type urn:jfactory:ResultVerifyInfoSet.
            InfoSerializerFactory serFactResultVerifyInfoSet = new InfoSerializerFactory(resultVerifyInfoSetClassXXX, paramResultVerifyInfoSet);
            BeanDeserializerFactory desFactResultVerifyInfoSet = null;
            try {
                resultVerifyInfoSetClassXXX = (resultVerifyInfoSetClass != null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Axis bean deserializer factory. It rebuilds a bean from XML through the class's
            // setters, and this is how the response body becomes the ResultVerifyInfoSet that is
            // cast after invoke.
            desFactResultVerifyInfoSet = new BeanDeserializerFactory(resultVerifyInfoSetClassXXX, paramResultVerifyInfoSet);
		
            // Binds the Java class, the QName and both factories on this Call. Without this
            // mapping, Axis would have no deserializer for the return type QName set further down.
            call.registerTypeMapping(classResultVerifyInfoSet, paramResultVerifyInfoSet, serFactResultVerifyInfoSet, desFactResultVerifyInfoSet);

            // ResultVerifyInfo
            QName paramResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");
            // Same three steps for ResultVerifyInfo: cached class lookup, the two factories, then
            // registration. Axis maps bean types one QName at a time, so each nested type gets its
            // own block like this one.
            Class resultVerifyInfoClassXXX = null;
            try {
                resultVerifyInfoClassXXX = (resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classResultVerifyInfo = resultVerifyInfoClassXXX;

            try {
                // The field was set by the lookup just above, so this repeats no Class.forName
                // call.
                resultVerifyInfoClassXXX = (resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactResultVerifyInfo = new InfoSerializerFactory(resultVerifyInfoClassXXX, paramResultVerifyInfo);
            BeanDeserializerFactory desFactResultVerifyInfo = null;
            try {
                resultVerifyInfoClassXXX = (resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactResultVerifyInfo = new BeanDeserializerFactory(resultVerifyInfoClassXXX, paramResultVerifyInfo);

            // Registers ResultVerifyInfo under urn:jfactory:ResultVerifyInfo for both directions.
            call.registerTypeMapping(classResultVerifyInfo, paramResultVerifyInfo, serFactResultVerifyInfo, desFactResultVerifyInfo);

            // ResultInfo
            QName paramResultInfo = new QName("urn:jfactory", "ResultInfo");
            // ResultInfo lives in the jfactory.exchange package but is registered under the same
            // urn:jfactory namespace. The QName, not the Java package, identifies the type in the
            // message.
            Class resultInfoClassXXX = null;
            try {
                resultInfoClassXXX = (resultInfoClass != null ? resultInfoClass : (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classResultInfo = resultInfoClassXXX;

            try {
                resultInfoClassXXX = (resultInfoClass != null ? resultInfoClass : (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Serializer for ResultInfo, the type also used by the catch block to build the error
            // result locally.
            InfoSerializerFactory serFactResultInfo = new InfoSerializerFactory(resultInfoClassXXX, paramResultInfo);
            BeanDeserializerFactory desFactResultInfo = null;
            try {
                resultInfoClassXXX = (resultInfoClass != null ? resultInfoClass : (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactResultInfo = new BeanDeserializerFactory(resultInfoClassXXX, paramResultInfo);
		
            // Registers ResultInfo, so a ResultInfo inside the server's reply can be rebuilt as a
            // bean.
            call.registerTypeMapping(classResultInfo, paramResultInfo, serFactResultInfo, desFactResultInfo);

            // Parametros. Para cada uno se ha de hacer:
            // Construir el QName de sus tipos.
            // Crear serializador/deserializador.
            // Registrar tipo.

            // Para el caso de DIME se ha de pasar un DataHandler.
            
            //   ParamsVerifyInfo
            QName paramParamsVerifyInfo = new QName("urn:jfactory", "ParamsVerifyInfo");
            // Request-side type. Its QName, paramParamsVerifyInfo, is reused below when the params
            // parameter is declared for a plain ParamsVerifyInfo.
            Class paramsVerifyInfoClassXXX = null;
            try {
                paramsVerifyInfoClassXXX = (paramsVerifyInfoClass != null ? paramsVerifyInfoClass : (paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classParamsVerifyInfo = paramsVerifyInfoClassXXX;

            try {
                paramsVerifyInfoClassXXX = (paramsVerifyInfoClass != null ? paramsVerifyInfoClass : (paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The serializer factory is what writes pvi into the request, so for this type it is
            // the outgoing direction that the call relies on.
            InfoSerializerFactory serFactParamsVerifyInfo = new InfoSerializerFactory(paramsVerifyInfoClassXXX, paramParamsVerifyInfo);
            BeanDeserializerFactory desFactParamsVerifyInfo = null;
            try {
                paramsVerifyInfoClassXXX = (paramsVerifyInfoClass != null ? paramsVerifyInfoClass : (paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactParamsVerifyInfo = new BeanDeserializerFactory(paramsVerifyInfoClassXXX, paramParamsVerifyInfo);
		
            // Registers ParamsVerifyInfo; the params declaration further down refers to this same
            // QName.
            call.registerTypeMapping(classParamsVerifyInfo, paramParamsVerifyInfo, serFactParamsVerifyInfo, desFactParamsVerifyInfo);
            
            //   CertInfo
            QName paramCertInfo = new QName("urn:jfactory", "CertInfo");
            // CertInfo is looked up in the policymanager package but mapped under the shared
            // urn:jfactory namespace like the rest.
            Class certInfoClassXXX = null;
            try {
                certInfoClassXXX = (certInfoClass != null ? certInfoClass : (certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classCertInfo = certInfoClassXXX;

            try {
                certInfoClassXXX = (certInfoClass != null ? certInfoClass : (certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactCertInfo = new InfoSerializerFactory(certInfoClassXXX, paramCertInfo);
            BeanDeserializerFactory desFactCertInfo = null;
            try {
                certInfoClassXXX = (certInfoClass != null ? certInfoClass : (certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactCertInfo = new BeanDeserializerFactory(certInfoClassXXX, paramCertInfo);
		
            // Registers CertInfo with its own pair of factories.
            call.registerTypeMapping(classCertInfo, paramCertInfo, serFactCertInfo, desFactCertInfo);
            
            //   ItemInfo
            QName paramItemInfo = new QName("urn:jfactory", "ItemInfo");
            // ItemInfo follows the same cached lookup, factory creation and registration pattern.
            Class itemInfoClassXXX = null;
            try {
                itemInfoClassXXX = (itemInfoClass != null ? itemInfoClass : (itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classItemInfo = itemInfoClassXXX;

            try {
                itemInfoClassXXX = (itemInfoClass != null ? itemInfoClass : (itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactItemInfo = new InfoSerializerFactory(itemInfoClassXXX, paramItemInfo);
            BeanDeserializerFactory desFactItemInfo = null;
            try {
                itemInfoClassXXX = (itemInfoClass != null ? itemInfoClass : (itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactItemInfo = new BeanDeserializerFactory(itemInfoClassXXX, paramItemInfo);
		
            // Registers ItemInfo under urn:jfactory:ItemInfo.
            call.registerTypeMapping(classItemInfo, paramItemInfo, serFactItemInfo, desFactItemInfo);

            //   CertTypeInfo
            QName paramCertTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
            // CertTypeInfo, from the same policymanager package as CertInfo and ItemInfo, repeats
            // the pattern.
            Class certTypeInfoClassXXX = null;
            try {
                certTypeInfoClassXXX = (certTypeInfoClass != null ? certTypeInfoClass : (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classCertTypeInfo = certTypeInfoClassXXX;

            try {
                certTypeInfoClassXXX = (certTypeInfoClass != null ? certTypeInfoClass : (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactCertTypeInfo = new InfoSerializerFactory(certTypeInfoClassXXX, paramCertTypeInfo);
            BeanDeserializerFactory desFactCertTypeInfo = null;
            try {
                certTypeInfoClassXXX = (certTypeInfoClass != null ? certTypeInfoClass : (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactCertTypeInfo = new BeanDeserializerFactory(certTypeInfoClassXXX, paramCertTypeInfo);
		
            // Registers CertTypeInfo.
            call.registerTypeMapping(classCertTypeInfo, paramCertTypeInfo, serFactCertTypeInfo, desFactCertTypeInfo);

            // ResultVerifyCertInfo
            QName paramResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
            // ResultVerifyCertInfo comes from the x509validator package. The three blocks after it
            // cover further types from that package in the same way.
            Class resultVerifyCertInfoClassXXX = null;
            try {
                resultVerifyCertInfoClassXXX = (resultVerifyCertInfoClass != null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classResultVerifyCertInfo = resultVerifyCertInfoClassXXX;

            try {
                resultVerifyCertInfoClassXXX = (resultVerifyCertInfoClass != null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactResultVerifyCertInfo = new InfoSerializerFactory(resultVerifyCertInfoClassXXX, paramResultVerifyCertInfo);
            BeanDeserializerFactory desFactResultVerifyCertInfo = null;
            try {
                resultVerifyCertInfoClassXXX = (resultVerifyCertInfoClass != null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactResultVerifyCertInfo = new BeanDeserializerFactory(resultVerifyCertInfoClassXXX, paramResultVerifyCertInfo);
		
            // Registers ResultVerifyCertInfo.
            call.registerTypeMapping(classResultVerifyCertInfo, paramResultVerifyCertInfo, serFactResultVerifyCertInfo, desFactResultVerifyCertInfo);

            // VerificationCertInfo
            QName paramVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
            // VerificationCertInfo: cached lookup, factories, registration.
            Class verificationCertInfoClassXXX = null;
            try {
                verificationCertInfoClassXXX = (verificationCertInfoClass != null ? verificationCertInfoClass : (verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classVerificationCertInfo = verificationCertInfoClassXXX;

            try {
                verificationCertInfoClassXXX = (verificationCertInfoClass != null ? verificationCertInfoClass : (verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactVerificationCertInfo = new InfoSerializerFactory(verificationCertInfoClassXXX, paramVerificationCertInfo);
            BeanDeserializerFactory desFactVerificationCertInfo = null;
            try {
                verificationCertInfoClassXXX = (verificationCertInfoClass != null ? verificationCertInfoClass : (verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactVerificationCertInfo = new BeanDeserializerFactory(verificationCertInfoClassXXX, paramVerificationCertInfo);
		
            // Registers VerificationCertInfo.
            call.registerTypeMapping(classVerificationCertInfo, paramVerificationCertInfo, serFactVerificationCertInfo, desFactVerificationCertInfo);

            // SingleResponseInfo
            QName paramSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
            // SingleResponseInfo: cached lookup, factories, registration.
            Class singleResponseInfoClassXXX = null;
            try {
                singleResponseInfoClassXXX = (singleResponseInfoClass != null ? singleResponseInfoClass : (singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classSingleResponseInfo = singleResponseInfoClassXXX;

            try {
                singleResponseInfoClassXXX = (singleResponseInfoClass != null ? singleResponseInfoClass : (singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactSingleResponseInfo = new InfoSerializerFactory(singleResponseInfoClassXXX, paramSingleResponseInfo);
            BeanDeserializerFactory desFactSingleResponseInfo = null;
            try {
                singleResponseInfoClassXXX = (singleResponseInfoClass != null ? singleResponseInfoClass : (singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactSingleResponseInfo = new BeanDeserializerFactory(singleResponseInfoClassXXX, paramSingleResponseInfo);
		
            // Registers SingleResponseInfo.
            call.registerTypeMapping(classSingleResponseInfo, paramSingleResponseInfo, serFactSingleResponseInfo, desFactSingleResponseInfo);

            // SingleVerificationInfo
            QName paramSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
            // SingleVerificationInfo: cached lookup, factories, registration.
            Class singleVerificationInfoClassXXX = null;
            try {
                singleVerificationInfoClassXXX = (singleVerificationInfoClass != null ? singleVerificationInfoClass : (singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classSingleVerificationInfo = singleVerificationInfoClassXXX;

            try {
                singleVerificationInfoClassXXX = (singleVerificationInfoClass != null ? singleVerificationInfoClass : (singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactSingleVerificationInfo = new InfoSerializerFactory(singleVerificationInfoClassXXX, paramSingleVerificationInfo);
            BeanDeserializerFactory desFactSingleVerificationInfo = null;
            try {
                singleVerificationInfoClassXXX = (singleVerificationInfoClass != null ? singleVerificationInfoClass : (singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactSingleVerificationInfo = new BeanDeserializerFactory(singleVerificationInfoClassXXX, paramSingleVerificationInfo);
		
            // Registers SingleVerificationInfo.
            call.registerTypeMapping(classSingleVerificationInfo, paramSingleVerificationInfo, serFactSingleVerificationInfo, desFactSingleVerificationInfo);

            //   ParamsVerifyCADESInfo
            QName paramParamsVerifyCADESInfo = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
            // Request-side variant for CAdES parameters. Its QName, paramParamsVerifyCADESInfo, is
            // the one the matching branch below uses to declare params.
            Class paramsVerifyCADESInfoClassXXX = null;
            try {
                paramsVerifyCADESInfoClassXXX = (paramsVerifyCADESInfoClass != null ? paramsVerifyCADESInfoClass : (paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classParamsVerifyCADESInfo = paramsVerifyCADESInfoClassXXX;

            try {
                paramsVerifyCADESInfoClassXXX = (paramsVerifyCADESInfoClass != null ? paramsVerifyCADESInfoClass : (paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactParamsVerifyCADESInfo = new InfoSerializerFactory(paramsVerifyCADESInfoClassXXX, paramParamsVerifyCADESInfo);
            BeanDeserializerFactory desFactParamsVerifyCADESInfo = null;
            try {
                paramsVerifyCADESInfoClassXXX = (paramsVerifyCADESInfoClass != null ? paramsVerifyCADESInfoClass : (paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactParamsVerifyCADESInfo = new BeanDeserializerFactory(paramsVerifyCADESInfoClassXXX, paramParamsVerifyCADESInfo);
		
            // Registers ParamsVerifyCADESInfo.
            call.registerTypeMapping(classParamsVerifyCADESInfo, paramParamsVerifyCADESInfo, serFactParamsVerifyCADESInfo, desFactParamsVerifyCADESInfo);
            
            //   ParamsVerifyXADESInfo
            QName paramParamsVerifyXADESInfo = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
            // Request-side variant for XAdES parameters. Its QName is used by the last branch that
            // declares params.
            Class paramsVerifyXADESInfoClassXXX = null;
            try {
                paramsVerifyXADESInfoClassXXX = (paramsVerifyXADESInfoClass != null ? paramsVerifyXADESInfoClass : (paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		    Class classParamsVerifyXADESInfo = paramsVerifyXADESInfoClassXXX;

            try {
                paramsVerifyXADESInfoClassXXX = (paramsVerifyXADESInfoClass != null ? paramsVerifyXADESInfoClass : (paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            InfoSerializerFactory serFactParamsVerifyXADESInfo = new InfoSerializerFactory(paramsVerifyXADESInfoClassXXX, paramParamsVerifyXADESInfo);
            BeanDeserializerFactory desFactParamsVerifyXADESInfo = null;
            try {
                paramsVerifyXADESInfoClassXXX = (paramsVerifyXADESInfoClass != null ? paramsVerifyXADESInfoClass : (paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            desFactParamsVerifyXADESInfo = new BeanDeserializerFactory(paramsVerifyXADESInfoClassXXX, paramParamsVerifyXADESInfo);
		
            // Registers ParamsVerifyXADESInfo.
            call.registerTypeMapping(classParamsVerifyXADESInfo, paramParamsVerifyXADESInfo, serFactParamsVerifyXADESInfo, desFactParamsVerifyXADESInfo);

            // Añado un tipo adicional correspondiente a dataHandler.
            QName paramDataHandler = new QName("urn:jfactory", "DataHandler");
            // The attachment type is mapped differently from the beans. It uses the Axis overload
            // that takes factory classes, and the Axis JAF DataHandler factories send the content
            // as an attachment instead of inline XML.
            Class classDataHandler = null;
            try {
                classDataHandler = (dataHandlerClass != null ? dataHandlerClass : (dataHandlerClass = Class.forName("javax.activation.DataHandler")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Cached lookup of the Axis JAF DataHandler serializer factory class.
            Class serFactDataHandlerClass = null;
            try {
                serFactDataHandlerClass = (dataHandlerSerializerFactoryClass != null ? dataHandlerSerializerFactoryClass : (dataHandlerSerializerFactoryClass = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Cached lookup of the matching deserializer factory class.
            Class desFactDataHandlerClass = null;
            try {
                desFactDataHandlerClass = (dataHandlerDeserializerFactoryClass != null ? dataHandlerDeserializerFactoryClass : (dataHandlerDeserializerFactoryClass = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
		
            // Registers DataHandler under urn:jfactory:DataHandler, the type used when the dh
            // parameter is declared.
            call.registerTypeMapping(classDataHandler, paramDataHandler, serFactDataHandlerClass, desFactDataHandlerClass);

            // FileDataSource only records the path and does not open the file here. The file is
            // read when the attachment content is written during invoke, so a missing or
            // unreadable file shows up there and is handled by the catch.
            FileDataSource fds = new FileDataSource(filePath);
            
            log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Fichero: " + filePath);
            // Wraps the file so that Axis can stream it as the DIME attachment referenced by the
            // dh parameter.
            DataHandler dh = new DataHandler(fds);

            // El tipo del parametro "params" depende de la clase de los parametros recibidos.
            if (pvi instanceof ParamsVerifyInfo) {
                log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Instancia de ParamsVerifyInfo " + pvi);
                // Declares params with the ParamsVerifyInfo type.
                call.addParameter("params", paramParamsVerifyInfo, ParameterMode.IN);
            } else if ((Object) pvi instanceof ParamsVerifyCADESInfo) {
                log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Instancia de ParamsVerifyCADESInfo " + pvi);
                // Declares params with the CAdES type.
                call.addParameter("params", paramParamsVerifyCADESInfo, ParameterMode.IN);
            } else if ((Object) pvi instanceof ParamsVerifyXADESInfo) {
                log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Instancia de ParamsVerifyXADESInfo " + pvi);
                // Declares params with the XAdES type.
                call.addParameter("params", paramParamsVerifyXADESInfo, ParameterMode.IN);
            }

            // Adicionales, como el DataHandler
            call.addParameter("dh", paramDataHandler, ParameterMode.IN);
            // A built-in XML Schema string, so no type mapping is needed for it.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            // Tipo de retorno
            call.setReturnType(paramResultVerifyInfoSet);

            // Reads the character encoding from the Call's message context for the trace only; the
            // entry is tagged with the label signDIMES rather than this method's name.
            String encoding = XMLUtils.getEncoding(call.getMessageContext());
            log.writeTrace(20, "SecurityAgentSS","signDIMES","Encoding: " + encoding);
            // Sends the request and waits for the reply, passing pvi, dh and invokingApp in the
            // order they were declared. The returned Object is cast to ResultVerifyInfoSet; a
            // reply of another type raises ClassCastException, which the catch handles like any
            // other failure.
            rvis = (ResultVerifyInfoSet) call.invoke( new Object[] { pvi, dh, invokingApp });
        } catch (Throwable t) {
            // Level 10 trace with the message and the full stack trace, joined by Log.LS.
            log.writeTrace(10, "SecurityAgentSS","verifySignatureDIMES","Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // rvis still holds the set created at the start, because any failure here happens
            // before or inside invoke, ahead of the assignment. The error ResultInfo with code
            // SA_VSDS_ERI goes into that set. Callers must check this ResultInfo rather than wait
            // for an exception.
            rvis.setResultInfo(new ResultInfo(true, "SA_VSDS_ERI",
                                            "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentSS","verifySignatureDIMES","Saliendo de verifySignatureDIMES.");
        // Returns either the server's set or the local one carrying the error. The catch path
        // never yields null, while a null reply from invoke would be passed through as it is.
        return rvis;
    }
}
