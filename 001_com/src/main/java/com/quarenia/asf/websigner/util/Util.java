/*
 * Static helpers for JSS-based signing and encryption. They convert certificates between
 * java.security and JSS forms, check key usage, validity, CA status and trusted issuers, extract
 * certificate fields and filter them with regular expressions, order chains, find signer
 * certificates, map algorithm OIDs, read and write files, and locate browser profiles and NSS
 * libraries. All members are static and share class state: the log level and line separator used
 * by log, the trusted-issuer list read by esCAPermitida, and the profile paths and names filled by
 * getPerfilesDefinidos. Nearly every method reports through log, which filters by level and prints
 * to standard output. Most failures become null, false or an empty array rather than exceptions.
 */
package com.quarenia.asf.websigner.util;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.NULL;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.crypto.EncryptionAlgorithm;
import org.mozilla.jss.crypto.KeyGenAlgorithm;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.crypto.SymmetricKey;
import org.mozilla.jss.crypto.X509Certificate;
import org.mozilla.jss.pkcs7.DigestInfo;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkcs7.SignerInfo;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cert.Extension;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;
import org.mozilla.jss.util.PasswordCallback;
import com.quarenia.asf.websigner.awt.Login;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.LogGeneratorFactory;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import jfactory.awt.Applet;
import jfactory.regexp.Matcher;
import jfactory.regexp.Pattern;
import com.quarenia.tbsutil.util.BASE64Encoder;

public class Util {
	/**
	 * Display labels of the form "name (application)", appended by addProfilesAndNames in the same
	 * order that getPerfilesDefinidos adds profile paths. Nothing in this class ever clears the
	 * list, so each further call to getPerfilesDefinidos appends to the labels left by earlier
	 * calls.
	 */
	public static Vector profilesNamesVector = new Vector();
	
	/**
	 * The browser data and profile directories below stay null until getPerfilesDefinidos builds
	 * them from user.home and the program-data folder it finds. They are public, so other code can
	 * read them, but only after that call.
	 */
	public static String pathMozillaN7 = null;
	public static String pathProfilesN7 = null;
	public static String pathProfilesUsers50 = null;
	public static String pathProfilesMozillaLinux = null;
	public static String pathNetscapeN8 = null;
	public static String pathProfilesN8 = null;
	public static String pathFirefoxWin = null;
	public static String pathProfilesFirefoxWin = null;
	public static String pathProfilesFirefoxLinux = null;
	public static String pathProfilesCustom = null;

    /**
     * A message code string, not a pattern. It sits beside the exception message codes declared
     * further down.
     */
    public static String PARSE_ERROR = "PARSE_ERROR";

    // LEVEL OF LOG
    public static int ERROR = 10;
    /**
     * Lower numbers are more severe. log prints a message only when its level is at or below
     * logLevel. With DEBUG (30) all three levels print, and with ERROR (10) only errors do.
     * levelName switches on these same literal values, so changing one of them without the other
     * makes its name print as "undefined".
     */
    public static int TRACE = 20;
    public static int DEBUG = 30;
    
    // LEVEL OF LOG INITIALIZED TO DEBUG
    private static int logLevel 	   = DEBUG;
    
    /**
     *  Returns the log level of the Util Class
     */
	public static int getLogLevel() {
		// Shared by every caller of log, because the level lives in a static field.
		return logLevel;
	}

	/**
	 *  Sets the log level for the Util class
	 *  @param logLevel The value of the log level
	 */
	public void setLogLevel(int logLevel) {
		// This is an instance method that writes the shared static field. It needs a Util instance
		// to call, yet it changes the filtering for every log call in the process.
		Util.logLevel = logLevel;
	}

	// SEPARADOR DE LINEA
	public static String lineSep = "\n";
    
	public static String CERTIFICATE_SUBJECT = "SJ";
	public static String CERTIFICATE_ISSUER = "I";
	public static String CERTIFICATE_SERIALNUMBER = "SN";
	public static String CERTIFICATE_DATE_FROM = "DF";
	public static String CERTIFICATE_DATE_TO = "DT";
	public static String CERTIFICATE_SUBJECT_KEY_IDENTIFIER = "SKI";
	public static String CERTIFICATE_AUTHORITY_KEY_IDENTIFIER = "AKI";
	public static String CERTIFICATE_ALL = "ALL";
	public static String CERTIFICATE_CN = "CN";
	public static String CERTIFICATE_OU = "OU";
	public static String CERTIFICATE_O = "O";
	public static String CERTIFICATE_C = "C";
	public static String CERTIFICATE_E = "E";

	// Constantes
	private static final String SPACE = " ";
	/**
	 * Dotted OIDs, the form that X509Certificate.getExtensionValue and the "Extension|OID"
	 * selector of getSingleField expect. certificateSignUse and certificateCipherUse turn
	 * KEY_USAGE_OID into its space-separated form before comparing it with JSS object identifiers.
	 */
	public static final String id_ce_authorityKeyIdentifier = "2.5.29.35";
	public static final String id_ce_subjectKeyIdentifier = "2.5.29.14";
	public static final String KEY_USAGE_OID = "2.5.29.15";
	/**
	 * These names follow the bit order of the X.509 keyUsage BIT STRING, which is also the index
	 * order of X509Certificate.getKeyUsage. getSingleField joins the names whose flag is set and
	 * wraps each name found in a pattern as a capture group.
	 */
	public static final String[] KEY_USAGES = {"digitalSignature", "nonRepudiation", "keyEncipherment",
			"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};
	public static final String EXTENDED_KEY_USAGE_OID = "2.5.29.37";
	public static final String SUBJECT_ALT_NAME_OID = "2.5.29.17";
	public static final String OLD_SUBJECT_ALT_NAME_OID = "2.5.29.7";
	public static final String CERTIFICATE_POLICIES_OID = "2.5.29.32";
	public static final String SUBJECT_FIELD = "Subject";
	public static final String EXTENSION_FIELD = "Extension";
    private static final String PIPE = "|"; 
    /**
     * This is a regular expression, not literal text. Each [$] is a character class matching one
     * dollar sign, so split cuts "Subject|CN$$$Subject|O" into two selectors without needing
     * escapes.
     */
    public static final String MULTIPLE_FIELD_SEPARATOR = "[$][$][$]"; 

    // Carpetas de datos de programa y de instalación en Windows (español / inglés)
    public static final String PATH_PROFILE_ES = "Datos de programa";
    /**
     * getPerfilesDefinidos tries the Spanish program-data folder first and falls back to this
     * English name.
     */
    public static final String PATH_PROFILE_EN = "Application Data";
    public static final String PATH_NS_INSTALL_ES = "Archivos de programa";
    public static final String PATH_NS_INSTALL_EN = "Program Files";

    // OID de la extensión Basic Constraints
    private static String basicConstraintsOid = "2.5.29.19"; 
    
    public static final String CRYPTO_PROVIDER_MOZILLA = "Mozilla-JSS";
    public static final String CRYPTO_PROVIDER_CLASS_NAME_MOZILLA = "org.mozilla.jss.JSSProvider";
    
    // CAs confiables
	private static String[] trustedCAs;     
    
    
	// CARACTERISTICAS DE UN CRYPTO PROVIDER
	public static void writeCaracProvider(Provider prov) {
		// Builds one block with the provider's name, version, info text and implementation class,
		// then logs it at DEBUG. Each line ends with lineSeparator, which stays null until
		// setLineSeparator stores a non-empty value.
		StringBuffer cadena = new StringBuffer(256);

		cadena.append("\tCrypto Provider Name         = ")
				.append(prov.getName()).append(lineSeparator);
		cadena.append("\tCrypto Provider Version      = ")
				.append(prov.getVersion()).append(lineSeparator);
		cadena.append("\tCrypto Provider Info         = ")
				.append(prov.getInfo()).append(lineSeparator);
		cadena.append("\tCrypto Provider Class        = ")
				.append(prov.getClass().getName()).append(lineSeparator);
		// The block is built and logged even when DEBUG output is filtered out, because the level
		// test happens inside log.
		log(DEBUG, "Util", "writeCaracProvider",
				"Caracteristicas Provider: " + lineSeparator + cadena.toString());
	}

	// LISTAR CRYPTO PROVIDERS
	public static void writeProviders() {
		// Security.getProviders returns the installed providers in preference order, so the log
		// lists them in the order the platform consults them.
		Provider[] prov = Security.getProviders();

		for (int i = 0; i < prov.length; i++) {
			writeCaracProvider(prov[i]);
		}
	}

	// Separador de línea
	private static String lineSeparator = null;

	// Definir separador de línea
	public static void setLineSeparator(String eslineSeparator) {
		log (TRACE, "Util", "setLineSeparator",
				"Entrando en setLineSeparator(String eslineSeparator)");
		// Null or empty values are ignored. Once set, the separator can be replaced but never
		// cleared back to null.
		if (eslineSeparator != null && !"".equals(eslineSeparator)) {
			lineSeparator = eslineSeparator;
		}
		log (TRACE, "Util", "setLineSeparator",
				"Saliendo de setLineSeparator(String eslineSeparator)");
	}

	// Obtener separador de línea
	public static String getLineSeparator() {
		log (TRACE, "Util", "getLineSeparator",
				"Entrando y saliendo de getLineSeparator()");
		return lineSeparator;
	}
	
    /**
     * A three-state flag: null means unset. setFirstInstall ignores null, so once a Boolean has
     * been stored the flag can change between true and false but cannot go back to unset.
     */
    private static Boolean firstInstall = null;
    
    static{
        // Runs once when the class loads. It creates a console log generator by class name and
        // hands it to the Util class of the ASN.1 package, so that package logs through it. Any
        // Throwable is printed and swallowed, so a failure here does not stop this class from
        // loading.
        try{
            LogGenerator lg;
                        
            //Instanciamos los log
    		lg=LogGeneratorFactory.createLogGeneral("com.quarenia.tbsutil.logs.ConsoleLogGeneratorImpl");

        	com.quarenia.tbscrypto.crypto.asn1.util.Util.setLogGenerator(lg);
           
        }catch(Throwable t){
        	System.out.println(Util.getStackTrace(t));
        }      
    }  
    
	public static void setFirstInstall(Boolean boolean1) {
		log (TRACE, "Util", "setFirstInstall",
		"Entrando en setFirstInstall(Boolean boolean1)");
		if (boolean1 != null){
			Util.firstInstall = boolean1;
		}
		log (TRACE, "Util", "setFirstInstall",
		"Saliendo de setFirstInstall(Boolean boolean1)");
  	}
	
	public static Boolean getFirstInstall() {
		log (TRACE, "Util", "getFirstInstall",
		"Entrando y saliendo de getFirstInstall()");
		return Util.firstInstall;
  	}
	
    /**
     * Re-parses the DER encoding of a JSS X509Certificate with the pkix Certificate template. This
     * yields the ASN.1 tree that other methods read extensions and names from. A null argument is
     * only logged; the getEncoded call that follows then fails inside the try, so null input, like
     * any decoding error, returns null.
     */
    public static org.mozilla.jss.pkix.cert.Certificate mozillaX509CertToMozillaCert(
    		X509Certificate cert) {
        log (TRACE, "Util", "mozillaX509CertToMozillaCert",
        "Entrando en mozillaX509CertToMozillaCert(X509Certificate cert)");
        // Inicialización del objeto a devolver
        org.mozilla.jss.pkix.cert.Certificate certMozilla = null; 

        try {
            if (cert==null) {
                log (DEBUG, "Util", "mozillaX509CertToMozillaCert",
                        "Certificate parameter to translate is null.");
            }
            certMozilla = (org.mozilla.jss.pkix.cert.Certificate)
                                            ASN1Util.decode(
                                                org.mozilla.jss.pkix.cert.Certificate.getTemplate(),
                                                cert.getEncoded());
            log (TRACE, "Util", "mozillaX509CertToMozillaCert",
            "Saliendo de mozillaX509CertToMozillaCert(X509Certificate cert)");
            return certMozilla;
        } catch (Exception e) {
            log (ERROR, "Util", "mozillaX509CertToMozillaCert",
            "Transformando el certificado: " + Util.getStackTrace(e));
            return null;
        }
    }
    
    // CONVERSION X509Certificate A Certificate
    public static org.mozilla.jss.pkix.cert.Certificate X509CertToMozillaCert(
    		java.security.cert.X509Certificate cert) {
        log (TRACE, "Util", "X509CertToMozillaCert",
        "Entrando en X509CertToMozillaCert(java.security.cert.X509Certificate cert)");
        // Inicialización del objeto a devolver
        org.mozilla.jss.pkix.cert.Certificate certMozilla = null; 
        
        // The same DER round trip as mozillaX509CertToMozillaCert, starting from a java.security
        // certificate. decodificaCert, getFieldName and the Vector-based findCertificate overloads
        // all rely on it. A null argument or a decode failure gives null after logging.
        try {
            // Si el certificado es nulo solo se registra
            if (cert==null) {
                log (DEBUG, "Util", "X509CertToMozillaCert",
                		"Certificate parameter to translate is null.");
            }
            certMozilla = (org.mozilla.jss.pkix.cert.Certificate)
                                            ASN1Util.decode(
                                                org.mozilla.jss.pkix.cert.Certificate.getTemplate(),
                                                cert.getEncoded());
            log (TRACE, "Util", "X509CertToMozillaCert",
            	"Saliendo de X509CertToMozillaCert(java.security.cert.X509Certificate cert)");
            return certMozilla;
        } catch (Exception e) {
            log (ERROR, "Util", "X509CertToMozillaCert",
            "Transformando el certificado: " + Util.getStackTrace(e));
            return null;
        }
    }  
    
    /**
     * Returns true unless the certificate carries a keyUsage extension whose first usage bits have
     * neither digitalSignature nor nonRepudiation set. A certificate without that extension, or
     * with a value shorter than four bytes, passes. Any exception while reading the extensions is
     * logged and turned into false.
     */
    public static boolean certificateSignUse (
    		org.mozilla.jss.pkix.cert.Certificate cert) {
    	
        log (TRACE, "Util", "certificateSignUse",
        		"Entrando en certificateSignUse(Certificate cert)");
    	try {
            log (TRACE, "Util", "certificateSignUse",
            "Entrando en validaCertificado");
            // extraemos las extensiones del certificado.
            org.mozilla.jss.asn1.SEQUENCE extensions = cert.getInfo().getExtensions();  
            
	        // Logs the extension count at DEBUG before the loop. An exception while reading the
	        // extensions leaves through the catch below, so the result is false.
	        log (DEBUG, "Util", "certificateSignUse",
	        		"Adquiridas las extensiones, numero: " + extensions.size());

            org.mozilla.jss.pkix.cert.Extension ext;
            
            // buscamos la extensión de los usos de clave.
            for (int i=0; i < extensions.size(); i++){
                ext = (org.mozilla.jss.pkix.cert.Extension) extensions.elementAt(i);
                // The extension id is compared as text. The dotted constant is first turned into
                // its space-separated form, "2 5 29 15", and searched for inside the id's string.
                if (ext.getExtnId().toString().indexOf(KEY_USAGE_OID.replaceAll("\\.", " ")) >= 0){ // Indica la extensión de los usos de clave.
	                log (DEBUG, "Util", "certificateSignUse",
	                		"Encontrada la extensión keyUsageExt !!");

                    // The value is the DER BIT STRING: byte 0 is the tag, byte 1 the length, byte
                    // 2 the number of unused bits and byte 3 the first eight usage bits, most
                    // significant first. For value 03 02 05 A0, byte 3 is 0xA0, so bit 7
                    // (digitalSignature) and bit 5 (keyEncipherment) are set.
                    byte[] kuvalue = ext.getExtnValue().toByteArray();
                    
	                log (DEBUG, "Util", "certificateSignUse",
	                		"El valor de la extensión kuvalue es: " +
	                		kuvalue.length);
                    // A value of fewer than four bytes has no usage byte to test, so the extension
                    // is skipped and does not reject the certificate.
                    if ( (kuvalue != null) && (kuvalue.length >= 4) ){ 
                        
                        // El cuarto byte contiene los primeros bits de uso:
                        // el bit más alto es digitalSignature
                        boolean usoFirma =
                            ( (kuvalue[3] & (1<< 7)) != 0 );
                        log (DEBUG, "Util", "certificateSignUse",
                        		"Certificado permitido para la firma digital: " + usoFirma);
                        
                        // el siguiente bit es nonRepudiation
                        boolean usoRepudio =
                            ( (kuvalue[3] & (1<< 6)) != 0 );
                        log (DEBUG, "Util", "certificateSignUse",
                        		"Certificado permitido para el no Repudio : " + usoRepudio);
                        
                        // Either usage is enough. With byte 3 equal to 0x20 (only
                        // keyEncipherment), both flags are false and the certificate is rejected.
                        if (!usoFirma && !usoRepudio) {
                            
                        	log (DEBUG, "Util", "certificateSignUse",
                        		"Certificado no permitido para la firma digital");
                        	return false;
                        }
                        log (DEBUG, "Util", "certificateSignUse",
                		"Certificado permitido para la firma digital");
                        
                    }
                }
            }                        	
            log (TRACE, "Util", "certificateSignUse",
            	"Saliendo de certificateSignUse(Certificate cert)");
            return true;
        } catch (Exception e) {
            log (ERROR, "Util", "certificateUse",
            "Comprobando validez del certificado: verification error, " + Util.getStackTrace(e));
            return false;
        }

    	
    }
    
    // COMPROBAR VALIDEZ DEL CERTIFICADO
    public static boolean certificateValidity(org.mozilla.jss.pkix.cert.Certificate cert) {
        log (TRACE, "Util", "certificateValidity",
        		"Entrando en certificateValidity(Certificate cert)");           
        try {
            // Both comparisons are strict, so the certificate is rejected at the exact notBefore
            // or notAfter instant. Any exception, such as a null certificate, is logged at TRACE
            // and returns false.
            Date hoy = new Date();
            Date ini = cert.getInfo().getNotBefore();
            Date fin = cert.getInfo().getNotAfter();
            // si hoy es posteriori a la fecha de inicio 
            // y anterior a la de caducidad
            if ((hoy.after(ini)) && (hoy.before(fin))) {
                log (DEBUG, "Util", "certificateValidity",
                		"Certificado correcto");  
                log (TRACE, "Util", "certificateValidity",
                		"Saliendo de certificateValidity(Certificate cert)");
                return true;
            } else {
                log (DEBUG, "Util", "certificateValidity",
                		"Certificado no válido");   
                log (TRACE, "Util", "certificateValidity",
                		"Saliendo de certificateValidity(Certificate cert)");
                return false;
            }

        } catch (Exception e) {
            log (TRACE, "Util", "certificateValidity",
            "Comprobando validez del certificado: verification error, " + e.getMessage());
            return false;
        }
    }
    
    // COMPROBAR SI EL CERTIFICADO ES VALIDO PARA CIFRAR
    public static boolean certificateCipherUse(
    		org.mozilla.jss.pkix.cert.Certificate c) {
        log (TRACE, "Util", "certificateCipherUse",
        		"Entrando en certificateCipherUse(Certificate c)");           
         // Unlike certificateSignUse there is no catch here, so an exception while reading the
         // extensions reaches the caller.
         SEQUENCE extensiones = c.getInfo().getExtensions();  
         
         log (DEBUG, "Util", "certificateCipherUse",
         		"Adquiridas las extensiones, numero: " + extensiones.size());

         org.mozilla.jss.pkix.cert.Extension ext;
         
         for (int i=0; i< extensiones.size(); i++){
             ext = (org.mozilla.jss.pkix.cert.Extension) extensiones.elementAt(i);
             if (ext.getExtnId().toString().indexOf(KEY_USAGE_OID.replaceAll("\\.", " ")) >= 0){ 
                 // Indica la extensión de los usos de clave
                 log (DEBUG, "Util", "certificateCipherUse",
                		 "Extension keyUsageExt found!!");
                 byte[] kuvalue = ext.getExtnValue().toByteArray();
                 
                 // Only a present extension of at least four bytes can reject the certificate. A
                 // certificate without keyUsage returns true.
                 if ( (kuvalue != null) && (kuvalue.length >= 4) ){
                     
                     // Tercer bit del cuarto byte: keyEncipherment
                     boolean keyEncipherment	=  (kuvalue[3] & (1<< 5)) != 0;
                     
                     if (!keyEncipherment) {
                         log (ERROR, "Util", "certificateCipherUse",
                        		 "Certificate NOT ALLOWED for keyEncipherment");
                         log (TRACE, "Util", "certificateCipherUse",
                         		"Saliendo de certificateCipherUse(Certificate c)");
                         return false;
                     }else{
                         log (ERROR, "Util", "certificateCipherUse",
                        		 "Certificate ALLOWED for keyEncipherment (keyTransport)");                            
                     }
                 }
             }
         }
         log (TRACE, "Util", "certificateCipherUse",
          	"Saliendo de certificateCipherUse(Certificate c)");
         return true;
    }
    
    // CONF CA'S (AC's)
    public static void setCAsConfiables(String[] listaCAs) {
    	log (TRACE, "Util", "setCAsConfiables",
		"Entrando en setCAsConfiables(String[] listaCAs)");
    	// A null or empty list leaves the current list as it is, so clearCAsConfiables is the only
    	// way back to accepting every issuer. The array is stored by reference, so later changes
    	// the caller makes to its elements also affect esCAPermitida.
    	if (listaCAs != null && listaCAs.length != 0) {
    		trustedCAs = listaCAs;
    		// Logs each configured entry with its index, at TRACE.
    		for (int i=0; i< listaCAs.length; i++) {
    			log(TRACE, "Util", "setCAsConfiables",
    				"CA(" + i + "): " + listaCAs[i]);
    		}
    		log (TRACE, "Util", "setCAsConfiables",
    		"Saliendo de setCAsConfiables(String[] listaCAs), lista de CAs definida");
    	} else {
    		log (TRACE, "Util", "setCAsConfiables",
    			"Saliendo de setCAsConfiables(String[] listaCAs), CAs NO definidas");
    	}
    	
    }
    
    /**
     * Resets the list to null, which esCAPermitida treats as accepting every issuer.
     */
    public static void clearCAsConfiables() {
    	log (TRACE, "Util", "clearCAsConfiables",
		"Entrando en clearCAsConfiables()");
    	log (TRACE, "Util", "clearCAsConfiables",
		"Borrando la lista de CAs confiables");
    	trustedCAs = null;
    }
    
    // COMPROBAR SI LA CA (AC) ES CONFIABLE O NO
    public static boolean esCAPermitida(org.mozilla.jss.pkix.cert.Certificate c) {
        log (TRACE, "Util", "esCAPermitida",
        		"Entrando en esCAPermitida(Certificate c)");
        try {
            // The issuer is rendered with getRFC1485 and checked by the String overload. A name
            // that cannot be decoded makes the certificate count as not permitted.
            String issuer = c.getInfo().getIssuer().getRFC1485();
            return esCAPermitida(issuer);

        } catch (Exception e) {
        	log (TRACE, "Util", "esCAPermitida",
        			"accediendo al Issuer del certificado: " + e.getMessage());
            return false;
        }
    }
    
    // COMPROBAR SI LA CA (AC) ES CONFIABLE O NO
    public static boolean esCAPermitida(String issuer) {
        log (TRACE, "Util", "esCAPermitida",
        		"Entrando en esCAPermitida(String issuer)");
        log (DEBUG, "Util", "esCAPermitida",
        		"Issuer: " + issuer);
        

        // No list configured means every issuer is accepted, including a null one.
        if (trustedCAs==null) {
            log (TRACE, "Util", "esCAPermitida",
            		"StringKeys no definido, aceptamos todas las CA's");
            return true;
        }
        log (DEBUG, "Util", "esCAPermitida",
        		"Defnido stringKeys");
        
        // Entries match as case-sensitive substrings of the issuer string, and the first hit wins.
        // The entry "O=Root Org" accepts the issuer "CN=Sub CA, O=Root Org, C=ES", and so does any
        // issuer that merely contains that text.
        for (int i=0; i<trustedCAs.length; i++) {
            if (issuer.indexOf(trustedCAs[i])>=0) {
                log (DEBUG, "Util", "esCAPermitida",
                		"Es una de nuestras CAs !! (true)");
                   return true;    
            }
        }
        log (DEBUG, "Util", "esCAPermitida",
        		"NO es una de nuestras CAs !! (false)");
        
        return false;
    }

    /**
     * Traza de Error no controlado.
     */
    public static void ERROR(Object obj, String metodo, String message) {
        // The message prefix selects one of the three levels and is then removed. replaceAll
        // removes every occurrence of the prefix text in the message, not just the leading one.
        // The TRAZA: and TRACE: forms also drop the space after the colon. A message without a
        // recognised prefix is logged at TRACE.
        if (message.startsWith("ERROR:")) {
            log (DEBUG, obj, metodo, message.replaceAll("ERROR:", ""));
        } else if (message.startsWith("DEBUG:")) {
            log (ERROR, obj, metodo, message.replaceAll("DEBUG:", ""));
        } else if (message.startsWith("TRAZA:")) {
            log (TRACE, obj, metodo, message.replaceAll("TRAZA: ", ""));
        } else if (message.startsWith("TRACE:")) {
            log (TRACE, obj, metodo, message.replaceAll("TRACE: ", ""));
        } else {
            log (TRACE, obj, metodo, message);
        }
    }
    
    /**
     * LOGs para debug.
     */
    public static void log(int i, Object obj, String metodo, String mensaje) {
        // Messages above the configured level are dropped before any formatting is done.
        if (i <= getLogLevel()) {
        	// Formateamos el mensaje, con separador
        	// de línea
        	int lon = mensaje.length();
        	// Each newline in the message is swapped for lineSeparator. A newline in the last
        	// position is replaced without reading the text after it.
        	for (int j=0; j<lon; j++) {
        		if (mensaje.charAt(j) == '\n') {
        			if ((j+1) != lon) {
        				mensaje = mensaje.substring(0, j) + lineSeparator + mensaje.substring(j+1);
        				j ++;
        			} else {
        				mensaje = mensaje.substring(0, j) + lineSeparator;
        			}
        		}
        	}
            // Each printed line reads: date, " ___ ", level name, " ______ ", the padded caller
            // label, then the message.
            String fecha = new Date(System.currentTimeMillis()).toString() + " ___ " + levelName(i) + " ______ ";

            String alfa = obj+"."+metodo;
            
            // The caller label is cut to 50 characters. A space, 52 minus its length underscores
            // and another space follow it, so messages start in the same column. "Util.log" (8
            // characters) gets 44 underscores, making a label block 54 characters wide. A
            // 50-character label gets 2.
            if (alfa.length() > 50) {
            	alfa = alfa.substring(0, 50);
            }
            
            StringBuilder puntitos = new StringBuilder(" ");
            for (int j=0; j < 52 - alfa.length(); j++) {
            	puntitos.append("_");
            }
            puntitos.append(" ");
            alfa = alfa + puntitos.toString();
            
            // Output goes only to standard output. The log generator created in the static block
            // is not used by this method.
            System.out.println(fecha+alfa+mensaje);
        }
    }

    /**
     * Obtiene el nombre del tipo de traza.
     */
    private static String levelName(int i) {
        String nombre = "undefined";
        // The case labels are the literal values of DEBUG, TRACE and ERROR. Those fields are not
        // final, so if one is changed, or another number is passed, the name printed is
        // "undefined".
        switch (i)	{
        	case 30: nombre = "DEBUG"; break;
        	case 20: nombre = "TRACE"; break;
        	case 10: nombre = "ERROR"; break; 
        }
        return nombre;
    }    

    // CARGA CERTIFICADO A PARTIR DE LA CADENA 
    public static org.mozilla.jss.pkix.cert.Certificate decodificaCert (String certString) {
    	try {
	        log (TRACE, "Util", "decodificaCert",
				"Entrando en decodificaCert(String certString)");
    		// Formatear la cadena de caracteres para que sea entendida 
    		// por el sistema
    		if (certString.indexOf("-----BEGIN CERTIFICATE-----") != 0) {
    			StringBuffer sb = new StringBuffer(128 + certString.length());
    			sb.append("-----BEGIN CERTIFICATE-----").append(lineSep);
    			sb.append(certString).append(lineSep);
    			sb.append("-----END CERTIFICATE-----").append(lineSep);
    			certString = sb.toString();
    		}
	        log (TRACE, "Util", "decodificaCert",
    			"certString: " + certString);

    		// ISO-8859-1 maps each character to one byte, which leaves PEM's ASCII text unchanged.
    		ByteArrayInputStream ins = new ByteArrayInputStream(certString.getBytes("ISO-8859-1"));
    		CertificateFactory cf = CertificateFactory.getInstance("X.509");
	        log (TRACE, "Util", "decodificaCert",
				"Antes de generateCertificate!!");
    		java.security.cert.X509Certificate c = (java.security.cert.X509Certificate)cf.generateCertificate(ins);
    		// The java.security certificate is converted to the JSS structure, and a null from
    		// that conversion is passed back unchanged. Any Throwable along the way, including the
    		// one caused by a null argument, is logged and gives null.
    		org.mozilla.jss.pkix.cert.Certificate cert =
    				X509CertToMozillaCert(c);

    		log (TRACE, "Util", "decodificaCert",
					"Saliendo de decodificaCert(String certString)");
    		return cert;
    	} catch (Throwable t) {
    		log (ERROR, "Util", "decodificaCert",
			"Traza de la excepcion: " + Util.getStackTrace(t));
			return null;
    	}    	
    }
 
    /**
     * Copies a Vector of Strings into an array, keeping the order. null gives null, and an element
     * that is not a String makes the cast throw ClassCastException.
     */
    private static String[] toStringArray(Vector v) {
    	if (v == null) {
    		return null;
    	}
    	String[] s = new String[v.size()];
    	for (int i=0; i<s.length; i++) {
    		s[i] = (String) v.elementAt(i);
    	}
    	return s;
    }

    /**
     * Compara si dos arrays de bytes son iguales.
     * @return <code>true</code> si lo son, <code>false</code>
     * en caso contrario.
     */
    public static boolean equalsBlock(byte[] first, byte[] second) {
        
        // Lengths are compared first, so the range version only runs on arrays of equal size and
        // cannot read past the shorter one. Two empty arrays are equal, and a null argument throws
        // NullPointerException.
        if (first.length != second.length) {
    		log (DEBUG, "Util", "equalsBlock",
	    			"Bloques de longitudes distintas (diferencia): " +
	    			(first.length-second.length));
    		return false;
    	}
    	return equalsBlock (first, 0,
							second, 0,
							first.length);

    }
    /**
     * Compara si dos arrays de bytes son iguales.
     * @return <code>true</code> si lo son, <code>false</code>
     * en caso contrario.
     */
    public static boolean equalsBlock (	byte[] first, int firstOffset,
										byte[] second,  int secondOffset,
										int length) {
    	// There are no bounds or null checks here: both ranges must lie inside their arrays. A
    	// length of 0 returns true without reading anything.
    	for (int i=0; i< length; i ++){
    		if (first[firstOffset+i] != second[secondOffset+i]) {
    			return false;
    		}
    	}
    	return true;
    }

    /**
     * Convierte un bloque de bytes en una cadena, separados los bytes
     * por un caracter separador.
     * @return - la cadena con los bytes convertidos.
     */
    public static String toString(byte[] bytes, String sep) {
        // Converts the whole array with a separator chosen by the caller. {0x0A, (byte) 0xFF} with
        // "-" gives "0A-FF". A null array throws when its length is read.
        return toString(bytes, 0, bytes.length, sep);
    }

    /**
     * Convierte un bloque de bytes en una cadena, separados los bytes
     * por un caracter separador.
     * @return - la cadena con los bytes convertidos, o
     * null si bytes es null con offset -1 y length 1, o
     * "" si no se puede insertar ningún elemento.
     */
    public static String toString(byte[] bytes,
    								int offset,
    								int length,
    								String sep) {
    	// Null is returned only for the exact combination (null, -1, 1). Any other call with a
    	// null array throws when bytes.length is read.
    	if (bytes == null && offset == -1 && length == 1) {return null;}
    	// A range that runs past the end is clamped to the bytes that remain. With 5 bytes, offset
    	// 3 and length 4, only bytes 3 and 4 are printed. The offset must not exceed the array
    	// length.
    	if (bytes.length < offset+length) {
    		length = bytes.length-offset;
    	}
    	// Sized for two hex digits per byte. The separators make the buffer grow beyond this when
    	// needed.
    	StringBuffer cadena = new StringBuffer(length*2);
        // The separator goes only between values, never before the first one or after the last.
        boolean primero = true;
        for (int i=0; i< length; i++){
            if (primero == true)
                primero = false;
            else
                cadena.append(sep);
            cadena.append(Util.toString(bytes[offset + i]));
        }
        return cadena.toString();
    }

    /**
     * Convierte un bloque de bytes en una cadena, separados los bytes
     * por el caracter separador ":".
     * @return - la cadena con los bytes convertidos, o
     * "" si no se puede insertar ningún elemento.
     */
    public static String toString(byte[] bytes, int offset, int length) {
    	return toString(bytes, offset, length, ":");
    }

    /**
     * Convierte un bloque de bytes en una cadena, separados los bytes
     * por el caracter separador ":".
     * @return - la cadena con los bytes convertidos.
     */
    public static String toString(byte[] bytes) {
        return toString(bytes, 0, bytes.length);
    }

    /**
     * Only the low 32 bits are printed, with an extra colon in front. 258L gives ":00:00:01:02",
     * and a long above 2^32 loses its high bits.
     */
    public static String toString(long ll) {
        return ":" + toString((int) ll);
    }

    public static String toString(int integer) {
        // Splits the int into four bytes, most significant first, and prints them separated by
        // colons. 0x1234 gives "00:00:12:34", and -1 gives "FF:FF:FF:FF".
        byte[] aux = new byte[4];
        aux[0] = (byte) ((integer & 0xFF000000)>>>24);
        aux[1] = (byte) ((integer & 0x00FF0000)>>>16);
        aux[2] = (byte) ((integer & 0x0000FF00)>>>8);
        aux[3] = (byte) (integer & 0x000000FF);
        return toString(aux);
    }

    public static String toString(byte b) {
    	StringBuffer sb = new StringBuffer(2);

        // Masking with 0xF0 before the unsigned shift keeps a negative byte from sign-extending,
        // so (byte) 0xFF still gives a high nibble of 15. Digits 0 to 9 are offset from '0' (0x30)
        // and 10 to 15 from 'A' (0x41), which produces upper-case hex.
        int cuartoAltoInt	= (b & 0xF0)>>>4;

        sb.append(new Character((char) (
        	(cuartoAltoInt > 9) ? cuartoAltoInt+0x41-10 : cuartoAltoInt+0x30
        )));

        // The low nibble needs no shift. (byte) 0x3C gives '3' from the high nibble and 'C' from
        // this one, so the result is "3C".
        int cuartoBajoInt	= b & 0x0F;

        sb.append(new Character((char) (
        	(cuartoBajoInt > 9) ? cuartoBajoInt+0x41-10 : cuartoBajoInt+0x30
        )));

        return sb.toString();
    }

	public static String toHexadecimal(byte[] b) {
        String tipo = "";
        // The same upper-case hex as toString(byte), but with no separators. {0x1F, (byte) 0xA0}
        // gives "1FA0". An empty array gives "".
        for (int i=0;i<b.length;i++){
            tipo += byteToHex(b[i]);
        }
        return tipo;
    }

    private static String byteToHex(byte b){
	  String tipo = "";

	  // The shift happens on the sign-extended int, and the mask then drops the extra bits. A
	  // negative byte therefore still yields a nibble from 0 to 15.
	  char nibble1 = (char)((b>>4) & 0xf);
	  if (nibble1 > 9)
	   tipo += (char) (nibble1 + 0x41-10);
	  else
	   tipo += (char) (nibble1 + 0x30);

	  char nibble2 = (char)(b & 0xf);
	  if (nibble2 > 9)
	   tipo += (char) (nibble2 + 0x41-10);
	  else
	   tipo += (char) (nibble2 + 0x30);
	  return tipo;
 	 }    

    /**
     * Renders the throwable's full stack trace as text, so it can be embedded in log messages
     * instead of being printed separately.
     */
    public static final String getStackTrace(Throwable t) {
    	StringWriter sw = new StringWriter();
    	t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    
    
    /**
     * Treats a certificate as a CA in two cases. The first is a basicConstraints value that begins
     * with a SEQUENCE holding a BOOLEAN of 0xFF, meaning cA is TRUE. The second is an issuer and
     * subject that render to the same getRFC1485 string, ignoring case, meaning the certificate is
     * self-issued. Anything else is reported as a user certificate.
     */
    public static boolean isCA(org.mozilla.jss.pkix.cert.Certificate cer){
        Util.log(Util.TRACE, "Util", "isCA", "Entrando en isCA(Certificate cer)");
        org.mozilla.jss.pkix.cert.Extension extension;
        if ((extension = cer.getInfo().getExtension(new OBJECT_IDENTIFIER(basicConstraintsOid))) != null){
            // Se comprueba si Basic Constraints indica cA = TRUE
            Util.log(Util.TRACE, "Util", "isCA", "Tiene la extensión.");
            // The bytes tested are index 0 (SEQUENCE tag 30), index 2 (BOOLEAN tag 01) and index 4
            // (value FF). Indexes 1 and 3 are lengths and are not checked. More than four bytes
            // are required so that index 4 exists. 30 03 01 01 FF passes, while 30 00, an empty
            // sequence where cA takes its default, fails.
            byte[] basicConstraintValue = extension.getExtnValue().toByteArray();           
            if (basicConstraintValue != null && 
                basicConstraintValue.length > 4 &&
                Util.toString(basicConstraintValue[0]).equalsIgnoreCase("30") &&
                Util.toString(basicConstraintValue[2]).equalsIgnoreCase("01") &&
                Util.toString(basicConstraintValue[4]).equalsIgnoreCase("FF")){
                Util.log(Util.DEBUG, "Util", "isCA", "Found a CA certificate.");
                Util.log(Util.TRACE, "Util", "isCA", "Saliendo de isCA(Certificate cer)");
                return true;
            }
        }
        // Hay que ver si es una CA raiz (Subject == Issuer).
        try {
            // A fallback for self-issued roots that have no usable basicConstraints extension. A
            // name that cannot be decoded skips this test, and the certificate is reported as a
            // user certificate.
            if (cer.getInfo().getIssuer().getRFC1485().toString().equalsIgnoreCase(cer.getInfo().getSubject().getRFC1485().toString())) {
                Util.log(Util.DEBUG, "Util", "isCA", "Found a Root CA certificate.");
                Util.log(Util.TRACE, "Util", "isCA", "Saliendo de isCA(Certificate cer)");
                return true;
            }
        } catch (InvalidBERException e) {
            // Si no se puede decodificar el nombre se trata como certificado de usuario
        }

        Util.log(Util.DEBUG, "Util", "isCA", "Found a User certificate.");
        Util.log(Util.TRACE, "Util", "isCA", "Saliendo de isCA(Certificate cer)");
        return false;
    }
    
    public static java.security.cert.X509Certificate CertificateToX509(org.mozilla.jss.pkix.cert.Certificate cer) {
        Util.log(Util.TRACE, "Util", "CertificateToX509", "Entrando en CertificateToX509(Certificate cer)");
        java.security.cert.X509Certificate x509 = null;
        try {
            // Re-encodes the JSS certificate to DER and parses it with the standard X.509
            // CertificateFactory, the inverse of X509CertToMozillaCert. On any failure the message
            // is logged and null is returned.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Pasamos primero a ByteArrayOuputStream
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            cer.encode(out);
            // Una vez ya tenemos el certificado lo decodificamos
            x509 = (java.security.cert.X509Certificate)cf.generateCertificate(
                                            new ByteArrayInputStream(out.toByteArray()));
        } catch (Exception e) {
            Util.log(Util.ERROR, "Util", "CertificateToX509", " " + e.getMessage());
        }
        Util.log(Util.DEBUG, "Util", "CertificateToX509", "Saliendo de CertificateToX509(Certificate cer)");
        return x509;
    }
    
    /**
     * Evaluates one or more selector and pattern pairs joined by "$$$". For each pair it keeps the
     * first value that pair yields, skipping pairs that yield none. The loop runs over the
     * patterns, so campo needs at least as many parts as patron. An empty patron splits into one
     * empty pattern, so only the first selector is evaluated, without filtering.
     */
    public static String[] getField(java.security.cert.X509Certificate cert, String campo, String patron) {

        //Vamos a comprobar si es un campo conjunto.
        Vector arrayValorParciales = new Vector();

        Util.log(Util.TRACE, "Util", "getField", "Entrando en getField, field: " + campo +
                    ", pattern: " + patron);
        //Obtenermos cada una de las partes de la cadena de patrones definidos
        String[] arrayPatrones = patron.split(MULTIPLE_FIELD_SEPARATOR);
        //Obtenemos cada una de las partes de la cadena de campos definidos
        String[] arrayCampos = campo.split(MULTIPLE_FIELD_SEPARATOR);

        String[] devuelto = null;
        for (int i = 0; i < arrayPatrones.length; i++) {
            devuelto = getSingleField(cert, arrayCampos[i], arrayPatrones[i]);
            // A selector whose pattern matched nothing contributes no element, so the result can
            // be shorter than the number of pairs, or empty.
            if (devuelto != null && devuelto.length > 0) {
                arrayValorParciales.add(devuelto);
            }
        }
        //Creamos el array con los datos parciales obtenidos.
        String[] arrayValor = new String[arrayValorParciales.size()];
        for (int k = 0; k < arrayValor.length; k++) {
            // Only element 0 of each partial result is kept, so a selector that matched several
            // values contributes just its first.
            arrayValor[k] = ((String[]) arrayValorParciales.get(k))[0];
        }

        return arrayValor;
    }

    /**
     * Resolves one selector. "Subject" returns the whole subject DN. "Subject|ATTR" returns every
     * value of that attribute in certificate order, and "Subject|ATTR|n" returns only the n-th,
     * counting from 1. "Extension|OID", optionally followed by "|alias", returns one string built
     * from that extension. A non-empty patron then replaces each value with its first capture
     * group and drops values that do not match.
     */
    private static String[] getSingleField(java.security.cert.X509Certificate cert, String campo, String patron) {
        String[] retValues = null;
        String[] fieldValues = null;
        String OIDCadena = "";

        Util.log(Util.TRACE, "Util", "getSingleField", "Entrando en getSingleField, field: " + campo +
                    ", pattern: " + patron);

        //Nos aseguramos de que todo vaya en minúscula
        if (campo.toLowerCase().equals(SUBJECT_FIELD.toLowerCase())) {
            retValues = new String[1];
            // getSubjectDN().getName() is the provider's rendering of the subject, so the later
            // regular expressions depend on its ", " separators.
            retValues[0] = cert.getSubjectDN().getName();
        } else {
            if (campo.toLowerCase().indexOf(SUBJECT_FIELD.toLowerCase() + PIPE) == 0) {
                String subject = cert.getSubjectDN().getName();

                Util.log(Util.DEBUG, "Util", "getSingleField", "Debe buscarse en el Subject: " + subject);

                //Tenemos varios casos:
                //1.Que introduzca la aplicación el número de ocurrencias.
                //2.Que se introduzca "CN=" pero que sea un CN con más de un valor.
                //aquí se determinará el valor de la variable indice 
                //en cualquiera de los casos anteriores.
                
                //Parseo el String con los posibles valores.
                int indice = 0;
                // "Subject|CN|2" leaves valor as "CN" and indice as 2. If the text after the
                // second pipe is not a number, indice falls back to 0 and valor keeps the whole
                // remainder, pipe included.
                String valor = campo.substring(SUBJECT_FIELD.length() + PIPE.length(), campo.length());
                int indicePalo = valor.indexOf(PIPE);
                if (indicePalo != -1) {
                    try {
                        indice = Integer.parseInt(valor.substring(indicePalo + PIPE.length(), valor.length()));
                        valor = valor.substring(0, indicePalo);
                        Util.log(Util.DEBUG, "Util", "getSingleField", "El número de ocurrencias es: " + indice);
                    } catch (java.lang.NumberFormatException exc) {
                        indice = 0;
                    }
                } else {
                    //Caso 2: sin número de ocurrencias.
                    Util.log(Util.DEBUG, "Util", "getSingleField", "El número de ocurrencias es (cero)");
                    indice = 0;
                }

                String fieldValue = null;
                String[] fieldValuesAux = null;
                
                //Si el Subject contiene saltos de línea se activa también DOTALL.
                int UTF8Index = subject.indexOf("\n");
                int codeOptions = 0;
                if (UTF8Index >= 0) {
                    codeOptions = 34;
                } else {
                    codeOptions = 2;
                }
                
                //Primero obtenemos el valor existente al principio del String del Subject
                String aux = valor + "=(\"[^\"]*\"),?.*";
                Pattern p = Pattern.compile(aux,codeOptions);
                Matcher m = p.matcher(subject);
                if (m.matches()) {
                    if (m.group(1).startsWith("\"") && m.group(1).endsWith("\"")) {
                        fieldValue = m.group(1).substring(1, m.group(1).length() - 1);
                    } else {
                        fieldValue = m.group(1);
                    }
                } else {
                    // The unquoted form stops at the first comma. Without a match, fieldValue
                    // stays null and only the later occurrences found below can be returned.
                    aux = valor + "=([^,]*),?.*";
                    p = Pattern.compile(aux,codeOptions);
                    m = p.matcher(subject);
                    if (m.matches()) {
                        fieldValue = m.group(1);
                    }
                }
                //Ahora vamos obteniendo los demás valores existentes en el Subject (si hay).
                String subjectAux = subject;
                // The greedy ".+" makes this capture the last occurrence preceded by ", ". The
                // loop below therefore finds the later occurrences one by one, from the end of the
                // subject backwards. The leading occurrence has no ", " before it and is never
                // matched here.
                aux = ".+, " + valor + "=(\"[^\"]*\"),?.*";
                p = Pattern.compile(aux,codeOptions);
                m = p.matcher(subject);
                boolean encontrado = false;
                int ocurrencias = 0;
                int i = 0;
                Vector vcIndices = new Vector();
                String cadAux = null;
                String cadAuxSubject = null;
                String cadAux2Subject = null;
                int index = -1;
                String cadOriginal = null;
                int posicion = 0;
                if (!m.matches()) {
                    aux = ".+, " + valor + "=([^,]*),?.*";
                    p = Pattern.compile(aux,codeOptions);
                    m = p.matcher(subject);
                    encontrado = m.matches();
                } else {
                    encontrado = true;
                }
                // First pass: count the occurrences that are not at the start and record where
                // each sits. Each one found is blanked, so the next match reaches the one before
                // it.
                while (encontrado) {
                    ocurrencias++;
                    cadAux = ", " + valor + "=" + m.group(1);
                    cadAux2Subject = subjectAux.toLowerCase();
                    cadAux = cadAux.toLowerCase();
                    // The search is done on lower-cased copies, so the position is found whatever
                    // the case of the attribute name.
                    index = cadAux2Subject.lastIndexOf(cadAux);
                    //La copia conserva la longitud del Subject original, así que esta es también
                    //la posición en él, para saber el orden de aparición de los campos.
                    posicion = index;
                    // vcIndices is kept in ascending order by insertion, which turns the
                    // back-to-front discovery into certificate order. Positions found as 20 and
                    // then 12 end up stored as [12, 20].
                    int numIndices = vcIndices.size();
                    if (numIndices != 0) {
                        for (i = 0; i < numIndices; i++) {
                            if (posicion < ((Integer) vcIndices.elementAt(i)).intValue()) {
                                vcIndices.insertElementAt(new Integer(posicion), i);
                                Util.log(Util.DEBUG, "Util", "getSingleField", "Añadido indice " + posicion + " en posicion " + i);
                                break;
                            }
                            if (i == vcIndices.size() - 1) {
                                vcIndices.addElement(new Integer(posicion));
                                Util.log(Util.DEBUG, "Util", "getSingleField", "Añadido indice " + posicion + " en posicion " + (i + 1));
                            }
                        }
                    } else {
                        vcIndices.addElement(new Integer(posicion));
                    }
                    // The matched text is replaced by as many commas as it has characters. Commas
                    // cannot form "valor=" again, and every other character keeps its original
                    // index.
                    cadOriginal = subjectAux.substring(0, index) + new String(new char[cadAux.length()]).replace('\0', ',');
                    cadOriginal += subjectAux.substring(index + cadAux.length(),
                            subjectAux.length());

                    subjectAux = cadOriginal;
                    
                    aux = ".+, " + valor + "=(\"[^\"]*\"),?.*";
                    p = Pattern.compile(aux,codeOptions);
                    m = p.matcher(subjectAux);
                    encontrado = m.matches();
                    if (!encontrado) {
                        aux = ".+, " + valor + "=([^,]*),?.*";
                        p = Pattern.compile(aux,codeOptions);
                        m = p.matcher(subjectAux);
                        encontrado = m.matches();
                    }
                }

                if (ocurrencias > 0) {
                    Util.log(Util.DEBUG, "Util", "getSingleField", "count: " + ocurrencias);
                    if (fieldValue != null) {
                        // Slot 0 holds the leading value when there is one, and the later values
                        // follow. The array therefore has ocurrencias + 1 entries in that case,
                        // and exactly ocurrencias otherwise.
                        fieldValues = new String[ocurrencias+1];
                        fieldValues[0] = fieldValue;
                        i = 1;
                    } else {
                        fieldValues = new String[ocurrencias];
                        i = 0;
                    }

                    //Ahora colocamos los valores encontrados.
                    subjectAux = subject;
                    aux = ".+, " + valor + "=(\"[^\"]*\"),?.*";
                    p = Pattern.compile(aux,codeOptions);
                    m = p.matcher(subject);
                    encontrado = m.matches();
                    if (!encontrado) {
                        aux = ".+, " + valor + "=([^,]*),?.*";
                        p = Pattern.compile(aux,codeOptions);
                        m = p.matcher(subject);
                        encontrado = m.matches();
                    }
                    // The second pass repeats the search on a fresh copy. Each value is stored at
                    // the start slot plus the rank of its position in vcIndices. For "CN=Ana,
                    // OU=X, CN=Bob, CN=Cy", Cy at 20 has rank 1 and goes to slot 2, and Bob at 12
                    // has rank 0 and goes to slot 1, giving ["Ana", "Bob", "Cy"].
                    while (encontrado) {
                        int posValor = i;
                        cadAux = ", " + valor + "=" + m.group(1);
                        cadAuxSubject = subjectAux.toLowerCase();
                        cadAux = cadAux.toLowerCase();
                        //Aquí recuperamos el índice del campo según el orden de
                        //aparición en el certificado.
                        posicion = cadAuxSubject.lastIndexOf(cadAux);
                        for (int j = 0; j < vcIndices.size(); j++) {
                            if (posicion == ((Integer) vcIndices.elementAt(j)).intValue()) {
                                posValor += j;
                                Util.log(Util.DEBUG, "Util", "getSingleField", "Encontrado indice " + posicion + " en posicion " + j);
                                break;
                            }
                        }
                        
                        // Surrounding double quotes are removed, so a quoted value comes back as
                        // its plain text.
                        if (m.group(1).startsWith("\"") && m.group(1).endsWith("\"")) {
                            fieldValues[posValor] = m.group(1).substring(1, m.group(1).length() - 1);
                        } else {
                            fieldValues[posValor] = m.group(1);
                        }
                        // Blanks the occurrence just stored, as in the first pass, so the next
                        // match reaches the occurrence before it.
                        cadAux2Subject = subjectAux.toLowerCase();
                        index = cadAux2Subject.lastIndexOf(cadAux);
                        cadOriginal = subjectAux.substring(0, index) + new String(new char[cadAux.length()]).replace('\0', ',');
                        cadOriginal += subjectAux.substring(index + cadAux.length(),
                                subjectAux.length());
                        subjectAux = cadOriginal;
                        
                        aux = ".+, " + valor + "=(\"[^\"]*\"),?.*";
                        p = Pattern.compile(aux,codeOptions);
                        m = p.matcher(subjectAux);
                        encontrado = m.matches();
                        if (!encontrado) {
                            aux = ".+, " + valor + "=([^,]*),?.*";
                            p = Pattern.compile(aux,codeOptions);
                            m = p.matcher(subjectAux);
                            encontrado = m.matches();

                        }
                    }
                } else {
                    // The attribute appears only as the first RDN, so the result is that single
                    // value.
                    if (fieldValue!=null) {
                        fieldValues = new String[1];
                        fieldValues[0] = fieldValue;
                    }
                }

                if (fieldValues != null) {
                    //Se ha metido mas de un campo.
                    if (indice > 0) {
                        if (indice <= fieldValues.length) {
                            retValues = new String[1];
                            //El usuario debe poner la posición desde 1 hasta ..
                            retValues[0] = fieldValues[indice - 1];
                            Util.log(Util.DEBUG, "Util", "getSingleField", "FieldValue " + indice + ": " + retValues[0]);
                        } else {
                            retValues = new String[0];
                        }
                    } else {
                        //Se meten todos los valores posibles encontrados.
                        retValues = fieldValues;
                        Util.log(Util.DEBUG, "Util", "getSingleField", "The fieldValues is: " + fieldValues[0] + " valores");
                        Util.log(Util.DEBUG, "Util", "getSingleField", "fieldValues tiene " + fieldValues.length + " valores");
                    }
                } else {
                    // Finding no value at all also gives an empty array, never null.
                    retValues = new String[0];
                }
                
            } else if (campo.toLowerCase().indexOf(EXTENSION_FIELD.toLowerCase() + PIPE) == 0) {
                // Extension results are built in element 0, starting from an empty string, so the
                // comma-joining below can test whether anything has been added yet.
                retValues = new String[1];
                retValues[0] = "";
                Util.log(Util.DEBUG, "Util", "getSingleField", "Debe buscarse en una extensión");

                String AtributoPalo = campo.substring(EXTENSION_FIELD.length() + PIPE.length(), campo.length());

                // The OID runs up to the next pipe. Anything after that pipe is the alias, which
                // only the alternative-name branch reads.
                int indicePalo = AtributoPalo.indexOf(PIPE);
                if (indicePalo >= 0) {
                    OIDCadena = AtributoPalo.substring(0, indicePalo);
                } else {
                    OIDCadena = AtributoPalo;
                }

                if (OIDCadena.equals(SUBJECT_ALT_NAME_OID) || OIDCadena.equals(OLD_SUBJECT_ALT_NAME_OID)) {
                    Util.log(Util.DEBUG, "Util", "getSingleField", "Se trata de la extensión Nombre Alternativo del Sujeto");
                    //El alias va después del OID
                    String nombreAlias = AtributoPalo.substring(OIDCadena.length() + PIPE.length(),
                            AtributoPalo.length());
                    
                    //Se recorren los valores de la extensión de Nombre Alternativo
                    //y se toma el que corresponde al tipo indicado en nombreAlias.
                    Vector subjectAlternativeName = getSubjectAlternativeName(cert);
                    // A certificate without the extension, or with one that fails to parse, gives
                    // an empty array.
                    if (subjectAlternativeName != null && subjectAlternativeName.size() > 0) {
                        int i;                    
                        for (i=0; i<subjectAlternativeName.size(); i++) {
                            // Types are compared ignoring case. When several names share the
                            // requested type the last one wins, and with none, element 0 stays the
                            // empty string.
                            if (((GeneralName) subjectAlternativeName.elementAt(i)).getStringType().
                                                        equalsIgnoreCase(nombreAlias)) {
                                retValues[0] = ((GeneralName) subjectAlternativeName.elementAt(i)).
                                toString();
                            }
                        }
                        if (retValues[0] != null){
                            // Everything up to and including the alias, its colon and the one
                            // character after the colon is cut from the GeneralName's text.
                            int ini = retValues[0].toLowerCase().indexOf(nombreAlias.toLowerCase()+":");
                            if (ini != -1){
                                retValues[0] = retValues[0].substring(ini+nombreAlias.length()+2);
                            }
                        }
                    } else {
                        retValues = new String[0];
                    }
                } else if (OIDCadena.equals(EXTENDED_KEY_USAGE_OID)) {
                    Util.log(Util.DEBUG, "Util", "getSingleField", "Se trata de la extensión Extended Key Usage");
                    
                    // The extended-key-usage values arrive as strings and are joined with commas.
                    // A null or empty list gives an empty array.
                    String[] values = getExtendedKeyUsage(cert);

                    if (values != null) {
                        int i;
                        for(i=0;i<values.length;i++)
                        Util.log(Util.DEBUG, "Util", "getSingleField", "extensión Extended Key Usage con valor: " +values[i]);
                    }
                    if (values != null && values.length > 0) {
                        //Rellenamos la cadena con los usos de clave. separados por comas
                        for (int i = 0; i < values.length; i++) {
                            if (values[i] != "") {
                                if (!("".equals(retValues[0]))) {
                                    retValues[0] += ",";
                                }
                                retValues[0] += values[i];
                            }
                        }
                        Util.log(Util.DEBUG, "Util", "getSingleField", "El certificado " + cert.getSubjectDN() +
                                            " tiene los valores de " +
                                            "extendedKeyUsage: " + retValues[0]);
                    } else {
                        retValues = new String[0];
                    }
                } else if (OIDCadena.equals(KEY_USAGE_OID)){
                    Util.log(Util.DEBUG, "Util", "getSingleField", "Se trata de la extensión Key Usage");
                    
                    // getKeyUsage returns null when the certificate has no keyUsage extension. The
                    // else branch then lists all nine names, so the certificate is treated as
                    // allowing every usage. Flags [true, true, false, ...] give
                    // "digitalSignature,nonRepudiation".
                    boolean[] values = cert.getKeyUsage();

                    if (values != null && values.length > 0) {
                        //Rellenamos la cadena con los usos de clave. separados por comas
                        for (int i = 0; i < values.length; i++) {
                            if (values[i]) {
                                if (!("".equals(retValues[0]))) {
                                    retValues[0] += ",";
                                }
                                retValues[0] += KEY_USAGES[i];
                            }
                        }
                    }else{
                        // The i != 0 test places a comma before every name except the first.
                        int i=0;
                        for (i=0; i<KEY_USAGES.length; i++){
                            if(i < KEY_USAGES.length && i != 0){
                                retValues[0] += ",";                                
                            }
                            retValues[0] += KEY_USAGES[i];
                        }                        
                    }
                    Util.log(Util.DEBUG, "Util", "getSingleField", "El certificado "
                                			+ cert.getSubjectDN() 
                                			+ " tiene los valores de KeyUsage: " 
                                			+ retValues[0]);                   
                } else if (OIDCadena.equals(CERTIFICATE_POLICIES_OID)) {
                    Util.log(Util.DEBUG, "Util", "getSingleField", "Se trata de la extensión Certificate Policies");
                    
                    // Policy identifiers are joined with commas. A certificate with no policies
                    // gives an empty array.
                    ArrayList values = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getCertificatePolicies(cert);

                    if (values != null && values.size() > 0) {
                        //Rellenamos la cadena con las políticas separadas por comas
                        for (int i = 0; i < values.size(); i++) {
                            if (i > 0) {
                                retValues[0] += ",";
                            }
                            retValues[0] += ((PolicyInformation) values.get(i)).getPolicyIdentifier();
                        }
                    }else{
                        retValues = new String[0];
                    }
                    if(retValues.length > 0){
                        Util.log(Util.DEBUG, "Util", "getSingleField", "El certificado "
                                                        				+ cert.getSubjectDN().getName()
                                                        				+ " tiene los valores de CertificatePolicies: " 
                                                        				+ retValues[0]);
                    }
                } else {
                    // Any other OID returns the raw value from getExtensionValue, still inside its
                    // outer DER OCTET STRING, as colon-separated hex. Element 0 stays empty if the
                    // extension is absent.
                    byte[] array = (byte[]) cert.getExtensionValue(OIDCadena);
                    if (array != null){
                        retValues[0] = Util.toString(array);
                    }
                }
            }
                    
        }

        if (patron != null && !patron.equals("")) {
            //Si se define patrón de búsqueda se buscan las coincidencias
            String[] retValuesPatron;
            
            //Se agrupan los usos de clave del patrón para que puedan ser tratados
            //por el motor de expresiones regulares
            if (OIDCadena.equals(KEY_USAGE_OID)){
                for (int i=0; i<KEY_USAGES.length; i++){
                    if (patron.indexOf(KEY_USAGES[i])!=-1 && (patron.indexOf("("+KEY_USAGES[i]+")")==-1)){
                        patron = patron.replaceAll(KEY_USAGES[i], "("+KEY_USAGES[i]+")");
                    }
                }
            }
            if (OIDCadena.equals(EXTENDED_KEY_USAGE_OID)) {
                // The whole pattern becomes group 1, so a match returns the matched part of the
                // comma-joined usages.
                patron = "(" + patron + ")";
            }
            Util.log(Util.DEBUG, "Util", "getSingleField", "llega a 7");
            
            Pattern pattern;
            Matcher matcher;
            int res = 0;
            int UTF8Idx1 = 0;
            int codeOptions1 = 0;
            // Matches are compacted toward the front of retValues. res never exceeds i, so no
            // value is overwritten before it has been read. Only the first find in each value
            // counts, and only group 1 is kept.
            for (int i = 0; i < retValues.length; i++) {
                //Si el valor contiene saltos de línea se activa también DOTALL.
                UTF8Idx1 = retValues[i].indexOf("\n");
                if(UTF8Idx1 >= 0){
                    codeOptions1 = 34;
                }else{
                    codeOptions1 = 2;
                }
                pattern = Pattern.compile (patron,codeOptions1);
                matcher = pattern.matcher(retValues[i]);
                // A pattern with no capture group can never produce a value, so every value is
                // dropped and the result is empty.
                if (matcher.groupCount()<=0) {
                	Util.log(Util.TRACE, "Util", "getSingleField", "El certificado no cumple la restricción");
                }
                //Si no coincide no se pone retorno.
                if (matcher.find() && matcher.groupCount()>0) {
                    retValues[res] = matcher.group(1);
                    res++;
                }
            }
            //Ajustamos la lista.
            retValuesPatron = new String[res];
            // Trims the array to the values that matched. If none matched, the result is an empty
            // array.
            for (int i = 0; i < res; i++) {
                retValuesPatron[i] = retValues[i];
            }
            //La devolución es la lista que se obtenga del resultado.
            retValues = retValuesPatron;
        } //Si no hay restricción no se hace nada.

        

        Util.log(Util.DEBUG, "Util", "getSingleField", "2º analisis, retValues tiene " + retValues.length + 
                    " valores");
        for (int k = 0; k < retValues.length; k++) {
            Util.log(Util.DEBUG, "Util", "getSingleField", "valor " + k + ": " + retValues[k]);
        }

        return retValues;
    }
    
    private static Vector getSubjectAlternativeName(java.security.cert.X509Certificate cert) {

        Vector retValues = null;
        
        // Falls back to the older alternative-name OID when the current one is absent.
        // getExtensionValue returns the value wrapped in an extra DER OCTET STRING, which
        // oct_string consumes before the names are parsed. An absent extension or a parse error
        // gives null.
        byte[] array = cert.getExtensionValue(SUBJECT_ALT_NAME_OID);
        if (array==null) {
            array = cert.getExtensionValue(OLD_SUBJECT_ALT_NAME_OID);
        }
        if (array != null) {
            com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser = 
                new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(array));
            Util.log(Util.DEBUG, "Util", "getSubjectAlternativeName", "Extension SubjectAlternativeName encontrada");
            try {
                parser.oct_string();
                retValues = parser.SubjectAltName(); //Permitimos varios valores.                    
            } catch (ParseError e) {
                Util.log(Util.ERROR, "Util", "getSubjectAlternativeName",
                		"Error en el acceso a la extension del certificado " + cert.getSubjectDN().getName());
                retValues = null;
            } 
        } else {
            Util.log(Util.ERROR, "Util", "getSubjectAlternativeName",
            		"El certificado no porta la extension " + "SubjectAlternativeName");
            retValues = null;
        }
        return retValues;
    }
    
    private static String[] getExtendedKeyUsage(java.security.cert.X509Certificate cert) {

        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser;
        String[] retValues = null;

        // Same unwrapping as getSubjectAlternativeName; the parser then reads the list of
        // purposes. An absent extension or a parse error gives null.
        byte[] array = cert.getExtensionValue(EXTENDED_KEY_USAGE_OID);
        
        if (array != null) {
            parser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(array));
            Util.log(Util.DEBUG, "Util", "getExtendedKeyUsage", "Extension Uso Mejorado de clave encontrada");
            try {
                parser.oct_string();
                retValues = parser.ExtendedKeyUsage();
            } catch (ParseError e) {
                Util.log(Util.ERROR, "Util", "getExtendedKeyUsage",
                		"Error en el acceso a la extension del certificado " + cert.getSubjectDN().getName());
                retValues = null;
            } 
        } else {
            Util.log(Util.ERROR, "Util", "getExtendedKeyUsage",
            		"El certificado no porta la extension " + "Uso Mejorado de clave");
            retValues = null;
        }
        return retValues;
    }
    
    public static byte[] getSubjectKeyIdentifier(java.security.cert.X509Certificate cert) {
        Util.log(Util.TRACE, "Util", "getSubjectKeyIdentifier",
        		"Entrando en getSubjectKeyIdentifier(java.security.cert.X509Certificate cert)");

        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser;
        byte[] retValue = null;

        byte[] array = cert.getExtensionValue(id_ce_subjectKeyIdentifier);
        
        if (array != null) {
            /*
             * SubjectKeyIdentifier ::=  KeyIdentifier
             * KeyIdentifier ::= OCTET STRING
             * Se saltan las cabeceras de los dos OCTET STRING anidados.
             */
            parser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(array));
            Util.log(Util.DEBUG, "Util", "getSubjectKeyIdentifier", "Extension SubjectKeyIdentifier encontrada");
            try {
                int longitudValor;
                // The start of the raw identifier is computed from the two OCTET STRING headers,
                // each of which contributes one tag byte. Everything after that start is copied
                // out. For a 20-byte identifier with short-form lengths the value reads 04 16 04
                // 14 followed by the 20 identifier bytes, which begin at offset 4.
                longitudValor = com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(parser.oct_string())+1+1+
                                	com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(parser.oct_string());
                retValue = new byte[(array.length - longitudValor)];
                System.arraycopy(array,longitudValor,retValue,0,(array.length - longitudValor));
            } catch (ParseError e) {
                Util.log(Util.ERROR, "Util", "getSubjectKeyIdentifier",
                		"error en el acceso a la extension del certificado " + cert.getSubjectDN().getName());
                retValue = null;
            } 
        } else {
            Util.log(Util.ERROR, "Util", "getSubjectKeyIdentifier",
            		"el certificado no porta la extension " + "SubjectKeyIdentifier");
            retValue = null;
        }
        return retValue;
    }

    public static byte[] getAuthorityKeyIdentifier(java.security.cert.X509Certificate cert) {
        Util.log(Util.TRACE, "Util", "getAuthorityKeyIdentifier",
        		"Entrando en getAuthorityKeyIdentifier(java.security.cert.X509Certificate cert)");

        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser;
        byte[] retValue = null;

        byte[] array = cert.getExtensionValue(id_ce_authorityKeyIdentifier);
        
        if (array != null) {

            parser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(array));
            Util.log(Util.DEBUG, "Util", "getAuthorityKeyIdentifier", "Extension AuthorityKeyIdentifier encontrada");
            try {
                // Steps past the OCTET STRING wrapper and the header of the AuthorityKeyIdentifier
                // SEQUENCE.
                parser.oct_string();
                parser.sequence();
                //Se descarta el primer octeto del keyIdentifier; el siguiente indica su longitud
                parser.bit_string_content(1);
                // The byte after the element's tag is its length, read as a BigInteger, and that
                // many bytes are returned. For an element 80 14 ..., 20 bytes are read.
                // keyIdentifier must be present, come first, and have a one-byte length.
                BitStream lengthBits = parser.bit_string_content(1);
                BigInteger keyIdLength = new BigInteger(lengthBits.bit);
                BitStream KeyIdentifierValue = parser.bit_string_content(keyIdLength.intValue());
                retValue = KeyIdentifierValue.bit;
            } catch (ParseError e) {
                Util.log(Util.ERROR, "Util", "getAuthorityKeyIdentifier",
                			 "error en el acceso a la extension del certificado ");
                retValue = null;
            } 
        } else {
            Util.log(Util.ERROR, "Util", "getAuthorityKeyIdentifier",
            		"el certificado no porta la extension " + "SubjectKeyIdentifier");
            retValue = null;
        }
        return retValue;
    }
    
    public static String getEncoding(byte[] dado) {
        String retorno = null;
        String encoding = null;
        String cadena = null;
        try {
            // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets and any
            // input decodes. Every Java platform must support this charset, so the catch below is
            // not expected to run. The result defaults to UTF-8 when no declaration is found.
            cadena = new String(dado, "ISO-8859-1");
            encoding = "UTF-8";
            
            //aquí determinamos el valor del encoding.
            int encodingMayus = cadena.toLowerCase().indexOf("encoding");
            // "encoding" is searched for ignoring case, anywhere in the data, and the first
            // occurrence is used.
            if (encodingMayus != -1){
                //encontramos la cadena encoding.
                int indiceComillasDobles = cadena.indexOf("\"", encodingMayus + "encoding".length());
                int indiceComillasSimples = cadena.indexOf("'", encodingMayus + "encoding".length());
                int fin = -1;
                // Whichever quote character comes first after "encoding" delimits the value. In
                // <?xml version="1.0" encoding='ISO-8859-1'?> no double quote follows "encoding",
                // so the single-quoted value ISO-8859-1 is returned.
                if ((indiceComillasDobles != -1) && (indiceComillasSimples == -1  || 
                                (indiceComillasSimples != -1 && indiceComillasDobles < indiceComillasSimples))){
                    fin = cadena.indexOf("\"", indiceComillasDobles + 1);
                    // A quote that is never closed leaves the UTF-8 default in place.
                    if (fin != -1){
                        encoding = cadena.substring(indiceComillasDobles + 1, fin);
                    }
                } else if ((indiceComillasDobles == -1  || (indiceComillasDobles != -1 && 
                        (indiceComillasSimples != -1 && indiceComillasDobles > indiceComillasSimples)))
                        && (indiceComillasSimples != -1)){
                    fin = cadena.indexOf("'", indiceComillasSimples + 1);
                    if (fin != -1){
                        encoding = cadena.substring(indiceComillasSimples + 1, fin);
                    }
                }
            }
            retorno = encoding;
        } catch (UnsupportedEncodingException e) {
            Util.log(Util.ERROR, "Util", "getEncoding", "Error obteniendo los datos");
            retorno = null;
        }
        return retorno;
    }

    //Ordena la cadena de certificados: de Root a EE si rootToEE, de EE a Root en caso contrario.
    public static java.security.cert.X509Certificate[] arrangeCertificateChain(java.security.cert.X509Certificate certificates[], boolean rootToEE)
                throws java.io.IOException{

        if ((certificates == null) || (certificates.length <= 0)
            || (certificates[0] == null)){
            // No hay cadena de certificados.
          return null;
        }
      
        //Generamos dos vectores: uno con el orden de colocación de los certificados
        //(se llena con el primer certificado) y
        //el otro de certificados por colocar.
        java.util.Vector positionedVector = new java.util.Vector();
        java.util.Vector unpositionedVector = new java.util.Vector();
        java.security.cert.X509Certificate aux;
        java.security.cert.X509Certificate aux2;
      
      
        //al primero lo insertamos para poder recorrer.
        positionedVector.addElement(certificates[0]);
      
      
        //todos los demás, como desordenados.
        for (int i=1; i<certificates.length; i++){
            unpositionedVector.addElement(certificates[i]);
        }
      
      
        // Each direction stays active until a round in which it places nothing. After that it is
        // switched off for good.
        boolean GoUp = true;
        boolean GoDown = true;
        boolean inserted = false;

        Name oneName, otherName;
        // The chain grows from certificates[0] in both directions. The up pass appends a
        // certificate whose issuer name equals the last certificate's subject and whose signature
        // verifies with that certificate's key. The down pass prepends a certificate whose subject
        // equals the first certificate's issuer and whose key verifies it. For input
        // [intermediate, EE, root], the chain becomes [intermediate, EE] and then [root,
        // intermediate, EE].
        while (unpositionedVector.size() > 0 && ((GoUp == true) || (GoDown == true))){
            int i;
            inserted = false;
            //Buscamos un certificado emitido por el último de los posicionados.
            for (i=0; (i<unpositionedVector.size()) && (inserted == false) && (GoUp == true); i++) {
                // The last placed certificate is read again on every iteration, because a
                // successful insertion changes which certificate is last.
                aux = (java.security.cert.X509Certificate)positionedVector.elementAt(positionedVector.size()-1);
                aux2 = (java.security.cert.X509Certificate)unpositionedVector.elementAt(i);
                oneName = new Name(aux.getSubjectDN().getName());
                otherName = new Name(aux2.getIssuerDN().getName());
                
                // A last certificate with an empty subject cannot be anyone's issuer, so the up
                // pass stops. Nothing was inserted, so GoUp then turns false.
                if (oneName.isEmpty()) {
                    break;
                } else if (otherName.equals(oneName)){
                    try {
                        // The names must match and the signature must verify. Matching names alone
                        // are not enough.
                        aux2.verify(aux.getPublicKey());
                        // El certificado es hijo del último, lo colocamos detrás.
                        inserted = true;
                        unpositionedVector.removeElementAt(i);
                        positionedVector.addElement(aux2);
                    } catch (Exception e1) {
                        // When names match but the signature does not verify, the error is only
                        // logged and the search moves on to the next candidate.
                        Util.log(Util.ERROR, "Util", "arrangeCertificateChain", " " + e1.getMessage());
                    }   
                }
            }
            if (inserted == false){
                GoUp = false;
            }
            
            //Ahora buscamos el emisor del primero de los posicionados.
            inserted = false;
            // The down pass runs in the same round as the up pass, so a chain can grow at both
            // ends in a single iteration.
            for (int j = 0; (j<unpositionedVector.size()) && (inserted == false) && (GoDown == true); j++){
                aux2 = (java.security.cert.X509Certificate)unpositionedVector.elementAt(j);
                aux = (java.security.cert.X509Certificate)positionedVector.elementAt(0);
                
                oneName = new Name(aux2.getSubjectDN().getName());
                otherName = new Name(aux.getIssuerDN().getName());
                
                if (otherName.equals(oneName)){
                    try {
                        aux.verify(aux2.getPublicKey());
                        // El certificado es el emisor, lo colocamos delante.
                        inserted = true;
                        unpositionedVector.removeElementAt(j);
                        // Inserting at index 0 keeps positionedVector ordered from the root to the
                        // end-entity certificate.
                        positionedVector.insertElementAt(aux2, 0);
                    } catch (Exception e2) {
                        Util.log(Util.ERROR, "Util", "arrangeCertificateChain", " " + e2.getMessage());
                    }   
                }
            }
            if (inserted == false){
                GoDown = false;
            }
        }

        // Any certificate that links to neither end of the chain, such as one from a different
        // chain, makes the whole result null.
        if (unpositionedVector.size() != 0){
            // Error, algún certificado no puede ser colocado.
            return null;
        }

        java.security.cert.X509Certificate certificateChain[] = new  java.security.cert.X509Certificate[positionedVector.size()];
        // positionedVector holds the root first. With rootToEE false the order is reversed, so the
        // example gives [EE, intermediate, root].
        for (int m = 0; m < certificateChain.length; m++) {
            //Si se necesita de EE a Root.
            if (rootToEE == false) {
                certificateChain[m] = (java.security.cert.X509Certificate)positionedVector.elementAt(positionedVector.size() - 1 - m);
            } else {
                //Sino de Root a EE
                certificateChain[m] = (java.security.cert.X509Certificate)positionedVector.elementAt(m);
            }
        }

        return certificateChain;
    }
    
	/**
	 * structures alternates entries: element 2k holds a StructureCertificates and element 2k+1 its
	 * Integer position. Row k of the result gets that position as text in column 0 and the
	 * requested field in column 1, and an odd trailing element is ignored. An empty fieldName
	 * gives null, an unknown code leaves every row null, and any exception is logged and gives
	 * null.
	 */
	public static String[][] getFieldName(Vector structures, String fieldName) {
		try {
			String [][] values = new String[structures.size()/2][2];
			
			Util.log(Util.DEBUG, "Util", "getFieldName", "TAMANO DEL VECTOR " + structures.size() / 2);
			if(structures == null){
				return null;
			}
			if (fieldName.equalsIgnoreCase("")) {
				return null;
			}

			if (fieldName.equalsIgnoreCase(CERTIFICATE_SUBJECT)) {
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				
				for (int i=0; i+1<structures.size(); i+=2) {
					// Each certificate is parsed into JSS form and then encoded back to
					// java.security form before its field is read.
					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					Util.log(Util.DEBUG, "Util", "getFieldName", "El certificado se busca por " +
							"CERTIFICATE_SUBJECT, POSICION: " + i/2);
					// getSubjectDN().toString() is the provider's rendering of the DN and can
					// differ in spacing from what getRFC1485 produces.
					values[i/2][1] = certct.getSubjectDN().toString();
					Util.log(Util.DEBUG, "Util", "getFieldName", "Valor retorno " + i + " con certificado: " + 
                            			values[i/2][0]);
					
					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
					Util.log(Util.DEBUG, "Util", "getFieldName", "Valor retorno " + i + " con posicion: " +
                            			values[i/2][1]);
				}
			} 
			if(fieldName.equalsIgnoreCase(CERTIFICATE_ISSUER)){
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se busca por " +
										"CERTIFICATE_ISSUER");

					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					values[i/2][1] = certct.getIssuerDN().toString();
					
					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
					}
			}
			if(fieldName.equalsIgnoreCase(CERTIFICATE_SERIALNUMBER)) {
				Certificate cert = null;
				
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se busca por " +
										"CERTIFICATE_SERIALNUMBER");
					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));										
						
					// The serial number is written in lower-case hex without separators, so 4660
					// becomes "1234".
					values[i/2][1] = cert.getInfo().getSerialNumber().toString(16);
					
					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
				} 				
			}
			if(fieldName.equalsIgnoreCase(CERTIFICATE_DATE_FROM)) {
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se muestra por " +
										"CERTIFICATE_DATE_FROM");

					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					// The date is formatted by Date.toString, which uses the default time zone.
					values[i/2][1] = certct.getNotBefore().toString();
				
					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
				} 
			}
			if(fieldName.equalsIgnoreCase(CERTIFICATE_DATE_TO)) {
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se muestra por " +
										"CERTIFICATE_DATE_TO");
					
					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					values[i/2][1] = certct.getNotAfter().toString();

					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
				} 
			}
			if (fieldName.equalsIgnoreCase(CERTIFICATE_SUBJECT_KEY_IDENTIFIER)) {
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se muestra por " +
										"CERTIFICATE_SUBJECT_KEY_IDENTIFIER");
					
					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					byte[] ski = getSubjectKeyIdentifier(certct);
					// A certificate without the extension gets an empty string rather than null.
					values[i/2][1] = (ski != null) ? Util.toString(ski) : "";

					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
				} 
			}
			if (fieldName.equalsIgnoreCase(CERTIFICATE_AUTHORITY_KEY_IDENTIFIER)) {
				Certificate cert = null;
				java.security.cert.X509Certificate certct = null;
				for (int i=0; i+1<structures.size(); i+=2) {
					Util.log(Util.TRACE, "Util", "getFieldName", "El certificado se muestra por " +
										"CERTIFICATE_AUTHORITY_KEY_IDENTIFIER");			
					
					cert = Util.X509CertToMozillaCert((((StructureCertificates)structures.elementAt(i)).getCertificate()));
					certct = Util.CertificateToX509(cert);
					// The identifier comes from getAuthorityKeyIdentifier, so a missing or
					// unparsable extension also gives an empty string.
					byte[] aki = getAuthorityKeyIdentifier(certct);
					values[i/2][1] = (aki != null) ? Util.toString(aki) : "";

					values[i/2][0] = ((Integer) structures.elementAt(i+1)).toString();
				} 
			}
			return values;
		}catch(Exception e){
			Util.log(Util.ERROR, "Util", "getFieldName", "Estoy en la excepcion: " + e);
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * Returns the value from the last comma-separated token that contains subjectName followed by
	 * "=", or "" if no token does. For CN in the subject CN="Doe, J", O=X, the tokens CN="Doe and
	 * J" are joined back together and unquoted to give Doe, J.
	 */
	public static String getSubjectFieldPart (String subjectName, String certSubject){
    	Util.log(Util.TRACE, "Util", "getCertificates", "Entrando en getSubjectFieldPart(String subjectField, String subject)");
    	String pattern = subjectName + "=";
        String fieldValue = "";

    	Util.log(Util.DEBUG, "Util", "getCertificates", "El pattern a buscar es: "+pattern);
        
    	StringTokenizer stScript = new StringTokenizer(certSubject,",");
    	while(stScript.hasMoreTokens())
    	{
    		String nextToken = stScript.nextToken();
    		Util.log(Util.DEBUG, "Util", "getCertificates", "El token del StringTokenizer tratado es: "+nextToken);
    		Util.log(Util.DEBUG, "Util", "getCertificates", "The fieldValue is: " + fieldValue);
            // The test is a plain substring search, so the name can match anywhere inside the
            // token.
            if (nextToken.indexOf(pattern) >= 0){
                fieldValue = nextToken.substring(nextToken.indexOf(pattern) + 
                                				subjectName.length() + 1);
		    	Util.log(Util.DEBUG, "Util", "getCertificates", "The fielValue is: " + fieldValue);
                if (fieldValue.startsWith("\"")){
			    	Util.log(Util.DEBUG, "Util", "getCertificates", "The fielValue starts with \"");
                    // A value that opens with a double quote must close before the subject ends,
                    // because nextToken throws once the tokens run out.
                    while (!fieldValue.endsWith("\"")){
                        fieldValue += "," + stScript.nextToken();
                        Util.log(Util.DEBUG, "Util", "getCertificates", "The fielValue is now: " + fieldValue);
                    }
                    fieldValue = fieldValue.substring(1, fieldValue.length () - 1);
                }
		    	Util.log(Util.DEBUG, "Util", "getCertificates", "The fielValue is: " + fieldValue);
            }
    	}
    	return fieldValue;
    }
	
	public static org.mozilla.jss.pkix.cert.Certificate findCertificate(IssuerAndSerialNumber issuerAndSerialNumber, 
			SET certs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado " +
                    					" en el pkcs7 por Issuer y Serial number.");	
		org.mozilla.jss.pkix.cert.Certificate certificateATmp;
		// Linear search that compares the issuer as getRFC1485 text and the serial number. The
		// first match is returned and no match gives null. The SET must hold JSS Certificate
		// objects, and certificates whose names cannot be decoded are skipped.
		for (int i=0; i<certs.size(); i++) {
			try {
				certificateATmp = (org.mozilla.jss.pkix.cert.Certificate) certs.elementAt(i);
				org.mozilla.jss.pkix.cert.CertificateInfo ci = certificateATmp.getInfo();
				if (issuerAndSerialNumber.getIssuer().getRFC1485().equals(ci.getIssuer().getRFC1485()) &&
						issuerAndSerialNumber.getSerialNumber().equals(ci.getSerialNumber())) {
					Util.log(Util.TRACE, "Util", "findCertificate",
							 "Certificado encontrado en el pkcs7 por issuer and serial number");	
					return certificateATmp;
				}
			} catch (InvalidBERException e) {
			}
		} 
		return null;
	}
	
	public static org.mozilla.jss.pkix.cert.Certificate findCertificate(OCTET_STRING subjectKeyIdentifier, SET cs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado del cms" +
				" por el Subject key identifier");	
		
		org.mozilla.jss.pkix.cert.Certificate tmp;
		for (int i=0; i<cs.size(); i++) {
			tmp = (org.mozilla.jss.pkix.cert.Certificate) cs.elementAt(i);
			try {				
				Extension bc = tmp.getInfo().getExtension(new OBJECT_IDENTIFIER(id_ce_subjectKeyIdentifier));
				if (bc != null) {
					byte[] ski = bc.getExtnValue().toByteArray();
					// The extension value is the DER OCTET STRING holding the identifier. Its
					// first two bytes, the tag and a one-byte length, are skipped, and the rest is
					// compared with the requested identifier.
					ByteArrayInputStream bais = new ByteArrayInputStream(ski);
					bais.read(); //bstring type, extension identifier
					int length = bais.read(); //lenth  
					ski = new byte[bais.available()];
					for (int k=0; k<ski.length; k++) {
						ski[k] = (byte) bais.read(); // raw ski
					}
					// Both the length and the content must match. Any exception while reading a
					// certificate just moves the search on to the next one.
					if (Util.equalsBlock(subjectKeyIdentifier.toByteArray(), ski)) {
						Util.log(Util.TRACE, "Util", "findCertificate", "Certificado encontrado " +
								"en el cms por subject key identifier");
						return tmp;
					}
				}
			} catch (Exception e) {			
			}
		}
		return null;
	}
	
	public static Certificate findCertificate(OCTET_STRING subjectKeyIdentifier, 
			Vector cs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado del navegador" +
				" por el Subject key identifier");	

		Object aux;
		Certificate certificateATmp = null;

		for (int i=0; i<cs.size(); i++) {
			aux = cs.elementAt(i);
			// The Vector mixes Integer positions with StructureCertificates, as in getFieldName,
			// so the Integer entries are skipped.
			if (!(aux instanceof Integer)) {
				certificateATmp = Util.X509CertToMozillaCert(((StructureCertificates) cs.elementAt(i)).getCertificate());
				
				try {
					org.mozilla.jss.pkix.cert.Extension bc = certificateATmp.getInfo().getExtension(new OBJECT_IDENTIFIER(id_ce_subjectKeyIdentifier));
					if (bc != null) {
						byte[] ski = bc.getExtnValue().toByteArray();
						ByteArrayInputStream bais = new ByteArrayInputStream(ski);
						bais.read(); //bstring type, extension identifier
						int length = bais.read(); //lenth  
						ski = new byte[bais.available()];
						for (int k=0; k<ski.length; k++) {
							ski[k] = (byte) bais.read(); // raw ski
						}
						if (Util.equalsBlock(subjectKeyIdentifier.toByteArray(), ski)) {
							Util.log(Util.TRACE, "Util", "findCertificate", "Certificado encontrado " +
									"en el navegador por subject key identifier");
							return certificateATmp;
						}
					}
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	public static Certificate findCertificate(
			org.mozilla.jss.pkix.cms.IssuerAndSerialNumber issuerAndSerialNumber, 
			SET certs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado del cms" +
				" por Issuer y Serial number.");	

		Certificate certificateATmp;
		// Same search as the PKCS#7 overload, but taking the CMS IssuerAndSerialNumber type.
		for (int i=0; i<certs.size(); i++) {
			try {
				certificateATmp = (Certificate) certs.elementAt(i);
				CertificateInfo ci = certificateATmp.getInfo();
				if (issuerAndSerialNumber.getIssuer().getRFC1485().equals(ci.getIssuer().getRFC1485()) &&
						issuerAndSerialNumber.getSerialNumber().equals(ci.getSerialNumber())) {
					Util.log(Util.TRACE, "Util", "findCertificate", "Certificado encontrado " +
							"en el cms por Issuer y Serial number.");
					return certificateATmp;
				}
			} catch (InvalidBERException e) {
			}
		} 
		return null;
	}
	
	public static Certificate findCertificate(
			org.mozilla.jss.pkix.cms.IssuerAndSerialNumber issuerAndSerialNumber, 
			Vector certs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado del navegador" +
				" por Issuer y Serial number.");	
		Object aux;
		Certificate certificateATmp;
		for (int i=0; i<certs.size(); i++) {
			aux = certs.elementAt(i);
			// Integer entries are skipped. Each certificate is converted to JSS form before its
			// issuer and serial number are compared.
			if (!(aux instanceof Integer)) {
				certificateATmp = X509CertToMozillaCert(((StructureCertificates) certs.elementAt(i)).getCertificate());
				CertificateInfo ci = certificateATmp.getInfo();
				try {
					if (issuerAndSerialNumber.getIssuer().getRFC1485().equals(ci.getIssuer().getRFC1485()) &&
						issuerAndSerialNumber.getSerialNumber().equals(ci.getSerialNumber())) {
						Util.log(Util.TRACE, "Util", "findCertificate", "Certificado encontrado" +
										" en el navegador por Issuer y Serial number.");
						return certificateATmp;
					}
				} catch (InvalidBERException e) {
				}
			} 
		}
		return null;
	}
	
	public static Certificate findCertificate(
			IssuerAndSerialNumber issuerAndSerialNumber, 
			Vector certs) {
		Util.log(Util.TRACE, "Util", "findCertificate", "Buscamos el certificado de navegador" +
				" por Issuer y Serial number.");	
		Object aux;
		Certificate certificateATmp;
		for (int i=0; i<certs.size(); i++) {
			aux = certs.elementAt(i);
			// The PKCS#7 IssuerAndSerialNumber counterpart of the overload above, over the same
			// mixed Vector.
			if (!(aux instanceof Integer)) {
				certificateATmp = Util.X509CertToMozillaCert(((StructureCertificates) certs.elementAt(i)).getCertificate());
				CertificateInfo ci = certificateATmp.getInfo();
				try {
					if (issuerAndSerialNumber.getIssuer().getRFC1485().equals(ci.getIssuer().getRFC1485()) &&
						issuerAndSerialNumber.getSerialNumber().equals(ci.getSerialNumber())) {
						Util.log(Util.TRACE, "Util", "findCertificate", "Certificado encontrado" +
								" en el navegador por Issuer y Serial number.");
						return certificateATmp;
					}
				} catch (InvalidBERException e) {
				}
			} 
		}
		return null;
	}
	
	public static StructureCertificates findStructure(java.security.cert.X509Certificate c, Vector v){
		boolean encontrado = false;
		Object aux;
		StructureCertificates sc = null;
		java.security.cert.X509Certificate auxc;
		// Returns the first StructureCertificates whose certificate has the same issuer DN string
		// and serial number as c, skipping Integer entries. No match gives null.
		for(int i= 0; i< v.size(); i++){
			aux = v.elementAt(i);
			if(!(aux instanceof Integer)){
				auxc = ((StructureCertificates)v.elementAt(i)).getCertificate();
				Util.log(Util.TRACE, "Util", "findStructure", "(" +  c.getIssuerDN().getName() + ").");
				Util.log(Util.TRACE, "Util", "findStructure", "(" +  auxc.getIssuerDN().getName() + ").");
				Util.log(Util.TRACE, "Util", "findStructure", "(" +  c.getSerialNumber() + ").");
				Util.log(Util.TRACE, "Util", "findStructure", "(" +  auxc.getSerialNumber() + ").");
				
				if( c.getIssuerDN().getName().equals(auxc.getIssuerDN().getName()) &&
						c.getSerialNumber().compareTo(auxc.getSerialNumber()) == 0){
					encontrado = true;
					sc = (StructureCertificates)v.elementAt(i);
					break;
				}
			}
		}
		if(encontrado){
			Util.log(Util.TRACE, "Util", "findStructure", "estructura encontrada (" 
					+ sc.getCertificate().getSubjectDN().toString() + ").");
		}else{
			Util.log(Util.TRACE, "Util", "findStructure", "estructura no encontrada.");
		}
		return sc;
	}
	
	/**
	 * Holds the bytes of the most recent readFilePriviledged call and is shared by every caller.
	 * Each read replaces it.
	 */
	private static byte[] fileContent = null;
	/**
	 * Leemos el fichero y obtenermos su contenido en binario y
	 * lo guardamos en fileContent
	 */
	public static byte[] readFile(final String path) throws Exception {
		byte[] result = null;
		log (TRACE, "Util", "readFile",
				"Entrando en readFile(final String path)");		
		// A null or empty path throws an Exception instead of returning null.
		if (path != null && !path.equals("")) {
			result = readFilePriviledged(path);
			
			log (ERROR, "Util", "readFile",
					"TRAZA: Saliendo de readFile(final String path)");
		} else {
			log (DEBUG, "Util", "readFile",
					"Antes de lanzar el ProcesoEscritor-Lector!!");		
			throw new Exception ("No se ha definido el path de acceso al " +
					"fichero a firmar");
		}
		return result;
	}
	
	private static byte[] readFilePriviledged(String path) throws IOException
	{
		log (TRACE, "Util", "readFilePriviledged",
				"Entrando en readFilePriviledged(String path)");		
		byte[] bloque	= new byte[4096];			
		FileInputStream dis = new FileInputStream (path);
		
		log (DEBUG, "Util", "readFilePriviledged",
				"The file´s path is: " + path);		
		BufferedInputStream zis = new BufferedInputStream (dis);			
		int leidos;
		
		ByteArrayOutputStream datos = new ByteArrayOutputStream ();
		// Copies the file in 4096-byte blocks until read returns -1, so the whole file ends up in
		// memory.
		for (leidos = zis.read(bloque, 0, bloque.length);
			leidos!=-1;
			leidos=zis.read(bloque, 0, bloque.length))
		{
			datos.write(bloque, 0, leidos);
		}
		fileContent = datos.toByteArray();
		datos.close();
		zis.close();
		dis.close();
		
		return fileContent;
	}

	private static String writtenFilePath = null;
	
	public static String writeFile(final String path, final String content) throws Exception {
		String result = null;

		log (TRACE, "Util", "writeFile",
			"Entrando en writeFile(final String path, final String content)");			
		// Cleared before the arguments are checked, so a rejected or failed call does not leave an
		// earlier path behind.
		writtenFilePath = null;
		log (DEBUG, "Util", "writeFile",
				"!isRunning()!");
		// "undefined" is rejected along with blank paths, and empty content is rejected too, so an
		// empty file cannot be written this way.
		if (path != null && 
				!path.trim().equals("") && 
				!path.equalsIgnoreCase("undefined") &&
				content != null &&
				!content.equals("")) {
			
			result = writeFilePriviledged(path, content);			
			log (TRACE, "Util", "writeFile",
			"Saliendo de writeFile(final String path, final String content)");
			
		} else {
			log (ERROR, "Util", "writeFile",
					"Antes de lanzar el ProcesoEscritor!!");			
			throw new Exception("No se ha definido el path de acceso al fichero" +
					" a guardar o el contenido es nulo");
		}
		return result;
	}
	
	private static String writeFilePriviledged (String path, String content) throws IOException {
		// Vaciado del texto a fichero
		File outFile = new File (path);
		// FileOutputStream creates the file or truncates an existing one before anything is
		// written.
		FileOutputStream fos = new FileOutputStream(outFile);
		
		log (TRACE, "Util", "writeFilePriviledged",
				"The outFile´s path is: " + path);	
		// The characters are written as ISO-8859-1 bytes.
		fos.write(content.getBytes("ISO-8859-1"), 0, content.length());
		
		log (TRACE, "Util", "writeFilePriviledged",
				"Datos guardados en fichero");
		fos.close ();
		
		// Set only after the stream is closed, so it names a file that has been fully written.
		writtenFilePath = path;
		return writtenFilePath;
	}
	
	public static String dottedOID2mozillaOID(String dottedOID) {
		StringBuffer mozillaOID = new StringBuffer("{");
		
		mozillaOID.append(dottedOID.replace('.', ' '));

		mozillaOID.append("}");
		return mozillaOID.toString();
	}

	public static String dottedOID2naturalName(String dottedOID) {
		log (TRACE, "Util", "dottedOID2naturalName",
		"Entrando en dottedOID2naturalName(String algoritmo)");
		// Accepts only the dotted form, and unknown OIDs give null. oid2naturalName covers the
		// same table in both forms.
		if (	dottedOID.equals("2.16.840.1.101.3.4.1.2")) {
			return "AES_128_CBC";
		} else if (dottedOID.equals("2.16.840.1.101.3.4.1.22")) {
			return "AES_192_CBC";
		} else if (dottedOID.equals("2.16.840.1.101.3.4.1.42")) {
			return "AES_256_CBC";
		}
		else if (dottedOID.equals("1.3.14.3.2.7")) {
			return "DES_CBC";
		} else if (dottedOID.equals("1.2.840.113549.3.7")) {
			return "DES3_CBC";
		} else if (dottedOID.equals("1.2.840.113549.3.2")) {
			return "RC2_CBC";
		} else if (dottedOID.equals("1.2.840.113549.3.4")) {
			return "RC4";
		} 
		return null;
	} 
	
	/**
	 * Método que implementa el CallBack cuando se lanza un login.
	 * @param tokenName nombre del almacén ("almacen" si es null)
	 * @param origen elemento que solicita el login
	 * @return la contraseña introducida
	 * @throws PasswordCallback.GiveUpException si se cancela o falla el diálogo
	 */
	public static String launchDialogAndGetLogin(
			String tokenName,
			String origen) throws PasswordCallback.GiveUpException {
    	log (TRACE, "Util", "launchDialogAndGetLogin",
    		"Entrando en launchDialogAndGetLogin(String tokenName, String elemento)");
    	String password = null;
		try {
	        Login loginPass = null;

    		// A null store name is replaced by the default label before the dialog is built.
    		if (tokenName == null){
    			tokenName = "almacen";
    		}
    		
    		loginPass = new Login(null, tokenName, origen);
    		log (DEBUG, "LoginCallback", "launchDialogAndGetLogin",
    				"Tras la creación de Login()");

    		// SwingUtilities.invokeAndWait throws an Error when called on the event dispatch
    		// thread. The dialog therefore runs directly on that thread; from any other thread it
    		// is handed to that thread, and the caller blocks until it finishes.
    		if (SwingUtilities.isEventDispatchThread()) {
    			log (DEBUG, "LoginCallback", "launchDialogAndGetLogin",
        				"Evento que dispara un Thread");
    			loginPass.run();
    		} else {
    			log (DEBUG, "LoginCallback", "launchDialogAndGetLogin",
        				"Este evento no dispara un Thread");
    			SwingUtilities.invokeAndWait(loginPass);
    		}
    		// Cancelling throws GiveUpException inside the try. The catch below turns it, like any
    		// other Throwable, into a new GiveUpException, so the caller cannot tell a cancel from
    		// a failure.
    		if (loginPass.isCanceled()){
    			throw new PasswordCallback.GiveUpException();
    		}
    		
    		password = loginPass.getPassword();
    		return password;
    		
    	} catch (Throwable t) {
            log (ERROR, "LoginCallback", "launchDialogAndGetLogin",
            		"Error obteniendo login: " + Util.getStackTrace(t));
            throw new PasswordCallback.GiveUpException();
        }
	}
	
	public static byte[] generateIV(String algoritmo, String oid) {
		log (TRACE, "Util", "generateIV",
				"Entrando en generateIV(String algoritmo, String oid)");
		byte[] IV=null;
		
		// A name containing RIJNDAEL is first resolved from the OID. The OID
		// 2.16.840.1.101.3.4.1.42 becomes AES_256_CBC, which then takes the AES branch.
		if (algoritmo.toUpperCase().indexOf("RIJNDAEL")!=-1) {
			algoritmo = oid2naturalName(oid);
		}
		
		// Only CBC algorithm names get an IV. RC4 and other names without "CBC" return null.
		if (algoritmo.toUpperCase().indexOf("CBC")!=-1) {
			if (algoritmo.toUpperCase().indexOf("AES")!=-1) {
    		    log (DEBUG, "Util", "generateIV",
    		    		"Initializing the keywrapper for AES");
	    	    log (DEBUG, "Util", "generateIV",
	    	    		"Initializing the keywrapper with 128 bits key length.");
	    	    
	    	    // AES gets a 16-byte array, one AES block, filled from SecureRandom when the name
	    	    // carries 128, 192 or 256.
	    	    IV = new byte[128/8];
				if (algoritmo.indexOf("128")!=-1 ||
					algoritmo.indexOf("192")!=-1 ||
					algoritmo.indexOf("256")!=-1) {
					SecureRandom sr = new SecureRandom();
		    	    sr.nextBytes(IV);
				}
			} else {
				// Other CBC ciphers get an 8-byte random IV, matching their 64-bit block.
				IV = new byte[8]; 
				SecureRandom sr = new SecureRandom();
	    	    sr.nextBytes(IV);
			} 
		}
		log (TRACE, "Util", "generateIV",
		"Saliendo de generateIV(String algoritmo, String oid)");
		return IV;
	}	
	
	public static String mozillaOID2naturalOID(String mozOID) {
		// "{1 2 840 113549 3 7}" becomes "1.2.840.113549.3.7". The first and last characters are
		// dropped whatever they are, so the braces must be present.
		String aux = mozOID.substring(1, mozOID.length() - 1);
		
		return aux.replace(' ', '.');
	}
	
	public static String oid2naturalName(String oid) {
		log (TRACE, "Util", "oid2naturalName",
				"Entrando en oid2naturalName(String algoritmo)");
		// Each OID is accepted in both the dotted and the braced forms, so JSS identifier strings
		// can be passed straight in.
		if (oid.equals("2.16.840.1.101.3.4.1.2") || oid.equals("{2 16 840 1 101 3 4 1 2}")) {
			return "AES_128_CBC";
		} else if (oid.equals("2.16.840.1.101.3.4.1.22") || oid.equals("{2 16 840 1 101 3 4 1 22}")) {
			return "AES_192_CBC";
		} else if (oid.equals("2.16.840.1.101.3.4.1.42") || oid.equals("{2 16 840 1 101 3 4 1 42}")) {
			return "AES_256_CBC";
		} else if (oid.equals("1.3.14.3.2.7") || oid.equals("{1 3 14 3 2 7}")) {
			return "DES_CBC";
		} else if (oid.equals("1.2.840.113549.3.7") || oid.equals("{1 2 840 113549 3 7}")) {
			return "DES3_CBC";
		} else if (oid.equals("1.2.840.113549.3.2") || oid.equals("{1 2 840 113549 3 2}")) {
			return "RC2_CBC";
		} else if (oid.equals("1.2.840.113549.3.4") || oid.equals("{1 2 840 113549 3 4}")) {
			return "RC4";
		} 
		log (ERROR, "Util", "oid2SymmetricKeyType",
				"Unssupported algorithm. Returning null");
		return null;
	}
	
	public static SymmetricKey.Type oid2SymmetricKeyType(String oid) {
		log (TRACE, "Util", "oid2SymmetricKeyType",
				"Entrando en oid2SymmetricKeyType(String algoritmo)");
		if (oid.equals("2.16.840.1.101.3.4.1.2") || oid.equals("{2 16 840 1 101 3 4 1 2}")) {
			// All three AES OIDs map to the same key type, because the key length is not part of
			// the type.
			return SymmetricKey.Type.AES;
		} else if (oid.equals("2.16.840.1.101.3.4.1.22") || oid.equals("{2 16 840 1 101 3 4 1 22}")) {
			return SymmetricKey.Type.AES;
		} else if (oid.equals("2.16.840.1.101.3.4.1.42") || oid.equals("{2 16 840 1 101 3 4 1 42}")) {
			return SymmetricKey.Type.AES;
		} else if (oid.equals("1.3.14.3.2.7") || oid.equals("{1 3 14 3 2 7}")) {
			return SymmetricKey.Type.DES;
		} else if (oid.equals("1.2.840.113549.3.7") || oid.equals("{1 2 840 113549 3 7}")) {
			return SymmetricKey.Type.DES3;
		} else if (oid.equals("1.2.840.113549.3.2") || oid.equals("{1 2 840 113549 3 2}")) {
			return SymmetricKey.Type.RC2;
		} else if (oid.equals("1.2.840.113549.3.4") || oid.equals("{1 2 840 113549 3 4}")) {
			return SymmetricKey.Type.RC4;
		} 
		log (ERROR, "Util", "oid2SymmetricKeyType",
				"Unssupported SymetricKeyType algorithm. Returning null");
		return null;
	}
	
	/**
	 * Método para obtener el nombre legible de un algoritmo de cifrado
	 * a partir de su OID.
	 * @param oid
	 * @return String que incluye el algoritmo
	 */
	public static String oid2RedableString(String oid) {
		log (TRACE, "Util", "oid2RedableString",
		"Entrando en oid2RedableString(String algoritmo)");
		if (oid.equals("2.16.840.1.101.3.4.1.2") || oid.equals("{2 16 840 1 101 3 4 1 2}")) {
			return "AES_128_CBC";
		} else if (oid.equals("2.16.840.1.101.3.4.1.22") || oid.equals("{2 16 840 1 101 3 4 1 22}")) {
			return "AES_192_CBC";
		} else if (oid.equals("2.16.840.1.101.3.4.1.42") || oid.equals("{2 16 840 1 101 3 4 1 42}")) {
			return "AES_256_CBC";
		} else if (oid.equals("1.3.14.3.2.7") || oid.equals("{1 3 14 3 2 7}")) {
			return "DES_CBC";
		} else if (oid.equals("1.2.840.113549.3.7") || oid.equals("{1 2 840 113549 3 7}")) {
			return "DES3_CBC";
		} else if (oid.equals("1.2.840.113549.3.2") || oid.equals("{1 2 840 113549 3 2}")) {
			return "RC2_CBC";
		} else if (oid.equals("1.2.840.113549.3.4") || oid.equals("{1 2 840 113549 3 4}")) {
			return "RC4";
		} 
		log (ERROR, "Util", "oid2RedableString",
				"Unssupported encryption algorithm. Returning null");
		return null;
	}
	
	public static EncryptionAlgorithm oid2EncAlg(String oid) {
		log (TRACE, "Util", "oid2EncAlg",
				"Entrando en oid2EncAlg(String algoritmo)");
		if (oid.equals("2.16.840.1.101.3.4.1.2") || oid.equals("{2 16 840 1 101 3 4 1 2}")) {
			// Unlike the key-type lookup, this keeps the key size: each AES OID gets its own
			// algorithm constant.
			return EncryptionAlgorithm.AES_128_CBC;
		} else if (oid.equals("2.16.840.1.101.3.4.1.22") || oid.equals("{2 16 840 1 101 3 4 1 22}")) {
			return EncryptionAlgorithm.AES_192_CBC;
		} else if (oid.equals("2.16.840.1.101.3.4.1.42") || oid.equals("{2 16 840 1 101 3 4 1 42}")) {
			return EncryptionAlgorithm.AES_256_CBC;
		} else if (oid.equals("1.3.14.3.2.7") || oid.equals("{1 3 14 3 2 7}")) {
			return EncryptionAlgorithm.DES_CBC;
		} else if (oid.equals("1.2.840.113549.3.7") || oid.equals("{1 2 840 113549 3 7}")) {
			return EncryptionAlgorithm.DES3_CBC;
		} else if (oid.equals("1.2.840.113549.3.2") || oid.equals("{1 2 840 113549 3 2}")) {
			return EncryptionAlgorithm.RC2_CBC;
		} else if (oid.equals("1.2.840.113549.3.4") || oid.equals("{1 2 840 113549 3 4}")) {
			return EncryptionAlgorithm.RC4;
		} 
		log (ERROR, "Util", "oid2EncAlg",
				"Unssupported encryption algorithm. Returning null");
		return null;
	}
	
	public static KeyGenAlgorithm oid2KeyGenAlg(String oid) {
		log (TRACE, "Util", "oid2KeyGenAlg",
				"Entrando en oid2KeyGenAlg(String algoritmo)");
		// This table has no RC2 entry, so the RC2 OID that the other lookups accept gives null
		// here.
		if (oid.equals("2.16.840.1.101.3.4.1.2") || oid.equals("{2 16 840 1 101 3 4 1 2}")) {
			return KeyGenAlgorithm.AES;
		} else if (oid.equals("2.16.840.1.101.3.4.1.22") || oid.equals("{2 16 840 1 101 3 4 1 22}")) {
			return KeyGenAlgorithm.AES;
		} else if (oid.equals("2.16.840.1.101.3.4.1.42") || oid.equals("{2 16 840 1 101 3 4 1 42}")) {
			return KeyGenAlgorithm.AES;
		} else if (oid.equals("1.3.14.3.2.7") || oid.equals("{1 3 14 3 2 7}")) {
			return KeyGenAlgorithm.DES;
		} else if (oid.equals("1.2.840.113549.3.7") || oid.equals("{1 2 840 113549 3 7}")) {
			return KeyGenAlgorithm.DES3;
		} else if (oid.equals("1.2.840.113549.3.4") || oid.equals("{1 2 840 113549 3 4}")) {
			return KeyGenAlgorithm.RC4;
		} else {
			log (ERROR, "Util", "oid2KeyGenAlg",
				"Unssupported KeyGen algorithm. Returning null");
			return null;
		}
	}

	public static int getRandomInt() {
		// The absolute value of a fresh SecureRandom int.
		SecureRandom sr = new SecureRandom();
	    return Math.abs(sr.nextInt());
	}
	
	public static String getCommonName (String subject) {
		String CN = null;
		if (subject != null) {
			// Finds the first "CN=" and skips "CN" plus any following non-letter characters, such
			// as '=', spaces or a quote. It then reads up to the next ',' or '/', so
			// slash-separated names work as well.
			int index = subject.indexOf(CERTIFICATE_CN+"=");
			if (index != -1) {
				index += 2;
				while (index < subject.length() && 
						!Character.isLetter(subject.charAt(index))) {
					index ++;
				}
				int index2 = index;
				while (index2 < subject.length() &&
					   (subject.charAt(index2) != ',') &&
					   (subject.charAt(index2) != '/')) {
					index2 ++;
				}
				// "O=X, CN=Ana Ruiz, C=ES" gives "Ana Ruiz". A subject with no "CN=" gives null,
				// and so does a null subject.
				CN = subject.substring(index, index2);
			}
		}
		return CN;
	}

	/**
	 * Reemplaza el apóstrofo usado como separador decimal
	 * por el &quot;.&quot;
	 */
	public static String toEnglishDecimal (String importe) {
		String aux=null;
		
		aux = importe.replace('.', '.');
		// Only the apostrophe changes: "1'50" becomes "1.50".
		aux = aux.replace('\'', '.');
		
		return aux;
	}
	
    /**
     * Añade dos arrays de bytes en una sola.
     * @return - la concatenación de ambos elementos, o
     * <code>null</code> si ambos elementos son <code>null</code>, o
     * el elemento que no sea <code>null</code> si el otro es <code>null</code>.
     */
    public static byte[] concatBlock(byte[] array1, byte[] array2) {
    	// When one side is null, the other array itself is returned rather than a copy, so later
    	// writes to it show through.
    	if (array1 == null && array2 == null) {
    		return null;
    	} else if (array1 == null) {
    		return array2;
    	} else if (array2 == null) {
    		return array1;
    	}
    	// Otherwise the result holds array1 followed by array2: {1, 2} and {3} give {1, 2, 3}.
    	byte[] result = new byte[array1.length+array2.length];
    	System.arraycopy (	array1, 0,
							result, 0,
							array1.length);
    	System.arraycopy (	array2, 0,
							result, array1.length,
							array2.length);
    	return result;
    }

	public static SignatureAlgorithm getSignatureAlgorithm(Object signerInfo) throws Exception {
		
		try {							
			SignatureAlgorithm sa=null;
			
			// Accepts either a PKCS#7 or a CMS SignerInfo and picks the JSS signature algorithm
			// from its pair of digest-encryption and digest OIDs. As the log messages state, RSA
			// combines with SHA-1, MD5 or MD2, and DSA only with SHA-1. Any other combination or
			// object type gives null.
			if (signerInfo instanceof SignerInfo) {
				SignerInfo si = (SignerInfo) signerInfo;
				if (	si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
						si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) {							
					
					if(si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.26"))) {
						Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: rsa con sha. ");
						sa= SignatureAlgorithm.RSASignatureWithSHA1Digest;
					} else if (si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.2.5"))) {
						Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: rsa con md5. ");
						sa= SignatureAlgorithm.RSASignatureWithMD5Digest;								
					} else  if (si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.2.2"))) {
						Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: rsa con md2. ");
						sa= SignatureAlgorithm.RSASignatureWithMD2Digest;
					}
				} else if(((si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.12"))) || 
						(si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.10040.4.1")))) && 
						si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: dsa con sha1. ");
					sa = SignatureAlgorithm.DSASignatureWithSHA1Digest;
				}			
			} else if (signerInfo instanceof org.mozilla.jss.pkix.cms.SignerInfo) {
				org.mozilla.jss.pkix.cms.SignerInfo si = (org.mozilla.jss.pkix.cms.SignerInfo) signerInfo;
				if (si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("2.5.8.1.1")) || 
				si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) {						
				
					if (si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){	
						Util.log(Util.DEBUG, "Util", "getSignatureAlgorithm", "Algoritmo de firma: rsa con sha. ");
						sa = SignatureAlgorithm.RSASignatureWithSHA1Digest;
					} else if (si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.2.5"))) {
						Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: rsa con md5. ");
						sa = SignatureAlgorithm.RSASignatureWithMD5Digest;
					} else if (si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.113549.2.2"))) {
						Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: rsa con md2. ");
						sa = SignatureAlgorithm.RSASignatureWithMD2Digest;
					}
				} else if((si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.12")) || 
						si.getDigestEncryptionAlgorithmIdentifier().getOID().equals(new OBJECT_IDENTIFIER("1.2.840.10040.4.1"))) 
						&& si.getDigestAlgorithmIdentifer().getOID().equals(new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					Util.log(Util.DEBUG, "Util","getSignatureAlgorithm", "Algoritmo de firma: dsa con sha1. ");
					sa = SignatureAlgorithm.DSASignatureWithSHA1Digest;
				}
			} 
			return sa;
		} catch (Throwable t) {
			// Every failure, including a null argument, becomes an Exception whose message is the
			// NO_SUCH_ALGORITHM_EXCEPTION code, so callers test the message text.
			throw new Exception (NO_SUCH_ALGORITHM_EXCEPTION);
		}
	}
	
	/**
	 * Message codes used as exception text, as the getSignatureAlgorithm methods do with
	 * NO_SUCH_ALGORITHM_EXCEPTION. The value is what callers see, not the field name.
	 */
	public static String NO_SUCH_ALGORITHM_EXCEPTION = "NO_SUCH_ALGORITHM_EXCEPTION";
	public static String INVALID_KEY_EXCEPTION = "INVALID_KEY_EXCEPTION";
	public static String ILLEGAL_BLOCK_SIZE_EXCEPTION = "ILLEGAL_BLOCK_SIZE_EXCEPTION";
	public static String BAD_PADDING_EXCEPTION = "BAD_PADDING_EXCEPTION";
	public static String INVALID_ALGORITHM_PARAMETER_EXCEPTION = "INVALID_ALGORITHM_PARAMETER_EXCEPTION";
	public static String ILLEGAL_STATE_EXCEPTION = "ILLEGAL_STATE_EXCEPTION";
	public static String CERTIFICATE_EXCEPTION = "CERTIFICATE_EXCEPTION";
	public static String IO_EXCEPTION = "IO_EXCEPTION";
	public static String KEY_STORE_EXCEPTION = "KEY_STORE_EXCEPTION";
	public static String NO_SUCH_PROVIDER_EXCEPTION = "NO_SUCH_PROVIDER_EXCEPTION";
	public static String UNRECOVERABLE_KEY_EXCEPTION = "UNRECOVERABLE_KEY_EXCEPTION";        
	public static String SIGNATURE_EXCEPTION = "SIGNATURE_EXCEPTION";
	public static String TOKEN_EXCEPTION = "TOKEN_EXCEPTION";
	public static String INCORRECT_PASSWORD_EXCEPTION = "INCORRECT_PASSWORD_EXCEPTION";
	public static String ALGORITHM_NOT_SUPORTED_FOR_XMLENC = "ALGORITHM_NOT_SUPORTED_FOR_XMLENC";
	public static String CERTIFICATE_NOT_FOUND = "CERTIFICATE_NOT_FOUND";
	public static String NULL_DATA_TO_SIGN = "NULL_DATA_TO_SIGN";
	public static String NULL_PATH_OF_FILE_TO_SIGN = "NULL_PATH_OF_FILE_TO_SIGN";
	public static String NULL_DATA_TO_VERIFY = "NULL_DATA_TO_VERIFY";
	public static String NULL_PATH_OF_FILE_TO_VERIFY = "NULL_PATH_OF_FILE_TO_VERIFY";
	public static String NULL_DATA_TO_CIPHER = "NULL_DATA_TO_CIPHER";
	public static String NULL_PATH_OF_FILE_TO_CIPHER = "NULL_PATH_OF_FILE_TO_CIPHER";
	public static String NULL_DATA_TO_DECRYPT = "NULL_DATA_TO_DECRIPT";
	public static String NULL_PATH_OF_FILE_TO_DECRYPT = "NULL_PATH_OF_FILE_TO_DECRYPT";

	public static String INVALID_FORMAT = "INVALID_FORMAT";
	public static String INVALID_ISSUER_ENCODING = "INVALID_ISSUER_ENCODING";
	
	public static SignatureAlgorithm getSignatureAlgorithm(Key key, String algorithm) throws Exception {
		try {
			Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Algorithm: " + algorithm);
			
			SignatureAlgorithm suiteProvista = null;
			
			// Combines the key's algorithm name, compared ignoring case, with a digest OID. DSA is
			// accepted only with the OID that is logged as SHA-1, while RSA is accepted with
			// SHA-1, MD2 or MD5. Unknown pairs are logged and return null, and a null key ends in
			// the catch with NO_SUCH_ALGORITHM_EXCEPTION.
			String keyAlg = key.getAlgorithm();
			Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Algorithm type: " + key.getAlgorithm());
			if ((keyAlg.equalsIgnoreCase("DSA")) && (algorithm.equals("1.3.14.3.2.26"))) {
				Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Se va a firmar con DsaWithSHA1  !!");
				suiteProvista = SignatureAlgorithm.DSASignatureWithSHA1Digest;
			} else if (keyAlg.equalsIgnoreCase("RSA") && algorithm.equals("1.3.14.3.2.26")) {
				Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Se va a firmar con RsaWithSHA1  !!");
				suiteProvista = SignatureAlgorithm.RSASignatureWithSHA1Digest;
			} else if (keyAlg.equalsIgnoreCase("RSA") && algorithm.equals("1.2.840.113549.2.2")) {
				Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Se va a firmar con RsaWithMd2  !!");
				suiteProvista = SignatureAlgorithm.RSASignatureWithMD2Digest;
			} else if (keyAlg.toString().equalsIgnoreCase("RSA") && algorithm.equals("1.2.840.113549.2.5")) {
				Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Se va a firmar con RsaWithMd5  !!");
				suiteProvista = SignatureAlgorithm.RSASignatureWithMD5Digest;
			} else {
				Util.log(Util.ERROR, "Util", "getSignatureAlgorithm", "Algoritmo no disponible, no se puede realizar la firma!!");
			}	
			return suiteProvista;
		} catch (Throwable t) {
			throw new Exception (NO_SUCH_ALGORITHM_EXCEPTION);
		}
	}
	
	public static String checkEncoding(String encoding) {
		if (encoding == null || "".equals(encoding) || 
			encoding.equalsIgnoreCase("undefined")) {
			// "undefined" is treated like a missing value, so such callers also get ISO-8859-1.
			return "ISO-8859-1";
		}
		return encoding;
	}
	
	public static SignatureAlgorithm getSignatureAlgorithm(Key key) throws Exception {
		try {
			SignatureAlgorithm suiteProvista = null;
			
			String keyAlg = key.getAlgorithm();
			Util.log(Util.TRACE, "Util", "getSignatureAlgorithm", "Algorithm type: " + key.getAlgorithm());
			// Chooses the RSA or DSA signature without a digest, based on the key algorithm. Any
			// other key type is logged and returns null.
			if (keyAlg.equalsIgnoreCase("RSA")) {
				suiteProvista = SignatureAlgorithm.RSASignature;
			} else if (keyAlg.equalsIgnoreCase("DSA")) {
				suiteProvista = SignatureAlgorithm.DSASignature;
			} else {
				Util.log(Util.ERROR, "Util", "getSignatureAlgorithm", "Algoritmo no disponible, no se puede realizar la firma!!");
			}	
			return suiteProvista;
		} catch (Throwable t) {
			throw new Exception (NO_SUCH_ALGORITHM_EXCEPTION);
		}
	}

	
	public static String[] getPerfilesDefinidos(Applet applet, KeyStoreInfo mksi) {
		Util.log(Util.TRACE, "Util", "getPerfilesDefinidos",
				"Entrando en  getPerfilesDefinidos(WebSignerApplet applet, MozillaKeyStoreInfo mksi)");
		try{
			// Perfiles
    		String userHome = System.getProperty("user.home");
    		Util.log(Util.DEBUG, "Util", "getPerfilesDefinidos","userHome: " + userHome);
    		
    		String so = System.getProperty("os.name");
    		Util.log(Util.DEBUG, "Util", "getPerfilesDefinidos","osName: " + so);
    		
    		//Se busca la carpeta de datos de programa del usuario (en español o en inglés).
    		String dataFolder = PATH_PROFILE_ES;
    		// Looks for the per-user program-data folder under user.home, trying the Spanish name
    		// first and then the English one.
    		String pathProfilesAux = userHome + File.separator + dataFolder;
    		File dir = new File(pathProfilesAux);
    		if (!(dir.exists() && dir.isDirectory())) {
    			dataFolder = PATH_PROFILE_EN;
    			pathProfilesAux = userHome + File.separator + dataFolder;
        		dir = new File(pathProfilesAux);
        		// If neither folder exists, the English name is still used. The paths built from
        		// it then point nowhere and yield no profiles.
        		if (!(dir.exists() && dir.isDirectory())) {
                    Util.log(Util.ERROR, "Util", "getPerfilesDefinidos","No Existe la carpeta de Datos de Programa (o su equivalente inglesa) ");
        		}
    		}

            Util.log(Util.DEBUG, "MozillaKeyStore", "getPerfilesDefinidos",
            		"Directorio de usuario con Datos de Programa encontrado: " + pathProfilesAux);
            
            //Rutas de trabajo de Mozilla/Netscape 7, Netscape 8 y Firefox bajo la carpeta
            //de datos de programa, y de Mozilla/Firefox bajo .mozilla en Linux.
            pathMozillaN7 =  userHome + File.separator + dataFolder + File.separator + "Mozilla";
            // Builds the public path fields from user.home and the chosen folder. Any later call
            // overwrites them.
            pathNetscapeN8 = userHome + File.separator + dataFolder + File.separator + "Netscape" + File.separator + "NSB";
            pathFirefoxWin = userHome + File.separator + dataFolder + File.separator + "Mozilla" + File.separator + "Firefox";
            pathProfilesUsers50 = pathMozillaN7 + File.separator + "Users50";
            pathProfilesMozillaLinux = userHome + File.separator + ".mozilla";
            pathProfilesN7 = pathMozillaN7 + File.separator + "Profiles";
            pathProfilesN8 = pathNetscapeN8 + File.separator + "Profiles";
            pathProfilesFirefoxWin = pathFirefoxWin + File.separator + "Profiles";
            pathProfilesFirefoxLinux = pathProfilesMozillaLinux + File.separator + "firefox";
            
			// Obtenemos un array de String con todos los perfiles que se localicen en el SO. 
    		String[] profiles = null;
    		
    		// Each call names the directory that holds the profile folders and the directory that
    		// holds profiles.ini. For the Linux layouts both are the same directory.
    		String[] profiles1 = getProfilesByPath(pathProfilesN7,pathMozillaN7);
    		String[] profiles2 = getProfilesByPath(pathProfilesN8,pathNetscapeN8);
    		String[] profiles3 = getProfilesByPath(pathProfilesFirefoxWin,pathFirefoxWin);
    		String[] profiles4 = getProfilesByPath(pathProfilesFirefoxLinux,pathProfilesFirefoxLinux);
    		String[] profiles5 = getProfilesByPath(pathProfilesUsers50,pathMozillaN7);
    		String[] profiles6 = getProfilesByPath(pathProfilesMozillaLinux,pathProfilesMozillaLinux);
    		Vector profilesVector = new Vector();
    		// Rellenamos el vector de perfiles y el de los nombres de perfiles con el path y el nombre del perfil respectivamente
    		profilesVector = addProfilesAndNames(profiles1,profilesVector,"Netscape 7");
    		profilesVector = addProfilesAndNames(profiles2,profilesVector,"Netscape 8");
    		profilesVector = addProfilesAndNames(profiles3,profilesVector,"Firefox");
    		profilesVector = addProfilesAndNames(profiles5,profilesVector,"Netscape (Version Antigua)");
    		profilesVector = addProfilesAndNames(profiles6,profilesVector,"Mozilla");
    		profilesVector = addProfilesAndNames(profiles4,profilesVector,"Firefox");

    		// No profile at all gives null rather than an empty array. Any Throwable is logged and
    		// also gives null.
    		if (profilesVector.size()<=0) {
    			profiles = null;
    			Util.log(Util.DEBUG, "Util", "getPerfilesDefinidos",
    				"NO se encontraron perfiles!");
    		} else {
    			profiles = new String[profilesVector.size()];
    			profilesVector.copyInto(profiles);
    			Util.log(Util.TRACE, "Util", "getPerfilesDefinidos",
    				"Saliendo de  getPerfilesDefinidos, num de perfiles encontrados: " + profiles.length);
    		}

    		
    		return profiles;
		} catch(Throwable t){
			Util.log(Util.ERROR, "Util", "getPerfilesDefinidos","Mensaje del error: "+Util.getStackTrace(t));
			return null;
		}
		
	}
	
	private static Vector addProfilesAndNames(String[] profiles,Vector profilesVector,String appName)
	{
		String nombrePerfil = null;
		String nombreCompletoPerfil = null;
		int ocurrenciaPalo = -1;
		String profileDestino = null;
		
		if(profiles != null && profiles.length>0){
			Util.log(Util.DEBUG, "Util", "addProfilesAndNames","Se encontraron profiles "+appName);
			for	(int i=0; i<profiles.length; i++) {
				profileDestino = profiles[i];
				profilesVector.addElement(profileDestino);
				
				// The label comes from the last path segment: the part after its last dot, or the
				// whole segment if it has no dot. "/home/u/.mozilla/firefox/x1y2.default" with
				// appName "Firefox" becomes "default (Firefox)".
				nombreCompletoPerfil = profileDestino.substring(1 + profileDestino.lastIndexOf(File.separator));

				ocurrenciaPalo = nombreCompletoPerfil.lastIndexOf(".");
				if (ocurrenciaPalo != -1){
					nombrePerfil = nombreCompletoPerfil.substring(1 + nombreCompletoPerfil.lastIndexOf("."));
				}else{
					nombrePerfil = nombreCompletoPerfil;
				}
				// The label goes into the shared static list, while the path goes into the vector
				// passed in, which is returned unchanged in identity.
				profilesNamesVector.addElement(nombrePerfil+" ("+appName+")");
			}
		}
		return profilesVector;
	}
	
    private static String[] getProfilesByPath(String path, String mozillaPath) {
    	
    	// Comprobamos si el path definido es correcto y tiene separador al final
		if (!path.endsWith(File.separator)) {
			// A trailing separator is added so that path + name below forms a valid child path.
			path += File.separator;
		}

		File dir = new File(path);
		Vector profileVector = new Vector();

		if (dir.exists() && dir.isDirectory()) {
			/**
			 *  Buscamos primero el fichero profiles.ini para obtener la información de todos los
			 *  perfiles hasta el momento.
			 */
			HashMap profilesIni = loadProfilesIni(mozillaPath);
			
		    // Returns the subdirectories that look like profiles: either listed in profiles.ini by
		    // directory name, or holding a readable cert8.db or cert7.db together with key3.db.
		    String[] list = dir.list();

		    for (int i=0; i<list.length; i++) {
		    	String profileName = list[i];

		    	File fileProfile = new File(path+profileName);

                // Se descarta el directorio .mozilla/firefox
                String rutaNo = 
                	".mozilla" + File.separator + "firefox";
                
		    	// When scanning .mozilla itself, its firefox subdirectory is excluded, because
		    	// Firefox profiles are collected separately from inside it.
		    	if ((fileProfile.isDirectory()) && (! (path+profileName).endsWith(rutaNo))) {
                    // Buscamos primero en el profiles.ini y sino comprobamos que puedan
                    // leerse los ficheros cert8.db (o cert7.db) y key3.db dentro del directorio.

                    boolean profileWithName = false;
                    
                    // Recuperamos por profiles.ini y si existe
                    if (profilesIni.containsKey(profileName)){
                    	profileWithName = true;
                    }
                    
                    boolean profileWithoutName = (new File(path + 
								               	profileName + 
								               	File.separator + 
								               	"cert8.db").canRead() || 
												(new File(path + 
										               profileName + 
										               File.separator + 
										               "cert7.db").canRead()));

                    boolean profileHasKey = 
                    	(new File(path + 
	                                profileName + 
	                                File.separator + 
	                                "key3.db").canRead()); 
		               
                	// A profile listed in profiles.ini is accepted even if its database files are
                	// missing or unreadable.
                	if ((profileWithName) ){
		            	profileVector.addElement(path + profileName);
                    	Util.log(Util.DEBUG, "Util", "getProfilesByPath",
						"Añadido profile (localizado en profiles.ini): " + profileName);
		            }else{
		            	if ((profileWithoutName) && (profileHasKey)){
			            	profileVector.addElement(path + profileName);
		                	Util.log(Util.DEBUG, "Util", "getProfilesByPath",
							"Añadido profile: " + profileName);
			            }
		            }
		    	}
		    }
		    Util.log(Util.DEBUG, "Util", "getProfilesByPath",
		    		"el directorio: " +  dir.getAbsolutePath() + " existe, con " + profileVector.size() + " subdirectorios");
		}

		// A directory that is missing gives an empty array, not null.
		String[] result = new String[profileVector.size()];
		profileVector.copyInto(result);
		return result;
    }
    
    private static HashMap loadProfilesIni(String mozillaPath){
    	File profilesIni = new File(mozillaPath+File.separator + "profiles.ini");
    	HashMap returned = new HashMap(); //Almacén de perfiles.
    	
    	try {
			// Maps each profile's directory name to the Name= value read before it in the same
			// section. The directory name is the text after the last separator in the Path= line,
			// or after '=' when there is no separator. "Name=default" followed by
			// "Path=ab12.default" maps "ab12.default" to "default".
			FileReader fileIn = new FileReader(profilesIni);
			BufferedReader buffIn = new BufferedReader(fileIn);

			String linea = null;
			String nombre = "";
			
			while ((linea = buffIn.readLine()) != null){
				// A new [Profile section resets the name, so a Path line without its own Name line
				// maps to the empty string.
				if (linea.startsWith("[Profile")){
					//Inicio de un perfil.
					nombre = "";
					Util.log(Util.DEBUG, "Util", "loadProfilesIni",
									"Detectada declaracion de profile: " + linea);
					continue;
				} else if (linea.startsWith("Name")){
					//Obtener el Nombre
					nombre = linea.substring(linea.indexOf("=")+1, linea.length());
					Util.log(Util.DEBUG, "Util", "loadProfilesIni",
					"Profile name: " + linea);
					continue;
				} else if (linea.startsWith("Path")){
					//Obtener el Path
					String path = null;
					// The search uses File.separator, so on a platform whose separator differs
					// from the one in the file, the whole text after '=' is kept.
					if (linea.lastIndexOf(File.separator) != -1){
						//Obtener solo el último trozo tras el último separador
						path = linea.substring(linea.lastIndexOf(File.separator)+1, linea.length());
					} else {
						path = linea.substring(linea.lastIndexOf("=")+1, linea.length());						
					}
					returned.put(path, nombre);
					continue;
				}
			}
		} catch (FileNotFoundException fnfe){
			// A missing or unreadable file gives an empty map, so getProfilesByPath then relies
			// only on the certificate and key database files.
			Util.log(Util.ERROR, "Util", "loadProfilesIni","Profiles.ini no encontrado." + fnfe.getMessage());
			returned = new HashMap();
		} catch (IOException exc){
			Util.log(Util.ERROR, "Util", "loadProfilesIni","Error al procesar Profiles.ini: " + Util.getStackTrace(exc));
			returned = new HashMap();
		}
		return returned;
    }
    
    public static String encode64 (byte[] data) {
    	// Base64 en una sola línea: se quitan los saltos de línea que ponga el codificador
        return BASE64Encoder.encode(data).replaceAll("[\r\n]", "");
    }
    
	public static String transformDN (String format, String dn) throws Throwable {
		// Format names are exact and case-sensitive: "Java", "Ms" or "MsSP3". Any other value
		// throws.
		if ("Java".equals(format)) {
			return transformToJava(dn);
		} else if ("Ms".equals(format)) {
			return transformToMS(dn);
		} else if ("MsSP3".equals(format)) {
			return transformToMSSP3(dn);
		}
		throw new Exception ("DNFormat not supported");
	}

	public static String transformToJava (String dn) {
		// A space is added in front so that the first attribute can match the space-prefixed
		// patterns too. Matches happen only at the start of an attribute after ", ", so "CN=Ana,
		// S=Madrid" becomes "CN=Ana, ST=Madrid".
		String aux = " " + dn;
		aux = replaceAllOccurrences(aux, " S=", " ST=");
		aux = replaceAllOccurrences(aux, " E=", " EMAILADDRESS=");
		aux = replaceAllOccurrences(aux, " I=", " INITIALS=");
		aux = replaceAllOccurrences(aux, " SN=", " SURNAME=");
		aux = replaceAllOccurrences(aux, " G=", " GIVENNAME=");
		aux = replaceAllOccurrences(aux, " OID.2.5.4.5=", " SERIALNUMBER=");
		return aux.substring(1, aux.length());//quitar el primer espacio
	}
	
	public static String transformToMS (String dn) {
		String aux = " " + dn;
		// The inverse mapping, to the short attribute names: "ST=Madrid, SERIALNUMBER=123" becomes
		// "S=Madrid, OID.2.5.4.5=123".
		aux = replaceAllOccurrences(aux, " ST=", " S=");
		aux = replaceAllOccurrences(aux, " EMAILADDRESS=", " E=");
		aux = replaceAllOccurrences(aux, " INITIALS=", " I=");
		aux = replaceAllOccurrences(aux, " SURNAME=", " SN=");
		aux = replaceAllOccurrences(aux, " GIVENNAME=", " G=");
		aux = replaceAllOccurrences(aux, " SERIALNUMBER=", " OID.2.5.4.5=");
		return aux.substring(1, aux.length());//quitar el primer espacio
	}
	
	public static String transformToMSSP3 (String dn) {
		// Same as the Ms form, except that the serial number keeps the name SERIALNUMBER.
		String aux = " " + transformToMS(dn);
		aux = replaceAllOccurrences(aux, " OID.2.5.4.5=", " SERIALNUMBER=");
		return aux.substring(1, aux.length());//quitar el primer espacio
	}

	private static String replaceAllOccurrences(String str, String regex, String replacement) {
		String aux = str;
		String aux2 = null;
		// replaceFirst is repeated until a pass changes nothing, so every occurrence gets
		// replaced. regex is a regular expression, and a replacement that recreated a match would
		// keep the loop running forever.
		do {
			aux2 = aux;
			aux = aux.replaceFirst(regex, replacement);
		} while (!aux.equals(aux2));
		return aux;
	}
	
	public static byte[] createDigestInfo(byte[] dig, SignatureAlgorithm sa )
	throws NoSuchAlgorithmException, IOException {
		// Builds the DER DigestInfo: a SEQUENCE holding an AlgorithmIdentifier, with the digest
		// OID of sa and NULL parameters, followed by the digest as an OCTET STRING. This is the
		// block that a PKCS#1 v1.5 RSA signature is computed over. sa must carry a digest
		// algorithm, as the RSA-with-digest constants do.
		OCTET_STRING octets = new OCTET_STRING(dig);
		AlgorithmIdentifier aid = 
			new AlgorithmIdentifier(sa.getDigestAlg().toOID(), new NULL());
		DigestInfo digestInfo = 
			new DigestInfo(aid, octets);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		digestInfo.encode(baos);
		return baos.toByteArray();			
	}
	
	public static SET getAtributes(Object signerInfo) {
		Util.log(Util.TRACE, "MozillaUtil", "getAtributes", "Entrando en getAtributes(Object si)");
		// PKCS#7 calls these authenticated attributes and CMS calls them signed attributes. Either
		// set is returned, and any other object gives null.
		if (signerInfo instanceof SignerInfo){
			SignerInfo si = (SignerInfo) signerInfo;
			Util.log(Util.TRACE, "MozillaUtil", "getAtributes", "Saliendo de getAtributes(Object si)");
			return si.getAuthenticatedAttributes();
		} else if (signerInfo instanceof org.mozilla.jss.pkix.cms.SignerInfo){
			org.mozilla.jss.pkix.cms.SignerInfo si = (org.mozilla.jss.pkix.cms.SignerInfo) signerInfo;
			Util.log(Util.TRACE, "MozillaUtil", "getAtributes", "Saliendo de getAtributes(Object si)");
			return si.getSignedAttributes();
		}
		return null;
	}
	
	public static String getDigestAlgOid(String algoritmo) {
		Util.log(Util.TRACE, "MozillaUtil", "getDigestAlgOid", "Entrando en getDigestAlgOid(String algoritmo)");
		String oidres = null;
		Util.log(Util.TRACE, "MozillaUtil", "getDigestAlgOid", "Algorithm: " + algoritmo);
		// Returns the input only if it is one of the three digest OIDs handled here. Otherwise it
		// logs the problem and returns null.
		if (algoritmo.equals("1.3.14.3.2.26")){
			oidres = "1.3.14.3.2.26";
		} else if (algoritmo.equals("1.2.840.113549.2.2")){
			oidres = "1.2.840.113549.2.2";
		} else if (algoritmo.equals("1.2.840.113549.2.5")){
			oidres = "1.2.840.113549.2.5";
		} else {
			Util.log(Util.ERROR, "MozillaUtil", "getDigestAlgOid", "Algoritmo no disponible, no se puede realizar la firma!!");
		}
		Util.log(Util.TRACE, "MozillaUtil", "getDigestAlgOid", "Saliendo de getDigestAlgOid(String algoritmo)");
		return oidres;
	}
	
	public static String searchLib(String libDirPath, String libname, String libext){
		Util.log(Util.TRACE, "Util", "searchLib", "Entrando en searchLib: ("+libname+"."+libext+")");
		File libFile = null;
		// Añadimos la carpeta NSS
		String[] libDirs = {"/usr/lib/nss",
							libDirPath, 
							"/usr/lib", "/lib", 
							"/usr/lib/iceweasel", 
							"/usr/lib/mozilla", 
							"/usr/lib/firefox", 
							"/usr/lib/iceape", 
							"/usr/lib/seamonkey"};
		// Every directory is checked, and the last one that holds the library wins, so later
		// entries override earlier ones. If the library is in both libDirPath and /usr/lib,
		// "/usr/lib" is returned. No match gives null.
		String respuesta = null;
		// Se recorren todas las rutas; se devuelve la última en la que exista la librería
		for (int i = 0; i < libDirs.length; i++){
			libFile = new File(libDirs[i]+"/" + libname + "." + libext);
			if (libFile.exists()) {
				Util.log(Util.TRACE, "Util", "searchLib", "encontrada " + libname + "." + libext + " en " + libDirs[i]);
				respuesta = libDirs[i];
			}
		}
		Util.log(Util.TRACE, "Util", "searchLib", "Saliendo de searchLib return: "+respuesta);
		return respuesta;
	}
	
	public static String searchMozillaLibDirWindows(String [] paths, int contador){
		Util.log(Util.TRACE, "Util", "searchMozillaLibDirWindows", "Entrando en searchMozillaLibDirWindows");
		String respuesta = null;
		for (int i=0; i<paths.length; i++){
			File file = null;
			// Returns the first path that holds nss3.dll and also passes checkFirefoxLibs. When
			// contador is not -1, the current directory "." is skipped.
			if((contador != -1) && (paths[i].equalsIgnoreCase("."))){
				continue;
			}
			file = new File(paths[i] + "/nss3.dll");
				if(file.exists()){
					try {
						// A Throwable from the check is ignored and the search moves on to the
						// next path. No match gives null.
						if (checkFirefoxLibs(paths[i])){
							respuesta  = paths[i];
							break;
						}
					}catch(Throwable t){
					}
				}
		}
		Util.log(Util.TRACE, "Util", "searchMozillaLibDirWindows", "Saliendo de searchMozillaLibDirWindows");
		return respuesta;
	}
	
	private static boolean checkFirefoxLibs(String path){
		Util.log(Util.TRACE, "Util", "checkFirefoxLibs", "Entrando en checkFirefoxLibs en la ruta: " + path);
		// Paths ending in system, system32 or windows are rejected, ignoring case, before any file
		// is looked at.
		if (path.toLowerCase().endsWith("system") || 
			path.toLowerCase().endsWith("system32") || 
			path.toLowerCase().endsWith("windows")){
			// Estas rutas se rechazan como ubicación de Firefox.
			Util.log(Util.TRACE, "Util", "checkFirefoxLibs", "Ruta descartada, no se admite System, System32 ni windows como ruta de Firefox.");
			return false;
		}
		String[] pathVector = {"softokn3.dll", "plc4.dll", "plds4.dll", "nspr4.dll"};
		File libFile;
		// All four libraries must exist in the same directory; the first one missing rejects the
		// path.
		for (int i=0; i<pathVector.length; i++){
			libFile = new File(path + "/" + pathVector[i]);
			if (!libFile.exists()){
				Util.log(Util.TRACE, "Util", "checkFirefoxLibs", "libreria de firefox " + pathVector[i] + " no encontrada en la ruta: " + path + " (ruta no válida).");
				return false;
			}
		}
		Util.log(Util.TRACE, "Util", "checkFirefoxLibs", "Encontradas librerias de firefox en la ruta: " + path + " (ruta válida)");
		return true;
	}
	
	public static void callLoadForLib(String folderpath, String libname, String libext){	
		try {
			// System.load needs an absolute path. Failures are only logged, so the caller cannot
			// tell whether the library was loaded.
			System.load(folderpath + "/" + libname + "." + libext);
		}catch(Throwable t){
			Util.log(Util.ERROR, "WebSignerAppletImpl", "callLoadForLib", "Error cargando libreria (" + libname + "): " + t.getMessage());
		}
	}		

}
