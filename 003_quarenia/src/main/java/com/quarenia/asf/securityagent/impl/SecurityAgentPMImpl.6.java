package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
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

/**
 * Client for the policy manager queries. Each method builds an Axis call to the URL in
 * com.quarenia.asf.securityagent.policymanager.url. It registers bean mappings in the
 * urn:jfactory namespace and returns the decoded object. On any failure it returns an empty one
 * with an error ResultInfo.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements ISecurityAgentPM, Serializable {
  
  private Log log = null;
  // Lazily resolved classes used for the Axis type mappings
  private static Class resultInfoClass,
               cachedInfoClass,
               certTypeRevocationCheckMethodInfoSetClass,
               certTypeRevocationCheckMethodInfoClass,
               ldapInfoSetClass,
               ldapInfoClass,
               ocspResponderInfoClass,
               tsaAccessMethodInfoClass,
               tsaAccessMethodInfoSetClass;

  /**
   * Asks the policy manager for the LDAP set on behalf of invokingApp. Only LdapInfoSet and
   * LdapInfo are mapped here. Failures come back as an empty LdapInfoSet with code SA_GLS_ERI.
   */
  public LdapInfoSet getLDAPsS(String invokingApp) {
    LdapInfoSet ldapInfoSetS = new LdapInfoSet();
    // Entry and exit traces use level 20; errors use level 10.
    log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPsS", "Entrando en getLDAPsS");
    try {
      // If the property is absent, getProperty yields null and building the URL fails; the handler
      // below reports it like any other invocation error.
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getLDAPsS");
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      
      QName qn = new QName("urn:jfactory", "LdapInfoSet");
      QName qnReturn = qn;
      // cls, cls1 and cls2 all read the same static cache, so only the first of the three can
      // reach Class.forName; the other two find the field already set.
      Class cls = ldapInfoSetClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
        } catch (ClassNotFoundException e) {
          // A missing class is rethrown as NoClassDefFoundError, which the Throwable handler below
          // still catches and turns into an error result.
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoSetClass = cls;
      }
      Class cls1 = ldapInfoSetClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoSetClass = cls1;
      }
      InfoSerializerFactory sf = new InfoSerializerFactory(cls1, qn);
      Class cls2 = ldapInfoSetClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoSetClass = cls2;
      }
      BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      // Elements held inside the set need their own mapping, or Axis cannot rebuild them from the
      // reply.
      qn = new QName("urn:jfactory", "LdapInfo");
      cls = ldapInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = cls;
      }
      cls1 = ldapInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = ldapInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ldapInfoClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      // This must be one of the QNames registered above, or the reply cannot be decoded into the
      // type cast below.
      call.setReturnType(qnReturn);

      // The result is assigned only when invoke returns, so a failure leaves the default object
      // from entry in place.
      ldapInfoSetS = (LdapInfoSet)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      // Log.LS separates the message from the stack trace in the trace output.
      log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      // The caller then gets the empty set created on entry, carrying only this ResultInfo. The
      // code is unique to this method, so callers can tell which lookup failed.
      ldapInfoSetS.setResultInfo(new ResultInfo(true, "SA_GLS_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPsS", "Saliendo de getLDAPsS");
    return ldapInfoSetS;
  }

  /**
   * Asks the policy manager for the OCSP responder on behalf of invokingApp. Failures come back as
   * an empty OcspResponderInfo with code SA_GOR_ERI.
   */
  public OcspResponderInfo getOCSPResponderS(String invokingApp) {
    OcspResponderInfo ocspResponderInfoS = new OcspResponderInfo();
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPResponderS", "Entrando en getOCSPResponderS");
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getOCSPResponderS");
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      QName qn = new QName("urn:jfactory", "OcspResponderInfo");
      QName qnReturn = qn;
      Class cls = ocspResponderInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ocspResponderInfoClass = cls;
      }
      Class cls1 = ocspResponderInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ocspResponderInfoClass = cls1;
      }
      InfoSerializerFactory sf = new InfoSerializerFactory(cls1, qn);
      Class cls2 = ocspResponderInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.OcspResponderInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        ocspResponderInfoClass = cls2;
      }
      BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      // ResultInfo travels nested in the reply, so it needs its own mapping alongside the return
      // type.
      qn = new QName("urn:jfactory", "ResultInfo");
      cls = resultInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls;
      }
      cls1 = resultInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = resultInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      call.setReturnType(qnReturn);

      ocspResponderInfoS = (OcspResponderInfo)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      // Same pattern as the other methods: log the message and stack trace at level 10, then mark
      // the default object.
      log.writeTrace(10, "SecurityAgentPMImpl", "getOCSPResponderS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      ocspResponderInfoS.setResultInfo(new ResultInfo(true, "SA_GOR_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPResponderS", "Saliendo de getOCSPResponderS");
    return ocspResponderInfoS;
  }

  /**
   * Asks for the certificate type revocation check methods. The set, its element type and
   * ResultInfo are all mapped. Failures come back as an empty set with code SA_GORC_ERI.
   */
  public CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String invokingApp) {
    CertTypeRevocationCheckMethodInfoSet certTypeRevocationCheckMethodS = new CertTypeRevocationCheckMethodInfoSet();
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Entrando en getOCSPRevocationCheckMethodsS");
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getOCSPRevocationCheckMethodsS");
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      // The set is registered first and is also the declared return type.
      QName qn = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfoSet");
      QName qnReturn = qn;
      Class cls = certTypeRevocationCheckMethodInfoSetClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoSetClass = cls;
      }
      Class cls1 = certTypeRevocationCheckMethodInfoSetClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoSetClass = cls1;
      }
      InfoSerializerFactory sf = new InfoSerializerFactory(cls1, qn);
      Class cls2 = certTypeRevocationCheckMethodInfoSetClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoSetClass = cls2;
      }
      BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      qn = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfo");
      cls = certTypeRevocationCheckMethodInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoClass = cls;
      }
      cls1 = certTypeRevocationCheckMethodInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = certTypeRevocationCheckMethodInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        certTypeRevocationCheckMethodInfoClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      qn = new QName("urn:jfactory", "ResultInfo");
      cls = resultInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls;
      }
      cls1 = resultInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = resultInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      call.setReturnType(qnReturn);

      certTypeRevocationCheckMethodS = (CertTypeRevocationCheckMethodInfoSet)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      certTypeRevocationCheckMethodS.setResultInfo(new ResultInfo(true, "SA_GORC_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Saliendo de getOCSPRevocationCheckMethodsS");
    return certTypeRevocationCheckMethodS;
  }

  /**
   * Asks for the access methods of the TSA identified by lTsaId. Unlike the other methods, its
   * parameters are declared after the mappings, and the return QName is the second mapping, not
   * the first. Failures come back as an empty set with code SA_GTAM_ERI.
   */
  public TsaAccessMethodInfoSet getTsaAccessMethodsS(Long lTsaId, String invokingApp) {
    TsaAccessMethodInfoSet tsaAccessMethodInfoSetS = new TsaAccessMethodInfoSet();
    log.writeTrace(20, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Entrando en getTsaAccessMethodsS");
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getTsaAccessMethodsS");

      // The element type is registered first here, so qnReturn cannot be taken from this QName.
      QName qn = new QName("urn:jfactory", "TsaAccessMethodInfo");
      Class cls = tsaAccessMethodInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoClass = cls;
      }
      Class cls1 = tsaAccessMethodInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoClass = cls1;
      }
      InfoSerializerFactory sf = new InfoSerializerFactory(cls1, qn);
      Class cls2 = tsaAccessMethodInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoClass = cls2;
      }
      BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      qn = new QName("urn:jfactory", "TsaAccessMethodInfoSet");
      // The reply is the set, not the element type registered first; qnReturn is captured here
      // before qn is reused for ResultInfo.
      QName qnReturn = qn;
      cls = tsaAccessMethodInfoSetClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoSetClass = cls;
      }
      cls1 = tsaAccessMethodInfoSetClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoSetClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = tsaAccessMethodInfoSetClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tsaAccessMethodInfoSetClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      qn = new QName("urn:jfactory", "ResultInfo");
      cls = resultInfoClass;
      if (cls == null) {
        try {
          cls = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls;
      }
      cls1 = resultInfoClass;
      if (cls1 == null) {
        try {
          cls1 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls1;
      }
      sf = new InfoSerializerFactory(cls1, qn);
      cls2 = resultInfoClass;
      if (cls2 == null) {
        try {
          cls2 = Class.forName("jfactory.exchange.ResultInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        resultInfoClass = cls2;
      }
      bdf = new BeanDeserializerFactory(cls2, qn);
      call.registerTypeMapping(cls, qn, sf, bdf);

      call.setReturnType(qnReturn);
      // Parameters are declared here, after the type mappings, and must stay in this order because
      // invoke passes lTsaId and then invokingApp by position.
      call.addParameter("lTsaId", XMLType.XSD_LONG, ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      tsaAccessMethodInfoSetS = (TsaAccessMethodInfoSet)call.invoke(new Object[] {lTsaId, invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      tsaAccessMethodInfoSetS.setResultInfo(new ResultInfo(true, "SA_GTAM_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Saliendo de getTsaAccessMethodsS");
    return tsaAccessMethodInfoSetS;
  }

  /**
   * Passes both arguments unchanged to getTsasS and adds no Axis setup or error handling of its
   * own.
   */
  public TsaInfoSet getTsaS(TsaInfo info, String invokingApp) {
    return getTsasS(info, invokingApp);
  }
}
