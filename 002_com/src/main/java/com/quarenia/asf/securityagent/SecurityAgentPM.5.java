/*
 * Client-side calls into the policy manager SOAP service through Apache Axis, returning LDAP data
 * or the revocation check methods of a certificate type. A request runs in a fixed order: read the
 * endpoint, name the operation, declare parameters in wire order, register a mapping for each
 * urn:jfactory type the reply may contain, set the return type, then invoke with the values in
 * that same order. Class objects for the mapped types are looked up by name once and kept in
 * public static fields that every method reads and fills. Callers must inspect the returned
 * object's ResultInfo, since a failed request still returns an object. getLDAPContextS forwards to
 * the two-argument getLDAPS.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Static client for the policy manager web service. Each method builds one Axis Call to the URL in
 * property com.quarenia.asf.securityagent.policymanager.url and registers the type mappings the
 * reply needs. Failures inside the request are logged and reported through the ResultInfo of a
 * default result object, not thrown.
 */
public class SecurityAgentPM implements java.io.Serializable {
  /**
   * Shared by all the static methods; level 20 is used for the entry and exit traces and level 10
   * for failures.
   */
  private static Log log = LogProvider.getLog();

  // Clases cacheadas para el registro de los mapeos de tipos
  public static Class resultInfoClass;
  /**
   * These fields start null, are filled the first time any method needs the matching type, and are
   * then reused by every later call of any method. They are written without synchronization, but
   * concurrent first calls resolve the same name through Class.forName and so store the same
   * Class.
   */
  public static Class ldapInfoSetClass;
  public static Class ldapInfoClass;
  public static Class certTypeRevocationCheckMethodInfoSetClass;
  public static Class certTypeRevocationCheckMethodInfoClass;
  public static Class methodAdditionalDataInfoSetClass;
  public static Class methodAdditionalDataInfoClass;
  public static Class bindingClass;

  /**
   * Sends operation getLDAPsS with invokingApp as its only argument and returns the LdapInfoSet in
   * the reply. Mappings for both LdapInfoSet and LdapInfo are registered first, so either type can
   * be read from the response. When the request fails, the caller gets the object built at entry
   * with error code SA_GLS_ERI.
   */
  public static LdapInfoSet getLDAPsS(String invokingApp) {
    // Built before the try so the catch block has an object to attach the error ResultInfo to; a
    // successful invoke replaces it.
    LdapInfoSet result = new LdapInfoSet();
    log.writeTrace(20, "SecurityAgentPM", "getLDAPsS",
        "Entrando en getLDAPsS");

    try {
      // If this value cannot be parsed as a URL, the URL constructor below throws
      // MalformedURLException, which ends in the error result instead of leaving the method.
      String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      String operationName = "getLDAPsS";

      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpoint));
      // The parameters declared next are sent in declaration order and must line up with the
      // entries of params further down.
      call.setOperationName(operationName);

      // Parametros
      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);

      // Resultado
       QName returnQName = new QName("urn:jfactory","LdapInfoSet");
       // Resolves the Class for LdapInfoSet from the cached field, or else through Class.forName,
       // storing the result for later calls. A missing class is rethrown as NoClassDefFoundError;
       // being a Throwable, it is still caught at the end of the method and becomes the error
       // result.
       Class returnTypeClass = null;
       if (ldapInfoSetClass != null)
         returnTypeClass = ldapInfoSetClass;
       else {
         try {
           returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         ldapInfoSetClass = returnTypeClass;
       }

       InfoSerializerFactory serializerFactory = null;
       if (ldapInfoSetClass != null)
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       }
       BeanDeserializerFactory deserFactory = null;
       if (ldapInfoSetClass != null)
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       }
       // Binds the class to the QName LdapInfoSet in urn:jfactory on this Call, pairing
       // InfoSerializerFactory for writing with Axis's BeanDeserializerFactory, which rebuilds the
       // object from its bean properties on reading.
       call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);
       
      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","LdapInfo");
      // Same lookup for the element type LdapInfo. returnQName, returnTypeClass and both factory
      // variables are reused, so each block must reassign all of them before its
      // registerTypeMapping call.
      returnTypeClass = null;
      if (ldapInfoClass != null)
        returnTypeClass = ldapInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (ldapInfoClass != null)
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      }
      deserFactory = null;
      if (ldapInfoClass != null)
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Se establece el tipo de retorno
      returnQName = new QName("urn:jfactory", "LdapInfoSet");
      // invoke will decode the body through the LdapInfoSet mapping registered above.
      call.setReturnType(returnQName);

      // One value per declared parameter, in the same order; a null invokingApp is passed through
      // as null.
      Object[] params = new Object[] {
        (invokingApp == null)? (java.lang.String)null : invokingApp
      };

      // If the reply is not an LdapInfoSet, the cast throws ClassCastException, which is handled
      // like any transport or SOAP fault.
      result = (LdapInfoSet)call.invoke(params);
    } catch (Throwable e) {
      // Catching Throwable covers MalformedURLException, Axis faults, ClassCastException and
      // NoClassDefFoundError in one place; the message and full stack trace go only to the log.
      log.writeTrace(10, "SecurityAgentPM", "getLDAPsS",
        "Error durante la invocacion: "+e.getMessage()+
        Log.LS+JFactoryException.getStackTrace(e));
        // The caller receives the object created at entry, marked with ResultInfo(true,
        // SA_GLS_ERI, ...) and a fixed message; the failure's own details are not passed back.
        result.setResultInfo(new ResultInfo(true,"SA_GLS_ERI","Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentPM", "getLDAPsS",
      "Saliendo de getLDAPsS");

    return result;
  }
  
  /**
   * Sends operation getLDAPS with a policy domain and the calling application, and returns a
   * single LdapInfo. The value of policyDomain is declared on the wire under the parameter name
   * context. The error code SA_GLP_ERI and the trace method name are shared with the
   * three-argument overload.
   */
  public static LdapInfo getLDAPS(String policyDomain, String invokingApp) {
    LdapInfo result = new LdapInfo();
    log.writeTrace(20, "SecurityAgentPM", "getLDAPS",
        "Entrando en getLDAPS");

    try {
      String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      String operationName = "getLDAPS";

      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpoint));
      call.setOperationName(operationName);

      // Parametros
      call.addParameter("context", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);
      // Second and last parameter; params below supplies exactly two values to match.
      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);

      // Resultado
       QName returnQName = new QName("urn:jfactory","LdapInfoSet");
       // The LdapInfoSet mapping is registered here as well, through the same ldapInfoSetClass
       // cache that getLDAPsS uses.
       Class returnTypeClass = null;
       if (ldapInfoSetClass != null)
         returnTypeClass = ldapInfoSetClass;
       else {
         try {
           returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         ldapInfoSetClass = returnTypeClass;
       }

       InfoSerializerFactory serializerFactory = null;
       if (ldapInfoSetClass != null)
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       }
       BeanDeserializerFactory deserFactory = null;
       if (ldapInfoSetClass != null)
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       }
       call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);
       
      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","LdapInfo");
      // Element mapping for LdapInfo, resolved through the ldapInfoClass cache shared with the
      // other LDAP methods.
      returnTypeClass = null;
      if (ldapInfoClass != null)
        returnTypeClass = ldapInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (ldapInfoClass != null)
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      }
      deserFactory = null;
      if (ldapInfoClass != null)
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Se establece el tipo de retorno
      returnQName = new QName("urn:jfactory", "LdapInfo");
      // Unlike getLDAPsS, this operation declares LdapInfo as its return type, so invoke decodes
      // through the LdapInfo mapping.
      call.setReturnType(returnQName);

      // policyDomain fills the context slot and invokingApp the second; swapping the entries would
      // send each value under the other's name.
      Object[] params = new Object[] {
        (policyDomain == null)? (java.lang.String)null : policyDomain, 
        (invokingApp == null)? (java.lang.String)null : invokingApp
      };

      // A reply of any other type fails this cast and takes the error path.
      result = (LdapInfo)call.invoke(params);
    } catch (Throwable e) {
      log.writeTrace(10, "SecurityAgentPM", "getLDAPS",
        "Error durante la invocacion: "+e.getMessage()+
        Log.LS+JFactoryException.getStackTrace(e));
        // The caller gets the LdapInfo created at entry; because the code matches the other
        // getLDAPS overload, only the log's parameters context tells the two apart.
        result.setResultInfo(new ResultInfo(true,"SA_GLP_ERI","Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentPM", "getLDAPS",
      "Saliendo de getLDAPS");

    return result;
  }
  
  /**
   * Overload that sends the same operation name, getLDAPS, with three parameters instead of two:
   * host, portNumber and invokingApp. Type registration, return type and error handling repeat the
   * two-argument form step by step, including the fallback LdapInfo marked SA_GLP_ERI.
   */
  public static LdapInfo getLDAPS(String host, Integer portNumber, String invokingApp) {
    LdapInfo result = new LdapInfo();
    log.writeTrace(20, "SecurityAgentPM", "getLDAPS",
        "Entrando en getLDAPS");

    try {
      String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      String operationName = "getLDAPS";

      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpoint));
      call.setOperationName(operationName);

      // Parametros
      call.addParameter("host", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);
      // Declared as xsd:int, matching the Integer passed for portNumber in params.
      call.addParameter("portNumber", org.apache.axis.encoding.XMLType.XSD_INT,
          javax.xml.rpc.ParameterMode.IN);
      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);

      // Resultado
       QName returnQName = new QName("urn:jfactory","LdapInfoSet");
       // Registers the LdapInfoSet mapping through the shared cache, exactly as in the other LDAP
       // methods.
       Class returnTypeClass = null;
       if (ldapInfoSetClass != null)
         returnTypeClass = ldapInfoSetClass;
       else {
         try {
           returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         ldapInfoSetClass = returnTypeClass;
       }

       InfoSerializerFactory serializerFactory = null;
       if (ldapInfoSetClass != null)
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         serializerFactory = new InfoSerializerFactory(ldapInfoSetClass, returnQName);
       }
       BeanDeserializerFactory deserFactory = null;
       if (ldapInfoSetClass != null)
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       else {
         try {
           ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         deserFactory = new BeanDeserializerFactory(ldapInfoSetClass, returnQName);
       }
       call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);
       
      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","LdapInfo");
      returnTypeClass = null;
      if (ldapInfoClass != null)
        returnTypeClass = ldapInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (ldapInfoClass != null)
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(ldapInfoClass, returnQName);
      }
      deserFactory = null;
      if (ldapInfoClass != null)
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      else {
        try {
          ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(ldapInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Se establece el tipo de retorno
      returnQName = new QName("urn:jfactory", "LdapInfo");
      // Returns LdapInfo, so the cast after invoke must match this declaration.
      call.setReturnType(returnQName);

      // Order is host, portNumber, invokingApp, matching the addParameter calls. portNumber stays
      // a boxed Integer; for example, 389 goes out as Integer 389, and a null port is passed as
      // null with no default filled in.
      Object[] params = new Object[] {
        (host == null)? (java.lang.String)null : host, 
        (portNumber == null)? (java.lang.Integer)null : portNumber, 
        (invokingApp == null)? (java.lang.String)null : invokingApp
      };

      // A ClassCastException or Axis fault here is handled by the catch below.
      result = (LdapInfo)call.invoke(params);
    } catch (Throwable e) {
      log.writeTrace(10, "SecurityAgentPM", "getLDAPS",
        "Error durante la invocacion: "+e.getMessage()+
        Log.LS+JFactoryException.getStackTrace(e));
        // Same fixed code and message as the two-argument overload; the exception details stay in
        // the level 10 log entry.
        result.setResultInfo(new ResultInfo(true,"SA_GLP_ERI","Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentPM", "getLDAPS",
      "Saliendo de getLDAPS");

    return result;
  }
  

  /**
  Recupera remotamente los datos de contexto LDAP del PolicyDomain.

  @param policyDomain PolicyDomain del que se desean obtener los datos de contexto LDAP.
  @param invokingApp WebService del cliente (sistema) que invoca al método.
  @return
    <code>LdapInfo</code> con los datos de contexto.
  */

  public static LdapInfo getLDAPContextS(String policyDomain, String invokingApp) {
    // All the work is done by getLDAPS(policyDomain, invokingApp); the LdapInfo created here is
    // replaced by that call's result, including its error ResultInfo when the request fails.
    LdapInfo result = new LdapInfo();
    log.writeTrace(20, "SecurityAgentPM", "getLDAPContextS",
      "Entrando en getLDAPContextS");
    
    // Failures are already caught and turned into a ResultInfo inside getLDAPS, so nothing more is
    // handled here.
    result = getLDAPS(policyDomain, invokingApp);

    log.writeTrace(20, "SecurityAgentPM", "getLDAPContextS",
      "Saliendo de getLDAPContextS");

    return result;
  }

  /**
   * Este método retorna un conjunto de CertTypeRevocationCheckMethod's correspondientes a un CertType
   */
  public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(int certTypeId, String invokingApp) {
    // Returned marked SA_GCRC_ERI if anything in the request fails; a successful invoke replaces
    // it with the decoded reply.
    CertTypeRevocationCheckMethodInfoSet result = new CertTypeRevocationCheckMethodInfoSet();
    log.writeTrace(20, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsByIdS",
      "Entrando en getCertTypeRevocationCheckMethodsS");

    try {
      String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      // The certificate type is identified by its numeric id, declared below as xsd:int, followed
      // by invokingApp.
      String operationName = "getCertTypeRevocationCheckMethodsByIdS";
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpoint));
      call.setOperationName(operationName);

      // Parametros
      call.addParameter("certTypeId", org.apache.axis.encoding.XMLType.XSD_INT,
          javax.xml.rpc.ParameterMode.IN);
      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING,
          javax.xml.rpc.ParameterMode.IN);

      // Resultado
       QName returnQName = new QName("urn:jfactory","CertTypeRevocationCheckMethodInfoSet");
       // Five mappings are registered before invoking: the set, its
       // CertTypeRevocationCheckMethodInfo items, ResultInfo, MethodAdditionalDataInfoSet and
       // MethodAdditionalDataInfo. Each uses the same cached lookup as the LDAP methods, so the
       // caches can be filled here first.
       Class returnTypeClass = null;
       if (certTypeRevocationCheckMethodInfoSetClass != null)
         returnTypeClass = certTypeRevocationCheckMethodInfoSetClass;
       else {
         try {
           returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         certTypeRevocationCheckMethodInfoSetClass = returnTypeClass;
       }

       InfoSerializerFactory serializerFactory = null;
       if (certTypeRevocationCheckMethodInfoSetClass != null)
         serializerFactory = new InfoSerializerFactory(certTypeRevocationCheckMethodInfoSetClass, returnQName);
       else {
         try {
           certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         serializerFactory = new InfoSerializerFactory(certTypeRevocationCheckMethodInfoSetClass, returnQName);
       }
       BeanDeserializerFactory deserFactory = null;
       if (certTypeRevocationCheckMethodInfoSetClass != null)
         deserFactory = new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, returnQName);
       else {
         try {
           certTypeRevocationCheckMethodInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
         } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
         }
         deserFactory = new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, returnQName);
       }
       call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);
       
      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","CertTypeRevocationCheckMethodInfo");
      // Item type of the set, with its own cache field, certTypeRevocationCheckMethodInfoClass.
      returnTypeClass = null;
      if (certTypeRevocationCheckMethodInfoClass != null)
        returnTypeClass = certTypeRevocationCheckMethodInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (certTypeRevocationCheckMethodInfoClass != null)
        serializerFactory = new InfoSerializerFactory(certTypeRevocationCheckMethodInfoClass, returnQName);
      else {
        try {
          certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(certTypeRevocationCheckMethodInfoClass, returnQName);
      }
      deserFactory = null;
      if (certTypeRevocationCheckMethodInfoClass != null)
        deserFactory = new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, returnQName);
      else {
        try {
          certTypeRevocationCheckMethodInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","ResultInfo");
      // ResultInfo lives in jfactory.exchange rather than the policy manager package but is mapped
      // under the same urn:jfactory namespace. This is the only method in the class that registers
      // it.
      returnTypeClass = null;
      if (resultInfoClass != null)
        returnTypeClass = resultInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (resultInfoClass != null)
        serializerFactory = new InfoSerializerFactory(resultInfoClass, returnQName);
      else {
        try {
          resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(resultInfoClass, returnQName);
      }
      deserFactory = null;
      if (resultInfoClass != null)
        deserFactory = new BeanDeserializerFactory(resultInfoClass, returnQName);
      else {
        try {
          resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(resultInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","MethodAdditionalDataInfoSet");
      // MethodAdditionalDataInfoSet and MethodAdditionalDataInfo are not imported and are reached
      // only by name through Class.forName, so a missing class shows up at run time as
      // NoClassDefFoundError and ends in the SA_GCRC_ERI result.
      returnTypeClass = null;
      if (methodAdditionalDataInfoSetClass != null)
        returnTypeClass = methodAdditionalDataInfoSetClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        methodAdditionalDataInfoSetClass = returnTypeClass;
      }

      serializerFactory = null;
      if (methodAdditionalDataInfoSetClass != null)
        serializerFactory = new InfoSerializerFactory(methodAdditionalDataInfoSetClass, returnQName);
      else {
        try {
          methodAdditionalDataInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(methodAdditionalDataInfoSetClass, returnQName);
      }
      deserFactory = null;
      if (methodAdditionalDataInfoSetClass != null)
        deserFactory = new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, returnQName);
      else {
        try {
          methodAdditionalDataInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      // Verificación de deserialización de objetos
      returnQName = new QName("urn:jfactory","MethodAdditionalDataInfo");
      // Element type of MethodAdditionalDataInfoSet, cached in methodAdditionalDataInfoClass like
      // the other types.
      returnTypeClass = null;
      if (methodAdditionalDataInfoClass != null)
        returnTypeClass = methodAdditionalDataInfoClass;
      else {
        try {
          returnTypeClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        methodAdditionalDataInfoClass = returnTypeClass;
      }

      serializerFactory = null;
      if (methodAdditionalDataInfoClass != null)
        serializerFactory = new InfoSerializerFactory(methodAdditionalDataInfoClass, returnQName);
      else {
        try {
          methodAdditionalDataInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        serializerFactory = new InfoSerializerFactory(methodAdditionalDataInfoClass, returnQName);
      }
      deserFactory = null;
      if (methodAdditionalDataInfoClass != null)
        deserFactory = new BeanDeserializerFactory(methodAdditionalDataInfoClass, returnQName);
      else {
        try {
          methodAdditionalDataInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        deserFactory = new BeanDeserializerFactory(methodAdditionalDataInfoClass, returnQName);
      }
      call.registerTypeMapping(returnTypeClass, returnQName, serializerFactory, deserFactory);

      returnQName = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfoSet");
      // Only the outer set type is declared as the return; the other four mappings serve the
      // values nested inside it.
      call.setReturnType(returnQName);

      // certTypeId is a primitive, so it is always boxed; for example, 12 is sent as Integer 12.
      // Unlike the string arguments, it can never be null.
      Object[] params = new Object[] {
        new java.lang.Integer(certTypeId), 
        (invokingApp == null)? (java.lang.String)null : invokingApp
      };
      // If the reply is not a CertTypeRevocationCheckMethodInfoSet, the cast throws and the catch
      // below produces the error result.
      result = (CertTypeRevocationCheckMethodInfoSet)call.invoke(params);
    } catch (Throwable e) {
      // Logs the message and stack trace at level 10 for any Throwable, including class lookup
      // errors raised earlier in the try.
      log.writeTrace(10, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsByIdS",
        "Error durante la invocacion: "+e.getMessage()+
        Log.LS+JFactoryException.getStackTrace(e));
        // The caller receives the set created at entry with ResultInfo(true, SA_GCRC_ERI, ...) and
        // must check it before reading any revocation methods.
        result.setResultInfo(new ResultInfo(true,"SA_GCRC_ERI","Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentPM", "getCertTypeRevocationCheckMethodsByIdS",
      "Saliendo de getCertTypeRevocationCheckMethodsS");

    return result;
  }
}
