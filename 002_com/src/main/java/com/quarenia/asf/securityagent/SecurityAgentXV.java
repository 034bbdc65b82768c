/*
 * Calls a remote X.509 validation web service over Apache Axis and turns its SOAP replies into
 * result beans. A class-wide Axis Service is built once in the static block from a client
 * configuration file. Each public method gets a fresh Call from that Service through the
 * synchronized createCall, points it at the endpoint URL read from configuration, registers a
 * serializer and a deserializer for every bean that can appear in the exchange, declares the
 * parameters and the return type, and then invokes. The Class fields are lazily filled caches
 * shared by both methods. Any Throwable is caught and reported inside the returned result instead
 * of being thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.util.InfoSerializerFactory;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Security Agent Module for X509 Validation.
 */
public class SecurityAgentXV implements java.io.Serializable {
  
  // constants
  private static final long serialVersionUID = 1L;
  
  // static attributes
  private static Log log = LogProvider.getLog();
  /**
   * Built once, in the static block, from the file named by the client configuration property; it
   * stays null if that step throws.
   */
  private static  FileProvider fileProvider = null;
  /**
   * Shared by every invocation: each Call comes from here, through createCall. If the static block
   * failed, this stays null, so the later createCall throws and each validation returns its error
   * result.
   */
  private static Service axisService = null;
  
  /**
   * Clase utilzada para la conversión de tipos
   */
  public static Class certificateExtensionsClass;
  /**
   * These public, lazily set caches are shared by both validation methods. Each starts null, gets
   * its Class from Class.forName on first use and is then reused. Two threads arriving first at
   * the same time may both run the lookup; each stores the result of the same Class.forName call.
   */
  public static Class paramsX509InfoClass;
  public static Class resultVerifyCertInfoClass;
  public static Class resultInfoClass;
  public static Class verificationCertInfoClass;
  public static Class singleVerificationInfoClass;
  public static Class singleResponseInfoClass;
  public static Class resultVerifyAndCertInfoClass;
  public static Class certInfoClass;
  public static Class itemInfoClass;
  public static Class certTypeInfoClass;
  
  // static initializer
  static {
    // Runs once, when the class is initialized, so a missing or unreadable client file is reported
    // here and not at call time.
    try
    {
    	// The constructor takes the file name read from the property; the wrapping Service reads
    	// its transport and handler setup from this provider.
    	fileProvider = new FileProvider(LogProvider.getProperty("com.quarenia.asf.securityagent.fileclient"));
        // The Service is created only if the provider was built, so a failure on the line above
        // also leaves this field null.
        axisService = new Service(fileProvider);
        
    }
    catch (Exception e)
    {
    	// Only traces the failure. The class still loads, and later calls fail inside their own
    	// try blocks, where the error becomes the returned result.
    	log.writeTrace(10, "SecurityAgentXV", "SecurityAgentXV", "Error durante la lectura del fichero. "+ JFactoryException.getStackTrace(e));
    }
  }
  
  /**
   * Valida un certificado llamando a un servicio remoto.
   *
   * @param objParamsX509Info Clase que contiene la informacion del certificado
   * @param invokingApp       Aplicación que solicita la ejecución del servicio 
   *
   * @return Información con los datos devueltos por el servicio
   */
  public static ResultVerifyCertInfo validateS (ParamsX509Info objParamsX509Info, String invokingApp) {
    
    // Created before the try so the catch block has an object to attach the error to. On success
    // it is replaced by the bean the service returns.
    ResultVerifyCertInfo objResultVerifyCertInfo = new ResultVerifyCertInfo();
    
    // Entry and exit traces use level 20; the failure trace in the catch uses level 10.
    log.writeTrace(20, "SecurityAgentXV", "validateS", "Entrando en validateS.");
    
    // The catch below takes Throwable, so NoClassDefFoundError from the class lookups, a bad URL,
    // a null Service, transport faults and a failed cast all end up in the same error result.
    try{
      // The endpoint is read on each invocation, not in the static block. If the value is absent
      // or malformed, building the URL a few lines below throws, and the catch handles it.
      String serviceURL = LogProvider.getProperty("com.quarenia.asf.securityagent.x509validator.url") ;
      
      // Crea el call concreto
      Call call = createCall();
      
      // Establece el EndPoint
      call.setTargetEndpointAddress( new java.net.URL(serviceURL) );
      
      // Operaci&oacute;n a invocar
      call.setOperationName("validateS"); 
      
      // ---- Inicio del mapeo de tipos ----
      
      // CertificateExtensions
      QName qName = new QName("urn:jfactory","CertificateExtensions");
      // Lazy lookup: a null cache is filled through Class.forName, and a ClassNotFoundException is
      // rethrown as NoClassDefFoundError with the same message. Example: on the first call the
      // field is null, so the class is loaded and stored. On later calls, from either method, the
      // lookup is skipped.
      Class cls = certificateExtensionsClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      // Same lookup again. By now the field has just been set, so this block only reads it back
      // into cls.
      cls = certificateExtensionsClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      
      // Serializer factory for this class and its qualified name in the urn:jfactory namespace. It
      // is paired below with Axis's bean deserializer for the same pair.
      InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);
      // Third read of the cache. It yields the same Class that the serializer was built with, so
      // the registration pairs matching types.
      cls = certificateExtensionsClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      
      // The mapping is registered on this Call only. Every new Call from createCall starts without
      // these mappings, so both methods register them on each invocation.
      call.registerTypeMapping( cls, qName, ser, new BeanDeserializerFactory(cls, qName) );
  
      // ParamsX509Info
      qName = new QName("urn:jfactory", "ParamsX509Info");
      // ParamsX509Info is the type of the first request parameter declared below. Its QName must
      // match the one given to addParameter, or Axis cannot find this serializer.
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
      
      // The local ser is reused for each mapping. Each registerTypeMapping receives the factory
      // built just before it, so the order build-then-register inside each block matters.
      ser =	new InfoSerializerFactory(cls, qName);
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
  
      // After this, objParamsX509Info can be written as the urn:jfactory ParamsX509Info element.
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
  
      // ResultVerifyCertInfo
      qName = new QName("urn:jfactory", "ResultVerifyCertInfo");
      // ResultVerifyCertInfo is this operation's declared return type. Registering its
      // deserializer is what lets the reply become this bean, so the cast after invoke works.
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      
      // Registered before invoke. Without it the return element would not be mapped to
      // ResultVerifyCertInfo, the cast would fail, and the catch would report the error.
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
      // ResultInfo
      qName = new QName("urn:jfactory", "ResultInfo");
      // ResultInfo is loaded from the jfactory.exchange package, not the validator package. The
      // catch block also builds a ResultInfo of this same class.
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
  
      ser = new InfoSerializerFactory(cls, qName);
  
      cls = resultInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls;
      }
  
      // With this mapping, a ResultInfo nested in the reply deserializes as a bean.
      call.registerTypeMapping( cls,qName,ser,new BeanDeserializerFactory(cls, qName) );
      
      // VerificationCertInfo
      qName = new QName("urn:jfactory", "VerificationCertInfo");
      // The VerificationCertInfo, SingleVerificationInfo and SingleResponseInfo mappings follow
      // the same three-read pattern. Each is registered so nested values of those types in the
      // exchange can be serialized and deserialized.
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
      // SingleVerificationInfo
      qName = new QName("urn:jfactory", "SingleVerificationInfo");
      // Mapping for SingleVerificationInfo, filled from the cache or loaded on first use, like the
      // blocks above.
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      
      call.registerTypeMapping( cls, qName, ser, new BeanDeserializerFactory( cls, qName ) );
      
      // SingleResponseInfo
      qName = new QName("urn:jfactory","SingleResponseInfo");
      // Mapping for SingleResponseInfo, the last of the seven types registered for this operation.
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      
      // All seven mappings are in place before the parameters, the return type and the invoke that
      // follow.
      call.registerTypeMapping( cls, qName, ser, new BeanDeserializerFactory( cls, qName ) );
  
      // ---- Fin del mapeo de tipos ----
      
  
      
      // Par&aacute;metros
      call.addParameter( "params", new QName("urn:jfactory","ParamsX509Info"),
                         javax.xml.rpc.ParameterMode.IN );
      // invokingApp is sent as a plain xsd:string, so it needs no custom mapping. The two declared
      // parameters match, by position, the two-element array passed to invoke.
      call.addParameter("invokingApp",XMLType.XSD_STRING,
                        javax.xml.rpc.ParameterMode.IN);
      // Retorno
      call.setReturnType( new QName("urn:jfactory", "ResultVerifyCertInfo") );
      
      // Invoca el servicio
      objResultVerifyCertInfo = (ResultVerifyCertInfo) call.invoke( new Object[] {objParamsX509Info, invokingApp} );
    }
    
    catch (Throwable th1){
      // A Throwable's message may be null; string concatenation then writes the text "null", and
      // the stack trace follows after the line separator.
      log.writeTrace(10, "SecurityAgentXV", "validateS",  "Error durante la invocacion: "+th1.getMessage()+Log.LS+
                     JFactoryException.getStackTrace(th1));
      // The error is attached to the object created before the try, because the assignment from
      // invoke never ran. Callers therefore get a non-null result with code SA_VAL_ERI instead of
      // an exception.
      objResultVerifyCertInfo.setResultInfo(new ResultInfo(true,"SA_VAL_ERI","Se produjo un error durante la invocacion."));
    }
    
    // Reached on success and on failure alike, because the catch does not return or rethrow.
    log.writeTrace(20, "SecurityAgentXV", "validateS", "Saliendo de validateS.");
    
    // Either the service's reply, cast to ResultVerifyCertInfo, or the locally created object
    // carrying the error ResultInfo.
    return objResultVerifyCertInfo;
  }
  
  /**
   * Valida un certificado y devuelve información llamando a un servicio remoto.
   *
   * @param objParamsX509Info Clase que contiene la informacion del certificado
   * @param invokingApp       Aplicación que solicita la ejecución del servicio 
   *
   * @return Información con los datos devueltos por el servicio
   */
  public static ResultVerifyAndCertInfo validateAndGetInfoS(ParamsX509Info objParamsX509Info,String invokingApp){
    
    // The method tag written to the trace holds the full signature text, not the short name used
    // in the catch trace.
    log.writeTrace(20, "SecurityAgentXV", "validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)", "Entrando en validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)");
    
    // Created before the try for the same reason as in validateS: the catch sets its ResultInfo
    // when the call fails.
    ResultVerifyAndCertInfo objResultVailidyGetInfo = new ResultVerifyAndCertInfo();
    
    // Same flow as validateS: URL, Call, operation name, mappings, parameters, return type,
    // invoke. This operation registers eleven types instead of seven, because its reply can carry
    // certificate details as well as verification data.
    try{
      // Obtiene la URL del servicio
      String serviceURL = LogProvider.getProperty("com.quarenia.asf.securityagent.x509validator.url");
      // Crea el call concreto
      Call call = createCall();
      
      // Establece el EndPoint
      // URL del WebService
      call.setTargetEndpointAddress( new java.net.URL(serviceURL) );
      
      // Operaci&oacute;n a invocar
      call.setOperationName("validateAndGetInfoS");
      
      // Mapeo de tipos 
      
      QName qName;
      // Declared without initial values. Each mapping block assigns qName, cls and ser before
      // using them.
      InfoSerializerFactory  ser;
      // Holds the Class for the current mapping, read from the shared cache fields that validateS
      // also fills.
      Class cls;
      
      // CertificateExtensions
      qName = new QName("urn:jfactory", "CertificateExtensions");
      // If validateS already ran, this cache is set and no Class.forName happens. Otherwise it is
      // loaded here and stored for both methods.
      cls = certificateExtensionsClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      // Repeated read of the cache just set. It leaves cls on the same Class.
      cls = certificateExtensionsClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      
      // Serializer for CertificateExtensions, registered a few lines below with its bean
      // deserializer.
      ser =	new InfoSerializerFactory(cls, qName);
      cls = certificateExtensionsClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.CertificateExtensions");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certificateExtensionsClass = cls;
      }
      
      // Registered on this new Call. Mappings set up by earlier calls are not carried over.
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
       // ParamsX509Info
      qName = new QName("urn:jfactory", "ParamsX509Info");
      // Request bean mapping. Its QName matches the one given to the first addParameter below.
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = paramsX509InfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ParamsX509Info");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        paramsX509InfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
      // ResultVerifyAndCertInfo
      qName = new QName("urn:jfactory", "ResultVerifyAndCertInfo");
      // ResultVerifyAndCertInfo is this operation's return type. Its deserializer lets the reply
      // become the bean that is cast after invoke.
      cls = resultVerifyAndCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyAndCertInfoClass = cls;
      }
      cls = resultVerifyAndCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyAndCertInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = resultVerifyAndCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyAndCertInfoClass = cls;
      }
      
      // Once this is registered, the return QName declared below resolves to
      // ResultVerifyAndCertInfo.
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
       // CertInfo
      qName = new QName("urn:jfactory", "CertInfo");
      // CertInfo, ItemInfo and CertTypeInfo come from the policymanager.sa package and are
      // registered only by this operation. They have their own cache fields, which validateS never
      // touches.
      cls = certInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = cls;
      }
      cls = certInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = certInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
  
      // ItemInfo
      qName = new QName("urn:jfactory", "ItemInfo");
      // Mapping for ItemInfo, loaded on first use like the other types.
      cls = itemInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = cls;
      }
      cls = itemInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = itemInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
  
      // CertTypeInfo
      qName = new QName("urn:jfactory", "CertTypeInfo");
      // Mapping for CertTypeInfo, the last of the policymanager types.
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
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = certTypeInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
       // ResultVerifyCertInfo
      qName = new QName("urn:jfactory", "ResultVerifyCertInfo");
      // ResultVerifyCertInfo is registered here too, so a value of that type carried in this
      // operation's reply can also be deserialized. It shares its cache field with validateS.
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = resultVerifyCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultVerifyCertInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
      // ResultInfo
      qName = new QName("urn:jfactory", "ResultInfo");
      // ResultInfo mapping, again from the jfactory.exchange package.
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
  
      ser = new InfoSerializerFactory(cls, qName);
  
      cls = resultInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls;
      }
  
      call.registerTypeMapping( cls,qName,ser,new BeanDeserializerFactory(cls, qName) );
      
      // VerificationCertInfo
      qName = new QName("urn:jfactory", "VerificationCertInfo");
      // The verification detail types follow. They are the same three that validateS registers,
      // with the same QNames.
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = verificationCertInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        verificationCertInfoClass = cls;
      }
      
      call.registerTypeMapping(cls, qName, ser, new BeanDeserializerFactory(cls, qName));
      
      // SingleVerificationInfo
      qName = new QName("urn:jfactory", "SingleVerificationInfo");
      // Mapping for SingleVerificationInfo.
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = singleVerificationInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleVerificationInfoClass = cls;
      }
      
      call.registerTypeMapping( cls, qName, ser, new BeanDeserializerFactory( cls, qName ) );
      
      // SingleResponseInfo
      qName = new QName("urn:jfactory","SingleResponseInfo");
      // Mapping for SingleResponseInfo, the last of the eleven registrations before the parameters
      // are declared.
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      
      ser =	new InfoSerializerFactory(cls, qName);
      cls = singleResponseInfoClass;
      if (cls == null) {
        try {
            cls = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        singleResponseInfoClass = cls;
      }
      
      // All mappings are registered before invoke, which is what a reply needs in order to
      // deserialize into typed beans.
      call.registerTypeMapping( cls, qName, ser, new BeanDeserializerFactory( cls, qName ) );
      
      // Par&aacute;metros
      call.addParameter("objParamsX509Info",
                        new QName("urn:jfactory","ParamsX509Info"),
                        javax.xml.rpc.ParameterMode.IN);
      // The first parameter is named objParamsX509Info here but params in validateS. The name
      // given to addParameter becomes the element name written into the request.
      call.addParameter("invokingApp",XMLType.XSD_STRING,
                        javax.xml.rpc.ParameterMode.IN);
      
      // Valor de retorno
      call.setReturnType(new QName("urn:jfactory","ResultVerifyAndCertInfo"));
      // Llama al servicio
      objResultVailidyGetInfo=(ResultVerifyAndCertInfo)call.invoke(new Object[] {objParamsX509Info,invokingApp});
      
    }catch(Throwable th1){
      // The trace tag here is the short method name, unlike the entry and exit traces.
      log.writeTrace(10,"SecurityAgentXV","validateAndGetInfoS","Error durante la invocacion: " + th1.getMessage() + Log.LS + JFactoryException.getStackTrace(th1));
      // Because the invoke assignment never completed, the pre-built object gets a ResultInfo with
      // code SA_VAI_ERI. Callers get a non-null result rather than an exception.
      objResultVailidyGetInfo.setResultInfo(new ResultInfo(true,"SA_VAI_ERI","Se ha producido un error durante la invocacion"));
    }
    
    // Written on both paths, since the catch returns nothing.
    log.writeTrace(20, "SecurityAgentXV", "validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)", "Saliendo de validateAndGetInfoS(ParamsX509Info objParamsX509Info, String invokingApp)");
    
    // Either the deserialized reply or the local object carrying the error information.
    return objResultVailidyGetInfo;
  }
  
  /**
   * Llama a createCall modificado para su sincronizacion.
   *
   * @throws javax.xml.rpc.ServiceException
   */
  public synchronized static Call createCall() throws javax.xml.rpc.ServiceException {
	  // The synchronized modifier locks on the class, so concurrent callers of both validation
	  // methods take their Calls from the shared Service one at a time.
	  log.writeTrace(20, "SecurityAgentES", "CreateCall", "Creando call synchronized");
    // Each invocation gets its own Call, so the endpoint, type mappings and parameters set on it
    // are not shared between threads. If the static block failed, axisService is null and this
    // line throws, which both callers catch.
    return (Call) axisService.createCall();
  }
}
