/*
 * Loads the validator's configuration file once and gives typed access to its keys. It also routes
 * policy and non-repudiation lookups either to service objects created in-process or to the static
 * security-agent calls. The static initializer reads the access-mode keys and sets policyManager
 * and nonRepudiationService; most lookup methods test these fields first and use the agent
 * otherwise. Other helpers build OCSP responder descriptors from revocation method data, edit
 * Generalized time strings, convert strings to GeneralName values and fill beans through
 * reflection. getCodeObject checks revocation methods against a separately loaded License class
 * before returning.
 */
package com.quarenia.asf.x509validator.util;

import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentNR;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;
import com.quarenia.asf.util.sec.CipherClassLoader;
import com.quarenia.asf.x509validator.sa.CertificateExtensions;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponderID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;

import sun.security.x509.IPAddressName;

/**
 * Contiene métodos utilizados en varias clases de X509Validator
 */
public class Util {
	
	//constantes para identificar las distintas formas del GeneralName
	public static final String RFC822_NAME 				= "rfc822Name";
	/**
	 * These strings are the type names getGeneralName accepts, but that method compares against
	 * its own literals, so changing a constant here does not change what it accepts.
	 */
	public static final String DNSNAME 					= "dNSName";	
	public static final String DIRECTORY_NAME 			= "directoryName";
	public static final String UNIFORM_RESOURCE_IDENTIFIER = "uniformResourceIdentifier";
	public static final String IPADDRESS 				= "iPAddress";
	public static final String REGISTERED_I_D 			= "registeredID";
	
	//Constante utilizada como prioridad por defecto para cualquier banco de certificados revocados
	public static final Integer DEFAULT_PRIORITY		= new Integer("50");
	
	//tipos de Id s soportados para el Responder ID
	public static final String DN = "DN";
	/**
	 * construyeResponder compares OCSP_RESPONDER_ID_TYPE with DN and KEY. Any other value leaves
	 * the responder without an identifier.
	 */
	public static final String KEY = "KEY";
	
	/* constante para el algoritmo de firma por defecto para el Responder */
	public static final String DEFAULT_SIGNATURE_ALGORITHM   = "sha1WithRSAEncryption";
	
	/* clase para invocar los servicios de PolicyManager */
	private static PolicyManager policyManager;
	
	/* clase para invocar los servicios de No repudio */
	private static Object nonRepudiationService;
	
	/* nombre de la aplicación que se utiliza para filtrar la información
		de algunos métodos del Policy Manager, como las CAs, responders ... */
	private static String invokingApp;
	
	/**
	 * Constantes utilizadas para obtener propiedades del fichero de configuración
	 * **/
	public final static String PROPERTY_FILE = "/propertyFiles/X509Validator.properties";
	/**
	 * Read only when PROPERTY_FILE is not found as a classpath resource.
	 */
	public final static String OLD_PROPERTY_FILE = "/propertyFiles/ValidaX509.properties";

	/**
	 * Key read by getPathFiles, with no default value.
	 */
	public final static String RESOURCES_PATH = "com.quarenia.asf.x509validator.pathFiles";	

	/**
	 * The static initializer treats only the exact, case-sensitive value "LOCAL" as in-process.
	 * Any other value, or a missing key, leaves policyManager null, so every lookup goes through
	 * SecurityAgentPM.
	 */
	public final static String POLICYMANAGER_ACCESS_PROP = "com.quarenia.asf.x509validator.policymanager.access";
	public final static String POLICYMANAGER_URL_PROP = "com.quarenia.asf.x509validator.policymanager.url";
	
	public final static String SIGNATURESERVER_ACCESS_PROP = "com.quarenia.asf.x509validator.signatureserver.access";
	public final static String SIGNATURESERVER_URL_PROP = "com.quarenia.asf.x509validator.signatureserver.url";
	
	/**
	 * Read once by the static initializer into invokingApp. Every PolicyManager and
	 * non-repudiation call passes that value to filter its results.
	 */
	public final static String INVOKING_APP	= "com.quarenia.asf.x509validator.invokingapp";
	/**
	 * Same rule as the PolicyManager key: only "LOCAL" creates an in-process
	 * NonRepudiationService.
	 */
	public final static String NONREPUDIATION_ACCESS_PROP = "com.quarenia.asf.x509validator.nonrepudiation.access";
	public final static String NONREPUDIATION_URL_PROP = "com.quarenia.asf.x509validator.nonrepudiation.url";
	
	public final static String RESPONDER_NAME				 = "com.quarenia.asf.x509validator.asfResponderName"; 
	public final static String OCSP_RESP_VALIDITY_MARGIN    = "com.quarenia.asf.x509validator.ocspRespValidityMargin";

	public final static String CHAIN_ERROR_NOTIFICATION_ADDRESS = "com.quarenia.asf.x509validator.chainErrorNotificationAddress";
	public final static String CHAIN_ERROR_SOURCE_ADDRESS   = "com.quarenia.asf.x509validator.chainErrorSourceAddress";
	public final static String CHAIN_ERROR_SOURCE_USER      = "com.quarenia.asf.x509validator.chainErrorSource_user";
	public final static String CHAIN_ERROR_SOURCE_PASSWORD  = "com.quarenia.asf.x509validator.chainErrorSource_password";
	public final static String CHECK_CHAINS_FRECUENCE_MILIS = "com.quarenia.asf.x509validator.CheckChainsFrecuenceMilis";
	public final static String CHECK_BEFORE_EXPIRED_CERT 	= "com.quarenia.asf.x509validator.checkBeforeExpiredCert";
	public final static String CHAIN_ERROR_NOTIFICATION_SMTP_HOST = "com.quarenia.asf.x509validator.chainErrorNotificationSmtpHost";

	/**
	 * getResourcesInDatabase reads this key with false as its default.
	 */
	public final static String RESOURCES_IN_DATABASE = "com.quarenia.asf.x509validator.resourcesInDatabase";
	
	/**
	 * Key passed to the shared loadProviders helper together with the validator properties.
	 */
	private static final String providerProperty = "com.quarenia.asf.x509validator.provider";	
	
	//***** Constantes para auditar el acceso a la API de WebService
	/** Propiedades del log */	
	public static Configuration propiedadesLog; 
	
	/** Propiedades de configuración del X509Validator */
	public static Configuration propiedadesValidaX509;
	
	public final static String WEBSERVICES_SEG 	= "com.quarenia.asf.X509validator.wservices";
	public final static String XV_SIGN_RESPONSES = "com.quarenia.asf.x509validator.signresponses";
	public final static String XV_RESPONSE_SIGNER_CERT_ALIAS = "com.quarenia.asf.x509validator.responsesignercertalias";
	public final static String XV_AUDIT_WEBSERVICES = "com.quarenia.asf.x509validator.auditwebservices";
	
	/** Proveedores de seguridad del X509Validator */
	private static ProviderInfoSet providers = null;

	/**
	 * Constructor por defecto.
	 */
	public Util() {
		super();
	}
	
	/**
	 * 
	 * Devuelve el conjunto de proveedores de seguridad configurados.
	 */
	public static ProviderInfoSet getProviders() {
		// A failure is only logged and leaves providers null. Since the null test runs on every
		// call, the next call tries loadProviders again.
		if (providers == null) {
			try {
				providers = com.quarenia.asf.util.Util.loadProviders(getPropiedadesValidaX509(), providerProperty);
			}
			catch (Exception e) {
				logger.writeTrace(10, "Util", "getProviders", "Could not get x509 validator providers.");
			}
		}
		return providers;
	}	
	
	/**
	 * <code>getPropiedadesValidaX509</code> cargará el objeto estatico de Propiedades de
	 * de validaX509.<br>
	 */
	public final static synchronized Configuration getPropiedadesValidaX509 ()
		throws IOException {
		// The synchronized null test means the file is read once successfully. If loading throws,
		// the field stays null and the next caller retries.
		if(propiedadesValidaX509==null){
			Configuration propiedades = new Configuration();
			InputStream in=null;		
			in = propiedades.getClass().getResourceAsStream(PROPERTY_FILE);
			if (in==null){
				//Como el fichero por defecto puede encontrarse con su nombre previo ...
				in = propiedades.getClass().getResourceAsStream(OLD_PROPERTY_FILE);			
			}
			// The field is assigned only after load returns, so a failed load never leaves a
			// partly filled Configuration cached.
			propiedades.load(in);
			propiedadesValidaX509 = propiedades;
		}
		return propiedadesValidaX509;
	}

	/**
	 * Each typed accessor delegates to the cached Configuration. Each can throw the IOException of
	 * the first load if the properties were not loaded yet.
	 */
	public final static int getPropertyAsInt (String s_name)
		throws IOException {
		return getPropiedadesValidaX509().getInt(s_name);
	}

	public final static boolean getPropertyAsBool (String s_name)
		throws IOException {
		return getPropiedadesValidaX509().getBoolean(s_name); 
	}

	public final static boolean getPropertyAsBool (String s_name, boolean defecto)
		throws IOException {
		return getPropiedadesValidaX509().getBoolean(s_name, defecto); 
	}
	
	/**
	 * Delegates with a null default, so a missing key returns null instead of failing.
	 */
	public final static String getPropertyAsString(String s_name)
		throws IOException {
		return getPropertyAsString(s_name, null);
	}
	
	public final static String getPropertyAsString(String s_name, String defecto)
		throws IOException {
		return getPropiedadesValidaX509().getString(s_name, defecto);
	}
	
	public final static String getPathFiles()
			throws IOException {
			return getPropiedadesValidaX509().getString(RESOURCES_PATH);
	}
	
	public final static boolean getResourcesInDatabase()
		throws IOException {
		return getPropiedadesValidaX509().getBoolean(RESOURCES_IN_DATABASE, false);
	}
	
	/**
	 * The four LDAP settings use literal keys, not the constants above, and have no defaults.
	 */
	public static final String getLDAPInitCtx() throws IOException {
		return getPropiedadesValidaX509().getString("com.quarenia.asf.x509validator.ldap.ldapInitCtx");
	}
	
	public static final String getLDAPService() throws IOException {
		return getPropiedadesValidaX509().getString("com.quarenia.asf.x509validator.ldap.ldapService");
	}

	public static final String getAliasPolicy() throws IOException {
		return getPropiedadesValidaX509().getString("com.quarenia.asf.x509validator.ldap.aliasPolicy");
	}
	
	public static final String getReferralPolicy() throws IOException {
		return getPropiedadesValidaX509().getString("com.quarenia.asf.x509validator.ldap.referralPolicy");
	}
	
	
	/**
	 * Only spaces are encoded. With returnDelims set to true, each space comes back as its own
	 * token, so "a b c" becomes "a%20b%20c" and all other characters are copied unchanged.
	 */
	public static String encodeURL(String s1){
		String salida="";
		StringTokenizer st = new StringTokenizer(s1," ",true);
		while(st.hasMoreTokens()){
		String t = st.nextToken();
			if(t.equals(" ")){
				salida+="%20";
			}
			else
				salida+=t;
		}
		return salida;
	}

	/**
	 * Reverses encodeURL for "%20" only; any other percent escape is left as it is. The test
	 * i+2<length keeps charAt(i+2) in range, so "a%20b" gives "a b" while a trailing "%2" is
	 * copied unchanged.
	 */
	public static String DecodeURL(String s1){
		String salida="";
		for(int i=0;i<s1.length();i++){
			if(s1.charAt(i)=='%' && i+2<s1.length()){
				if((s1.charAt(i+1)=='2') && (s1.charAt(i+2)=='0')){
					salida+=" ";
					// Adding 2 here plus the loop's own increment skips the "20" that was just
					// consumed.
					i=i+2;
				}
				else{
					salida+=s1.charAt(i);
				}
			}
			else{
				salida+=s1.charAt(i);
			}
		}
		return salida;
	}

	/**
	 * Finds the timeout of the first revocation method of the issuer whose method id and priority
	 * both match. It returns null for the default priority, when the lookup fails (that method
	 * returns null on error) or when no entry matches.
	 */
	public static Long getTimeOut(String s_issuer, int revCheckMethodId, int priority){
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getTimeOut"),
				"Entrando en getTimeOut.");

		// With DEFAULT_PRIORITY (50) no lookup is made at all, so methods at the default priority
		// never have a timeout.
		if(priority==DEFAULT_PRIORITY.intValue()){
		// Con la prioridad por defecto no se buscan timeouts
			return null;
		}

		CertTypeRevocationCheckMethodInfoSet crcmis = getCertTypeRevocationCheckMethods(s_issuer);
		logger.writeTrace(30, Util.class.getSimpleName(),
				new String("getTimeOut"),
				"Tras getCertTypeRevocationCheckMethods para el emisor " + s_issuer);

		if (crcmis == null)
			return null;
		ArrayList arrayListCrcmi = crcmis.getArrayList();	
		for (int i=0; i<arrayListCrcmi.size();i++) {

			CertTypeRevocationCheckMethodInfo ncrcmi = (CertTypeRevocationCheckMethodInfo)arrayListCrcmi.get(i);
			if(ncrcmi.getRevCheckMethodId() == revCheckMethodId &&
					priority == ncrcmi.getPriority()){
				logger.writeTrace(20, Util.class.getSimpleName(),
						new String("getTimeOut"),
						"Saliendo de getTimeOut.");
				// The first match in list order wins, so duplicate entries with the same id and
				// priority resolve to the earliest one.
				return new Long(ncrcmi.getTimeout());
			}
		}
		
		logger.writeTrace(10, Util.class.getSimpleName(),
				new String("getTimeOut"),
				"No existe el método de revocación " + revCheckMethodId + 
				" para la entidad emisora en BD " + s_issuer);
		return null;
	}
	
	/**
	 * Returns the boxed CRL cache timeout of the issuer's certificate type. It returns null when
	 * that type is not found or when getCertTypeInfo fails, because that method turns errors into
	 * null.
	 */
	public static Long getCRLTimeOut(String s_issuer){
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getCRLTimeOut"),
				"Entrando en getCRLTimeOut.");
		
		CertTypeInfo cti = getCertTypeInfo(s_issuer);
		if (cti != null) {
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCRLTimeOut"),
					"Saliendo de getCRLTimeOut.");
			return cti.getCrlCacheTimeoutObject();	
		}
		logger.writeTrace(10, Util.class.getSimpleName(),
				new String("getCRLTimeOut"),
				"No existe el tipo de certificado " + s_issuer);
		return null;
	}


	// las siguientes invocaciones pasan el nombre de la aplicación invocante para filtrar la información
	public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethods(String issuer){
		try{
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeRevocationCheckMethods"),
					"Entrando en getCertTypeRevocationCheckMethods.");
			
			
			// Local mode calls the in-process PolicyManager; otherwise the static SecurityAgentPM
			// call is used. Any exception on either path is logged and becomes null, so callers
			// check for null instead of catching.
			if (policyManager!=null){
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("getCertTypeRevocationCheckMethods"),
						"En invocacion local");
				logger.writeTrace(20, Util.class.getSimpleName(),
						new String("getCertTypeRevocationCheckMethods"),
						"Saliendo de getCertTypeRevocationCheckMethods.");
				return policyManager.getCertTypeRevocationCheckMethodsS(issuer, invokingApp);
			}
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("getCertTypeRevocationCheckMethods"),
					"En invocacion remota!!");
			CertTypeRevocationCheckMethodInfoSet crcmis = SecurityAgentPM.getCertTypeRevocationCheckMethodsS(issuer, invokingApp);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeRevocationCheckMethods"),
					"Saliendo de getCertTypeRevocationCheckMethods.");
			return crcmis;
		}
		catch(Exception e){
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("getCertTypeRevocationCheckMethods"),
					"Error en getCertTypeRevocationCheckMethods: " + JFactoryException.getStackTrace(e));
			return null;
		}		
	}
	
	public static CertTypeInfo getCertTypeInfo(String s_issuer){
		try{
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Entrando en getCertTypeInfo.");
			CertTypeInfo cti=null;
			
			// Same local/remote dispatch as the revocation-method lookup, keyed by issuer name.
			// Errors are logged and turned into null.
			if(policyManager!=null){
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("getCertTypeInfo"),
						"En invocacion local!!");
				cti = policyManager.getCertTypeS(s_issuer, invokingApp);
				logger.writeTrace(20, Util.class.getSimpleName(),
						new String("getCertTypeInfo"),
						"Saliendo de getCertTypeInfo.");
				return cti;
			}
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"En invocacion remota!!");
			cti = SecurityAgentPM.getCertTypeS(s_issuer, invokingApp);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Saliendo de getCertTypeInfo.");
			return cti;
		}
		catch(Exception e){
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Error en getCertTypeInfo: " + JFactoryException.getStackTrace(e));
			return null;
		}		
	}
	/**
	 * <code>getCertTypeInfo</code> Obtiene el CertTypeInfo que corresponde al
	 * <code>issuerKeyHash</code> en la base de datos. Este identifica la
	 * Autoridad de Certificación.
	 * 
	 * @param issuerKeyHash
	 * @return código de respuesta <code>CertTypeInfo</code>.
	 */
	public static CertTypeInfo getCertTypeInfo(byte[] issuerKeyHash) {
		try{
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Entrando en getCertTypeInfo.");
			CertTypeInfo cti=null;
			// The hash lookup is filtered by the same invoking application as every other
			// PolicyManager call.
			String s_name = Util.invokingApp;
			
			
			if(policyManager!=null){
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("getCertTypeInfo"),
						"En invocacion local!!");
				cti = policyManager.getCertTypeByIssuerKeyHashS(issuerKeyHash, s_name);
				logger.writeTrace(20, Util.class.getSimpleName(),
						new String("getCertTypeInfo"),
						"Saliendo de getCertTypeInfo.");
				return cti;
			}
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"En invocacion remota!!");
			cti = SecurityAgentPM.getCertTypeByIssuerKeyHashS(issuerKeyHash, s_name);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Saliendo de getCertTypeInfo.");
			return cti;
		} catch (Exception e) {
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("getCertTypeInfo"),
					"Error en getCertTypeInfo: " + JFactoryException.getStackTrace(e));
			return null;
		}
	}

	/**
	 * Remote-only helper. It looks up by id and number when the name is empty, the id is non-empty
	 * and the number is non-zero; otherwise it looks up by name if the name is non-empty. If
	 * neither holds it returns null without calling the agent. Exceptions propagate.
	 */
	private static LdapInfo fetchLdapInfo(String ldapName, String ldapId, int ldapNumber) throws Exception{
		LdapInfo ldi = null;
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getLDAPRemote"),
				"Entrando en getLDAPRemote.");
		if ((ldapName==null || ldapName.equals("")) && ldapId!=null && !ldapId.equals("") && ldapNumber!=0)
			ldi = SecurityAgentPM.getLDAPS(ldapId, new Integer(ldapNumber),invokingApp);
		else if(ldapName!=null && !ldapName.equals(""))
			ldi = SecurityAgentPM.getLDAPS(ldapName,invokingApp);
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getLDAPRemote"),
				"Saliendo de getLDAPRemote.");
		return ldi;		
	}
	
	/**
	 * Unlike the certificate-type lookups, the LDAP lookups let exceptions reach the caller. The
	 * remote path passes a null name so fetchLdapInfo picks the id-and-number form.
	 */
	public static LdapInfo getLDAP(String ldapId, int ldapNumber) throws Exception{
		LdapInfo ldi = null;
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getLDAP"),
				"Entrando en getLDAP.");
	
		if (policyManager!=null){
			ldi = policyManager.getLDAPS(ldapId, ldapNumber, invokingApp);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getLDAP"),
					"Saliendo de getLDAP.");
			return ldi;
		}
		else
			return fetchLdapInfo(null, ldapId, ldapNumber);
	}
	
	/**
	 * The remote path passes a null id and 0, so fetchLdapInfo picks the lookup by name.
	 */
	public static LdapInfo getLDAP(String ldapName) throws Exception{
		LdapInfo ldi = null;
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getLDAP"),
				"Entrando en getLDAP.");
	
		if (policyManager!=null){
			ldi = policyManager.getLDAPS(ldapName, invokingApp);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getLDAP"),
					"Saliendo de getLDAP.");
			return ldi;
		}
		else
			return fetchLdapInfo(ldapName, null, 0);		
	}	
	
	/**
	 * Both paths pass invokingApp, and exceptions from either reach the caller.
	 */
	public static LdapInfoSet getLDAPs() throws Exception{
		LdapInfoSet ldis = null;
		if (policyManager!=null)
			ldis = policyManager.getLDAPsS(invokingApp);
		else{
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("getLDAPs"),
					"En invocacion remota");
			ldis = SecurityAgentPM.getLDAPsS(invokingApp);
		}
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getLDAP"),
				"Saliendo de getLDAP.");

		return ldis;
	}
		
	/**
	 * Returns the list of OCSP revocation check methods. Any exception thrown by the lookup or
	 * while reading its list is logged and returns null.
	 */
	public static ArrayList getOCSPResponders(){
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getOCSPResponders"),
				"Entrando en getOCSPResponders.");
		try{
			CertTypeRevocationCheckMethodInfoSet crcmi = null;
			if (policyManager!=null)
				crcmi = policyManager.getOCSPRevocationCheckMethodsS(invokingApp);
			else{
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("getOCSPResponders"),
						"En invocacion remota");
				crcmi = SecurityAgentPM.getOCSPRevocationCheckMethodsS(invokingApp);
			}
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getOCSPResponders"),
					"Saliendo de getOCSPResponders.");
			return crcmi.getArrayList();				
		}
		catch(Exception e){
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("getOCSPResponders"),
					"Error en setCARevCheckMethod: " + JFactoryException.getStackTrace(e));				
			return null;
		}
	}

	/**
	 * On any failure the exception is logged and cas stays null, so callers get null, not an empty
	 * list.
	 */
	public static ArrayList getValidCAs() {
		ArrayList cas = null;
		try {
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getValidCAs"),
					"Entrando en getValidCAs.");
			if (policyManager!=null){
				logger.writeTrace(30, "CertificateChainsVerifier", new String("run"),
						"En invocacion local");
				cas = policyManager.getValidCAsS(invokingApp).getArrayList();
			}
			else{
				logger.writeTrace(30, "CertificateChainsVerifier", new String("run"),
						"En invocacion remota");
				cas = SecurityAgentPM.getValidCAsS(invokingApp).getArrayList();
			}			
		}
		catch (Exception e) {
			logger.writeTrace(10, "CertificateChainsVerifier", new String("run"),
					"Error en la invocación al PolicyManager: " + JFactoryException.getStackTrace(e));
		}

		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getValidCAs"),
				"Saliendo de getValidCAs.");

		return cas;
	}
	
	/**
	 * Hidden CAs can only be read through the in-process PolicyManager. In remote mode the method
	 * returns null without calling anything.
	 */
	public static ArrayList getHiddenCAs() {
		ArrayList hiddenCAs = null;
		try {
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getHiddenCAs"),
					"Entrando en getValidCAs.");

			if (policyManager!=null){
				logger.writeTrace(30, "getHiddenCAs", new String("run"),
						"En invocacion local");
				hiddenCAs = policyManager.getHiddenCAsS(invokingApp).getArrayList();
			}
			else{
				logger.writeTrace(30, "getHiddenCAs", new String("run"),
						"En invocacion remota, no se pueden consultar CAs ocultas");
			}			
		}
		catch (Exception e) {
			logger.writeTrace(10, "getHiddenCAs", new String("run"),
					"Error en la invocación al PolicyManager: " + JFactoryException.getStackTrace(e));
		}

		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getValidCAs"),
				"Saliendo de getValidCAs.");

		return hiddenCAs;
	}

	/**
	 * Registers a server response with the non-repudiation module. A null info returns an error
	 * result coded XV_RSR_ERI without calling the module. The local path forwards responseId, but
	 * the remote SecurityAgentNR call receives only info and invokingApp. Exceptions become an
	 * error result coded XV_RSR_EXC.
	 */
	public static ServerResponseInfoSet registerServerResponse(ServerResponseInfoSet info, Long responseId){
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("registerServerResponse"),
				"Entrando en registerServerResponse.");

		ServerResponseInfoSet srisr = new ServerResponseInfoSet();
		ResultInfo ri = new ResultInfo(false, "", "");
		srisr.setResultInfo(ri);

		if (info==null){
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("registerServerResponse"),
					"Error en la invocación!");
			ServerResponseInfoSet srisi = new ServerResponseInfoSet();
			// On the error paths the first ResultInfo argument is true, while the default result
			// built above uses false.
			ri = new ResultInfo(true,"XV_RSR_ERI", "Error en la invocación");
			srisi.setResultInfo(ri);
			return srisi;
		}
		try{
			if(nonRepudiationService!=null)
			{
				// The cast holds because the static initializer stores only a
				// NonRepudiationService in this field, and null otherwise.
				return ((NonRepudiationService)nonRepudiationService).registerResponseS(info, responseId, invokingApp);
			}
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("setCARevCheckMethod"),
					"en invocacion remota!!");
			srisr = SecurityAgentNR.registerResponseS(info, invokingApp);
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("registerServerResponse"),
					"Saliendo de registerServerResponse.");
			return srisr;
		}
		catch(Exception e){
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("registerServerResponse"),
					"Error registrando la respuesta del servidor en Modulo No repudio: " + JFactoryException.getStackTrace(e));
			ServerResponseInfoSet srisi = new ServerResponseInfoSet();
			ri = new ResultInfo(true,"XV_RSR_EXC", "Error registrando la firma: " + JFactoryException.getStackTrace(e));
			srisi.setResultInfo(ri);
			return srisi;
		}
	}
	
	/**
	 ** Obtiene los métodos de revocación del emisor que son de tipo LDAP, HTTP,
	 ** DATABASE, DAO o CDP.
	 ** @param issuer emisor del que se buscan los métodos de revocación.
	 ** @return conjunto con los métodos encontrados, o null si se produce un error.
	 **/
	public static CertTypeRevocationCheckMethodInfoSet getCACDPs(String issuer) { 
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("getCACDPs"),
				"Entrando en getCACDPs.");
		// Using the legend in printInfoRes (2=HTTP, 3=LDAP, 4=DATABASE, 5=CDP, 7=DAO), the filter
		// below keeps ids 2, 3, 4, 5 and 7 and drops OCSP (1) and AIA (6). If this lookup returns
		// null, the getArrayList call throws and the catch returns null.
		CertTypeRevocationCheckMethodInfoSet crcmis = getCertTypeRevocationCheckMethods(issuer);		

		try{
			ArrayList lista  = null;
			ArrayList arraylist = crcmis.getArrayList();
			lista = new ArrayList();
			for(int i=0; i<arraylist.size();i++)
			{
				CertTypeRevocationCheckMethodInfo ctrcmi = ((CertTypeRevocationCheckMethodInfo)arraylist.get(i));
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("getCACDPs"),
						"Encontrado método " + ctrcmi.getRevCheckMethodId() +
						" con URL " + ctrcmi.getUri() + " y id: " + ctrcmi.getCertTypeRevCheckMetId());
				if((ctrcmi.getRevCheckMethodId()==3) ||
						(ctrcmi.getRevCheckMethodId()==4) ||
						(ctrcmi.getRevCheckMethodId()==7) ||
						(ctrcmi.getRevCheckMethodId()==2) ||
						(ctrcmi.getRevCheckMethodId()==5))
				{
					logger.writeTrace(30, Util.class.getSimpleName(),
							new String("getCACDPs"),
							"Añadimos método " + ctrcmi.getRevCheckMethodId());
					lista.add(ctrcmi);
				}
	
			}
			logger.writeTrace(30, Util.class.getSimpleName(),
					new String("getCACDPs"),
					"Encontrados " + lista.size() + " métodos de revocación (LDAP, HTTP, DATABASE o DAO).");
			logger.writeTrace(20, Util.class.getSimpleName(),
					new String("getCACDPs"),
					"Saliendo de getCACDPs.");
			// The set wraps a new list, which may be empty when the issuer has no matching method.
			return new CertTypeRevocationCheckMethodInfoSet(lista);
		}
		catch(Exception e){
			logger.writeTrace(10, Util.class.getSimpleName(),
					new String("getCACDPs"),
					"Error en getCACDPs: " + JFactoryException.getStackTrace(e));		
			return null;		
		}	
	} 

	/* método utilizado para formar el objeto RESPONDER con los datos sacados de la BD*/
	public static ResponderID construyeResponder(CertTypeRevocationCheckMethodInfo ncrcmi){
		logger.writeTrace(20, "Util",
				"construyeResponder",
				"Entrando en construyeResponder.");
		ResponderID respondiente=null;
		
		String responderType = null;
		String responderName = null;
		boolean signRequests = false;
		boolean verifyNonce  = false;
		// Defaults when a field is absent: no request signing, no nonce check, and the OCSP server
		// certificate is checked.
		boolean verifyOCSPServerCert = true;
		String signatureAlgorithm = null;
		String signatureCertificate = null;
		String signatureCertificatePassword = null;
		
		String uri = ncrcmi.getUri();
		// Without additional data the responder cannot be described, so null is returned before
		// any field is read.
		if (ncrcmi.getAdditionalData()==null) // esto es un problema de formato de la BD
		{
			logger.writeTrace(10, "Util", "construyeResponder", "Formato de de responder incorrecto");
			return null;
		}
		ArrayList amadborl = ncrcmi.getAdditionalData().getArrayList();
		// Fields are matched exactly. A later entry with the same field overwrites an earlier one,
		// and unknown fields are ignored. The boolean fields become true only for the text "true"
		// in any case, so "TRUE" counts as true and "yes" counts as false.
		for(int i=0; i<amadborl.size();i++)
		{
			MethodAdditionalDataInfo mad = (MethodAdditionalDataInfo)amadborl.get(i);
			if (mad.getField().equals("OCSP_RESPONDER_ID_TYPE") )
				responderType = mad.getValue();
			else if (mad.getField().equals("OCSP_RESPONDER_ID"))
				responderName = mad.getValue();
			else if( mad.getField().equals("OCSP_SIGN_REQUESTS"))
				signRequests = mad.getValue().toLowerCase().equals("true");
			else if( mad.getField().equals("OCSP_SIGNATURE_ALGORITHM"))
				signatureAlgorithm = mad.getValue();
			else if (mad.getField().equals("OCSP_SIGNATURE_CERTIFICATE"))
				signatureCertificate = mad.getValue();			
			else if (mad.getField().equals("OCSP_VERIFY_NONCE"))
				verifyNonce = mad.getValue().toLowerCase().equals("true");
			else if (mad.getField().equals("OCSP_VERIFY_OCSP_SERVER_CERT"))
				verifyOCSPServerCert = mad.getValue().toLowerCase().equals("true");
			
		} 
		
		// When a signature certificate name is given, its resource record (type 3) is loaded to
		// read the password. If several records come back, the last one in the list supplies the
		// password.
		if(signatureCertificate!=null){
			ResourcesInfo ri = new ResourcesInfo();
			ri.setResourceName(signatureCertificate);
			ri.setResourceType(3L);
	       	ResourcesInfoSet resource = null;
			try{
				resource = com.quarenia.asf.util.Util.loadResource(ri);
			}
			catch(Exception e)
			{
				logger.writeTrace(10, "Util", "construyeResponder", "Error al obtener de BBDD el password");
			}
			ArrayList recursos = resource.getArrayList();
			int sizeRecursos = recursos.size();
			//se toma la contraseña de los recursos obtenidos
			for(int i=0; i<sizeRecursos; i++){
				ri = (ResourcesInfo)(recursos.get(i));			
				signatureCertificatePassword = ri.getResourcePassword();
			}
						
		}

		logger.writeTrace(30, "Util", "construyeResponder", "Datos de BD (DN y nombre y URL): " + responderType + ":" + responderName + ":" + uri);
		logger.writeTrace(30, "Util", "construyeResponder", "SignRequests: " + signRequests);
		logger.writeTrace(30, "Util", "construyeResponder", "SignatureAlgorithm: " + signatureAlgorithm);
		logger.writeTrace(30, "Util", "construyeResponder", "SignatureCertificate: " + signatureCertificate);
		logger.writeTrace(30, "Util", "construyeResponder", "VerifyNonce: " + verifyNonce);
		logger.writeTrace(30, "Util", "construyeResponder", "VerifyOCSPServerCert: " + verifyOCSPServerCert);
			
		// This empty ResponderID is kept when the type is null or is neither DN nor KEY, so the
		// responder is still built with no identifier.
		respondiente = new ResponderID();
		try
		{
			if(responderType!=null){
				if(responderType.equals(DN)){
					// DN parses responderName as a distinguished name, and KEY converts it to
					// bytes with the shared toByteArray helper. Either can throw the IOException
					// handled below.
					respondiente = new ResponderID(new Name(responderName));
				}
				else
				if(responderType.equals(KEY) ){
					respondiente = new ResponderID(com.quarenia.asf.util.Util.toByteArray(responderName));
				}
			}	
						
			// A missing or empty algorithm falls back to DEFAULT_SIGNATURE_ALGORITHM.
			if(signatureAlgorithm!=null && !signatureAlgorithm.equals(""))
				respondiente.setSignatureAlgorithm(signatureAlgorithm);
			else			
				respondiente.setSignatureAlgorithm(DEFAULT_SIGNATURE_ALGORITHM);
	
			// When signRequests is true, a certificate and a password are both required, and
			// missing either returns null. When it is false, missing values are simply not set.
			if(signatureCertificate!=null && !signatureCertificate.equals("") )
				respondiente.setSignatureCertificate(signatureCertificate);
			else			
				if(signRequests){
					logger.writeTrace(10, "Util", "construyeResponder", "2Formato de responder incorrecto.");
					return null;
				}
				
			if(signatureCertificatePassword!=null && !signatureCertificatePassword.equals("") )
				respondiente.setSignatureCertificatePassword(signatureCertificatePassword);
			else			
				if(signRequests){
					logger.writeTrace(10, "Util", "construyeResponder", "3Formato de responder incorrecto.");
					return null;
				}
			
			respondiente.setSignRequests(signRequests);
			logger.writeTrace(30, "Util", "construyeResponder", "Responder.getSignRequests(): " + respondiente.getSignRequests());
			
			respondiente.setVerifyNonce(verifyNonce);
			respondiente.setVerifyOCSPServerCert(verifyOCSPServerCert);
			
			
		}
		catch (IOException e) {
			logger.writeTrace(10, "Util", "construyeResponder", "4Formato de responder incorrecto");
			return null;
		}
		// The access location is set last, outside the try, directly from the method's uri even
		// when that uri is null.
		respondiente.setAccessLocation(uri);
		logger.writeTrace(20, "Util",
				"construyeResponder",
				"Saliendo de construyeResponder.");
		return respondiente;
	}
	
	/**
	 * Writes only trace output. It returns early for a null result or an empty responses array and
	 * skips null entries in the array.
	 */
	public static void printInfoRes(ResultVerifyCertInfo rvci){
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("printInfoRes"),
				"Entrando en printInfoRes.");
		if(rvci == null || (rvci.getResponses()).length==0)
		{
			logger.writeTrace(30, "Util", "printInfoRes", "ResultVerifyCertInfo o sin elementos");
			return;
		}
		for(int i=0; i<(rvci.getResponses()).length; i++)
		{
			if(rvci.getResponses()[i]!=null)
			{
				// This legend gives the revocation method ids that getCACDPs filters on.
				logger.writeTrace(30, "Util", "printInfoRes", "1=OCSP, 2=HTTP, 3=LDAP, 4=DATABASE, 5=CDP, 6=AIA, 7=DAO");
				logger.writeTrace(30, "Util", "printInfoRes", "Metodo de Revocation: " + rvci.getResponses()[i].getRevocationCheckMethod());
				logger.writeTrace(30, "Util", "printInfoRes", "Protocol status: " + rvci.getResponses()[i].getProtocolStatusObject());
				logger.writeTrace(30, "Util", "printInfoRes", "Descripcion de Protocol status: " + rvci.getResponses()[i].getProtocolStatusDesc());
				logger.writeTrace(30, "Util", "printInfoRes", "Process status: " + rvci.getResponses()[i].getProcessStatus());
				logger.writeTrace(30, "Util", "printInfoRes", "Process status description: " + rvci.getResponses()[i].getProcessStatusDesc());
				logger.writeTrace(30, "Util", "printInfoRes", "Ocsp Nonce: " + rvci.getResponses()[i].getOcspNonce());
				logger.writeTrace(30, "Util", "printInfoRes", "Ocsp response status: " + rvci.getResponses()[i].getOcspResponseStatus());
				logger.writeTrace(30, "Util", "printInfoRes", "Produced at: " + rvci.getResponses()[i].getProducedAt());
				logger.writeTrace(30, "Util", "printInfoRes", "Responder ID: " + rvci.getResponses()[i].getResponderID());
				logger.writeTrace(30, "Util", "printInfoRes", "Version: " + rvci.getResponses()[i].getVersion());
				if(rvci.getResponses()[i].getResponse()!=null){
					logger.writeTrace(30, "Util", "printInfoRes", "Cert status: " + rvci.getResponses()[i].getResponse().getCertStatus());
					logger.writeTrace(30, "Util", "printInfoRes", "Hash algorithm: " + rvci.getResponses()[i].getResponse().getHashAlgorithm());
					if(rvci.getResponses()[i].getResponse().getIssuerKeyHash()!=null)
						logger.writeTrace(30, "Util", "printInfoRes", "Issuer key hash: " + com.quarenia.asf.util.Util.toString(rvci.getResponses()[i].getResponse().getIssuerKeyHash()));
					else
					    logger.writeTrace(30, "Util", "printInfoRes", "Issuer key hash: null");
					if(rvci.getResponses()[i].getResponse().getIssuerNameHash()!=null)    
						logger.writeTrace(30, "Util", "printInfoRes", "Issuer name hash: " + com.quarenia.asf.util.Util.toString(rvci.getResponses()[i].getResponse().getIssuerNameHash()));
					else
					    logger.writeTrace(30, "Util", "printInfoRes", "Issuer name hash: null");
					logger.writeTrace(30, "Util", "printInfoRes", "Siguiente modificacion: " + rvci.getResponses()[i].getResponse().getNextUpdate());
					logger.writeTrace(30, "Util", "printInfoRes", "Modificacion actual: " + rvci.getResponses()[i].getResponse().getThisUpdate());
					logger.writeTrace(30, "Util", "printInfoRes", "Fecha de Revocation: " + rvci.getResponses()[i].getResponse().getRevocationDate());
					if(rvci.getResponses()[i].getResponse().getSerialNumber()!=null)
						logger.writeTrace(30, "Util", "printInfoRes", "Numero de Serie: " + rvci.getResponses()[i].getResponse().getSerialNumber().toString(16));
					else
					    logger.writeTrace(30, "Util", "printInfoRes", "Numero de Serie: null");
				}
				else
					logger.writeTrace(30, "Util", "printInfoRes", "Respuesta: NULA");
				logger.writeTrace(30, "Util", "printInfoRes", "Cached: " + rvci.getResponses()[i].getCached());
				logger.writeTrace(30, "Util", "printInfoRes", "CRL Cached: " + rvci.getResponses()[i].getIsCRLCached());
			}
		}		
		logger.writeTrace(20, Util.class.getSimpleName(),
				new String("printInfoRes"),
				"Saliendo de printInfoRes.");
	}
	
	/* método que extrae del emisor el valor que sigue a "cn" o, si no lo hay,
	 * a "ou" */
	public static String formateaIssuer(String s_issuer){
		// Takes the text after the first "cn", found case-insensitively, and skips three
		// characters: the two letters and the separator that follows. It stops at the next comma,
		// so "CN=Root CA, O=X" gives "Root CA". Without "cn" it tries "ou" the same way; with
		// neither it returns the input unchanged.
		String valor = null;
		int pos = s_issuer.toLowerCase().indexOf("cn");
		if(pos>=0){
			String aux = s_issuer.substring(pos+3);
			int fin = aux.indexOf(",");
			valor = fin>=0 ? aux.substring(0,fin) : aux;
		}
		else{
			pos = s_issuer.toLowerCase().indexOf("ou");
			if(pos>=0){
				String aux = s_issuer.substring(pos+3);
				int fin = aux.indexOf(",");
				valor = fin>=0 ? aux.substring(0,fin) : aux;
			}
			else
				return s_issuer;
		}		
		return valor;
	}

	/**
	 * Log del módulo.
	 */
	private static Log logger = com.quarenia.asf.util.Util.getLog();

		

	/**
	 * Se configura el acceso a los módulos PolicyManager y No repudio
	 **/
	static {
		// Static initializers run in textual order, so logger, declared just above, is already
		// assigned here. Moving this block above that declaration would make these calls run with
		// a null logger.
		logger.writeTrace(20, "Util", "static", "Entrando en la definicion estatica");
		logger.writeTrace(30, Util.class.getSimpleName(),
				new String("static"),
				"Definiendo los módulos servidores de información y de registro del validaX509");
		try {
			// This is the first property read, so it loads the properties file. If that throws,
			// the final catch leaves invokingApp, policyManager and nonRepudiationService null,
			// which means remote mode for both modules.
			invokingApp = getPropertyAsString(INVOKING_APP);

			// Se obtiene el modo de acceso al módulo PolicyManager
			String s_modo_acceso =  getPropertyAsString(POLICYMANAGER_ACCESS_PROP);
			// A missing key is only logged, and policyManager keeps its default null, so lookups
			// go through the agent.
			if (s_modo_acceso==null)
				logger.writeTrace(10, Util.class.getSimpleName(),
						new String("static"), "No se definieron los modos de acceso entre modulos");
			else if (s_modo_acceso.equals("LOCAL")) {
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("static"), "POLICYMANAGER en invocacion local");
				// The service is built with the log configuration when one is set, otherwise with
				// this module's logger.
				if(propiedadesLog!=null)
					policyManager = new PolicyManager(propiedadesLog);
				else
				    policyManager = new PolicyManager(logger);
			}
			else 
				policyManager = null;


			// Se obtiene el modo de acceso al módulo de no repudio
			s_modo_acceso =  getPropertyAsString(NONREPUDIATION_ACCESS_PROP);
			if (s_modo_acceso==null)
				logger.writeTrace(10, Util.class.getSimpleName(),
						new String("static"), "No se definieron los modos de acceso entre modulos");
			else if (s_modo_acceso.equals("LOCAL")){
				logger.writeTrace(30, Util.class.getSimpleName(),
						new String("static"), "NONREPUDIATION en invocacion local");
				try{
					// Comprueba que esté el módulo NR
					Class.forName("com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService");
					if(propiedadesLog!=null)
						nonRepudiationService = new NonRepudiationService(propiedadesLog);
					else
					    nonRepudiationService = new NonRepudiationService(logger);
				}
				catch(ClassNotFoundException cnfe){
					logger.writeTrace(30, Util.class.getSimpleName(),
							new String("static"),"Modulo Nonrepudiation no funciona");
					nonRepudiationService = null;
				}
			}
			else
				nonRepudiationService = null;			
			logger.writeTrace(20, "Util", "static", "Saliendo de la definicion estatica");
		}
		catch (Exception e){
			// Failures are only logged, so class initialization still completes and both modules
			// stay in remote mode.
			logger.writeTrace(5, Util.class.getSimpleName(),
					new String("static"),
					"Error durante la inicializacion estatica de los campos \n" +
					JFactoryException.getStackTrace(e));			
		}
	}
	
   /**
	*  Devuelve la fecha en UTC como string en forma de
	* Generalized time.
	* @param <code>date</code>
	*/

   private static String formatGeneralizedTime(Date date){
	   // The output is Generalized time in UTC, whatever the time zone of the server, with
	   // milliseconds and a literal Z. For example, 12:00:00.000 UTC formats as ...120000.000Z.
	   Date sonarDate = new Date(date.getTime());
	   Locale sonarLocale = Locale.getDefault(); //hay que definir un Locale
	   SimpleDateFormat sonarDateFormatter = new SimpleDateFormat("yyyyMMddHHmmss.SSS",sonarLocale);
	   sonarDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	   String foo = sonarDateFormatter.format(sonarDate); // formatea date
	   // The Z is appended as a literal because the pattern ends at the milliseconds.
	   return foo+"Z";
   }

	//suma un segundo a una fecha en forma de Generalized time
	public static String addOneSecondToGeneralizedTime(String generalizedTime) {
		// Reads the two characters before the last one, expecting a string that ends in seconds
		// followed by Z with no fraction. A string ending "05Z" gives 5, then 6, padded to "06",
		// so the result ends "06Z".
		String seconds = generalizedTime.substring(generalizedTime.length()-3, generalizedTime.length()-1);
		// At 59 the carry may reach minutes, hours or days, so the string is parsed into a Date,
		// one second is added and it is reformatted. The result then ends ".000Z" instead of plain
		// Z.
		if(seconds.equals("59")){//se acaba el minuto
			Date date = null;
			try{
				date = com.quarenia.tbscrypto.crypto.asn1.util.Util.getGeneralizedTime(new ByteArrayInputStream(generalizedTime.getBytes()));
			} catch (IOException e) {
				// If the text cannot be parsed, the input is returned unchanged instead of
				// failing.
				return generalizedTime;
			}
			date.setTime(date.getTime() + 1000);
			return formatGeneralizedTime(date);
		}
		else{
			int secs = Integer.parseInt(seconds);
			secs++;
			String nuevosSeconds = new StringBuffer().append(secs).toString();
			// Number of leading zeros needed to keep two digits: 6 needs one zero, while 10
			// through 58 need none.
			int urls = 2 - nuevosSeconds.length();
			for(int j=0;j<urls;j++)
				nuevosSeconds = new StringBuffer().append("0").append(nuevosSeconds).toString();
			return new StringBuffer().append(generalizedTime.substring(0,generalizedTime.length()-3)).append(nuevosSeconds).append("Z").toString();				
		}			
	}

	  /**
	   * Set by the first verifyLicense call. validateLicenseEntry runs verifyLicense only while
	   * this is null, so the signer checks run until the first one passes.
	   */
	  private static Class licenseClass;
	  private static void verifyLicense(){
		 // The class object is looked up by name and cached in the public utilClass field for
		 // later calls.
		 Class utilClass = Util.utilClass;
		 if (utilClass==null) {
			 try{
				 utilClass = Class.forName("com.quarenia.asf.x509validator.util.Util");
			 }catch(ClassNotFoundException cnfe){
				 throw new NoClassDefFoundError(cnfe.getMessage());
			 }
			 Util.utilClass = utilClass;
		 }
	  	 boolean runningFromJar = true;
		 // The braced name is first loaded through a CipherClassLoader built over Util's own class
		 // loader. Only on ClassNotFoundException does the code fall back to Class.forName with
		 // the plain name. runningFromJar records which path succeeded and sets the signing rule
		 // hasMatchingSigner applies.
		 ClassLoader cl = new CipherClassLoader(utilClass.getClassLoader());
		
		 try {
		    licenseClass = cl.loadClass("{com.quarenia.asf.util.sec.License}");
		    	runningFromJar = true;
		 } catch(ClassNotFoundException cnfe) {
		    try {
		    	licenseClass = Class.forName("com.quarenia.asf.util.sec.License");
		    	runningFromJar = false;
		    } catch (ClassNotFoundException cnfe2){
		    	throw new RuntimeException(cnfe2);
		    }		   
		 }
		
		 // Verificacion de la firma de las clases de licencia
		 String signerDN = "CN=ACME CODE VENDOR, OU=ACME, OU=Digital ID Class " +
		 "3 - Netscape Object Signing, O=ACME CODE VENDOR, L=EXAMPLETOWN, ST=EXAMPLESTATE, " +
		 "C=ES";
		 // CA emisora del certificado de firma
		 String signerIssuerDN = "CN=VeriSign Class 3 Code Signing 2004 CA, " + 
		 "OU=Terms of use at https://www.verisign.com/rpa (c)04, " +
		 "OU=VeriSign Trust Network, " +
		 "O=" + '"' + "VeriSign, Inc." + '"' + ", " +
		 "C=US";
		 // The expected subject, issuer and hexadecimal serial are compared as exact strings
		 // against the signer certificates.
		 String signerSerialHex = "604910859060879df4483b5501eef9ed";
	  
		 // The loader's class and the license class must both pass. Either failure throws a
		 // RuntimeException, which reaches the caller of getCodeObject.
		 if(!hasMatchingSigner(cl.getClass(), signerDN, signerIssuerDN, signerSerialHex, runningFromJar))
			 throw new RuntimeException("Licencia invalida CCL_NS");
	  
		 if(!hasMatchingSigner(licenseClass, signerDN, signerIssuerDN, signerSerialHex, runningFromJar))
			 throw new RuntimeException("Licencia invalida LIC_NS");
	  }
	
	  /**
	   * When loaded from the jar, the class passes only if some signer certificate matches
	   * subject, issuer and serial exactly. The serial is compared as BigInteger.toString(16),
	   * which is lowercase with no leading zeros. When loaded outside the jar, the class passes
	   * only if it is unsigned.
	   */
	  private static boolean hasMatchingSigner (Class clazz, String signerDN, String signerIssuerDN, String signerSerialHex, boolean runningFromJar){
		 
		 boolean unsigned = clazz.getSigners() == null || clazz.getSigners().length == 0;
		
		 if (runningFromJar) {
		    if (unsigned)
		    	return false;
		    for (int i = 0; i < clazz.getSigners().length; i++) {
		        X509Certificate cert = (X509Certificate) clazz.getSigners()[i];
		        if (cert.getSubjectDN().toString().equals(signerDN) &&
		  				cert.getIssuerDN().toString().equals(signerIssuerDN) &&
		  				cert.getSerialNumber().toString(16).equals(signerSerialHex)) {
		  			return true;
		        }
		    }
		    return false;
		 }
		 // fuera del jar las clases no deben estar firmadas
		 return unsigned;
	  }
	  /**
	   * Calls the static isValid(String) method of the license class through reflection, running
	   * the license verification first if needed. An exception thrown inside isValid is rethrown
	   * with its cause; any other failure is wrapped in a RuntimeException.
	   */
	  private static final int validateLicenseEntry(String value){
		if (licenseClass == null)
			verifyLicense();
		try{		
			java.lang.reflect.Method validateMethod = licenseClass.getDeclaredMethod("isValid", new Class [] {stringClass != null ? stringClass : (stringClass = Class.forName("java.lang.String"))});
			return  ((Integer) validateMethod.invoke(null, new Object[]{value})).intValue();		
		}catch(InvocationTargetException ite){
			throw new RuntimeException(ite.getCause());
		}catch(Throwable t ){
			throw new RuntimeException(t);
		}
	  }
	  /**
	   * Each entry passes only if isValid returns the entry's hashCode() plus its length. For
	   * "ab", whose hashCode is 3105, the expected value is 3107; any mismatch throws.
	   */
	  private static final int verifyLicenseEntries(String[] values){       
	    	for(int i=0;i<values.length;i++){
	    	 if(validateLicenseEntry(values[i]) != (values[i].hashCode()+values[i].length())) {
	    	  throw new RuntimeException("Licencia Invalida CODE_D");
	        }
	    	}
	        return values.hashCode() + values.length;
	  }
	  /**
	   * Builds the license key for the revocation method id. If the key is accepted, the method
	   * returns the id plus the array length: id 3 gives 4. The long is cast to int before the
	   * addition.
	   */
	  private static final int computeCodeObject(long revocationMethodId){
	        String[] entries=new String[]{"License.AllowedRevocationCheckMethods.RevocationCheckMethod." + revocationMethodId};
	        verifyLicenseEntries(entries);
	        return (int) revocationMethodId + entries.length;		
	  }
	  
	  /**
	   * Public entry point. It throws RuntimeException when the license does not allow the
	   * revocation method, or when the license classes fail their checks.
	   */
	  public  static final int getCodeObject(long revocationMethodId){
	   return computeCodeObject(revocationMethodId);
	  }
	  
	  /**
	   * Returns the first index whose element equals matchValue. Because equals is called on
	   * matchValue, null elements never match, and a null array or null value gives -1.
	   */
	  private static int indexOfString(String[] values, String matchValue) {
		if(values == null || matchValue == null){
			return -1;
		}
		for(int i=0; i<values.length; i++){
			if(matchValue.equals( values[i])){
				return i;
			}
		}
		return -1;
	  }
	  
	  public static  boolean extensionsHasType(CertificateExtensions extensions, String type){
		if(extensions == null){
			return false;
		}				
		if(indexOfString(extensions.getTypes(), type) != -1){
			return true;
		}
		
		if("CDP".equals(type)){
			if(indexOfString(extensions.getTypes(), "2.5.29.31") != -1){
				return true;
			}
		}else{
			return false;
		}
		return false;
	  }
	  
	  public static String getExtensionValue(CertificateExtensions extensions, String type){
		if(extensions == null){
			return null;
		}		
		
		int extensionIndex = indexOfString(extensions.getTypes(), type);
		if(extensionIndex != -1){
			return extensions.getValues()[extensionIndex];
		}
		
		if("CDP".equals(type)){
			extensionIndex = indexOfString(extensions.getTypes(), "2.5.29.31");
			if(extensionIndex != -1){
				return extensions.getValues()[extensionIndex];
			}
		}else{
			return null;
		}
		return null;
	  }	 
	  
	  /**
	   * For every public method named "set" plus an entry of names, the matching value is
	   * converted by the first parameter type. Strings are passed as they are. Boolean and boolean
	   * become true only for "true" in any case. Integer and int are parsed, so bad digits throw
	   * NumberFormatException. Any other type gets the raw String. Null inputs, empty names or
	   * unequal lengths do nothing.
	   */
	  public static  void fillObject(Object source, String[] names, String[] values) throws Exception{
		if(source == null || names == null || names.length==0 || values == null || names.length != values.length){
			return;
		}
		Method[] methods = source.getClass().getMethods();
		for(int i=0; i<methods.length; i++){
			String methodName = methods[i].getName();
			for(int j=0;j<names.length;j++){
				if(methodName.equals("set" + names[j])){
					String value = values[j];
					Object paramValue = null;
					Class paramClass = methods[i].getParameterTypes()[0];
					
					// The Class objects are looked up by name once and cached in the public static
					// fields at the end of the class.
					Class stringClass = Util.stringClass;
					if (stringClass == null) {
						try{
							stringClass = Class.forName("java.lang.String");
						} catch(ClassNotFoundException cnfe){
							 throw new NoClassDefFoundError(cnfe.getMessage());
						}
						Util.stringClass = stringClass;
					}
					
					if(paramClass.equals(stringClass)){
						paramValue = value;						
					}else {
						Class booleanClass = Util.booleanClass;
						if (booleanClass == null) {
							try{
								booleanClass = Class.forName("java.lang.Boolean");
							} catch(ClassNotFoundException cnfe){
								 throw new NoClassDefFoundError(cnfe.getMessage());
							}
							Util.booleanClass = booleanClass;
						}
						if (paramClass.equals(booleanClass) || paramClass.equals(Boolean.TYPE)) {
							paramValue = new Boolean(value);
						} else {
							Class integerClass = Util.integerClass;
							if (integerClass == null) {
								try{
									integerClass = Class.forName("java.lang.Integer");
								} catch(ClassNotFoundException cnfe){
									 throw new NoClassDefFoundError(cnfe.getMessage());
								}
								Util.integerClass = integerClass;
							}
							if (paramClass.equals(integerClass) || paramClass.equals(Integer.TYPE)) {
								paramValue = new Integer(value);
							} else {
								paramValue = value;
							}
						}
					}					
					// Each overload with the matching name is invoked. Exceptions from invoke
					// reach the caller through the throws clause.
					methods[i].invoke(source, new Object[]{paramValue});
				}
			}
		}
	  }

	  
	  /**
		 * Convierte un String a un GeneralName 
		 * @param generalName El tipo de General Name.
		 * @param gen El valor
		 * @return general name el objeto general name explícito.
		 */
		public static GeneralName getGeneralName(String generalName, String gen)
				throws Exception {
			// Each type is accepted either by its name or by the dotted alias listed with it;
			// registeredID has no alias. A type that matches nothing falls through to the final
			// exception.
			logger.writeTrace(
					20,
					"AdmPMUtil",
					"getGeneralName",
					new StringBuffer().append(
							"Entrando en getGeneralName con ").append("type: ")
							.append(generalName).append(", gen").append(gen)
							.toString());

			// Rfc822Name
			if (generalName.equals("rfc822Name")
					|| generalName.equals("1.2.3.4.1")) {
				// rfc822Name, dNSName and URI values are passed through as strings without checks.
				return new GeneralName(GeneralName.rfc822Name, gen);
			}// DNSName
			else if (generalName.equals("dNSName")
					|| generalName.equals("1.2.3.4.2")) {
				return new GeneralName(GeneralName.dNSName, gen);
			}// DirectoryName
			else if (generalName.equals("directoryName")
					|| generalName.equals("1.2.3.4.3")) {
				X509Name principal = null;

				try {
					// Any Throwable from parsing the directory name becomes a plain Exception with
					// a fixed message, and the cause is only logged.
					principal = new X509Name(gen);
				} catch (Throwable t) {
					logger
							.writeTrace(
									10,
									"AdmPMUtil",
									"getGeneralName",
									"Error: " + TBSException.getStackTrace(t));
					throw new Exception(
							"El valor del directoryName no es correcto");
				}
				return new GeneralName(GeneralName.directoryName, principal);
			}// URI
			else if (generalName.equals("uniformResourceIdentifier")
					|| generalName.equals("1.2.3.4.4")) {
				return new GeneralName(GeneralName.uniformResourceIdentifier,
						gen);
			}// IPADDRESS
			else if (generalName.equals("iPAddress")
					|| generalName.equals("1.2.3.4.5")) {
				// hay que convertir la IP en un DEROctetString. Hay que saltar
				// cada "."
				// lo comprobamos leyendo la IP con el sun
				try {
					// The four-byte array covers dotted IPv4 text only. Any parse or validation
					// failure, including too many parts, ends in the catch with a fixed message.
					byte[] add = new byte[4];
					IPAddressName ipName = new IPAddressName(gen);
					StringTokenizer tokenizer = new StringTokenizer(gen, ".");
					int i = 0;
					while (tokenizer.hasMoreTokens()) {
						// Masking with 0xFF keeps the low eight bits, so 255 becomes the byte
						// 0xFF, stored as -1.
						add[i++] = (byte) (0xFF & Integer.parseInt(tokenizer
								.nextToken()));
					}
					DEROctetString deros = new DEROctetString(add);
					return new GeneralName(GeneralName.iPAddress, deros);
				} catch (Throwable t) {
					logger
							.writeTrace(
									10,
									"AdmPMUtil",
									"getGeneralName",
									"Error: " + TBSException.getStackTrace(t));
					throw new Exception(
							"El valor de la IP no es correcto");
				}
			}
			// OID
			else {
				if (generalName.equals("registeredID")) {
					try {
						// The string is checked by building a DERObjectIdentifier. The GeneralName
						// is then built from the original string.
						DERObjectIdentifier oid = new DERObjectIdentifier(gen);
						if (oid != null) {
							return new GeneralName(GeneralName.registeredID, gen);
						}
					} catch (Throwable t) {
						logger
								.writeTrace(
										10,
										"AdmPMUtil",
										"getGeneralName",
										"Error: "
												+ TBSException.getStackTrace(t));
						throw new Exception(
								"El valor del OID no es correcto");
					}
				}
			}

			// Reached for any type that is not recognized.
			throw new Exception("El tipo no es un General Name");
		}

	  

	  /**
	   * These are public lazy caches of Class objects. They are null until verifyLicense,
	   * validateLicenseEntry or fillObject first fills them.
	   */
	  public static Class utilClass;
	  public static Class stringClass;	
	  public static Class booleanClass;
	  public static Class integerClass;

}
