/*
 * Central static holder for the policy manager. It reads one properties resource from the
 * classpath once and caches it, then lazily builds six key stores (access, PKCS12, cipher,
 * decipher, trust and OCSP) from key names in that configuration, each through the shared utility
 * class's inicializaKeyStore. A second path goes through the data-access layer:
 * setPolicyManagerDAL creates the PolicyManagerDAL from the application properties, and the lookup
 * methods query it with probe objects, returning null until it exists. Key-store getters check for
 * null without locking, and their init methods recheck under a lock, leaving the field null on
 * failure so the next call tries again. It also holds property-key constants, X.509 field names
 * and an IP-pattern check.
 */
package com.quarenia.asf.policymanager.util;

import com.quarenia.asf.policymanager.dal.PolicyManagerDAL;
import com.quarenia.asf.policymanager.dal.PolicyManagerDALFactory;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfo;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AlgorithmInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

import jfactory.jbean.PropApplication;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Clase con metodos auxiliares para determinadas utilidades
 */
public class Util
{
  public final static String WEBSERVICES_SEG="com.quarenia.asf.policymanager.wservices";
  public final static String DEFAULT_LOG_CLASS_NAME="jfactory.util.DummieLog";

  /**
   * Classpath resource path, resolved from the root because of the leading slash;
   * getPolicyManagerProperties loads it once into policyManagerProperties.
   */
  public final static String PROPERTY_FILE="/propertyFiles/PolicyManager.properties";

  /**
  * Campo Subject en un nombre X500
  **/
  public final static String SUBJECT_FIELD="Subject";

  /**
  * Campo Extension para un campo de validación de uso de
  * la clave del certificado.
  **/
  public final static String EXTENSION_FIELD="Extension";

  /**
  * Constante para denominar el campo de validación
  * SUBJECT ALTERNATIVE NAME
  **/
  public final static String SUBJECT_ALT_NAME_OID="2.5.29.17";
  /**
   * These identifiers sit under the X.509 extension arc 2.5.29. KEY_USAGE_OID and
   * EXTENDED_KEY_USAGE_OID name the key usage and extended key usage extensions, and this one is a
   * second subject alternative name identifier, distinct from SUBJECT_ALT_NAME_OID. The KEY_USAGES
   * names below follow the bit order of the standard KeyUsage bit string, so index 0 is
   * digitalSignature and index 8 is decipherOnly.
   */
  public final static String OLD_SUBJECT_ALT_NAME_OID="2.5.29.7";
  public final static String KEY_USAGE_OID="2.5.29.15";
  public final static String EXTENDED_KEY_USAGE_OID="2.5.29.37";

  //Campo Key Usage. Nombres de los diferentes usos.
  public final static String[] KEY_USAGES=
  {
    "digitalSignature",
    "nonRepudiation",
    "keyEncipherment",
    "dataEncipherment",
    "keyAgreement",
    "keyCertSign",
    "cRLSign",
    "encipherOnly",
    "decipherOnly"
  };

  /**
   * Codes 1 to 3 for OCSP, HTTP and LDAP. The next group reuses the same numbers, so FULL_NAME,
   * NIF and EMAIL equal OCSP, HTTP and LDAP numerically, and a code only has meaning together with
   * its group.
   */
  public final static int OCSP=1;
  public final static int HTTP=2;
  public final static int LDAP=3;
  /**
   * Each int code below has a matching string name beside it (FULL_NAME with SFULL_NAME
   * "FullName", NIF with SNIF, EMAIL with SEMAIL), giving a numeric and a textual form for the
   * same choice.
   */
  public final static int FULL_NAME=1;
  public final static String SFULL_NAME="FullName";
  public final static int NIF=2;
  public final static String SNIF="NIF";
  public final static int EMAIL=3;
  public final static String SEMAIL="Email";

  /**
   * Property keys for the OCSP settings; each key's text is identical to its constant name.
   */
  public final static String OCSP_RESPONDER_ID_TYPE="OCSP_RESPONDER_ID_TYPE";
  public final static String OCSP_RESPONDER_ID="OCSP_RESPONDER_ID";
  public final static String OCSP_PERSONALIZE_RN="OCSP_PERSONALIZE_RN";
  public final static String OCSP_PERSONALIZE_RN_FIELD="OCSP_PERSONALIZE_RN_FIELD";
  public final static String OCSP_PERSONALIZE_RN_VALUE="OCSP_PERSONALIZE_RN_VALUE";
  public final static String OCSP_SIGN_REQUESTS="OCSP_SIGN_REQUESTS";
  public final static String OCSP_SIGNATURE_CERTIFICATE="OCSP_SIGNATURE_CERTIFICATE";
  public final static String OCSP_SIGNATURE_ALGORITHM="OCSP_SIGNATURE_ALGORITHM";
  public final static String OCSP_VERIFY_OCSP_SERVER_CERT="OCSP_VERIFY_OCSP_SERVER_CERT";
  public final static String OCSP_VERIFY_NONCE="OCSP_VERIFY_NONCE";

  //
  //  Propiedades relacionadas con la base de datos a la que accede el PolicyManager
  //
  public final static String DATABASE_POOL_TIMEOUT="DATABASE_POOL_TIMEOUT";
  /**
   * Only the property names of the pool and timeout settings are held here, not their values; each
   * string equals the constant's own name.
   */
  public final static String DATABASE_WAIT_TIMEOUT="DATABASE_WAIT_TIMEOUT";
  public final static String DATABASE_USAGE_TIMEOUT="DATABASE_USAGE_TIMEOUT";
  public final static String DATABASE_MAX_POOL_SIZE="DATABASE_MAX_POOL_SIZE";
  public final static String DATABASE_DRIVER="DATABASE_DRIVER";

  /**
   * Credential and database-type keys; only the name of the property carrying the password is held
   * in this class, never the value.
   */
  public final static String DATABASE_LOGIN="DATABASE_LOGIN";
  public final static String DATABASE_PASSWORD="DATABASE_PASSWORD";
  public final static String DATABASE_TYPE="DATABASE_TYPE";
  
  /**
   * Key of the switch that selects server data sources, held as a property name like the others.
   */
  public final static String DATABASE_USE_SERVER_DATASOURCES="DATABASE_USE_SERVER_DATASOURCES";

  //
  //  Propiedades relacionadas con el DAO de la base de datos
  //
  public final static String DAO_NAME="DAO_NAME";
  /**
   * Keys for selecting the DAO: its name, implementing class and extra properties.
   */
  public final static String DAO_CLASS_NAME="DAO_CLASS_NAME";
  public final static String DAO_PROPERTIES="DAO_PROPERTIES";

  /**
   * Three-character delimiter "$$$" used as the separator between restriction values.
   */
  public final static String RESTRICTION_SEPARATOR="$$$";

  /**
   * Cipher key store cache. Because it is public it can be assigned directly, bypassing
   * setCIPHERKeyStore, and any non-null value stops getCIPHERKeyStore from loading it.
   */
  public static KeyStore cipherKeyStore;

  /**
   * Names of the configuration properties that give the cipher store's type and provider; the
   * store name itself comes from cipherKeyStoreProp.
   */
  private final static String cipherKeyStoreTypeProp="com.quarenia.asf.policymanager.cipherkeystoreType";
  private final static String cipherKeyStoreProviderProp="com.quarenia.asf.policymanager.cipherkeystoreProvider";
  public static Configuration propiedadesEncryptionServer;

  /**
   * Returns the access-control key store, loading it on first use through initAccessKeyStore; if
   * that load fails the result is null and the next call tries again.
   */
  public static KeyStore getAccessKeyStore()
  {
    // Unlocked fast path; initAccessKeyStore rechecks under a lock so concurrent first callers
    // load the store only once.
    if(accessKeyStore==null)
      initAccessKeyStore();
    return accessKeyStore;
  }

  /**
   * Replaces the access store without taking the init lock. A non-null store set here means
   * initAccessKeyStore never runs, and null forces a reload on the next get.
   */
  public static void setAccessKeyStore(KeyStore keyStore)
  {
    accessKeyStore=keyStore;
  }

  private final static String cipherKeyStoreProp="com.quarenia.asf.policymanager.cipherkeystore";

  private final static String decipherKeyStoreTypeProp="com.quarenia.asf.policymanager.decipherkeystoreType";
  private final static String decipherKeyStoreProviderProp="com.quarenia.asf.policymanager.decipherkeystoreProvider";
  private final static String decipherKeyStoreProp="com.quarenia.asf.policymanager.decipherkeystore";

  /**
   * Decipher key store cache, filled by initDECIPHERKeyStore from the decipher* properties or set
   * directly.
   */
  public static KeyStore decipherKeyStore;

  private final static String pkcs12KeyStoreTypeProp="com.quarenia.asf.policymanager.pkcs12keystoreType";
  private final static String pkcs12KeyStoreProviderProp="com.quarenia.asf.policymanager.pkcs12keystoreProvider";
  public static Configuration propiedadesSignatureServer;

    private final static String pkcs12KeyStoreProp="com.quarenia.asf.policymanager.pkcs12keystore";

  /**
   * PKCS12 key store cache, built from the pkcs12* properties on the first getPKCS12KeyStore call.
   */
  public static KeyStore pkcs12KeyStore;


  private final static String cacertsTrustStoreTypeProp="com.quarenia.asf.policymanager.cacertsTrustStoreType";
  private final static String cacertsTrustStoreProviderProp="com.quarenia.asf.policymanager.cacertsTrustStoreProvider";

  /**
   * Public key of the trust store name property, read by initTrustKeyStore together with the
   * private type and provider keys above.
   */
  public final static String CACERTS_TRUST_STORE="com.quarenia.asf.policymanager.cacertsTrustStore";

  /**
   * Trust store cache; its loader shares one lock, keyStoreLock, with the OCSP and access store
   * loaders.
   */
  public static KeyStore trustKeyStore;

  /**
   * Lazy getter with the same contract as getAccessKeyStore: null when loading fails, retried on
   * the following call.
   */
  public static KeyStore getPKCS12KeyStore()
  {
    if(pkcs12KeyStore==null)
      initPKCS12KeyStore();

    return pkcs12KeyStore;
  }

  /**
   * Direct replacement without locking; setting null makes the next getPKCS12KeyStore load from
   * configuration again.
   */
  public static void setPKCS12KeyStore(KeyStore keyStore)
  {
    pkcs12KeyStore=keyStore;
  }

  /**
  * Retorna el Keystore de cifrado
  */
  public static KeyStore getCIPHERKeyStore()
  {
    // Returns null if initCIPHERKeyStore could not build the store, so callers must handle that
    // case.
    if(cipherKeyStore==null)
      initCIPHERKeyStore();
    return cipherKeyStore;
  }

  /**
  * Establece el valor para el almacén de cifrado
  */
  public static void setCIPHERKeyStore(KeyStore cipherKeyStore)
  {
    // Qualified with the class name because the parameter shadows the static field.
    Util.cipherKeyStore=cipherKeyStore;
  }

  /**
   * Same lazy pattern as getCIPHERKeyStore, with its own lock in initDECIPHERKeyStore.
   */
  public static KeyStore getDECIPHERKeyStore()
  {
    if(decipherKeyStore==null)
      initDECIPHERKeyStore();
    return decipherKeyStore;
  }

  public static void setDECIPHERKeyStore(KeyStore decipherKeyStore)
  {
    Util.decipherKeyStore=decipherKeyStore;
  }

  /**
   * Loads the trust store on first use; returns null if reading configuration or loading fails.
   */
  public static KeyStore getTrustKeyStore()
  {
    if(trustKeyStore==null)
      initTrustKeyStore();
    return trustKeyStore;
  }

  public static void setTrustKeyStore(KeyStore trustKeyStore)
  {
    Util.trustKeyStore=trustKeyStore;
  }

  /** Inicializa el keystore PKCS12.
  * Carga del keystore.
  */
  private static final void initPKCS12KeyStore()
  {
    // Builds the PKCS12 store from configuration. The store name, the resources-in-database flag
    // (default false), an optional base path, the type and the provider are copied into a
    // ParamsKeyStoreInfo and handed to the shared loader.
    log.writeTrace(20,"Util","initPKCS12KeyStore","Entrando en initPKCS12KeyStore");
    // This lock belongs to the PKCS12 store alone, so loading it does not wait on the cipher,
    // decipher or shared key-store locks.
    synchronized(com.quarenia.asf.util.Util.pkcs12keyStoreLock) {
      // Second null check inside the lock: a thread that waited while another loaded the store
      // leaves without reloading.
      if(pkcs12KeyStore==null) {
        String sKeyStore=null;
        String sFilePath=null;
        boolean resourcesInDatabase=false;
        try
        {
          // getPolicyManagerProperties loads the configuration on first use; if it throws, the
          // outer catch handles the failure.
          Configuration propiedades=getPolicyManagerProperties();
          sKeyStore=propiedades.getString(pkcs12KeyStoreProp);
          resourcesInDatabase=propiedades.getBoolean(resourcesInDatabaseProp,false);
          // The base path is optional: any failure reading it leaves sFilePath null, while the
          // other properties are still required.
          try
          {
          	sFilePath=propiedades.getString(pathFilesProp);
          }
          catch(Exception ekyst)
          {
          	sFilePath = null;
          }

          // Unlike the path, a failure here or in reading the store name goes to the outer catch,
          // which logs it and leaves pkcs12KeyStore null.
          String sTipo=propiedades.getString(pkcs12KeyStoreTypeProp);
          String sProvider=propiedades.getString(pkcs12KeyStoreProviderProp);
        	com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
        	paramsKeyStoreInfo.setKeyStoreName(sKeyStore);
          paramsKeyStoreInfo.setFilePath(sFilePath);
        	paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
        	paramsKeyStoreInfo.setKsType(sTipo);
        	paramsKeyStoreInfo.setProvider(sProvider);

          // The field is assigned only when the loader returns normally, so an exception leaves it
          // null. The exit trace below is written only on success.
          pkcs12KeyStore=com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);
          log.writeTrace(20,"Util","initPKCS12KeyStore","Saliendo de initPKCS12KeyStore");

        }
        catch(Exception e)
        {
          // Logged at level 10 with the full stack trace; no exception reaches the caller, which
          // then sees a null store.
          log.writeTrace(10,"Util",new String("initPKCS12KeyStore"),"Error mientras se cargaba el accessKeyStore: "+JFactoryException.getStackTrace(e));
        }
      }
    }
  }

  /** Inicializa el almacén de confianza (cacerts)
  * Carga del keystore.
  */
  private final static void initTrustKeyStore()
  {
    // Same steps as initPKCS12KeyStore, reading the store name from CACERTS_TRUST_STORE and the
    // cacerts type and provider keys.
    log.writeTrace(20,"Util","inicializaKeyStore","Entrando en inicializaKeyStore (EncryptionServer)...");
    // keyStoreLock is shared with the OCSP and access loaders, so these three stores never load
    // concurrently.
    synchronized(com.quarenia.asf.util.Util.keyStoreLock) {
      if (trustKeyStore ==null){
        try
        {
          Configuration propiedades=getPolicyManagerProperties();
          String storeName=propiedades.getString(CACERTS_TRUST_STORE);
          boolean resourcesInDatabase=propiedades.getBoolean(resourcesInDatabaseProp,false);
          String sFilePath=null;
          try
          {
          	sFilePath=propiedades.getString(pathFilesProp);
          }
          catch(Exception ekyst)
          {
          	sFilePath = null;
          }

          String storeType=propiedades.getString(cacertsTrustStoreTypeProp);
          String storeProvider=propiedades.getString(cacertsTrustStoreProviderProp);

          com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
          paramsKeyStoreInfo.setKeyStoreName(storeName);
          paramsKeyStoreInfo.setFilePath(sFilePath);
          paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
          paramsKeyStoreInfo.setKsType(storeType);
          paramsKeyStoreInfo.setProvider(storeProvider);

          // Replaces the null field only on success; on error the catch below logs, and the next
          // getTrustKeyStore call retries.
          trustKeyStore=com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);
        }
        catch(Exception e)
        {
          log.writeTrace(10,"Util",new String("inicializaKeyStore"),"Error al construir el KeyStore: "+JFactoryException.getStackTrace(e));
        }
      }
    }
  }

  ////OCSP
  public final static String OCSP_STORE="com.quarenia.asf.policymanager.ocspKeystore";
  /**
   * Public keys of the OCSP store's name, type and provider properties, read by initOcspKeyStore.
   */
  public final static String OCSP_STORE_TYPE="com.quarenia.asf.policymanager.ocspKeystoreType";
  public final static String OCSP_STORE_PROVIDER="com.quarenia.asf.policymanager.ocspKeystoreProvider";

  /**
   * Private, unlike the other store caches, so it is reached only through getOcspKeyStore and
   * setOcspKeyStore.
   */
  private static KeyStore ocspKeyStore;

  /**
  * Devuelve el keystore de OCSP.
  */
  public static KeyStore getOcspKeyStore()
  {
    // Loads on first call; a failed load leaves null, which is retried on the next call.
    if (ocspKeyStore==null)
      initOcspKeyStore();
    return ocspKeyStore;
  }

  /**
  * Establece el valor para el almacén de claves OCSP
  */
  public static void setOcspKeyStore(KeyStore ocspKeyStore)
  {
    Util.ocspKeyStore=ocspKeyStore;
  }

  /** Inicializa el keystore para OCSP
  * Carga del keystore.
  */
  private final static void initOcspKeyStore()
  {
    // Same sequence as the other store loaders, using OCSP_STORE, OCSP_STORE_TYPE and
    // OCSP_STORE_PROVIDER. Unlike them, it also traces when the store is already present and
    // writes the exit trace whether or not loading succeeded.
    log.writeTrace(20,"Util","inicializaOcspKeyStore","Entrando en inicializaOcspKeyStore");
    synchronized(com.quarenia.asf.util.Util.keyStoreLock)
    {
      // Rechecked under the lock; if another thread loaded the store meanwhile, only a level-30
      // trace is written.
      if (ocspKeyStore==null)
      {

          try
          {
            Configuration propiedadesValidaX509=getPolicyManagerProperties();
            String storeName=propiedadesValidaX509.getString(OCSP_STORE);
            boolean resourcesInDatabase=propiedadesValidaX509.getBoolean(resourcesInDatabaseProp,false);
            String sFilePath=null;
            try
            {
            	sFilePath=propiedadesValidaX509.getString(pathFilesProp);
            }
            catch(Exception ekyst)
            {
            	sFilePath = null;
            }

            String storeType=propiedadesValidaX509.getString(OCSP_STORE_TYPE);
            String storeProvider=propiedadesValidaX509.getString(OCSP_STORE_PROVIDER);

            com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
            paramsKeyStoreInfo.setKeyStoreName(storeName);
            paramsKeyStoreInfo.setFilePath(sFilePath);
            paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
            paramsKeyStoreInfo.setKsType(storeType);
            paramsKeyStoreInfo.setProvider(storeProvider);

            ocspKeyStore=com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);
          }
          catch(Exception ec)
          {
            log.writeTrace(10,"Util",new String("inicializaOcspKeyStore"),"Error al construir el KeyStore de Ocsp: "+JFactoryException.getStackTrace(ec));
          }
      }
      else
      {
          log.writeTrace(30,"Util",new String("inicializaOcspKeyStore"),"El keyStore no es nulo");
      }
    }
    log.writeTrace(20,"Util","inicializaOcspKeyStore","Saliendo de inicializaOcspKeyStore");
  }

    public static Configuration propiedadesValidaX509;

    /**
    * Nombre del fichero de propiedades antiguo del ValidaX509
    **/

    public final static String OLD_PROPERTY_FILE_X509="/propertyFiles/ValidaX509.properties";
    /**Almacén de control de acceso*/
    private static KeyStore accessKeyStore;
    /**
     * Name of the access store, kept in this field after initAccessKeyStore reads it from
     * accessKeyStoreProp.
     */
    private static String accessKeyStoreName;
    private static final String accessKeyStoreProp="com.quarenia.asf.policymanager.accessKeystore";
    private static final String accessKeyStoreTypeProp="com.quarenia.asf.policymanager.accessKeystoreType";
    private static final String accessKeyStoreProviderProp="com.quarenia.asf.policymanager.accessKeystoreProvider";
    /**
     * Optional base path shared by every store loader; each reads it in its own try, so a missing
     * or unreadable value becomes null.
     */
    private static final String pathFilesProp="com.quarenia.asf.policymanager.pathFiles";
    /**
     * Boolean flag read by every loader with a default of false and passed on through
     * ParamsKeyStoreInfo.
     */
    private static final String resourcesInDatabaseProp="com.quarenia.asf.policymanager.resourcesInDatabase";


    /**
     * Property keys for the mail settings used to report access-chain errors; only the names are
     * defined here.
     */
    public final static String ACCESS_CHAIN_ERROR_NOTIFICATION_ADDRESS="com.quarenia.asf.policymanager.access.notification_address";
    public final static String ACCESS_CHAIN_ERROR_SOURCE_ADDRESS="com.quarenia.asf.policymanager.access.source_address";
    public final static String ACCESS_CHAIN_ERROR_NOTIFICATION_SMTP_HOST="com.quarenia.asf.policymanager.access.smtp_host";
    public final static String ACCESS_CHAIN_ERROR_SOURCE_USER="com.quarenia.asf.policymanager.access.source_user";
    public final static String ACCESS_CHAIN_ERROR_SOURCE_PASSWORD="com.quarenia.asf.policymanager.access.source_password";
    
    /**
     * Matching mail-setting keys for the sub-CA update notices.
     */
    public final static String SUB_CAS_DNIE_UPDATE_NOTIFICATION_ADDRESS="com.quarenia.asf.policymanager.SubCAsDNIeUpdate.notification_address";
    public final static String SUB_CAS_DNIE_UPDATE_SOURCE_ADDRESS="com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_address";
    public final static String SUB_CAS_DNIE_UPDATE_NOTIFICATION_SMTP_HOST="com.quarenia.asf.policymanager.SubCAsDNIeUpdate.smtp_host";
    public final static String SUB_CAS_DNIE_UPDATE_NOTIFICATION_SOURCE_USER="com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_user";
    public final static String SUB_CAS_DNIE_UPDATE_NOTIFICATION_SOURCE_PASSWORD="com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_password";


    /**
     * Propiedad que determina el proveedor utilizado para criptografía
     */
    private final static String providerProp="com.quarenia.asf.policymanager.provider";
    /**
     * Información sobre los proveedores.
     */
    private static ProviderInfoSet providers=null;

    /**
     * Loads the provider set once from the property named by providerProp, through the shared
     * loadProviders helper. On failure it logs at level 10 and returns null; because providers
     * stays null, the next call tries again.
     */
    public static ProviderInfoSet getProviders()
    {
    	log.writeTrace(20,"Util","getProviders","Entrando en getProviders()");
    	// Not synchronized: two first callers may both load the providers, and the last assignment
    	// wins.
    	if(providers==null)
        {
    		try
            {
            	providers=com.quarenia.asf.util.Util.loadProviders(getPolicyManagerProperties(),providerProp);
            }
            catch(Exception e)
            {
            	log.writeTrace(10,"Util","getProviders","No pudieron obtenerse los proveedores del PolicyManager.");
            }
        }
    	log.writeTrace(20,"Util","getProviders","Saliendo de getProviders()");
        return providers;
    }
  
    /**
     * Keys naming the signature server access and URL properties and the invoking application.
     */
    public final static String SIGNATURESERVER_ACCESS_PROP="com.quarenia.asf.policymanager.signatureserver.access";
    public final static String SIGNATURESERVER_URL_PROP="com.quarenia.asf.policymanager.signatureserver.url";
    public final static String INVOKING_APP="com.quarenia.asf.policymanager.invokingapp";
    
    //Indica si las respuestas de recuperación de parámetros deben estar firmadas
    public final static String PM_SIGN_RESPONSES="com.quarenia.asf.policymanager.signresponses";
    //alias del certificado del keystore de PM que se usará para firmar las respuestas.
    public final static String PM_RESPONSE_SIGNER_CERT_ALIAS="com.quarenia.asf.policymanager.responsesignercertalias";
    
    /**
     * Key of the flag for auditing web-service calls.
     */
    public final static String PM_AUDIT_WEBSERVICES="com.quarenia.asf.policymanager.auditwebservices";
    
  /**
  * Contiene las propiedades del PolicyManager.
  */
  public static Configuration policyManagerProperties;
  
  /**
   * Builds the access store. Unlike the other loaders it reads through getPropertyAsString and
   * getPropertyAsBool, which fetch the same cached configuration.
   */
  private static final void initAccessKeyStore()
  {
    log.writeTrace(20,"Util","inicializaAccessKeyStore","Entrando en inicializaAccessKeyStore() del PolicyManager");
    synchronized(com.quarenia.asf.util.Util.keyStoreLock)
    {
      if (accessKeyStore==null)
      {
        try
        {
          // Assigns the field the value getPolicyManagerProperties returns, which is that same
          // cached object once it has been loaded.
          policyManagerProperties=getPolicyManagerProperties();
          // Read through getPropertyAsString, which passes null as the default value.
          accessKeyStoreName=getPropertyAsString(accessKeyStoreProp) ;
          boolean resourcesInDatabase=getPropertyAsBool(resourcesInDatabaseProp, false);
          String sFilePath=null;
          try
          {
          	sFilePath=getPropertyAsString(pathFilesProp);
          }
          catch(Exception ekyst)
          {
          	sFilePath = null;
          }
          String storeType=getPropertyAsString(accessKeyStoreTypeProp);
          String storeProvider=getPropertyAsString(accessKeyStoreProviderProp);
          com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
          paramsKeyStoreInfo.setKeyStoreName(accessKeyStoreName);
          paramsKeyStoreInfo.setFilePath(sFilePath);
          paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
          paramsKeyStoreInfo.setKsType(storeType);
          paramsKeyStoreInfo.setProvider(storeProvider);

          accessKeyStore= com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);
        }
        catch (Exception e)
        {
          // Failure is traced at level 20 without a stack trace, unlike the other loaders, and
          // accessKeyStore stays null for a retry.
          log.writeTrace(20,"Util",new String("inicializaKeyStore"),"No se encontró el almacén de control de acceso.");
        }
      }
    }
    log.writeTrace(20,"Util","inicializaAccessKeyStore","Saliendo de inicializaAccessKeyStore() del PolicyManager");
  }

  /**
   * Synchronized on the class so the properties resource is read once and later calls return the
   * cached object. If loading throws, the field stays null and the exception goes to the caller,
   * so the next call reads the resource again.
   */
  public final static synchronized Configuration getPolicyManagerProperties() throws Exception
  {
    log.writeTrace(30,"Util","inicializaAccessKeyStore","Entrando en getPolicyManagerProperties()");
    if (policyManagerProperties ==null)
    {
      Configuration propiedades =new Configuration();
      // The stream comes from the class loader of Configuration, with the absolute path
      // PROPERTY_FILE.
      InputStream inputStreamJF=propiedades.getClass().getResourceAsStream(PROPERTY_FILE);
      propiedades.load(inputStreamJF);
      // Cached only after load completes, so a partly loaded Configuration is never published.
      policyManagerProperties =propiedades;
    }
    log.writeTrace(30,"Util","inicializaAccessKeyStore","Saliendo de getPolicyManagerProperties()");
    return policyManagerProperties;
  }

  /**
   * Each getter below goes through getPolicyManagerProperties, so whichever runs first also loads
   * the file, and each throws whatever that load or the Configuration lookup throws.
   */
  public final static int getPropertyAsInt(String property) throws Exception
  {
    return getPolicyManagerProperties().getInt(property);
  }

  public final static boolean getPropertyAsBool(String property) throws Exception
  {
    return getPolicyManagerProperties().getBoolean(property);
  }

  public final static boolean getPropertyAsBool(String property,boolean defaultValue) throws Exception
  {
    return getPolicyManagerProperties().getBoolean(property,defaultValue);
  }

  /**
   * Delegates with a null default value.
   */
  public final static String getPropertyAsString(String property) throws Exception
  {
    return getPropertyAsString(property,null);
  }

  public final static String getPropertyAsString(String property,String defaultValue) throws Exception
  {
    return getPolicyManagerProperties().getString(property,defaultValue);
  }




  /**
   * Fixed-key getters for the access-chain checks and the sub-CA update settings; none of them
   * supplies a default.
   */
  public final static boolean getAccessVerifyRevocation() throws Exception
  {
    return getPolicyManagerProperties().getBoolean("com.quarenia.asf.policymanager.access.verifyRevocation");
  }

  public final static int getAccessCheckBeforeExpiredCert() throws Exception
  {
    return getPolicyManagerProperties().getInt("com.quarenia.asf.policymanager.access.checkBeforeExpiredCert");
  }

  public final static long getAccessCheckChainsFrecuency() throws Exception
  {
    return getPolicyManagerProperties().getLong("com.quarenia.asf.policymanager.access.checkChainsFrecuency");
  }

  public final static boolean getSubCAsDNIeUpdateActivated() throws Exception
  {
    return getPolicyManagerProperties().getBoolean("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.Activate");
  }

  public final static String getSubCAsDNIeUpdateURL() throws Exception
  {
    return getPolicyManagerProperties().getString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.URL");
  }

  public final static long getSubCAsDNIeUpdateChainsFrecuency() throws Exception
  {
    return getPolicyManagerProperties().getLong("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.checkFrecuency");
  }

  /**
   * Checks a dotted address pattern in which each part is "*" or an integer from 0 to 255. The
   * number of parts is not checked, so "10.*" passes and an empty string, having no parts, returns
   * true. Null makes StringTokenizer throw, and the catch turns that into false.
   */
  public static boolean isValidIP(String IP)
  {
    log.writeTrace(30,"PolicyManager","isValidIP","Entrando en isValidIP(IP)");
    try
    {
      // StringTokenizer skips empty parts, so "1..2" yields the tokens 1 and 2 and is accepted.
      StringTokenizer tokenIP = new StringTokenizer(IP,".");
      int dim=tokenIP.countTokens();
      for(int i=0;i<dim;i++)
      {
        String value=tokenIP.nextToken();
        // A "*" part is a wildcard and is not parsed.
        if(!value.equals("*"))
        {
          // A non-numeric part such as "a" throws NumberFormatException, which the catch below
          // treats as an invalid address.
          int valor=Integer.parseInt(value);
          // For example, "192.168.*.300" passes 192, 168 and the wildcard, then 300 exceeds 255
          // and the method returns false; "-1" is parsed and rejected here too.
          if(valor<0 || valor>255)
          {
            log.writeTrace(30,"PolicyManager","isValidIP","IP incorrecta");
            log.writeTrace(30,"PolicyManager","isValidIP","Saliendo de isValidIP(IP)");
            return false;
          }
        }
      }
    }
    catch(Exception e)
    {
      log.writeTrace(30,"PolicyManager","isValidIP","IP incorrecta");
      log.writeTrace(30,"PolicyManager","isValidIP","Saliendo de isValidIP(IP)");
      return false;
    }
    log.writeTrace(30,"PolicyManager","isValidIP","IP correcta");
    log.writeTrace(30,"PolicyManager","isValidIP","Saliendo de isValidIP(IP)");
    return true;
  }


 /** Log sobre el que se escriben los trazos */
  private static Log log=com.quarenia.asf.util.Util.getLog();

  /**
   * Created on the first getField call and kept for later ones.
   */
  private static com.quarenia.asf.util.patterns.Extractor extractor;

  /**
   * Delegates to the shared Extractor, passing cert, tipo, campo and SAN unchanged and returning
   * its result array as is.
   */
  public static String[] getField(final X509Certificate cert,final String tipo,final String campo,final String SAN) 
  {
  	// Lazy and unlocked: concurrent first calls may each create an Extractor, and any of them
  	// serves the request.
  	if (extractor==null)
    {
      extractor=new com.quarenia.asf.util.patterns.Extractor();
    }
    return extractor.getField(cert,tipo,campo,SAN);

  }

    /**
     * Stays null until setPolicyManagerDAL succeeds; every data getter below returns null while it
     * is null.
     */
    private static PolicyManagerDAL policyManagerDAL=null;

  /**
   * Application properties loaded once by setPolicyManagerDAL and reused on later calls.
   */
  private static Configuration applicationProperties=null;

  /**
   * Must run before the data getters, which return null while no DAL exists. It catches every
   * Throwable, including errors, logs it at level 10 and leaves any earlier DAL in place.
   */
  public static void setPolicyManagerDAL()
  {
    log.writeTrace(20,"Util","setPolicyManagerDAL()","Entrando en setPolicyManagerDAL()");
    try
    {
      if(applicationProperties==null)
        applicationProperties=PropApplication.getPropiedades();
      log.writeTrace(20,"Util","setPolicyManagerDAL","Obtenidas las propApplication y su log.");
      // Each successful call builds a new DAL from the factory, replacing the previous one.
      policyManagerDAL=PolicyManagerDALFactory.createPolicyManagerDAL(applicationProperties);
    }
    catch(Throwable e)
    {
      log.writeTrace(10,"Util","setPolicyManagerDAL()","Excepcion definiendo el policyManagerDAL: "+JFactoryException.getStackTrace(e));
    }
    log.writeTrace(20,"Util","setPolicyManagerDAL()","Saliendo de setPolicyManagerDAL()");
   }

  /**
   * Queries certificate types with a probe whose status is true, passing null as the second
   * argument.
   */
  public static CertTypeInfoSet getCertTypes()
  {
    log.writeTrace(20,"Util","getCertTypes()","Entrando en getCertTypes()");
    if(policyManagerDAL==null)
      return null;
    CertTypeInfo certTypeInfo=new CertTypeInfo();
    certTypeInfo.setStatus(true);
    return policyManagerDAL.getCertTypes(certTypeInfo, null);
  }

  /**
   * Same query as getCertTypes, but the probe's status is false instead of true.
   */
  public static CertTypeInfoSet getHiddenCertTypes()
  {
    log.writeTrace(20,"Util","getCertTypes()","Entrando en getCertTypes()");
    if(policyManagerDAL==null)
      return null;
    CertTypeInfo certTypeInfo=new CertTypeInfo();
    certTypeInfo.setStatus(false);
    return policyManagerDAL.getCertTypes(certTypeInfo, null);
  }

  /**
   * Passes an empty AlgorithmInfo probe and null, so no filter is set here.
   */
  public static AlgorithmInfoSet getAlgorithms()
  {
    log.writeTrace(20,"Util","getAlgorithms()","Entrando en getAlgorithms()");
    if(policyManagerDAL==null)
      return null;
      return policyManagerDAL.getAlgorithms(new AlgorithmInfo(), null);
  }

  public static LdapInfoSet getLdaps()
  {
    log.writeTrace(20,"Util","getLdaps()","Entrando en getLdaps()");
    if(policyManagerDAL==null)
      return null;
      // Together with getCertificateAliases, the only lookup here that passes an ORDER BY fragment
      // as the second argument, ordering by LDAP_ID.
      return policyManagerDAL.getLdaps(new LdapInfo(), " ORDER BY LDAP_ID");
  }

  /**
   * Empty probe and null second argument, like getAlgorithms.
   */
  public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethods()
  {
    log.writeTrace(20,"Util","getCertTypeRevocationCheckMethods()","Entrando en getCertTypeRevocationCheckMethods()");
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getCertTypeRevocationCheckMethods(new CertTypeRevocationCheckMethodInfo(), null);
  }

  public static ApplicationInfoSet getApplications()
  {
    log.writeTrace(20,"Util","getApplications()","Entrando en getApplications()");
    if(policyManagerDAL==null)
      return null;

    ApplicationInfo applicationInfo=new ApplicationInfo();
    // Only applications with status true are requested.
    applicationInfo.setStatus(true);
    return policyManagerDAL.getApplications(applicationInfo, null);
  }

  public static CertificateAliasInfoSet getCertificateAliases()
  {
    log.writeTrace(20,"Util","getCertificateAliases()","Entrando en getCertificateAliases()");
    if(policyManagerDAL==null)
      return null;
   // Ordered by CERTIFICATE_ALIAS_ID through the second argument.
   return policyManagerDAL.getCertificateAliases(new CertificateAliasInfo(), " ORDER BY CERTIFICATE_ALIAS_ID");
  }

  public static AccessRestrictionInfoSet getAccessRestrictionInfoSet()
  {
    log.writeTrace(20,"Util","getAccessRestrictionInfoSet()","Entrando en getAccessRestrictionInfoSet()");
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getAccessRestrictionInfoSet(new AccessRestrictionInfo(), null);
  }

  /**
   * Single-object lookups with no probe; they return null when no DAL exists.
   */
  public static TsaServerInfo getTsaServer()
  {
    log.writeTrace(20,"Util","getTsaServer()","Entrando en getTsaServer()");
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getTsaServer();
  }
  public static DssProxyInfo getDssProxy()
  {
    log.writeTrace(20,"Util","getTsaServer()","Entrando en getTsaServer()");
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getDssProxy();
  }

  public static OcspResponderInfo getOcspResponder()
  {
    log.writeTrace(20,"Util","getOcspResponder()","Entrando en getOcspResponder()");
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getOCSPResponder();
  }

  /**
   * Builds the cipher store like initPKCS12KeyStore but from the cipher* keys; failures are logged
   * with the stack trace and leave cipherKeyStore null.
   */
  private final static void initCIPHERKeyStore()
  {
      log.writeTrace(20,"Util","initCIPHERKeyStore","Entering initCIPHERKeyStore...");
      // A lock of its own, separate from the decipher and PKCS12 locks.
      synchronized(com.quarenia.asf.util.Util.cipherkeyStoreLock) {
        if(cipherKeyStore==null) {
          String sKeyStore=null;
          String sFilePath=null;
          boolean resourcesInDatabase=false;
          try
          {
            Configuration propiedades=getPolicyManagerProperties();
            sKeyStore=propiedades.getString(cipherKeyStoreProp);
            resourcesInDatabase=propiedades.getBoolean(resourcesInDatabaseProp,false);
            try
            {
            	sFilePath=propiedades.getString(pathFilesProp);
            }
            catch(Exception ekyst)
            {
            	sFilePath = null;
            }

            String sTipo=propiedades.getString(cipherKeyStoreTypeProp);
            String sProvider=propiedades.getString(cipherKeyStoreProviderProp);
          	com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
          	paramsKeyStoreInfo.setKeyStoreName(sKeyStore);
          	paramsKeyStoreInfo.setFilePath(sFilePath);
          	paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
          	paramsKeyStoreInfo.setKsType(sTipo);
          	paramsKeyStoreInfo.setProvider(sProvider);

            cipherKeyStore=com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);
          }
          catch (Exception e) {
            log.writeTrace(10,"Util",new String("initCIPHERKeyStore"),"Error while loading KeyStore: "+ JFactoryException.getStackTrace(e));
          }
        }
      }
  }

  /**
   * Mirror of initCIPHERKeyStore over the decipher* keys and decipherkeyStoreLock.
   */
  private final static void initDECIPHERKeyStore()
  {
      log.writeTrace(20,"Util","initDECIPHERKeyStore","Entering initDECIPHERKeyStore...");
      synchronized(com.quarenia.asf.util.Util.decipherkeyStoreLock) {
        if(decipherKeyStore==null) {
          String sKeyStore=null;
          String sFilePath=null;
          boolean resourcesInDatabase=false;
        	try
          {
            Configuration propiedades=getPolicyManagerProperties();
            sKeyStore=propiedades.getString(decipherKeyStoreProp);
            resourcesInDatabase=propiedades.getBoolean(resourcesInDatabaseProp,false);
            try
            {
            	sFilePath=propiedades.getString(pathFilesProp);
            }
            catch(Exception ekyst)
            {
            	sFilePath = null;
            }

            String sTipo=propiedades.getString(decipherKeyStoreTypeProp);
            String sProvider=propiedades.getString(decipherKeyStoreProviderProp);
          	com.quarenia.asf.util.sa.ParamsKeyStoreInfo paramsKeyStoreInfo = new com.quarenia.asf.util.sa.ParamsKeyStoreInfo();
          	paramsKeyStoreInfo.setKeyStoreName(sKeyStore);
          	paramsKeyStoreInfo.setFilePath(sFilePath);
          	paramsKeyStoreInfo.setResourcesInDatabase(resourcesInDatabase);
          	paramsKeyStoreInfo.setKsType(sTipo);
          	paramsKeyStoreInfo.setProvider(sProvider);

            decipherKeyStore=com.quarenia.asf.util.Util.inicializaKeyStore(paramsKeyStoreInfo);

          }
          catch (Exception e) {
            log.writeTrace(10,"Util",new String("initDECIPHERKeyStore"),"Error while loading KeyStore: "+ JFactoryException.getStackTrace(e));
          }
        }
      }
  }

  /**
   * Like the other DAL getters but without a trace line; it uses an empty probe and a null second
   * argument.
   */
  public static TsaInfoSet getTsas()
  {
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getTsas(new TsaInfo(),null);
  }

  /**
   * Same shape as getTsas, for the TSA access methods.
   */
  public static TsaAccessMethodInfoSet getTsaAccessMethods()
  {
    if(policyManagerDAL==null)
      return null;
    return policyManagerDAL.getTsaAccessMethods(new TsaAccessMethodInfo(),null);
  }
}
