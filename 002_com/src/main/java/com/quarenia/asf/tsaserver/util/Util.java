/*
 * Holds the TSA server's configuration from a classpath properties resource and exposes it through
 * typed getters. The Configuration is loaded lazily by one synchronized method and kept for the
 * life of the class, and every property getter goes through it. The crypto provider set is also
 * built lazily from that configuration. It also keeps a replaceable shared log and writes a
 * one-shot report of operating system and JVM properties.
 */
package com.quarenia.asf.tsaserver.util;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;
import java.security.KeyStore;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class Util {

	public static final String PROPERTY_FILE = 
		"/propertyFiles/tsaserver.properties";

	public static final String OLD_PROPERTY_FILE = 
		"/propertyFiles/tsaserver.properties";

	private static final String PROVIDER_PROPERTY = 
		"com.quarenia.asf.tsaserver.provider";
    
    public static final String GETPOLICYID = 
    	"com.quarenia.asf.tsaserver.getPolicyId"; 
    
    public static final String INCLUDE_FULL_PATH =
		"com.quarenia.asf.tsaserver.getIncludeFullPath";
    
    public static final String VERIFY_REVOCATION =
        "com.quarenia.asf.tsaserver.getVerifyRevocation";
    
    public static final String IGNORE_REV_VERIF_CACHES =
		"com.quarenia.asf.tsaserver.ignoreRevVerifCaches";
    
    public static final String ADD_SIGNATURE =
		"com.quarenia.asf.tsaserver.addSignature";
    
    public static final String PATH_FILES_KEY =
    	"com.quarenia.asf.tsaserver.pathFiles"; 
    
    public static final String TSASERVER_SIGN_KEYSTORE_PASS =
        "com.quarenia.asf.tsaserver.signatureKeystorePassword";
    
    public static KeyStore keyStore;
	
    private static final String PATH_FILES_PROPERTY = 
    	"com.quarenia.asf.tsaserver.pathFiles";
    
    private static ProviderInfoSet providers = null;
	/**
	 * Builds the provider set on first call from the provider property; if loading throws, the
	 * error is logged and null is returned, and the next call tries again since the field stays
	 * null.
	 */
	public static ProviderInfoSet getProviders() {
		if (providers == null) {
			try {
				providers = com.quarenia.asf.util.Util.loadProviders(
					getPropiedadesTSAServer(), PROVIDER_PROPERTY);
			} catch (Exception e) {
				log.writeTrace(10,
						"Util",
						"getProviders",
						"Could not get signature server providers.");
			}
		}
		return providers;
		
	}
	
	public static Configuration propiedadesTSAServer = null;
	/**
	 * Synchronized so concurrent first callers cannot each load and overwrite the shared instance;
	 * once stored, the same Configuration is returned on every call.
	 */
	public static final synchronized Configuration getPropiedadesTSAServer () throws Exception
	{
		// The instance is stored only after load succeeds, so if load throws, the next call tries
		// again.
		if (propiedadesTSAServer == null) {
			Configuration propiedades = new Configuration();
			InputStream in = null;
			in = propiedades.getClass().getResourceAsStream(PROPERTY_FILE);
			// When the resource is not found only a trace is written and the load call still
			// follows with the stream as obtained.
			if (in == null) {
				log.writeTrace(30,
				"Util",
				"getPropiedadesTSAServer",
				"Antes de propiedadesTSAServer.getClass()" +
				".getResourceAsStream(OLD_PROPERTY_FILE)");
			}
			propiedades.load(in);
			propiedadesTSAServer = propiedades;
		}
		
		return propiedadesTSAServer;
    }
    
	public static final String getPropertyAsString (String key) throws Exception{
		return getPropertyAsString(key, null);
	}
    /**
     * Returns defaulValue when the key is absent; the one-argument overload passes null, so
     * callers such as RemoteServiceSharing test for null.
     */
    public static final String getPropertyAsString (String key, String defaulValue) throws Exception
	{
		return getPropiedadesTSAServer().getString(key,defaulValue);
	}
    
    /**
     * Unlike the overload below, no fallback is given; the result for an absent key depends on
     * Configuration.getBoolean.
     */
    public static final boolean getPropertyAsBool (String key) throws Exception
	{
		return getPropiedadesTSAServer().getBoolean(key);
	}
    
    public static final boolean getPropertyAsBool (String key, boolean defaulValue) throws Exception
	{
		return getPropiedadesTSAServer().getBoolean(key, defaulValue);
	}
    
	/**
	 * Reads the same key as PATH_FILES_KEY, with no default.
	 */
	public static final String getPathFiles() throws Exception {
		return getPropiedadesTSAServer().getString(PATH_FILES_PROPERTY);
	}

    
	/**
	 * Set when the class loads; setLog can replace it, and getLog fetches the shared log again if
	 * it is null.
	 */
	private static Log log = com.quarenia.asf.util.Util.getLog();

	public static void setLog(Log log){
		Util.log = log;
	}

	public static Log getLog(){
		if (log == null) {
			log = com.quarenia.asf.util.Util.getLog();
		}
		return log;
	}
	
	public static String lineSep;
	/**
	 * Logs at trace level 30 under the caller's class name; each entry is a system property or
	 * "[Unknown]" when the property is absent, separated by lineSep.
	 */
	public static void escribePropEjecucion(String clazz) {
		StringBuffer sb = new StringBuffer(2048);
		sb.append(lineSep).append("Security properties in use(Service.class):").append(lineSep);
		sb.append(lineSep);
		sb.append("\tOperative System Name               = ")
		.append(System.getProperty(	"os.name", "[Unknown]")).append(lineSep);
		sb.append("\tOperative System Version            = ")
		.append(System.getProperty("os.version", "[Unknown]")).append(lineSep);
		sb.append("\tJava Runtime Name                   = ")
		.append(System.getProperty("java.runtime.name", "[Unknown]")).append(lineSep);
		// Falls back to java.version when java.runtime.version is not set, and only then to
		// "[Unknown]".
		sb.append("\tJava Runtime Version                = ")
		.append(System.getProperty("java.runtime.version",
				System.getProperty("java.version", "[Unknown]"))).append(lineSep);
		sb.append("\tJava Vendor                         = ")
		.append(System.getProperty("java.vendor", "[Unknown]")).append(lineSep);
		sb.append(
				"\tJava Virtual Machine Name           = ")
				.append(System.getProperty("java.vm.name", "[Unknown]"))
				.append(lineSep);
		sb.append(
				"\tJava Virtual Machine Version        = ")
				.append(System.getProperty("java.vm.version", "[Unknown]"))
				.append(lineSep);
		sb.append("\tJava Virtual Machine Vendor         = ").append(
				System.getProperty("java.vm.vendor", "[Unknown]")).append(
				lineSep);
		sb.append("\tJava Virtual Machine Info           = ").append(
				System.getProperty("java.vm.info", "[Unknown]")).append(
				lineSep);
		
		getLog().writeTrace(30,
				clazz,"escribePropEjecucion",
				"Características del entorno del servicio:" +
						sb.toString());
	}
	
}
