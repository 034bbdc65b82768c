/*
 * Reads HTTPS client settings from a Configuration once, in init, and turns them into proxy data,
 * a trust store with its trust managers, and an optional client key store with its key managers.
 * init must run before createSSLSocketFactory, createSocket or createInstance, because those read
 * the managers and flags it fills; every constructor except the no-argument one calls it.
 * createSSLSocketFactory builds one SSLContext from those managers and caches the resulting
 * factory, and createSocket reuses it. The class is also its own X509TrustManager, installed as
 * the only trust manager when trust checking is turned off. useProxy decides, per target host,
 * whether the configured proxy applies.
 */
package com.quarenia.asf.util;

import com.quarenia.asf.util.sa.ParamsKeyStoreInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.IOException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jfactory.util.DummieLog;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;
import com.quarenia.net.fsr.FastSecureRandomProvider;

  public class StatefulHttpsClientFactory implements X509TrustManager {

    /**
     * Configuration keys read by init; every one is optional, and each missing key falls back to
     * the default named in init.
     */
    public static final String USE_PROXY_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.useProxy";
	public static final String PROXY_HOST_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.proxyHost";
	public static final String PROXY_PORT_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.proxyPort";
	public static final String PROXY_USER_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.proxyUser";
	public static final String PROXY_PASSWORD_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.proxyPassword";
	public static final String NON_PROXY_HOSTS_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.nonProxyHosts";
	
	public static final String CACERTS_TRUSTSTORE_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.cacertsTrustStore";
	public static final String CACERTS_TRUSTSTORE_PASSWORD_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.cacertsTrustStorePassword";
	public static final String CACERTS_TRUSTSTORE_KEY_TYPE = "com.quarenia.asf.util.StatefulHttpsClientFactory.cacertsTrustStoreType";
	public static final String CACERTS_TRUSTSTORE_KEY_PROVIDER = "com.quarenia.asf.util.StatefulHttpsClientFactory.cacertsTrustStoreProvider";
	public static final String CLIENT_KEYSTORE_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.clientKeystore";
	public static final String CLIENT_KEYSTORE_PASSWORD_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.clientKeystorePassword";
	
	public static final String VERIFY_HOST_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.verifyServerCertificateHostName";
	public static final String VERIFY_TRUSTED_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.verifyServerCertificateTrusted";
    public static final String HTTPS_HANDLER_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.sslHandlerPackage";
    public static final String KEY_MANAGER_KEY = "com.quarenia.asf.util.StatefulHttpsClientFactory.keyManagerType";

    /**
     * Filled by init only when the proxy is enabled and left null otherwise; useProxy(String)
     * reads it only when the proxy flag is true, so the null case is never walked.
     */
    private String nonProxyHosts[] = null;
    
    /**
     * JVM-wide system property that init overwrites with sslHandlerPackage, so the value affects
     * every URL created in the process, not just this factory.
     */
    public static final String PROTOCOL_HANDLER_SYSTEM_PROPERTY = "java.protocol.handler.pkgs";

	public static final String DEFAULT_HTTPS_PROTOCOL_HANDLER_PACKAGE_NAME = "com.sun.net.ssl.internal.www.protocol";

    
    /**
     * Protocol name passed to SSLContext.getInstance in createSSLSocketFactory and printed in the
     * trace report.
     */
    public static final String TRANSPORT_PROTOCOL = "SSL";

	
	/**
	 * Both keystore type constants are only printed in the trace report; the actual store types
	 * come from configuration and the Util loaders.
	 */
	public static final String CACERTS_KEYSTORE_TYPE = "jks";
	public static final String CLIENT_KEYSTORE_TYPE = "PKCS12";

	
	/**
	 * Default for keyManagerType, which init uses as the algorithm name for both the
	 * TrustManagerFactory and the KeyManagerFactory.
	 */
	public static final String DEFAULT_KEY_MANAGER_FACTORY_TYPE = "SUNX509";


    private Configuration properties = null;
    private Log log = null;
	private boolean resourcesInDatabase = false;

    private TrustManagerFactory trustManagerFactory = null;
    /**
     * Stays null if trust-store loading fails on the first init; SSLContext.init then falls back
     * to the installed default trust managers.
     */
    private TrustManager trustManagers[] = null;
    private KeyStore trustStore = null;

    private KeyManagerFactory keyManagerFactory = null;
    private KeyManager keyManagers[] = null;
    private KeyStore clientKeyStore = null;

    /**
     * Read from configuration in init and only handed on to clients made by createInstance;
     * nothing in this class checks host names itself.
     */
    private boolean verifyHostName = true;
	private boolean verifyTrusted = true;

	private boolean useProxy;
	private String proxyHost;
	private int proxyPort;
	private String proxyAuthorization;
	private String sslHandlerPackage;
    private String keyManagerType;

    /**
     * Store name used when CACERTS_TRUSTSTORE_KEY is absent; it goes to ParamsKeyStoreInfo as a
     * key store name, not as a file path.
     */
    private static final String defaultCacertsPath = "/jfactory/net/cacerts.default";

	private ProviderInfoSet providerInfoSet;



	static{
		// Runs once per class load and puts FastSecureRandomProvider at the top of the provider
		// list for the whole JVM; Security.insertProviderAt returns -1 and changes nothing if a
		// provider with that name is already installed.
		Security.insertProviderAt(new FastSecureRandomProvider(), 1);
	}

	/**
	 * Skips init, so every field keeps its default (no managers, no proxy, null log) until init is
	 * called explicitly.
	 */
	public StatefulHttpsClientFactory(){
		super();
	}

    /**
     * A null Configuration makes init use an empty one, so every setting takes its default.
     */
    public StatefulHttpsClientFactory(Log log) {
    	this(null, log);
    }

    public StatefulHttpsClientFactory(Configuration propiedades, Log log) {
    	this(propiedades, log,false);
    }

    public StatefulHttpsClientFactory(Configuration propiedades, Log log, boolean resourcesInDatabase) {
    	this(propiedades, log, resourcesInDatabase, null);
    }

    public StatefulHttpsClientFactory(Configuration propiedades, Log log, ProviderInfoSet providerInfoSet) {
    	this(propiedades, log,false, providerInfoSet);

    }

    /**
     * All chained constructors end here.
     */
    public StatefulHttpsClientFactory(Configuration propiedades, Log log, boolean resourcesInDatabase, ProviderInfoSet providerInfoSet) {
    	init(propiedades, log, resourcesInDatabase, providerInfoSet);

    }

    /**
     * Inicializa los datos necesarios para usar un certificado de confianza y la clave privada.
     * @param propiedades
     * @param log
     */
    public void init(Configuration propiedades, Log log, boolean resourcesInDatabase, ProviderInfoSet providerInfoSet) {

		// Null configuration and log are replaced by an empty Configuration and a DummieLog, so
		// the rest of the method can call them without checks.
		this.providerInfoSet = providerInfoSet;

		this.properties = propiedades;
        if (properties == null)
        	properties = new Configuration();

        this.log = log;
        if (this.log == null)
        	this.log = new DummieLog();

		this.resourcesInDatabase = resourcesInDatabase;        		

        // One Throwable catch covers the whole setup, so the constructor never throws; a failure
        // partway only logs and leaves later fields at their previous values.
        try {
	        // Verifico que se deba usar proxy.
            String strUseProxy = properties.getProperty(USE_PROXY_KEY, "false");
            // Any value other than "false" (case ignored) turns the proxy on, including "yes" or
            // an empty string.
            if (!"false".equalsIgnoreCase(strUseProxy)) {
	            this.useProxy = true;
	            this.proxyHost = properties.getProperty(PROXY_HOST_KEY);
	            String strPort = properties.getProperty(PROXY_PORT_KEY);
	            // A missing, empty or non-numeric port becomes 0; for example "80a" makes
	            // Integer.valueOf throw and proxyPort ends as 0.
	            if (strPort == null || strPort.equals("")) {
	                this.proxyPort = (int)0;
	            }
	            else {
	                try {
	                    this.proxyPort = Integer.valueOf(strPort).intValue();
	                }
	                catch (Exception exc) {
	                    this.proxyPort = (int)0;
	                }
	            }
    
	            
				// Verificamos que hosts no usan proxy.
				String strNoProxyHosts =  properties.getProperty(NON_PROXY_HOSTS_KEY, "localhost");
				// Entries are split on ';' or ','; with the default "localhost" the array has one
				// entry, and "a.com;*.b.org" gives two. The array is sized from countTokens before
				// filling, so it has exactly as many slots as tokens.
				StringTokenizer stokNoProxyHosts = new StringTokenizer(strNoProxyHosts,";,");
				setANonProxyHosts(new String[stokNoProxyHosts.countTokens()]);
				int i = 0;
				while (stokNoProxyHosts.hasMoreTokens()) {
	                getANonProxyHosts()[i] = stokNoProxyHosts.nextToken();
					this.log.writeTrace(20,"StatefulHttpsClientFactory","init","nonProxyHost encontrado: "+getANonProxyHosts()[i]);
	                i++;
				} // fin mientras haya mas hosts no proxy
				
				// Verificamos si el proxy exige autenticacion.
	            String proxyUser = properties.getProperty(PROXY_USER_KEY);
	            String proxyPassword = properties.getProperty(PROXY_PASSWORD_KEY);
	            // The header value is "Basic " plus Base64 of "user:password", or of the user
	            // alone when no password is set; a password without a user yields no header.
	            if (proxyUser != null) {
	                if (proxyPassword != null)
	                	proxyAuthorization = "Basic " + BASE64Encoder.encode((proxyUser + ":" + proxyPassword).getBytes());
	                else
	                	proxyAuthorization = "Basic " + BASE64Encoder.encode(proxyUser.getBytes());
	            }
	            else {
	            	proxyAuthorization = null;
	            }
            }
            else {
	            this.useProxy = false;
	            this.proxyHost = null;
	            this.proxyPort = (int)0;
	            this.proxyAuthorization = null;
            }
            
            // Both values are read even when the proxy is off, because the protocol handler and
            // the factory algorithm are needed in every case.
            this.sslHandlerPackage = properties.getProperty(HTTPS_HANDLER_KEY, DEFAULT_HTTPS_PROTOCOL_HANDLER_PACKAGE_NAME);
            this.keyManagerType = properties.getProperty(KEY_MANAGER_KEY, DEFAULT_KEY_MANAGER_FACTORY_TYPE);

			this.log.writeTrace(20,"StatefulHttpsClientFactory","StatefulHttpsClientFactory","ProxyActivado: "+useProxy);
			this.log.writeTrace(20,"StatefulHttpsClientFactory","StatefulHttpsClientFactory","ProxyHost: "+proxyHost);
			this.log.writeTrace(20,"StatefulHttpsClientFactory","StatefulHttpsClientFactory","ProxyPort: "+proxyPort);
			if(proxyAuthorization == null)
				this.log.writeTrace(20,"StatefulHttpsClientFactory","StatefulHttpsClientFactory","La autenticacion para el proxy no esta configurada");
			else
				this.log.writeTrace(20,"StatefulHttpsClientFactory","StatefulHttpsClientFactory","La autenticacion para el proxy esta configurada");


        	// Replaces any earlier value of the property rather than appending to it.
        	System.setProperty(PROTOCOL_HANDLER_SYSTEM_PROPERTY, sslHandlerPackage);


        	// Si no vamos a autenticar las conexiones https a partir de cualquier
				// CA, no hay necesidad de cargar los certificados. En caso contrario:
            this.verifyTrusted = properties.getBoolean(VERIFY_TRUSTED_KEY, true);
  			// Declared outside the branch because the trace report below prints both, including
  			// when trust checking is off.
  			String trustStoreFilePath = null;
  			boolean foundTrustStoreFile = false;
	        
        	if (verifyTrusted) {
        		// The configured value is passed as the key store name with a null file path, and
        		// Util.inicializaKeyStore resolves it, from the database when resourcesInDatabase
        		// is true.
        		trustStoreFilePath = properties.getProperty(CACERTS_TRUSTSTORE_KEY, defaultCacertsPath);
            	if ((trustStoreFilePath != null) && (trustStoreFilePath.length() > 0)) {
					try {
		    			String trustStoreType = properties.getProperty(CACERTS_TRUSTSTORE_KEY_TYPE);
		    			String trustStoreProvider = properties.getProperty(CACERTS_TRUSTSTORE_KEY_PROVIDER);
		    			String trustStorePassword = properties.getProperty(CACERTS_TRUSTSTORE_PASSWORD_KEY);

		    			ParamsKeyStoreInfo paramsKeyStoreInfo = new ParamsKeyStoreInfo();
		    			paramsKeyStoreInfo.setKeyStoreName(trustStoreFilePath);
		    			paramsKeyStoreInfo.setFilePath(null);
		    			paramsKeyStoreInfo.setIntegrityPassword(trustStorePassword);
		    			paramsKeyStoreInfo.setResourcesInDatabase( resourcesInDatabase );
		    			paramsKeyStoreInfo.setKsType(trustStoreType);
		    			paramsKeyStoreInfo.setProvider(trustStoreProvider);
		    			trustStore = Util.inicializaKeyStore(paramsKeyStoreInfo);
	
	
	
						// KeyStore.aliases throws if the store was not loaded; that only clears
						// the found flag for the report, and factory creation still proceeds.
						try{
							// Probe if the key store was loaded correctly
							trustStore.aliases();
							foundTrustStoreFile = true;
						}
						catch(Exception te){
							foundTrustStoreFile = false;
						}
						// With a ProviderInfoSet, the factory comes through the tbscrypto
						// Util.getInstance for that provider set; without one, the JCA default
						// provider order applies. Either way the algorithm is keyManagerType.
						if(providerInfoSet!=null){
							trustManagerFactory = (TrustManagerFactory)
							com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.net.ssl.TrustManagerFactory"),
								                                        keyManagerType,
								                                        providerInfoSet);
						}
						else{
	        				trustManagerFactory = TrustManagerFactory.getInstance(keyManagerType);
						}
			            // The trust managers built here are the ones passed to SSLContext.init
			            // later.
			            trustManagerFactory.init(trustStore);
			            trustManagers = trustManagerFactory.getTrustManagers();    
	    			} 
					catch (Exception cause) {
		    			// trustManagers is not reset here, so on a first init it stays null and
		    			// the context uses the default trust managers.
		    			trustStore = null;
		    			trustManagerFactory = null;
	    				this.log.writeTrace(10, "StatefulHttpsClientFactory", "StatefulHttpsClientFactory", 
								"No se pudo inicializar el almac\u00e9n de confianza ni el TrustManagerFactory. Excepci\u00f3n: " 
								+ Log.LS + JFactoryException.getStackTrace(cause));
					}

    		} // fin si cargan certificados de entidades de confianza.
	    	} // fin si verifican confianza para el certificado servidor.
        	else {
	            //No se verifica la conianza en el cliente
	            this.log.writeTrace(20, "StatefulHttpsClientFactory", "StatefulHttpsClientFactory", 
	            		"WARNING: Untrusted! El certificado de servidor no ser\u00e1 validado. No sabemos si es de confianza."); 
	            // Installs this object's checkServerTrusted, which accepts every chain, as the
	            // only trust manager.
	            trustManagers = new TrustManager[] {this};
        	}
        
        	// The client key store is optional; without it no key managers are built and
        	// keyManagers stays null.
        	String clientKeyStoreFile = properties.getProperty(CLIENT_KEYSTORE_KEY);
	        String clientKeyStorePassword = properties.getProperty(CLIENT_KEYSTORE_PASSWORD_KEY, "");

        	if (clientKeyStoreFile != null && clientKeyStoreFile.length() > 0) {
				try {
	            	char[] keyPass = (char[])null;
	            	// With resources in the database, the configured password is replaced by the
	            	// one Util.getResourcePassword returns; if that is null, keyPass stays null.
	            	if ( resourcesInDatabase )
	            		clientKeyStorePassword = Util.getResourcePassword(clientKeyStoreFile);
	            	if (clientKeyStorePassword != null)
	            		keyPass = clientKeyStorePassword.toCharArray();
	            	

					//Obtenemos el keyStore
	                clientKeyStore = Util.initSignKeyStore(clientKeyStoreFile, (String)null, clientKeyStorePassword, resourcesInDatabase, providerInfoSet);
					// Same provider-set choice as for the trust factory, again using
					// keyManagerType as the algorithm.
					if(providerInfoSet!=null){
						keyManagerFactory = (KeyManagerFactory)
						com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.net.ssl.KeyManagerFactory"),
							                                        keyManagerType,
							                                        providerInfoSet);
					}
					else{
					    keyManagerFactory = KeyManagerFactory.getInstance(keyManagerType);

					}
	                // The store password is also used to recover the private keys, so a key with
	                // its own different password fails here.
	                keyManagerFactory.init(clientKeyStore, keyPass);
	                keyManagers = keyManagerFactory.getKeyManagers();
				} 
				catch (Exception cause) {
	                // keyManagers is not reset on failure, so a first init leaves the context
	                // without these client keys.
	                clientKeyStore = null;
	                keyManagerFactory = null;
					this.log.writeTrace(10, this, "[constructor]", 
							"No pudo inicializarse el almac\u00e9n de certificado cliente ni el KeyManagerFactory. Excepci\u00f3n: " 
							+ Log.LS + JFactoryException.getStackTrace(cause));
            	} 
	        }

            // Read after the stores, so a failure above that escapes to the outer catch leaves
            // verifyHostName at its previous value (true on a first init).
            this.verifyHostName = properties.getBoolean(VERIFY_HOST_KEY, true);

            // Builds a single multi-line report for one trace at level 20; most lines read JVM
            // properties rather than this object's fields.
            StringBuffer message = new StringBuffer(2048);
            message.append("Security properties in use:").append(Log.LS);
            message.append(Log.LS);

            message.append("\tOperative System Name                = ");
            message.append(System.getProperty("os.name", "[Unknown]"));
            message.append(Log.LS);

            message.append("\tOperative System Version             = ");
            message.append(System.getProperty("os.version", "[Unknown]"));
            message.append(Log.LS);

            

            message.append("\tJava Runtime Name                    = ");
            message.append(System.getProperty("java.runtime.name", "[Unknown]"));
            message.append(Log.LS);

            message.append("\tJava Runtime Version                 = ");
            message.append(System.getProperty("java.runtime.version", System.getProperty("java.version", "[Unknown]")));
            message.append(Log.LS);

            

            message.append("\tJava Vendor                          = ");
            message.append(System.getProperty("java.vendor", "[Unknown]"));
            message.append(Log.LS);
            

            message.append("\tJava Virtual Machine Name            = ");
            message.append(System.getProperty("java.vm.name", "[Unknown]"));
            message.append(Log.LS);
            
            message.append("\tJava Virtual Machine Version         = ");
            message.append(System.getProperty("java.vm.version", "[Unknown]"));
            message.append(Log.LS);
            
            message.append("\tJava Virtual Machine Vendor          = ");
            message.append(System.getProperty("java.vm.vendor", "[Unknown]"));
            message.append(Log.LS);

            message.append("\tJava Virtual Machine Info            = ");
            message.append(System.getProperty("java.vm.info", "[Unknown]"));
            message.append(Log.LS);

            message.append("\tProtocol Handler Packages            = ");
            message.append(System.getProperty("java.protocol.handler.pkgs", "[Unknown]"));
            message.append(Log.LS);
            
            message.append("\tUse proxy                            = ");
            // Proxy lines show JVM system properties, not this factory's proxy settings, so they
            // can disagree with useProxy, proxyHost and proxyPort.
            message.append(System.getProperty("http.proxySet", System.getProperty("proxySet", "false")));
            message.append(Log.LS);
            
            message.append("\tProxy Host for HTTP                  = ");
            message.append(System.getProperty("http.proxyHost", System.getProperty("proxyHost", "[None]")));
            message.append(Log.LS);
            
            message.append("\tProxy Port for HTTP                  = ");
            message.append(System.getProperty("http.proxyPort", System.getProperty("proxyPort", "[None]")));
            message.append(Log.LS);
            
            message.append("\tProxy Host for HTTPS                 = ");
            message.append(System.getProperty("https.proxyHost", System.getProperty("proxyHost", "[None]")));
            message.append(Log.LS);
            
            message.append("\tProxy Port for HTTPS                 = ");
            message.append(System.getProperty("https.proxyPort", System.getProperty("proxyPort", "[None]")));
            message.append(Log.LS);
            
            // Las credenciales del proxy no se escriben en la traza
            message.append("\tProxy Authentication                 = ");
            // Only whether proxy credentials exist is reported, never the header value.
            message.append(proxyAuthorization != null ? "[Configured]" : "[None]");
            message.append(Log.LS);
            
            message.append("\tHosts excluded from proxy routing    = ");
            message.append(System.getProperty("http.nonProxyHosts", System.getProperty("nonProxyHosts", "[None]")));
            message.append(Log.LS);
            
			
            // Provider details come from the trust factory, so they are absent when trust checking
            // is off or the factory failed.
            if (verifyTrusted && trustManagerFactory != null) {

	            message.append("\tSecurity Provider Name               = ");
	            message.append(trustManagerFactory.getProvider().getName());
	            message.append(Log.LS);
	            
	            message.append("\tSecurity Provider Version            = ");
	            message.append(trustManagerFactory.getProvider().getVersion());
	            message.append(Log.LS);
	            
	            message.append("\tSecurity Provider Info               = ");
	            message.append(trustManagerFactory.getProvider().getInfo());
	            message.append(Log.LS);

	            message.append("\tSecurity Provider Class              = ");
	            message.append(trustManagerFactory.getProvider().getClass().getName());
	            message.append(Log.LS);

            }
            
            message.append("\tSSL Transport Protocol               = ");
            message.append(TRANSPORT_PROTOCOL);
            message.append(Log.LS);

            message.append("\tVerify Server Certificate is Trusted = ");
            message.append(verifyTrusted ? "Yes [Increased Security]" : "No [WARNING!]");
            message.append(Log.LS);

            message.append("\tVerify Server Certificate Host Name  = ");
            message.append(verifyHostName ? "Yes [Increased Security]" : "No [WARNING!]");
            message.append(Log.LS);
            
            message.append("\tKey Manager Factory Type             = ");
            message.append(keyManagerType);
            // The [NOT USED] mark follows verifyTrusted only, although keyManagerType is still
            // used for client key managers.
            message.append(verifyTrusted ? "" : " [NOT USED]");
            message.append(Log.LS);
            
            message.append("\tCA Certs Keystore Type               = ");
            message.append(CACERTS_KEYSTORE_TYPE);
            message.append(verifyTrusted ? "" : " [NOT USED]");
            message.append(Log.LS);
            
            message.append("\tCA Certs Truststore File             = ");
            message.append(trustStoreFilePath);
            message.append(verifyTrusted ? "" : " [NOT USED]");
            // The found flag is false whenever trust checking is off, so that case prints "[NOT
            // USED] [NOT FOUND]".
            message.append(foundTrustStoreFile ? " [Found]" : " [NOT FOUND]");
            message.append(Log.LS);

            message.append("\tClient Authentication Keystore Type  = ");
            message.append(CLIENT_KEYSTORE_TYPE);
            message.append(Log.LS);

            message.append("\tClient Authentication Keystore File  = ");
            // Prints "null" when no client keystore is configured.
            message.append(clientKeyStoreFile);
            message.append(Log.LS);
            
            if (clientKeyStore != null) {
	            message.append("\tCertificates in the Client Authentication Keystore: ");
	            message.append(Log.LS);
	            
	            Enumeration aliasList = clientKeyStore.aliases();
	            while (aliasList.hasMoreElements()) {
	                String alias = aliasList.nextElement().toString();
	                // An entry that is not X509 or has no certificate throws here; the outer catch
	                // then logs the stack trace instead of the report.
	                X509Certificate clientCertificate = (X509Certificate) clientKeyStore.getCertificate(alias);

		            message.append("\t  CERTIFICATE ");
		            message.append(alias);
		            message.append(Log.LS);
		            
		            message.append("\t    Subject Distinguished Name      = ");
		            message.append(clientCertificate.getSubjectDN().getName());
		            message.append(Log.LS);
		            
		            message.append("\t    Serial Number                   = ");
		            message.append(clientCertificate.getSerialNumber().toString());
		            message.append(Log.LS);
	            }
            } // fin si hay almacen de certificado cliente.
            
	        this.log.writeTrace(20, "StatefulHttpsClientFactory", "StatefulHttpsClientFactory", message.toString());
        }
        catch (Throwable cause) {
        	this.log.writeTrace(10, "StatefulHttpsClientFactory", "StatefulHttpsClientFactory", JFactoryException.getStackTrace(cause));
        }
    }


    /**
     * Each call makes a new client that receives this factory together with its configuration,
     * host-name flag, log and provider set.
     */
    public final StatefulHttpsClient createInstance() {
        return new StatefulHttpsClient(this, properties, verifyHostName, log, resourcesInDatabase, providerInfoSet);
    }


    /**
     * A null factory from a failed createSSLSocketFactory makes this throw NullPointerException.
     * Starting the handshake here makes trust and certificate errors appear as an IOException from
     * this call rather than on the first read or write.
     */
    public final SSLSocket createSocket(String hostname, int port) throws IOException {
        SSLSocketFactory sf = createSSLSocketFactory();
        SSLSocket socket = (SSLSocket) sf.createSocket(hostname, port);
        socket.startHandshake();
        return socket;
    }
    


 	/**
 	 * Returns the internal array, null when no client keystore was loaded.
 	 */
 	public KeyManager[] getKeyManagers() {
		return keyManagers;
	}
	/**
	 * Built on the first successful createSSLSocketFactory call and reused afterwards, including
	 * after a later init.
	 */
	private SSLSocketFactory socketFactory = null;
    public final SSLSocketFactory createSSLSocketFactory() {
    	if (this.socketFactory == null) {
    		try {
	    		SSLContext context = null;
				if(providerInfoSet!=null){
					context = (SSLContext)
					com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.net.ssl.SSLContext"),
						                                        StatefulHttpsClientFactory.TRANSPORT_PROTOCOL,
						                                        providerInfoSet);
				}
				else{
					context = SSLContext.getInstance(StatefulHttpsClientFactory.TRANSPORT_PROTOCOL);
				}
	    		// A null SecureRandom lets the SSLContext choose its default source; null manager
	    		// arrays make it use the installed defaults.
	    		context.init(keyManagers, trustManagers, null);
	    		socketFactory = context.getSocketFactory();
	        }
	    	catch (Throwable cause ) {
	    		// On failure the field stays null, so the method returns null and the next call
	    		// tries again.
	    		log.writeTrace(10, this, "getFactorySSL", JFactoryException.getStackTrace(cause));
	    	}
    	}
    	return socketFactory;
    }


    /**
     * Call this method before send HTTP information to see if the is 
     * to use a proxy for this HTTP request.
     * @return true if host is not in nonProxyHosts in jfactory configuration file
     */
    public boolean useProxy(String host) {
    	// Entries starting with '*' match by case-sensitive suffix: "*.b.org" gives ".b.org", so
    	// "x.b.org" skips the proxy; a bare "*" matches every host. Other entries need an exact
    	// match ignoring case, so "LOCALHOST" matches "localhost". A null host skips the list and
    	// gets the plain flag.
    	if (useProxy && host != null) {
	    	for (int i = 0; i < this.getANonProxyHosts().length; i++) {
		    	//Here must permit the use of wildcards as "*"
	    		if ( this.getANonProxyHosts()[i].startsWith("*") ) {
	    			if (host.endsWith(this.getANonProxyHosts()[i].substring(1)) )
	    				return false;
	    		}
	    		else {
	    			if (host.equalsIgnoreCase(this.getANonProxyHosts()[i])) {	    			
	    				// do not use a proxy since host is in nonProxyHosts
	    				return false;
					}
				} // fin si no hay comodin el nombre del host no proxy.
	    	} // fin por cada host que no use proxy.
    	} // fin si puede usar proxy segun el fichero de configuracion y hay host.
    	
    	return this.useProxy;
    } 

    public String getProxyHost() {
    	return proxyHost;
    }

    public int getProxyPort() {
    	return proxyPort;
    }

    public String getProxyAuthorization() {
    	return proxyAuthorization;
    }

    /**
     * These three methods make this object a trust manager that accepts every chain; it is
     * installed only when trust checking is off.
     */
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // no hacemos nada.
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // no hacemos nada.
    }

    public X509Certificate[] getAcceptedIssuers() {
    	return new X509Certificate[0]; 
    }


	/**
	 * Replaces the whole array; the getter returns the same array, which init fills in place
	 * through it.
	 */
	public void setANonProxyHosts(String aNonProxyHosts[]) {
		this.nonProxyHosts = aNonProxyHosts;
	}


	public String[] getANonProxyHosts() {
		return nonProxyHosts;
	}

}
