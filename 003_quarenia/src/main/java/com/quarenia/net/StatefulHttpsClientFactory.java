/*
 * Prepares the SSL setup that stateful HTTPS clients share. init reads a Configuration and writes
 * process-wide proxy and protocol-handler system properties. It then loads a CA trust store and an
 * optional PKCS12 client key store into trust and key managers, and logs a summary of the
 * resulting settings. createSSLSocketFactory later combines those managers into a single
 * SSLContext whose socket factory is cached; createSocket and every client made by createInstance
 * rely on it. When trust checking is off, the instance acts as its own X509TrustManager. A static
 * block places FastSecureRandomProvider first in the provider list before any instance exists, and
 * init must complete before any socket is created.
 */
package com.quarenia.net;

import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.net.fsr.FastSecureRandomProvider;
import com.quarenia.util.BasicText;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Create instances of stateful SSL clients.
 * <p>
 * The SSL certificate validation can be disabled, in which case a dummy
 * trust manager is installed.
 * </p>
 * <p>
 * The strong random number generator is replaced because the interface
 * instantiation with the standar classes can be time consuming and causes
 * problems when there are a high number of threads trying to run SSL
 * connections in parallel.
 * </p>
 */
public class StatefulHttpsClientFactory implements X509TrustManager {

    /**
     * Property to indicate if the requests should be made through a proxy.
     * VALUES: true/false
     */
    public static final String USE_PROXY_KEY = "jfactory.net.StatefulHttpsClientFactory.useProxy";

    /**
     * Property to indicate the host name where the proxy is located.
     */
    public static final String PROXY_HOST_KEY = "jfactory.net.StatefulHttpsClientFactory.proxyHost";

    /**
     * Property to indicate the port number where the proxy is listening.
     */
    public static final String PROXY_PORT_KEY = "jfactory.net.StatefulHttpsClientFactory.proxyPort";

    /**
     * Property to indicate the user account to authenticate to the proxy.
     */
    public static final String PROXY_USER_KEY = "jfactory.net.StatefulHttpsClientFactory.proxyUser";

    /**
     * Property to indicate the password account to authenticate to the proxy.
     */
    public static final String PROXY_PASSWORD_KEY = "jfactory.net.StatefulHttpsClientFactory.proxyPassword";

    /**
     * Property to indicate the host names not accessible through the proxy.
     */
    public static final String NON_PROXY_HOSTS_KEY = "jfactory.net.StatefulHttpsClientFactory.nonProxyHosts";

    /**
     * Property to indicate the certification authorities trust store file name.
     */
    public static final String CACERTS_TRUSTSTORE_KEY = "jfactory.net.StatefulHttpsClientFactory.cacertsTrustStore";

    /**
     * Property to indicate the certification authorities trust store password.
     */
    public static final String CACERTS_TRUSTSTORE_PASSWORD_KEY = "jfactory.net.StatefulHttpsClientFactory.cacertsTrustStorePassword";

    /**
     * Property to indicate the file name of the client certificate key store.
     */
    public static final String CLIENT_KEYSTORE_KEY = "jfactory.net.StatefulHttpsClientFactory.clientKeystore";

    /**
     * Property to indicate the client certificate key store password.
     */
    public static final String CLIENT_KEYSTORE_PASSWORD_KEY = "jfactory.net.StatefulHttpsClientFactory.clientKeystorePassword";

    /**
     * Property to indicate if the server certificate CN attribute has to
     * match the host name.
     *
     * VALUES: true/false
     */
    public static final String VERIFY_HOST_KEY = "jfactory.net.StatefulHttpsClientFactory.verifyServerCertificateHostName";

    /**
     * Property to indicate if the server certificate is validated against
     * a certificate chain, if false the server certificate is not validated.
     *
     * VALUES: true/false
     */
    public static final String VERIFY_TRUSTED_KEY = "jfactory.net.StatefulHttpsClientFactory.verifyServerCertificateTrusted";

    /**
     * System property required for a program to inherit the HTTPS protocol.
     */
    public final static String PROTOCOL_HANDLER_SYSTEM_PROPERTY = "java.protocol.handler.pkgs";

    /**
     * Reqire to inherit the HTTPS protocol support
     * (not suppor by java.net.URL by default).
     */
    public final static String HTTPS_PROTOCOL_HANDLER_PACKAGE_NAME = "com.sun.net.ssl.internal.www.protocol";

    /**
     * Name of the Security Provider that implements the SSL protocol.
     */
    public final static String SECURITY_PROVIDER = "SunJSSE";

    /**
     * Name of the JCE provider class installed when the SSL provider is
     * not registered.
     */
    public final static String SECURITY_PROVIDER_CLASS_NAME = "com.sun.net.ssl.internal.ssl.Provider";

    /**
     * The SSL transport protocol required to access from the HTTPS protocol.
     */
    public final static String TRANSPORT_PROTOCOL = "SSL";

    /**
     * Type of the keystore to read the trusted certification authorities.
     */
    public final static String CACERTS_KEYSTORE_TYPE = "jks";

    /**
     * Type key store used to secure the client certificates.
     */
    public final static String CLIENT_KEYSTORE_TYPE = "PKCS12";

    /**
     * Type of key manager required by the SSL protocol implementation.
     */
    public final static String KEY_MANAGER_FACTORY_TYPE = "SUNX509";

    /**
     * Default CA certificates trust store file location.
     */
    private static final String DEFAULT_CACERTS_TRUSTSTORE = "/jfactory/net/cacerts.default";

    /**
     * Default trust store password.
     */
    private static final String DEFAULT_CACERTS_TRUSTSTORE_PASSWORD = "123456";

    /**
     * Read by init and later handed to every client. It is never null after init, because a null
     * argument is replaced by an empty Configuration.
     */
    private Configuration _propiedades   = null;
    private ILog          _log           = null;
    /**
     * Trust side: filled only when trust checking is on and the store loads. Otherwise
     * _trustmanagers holds this object, or stays null if loading failed, and SSLContext.init then
     * uses the installed default trust managers.
     */
    private TrustManagerFactory _tmf     = null;
    private TrustManager _trustmanagers[]= null;
    private KeyStore _cacertsKeyStore    = null;
    /**
     * Key side: these stay null when no client key store is configured or it fails to load.
     * SSLContext.init then falls back to the installed default key managers.
     */
    private KeyManagerFactory _kmf       = null;
    private KeyManager _keymanagers[]    = null;
    private KeyStore _clientKeyStore     = null;
    /**
     * Both default to true and init overwrites them. _verifyHost is only passed on to clients,
     * while _verifyTrusted chooses how _trustmanagers is filled.
     */
    private boolean _verifyHost          = true;
    private boolean _verifyTrusted       = true;

    /**
     * Variable that indicates if the affected connections afterwards have
     * to use the proxy to perform the request.
     */
    private boolean _useProxy            = false;

    /**
     * Parameter to pass to the proxy to connect through it.
     */
    private String  _proxyAuthorization = null;
    

    /**
     * Protected constructor for the sub-class UntrustedStatefulHttpsClientFactory.
     */
    protected StatefulHttpsClientFactory() {
        // Do nothing.
    }

    /**
     * @param log Object of the class {@link ILog} used to write the error
     *        and trace messages.
     */
    public StatefulHttpsClientFactory(ILog log) {
        // A null Configuration becomes an empty one in init, so every default applies: no proxy,
        // trust and host checks on, and the default trust store.
        this(null, log);
    }
    
    /**
     * @param propiedades Properties required to connect using the SSL layer.
     * @param log Object of the class {@link ILog} used to write the error
     *        and trace messages.
     */
    public StatefulHttpsClientFactory(Configuration propiedades, ILog log) {

        // All setup lives in init so that the subclass can alter the properties first and then
        // call init itself after the no-argument constructor.
        init(propiedades, log);
    
    }

    /**
     * Never throws: any Throwable is logged and the remaining fields keep whatever state was
     * reached. A failure part way leaves later values at their defaults; for example, _verifyHost
     * stays true. Every call rewrites JVM-wide system properties, which affects all other HTTP
     * connections in the process.
     */
    protected void init(Configuration propiedades, ILog log) {
        
        _propiedades = propiedades;
        if (_propiedades==null) {
            _propiedades = new Configuration();
        }
        
        _log = log;
        if (_log==null) {
            // Without an explicit logger, the shared one from ConfigurationManager is used.
            _log = ConfigurationManager.getLog();            
        }

        try {

            // Obtain the value of the properties related to the use
            // of the proxy.
            String useProxy = _propiedades.getProperty(USE_PROXY_KEY, "false");

            // The raw flag is copied to the legacy unprefixed name and to the http and https
            // names. Because these are global properties, the factory initialised last decides the
            // values.
            System.setProperty("proxySet", useProxy);
            System.setProperty("http.proxySet", useProxy);
            System.setProperty("http.useProxy", useProxy);
            System.setProperty("https.proxySet", useProxy);
            System.setProperty("https.useProxy", useProxy);

            // Any value other than "false", in any case, turns the proxy on; "yes" and "TRUE" both
            // do. The system properties above still receive the raw string.
            if (!"false".equalsIgnoreCase(useProxy)) {

                // Indicate that the connection layers HTTP and HTTPS
                // have to use the proxy.
                _useProxy = true;

                // Host name where the proxy is located.
                String proxyHost = _propiedades.getProperty(PROXY_HOST_KEY);
                // A missing host or port leaves any existing system value in place rather than
                // clearing it.
                if (proxyHost!=null) {
                    System.setProperty("proxyHost", proxyHost);
                    System.setProperty("http.proxyHost", proxyHost);
                    System.setProperty("https.proxyHost", proxyHost);
                }

                // TCP port number where the proxy is listening.
                String proxyPort = _propiedades.getProperty(PROXY_PORT_KEY);
                if (proxyPort!=null) {
                    System.setProperty("proxyPort", proxyPort);
                    System.setProperty("http.proxyPort", proxyPort);
                    System.setProperty("https.proxyPort", proxyPort);
                }

                // Host names to which we have direct access and that
                // we should not go through the proxy.
                String nonProxyHosts = _propiedades.getProperty(NON_PROXY_HOSTS_KEY, "localhost");
                // Because localhost is the default, direct connections to the local host bypass
                // the proxy unless the property lists other hosts.
                if (nonProxyHosts != null) {
                    System.setProperty("nonProxyHosts", nonProxyHosts);
                    System.setProperty("http.nonProxyHosts", nonProxyHosts);
                    System.setProperty("https.nonProxyHosts", nonProxyHosts);
                }

                // User to authenticate against the proxy.
                String proxyUser = _propiedades.getProperty(PROXY_USER_KEY);

                String proxyPassword = _propiedades.getProperty(PROXY_PASSWORD_KEY);

                // Builds a Basic credential from ISO-8859-1 bytes encoded in Base64; user "a" with
                // password "b" yields the Base64 of "a:b". With no password, only the user name is
                // encoded. The value is only stored here and is exposed through
                // getProxyAuthorization.
                if (proxyUser!=null) {
                    if (proxyPassword!=null) {
                        _proxyAuthorization = new StringBuffer("Basic ").append(         // $codecoverage$
                                                    BASE64Encoder.encode(new StringBuffer(proxyUser).append(":").append(proxyPassword).toString().getBytes("iso-8859-1"))).toString(); // $codecoverage$
                    }
                    else {
                        _proxyAuthorization = new StringBuffer("Basic ").append(  // $codecoverage$
                                                    BASE64Encoder.encode(proxyUser.getBytes("iso-8859-1"))).toString(); // $codecoverage$
                    }
                }
                else {
                    _proxyAuthorization = null;
                }
            }
            else {
                // _proxyAuthorization is not assigned on this path, so it keeps its current value.
                _useProxy = false;
            }

            // Configurar el provider para que el API Socket de Java use el
            // protocolo HTTPS.
            String pkgs = HTTPS_PROTOCOL_HANDLER_PACKAGE_NAME;
            // Registers the handler package globally so that java.net.URL can resolve https
            // through it.
            System.setProperty(PROTOCOL_HANDLER_SYSTEM_PROPERTY, pkgs);
    
            // An already registered provider is reused. Otherwise the provider is loaded by class
            // name; a missing class throws, the outer catch logs it, and init stops before any key
            // store is read.
            Provider provider = Security.getProvider(SECURITY_PROVIDER);
            if (provider == null) {
                // The SSL provider is not registered, install it.
                _log.trace("Installing SunJSSE Security Provider...");
    
                Class providerClass = Class.forName(SECURITY_PROVIDER_CLASS_NAME);
                provider = (Provider)providerClass.newInstance();
                Security.addProvider(provider);
            }

            // Trusted CA certs key store preparation.
            InputStream is = null;

            // See if necessary to validate by a trusted CA
            _verifyTrusted = _propiedades.getBoolean(VERIFY_TRUSTED_KEY, true);

            // Trusted certificates key store name/location
            String cacertsTrustStore = null;

            // Trusted certificates key store password.
            String cacertsTrustStorePassword = null;

            // Set as soon as a stream is opened, before the store is parsed, so the summary
            // reports [Found] even if loading fails afterwards.
            boolean trustStoreFound = false;

            if (_verifyTrusted) {
                // When the properties are absent, the bundled default store path and its default
                // password are used.
                cacertsTrustStore = _propiedades.getProperty(CACERTS_TRUSTSTORE_KEY, DEFAULT_CACERTS_TRUSTSTORE);
                cacertsTrustStorePassword = _propiedades.getProperty(CACERTS_TRUSTSTORE_PASSWORD_KEY, DEFAULT_CACERTS_TRUSTSTORE_PASSWORD);
    
                if (cacertsTrustStore!=null && cacertsTrustStore.length()>0) {
    
                    try {
                        // The name is first tried as a class-path resource, with names starting
                        // with "/" resolved from the class-path root, and then as a file path. A
                        // missing file throws FileNotFoundException, which the catch below logs.
                        _log.debug(new StringBuffer("Searching resource '").append(cacertsTrustStore).append("'...").toString());
                        is = this.getClass().getResourceAsStream(cacertsTrustStore);
                        if (is==null) {
                            _log.debug(new StringBuffer("Resource not found. Searching file '").append(cacertsTrustStore).append("'...").toString());
                            is = new FileInputStream(cacertsTrustStore);
                        }
                        
                        trustStoreFound = true;

                        char passphrase[] = null;
                        // A null password still lets the store load, but KeyStore.load then skips
                        // its integrity check.
                        if (cacertsTrustStorePassword!=null) {
                            passphrase = cacertsTrustStorePassword.toCharArray();
                        }

        				_cacertsKeyStore = KeyStore.getInstance(CACERTS_KEYSTORE_TYPE);
        				_cacertsKeyStore.load(is, passphrase);
        								
        				// The trust manager factory uses the same SUNX509 algorithm name as the
        				// key manager factory.
        				_tmf = TrustManagerFactory.getInstance(KEY_MANAGER_FACTORY_TYPE);
        				_tmf.init(_cacertsKeyStore);
        				_trustmanagers = _tmf.getTrustManagers();
                    }
                    catch(Exception e) {
        				_clientKeyStore = null;
        				_kmf = null;
        				_log.error(new StringBuffer("Cannot initialize the trusted CA certs KeyStore nor the TrustManagerFactory. Exception: ").append(ILog.LS).append(com.quarenia.util.BasicText.getStackTrace(e)).toString());
        			}
    			}

            }
            else {
    		  	// The certificate is configured not to be checked.
                _log.trace("WARNING: Untrusted! The server certificate won't be validated. Don't know if it is trusted.");
	
        		// Install a trust manager that accepts automatically all
        		// certificates, valids and invalids.
        		_trustmanagers = new TrustManager[] {
    				(TrustManager)this
    			}; 		
            }


            // Preparation of the client certificate key store.

            String clientKeystore = _propiedades.getProperty(CLIENT_KEYSTORE_KEY);
            // An absent password becomes a null passphrase below.
            String clientKeystorePassword = _propiedades.getProperty(CLIENT_KEYSTORE_PASSWORD_KEY);

            // Without a client key store path, _keymanagers stays null and no client certificate
            // is configured here.
            if (clientKeystore!=null && clientKeystore.length()>0) {

                try {
                    _log.debug(new StringBuffer("Searching resource '").append(clientKeystore).append("'...").toString());
                    is = this.getClass().getResourceAsStream(clientKeystore);
                    if (is==null) {
                        _log.debug(new StringBuffer("Resource not found. Searching file '").append(clientKeystore).append("'...").toString());
                        is = new FileInputStream(clientKeystore);
    				}
    				
                    // If not have password, will apply a null password!
                    char passphrase[] = null;
                    // The same password both unlocks the PKCS12 file and recovers its private keys
                    // in KeyManagerFactory.init, so the keys must share the store password.
                    if (clientKeystorePassword!=null) {
                        passphrase = clientKeystorePassword.toCharArray();
                    }

				_clientKeyStore = KeyStore.getInstance(CLIENT_KEYSTORE_TYPE);
				_clientKeyStore.load(is, passphrase);
								
				_kmf = KeyManagerFactory.getInstance(KEY_MANAGER_FACTORY_TYPE);
				_kmf.init(_clientKeyStore, passphrase);
				_keymanagers = _kmf.getKeyManagers();
            }
            catch(Exception e) {
				// Clearing the key store makes the summary below skip the certificate listing;
				// _keymanagers keeps whatever value it had.
				_clientKeyStore = null;
				_kmf = null;
				_log.error(new StringBuffer("Cannot initialize the client certificate KeyStore nor the KeyManagerFactory. Exception: ").append(ILog.LS).append(com.quarenia.util.BasicText.getStackTrace(e)).toString());
			}
		}

            // See if need to validate the host name of the server certificate.
            _verifyHost = _propiedades.getBoolean(VERIFY_HOST_KEY, true); //por defecto verificar
			
            // The summary reads back the system properties instead of local variables, so it shows
            // the effective values, including ones set earlier by other code.
            StringBuffer sb = new StringBuffer(2048);
            
            sb.append("Security properties in use:").append(ILog.LS);
            sb.append(ILog.LS);
            sb.append("\tOperative System Name                = ").append(System.getProperty("os.name", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tOperative System Version             = ").append(System.getProperty("os.version", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Runtime Name                    = ").append(System.getProperty("java.runtime.name", "[Unknown]")).append(ILog.LS); // $codecoverage$
            // Falls back to java.version when java.runtime.version is absent.
            sb.append("\tJava Runtime Version                 = ").append(System.getProperty("java.runtime.version", System.getProperty("java.version", "[Unknown]"))).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Vendor                          = ").append(System.getProperty("java.vendor", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Virtual Machine Name            = ").append(System.getProperty("java.vm.name", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Virtual Machine Version         = ").append(System.getProperty("java.vm.version", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Virtual Machine Vendor          = ").append(System.getProperty("java.vm.vendor", "[Unknown]")).append(ILog.LS); // $codecoverage$
            sb.append("\tJava Virtual Machine Info            = ").append(System.getProperty("java.vm.info", "[Unknown]")).append(ILog.LS); // $codecoverage$

            sb.append("\tProtocol Handler Packages            = ").append(System.getProperty(PROTOCOL_HANDLER_SYSTEM_PROPERTY, "[Unknown]")).append(ILog.LS); // $codecoverage$

            // Print out the proxy configuration.
            sb.append("\tUse proxy                            = ").append(System.getProperty("http.proxySet", System.getProperty("proxySet", "false"))).append(ILog.LS); // $codecoverage$
            sb.append("\tProxy Host for HTTP                  = ").append(System.getProperty("http.proxyHost", System.getProperty("proxyHost", "[None]"))).append(ILog.LS); // $codecoverage$
            sb.append("\tProxy Port for HTTP                  = ").append(System.getProperty("http.proxyPort", System.getProperty("proxyPort", "[None]"))).append(ILog.LS); // $codecoverage$

            sb.append("\tProxy Host for HTTPS                 = ").append(System.getProperty("https.proxyHost", System.getProperty("proxyHost", "[None]"))).append(ILog.LS); // $codecoverage$
            sb.append("\tProxy Port for HTTPS                 = ").append(System.getProperty("https.proxyPort", System.getProperty("proxyPort", "[None]"))).append(ILog.LS); // $codecoverage$

            // The credentials themselves are never written to the log.
            sb.append("\tProxy Authentication                 = ").append((_proxyAuthorization!=null?"[Hidden]":"[None]")).append(ILog.LS); // $codecoverage$
            sb.append("\tHosts excluded from proxy routing    = ").append(System.getProperty("http.nonProxyHosts", System.getProperty("nonProxyHosts", "[None]"))).append(ILog.LS); // $codecoverage$

            // Security Provider information.
            sb.append("\tSecurity Provider Name               = ").append(provider.getName()).append(ILog.LS); // $codecoverage$
            // provider is never null here: it was either found or installed above, and a failed
            // install leaves init before this point.
            sb.append("\tSecurity Provider Version            = ").append(provider.getVersion()).append(ILog.LS); // $codecoverage$
            sb.append("\tSecurity Provider Info               = ").append(provider.getInfo()).append(ILog.LS); // $codecoverage$
            sb.append("\tSecurity Provider Class              = ").append(provider.getClass().getName()).append(ILog.LS); // $codecoverage$
            sb.append("\tSSL Transport Protocol               = ").append(TRANSPORT_PROTOCOL).append(ILog.LS); // $codecoverage$

            // Server certificate management.
            sb.append("\tVerify Server Certificate is Trusted = ").append((_verifyTrusted?"Yes [Increased Security]":"No [WARNING!]")).append(ILog.LS); // $codecoverage$
            sb.append("\tVerify Server Certificate Host Name  = ").append((_verifyHost?"Yes [Increased Security]":"No [WARNING!]")).append(ILog.LS); // $codecoverage$
            // [NOT USED] marks settings that are ignored while trust checking is off.
            sb.append("\tKey Manager Factory Type             = ").append(KEY_MANAGER_FACTORY_TYPE).append((_verifyTrusted?"":" [NOT USED]")).append(ILog.LS); // $codecoverage$
            sb.append("\tCA Certs Keystore Type               = ").append(CACERTS_KEYSTORE_TYPE).append((_verifyTrusted?"":" [NOT USED]")).append(ILog.LS); // $codecoverage$
            // cacertsTrustStore stays null when trust checking is off, so StringBuffer prints
            // "null" for it.
            sb.append("\tCA Certs Truststore File             = ").append(cacertsTrustStore).append((_verifyTrusted?"":" [NOT USED]")).append((trustStoreFound?" [Found]":" [NOT FOUND]")).append(ILog.LS); // $codecoverage$

            // Client certificate.
            sb.append("\tClient Authentication Keystore Type  = ").append(CLIENT_KEYSTORE_TYPE).append(ILog.LS); // $codecoverage$
            sb.append("\tClient Authentication Keystore File  = ").append(clientKeystore).append(ILog.LS); // $codecoverage$

            // Only a successfully loaded client key store reaches this listing.
            if (_clientKeyStore!=null) {
				sb.append("\tCertificates in the Client Authentication Keystore: ").append(ILog.LS); // $codecoverage$
				String alias = null; 
				X509Certificate cert = null;
				for(Enumeration e = _clientKeyStore.aliases(); e.hasMoreElements();) {
					alias = e.nextElement().toString();
					// Each entry is cast to X509Certificate. An alias without a certificate gives
					// null, the next call throws, and the outer catch logs it, so the summary is
					// never written.
					cert = (X509Certificate)_clientKeyStore.getCertificate(alias);
					sb.append("\t  CERTIFICATE ").append(alias).append(ILog.LS); // $codecoverage$
					sb.append("\t    Subject Distinguished Name      = ").append(cert.getSubjectDN().getName()).append(ILog.LS); // $codecoverage$
					sb.append("\t    Serial Number                   = ").append(cert.getSerialNumber().toString()).append(ILog.LS); // $codecoverage$
                }
			}

			// The whole summary is written as a single trace message.
			_log.trace(sb.toString());

        }
        catch(Throwable t) {
            // Any failure is logged here, and construction still completes.
            _log.error(com.quarenia.util.BasicText.getStackTrace(t));
        }
    }
    
    /**
     * Create a stateful client that will operate trough HTTPS.
     *
     * @return An {@link StatefulHttpsClient} object ready to use.
     */
    public final StatefulHttpsClient createInstance() {
        // Each client receives this factory, so every client built here shares its managers,
        // cached socket factory and proxy settings.
        return new StatefulHttpsClient(this, _propiedades, _verifyHost, _log);
    }
    
    /**
     * Create a connected socket through HTTPS with the port specified
     * in the argument.
     * 
     * @param host Name of the remote host to connect.
     * @param port Port number to open the connection
     */
    public final SSLSocket createSocket(String host, int port) throws IOException {
        // The handshake starts immediately, so certificate and protocol errors surface here as
        // IOException instead of on the first write.
        SSLSocket socket = (SSLSocket)createSSLSocketFactory().createSocket(host, port);
        socket.startHandshake();
        return (socket);
	}

	/**
	 * Return the key managers that are instantiated on initialization.
	 * 
	 * @return An array with the valid key managers.
	 */
	protected KeyManager[] getKeyManagers() {
		// Returns the internal array, which is null when no client key store loaded.
		return _keymanagers;
	}
    
    /**
     * Cached factory of SSL sockets, created on first use.
     */
    private SSLSocketFactory _socketFactory = null;

    // Install the fast strong random number provider with the highest priority.
    static {
        // Runs once when the class loads. Inserting at position 1 makes this provider preferred
        // for the algorithms it offers and moves the others down one place; Security ignores an
        // insert of a provider that is already installed.
        Provider prov = new FastSecureRandomProvider();
        Security.insertProviderAt(prov, 1);
    }

    /**
     * Create a factory of SSL sockets, reusing the one already created.
     *
     * @return Return the factory of SSL sockets created.
     */
    protected final SSLSocketFactory createSSLSocketFactory() {
        // Built once on the first call, so later changes to the managers are not picked up. If
        // creation fails, the error is logged, null is returned and the next call tries again.
        if (_socketFactory==null) {
            try {
                SSLContext sslContext = SSLContext.getInstance(TRANSPORT_PROTOCOL);
                // With a null SecureRandom, SSLContext takes the highest-priority implementation,
                // which the static block arranges. Null key or trust manager arrays make the
                // context use the installed defaults.
                sslContext.init(_keymanagers, _trustmanagers, null);
    
                _socketFactory = sslContext.getSocketFactory();
            }
            catch(Exception e) {
                _log.error(com.quarenia.util.BasicText.getStackTrace(e));
            }
        }
        
        return (_socketFactory);        
    }

	/**
	 * Indicate if connections have to use the proxy or not.
	 */
	protected boolean useProxy() {
		// True when init read any proxy value other than "false".
		return _useProxy;
	}

	/**
	 * Return the parameter of authorization for the proxy server.
	 * The value is independent of the proxy configuration if further validation
	 * is not set yet and is necessary to pass by parameter for each of the
	 * non connection HTTP before sending.
	 */
	protected String getProxyAuthorization() {
		// Null when the proxy is off or no user was configured.
		return _proxyAuthorization;
	}

	/**
	 * Check if the client certificate is valid.
	 *
	 * @param cert Certificate chain presented by the client.
	 */
	public void checkClientTrusted(X509Certificate[] cert, String authType) {
	}

	/**
	 * Check if the server certificate is valid.
	 *
	 * @param cert Certificate chain presented by the server.
	 */
	public void checkServerTrusted(X509Certificate[] cert, String authType) {
	}

	/**
	 * Obtain the list (list order of preference) of certification authorities
	 * accepted.
	 */
	public X509Certificate[] getAcceptedIssuers() {
		// An empty array advertises no preferred issuer.
		return new X509Certificate[0];
	}

}
