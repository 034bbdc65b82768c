/*
 * Static helpers shared by the signing and encryption code. They convert certificates between the
 * JDK and Mozilla JSS models and read key usage, basic constraints, subject attributes and
 * extensions from them. They also order certificate chains and find certificates inside PKCS#7/CMS
 * sets or a Vector of CertificateStructureInfo. Other helpers map algorithm OIDs to JSS algorithm
 * objects, print bytes as hexadecimal, read and write files, and rewrite distinguished names
 * between naming styles. Three pieces of static state are shared by every caller: the trusted
 * issuer list consulted by esCAPermitida, the firstInstall flag and the bytes of the last file
 * read. Most methods log entry and exit and turn failures into a null or false result instead of
 * an exception.
 */
package com.quarenia.asf.websigner63.bl.util;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.core.WebSignerSecurityManager;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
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
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.FirefoxUnificatedKeyStoreManager;
import com.quarenia.asf.websigner63.services.util.Constants;

import java.io.File;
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
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.BufferedInputStream;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * Every member is static, and the shared state lives in static fields, so each caller sees the
 * values left by the previous one.
 */
public class Util {

	/**
	 * Single logger for every method; the level constants ERROR, TRACE and DEBUG below are passed
	 * to it as the first argument of writeTrace.
	 */
	private static Log log = UtilLogs.getLog(Util.class);

	/**
	 * Error codes used as exception message texts so callers can compare the message; the three
	 * getSignatureAlgorithm overloads throw NO_SUCH_ALGORITHM_EXCEPTION for any failure. The
	 * fields are not final, so any code can reassign them.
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

	public static String OPERATION_CANCELED = "OPERATION_CANCELED";

	public static String TOKEN_EXCEPTION = "TOKEN_EXCEPTION";

	/**
	 * Unlike the other codes, this text uses a space instead of an underscore, so compare against
	 * the field rather than a spelling guessed from its name.
	 */
	public static String TOKEN_REMOVED = "TOKEN REMOVED";

	public static String INCORRECT_PASSWORD_EXCEPTION = "INCORRECT_PASSWORD_EXCEPTION";

	public static String PARSE_ERROR = "PARSE_ERROR";

	public static String ALGORITHM_NOT_SUPORTED_FOR_XMLENC = "ALGORITHM_NOT_SUPORTED_FOR_XMLENC";

	public static String CERTIFICATE_NOT_FOUND = "CERTIFICATE_NOT_FOUND";

	public static String NULL_DATA_TO_SIGN = "NULL_DATA_TO_SIGN";

	public static String NULL_DETACHED_DATA = "NULL_DETACHED_DATA";

	public static String NULL_DETACHED_DATA_PATH = "NULL_DETACHED_DATA_PATH";

	public static String NULL_PATH_OF_FILE_TO_SIGN = "NULL_PATH_OF_FILE_TO_SIGN";

	public static String NULL_DATA_TO_VERIFY = "NULL_DATA_TO_VERIFY";

	public static String NULL_PATH_OF_FILE_TO_VERIFY = "NULL_PATH_OF_FILE_TO_VERIFY";

	public static String NULL_DATA_TO_CIPHER = "NULL_DATA_TO_CIPHER";

	public static String NULL_PATH_OF_FILE_TO_CIPHER = "NULL_PATH_OF_FILE_TO_CIPHER";

	/**
	 * The text of this code is spelled differently from the field name; comparisons must use the
	 * field.
	 */
	public static String NULL_DATA_TO_DECRYPT = "NULL_DATA_TO_DECRIPT";

	public static String NULL_PATH_OF_FILE_TO_DECRYPT = "NULL_PATH_OF_FILE_TO_DECRYPT";

	public static String INVALID_FORMAT = "INVALID_FORMAT";

	public static String INVALID_ISSUER_ENCODING = "INVALID_ISSUER_ENCODING";

	/**
	 * Unlike the codes above, this one holds a readable Spanish message rather than an upper-case
	 * token.
	 */
	public static String LOCAL_ACCESS_DENIED = "Acceso a disco no permitido";
	

	/**
	 * Trace levels passed to log.writeTrace; they rise in steps of ten from ERROR through TRACE to
	 * DEBUG.
	 */
	public static final int ERROR = 10;

	public static final int TRACE = 20;

	public static final int DEBUG = 30;


	/**
	 * Log destination selectors; NO_LOG and INITIAL_LOG are negative, apart from the destination
	 * values 0 to 2.
	 */
	public static final int FILE_LOG          = 0;

	public static final int SYSTEMOUT_LOG     = 1;

	public static final int DAILY_FILE_LOG    = 2;

	public static final int NO_LOG            = -1;

	public static final int INITIAL_LOG       = -5;

	/**
	 * Line separator used by decodificaCert when it wraps bare Base64 into PEM lines; it is a
	 * plain newline on every platform.
	 */
	public static String lineSep              = "\n";

	/**
	 * Short field codes accepted by getFieldName, compared ignoring case; for example "SN" selects
	 * the serial number printed in hexadecimal and "SKI" the subject key identifier.
	 */
	public static String CERTIFICATE_SUBJECT = "SJ";
	
	public static String CERTIFICATE_ISSUER = "I";

	public static String CERTIFICATE_SERIALNUMBER = "SN";

	public static String CERTIFICATE_DATE_FROM = "DF";

	public static String CERTIFICATE_DATE_TO = "DT";

	public static String CERTIFICATE_SUBJECT_KEY_IDENTIFIER = "SKI";

	public static String CERTIFICATE_AUTHORITY_KEY_IDENTIFIER = "AKI";

	public static String CERTIFICATE_ALL = "ALL";
	
	/**
	 * Attribute names for distinguished names; getCommonName searches the subject for
	 * CERTIFICATE_CN followed by "=".
	 */
	public static String CERTIFICATE_CN = "CN";
	
	public static String CERTIFICATE_OU = "OU";
	
	public static String CERTIFICATE_O = "O";
	
	public static String CERTIFICATE_C = "C";

	public static String CERTIFICATE_E = "E";

	/**
	 * Standard X.509 extension OIDs for authority and subject key identifiers, key usage, extended
	 * key usage, subject alternative name and certificate policies; getSingleField compares the
	 * requested OID against these strings exactly, so the dotted form must match character for
	 * character.
	 */
	public static final String id_ce_authorityKeyIdentifier = "2.5.29.35";

	public static final String id_ce_subjectKeyIdentifier = "2.5.29.14";

	public static final String KEY_USAGE_OID = "2.5.29.15";

	/**
	 * Key usage names in the bit order of the X.509 KeyUsage BIT STRING, so index i names the same
	 * usage as element i of X509Certificate.getKeyUsage(); getSingleField relies on that order
	 * when it joins names, so the order must not change.
	 */
	public static final String[] KEY_USAGES = {"digitalSignature","nonRepudiation","keyEncipherment",
		"dataEncipherment","keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};

	public static final String EXTENDED_KEY_USAGE_OID = "2.5.29.37";

	public static final String SUBJECT_ALT_NAME_OID = "2.5.29.17";

	public static final String OLD_SUBJECT_ALT_NAME_OID = "2.5.29.7";
	
	public static final String CERTIFICATE_POLICIES_OID = "2.5.29.32";
	
	public static final String SUBJECT_FIELD = "Subject";
	
	public static final String EXTENSION_FIELD = "Extension";
	
	/**
	 * Separates the parts of one selector; it is found with indexOf, never used as a regular
	 * expression.
	 */
	private static final String FIELD_SEPARATOR = "|";
	
	/**
	 * Regular expression for a literal "$$$"; getField splits both its field and pattern strings
	 * on it, so the nth field pairs with the nth pattern.
	 */
	public static final String MULTIPLE_FIELD_SEPARATOR = "[$][$][$]";
	
	/**
	 * Spanish and English names of the profile and program folders, kept side by side for both
	 * language variants of the system.
	 */
	public static final String PATH_PROFILE_ES = "Datos de programa";

	public static final String PATH_PROFILE_EN = "Application Data";

	public static final String PATH_NS_INSTALL_ES = "Archivos de programa";

	public static final String PATH_NS_INSTALL_EN = "Program Files";
	
  /**
   * Basic constraints extension OID, read by isCA.
   */
  private static String BASIC_CONSTRAINTS_OID = "2.5.29.19";

	
	/**
	 * JSS provider name and the class that implements it.
	 */
	public static final String CRYPTO_PROVIDER_MOZILLA = "Mozilla-JSS";
	
	public static final String CRYPTO_PROVIDER_CLASS_NAME_MOZILLA =
    "org.mozilla.jss.JSSProvider";

	/**
	 * Builds one block with the provider's name, version, info and class, each line tab-indented
	 * and ended by the log's separator, and writes it at DEBUG level; a null provider fails on the
	 * first getName call.
	 */
	public static void writeCaracProvider(Provider provider) {

		StringBuffer text  = null;

		text = new StringBuffer(256);

		text.append("\tCrypto Provider Name         = ").append(
				provider.getName()).append(UtilLogs.getLineSeparator());

		text.append("\tCrypto Provider Version      = ").append(provider
				.getVersion()).append(UtilLogs.getLineSeparator());

		text.append("\tCrypto Provider Info         = ").append(provider.getInfo())
				.append(UtilLogs.getLineSeparator());

		text.append("\tCrypto Provider Class        = ").append(provider
				.getClass().getName()).append(UtilLogs.getLineSeparator());

		log.writeTrace(DEBUG, "Caracteristicas Provider: "
				+ UtilLogs.getLineSeparator() + text.toString());

	}

	/**
	 * Logs every installed JCA provider in the order Security reports them, one writeCaracProvider
	 * block each.
	 */
	public static void writeProviders() {

		Provider[] provider = Security.getProviders();

		for (int i = 0; i < provider.length; i++){
			writeCaracProvider(provider[i]);
		}
	}


	/**
	 * Three-state flag: null until setFirstInstall receives a non-null value; after that it can
	 * change between TRUE and FALSE but never goes back to null.
	 */
	private static Boolean firstInstall = null;

	/**
	 * A null argument is ignored, so the earlier value stays in place.
	 */
	public static void setFirstInstall(Boolean boolean1) {

		log.writeTrace(TRACE, "Entrando en "
				+ "setFirstInstall(Boolean boolean1)");

		if (boolean1 != null) {
			firstInstall = boolean1;
    }

		log.writeTrace(TRACE, "Saliendo de "
				+ "setFirstInstall(Boolean boolean1)");
  }

	/**
	 * Returns the stored flag, which is null while setFirstInstall has never received a non-null
	 * value.
	 */
	public static Boolean getFirstInstall() {

		log.writeTrace(TRACE, "Entrando y saliendo de getFirstInstall()");

		return firstInstall;
  }

	/**
	 * Re-decodes the DER bytes of a JSS X509Certificate with the pkix Certificate template, giving
	 * the model whose CertificateInfo the extension helpers read. Any failure, including a null
	 * argument, is logged with its stack trace and yields null.
	 */
	public static Certificate mozillaX509CertToMozillaCert(X509Certificate cert) {

		Certificate  certificate = null;

		log.writeTrace(TRACE, "Entrando en "
				+ "mozillaX509CertToMozillaCert(X509Certificate cert)");

		try {

			// The null case is only logged here; the getEncoded call that follows then throws and
			// the catch returns null.
			if (cert == null)
				log.writeTrace(DEBUG, "Certificate parameter to translate is null.");

			// Decoding with the template builds the JSS ASN.1 objects from the DER, which is what
			// gives access to getInfo and the extension sequence.
			certificate = (Certificate) ASN1Util.decode(Certificate
					.getTemplate(), cert.getEncoded());

			log.writeTrace(TRACE, "Saliendo de mozillaX509CertToMozillaCert(X509Certificate cert)");
		} catch (Exception e) {
			log.writeTrace(ERROR, "Transformando el certificado: "+
					stackTraceToString(e));
			return null;
		}

		return certificate;

	}

	/**
	 * Same conversion as mozillaX509CertToMozillaCert but starting from a JDK certificate; both
	 * models then describe the same DER bytes. Returns null on any exception, a null argument
	 * included.
	 */
	public static Certificate X509CertToMozillaCert(java.security.cert.X509Certificate cert) {

		Certificate certificate  = null;

		log.writeTrace(TRACE, "Entrando en "
				+ "X509CertToMozillaCert(java.security.cert.X509Certificate cert)");

		try {

			if (cert == null)
				log.writeTrace(DEBUG, "Certificate parameter to translate is null.");

	    certificate = (Certificate) ASN1Util.decode(Certificate
	    		.getTemplate(), cert.getEncoded());

	    log.writeTrace(TRACE, "Saliendo de "
	    		+"X509CertToMozillaCert(java.security.cert.X509Certificate cert)");

		} catch (Exception e) {
			log.writeTrace(ERROR, "Transformando el certificado: " +
					stackTraceToString(e));
			return null;
		}

		return certificate;

	}

  /**
   * Returns true when the certificate may sign: when it carries no key usage extension, or when
   * that extension sets digitalSignature or nonRepudiation. Any exception while reading the
   * certificate yields false.
   */
  public static boolean certificateSignUse(org.mozilla.jss
      .pkix.cert.Certificate mouzillaCert) {

    log.writeTrace(TRACE, "Entrando en "
    		+"certificateSignUse(Certificate cert)");

    org.mozilla.jss.pkix.cert.CertificateInfo cinfo = null;

    try {

    	log.writeTrace(TRACE, "Entrando en validaCertificado");

      cinfo = mouzillaCert.getInfo();

      SEQUENCE ext = null;

      ext = cinfo.getExtensions();

      log.writeTrace(DEBUG, "Adquiridas las extensiones, numero: " + ext.size());

      Extension e = null;

      // Every extension is scanned, but only the key usage one can change the result.
      for (int i = 0; i < ext.size(); i++) {

        e = (Extension) ext.elementAt(i);

        if (e.getExtnId().toString().indexOf("2 5 29 15") >= 0) {

        	log.writeTrace(DEBUG, "Encontrada la extensión keyUsageExt !!");
        	
          // The value is the DER of the KeyUsage BIT STRING: tag, length, unused-bit count, then
          // the first flag byte at index 3. Example: 03 02 05 A0 gives byte 3 = 0xA0, so 0x80
          // (digitalSignature) is set and 0x40 (nonRepudiation) is not, and the method goes on to
          // return true.
          byte[] kuValue = e.getExtnValue().toByteArray();
          
          log.writeTrace(DEBUG, "El valor de la extensión kuvalue es: "+ kuValue.length);

          // A value shorter than four bytes has no flag byte and is passed over, so such a
          // certificate is not refused here.
          if (kuValue != null && kuValue.length >= 4) {
            
            boolean digitalSignature = ( kuValue[3] & 0x80 ) != 0;
            
            log.writeTrace(DEBUG, "Certificado permitido para la firma " +
        		"digital: "+ digitalSignature );
            
            boolean nonRepudiation = ( kuValue[3] & 0x40 ) != 0;
            
            log.writeTrace(DEBUG, "Certificado permitido para el no " + 
        		"Repudio : "+ nonRepudiation );

            // Refuses only when both signing bits are clear; either one alone is enough to accept.
            if (!digitalSignature && !nonRepudiation) {

            	log.writeTrace(DEBUG, "Certificado no permitido para la firma digital");

              return false;

            } else
              	log.writeTrace(DEBUG, "Certificado permitido para la firma digital");

          }

        }

      }

      log.writeTrace(TRACE, "Saliendo de "
      		+"certificateSignUse(Certificate cert)");

      // Reached when no key usage extension refused the certificate, which includes certificates
      // that have none.
      return true;

    } catch (Exception _e) {

      log.writeTrace(ERROR, "Comprobando validez del certificado: verification error, "+
      		stackTraceToString(_e));

      return false;

    }

  }

  /**
   * Checks the validity period against the current clock. Both ends are strict, so at the exact
   * notBefore or notAfter instant the certificate is reported invalid. An exception while reading
   * the dates yields false.
   */
  public static boolean certificateValidity(org.mozilla.jss
      .pkix.cert.Certificate mouzillaCert) {


    log.writeTrace(TRACE, "Entrando en certificateValidity(Certificate cert)");

    try {
      // The clock is read once so both comparisons use the same instant.
      Date currentDate = new Date();

      Date notBefore = mouzillaCert.getInfo().getNotBefore();

      Date notAfter = mouzillaCert.getInfo().getNotAfter();

      if (currentDate.after(notBefore) && currentDate.before(notAfter)) {

    	log.writeTrace(DEBUG, "Certificado correcto");

        log.writeTrace(TRACE, "Saliendo de certificateValidity(Certificate cert)");

        return true;

      }

      log.writeTrace(DEBUG, "Certificado no válido");

      log.writeTrace(TRACE, "Saliendo de certificateValidity(Certificate cert)");

      return false;

    } catch (Exception _e) {

    	log.writeTrace(TRACE, "Comprobando validez del certificado: verification error, "+
    			_e.getMessage());

      return false;

    }

  }

  /**
   * Returns false only when a key usage extension exists, has a flag byte, and lacks
   * keyEncipherment (0x20 in byte 3): 03 02 05 A0 has it, 03 02 07 80 does not. Otherwise true.
   * Unlike certificateSignUse there is no catch, so exceptions from reading the extensions reach
   * the caller.
   */
  public static boolean certificateCipherUse(org.mozilla.jss.
      pkix.cert.Certificate c) {

	log.writeTrace(TRACE, "Entrando en certificateCipherUse(Certificate c)");

    boolean keyEncipherment = false;

    CertificateInfo cinfo = c.getInfo();
    
    SEQUENCE ext = null;
    
    ext = cinfo.getExtensions();
    
    log.writeTrace(DEBUG, "Adquiridas las extensiones, numero: " + ext.size());
    
    Extension e = null;
    
  	byte[] kuValue;

    for (int i = 0; i < ext.size(); i++) {

      e = (Extension) ext.elementAt(i);
      
      if (e.getExtnId().toString().indexOf("2 5 29 15") >= 0) {

    	log.writeTrace(DEBUG, "Extension keyUsageExt found!!");
    	


        // Assignment and test in one: the BIT STRING DER bytes, with the flag byte at index 3 as
        // in certificateSignUse.
        if ((kuValue = e.getExtnValue().toByteArray()) != null && kuValue.length >= 4) {
            
        	keyEncipherment = ( kuValue[3] & 0x20 ) != 0;

            if (!keyEncipherment) {
            	log.writeTrace(ERROR, "Certificate NOT ALLOWED for keyEncipherment");
            	log.writeTrace(TRACE, "Saliendo de certificateCipherUse(Certificate c)");
              return false;
            }

            log.writeTrace(ERROR, "Certificate ALLOWED for keyEncipherment (keyTransport)");
            
          
        }
        
      }

    }
    
    log.writeTrace(TRACE, "Saliendo de certificateCipherUse(Certificate c)");
    
    return true;

  }

  /**
   * Shared list of issuer substrings consulted by esCAPermitida; null means every issuer is
   * accepted.
   */
  private static String[] trustedCAs = null;

  /**
   * Stores the array reference itself, so later changes the caller makes to that array change the
   * check. A null or empty array returns early and leaves any earlier list in place;
   * clearCAsConfiables is the only way to remove a restriction.
   */
  public static void setCAsConfiables(String[] stringKeys) {

    log.writeTrace(TRACE, "Entrando en "
    		+"setCAsConfiables(String[] listaCAs)");

    if (stringKeys == null || stringKeys.length == 0) {

      log.writeTrace(TRACE, "Saliendo de "
    		  +"setCAsConfiables(String[] listaCAs), CAs NO definidas");

      return;

    }

    trustedCAs = stringKeys;

    for (int i = 0; i < stringKeys.length; i++)
    	log.writeTrace(TRACE, "CA(" + i + "): " + stringKeys[i]);

    log.writeTrace(TRACE, "Saliendo de "
    		+"setCAsConfiables(String[] listaCAs), lista de CAs definida");

  }

  /**
   * Sets the list back to null, after which esCAPermitida accepts every issuer.
   */
  public static void clearCAsConfiables() {

	log.writeTrace(TRACE, "Entrando en clearCAsConfiables()");

	log.writeTrace(TRACE, "Borrando la lista de CAs confiables");

    trustedCAs = null;

  }

  /**
   * Reads the issuer in RFC 1485 text form and delegates to esCAPermitida(String); a failure to
   * read the issuer yields false.
   */
  public static boolean esCAPermitida(org.mozilla.jss
      .pkix.cert.Certificate c) {

    String issuer = null;

    log.writeTrace(TRACE, "Entrando en "
    		+"esCAPermitida(Certificate c)");

    try {

      issuer = c.getInfo().getIssuer().getRFC1485();

      return esCAPermitida(issuer);

    } catch (Exception _e) {

    	log.writeTrace(TRACE, "accediendo al Issuer del certificado: " +
    			_e.getMessage());

      return false;

    }

  }

  /**
   * Accepts every issuer while no list is set; otherwise returns true as soon as one entry occurs
   * anywhere in issuer. Example: with the list {"O=abc"} the issuer "CN=x, O=abc, C=ES" passes,
   * and so does one containing "O=abcd", since the test is a substring match.
   */
  public static boolean esCAPermitida(String issuer) {

    log.writeTrace(TRACE, "Entrando en "+
    		"esCAPermitida(String issuer)");

    log.writeTrace(DEBUG, "Issuer: " + issuer);

    if (trustedCAs == null) {

      log.writeTrace(TRACE, "StringKeys no definido, aceptamos todas las CA's");

      return true;

    }

    log.writeTrace(DEBUG, "Defnido stringKeys");


    for (int i = 0; i < trustedCAs.length; i++) {

      if (issuer.indexOf(trustedCAs[i]) >= 0) {
    	  
    	log.writeTrace(DEBUG, "Es una de nuestras CAs !! (true)");
        
        return true;

      }
    }

    log.writeTrace(DEBUG, "NO es una de nuestras CAs !! (false)");

    return false;

  }

  /**
   * Chooses a trace level from the message prefix and strips that prefix before writing; a message
   * with none of the four prefixes is written at TRACE unchanged. "TRAZA: " and "TRACE: " are
   * removed together with the space after them, while "ERROR:" and "DEBUG:" are removed without
   * it.
   */
  public static void ERROR(Object o, String tmp, String msg) {

    if (msg.startsWith("ERROR:")) {

    	log.writeTrace(DEBUG, msg.replaceAll("ERROR:", ""));

      return;

    }

    if (msg.startsWith("DEBUG:")) {

    	log.writeTrace(ERROR, msg.replaceAll("DEBUG:", ""));

      return;

    }

    if (msg.startsWith("TRAZA:")) {

    	log.writeTrace(TRACE, msg.replaceAll("TRAZA: ", ""));

      return;

    }

    if (msg.startsWith("TRACE:")) {

    	log.writeTrace(TRACE, msg.replaceAll("TRACE: ", ""));

      return;

    }

    log.writeTrace(TRACE, msg);

  }

  /**
   * Turns a Base64 or PEM certificate string into a JSS Certificate by way of the JDK
   * CertificateFactory and X509CertToMozillaCert. Any Throwable, including a null string or
   * malformed data, is logged and the method returns null.
   */
  public static org.mozilla.jss.pkix.
      cert.Certificate decodificaCert(String cert) {

	Certificate mouzillaCert = null;

	CertificateFactory factory;
	
	java.security.cert.X509Certificate x509Cert;
	
	ByteArrayInputStream bais = null;
	
    try {

    	log.writeTrace(TRACE, "Entrando en decodificaCert(String certString)");
      
      // Text that does not start exactly with the PEM header is taken as bare Base64 and wrapped
      // in BEGIN and END lines, so "MIIB..." becomes a three-line PEM block the factory accepts.
      if (cert.indexOf("-----BEGIN CERTIFICATE-----") != 0) {

          StringBuffer sb = new StringBuffer(128 + cert.length());

          sb.append("-----BEGIN CERTIFICATE-----").append(lineSep);
          sb.append(cert).append(lineSep);
          sb.append("-----END CERTIFICATE-----").append(lineSep);

          cert = sb.toString();

      }
      
      log.writeTrace(TRACE, "certString: " + cert);
      
      try {
    	  
      	  // ISO-8859-1 maps each character to one byte, which leaves Base64 text unchanged; the
      	  // UTF-8 branch runs only if that charset were unsupported.
      	  bais = new ByteArrayInputStream(cert.getBytes("ISO-8859-1"));
    	  
      }catch (UnsupportedEncodingException e) {
    	   
      	  bais = new ByteArrayInputStream(cert.getBytes("UTF-8"));

      }
      
      factory = CertificateFactory.getInstance("X.509");


      log.writeTrace(TRACE, "Antes de generateCertificate!!");
      
      x509Cert = (java.security.cert.X509Certificate) factory.generateCertificate(bais);
      
      // A failure in this conversion also leaves the result null.
      mouzillaCert =  X509CertToMozillaCert(x509Cert);

      log.writeTrace(TRACE, "Saliendo de decodificaCert(String certString)");

    } catch (Throwable _e) {
    	
      log.writeTrace(ERROR, "Traza de la excepcion: "+ stackTraceToString(_e));

    }

    return mouzillaCert;
    
    
  }

  /**
   * Copies a Vector whose elements must all be Strings into an array of the same size; null gives
   * null and a non-String element throws ClassCastException.
   */
  private static String[] vectorToStringArray(Vector v) {

    if (v == null) return null;
    
    String[] sArray = new String[v.size()];
    

    for (int i = 0; i < sArray.length; i++)
    	sArray[i] = (String) v.elementAt(i);

    return sArray;
    
  }

  /**
   * Byte-for-byte comparison; differing lengths are logged and return false before any byte is
   * read. Both arrays must be non-null.
   */
  public static boolean equalsBlock(byte[] block1, byte[] block2) {

    if (block1.length != block2.length) {

      log.writeTrace(DEBUG, "Bloques de longitudes distintas (diferencia): " + (block1.length - block2.length));

      return false;

    }

    return equalsBlock(block1, 0, block2, 0, block1.length);

  }

  /**
   * Compares tama bytes starting at pos1 and pos2; the caller must keep both ranges inside their
   * arrays, since an index past the end throws. A tama of 0 returns true.
   */
  public static boolean equalsBlock(byte[] block1, int pos1, byte[] block2, int pos2, int tama) {

    for (int i = 0; i < tama; i++)
      if (block1[pos1 + i] != block2[pos2 + i]) return false;

    return true;

  }

  /**
   * Hex dump of the whole buffer with sep between bytes, e.g. {0x0A, 0xFF} with "-" gives "0A-FF".
   */
  public static String toString(byte[] buffer, String sep) {

    return Util.toString(buffer, 0, buffer.length, sep);

  }

  /**
   * Prints maxLen bytes from offset as upper-case hex pairs joined by sep. maxLen is cut back when
   * it would run past the end, so offset 2 and maxLen 10 on a 4-byte buffer print 2 bytes.
   */
  public static String toString(byte[] buffer, int offset, int maxLen, String sep) {

    if (buffer == null) if ((offset == -1) && maxLen == 1) return null;
    if (buffer.length < offset + maxLen) maxLen = buffer.length - offset;
    StringBuffer res = new StringBuffer(maxLen * 2);
    // first suppresses the separator before the first byte only, so no separator leads or trails.
    boolean first = true;
    for (int i = 0; i < maxLen; i++){
		if (first)
			first = false;
		else
			res.append(sep);
		res.append(Util.toString(buffer[offset + i]));
	}
    return res.toString();
  }

  /**
   * Default separator is a colon, the form getFieldName shows for key identifiers.
   */
  public static String toString(byte[] buffer, int offset, int maxLen) {

    return Util.toString(buffer, offset, maxLen, ":");

  }

  public static String toString(byte[] buffer) {
    return Util.toString(buffer, 0, buffer.length);
  }

  /**
   * The cast keeps only the low 32 bits, and the result starts with an extra colon, e.g. 1L gives
   * ":00:00:00:01".
   */
  public static String toString(long l) {
    return ":" + Util.toString((int) l);
  }

  /**
   * Splits the int into four bytes, most significant first, so 256 prints as "00:00:01:00" and -1
   * as "FF:FF:FF:FF".
   */
  public static String toString(int i) {

    byte[] buffer = new byte[4];

    buffer[0] = (byte) (i >> 24);

    buffer[1] = (byte) (i >> 16);

    buffer[2] = (byte) (i >> 8);

    buffer[3] = (byte) i;

    return Util.toString(buffer);

  }

  /**
   * Two upper-case hex digits for one byte; masking with 0xf0 before shifting keeps negative bytes
   * from sign-extending, so (byte) 0xFF gives "FF".
   */
  public static String toString(byte b) {

    StringBuffer res = new StringBuffer(2);

    int l = (b & 0xf0) >> 4;

    int r = (b & 0x0f);

    res.append(new Character((char) ((l > 9) ? l + 'A' - 10 : l + '0')));

    res.append(new Character((char) ((r > 9) ? r + 'A' - 10 : r + '0')));

    return res.toString();

  }

  /**
   * Concatenated upper-case hex with no separator, e.g. {0x0A, 0xFF} gives "0AFF"; an empty array
   * gives an empty string.
   */
  public static String toHexadecimal(byte[] trozo) {

    String hexa = "";

    for (int j = 0; j < trozo.length; j++){
		hexa += byteToHex(trozo[j]);
	}

    return hexa;

  }

  /**
   * Same digit rule as toString(byte): high nibble then low nibble, each mapped to 0-9 or A-F.
   */
  private static String byteToHex(byte trozo) {

    String hexa = "";

    char aux;

    aux = (char) ((trozo >> 4) & 0x0f);

    if (aux > 9){
		hexa += (char) (aux - 10 + 'A');
	}else{
		hexa += (char) (aux + '0');
	}

    aux = (char) (trozo & 0x0f);

    if (aux > 9){
		hexa += (char) (aux - 10 + 'A');
	}else{
		hexa += (char) (aux + '0');
	}

    return hexa;

  }

	/**
	 * Treats a certificate as a CA when its basic constraints carry a TRUE cA flag, or failing
	 * that when issuer and subject names are equal ignoring case, as in a self-issued root.
	 * Everything else is reported as a user certificate.
	 */
	public static boolean isCA(
      org.mozilla.jss.pkix.cert.Certificate cer) {

		log.writeTrace(TRACE, "Entrando en isCA(Certificate cer)");

		Extension ext = null;

		if((ext = cer.getInfo().getExtension(new OBJECT_IDENTIFIER(BASIC_CONSTRAINTS_OID))) != null) {

			log.writeTrace(TRACE, "Tiene la extensión.");

			// The bytes are the DER of BasicConstraints; for a CA they start 30 03 01 01 FF, where
			// indices 0, 2 and 4 hold the SEQUENCE tag, BOOLEAN tag and TRUE value. An empty
			// SEQUENCE 30 00 fails the length test and falls through to the name comparison.
			byte[] ext_value = ext.getExtnValue().toByteArray();

			// SEQUENCE whose first element is BOOLEAN TRUE (cA flag)
			if (ext_value != null && ext_value.length > 4 && toString(ext_value[0]).equalsIgnoreCase("30") &&
					toString(ext_value[2]).equalsIgnoreCase("01") &&
					toString(ext_value[4]).equalsIgnoreCase("FF")) {

				log.writeTrace(DEBUG, "Found a CA certificate.");

				log.writeTrace(TRACE, "Saliendo de isCA(Certificate cer)");

				return true;
			}


		}

		// A decoding error on either name skips this test, and the method then returns false.
		try {
			if(cer.getInfo().getIssuer().getRFC1485().toString().equalsIgnoreCase(cer.getInfo().getSubject().getRFC1485().toString())){

				log.writeTrace(DEBUG, "Found a Root CA certificate.");

				log.writeTrace(TRACE, "Saliendo de isCA(Certificate cer)");

				return true;
			}
		} catch (InvalidBERException e) {


		}

		log.writeTrace(DEBUG, "Found a User certificate.");

		log.writeTrace(TRACE, "Saliendo de isCA(Certificate cer)");

		return false;
  }

  /**
   * Encodes the JSS certificate to DER and parses it again with the JDK X.509 factory, the reverse
   * of X509CertToMozillaCert; returns null on any failure.
   */
  public static java.security.cert.X509Certificate CertificateToX509(
      org.mozilla.jss.pkix.cert.Certificate cer) {

	  log.writeTrace(TRACE, "Entrando en CertificateToX509(Certificate cer)");

	  java.security.cert.X509Certificate x509Cer = null;

	  try {

		  Certificate certObj = null;

		  CertificateFactory cf = null;

		  cf = CertificateFactory.getInstance("X.509");

		  certObj = cer;

		  ByteArrayOutputStream baos = new ByteArrayOutputStream();

		  certObj.encode(baos);

		  x509Cer = (java.security.cert.X509Certificate)cf.generateCertificate(new ByteArrayInputStream(baos.toByteArray()));

	  } catch (Exception e) {

		  log.writeTrace(ERROR, " "+e.getMessage());

		  x509Cer = null;

	  }

	  log.writeTrace(DEBUG, "Saliendo de CertificateToX509(Certificate cer)");

	  return x509Cer;

  }

	/**
	 * Evaluates several selector and pattern pairs joined by MULTIPLE_FIELD_SEPARATOR and keeps
	 * only the first value each pair yields. Example: field "Subject|CN$$$Subject|O" with pattern
	 * "(.*)$$$(.*)" gives the first CN and the first O. Pairs that yield nothing are dropped, so
	 * positions in the result need not line up with the input pairs. The field string must have at
	 * least as many parts as the pattern string.
	 */
	public static String[] getField(java.security.cert.X509Certificate cert, 
			String field, String pattern) {
 
    Vector retCerts = new Vector();
    
    log.writeTrace(TRACE, "Entrando en getField, field: " +
    		field + ", pattern: " + pattern);
    
    String[] auxPatterns = 
    	pattern.split(Util.MULTIPLE_FIELD_SEPARATOR);

    String[] auxFields = 
    	field.split(Util.MULTIPLE_FIELD_SEPARATOR);
    
    String[] auxValues = null;
    
    for (int i =0; i < auxPatterns.length; i++) {
    	
    	auxValues = getSingleField(cert, auxFields[i],
    			auxPatterns[i]);
    	
    	if (auxValues != null && auxValues.length > 0)
    		retCerts.add(auxValues);
    
    }
    
    // Only element 0 of each kept result survives into the returned array.
    String[] retValues = new String[retCerts.size()];

    for (int i = 0; i < retValues.length; i++)
    	retValues[i] = ((String[])retCerts.get(i))[0];
    
    return retValues;
  
	}
	
  /**
   * Resolves one selector against a JDK certificate: "Subject" gives the whole subject DN,
   * "Subject|ATTR" or "Subject|ATTR|n" the values of one DN attribute, and "Extension|OID" a value
   * built from that extension. With a non-empty pattern, each value is matched and only its first
   * capture group is kept. Returns an empty array when nothing is found.
   */
  private static String[] getSingleField(java.security.cert.X509Certificate cert, 
  		String field, String pattern) {
  	
    String[] fieldValues = null;
    
    String extOID = "";
    
    String aux = null;
    
    log.writeTrace(TRACE, "Entrando en getSingleField, field: " +
    		field + ", pattern: " + pattern);
    
    // Whole subject as the JDK prints it; the pattern stage at the end still applies.
    if (field.toLowerCase().equals(Util.SUBJECT_FIELD.toLowerCase())) {
    	
    	fieldValues = new String[1];
    	
    	fieldValues[0] = cert.getSubjectDN().getName();
    
    } else if ((field.toLowerCase().indexOf(Util.SUBJECT_FIELD.toLowerCase() + 
    		Util.FIELD_SEPARATOR) == 0)) {
    	
    	String subjectDN = cert.getSubjectDN().getName();
    	
    	log.writeTrace(DEBUG, "Debe buscarse en el Subject: " +
    			subjectDN);
    	
    	// Strips "Subject|", leaving for instance "CN" or "CN|2".
    	String fieldToFind = field.substring(
    			Util.SUBJECT_FIELD.length() + 
    			Util.FIELD_SEPARATOR.length(), field.length());
    	
    	int fieldOcurrenceNumber = 0;
    	
    	String fieldOcurrenceNumberString;
    	
    	// A number after a second separator selects one occurrence, counting from 1; text that is
    	// not a number leaves fieldOcurrenceNumber at 0 and the whole remainder as the attribute
    	// name. The attribute name is pasted into regular expressions unescaped.
    	int separatorIndex = fieldToFind.indexOf(Util.FIELD_SEPARATOR);
    	
    	if (separatorIndex != -1) {
    		
    		try {
    			
    			fieldOcurrenceNumberString = 
    				fieldToFind.substring(
    						separatorIndex + Util.FIELD_SEPARATOR.length(), 
    						fieldToFind.length());
    	
    			fieldOcurrenceNumber = 
    					Integer.parseInt(fieldOcurrenceNumberString);
    			
    			fieldToFind = fieldToFind.substring(0, separatorIndex);
    			
    			log.writeTrace(DEBUG, "El número de ocurrencias es: " +
    					fieldOcurrenceNumber);
    			
    		
    		}catch (NumberFormatException ex) {}
    	
    	}else
    		
    		log.writeTrace(DEBUG, "El número de ocurrencias es (cero)");
    	
    	
    	String firstValue = null;
    	
    	String[] auxValues = null;
    	
    	Pattern regPattern = null;
    	
    	Matcher matcher =  null;
    	
    	int flagDotAll;
    	
    	// With a newline in the DN, DOTALL lets the trailing .* run across lines; otherwise
    	// matches() would fail on a multi-line DN.
    	if (subjectDN.indexOf("\n") >= 0) {
    		
    		flagDotAll = Pattern.DOTALL | Pattern.CASE_INSENSITIVE;
    		
    	}else{ 
    		
    		flagDotAll = Pattern.CASE_INSENSITIVE;
    	
    	}
    	
    	
    	// The quoted form is tried first so a value written in quotes keeps any comma inside it;
    	// the unquoted form stops at the first comma. Both require the attribute at the very start
    	// of the DN, because matches() anchors the whole string.
    	regPattern = Pattern.compile(fieldToFind + 
    			"=(\"[^\"]*\"),?.*", flagDotAll);
    	
    	Pattern regPattern2 = Pattern.compile(fieldToFind + 
    			"=([^,]*),?.*", flagDotAll);
    	
    	
    	// firstValue is the occurrence at the start of the DN with its quotes removed; it stays
    	// null when the DN begins with another attribute.
    	matcher =  regPattern.matcher(subjectDN);
    	
    	if (matcher.matches()) {
    		
    		if (matcher.group(1).startsWith("\"") && 
    				matcher.group(1).endsWith("\""))
    			
    			firstValue = matcher.group(1).
    							substring(1, matcher.group(1).length() - 1);
    		else
    			
    			firstValue = matcher.group(1);
    		
    	}else {
    		
    		matcher =  regPattern2.matcher(subjectDN);
    		
    		if (matcher.matches())
    			
    			firstValue = matcher.group(1);
    	
    	}
    	
    	// Working copy in which each occurrence already found is overwritten, so later searches do
    	// not see it again.
    	String aux_subjectDN = subjectDN;
   	
    	
    	// The greedy ".+, " prefix makes each match the last remaining occurrence preceded by a
    	// comma and space, so repeats are found from the end of the DN backwards.
    	regPattern = Pattern.compile(".+, " + fieldToFind + 
    			"=(\"[^\"]*\"),?.*", flagDotAll);
    	
    	regPattern2 = Pattern.compile(".+, " + fieldToFind + 
    			"=([^,]*),?.*", flagDotAll);
    	
    	matcher =  regPattern.matcher(subjectDN);
    	
    	int numMatches = 0;
    	
    	// j will be the index in auxValues where repeats begin: 1 when firstValue takes slot 0,
    	// else 0.
    	int j = 0;
    		
    	// Sorted positions, in the original DN, of the repeated occurrences
    	Vector vector = new Vector();
    
    	// When the last repeat is not quoted, the unquoted pattern takes over.
    	if (!matcher.matches())
    			matcher =  regPattern2.matcher(subjectDN);
    		
    	// First pass: counts the repeats and records where each sits. Example with "CN=a, O=x,
    	// CN=b, CN=c": it finds ", CN=c" at 15, then ", CN=b" at 9, and the vector becomes [9,
    	// 15]; the leading "CN=a" is not counted here because no comma precedes it.
    	while (matcher.matches()) {
    		
  			numMatches++;
    		
  			aux = 
  				", " + fieldToFind + "=" + matcher.group(1);
  			
  			// lastIndexOf on lower-cased text agrees with the case-insensitive regex and picks the
  			// same, last occurrence.
  			int pos_aux = aux_subjectDN.toLowerCase().lastIndexOf(aux.toLowerCase());
  			
  			int pos_subjectDN = pos_aux;
  			
  			int dim = 0;
  			
  			// Insertion keeps the vector sorted ascending, so the index of a position in it is
  			// that occurrence's rank from the left of the DN.
  			if((dim = vector.size()) != 0) {
  				
  				for(int i = 0; i < dim; i++) {
  					
  					if(pos_subjectDN < ((Integer)vector.elementAt(i)).intValue()) {
  						
  						vector.insertElementAt(new Integer(pos_subjectDN), i);
  						
  						log.writeTrace(DEBUG, "Añadido indice "+ pos_subjectDN +" en posicion " + i);
  						
  						break;
  						
  					}else if(i == vector.size() -1) {
  						
  						vector.addElement(new Integer(pos_subjectDN));
  						
  						log.writeTrace(DEBUG, "Añadido indice "+ pos_subjectDN +" en posicion " + (i+1));
  						
  					}
  					
  				}
  				
  			} else {
  				
  				vector.addElement(new Integer(pos_subjectDN));
  				
  			}
  			
  			// Replaces the found text with the same number of commas rather than deleting it, so
  			// positions recorded for the other occurrences stay valid and the next match skips
  			// this one.
  			aux_subjectDN = aux_subjectDN.substring(0, pos_aux) + new String(new char[aux.length()]).replace('\0', ',') + aux_subjectDN.substring(pos_aux + aux.length(), aux_subjectDN.length());
    			
    		matcher =  regPattern.matcher(aux_subjectDN);

    		if (!matcher.matches()){
    			matcher =  regPattern2.matcher(aux_subjectDN);
    		}
    		
    	}
    		
			// Slot 0 is reserved for firstValue when there is one, so the repeats are stored from
			// index j onwards.
			if (numMatches > 0) {
	    		
				log.writeTrace(DEBUG, "count: " + numMatches);
				
				if (firstValue != null) {

					auxValues = new String[numMatches + 1];

					auxValues[0] = firstValue;

					j = 1;
    		
				} else {
	    		
					auxValues = new String[numMatches];

					j = 0;

				}

				// The second pass starts again from the untouched DN.
				matcher =  regPattern.matcher(subjectDN);

				String aux_original = subjectDN;

				if (!matcher.matches()) {

					matcher =  regPattern2.matcher(subjectDN);

				}

				// Second pass repeats the same search and stores each value at j plus its rank in
				// the sorted vector. In the example, c at 15 has rank 1 and goes to index 2, b at
				// 9 goes to index 1, giving [a, b, c] in DN order.
				while (matcher.matches()) {

					int newpos_j = j;	

					aux = ", " + fieldToFind + "=" + matcher.group(1);

					int pos = aux_original.toLowerCase().lastIndexOf(aux.toLowerCase());

					// When no recorded position matches, newpos_j stays at j.
					for(int i = 0; i < vector.size(); i++) {

						if(pos == ((Integer)vector.elementAt(i)).intValue()) {

							newpos_j = j + i;

							log.writeTrace(DEBUG, "Encontrado indice "+ pos +" en posicion " + i);

							break;

						}

					}

					// Surrounding quotes are dropped as they were for firstValue.
					if (matcher.group(1).startsWith("\"") &&
							matcher.group(1).endsWith("\"")) {

						auxValues[newpos_j] = 
							matcher.group(1).
							substring(1, matcher.group(1).length() - 1);

					}else{

						auxValues[newpos_j] = 
							matcher.group(1);

					}


					int pos_aux = aux_original.toLowerCase().lastIndexOf(aux.toLowerCase());

					// Same comma overwrite as in the first pass, so both passes visit the
					// occurrences in the same order.
					aux_original = aux_original.substring(0, pos_aux) + new String(new char[aux.length()]).replace('\0', ',') + aux_original.substring(pos_aux + aux.length(), aux_original.length());

					matcher =  regPattern.matcher(aux_original);

					if (!matcher.matches()){
						matcher =  regPattern2.matcher(aux_original);
					}

				}		
			}else if (firstValue != null){

				auxValues = new String[1];

				auxValues[0] = firstValue;

			}


  		
    	if (auxValues != null) {
    		
    		// Example: "Subject|CN|2" on the DN above returns {"b"}, "Subject|CN|4" returns an
    		// empty array, and "Subject|CN" returns all three values.
    		if (fieldOcurrenceNumber > 0) {
    			
    			if (fieldOcurrenceNumber <= auxValues.length) {
    				
    				fieldValues = new String[1];
    				
    				fieldValues[0] = 
    					auxValues[fieldOcurrenceNumber - 1];    				
    				
    				log.writeTrace(DEBUG, "FieldValue " + fieldOcurrenceNumber + 
    						": " + fieldValues[0]);
    			
    			}else{
    				
    				// An occurrence number beyond the values found gives an empty array, not null.
    				fieldValues = new String[0];
    				
    			}
    			
    		}else{
    			
    			fieldValues = auxValues;
    		
    			log.writeTrace(DEBUG, "The fieldValues is: " +
    					auxValues[0] + " valores");
    			
    			log.writeTrace(DEBUG, "fieldValues tiene "+ auxValues.length +" valores");
    			
    		}
    		
    	}else{
    		
    		// No occurrence at all also gives an empty array.
    		fieldValues = new String[0];
    	
    	}
    	
    }else if ((field.toLowerCase().indexOf(Util.EXTENSION_FIELD.toLowerCase() + 
    		Util.FIELD_SEPARATOR) == 0)) {
    	
    	// Starts from one empty string that the branches below extend or replace.
    	fieldValues = new String[1];
    	
    	fieldValues[0] = "";
    	
    	log.writeTrace(DEBUG, "Debe buscarse en una extensión");
    	
    	// Strips "Extension|", leaving the OID and, for subject alternative names, "|type" after
    	// it.
    	String field_extOID = field.substring(
    			Util.EXTENSION_FIELD.length() + 
    			Util.FIELD_SEPARATOR.length(), field.length());
    	
    	int sep_index = field_extOID.indexOf(Util.FIELD_SEPARATOR);
    	
    	if (sep_index >= 0) {
    	
    		extOID = field_extOID.substring(0, sep_index);
    		
    	} else {
    		
    		extOID = field_extOID;
    		
    	}
    	
    	if (extOID.equals(SUBJECT_ALT_NAME_OID) ||
    			extOID.equals(OLD_SUBJECT_ALT_NAME_OID)) {
    		
    		log.writeTrace(DEBUG, "Se trata de la extensión Nombre Alternativo del Sujeto");
    		
    		// The text after the OID and its separator names the GeneralName type wanted, so the
    		// selector must have that third part here.
    		String generalNameEntryRequired = 
    			field_extOID.substring(
    					extOID.length() + 
    					Util.FIELD_SEPARATOR.length(), field_extOID.length());
    		
    		// A null or empty Vector, from a missing extension or a parse error, gives an empty
    		// array.
    		Vector subjectAltNames = getSubjectAltNames(cert);
    		
    		if (subjectAltNames != null && subjectAltNames.size() > 0) {
    			
    			// When several names have the wanted type, the last one wins, since each match
    			// overwrites fieldValues[0]. Types are compared ignoring case.
    			for (int i = 0; i < subjectAltNames.size(); i++) {
    				
    				if (((GeneralName)subjectAltNames.elementAt(i)).
    						getStringType().equalsIgnoreCase(generalNameEntryRequired))
    					
    					fieldValues[0] = 
		    				((GeneralName)subjectAltNames.elementAt(i)).
		    				toString();
    			}
    			
    			// If the name's text contains the type followed by ":", only the text starting two
    			// characters after the type name is kept, dropping the colon and the character
    			// after it.
    			int posi = -1;
    			
    			if (fieldValues[0] != null && 
    					(posi = fieldValues[0].toLowerCase().indexOf(
    					generalNameEntryRequired.toLowerCase() + ":")) != -1) {
    				
    					fieldValues[0] = 
    						fieldValues[0].substring(posi + 
        							generalNameEntryRequired.length() + 2);

    			}
    		
    		}else{
    			
    			fieldValues = new String[0];
    		
    		}
    	
    	} else if (extOID.equals(EXTENDED_KEY_USAGE_OID)) {
    	
    		log.writeTrace(DEBUG, "Se trata de la extensión Extended Key Usage");
    		
    		// Extended key usage values are joined with commas into one string.
    		String[] ekus = getExtendedKeyUsages(cert);
    
    		if (ekus != null) {
    			
    			for (int i = 0; i < ekus.length; i++) {
    				
    				log.writeTrace(DEBUG, "extensión Extended Key Usage con valor: "+ ekus[i]);
    				
    			}
    		
    		}
    		
    		// With no usages the result is an empty array, not a single empty string.
    		if (ekus != null && ekus.length > 0){
    			
    			for (int i = 0; i < ekus.length; i++) {
    				
    				if (ekus[i] != "") {

    					if (!"".equals(fieldValues[0]))
    						fieldValues[0] = fieldValues[0] + ",";
    					
    					fieldValues[0] += ekus[i];

    				}
    				
    			}
    		
    			log.writeTrace(DEBUG, "El certificado " + 
    					cert.getSubjectDN() + " tiene los valores de " +
    							"extendedKeyUsage: " + fieldValues[0]);
    			
    		}else{
    			
    			fieldValues = new String[0];
    		
    		}
    	
    	}else if (extOID.equals(KEY_USAGE_OID)) {
    		
    		log.writeTrace(DEBUG, "Se trata de la extensión Key Usage");
    		
        // getKeyUsage returns null when the extension is absent; index i lines up with
        // KEY_USAGES[i], so flags {true, false, true} give "digitalSignature,keyEncipherment".
        boolean[] kus = cert.getKeyUsage();
    	
    		if (kus != null && kus.length > 0){
    			
    			for (int i = 0; i < kus.length; i++) {
    				
    				if (kus[i]) {
    					
    					if (!"".equals(fieldValues[0]))
    						fieldValues[0] = fieldValues[0] + ",";
    					
    					fieldValues[0] = 
    						fieldValues[0] +
    						KEY_USAGES[i]; 
    				
    				}
    				
    			}
    		
    		}else{

    			// Without a key usage extension every name is listed, as if all usages were
    			// allowed; the i != 0 test places commas between the names.
    			for (int i = 0; i < KEY_USAGES.length; i++) {

    				if (i < KEY_USAGES.length && i != 0)
    					fieldValues[0] = fieldValues[0] + ",";
    				
    				fieldValues[0] = 
    					fieldValues[0] +
    					KEY_USAGES[i];
    				
    			}

    		}
    		
    		log.writeTrace(DEBUG, "El certificado " + 
    				cert.getSubjectDN() + " tiene los valores de " +
    						"KeyUsage: " + fieldValues[0]);
    	
    	}else if (extOID.equals(CERTIFICATE_POLICIES_OID)) {
    	
    		log.writeTrace(DEBUG, "Se trata de la extensión Certificate Policies");
    		
    		// Policy identifiers are read by the tbscrypto X509Certificate helper and joined with
    		// commas, e.g. two policies give "p1,p2".
    		ArrayList certificatePolicies = 
    			com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getCertificatePolicies(cert);
    	
    		if (certificatePolicies != null && certificatePolicies.size() > 0){
    			
    			for (int i = 0; i < certificatePolicies.size(); i++) {
    				
    				if(i > 0)
    					fieldValues[0] = fieldValues[0] + ",";
    				
    				fieldValues[0] = 
    					fieldValues[0] + 
    					((PolicyInformation) certificatePolicies.get(i)).getPolicyIdentifier();
    			}
    
    		}else{
    			
    			fieldValues = new String[0];
    		
    		}
    		
    		if (fieldValues.length > 0)
    			log.writeTrace(DEBUG, "El certificado " + 
    					cert.getSubjectDN().getName() + " tiene los valores de " +
    					"CertificatePolicies: " + fieldValues[0]);
    	
    	
    	}else{
    		
    		// Any other OID gives the raw extension value, still inside its OCTET STRING wrapper,
    		// as colon-separated hex; an absent extension leaves the empty string.
    		byte[] ext = cert.getExtensionValue(extOID);
    	
    		if (ext != null) {
    	
    			fieldValues[0] = toString(ext);
    		
    		}
    	
    	}
    
    }
    
    // An empty or null pattern returns fieldValues unchanged; otherwise each value is filtered by
    // the pattern.
    String[] retValues = null;
    
    if (pattern != null && !pattern.equals("")) {
    	
    	// Each key usage name in the pattern is wrapped in a group unless already grouped, so
    	// "keyEncipherment" becomes "(keyEncipherment)" and group 1 then returns the name itself.
    	if (extOID.equals(KEY_USAGE_OID)) {

    		for (int i = 0; i < KEY_USAGES.length; i++) {

    			if(pattern.indexOf(KEY_USAGES[i]) != -1 &&
    					pattern.indexOf("(" + KEY_USAGES[i] + ")") == -1)

    				pattern = pattern.replaceAll(KEY_USAGES[i], "(" + KEY_USAGES[i] + ")");

    		}

    	}

    	// The whole extended key usage pattern becomes group 1, so it returns whatever the pattern
    	// matched.
    	if (extOID.equals(EXTENDED_KEY_USAGE_OID))
    		pattern = "(" + pattern + ")";

    	log.writeTrace(DEBUG, "llega a 7");
    	Pattern commonPattern = null;
       
      Matcher commonMatcher =  null;
      
      String tmp;
      
      int k = 0;
      
      int flagDotAll;
      
      // Values that match keep their group 1 text and are packed to the front of fieldValues, with
      // k counting them; a pattern with no group keeps nothing.
      for (int i = 0; i < fieldValues.length; i++) {
      	
      	tmp = fieldValues[i];
      	
      	if (tmp.indexOf("\n") >= 0) {
      		
      		flagDotAll = Pattern.DOTALL | Pattern.CASE_INSENSITIVE;
      		
      	}else{ 
      		
      		flagDotAll = Pattern.CASE_INSENSITIVE;
      	
      	}
    	
      	// Compiled per value because DOTALL depends on whether that value has a newline.
      	commonPattern = Pattern.compile(pattern, flagDotAll);
      	
      	commonMatcher =  
      		commonPattern.matcher(fieldValues[i]);
      	
      	if (commonMatcher.groupCount() <= 0){
      		log.writeTrace(TRACE, "El certificado no cumple la restricción");
      	}
      	      	
      	if(commonMatcher.find() && commonMatcher.groupCount() > 0){
      		
      		fieldValues[k++] = commonMatcher.group(1);
      	
      	}
      
      }
  
      // Only the first k packed entries are returned.
      retValues = new String[k];
  
      for (int i = 0; i < k; i++) {
      
      	retValues[i] = fieldValues[i];
      
      }
      
    }else{
    
    	retValues = fieldValues;
    
    }
  
    log.writeTrace(DEBUG, "2º analisis, retValues tiene "+ retValues.length + " valores");
  
    for (int i = 0; i < retValues.length; i++) {
    
    	log.writeTrace(DEBUG, "valor " + i + ": " + retValues[i]);
    
    }
    
    return retValues;
    
	}
	
	/**
	 * Reads the subject alternative name extension, falling back to the second OID, and parses it
	 * with the tbscrypto ASN.1 Compiler into a Vector of GeneralName. oct_string() first consumes
	 * the OCTET STRING wrapper that getExtensionValue leaves on. Returns null when the extension
	 * is absent or fails to parse.
	 */
	private static Vector getSubjectAltNames(java.security.cert.X509Certificate x_cert) {

		byte[] ext = x_cert.getExtensionValue(SUBJECT_ALT_NAME_OID);

		if (ext == null) {
			ext = x_cert.getExtensionValue(OLD_SUBJECT_ALT_NAME_OID);
		}

		Vector vgeneralNames = null;
		
		if (ext != null) {
			
			Compiler compiler = new Compiler(new ByteArrayInputStream(ext));
			
			log.writeTrace(DEBUG, "Extension SubjectAlternativeName encontrada");
			
			try {
			
				compiler.oct_string();
			
				vgeneralNames = compiler.SubjectAltName();
			
			} catch (ParseError e) {
			
				log.writeTrace(ERROR, 
						"Error en el acceso a la extension del certificado " +
								x_cert.getSubjectDN().getName());
			
			}
			
		} else {
			
			log.writeTrace(ERROR, "El certificado no porta la extension " +
					"SubjectAlternativeName");
	
		}
		
		return vgeneralNames;

	}

	/**
	 * Same parsing steps as getSubjectAltNames for the extended key usage extension, returning the
	 * usages as strings, or null when absent or unparsable.
	 */
	private static String[] getExtendedKeyUsages(java.security.cert.X509Certificate x_cert) {

		byte[] ext = x_cert.getExtensionValue(EXTENDED_KEY_USAGE_OID);

		String[] eku = null;
		
		if (ext != null) {
			
			Compiler compiler = new Compiler(new ByteArrayInputStream(ext));
			
			log.writeTrace(DEBUG, "Extension Uso Mejorado de clave encontrada");
			
			try {
			
				compiler.oct_string();
			
				eku = compiler.ExtendedKeyUsage();
			
			} catch (ParseError e) {
			
				log.writeTrace(ERROR, 
						"Error en el acceso a la extension del certificado " +
								x_cert.getSubjectDN().getName());
			
			}
			
		} else {
			
			log.writeTrace(ERROR, "El certificado no porta la extension " +
					"Uso Mejorado de clave");
	
		}
		
		return eku;

	}

	/**
	 * Returns the raw key identifier of the subject key identifier extension, or null when it is
	 * absent or fails to parse. The value from getExtensionValue nests the identifier in two OCTET
	 * STRINGs, and the identifier is everything after both headers. Example: a 20-byte identifier
	 * arrives as 04 16 04 14 followed by the identifier, so the shift must be 4 and the copy takes
	 * the last 20 bytes.
	 */
	public static byte[] getSubjectKeyIdentifier(java.security.cert.X509Certificate cert) {

		log.writeTrace(TRACE, "Entrando en getSubjectKeyIdentifier" +
				"(java.security.cert.X509Certificate cert)");
		byte[] ext = cert.getExtensionValue(id_ce_subjectKeyIdentifier);

		byte[] sKeyId = null;

		if (ext != null) {

			Compiler compiler = new Compiler(
					new ByteArrayInputStream(ext));
			
			log.writeTrace(DEBUG, "Extension SubjectKeyIdentifier encontrada");

			try {
				int len1 = compiler.oct_string();
				int len2 = compiler.oct_string();
				// Skip both OCTET STRING headers (tag plus length bytes)
				int shift = Compiler.calculaNumeroBytesCodificacion(len1)
						+ 1
						+ 1
						+ Compiler.calculaNumeroBytesCodificacion(len2);
				sKeyId = new byte[ext.length - shift];
				System.arraycopy(ext, shift, sKeyId, 0, ext.length - shift);
			} catch (ParseError e) {
				log
						.writeTrace(ERROR, "error en el acceso a "
								+ "la extension del certificado "
								+ cert.getSubjectDN().getName());
			}
		} else {
			log.writeTrace(ERROR, "el certificado no porta la extension "
					+ "SubjectKeyIdentifier");
		}

		return sKeyId;
	}

	/**
	 * Returns the keyIdentifier bytes of the authority key identifier extension, or null when
	 * absent or unparsable. After the OCTET STRING wrapper and the SEQUENCE header it reads the
	 * tag byte, one length byte, then that many bytes; for example 80 14 gives a length of 20. The
	 * identifier must be the first element of the SEQUENCE, with a length that fits in one byte.
	 */
	public static byte[]  getAuthorityKeyIdentifier(java.security.cert.X509Certificate cert) {

		log.writeTrace(TRACE, "Entrando en getAuthorityKeyIdentifier" +
				"(java.security.cert.X509Certificate cert)");
		byte[] ext = cert.getExtensionValue(id_ce_authorityKeyIdentifier);

		byte[] sKeyId = null;

		if (ext != null) {

			Compiler compiler = new Compiler(
					new ByteArrayInputStream(ext));

			log.writeTrace(DEBUG, "Extension AuthorityKeyIdentifier encontrada");

			try {
				compiler.oct_string();
				compiler.sequence();
				// Tag byte of the key identifier, then its length byte
				compiler.bit_string_content(1);
		        	BitStream bs = compiler.bit_string_content(1);
		        	// The single length byte is turned into an int through BigInteger.
		        	BigInteger w=new BigInteger(bs.bit);
	 		        int len=w.intValue();
			        bs = compiler.bit_string_content(len);
			        sKeyId = bs.bit ;
			}
		 catch (ParseError e) {
			log
					.writeTrace(ERROR, "error en el acceso a "
							+ "la extension del certificado ");
		}
		} else {
			log.writeTrace(ERROR, "el certificado no porta la extension "
					+ "SubjectKeyIdentifier");
		}
		return sKeyId;
	}

	/**
	 * Finds the XML declaration's encoding value in the text before the first "?>", returning
	 * defaultEnc when there is none. After the word encoding it takes whichever quote character
	 * comes first and returns the text up to the next quote of the same kind. Example: <?xml
	 * version="1.0" encoding='UTF-8'?> gives UTF-8, since the double quotes of version lie before
	 * the word and are not seen.
	 */
	public static String getEncoding(String xml, String defaultEnc) {
	 	int xdec;
		String sPrefix;
		int xenci;
		int ini1, fin1;
		int ini2, fin2;
		String enc = defaultEnc;
		if ((xdec = xml.indexOf("?>")) != -1) {
     		sPrefix = xml.substring(0, xdec);
     		// The keyword is found ignoring case, but the value keeps its own case.
     		xenci = sPrefix.toLowerCase().indexOf("encoding");
     		if (xenci != -1) {
     			ini1 = sPrefix.indexOf("\"", xenci + "encoding".length());
     			ini2 = sPrefix.indexOf("'", xenci + "encoding".length());
     			if (ini1 != -1
     					&& (ini2 == -1 || (ini2 != -1 && ini1 < ini2))) {
     				if ((fin1 = sPrefix.indexOf("\"", ini1 + 1)) != -1) {
     					enc = sPrefix.substring(ini1 + 1, fin1);
     				}
     			} else if (ini1 == -1
     					|| (ini1 != -1 && ini2 != -1 && ini1 > ini2)) {
     				if (ini2 != -1) {
     					if ((fin2 = sPrefix.indexOf("'", ini2 + 1)) != -1) {
     						enc = sPrefix.substring(ini2 + 1, fin2);
     					}
     				}
     			}
     		}
     	}
		return enc;
	}

	/**
	 * Decodes the bytes as ISO-8859-1, one character per byte, so an ASCII declaration is readable
	 * whatever the real encoding, then delegates to getEncoding(String, String).
	 */
	public static String getEncoding(byte[] buffer, String defaultEnc) {
		try {
			String xml = new String(buffer, "ISO-8859-1");
			return getEncoding(xml, defaultEnc);
		} catch (UnsupportedEncodingException ex) {
			log.writeTrace(ERROR, "Error obteniendo los datos");
		}
		return null;
	}

	/**
	 * Orders a set of certificates into one chain starting from chain[0] by growing an ordered
	 * list at both ends. A certificate is appended when its issuer name equals the last one's
	 * subject and its signature verifies with the last one's key; one is prepended when it issued
	 * the first one and verifies that signature. The list runs from the topmost issuer down;
	 * isFullchain true keeps that order, false reverses it. Returns null for empty input, a null
	 * first entry, or any leftover certificate.
	 */
	public static java.security.cert.X509Certificate[] arrangeCertificateChain(
    java.security.cert.X509Certificate[] chain, boolean isFullchain) throws IOException {

			if (chain == null || chain.length <= 0 || chain[0] == null) {

				return null;

			}
			Vector ordered = new Vector();

			Vector unordered = new Vector();

			// chain[0] seeds the ordered list; the other entries wait in unordered.
			ordered.addElement(chain[0]);

			for (int i = 1; i < chain.length; i++)
				unordered.addElement(chain[i]);

			boolean orderedError = false;

			boolean unorderedError = false;


			// Grow the chain at both ends until neither end can be extended
			while (unordered.size() > 0 && (!unorderedError || !orderedError)) {


				// At most one certificate is added to each end per round; once a round finds
				// nothing at an end, its flag stops growth there for good.
				boolean canAddToOrdered = false;

				for (int j = 0; j < unordered.size() && !canAddToOrdered
						&& !orderedError; j++) {

					java.security.cert.X509Certificate certAEjam = (java.security.cert.X509Certificate) ordered
							.elementAt(ordered.size() - 1);

					java.security.cert.X509Certificate certAAnalizarDesordered = null;

					certAAnalizarDesordered = (java.security.cert.X509Certificate) unordered
							.elementAt(j);

					Name subjectCertAEjam = new Name(certAEjam
							.getSubjectDN().getName());

					Name issuerCertAnalizarDesordered = new Name(
							certAAnalizarDesordered.getIssuerDN()
									.getName());

					// An empty subject cannot name an issuer, so the tail search stops for this
					// round.
					if (subjectCertAEjam.isEmpty()) {

						break;

					}
					// Names are compared as parsed Name objects rather than strings; a certificate
					// whose name matches but whose signature fails to verify is logged and
					// skipped.
					if (issuerCertAnalizarDesordered.equals(subjectCertAEjam)) {

						try {
							certAAnalizarDesordered
									.verify(certAEjam.getPublicKey());
							// Setting canAddToOrdered ends the scan right after the removal, so
							// the shifted indices are never used.
							canAddToOrdered = true;

							unordered.removeElementAt(j);

							ordered.addElement(certAAnalizarDesordered);

						} catch (Exception e) {
							log.writeTrace(ERROR, " " + e.getMessage());
						}
					}
				}

				if (!canAddToOrdered) {

					orderedError = true;

				}
				boolean canAddToUnordered = false;

				for (int j = 0; j < unordered.size() && !canAddToUnordered
						&& !unorderedError; j++) {

					java.security.cert.X509Certificate certAnalizar = (java.security.cert.X509Certificate) unordered
							.elementAt(j);

					java.security.cert.X509Certificate certEj = (java.security.cert.X509Certificate) ordered
							.elementAt(0);

					Name subjectCertAnalizar = new Name(certAnalizar
							.getSubjectDN().getName());

					Name issuerCertEj = new Name(certEj.getIssuerDN()
							.getName());

					// Example: input [intermediate, leaf, root] becomes [intermediate, leaf] after
					// the tail step and [root, intermediate, leaf] after the head step of the
					// first round.
					if (issuerCertEj.equals(subjectCertAnalizar)) {

						try {

							// Here the first certificate's signature is checked with the
							// candidate's key, which shows the candidate issued it.
							certEj.verify(certAnalizar.getPublicKey());

							canAddToUnordered = true;
							unordered.removeElementAt(j);
							ordered.insertElementAt(certAnalizar, 0);
						} catch (Exception e) {
							log.writeTrace(ERROR, " " + e.getMessage());
						}
					}
				}
				if (!canAddToUnordered) {
					unorderedError = true;
				}
			}


			// A leftover certificate means the set does not form a single chain, and the whole
			// result is discarded.
			if (unordered.size() != 0) {
				return null;
			} else {


				java.security.cert.X509Certificate[] ret = new java.security.cert.X509Certificate[ordered.size()];

				// With isFullchain false the example above is returned as [leaf, intermediate,
				// root].
				for (int i = 0; i < ret.length; i++)
					if (isFullchain)
						ret[i] = (java.security.cert.X509Certificate) ordered.elementAt(i);
					else
						ret[i] = (java.security.cert.X509Certificate) ordered
								.elementAt(ordered.size() - 1 - i);

				return ret;

			}

	}

	/**
	 * For each CertificateStructureInfo in the vector, returns a pair {position, value} for the
	 * given field code, as in {"3", "CN=x, O=y"} for "SJ". Each certificate is converted from JDK
	 * to JSS and back so both models are at hand; entries whose conversion fails, and codes
	 * matching none of the supported ones, add no pair. An empty code gives null, as does any
	 * exception, which is logged with its stack trace.
	 */
	public static String[][] getFieldName(Vector certificatesArray, String field) {

		String strReturn[][] = null;
		
		ArrayList movestrReturn = null;

		java.security.cert.X509Certificate currentX509Cert = null;

		Certificate certAux = null;

		try {

			log.writeTrace(DEBUG, "TAMANO DEL VECTOR " + certificatesArray.size());

			movestrReturn = new ArrayList();

			if (certificatesArray == null) {
				return null;
			}

			// An empty code returns null before any certificate is read.
			if (field.equalsIgnoreCase("")) {
				return null;
			}

			for (int i = 0; i < certificatesArray.size(); i++){


				// The JSS model supplies the serial number; the round-tripped JDK certificate
				// supplies everything else.
				certAux = X509CertToMozillaCert(((CertificateStructureInfo) certificatesArray
						.elementAt(i)).getStructureCertificate()
						.getCertificate());
				if ((currentX509Cert = CertificateToX509(certAux)) != null) {

					String[] values = new String[2];
					
					// The code tests are independent ifs, but one code can match only one of them,
					// so each certificate adds at most one pair.
					if (field.equalsIgnoreCase(CERTIFICATE_SUBJECT)) {
						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_SUBJECT, POSICION: " + i);
					
						values[1] = currentX509Cert.getSubjectDN().toString();
						
						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      // values[0] is the entry's own stored position as text, not its index in
					      // the vector.
					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add( values);
					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_ISSUER)) {
						
						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_ISSUER, POSICION: " + i);
						
						values[1] = currentX509Cert.getIssuerDN().toString();

						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add( values);

					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_SERIALNUMBER)) {
						
						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_SERIALNUMBER, POSICION: " + i);
						
						// Serial in lower-case hexadecimal without leading zeros, e.g. 255 gives
						// "ff".
						values[1] = 
						  certAux.getInfo().getSerialNumber().toString(16);
						
						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add(values);

					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_DATE_FROM)) {
						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_DATE_FROM, POSICION: " + i);
						
					  values[1] = currentX509Cert.getNotBefore().toString();
					  
					  log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

				      values[0] = ((CertificateStructureInfo) certificatesArray
				              .elementAt(i)).getPosition().toString();
				      
				      log.writeTrace(DEBUG, "Valor retorno " + i + 
				              " con posicion: " + values[0]);
				      
				      movestrReturn.add(values);

					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_DATE_TO)) {

						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_DATE_TO, POSICION: " + i);
						
						values[1] = currentX509Cert.getNotAfter()
								.toString();
						
						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add(values);
					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_SUBJECT_KEY_IDENTIFIER)) {

						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_SUBJECT_KEY_IDENTIFIER, POSICION: " + i);

						// Key identifiers are printed as colon-separated upper-case hex; a missing
						// extension gives an empty string rather than dropping the pair.
						byte[] ski = getSubjectKeyIdentifier(currentX509Cert);
						values[1] = (ski != null) ? toString(ski) : "";

						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add(values);
					}
					
					if (field.equalsIgnoreCase(CERTIFICATE_AUTHORITY_KEY_IDENTIFIER)) {

						log.writeTrace(DEBUG, "El certificado se busca por " +
								"CERTIFICATE_AUTHORITY_KEY_IDENTIFIER, POSICION: " + i);

						byte[] aki = getAuthorityKeyIdentifier(currentX509Cert);
						values[1] = (aki != null) ? toString(aki) : "";

						log.writeTrace(DEBUG, "Valor retorno " + i + 
								" con certificado: " + values[1]);

					      values[0] = ((CertificateStructureInfo) certificatesArray
					              .elementAt(i)).getPosition().toString();
					      
					      log.writeTrace(DEBUG, "Valor retorno " + i + 
					              " con posicion: " + values[0]);
					      
					      movestrReturn.add(values);
					}
				}
			}

			strReturn = new String[movestrReturn.size()][2];

			for(int i = 0; i < movestrReturn.size(); i++)
				strReturn[i] = (String[])movestrReturn.get(i);

		} catch (Exception _e) {

			log.writeTrace(ERROR, 
					"Estoy en la excepcion: " + _e);

			log.writeTrace(ERROR, TBSException
					.getStackTrace(_e));

			return null;

		}

		return strReturn;

	}
	
	/**
	 * Returns the value of the last comma-separated part of subject that contains subjectField
	 * followed by "=", or "" when none does. A value opening with a double quote is rebuilt from
	 * the following parts until one ends with a quote, then the quotes are removed: for CN and the
	 * subject CN="x, y", O=z the parts CN="x and " y"" join back into x, y.
	 */
	public static String getSubjectFieldPart(String subjectField, String subject) {
		
		log.writeTrace(TRACE, "Entrando en getSubjectFieldPart" +
			"(String subjectField, String subject)");
		
		String pattern = subjectField + "=";
		
		String fieldValue = "";
		
		log.writeTrace(DEBUG, "El pattern a buscar es: "+ pattern);
		
		StringTokenizer tokens = new StringTokenizer(subject, ",");
		
		while (tokens.hasMoreTokens()) {
			
			String token = tokens.nextToken();
			
			log.writeTrace(DEBUG, "El token del StringTokenizer tratado es: " +
					token);
			
			log.writeTrace(DEBUG, "The fieldValue is: " +
					fieldValue );
			
			// Tested as a substring, so any part containing the text "CN=" matches a request for
			// CN.
			if (token.indexOf(pattern) >= 0) {
				
				fieldValue  = token.substring(
						token.indexOf(pattern) + 
						subjectField.length() + 1);
				
				log.writeTrace(DEBUG, "The fielValue is: " +
						fieldValue );
				
				if (fieldValue.startsWith("\"")) {
					
					log.writeTrace(DEBUG, "The fielValue starts with \"");
					
					// If no later part ends with a quote, nextToken throws NoSuchElementException
					// to the caller.
					while (!fieldValue.endsWith("\"")) {
						
						fieldValue = fieldValue + "," + tokens.nextToken(); 
						
						log.writeTrace(DEBUG, "The fielValue is now: " +
								fieldValue );
					}
					
					fieldValue = 
						fieldValue.substring(1, fieldValue.length() - 1);  
				
				}
				
				log.writeTrace(DEBUG, "The fielValue is: " +
						fieldValue );
			
			}
		
		}
		
		return fieldValue;
		
	}

	/**
	 * Looks in the certificates of a PKCS#7 SET for the one whose issuer, as RFC 1485 text, and
	 * serial number both equal those in i; certificates whose names fail to decode are skipped.
	 * Returns null when none matches.
	 */
	public static Certificate findCertificate(IssuerAndSerialNumber i,
      SET certs) {

    log.writeTrace(TRACE, "Buscamos el certificado  " +
    		"en el pkcs7 por Issuer y Serial number.");

    Certificate certP7 = null;

    for (int j = 0; j < certs.size(); j++) {

      try {

    	certP7 = (Certificate) certs.elementAt(j);

        CertificateInfo certInfo = certP7.getInfo();

        if (i.getIssuer().getRFC1485().equals(certInfo.getIssuer().getRFC1485())
            && i.getSerialNumber().equals(certInfo.getSerialNumber())) {

          log.writeTrace(TRACE, "Certificado encontrado en el pkcs7 " +
          		"por issuer and serial number");

          return certP7;

        }

      } catch (InvalidBERException ex) {

      }
    }

    return null;

  }

	/**
	 * Finds the certificate in a CMS SET whose subject key identifier equals octetString's bytes.
	 * The extension value is an OCTET STRING, so the first two bytes, the tag and a one-byte
	 * length, are skipped and the rest is the identifier: 04 14 followed by 20 bytes yields those
	 * 20 bytes. Certificates without the extension, with another identifier, or that throw inside
	 * the try are passed over; null means no match.
	 */
	public static Certificate findCertificate(OCTET_STRING octetString, SET certs) {

		log.writeTrace(TRACE, "Buscamos el certificado del cms por "
				+ "el Subject key identifier");

		Certificate certCMS = null;

		for (int i = 0; i < certs.size(); i++) {

			certCMS = (Certificate) certs.elementAt(i);

			try {

				Extension extension = certCMS.getInfo().getExtension(
						new OBJECT_IDENTIFIER(id_ce_subjectKeyIdentifier));

				if (extension == null) {
					
					continue;
					
				}
				
				byte[] extValue = extension.getExtnValue().toByteArray();
				
				ByteArrayInputStream bais = 
					new ByteArrayInputStream(extValue);
				
				bais.read();
				
				bais.read();
				
				byte [] keyIdentifier = new byte [bais.available()];
				
				for (int k = 0; k < keyIdentifier.length; k++) {
					
					keyIdentifier[k] = (byte) bais.read();
					
				}

				// equalsBlock returns false on differing lengths, so the identifiers must match
				// exactly.
				if (!equalsBlock(octetString.toByteArray(), keyIdentifier)) {
					continue;
				} else {

					log.writeTrace(TRACE, "Certificado encontrado en el cms por subject key identifier");

					return certCMS;
				}

			} catch (Exception ex) {
			}
		}

		return null;
	}

	/**
	 * Same subject key identifier search over a Vector of CertificateStructureInfo, converting
	 * each stored JDK certificate to the JSS model first.
	 */
	public static Certificate findCertificate(OCTET_STRING octetString, Vector certs) {

		log.writeTrace(TRACE, "Buscamos el certificado del navegador por "
				+ "el Subject key identifier");

		Certificate certCMS = null;

		for (int i = 0; i < certs.size(); i++) {

			certCMS = X509CertToMozillaCert(((CertificateStructureInfo) certs.elementAt(i)).getStructureCertificate()
					.getCertificate());

			try {

				Extension extension = certCMS.getInfo().getExtension(
						new OBJECT_IDENTIFIER(id_ce_subjectKeyIdentifier));

				if (extension == null) {
					continue;
				}
				byte[] extValue = extension.getExtnValue().toByteArray();
				ByteArrayInputStream bais = new ByteArrayInputStream(extValue);
				bais.read();
				bais.read();
				byte[] keyIdentifier = new byte[bais.available()];
				for (int k = 0; k < keyIdentifier.length; k++) {
					keyIdentifier[k] = (byte) bais.read();
				}

				if (!equalsBlock(octetString.toByteArray(), keyIdentifier)) {
					continue;
				} else {

					log.writeTrace(TRACE, "Certificado encontrado en el navegador por subject key identifier");

					return certCMS;
        }

      } catch (Exception ex) {

      }
    }
    return null;
  }

  /**
   * Issuer and serial search over a Vector of CertificateStructureInfo; each stored certificate is
   * converted to JSS before the comparison.
   */
  public static Certificate findCertificate(IssuerAndSerialNumber i,
      Vector certs) {

    log.writeTrace(TRACE, "Buscamos el certificado de navegador " +
    		"por Issuer y Serial number.");

    Certificate certCMS = null;

    for (int j = 0; j < certs.size(); j++) {

      certCMS = X509CertToMozillaCert(((CertificateStructureInfo) certs
          .elementAt(j)).getStructureCertificate().getCertificate());

      CertificateInfo certInfo = certCMS.getInfo();

      try {
        if (i.getIssuer().getRFC1485().equals(certInfo.getIssuer().getRFC1485())
            && i.getSerialNumber().equals(certInfo.getSerialNumber())) {

          log.writeTrace(TRACE, "Certificado encontrado en el " +
          		"navegador por Issuer y Serial number.");

          return certCMS;

        }
      } catch (InvalidBERException ex) {

      }

    }
    return null;

  }

  /**
   * Same issuer and serial search as the PKCS#7 overload, taking the CMS IssuerAndSerialNumber
   * type instead.
   */
  public static Certificate findCertificate(
      org.mozilla.jss.pkix.cms.IssuerAndSerialNumber
      i, SET certs) {

    log.writeTrace(TRACE, "Buscamos el certificado del cms " +
    		"por Issuer y Serial number.");

    Certificate certCMS = null;


    for (int j = 0; j < certs.size(); j++) {

      try {

        certCMS = (Certificate) certs.elementAt(j);

        CertificateInfo certInfo = certCMS.getInfo();

        if (i.getIssuer().getRFC1485().equals(certInfo.getIssuer().getRFC1485())
            && i.getSerialNumber().equals(certInfo.getSerialNumber())) {

          log.writeTrace(TRACE, "Certificado encontrado en el cms por Issuer y Serial number.");

          return certCMS;
        }

      } catch (InvalidBERException ex) {
      }

    }

    return null;

  }

  /**
   * CMS issuer and serial search over a Vector of CertificateStructureInfo, converting each stored
   * certificate to JSS first.
   */
  public static Certificate findCertificate(
      org.mozilla.jss.pkix.cms.IssuerAndSerialNumber
      i, Vector certs) {

    log.writeTrace(TRACE, "Buscamos el certificado del navegador " +
    		"por Issuer y Serial number.");

    Certificate certCMS = null;


    for (int j = 0; j < certs.size(); j++) {

      certCMS = X509CertToMozillaCert(((CertificateStructureInfo) certs
          .elementAt(j)).getStructureCertificate().getCertificate());

      CertificateInfo certInfo = certCMS.getInfo();

      try {
        if (i.getIssuer().getRFC1485().equals(certInfo.getIssuer().getRFC1485())
            && i.getSerialNumber().equals(certInfo.getSerialNumber())) {

          log.writeTrace(TRACE, "Certificado encontrado en el " +
          		"navegador por Issuer y Serial number.");

          return certCMS;
        }

      } catch (InvalidBERException ex) {

      }
    }

    return null;

  }

	/**
	 * Returns the StructureCertificates whose certificate has the same issuer DN string and serial
	 * number as x509Cert, taking the first match, or null. The DN strings must be identical as
	 * printed by getName; no name normalisation is done.
	 */
	public static StructureCertificates findStructure(
    java.security.cert.X509Certificate x509Cert, Vector certificatesArray) {

		java.security.cert.X509Certificate currentCert = null;

		StructureCertificates certStructure = null;

		boolean found = false;


		for (int j = 0; j < certificatesArray.size(); j++) {

			currentCert = ((CertificateStructureInfo) certificatesArray
					.elementAt(j)).getStructureCertificate()
					.getCertificate();


			log.writeTrace(TRACE, "(" + x509Cert.getIssuerDN().getName() + ")" + ".");
			log.writeTrace(TRACE, "(" + currentCert.getIssuerDN().getName() + ")"+ ".");
			log.writeTrace(TRACE, "(" + x509Cert.getSerialNumber() + ")" + "."); 
			log.writeTrace(TRACE, "(" + currentCert.getSerialNumber() + ")"+ ".");

			if (x509Cert.getIssuerDN().getName().equals(
					currentCert.getIssuerDN().getName())
					&& x509Cert.getSerialNumber().compareTo(
							currentCert.getSerialNumber()) == 0) {


				certStructure = ((CertificateStructureInfo) certificatesArray
						.elementAt(j)).getStructureCertificate();

				found = true;

				break;
      }
		}

		if (found)
			log.writeTrace(TRACE, "estructura encontrada (" 
					+ certStructure.getCertificate().getSubjectDN().toString() + ").");
		else
			log.writeTrace(TRACE, "estructura no encontrada.");

		return certStructure;

	}

	/**
	 * Holds the bytes of the latest readFile call; every call replaces it, or sets it to null on
	 * failure, and all callers share it.
	 */
	private static byte[] fileContent = null;
	
	/**
	 * Reads the whole file at path in 4 KB chunks and returns its bytes, which are also stored in
	 * fileContent. A null or empty path throws; an I/O failure is only logged and gives null, so
	 * callers must test the result.
	 */
	public static byte[] readFile(final String path) 
  throws Exception{

    log.writeTrace(TRACE, "Entrando en readFile(final String path)"); 

    byte[] buffer = null;

    FileInputStream ins = null;

    BufferedInputStream bins = null;

    ByteArrayOutputStream baos = null;

    int read;
    
    if ((path == null) || path.equals("")) {

    	log.writeTrace(DEBUG, "Antes de lanzar el ProcesoEscritor-Lector!!");

    	throw new Exception("No se ha definido el path de acceso al fichero a firmar");
    	
		} 
    else{
			
    	if (buffer == null)
    		buffer = new byte[4096];
    	
    	try {
				ins = new FileInputStream(path);

				log.writeTrace(DEBUG, "The file's path is: "+ path);
			
				bins = new BufferedInputStream(ins);
    	
				baos = new ByteArrayOutputStream();
			
				// Each write copies only the count actually read, so the last, partial chunk adds
				// no stale bytes.
				read = bins.read(buffer, 0, buffer.length);
			
				while (read != -1) {
					baos.write(buffer, 0, read);
					read = bins.read(buffer, 0, buffer.length);
				}
			
				// The static field, not the local buffer, carries the result out of the method.
				fileContent = baos.toByteArray();
			
				baos.close();
			
				bins.close();
			
				ins.close();

	    } catch (Exception e1) {
			
	    	fileContent = null;

	    	log.writeTrace(ERROR, "Excepcion en readFilePriviledged(String path): "+ e1
          .toString());

	    }

	    
			
		}
		
	  log.writeTrace(TRACE, "Saliendo de readFile(final String path)");


		return fileContent;

	}

	/**
	 * Path written by the latest writeFile call, or null when that call failed.
	 */
	private static String writtenFilePath = null;

	/**
	 * Writes content to path, creating missing parent folders, and returns path on success or null
	 * when writing fails, with the error logged. A null, blank or "undefined" path, or null
	 * content, throws instead.
	 */
	public static String writeFile(final String path, final byte[] content)
			throws Exception {

		log.writeTrace(TRACE, "Entrando en writeFile(final String path, final String content)");


    // Cleared first so a failing call returns null rather than the previous call's path.
    writtenFilePath = null;

  	


    log.writeTrace(DEBUG, "!isRunning()!");
    
		if ((path != null) && !path.trim().equals("") && !path.equalsIgnoreCase("undefined")
    		&& content != null && !content.equals("")) {

			try {
				File outFile = new File(path);

				// Forward slashes become backslashes only to locate the last separator; the parent
				// is then cut from the original path, so "C:/tmp/out/a.p7s" gives "C:/tmp/out".
				// The path must contain a separator, otherwise substring throws and the method
				// returns null.
				File f = new File(path.substring(0,path.replaceAll("/","\\\\").lastIndexOf("\\")));
				f.mkdirs();

				FileOutputStream outs = new FileOutputStream(outFile);

				log.writeTrace(TRACE, "The outFile's path is: " + path);

				outs.write(content, 0, content.length);
					
				log.writeTrace(TRACE, "Datos guardados en fichero");
					
				outs.close();

        writtenFilePath = path;


			} catch (Exception e1) {

				log.writeTrace(ERROR, "Excepcion en writeFilePriviledged(String path, final String content): " + e1.toString());

      }

		}
		else{
				
			log.writeTrace(ERROR, 
					"Antes de lanzar el ProcesoEscritor!!");
			
			throw new Exception("No se ha definido el path de acceso al fichero a guardar o el contenido es nulo");
			
		}

		log.writeTrace(TRACE, "Saliendo de writeFile(final String path, final String content)");
    
    return writtenFilePath;
	
	}

	/**
	 * Creates dir if needed, a temporary file in it with the given prefix and suffix, writes
	 * contenido in the platform default charset, and returns the absolute path with backslashes
	 * turned into forward slashes; any failure gives null.
	 */
	public static String createTempAndGetTempFilePath4Test(String dir,
			String prefix, String extensionFile, String contenido) {
		File tf = null;
		String ret = null;

		try {
			
			tf = new File(dir);
			tf.mkdirs();
			
			tf = File.createTempFile(prefix, extensionFile, tf);
			
			FileOutputStream out = new FileOutputStream(tf);
			
			out.write(contenido.getBytes());
			out.flush();
			out.close();

			ret = tf.getAbsolutePath().replaceAll("\\\\", "/");
			
			return ret;
		} catch (Throwable t2) {
			return null;
    }
  }

  /**
   * Rewrites dotted notation into the braced, space-separated form, e.g. "1.3.14.3.2.7" to "{1 3
   * 14 3 2 7}", which the oid2 methods below also accept.
   */
  public static String dottedOID2mozillaOID(String dottedOID) {
    StringBuffer is = new StringBuffer("{");
    is.append(dottedOID.replace('.', ' '));
    is.append("}");
    return is.toString();
  }

  /**
   * Maps the dotted OIDs of the supported symmetric ciphers to the names listed; unlike
   * oid2naturalName it does not accept the braced form. Unknown OIDs give null.
   */
  public static String dottedOID2naturalName(String encAlgTitle) {
    log.writeTrace(TRACE, "Entrando en dottedOID2naturalName(String algoritmo)");      

    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2"))
      return "AES_128_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22"))    	
      return "AES_192_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42"))    	
      return "AES_256_CBC";
    if (encAlgTitle.equals("1.3.14.3.2.7"))
      return "DES_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.7"))  
      return "DES3_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.2"))      
      return "RC2_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.4"))    	      
      return "RC4";        

    return null;    	
  }
  

	/**
	 * Creates a random IV for CBC ciphers: 16 bytes for AES names containing 128, 192 or 256, 8
	 * bytes for the other CBC ciphers, and null for a name without CBC, such as RC4. A name
	 * containing RIJNDAEL is first replaced by the name oid2naturalName gives for oid.
	 */
	public static byte[] generateIV(String algorithmName, String oid){
	  log.writeTrace(TRACE, "Entrando en generateIV(String algoritmo, String oid)");	
	  byte[] iv = null;
	  if(algorithmName.toUpperCase().indexOf("RIJNDAEL") != -1){
		  algorithmName = Util.oid2naturalName(oid);
	  }	
	  if(algorithmName.toUpperCase().indexOf("CBC") != -1){        
	    if(algorithmName.toUpperCase().indexOf("AES") != -1){                       
	      log.writeTrace(DEBUG, "Initializing the keywrapper for AES");
	      log.writeTrace(DEBUG, "Initializing the keywrapper with 128 bits key length.");
	  	  iv = new byte [16];
	  	  // An AES name without a key size keeps the 16 zero bytes from the allocation.
	  	  if ((algorithmName.indexOf("128") != -1) ||
	    	  (algorithmName.indexOf("192") != -1) ||
	    	  (algorithmName.indexOf("256") != -1)) {
	  	      
	  	    SecureRandom sr;
	  	    sr = new SecureRandom();
	  	    sr.nextBytes(iv);
	    	  
	      }
	  	  
	    }else {        
	      // DES, DES3 and RC2 in CBC mode get an 8-byte IV.
	      iv = new byte[8];
	      SecureRandom sr;
	      sr = new SecureRandom();
	      sr.nextBytes(iv);       
	    }
	  }   
	  log.writeTrace(TRACE, "Saliendo de generateIV(String algoritmo, String oid)");
	  return iv;
	}
    
    
  /**
   * Reverse of dottedOID2mozillaOID: drops the first and last characters, the braces, and turns
   * spaces into dots; the input must have at least two characters.
   */
  public static String mozillaOID2naturalOID(String encAlgTitle) {
    String oid = encAlgTitle.substring(1,encAlgTitle.length() - 1);

    oid = oid.replace(' ', '.');
    return oid;
  }


  /**
   * Accepts both the dotted and the braced form of each supported OID and returns the cipher name;
   * unknown values are logged and give null.
   */
  public static String oid2naturalName(String encAlgTitle) {
    log.writeTrace(TRACE, "Entrando en oid2naturalName(String algoritmo)");

    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 2}"))
      return "AES_128_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 22}"))
      return "AES_192_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 42}"))
      return "AES_256_CBC";
    if (encAlgTitle.equals("1.3.14.3.2.7") || encAlgTitle.equals("{1 3 14 3 2 7}"))
      return "DES_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.7") || encAlgTitle.equals("{1 2 840 113549 3 7}"))
      return "DES3_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.2") || encAlgTitle.equals("{1 2 840 113549 3 2}"))
      return "RC2_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.4") || encAlgTitle.equals("{1 2 840 113549 3 4}"))
      return "RC4";

    log.writeTrace(ERROR, "Unssupported algorithm. Returning null");

    return null;
  }


  /**
   * Same OID table, returning the JSS SymmetricKey type; the three AES OIDs all map to AES, the
   * key size being carried by the OID alone.
   */
  public static SymmetricKey.Type oid2SymmetricKeyType(String encAlgTitle) {
    log.writeTrace(TRACE, "Entrando en oid2SymmetricKeyType(String algoritmo)");

    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 2}"))	
      return SymmetricKey.Type.AES;
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 22}"))	
      return SymmetricKey.Type.AES;
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 42}"))	
      return SymmetricKey.Type.AES;
    if (encAlgTitle.equals("1.3.14.3.2.7") || encAlgTitle.equals("{1 3 14 3 2 7}"))
      return SymmetricKey.Type.DES;
    if (encAlgTitle.equals("1.2.840.113549.3.7") || encAlgTitle.equals("{1 2 840 113549 3 7}"))	
      return SymmetricKey.Type.DES3;
    if (encAlgTitle.equals("1.2.840.113549.3.2") || encAlgTitle.equals("{1 2 840 113549 3 2}"))	
      return SymmetricKey.Type.RC2;
    if (encAlgTitle.equals("1.2.840.113549.3.4") || encAlgTitle.equals("{1 2 840 113549 3 4}"))		
      return SymmetricKey.Type.RC4;

    log.writeTrace(ERROR, "Unssupported SymetricKeyType algorithm. Returning null");

    return null;
  }

  /**
   * Same table and results as oid2naturalName; only the log text differs.
   */
  public static String oid2RedableString(String encAlgTitle) {
    log.writeTrace(TRACE, "Entrando en oid2RedableString(String algoritmo)");

    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 2}"))
      return "AES_128_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 22}"))
      return "AES_192_CBC";
    if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 42}"))
      return "AES_256_CBC";
    if (encAlgTitle.equals("1.3.14.3.2.7") || encAlgTitle.equals("{1 3 14 3 2 7}"))
      return "DES_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.7") || encAlgTitle.equals("{1 2 840 113549 3 7}"))
      return "DES3_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.2") || encAlgTitle.equals("{1 2 840 113549 3 2}"))
      return "RC2_CBC";
    if (encAlgTitle.equals("1.2.840.113549.3.4") || encAlgTitle.equals("{1 2 840 113549 3 4}"))
      return "RC4";

    log.writeTrace(ERROR, "Unssupported encryption algorithm. Returning null");

    return null;
  }
  
  /**
   * Returns the JSS EncryptionAlgorithm for the OID in either form, keeping the mode and, for AES,
   * the key size.
   */
  public static EncryptionAlgorithm oid2EncAlg(String encAlgTitle){
	  log.writeTrace(TRACE, "Entrando en oid2EncAlg(String algoritmo)");       

	  
  if (encAlgTitle.equals("1.2.840.113549.3.4") || encAlgTitle.equals("{1 2 840 113549 3 4}"))
    return EncryptionAlgorithm.RC4;    
  
  if (encAlgTitle.equals("1.2.840.113549.3.2") || encAlgTitle.equals("{1 2 840 113549 3 2}"))
    return EncryptionAlgorithm.RC2_CBC;
  if (encAlgTitle.equals("1.2.840.113549.3.7") || encAlgTitle.equals("{1 2 840 113549 3 7}"))    	
    return EncryptionAlgorithm.DES3_CBC;
  if (encAlgTitle.equals("1.3.14.3.2.7") || encAlgTitle.equals("{1 3 14 3 2 7}"))       
    return EncryptionAlgorithm.DES_CBC;   
  
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 2}"))
    return EncryptionAlgorithm.AES_128_CBC;
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 22}"))
    return EncryptionAlgorithm.AES_192_CBC;
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 42}"))
    return EncryptionAlgorithm.AES_256_CBC;
    
    log.writeTrace(ERROR, "Unssupported encryption algorithm. Returning null");
    
    return null;    	
  }
  
  /**
   * Returns the JSS key generation algorithm for the OID in either form. RC2 has no entry here, so
   * its OID gives null even though the other tables know it.
   */
  public static KeyGenAlgorithm oid2KeyGenAlg(String encAlgTitle){      
	  log.writeTrace(TRACE, "Entrando en oid2KeyGenAlg(String algoritmo)");	
	  
  if (encAlgTitle.equals("1.2.840.113549.3.4") || encAlgTitle.equals("{1 2 840 113549 3 4}"))
    return KeyGenAlgorithm.RC4;        
  
  if (encAlgTitle.equals("1.2.840.113549.3.7") || encAlgTitle.equals("{1 2 840 113549 3 7}"))    	
    return KeyGenAlgorithm.DES3;
  if (encAlgTitle.equals("1.3.14.3.2.7") || encAlgTitle.equals("{1 3 14 3 2 7}"))       
    return KeyGenAlgorithm.DES;   
  
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.2") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 2}"))
    return KeyGenAlgorithm.AES;
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.22") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 22}"))
    return KeyGenAlgorithm.AES;
  if (encAlgTitle.equals("2.16.840.1.101.3.4.1.42") || encAlgTitle.equals("{2 16 840 1 101 3 4 1 42}"))
    return KeyGenAlgorithm.AES;
    
    log.writeTrace(ERROR, "Unssupported KeyGen algorithm. Returning null");
    
    return null;    	
  }
 
  
  /**
   * Captures the full printed stack trace as one string for the log.
   */
  private static final String stackTraceToString (final Throwable _e) {

    final StringWriter sw = new StringWriter();
    
    _e.printStackTrace(new PrintWriter(sw));
    
    return sw.toString();
    
    
  }

  /**
   * Draws one int from a new SecureRandom and returns its absolute value.
   */
  public static int getRandomInt() {
	    SecureRandom ioSecRandom;
		ioSecRandom = new SecureRandom();
	    return Math.abs(ioSecRandom.nextInt());
  }

  /**
   * Returns the CN value of a DN string, or null when there is no "CN=". Leading characters that
   * are not letters, such as spaces or a quote, are skipped; the value ends at the next ',' or
   * '/', so both "C=ES, CN=abc, O=x" and "/C=ES/CN=abc/O=x" give "abc".
   */
  public static String getCommonName (String subject) {

  	String cnString = null;
  	
  	if (subject != null && (subject.indexOf(CERTIFICATE_CN +  "=")) != -1) {

  		int ini = 
  			subject.indexOf(CERTIFICATE_CN +  "=") + 2;
  		
  		while (ini < subject.length() && 
  				!Character.isLetter(subject.charAt(ini)))
  			ini ++;
  		
  		int fin = ini;
  		
  		while ((fin < subject.length()) && subject.charAt(fin) != ',' && 
  				subject.charAt(fin) != '/')
  			fin ++;
  		
  		cnString = subject.substring(ini, fin);
  		
  	}
  	
  	return cnString;
  	
  }

	/**
	 * Turns comma and apostrophe decimal marks into dots, e.g. "1,5" and "1'5" both become "1.5";
	 * every occurrence is replaced, grouping marks included.
	 */
	public static String toEnglishDecimal(String input) {

		String out = null;

		out = input.replace(',','.');

		out = out.replace('\'','.');

		return out;

	}


  
  /**
   * Appends block2 to block1 in a new array; if one is null the other is returned itself, without
   * a copy, and two nulls give null.
   */
  public static byte[] concatBlock(byte[] block1, byte[] block2){
	  
	  if(block1 == null && block2 == null){
		  return null;
	  }
	  else if(block1 == null){
		  return block2;
	  }
	  else if(block2 == null){
		  return block1;
	  }
	  else{
		  byte content[]= new byte [block1.length + block2.length];
		  System.arraycopy(block1, 0, content, 0, block1.length);
		  System.arraycopy(block2, 0, content, block1.length, block2.length);
		  return content;
	  }
	  
	  
	  

  }


	/**
	 * Derives the JSS signature algorithm from a PKCS#7 or CMS SignerInfo by pairing its digest
	 * encryption OID with its digest OID. 1.2.840.113549.1.1.1 and 2.5.8.1.1 take the RSA
	 * branches, 1.2.840.10040.4.1 and 1.3.14.3.2.12 the DSA ones. Example: RSA with
	 * 2.16.840.1.101.3.4.2.1 gives RSASignatureWithSHA256Digest. Unlisted pairs or other object
	 * types give null; any exception becomes an Exception carrying NO_SUCH_ALGORITHM_EXCEPTION.
	 */
	public static SignatureAlgorithm getSignatureAlgorithm(Object si) throws Exception {

		try{
			SignatureAlgorithm signatureAlgorithm = null;
			if(si instanceof SignerInfo){
				SignerInfo signerInf = (SignerInfo) si;
	
				if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA1Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.1"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha256. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA256Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.2.5"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con md5. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD5Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.3"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha512. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA512Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.2.2"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con md2. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD2Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.12")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.10040.4.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: dsa con sha1. ");
					signatureAlgorithm = SignatureAlgorithm.DSASignatureWithSHA1Digest;
				}
			}else if(si instanceof org.mozilla.jss
					.pkix.cms.SignerInfo){
				org.mozilla.jss
				.pkix.cms.SignerInfo signerInf =
					(org.mozilla.jss
						.pkix.cms.SignerInfo) si;
	
				if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA1Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.1"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha256. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA256Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.2.5"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con md5. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD5Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.3"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con sha512. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA512Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("2.5.8.1.1")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.113549.2.2"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: rsa con md2. ");
					signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD2Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.12")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.10040.4.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.26"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: dsa con sha1. ");
					signatureAlgorithm = SignatureAlgorithm.DSASignatureWithSHA1Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.12")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.10040.4.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.3"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: dsa con sha512. ");
					signatureAlgorithm = com.quarenia.asf.websigner63.bl.util.jss.crypto.SignatureAlgorithm.DSASignatureWithSHA5Digest;
				}else if((signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.3.14.3.2.12")) ||
				signerInf.getDigestEncryptionAlgorithmIdentifier().getOID().equals(
				new OBJECT_IDENTIFIER("1.2.840.10040.4.1"))) &&
				signerInf.getDigestAlgorithmIdentifer().getOID().equals(
				new OBJECT_IDENTIFIER("2.16.840.1.101.3.4.2.1"))){
					log.writeTrace(DEBUG, "Algoritmo de firma: dsa con sha256. ");
					signatureAlgorithm = com.quarenia.asf.websigner63.bl.util.jss.crypto.SignatureAlgorithm.DSASignatureWithSHA2Digest;
				}
			}
			return signatureAlgorithm;
		}catch(Throwable t2){
			throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
		}
	}


	/**
	 * Chooses the algorithm from the key's algorithm name, RSA or DSA ignoring case, and a digest
	 * OID. Example: an RSA key with 1.3.14.3.2.26 gives RSASignatureWithSHA1Digest. DSA supports
	 * SHA-1, SHA-256 and SHA-512; RSA adds MD2 and MD5. Other pairs are logged and give null; an
	 * exception, such as from a null key, becomes NO_SUCH_ALGORITHM_EXCEPTION.
	 */
	public static SignatureAlgorithm getSignatureAlgorithm(Key keyType, String oid)
	    throws Exception {

	try{
	
	  log.writeTrace(TRACE, "Algorithm: " + oid);
	
	  SignatureAlgorithm signatureAlgorithm = null;
	
	  String algorithm = keyType.getAlgorithm();
	
	  log.writeTrace(TRACE, "Algorithm type: " + keyType.getAlgorithm());
	
	  if (algorithm.equalsIgnoreCase("DSA")
	      && oid.equals("1.3.14.3.2.26")) {
	    log.writeTrace(TRACE, "Se va a firmar con DsaWithSHA1  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.DSASignatureWithSHA1Digest;
	
	  } else if (algorithm.equalsIgnoreCase("DSA")
	      && oid.equals("2.16.840.1.101.3.4.2.1")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con DsaWithSHA256  !!");
	
	    signatureAlgorithm = com.quarenia.asf.websigner63.bl.util.jss.crypto.SignatureAlgorithm.DSASignatureWithSHA2Digest;
	
	  } else if (algorithm.equalsIgnoreCase("DSA")
	      && oid.equals("2.16.840.1.101.3.4.2.3")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con DsaWithSHA512  !!");
	
	    signatureAlgorithm = com.quarenia.asf.websigner63.bl.util.jss.crypto.SignatureAlgorithm.DSASignatureWithSHA5Digest;
	
	  } else if (algorithm.equalsIgnoreCase("RSA")
	      && oid.equals("1.3.14.3.2.26")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con RsaWithSHA1  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA1Digest;
	
	  } else if (algorithm.equalsIgnoreCase("RSA")
	      && oid.equals("2.16.840.1.101.3.4.2.1")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con RsaWithSHA256  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA256Digest;
	
	  } else if (algorithm.equalsIgnoreCase("RSA")
	      && oid.equals("2.16.840.1.101.3.4.2.3")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con RsaWithSHA512  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.RSASignatureWithSHA512Digest;
	
	  } else if (algorithm.equalsIgnoreCase("RSA")
	      && oid.equals("1.2.840.113549.2.2")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con RsaWithMd2  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD2Digest;
	
	  } else if (algorithm.equalsIgnoreCase("RSA")
	      && oid.equals("1.2.840.113549.2.5")) {
	
	    log.writeTrace(TRACE, "Se va a firmar con RsaWithMd5  !!");
	
	    signatureAlgorithm = SignatureAlgorithm.RSASignatureWithMD5Digest;
	
	  } else {
	
	    log.writeTrace(ERROR, "Algoritmo no disponible, no se puede realizar la firma!!");
	
	
	  }
	
	  return signatureAlgorithm;
	}catch(Throwable t2){
		throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
	}
	}

	/**
	 * Falls back to ISO-8859-1 when the encoding is null, empty, or the text "undefined" or "null"
	 * in any case; other values pass through unchecked.
	 */
	public static String checkEncoding(String encoding) {

	  if ((encoding == null)
	      || ("".equals(encoding))
	      || (encoding.equalsIgnoreCase("undefined") || (encoding.equalsIgnoreCase("null"))))
	    encoding = "ISO-8859-1";

	  return encoding;

	}

	/**
	 * Same fallback rule with UTF-8 as the default.
	 */
	public static String checkEncodingXML(String encoding) {

	  if ((encoding == null)
	      || ("".equals(encoding))
	      || (encoding.equalsIgnoreCase("undefined") || (encoding.equalsIgnoreCase("null"))))
	    encoding = "UTF-8";

	  return encoding;

	}

	/**
	 * Plain RSASignature or DSASignature chosen from the key's algorithm name alone; other key
	 * types are logged and give null.
	 */
	public static SignatureAlgorithm getSignatureAlgorithm(Key keyType) throws Exception {

		try{
		  SignatureAlgorithm signatureAlgorithm = null;
	
		    String algorithm = keyType.getAlgorithm();
	
		    log.writeTrace(TRACE, "Algorithm type: " + keyType.getAlgorithm());
	
		    if (algorithm.equalsIgnoreCase("RSA"))
		    	signatureAlgorithm = SignatureAlgorithm.RSASignature;
		
		    else if (algorithm.equalsIgnoreCase("DSA"))
		  	signatureAlgorithm = SignatureAlgorithm.DSASignature;
		
		    else {
		
		    	log.writeTrace(ERROR, 
		    	"Algoritmo no disponible, no se puede realizar la firma!!");
		
		   
		
		    }
	
	  return signatureAlgorithm;
		}catch(Throwable t2){
			throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
		}
	}  
	
	 
	 public static String encode64(byte[] buffer) {
			// Base64 on one line, whatever line breaks the encoder puts
			return BASE64Encoder.encode(buffer).replaceAll("[\r\n]", "");
		}
	 



		/**
		 * Dispatches on DNFormat, which must be "Java", "Ms" or "MsSP3"; any other value,
		 * including null, throws.
		 */
		public static String transformDN(String DNFormat, String DN) throws Throwable {
			String ret = null;

			if("Java".equals(DNFormat)){
				ret = transformToJava(DN);
			}
			else if("Ms".equals(DNFormat)){
				ret = transformToMS(DN);
			}
			else if("MsSP3".equals(DNFormat)){
				ret = transformToMSSP3(DN);
			}
			else{
				throw new Exception("DNFormat not supported");
			}
			
			return ret;
		}
		
		/**
		 * Rewrites the short names S, E, I, SN, G and OID.2.5.4.5 into the long JDK names. A space
		 * is added in front first so the leading attribute also matches the " X=" form, and
		 * removed at the end. Example: "S=a, E=b" becomes "ST=a, EMAILADDRESS=b". Attributes must
		 * follow a comma and a space; in "CN=x,S=a" the S is left alone.
		 */
		public static String transformToJava(String DNString) {
			DNString = " " + DNString;
			DNString = replaceRepeatedly(DNString , " S=" , " ST=" );
			DNString = replaceRepeatedly(DNString , " E=" , " EMAILADDRESS=" );
			DNString = replaceRepeatedly(DNString , " I=" , " INITIALS=" );
			DNString = replaceRepeatedly(DNString , " SN=" , " SURNAME=" );
			DNString = replaceRepeatedly(DNString , " G=" , " GIVENNAME=" );
			DNString = replaceRepeatedly(DNString , " OID.2.5.4.5=" , " SERIALNUMBER=" );
			DNString = DNString.substring(1,DNString.length());
			return DNString;
		}
		
		/**
		 * Inverse of transformToJava, shortening ST, EMAILADDRESS, INITIALS, SURNAME, GIVENNAME
		 * and SERIALNUMBER with the same leading-space step.
		 */
		public static String transformToMS(String DNString) {
			DNString = " " + DNString;
			DNString = replaceRepeatedly(DNString , " ST=" , " S=" );
			DNString = replaceRepeatedly(DNString , " EMAILADDRESS=" , " E=" );
			DNString = replaceRepeatedly(DNString , " INITIALS=" , " I=" );
			DNString = replaceRepeatedly(DNString , " SURNAME=" , " SN=" );
			DNString = replaceRepeatedly(DNString , " GIVENNAME=" , " G=" );
			DNString = replaceRepeatedly(DNString , " SERIALNUMBER=" , " OID.2.5.4.5=" );
			DNString = DNString.substring(1,DNString.length());
			return DNString;
		}

		/**
		 * Short names as in transformToMS, except that the serial number is turned back into
		 * SERIALNUMBER=.
		 */
		public static String transformToMSSP3(String DNString) {
			String ret = transformToMS(DNString);
			ret = " " + ret;
			ret = replaceRepeatedly(ret , " OID.2.5.4.5=" , " SERIALNUMBER=" );
			ret = ret.substring(1,ret.length());
			return ret;
		}
		
		/**
		 * Replaces the first match of orig until the text stops changing. orig is a regular
		 * expression, so the dots in " OID.2.5.4.5=" match any character. target must not itself
		 * contain a match of orig, or the loop never ends.
		 */
		private static String replaceRepeatedly(String DN , String orig , String target){

			String prev = "";
			String ret = DN;
			do{
				prev = ret;
				ret = ret.replaceFirst( orig , target );
			}while(!ret.equals(prev));
			
			return ret;
		}
		
		/**
		 * Wraps already computed digest bytes in a DER DigestInfo whose AlgorithmIdentifier holds
		 * the digest OID of sigAlg with NULL parameters.
		 */
		public static byte[] createDigestInfo(byte[] slaveContentBytes,SignatureAlgorithm sigAlg) throws NoSuchAlgorithmException, IOException{
    	OCTET_STRING content = new OCTET_STRING(slaveContentBytes); 
      AlgorithmIdentifier algorithm = new AlgorithmIdentifier(sigAlg.getDigestAlg().toOID(), new NULL()); 
      DigestInfo digestInfo = new DigestInfo(algorithm, content);
      ByteArrayOutputStream bufer = new ByteArrayOutputStream();
      digestInfo.encode(bufer);
      return bufer.toByteArray();
	    
		}
		
		/**
		 * Returns the authenticated attributes of a PKCS#7 SignerInfo or the signed attributes of
		 * a CMS SignerInfo; any other object gives null.
		 */
		public static SET getAtributes(Object si){
			log.writeTrace(TRACE, "Entrando en getAtributes(Object si)");
			SET atributos = null;
			if(si instanceof SignerInfo){
				SignerInfo signerInf = (SignerInfo) si;
				atributos = signerInf.getAuthenticatedAttributes();
				log.writeTrace(TRACE, "Saliendo de getAtributes(Object si)");
				return atributos;
			}else if (si instanceof org.mozilla.jss
					.pkix.cms.SignerInfo){
				org.mozilla.jss
					.pkix.cms.SignerInfo signerInf = 
						(org.mozilla.jss
							.pkix.cms.SignerInfo) si;
				atributos = signerInf.getSignedAttributes();
				log.writeTrace(TRACE, "Saliendo de getAtributes(Object si)");
				return atributos;
			}
			return null;
		}
		
		
		/**
		 * Returns the OID unchanged when it is one of the five supported digest OIDs (SHA-1,
		 * SHA-256, SHA-512, MD2, MD5) and null otherwise, so it acts as a filter.
		 */
		public static String getDigestAlgOid(String signatureAlgorithm) {
		
			log.writeTrace(TRACE, "Entrando en getDigestAlgOid(String algoritmo)");
		
		  String algorithmID = null;
		
			log.writeTrace(TRACE, "Algorithm: " + signatureAlgorithm);
		
			if(signatureAlgorithm.equals("1.3.14.3.2.26")) {
				algorithmID = "1.3.14.3.2.26";
		
			} else if (signatureAlgorithm.equals("2.16.840.1.101.3.4.2.1")) {
				algorithmID = "2.16.840.1.101.3.4.2.1";
		
			} else if (signatureAlgorithm.equals("2.16.840.1.101.3.4.2.3")) {
				algorithmID = "2.16.840.1.101.3.4.2.3";
		
			} else if (signatureAlgorithm.equals("1.2.840.113549.2.2")) {
				algorithmID = "1.2.840.113549.2.2";
		
		  } else if (signatureAlgorithm.equals("1.2.840.113549.2.5")) {
				algorithmID = "1.2.840.113549.2.5";
		
			} else {
		
				log.writeTrace(ERROR, "Algoritmo no disponible, no se puede realizar la firma!!");	
			}
			log.writeTrace(TRACE, "Saliendo de getDigestAlgOid(String algoritmo)");	
			return algorithmID;
		
		}	
		
		/**
		 * Returns true when path contains any of the listed lower-case accented vowels (acute,
		 * grave, diaeresis or circumflex) or ñ; upper-case forms are not checked.
		 */
		public static boolean invalidPath(String path) {
		
			boolean invalid = false;
			
			if (path.indexOf("á") == -1 && path.indexOf("à") == -1 && path.indexOf("ä") == -1 && path.indexOf("â") == -1) {
				
				
				if (path.indexOf("é") == -1 && path.indexOf("è") == -1 && path.indexOf("ë") == -1 && path.indexOf("ê") == -1) {
					
					
					if (path.indexOf("í") == -1 && path.indexOf("ì") == -1 && path.indexOf("ï") == -1 && path.indexOf("î") == -1) {
						
						
						if (path.indexOf("ó") == -1 && path.indexOf("ò") == -1 && path.indexOf("ö") == -1 && path.indexOf("ô") == -1) {
					
							
							if (path.indexOf("ú") == -1 && path.indexOf("ù") == -1 && path.indexOf("ü") == -1 && path.indexOf("û") == -1) {
								
								
								if (path.indexOf("ñ") == -1) {
									invalid = false;
								}
								else {
									invalid = true;
								}
							}
							else {
								invalid = true;
							}						
						}
						else {
							invalid = true;
						}					
					}
					else {
						invalid = true;
					}
				}
				else {
					invalid = true;
				}
		
			}
			else {
				invalid = true;
			}
		
		
			return invalid;

		}
	
	/**
	 * Returns true when messg contains one of the known cancellation markers, among them
	 * OPERATION_CANCELED, "LOGIN CANCELED", CKR_FUNCTION_CANCELED and three LastWinError codes;
	 * null gives false.
	 */
	public static boolean isCanceledOperation(String messg) {
		
		boolean canceled = false;


		if (messg != null) {
			if (messg.indexOf(Util.OPERATION_CANCELED) != -1) {
				canceled = true;
			}
			else if (messg.indexOf("LastWinError = 0x8010006e") != -1) {
				canceled = true;
			}
			else if (messg.indexOf("LastWinError = 1223") != -1) {
				canceled = true;
			}
			else if (messg.indexOf("El usuario ha cancelado la operación") != -1) {
				canceled = true;
			}
			else if (messg.indexOf("LOGIN CANCELED") != -1) {
				canceled = true;
			}
			else if (messg.indexOf("LastWinError = " +
			"0x80090020") != -1) {
				canceled = true;
			}
			else if (messg.indexOf("CKR_FUNCTION_CANCELED") != -1) {
				canceled = true;
			}
		}

		return canceled;
	}

	/**
	 * Maps a combination name to five flags, read from the names: [0] include and sign the signing
	 * certificate, [1] sign the key info, [2] include issuer and serial number, [3] include the
	 * subject key identifier, [4] include the X509 signing certificate. Example: the name with
	 * NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER and every other part included gives {true, true, false,
	 * true, true}. Null or an unknown name keeps the default {true, false, true, false, true}.
	 */
	public static boolean[] getSigningCertificateAndKeyInfoCombinationMask(String signingCertificateAndKeyInfoCombinationMask){
		   log.writeTrace(TRACE, "signingCertificateAndKeyInfoCombinationMask: " + signingCertificateAndKeyInfoCombinationMask);
		   boolean[] combination = {true,false,true,false,true};
		   if (signingCertificateAndKeyInfoCombinationMask != null){
		       // The name that leaves out the key info sets only flag 0.
		       if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_NOT_INCLUDE_KEY_INFO".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = false;
		              combination[2] = false;
		              combination[3] = false;
		              combination[4] = false;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = true;
		              combination[2] = true;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = true;
		              combination[2] = false;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = true;
		              combination[2] = true;
		              combination[3] = false;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = true;
		              combination[2] = false;
		              combination[3] = false;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = false;
		              combination[2] = true;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = false;
		              combination[2] = false;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = false;
		              combination[2] = true;
		              combination[3] = false;
		              combination[4] = true;
		       }
		       else if("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = true;
		              combination[1] = false;
		              combination[2] = false;
		              combination[3] = false;
		              combination[4] = true;
		       }
		       else if("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = false;
		              combination[1] = true;
		              combination[2] = true;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = false;
		              combination[1] = true;
		              combination[2] = false;
		              combination[3] = true;
		              combination[4] = true;
		       }
		       else if("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = false;
		              combination[1] = true;
		              combination[2] = true;
		              combination[3] = false;
		              combination[4] = true;
		       }
		       else if("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(signingCertificateAndKeyInfoCombinationMask)){
		              combination[0] = false;
		              combination[1] = true;
		              combination[2] = false;
		              combination[3] = false;
		              combination[4] = true;
		       }
		   }
		   return combination;
	}
	/**
	 * Returns the folder holding libName, or null. On Windows it scans java.library.path, split on
	 * ';', and returns the first entry that has the file and passes isValidFirefoxPath. On Linux
	 * it tries a fixed list of candidates and keeps the last one that has the file. Any other
	 * system gives null.
	 */
	public static String searchLib(String propertyPath, String libName) {
		log.writeTrace(TRACE, "Entrando en searchLib: (" + libName + ")");
		String path = null;
		// Constants.getOS() decides which search runs.
		if (Constants.getOS().equals("WINDOWS_OS")) {
			String[] libPaths = System.getProperty("java.library.path").split(";");
			for (int i = 0; i < libPaths.length; i++) {
				// The current folder "." is considered only while WebSignerCore.mainExecution is
				// set.
				if (WebSignerCore.mainExecution || !libPaths[i].equalsIgnoreCase(".")) {
					File file = new File(libPaths[i] + "/" + libName);
					if (file.exists()) {
						
						try {
						    if (Util.isValidFirefoxPath(libPaths[i])) {
						    	path = libPaths[i];
						    	break;
						    }
						} catch (Throwable e) {
						}
					}
				}
			}
		}else if(Constants.getOS().equals("LINUX_OS")){
			// Candidates are each /usr/lib entry whose name contains "firefox", then /usr/lib/nss,
			// propertyPath and further system folders. With no break, a later hit overrides an
			// earlier one, so /usr/lib/seamonkey wins over /usr/lib/nss when both have the file.
			ArrayList<String> possiblePaths = new ArrayList<String>();
			String[] possibleLlibFirefoxPaths = (new File("/usr/lib")).list();
			for(int i = 0; i < possibleLlibFirefoxPaths.length;i++){
				if(possibleLlibFirefoxPaths[i].indexOf("firefox") != -1){
					possiblePaths.add("/usr/lib/" + possibleLlibFirefoxPaths[i]);
				}
			}
			possiblePaths.add("/usr/lib/nss");
			possiblePaths.add(propertyPath);
			possiblePaths.add("/usr/lib");
			possiblePaths.add("/lib");
			possiblePaths.add("/usr/lib/iceweasel");
			possiblePaths.add("/usr/lib/mozilla");
			possiblePaths.add("/usr/lib/iceape");
			possiblePaths.add("/usr/lib/seamonkey");
			for(int i = 0; i < possiblePaths.size();i++){
				File file = new File(possiblePaths.get(i) + "/" + libName);
				if(file.exists()){
					log.writeTrace(TRACE, "encontrada " + libName + " en " + possiblePaths.get(i));
					path = possiblePaths.get(i);
				}
			}
		}
		log.writeTrace(TRACE, "Saliendo de searchLib return: " + path);
		return path;
	}


	/**
	 * Refuses folders ending in system, system32 or windows, then requires every name in
	 * FirefoxUnificatedKeyStoreManager.libNamesArray, with a dot and libExtension appended, to
	 * exist in _path.
	 */
	private static boolean isValidFirefoxPath(final String _path) {

    log.writeTrace(TRACE, "Entrando en checkFirefoxLibs en la ruta: " + _path);

    // Only the end of the path is tested, ignoring case, so a path ending in System32 is refused
    // whatever comes before it.
    if (_path.toLowerCase().endsWith("system") || _path.toLowerCase().endsWith("system32")
        || _path.toLowerCase().endsWith("windows")) {

      log.writeTrace(TRACE, "Ruta descartada, no se admite System, System32 ni windows como ruta de Firefox.");

      return false;
    }

    for (int i = 0; i < FirefoxUnificatedKeyStoreManager.libNamesArray.length; i++) {

      File nssLib = new File(_path + "/" + FirefoxUnificatedKeyStoreManager.libNamesArray[i] + "."
          + FirefoxUnificatedKeyStoreManager.libExtension);

      if (!nssLib.exists()) {

        log.writeTrace(TRACE, "libreria de firefox " + FirefoxUnificatedKeyStoreManager.libNamesArray[i] + "."
            + FirefoxUnificatedKeyStoreManager.libExtension + " no encontrada en la ruta: " + _path + " (ruta no válida).");

        return false;

      }

    }

    log.writeTrace(TRACE, "Encontradas librerias de firefox en la ruta: " + _path + " (ruta válida)");

    return true;

  }

	/**
	 * Maps a signature algorithm OID to a JCA-style name, or null when unknown; both 1.3.14.3.2.29
	 * and 1.2.840.113549.1.1.5 give SHA1withRSA.
	 */
	public static String signatureAlgorithmNameFromOID(String oid) {

		String retString = null;

		if ("1.3.14.3.2.29".equals(oid))
			retString = "SHA1withRSA";
		else if ("1.2.840.113549.1.1.11".equals(oid))
			retString = "SHA256withRSA";
		else if ("1.2.840.113549.1.1.12".equals(oid))
			retString = "sha384withRSA";
		else if ("1.2.840.113549.1.1.13".equals(oid))
			retString = "sha512withRSA";
		else if ("1.2.840.10040.4.3".equals(oid))
			retString = "DSAwithSHA1";
		else if ("1.2.840.113549.1.1.2".equals(oid))
			retString = "MD2withRSA";
		else if ("1.2.840.113549.1.1.4".equals(oid))
			retString = "MD5withRSA";
		else if ("1.3.6.1.4.1.4929.2.3".equals(oid))
			retString = "MD5withDSA";
		else if ("1.2.840.113549.1.1.5".equals(oid))
			retString = "SHA1withRSA";

		return retString;

	}

	/**
	 * Refuses the certificate in tmp unless the security manager grants the operation and its key
	 * usage allows signing, throwing an Exception in either case. The privilege key is the issuer
	 * DN, ";SERIALNUM=" and the decimal serial, checked together with the subject DN. An expired
	 * certificate is only logged and does not stop the operation.
	 */
	public static void verificaUsoCert (StructureCertificates tmp) throws Exception {

		// The JSS copy feeds certificateSignUse, certificateValidity and the issuer text in the
		// log.
		Certificate mouzCert = Util.X509CertToMozillaCert(tmp.getCertificate());

    	if (!WebSignerSecurityManager.checkCertificateOperationPrivilege(tmp.getCertificate().getIssuerDN()
    	        + ";" + "SERIALNUM="+ tmp.getCertificate().getSerialNumber(), tmp.getCertificate().getSubjectDN().toString())) {
    	      log.writeTrace(TRACE, "Se denegó la operación de certificado");
    	      throw new Exception("Se denegó la operación de certificado");
    	    }

			log.writeTrace(TRACE, "Certificado utilizado para firmar: " + mouzCert.getInfo().getIssuer().getRFC1485());

			tmp.getPrivateKey();
			if (!Util.certificateSignUse(mouzCert)) {
				log.writeTrace(TRACE, "Certificado no permitido para la firma digital");
				throw new Exception("Certificado no permitido para la firma digital");
		}
			if (!Util.certificateValidity(mouzCert)) {
				log.writeTrace(TRACE, "El certificado está caducado");
			}
  }

}
