package com.quarenia.asf.tsaclient.util;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Static, lazily loaded access to the TSAClient properties file and crypto providers, shared by
 * the whole class loader.
 */
public class Util {

	// Los proveedores que TSAClient pueda utilizar
	private static ProviderInfoSet providers = null;
	// Referencia al Log
	private static Log log = com.quarenia.asf.util.Util.getLog();
	// Referencia a las propiedades staticas de TSAClient
	private static Configuration tsaClientProperties;
	
	//Propiedades de acceso a webservices
	public static final String WEBSERVICES_SEG = "com.quarenia.asf.tsaclient.wservices";
	//Propiedades para los webservices del PolicyManager
	public static final String POLICYMANAGER_ACCESS_PROP = "com.quarenia.asf.tsaclient.policymanager.access";	
	public static final String POLICYMANAGER_URL_PROP    = "com.quarenia.asf.tsaclient.policymanager.url";		
	// Propiedades para los webservices del X509Validator
	public static final String X509VALIDATOR_ACCESS_PROP = "com.quarenia.asf.tsaclient.x509validator.access";	
	public static final String X509VALIDATOR_URL_PROP = "com.quarenia.asf.tsaclient.x509validator.url";
	// Propiedades para los webservices del SignatureServer
	public static final String SIGNATURESERVER_ACCESS_PROP = "com.quarenia.asf.tsaclient.signatureserver.access";	
	public static final String SIGNATURESERVER_URL_PROP = "com.quarenia.asf.tsaclient.signatureserver.url";
	// Nombre de la aplicación que usa esta librería de TSAClient
	public static final String INVOKING_APP = "com.quarenia.asf.tsaclient.invokingapp";
	
	/**
	 * TimeStamper also uses this MimeType to mark the Object holding a stamp and to detect
	 * signatures already stamped.
	 */
	public static final String CONTENT_TYPE_REPLY = "application/timestamp-reply";
	public static final String CONTENT_TYPE_QUERY = "application/timestamp-query";
	/** Clave de la propiedad que indica los proveedores del TSAClient */
	private static final String providerPropertyKey = "com.quarenia.asf.tsaclient.provider";
	/** Nombre del fichero de Propiedades */
	private static final String propertyFilePath = "/propertyFiles/tsaclient.properties"; 
	// Fichero de propiedades antiguo de TSAClient.
	public static final String OLD_PROPERTY_FILE = "/propertyFiles/tsaclient.properties";	
	
    /** Indica si los recursos (certificados, CRLs, OCSPs o llaves) son obtenidos de la base de datos. 
     *  Los posibles valores para esta propiedad son true y false */
	public static final String RESOURCES_IN_DATABASE = "com.quarenia.asf.tsaclient.resourcesInDatabase";

    /** Indica si las respuestas del sello de tiempo deben ser firmadas o no.
     *  Los posibles valores para esta propiedad son true y false */
    public static final String TSAC_SIGN_RESPONSES = "com.quarenia.asf.tsaclient.signresponses";
    
    /** Alias del certificado TSAC con el que se firmarán las respuestas de sello de tiempo. */
    public static final String TSAC_RESPONSE_SIGNER_CERT_ALIAS = "com.quarenia.asf.tsaclient.responsesignercertalias";
    
    /** Indica si es necesario auditar los llamados a los WebServices.
     *  Los posibles valores para esta propiedad son true y false */
    public static final String TSAC_AUDIT_WEBSERVICES = "com.quarenia.asf.tsaclient.auditwebservices";
    
	/**
	 * Devuelve un objeto con los proveedores que el TSAClient puede utilizar.
	 *  
	 * @return Objeto con la lista de proveedores
	 */
	public static ProviderInfoSet getProviders() {
		log.writeTrace( 20,
						"Util",
						"getProviders",
						"Entrando en getProviders()");		
		
		// Providers load once. A failed load leaves the field null, so it is retried on the next
		// call.
		if ( providers == null ) {
			try {
				providers = com.quarenia.asf.util.Util.loadProviders(getPropiedadesTSAClient(), providerPropertyKey);
				
			} catch (Exception e) {
				// The error is only logged, and callers then receive null.
				log.writeTrace( 10,
								"Util",
								"getProviders",
								"No pudieron obtenerse los proveedores del PolicyManager.");
			}
		}

		log.writeTrace( 20,
						"Util",
						"getProviders",
						"Saliendo de getProviders()");		
		
		return providers;
	}
	
	public final static Configuration getPropiedadesTSAClient() throws Exception {
	
		// The file is read once and cached for the life of the class. Later edits to the file are
		// not seen.
		synchronized ( Util.class ) {
		if ( tsaClientProperties == null ) {
		
			Configuration props = new Configuration();
			InputStream inputStream = null;
			// The path is absolute, relative to the root of the classpath.
			inputStream = props.getClass().getResourceAsStream( propertyFilePath );
			if ( inputStream == null )
				inputStream = props.getClass().getResourceAsStream( OLD_PROPERTY_FILE );
			props.load( inputStream );
			tsaClientProperties = props;

		}
		return tsaClientProperties;
		}
	}
	
	public final static String getPropertyAsString(String property) throws Exception {
		// Passes null as the default, so a missing key yields whatever getString gives for a null
		// default.
		return getPropertyAsString(property, null);
	}
	
    public final static String getPropertyAsString(String property, String defaultValue) throws Exception {
    	return getPropiedadesTSAClient().getString(property, defaultValue);
    }
    
    public final static boolean getPropertyAsBool(String property) throws Exception {
        // This form has no default. A missing or unparsable key is handled by
        // Propiedades.getBoolean.
        return getPropiedadesTSAClient().getBoolean(property);
    }

    public final static boolean getPropertyAsBool(String property, boolean def) throws Exception {
        return getPropiedadesTSAClient().getBoolean(property, def);
    }
    
	public final static boolean getResourcesInDatabase() throws Exception {
		// A missing property means resources are not read from the database.
		return getPropiedadesTSAClient().getBoolean(RESOURCES_IN_DATABASE, false);
	}
}
