package com.quarenia.asf.websigner63.bl.sign.xml.util.fetchers;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Properties;

import com.quarenia.tbsconnection.HttpConnection;
import com.quarenia.tbsconnection.handlers.HostnameTypeHandler;
import com.quarenia.tbsconnection.handlers.VerifyHandlerCheckingTrustingCASSLConnectionAndCAClientRepositoryImpl;
import com.quarenia.tbsconnection.handlers.VerifyHandlerInterface;
import com.quarenia.tbsconnection.handlers.VerifyHandlerNeedAllChainTrustCAsImpl;
import com.quarenia.tbsconnection.handlers.VerifyHandlerNeedInmediateCATrustCAsImpl;
import com.quarenia.tbsconnection.handlers.VerifyHandlerNoNeedTrustCAsImpl;
import com.quarenia.tbsconnection.handlers.VerifyHandlerValidityImpl;
import com.quarenia.tbsconnection.sa.ClientCredentialsInfo;
import com.quarenia.tbsconnection.sa.HttpURLInfo;
import com.quarenia.tbsconnection.sa.ProxyConfigInfo;
import com.quarenia.tbsconnection.sa.ResultInfo;
import com.quarenia.tbsconnection.sa.TimeoutInfo;
import com.quarenia.tbsconnection.ssl.HostnameVerifier;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.xmlcomponent.iface.ResourceFetcherIface;

/**
 * Obtiene recursos locales (protocolo file) o remotos mediante HttpConnection.
 *
 */
public class TBSConnectionXMLResourceFetcher implements ResourceFetcherIface {
    
    /**
     * One logger shared by all instances. Level 20 traces mark steps and entry or exit, while
     * level 30 traces dump the configuration values read for each step.
     */
    private static Log log = UtilLogs.getLog(TBSConnectionXMLResourceFetcher.class);
    
    /**
     * Property keys read from the instance Properties at each fetch. Unset keys take coded
     * defaults: "-1" for both timeouts, "false" for the proxy and client flags, "true" for
     * expiration checks, "DEFAULT" for hostname checks and "NEED_ALL_CHAIN_TRUST" for the CA chain
     * check.
     */
    public static final String PROPERTY_TIMEOUT_CONNECTION_ESTABLISHED = "com.quarenia.asf.fetchers.timeouts.connectionEstablished";
    public static final String PROPERTY_TIMEOUT_PROCESS = "com.quarenia.asf.fetchers.timeouts.process";
    public static final String PROPERTY_PROXY_USE_PROXY = "com.quarenia.asf.fetchers.proxy.useProxy";
    public static final String PROPERTY_PROXY_HOST = "com.quarenia.asf.fetchers.proxy.host";
    public static final String PROPERTY_PROXY_PORT = "com.quarenia.asf.fetchers.proxy.port";
    public static final String PROPERTY_PROXY_AUTH = "com.quarenia.asf.fetchers.proxy.auth";
    public static final String PROPERTY_PROXY_DOMAIN = "com.quarenia.asf.fetchers.proxy.domain";
    public static final String PROPERTY_PROXY_USER = "com.quarenia.asf.fetchers.proxy.user";
    public static final String PROPERTY_PROXY_PASS = "com.quarenia.asf.fetchers.proxy.password";
    public static final String PROPERTY_PROXY_NONPROXYHOST = "com.quarenia.asf.fetchers.proxy.nonProxyHost";
    public static final String PROPERTY_SECURE_CAKEYSTORE_FILEPATH = "com.quarenia.asf.fetchers.secure.caKeystore.file";
    public static final String PROPERTY_SECURE_CAKEYSTORE_INTEGRITYPASS = "com.quarenia.asf.fetchers.secure.caKeystore.integrityPassword";
    public static final String PROPERTY_SECURE_CAKEYSTORE_KESTORENAME = "com.quarenia.asf.fetchers.secure.caKeystore.keystoreName";
    public static final String PROPERTY_SECURE_CAKEYSTORE_TYPE = "com.quarenia.asf.fetchers.secure.caKeystore.type";
    public static final String PROPERTY_SECURE_CAKEYSTORE_RESOURCESINDATABASE = "com.quarenia.asf.fetchers.secure.caKeystore.resourceInDatabase";
    public static final String PROPERTY_SECURE_CAKEYSTORE_PROVIDER = "com.quarenia.asf.fetchers.secure.caKeystore.provider";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_FILEPATH = "com.quarenia.asf.fetchers.secure.clientKeystore.file";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_INTEGRITYPASS = "com.quarenia.asf.fetchers.secure.clientKeystore.integrityPassword";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_KESTORENAME = "com.quarenia.asf.fetchers.secure.clientKeystore.keystoreName";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_TYPE = "com.quarenia.asf.fetchers.secure.clientKeystore.type";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_RESOURCESINDATABASE = "com.quarenia.asf.fetchers.secure.clientKeystore.resourceInDatabase";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_CERTIFICATEPASSWORD = "com.quarenia.asf.fetchers.secure.clientKeystore.certificatePassword";
    public static final String PROPERTY_SECURE_CLIENTKEYSTORE_PROVIDER = "com.quarenia.asf.fetchers.secure.clientKeystore.provider";
    public static final String PROPERTY_SECURE_USER_CREDENTIAL = "com.quarenia.asf.fetchers.secure.clientCredentials.user";
    public static final String PROPERTY_SECURE_PASS_CREDENTIAL = "com.quarenia.asf.fetchers.secure.clientCredentials.password";
    public static final String PROPERTY_SECURE_VALIDATE_SSL_CERT_EXPIRATION = "com.quarenia.asf.fetchers.secure.validateSSLCertificate.expiration";
    public static final String PROPERTY_SECURE_VALIDATE_SSL_CERT_HOSTNAME = "com.quarenia.asf.fetchers.secure.validateSSLCertificate.hostname";
    public static final String PROPERTY_SECURE_VALIDATE_SSL_CERT_CA_CHAIN = "com.quarenia.asf.fetchers.secure.validateSSLCertificate.chainCertificate";
    public static final String PROPERTY_SECURE_USE_CLIENT_AUTH = "com.quarenia.asf.fetchers.secure.useClientAuth";
    public static final String PROPERTY_SECURE_USE_CLIENT_CREDENTIALS = "com.quarenia.asf.fetchers.secure.useClientCredentials";
    
    
    /**
     * Stays null until setProperties is called. While null, getPropertyOrDefault yields each
     * default and getProperty yields null, so a fetch still runs with default settings.
     */
    private Properties properties = null;
    
    public TBSConnectionXMLResourceFetcher() {
    }

    public Properties getProperties() throws Throwable {
        return this.properties;
    }

    /**
     * Keeps the given reference rather than a snapshot. Values are looked up again on every
     * getResource call, so later edits to the same Properties object affect later fetches.
     */
    public void setProperties(Properties properties) throws Throwable {
        this.properties = properties;
    }
    
    /**
     * The default is returned both when no Properties are set and when the key is absent. A key
     * that is present with an empty value returns "", not the default. An empty value then makes a
     * Boolean false and makes a Long parse throw NumberFormatException.
     */
    private String getPropertyOrDefault(String name, String defaultValue){
        if (this.properties == null){
            return defaultValue;
        }else{
            return this.properties.getProperty(name, defaultValue);
        }
    }    
    
    /**
     * Returns null for any unset key. Callers must tolerate that: the client credentials and the
     * proxy host, domain, user and password are passed on as null, and a null proxy port fails in
     * Integer.parseInt.
     */
    private String getProperty(String name){
        if (this.properties == null){
            return null;
        }else{
            return this.properties.getProperty(name, null);
        }
    }    

    /**
     * The text is passed through HttpURLInfo setUrl/getUrl and the result is parsed as a
     * java.net.URI, so text that is not a valid URI throws URISyntaxException before any I/O. The
     * exit trace is written before the fetch runs, so it does not show that the fetch finished.
     */
    public byte[] getResource(String resourceUrl) throws Throwable {
        log.writeTrace(20, "Entrando en getResource(String)");
        HttpURLInfo httpURLInfo = new HttpURLInfo();
        httpURLInfo.setUrl(resourceUrl);
        log.writeTrace(20, "Saliendo de getResource(String)");
        return getResource(new URI(httpURLInfo.getUrl()));
    }

    /**
     * Same conversion as getResource(String). Here the exit trace follows the fetch, so it only
     * appears after the bytes have been decoded.
     */
    public String getResourceAsString(String resourceUrl) throws Throwable {
        log.writeTrace(20, "Entrando en getResourceAsString(String)");
        HttpURLInfo httpURLInfo = new HttpURLInfo();
        httpURLInfo.setUrl(resourceUrl);
        String data = getResourceAsString(new URI(httpURLInfo.getUrl()));
        log.writeTrace(20, "Saliendo de getResourceAsString(String)");
        return data;
    }

    public String getResourceAsString(URI uri) throws Throwable {
        log.writeTrace(20, "Entrando en getResourceAsString(URI)");
        // new String(byte[]) decodes with the JVM's default charset. The resulting text therefore
        // depends on the platform encoding, not on any encoding the resource itself declares.
        String data = new String(getResource(uri));
        log.writeTrace(20, "Saliendo de getResourceAsString(URI)");
        return data;
    }

    public byte[] getResource(URI uri) throws Throwable {
        log.writeTrace(20, "Obteniendo recurso: "+uri.toString());
        byte[] data = null;
        if (uri.toString().indexOf("file:///")!=-1){
            log.writeTrace(30, "Cargando recurso desde protocolo file");
            InputStream input = new FileInputStream(new File(uri));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies the stream in 80-byte chunks until read returns -1. For a 200-byte file,
            // reads return 80, 80 and 40, then -1 ends the loop, giving 200 bytes. A zero-length
            // read writes nothing, and an empty file yields a zero-length array.
            byte[] buffer = new byte[80];
            int read = 0;
            while (!(input.available()==-1 || read==-1)){
                if ((read=input.read(buffer))>0){
                    output.write(buffer, 0, read);
                }
            }
            // toByteArray is taken only after the loop ends, so data is never null on the file
            // branch. The trace reports the final byte count.
            data = output.toByteArray();
            log.writeTrace(30, "Datos obtenidos: "+data.length);
        }else{
            // A new connection and a new URL info are built on every call, so no connection state
            // or settings carry over between fetches.
            HttpConnection httpConnection = new HttpConnection();
            HttpURLInfo httpURLInfo = new HttpURLInfo();
            httpURLInfo.setUrl(uri.toString());
            httpURLInfo.setMethodType(new Integer(2));
            httpConnection.setHttpURLInfo(httpURLInfo);

            //HTTPs configuration
            if (uri.toURL().getProtocol().toUpperCase().equals("HTTPS")){
                // Reached only when the URL scheme upper-cases to HTTPS, so "https" in any case
                // qualifies. For http URLs the client-auth and credential properties are never
                // read.
                log.writeTrace(20, "Configurando conexion HTTPS");
                // new Boolean(String) is true only for "true" in any case; values such as "yes",
                // "1" or "" all give false.
                boolean clientAuth = new Boolean(getPropertyOrDefault(PROPERTY_SECURE_USE_CLIENT_AUTH, "false")).booleanValue();
                boolean clientCredentials = new Boolean(getPropertyOrDefault(PROPERTY_SECURE_USE_CLIENT_CREDENTIALS, "false")).booleanValue();
                log.writeTrace(30, "Valores de la configuracion");
                log.writeTrace(30, "\t clientAuth: "+clientAuth);
                log.writeTrace(30, "\t clientCredentials: "+clientCredentials);

                // With client auth on, the client keystore is set to null and the key password
                // comes from the certificate-password property, which may itself be null when the
                // key is unset.
                if (clientAuth){
                    log.writeTrace(20, "Configurando Elementos necesarios para autenticacion de cliente");
                    log.writeTrace(20, "No implementado");
                    log.writeTrace(20, "Saliendo de getSSLClientKeystore");
                    httpURLInfo.setKeystoreClient(null);
                    httpURLInfo.setKeyPass(getProperty(PROPERTY_SECURE_CLIENTKEYSTORE_CERTIFICATEPASSWORD));
                }

                // With credentials on, a ClientCredentialsInfo is attached even if the user or
                // password key is unset, carrying null in that field. Only the password is masked
                // in the trace; the user name is logged as is.
                if (clientCredentials){
                    log.writeTrace(20, "Configurando credenciales de usuario");
                    String user = getProperty(PROPERTY_SECURE_USER_CREDENTIAL);
                    String password = getProperty(PROPERTY_SECURE_PASS_CREDENTIAL);
                    log.writeTrace(30, "Valores de la configuracion");
                    log.writeTrace(30, "\t user: "+user);
                    log.writeTrace(30, "\t password: "+(password == null ? null : "******")); 

                    ClientCredentialsInfo clientCredentialsInfo = new ClientCredentialsInfo();
                    clientCredentialsInfo.setUser(user);
                    clientCredentialsInfo.setPassword(password);
                    log.writeTrace(20, "Saliendo de getClientCredential");
                    httpConnection.setClientCredentialsInfo(clientCredentialsInfo);
                }

                log.writeTrace(20, "Saliendo de configureHTTPS");
            }
            
            //Timeout configuration
            log.writeTrace(20, "Configurando timeouts de la conexion");
            // Timeouts apply to every remote fetch, http or https. They are parsed with new Long,
            // so a value such as "30s" throws NumberFormatException and aborts the fetch. Unset
            // keys pass -1 to TimeoutInfo.
            long timeoutConnection = new Long(getPropertyOrDefault(PROPERTY_TIMEOUT_CONNECTION_ESTABLISHED, "-1")).longValue();
            long timeoutProcess = new Long(getPropertyOrDefault(PROPERTY_TIMEOUT_PROCESS, "-1")).longValue();
            log.writeTrace(30, "Valores de la configuracion");
            log.writeTrace(30, "\t timeoutConnection: "+timeoutConnection);
            log.writeTrace(30, "\t timeoutProcess: "+timeoutProcess);
            
            TimeoutInfo timeoutInfo = new TimeoutInfo();
            timeoutInfo.setTimeoutConnectionEstablished(timeoutConnection);
            timeoutInfo.setTimeoutProcess(timeoutProcess);
            log.writeTrace(20, "Saliendo de getTimeoutConfiguration");
            httpConnection.setTimeoutInfo(timeoutInfo);

            //Proxy configuration
            log.writeTrace(20, "Configurando proxy");
            boolean useProxy = new Boolean(getPropertyOrDefault(PROPERTY_PROXY_USE_PROXY, "false")).booleanValue();
            
            // All proxy values are read and traced even when useProxy is false; in that case they
            // are only logged and never reach the connection.
            String proxyHost = getProperty(PROPERTY_PROXY_HOST);
            String proxyPort = getProperty(PROPERTY_PROXY_PORT);
            String proxyAuth = getProperty(PROPERTY_PROXY_AUTH);
            String proxyDomain = getProperty(PROPERTY_PROXY_DOMAIN);
            String proxyUser = getProperty(PROPERTY_PROXY_USER);
            String proxyPass = getProperty(PROPERTY_PROXY_PASS);
            String nonProxyHostProp = getProperty(PROPERTY_PROXY_NONPROXYHOST);            
            log.writeTrace(30, "Valores de la configuracion");
            log.writeTrace(30, "\t useProxy: "+useProxy);
            log.writeTrace(30, "\t proxyHost: "+proxyHost);
            log.writeTrace(30, "\t proxyPort: "+proxyPort);
            log.writeTrace(30, "\t proxyAuth: "+proxyAuth);
            log.writeTrace(30, "\t proxyDomain: "+proxyDomain);
            log.writeTrace(30, "\t proxyUser: "+proxyUser);
            log.writeTrace(30, "\t proxyPass: "+(proxyPass == null ? null : "******"));
            log.writeTrace(30, "\t nonProxyHostProp: "+nonProxyHostProp);            
            ProxyConfigInfo proxyConfigInfo = null;
            if (useProxy){
                log.writeTrace(20, "Con proxy");
                
                proxyConfigInfo = new ProxyConfigInfo();
                proxyConfigInfo.setProxyHost(proxyHost);
                // Parsing runs only when useProxy is true. "8080" becomes 8080, while an unset or
                // non-numeric port throws NumberFormatException before the connection is executed.
                proxyConfigInfo.setProxyPort(Integer.parseInt(proxyPort));
                // The auth name is upper-cased before comparison, so "ntlm" maps to 1 and "Basic"
                // maps to 2. Any other value, or null, leaves the auth type unset.
                if (proxyAuth != null && proxyAuth.toUpperCase().equals("NTLM")){
                    proxyConfigInfo.setAuthType(new Integer(1));
                }else if (proxyAuth != null && proxyAuth.toUpperCase().equals("BASIC")){
                    proxyConfigInfo.setAuthType(new Integer(2));
                }
                proxyConfigInfo.setDomainProxy(proxyDomain);
                proxyConfigInfo.setUserProxy(proxyUser);
                proxyConfigInfo.setPassProxy(proxyPass);
                if (nonProxyHostProp!=null){
                    // Only the whole string is trimmed before splitting on commas. For example,
                    // "a.com, b.com" yields "a.com" and " b.com", the second keeping its leading
                    // space.
                    proxyConfigInfo.setNonProxyHost(nonProxyHostProp.trim().split(","));
                }
            }else{
                log.writeTrace(20, "Sin proxy");
            }
            
            log.writeTrace(20, "Saliendo de getProxyConfiguration");
            // setProxyConfigInfo is called only when a proxy config was built, so with useProxy
            // false the connection never receives one.
            if (proxyConfigInfo!=null){
                httpConnection.setProxyConfigInfo(proxyConfigInfo);
            }
            
            //Handlers check
            log.writeTrace(20, "Configurando handlers");
            // Handlers are built for every remote fetch, not just https. The list holds the
            // validity handler (only when expiration checks are on), then the hostname handler,
            // then one CA trust handler.
            boolean validateExpiration = new Boolean(getPropertyOrDefault(
                    PROPERTY_SECURE_VALIDATE_SSL_CERT_EXPIRATION, "true")).booleanValue();
            // The hostname mode is upper-cased and trimmed, so " strict " selects STRICT. Any
            // unrecognised value falls through to DEFAULT.
            String validateHostname = getPropertyOrDefault(PROPERTY_SECURE_VALIDATE_SSL_CERT_HOSTNAME, "DEFAULT").toUpperCase().trim();
            // The CA chain mode is compared ignoring case but is not trimmed. " NO_NEED_TRUST"
            // with a leading space therefore matches no branch and gets the NEED_ALL_CHAIN_TRUST
            // handler.
            String validateSSLCACertificate = getPropertyOrDefault(
                    PROPERTY_SECURE_VALIDATE_SSL_CERT_CA_CHAIN, "NEED_ALL_CHAIN_TRUST");
            log.writeTrace(30, "Valores de la configuracion");
            log.writeTrace(30, "\t validateExpiration: "+validateExpiration);
            log.writeTrace(30, "\t validateHostname: "+validateHostname);
            log.writeTrace(30, "\t validateSSLCACertificate: "+validateSSLCACertificate);

            ArrayList handlers = new ArrayList();
            if (validateExpiration){
                handlers.add(new VerifyHandlerValidityImpl());
            }
            HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
            if (validateHostname.equalsIgnoreCase("ALLOW_ALL")){
                hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
            }else if (validateHostname.equalsIgnoreCase("DEFAULT")){
                hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT);
            }else if (validateHostname.equalsIgnoreCase("DEFAULT_AND_LOCALHOST")){
                hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT_AND_LOCALHOST);
            }else if (validateHostname.equalsIgnoreCase("STRICT")){
                hostnameHandler.setTypeHostname(HostnameVerifier.STRICT);
            }else if (validateHostname.equalsIgnoreCase("STRICT_IE6")){
                hostnameHandler.setTypeHostname(HostnameVerifier.STRICT_IE6);
            }else{
                hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT);
            }
            handlers.add(hostnameHandler);

            VerifyHandlerInterface verifyHandlerImpl = null;
            // Every mode except NO_NEED_TRUST calls getSSLCACertificates, which rebuilds the CA
            // array from the certificate store on each fetch.
            if (validateSSLCACertificate.equalsIgnoreCase("CHECK_TRUST_CA_SSL_AND_CA_CLIENT_REPOSITORY")){
                verifyHandlerImpl = new VerifyHandlerCheckingTrustingCASSLConnectionAndCAClientRepositoryImpl();
                verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
            }else if (validateSSLCACertificate.equalsIgnoreCase("NEED_ALL_CHAIN_TRUST")){
                verifyHandlerImpl = new VerifyHandlerNeedAllChainTrustCAsImpl();
                verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
            }else if (validateSSLCACertificate.equalsIgnoreCase("NEED_INMEDIATE_CA_TRUST")){
                verifyHandlerImpl = new VerifyHandlerNeedInmediateCATrustCAsImpl();
                verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
            }else if (validateSSLCACertificate.equalsIgnoreCase("NO_NEED_TRUST")){
                // The only mode whose handler receives no trusted CA list.
                verifyHandlerImpl = new VerifyHandlerNoNeedTrustCAsImpl();
            }else{
                verifyHandlerImpl = new VerifyHandlerNeedAllChainTrustCAsImpl();
                verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
            }
            handlers.add(verifyHandlerImpl);
            log.writeTrace(20, "Saliendo de getHandlers");
            httpConnection.setHandlers(handlers);
            
            log.writeTrace(20, "Ejecutando conexion");
            // On error, the exception carries only the result message; the status is written to
            // the trace alone.
            ResultInfo resultInfo = httpConnection.execute();
            if (resultInfo.isError()){
                log.writeTrace(20, "Se produjo un error al obtener el recurso: "+resultInfo.getMessage()+" Status: "+resultInfo.getStatus());
                throw new Exception(resultInfo.getMessage());
            }    
            log.writeTrace(20, "Datos del recurso obtenido.");
            // The cast expects the connection to hold the body as a byte[]; any other type raises
            // ClassCastException.
            data = (byte[])resultInfo.getData();
        }
        return data;
    }

    /**
     * Builds a fresh TimeoutInfo from the two timeout properties, using the same -1 defaults and
     * new Long parsing as the timeout step in getResource, so a non-numeric value throws
     * NumberFormatException.
     */
    private TimeoutInfo getTimeoutInfo(){
        log.writeTrace(20, "Configurando timeouts de la conexion");
        long timeoutConnection = new Long(getPropertyOrDefault(PROPERTY_TIMEOUT_CONNECTION_ESTABLISHED, "-1")).longValue();
        long timeoutProcess = new Long(getPropertyOrDefault(PROPERTY_TIMEOUT_PROCESS, "-1")).longValue();
        log.writeTrace(30, "Valores de la configuracion");
        log.writeTrace(30, "\t timeoutConnection: "+timeoutConnection);
        log.writeTrace(30, "\t timeoutProcess: "+timeoutProcess);
        
        TimeoutInfo timeoutInfo = new TimeoutInfo();
        timeoutInfo.setTimeoutConnectionEstablished(timeoutConnection);
        timeoutInfo.setTimeoutProcess(timeoutProcess);
        log.writeTrace(20, "Saliendo de getTimeoutConfiguration");        
        return timeoutInfo;
    }

    /**
     * Returns a filled ProxyConfigInfo when useProxy is true, otherwise null. The port, auth-name
     * mapping and comma split of non-proxy hosts follow the same rules as the proxy step in
     * getResource.
     */
    private ProxyConfigInfo getProxyConfigInfo(){
        log.writeTrace(20, "Configurando proxy");
        boolean useProxy = new Boolean(getPropertyOrDefault(PROPERTY_PROXY_USE_PROXY, "false")).booleanValue();
        String proxyHost = getProperty(PROPERTY_PROXY_HOST);
        String proxyPort = getProperty(PROPERTY_PROXY_PORT);
        String proxyAuth = getProperty(PROPERTY_PROXY_AUTH);
        String proxyDomain = getProperty(PROPERTY_PROXY_DOMAIN);
        String proxyUser = getProperty(PROPERTY_PROXY_USER);
        String proxyPass = getProperty(PROPERTY_PROXY_PASS);
        String nonProxyHostProp = getProperty(PROPERTY_PROXY_NONPROXYHOST);            
        log.writeTrace(30, "Valores de la configuracion");
        log.writeTrace(30, "\t useProxy: "+useProxy);
        log.writeTrace(30, "\t proxyHost: "+proxyHost);
        log.writeTrace(30, "\t proxyPort: "+proxyPort);
        log.writeTrace(30, "\t proxyAuth: "+proxyAuth);
        log.writeTrace(30, "\t proxyDomain: "+proxyDomain);
        log.writeTrace(30, "\t proxyUser: "+proxyUser);
        log.writeTrace(30, "\t proxyPass: "+(proxyPass == null ? null : "******"));
        log.writeTrace(30, "\t nonProxyHostProp: "+nonProxyHostProp);            
        ProxyConfigInfo proxyConfigInfo = null;
        if (useProxy){
            log.writeTrace(20, "Con proxy");
            
            proxyConfigInfo = new ProxyConfigInfo();
            proxyConfigInfo.setProxyHost(proxyHost);
            proxyConfigInfo.setProxyPort(Integer.parseInt(proxyPort));
            if (proxyAuth != null && proxyAuth.toUpperCase().equals("NTLM")){
                proxyConfigInfo.setAuthType(new Integer(1));
            }else if (proxyAuth != null && proxyAuth.toUpperCase().equals("BASIC")){
                proxyConfigInfo.setAuthType(new Integer(2));
            }
            proxyConfigInfo.setDomainProxy(proxyDomain);
            proxyConfigInfo.setUserProxy(proxyUser);
            proxyConfigInfo.setPassProxy(proxyPass);
            if (nonProxyHostProp!=null){
                proxyConfigInfo.setNonProxyHost(nonProxyHostProp.trim().split(","));
            }
        }else{
            log.writeTrace(20, "Sin proxy");
        }
        
        log.writeTrace(20, "Saliendo de getProxyConfiguration");
        return proxyConfigInfo;
    }

    /**
     * Applies the client-auth and client-credential settings to the given URL info and connection,
     * with the same "false" defaults and null handling as the HTTPS step in getResource.
     */
    private void configureHTTPS(HttpURLInfo httpURLInfo, HttpConnection httpConnection) throws Throwable{
        log.writeTrace(20, "Configurando conexion HTTPS");
        boolean clientAuth = new Boolean(getPropertyOrDefault(PROPERTY_SECURE_USE_CLIENT_AUTH, "false")).booleanValue();
        boolean clientCredentials = new Boolean(getPropertyOrDefault(PROPERTY_SECURE_USE_CLIENT_CREDENTIALS, "false")).booleanValue();
        log.writeTrace(30, "Valores de la configuracion");
        log.writeTrace(30, "\t clientAuth: "+clientAuth);
        log.writeTrace(30, "\t clientCredentials: "+clientCredentials);

        if (clientAuth){
            log.writeTrace(20, "Configurando Elementos necesarios para autenticacion de cliente");
            log.writeTrace(20, "No implementado");
            log.writeTrace(20, "Saliendo de getSSLClientKeystore");
            httpURLInfo.setKeystoreClient(null);
            httpURLInfo.setKeyPass(getProperty(PROPERTY_SECURE_CLIENTKEYSTORE_CERTIFICATEPASSWORD));
        }

        if (clientCredentials){
            log.writeTrace(20, "Configurando credenciales de usuario");
            String user = getProperty(PROPERTY_SECURE_USER_CREDENTIAL);
            String password = getProperty(PROPERTY_SECURE_PASS_CREDENTIAL);
            log.writeTrace(30, "Valores de la configuracion");
            log.writeTrace(30, "\t user: "+user);
            log.writeTrace(30, "\t password: "+(password == null ? null : "******")); 

            ClientCredentialsInfo clientCredentialsInfo = new ClientCredentialsInfo();
            clientCredentialsInfo.setUser(user);
            clientCredentialsInfo.setPassword(password);
            log.writeTrace(20, "Saliendo de getClientCredential");
            httpConnection.setClientCredentialsInfo(clientCredentialsInfo);
        }

        log.writeTrace(20, "Saliendo de configureHTTPS");
    }    
    
    /**
     * Asks the WebSignerCore singleton for certificate rows with the "CAS" argument, then maps
     * each row to an X509Certificate. Column 0 of a row is parsed as an int and looked up in
     * keyStoreManager. For example, rows starting "3" and "7" give a two-element array built from
     * structures 3 and 7. No rows give a zero-length array, and a non-numeric column 0 throws
     * NumberFormatException.
     */
    private static X509Certificate[] getSSLCACertificates() throws Throwable{
        log.writeTrace(20, "Configurando Elementos necesarios para las conexiones HTTPS");
            log.writeTrace(20, "No se ha proporcionado jks de ca certificates.");
            log.writeTrace(20, "Utilizamos cas del navegador.");
                    
            String[][] certificates = WebSignerCore.getInstance().getCertificates(false, new String[0], new String[0], new String[0], 
                                                                                  "CAS", false, "", "");
            
            // The array is sized from the row count, so each row fills exactly one slot, in the
            // order the rows were returned.
            X509Certificate[] cas = new X509Certificate[certificates.length];
            for (int c = 0; c < certificates.length; c++){
                StructureCertificates s = WebSignerCore.keyStoreManager.getStructure(Integer.parseInt(certificates[c][0]));
                // The cast assumes every structure holds an X509Certificate; any other certificate
                // type throws ClassCastException.
                cas[c] = (X509Certificate)s.getCertificate();
            }
            log.writeTrace(20, "Cas encontrada: "+cas.length);
            log.writeTrace(20, "Saliendo de getSSLCACertificates");
            return cas;
        
    }
    
    /**
     * Returns null in every case; the trace lines are its only effect.
     */
    private static KeyStore getSSLClientKeystore() throws Exception {
        log.writeTrace(20, "Configurando Elementos necesarios para autenticacion de cliente");
        log.writeTrace(20, "No implementado");
        log.writeTrace(20, "Saliendo de getSSLClientKeystore");
        return null;
    }    

    /**
     * Returns the client certificate password property, or null when it is unset or no Properties
     * are set.
     */
    private String getClientKeystorePassword() {
        return getProperty(PROPERTY_SECURE_CLIENTKEYSTORE_CERTIFICATEPASSWORD);
    }    
    
    /**
     * Builds a ClientCredentialsInfo from the user and password properties. It is returned even
     * when both are unset, holding null values, and only the password is masked in the trace.
     */
    private ClientCredentialsInfo getClientCredentialsInfo(){
        log.writeTrace(20, "Configurando credenciales de usuario");
        String user = getProperty(PROPERTY_SECURE_USER_CREDENTIAL);
        String password = getProperty(PROPERTY_SECURE_PASS_CREDENTIAL);
        log.writeTrace(30, "Valores de la configuracion");
        log.writeTrace(30, "\t user: "+user);
        log.writeTrace(30, "\t password: "+(password == null ? null : "******")); 
        
        ClientCredentialsInfo clientCredentialsInfo = new ClientCredentialsInfo();
        clientCredentialsInfo.setUser(user);
        clientCredentialsInfo.setPassword(password);
        log.writeTrace(20, "Saliendo de getClientCredential");
        return clientCredentialsInfo;
    }    

    /**
     * Returns two or three handlers, following the same rules as the handler step in getResource:
     * an optional validity check, then the hostname handler, then one CA trust handler. Every mode
     * other than NO_NEED_TRUST loads trusted CAs from the certificate store.
     */
    private ArrayList getHandlers() throws Throwable{
        log.writeTrace(20, "Configurando handlers");
        boolean validateExpiration = new Boolean(getPropertyOrDefault(
                PROPERTY_SECURE_VALIDATE_SSL_CERT_EXPIRATION, "true")).booleanValue();
        String validateHostname = getPropertyOrDefault(PROPERTY_SECURE_VALIDATE_SSL_CERT_HOSTNAME, "DEFAULT").toUpperCase().trim();
        String validateSSLCACertificate = getPropertyOrDefault(
                PROPERTY_SECURE_VALIDATE_SSL_CERT_CA_CHAIN, "NEED_ALL_CHAIN_TRUST");
        log.writeTrace(30, "Valores de la configuracion");
        log.writeTrace(30, "\t validateExpiration: "+validateExpiration);
        log.writeTrace(30, "\t validateHostname: "+validateHostname);
        log.writeTrace(30, "\t validateSSLCACertificate: "+validateSSLCACertificate);

        ArrayList handlers = new ArrayList();
        if (validateExpiration){
            handlers.add(new VerifyHandlerValidityImpl());
        }
        HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
        if (validateHostname.equalsIgnoreCase("ALLOW_ALL")){
            hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
        }else if (validateHostname.equalsIgnoreCase("DEFAULT")){
            hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT);
        }else if (validateHostname.equalsIgnoreCase("DEFAULT_AND_LOCALHOST")){
            hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT_AND_LOCALHOST);
        }else if (validateHostname.equalsIgnoreCase("STRICT")){
            hostnameHandler.setTypeHostname(HostnameVerifier.STRICT);
        }else if (validateHostname.equalsIgnoreCase("STRICT_IE6")){
            hostnameHandler.setTypeHostname(HostnameVerifier.STRICT_IE6);
        }else{
            hostnameHandler.setTypeHostname(HostnameVerifier.DEFAULT);
        }
        handlers.add(hostnameHandler);

        VerifyHandlerInterface verifyHandlerImpl = null;
        if (validateSSLCACertificate.equalsIgnoreCase("CHECK_TRUST_CA_SSL_AND_CA_CLIENT_REPOSITORY")){
            verifyHandlerImpl = new VerifyHandlerCheckingTrustingCASSLConnectionAndCAClientRepositoryImpl();
            verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
        }else if (validateSSLCACertificate.equalsIgnoreCase("NEED_ALL_CHAIN_TRUST")){
            verifyHandlerImpl = new VerifyHandlerNeedAllChainTrustCAsImpl();
            verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
        }else if (validateSSLCACertificate.equalsIgnoreCase("NEED_INMEDIATE_CA_TRUST")){
            verifyHandlerImpl = new VerifyHandlerNeedInmediateCATrustCAsImpl();
            verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
        }else if (validateSSLCACertificate.equalsIgnoreCase("NO_NEED_TRUST")){
            verifyHandlerImpl = new VerifyHandlerNoNeedTrustCAsImpl();
        }else{
            verifyHandlerImpl = new VerifyHandlerNeedAllChainTrustCAsImpl();
            verifyHandlerImpl.setTrustCAs(getSSLCACertificates());
        }
        handlers.add(verifyHandlerImpl);
        log.writeTrace(20, "Saliendo de getHandlers");
        return handlers;
    }
}
