package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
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
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;

// Policy manager client of the security agent: each operation is a remote Axis call to the PM
// whose url is read from the security agent properties.
public class SecurityAgentPMImpl extends SecurityAgentImpl implements ISecurityAgentPM, Serializable
{
	/**
	 * Indica el ID de serialización
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Log para las trazas.
	 */
	private Log log = null;

	// Cached Class objects populated lazily by each operation stub.
	private static Class resultInfoClass = null;

	/**
	 * Filled by the first getAccessRestrictionsS call and reused by later calls from any instance,
	 * because the field is static.
	 */
	private static Class accessRestrictionInfoSetClass = null;

	/**
	 * Element class of the access restriction set; resolved once by getAccessRestrictionsS, which
	 * registers it so the entries inside the returned set can be decoded.
	 */
	private static Class accessRestrictionInfoClass = null;

	/**
	 * Resolved by getAlgorithmS the first time it runs; it stays null until then.
	 */
	private static Class algorithmInfoClass = null;

	/**
	 * Used by getAppCertAliasesS for the entries of the alias set it receives.
	 */
	private static Class appCertAliasInfoClass = null;

	/**
	 * Return class of getAppCertAliasesS, resolved lazily by name and then kept for later calls.
	 */
	private static Class appCertAliasInfoSetClass = null;

	/**
	 * Cache for getApplicationOperationS, which checks it three times and copies it into a local
	 * before building each factory.
	 */
	private static Class applicationOperationInfoClass = null;

	/**
	 * Cache for getApplicationS, resolved on its first invocation.
	 */
	private static Class applicationInfoClass = null;

	/**
	 * Return class of getAppOpeCertAliasesS, resolved by name the first time it is needed.
	 */
	private static Class appOpeCertAliasInfoSetClass = null;

	/**
	 * Entry class of the application-operation alias set; getAppOpeCertAliasesS registers a
	 * mapping for it, and getCertificateAliasesS also resolves and stores it.
	 */
	private static Class appOpeCertAliasInfoClass = null;

	/**
	 * Return class of the two-argument getValidCAsEncS, resolved on first use.
	 */
	private static Class certTypeEncInfoSetClass = null;

	/**
	 * Shared by both getValidCAsEncS overloads; whichever runs first performs the Class.forName
	 * lookup.
	 */
	private static Class certTypeEncInfoClass = null;

	/**
	 * Shared by several operations (getCertsInformationS, getCertTypeByIssuerKeyHashS,
	 * getCertTypeS and the three-argument getValidCAsSignS); it is a different field from
	 * CertTypeInfoClass, although both end up holding the class with the same name.
	 */
	private static Class certTypeInfoClass = null;

	/**
	 * Shared by both revocation check method lookups and by getOCSPRevocationCheckMethodsS, all of
	 * which return this set type.
	 */
	private static Class certTypeRevocationCheckMethodInfoSetClass = null;

	/**
	 * Entry class of the revocation check method set, registered by the same three operations as
	 * the set class.
	 */
	private static Class certTypeRevocationCheckMethodInfoClass = null;

	private static Class cryptoOperationInfoSetClass = null;

	private static Class cryptoOperationInfoClass = null;

	/**
	 * Registered by both getLDAPS overloads and by getLDAPsS; resolved by whichever of them runs
	 * first.
	 */
	private static Class ldapInfoSetClass = null;

	/**
	 * Used by the same three LDAP operations; for the getLDAPS overloads it is also the declared
	 * return type.
	 */
	private static Class ldapInfoClass = null;

	private static Class permitInfoSetClass = null;

	private static Class permitInfoClass = null;

	private static Class restrictionInfoSetClass = null;

	/**
	 * Used by both three-argument overloads, getValidCAsEncS and getValidCAsSignS, to decode the
	 * restriction entries nested in their results.
	 */
	private static Class restrictionInfoClass = null;

	private static Class restrictionTypeInfoSetClass = null;

	private static Class restrictionTypeInfoClass = null;

	private static Class mappedClass26 = null;

	private static Class mappedClass27 = null;

	private static Class mappedClass28 = null;

	private static Class mappedClass29 = null;

	private static Class mappedClass30 = null;

	private static Class mappedClass31 = null;

	private static Class mappedClass32 = null;

	private static Class mappedClass33 = null;

	private static Class mappedClass34 = null;

	private static Class mappedClass35 = null;

	private static Class mappedClass36 = null;

	private static Class mappedClass37 = null;

	private static Class mappedClass38 = null;

	private static Class mappedClass39 = null;

	private static Class mappedClass40 = null;

	private static Class mappedClass41 = null;

	private static Class mappedClass42 = null;

	private static Class mappedClass43 = null;

	public SecurityAgentPMImpl( SecurityAgentProperties securityAgentProperties )
	{
		// The superclass receives the properties first, as the language requires; every operation
		// later reads the policy manager url from the inherited securityAgentProperties field.
		super( securityAgentProperties );
		// The log is set only here and every operation writes entry, exit and error traces to it,
		// so it must exist before any operation is called.
		log = new Util( securityAgentProperties ).getLog();
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Este metodo se encarga de solicitar al PM que borre la cache que mantiene.
	 *      
	 * Parametros: 
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      ResultInfo: Estructura con los datos de retorno del metodo.
	 *      SA_CC_ERI: Se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public synchronized ResultInfo clearCacheS( String invokingApp )
	{
		// Declarar e inicializar ResultInfo.
		ResultInfo result = new ResultInfo();

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "clearCacheS", "Entrando en clearCacheS" );

		// Everything from reading the url to the invoke sits in this block, so any failure, Errors
		// included, reaches the catch below and becomes SA_CC_ERI instead of propagating.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			// A missing or malformed url property makes new URL throw here, before any request is
			// sent; the catch turns that into the error result.
			call.setTargetEndpointAddress( new URL( url ) );
			// The Call is created fresh for each invocation, so the operation name, parameters and
			// mappings set here never carry over to another operation.
			call.setOperationName( "clearCacheS" ); // set method name

			// The mapping applies only if the response names the type with this namespace and
			// local name exactly.
			QName qn = new QName( "urn:jfactory", "ResultInfo" );
			// The field is static, so the first call from any instance pays for the Class.forName
			// lookup and every later call reuses the stored Class.
			if( resultInfoClass == null )
			{
				try
				{
					// Loading by name goes through this class's own class loader, so the result
					// matches the ResultInfo type imported at the top.
					resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					// Turning the checked exception into NoClassDefFoundError keeps it unchecked;
					// it is still a Throwable, so the outer catch traces it and returns the error
					// ResultInfo.
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			// InfoSerializerFactory handles writing a ResultInfo to XML and
			// BeanDeserializerFactory rebuilds one from the response by its bean properties; here
			// only the response direction is used.
			call.registerTypeMapping( resultInfoClass, qn, new InfoSerializerFactory( resultInfoClass, qn ), new BeanDeserializerFactory(
					resultInfoClass, qn ) );
			// Without a return type Axis would not know to decode the body as ResultInfo, and the
			// cast after invoke would fail.
			call.setReturnType( qn );

			// Declarar parametros.
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// Ejecutar el llamado.
			result = (ResultInfo)call.invoke( new Object[]{ invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion
			log.writeTrace( 10, "SecurityAgentPMImpl", "clearCacheS", "Error durante la invocacion: " + t.getMessage() + Log.LS
					+ JFactoryException.getStackTrace( t ) );

			// Actualizar objeto de resultado.
			result = new ResultInfo( true, "SA_CC_ERI", "Se produjo un error durante la invocacion." );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "clearCacheS", "Saliendo de clearCacheS" );

		// The ResultInfo built at the top is always replaced, either by what the policy manager
		// sent or by the error object; if invoke returns null, null is returned.
		return result;
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Este servicio devolvera el certificado no autorizado de un alias en particular.
	 *      
	 * Parametros: 
	 *      alias: Alias del certificado del que se necesita su dato de no autorizacion.
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      String: Certificado; cadena vacia si se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public String getAccessRestrictionCertificateS( String alias, String invokingApp )
	{
		// Declarar el certificado a devolver.
		String cert = "";

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS",
				"Entrando en getAccessRestrictionCertificateS" );

		// No return type or type mapping is declared in this method; the response is cast straight
		// to String.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			// A bad url throws here, and cert keeps its initial empty string.
			call.setTargetEndpointAddress( new URL( url ) );
			// Both overloads send this same operation name; they differ only in the parameters
			// declared after it.
			call.setOperationName( "getAccessRestrictionCertificateS" ); // set method name

			// Declarar parametros.
			call.addParameter( "alias", XMLType.XSD_STRING, ParameterMode.IN );
			// Axis matches values to parameters by position, so this declaration order must match
			// the order of the array passed to invoke: alias first, then invokingApp.
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// Ejecuta el llamado.
			cert = (String)call.invoke( new Object[]{ alias, invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion
			log.writeTrace( 10, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS", "Error durante la invocacion: "
					+ t.getMessage() + Log.LS + JFactoryException.getStackTrace( t ) );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS",
				"Saliendo de getAccessRestrictionCertificateS" );

		// A failure, including a non-String response that fails the cast, leaves the empty string
		// with no error code; the trace is the only record of what went wrong.
		return cert;
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Este servicio devolvera el certificado no autorizado de un issuer y serie.
	 *      
	 * Parametros: 
	 *      issuer: Nombre del issuer del certificado del cual se necesita el dato de no autorizacion.
	 *      serie: Numero de serie del certificado del cual se necesita el dato de no autorizacion.
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      String: Certificado; cadena vacia si se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public String getAccessRestrictionCertificateS( String issuer, String serie, String invokingApp )
	{
		// Declarar el certificado a devolver.
		String cert = "";

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS",
				"Entrando en getAccessRestrictionCertificateS" );

		// Same structure as the alias overload, but the certificate is identified by issuer and
		// serial number instead of an alias.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			// If the url cannot be parsed the request is never sent and the empty string is
			// returned.
			call.setTargetEndpointAddress( new URL( url ) );
			// Shares the operation name with the two-parameter overload; the three parameter names
			// declared below are what differ on the wire.
			call.setOperationName( "getAccessRestrictionCertificateS" ); // set method name

			// Declarar parametros.
			call.addParameter( "issuer", XMLType.XSD_STRING, ParameterMode.IN );
			// The serial number travels as an xsd:string, not a number, so leading zeros or a hex
			// form are sent unchanged.
			call.addParameter( "serie", XMLType.XSD_STRING, ParameterMode.IN );
			// The invoke array lists issuer, serie and invokingApp in exactly this order.
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// Ejecuta el llamado.
			cert = (String)call.invoke( new Object[]{ issuer, serie, invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion
			log.writeTrace( 10, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS", "Error durante la invocacion: "
					+ t.getMessage() + Log.LS + JFactoryException.getStackTrace( t ) );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionCertificateS",
				"Saliendo de getAccessRestrictionCertificateS" );

		// Holds the response string on success and the empty string on any failure; callers cannot
		// tell a failure from an empty certificate by the value alone.
		return cert;
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Esta operacion devolvera las restricciones de acceso de una aplicacion.
	 * 
	 * Parametros: 
	 *      applicationId: Identificacion en el PM de la aplicacion.
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      AccessRestrictionInfoSet: Conjunto de elementos de tipo AccessRestrictionInfo con su ResultInfo.
	 *      SA_GAR_ERI: Se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public AccessRestrictionInfoSet getAccessRestrictionsS( String applicationId, String invokingApp )
	{
		// Declarar e inicializar AccessRestrictionInfoSet.
		AccessRestrictionInfoSet result = new AccessRestrictionInfoSet();

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionsS", "Entrando en getAccessRestrictionsS" );

		// The set built at the top survives a failure, so the catch can attach an error ResultInfo
		// to it instead of returning null.
		try
		{
			// Leer la url del PM de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			// The endpoint is read on every call, so a change to the url property takes effect on
			// the next invocation.
			call.setTargetEndpointAddress( new URL( url ) );
			// The remote operation has the same name as this method; renaming one without the
			// other breaks the request.
			call.setOperationName( "getAccessRestrictionsS" ); // set method name

			// Declarar parametros.
			call.addParameter( "applicationId", XMLType.XSD_STRING, ParameterMode.IN );
			// Both parameters are strings; the invoke below passes applicationId then invokingApp
			// in this order.
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// First of three mappings: the set itself, its entry type and the ResultInfo nested in
			// it all need one for the response to be decoded.
			QName qn = new QName( "urn:jfactory", "AccessRestrictionInfoSet" );
			// Static cache: resolved by name once, then reused by every later call from any
			// instance.
			if( accessRestrictionInfoSetClass == null )
			{
				try
				{
					accessRestrictionInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			// Registers the pairing of the set class and its QName with a serializer and a bean
			// deserializer for this call only.
			call.registerTypeMapping( accessRestrictionInfoSetClass, qn,
					new InfoSerializerFactory( accessRestrictionInfoSetClass, qn ), new BeanDeserializerFactory(
							accessRestrictionInfoSetClass, qn ) );
			// The same QName variable is reused for each mapping in turn, so after this line it no
			// longer names the set type.
			qn = new QName( "urn:jfactory", "AccessRestrictionInfo" );
			if( accessRestrictionInfoClass == null )
			{
				try
				{
					accessRestrictionInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.AccessRestrictionInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( accessRestrictionInfoClass, qn, new InfoSerializerFactory( accessRestrictionInfoClass, qn ),
					new BeanDeserializerFactory( accessRestrictionInfoClass, qn ) );
			// ResultInfo is registered too because the set carries one; without the mapping that
			// nested element could not be decoded.
			qn = new QName( "urn:jfactory", "ResultInfo" );
			if( resultInfoClass == null )
			{
				try
				{
					resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( resultInfoClass, qn, new InfoSerializerFactory( resultInfoClass, qn ), new BeanDeserializerFactory(
					resultInfoClass, qn ) );
			// Rebuilt here because the variable was last pointing at ResultInfo; the return type
			// must be the set's QName.
			qn = new QName( "urn:jfactory", "AccessRestrictionInfoSet" );
			call.setReturnType( qn );

			// Ejecutar llamado.
			result = (AccessRestrictionInfoSet)call.invoke( new Object[]{ applicationId, invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion.
			log.writeTrace( 10, "SecurityAgentPMImpl", "getAccessRestrictionsS", "Error durante la invocacion: "
					+ t.getMessage() + Log.LS + JFactoryException.getStackTrace( t ) );

			// Actualizar objeto de resultado.
			result.setResultInfo( new ResultInfo( true, "SA_GAR_ERI", "Se produjo un error durante la invocacion." ) );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAccessRestrictionsS", "Saliendo de getAccessRestrictionsS" );

		// Either the set from the policy manager or the empty set from the top carrying
		// SA_GAR_ERI.
		return result;
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Esta operacion obtiene los datos de un algoritmo a partir de un id.
	 *      
	 * Parametros: 
	 *      algorithmId: Identificacion del algoritmo a obtener.
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      AlgorithmInfo: Estructura con los datos del algoritmo y su ResultInfo.
	 *      SA_GAS_ERI: Se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public AlgorithmInfo getAlgorithmS( Long algorithmId, String invokingApp )
	{
		// Declarar e inicializar AlgorithmInfo.
		AlgorithmInfo result = new AlgorithmInfo();

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAlgorithmS", "Entrando en getAlgorithmS" );

		// A failure anywhere below leaves the empty AlgorithmInfo from the top, marked with
		// SA_GAS_ERI.
		try
		{
			// Leer la url del PM de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call de axis apartir de las propiedades de conexion.
			Call call = createAxisCall();
			// An unparsable url throws here, before the call is sent.
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAlgorithmS" ); // set method name

			// The Long algorithmId is declared as xsd:long, so Axis sends it as a long; the invoke
			// array passes it first to match this order.
			call.addParameter( "algorithmId", XMLType.XSD_LONG, ParameterMode.IN );
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// Two mappings are registered: AlgorithmInfo for the response and ResultInfo for the
			// part nested inside it.
			QName qn = new QName( "urn:jfactory", "AlgorithmInfo" );
			if( algorithmInfoClass == null )
			{
				try
				{
					algorithmInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.AlgorithmInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( algorithmInfoClass, qn, new InfoSerializerFactory( algorithmInfoClass, qn ),
					new BeanDeserializerFactory( algorithmInfoClass, qn ) );
			// The qn variable is reassigned; the AlgorithmInfo mapping above is already stored in
			// the call.
			qn = new QName( "urn:jfactory", "ResultInfo" );
			if( resultInfoClass == null )
			{
				try
				{
					resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( resultInfoClass, qn, new InfoSerializerFactory( resultInfoClass, qn ), new BeanDeserializerFactory(
					resultInfoClass, qn ) );
			// Rebuilt because qn last named ResultInfo; the response must be decoded as
			// AlgorithmInfo.
			qn = new QName( "urn:jfactory", "AlgorithmInfo" );
			call.setReturnType( qn );

			// Ejecutar el llamado.
			result = (AlgorithmInfo)call.invoke( new Object[]{ algorithmId, invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion.
			log.writeTrace( 10, "SecurityAgentPMImpl", "getAlgorithmS", "Error durante la invocacion: " + t.getMessage()
					+ Log.LS + JFactoryException.getStackTrace( t ) );

			// Actualizar objeto de resultado.
			result.setResultInfo( new ResultInfo( true, "SA_GAS_ERI", "Se produjo un error durante la invocacion." ) );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAlgorithmS", "Saliendo de getAlgorithmS" );

		// Returns the decoded AlgorithmInfo, or the empty one with the error ResultInfo when
		// anything in the block failed.
		return result;
	}

	/**
	 * <pre>
	 * Descripcion:
	 *      Esta operacion devuelve el conjunto de alias de certificados usados por una operacion de una aplicacion.
	 *      
	 * Parametros: 
	 *      applicationId: Codigo en el PM de la aplicacion.
	 *      cryptoOperation: Identificacion en el PM de la operacion criptografica.
	 *      invokingApp: Identificacion de la aplicacion que invoca el servicio.
	 * 
	 * Resultado:
	 *      AppCertAliasInfoSet: Conjunto de elementos de tipo AppCertAliasInfo con su ResultInfo.
	 *      SA_GAA_ERI: Se produjo un error durante la invocacion.
	 * </pre>
	 */
	@Override
	public AppCertAliasInfoSet getAppCertAliasesS( String applicationId, Long cryptoOperation, String invokingApp )
	{
		// Declarar e inicializar AppCertAliasInfoSet.
		AppCertAliasInfoSet result = new AppCertAliasInfoSet();

		// Trazar inicio de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAppCertAliasesS", "Entrando en getAppCertAliasesS" );

		// Failures below keep the empty AppCertAliasInfoSet from the top, which the catch marks
		// with SA_GAA_ERI.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// crear el call de axis a partir de las propiedades de conexion.
			Call call = createAxisCall();
			// The endpoint comes from the same property every other operation in this class reads.
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAppCertAliasesS" ); // set method name

			// Three parameters in the order applicationId, cryptoOperation, invokingApp, which is
			// also the order of the invoke array.
			call.addParameter( "applicationId", XMLType.XSD_STRING, ParameterMode.IN );
			// cryptoOperation is a Long sent as xsd:long between the two string parameters.
			call.addParameter( "cryptoOperation", XMLType.XSD_LONG, ParameterMode.IN );
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// The entry type is registered before the set type; the order of registrations does
			// not matter as long as all happen before invoke.
			QName qn = new QName( "urn:jfactory", "AppCertAliasInfo" );
			if( appCertAliasInfoClass == null )
			{
				try
				{
					appCertAliasInfoClass = Class.forName( "com.quarenia.asf.policymanager.sa.AppCertAliasInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( appCertAliasInfoClass, qn, new InfoSerializerFactory( appCertAliasInfoClass, qn ),
					new BeanDeserializerFactory( appCertAliasInfoClass, qn ) );
			// The set type, which is also the declared return type further down.
			qn = new QName( "urn:jfactory", "AppCertAliasInfoSet" );
			if( appCertAliasInfoSetClass == null )
			{
				try
				{
					appCertAliasInfoSetClass = Class.forName( "com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( appCertAliasInfoSetClass, qn, new InfoSerializerFactory( appCertAliasInfoSetClass, qn ),
					new BeanDeserializerFactory( appCertAliasInfoSetClass, qn ) );
			// ResultInfo is mapped so the status carried inside the returned set can be decoded.
			qn = new QName( "urn:jfactory", "ResultInfo" );
			if( resultInfoClass == null )
			{
				try
				{
					resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			call.registerTypeMapping( resultInfoClass, qn, new InfoSerializerFactory( resultInfoClass, qn ), new BeanDeserializerFactory(
					resultInfoClass, qn ) );
			// Rebuilt because qn last pointed at ResultInfo; setReturnType must receive the set's
			// QName.
			qn = new QName( "urn:jfactory", "AppCertAliasInfoSet" );
			call.setReturnType( qn );

			// Ejecutar llamado.
			result = (AppCertAliasInfoSet)call.invoke( new Object[]{ applicationId, cryptoOperation, invokingApp } );
		}
		catch( Throwable t )
		{
			// Trazar excepcion.
			log.writeTrace( 10, "SecurityAgentPMImpl", "getAppCertAliasesS", "Error durante la invocacion: " + t.getMessage()
					+ Log.LS + JFactoryException.getStackTrace( t ) );

			// Actualizar objeto de resultado.
			result.setResultInfo( new ResultInfo( true, "SA_GAA_ERI", "Se produjo un error durante la invocacion." ) );
		}

		// Trazar fin de metodo.
		log.writeTrace( 20, "SecurityAgentPMImpl", "getAppCertAliasesS", "Saliendo de getAppCertAliasesS" );

		// Returns the server's set on success or the empty set with SA_GAA_ERI otherwise.
		return result;
	}


	private static Class cachedClass;

	private static Class certAppOperationEncInfoClass;

	private static Class certAppOperationEncInfoSetClass;





	/** Obtiene los datos de aplicacion y operacion. */
	public ApplicationOperationInfo getApplicationOperationS(
			String applicationId, String operationTypeId, String invokingApp) {
		// Built before the try so the catch has an object to attach the error ResultInfo to.
		ApplicationOperationInfo applicationOperationInfo = new ApplicationOperationInfo();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getApplicationOperationS",
				"Entrando en getApplicationOperationS");

		// Any failure inside this block, including the NoClassDefFoundError thrown for a missing
		// class, ends in the catch and SA_GAO_ERI.
		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			// A missing or malformed url makes this throw before any parameter is declared.
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getApplicationOperationS");
			// Three string parameters in the order applicationId, operationTypeId, invokingApp;
			// the invoke array below follows the same order.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// The response type and the name used to register its mapping.
			QName applicationOperationInfoQName = new QName("urn:jfactory",
					"ApplicationOperationInfo");

			// The local copy receives the Class each check below settles on and feeds the
			// serializer and deserializer factories.
			Class applicationOperationInfoClassLocal = null;

			// On the first call the class is loaded by name and stored in the static field; later
			// calls copy the stored Class into the local.
			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				// Stored in the static field so every later call from any instance skips
				// Class.forName.
				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			// Repeats the same check; with the field set by the step above, it takes the else
			// branch and refreshes the local copy.
			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			// The serializer factory is built from the local copy, which holds the same Class as
			// the static field at this point.
			InfoSerializerFactory applicationOperationInfoFactory = new InfoSerializerFactory(
					applicationOperationInfoClassLocal,
					applicationOperationInfoQName);

			// Same check once more before the deserializer factory is built, so the local copy
			// used below is again taken from the field.
			if (applicationOperationInfoClass == null) {
				try {
					applicationOperationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationOperationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationOperationInfoClass = applicationOperationInfoClassLocal;
			} else {
				applicationOperationInfoClassLocal = applicationOperationInfoClass;
			}

			// The bean deserializer rebuilds an ApplicationOperationInfo from the response by its
			// properties.
			BeanDeserializerFactory applicationOperationInfoBeanDeser = new BeanDeserializerFactory(
					applicationOperationInfoClassLocal,
					applicationOperationInfoQName);
			// Registers the class, QName, serializer and deserializer together for this call only;
			// the next invocation builds a new Call and registers again.
			call.registerTypeMapping(applicationOperationInfoClass,
					applicationOperationInfoQName,
					applicationOperationInfoFactory,
					applicationOperationInfoBeanDeser);
			// ResultInfo is mapped because the response carries one inside the
			// ApplicationOperationInfo.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			// Same local-copy pattern as above, now for the shared ResultInfo class cache.
			Class resultInfoClassLocal = null;

			// resultInfoClass is shared with most other operations in this class, so it is usually
			// already set when this runs.
			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			// Serializer factory for ResultInfo, built from the local copy.
			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			// Deserializer factory for ResultInfo, built from the same local copy.
			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			// After this registration the call knows both types that can appear in the response.
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// The response is decoded as ApplicationOperationInfo, matching the cast below.
			call.setReturnType(applicationOperationInfoQName);
			// Values go by position: applicationId, operationTypeId, invokingApp, as declared
			// above.
			applicationOperationInfo = (ApplicationOperationInfo) call
					.invoke(new Object[] { applicationId, operationTypeId,
							invokingApp });
		} catch (Throwable e) {
			// The message and full stack trace go to the log; nothing is rethrown.
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getApplicationOperationS",
					"Error durante la invocacion: " + e.getMessage()
							+ Log.LS + JFactoryException.getStackTrace(e));

			// The error is reported through the object built at the top, so the caller always
			// receives an ApplicationOperationInfo on failure.
			applicationOperationInfo.setResultInfo(new ResultInfo(true,
					"SA_GAO_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getApplicationOperationS",
				"Saliendo de getApplicationOperationS");

		// The decoded response on success, or the otherwise empty object with SA_GAO_ERI on
		// failure.
		return applicationOperationInfo;
	}

	/** Obtiene los datos de aplicacion. */
	public ApplicationInfo getApplicationS(String applicationId,
			String invokingApp) {
		// Kept outside the try so the catch can mark it with SA_GAP_ERI when the call fails.
		ApplicationInfo applicationInfo = new ApplicationInfo();
		log.writeTrace(20, "SecurityAgentPMImpl", "getApplicationS",
				"Entrando en getApplicationS");

		// Every step up to invoke is inside this block, so a missing class or a network failure
		// both end in the same error result.
		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getApplicationS");
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// Response type; its QName is also passed to setReturnType further down.
			QName applicationInfoQName = new QName("urn:jfactory",
					"ApplicationInfo");

			Class applicationInfoClassLocal = null;

			// Loads ApplicationInfo by name on the first call and stores it in the static cache;
			// later calls reuse it.
			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			// The serializer factory is built from the local copy, which holds the cached Class by
			// this point.
			InfoSerializerFactory applicationInfoFactory = new InfoSerializerFactory(
					applicationInfoClassLocal, applicationInfoQName);

			if (applicationInfoClass == null) {
				try {
					applicationInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.ApplicationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				applicationInfoClass = applicationInfoClassLocal;
			} else {
				applicationInfoClassLocal = applicationInfoClass;
			}

			// The deserializer factory rebuilds an ApplicationInfo from the response by its bean
			// properties.
			BeanDeserializerFactory applicationInfoBeanDeser = new BeanDeserializerFactory(
					applicationInfoClassLocal, applicationInfoQName);

			// Registering with the static field or the local copy gives the same Class here, since
			// both were set by the checks above.
			call.registerTypeMapping(applicationInfoClass, applicationInfoQName,
					applicationInfoFactory, applicationInfoBeanDeser);

			// Second mapping, for the ResultInfo nested in ApplicationInfo.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);

			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);

			// Tells Axis to decode the response body as ApplicationInfo, matching the cast below.
			call.setReturnType(applicationInfoQName);

			// applicationId and invokingApp are passed in the order they were declared.
			applicationInfo = (ApplicationInfo) call.invoke(new Object[] {
					applicationId, invokingApp });

		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getApplicationS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));
			// Marks the empty ApplicationInfo from the top with SA_GAP_ERI; the cause is only in
			// the trace above.
			applicationInfo.setResultInfo(new ResultInfo(true, "SA_GAP_ERI",
					"Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", "getApplicationS",
				"Saliendo de getApplicationS");

		// Returns the server's ApplicationInfo or the marked empty one.
		return applicationInfo;
	}

	/** Obtiene la informacion de aliases de aplicacion-operacion. */
	public AppOpeCertAliasInfoSet getAppOpeCertAliasesS(String applicationId,
			String operationTypeId, Long cryptoOperation, String invokingApp) {
		// Default result, returned with an error ResultInfo if anything below fails.
		AppOpeCertAliasInfoSet appOpeCertAliasInfoSet = new AppOpeCertAliasInfoSet();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getAppOpeCertAliasesS", "Entrando en getAppOpeCertAliases");

		// Covers the url read, call set-up and invoke, so every failure takes the same path to
		// SA_GAO_ERI.
		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getAppOpeCertAliasesS");
			// Four parameters: applicationId, operationTypeId, cryptoOperation as xsd:long, and
			// invokingApp, in the same order as the invoke array.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("cryptoOperation", XMLType.XSD_LONG,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// Set type, registered first and later used as the return type.
			QName appOpeCertAliasInfoSetQName = new QName("urn:jfactory",
					"AppOpeCertAliasInfoSet");

			Class appOpeCertAliasInfoSetClassLocal = null;

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			InfoSerializerFactory appOpeCertAliasInfoSetFactory = new InfoSerializerFactory(
					appOpeCertAliasInfoSetClassLocal,
					appOpeCertAliasInfoSetQName);

			if (appOpeCertAliasInfoSetClass == null) {
				try {
					appOpeCertAliasInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoSetClass = appOpeCertAliasInfoSetClassLocal;
			} else {
				appOpeCertAliasInfoSetClassLocal = appOpeCertAliasInfoSetClass;
			}

			BeanDeserializerFactory appOpeCertAliasInfoSetBeanDeser = new BeanDeserializerFactory(
					appOpeCertAliasInfoSetClassLocal,
					appOpeCertAliasInfoSetQName);
			// Mapping for the set, built from the class resolved by the checks above.
			call.registerTypeMapping(appOpeCertAliasInfoSetClass,
					appOpeCertAliasInfoSetQName, appOpeCertAliasInfoSetFactory,
					appOpeCertAliasInfoSetBeanDeser);

			// Entry type of the set; its mapping lets Axis decode each element of the returned
			// collection.
			QName appOpeCertAliasInfoQName = new QName("urn:jfactory",
					"AppOpeCertAliasInfo");

			Class appOpeCertAliasInfoClassLocal = null;

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			InfoSerializerFactory appOpeCertAliasInfoFactory = new InfoSerializerFactory(
					appOpeCertAliasInfoClassLocal, appOpeCertAliasInfoQName);

			if (appOpeCertAliasInfoClass == null) {
				try {
					appOpeCertAliasInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				appOpeCertAliasInfoClass = appOpeCertAliasInfoClassLocal;
			} else {
				appOpeCertAliasInfoClassLocal = appOpeCertAliasInfoClass;
			}

			BeanDeserializerFactory appOpeCertAliasInfoBeanDeser = new BeanDeserializerFactory(
					appOpeCertAliasInfoClassLocal, appOpeCertAliasInfoQName);
			// Both the set and its entries now have mappings registered on this call.
			call.registerTypeMapping(appOpeCertAliasInfoClass,
					appOpeCertAliasInfoQName, appOpeCertAliasInfoFactory,
					appOpeCertAliasInfoBeanDeser);
			// ResultInfo mapping for the status carried inside the returned set.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// The response is decoded as the set type, matching the cast below.
			call.setReturnType(appOpeCertAliasInfoSetQName);
			// Values go by position, so the Long cryptoOperation must stay third.
			appOpeCertAliasInfoSet = (AppOpeCertAliasInfoSet) call
					.invoke(new Object[] { applicationId, operationTypeId,
							cryptoOperation, invokingApp });

		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getAppOpeCertAliasesS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));

			// The failure is reported through the empty set built at the top, carrying SA_GAO_ERI.
			appOpeCertAliasInfoSet.setResultInfo(new ResultInfo(true,
					"SA_GAO_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getAppOpeCertAliasesS", "Saliendo de getAppOpeCertAliases");

		// The decoded set on success, or the marked empty set on failure.
		return appOpeCertAliasInfoSet;
	}

	/** Obtiene la informacion de encriptacion para la aplicacion y operacion. */
	public CertAppOperationEncInfoSet getCertAppOperationEncsS(
			String applicationId, String operationTypeId, String invokingApp) {
		// Default result kept for the error path.
		CertAppOperationEncInfoSet certAppOperationEncSet = new CertAppOperationEncInfoSet();
		log.writeTrace(20, "SecurityAgentPMImpl",
				"getCertAppOperationEncsS",
				"Entrando en getCertAppOperationEncsS");

		// Everything up to invoke runs inside this block, so missing classes and remote failures
		// both become SA_GOE_ERI.
		try {
			String urlVal = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");

			/* Crea la llamada a axis */
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(urlVal));
			call.setOperationName("getCertAppOperationEncsS");
			// Three string parameters in the order applicationId, operationTypeId, invokingApp;
			// the invoke array repeats that order.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// The entry type is mapped first, then the set, then ResultInfo.
			QName certAppOperationEncInfoQName = new QName("urn:jfactory",
					"CertAppOperationEncInfo");

			Class certAppOperationEncInfoClassLocal = null;

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			InfoSerializerFactory certAppOperationEncInfoFactory = new InfoSerializerFactory(
					certAppOperationEncInfoClassLocal,
					certAppOperationEncInfoQName);

			if (certAppOperationEncInfoClass == null) {
				try {
					certAppOperationEncInfoClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoClass = certAppOperationEncInfoClassLocal;
			} else {
				certAppOperationEncInfoClassLocal = certAppOperationEncInfoClass;
			}

			BeanDeserializerFactory certAppOperationEncInfoBeanDeser = new BeanDeserializerFactory(
					certAppOperationEncInfoClassLocal,
					certAppOperationEncInfoQName);
			// Registers the entry class so each element of the returned set can be decoded.
			call.registerTypeMapping(certAppOperationEncInfoClass,
					certAppOperationEncInfoQName, certAppOperationEncInfoFactory,
					certAppOperationEncInfoBeanDeser);
			// The set type, which is also the declared return type.
			QName certAppOperationEncInfoSetQName = new QName("urn:jfactory",
					"CertAppOperationEncInfoSet");

			Class certAppOperationEncInfoSetClassLocal = null;

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			InfoSerializerFactory certAppOperationEncInfoSetFactory = new InfoSerializerFactory(
					certAppOperationEncInfoSetClassLocal,
					certAppOperationEncInfoSetQName);

			if (certAppOperationEncInfoSetClass == null) {
				try {
					certAppOperationEncInfoSetClassLocal = Class
							.forName("com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				certAppOperationEncInfoSetClass = certAppOperationEncInfoSetClassLocal;
			} else {
				certAppOperationEncInfoSetClassLocal = certAppOperationEncInfoSetClass;
			}

			BeanDeserializerFactory certAppOperationEncInfoSetBeanDeser = new BeanDeserializerFactory(
					certAppOperationEncInfoSetClassLocal,
					certAppOperationEncInfoSetQName);
			// Set mapping registered; the response's outer element can now be decoded.
			call.registerTypeMapping(certAppOperationEncInfoSetClass,
					certAppOperationEncInfoSetQName,
					certAppOperationEncInfoSetFactory,
					certAppOperationEncInfoSetBeanDeser);
			// ResultInfo mapping for the status nested in the set.
			QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");

			Class resultInfoClassLocal = null;

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					resultInfoClassLocal, resultInfoQName);

			if (resultInfoClass == null) {
				try {
					resultInfoClassLocal = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				resultInfoClass = resultInfoClassLocal;
			} else {
				resultInfoClassLocal = resultInfoClass;
			}

			BeanDeserializerFactory resultInfoBeanDeser = new BeanDeserializerFactory(
					resultInfoClassLocal, resultInfoQName);
			call.registerTypeMapping(resultInfoClass, resultInfoQName,
					resultInfoFactory, resultInfoBeanDeser);
			// The set's QName, kept in its own variable, is used directly as the return type.
			call.setReturnType(certAppOperationEncInfoSetQName);
			// The result of invoke replaces the default set only when no exception was thrown.
			certAppOperationEncSet = (CertAppOperationEncInfoSet) call
					.invoke(new Object[] { applicationId, operationTypeId,
							invokingApp });
		} catch (Throwable e) {
			this.log.writeTrace(10, "SecurityAgentPMImpl",
					"getCertAppOperationEncsS", "Error durante la invocacion: "
							+ e.getMessage() + Log.LS
							+ JFactoryException.getStackTrace(e));

			// Marks the default set with SA_GOE_ERI; the cause is recorded only in the trace.
			certAppOperationEncSet.setResultInfo(new ResultInfo(true,
					"SA_GOE_ERI", "Se produjo un error durante la invocacion."));
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"getCertAppOperationEncsS",
				"Saliendo de getCertAppOperationEncsS");

		// Returns the set from the policy manager or the marked default.
		return certAppOperationEncSet;
	}

  private static Class loadedClass;

  /**
   * Return class of getCertificateAliasesS, resolved by name on its first call.
   */
  private static Class certificateAliasInfoSetClass;
  /**
   * Entry class of the certificate alias set; also the return class of getCertificateAliasS, and
   * shared by both methods.
   */
  private static Class certificateAliasInfoClass;
  /**
   * Return class of getCertsInformationS.
   */
  private static Class certInfoSetClass;
  /**
   * Element class inside the certificate information set, resolved by getCertsInformationS.
   */
  private static Class certInfoClass;
  /**
   * Another nested type of the certificate information response, resolved and registered by
   * getCertsInformationS.
   */
  private static Class itemInfoClass;

  /**
   * Asks the policy manager for the certificate aliases of a cryptographic operation. It registers
   * mappings for the alias set, its CertificateAliasInfo entries and ResultInfo, decodes the
   * response as the set, and on any failure returns the empty set from the top marked with
   * SA_GCA_ERI.
   */
  public CertificateAliasInfoSet getCertificateAliasesS(Long cryptoOperation, String invokingApp) {
    // Default result; replaced only if invoke returns without throwing.
    CertificateAliasInfoSet returnValue = new CertificateAliasInfoSet();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasesS", "Entrando en getCertificateAliasesS");
    try {
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      // Same Axis Call type as the imported one, written fully qualified.
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertificateAliasesS");

      // The Long cryptoOperation is sent as xsd:long and comes first in the invoke array.
      call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      // Despite its name, this variable holds the QName of whichever mapping is being built; the
      // actual return type is set separately further down.
      javax.xml.namespace.QName returnClassQName = new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfoSet");
      // The local copy starts from the static cache and is loaded by name only when the cache is
      // empty.
      Class aliasInfoSetClass = certificateAliasInfoSetClass;
      if (aliasInfoSetClass == null) {
        try {
          aliasInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        // Stores the loaded class so later calls from any instance skip the lookup.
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
      // Registers the set mapping with the class now held by the static field.
      call.registerTypeMapping(certificateAliasInfoSetClass, returnClassQName, aliasInfoSetSerializerFactory, aliasInfoSetDeserializerFactory);
      // From here the variable names the entry type, CertificateAliasInfo.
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
      // The entry class is resolved with the same local-copy pattern, loading it by name only when
      // the cache is empty.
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
      BeanDeserializerFactory aliasInfoDeserializerFactory
        = new BeanDeserializerFactory(aliasInfoClass, returnClassQName);
      // The CertificateAliasInfo type is mapped onto the CertificateAliasInfo (de)serializers
      call.registerTypeMapping(certificateAliasInfoClass, returnClassQName, aliasInfoSerializerFactory, aliasInfoDeserializerFactory);

      // The variable now names ResultInfo, the status nested in the returned set.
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
      // All three mappings, set, entry and ResultInfo, are registered once this line runs.
      call.registerTypeMapping(resultInfoClass, returnClassQName, resultInfoSerializerFactory, resultInfoDeserializerFactory);

      // A new QName equal to the set's is built here because the variable above no longer names
      // the set.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfoSet"));
      // cryptoOperation then invokingApp, matching the declaration order.
      Object resp = call.invoke(new Object[]{cryptoOperation, invokingApp});

      // A response of a different type fails this cast; the ClassCastException is handled by the
      // catch like any other failure.
      returnValue = (CertificateAliasInfoSet) resp;
    } catch (Throwable e) {
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertificateAliasesS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      // The error is attached to the default set, so callers always receive a
      // CertificateAliasInfoSet.
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasesS", "Saliendo de getCertificateAliasesS");
    // The decoded set, the marked default, or null if invoke returned null.
    return returnValue;
  }

  /**
   * Looks up one certificate alias by nickname and cryptographic operation. Only
   * CertificateAliasInfo and ResultInfo are mapped, since the response is a single alias entry; on
   * failure the empty entry from the top is returned with SA_GCA_ERI.
   */
  public CertificateAliasInfo getCertificateAliasS(String nickname, Long cryptoOperation, String invokingApp) {
    CertificateAliasInfo returnValue = new CertificateAliasInfo();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasS", "Entrando en getCertificateAliasS");
    try {
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertificateAliasS");

      // The nickname is the first of three parameters; the invoke array passes it first.
      call.addParameter("nickname", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("cryptoOperation", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      // The single entry type, used both for the mapping and as the return type.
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
      // Registers the entry mapping with the class stored in the static cache by the checks above.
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

      // The response is decoded as a single CertificateAliasInfo, not a set.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertificateAliasInfo"));
      Object resp = call.invoke(new Object[]{nickname, cryptoOperation, invokingApp});

      returnValue = (CertificateAliasInfo) resp;
    } catch (Throwable e) {
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertificateAliasS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      // Marks the empty CertificateAliasInfo built at the top; the cause is recorded only in the
      // trace.
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCA_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertificateAliasS", "Saliendo de getCertificateAliasS");
    // The decoded entry on success, the marked empty one on failure.
    return returnValue;
  }

  /**
   * Sends a certificate string to the policy manager and decodes the certificate information set
   * it returns. Five mappings are registered, the set, its CertInfo entries, ItemInfo,
   * CertTypeInfo and ResultInfo, so every nested part of the response has a decoder; on failure
   * the empty set is returned with SA_GCI_ERI.
   */
  public CertInfoSet getCertsInformationS(String certString, String invokingApp) {
    CertInfoSet returnValue = new CertInfoSet();
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertsInformationS", "Entrando en getCertsInformationS");
    try {
      String serviceURL = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      org.apache.axis.client.Call call = createAxisCall();
      call.setTargetEndpointAddress(new java.net.URL(serviceURL));
      call.setOperationName("getCertsInformationS");

      // The certificate is sent as a single xsd:string, exactly as the caller supplied it.
      call.addParameter("certString", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

      // The set type, registered first; the same QName is rebuilt later for setReturnType.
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
      // The variable is reused for the entry type, CertInfo.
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
      // ItemInfo is one of the nested types in the response and needs its own mapping.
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

      // CertTypeInfo is registered here as well, sharing its cache with the other certificate type
      // operations.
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

      // Last mapping, for the ResultInfo carried in the set.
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

      // Built anew because the QName variable now names ResultInfo.
      call.setReturnType(new javax.xml.namespace.QName("urn:jfactory", "CertInfoSet"));
      Object resp = call.invoke(new Object[]{certString, invokingApp});

      returnValue = (CertInfoSet) resp;
    } catch (Throwable e) {
      log.writeTrace(10,"SecurityAgentPMImpl", "getCertsInformationS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
      // The empty set from the top carries SA_GCI_ERI when any step fails.
      returnValue.setResultInfo(new ResultInfo(true, "SA_GCI_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20,"SecurityAgentPMImpl", "getCertsInformationS", "Saliendo de getCertsInformationS");
    // Returns the decoded set or the marked empty set.
    return returnValue;
  }

	private static Class cachedBeanClass;
	/**
	 * Set type nested in the revocation check method responses, used by both revocation check
	 * method lookups.
	 */
	private static Class methodAdditionalDataInfoSetClass;
	/**
	 * Entry type of that nested set, used by the same two operations.
	 */
	private static Class methodAdditionalDataInfoClass;

	/**
	 * Fetches the revocation check methods of a certificate type given its numeric id. It
	 * registers the revocation method set, its entries, ResultInfo and the nested method
	 * additional data set and entries, decodes the response as the set, and returns the empty set
	 * from the top with SA_GCRC_ERI on failure.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(
			int certTypeId, java.lang.String invokingApp){
		// Used for the traces; the remote operation name is written out separately below.
		final String thisMethodName = "getCertTypeRevocationCheckMethodsByIdS";
		// Error code attached to the default result when the call fails.
		final String errorCode = "SA_GCRC_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		// Default result kept for the error path.
		com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeRevocationCheckMethodInfoSet();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en getCertTypeRevocationCheckMethodsS");

		// Covers the whole call, so a missing class, a bad url or a remote fault all end in the
		// same error result.
		try{
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			call.setOperationName("getCertTypeRevocationCheckMethodsByIdS");

			// certTypeId is a primitive int declared as xsd:int; it is boxed before it goes into
			// the invoke array.
			call.addParameter("certTypeId", 
				org.apache.axis.encoding.XMLType.XSD_INT, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfoSet");
			// Saved because customQName is reassigned for each later mapping; the return type must
			// still be the set's QName.
			javax.xml.namespace.QName returnQName = customQName;
			
			// Two locals, beanClass and beanClass1, are each filled from the static cache or by
			// name; after the first check both end up holding the same Class.
			Class beanClass = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass;
			}
			Class beanClass1 = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass1;
			}
						
			// The class given to the mapping, the serializer and the deserializer is the same
			// Class in all three arguments by this point.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, customQName));

			// Entry type of the revocation method set.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfo");
			
			beanClass = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass;
			}
			beanClass1 = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass1;
			}
						
			// Registers the entry mapping so each element of the returned set can be decoded.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, customQName));

			// ResultInfo mapping for the status nested in the response.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			// The additional data set is a further nested part of the response and needs its own
			// mapping to be decoded.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfoSet");
			
			beanClass = methodAdditionalDataInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, customQName));

			// Entry type of the additional data set.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfo");
			
			beanClass = methodAdditionalDataInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoClass, customQName));

			// Uses the saved set QName, not the last value of customQName.
			call.setReturnType(returnQName);
			 
			// The int is wrapped in an Integer because the argument array holds objects; the order
			// matches the two declared parameters.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet) 
				call.invoke( new Object[] {
					new Integer(certTypeId),
					invokingApp} );

		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			// Attaches the error code and message from the constants above to the default set.
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de getCertTypeRevocationCheckMethodsS");

		// The decoded set on success or the marked default on failure.
		return returnValue;
	}

	/**
	 * Same lookup as the id variant but keyed by issuer name and sent as a different remote
	 * operation. It registers the same five mappings and returns the empty set with SA_GCRC_ERI
	 * when anything fails.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(
			java.lang.String issuer, java.lang.String invokingApp){

		final String thisMethodName = "getCertTypeRevocationCheckMethodsS";
		final String errorCode = "SA_GCRC_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeRevocationCheckMethodInfoSet();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en getCertTypeRevocationCheckMethodsS");

		try{
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			call.setOperationName("getCertTypeRevocationCheckMethodsS");

			// The issuer travels as an xsd:string in place of the numeric id used by the other
			// variant.
			call.addParameter("issuer", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfoSet");
			// Saved because customQName is reused for each mapping below.
			javax.xml.namespace.QName returnQName = customQName;
			
			// The set class comes from the static cache shared with the id variant and
			// getOCSPRevocationCheckMethodsS, so it is loaded by name only when none of them has
			// run yet.
			Class beanClass = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass;
			}
			Class beanClass1 = certTypeRevocationCheckMethodInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoSetClass = beanClass1;
			}
						
			// Registers the set mapping; the following blocks do the same for the entry,
			// ResultInfo and the additional data types.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoSetClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeRevocationCheckMethodInfo");
			
			beanClass = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass;
			}
			beanClass1 = certTypeRevocationCheckMethodInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeRevocationCheckMethodInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeRevocationCheckMethodInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			// Nested additional data set; without this mapping that part of the response could not
			// be decoded.
			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfoSet");
			
			beanClass = methodAdditionalDataInfoSetClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoSetClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoSetClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoSetClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "MethodAdditionalDataInfo");
			
			beanClass = methodAdditionalDataInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass;
			}
			beanClass1 = methodAdditionalDataInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				methodAdditionalDataInfoClass = beanClass1;
			}
						
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(methodAdditionalDataInfoClass, customQName));

			// The return type is the set's QName saved before customQName was reused.
			call.setReturnType(returnQName);
			 
			// issuer then invokingApp, in the order they were declared.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet) 
				call.invoke( new Object[] {
					issuer,
					invokingApp} );

		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			// Marks the default set with the shared constants.
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de getCertTypeRevocationCheckMethodsS");

		// Returns the decoded or the marked default set.
		return returnValue;
	}

	/**
	 * Looks up a certificate type by the hash of its issuer's key. The byte array is sent
	 * hex-encoded, only CertTypeInfo and ResultInfo are mapped, and on failure the empty
	 * CertTypeInfo from the top is returned with SA_GCI_ERI.
	 */
	public com.quarenia.asf.policymanager.sa.CertTypeInfo getCertTypeByIssuerKeyHashS(
			byte[] issuerKeyHash, java.lang.String invokingApp){

		final String thisMethodName = "getCertTypeByIssuerKeyHashS";
		final String errorCode = "SA_GCI_ERI";
		final String errorMessage = "Se produjo un error durante la invocacion.";

		com.quarenia.asf.policymanager.sa.CertTypeInfo returnValue = 
			new com.quarenia.asf.policymanager.sa.
				CertTypeInfo();

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Entrando en " + thisMethodName);

		// Everything through invoke sits in this block so the catch can report any failure through
		// the default result.
		try{
			String policyManagerURL = securityAgentProperties.getProperty(
				"com.quarenia.asf.securityagent.policymanager.url");

			org.apache.axis.client.Call call = createAxisCall();
			call.setTargetEndpointAddress( new java.net.URL(policyManagerURL) );
			// The remote operation name is taken from the constant above, so changing that
			// constant also changes what is sent to the policy manager.
			call.setOperationName(thisMethodName);

			// Declared as xsd:hexBinary, so the bytes of issuerKeyHash are written as a
			// hexadecimal string.
			call.addParameter("issuerKeyHash", 
				org.apache.axis.encoding.XMLType.XSD_HEXBIN, 
				javax.xml.rpc.ParameterMode.IN);

			call.addParameter("invokingApp", 
				org.apache.axis.encoding.XMLType.XSD_STRING, 
				javax.xml.rpc.ParameterMode.IN);

			javax.xml.namespace.QName customQName = null;

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "CertTypeInfo");
			// Saved before customQName is reused for ResultInfo.
			javax.xml.namespace.QName returnQName = customQName;
			
			Class beanClass = certTypeInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeInfoClass = beanClass;
			}
			Class beanClass1 = certTypeInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				certTypeInfoClass = beanClass1;
			}
						
			// Registers CertTypeInfo with the class held in the shared cache.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(certTypeInfoClass, customQName));

			customQName = new javax.xml.namespace.QName("urn:jfactory",
                        "ResultInfo");
			
			beanClass = resultInfoClass;
			if(null == beanClass){
				try{beanClass = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass;
			}
			beanClass1 = resultInfoClass;
			if(null == beanClass1){
				try{beanClass1 = Class.forName("jfactory.exchange.ResultInfo");}
				catch( ClassNotFoundException cnf){ throw new NoClassDefFoundError(cnf.getMessage());}
				resultInfoClass = beanClass1;
			}
						
			// ResultInfo mapping for the status nested in CertTypeInfo.
			call.registerTypeMapping(beanClass, 
					customQName, 
					new InfoSerializerFactory(beanClass1, customQName),
					new BeanDeserializerFactory(resultInfoClass, customQName));

			// The response is decoded as CertTypeInfo, matching the cast below.
			call.setReturnType(returnQName);
			 
			// The byte array goes first, then invokingApp, as declared.
			returnValue = (com.quarenia.asf.policymanager.sa.CertTypeInfo) 
				call.invoke( new Object[] {
					issuerKeyHash,
					invokingApp} );

		} catch (Throwable e) {
			log.writeTrace(10, "SecurityAgentPMImpl", thisMethodName, 
				"Error durante la invocacion: " + e.getMessage() +
				Log.LS + JFactoryException.getStackTrace(e));
			// Marks the empty CertTypeInfo with the error code and message constants.
			returnValue.setResultInfo(new ResultInfo(true, errorCode, errorMessage));
		}

		log.writeTrace(20, "SecurityAgentPMImpl", thisMethodName,
			"Saliendo de " + thisMethodName);

		// The decoded CertTypeInfo or the marked default.
		return returnValue;
	}

    /**
     * Return class of getDssProxyS, filled inside the ternary expressions of that method.
     */
    private static Class dssProxyInfoClass;
    /**
     * Return class of getLdapAttributeSearchInfoSetS.
     */
    private static Class ldapAttributeSearchInfoSetClass;
    /**
     * Entry class of the LDAP attribute search set, registered by getLdapAttributeSearchInfoSetS.
     */
    private static Class ldapAttributeSearchInfoClass;

    /**
     * Looks up a certificate type by issuer name, mapping CertTypeInfo and ResultInfo, and returns
     * the empty CertTypeInfo with SA_GCT_ERI on failure.
     */
    public CertTypeInfo getCertTypeS(String issuer, String invokingApp) {
        CertTypeInfo info = new CertTypeInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getCertTypeS", "Entrando en getCertTypeS");
        // Class.forName below is called directly inside ternary expressions, so its checked
        // ClassNotFoundException leaves this block unwrapped and is caught by the Throwable
        // handler.
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            // A bad url throws before the call is configured any further.
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getCertTypeS");
            // issuer and invokingApp, both strings, in the order the invoke array uses.
            call.addParameter("issuer", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "CertTypeInfo");
            // The ternary assigns the static field when it is null and uses it otherwise, so the
            // class is loaded by name at most once per class loader lifetime.
            InfoSerializerFactory factory = new InfoSerializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn);
            // By now the field is set by the expression above, so this ternary simply returns it.
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn);
            // The same ternary again supplies the class for the registration itself.
            call.registerTypeMapping(certTypeInfoClass == null ? (certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass, qn, factory, factory1);
            // qn is reused for ResultInfo; the CertTypeInfo mapping is already stored in the call.
            qn = new QName("urn:jfactory", "ResultInfo");
            // Same inline cache pattern, now for the shared ResultInfo class.
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            // A new QName equal to the first one; QNames compare by namespace and local name, so
            // it matches the registered mapping.
            call.setReturnType(new QName("urn:jfactory", "CertTypeInfo"));
            // The response replaces the default only when invoke completes.
            info = (CertTypeInfo)call.invoke(new Object[]{issuer, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getCertTypeS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the default CertTypeInfo with SA_GCT_ERI.
            info.setResultInfo(new ResultInfo(true, "SA_GCT_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPMImpl", "getCertTypeS", "Saliendo de getCertTypeS");
        // Returns the decoded or the marked default CertTypeInfo.
        return info;
    }

    /**
     * Fetches the proxy configuration from the policy manager with invokingApp as its only
     * argument, mapping DssProxyInfo and ResultInfo.
     */
    public DssProxyInfo getDssProxyS(String invokingApp) {
        DssProxyInfo info = new DssProxyInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getTsaServerS", "Entrando en getTsaServerS");
        // Any failure inside, including a ClassNotFoundException from the inline lookups, reaches
        // the catch below.
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            // The remote operation name differs from the text used in this method's traces.
            call.setOperationName("getDssProxyS");
            // The only parameter; the invoke array holds just invokingApp.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            QName qn = new QName("urn:jfactory", "DssProxyInfo");
            // Loads DssProxyInfo by name only while the static field is empty, and stores it in
            // the same expression.
            InfoSerializerFactory factory = new InfoSerializerFactory(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn);
            call.registerTypeMapping(dssProxyInfoClass == null ? (dssProxyInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.DssProxyInfo")) : dssProxyInfoClass, qn, factory, factory1);
            // ResultInfo is mapped for the status nested in the proxy info.
            qn = new QName("urn:jfactory", "ResultInfo");
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            // The response is decoded as DssProxyInfo, matching the cast below.
            call.setReturnType(new QName("urn:jfactory", "DssProxyInfo"));
            // A single-element array because only one parameter was declared.
            info = (DssProxyInfo)call.invoke(new Object[]{invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getTsaServerS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the empty DssProxyInfo built at the top with SA_GTS_ERI.
            info.setResultInfo(new ResultInfo(true, "SA_GTS_ERI", "Se produjo un error durante la invocacion."));
        }
        log.writeTrace(20, "SecurityAgentPMImpl", "getTsaServerS", "Saliendo de getTsaServerS");
        // The decoded DssProxyInfo or the marked default.
        return info;
    }

    /**
     * Fetches the LDAP attribute search settings for a certificate type, mapping the set, its
     * entries and ResultInfo, and returns the empty set with SA_GLS_ERI on failure.
     */
    public LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(Long certTypeId, String invokingApp) {
        LdapAttributeSearchInfoSet lasis = new LdapAttributeSearchInfoSet();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Entrando en getLdapAttributeSearchInfoSetS");
        // The inline Class.forName calls below can throw ClassNotFoundException, which this block
        // hands to the Throwable handler.
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getLdapAttributeSearchInfoSetS");
            // certTypeId is a Long sent as xsd:long; it comes first in the invoke array.
            call.addParameter("certTypeId", XMLType.XSD_LONG, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // Set type, also the declared return type further down.
            QName qn = new QName("urn:jfactory", "LdapAttributeSearchInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn);
            call.registerTypeMapping(ldapAttributeSearchInfoSetClass == null ? (ldapAttributeSearchInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet")) : ldapAttributeSearchInfoSetClass, qn, factory, factory1);
            // Entry type; registered so each element of the set can be decoded.
            qn = new QName("urn:jfactory", "LdapAttributeSearchInfo");
            factory = new InfoSerializerFactory(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn);
            call.registerTypeMapping(ldapAttributeSearchInfoClass == null ? (ldapAttributeSearchInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo")) : ldapAttributeSearchInfoClass, qn, factory, factory1);
            // ResultInfo mapping for the status carried by the set.
            qn = new QName("urn:jfactory", "ResultInfo");
            factory = new InfoSerializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            factory1 = new BeanDeserializerFactory(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn);
            call.registerTypeMapping(resultInfoClass == null ? (resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass, qn, factory, factory1);
            // Built again because qn now names ResultInfo.
            call.setReturnType(new QName("urn:jfactory", "LdapAttributeSearchInfoSet"));
            // certTypeId then invokingApp, in declaration order.
            lasis = (LdapAttributeSearchInfoSet)call.invoke(new Object[]{certTypeId, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the default set with SA_GLS_ERI.
            lasis.setResultInfo(new ResultInfo(true, "SA_GLS_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLdapAttributeSearchInfoSetS", "Saliendo de getLdapAttributeSearchInfoSetS");
        // Returns the decoded set or the marked default.
        return lasis;
    }

    /**
     * Resolves an LDAP server by context by delegating to the two-parameter getLDAPS; that method
     * does all the remote work and error handling.
     */
    public LdapInfo getLDAPContextS(String context, String invokingApp) {
        // This instance is replaced by the delegate's result on the next line.
        LdapInfo slip = new LdapInfo();
        log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPContextS", "Entrando en getLDAPContextS");
        // getLDAPS catches its own failures and reports them inside the returned LdapInfo with
        // SA_GLP_ERI, so no try is needed here.
        slip = this.getLDAPS(context, invokingApp);
        log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPContextS", "Saliendo de getLDAPContextS");
        // Whatever getLDAPS returned, success or marked failure.
        return slip;
    }

    /**
     * Resolves an LDAP server by host and port. Only LdapInfoSet and LdapInfo are mapped, the
     * response is decoded as a single LdapInfo, and on failure the empty LdapInfo from the top is
     * returned with SA_GLP_ERI.
     */
    public LdapInfo getLDAPS(String host, Integer puerto, String invokingApp) {
        LdapInfo slip = new LdapInfo();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Entrando en getLDAPS");
        // Includes the inline class lookups, whose ClassNotFoundException is caught below like any
        // other failure.
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            // Same remote operation name as the context overload; the parameters declared below
            // are what differ.
            call.setOperationName("getLDAPS");
            // Host as a string, then the port, then invokingApp; the invoke array keeps this
            // order.
            call.addParameter("host", XMLType.XSD_STRING, ParameterMode.IN);
            // On the wire the parameter is named portNumber, while the Java argument is puerto;
            // the wire name must match the service.
            call.addParameter("portNumber", XMLType.XSD_INT, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // LdapInfoSet is registered first, then LdapInfo.
            QName qn = new QName("urn:jfactory", "LdapInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            call.registerTypeMapping(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn, factory, factory1);
            // qn is reassigned to LdapInfo and stays that way for the return type.
            qn = new QName("urn:jfactory", "LdapInfo");
            factory = new InfoSerializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            call.registerTypeMapping(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn, factory, factory1);
            // qn still names LdapInfo here, so the response is decoded as a single LdapInfo.
            call.setReturnType(qn);
            // The Integer port is passed as the second argument to match the xsd:int declaration.
            slip = (LdapInfo)call.invoke(new Object[]{host, puerto, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the empty LdapInfo with SA_GLP_ERI.
            slip.setResultInfo(new ResultInfo(true, "SA_GLP_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Saliendo de getLDAPS");
        // Returns the decoded LdapInfo or the marked default.
        return slip;
    }

    /**
     * Resolves an LDAP server by context string, with the same operation name and mappings as the
     * host and port overload but with two parameters.
     */
    public LdapInfo getLDAPS(String ctx, String invokingApp) {
        LdapInfo slip = new LdapInfo();
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Entrando en getLDAPS");
        // Any exception or Error in building or sending the call is caught and reported through
        // the default LdapInfo.
        try {
            String endPointURL = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPointURL));
            call.setOperationName("getLDAPS");
            // The Java argument ctx is sent under the wire name context.
            call.addParameter("context", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // Same two mappings as the host and port overload.
            QName qn = new QName("urn:jfactory", "LdapInfoSet");
            InfoSerializerFactory factory = new InfoSerializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            BeanDeserializerFactory factory1 = new BeanDeserializerFactory(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn);
            call.registerTypeMapping(ldapInfoSetClass == null ? (ldapInfoSetClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet")) : ldapInfoSetClass, qn, factory, factory1);
            qn = new QName("urn:jfactory", "LdapInfo");
            factory = new InfoSerializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            factory1 = new BeanDeserializerFactory(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn);
            call.registerTypeMapping(ldapInfoClass == null ? (ldapInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfo")) : ldapInfoClass, qn, factory, factory1);
            // qn names LdapInfo at this point, so a single LdapInfo is expected back.
            call.setReturnType(qn);
            // ctx then invokingApp, in declaration order.
            slip = (LdapInfo)call.invoke(new Object[]{ctx, invokingApp});
        }
        catch (Throwable e) {
            this.log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the default LdapInfo with SA_GLP_ERI; getLDAPContextS passes this result on
            // unchanged.
            slip.setResultInfo(new ResultInfo(true, "SA_GLP_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPS", "Saliendo de getLDAPS");
        // Returns the decoded or the marked default LdapInfo.
        return slip;
    }

  // Lazily resolved classes used for the Axis type mappings
  private static Class cachedInfoClass,
               ocspResponderInfoClass,
               tsaAccessMethodInfoClass,
               tsaAccessMethodInfoSetClass;

  /**
   * Fetches every LDAP server known to the policy manager, with invokingApp as its only argument;
   * maps LdapInfoSet and LdapInfo and returns the empty set with SA_GLS_ERI on failure.
   */
  public LdapInfoSet getLDAPsS(String invokingApp) {
    LdapInfoSet ldapInfoSetS = new LdapInfoSet();
    log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPsS", "Entrando en getLDAPsS");
    // Covers the url read, class lookups, mappings and invoke.
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getLDAPsS");
      // The only parameter, so the invoke array has one element.
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      
      QName qn = new QName("urn:jfactory", "LdapInfoSet");
      // Saved because qn is reassigned for the entry mapping; the return type must be the set.
      QName qnReturn = qn;
      // Three locals, cls, cls1 and cls2, each read the static cache and load the class by name
      // only when it is empty; once the first check has stored the class, all three hold the same
      // Class.
      Class cls = ldapInfoSetClass;
      if (cls == null) {
        try {
          cls = Class.forName("com.quarenia.asf.policymanager.sa.LdapInfoSet");
        } catch (ClassNotFoundException e) {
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
      // The serializer factory takes the class from cls1.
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
      // The deserializer factory takes the class from cls2.
      BeanDeserializerFactory bdf = new BeanDeserializerFactory(cls2, qn);
      // The mapping itself uses cls; all three locals refer to the same class here.
      call.registerTypeMapping(cls, qn, sf, bdf);

      // Same three-local pattern repeated for the entry type, LdapInfo.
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
      // Both the set and its entries are now mapped on this call.
      call.registerTypeMapping(cls, qn, sf, bdf);

      // The set QName saved at the start, not the entry QName held by qn.
      call.setReturnType(qnReturn);

      // A single-element array for the single declared parameter.
      ldapInfoSetS = (LdapInfoSet)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getLDAPsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      // Marks the default set with SA_GLS_ERI.
      ldapInfoSetS.setResultInfo(new ResultInfo(true, "SA_GLS_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getLDAPsS", "Saliendo de getLDAPsS");
    // Returns the decoded set or the marked default.
    return ldapInfoSetS;
  }

  /**
   * Fetches the OCSP responder settings with invokingApp as the only argument, mapping
   * OcspResponderInfo and ResultInfo, and returns the empty info with SA_GOR_ERI on failure.
   */
  public OcspResponderInfo getOCSPResponderS(String invokingApp) {
    OcspResponderInfo ocspResponderInfoS = new OcspResponderInfo();
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPResponderS", "Entrando en getOCSPResponderS");
    // Everything up to invoke is guarded, so the caller never sees an exception from this method.
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getOCSPResponderS");
      // The only parameter; the invoke array below has one element.
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      QName qn = new QName("urn:jfactory", "OcspResponderInfo");
      // Saved because qn is reassigned for the ResultInfo mapping.
      QName qnReturn = qn;
      // Loaded by name only while the static cache is empty; the locals then all hold the cached
      // Class.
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
      // Registers the responder info mapping; the response's outer element can now be decoded.
      call.registerTypeMapping(cls, qn, sf, bdf);

      // ResultInfo mapping for the status nested in the responder info.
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

      // Uses the saved QName because qn now names ResultInfo.
      call.setReturnType(qnReturn);

      // The result replaces the default only when invoke completes.
      ocspResponderInfoS = (OcspResponderInfo)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getOCSPResponderS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      // Marks the empty OcspResponderInfo with SA_GOR_ERI.
      ocspResponderInfoS.setResultInfo(new ResultInfo(true, "SA_GOR_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPResponderS", "Saliendo de getOCSPResponderS");
    // Returns the decoded or the marked default responder info.
    return ocspResponderInfoS;
  }

  /**
   * Fetches the OCSP revocation check methods with invokingApp as the only argument, mapping the
   * method set, its entries and ResultInfo, and returns the empty set with SA_GORC_ERI on failure.
   */
  public CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String invokingApp) {
    CertTypeRevocationCheckMethodInfoSet certTypeRevocationCheckMethodS = new CertTypeRevocationCheckMethodInfoSet();
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Entrando en getOCSPRevocationCheckMethodsS");
    // Any failure from here to invoke is traced and reported through the default set.
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      call.setOperationName("getOCSPRevocationCheckMethodsS");
      // Single parameter; no certificate type is sent, unlike the other revocation method lookups.
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      QName qn = new QName("urn:jfactory", "CertTypeRevocationCheckMethodInfoSet");
      // Saved because qn is reassigned for the entry and ResultInfo mappings.
      QName qnReturn = qn;
      // Shares its cache with the two revocation method lookups above, so the class may already be
      // loaded.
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

      // Entry type of the set, mapped so each method entry can be decoded.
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

      // ResultInfo mapping for the status carried by the set.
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

      // The set QName saved at the start.
      call.setReturnType(qnReturn);

      // One-element array for the single declared parameter.
      certTypeRevocationCheckMethodS = (CertTypeRevocationCheckMethodInfoSet)call.invoke(new Object[] {invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      // Marks the default set with SA_GORC_ERI.
      certTypeRevocationCheckMethodS.setResultInfo(new ResultInfo(true, "SA_GORC_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getOCSPRevocationCheckMethodsS", "Saliendo de getOCSPRevocationCheckMethodsS");
    // Returns the decoded set or the marked default.
    return certTypeRevocationCheckMethodS;
  }

  /**
   * Fetches the access methods of one time stamping authority by its id, mapping the entry type,
   * the set and ResultInfo, and returns the empty set with SA_GTAM_ERI on failure.
   */
  public TsaAccessMethodInfoSet getTsaAccessMethodsS(Long lTsaId, String invokingApp) {
    TsaAccessMethodInfoSet tsaAccessMethodInfoSetS = new TsaAccessMethodInfoSet();
    log.writeTrace(20, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Entrando en getTsaAccessMethodsS");
    // Covers the mappings, the late parameter declarations and the invoke.
    try {
      String strURLPM = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
      Call call = this.createAxisCall();
      call.setTargetEndpointAddress(new URL(strURLPM));
      // No parameters yet; they are declared after the mappings and the return type, which still
      // works because all set-up precedes invoke.
      call.setOperationName("getTsaAccessMethodsS");

      // The entry type is registered before the set here.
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
      // Saved as the return QName because qn moves on to ResultInfo next.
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
      // The set mapping; together with the entry mapping above it covers the whole collection.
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
      // Last mapping, for the ResultInfo nested in the set.
      call.registerTypeMapping(cls, qn, sf, bdf);

      call.setReturnType(qnReturn);
      // lTsaId is a Long sent as xsd:long and comes first in the invoke array.
      call.addParameter("lTsaId", XMLType.XSD_LONG, ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      // lTsaId then invokingApp, matching the two declarations just above.
      tsaAccessMethodInfoSetS = (TsaAccessMethodInfoSet)call.invoke(new Object[] {lTsaId, invokingApp});
    } catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Error durante la invocacion: "
        + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
      // Marks the default set with SA_GTAM_ERI.
      tsaAccessMethodInfoSetS.setResultInfo(new ResultInfo(true, "SA_GTAM_ERI", "Se produjo un error durante la invocacion."));
    }
    log.writeTrace(20, "SecurityAgentPMImpl", "getTsaAccessMethodsS", "Saliendo de getTsaAccessMethodsS");
    // Returns the decoded set or the marked default.
    return tsaAccessMethodInfoSetS;
  }

  /**
   * Looks up time stamping authorities matching a TsaInfo; the work and the error handling are
   * done by getTsasS.
   */
  public TsaInfoSet getTsaS(TsaInfo info, String invokingApp) {
    // Returns whatever getTsasS produces, including its SA_GTAS_ERI error result.
    return getTsasS(info, invokingApp);
  }

/**
 * Invoca al metodo getTsaServerS del componente de logica de negocio de la 
 * Unidad Operativa Gestor de Politicas de Certificacion.
 * @param invokingApp String nombre de la aplicacion que invoca al agente
 * @return TsaServerInfo estructura de datos devuelta por el servicio getTsaServerS.
 */
	
	 public TsaServerInfo getTsaServerS(String invokingApp) {
			
			// Built before the try so the catch can mark it with SA_GTS_ERI.
			TsaServerInfo retorno	= new TsaServerInfo();
						
			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsaServerS", "Entrando en getTsaServerS");
			// Declared outside the try but used only inside it.
			String endpointAddress = null;
			try {

				// Read on every call, so a changed url property applies to the next request.
				endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url"); 
				Call	call= createAxisCall();

				// A missing or malformed url throws here, before the operation name is set.
				URL 	url 	= new URL(endpointAddress);
				call.setTargetEndpointAddress(url);

			
				// The remote operation has the same name as this method.
				call.setOperationName("getTsaServerS");

				// The only parameter; the array built below has one slot.
				call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

				// Response type; its QName is reused as the return type after the ResultInfo
				// mapping uses its own variable.
				javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "TsaServerInfo");
				// Both branches of the check below assign cls, so it is definitely set before the
				// factories use it.
				Class cls;
				// First call: the class is loaded by name and cached; later calls copy the cached
				// Class into cls.
				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}

				// Runs the same check before the serializer factory is built; with the field set,
				// it copies the cached Class into cls.
				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

				// Again before the deserializer factory, so cls holds the cached Class.
				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

				// A last check before the registration, which passes the static field directly.
				if (tsaServerInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaServerInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaServerInfoClass= cls;
				} else{
					cls = tsaServerInfoClass;
				}				 	call.registerTypeMapping(tsaServerInfoClass, qName, ser, dfac);

				// A separate QName variable is used for ResultInfo, so qName still names
				// TsaServerInfo for setReturnType.
				javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
				// ResultInfo shares its cache with most other operations, so it is usually already
				// loaded when this runs.
				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	ser = new InfoSerializerFactory(cls, qName1);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName1);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	call.registerTypeMapping(resultInfoClass, qName1, ser, dfac);

				// qName was never reassigned, so it still names TsaServerInfo.
				call.setReturnType(qName);
	            
				// One slot, matching the single declared parameter.
				Object par[]=new Object[1];
				par[0] = invokingApp;

				// The response replaces the default only when invoke completes.
				retorno = (TsaServerInfo)call.invoke(par);
				
			} catch (Throwable e) {
				
				log.writeTrace(10, "SecurityAgentPMImpl", 
						"getTsaServerS", "Error durante la invocacion: "+
						e.getMessage()+Log.LS+
						JFactoryException.getStackTrace(e));
				
				// Marks the empty TsaServerInfo with SA_GTS_ERI.
				retorno.setResultInfo( new ResultInfo(	true,
						"SA_GTS_ERI", 
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsaServerS", "Saliendo de getTsaServerS");
			
			// Returns the decoded TsaServerInfo or the marked default.
			return retorno;
			
		}
		/**
		 * Return class of getTsaServerS.
		 */
		private static Class tsaServerInfoClass;
		/**
		 * Parameter type of getTsasS; its mapping is what lets Axis serialize the TsaInfo
		 * argument.
		 */
		private static Class tsaInfoClass;
		/**
		 * Return class of getTsasS.
		 */
		private static Class tsaInfoSetClass;
	 /**
	  * Sends a TsaInfo to the policy manager and decodes the set of matching authorities. TsaInfo,
	  * TsaInfoSet and ResultInfo are mapped, the TsaInfo mapping serves the outgoing argument and
	  * the set mapping the response, and any failure yields the empty set from the top with
	  * SA_GTAS_ERI.
	  */
	 public TsaInfoSet getTsasS(TsaInfo objTsaInfo, String invokingApp) {
			
		// Default result kept for the error path.
		TsaInfoSet retorno	= new TsaInfoSet();
			
			
			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsasS", "Entrando en getTsasS");
			String endpointAddress = null;
			// Everything from the url read to invoke is guarded by this block.
			try {

				// The same url property all operations in this class use.
				endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
				Call	call= createAxisCall();

				URL 	url 	= new URL(endpointAddress);
				call.setTargetEndpointAddress(url);

					
					// No parameters are declared yet; they follow the mappings because the first
					// one needs the TsaInfo QName.
					call.setOperationName("getTsasS");

				// This QName serves both for the mapping and as the declared type of the
				// objTsaInfo parameter.
				javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "TsaInfo");
				Class cls;
				// Loads TsaInfo by name on the first call and caches it; later calls copy the
				// cached Class.
				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}
				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

				if (tsaInfoClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoClass= cls;
				} else{
					cls = tsaInfoClass;
				}				 	call.registerTypeMapping(tsaInfoClass, qName, ser, dfac);

				// The set type gets its own variable, since qName must stay free for the parameter
				// declaration.
				javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "TsaInfoSet");
				// Same cache check for the set class, before its serializer and deserializer
				// factories are built.
				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	ser = new InfoSerializerFactory(cls, qName1);

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName1);

				if (tsaInfoSetClass == null) {
					try {
						cls = Class.forName("com.quarenia.asf.policymanager.sa.TsaInfoSet");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					tsaInfoSetClass= cls;
				} else{
					cls = tsaInfoSetClass;
				}				 	call.registerTypeMapping(tsaInfoSetClass, qName1, ser, dfac);

				// A third QName variable for ResultInfo keeps the first two intact.
				javax.xml.namespace.QName qName2 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	ser = new InfoSerializerFactory(cls, qName2);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	dfac = new BeanDeserializerFactory(cls, qName2);

				if (resultInfoClass == null) {
					try {
						cls = Class.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					resultInfoClass= cls;
				} else{
					cls = resultInfoClass;
				}				 	call.registerTypeMapping(resultInfoClass, qName2, ser, dfac);

				// The set QName is the return type.
				call.setReturnType(qName1); 

				// Declared with the TsaInfo QName, not an XSD type, so Axis serializes the
				// argument through the TsaInfo mapping's InfoSerializerFactory registered above.
				call.addParameter("objTsaInfo",qName,javax.xml.rpc.ParameterMode.IN);

				// Second parameter; the array below puts objTsaInfo first and invokingApp second
				// to match.
				call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

	            
				// Two slots, one per declared parameter, filled in declaration order.
				Object par[]=new Object[2];
				par[0] = objTsaInfo;
				par[1] = invokingApp;

				// The returned set replaces the default only when invoke completes.
				retorno = (TsaInfoSet)call.invoke(par);
				
			} catch (Throwable e) {
				
				log.writeTrace(10, "SecurityAgentPMImpl", 
						"getTsasS", "Error durante la invocacion: "+
						e.getMessage()+Log.LS+
						JFactoryException.getStackTrace(e));
				
				// Marks the default set with SA_GTAS_ERI; getTsaS returns this same result.
				retorno.setResultInfo( new ResultInfo(	true,
						"SA_GTAS_ERI", 
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", 
						"getTsasS", "Saliendo de getTsasS");
			
			// Returns the decoded or the marked default set.
			return retorno;
			
		}
	 
	 /**
	  * Fetches the valid certification authorities for encryption for an application, mapping
	  * CertTypeEncInfoSet, CertTypeEncInfo and ResultInfo. It shares the remote operation name
	  * with the three-argument overload and returns the empty set with SA_GVE_ERI on failure.
	  */
	 public CertTypeEncInfoSet getValidCAsEncS(String applicationID, String invokingApp) {

			// Default result kept for the error path.
			CertTypeEncInfoSet retorno	= new CertTypeEncInfoSet();
			
			
				
				log.writeTrace(20, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Entrando en getValidCAsEncS");
				String endpointAddress = null;
				// Covers everything through invoke, so class lookups and remote faults end in the
				// same error result.
				try {

					endpointAddress	= securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
					Call	call= createAxisCall();

					URL 	url 	= new URL(endpointAddress);
					call.setTargetEndpointAddress(url);


					// Same operation name as the three-argument overload; only the parameters
					// declared below differ.
					call.setOperationName("getValidCAsEncS");

					// On the wire the parameter is applicationID with an uppercase D.
					call.addParameter("applicationID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

					call.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);

					// The set type, registered first and later used as the return type.
					javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "CertTypeEncInfoSet");
					Class cls;
					// Loaded by name on the first call and cached; later checks copy the cached
					// Class into cls.
					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}
					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	InfoSerializerFactory ser = new InfoSerializerFactory(cls, qName);

					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	BeanDeserializerFactory dfac = new BeanDeserializerFactory(cls, qName);

					if (certTypeEncInfoSetClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoSetClass= cls;
					} else{
						cls = certTypeEncInfoSetClass;
					}				 	call.registerTypeMapping(certTypeEncInfoSetClass, qName, ser, dfac);

					// A separate variable for the entry type keeps qName naming the set.
					javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "CertTypeEncInfo");
					// The entry class cache is shared with the three-argument overload, so this
					// branch loads it only if neither has run yet.
					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	ser = new InfoSerializerFactory(cls, qName1);

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	dfac = new BeanDeserializerFactory(cls, qName1);

					if (certTypeEncInfoClass == null) {
						try {
							cls = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeEncInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						certTypeEncInfoClass= cls;
					} else{
						cls = certTypeEncInfoClass;
					}				 	call.registerTypeMapping(certTypeEncInfoClass, qName1, ser, dfac);

					// ResultInfo mapping, held in its own variable.
					javax.xml.namespace.QName qName2 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	ser = new InfoSerializerFactory(cls, qName2);

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	dfac = new BeanDeserializerFactory(cls, qName2);

					if (resultInfoClass == null) {
						try {
							cls = Class.forName("jfactory.exchange.ResultInfo");
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
						resultInfoClass= cls;
					} else{
						cls = resultInfoClass;
					}				 	call.registerTypeMapping(resultInfoClass, qName2, ser, dfac);

					// qName still names the set because it was never reassigned.
					call.setReturnType(qName);
					
		            
					// applicationID then invokingApp, in declaration order.
					Object par[]=new Object[2];
					par[0] = applicationID;
					par[1] = invokingApp;

					// The returned set replaces the default only when invoke completes.
					retorno = (CertTypeEncInfoSet)call.invoke(par);
					
				} catch (Throwable e) {
					
					log.writeTrace(10, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Error durante la invocacion: "+
							e.getMessage()+Log.LS+
							JFactoryException.getStackTrace(e));
					
					// Marks the default set with SA_GVE_ERI.
					retorno.setResultInfo( new ResultInfo(	true,
							"SA_GVE_ERI", 
							"Se produjo un error durante la invocacion."));
				}

				log.writeTrace(20, "SecurityAgentPMImpl", 
							"getValidCAsEncS", "Saliendo de getValidCAsEncS");
			
			// Returns the decoded or the marked default set.
			return retorno;
			
		}

    // Clases de los tipos mapeados en las llamadas Axis, resueltas la primera vez que se usan
    private static Class ResultInfoClass = null;


    /**
     * Used by getValidCAsS and the two-argument getValidCAsSignS; a separate field from
     * certTypeInfoClass, so each is filled the first time its own methods run.
     */
    private static Class CertTypeInfoClass = null;


    /**
     * Return class of the three-argument getValidCAsEncS.
     */
    private static Class certAppOperationRestrictionsEncInfoSetClass = null;

    /**
     * Entry class of that method's result set.
     */
    private static Class certAppOperationRestrictionsEncInfoClass = null;


    /**
     * Used by getValidCAsS and the two-argument getValidCAsSignS for the set both return.
     */
    private static Class certTypeInfoSetClass = null;




    /*
      Invoca la operación getValidCAsEncS del policy manager, que tiene 3 parámetros de entrada
      ( applicationID, operationTypeID, invokingApp ).
    */
    public CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String par1, String par2, String par3) {
        // Here the trace is written before the default result is created; the order has no effect
        // on the result.
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsEncS", "Entrando en getValidCAsEncS" );
        // Default result, marked with SA_GVE_ERI if anything below fails.
        CertAppOperationRestrictionsEncInfoSet infoSet = new CertAppOperationRestrictionsEncInfoSet();
        try
        {
            // The same url property every operation reads.
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            // Same remote name as the two-argument overload; the three parameters declared next
            // are what differ.
            call.setOperationName("getValidCAsEncS");
            // applicationID, operationTypeID and invokingApp in this order; the params array fills
            // the same positions.
            call.addParameter("applicationID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("operationTypeID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // The set type, kept in qname for setReturnType further down.
            QName qname = new QName( "urn:jfactory", "CertAppOperationRestrictionsEncInfoSet" );
            // Each type here uses one local, loaded by name only when the static cache is empty
            // and then stored back into the cache.
            Class t1 = certAppOperationRestrictionsEncInfoSetClass;
            if(t1==null) {
                try {
                    t1=Class.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet");
                }
                catch(ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                certAppOperationRestrictionsEncInfoSetClass=t1;
            }
            // Both factories and the registration use the same local Class.
            InfoSerializerFactory sf1=new InfoSerializerFactory(t1, qname);
            BeanDeserializerFactory df1=new BeanDeserializerFactory(t1,qname);
            call.registerTypeMapping(t1, qname,sf1,df1);
            // Entry type of the restrictions set.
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
            // RestrictionInfo is nested inside the entries and needs its own mapping to be
            // decoded.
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
            // CertTypeEncInfo is also nested in the response; its cache is shared with the
            // two-argument overload.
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
            // ResultInfo here comes from the capitalised cache field, which is filled
            // independently of resultInfoClass.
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
            // qname still names the restrictions set.
            call.setReturnType(qname);
            // Three slots filled in the order the parameters were declared.
            Object[] params = new Object[3];
            params[0] = par1;
            params[1] = par2;
            params[2] = par3;
            // The decoded set replaces the default only when invoke completes.
            infoSet = (CertAppOperationRestrictionsEncInfoSet)call.invoke(params);
      } catch (Throwable throwable) {
          log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsEncS",
                  "Error durante la invocacion: " +  throwable.getMessage() +
                  Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
          // Marks the default set with SA_GVE_ERI.
          infoSet.setResultInfo( new jfactory.exchange.ResultInfo( true,"SA_GVE_ERI","Se produjo un error durante la invocacion." ));
      }
      log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsEncS", "Saliendo de getValidCAsEncS" );
      // Returns the decoded or the marked default set.
      return infoSet;
    }



    /*
      Invoca la operación getValidCAsS del policy manager, que tiene 1 parámetro
      de entrada ( invokingApp ).
    */
    public CertTypeInfoSet getValidCAsS(String par1) {
        // Fetches every valid certification authority with invokingApp as the only argument,
        // mapping CertTypeInfo, CertTypeInfoSet and ResultInfo, and returns the empty set with
        // SA_GVCA_ERI on failure.
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsS", "Entrando en getValidCAsS" );
        // Default result kept for the error path.
        CertTypeInfoSet ans=new CertTypeInfoSet();
        try
        {
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            // The single parameter is declared later, after the mappings and return type; all that
            // matters is that it precedes invoke.
            call.setOperationName("getValidCAsS");

            // Entry type, registered before the set.
            QName qname = new QName( "urn:jfactory", "CertTypeInfo" );
            // Uses the capitalised cache field, loading by name only while it is empty.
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
            // The set type, also the return type.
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
            // ResultInfo from the capitalised cache field.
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
            // The set QName, not the entry QName held by qname.
            call.setReturnType(q7);
            // The only parameter, declared after the return type and before invoke.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            Object[] params = new Object[1];
            params[0] = par1;
            // The decoded set replaces the default only when invoke completes.
            ans = (CertTypeInfoSet)call.invoke(params);
        }
        catch(Throwable throwable){
            log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsS",
                "Error durante la invocacion: " + throwable.getMessage() +
                Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
            // Marks the default set with SA_GVCA_ERI.
            ans.setResultInfo( new jfactory.exchange.ResultInfo(true,"SA_GVCA_ERI","Se produjo un error durante la invocacion.") );
        }
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsS", "Saliendo de getValidCAsS" );
        // Returns the decoded or the marked default set.
        return ans;
    }



    /*
      Invoca la operación getValidCAsSignS del policy manager, que tiene 2
      parámetros de entrada ( applicationID, invokingApp ).
    */
    public CertTypeInfoSet getValidCAsSignS(String par1, String par2) {
        // Fetches the valid certification authorities for signing for an application, mapping
        // CertTypeInfoSet, CertTypeInfo and ResultInfo, and returns the empty set with SA_GVS_ERI
        // on failure.
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsSignS", "Entrando en getValidCAsSignS" );
        // Default result kept for the error path.
        CertTypeInfoSet ans=new CertTypeInfoSet();
        try
        {
            String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
            Call call = createAxisCall();
            call.setTargetEndpointAddress( new java.net.URL(url) );
            // Same remote name as the three-argument overload, which declares an extra
            // operationTypeID.
            call.setOperationName("getValidCAsSignS");
            // applicationID then invokingApp; the params array follows this order.
            call.addParameter("applicationID", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            // Set type, registered first and used as the return type.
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
            // Entry type, using the capitalised CertTypeInfoClass cache.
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
            // ResultInfo from the capitalised cache.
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
            // The set QName, so the cast below matches what Axis decodes.
            call.setReturnType(q11);
            Object[] params = new Object[2];
            params[0] = par1;
            params[1] = par2;
            // The decoded set replaces the default only when invoke completes.
            ans = (CertTypeInfoSet)call.invoke(params);

        } catch (Throwable throwable) {
            log.writeTrace( 10, "SecurityAgentPMImpl", "getValidCAsSignS",
                    "Error durante la invocacion: " + throwable.getMessage() +
                    Log.LS + jfactory.util.JFactoryException.getStackTrace(throwable) );
            // Marks the default set with SA_GVS_ERI.
            ans.setResultInfo(new jfactory.exchange.ResultInfo( true,"SA_GVS_ERI","Se produjo un error durante la invocacion."));
        }
        log.writeTrace( 20, "SecurityAgentPMImpl", "getValidCAsSignS", "Saliendo de getValidCAsSignS" );
        // Returns the decoded or the marked default set.
        return ans;
    }

	private static Class cachedTypeClass;


    

    /**
     * Return class of the three-argument getValidCAsSignS.
     */
    private static Class certAppOperationRestrictionsInfoSetClass;

    /**
     * Entry class of that method's result set.
     */
    private static Class certAppOperationRestrictionsInfoClass;

    /**
     * Entry class of the set returned by getValidLdapSearchAliasesS.
     */
    private static Class ldapAttributeInfoClass;
    
    /**
     * Return class of getValidLdapSearchAliasesS.
     */
    private static Class ldapAttributeInfoSetClass;

	
	/**
	 * Fetches the signing certification authorities with their restrictions for an application and
	 * operation type. It maps the restrictions set, its entries, RestrictionInfo, CertTypeInfo and
	 * ResultInfo, and returns the empty set with SA_GVC_ERI on failure.
	 */
	public CertAppOperationRestrictionsInfoSet getValidCAsSignS(String applicationID,
			String operationTypeID, String invokingApp) {
        // Default result kept for the error path.
        CertAppOperationRestrictionsInfoSet res = new CertAppOperationRestrictionsInfoSet();

        	log.writeTrace(20, "SecurityAgentPMImpl",
					"getValidCAsSignS", "Entrando en getValidCAsSignS.");

			// Everything through invoke sits in this block, so any Throwable becomes the error
			// result.
			try {
				String endpoint = securityAgentProperties
						.getProperty("com.quarenia.asf.securityagent.policymanager.url");
				Call call = createAxisCall();
				call.setTargetEndpointAddress(new java.net.URL(endpoint));
				// Same remote name as the two-argument overload; the extra operationTypeID
				// parameter distinguishes this request.
				call.setOperationName("getValidCAsSignS");
				// Three strings in the order applicationID, operationTypeID, invokingApp, matching
				// the invoke array.
				call.addParameter("applicationID", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				call.addParameter("operationTypeID", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				call.addParameter("invokingApp", XMLType.XSD_STRING,
						javax.xml.rpc.ParameterMode.IN);
				// The set type, later passed to setReturnType.
				QName qnameRes = new QName("urn:jfactory",
						"CertAppOperationRestrictionsInfoSet");
				// Shared by every lookup below; it is only read right after a successful
				// Class.forName assigns it.
				Class classInPM;
				// Loads by name and stores into the static field only while the field is empty.
				if (certAppOperationRestrictionsInfoSetClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoSetClass = classInPM;
				}
				if (certAppOperationRestrictionsInfoSetClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoSetClass = classInPM;
				}
				// The registration reads the static field directly, which the checks above
				// guarantee is set.
				call.registerTypeMapping(certAppOperationRestrictionsInfoSetClass, qnameRes,
						new InfoSerializerFactory(certAppOperationRestrictionsInfoSetClass, qnameRes),
						new BeanDeserializerFactory(
								certAppOperationRestrictionsInfoSetClass, qnameRes));

				// Entry type of the restrictions set.
				QName qnameServ = new QName("urn:jfactory",
						"CertAppOperationRestrictionsInfo");
				if (certAppOperationRestrictionsInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoClass = classInPM;
				}
				if (certAppOperationRestrictionsInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certAppOperationRestrictionsInfoClass = classInPM;
				}
				call.registerTypeMapping(certAppOperationRestrictionsInfoClass, qnameServ,
						new InfoSerializerFactory(certAppOperationRestrictionsInfoClass, qnameServ),
						new BeanDeserializerFactory(
								certAppOperationRestrictionsInfoClass, qnameServ));

                // RestrictionInfo is nested in the entries; its cache is shared with the
                // three-argument getValidCAsEncS.
                QName qnameRest = new QName("urn:jfactory",
                        "RestrictionInfo");
                if (restrictionInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    restrictionInfoClass = classInPM;
                }
                if (restrictionInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.RestrictionInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    restrictionInfoClass = classInPM;
                }
                call.registerTypeMapping(restrictionInfoClass, qnameRest,
                        new InfoSerializerFactory(restrictionInfoClass, qnameRest),
                        new BeanDeserializerFactory(
                                restrictionInfoClass, qnameRest));
                
				// CertTypeInfo from the lowercase cache field, not the capitalised one used by the
				// two-argument overload.
				QName qnameCertType = new QName("urn:jfactory",
						"CertTypeInfo");
				if (certTypeInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certTypeInfoClass = classInPM;
				}
				if (certTypeInfoClass == null) {
					try {
						classInPM = Class
								.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					certTypeInfoClass = classInPM;
				}
				call.registerTypeMapping(certTypeInfoClass, qnameCertType,
						new InfoSerializerFactory(certTypeInfoClass, qnameCertType),
						new BeanDeserializerFactory(
								certTypeInfoClass, qnameCertType));

				// ResultInfo from the shared lowercase cache.
				QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
				if (resultInfoClass == null) {
					try {
						classInPM = Class
								.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					resultInfoClass = classInPM;
				}
				if (resultInfoClass == null) {
					try {
						classInPM = Class
								.forName("jfactory.exchange.ResultInfo");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					resultInfoClass = classInPM;
				}
				call.registerTypeMapping(resultInfoClass, qnameResultInfo,
						new InfoSerializerFactory(resultInfoClass, qnameResultInfo),
						new BeanDeserializerFactory(
								resultInfoClass, qnameResultInfo));

				// The set QName, matching the cast below.
				call.setReturnType(qnameRes);

				// The decoded set replaces the default only when invoke completes.
				res = (CertAppOperationRestrictionsInfoSet) call
						.invoke(new Object[] { applicationID, operationTypeID,
								invokingApp });

			} catch (Throwable ex) {
				log.writeTrace(10, "SecurityAgentPMImpl",
						"getValidCAsSignS", "Error durante la invocacion: "
								+ ex.getMessage() + Log.LS
								+ JFactoryException.getStackTrace(ex));
				// Marks the default set with SA_GVC_ERI.
				res.setResultInfo(new ResultInfo(true, "SA_GVC_ERI",
						"Se produjo un error durante la invocacion."));
			}

			log.writeTrace(20, "SecurityAgentPMImpl", "getValidCAsSignS",
					"Saliendo de getValidCAsSignS.");

        // Returns the decoded or the marked default set.
        return res;
    }

    

    /**
     * Fetches the LDAP search aliases valid for a certificate type, mapping LdapAttributeInfo,
     * LdapAttributeInfoSet and ResultInfo, and returns the empty set with SA_GLS_ERI on failure.
     */
    public LdapAttributeInfoSet getValidLdapSearchAliasesS(Long certTypeID, String invokingApp) {
    // Default result kept for the error path.
    LdapAttributeInfoSet res = new LdapAttributeInfoSet();

        log.writeTrace(20,
                "SecurityAgentPMImpl",
                "getValidLdapSearchAliasesS",
                "Entrando en getValidLdapSearchAliasesS");

            // Covers everything through invoke, so missing classes and remote faults both reach
            // the catch.
            try {
                String endpoint = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.policymanager.url");
                Call call = createAxisCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint));
                // The remote operation has the same name as this method.
                call.setOperationName("getValidLdapSearchAliasesS");
                // Sent under the wire name certTypeId, while the Java argument is certTypeID; the
                // Long goes as xsd:long.
                call.addParameter("certTypeId", XMLType.XSD_LONG,
                        javax.xml.rpc.ParameterMode.IN);
                call.addParameter("invokingApp", XMLType.XSD_STRING,
                        javax.xml.rpc.ParameterMode.IN);

                /* Type mapping for the LDAP attribute entries */
                QName qnameLsai = new QName("urn:jfactory","LdapAttributeInfo");
                // Reused by every lookup below; each read follows a successful assignment.
                Class classInPM;
                if (algorithmInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.AlgorithmInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    algorithmInfoClass = classInPM;
                }
                // Entry class, loaded by name only while its cache is empty.
                if (ldapAttributeInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoClass = classInPM;
                }
                // Registered so each attribute entry in the returned set can be decoded.
                call.registerTypeMapping(ldapAttributeInfoClass, qnameLsai,
                        new InfoSerializerFactory(ldapAttributeInfoClass, qnameLsai),
                        new BeanDeserializerFactory(
                                ldapAttributeInfoClass, qnameLsai));

                // The set type, later used as the return type.
                QName qnameAlgISet = new QName("urn:jfactory",
                        "LdapAttributeInfoSet");
                if (ldapAttributeInfoSetClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoSetClass = classInPM;
                }
                if (ldapAttributeInfoSetClass == null) {
                    try {
                        classInPM = Class
                                .forName("com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    ldapAttributeInfoSetClass = classInPM;
                }
                // Set mapping registered from the static field filled above.
                call.registerTypeMapping(ldapAttributeInfoSetClass, qnameAlgISet,
                        new InfoSerializerFactory(ldapAttributeInfoSetClass, qnameAlgISet),
                        new BeanDeserializerFactory(
                                ldapAttributeInfoSetClass, qnameAlgISet));


                // ResultInfo mapping for the status carried by the set.
                QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
                if (resultInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("jfactory.exchange.ResultInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    resultInfoClass = classInPM;
                }
                if (resultInfoClass == null) {
                    try {
                        classInPM = Class
                                .forName("jfactory.exchange.ResultInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    resultInfoClass = classInPM;
                }
                call.registerTypeMapping(resultInfoClass, qnameResultInfo,
                        new InfoSerializerFactory(resultInfoClass, qnameResultInfo),
                        new BeanDeserializerFactory(
                                resultInfoClass, qnameResultInfo));

                // The set QName, matching the cast below.
                call.setReturnType(qnameAlgISet);

                // certTypeID then invokingApp, in declaration order.
                res = (LdapAttributeInfoSet) call.invoke(new Object[] { certTypeID, invokingApp });

            } catch (Throwable ex) {
                log.writeTrace(10,
                        "SecurityAgentPMImpl",
                        "getValidLdapSearchAliasesS",
                        "Error durante la invocacion: " + ex.getMessage() + Log.LS
                            + JFactoryException.getStackTrace(ex));
                // Marks the default set with SA_GLS_ERI.
                res.setResultInfo(new ResultInfo(true, "SA_GLS_ERI",
                        "Se produjo un error durante la invocacion."));
            }

            log.writeTrace(20,
                    "SecurityAgentPMImpl",
                    "getValidLdapSearchAliasesS",
                    "Saliendo de getValidLdapSearchAliasesS");
        // Returns the decoded or the marked default set.
        return res;
    }

    
	/**
	 * Asks the policy manager whether an access by an application from an IP address with a
	 * certificate, identified by issuer and serial number, is allowed. Only ResultInfo is mapped,
	 * since it is the whole response; on failure a new ResultInfo with SA_VAR_ERI is returned.
	 */
	public ResultInfo validateAccessRestrictionS(String applicationId,
			String ipAddress, String issuer, String serialNumber,
			String invokingApp) {
		// Always replaced below, either by the response or by the error ResultInfo.
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20,
				"SecurityAgentPMImpl",
				"validateAccessRestrictionS",
				"Entrando en validateAccessRestrictionS");
		// Any failure from the url read to invoke ends in the catch.
		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			// The remote operation has the same name as this method.
			call.setOperationName("validateAccessRestrictionS");
			// Five string parameters in the order applicationId, ipAddress, issuer, serialNumber,
			// invokingApp; the invoke array must keep this order.
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("ipAddress", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("issuer", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("serialNumber", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// ResultInfo is the response type and the only mapping registered here.
			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			// Loaded by name only while the shared static cache is empty.
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			// The mapping uses the static field, which the checks above guarantee is set.
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			// The response is decoded as ResultInfo, matching the cast below.
			call.setReturnType(qnameResultInfo1);

			// All five values in declaration order.
			resultInfo = (ResultInfo) call.invoke(new Object[] { applicationId, ipAddress,
					issuer, serialNumber, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateAccessRestrictionS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			// A new ResultInfo replaces the default, since there is no wrapper object to attach
			// the error to.
			resultInfo = new ResultInfo(true, "SA_VAR_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateAccessRestrictionS",
				"Saliendo de validateAccessRestrictionS");
		// The policy manager's verdict, or the error ResultInfo.
		return resultInfo;
	}

	/**
	 * Asks the policy manager to validate a certificate string for encryption in an application
	 * and operation type. Only ResultInfo is mapped; on failure a new ResultInfo with SA_VCE_ERI
	 * is returned.
	 */
	public ResultInfo validateCertsEncS(String certString, String applicationId,
			String operationTypeId, String invokingApp) {
		
		// Always replaced below, by the response or by the error ResultInfo.
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsEncS", "Entrando en validateCertsEncS");

		// Any failure here, including a missing class, reaches the catch.
		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			// The remote operation has the same name as this method.
			call.setOperationName("validateCertsEncS");
			// Four strings in the order certString, applicationId, operationTypeId, invokingApp,
			// matching the invoke array.
			call.addParameter("certString", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("applicationId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeId", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// ResultInfo is both the only mapping and the return type.
			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			// Registration uses the static field filled by the checks above.
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			// The response is decoded as ResultInfo, matching the cast below.
			call.setReturnType(qnameResultInfo1);

			// All four values in declaration order.
			resultInfo = (ResultInfo) call.invoke(new Object[] { certString,
					applicationId, operationTypeId, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateCertsEncS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			// Replaces the default with a new ResultInfo carrying SA_VCE_ERI.
			resultInfo = new ResultInfo(true, "SA_VCE_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsEncS", "Saliendo de validateCertsEncS");

		// The validation result or the error ResultInfo.
		return resultInfo;
	}
	
	/**
	 * Asks the policy manager to validate a certificate string for signing in an application and
	 * operation type. Only ResultInfo is mapped; on failure a new ResultInfo with SA_VCS_ERI is
	 * returned.
	 */
	public ResultInfo validateCertsSignS(String certString,
			String applicationID, String operationTypeID, String invokingApp) {
		
		// Always replaced below, by the response or by the error ResultInfo.
		ResultInfo resultInfo = new ResultInfo();

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsSignS", "Entrando en validateCertsSignS");
		// Any failure from here to invoke ends in the catch.
		try {
			String endpoint = securityAgentProperties
					.getProperty("com.quarenia.asf.securityagent.policymanager.url");
			Call call = createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(endpoint));
			// The remote operation has the same name as this method.
			call.setOperationName("validateCertsSignS");
			call.addParameter("certString", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			// These wire names end in uppercase ID, unlike those of validateCertsEncS; each must
			// match what the service expects.
			call.addParameter("applicationID", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("operationTypeID", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp", XMLType.XSD_STRING,
					javax.xml.rpc.ParameterMode.IN);

			// ResultInfo is the only mapping and the return type.
			QName qnameResultInfo1 = new QName("urn:jfactory", "ResultInfo");

			Class classInPM1;
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			if (resultInfoClass == null) {
				try {
					classInPM1 = Class
							.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				resultInfoClass = classInPM1;
			}
			// Registration uses the static field filled by the checks above.
			call.registerTypeMapping(resultInfoClass, qnameResultInfo1,
					new InfoSerializerFactory(resultInfoClass,
							qnameResultInfo1),
					new BeanDeserializerFactory(resultInfoClass,
							qnameResultInfo1));

			call.setReturnType(qnameResultInfo1);

			// certString, applicationID, operationTypeID and invokingApp in declaration order.
			resultInfo = (ResultInfo) call.invoke(new Object[] { certString,
					applicationID, operationTypeID, invokingApp });

		} catch (Throwable ex) {
			log
					.writeTrace(10, "SecurityAgentPMImpl",
							"validateCertsSignS",
							"Error durante la invocacion: " + ex.getMessage()
									+ Log.LS
									+ JFactoryException.getStackTrace(ex));
			// Replaces the default with a new ResultInfo carrying SA_VCS_ERI.
			resultInfo = new ResultInfo(true, "SA_VCS_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace(20, "SecurityAgentPMImpl",
				"validateCertsSignS", "Saliendo de validateCertsSignS");

		// The validation result or the error ResultInfo.
		return resultInfo;
	}
}
