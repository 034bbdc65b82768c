/*
 * Calls signature-server SOAP operations through Apache Axis, sending local files as DIME
 * attachments. Each DIMES method follows the same path: read the endpoint URL from a property,
 * configure a Call, register type mappings, wrap the file paths in DataHandlers, declare the
 * parameters and return type, then invoke. The public static Class fields are shared by all
 * methods and calls; each method fills any of them still null on first use and reads them on later
 * calls. Any Throwable during a call is logged and turned into an error result instead of being
 * thrown. The Byte[] variant of checkSignedDataS converts its input and hands it to the byte[]
 * overload.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client for the signature server's web services: remote calls that add signers,
 * check signed data and fetch final documents, and the cached class references they use.
 */
public class SecurityAgentSS implements Serializable{
    
	/**
	 * Shared logger from LogProvider; level 20 traces method entry and exit, and level 10 records
	 * invocation errors.
	 */
	private static Log log = LogProvider.getLog();
    
    /**
     * Cached Class objects for the bean types mapped on each Call. Each starts null and is set the
     * first time a method resolves it with Class.forName, so later calls skip the lookup.
     */
    public static Class paramsSignInfoClass = null;
    public static Class paramsSignXMLInfoClass = null;
    public static Class paramsSignCADESInfoClass = null;
    public static Class resultSignInfoClass = null;
    public static Class resultVerifyCertInfoClass = null;
    public static Class resultInfoClass = null;
    
    public static Class paramsVerifyInfoClass = null;
    
    /**
     * Cached Class objects for DataHandler and the Axis JAF serializer and deserializer factories,
     * shared by all three DIMES methods.
     */
    public static Class dataHandlerClass = null;
    public static Class dataHandlerSerializerFactoryClass = null;
    public static Class dataHandlerDeserializerFactoryClass = null;   
    public static Class resultHashInfoClass=null;
    public static Class resultFinalDocumentInfoClass=null;
    
    /**
     * Agrega firmas a un documento enviandolo como adjunto DIME
     * @param parameters Parametros de la firma
     * @param fileData Ruta del archivo a firmar
     * @param invokingApp Aplicacion invocadora
     * @return Informacion sobre los datos firmados
     */        
    public static ResultSignInfo addSignersDIMES(ParamsSignInfo parameters,String fileData,String invokingApp) {
        // Created up front so the catch block always has an object to attach the error ResultInfo
        // to; a successful invoke replaces it.
        ResultSignInfo result = new ResultSignInfo();
        log.writeTrace(20,"SecurityAgentSS","addSignersDIMES","Entrando a addSignersDIMES");
        try {
            // The endpoint comes from configuration on every call. If the property is missing, new
            // URL(null) throws MalformedURLException, which the catch block below turns into an
            // error result.
            String endPoint =
                LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            // The Call is fully configured before invoke, in this order: endpoint, attachment
            // style, operation name, type mappings, parameters, return type.
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint));
            
            //Set the DIMES format
            call.setProperty("attachment_encapsulation_format",
                "axis.attachment.style.dime");         
            
            // The operation name must match the server's operation; a mismatch only shows up as a
            // fault from invoke.
            call.setOperationName("addSignersDIMES");
            // Every mapped type uses the urn:jfactory namespace with the simple class name as
            // local part, e.g. {urn:jfactory}ParamsSignInfo.
            QName qn = new QName("urn:jfactory", "ParamsSignInfo");
            // Lazy lookup: if the shared field is null, the class is loaded by name and stored so
            // the next call reuses it.
            Class cls = paramsSignInfoClass;
            if (cls == null) {
                try {
                   cls = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException ex) {
                   // A missing class becomes an Error, not an Exception; the catch (Throwable)
                   // below still catches it and returns an error result.
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignInfoClass = cls;
            }
            // The block above has already filled paramsSignInfoClass, so this read and the one
            // feeding the deserializer return the same Class object as cls.
            Class cls1 = paramsSignInfoClass;
            if (cls1 == null) {
                try {
                   cls1 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignInfoClass = cls1;
            }
            // Serialization uses InfoSerializerFactory and deserialization uses Axis's
            // BeanDeserializerFactory, both bound to the same class and QName.
            InfoSerializerFactory serializerFactory =
                new InfoSerializerFactory(cls1,qn);
            Class cls2 = paramsSignInfoClass;
            if (cls2 == null) {
                try {
                   cls2 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignInfoClass = cls2;
            }
            BeanDeserializerFactory deserializer =
                new BeanDeserializerFactory(cls2,qn);
            
            // Registers both directions for ParamsSignInfo so the plain signing parameters can be
            // written to, and read from, the SOAP body.
            call.registerTypeMapping(cls, qn,
                serializerFactory,
                deserializer);
            
            // The XML signing parameters get their own QName; they are mapped here whether or not
            // the request actually uses them.
            QName qnParamSign = new QName("urn:jfactory", "ParamsSignXMLInfo");
            Class clsParam = paramsSignXMLInfoClass;
            if (clsParam == null) {
                try {
                   clsParam = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignXMLInfoClass = clsParam;
            }
            Class clsParam1 = paramsSignXMLInfoClass;
            if (clsParam1 == null) {
                try {
                   clsParam1 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignXMLInfoClass = clsParam1;
            }
            InfoSerializerFactory serializerFactoryParam =
                new InfoSerializerFactory(clsParam1,qnParamSign);
            Class clsParam2 = paramsSignXMLInfoClass;
            if (clsParam2 == null) {
                try {
                   clsParam2 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignXMLInfoClass = clsParam2;
            }
            BeanDeserializerFactory deserializerParam =
                new BeanDeserializerFactory(clsParam2,qnParamSign);
            
            call.registerTypeMapping(clsParam, qnParamSign,
                serializerFactoryParam,
                deserializerParam); 

            // ResultSignInfo is both mapped and later set as the return type, so the response body
            // is deserialized into this bean.
            QName qnRes = new QName("urn:jfactory", "ResultSignInfo");
            Class clsRes = resultSignInfoClass;
            if (clsRes == null) {
                try {
                   clsRes = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultSignInfoClass = clsRes;
            }
            Class clsRes1 = resultSignInfoClass;
            if (clsRes1 == null) {
                try {
                   clsRes1 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultSignInfoClass = clsRes1;
            }
            InfoSerializerFactory serializerFactoryRes =
                new InfoSerializerFactory(clsRes1,qnRes);
            Class clsRes2 = resultSignInfoClass;
            if (clsRes2 == null) {
                try {
                   clsRes2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultSignInfoClass = clsRes2;
            }
            BeanDeserializerFactory deserializerRes =
                new BeanDeserializerFactory(clsRes2,qnRes);
            
            call.registerTypeMapping(clsRes, qnRes,
                serializerFactoryRes,
                deserializerRes);            

            // This type is loaded from the x509validator package, not from signatureserver.sa, and
            // is mapped so elements of this type in the response can be deserialized.
            QName qnCert = new QName("urn:jfactory", "ResultVerifyCertInfo");
            Class clsCert = resultVerifyCertInfoClass;
            if (clsCert == null) {
                try {
                   clsCert = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultVerifyCertInfoClass = clsCert;
            }
            Class clsCert1 = resultVerifyCertInfoClass;
            if (clsCert1 == null) {
                try {
                   clsCert1 = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultVerifyCertInfoClass = clsCert1;
            }
            InfoSerializerFactory serializerFactoryCert =
                new InfoSerializerFactory(clsCert1,qnCert);
            Class clsCert2 = resultVerifyCertInfoClass;
            if (clsCert2 == null) {
                try {
                   clsCert2 = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultVerifyCertInfoClass = clsCert2;
            }
            BeanDeserializerFactory deserializerCert =
                new BeanDeserializerFactory(clsCert2,qnCert);
            
            call.registerTypeMapping(clsCert, qnCert,
                serializerFactoryCert,
                deserializerCert);            

            // The CAdES signing parameters are the third variant that the params argument may
            // take; the same three-read pattern applies.
            QName qnParamCadesSign = new QName("urn:jfactory", "ParamsSignCADESInfo");
            Class clsParamCadesSign = paramsSignCADESInfoClass;
            if (clsParamCadesSign == null) {
                try {
                   clsParamCadesSign = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignCADESInfoClass = clsParamCadesSign;
            }
            Class cls1ParamCadesSign = paramsSignCADESInfoClass;
            if (cls1ParamCadesSign == null) {
                try {
                   cls1ParamCadesSign = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignCADESInfoClass = cls1ParamCadesSign;
            }
            InfoSerializerFactory serializerFactoryParamCadesSign =
                new InfoSerializerFactory(cls1ParamCadesSign,qnParamCadesSign);
            Class cls2ParamCadesSign = paramsSignCADESInfoClass;
            if (cls2ParamCadesSign == null) {
                try {
                   cls2ParamCadesSign = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                paramsSignCADESInfoClass = cls2ParamCadesSign;
            }
            BeanDeserializerFactory deserializerParamCadesSign =
                new BeanDeserializerFactory(cls2ParamCadesSign,qnParamCadesSign);
            
            call.registerTypeMapping(clsParamCadesSign, qnParamCadesSign,
                serializerFactoryParamCadesSign,
                deserializerParamCadesSign); 
            
            // DataHandler is mapped to Axis's JAF factories, given as Class objects rather than
            // instances, so the file content travels as an attachment instead of inline XML.
            QName qnDataHandler = new QName("urn:jfactory", "DataHandler");  
            Class clsDH = dataHandlerClass;
            if (clsDH == null) {
                try {
                   clsDH = Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerClass = clsDH;
            }
                       
            Class clsDHFactory = dataHandlerSerializerFactoryClass;
            if (clsDHFactory == null) {
                try {
                   clsDHFactory = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerSerializerFactoryClass = clsDHFactory;
            }
            
            Class clsDHDeserialize = dataHandlerDeserializerFactoryClass;
            if (clsDHDeserialize == null) {
                try {
                   clsDHDeserialize = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerDeserializerFactoryClass = clsDHDeserialize;
            }
            
            // This four-argument form takes factory classes, unlike the earlier mappings that pass
            // factory instances.
            call.registerTypeMapping(clsDH,qnDataHandler,clsDHFactory,clsDHDeserialize);
            
            // FileDataSource does not open the file here; a missing or unreadable path fails only
            // when Axis reads it during invoke, and the catch block handles it.
            FileDataSource fds = new FileDataSource(fileData);
            DataHandler dh = new DataHandler(fds);
            
            // Chooses the declared XML type of params from the runtime class. The CAdES test comes
            // first, so an object that passes both instanceof tests is sent as
            // ParamsSignCADESInfo; anything else, including null, is declared as ParamsSignInfo.
            if (parameters instanceof ParamsSignCADESInfo){
                call.addParameter("params", qnParamCadesSign, ParameterMode.IN); 
                log.writeTrace(10,"SecurityAgentSS","addSignersDIMES","ParamsCADESInfo");
            }else if (parameters instanceof ParamsSignXMLInfo)
                call.addParameter("params", qnParamSign, ParameterMode.IN);
            else
                call.addParameter("params", qn, ParameterMode.IN);
                
            // Parameters are declared in the same order as the argument array passed to invoke
            // (params, dh, invokingApp); reordering one without the other sends values under the
            // wrong names.
            call.addParameter("dh", qnDataHandler, ParameterMode.IN);                                      
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);                        

            // Sets the expected response type to ResultSignInfo, whose mapping was registered
            // above.
            call.setReturnType(qnRes);           
      
            // A response of another type fails the cast with ClassCastException, which is caught
            // below; a null response is returned as null.
            result = (ResultSignInfo) call.invoke(new java.lang.Object[] {parameters,dh,invokingApp});
        } catch (Throwable ex) {
            // The full stack trace is written at level 10, while the caller receives only the
            // generic message and code below.
            log.writeTrace(10,"SecurityAgentSS","addSignersS",
                "Error durante la invocacion: " + ex.getMessage() + Log.LS +
                JFactoryException.getStackTrace(ex));
            // The error ResultInfo carries code SA_ASD_ERI and is attached to the object created
            // at the start, so callers still receive a ResultSignInfo rather than null.
            result.setResultInfo(new ResultInfo(true,"SA_ASD_ERI",
                "Se produjo un error durante la invocacion."));           
        }         
        log.writeTrace(20,"SecurityAgentSS","addSignersDIMES","Saliendo de addSignersDIMES.");
        return result;
    }
    
    /**
     * Verifica la firma digital que contiene un archivo enviandolo como adjunto DIME
     * @param originalFileData Ruta del archivo original
     * @param signedFileData Ruta del archivo firmado
     * @param id Identificador
     * @param type Tipo de verificacion
     * @param invokingApp Aplicacion invocadora
     * @return Informacion sobre los datos firmados
     */
    public static ResultInfo checkSignedDataDIMES(String originalFileData,String signedFileData,Integer type,String id,String invokingApp) {
        // Fallback value; in the catch block it is replaced by an error ResultInfo, not modified.
        ResultInfo result = new ResultInfo();
        log.writeTrace(20,"SecurityAgentSS","checkSignedDataDIMES","Entrando a checkSignedDataDIMES");
        try {
            String endPoint =
                LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint));
            
            //Set the DIMES format
            call.setProperty("attachment_encapsulation_format",
                "axis.attachment.style.dime");        
            
            call.setOperationName("checkSignedDataDIMES");
            // Here ResultInfo is the return type itself, so it is the only bean mapping besides
            // DataHandler.
            QName qn = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            if (cls == null) {
                try {
                   cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            Class cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                   cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls1;
            }
            InfoSerializerFactory serializerFactory =
                new InfoSerializerFactory(cls1,qn);
            Class cls2 = resultInfoClass;
            if (cls2 == null) {
                try {
                   cls2 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls2;
            }
            BeanDeserializerFactory deserializer =
                new BeanDeserializerFactory(cls2,qn);
            
            call.registerTypeMapping(cls, qn,
                serializerFactory,
                deserializer);

            // Same DataHandler mapping as in addSignersDIMES, reusing the shared cached classes
            // once they are set.
            QName qnDataHandler = new QName("urn:jfactory", "DataHandler");  
            Class clsDH = dataHandlerClass;
            if (clsDH == null) {
                try {
                   clsDH = Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerClass = clsDH;
            }
                       
            Class clsDHFactory = dataHandlerSerializerFactoryClass;
            if (clsDHFactory == null) {
                try {
                   clsDHFactory = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerSerializerFactoryClass = clsDHFactory;
            }
            
            Class clsDHDeserialize = dataHandlerDeserializerFactoryClass;
            if (clsDHDeserialize == null) {
                try {
                   clsDHDeserialize = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerDeserializerFactoryClass = clsDHDeserialize;
            }
            
            call.registerTypeMapping(clsDH,qnDataHandler,clsDHFactory,clsDHDeserialize);
            
            // Both files are sent as separate attachments under the same DataHandler type: the
            // original content first, then the signed content.
            FileDataSource fds = new FileDataSource(originalFileData);
            DataHandler dhOriginal = new DataHandler(fds);
            
            FileDataSource fdsSigned = new FileDataSource(signedFileData);
            DataHandler dhSigned = new DataHandler(fdsSigned);            
            
            // Declaration order (original, signed, type, id, invokingApp) matches the invoke
            // array; the method signature itself takes type before id, which is the order used
            // here as well.
            call.addParameter("objDataHandler", qnDataHandler, ParameterMode.IN); 
            call.addParameter("objDataHandlerSigned", qnDataHandler, ParameterMode.IN); 
            call.addParameter("type", org.apache.axis.encoding.XMLType.XSD_INT, ParameterMode.IN);                        
            call.addParameter("id", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);                           
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);                        

            call.setReturnType(qn);           
            // Boxed Integer and String values are passed directly, typed as xsd:int and xsd:string
            // by the declarations above.
            result = (ResultInfo) call.invoke(new java.lang.Object[] {dhOriginal,dhSigned,type,id,invokingApp});
        } catch (Throwable ex) {
            log.writeTrace(10,"SecurityAgentSS","checkSignedDataDIMES",
                "Error durante la invocacion: " + ex.getMessage() + Log.LS +
                JFactoryException.getStackTrace(ex));
            // Errors yield a fresh ResultInfo with code SA_CSD_ERI instead of an exception.
            result = new ResultInfo(true,"SA_CSD_ERI",
                "Se produjo un error durante la invocacion.");           
        }         
        log.writeTrace(20,"SecurityAgentSS","checkSignedDataDIMES","Saliendo de checkSignedDataDIMES.");
        return result;        
    }
    

 
   
    /**
     * Obtiene el documento final enviando el archivo como adjunto DIME
     * @param originalFileData Ruta del archivo original
     * @param signedDataType Tipo de datos firmados
     * @param invokingApp Aplicacion invocadora
     * @return Informacion sobre el documento final
     */
    public static ResultFinalDocumentInfo getFinalDocumentDIMES(String originalFileData, Long signedDataType,String invokingApp) {
        // Kept so the catch block can attach an error ResultInfo to it, as in addSignersDIMES.
        ResultFinalDocumentInfo result =  new ResultFinalDocumentInfo();
        log.writeTrace(20,"SecurityAgentSS","getFinalDocumentS","Entrando a getFinalDocumentS");
        try {
            String endPoint =
                LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint));
            
            //Set the DIMES format
            call.setProperty("attachment_encapsulation_format",
                "axis.attachment.style.dime");                      
            
            call.setOperationName("getFinalDocumentDIMES");
            // ResultInfo is mapped as well because the returned ResultFinalDocumentInfo holds one,
            // as the setResultInfo call in the catch block shows.
            QName qn = new QName("urn:jfactory", "ResultInfo");
            Class cls = resultInfoClass;
            if (cls == null) {
                try {
                   cls = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls;
            }
            Class cls1 = resultInfoClass;
            if (cls1 == null) {
                try {
                   cls1 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls1;
            }
            InfoSerializerFactory serializerFactory =
                new InfoSerializerFactory(cls1,qn);
            Class cls2 = resultInfoClass;
            if (cls2 == null) {
                try {
                   cls2 = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                resultInfoClass = cls2;
            }
            BeanDeserializerFactory deserializer =
                new BeanDeserializerFactory(cls2,qn);
            
            call.registerTypeMapping(cls, qn,
                serializerFactory,
                deserializer);

            // ResultFinalDocumentInfo is the return type for this operation and gets the same
            // serializer and deserializer pairing as the other beans.
            QName qnGetFinal = new QName("urn:jfactory", "ResultFinalDocumentInfo");
            Class clsGetFinal = resultFinalDocumentInfoClass;
            if (clsGetFinal == null) {
                try {
                   clsGetFinal = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
               resultFinalDocumentInfoClass = clsGetFinal;
            }
            Class clsGetFinal1 = resultFinalDocumentInfoClass;
            if (clsGetFinal1 == null) {
                try {
                   clsGetFinal1 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
               resultFinalDocumentInfoClass = clsGetFinal1;
            }
            InfoSerializerFactory serializerFactoryGetFinal =
                new InfoSerializerFactory(clsGetFinal1,qnGetFinal);
            Class clsGetFinal2 = resultFinalDocumentInfoClass;
            if (clsGetFinal2 == null) {
                try {
                   clsGetFinal2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
               resultFinalDocumentInfoClass = clsGetFinal2;
            }
            BeanDeserializerFactory deserializerGetFinal =
                new BeanDeserializerFactory(clsGetFinal2,qnGetFinal);
            
            call.registerTypeMapping(clsGetFinal, qnGetFinal,
                serializerFactoryGetFinal,
                deserializerGetFinal);   
            
            QName qnDataHandler = new QName("urn:jfactory", "DataHandler");  
            Class clsDH = dataHandlerClass;
            if (clsDH == null) {
                try {
                   clsDH = Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerClass = clsDH;
            }
                       
            Class clsDHFactory = dataHandlerSerializerFactoryClass;
            if (clsDHFactory == null) {
                try {
                   clsDHFactory = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerSerializerFactoryClass = clsDHFactory;
            }
            
            Class clsDHDeserialize = dataHandlerDeserializerFactoryClass;
            if (clsDHDeserialize == null) {
                try {
                   clsDHDeserialize = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException ex) {
                   throw new NoClassDefFoundError(ex.getMessage());
                }
                dataHandlerDeserializerFactoryClass = clsDHDeserialize;
            }
            
            call.registerTypeMapping(clsDH,qnDataHandler,clsDHFactory,clsDHDeserialize);
            
            // Only the original file is attached; the server is expected to produce the final
            // document from it and the signed-data type.
            FileDataSource fds = new FileDataSource(originalFileData);
            DataHandler dhOriginal = new DataHandler(fds);
            
            // Order dh, signedDataType, invokingApp must match the invoke array; signedDataType is
            // a Long sent as xsd:long.
            call.addParameter("dh", qnDataHandler, ParameterMode.IN);    
            call.addParameter("signedDataType", org.apache.axis.encoding.XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, ParameterMode.IN);    
       
            call.setReturnType(qnGetFinal);           
            // Any non-ResultFinalDocumentInfo response fails the cast and is handled by the catch
            // block.
            result = (ResultFinalDocumentInfo) call.invoke(new java.lang.Object[] {dhOriginal,signedDataType,invokingApp});
          
        } catch (Throwable ex) {
            log.writeTrace(10,"SecurityAgentSS","getFinalDocumentDIMES",
                "Error durante la invocacion: " + ex.getMessage() + Log.LS +
                JFactoryException.getStackTrace(ex));
            // Code SA_GDS_ERI marks an invocation failure; the rest of the default
            // ResultFinalDocumentInfo is left as constructed.
            result.setResultInfo(new ResultInfo(true,"SA_GDS_ERI",
                "Se produjo un error durante la invocacion."));           


        }         
        log.writeTrace(20,"SecurityAgentSS","getFinalDocumentDIMES",
            "Saliendo de getFinalDocumentDIMES.");
        return result;
    }       
  
    
    /**
     * Verifica la firma digital que contiene el arreglo de bytes
     * @param data Informacion firmada
     * @param id Identificador
     * @param type Tipo de verificacion
     * @param invokingApp Aplicacion invocadora
     * @param ruta Ruta
     * @return Informacion sobre los datos firmados
     */
    public static ResultInfo checkSignedDataS(Byte[] data,String id,Integer type, String invokingApp,String ruta) {
        // A null array stays null and is passed on unchanged to the byte[] overload.
        byte[] dataBytes = null;
        if (data != null) {
            dataBytes = new byte[data.length];
            // Unboxes element by element, e.g. {Byte(1), Byte(-2)} becomes byte[]{1, -2}. A null
            // element throws NullPointerException from this method, since nothing here catches it.
            for (int i = 0; i < dataBytes.length; i++)
                dataBytes[i] = data[i].byteValue();
        }
        // Delegates with the same argument order (data, id, type, invokingApp, ruta) to the
        // primitive byte[] overload of checkSignedDataS.
        return checkSignedDataS(dataBytes,id,type,invokingApp,ruta);
    }
 
}
