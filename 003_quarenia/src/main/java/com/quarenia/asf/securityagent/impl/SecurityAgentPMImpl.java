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

	private static Class accessRestrictionInfoSetClass = null;

	private static Class accessRestrictionInfoClass = null;

	private static Class algorithmInfoClass = null;

	private static Class appCertAliasInfoClass = null;

	private static Class appCertAliasInfoSetClass = null;

	private static Class applicationOperationInfoClass = null;

	private static Class applicationInfoClass = null;

	private static Class appOpeCertAliasInfoSetClass = null;

	private static Class appOpeCertAliasInfoClass = null;

	private static Class certTypeEncInfoSetClass = null;

	private static Class certTypeEncInfoClass = null;

	private static Class certTypeInfoClass = null;

	private static Class certTypeRevocationCheckMethodInfoSetClass = null;

	private static Class certTypeRevocationCheckMethodInfoClass = null;

	private static Class cryptoOperationInfoSetClass = null;

	private static Class cryptoOperationInfoClass = null;

	private static Class ldapInfoSetClass = null;

	private static Class ldapInfoClass = null;

	private static Class permitInfoSetClass = null;

	private static Class permitInfoClass = null;

	private static Class restrictionInfoSetClass = null;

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
		super( securityAgentProperties );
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

		// Everything from reading the url to the cast of the reply sits in this try. Any Throwable
		// becomes the SA_CC_ERI result and is never passed on, including a missing url, the
		// NoClassDefFoundError thrown below and a ClassCastException on the reply. Only the trace
		// calls outside the try can throw to the caller.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			// If the url property is missing, new URL(null) throws MalformedURLException, so a
			// missing setting surfaces only as the error result.
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "clearCacheS" ); // set method name

			QName qn = new QName( "urn:jfactory", "ResultInfo" );
			// These static caches are filled without a lock, and most operations are not
			// synchronized. Two callers may both find null and both assign, but Class.forName
			// gives the same Class for the same name and loader, so the second assignment only
			// repeats the lookup.
			if( resultInfoClass == null )
			{
				try
				{
					resultInfoClass = Class.forName( "jfactory.exchange.ResultInfo" );
				}
				catch( ClassNotFoundException e1 )
				{
					// Turning the checked exception into an Error does not let it escape the
					// method, because the enclosing catch of Throwable turns it into the error
					// result. Only the message of e1 is kept, not the exception itself as a cause.
					throw new NoClassDefFoundError( e1.getMessage() );
				}
			}
			// The mapping is registered on every invocation because each operation works on a
			// fresh Call from createAxisCall.
			call.registerTypeMapping( resultInfoClass, qn, new InfoSerializerFactory( resultInfoClass, qn ), new BeanDeserializerFactory(
					resultInfoClass, qn ) );
			// The return type must use the same QName as the mapping above so the reply is read as
			// a ResultInfo. If the PM answers with null, the method returns null rather than a
			// ResultInfo.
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

		// The result is either the reply from the PM or the ResultInfo built with true and
		// SA_CC_ERI. No remote failure reaches the caller as an exception.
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

		// This operation has no error object. Any failure leaves cert as the empty string set
		// above, and a null reply from the PM is returned as null, not as the empty string.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAccessRestrictionCertificateS" ); // set method name

			// Declarar parametros.
			call.addParameter( "alias", XMLType.XSD_STRING, ParameterMode.IN );
			// Parameters are declared in the same order as the Object[] passed to invoke: alias,
			// then invokingApp.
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

		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAccessRestrictionCertificateS" ); // set method name

			// Declarar parametros.
			call.addParameter( "issuer", XMLType.XSD_STRING, ParameterMode.IN );
			call.addParameter( "serie", XMLType.XSD_STRING, ParameterMode.IN );
			// Declared order must match the invoke array: issuer, serie, invokingApp. This
			// three-argument overload calls the same remote operation name as the two-argument
			// one.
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

		// result is replaced only after invoke returns and the cast succeeds. On any failure the
		// empty set created above is the object that receives the SA_GAR_ERI ResultInfo. A null
		// reply makes the method return null.
		try
		{
			// Leer la url del PM de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call axis de acuerdo a las propiedades de conexion.
			Call call = createAxisCall();
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAccessRestrictionsS" ); // set method name

			// Declarar parametros.
			call.addParameter( "applicationId", XMLType.XSD_STRING, ParameterMode.IN );
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// The reply is a set holding AccessRestrictionInfo elements and a ResultInfo. Each of
			// the three types gets a mapping on this Call so the nested values are read with their
			// own classes.
			QName qn = new QName( "urn:jfactory", "AccessRestrictionInfoSet" );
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
			call.registerTypeMapping( accessRestrictionInfoSetClass, qn,
					new InfoSerializerFactory( accessRestrictionInfoSetClass, qn ), new BeanDeserializerFactory(
							accessRestrictionInfoSetClass, qn ) );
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
			// ResultInfo is mapped here as well because the set carries one. The cached
			// resultInfoClass may already have been loaded by another operation.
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
			// qn was overwritten while mapping the element and ResultInfo types. It is set back to
			// the set type so the reply is read as AccessRestrictionInfoSet and not as the last
			// mapped type.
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

		// Same failure rule as the other operations: the AlgorithmInfo created above receives the
		// SA_GAS_ERI ResultInfo when anything in this block throws.
		try
		{
			// Leer la url del PM de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// Crear el call de axis apartir de las propiedades de conexion.
			Call call = createAxisCall();
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAlgorithmS" ); // set method name

			// algorithmId is declared as xsd:long to match the Long passed in the invoke array.
			call.addParameter( "algorithmId", XMLType.XSD_LONG, ParameterMode.IN );
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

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
			// qn is reset to AlgorithmInfo after being used for ResultInfo; the return type must
			// name the top-level reply type.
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

		// On any failure the empty AppCertAliasInfoSet created above gets the SA_GAA_ERI
		// ResultInfo. A successful call replaces it with the reply, and a null reply makes the
		// method return null.
		try
		{
			// Leer la url del pm de las properties.
			String url = securityAgentProperties.getProperty( "com.quarenia.asf.securityagent.policymanager.url" );

			// crear el call de axis a partir de las propiedades de conexion.
			Call call = createAxisCall();
			call.setTargetEndpointAddress( new URL( url ) );
			call.setOperationName( "getAppCertAliasesS" ); // set method name

			call.addParameter( "applicationId", XMLType.XSD_STRING, ParameterMode.IN );
			// cryptoOperation is sent as xsd:long, and the declared order must match the invoke
			// array: applicationId, cryptoOperation, invokingApp.
			call.addParameter( "cryptoOperation", XMLType.XSD_LONG, ParameterMode.IN );
			call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );

			// The element, set and ResultInfo types all get mappings because the reply set nests
			// AppCertAliasInfo elements and a ResultInfo.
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
			// qn last held ResultInfo, so it is set back to the set type before it names the
			// return type.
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

		return result;
	}

}
