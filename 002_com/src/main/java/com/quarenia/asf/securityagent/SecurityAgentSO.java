/*
 * Calls two operations of a remote single sign-on web service through Apache Axis and returns a
 * GlobalSessionStoreInfo for each. A static block builds one Axis Service from a client
 * configuration file whose path comes from a property. Every invocation then gets its own Call
 * from that Service through the synchronized createCall. Each public method reads the endpoint URL
 * from a property, registers serializer and deserializer factories for five bean types, declares
 * the input parameters and return type, and invokes. Any Throwable is logged and folded into the
 * returned object as a ResultInfo with an error code, so neither method throws to its caller.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Clase para invocar al servicio single sign-on.
 * 
 */
public class SecurityAgentSO implements Serializable {

  private static final long serialVersionUID = 1L;

  /** Log. */
  private static Log log = LogProvider.getLog();

  /**
   * Both fields are shared by all threads and set once during class initialization. They start
   * null and stay null if that initialization fails.
   */
  private static FileProvider fileProvider = null;
  private static Service service = null;
  static {
    // Errors here are only traced, not rethrown, so the class still loads. With service left null,
    // createCall later throws NullPointerException, and each public method's catch turns that into
    // an error result.
    try {
      // inicializa el fichero.
      fileProvider = new FileProvider(LogProvider
          .getProperty("com.quarenia.asf.securityagent.fileclient"));
      service = new Service(fileProvider);
    } catch (Exception e) {
      log.writeTrace(10, "SecurityAgentSO", "SecurityAgentSO",
          "Error durante la lectura del fichero. "
              + JFactoryException.getStackTrace(e));
    }
  }

  /**
   * Sends pkcs7, regNonRepudiation and invokingApp to the remote verifySignatureS operation. It
   * returns the service's GlobalSessionStoreInfo or, on any failure, a fresh one whose ResultInfo
   * carries code SA_VSG_ERI.
   */
  public static GlobalSessionStoreInfo verifySignatureS(String pkcs7,
      boolean regNonRepudiation, String invokingApp) {
    String singleSignOnUrl;
    // Created up front so the catch block has an object to attach the error ResultInfo to when
    // invoke never returns.
    GlobalSessionStoreInfo global = new GlobalSessionStoreInfo();
    log.writeTrace(20, "SecurityAgentSO", "verifySignatureS",
        "Entrando en verifySignatureS.");
    try {
      // obtenemos el punto final.
      singleSignOnUrl = LogProvider
          .getProperty("com.quarenia.asf.securityagent.singlesignonservice.url");
      // A new Call per invocation, so the parameter list and return type declared below start
      // empty each time.
      Call call = createCall();
      // A null or malformed property value makes new URL throw, and that lands in the catch below.
      call.setTargetEndpointAddress(new URL(singleSignOnUrl));
      call.setOperationName("verifySignatureS");

      // Parametro resultado
      QName qn6 = new QName("urn:jfactory", "GlobalSessionStoreInfo");
      // Each ternary loads the class by name only while its cache field is null. The first of the
      // three expressions in a statement assigns the field and the other two reuse it, and later
      // calls skip Class.forName entirely. The serializer comes from InfoSerializerFactory and the
      // deserializer from Axis's BeanDeserializerFactory, both keyed by the same QName in the
      // urn:jfactory namespace.
      InfoSerializerFactory factory6 = new InfoSerializerFactory(globalSessionStoreInfoClass == null ? 
        (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass, qn6);
      call.registerTypeMapping(globalSessionStoreInfoClass == null ? 
        (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass, qn6, factory6, new BeanDeserializerFactory(
          globalSessionStoreInfoClass == null ? (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass, qn6));

      // registra el tipo CertInfo
      QName qn0 = new QName("urn:jfactory", "CertInfo");
      // The next four types get the same pair of factories, and each QName local part equals the
      // simple class name.
      InfoSerializerFactory factory0 = new InfoSerializerFactory(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
        : certInfoClass, qn0);
      call.registerTypeMapping(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
        : certInfoClass, qn0, factory0,
        new BeanDeserializerFactory(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
            : certInfoClass, qn0));
      // registra el tipo CertTypeInfo
      QName qn1 = new QName("urn:jfactory", "CertTypeInfo");
      InfoSerializerFactory factory1 = new InfoSerializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
        : certTypeInfoClass, qn1);
      call.registerTypeMapping(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
        : certTypeInfoClass, qn1, factory1,
        new BeanDeserializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
            : certTypeInfoClass, qn1));
      // registra el tipo ItemInfo
      QName qn2 = new QName("urn:jfactory", "ItemInfo");
      InfoSerializerFactory factory2 = new InfoSerializerFactory(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
        : itemInfoClass, qn2);
      call.registerTypeMapping(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
        : itemInfoClass, qn2, factory2,
        new BeanDeserializerFactory(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
            : itemInfoClass, qn2));
      // registra el tipo ResultInfo
      QName qn3 = new QName("urn:jfactory", "ResultInfo");
      // ResultInfo is loaded from jfactory.exchange, not from the policymanager.sa package of the
      // previous three types.
      InfoSerializerFactory factory3 = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
        : resultInfoClass, qn3);
      call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
        : resultInfoClass, qn3, factory3,
        new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
            : resultInfoClass, qn3));

      // Parametros de entrada
      call.addParameter("pkcs7", XMLType.XSD_STRING, ParameterMode.IN);
      // The declared order pkcs7, regNonRepudiation, invokingApp must match the positions in the
      // parameters array built below.
      call
          .addParameter("regNonRepudiation", XMLType.XSD_BOOLEAN,
              ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      // valor de retorno
      call.setReturnType(qn6);

      // The boolean is boxed because invoke takes an Object array. The element order follows the
      // addParameter calls above.
      Object[] parameters = { pkcs7, new Boolean(regNonRepudiation),
          invokingApp };
      // The cast relies on the return type registered as qn6. If the response maps to another
      // type, the ClassCastException is caught below like any other failure.
      global = (GlobalSessionStoreInfo) call.invoke(parameters);

    } catch (Throwable t) {
      // Catching Throwable also covers NoClassDefFoundError from classForName and a
      // NullPointerException from a null service.
      log.writeTrace(10, "SecurityAgentSO", "verifySignatureS",
          "Error durante la invocacion: " + t.getMessage() + Log.LS
              + JFactoryException.getStackTrace(t));
      // global is reassigned only when invoke completes, so on failure this error is set on the
      // fresh object created at the start.
      global
          .setResultInfo(new ResultInfo(true, "SA_VSG_ERI",
              "Se produjo un error durante la invocacion."));
    }
    // The level 30 trace reports whether a ResultInfo is present and, if it is, the value of its
    // getError.
    if (global.getResultInfo() == null)
      log.writeTrace(30, "SecurityAgentSO", "verifySignatureS",
          "Antes de salir GlobalSessionStoreInfo.ResultInfo = null");
    else
      log.writeTrace(30, "SecurityAgentSO", "verifySignatureS",
          "Antes de salir GlobalSessionStoreInfo.ResultInfo.Error = "
              + global.getResultInfo().getError());
    log.writeTrace(20, "SecurityAgentSO", "verifySignatureS",
        "Saliendo de verifySignatureS.");
    return global;
  }

  /**
   * Follows the same steps as verifySignatureS, sending token and invokingApp instead. Failures
   * yield a ResultInfo with code SA_RGT_ERI.
   */
  public static GlobalSessionStoreInfo regerationTokenS(String token,
      String invokingApp) {
    String singleSignOnUrl;
    GlobalSessionStoreInfo global = new GlobalSessionStoreInfo();
    log.writeTrace(20, "SecurityAgentSO", "regerationTokenS",
        "Entrando en regerationTokenS.");
    try {
      // obtenemos el punto final
      singleSignOnUrl = LogProvider
          .getProperty("com.quarenia.asf.securityagent.singlesignonservice.url");
      Call call = createCall();
      call.setTargetEndpointAddress(new URL(singleSignOnUrl));
      // The remote operation name is this literal string. It must match the name the service
      // publishes, independently of this method's own name.
      call.setOperationName("regenetionTokenS");

      // Parametro resultado
      QName qn6 = new QName("urn:jfactory", "GlobalSessionStoreInfo");
      // The mappings are registered again on this new Call, reusing the Class objects already
      // cached by earlier calls of either method.
      InfoSerializerFactory factory6 = new InfoSerializerFactory(globalSessionStoreInfoClass == null ? 
         (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass,
                 qn6);
      call.registerTypeMapping(globalSessionStoreInfoClass == null ? 
        (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass,
                 qn6, factory6, new BeanDeserializerFactory(globalSessionStoreInfoClass == null ? 
          (globalSessionStoreInfoClass = classForName("com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo")) : globalSessionStoreInfoClass,
                 qn6));

      // registra el tipo CertInfo
      QName qn0 = new QName("urn:jfactory", "CertInfo");
      InfoSerializerFactory factory0 = new InfoSerializerFactory(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
        : certInfoClass, qn0);
      call.registerTypeMapping(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
        : certInfoClass, qn0, factory0,
        new BeanDeserializerFactory(certInfoClass == null ? (certInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertInfo"))
            : certInfoClass, qn0));
      // registra el tipo CertTypeInfo
      QName qn1 = new QName("urn:jfactory", "CertTypeInfo");
      InfoSerializerFactory factory1 = new InfoSerializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
        : certTypeInfoClass, qn1);
      call.registerTypeMapping(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
        : certTypeInfoClass, qn1, factory1,
        new BeanDeserializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = classForName("com.quarenia.asf.policymanager.sa.CertTypeInfo"))
            : certTypeInfoClass, qn1));
      // registra el tipo ItemInfo
      QName qn2 = new QName("urn:jfactory", "ItemInfo");
      InfoSerializerFactory factory2 = new InfoSerializerFactory(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
        : itemInfoClass, qn2);
      call.registerTypeMapping(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
        : itemInfoClass, qn2, factory2,
        new BeanDeserializerFactory(itemInfoClass == null ? (itemInfoClass = classForName("com.quarenia.asf.policymanager.sa.ItemInfo"))
            : itemInfoClass, qn2));
      // registra el tipo ResultInfo
      QName qn3 = new QName("urn:jfactory", "ResultInfo");
      InfoSerializerFactory factory3 = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
        : resultInfoClass, qn3);
      call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
        : resultInfoClass, qn3, factory3,
        new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = classForName("jfactory.exchange.ResultInfo"))
            : resultInfoClass, qn3));

      // Parametros de entrada
      call.addParameter("token", XMLType.XSD_STRING, ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      // valor de retorno
      call.setReturnType(qn6);

      // Two elements, token then invokingApp, in the same order as the addParameter calls.
      Object[] parameters = { token, invokingApp };
      global = (GlobalSessionStoreInfo) call.invoke(parameters);

    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentSO", "regerationTokenS",
          "Error durante la invocacion: " + t.getMessage() + Log.LS
              + JFactoryException.getStackTrace(t));
      // Unlike verifySignatureS, this method writes no trace of the ResultInfo before returning.
      global
          .setResultInfo(new ResultInfo(true, "SA_RGT_ERI",
              "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentSO", "regerationTokenS",
        "Saliendo de regerationTokenS.");
    return global;
  }

  /**
   * static synchronized locks on SecurityAgentSO.class, so threads sharing the single static
   * Service create their Calls one at a time.
   */
  public synchronized static Call createCall() throws ServiceException {
    log.writeTrace(20, "SecurityAgentSO", "CreateCall",
        "Creando call synchronized");
    return (Call) service.createCall();
  }
  

  /**
   * Lazily filled Class caches shared by both public methods. They are public and non-final, so
   * code elsewhere can also read or replace them.
   */
  public static Class certInfoClass, certTypeInfoClass, itemInfoClass, resultInfoClass,
          globalSessionStoreInfoClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the call can sit inside
   * the field-assigning expressions. That Error is still caught by the Throwable handlers in the
   * callers.
   */
  private static Class classForName(String name) {
    try { return Class.forName(name); }
    catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
}
