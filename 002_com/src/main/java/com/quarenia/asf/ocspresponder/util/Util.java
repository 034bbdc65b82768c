package com.quarenia.asf.ocspresponder.util;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Lazily loaded, process-wide properties and providers for the OCSP responder.
 */
public class Util {

      	public static final String PROPERTY_FILE = "/propertyFiles/ocspresponder.properties";
      	private static final String providerPropertyKey = "com.quarenia.asf.ocspresponder.provider";
		private static ProviderInfoSet providers = null;
      	public static Configuration propiedadesOCSPResponder = null;
      	public static String lineSep;
       	public static KeyStore keyStore = null;
      	public final static String LOW_LEVEL = "LOW";
      	public final static String HIGH_LEVEL = "HIGH";
            
        /**
         * Obtiene informacion sobre los proveedores criptograficos
         *
         *  @return vector con informacion de los providers
         */
    	public static ProviderInfoSet getProviders() {
    		// Only a successful load is cached. After a failure null is returned, and the next
    		// call tries again.
    		if (providers == null){
	    		try {
					providers = com.quarenia.asf.util.Util.loadProviders(getPropiedadesOCSPResponder(), providerPropertyKey);
	    		} catch (Exception e) {
	    			// The log field is set during class initialization, so it is available by the
	    			// time any static method runs.
	    			log.writeTrace(10, "Util", "getProviders", "No se pudieron obtener proveedores.");
	    		}
    		}
    		return providers;
    	}

      /**
       * Obtiene las propiedades del OCSPResponder, cargandolas del archivo
       * de properties la primera vez.
       *
       * 	@return la properties generada
       *
       *    	@throws IOException, si no se puede abrir el archivo de properties.
       */
     	public static final synchronized Configuration getPropiedadesOCSPResponder() throws IOException {
     		// The field is assigned only after load completes, so if load throws, the next
     		// call tries again.
     		if (propiedadesOCSPResponder == null){
     			Configuration config = new Configuration();
     			InputStream is = null;
     			is = config.getClass().getResourceAsStream(PROPERTY_FILE);
     			config.load(is);
     			propiedadesOCSPResponder = config;
     		}  	
      		return propiedadesOCSPResponder;
     	}     	
     	
      /**
       * Obtiene una propiedad, suministrando su key.
       *
       *      @param key, clave de la property.
       *
       *      @return String, el valor de la property.
       * @throws Exception
       */
     	public static final String getPropertyAsString(String key) throws Exception {
		    // A missing key gives null. Callers such as RemoteServiceSharing test for that.
		    return getPropertyAsString(key, null);
	    }
     	
      /**
       * Obtiene una propiedad, suministrando su key y un valor default.
       *
       *      @param key, clave de la property.
       *      @param defaultValue, valor default si no se encuentra la key.
       *
       *      @return String, el valor de la property.
       * @throws Exception
       */
     	public static final String getPropertyAsString(String key, String defaultValue) throws Exception {
 			return getPropiedadesOCSPResponder().getString(key, defaultValue);
 	    }

     	public static final boolean getPropertyAsBool(String key) throws Exception {
			return getPropiedadesOCSPResponder().getBoolean(key);
	    }

     	public static final boolean getPropertyAsBool(String key, boolean defaultValue) throws Exception {
			return getPropiedadesOCSPResponder().getBoolean(key, defaultValue);
	    }

  		private static Log log = com.quarenia.asf.util.Util.getLog();
  	  	
  		/**
  		 * Replaces the log for this class only. getLog falls back to the shared log when it is
  		 * null.
  		 */
  		public static void setLog(Log log) {
  			Util.log = log;
  		}
          
  		public static Log getLog() {
  			if (log == null)
  				log = com.quarenia.asf.util.Util.getLog();
  			return log;
  		}
  		  		
}
