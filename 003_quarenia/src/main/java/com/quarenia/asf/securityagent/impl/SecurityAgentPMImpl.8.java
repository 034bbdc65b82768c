package com.quarenia.asf.securityagent.impl;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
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
 * Client side of the policy manager operations. Each public method builds a fresh Axis call,
 * registers the bean types the response may contain, and turns any failure into an error
 * ResultInfo on an empty result object.
 */
public class SecurityAgentPMImpl
    extends SecurityAgentImpl
        implements ISecurityAgentPM, Serializable {

    private Log log = null;

    // Clases de los tipos mapeados en las llamadas Axis, resueltas la primera vez que se usan
    private static Class ResultInfoClass = null;

    private static Class cachedInfoClass = null;

    private static Class CertTypeInfoClass = null;

    private static Class certTypeEncInfoClass = null;

    private static Class certAppOperationRestrictionsEncInfoSetClass = null;

    private static Class certAppOperationRestrictionsEncInfoClass = null;

    private static Class restrictionInfoClass = null;

    private static Class certTypeInfoSetClass = null;




    /*
      Invoca la operación getValidCAsEncS del policy manager, que tiene 3 parámetros de entrada
      ( applicationID, operationTypeID, invokingApp ).
    */
    public CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String par1, String par2, String par3) {
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsEncS", "Entrando en getValidCAsEncS" );
        // This empty set is what the caller gets if anything below throws. The assignment from
        // invoke only happens after a successful call and cast, so a failure leaves this object in
        // place.
        CertAppOperationRestrictionsEncInfoSet infoSet = new CertAppOperationRestrictionsEncInfoSet();
        try
        {
            // If the endpoint property is missing, the URL constructor throws. That is caught
            // below and reported as the SA_GVE_ERI error rather than propagating.
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            call.setOperationName("getValidCAsEncS");
            // Parameters are sent in the order added. That order must match the params array
            // filled below: applicationID, operationTypeID, invokingApp.
            call.addParameter("applicationID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("operationTypeID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qname = new QName( "urn:jfactory", "CertAppOperationRestrictionsEncInfoSet" );
            // The class is looked up once and kept in a static field. Concurrent first calls may
            // both run Class.forName, and the repeated lookup only stores the class again.
            Class t1 = certAppOperationRestrictionsEncInfoSetClass;
            if(t1==null) {
                try {
                    t1=Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet");
                }
                catch(ClassNotFoundException ex) {
                    // NoClassDefFoundError is a Throwable, so a missing mapped class is caught by
                    // the handler at the end. It comes back as an error result, not an exception.
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certAppOperationRestrictionsEncInfoSetClass=t1;
            }
            InfoSerializerFactory sf1=new InfoSerializerFactory(t1, qname);
            BeanDeserializerFactory df1=new BeanDeserializerFactory(t1,qname);
            // The set's element types are registered as well. Without them the bean deserializer
            // could not rebuild the nested objects in the response.
            call.registerTypeMapping(t1, qname,sf1,df1);
            QName q2=new QName( "urn:jfactory", "CertAppOperationRestrictionsEncInfo" );
            Class t2 = certAppOperationRestrictionsEncInfoClass;
            if(t2==null) {
                try {
                    t2=Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certAppOperationRestrictionsEncInfoClass=t2;
            }
            InfoSerializerFactory sf2=new InfoSerializerFactory(t2, q2);
            BeanDeserializerFactory df2=new BeanDeserializerFactory(t2, q2);
            call.registerTypeMapping(t2, q2, sf2, df2);
            QName q3=new QName( "urn:jfactory", "RestrictionInfo" );
            Class t3 = restrictionInfoClass;
            if(t3==null) {
                try {
                    t3=Class.forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                restrictionInfoClass=t3;
            }
            InfoSerializerFactory sf3=new InfoSerializerFactory(t3, q3);
            BeanDeserializerFactory df3=new BeanDeserializerFactory(t3, q3);
            call.registerTypeMapping(t3, q3, sf3, df3);
            QName q4=new QName( "urn:jfactory", "CertTypeEncInfo" );
            Class t4 = certTypeEncInfoClass;
            if(t4==null) {
                try {
                    t4=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certTypeEncInfoClass=t4;
            }
            InfoSerializerFactory sf4=new InfoSerializerFactory(t4, q4);
            BeanDeserializerFactory df4=new BeanDeserializerFactory(t4, q4);
            call.registerTypeMapping(t4, q4, sf4, df4);
            // ResultInfo is mapped because the returned set carries one, as setResultInfo in the
            // error path shows. An error status from the server deserializes into it.
            QName q5=new QName( "urn:jfactory", "ResultInfo" );
            Class t5 = ResultInfoClass;
            if(t5==null) {
                try {
                    t5=Class.forName("jfactory.exchange.ResultInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                ResultInfoClass=t5;
            }
            InfoSerializerFactory sf5=new InfoSerializerFactory(t5, q5);
            BeanDeserializerFactory df5=new BeanDeserializerFactory(t5, q5);
            call.registerTypeMapping(t5, q5, sf5, df5);
            // The return type must name the same QName as the mapping registered for the set
            // class, or invoke cannot produce a CertAppOperationRestrictionsEncInfoSet.
            call.setReturnType(qname);
            Object[] params = new Object[3];
            params[0] = par1;
            params[1] = par2;
            params[2] = par3;
            infoSet = (CertAppOperationRestrictionsEncInfoSet)call.invoke(params);
      } catch (Throwable throwable) {
          // Every failure lands here, including connection errors, SOAP faults, a
          // ClassCastException on an unexpected response type and class lookup errors. The method
          // never throws to its caller.
          log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsEncS",
                  "Error durante la invocacion: " +  throwable.getMessage() +
                  Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
          // Each operation uses its own result code, so the caller can tell which policy manager
          // call failed.
          infoSet.setResultInfo( new jfactory.exchange.ResultInfo( true,"SA_GVE_ERI","Se produjo un error durante la invocacion." ));
      }
      log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsEncS", "Saliendo de getValidCAsEncS" );
      return infoSet;
    }



    /*
      Invoca la operación getValidCAsS del policy manager, que tiene 1 parámetro
      de entrada ( invokingApp ).
    */
    public CertTypeInfoSet getValidCAsS(String par1) {
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsS", "Entrando en getValidCAsS" );
        // Returned unchanged apart from its ResultInfo when the invocation fails.
        CertTypeInfoSet ans=new CertTypeInfoSet();
        try
        {
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            call.setOperationName("getValidCAsS");

            // The element type CertTypeInfo is registered first. Registration order does not
            // matter, since all mappings are in place before invoke.
            QName qname = new QName( "urn:jfactory", "CertTypeInfo" );
            Class t6 = CertTypeInfoClass;
            if(t6==null) {
                try {
                    t6=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                CertTypeInfoClass=t6;
            }
            InfoSerializerFactory sf6=new InfoSerializerFactory(t6, qname);
            BeanDeserializerFactory df6=new BeanDeserializerFactory(t6, qname);
            call.registerTypeMapping(t6, qname, sf6, df6);
            QName q7 = new QName( "urn:jfactory", "CertTypeInfoSet" );
            Class t7 = certTypeInfoSetClass;
            if(t7==null) {
                try {
                    t7=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfoSet");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certTypeInfoSetClass=t7;
            }
            InfoSerializerFactory sf7=new InfoSerializerFactory(t7, q7);
            BeanDeserializerFactory df7=new BeanDeserializerFactory(t7, q7);
            call.registerTypeMapping(t7, q7, sf7, df7);
            QName q8 = new QName( "urn:jfactory", "ResultInfo" );
            Class t8 = ResultInfoClass;
            if(t8==null) {
                try {
                    t8=Class.forName("jfactory.exchange.ResultInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                ResultInfoClass=t8;
            }
            InfoSerializerFactory sf8=new InfoSerializerFactory(t8, q8);
            BeanDeserializerFactory df8 = new BeanDeserializerFactory(t8, q8);
            call.registerTypeMapping(t8, q8, sf8, df8);
            // The response is a CertTypeInfoSet, not the CertTypeInfo QName held in qname.
            call.setReturnType(q7);
            // Adding the only parameter after the type mappings still works, because Axis reads
            // the parameter list at invoke time.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            Object[] params = new Object[1];
            params[0] = par1;
            ans = (CertTypeInfoSet)call.invoke(params);
        }
        catch(Throwable throwable){
            log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsS",
                "Error durante la invocacion: " + throwable.getMessage() +
                Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
            // SA_GVCA_ERI marks a failure of getValidCAsS.
            ans.setResultInfo( new jfactory.exchange.ResultInfo(true,"SA_GVCA_ERI","Se produjo un error durante la invocacion.") );
        }
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsS", "Saliendo de getValidCAsS" );
        return ans;
    }



    /*
      Invoca la operación getValidCAsSignS del policy manager, que tiene 2
      parámetros de entrada ( applicationID, invokingApp ).
    */
    public CertTypeInfoSet getValidCAsSignS(String par1, String par2) {
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsSignS", "Entrando en getValidCAsSignS" );
        // Returned with only an error ResultInfo if the call fails.
        CertTypeInfoSet ans=new CertTypeInfoSet();
        try
        {
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            call.setOperationName("getValidCAsSignS");
            // Declared order must match params: applicationID first, then invokingApp.
            call.addParameter("applicationID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            QName q11 = new QName( "urn:jfactory", "CertTypeInfoSet" );
            Class t11 = certTypeInfoSetClass;
            if(t11==null) {
                try {
                    t11=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfoSet");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certTypeInfoSetClass=t11;
            }
            InfoSerializerFactory sf11=new InfoSerializerFactory(t11,q11);
            BeanDeserializerFactory df11=new BeanDeserializerFactory(t11,q11);
            call.registerTypeMapping(t11, q11, sf11, df11);
            QName q12 = new QName( "urn:jfactory", "CertTypeInfo" );
            Class t12 = CertTypeInfoClass;
            if(t12==null) {
                try {
                    t12=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                CertTypeInfoClass=t12;
            }
            InfoSerializerFactory sf12 = new InfoSerializerFactory(t12, q12);
            BeanDeserializerFactory df12 = new BeanDeserializerFactory(t12, q12);
            call.registerTypeMapping(t12, q12, sf12, df12);
            QName q13 = new QName( "urn:jfactory", "ResultInfo" );
            Class t13 = ResultInfoClass;
            if(t13==null) {
                try {
                    t13=Class.forName("jfactory.exchange.ResultInfo");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                ResultInfoClass=t13;
            }
            InfoSerializerFactory sf13 = new InfoSerializerFactory(t13, q13);
            BeanDeserializerFactory df13 = new BeanDeserializerFactory(t13, q13);
            call.registerTypeMapping(t13, q13, sf13, df13);
            // The set QName q11 is the return type. q12 only describes its elements.
            call.setReturnType(q11);
            Object[] params = new Object[2];
            params[0] = par1;
            params[1] = par2;
            ans = (CertTypeInfoSet)call.invoke(params);

        } catch (Throwable throwable) {
            log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsSignS",
                    "Error durante la invocacion: " + throwable.getMessage() +
                    Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
            // SA_GVS_ERI marks a failure of getValidCAsSignS.
            ans.setResultInfo(new jfactory.exchange.ResultInfo( true,"SA_GVS_ERI","Se produjo un error durante la invocacion."));
        }
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsSignS", "Saliendo de getValidCAsSignS" );
        return ans;
    }


}
