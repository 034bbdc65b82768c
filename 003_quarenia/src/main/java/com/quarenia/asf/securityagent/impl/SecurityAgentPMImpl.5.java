package com.quarenia.asf.securityagent.impl;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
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
 * Client side of the policy manager SOAP operations. Each remote method builds a new Axis call to
 * the endpoint in the agent properties and registers the bean mappings for the types it exchanges.
 * Failures come back in the returned object's result info instead of being thrown.
 */
public class SecurityAgentPMImpl extends SecurityAgentImpl implements ISecurityAgentPM, Serializable {
    private Log log = null;
    // Lazily resolved classes used for the SOAP type mappings
    private static Class resultInfoClass;
    private static Class cachedClass;
    private static Class certTypeInfoClass;
    private static Class dssProxyInfoClass;
    private static Class ldapAttributeSearchInfoSetClass;
    private static Class ldapAttributeSearchInfoClass;
    private static Class ldapInfoSetClass;
    private static Class ldapInfoClass;

    /**
     * Asks the policy manager for the certificate type of the given issuer. On any failure the
     * empty CertTypeInfo built here is returned, carrying an error ResultInfo with code
     * SA_GCT_ERI.
     */
    public CertTypeInfo getCertTypeS(String issuer, String invokingApp) {
        CertTypeInfo info = new CertTypeInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getCertTypeS", "Entrando en getCertTypeS");
        try {
            // A missing property gives a null string, and new URL then throws
            // MalformedURLException, which ends in the error result below.
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getCertTypeS");
            // Axis binds these parameters by position, so their order must match the array passed
            // to invoke.
            call.addParameter("issuer", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "CertTypeInfo");
            // Only the first evaluation of the conditional calls Class.forName. The result stays
            // in the static field, so the copies on the next lines just read it. A
            // ClassNotFoundException here is caught like any other failure.
            InfoSerializerFactory factory = new InfoSerializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn);
            call.registerTypeMapping(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn, factory, factory1);
            // The Info objects carry a ResultInfo (see setResultInfo below), so that type gets its
            // own mapping as well.
            qn = new QName("urn:jfactory", "ResultInfo");
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            call.setReturnType(new QName("urn:jfactory", "CertTypeInfo"));
            // A reply of another type fails the cast with ClassCastException and ends in the
            // catch, leaving the default object as the result. Otherwise whatever invoke returns,
            // including null, replaces the default object.
            info = (CertTypeInfo)call.invoke(new Object[]{issuer, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getCertTypeS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            info.setResultInfo(new ResultInfo(true, "SA_GCT_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPMImpl", "getCertTypeS", "Saliendo de getCertTypeS");
        return info;
    }

    /**
     * Same pattern as getCertTypeS, for the DSS proxy data of invokingApp. Failures give code
     * SA_GTS_ERI.
     */
    public DssProxyInfo getDssProxyS(String invokingApp) {
        DssProxyInfo info = new DssProxyInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getTsaServerS", "Entrando en getTsaServerS");
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getDssProxyS");
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "DssProxyInfo");
            InfoSerializerFactory factory = new InfoSerializerFactory(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn);
            call.registerTypeMapping(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn, factory, factory1);
            qn = new QName("urn:jfactory", "ResultInfo");
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            call.setReturnType(new QName("urn:jfactory", "DssProxyInfo"));
            info = (DssProxyInfo)call.invoke(new Object[]{invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getTsaServerS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            info.setResultInfo(new ResultInfo(true, "SA_GTS_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPMImpl", "getTsaServerS", "Saliendo de getTsaServerS");
        return info;
    }

    /**
     * Same pattern for the LDAP attribute searches of a certificate type. Failures give code
     * SA_GLS_ERI.
     */
    public LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(Long certTypeId, String invokingApp) {
        LdapAttributeSearchInfoSet lasis = new LdapAttributeSearchInfoSet();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Entrando en getLdapAttributeSearchInfoSetS");
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getLdapAttributeSearchInfoSetS");
            // certTypeId goes out as xsd:long and must stay first in the invoke array.
            call.addParameter("certTypeId", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "LdapAttributeSearchInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn);
            call.registerTypeMapping(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn, factory, factory1);
            // The element type gets its own mapping next to the set type. Both share the
            // urn:jfactory namespace.
            qn = new QName("urn:jfactory", "LdapAttributeSearchInfo");
            factory = new InfoSerializerFactory(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn);
            call.registerTypeMapping(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn, factory, factory1);
            qn = new QName("urn:jfactory", "ResultInfo");
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            call.setReturnType(new QName("urn:jfactory", "LdapAttributeSearchInfoSet"));
            lasis = (LdapAttributeSearchInfoSet)call.invoke(new Object[]{certTypeId, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            lasis.setResultInfo(new ResultInfo(true, "SA_GLS_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Saliendo de getLdapAttributeSearchInfoSetS");
        return lasis;
    }

    /**
     * Delegates to the context overload of getLDAPS. The LdapInfo made here is discarded, and
     * errors arrive as SA_GLP_ERI in the returned result info.
     */
    public LdapInfo getLDAPContextS(String context, String invokingApp) {
        LdapInfo slip = new LdapInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPContextS", "Entrando en getLDAPContextS");
        slip = this.getLDAPS(context, invokingApp);
        log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPContextS", "Saliendo de getLDAPContextS");
        return slip;
    }

    /**
     * Looks up LDAP data by host and port. Both getLDAPS overloads report failure with the same
     * code, SA_GLP_ERI, so the code alone does not tell them apart.
     */
    public LdapInfo getLDAPS(String host, Integer puerto, String invokingApp) {
        LdapInfo slip = new LdapInfo();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Entrando en getLDAPS");
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getLDAPS");
            call.addParameter("host", XMLType.XSD_STRING, ParameterMode.IN);
            // puerto is sent as xsd:int under the name portNumber and must stay second in the
            // invoke array.
            call.addParameter("portNumber", XMLType.XSD_INT, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "LdapInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            call.registerTypeMapping(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn, factory, factory1);
            qn = new QName("urn:jfactory", "LdapInfo");
            factory = new InfoSerializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            call.registerTypeMapping(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn, factory, factory1);
            // qn holds the LdapInfo name at this point, so the LdapInfo registration must stay
            // after the LdapInfoSet one or the declared return type changes.
            call.setReturnType(qn);
            slip = (LdapInfo)call.invoke(new Object[]{host, puerto, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            slip.setResultInfo(new ResultInfo(true, "SA_GLP_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Saliendo de getLDAPS");
        return slip;
    }

    /**
     * Looks up LDAP data by context name. It calls the same remote operation name as the host and
     * port overload, and the two differ only in the parameters they send.
     */
    public LdapInfo getLDAPS(String ctx, String invokingApp) {
        LdapInfo slip = new LdapInfo();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Entrando en getLDAPS");
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getLDAPS");
            call.addParameter("context", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "LdapInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            call.registerTypeMapping(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn, factory, factory1);
            qn = new QName("urn:jfactory", "LdapInfo");
            factory = new InfoSerializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            call.registerTypeMapping(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn, factory, factory1);
            // Same ordering rule as in the other overload: qn must still be the LdapInfo name
            // here.
            call.setReturnType(qn);
            slip = (LdapInfo)call.invoke(new Object[]{ctx, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            slip.setResultInfo(new ResultInfo(true, "SA_GLP_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Saliendo de getLDAPS");
        return slip;
    }
}
