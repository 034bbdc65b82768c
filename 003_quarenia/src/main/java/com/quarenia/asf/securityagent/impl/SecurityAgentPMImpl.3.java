package com.quarenia.asf.securityagent.impl;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client for the policy manager SOAP service, built on Apache Axis. The endpoint comes from the
 * "com.quarenia.asf.securityagent.policymanager.url" property, and each method builds its own
 * Call for one operation. Invocation failures never leave these methods as exceptions; they come
 * back as a ResultInfo on the returned object.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements ISecurityAgentPM, Serializable {

  /**
   * Class objects are cached in static fields, so every instance shares them. Each is loaded with
   * Class.forName the first time a method needs it and reused afterwards.
   */
  private static Class resultInfoClass;
  private static Class loadedClass;
  private static Class appOpeCertAliasInfoClass;
  private static Class certTypeInfoClass;

  private static Class certificateAliasInfoSetClass;
  private static Class certificateAliasInfoClass;
  private static Class certInfoSetClass;
  private static Class certInfoClass;
  private static Class itemInfoClass;
  private Log log = null;

  /**
   * Asks the service for a set of certificate aliases for a crypto operation and invoking
   * application. If the call fails, the result is an empty CertificateAliasInfoSet carrying error
   * ResultInfo "SA_GCA_ERI".
   */
  public CertificateAliasInfoSet getCertificateAliasesS(Long cryptoOperation, String invokingApp) {
    // This empty set is what the caller receives when anything in the try block fails, because
    // returnValue is only replaced after a successful cast.
    CertificateAliasInfoSet returnValue = new CertificateAliasInfoSet();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasesS", "Entrando en getCertificateAliasesS");
    try {
      // If the property is missing, URL construction below fails, and that failure is reported
      // through the catch block like any other.
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      // A new Call is created per invocation, so every type mapping below must be registered again
      // each time. None carry over from earlier calls.
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertificateAliasesS");

      // Parameters are positional. The order of these addParameter calls must match the order of
      // the Object[] passed to invoke.
      call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      // The "urn:jfactory" namespace and local names must match the XML type names the service
      // uses, or the response cannot be bound to these classes.
      javax.xml.namespace.QName returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfoSet");
      Class aliasInfoSetClass = certificateAliasInfoSetClass;
      if (aliasInfoSetClass == null) {
        try {
          // A missing class becomes NoClassDefFoundError. That is a Throwable, so the catch at the
          // end of the method turns it into the error ResultInfo.
          aliasInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoSetClass = aliasInfoSetClass;
      }
      if (certificateAliasInfoSetClass == null) {
        try {
          aliasInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoSetClass = aliasInfoSetClass;
      }
      InfoSerializerFactory aliasInfoSetSerializerFactory
        = new InfoSerializerFactory(aliasInfoSetClass, returnClassQName);
      if (certificateAliasInfoSetClass == null) {
        try {
          aliasInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoSetClass = aliasInfoSetClass;
      }
      BeanDeserializerFactory aliasInfoSetDeserializerFactory
        = new BeanDeserializerFactory(aliasInfoSetClass, returnClassQName);
      // Registers both directions for CertificateAliasInfoSet, the top-level type of the response.
      call.registerTypeMapping(certificateAliasInfoSetClass, returnClassQName, aliasInfoSetSerializerFactory, aliasInfoSetDeserializerFactory);
      // The QName is reused for each following mapping, so it must be reset before every
      // registerTypeMapping call.
      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfo");
      Class appOpeClass = appOpeCertAliasInfoClass;
      if (appOpeClass == null) {
        try {
          appOpeClass = Class.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        appOpeCertAliasInfoClass = appOpeClass;
      }
      Class aliasInfoClass = certificateAliasInfoClass;
      if (aliasInfoClass == null) {
        try {
          aliasInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoClass = aliasInfoClass;
      }
      InfoSerializerFactory aliasInfoSerializerFactory
        = new InfoSerializerFactory(aliasInfoClass, returnClassQName);
      if (certificateAliasInfoClass == null) {
        try {
          aliasInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoClass = aliasInfoClass;
      }
      // Elements named CertificateAliasInfo are deserialized as CertificateAliasInfo instances,
      // because this factory is built from that class.
      BeanDeserializerFactory aliasInfoDeserializerFactory
        = new BeanDeserializerFactory(aliasInfoClass, returnClassQName);
      // The application/operation alias type is mapped onto the CertificateAliasInfo (de)serializers
      call.registerTypeMapping(appOpeCertAliasInfoClass, returnClassQName, aliasInfoSerializerFactory, aliasInfoDeserializerFactory);

      // ResultInfo is mapped because the returned objects carry one (see setResultInfo), and the
      // bean deserializer needs a mapping for every nested type it meets.
      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
      Class localResultInfoClass = resultInfoClass;
      if (localResultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      InfoSerializerFactory resultInfoSerializerFactory
        = new InfoSerializerFactory(localResultInfoClass, returnClassQName);
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      BeanDeserializerFactory resultInfoDeserializerFactory
        = new BeanDeserializerFactory(localResultInfoClass, returnClassQName);
      call.registerTypeMapping(resultInfoClass, returnClassQName, resultInfoSerializerFactory, resultInfoDeserializerFactory);

      // The declared return type must match the cast below. A different type in the response
      // causes ClassCastException, which the catch block turns into the error result.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfoSet"));
      // Arguments must follow the order of the addParameter calls above.
      Object resp = call.invoke(new Object[]{cryptoOperation, invokingApp});

      // A null response passes the cast, so the method then returns null rather than the empty
      // set.
      returnValue = (CertificateAliasInfoSet) resp;
    } catch (Throwable e) {
      // Catching Throwable also covers errors such as NoClassDefFoundError. The full stack trace
      // is logged before the error result is set.
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertificateAliasesS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      // The same error code is used by getCertificateAliasS, so callers cannot tell the two
      // operations apart by code.
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasesS", "Saliendo de getCertificateAliasesS");
    return returnValue;
  }

  /**
   * Asks the service for one certificate alias, identified by nickname, for a crypto operation and
   * invoking application. If the call fails, the result is an empty CertificateAliasInfo carrying
   * error ResultInfo "SA_GCA_ERI".
   */
  public CertificateAliasInfo getCertificateAliasS(String nickname, Long cryptoOperation, String invokingApp) {
    // Returned unchanged, apart from the error ResultInfo, when the invocation fails.
    CertificateAliasInfo returnValue = new CertificateAliasInfo();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasS", "Entrando en getCertificateAliasS");
    try {
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertificateAliasS");

      // Parameter order (nickname, cryptoOperation, invokingApp) must match the Object[] passed to
      // invoke.
      call.addParameter("nickname", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      javax.xml.namespace.QName returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfo");

      Class aliasInfoClass = certificateAliasInfoClass;
      if (aliasInfoClass == null) {
        try {
          aliasInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoClass = aliasInfoClass;
      }
      if (certificateAliasInfoClass == null) {
        try {
          aliasInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoClass = aliasInfoClass;
      }
      InfoSerializerFactory aliasInfoSerializerFactory
        = new InfoSerializerFactory(aliasInfoClass, returnClassQName);
      if (certificateAliasInfoClass == null) {
        try {
          aliasInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certificateAliasInfoClass = aliasInfoClass;
      }
      BeanDeserializerFactory aliasInfoDeserializerFactory
        = new BeanDeserializerFactory(aliasInfoClass, returnClassQName);
      // Unlike getCertificateAliasesS, the mapping here is keyed on CertificateAliasInfo itself,
      // because it is the top-level return type.
      call.registerTypeMapping(certificateAliasInfoClass, returnClassQName, aliasInfoSerializerFactory, aliasInfoDeserializerFactory);

      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");

      Class localResultInfoClass = resultInfoClass;
      if (localResultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      InfoSerializerFactory resultInfoSerializerFactory
        = new InfoSerializerFactory(localResultInfoClass, returnClassQName);
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      BeanDeserializerFactory resultInfoDeserializerFactory
        = new BeanDeserializerFactory(localResultInfoClass, returnClassQName);
      call.registerTypeMapping(resultInfoClass, returnClassQName, resultInfoSerializerFactory, resultInfoDeserializerFactory);

      // Must match the CertificateAliasInfo cast below.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfo"));
      Object resp = call.invoke(new Object[]{nickname, cryptoOperation, invokingApp});

      // A null response is returned as null rather than as the empty object.
      returnValue = (CertificateAliasInfo) resp;
    } catch (Throwable e) {
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertificateAliasS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasS", "Saliendo de getCertificateAliasS");
    return returnValue;
  }

  /**
   * Sends a certificate string to the service and returns the information it reports. If the call
   * fails, the result is an empty CertInfoSet carrying error ResultInfo "SA_GCI_ERI".
   */
  public CertInfoSet getCertsInformationS(String certString, String invokingApp) {
    CertInfoSet returnValue = new CertInfoSet();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertsInformationS", "Entrando en getCertsInformationS");
    try {
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertsInformationS");

      // Parameter order (certString, invokingApp) must match the Object[] passed to invoke.
      call.addParameter("certString", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      // Mappings are registered for CertInfoSet and for each type that may sit inside it
      // (CertInfo, ItemInfo, CertTypeInfo, ResultInfo). A nested element with no mapping makes
      // deserialization fail, and the method then returns the error result.
      javax.xml.namespace.QName returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertInfoSet");
      Class localCertInfoSetClass = certInfoSetClass;
      if (localCertInfoSetClass == null) {
        try {
          localCertInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoSetClass = localCertInfoSetClass;
      }
      if (certInfoSetClass == null) {
        try {
          localCertInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoSetClass = localCertInfoSetClass;
      }
      InfoSerializerFactory certInfoSetSerializerFactory
        = new InfoSerializerFactory(localCertInfoSetClass, returnClassQName);
      if (certInfoSetClass == null) {
        try {
          localCertInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoSetClass = localCertInfoSetClass;
      }
      BeanDeserializerFactory certInfoSetDeserializerFactory
        = new BeanDeserializerFactory(localCertInfoSetClass, returnClassQName);
      call.registerTypeMapping(certInfoSetClass, returnClassQName, certInfoSetSerializerFactory, certInfoSetDeserializerFactory);
      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertInfo");
      Class localCertInfoClass = certInfoClass;
      if (localCertInfoClass == null) {
        try {
          localCertInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = localCertInfoClass;
      }
      if (certInfoClass == null) {
        try {
          localCertInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = localCertInfoClass;
      }
      InfoSerializerFactory certInfoSerializerFactory
        = new InfoSerializerFactory(localCertInfoClass, returnClassQName);
      if (certInfoClass == null) {
        try {
          localCertInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certInfoClass = localCertInfoClass;
      }
      BeanDeserializerFactory certInfoDeserializerFactory
        = new BeanDeserializerFactory(localCertInfoClass, returnClassQName);
      call.registerTypeMapping(certInfoClass, returnClassQName, certInfoSerializerFactory, certInfoDeserializerFactory);
      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "ItemInfo");
      Class localItemInfoClass = itemInfoClass;
      if (localItemInfoClass == null) {
        try {
          localItemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = localItemInfoClass;
      }
      if (itemInfoClass == null) {
        try {
          localItemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = localItemInfoClass;
      }
      InfoSerializerFactory itemInfoSerializerFactory
        = new InfoSerializerFactory(localItemInfoClass, returnClassQName);
      if (itemInfoClass == null) {
        try {
          localItemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        itemInfoClass = localItemInfoClass;
      }
      BeanDeserializerFactory itemInfoDeserializerFactory
        = new BeanDeserializerFactory(localItemInfoClass, returnClassQName);
      call.registerTypeMapping(itemInfoClass, returnClassQName, itemInfoSerializerFactory, itemInfoDeserializerFactory);

      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertTypeInfo");
      Class localCertTypeInfoClass = certTypeInfoClass;
      if (localCertTypeInfoClass == null) {
        try {
          localCertTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeInfoClass = localCertTypeInfoClass;
      }
      if (certTypeInfoClass == null) {
        try {
          localCertTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeInfoClass = localCertTypeInfoClass;
      }
      InfoSerializerFactory certTypeInfoSerializerFactory
        = new InfoSerializerFactory(localCertTypeInfoClass, returnClassQName);
      if (certTypeInfoClass == null) {
        try {
          localCertTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeInfoClass = localCertTypeInfoClass;
      }
      BeanDeserializerFactory certTypeInfoDeserializerFactory
        = new BeanDeserializerFactory(localCertTypeInfoClass, returnClassQName);
      call.registerTypeMapping(certTypeInfoClass, returnClassQName, certTypeInfoSerializerFactory, certTypeInfoDeserializerFactory);

      returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");

      Class localResultInfoClass = resultInfoClass;
      if (localResultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      InfoSerializerFactory resultInfoSerializerFactory
        = new InfoSerializerFactory(localResultInfoClass, returnClassQName);
      if (resultInfoClass == null) {
        try {
          localResultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = localResultInfoClass;
      }
      BeanDeserializerFactory resultInfoDeserializerFactory
        = new BeanDeserializerFactory(localResultInfoClass, returnClassQName);
      call.registerTypeMapping(resultInfoClass, returnClassQName, resultInfoSerializerFactory, resultInfoDeserializerFactory);

      // Must match the CertInfoSet cast below.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertInfoSet"));
      Object resp = call.invoke(new Object[]{certString, invokingApp});

      // A null response is returned as null rather than as the empty set.
      returnValue = (CertInfoSet) resp;
    } catch (Throwable e) {
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertsInformationS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      // This operation has its own error code, distinct from the one shared by the alias methods.
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCI_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertsInformationS", "Saliendo de getCertsInformationS");
    return returnValue;
  }
}
