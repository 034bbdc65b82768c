/*
 * Calls the Policy Manager web service over SOAP through Apache Axis and returns its replies as
 * typed result sets: certificate aliases that an application uses for an operation, an
 * application's access restrictions, and the certificate authorities accepted for signing or for
 * encryption. Each public method follows the same path: it reads the endpoint URL from a property,
 * builds an Axis Call, declares the parameters, registers bean mappings for the reply types,
 * invokes the remote operation and casts the reply. The Class objects for the mapped types are
 * cached in static fields shared by every method. Any Throwable raised on the way is logged, and
 * the method returns a freshly built set that carries an error ResultInfo instead of throwing.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

import org.apache.axis.encoding.XMLType;

public class SecurityAgentPM implements Serializable
{

    /**
     * Cache of Class objects looked up by name. The methods below fill the ones they need on first
     * use and reuse them on later calls, so one field such as resultInfoClass may be set by
     * whichever method runs first. The fields are public, static and not synchronized, so every
     * caller of this class sees the same values.
     */
    public static Class certTypeInfoClass;
    public static Class resultInfoClass;
    public static Class certTypeEncInfoClass;
    public static Class appOpeCertAliasInfoClass;
    public static Class appOpeCertAliasInfoSetClass;
    public static Class accessRestrictionInfoSetClass;
    public static Class accessRestrictionInfoClass;
    public static Class certTypeInfoSetClass;
    public static Class certTypeEncInfoSetClass;
    public static Class certTypeRevocationCheckMethodInfoSetClass;
    public static Class methodAdditionalDataInfoClass;
    public static Class bindingClass;

    /**
     * Single logger shared by all methods. Each method writes an entry trace and an exit trace,
     * plus an error trace with the stack when the invocation fails.
     */
    private static Log log = LogProvider.getLog();

    /**
     * Método que recupera y devuelve una estructura AppOpeCertAliasInfoSet con información sobre los alias de certificados que usa una aplicación para realizar una operación.
     */
    public static AppOpeCertAliasInfoSet getAppOpeCertAliasesS ( String applicationId, String operationTypeId, Long cryptoOperation, String invokingApp)
    {
        // Built before the try block so that the catch block has an object on which to set the
        // error ResultInfo. On success this instance is replaced by the deserialized reply.
        AppOpeCertAliasInfoSet ret = new AppOpeCertAliasInfoSet();
        log.writeTrace(20,"SecurityAgentPM","getAppOpeCertAliasesS","Entrando en getAppOpeCertAliases");
        try
        {
            // se lee la propiedad que indica el EndPoint del servicio web del Policy Manager.
            java.lang.String endPoint  = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            // se crea la llamada al servicio web.
            org.apache.axis.client.Call call = createCall();
            // The endpoint is read from configuration on every call. If the property is absent or
            // is not a valid URL, new URL throws MalformedURLException, which the Throwable catch
            // below turns into the SA_GAO_ERI error result.
            call.setTargetEndpointAddress( new java.net.URL(endPoint) );
            // The operation name is sent as given and must be the name of the remote operation on
            // the Policy Manager.
            call.setOperationName ("getAppOpeCertAliasesS");

            // Parameters are sent by position, so the order of these addParameter calls must match
            // the order of the Object array passed to invoke. Adding, removing or reordering one
            // means changing both places.
            call.addParameter( "applicationId", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );
            call.addParameter( "operationTypeId", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );
            // cryptoOperation is declared as xsd:long, which matches the Long argument. A null
            // Long is passed on to Axis as is.
            call.addParameter( "cryptoOperation", XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
            call.addParameter( "invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );

            // The qualified names use the urn:jfactory namespace and must be the type names the
            // service uses in its SOAP messages, or the reply cannot be mapped to the Java bean.
            javax.xml.namespace.QName qName = new javax.xml.namespace.QName( "urn:jfactory", "AppOpeCertAliasInfoSet" );
            // Loads the class by name the first time only. A ClassNotFoundException is rethrown as
            // NoClassDefFoundError, but because it is raised inside the outer try, the Throwable
            // catch still turns it into an error result rather than letting it escape.
            if ( appOpeCertAliasInfoSetClass == null )
            {
                try
                {
                    appOpeCertAliasInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            // When this line runs, the block above has already set the field or thrown, so clSer
            // (and clDes below) receive the cached Class.
            Class clSer =  appOpeCertAliasInfoSetClass ;
            if ( appOpeCertAliasInfoSetClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                appOpeCertAliasInfoSetClass = clSer;
            }
            // InfoSerializerFactory is assigned to a BeanSerializerFactory variable, so it is a
            // subclass of it. It handles outgoing values of this type, while the stock
            // BeanDeserializerFactory builds incoming ones.
            org.apache.axis.encoding.ser.BeanSerializerFactory ser =  new InfoSerializerFactory(clSer , qName );
            Class clDes =  appOpeCertAliasInfoSetClass ;
            if ( appOpeCertAliasInfoSetClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                appOpeCertAliasInfoSetClass = clDes ;
            }
            org.apache.axis.encoding.ser.BeanDeserializerFactory deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            // Registers the class and qualified name with both factories on this Call only. Each
            // method builds a new Call, so the mappings are registered again on every invocation.
            call.registerTypeMapping(appOpeCertAliasInfoSetClass, qName, ser, deser);

            // Maps the element type as well, so the bean deserializer can build each alias entry
            // nested inside the set.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "AppOpeCertAliasInfo" );
            if ( appOpeCertAliasInfoClass == null )
            {
                try
                {
                    appOpeCertAliasInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  appOpeCertAliasInfoClass ;
            if ( appOpeCertAliasInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                appOpeCertAliasInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  appOpeCertAliasInfoClass ;
            if ( appOpeCertAliasInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                appOpeCertAliasInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(appOpeCertAliasInfoClass, qName, ser, deser);

            // ResultInfo is mapped too, because the set carries one (see setResultInfo) and the
            // reply holds it as a nested bean.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "ResultInfo" );
            if ( resultInfoClass == null )
            {
                try
                {
                    resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(resultInfoClass, qName, ser, deser);

            // The declared return type must be the qualified name registered above, so that Axis
            // deserializes the reply into AppOpeCertAliasInfoSet.
            call.setReturnType(new javax.xml.namespace.QName( "urn:jfactory", "AppOpeCertAliasInfoSet" ));
            // Arguments are matched by position to the parameters added above. For example,
            // ("APP1", "OPE1", 2L, "CALLER") is sent as applicationId=APP1, operationTypeId=OPE1,
            // cryptoOperation=2, invokingApp=CALLER.
            Object val = call.invoke(new Object[] { applicationId, operationTypeId, cryptoOperation, invokingApp });

            // If the reply is of another type, the cast throws ClassCastException, which the catch
            // below handles, so ret keeps the instance built at the start.
            ret = (AppOpeCertAliasInfoSet) val;
        }
        catch (java.lang.Throwable e)
        {
            // Catches Throwable, not just Exception, so errors such as the NoClassDefFoundError
            // raised above also end up here. The trace includes the message and the full stack.
            log.writeTrace(10,"SecurityAgentPM","getAppOpeCertAliasesS","Error durante la invocacion: " + e.getMessage() + Log.LS + jfactory.util.JFactoryException.getStackTrace(e));
            // The caller must check the ResultInfo of the returned set to tell a failed call from
            // a reply. SA_GAO_ERI identifies a failure in this method.
            ret.setResultInfo(new ResultInfo(true,"SA_GAO_ERI","Se produjo un error durante la invocacion."));
        }
        // Runs on both the success path and the error path, because the catch block does not
        // return.
        log.writeTrace(20,"SecurityAgentPM","getAppOpeCertAliasesS","Saliendo de getAppOpeCertAliases");
        return ret;
    }

    /**
     * Método que recupera y devuelve las restricciones de acceso de la aplicación especificada por el parámetro applicationId.
     */
    public static AccessRestrictionInfoSet getAccessRestrictionsS ( String applicationId, String invokingApp)
    {
        // Serves as the fallback result that the catch block marks with SA_GAR_ERI.
        AccessRestrictionInfoSet ret = new AccessRestrictionInfoSet();
        log.writeTrace(20,"SecurityAgentPM","getAccessRestrictionsS","Entrando en getAccessRestrictionsS");
        try
        {
            // se lee la propiedad que indica el EndPoint del servicio web del Policy Manager.
            java.lang.String endPoint  = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            // se crea la llamada al servicio web.
            org.apache.axis.client.Call call = createCall();
            // An invalid or missing endpoint fails here, and the failure is reported through the
            // error result.
            call.setTargetEndpointAddress( new java.net.URL(endPoint) );
            call.setOperationName ("getAccessRestrictionsS");

            // Two string parameters. Their order must match the Object array passed to invoke
            // below.
            call.addParameter( "applicationId", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );
            call.addParameter( "invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );

            javax.xml.namespace.QName qName = new javax.xml.namespace.QName( "urn:jfactory", "AccessRestrictionInfoSet" );
            // First use loads the class and stores it in the shared field. Later calls, from this
            // method or any other, skip the lookup.
            if ( accessRestrictionInfoSetClass == null )
            {
                try
                {
                    accessRestrictionInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            // The field has been set just above, so clSer is the cached class. The same holds for
            // clDes.
            Class clSer =  accessRestrictionInfoSetClass ;
            if ( accessRestrictionInfoSetClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                accessRestrictionInfoSetClass = clSer;
            }
            org.apache.axis.encoding.ser.BeanSerializerFactory ser =  new InfoSerializerFactory(clSer , qName );
            Class clDes =  accessRestrictionInfoSetClass ;
            if ( accessRestrictionInfoSetClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                accessRestrictionInfoSetClass = clDes ;
            }
            org.apache.axis.encoding.ser.BeanDeserializerFactory deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            // Ties AccessRestrictionInfoSet to its qualified name for this Call, for both
            // directions.
            call.registerTypeMapping(accessRestrictionInfoSetClass, qName, ser, deser);

            // Registers the element type so the entries inside the set can be built when the reply
            // is read.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "AccessRestrictionInfo" );
            if ( accessRestrictionInfoClass == null )
            {
                try
                {
                    accessRestrictionInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  accessRestrictionInfoClass ;
            if ( accessRestrictionInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                accessRestrictionInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  accessRestrictionInfoClass ;
            if ( accessRestrictionInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                accessRestrictionInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(accessRestrictionInfoClass, qName, ser, deser);

            // Registers ResultInfo again. The mapping lives on this Call only, so each method has
            // to add its own.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "ResultInfo" );
            if ( resultInfoClass == null )
            {
                try
                {
                    resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(resultInfoClass, qName, ser, deser);

            // Must match the set's registered qualified name, or the reply is not turned into
            // AccessRestrictionInfoSet.
            call.setReturnType(new javax.xml.namespace.QName( "urn:jfactory", "AccessRestrictionInfoSet" ));
            // For example, ("APP1", "CALLER") is sent as applicationId=APP1 and
            // invokingApp=CALLER.
            Object val = call.invoke(new Object[] { applicationId, invokingApp });

            // A reply of any other type makes the cast throw, and the catch below keeps the
            // fallback instance.
            ret = (AccessRestrictionInfoSet) val;
        }
        catch (java.lang.Throwable e)
        {
            // Logs the failure with its message and stack, then falls through to mark the fallback
            // result.
            log.writeTrace(10,"SecurityAgentPM","getAccessRestrictionsS","Error durante la invocacion: " + e.getMessage() + Log.LS + jfactory.util.JFactoryException.getStackTrace(e));
            // SA_GAR_ERI identifies a failed invocation of this method in the returned ResultInfo.
            ret.setResultInfo(new ResultInfo(true,"SA_GAR_ERI","Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20,"SecurityAgentPM","getAccessRestrictionsS","Saliendo de getAccessRestrictionsS");
        // Returns either the service's reply or the fallback instance that carries the error
        // ResultInfo.
        return ret;
    }

    /**
     * Método que devuelve los datos de las Autoridades de Certificación que emiten certificados válidos para operaciones de firma digital.
     */
    public static CertTypeInfoSet getValidCAsSignS ( String applicationID, String invokingApp)
    {
        // Fallback instance used if anything in the try block throws.
        CertTypeInfoSet ret = new CertTypeInfoSet();
        log.writeTrace(20,"SecurityAgentPM","getValidCAsSignS","Entrando en getValidCAsSignS");
        try
        {
            // se lee la propiedad que indica el EndPoint del servicio web del Policy Manager.
            java.lang.String endPoint  = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            // se crea la llamada al servicio web.
            org.apache.axis.client.Call call = createCall();
            // Uses the endpoint read just above. A bad value makes this method return the
            // SA_GVS_ERI error result.
            call.setTargetEndpointAddress( new java.net.URL(endPoint) );
            call.setOperationName ("getValidCAsSignS");

            // The wire names are the strings given here, applicationID with a capital D in this
            // method, unlike applicationId in the first two methods.
            call.addParameter( "applicationID", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );
            call.addParameter( "invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );

            javax.xml.namespace.QName qName = new javax.xml.namespace.QName( "urn:jfactory", "CertTypeInfoSet" );
            // Lazy lookup cached in certTypeInfoSetClass. The same field would serve any later
            // method that maps this type.
            if ( certTypeInfoSetClass == null )
            {
                try
                {
                    certTypeInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            Class clSer =  certTypeInfoSetClass ;
            if ( certTypeInfoSetClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeInfoSetClass = clSer;
            }
            // Serializer and deserializer factories share the qualified name, so a CertTypeInfoSet
            // is written and read under the same SOAP type.
            org.apache.axis.encoding.ser.BeanSerializerFactory ser =  new InfoSerializerFactory(clSer , qName );
            Class clDes =  certTypeInfoSetClass ;
            if ( certTypeInfoSetClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeInfoSetClass = clDes ;
            }
            org.apache.axis.encoding.ser.BeanDeserializerFactory deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(certTypeInfoSetClass, qName, ser, deser);

            // CertTypeInfo is the element type held by the set, so it needs its own mapping for
            // the nested entries to be read.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "CertTypeInfo" );
            if ( certTypeInfoClass == null )
            {
                try
                {
                    certTypeInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  certTypeInfoClass ;
            if ( certTypeInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  certTypeInfoClass ;
            if ( certTypeInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(certTypeInfoClass, qName, ser, deser);

            // ResultInfo mapping, needed because the reply set carries a ResultInfo bean.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "ResultInfo" );
            if ( resultInfoClass == null )
            {
                try
                {
                    resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(resultInfoClass, qName, ser, deser);

            // Declares the reply type so that Axis builds a CertTypeInfoSet from the response.
            call.setReturnType(new javax.xml.namespace.QName( "urn:jfactory", "CertTypeInfoSet" ));
            // The two arguments go out by position as applicationID and invokingApp.
            Object val = call.invoke(new Object[] { applicationID, invokingApp });

            // If the cast fails, the catch keeps the fallback set and marks it with SA_GVS_ERI.
            ret = (CertTypeInfoSet) val;
        }
        catch (java.lang.Throwable e)
        {
            // Any Throwable, including errors from the class lookups above, is logged here with
            // its stack trace.
            log.writeTrace(10,"SecurityAgentPM","getValidCAsSignS","Error durante la invocacion: " + e.getMessage() + Log.LS + jfactory.util.JFactoryException.getStackTrace(e));
            // Callers distinguish this failure from a service reply by the SA_GVS_ERI code in the
            // ResultInfo.
            ret.setResultInfo(new ResultInfo(true,"SA_GVS_ERI","Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20,"SecurityAgentPM","getValidCAsSignS","Saliendo de getValidCAsSignS");
        return ret;
    }

    /**
     * Método que devuelve los datos de las Autoridades de Certificación que emiten certificados válidos para operaciones de cifrado.
     */
    public static CertTypeEncInfoSet getValidCAsEncS ( String applicationID, String invokingApp)
    {
        // Fallback result that the catch block marks with SA_GVE_ERI.
        CertTypeEncInfoSet ret = new CertTypeEncInfoSet();
        log.writeTrace(20,"SecurityAgentPM","getValidCAsEncS","Entrando en getValidCAsEncS");
        try
        {
            // se lee la propiedad que indica el EndPoint del servicio web del Policy Manager.
            java.lang.String endPoint  = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

            // se crea la llamada al servicio web.
            org.apache.axis.client.Call call = createCall();
            // Endpoint URL from configuration. A malformed or missing value leads to the error
            // result.
            call.setTargetEndpointAddress( new java.net.URL(endPoint) );
            call.setOperationName ("getValidCAsEncS");

            // Same wire names as getValidCAsSignS, in the order used by the Object array below.
            call.addParameter( "applicationID", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );
            call.addParameter( "invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN );

            javax.xml.namespace.QName qName = new javax.xml.namespace.QName( "urn:jfactory", "CertTypeEncInfoSet" );
            // The first call loads CertTypeEncInfoSet and caches it in the shared field, and later
            // calls reuse it.
            if ( certTypeEncInfoSetClass == null )
            {
                try
                {
                    certTypeEncInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            Class clSer =  certTypeEncInfoSetClass ;
            if ( certTypeEncInfoSetClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeEncInfoSetClass = clSer;
            }
            // InfoSerializerFactory writes this type and BeanDeserializerFactory reads it, both
            // keyed by the same qualified name.
            org.apache.axis.encoding.ser.BeanSerializerFactory ser =  new InfoSerializerFactory(clSer , qName );
            Class clDes =  certTypeEncInfoSetClass ;
            if ( certTypeEncInfoSetClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeEncInfoSetClass = clDes ;
            }
            org.apache.axis.encoding.ser.BeanDeserializerFactory deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(certTypeEncInfoSetClass, qName, ser, deser);

            // Maps the element type CertTypeEncInfo so the entries inside the reply set can be
            // deserialized.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "CertTypeEncInfo" );
            if ( certTypeEncInfoClass == null )
            {
                try
                {
                    certTypeEncInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  certTypeEncInfoClass ;
            if ( certTypeEncInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeEncInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  certTypeEncInfoClass ;
            if ( certTypeEncInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "com.quarenia.asf.policymanager.sa.CertTypeEncInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                certTypeEncInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(certTypeEncInfoClass, qName, ser, deser);

            // ResultInfo has to be registered on this Call too, since the set holds a ResultInfo
            // bean.
            qName = new javax.xml.namespace.QName( "urn:jfactory", "ResultInfo" );
            if ( resultInfoClass == null )
            {
                try
                {
                    resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
            }
            clSer =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clSer = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clSer;
            }
            ser =  new InfoSerializerFactory(clSer , qName );
            clDes =  resultInfoClass ;
            if ( resultInfoClass == null )
            {
                try
                {
                    clDes = Class.forName( "jfactory.exchange.ResultInfo" );
                }
                catch ( java.lang.ClassNotFoundException e )
                {
                    throw new java.lang.NoClassDefFoundError( e.getMessage() );
                }
                resultInfoClass = clDes ;
            }
            deser = new org.apache.axis.encoding.ser.BeanDeserializerFactory(clDes, qName);
            call.registerTypeMapping(resultInfoClass, qName, ser, deser);

            // The return type names the set registered above, so the reply is built as
            // CertTypeEncInfoSet.
            call.setReturnType(new javax.xml.namespace.QName( "urn:jfactory", "CertTypeEncInfoSet" ));
            // For example, ("APP1", "CALLER") is sent as applicationID=APP1 and
            // invokingApp=CALLER.
            Object val = call.invoke(new Object[] { applicationID, invokingApp });

            // If the reply is not a CertTypeEncInfoSet, the cast throws and the fallback instance
            // is returned instead.
            ret = (CertTypeEncInfoSet) val;
        }
        catch (java.lang.Throwable e)
        {
            // Logs the message and stack before the fallback set is marked as failed.
            log.writeTrace(10,"SecurityAgentPM","getValidCAsEncS","Error durante la invocacion: " + e.getMessage() + Log.LS + jfactory.util.JFactoryException.getStackTrace(e));
            // SA_GVE_ERI identifies a failure in this method, so callers can tell which operation
            // could not be invoked.
            ret.setResultInfo(new ResultInfo(true,"SA_GVE_ERI","Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20,"SecurityAgentPM","getValidCAsEncS","Saliendo de getValidCAsEncS");
        // Returns the service's reply or the fallback set with its error ResultInfo, and never
        // throws to the caller.
        return ret;
    }
}
