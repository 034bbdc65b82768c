/*
 * Gathers the encryption server's configuration, provider and license support in static members.
 * Property keys are public constants. getPropiedadesEncryptionServer loads the properties resource
 * once, and every typed getter reads through that shared Configuration, so any getter can throw
 * the load failure. getProviders lazily builds the provider set from the same configuration. The
 * getObjectCode overloads build license keys from request parameters or algorithm constants and
 * pass them to verifyCodes, which on first use runs checkLicense to load and signer-check the
 * license class and then calls its isValid by reflection. AlgoFromString and
 * keyAlgorithmFromString map algorithm names to long constants taken from two lookup tables.
 */
package com.quarenia.asf.encryptionserver.util;

import garravik.ValueList;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.util.sec.CipherClassLoader;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class Util {
	public  static final String WEBSERVICES_SEG           = "com.quarenia.asf.encryptionserver.wservices";
	/**
	 * Classpath resource names: PROPERTY_FILE is tried first, and OLD_PROPERTY_FILE only when the
	 * first cannot be found.
	 */
	public  static final String PROPERTY_FILE         = "/propertyFiles/EncryptionServer.properties";
	public  static final String OLD_PROPERTY_FILE     = "/propertyFiles/ServidorCifrado.properties";
	/**
	 * Short provider names; each pairs with the fully qualified provider class name that has the
	 * same suffix below.
	 */
	public  static final String CRYPTO_PROVIDER_SJCE        = "SunJCE";
	public  static final String CRYPTO_PROVIDER_CRYP        = "CryptixCrypto";	
	public  static final String CRYPTO_PROVIDER_IAIK        = "IAIK";			
	public  static final String CRYPTO_PROVIDER_CLASS_NAME_SJCE        = "com.sun.crypto.provider.SunJCE";
	public  static final String CRYPTO_PROVIDER_CLASS_NAME_CRYP        = "cryptix.jce.provider.CryptixCrypto";	
	public  static final String CRYPTO_PROVIDER_CLASS_NAME_IAIK        = "iaik.security.provider.IAIK";		
	
	/**
	 * Configuration keys for the directory settings; each is read by one of the LDAP getters
	 * below, which pass no default.
	 */
	public  static final String LDAP_INIT_CONTEXT_FACTORY      = "com.quarenia.asf.encryptionserver.ldap.ldapInitCtx";
	public  static final String LDAP_INIT_URL                  = "com.quarenia.asf.encryptionserver.ldap.ldapService";
	public  static final String ALIAS_POLICY                   = "com.quarenia.asf.encryptionserver.ldap.aliasPolicy";
	public  static final String REFERRAL_POLICY                = "com.quarenia.asf.encryptionserver.ldap.referralPolicy";
	public  static final String CERTIFICATE_NUMBER_LIMIT       = "com.quarenia.asf.encryptionserver.ldap.certificateNumberLimit";

	/**
	 * Key handed to loadProviders to find the provider list in the configuration.
	 */
	private static final String PROVIDERS_PROP = "com.quarenia.asf.encryptionserver.provider";


  	/**
   	* Tabla de propiedades de la aplicacion ES
   	*/
	public static Configuration propiedadesEncryptionServer;
	public static Configuration propiedadesLog;

	/**
   	* Informacion de los proveedores cargados por la aplicacion ES
   	*/
  	private static ProviderInfoSet providers = null;

	/**
	 * Each external service has an access key and a URL key; this class only names them and never
	 * reads them itself.
	 */
	public static final String POLICYMANAGER_ACCESS_PROP =
		"com.quarenia.asf.encryptionserver.policymanager.access";
	public static final String POLICYMANAGER_URL_PROP =
		"com.quarenia.asf.encryptionserver.policymanager.url";

	public static final String X509VALIDATOR_ACCESS_PROP =
		"com.quarenia.asf.encryptionserver.x509validator.access";
	public static final String X509VALIDATOR_URL_PROP =
		"com.quarenia.asf.encryptionserver.x509validator.url";


	public static final String SIGNATURESERVER_ACCESS_PROP =
		"com.quarenia.asf.encryptionserver.signatureserver.access";
	public static final String SIGNATURESERVER_URL_PROP =
		"com.quarenia.asf.encryptionserver.signatureserver.url";

	/**
	 * Propiedad que indica si se quieren validar los datos de los
	 * documentos XMLEnc.
	 */
	public static final String XMLENC_VALIDATE_DOCS_ENC_DATA =
			"com.quarenia.asf.encryptionserver.xmlenc.validateXmlEnc";

	public static final String XMLENC_VALIDATE_USE_NULLENTITYRESOLVER =
			"com.quarenia.asf.encryptionserver.xmlenc.useNullEntityResolver";

	/**
	 * Identificador de la aplicación que invoca.
	 */
	public static final String INVOKING_APP  = "com.quarenia.asf.encryptionserver.invokingapp";

	/**
   	* Indica si las respuestas a los mensajes se firman
   	*/
  	public static final String ES_SIGN_RESPONSES = "com.quarenia.asf.encryptionserver.signresponses";

  	/**
   	* Alias del certificado con el que firmar las respuestas del servicio de cifrado
   	*/
  	public static final String ES_RESPONSE_SIGNER_CERT_ALIAS = "com.quarenia.asf.encryptionserver.responsesignercertalias";

  	/**
   	* Indica si el servicio de cifrado audita las llamadas a los WebServices
   	*/
    public static final String ES_AUDIT_WEBSERVICES = "com.quarenia.asf.encryptionserver.auditwebservices";

  	/**
  	 * Notificacion de errores de cifrado
  	 */
  	public static final String CIPHER_CHAIN_ERROR_NOTIFICATION_ADDRESS = "com.quarenia.asf.encryptionserver.cipher.notification_address";
  	/**
  	 * Mail settings for reporting cipher chain errors; the decipher group below uses the same
  	 * suffixes under its own prefix.
  	 */
  	public static final String CIPHER_CHAIN_ERROR_SOURCE_ADDRESS = "com.quarenia.asf.encryptionserver.cipher.source_address";
  	public static final String CIPHER_CHAIN_ERROR_NOTIFICATION_SMTP_HOST = "com.quarenia.asf.encryptionserver.cipher.smtp_host";
  	public static final String CIPHER_CHAIN_ERROR_SOURCE_USER = "com.quarenia.asf.encryptionserver.cipher.source_user";
  	public static final String CIPHER_CHAIN_ERROR_SOURCE_PASSWORD = "com.quarenia.asf.encryptionserver.cipher.source_password";

  	/**
  	 * Notificacion de errores de descifrado
  	 */
  	public static final String DECIPHER_CHAIN_ERROR_NOTIFICATION_ADDRESS = "com.quarenia.asf.encryptionserver.decipher.notification_address";
  	public static final String DECIPHER_CHAIN_ERROR_SOURCE_ADDRESS = "com.quarenia.asf.encryptionserver.decipher.source_address";
  	public static final String DECIPHER_CHAIN_ERROR_NOTIFICATION_SMTP_HOST = "com.quarenia.asf.encryptionserver.decipher.smtp_host";
  	public static final String DECIPHER_CHAIN_ERROR_SOURCE_USER = "com.quarenia.asf.encryptionserver.decipher.source_user";
  	public static final String DECIPHER_CHAIN_ERROR_SOURCE_PASSWORD = "com.quarenia.asf.encryptionserver.decipher.source_password";



  	/**
   	* Devuelve la informacion de los proveedores cargados por la aplicacion ES
	*
	* @return ProviderInfoSet		Informacion de los proveedores cargados por ES
   	*/
  	public static ProviderInfoSet getProviders() {
		// Si aun no han sido cargados, los cargo.
		if (providers == null)
		try {
			// Loaded lazily on the first call. Any exception, including a failed configuration
			// load, leaves providers null.
			providers = com.quarenia.asf.util.Util.loadProviders(Util.getPropiedadesEncryptionServer(), PROVIDERS_PROP);
		} catch (Exception e) {
			// The failure is only traced at level 10, so the caller gets null and the next call
			// tries the load again.
			log.writeTrace(10, "Util", "getProviders", "Could not get encryption server providers.");
		}

		return providers;
	}
	
	/**
	 * Synchronized so the properties are loaded only once; after that the cached Configuration is
	 * returned and the resources are not read again.
	 */
	public static final synchronized Configuration getPropiedadesEncryptionServer() throws Exception{

		InputStream is = null;
		if ( propiedadesEncryptionServer == null ) {
			Configuration conf = new Configuration();
			is = conf.getClass().getResourceAsStream(PROPERTY_FILE);
			// The older file name is used only when the newer resource is missing, so the newer
			// file wins when both exist.
			if (is==null)
				is = conf.getClass().getResourceAsStream(OLD_PROPERTY_FILE);
			conf.load(is);
			// Assigned only after load returns, so a failed load leaves the field null and a later
			// call tries again.
			propiedadesEncryptionServer = conf;
		}

		return propiedadesEncryptionServer;
	}	
	
	/**
   Devuelve una propiedad como entero

   @param sPropiedad String Identificador de la propiedad
   */
	public static final int getPropertyAsInt(String sPropiedad) throws Exception{
		return getPropiedadesEncryptionServer().getInt(sPropiedad);
	}

	/**
   Devuelve el contenido de una propiedad como string

   @param sPropiedad String Identificador de la propiedad
   */
  	public static final String getPropertyAsString(String sPropiedad) throws Exception {
    	return getPropertyAsString(sPropiedad, null);
  	}

	/**
   Devuelve el contenido de una propiedad como string. Si la propiedad no existe
	se devuelve el parametro sDefault que ha sido indicado.

   @param sPropiedad String Identificador de la propiedad
   @param sDefault String Valor por defecto cuando la propiedad no exista
   */
  	public static final String getPropertyAsString(String sPropiedad, String sDefault) throws Exception {
		return getPropiedadesEncryptionServer().getString(sPropiedad, sDefault);
  	}

	/**
   Devuelve el contenido de una propiedad como boolean.

   @param sPropiedad String Identificador de la propiedad
   */
  	public static final boolean getPropertyAsBool(String sPropiedad) throws Exception{

		return getPropiedadesEncryptionServer().getBoolean(sPropiedad);
	}

	/**
   Devuelve el contenido de una propiedad como boolean. Si la propiedad no existe
	se devuelve el valor por defecto que ha sido indicado.

   @param sPropiedad String Identificador de la propiedad
   @param bDefault boolean Valor por defecto cuando la propiedad no exista
	*/
	public static final boolean getPropertyAsBool(String sPropiedad, boolean bDefault) throws Exception{

	   return getPropiedadesEncryptionServer().getBoolean(sPropiedad, bDefault);
	}


	/**
	 * Unlike getPropertyAsString, these getters pass no default, so Configuration's one-argument
	 * getters decide what a missing key gives.
	 */
	public static final String getLDAPInitCtxFactory() throws Exception{
		return getPropiedadesEncryptionServer().getString(LDAP_INIT_CONTEXT_FACTORY);
	}

	public static final String getLDAPService() throws Exception{
		return getPropiedadesEncryptionServer().getString(LDAP_INIT_URL);
	}

	public static final String getAliasPolicy() throws Exception{
		return getPropiedadesEncryptionServer().getString(ALIAS_POLICY);
	}

	public static final String getReferralPolicy() throws Exception{
		return getPropiedadesEncryptionServer().getString(REFERRAL_POLICY);
	}

	public static final int getCertificateNumberLimit() throws Exception{
		return getPropiedadesEncryptionServer().getInt(CERTIFICATE_NUMBER_LIMIT);
	}

	/**
	 * Shared trace log, set among the static initializers when the class loads.
	 */
	private static Log log = com.quarenia.asf.util.Util.getLog();

	/**
	 * Lazily filled caches: checkLicense sets utilClass and invokeIsValid sets stringClass.
	 * licenseClass stays null until checkLicense has loaded the license class, and invokeIsValid
	 * relies on that to tell whether the check has run.
	 */
	public static Class utilClass;
	public static Class stringClass;
	private static Class licenseClass;

	/**
	 * The cipher and decipher groups read the same three settings under separate prefixes; check
	 * frequencies are read as long and the expiry check as int.
	 */
	public static final boolean getCipherVerifyRevocation() throws Exception{
		return getPropiedadesEncryptionServer().getBoolean(
			"com.quarenia.asf.encryptionserver.cipher.verifyRevocation");
	}

	public static final int getCipherCheckBeforeExpiredCert() throws Exception{
		return getPropiedadesEncryptionServer().getInt(
			"com.quarenia.asf.encryptionserver.cipher.checkBeforeExpiredCert");
	}

	public static final long getCipherCheckChainsFrecuency() throws Exception{
		return getPropiedadesEncryptionServer().getLong(
			"com.quarenia.asf.encryptionserver.cipher.checkChainsFrecuency");
	}

	public static final boolean getDecipherVerifyRevocation() throws Exception{
		return getPropiedadesEncryptionServer().getBoolean(
			"com.quarenia.asf.encryptionserver.decipher.verifyRevocation");
	}

	public static final int getDecipherCheckBeforeExpiredCert() throws Exception{
		return getPropiedadesEncryptionServer().getInt(
			"com.quarenia.asf.encryptionserver.decipher.checkBeforeExpiredCert");
	}

	public static final long getDecipherCheckChainsFrecuency() throws Exception{
		return getPropiedadesEncryptionServer().getLong(
			"com.quarenia.asf.encryptionserver.decipher.checkChainsFrecuency");
	}

	//---- Licencia
	private static void checkLicense() {
		// Expected subject DN of the signing certificate. hasMatchingSigner compares it with the
		// exact text of getSubjectDN().toString(), so spacing and order must match.
		String licenseIssuerName =
			"CN=EXAMPLE VENDOR SL, " +
			"OU=EXAMPLE VENDOR, OU=Digital ID Class 3 - Netscape Object Signing, " +
			"O=EXAMPLE VENDOR SL, " +
			"L=EXAMPLE CITY, ST=EXAMPLE REGION, C=ES";
		String rootCertIssuerName =
			"CN=VeriSign Class 3 Code Signing 2004 CA, OU=Terms of use at " +
			"https://www.verisign.com/rpa (c)04, OU=VeriSign Trust Network, " +
			"O=\"VeriSign, Inc.\", C=US";

		// Expected serial written as lowercase hex without leading zeros, which is the form
		// BigInteger.toString(16) produces.
		String licenseIssuerSN= "604910859060879df4483b5501eef9ed";

		// Signatures are required unless the cipher loader cannot find the license and the plain
		// class is used instead.
		boolean requireSigners = true;

		Class thisClass = utilClass;
		if (thisClass == null) {
			try {
				thisClass = Class.forName("com.quarenia.asf.encryptionserver.util.Util");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			utilClass = thisClass;
		}
		// The license class is first sought through CipherClassLoader, with this class's loader as
		// parent.
		CipherClassLoader ccl = new CipherClassLoader(thisClass.getClassLoader());

		// Si el cargador cifrado no encuentra la licencia se usa la clase sin firmar
		try {
			// Only a ClassNotFoundException leads to the fallback; any other error from loadClass
			// reaches the caller.
			licenseClass = ccl.loadClass("{com.quarenia.asf.util.sec.License}");
		} catch (ClassNotFoundException e) {
			try {
				// Fallback to the plain class from the normal class path. In that case both checks
				// below require the classes to be unsigned.
				licenseClass = Class.forName("com.quarenia.asf.util.sec.License");
				requireSigners = false;
			} catch (ClassNotFoundException e2) {
				throw new RuntimeException(e2);
			}
		}

		// The loader's own class is checked as well as the license class, each against the same
		// expected names and serial; either failure throws a RuntimeException.
		if (!hasMatchingSigner(ccl.getClass(), licenseIssuerName, rootCertIssuerName, licenseIssuerSN, requireSigners)) {
			throw new RuntimeException("Licencia invalida CCL_NS");
		}

		if (!hasMatchingSigner(licenseClass, licenseIssuerName, rootCertIssuerName, licenseIssuerSN, requireSigners)) {
			throw new RuntimeException("Licencia invalida LIC_NS");
		}
	}

	private static boolean hasMatchingSigner(Class c, String licenseIssuerName, String rootCertIssuerName, String licenseIssuerSN, boolean requireSigners) {
		// Starts true only when no signers are required, and in that mode it becomes false if the
		// class carries any signer.
		boolean result = !requireSigners;
		if (requireSigners) {
			if (c.getSigners() == null || c.getSigners().length == 0)
				result = false;

			else {
				// Stops at the first certificate that matches all three fields, subject, issuer
				// and hex serial. For example, a certificate with the right names but serial 0x0A
				// gives the text a and fails. Signers are cast to X509Certificate, so another
				// certificate type throws ClassCastException.
				for (int i=0; i<c.getSigners().length && !result; i++) {
					X509Certificate cert = (X509Certificate)c.getSigners()[i];
					if (cert.getSubjectDN().toString().equals(licenseIssuerName) &&	cert.getIssuerDN().toString().equals(rootCertIssuerName) &&
							cert.getSerialNumber().toString(16).equals(licenseIssuerSN)) {
						result = true;
					}
				}
			}
		}
		// Sin firma exigida, la clase no debe estar firmada
		else if (c.getSigners() != null && c.getSigners().length > 0) {
			result = false;
		}
		return result;
	}


	/**
	 * Runs checkLicense on first use, outside the try, so its exceptions and errors reach the
	 * caller unwrapped.
	 */
	private static final int invokeIsValid(String s) {
		if (licenseClass == null)
			checkLicense();

		try {
			Class thisClass = licenseClass;
			Class[] argumentTypes = new Class[] {stringClass};
			// argumentTypes[0] is null only while stringClass is still uncached; the String class
			// is then resolved once and cached.
			if (argumentTypes[0] == null) {
				Class c = stringClass;
				if (c == null) {
					try {
						c = Class.forName("java.lang.String");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					stringClass = c;
				}
				argumentTypes[0] = c;
			}

			// Looks up a declared isValid(String) and invokes it with a null receiver, so the
			// method must be static and return an Integer.
			Method m = thisClass.getDeclaredMethod("isValid", argumentTypes);
			return ((Integer)m.invoke(null, new Object[] {s})).intValue();

		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A key passes only if isValid returns exactly the key's hashCode plus its length. For
	 * example, a 50-character key whose hashCode is h needs h+50, with int overflow wrapping as in
	 * any Java arithmetic. The first mismatch throws, so later keys are not checked.
	 */
	private static final int verifyCodes(String[] codes) {
		for (int i=0; i<codes.length; i++) {
			if (invokeIsValid(codes[i]) != codes[i].hashCode()+codes[i].length()) {
				throw new RuntimeException("Licencia Invalida CODE_D");
			}
		}
		// codes.hashCode() is the array's identity hash, so this value can differ from call to
		// call.
		return codes.hashCode() + codes.length;
	}

	/**
   * Comprueba en la licencia el formato y el algoritmo simétrico y devuelve
   * un código de verificación
   *
   * @param po ParamsEncryptInfoParent Objeto cuyo código se genera
   * @return int Valor de verificación
   */
  public static final int getObjectCode(ParamsEncryptInfoParent po) {
    return computeEncryptObjectCode(po);
  }


    private static final int computeEncryptObjectCode(ParamsEncryptInfoParent po) {
    // Two keys are checked: the allowed format for the data type and the allowed symmetric
    // algorithm, each built by appending the parameter's value to a fixed prefix. These exact
    // strings are what isValid receives and what the expected hash is computed from, so changing
    // any character, including the Algorimth spelling, changes the check.
    String[] codes    = new String[] {
	"License.AllowedEncryptFormats.EncryptFormat."
	+po.getDataType(),
	"License.AllowedSymmetricEncryptAlgorithms.SymmetricEncryptAlgorimth."
	+po.getDataCipherAlgorithm()
    };

    verifyCodes(codes);

    // Reached only if both keys passed; the code is the parameter's hashCode plus 2.
    return po.hashCode() + codes.length;
  }




  /**
   * Comprueba en la licencia el formato y, si lo hay, el algoritmo asimétrico
   * y devuelve un código de verificación
   *
   * @param po ParamsDecryptInfo Objeto cuyo código se genera
   * @return int Valor de verificación
   */
  public static final int getObjectCode(ParamsDecryptInfo po) {
    return computeDecryptObjectCode(po);
  }

  private static final int computeDecryptObjectCode(ParamsDecryptInfo po) {

    //Comprobar si es simétrico o asimétrico
    if (po.getDataDecryptAlgorithmObject() == null) {
        // With no decrypt algorithm object, only the format key is checked. The result still adds
        // 2, the same as the two-key path below.
        String[] codes = new String[] {
	  "License.AllowedEncryptFormats.EncryptFormat."
	  +po.getDataType()
        };

        verifyCodes(codes);

    	return po.hashCode() + 2;

    }

    // Otherwise the asymmetric algorithm key is checked along with the format.
    String[] codes = new String[] {
			"License.AllowedEncryptFormats.EncryptFormat."+po.getDataType(),
			"License.AllowedAsymmetricEncryptAlgorithms.AsymmetricEncryptAlgorimth."
			+po.getDataDecryptAlgorithm()
    };

      verifyCodes(codes);

    return po.hashCode() + codes.length;
  }


  /**
   * Comprueba en la licencia el algoritmo asimétrico y devuelve un código
   * de verificación
   *
   * @param ln long Algoritmo cuyo código se genera
   * @return int Valor de verificación
   */
    public	static final int getObjectCode(long ln){
	return computeLongCode(ln);
    }


    private static final int computeLongCode(long ln){
	// The long is appended in decimal, so 7 gives a key ending in .7.
	String[] codes = new String[] {
	    "License.AllowedAsymmetricEncryptAlgorithms.AsymmetricEncryptAlgorimth."
	    +ln
	};

	verifyCodes(codes);

	// The cast keeps only the low 32 bits of ln; for 7 the result is 8.
	return (int)ln + codes.length;
    }




  /**
   * Comprueba en la licencia el algoritmo simétrico y devuelve un código
   * de verificación
   *
   * @param ln Long Algoritmo cuyo código se genera
   * @return int Valor de verificación
   */
  public static final int getObjectCode(Long ln) {
    return computeLongObjectCode(ln);
  }

  private static final int computeLongObjectCode(Long ln) {
      String[] codes = new String[] {
	  "License.AllowedSymmetricEncryptAlgorithms.SymmetricEncryptAlgorimth."
	  +ln
      };

    verifyCodes(codes);

    // A null ln is checked as the text null, and ln.intValue() then throws NullPointerException.
    return ln.intValue() + codes.length;
  }




	/**
	 * Lista de Algoritmos simétricos reconocidos por el EncryptionServer
	 */
	static private ValueList[] symmetricAlgorithms = {
	new ValueList(5L,
		new String[] {"AES128",
		"AES-128", "AES/128", "Rijndael128", "Rijndael-128", "Rijndael-2.16.840.1.101.3.4.1.2"}),
	new ValueList(17L,
		new String[] {"AES192",
		"AES-192", "AES/192", "Rijndael192", "Rijndael-192", "Rijndael-2.16.840.1.101.3.4.1.22"} ),
	new ValueList(14L,
		new String[] {"AES256",
		"AES-256", "AES/256", "Rijndael256", "Rijndael-256", "Rijndael-2.16.840.1.101.3.4.1.42"}),

  // Se permite indicar "AES" como algoritmo sin especificar el tamaño de clave.
	new ValueList(5L,
		new String[] {"AES", "Rijndael"}),

	new ValueList(3L, new String[] {"DES"} ),
	new ValueList(4L,
		new String[] {"DESede",
		"3DES", "3DES/CBC",
		"DES-ede", "3-DES", "Triple-DES","DES3","DES-3"} ),
	new ValueList(6L, new String[] {"IDEA"} ),
	new ValueList(13L, new String[] {"RC2"} )};

	/**
	 * Lista de Algoritmos asimétricos reconocidos por el EncryptionServer
	 */
	static private ValueList[] asymmetricAlgorithms = {
	new ValueList(7L, new String[] {"RSA"}),
	new ValueList(8L, new String[] {"DSA"}),
	new ValueList(9L,
		new String[] {"DH",
		"DIFFIE HELLMAN",
    "DIFFIE-HELLMAN",
		"DIFFIEHELLMAN", "DIFFIE/HELLMAN"}),

	new ValueList(16L,
		new String[] {"RSAOAEP"})	};

	/**
	 * Devuelve la constante de algoritmo que coincide con symAlg
	 * @param symAlg Cadena con el nombre del algoritmo (e.g. DESede)
	 * @param symAlgVariant Cadena con la variante del algoritmo (e.g. 256 para Rijndael-256)
	 * @return Entero que identifica un algoritmo o 0 si no hay algoritmo o no se soporta
	 */
	public static final long AlgoFromString(String symAlg, String symAlgVariant) {
		int i;

		// Only a Rijndael base name takes the variant, so Rijndael with 256 becomes Rijndael-256
		// and matches the third entry. With a null or empty variant, or any other base name, the
		// name is looked up unchanged, and plain Rijndael then matches the entry without a key
		// size.
		String s = symAlg;
		if ("Rijndael".equals(symAlg) && symAlgVariant != null && !"".equals(symAlgVariant))
			s = s+"-"+symAlgVariant;

		// Entries are scanned in declaration order and the first one containing s wins; the bare
		// AES entry shares its constant with the AES128 entry. The constant is read from
		// ValueList.timestamp.
		for (i=0; i < symmetricAlgorithms.length; i++) {
			if ( symmetricAlgorithms[i].contains(s) ) {
				return symmetricAlgorithms[i].timestamp;
			}
		}

		// Zero means the name appears in no entry.
		return 0L;
	}

	/**
	 * Devuelve la constante de algoritmo que coincide con symAlg
	 * @param symAlg Cadena con el nombre del algoritmo (e.g. DESede)
	 * @return Entero que identifica un algoritmo o 0 si no hay algoritmo o no se soporta
	 */
	public static final long AlgoFromString(String symAlg) {
		// No variant is given, so Rijndael names must already carry their size to match a sized
		// entry.
		return AlgoFromString(symAlg, null);
	}

	//Pasa el nombre de un algoritmo asimétrico a una constante
	//POST: @return no es un algoritmo soportado 0; si es un algoritmo soportado constante del algoritmo
	public static final long keyAlgorithmFromString(String algStr) {
		// Same first-match scan as AlgoFromString, over the asymmetric table and with no variant
		// handling, so a name must appear in an alias list exactly as the caller gives it.
		for(int i=0; i<asymmetricAlgorithms.length; i++) {
			if (asymmetricAlgorithms[i].contains(algStr)) {
				return asymmetricAlgorithms[i].timestamp;
			}
		}

		return 0L;
	}


}
