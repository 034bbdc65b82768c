package com.quarenia.tbscrypto.crypto.asn1.x509;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuthorityKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SubjectPublicKeyInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.IssuingDistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.keystore.TbscryptoKS;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Representa un certificado X509.
 * Proporciona acceso a todos los campos obtenerbles mediante parseo 
 * por lo que su uso principal es el de generación del objeto Certificado
 * a partir de una fuente emisora importada (que debe estar codificada en DER).
 * También permite construir el objeto desde cero dando acceso a los rellenos 
 * de campos posteriores mediante métodos set
 * @see java.security.cert.X509Extension
 * @see java.security.cert.Certificate
 * @see java.security.cert.CertificateFactory
 */
public class X509Certificate extends java.security.cert.X509Certificate {

	private static Log log = Util.getLog(X509Certificate.class);

	public String toString() {
	  StringBuffer sol = new StringBuffer();
	  sol.append ("  [0]         Versión: " + getVersion() + Util.lineSep);
	  sol.append ("         SerialNumber: " + getSerialNumber() + Util.lineSep);
	  sol.append ("             IssuerDN: " + getIssuerDN() + Util.lineSep);
	  sol.append ("           Start Date: " + getNotBefore() + Util.lineSep);
	  sol.append ("           Final Date: " + getNotAfter() + Util.lineSep);
	  sol.append ("            SubjectDN: " + getSubjectDN() + Util.lineSep);
	  sol.append ("        Clave pública: " + getPublicKey() + Util.lineSep);
	  sol.append ("   Algoritmo de firma: " + (signatureAlgorithm != null ? getSigAlgName() : null) + Util.lineSep);
	  sol.append ("                Firma: " + (signature != null ? Util.toString(signature.bit) : null) + Util.lineSep);
      if (extensions!=null) {
        // The heading is printed only when at least one extension exists.
        if (extensions.listExtensions().hasMoreElements())
           sol.append ("       Extensiones:" + Util.lineSep);
        sol.append (extensions.toString());
      }    
	  return sol.toString();	
	}
  /**
   * Comprueba si las claves públicas de dos certificados coinciden. <br>
   * No comprueba el resto de contenido de los certificados
   * @param uno primer certitificado a comparar
   * @param otro segundo certificado a comparar
   * @return true si las calves públicas de los dos certificados coinciden
   */
  private static boolean keysMatch(java.security.cert.X509Certificate uno, java.security.cert.X509Certificate otro) {
     // Compares only the DER encodings of the two public keys; names, dates and signatures are
     // ignored.
     return Util.equalsBlock(uno.getPublicKey().getEncoded(), otro.getPublicKey().getEncoded());
  }

  private static boolean sameIssuer(String uno, String otro) {
     // Null-safe: two null issuers count as equal.
     return (uno == null) ? (otro == null) : uno.equals(otro);
  }

  /**
   * Comprueba si un certificado es válido en el momento actual 
   * y si ha sido emitida por una CA de confianza. <br>
   * Busca al certificado de la CA que deberia haber generado el certificado a verificar
   * teniendo en cuenta el campo IssuerDN
   * @param cert certificado cuya validez se debe comprobar
   * @param ks almacen de certificados de CA de confianza
   * @return true si es válido y se verifica; false en caso contrario
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, TbscryptoKS ks) {
    // Validity is judged at the current time.
    return chequeaValidezYverifica(cert, ks, new GregorianCalendar().getTime());
  }

  /**
   * Comprueba si un certificado es válido en el momento de la fecha pasada como argumento 
   * y si ha sido emitida por una CA de confianza. <br>
   * Busca al certificado de la CA que deberia haber generado el certificado a verificar
   * teniendo en cuenta el campo IssuerDN
   * @param cert certificado cuya validez se debe comprobar
   * @param ks almacen de certificados de CA de confianza
   * @param date Fecha a considerar para verificar el certificado
   * @return true si es válido y se verifica; false en caso contrario
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, TbscryptoKS ks, Date date) {
    if (cert==null || ks==null) {
      log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica el Certificado.");
      return false;
    }   
    try {
      // Any failure while locating the CA certificate is logged and returns false.
      return X509Certificate.chequeaValidezYverifica(cert, ks.findCaCert(cert, null), date);
    } catch (Exception e) {
      log.writeTrace(10, "Certificado de la CA que firma la CRL no encontrado."+LogConstants.LS
                                +TBSException.getStackTrace(e));
      return false;
    }
  }
  
  /**
   * Comprueba si un certificado es válido en el momento actual 
   * y si ha sido emitida por una CA de confianza. <br>
   * Busca al certificado de la CA que deberia haber generado el certificado a verificar
   * teniendo en cuenta el campo IssuerDN
   * @param cert certificado cuya validez se debe comprobar
   * @param ks almacén de claves de donde se obtendrán los certificados de las CA
   * @param caKSAlias alias de la entrada en el almacén que contendrá al certificado con alias del emisor
   * @return true si es válido y se verifica; false en caso contrario
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, KeyStore ks, String caKSAlias) {
    return X509Certificate.chequeaValidezYverifica(cert, ks, caKSAlias, new GregorianCalendar().getTime());
  }  
  
/**
 * Comprueba si un certificado es válido en el momento de la fecha pasada como argumento 
 * y si ha sido emitida por una CA de confianza. <br>
 * Busca al certificado de la CA que deberia haber generado el certificado a verificar
 * teniendo en cuenta el campo IssuerDN<br>
 * Obsoleta si se comprueba la validez explícitamente con checkValidity
 * @param cert certificado cuya validez se debe comprobar
 * @param ks almacén de claves de donde se obtendrán los certificados de las CA
 * @param caKSAlias alias de la entrada en el almacén que contendrá al certificado con alias del emisor
 * @param date fecha actual
 * @return true si es válido y se verifica; false en caso contrario
 */  
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, KeyStore ks, String caKSAlias, Date date) {
    if (cert==null || ks==null || caKSAlias==null || caKSAlias.equals("")) {
      log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica el Certificado.");    
      return false;
    }    
    try {
      // For an unknown alias the CA certificate is null, which the overload below turns into
      // false. A non-X509 entry fails the cast and also gives false.
      return X509Certificate.chequeaValidezYverifica(cert, (java.security.cert.X509Certificate)ks.getCertificate(caKSAlias), date);
    } catch (Exception e) {
      log.writeTrace(10, "Certificado de la CA que firma la CRL no encontrado."+LogConstants.LS
                                +TBSException.getStackTrace(e));
      return false;
    }    
  }        

  /**
   * Comprueba si un certificado es válido en el momento actual y
   * si ha sido emitida por una CA de confianza. <br>
   * Busca al certificado de la CA que deberia haber generado el certificado a verificar
   * teniendo en cuenta el campo IssuerDN
   * @param cert certificado cuya validez se debe comprobar
   * @param CACert certificado que ha de contener la misma clave pública que la que ha generado el certificado a verificar
   * @return true si es válido y se verifica; false en caso contrario
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, java.security.cert.X509Certificate CACert) {
    return chequeaValidezYverifica(cert, CACert, new GregorianCalendar().getTime());    
  }
    
/**
 * Comprueba si un certificado es válido en el momento de la fecha pasada como argumento 
 * y si ha sido emitida por una CA de confianza. <br>
 * Busca al certificado de la CA que deberia haber generado el certificado a verificar
 * teniendo en cuenta el campo IssuerDN 
 * @param cert certificado cuya validez se debe comprobar
 * @param CACert certificado que ha de contener la misma clave pública que la que ha generado el certificado a verificar
 * @param date Fecha a considerar para verificar el certificado
 * @return true si es válido y se verifica; false en caso contrario
 */  
  public static boolean chequeaValidezYverifica(java.security.cert.X509Certificate cert, java.security.cert.X509Certificate CACert, Date date) {
    if (cert==null || CACert==null) {
      log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica el Certificado.");    
      return false;
    }    
    try {
      // Validity is checked before the signature, so an expired certificate is reported as expired
      // even if its signature would also fail. Every failure, including a bad signature or an
      // unknown algorithm, becomes false.
      cert.checkValidity(date);
      log.writeTrace(30, "tras verificar la validez");
      cert.verify(CACert.getPublicKey());
      return true;
    } catch (CertificateExpiredException cee) {
      log.writeTrace(10, "Verificando el certificado: certificado expirado");
      return false;      
    } catch (CertificateNotYetValidException cnyve) {
      log.writeTrace(10, "Verificando el certificado: certificado todavía no válido");
      return false;      
    } catch (Exception e) {  
      log.writeTrace(10, "Verificando el certificado, error: "+LogConstants.LS
                                +TBSException.getStackTrace(e));
      return false;
    }    
  }
    
/**
 * Comprueba si un certificado es válido en el instante actual.<br> 
 * No realiza comprobación alguna sobre quién lo ha firmado<br>
 * No contempla todavia casuística sobre el campo BasicConstraints de extensiones
 * @param cert certificado cuya validez se debe comprobar
 * @return true si es válido, false en caso contrario
 */  
  public static boolean chequeaValidez(java.security.cert.X509Certificate cert) {
    log.writeTrace(20, "Entrando en chequeaValidez(cert)");
    return chequeaValidez(cert, new GregorianCalendar().getTime());
  }
    
/**
 * Comprueba si un certificado es válido en el momento de la fecha pasada como argumento.<br> 
 * No realiza comprobación alguna sobre quién lo ha firmado<br>
 * No contempla todavia casuística sobre el campo BasicConstraints de extensiones
 * @param cert certificado cuya validez se debe comprobar
 * @param date Fecha a considerar para verificar el certificado
 * @return true si es válido, false en caso contrario
 */  
  public static boolean chequeaValidez(java.security.cert.X509Certificate cert, Date date) {
    log.writeTrace(20, "Entrando en chequeaValidez(cert, date)");
    try {
      Date endDate = cert.getNotAfter();
      Date startDate = cert.getNotBefore();     
      log.writeTrace(30, "Validez Certificado: " + startDate+" - "+endDate);
      log.writeTrace(30, "Fecha Validación: "+date);      
      // Only the two validity exceptions are mapped to false; a null cert throws
      // NullPointerException to the caller.
      cert.checkValidity(date);
      return true;
    } catch (CertificateExpiredException cee) {
      log.writeTrace(30, "Comprobando responder authority: certificado expirado");
      return false;      
    } catch (CertificateNotYetValidException cnyve) {
      log.writeTrace(30, "Comprobando responder authority: certificado no válido todavía");
      return false;            
    }
  }  

  /**
   * Dada una CRL devuelve el estado según ésta del certificado pasado.
   * Si en la lista hay certificados que no tenían ese certificado como emisor pero lo contienen en la lista, el resultado es el mismo
   * @param crl lista de certificados revocados
   * @param cert certificado para el cual se quiere saber el estado
   * @return 1 si certificado revocado, 0 si certificado activo, 2 si no se pudo decidir su estado
   */
  public static int getStateOfCertFromCRL(java.security.cert.X509CRL crl, java.security.cert.X509Certificate cert) {
    if (crl == null) return 2;
    java.security.cert.X509CRLEntry revokedCert = crl.getRevokedCertificate(cert.getSerialNumber());
    // A listed serial gives 1 even if the certificate has expired. An unlisted one gives 0 only if
    // the certificate is valid now, otherwise 2. A null cert throws NullPointerException.
    if ((revokedCert == null) && (X509Certificate.chequeaValidez(cert)))
      return 0;
    if (revokedCert != null) return 1;
    return 2;
  } 
  
  /**
   * Dada una CRL indirecta u ordinaria devuelve el motivo según ésta de la revocación del certificado pasado.
   * Si no está incluido en la CRL el certificado no está revocado y devuelve -1
   * @param crl lista de certificados revocados
   * @param certIssuer string del emisor del certificado para el cual se quiere calcular su motivo de revocación
   * @param certSerial número de serie del certificado para el cual se quiere calcular su motivo de revocación
   * @return el motivo del certificado en la crl de existir o -1 en caso contrario
   */
  public static int getReasonCodeOfCertFromCRLOCSPByIdCert (java.security.cert.X509CRL crl, String certIssuer, java.math.BigInteger certSerial) {
    java.security.cert.X509CRLEntry revokedCert = null;    
    if (crl == null) return -1;     //CRL no existe, el certificado puede o no haber sido revocado
    // Only a distribution point flagged indirectCRL switches to the per-entry issuer search;
    // otherwise the serial lookup alone decides.
    IssuingDistributionPoint issuingDistributionPoint = X509CRL.getIssuingDistributionPoints(crl);
                                                       //this is not an indirect CRL
    if(issuingDistributionPoint == null || !issuingDistributionPoint.indirectCRL){
      revokedCert = crl.getRevokedCertificate(certSerial);    
      if (revokedCert == null) return -1;     //el certificado no figura en la CRL
      return X509CRL.getReasonCode(revokedCert);
    } else {
      Object[] revokLstArray = crl.getRevokedCertificates().toArray();      
      for (int i = 0; i < revokLstArray.length; i++) {
        revokedCert = (java.security.cert.X509CRLEntry)revokLstArray[i];
        // In an indirect CRL the serial alone does not identify a certificate. An entry matches
        // only if the serial is equal and the issuer equals either the entry's own
        // certificateIssuer or the one inherited from earlier entries. Issuers are compared as
        // exact strings, so equal names written differently do not match.
        if ((revokedCert.getSerialNumber().equals(certSerial))
	       && (sameIssuer(certIssuer, X509CRL.getCertificateIssuer ((java.security.cert.X509CRLEntry)revokLstArray[i]))
	       || sameIssuer(certIssuer, getCertificateIssuerInIndirectCRL (crl, i, null))))
          break;
        // Cleared on every miss, so leaving the loop without a match yields -1.
        revokedCert = null;
      } 
      if (revokedCert == null) return -1;     //el certificado no figura en la CRL
      return X509CRL.getReasonCode(revokedCert);
    }
  }

/**
 * Dada una CRL indirecta u ordinaria devuelve el estado según ésta del certificado pasado.
 * Si en la lista hay certificados que no tenían ese certificado como emisor pero lo contienen en la lista, el resultado es el mismo
 * @param crl lista de certificados revocados
 * @param certIssuer string del emisor del certificado para el cual se quiere saber el estado
 * @param certSerial número de serie del certificado para el cual se quiere saber el estado
 * @return 1 si certificado revocado, 0 si certificado activo, 2 si no se pudo decidir su estado
 */
  public static int getStateOfCertFromCRLOCSPByIdCert(java.security.cert.X509CRL crl, String certIssuer, java.math.BigInteger certSerial) {
    java.security.cert.X509CRLEntry revokedCert = null;
    if (crl == null) return 2;    //CRL no existe, el certificado puede o no haber sido revocado 

  //this is not a indirect CRL
  if(X509CRL.getIssuingDistributionPoints(crl) == null || !X509CRL.getIssuingDistributionPoints(crl).indirectCRL) {
    // In a direct CRL any listed entry counts as revoked, whatever its reason code. Validity dates
    // are not consulted here.
    if (crl.getRevokedCertificate(certSerial) == null) return 0;
    return 1;
  }
  //it is indirectCRL, we have to look up the cert one by one
  else{
    Object[] revokLstArray = crl.getRevokedCertificates().toArray();
    for (int i = 0; i < revokLstArray.length; i++) {
      revokedCert = (java.security.cert.X509CRLEntry)revokLstArray[i];
      if ((revokedCert.getSerialNumber().equals(certSerial))
	       && (sameIssuer(certIssuer, X509CRL.getCertificateIssuer ((java.security.cert.X509CRLEntry)revokLstArray[i]))
	       || sameIssuer(certIssuer, getCertificateIssuerInIndirectCRL (crl, i, null))))
          break;
      revokedCert = null;
    } 
  }

    
    // Reached only from the indirect branch; no matching entry means not revoked.
    if (revokedCert == null) return 0;    //el certificado no figura en la CRL
    // motivo 8: entrada retirada de la CRL
    if (X509CRL.getReasonCode(revokedCert) == 8){
      return 0;
    }else
      return 1;
  }  
    

  /**
   * Gets the certificate issuer in indirect CRLs
   * When issuer is indirect CRL, behave according to CRL entry extension
	 *  	The certificate issuer CRL entry extension is a sequence of 
	 * zero or more names that identifies the original issuer of
	 * the certificate.
	 * 
	 *  	The default certificate issuer is the CRL issuer.When the certificate issuer CRL entry extension is present, the previous CRL entry entry
	 * extension identifies the certificate issuer. The first name has the same value as the name in the CRL issuer
	 * field. If the certificate issuer CRL entry extension is absent, the issuer is the last one identified in the certificate issuer CRL entry extension.
   * @param crl CRL
   * @param crlPosition position to inspect
   * @param instutUnqId issuerUniqueID in bits
   * @return the data of the certificate issuer
   */
	public static String getCertificateIssuerInIndirectCRL(java.security.cert.X509CRL crl, int crlPosition, String instutUnqId){
	
  	log.writeTrace(20, "Entrando en certIssuerInIndirectCRL...");
  	
  	String issuerCertificate = null;
  	Object[] revokedCerticatesArray = null;
  	// This library's X509CRL supplies its own entry array; other implementations are converted
  	// from their Set.
  	if (crl instanceof X509CRL){
  	  revokedCerticatesArray = ((X509CRL)crl).getRevokedCerticatesArray();
  	  log.writeTrace(20, "crlPosition jfactory: " + crlPosition);
  	}
  	else{
  	  revokedCerticatesArray = crl.getRevokedCertificates().toArray();
  	  log.writeTrace(20, "crlPosition: " + crlPosition);
  	}
  	// Walks backwards from the entry, so an entry without its own certificateIssuer inherits the
  	// nearest earlier one. crlPosition must index the same entry order the caller iterated. A
  	// negative value skips the loop and gives the CRL issuer.
  	for(int i = crlPosition; i >= 0; i--){
    	issuerCertificate = X509CRL.getCertificateIssuer ((java.security.cert.X509CRLEntry)revokedCerticatesArray[i]);
      //the extension is present
    	if(issuerCertificate != null && !issuerCertificate.equals("")){
    		log.writeTrace(30, "certIssuer: " + issuerCertificate);
    		return issuerCertificate;
    	}else //the extension is absent
    		if(instutUnqId != null && !instutUnqId.equals(""))//if issuerUniqueID is present
    			return instutUnqId;
	}
  // No entry up to crlPosition carries the extension, so the CRL issuer is the default certificate
  // issuer.
  log.writeTrace(30, "crl.getIssuerDN().getName(): " + crl.getIssuerDN().getName());
	return crl.getIssuerDN().getName();
	}   
  
  
//************************************************************************
// Atributos
//************************************************************************    
  private BigInteger version = new BigInteger("0");
  private BigInteger serialNumber;
  private AlgorithmID tbsSignatureAlgorithm;
  private Name issuer;
  private Name subject;
  private Date notBefore;
  private Date notAfter;
  private SubjectPublicKeyInfo publicKeyInfo;
  private PublicKey publicKey;
  private BitStream issuerUniqueId;
  private BitStream subjectUniqueId;
  private Extensions extensions;
  private BitStream  signature;
  private AlgorithmID signatureAlgorithm;
  
//************************************************************************
// Constantes  
//************************************************************************
 /** Identificador extensión Subject Alternative Name**/
  public static final String SUBJECT_ALT_NAME_OID = "2.5.29.17";
 /** Identificador extensión Subject Alternative Name cuando se ha imcumplido el estándar**/
  public static final String OLD_SUBJECT_ALT_NAME_OID= "2.5.29.7";
/** Identificador extensión Extended Key Usage
 * 
 * @see "RFC 3280"
 */
  public static final String id_ce_extKeyUsage = "2.5.29.37";
 /** Identificador extensión cRLDistributionPoints
  * 
  * @see "RFC 3280"
  */
  public static final String id_ce_cRLDistributionPoints = "2.5.29.31";
 /** Id extensión Acceso a información de la autoridad**/
  public static final String id_pe_authorityInfoAccess = "1.3.6.1.5.5.7.1.1";
 /** Id extensión Acceso a información del sujeto**/
  public static final String id_pe_subjectInfoAccess = "1.3.6.1.5.5.7.1.11";
 /** Identificador acceso a Servicio de Sellado de Tiempo**/
  public static final String id_ad_timeStamping = "1.3.6.1.5.5.7.48.3";  
 /** Identificador acceso a OCSP**/
  public static final String id_ad_ocsp = "1.3.6.1.5.5.7.48.1"; 
/** Identificador extensión Key Usage**/
  public static final String id_ce_keyUsage = "2.5.29.15"; 
 /** Id extensión Basic Constraints**/
  public static final String id_ce_basicConstraints = "2.5.29.19";
  /** Id extensión Certificate Policies**/
  public static final String id_ce_certificatePolicies = "2.5.29.32";
 /** Id extensión Directory Attributes**/
  public static final String id_ce_directoryAttributes = "2.5.29.9";
 /** Identificador extensión AuthorityKeyIdentifier**/
  public static final String id_ce_authorityKeyIdentifier = AuthorityKeyIdentifier.oid;
 /** Id extensión Subject Key Identifier**/
  public static final String id_ce_subjectKeyIdentifier = "2.5.29.14";
    
//************************************************************************
// Constructores
//************************************************************************

/**
 * Crea un objeto certificado a partir de los datos necesarios que le identifican.
 * La versión queda con el valor codificado cero (versión 1)
 * @param serialNumber Identifica de forma única a un certificado cuando se mezcla el emisor y este número
 * @param tbsSignatureAlgorithm algoritmo de firma indicado dentro del TBSCertificate
 * @param issuer campo que identifica de forma única al emisor del certificado
 * @param subject campo que identifica de forma única al sujeto del emisor
 * @param publicKeyInfo información necesaria para crear el objeto PublicKey que identifica la clave pública del certificado
 * @param notAfter fecha de fin de validez del certificado
 * @param notBefore fecha de inicio de validez del certificado
 */
  public X509Certificate(BigInteger serialNumber, 
                         AlgorithmID tbsSignatureAlgorithm,
                         Name issuer,
                         Name subject,
                         SubjectPublicKeyInfo publicKeyInfo,
                         Date notAfter,
                         Date notBefore) 
  {
    log.writeTrace(20, "Entrando en el constructor");
    version = new BigInteger("0");
    // If any mandatory field is null, the constructor returns early and leaves the object
    // incomplete, with only version set.
    if (serialNumber==null
        || tbsSignatureAlgorithm==null 
        || notAfter==null 
        || notBefore==null 
        || issuer==null
        || subject==null  
        || publicKeyInfo==null) 
    {
      log.writeTrace(10, "Campos obligatorios del certificado no proporcionados."+LogConstants.LS
                                +"Saliendo del constructor.");
      return;
    }
    this.notAfter = notAfter;
    this.notBefore = notBefore;
    this.serialNumber = serialNumber;
    this.tbsSignatureAlgorithm = tbsSignatureAlgorithm;
    this.issuer = issuer;
    this.subject = subject;
    this.publicKeyInfo = publicKeyInfo;
    try {
      AlgorithmID algo = publicKeyInfo.getAlgorithm();
      log.writeTrace(30, "algid def: " + algo.getAlgorithm() + " nombre de implm: " + algo.getImplementationName());
      KeyFactory keyFact = algo.getKeyFactoryInstance();
      log.writeTrace(30, "key facto def");
      // The key object is rebuilt from the DER SubjectPublicKeyInfo through the algorithm's
      // KeyFactory. On failure publicKey stays null and getPublicKey returns null, while
      // publicKeyInfo is still kept for encoding.
      publicKey = (PublicKey) keyFact.generatePublic(new X509EncodedKeySpec(publicKeyInfo.getEncoded()));
    } catch (Exception e){
      log.writeTrace(10, "Error construyendo objeto asociado a la clave publica:" 
                                + TBSException.getStackTrace(e));
      publicKey = null;
    }    
    log.writeTrace(30, "Saliendo del constructor.");
  }
  
/**
   * Crea un objeto certificado a partir de los datos necesarios que le identifican.
   * Si la versión es null se asigna el valor codificado cero (versión 1)
   * @param version versión del certificado
   * @param serialNumber Identifica de forma única a un certificado cuando se mezcla el emisor y este número
   * @param tbsSignatureAlgorithm algoritmo de firma indicado dentro del TBSCertificate
   * @param issuer campo que identifica de forma única al emisor del certificado
   * @param subject campo que identifica de forma única al sujeto del emisor
   * @param publicKeyInfo información necesaria para crear el objeto PublicKey que identifica la clave pública del certificado
   * @param notAfter fecha de fin de validez del certificado
   * @param notBefore fecha de inicio de validez del certificado
   */
    public X509Certificate(BigInteger version, 
                           BigInteger serialNumber, 
                           AlgorithmID tbsSignatureAlgorithm,
                           Name issuer,
                           Name subject,
                           SubjectPublicKeyInfo publicKeyInfo,
                           Date notAfter,
                           Date notBefore) 
    {
      log.writeTrace(20, "Entrando en el constructor");
      // A null version falls back to 0, the encoding of version 1.
      if (version==null ){
        this.version = new BigInteger("0");
      } else {
      	this.version = version;
      }

      log.writeTrace(30, "this.version: " + this.version.toString());
      if (serialNumber==null
          || tbsSignatureAlgorithm==null 
          || notAfter==null 
          || notBefore==null 
          || issuer==null
          || subject==null  
          || publicKeyInfo==null) 
      {
        log.writeTrace(10, "Campos obligatorios del certificado no proporcionados."+LogConstants.LS
                                  +"Saliendo del constructor.");
        return;
      }
      this.notAfter = notAfter;
      this.notBefore = notBefore;
      this.serialNumber = serialNumber;
      this.tbsSignatureAlgorithm = tbsSignatureAlgorithm;
      this.issuer = issuer;
      this.subject = subject;
      this.publicKeyInfo = publicKeyInfo;
      try {
        AlgorithmID algo = publicKeyInfo.getAlgorithm();
        log.writeTrace(30, "algid def: " + algo.getAlgorithm() + " nombre de implm: " + algo.getImplementationName());
        KeyFactory keyFact = algo.getKeyFactoryInstance();
        // Same key rebuild as the other constructor; a failure leaves publicKey null.
        publicKey = (PublicKey) keyFact.generatePublic(new X509EncodedKeySpec(publicKeyInfo.getEncoded()));
      } catch (Exception e){
        log.writeTrace(10, "Error construyendo objeto asociado a la clave pública:" 
                                  + TBSException.getStackTrace(e));
        publicKey = null;
      }    
      log.writeTrace(30, "Saliendo del constructor.");
    }

  
//************************************************************************
/**
 * Comprueba que el certificado X509 es válido en la fecha actual
 * @throws CertificateExpiredException si el certificado ha expirado
 * @throws CertificateNotYetValidException si el certificado todavía no es válido
 */
  public void checkValidity()
    throws CertificateExpiredException, CertificateNotYetValidException {
      this.checkValidity(new Date());
  }
  
/**
 * Comprueba que el certificado X509 es válido en la fecha pasada como parámetro
 * @param date fecha en que se desea comprobar que el certificado sea válido
 * @throws CertificateExpiredException si el certificado ha expirado
 * @throws CertificateNotYetValidException si el certificado todavía no es válido
 */
  public void checkValidity(Date date)
	throws CertificateExpiredException, CertificateNotYetValidException {
		// Both bounds are inclusive: a date equal to notAfter or notBefore is still valid.
		if (date.after(getNotAfter()))
			throw new CertificateExpiredException("Certifiacdo expirado en "
					+ getNotAfter());
		if (date.before(getNotBefore()))
			throw new CertificateNotYetValidException(
					"certificado no válido hasta " + getNotBefore());
	}
  
  /**
   * Obtiene la versión del certificado X509 (versión 1,2,3) <br>
   * Incrementa el valor del campo versión, tal como lo almacena, en una unidad. 
   * Es decir, la versión uno está codificada con el valor cero.
   *  
   * @return versión del certificado
   */
  public int getVersion() {
      // The field stores the encoded version, which is zero-based: 0 gives 1 and 2 gives 3.
      return this.version.intValue()+1;
  }
  /**
   * Obtiene el número de serie del certificado X509
   * @return número de serie del certificado
   */
  public BigInteger getSerialNumber() {
    return this.serialNumber;
  }

/**
 * Devuelve el campo emisor, mediante name. Esto es, el campo del emisor identificado como Principal
 * @return campo del emisor, identificado mediante name
 */
  public Principal getIssuerDN() {
    return issuer;
  }

/**
 * Devuelve el campo sujeto, mediante name. Esto es, el campo del sujeto identificado como Principal
 * @return campo del sujeto, identificado mediante name
 */
  public Principal getSubjectDN() {
    return subject;
  }

/**
 * Obtiene la fecha de inicio de validez del certificado
 * @return fecha de inicio de validez del certificado
 */
  public Date getNotBefore() {
    return notBefore;
  }

/**
 * Obtiene la fecha de fin de validez del certificado
 * @return fecha de fin de validez del certificado
 */
  public Date getNotAfter() {
    return notAfter;
  }

/**
 * Devuelve el campo 'tbsCertificate' del certificado, codificado en DER
 * @return parte del certificado a la que afecta la firma
 * @throws CertificateEncodingException si ocurre alguna excepción obteniendo o codificando la información necesaria
 */
  public byte[] getTBSCertificate()
    throws CertificateEncodingException {
    try {
      BAOSInvertido out = new BAOSInvertido();
      this.encodeTBSCertificate(out);
      // Each call re-encodes from the current fields, so setters change the bytes returned.
      return out.toByteArray();
    } catch (IOException e) {
      throw new CertificateEncodingException(e.toString());
    }
  }

  /**
   * Devuelve el campo 'firma' del certificado, firma realizada por el emisor
   * @return firma del certificado
   */
  public byte[] getSignature() { return this.signature.bit; }

/**
 * Devuelve el nombre del algoritmo utilizado en la firma del certificado en caso de que exista en el 
 * Registro de Seguridad del Proveedor; en caso contrario devuelve el OID del algoritmo de firma
 * @return nombre del algoritmo de firma o OID en caso de no existir
 */
  public String getSigAlgName() {
    Provider[] prov = Security.getProviders();

    for (int i = 0; i != prov.length; i++) {
      // Providers are searched in the preference order returned by Security.getProviders, and the
      // first one defining the alias wins.
      String algName = prov[i].getProperty("Alg.Alias.Signature." + getSigAlgOID());

      if (algName != null) {
        return algName;
      }
    }
    // When no provider defines an alias, the dotted OID is returned.
    return getSigAlgOID();
  }

/**
 * Devuelve el OID que corresponde al algoritmo que se empleó en la firma del certificado
 * @return OID que corresponde al algoritmo que se empleó en la firma del certificado
 */
  public String getSigAlgOID() {
    return this.signatureAlgorithm.getAlgorithm();
  }

  /**
   * Devuelve los parámetros del algoritmo de firma asociado al certificado.
   * @return parámetros del algoritmo de firma asociado al certificado
   */
  public byte[] getSigAlgParams() {
    try {
      if (this.signatureAlgorithm.getAlgorithmParameters() == null) return null;
      BAOSInvertido out = new BAOSInvertido();
	  out.write(this.tbsSignatureAlgorithm.getAlgorithmParameters().getEncoded());
	  return out.toByteArray();
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: Excepción accediendo a los parametros de firma: "
                                +TBSException.getStackTrace(e));
      return null;
    }
  }

/**
 * Devuelve el campo issuerUniqueID del certificado
 * @return issuerUniqueID del certificado
 */
  public boolean[] getIssuerUniqueID() {
    if (issuerUniqueId != null 
        && issuerUniqueId.bit != null
        && issuerUniqueId.bit.length >0)
    { boolean[] uniqueId =  new boolean[(issuerUniqueId.bit.length * 8)-issuerUniqueId.relleno];
      for (int i = 0; i != uniqueId.length; i++)
        uniqueId[i] = (issuerUniqueId.bit[i / 8] & (0x80 >>> (i % 8))) != 0;
      return uniqueId;
    } else 
      return null;
  }

/**
 * Devuelve el campo subjectUniqueID del certificado
 * @return subjectUniqueID del certificado
 */
  public boolean[] getSubjectUniqueID() {
    if (subjectUniqueId != null
        && subjectUniqueId.bit != null
        && subjectUniqueId.bit.length >0)
    { boolean[] uniqueId =  new boolean[(subjectUniqueId.bit.length * 8) - subjectUniqueId.relleno];
      for (int i = 0; i != uniqueId.length; i++)
        uniqueId[i] = (subjectUniqueId.bit[i / 8] & (0x80 >>> (i % 8))) != 0;
      return uniqueId;
    } else
      return null;
  }

  /**
   * Devuelve la clave pública contenida en el certificado
   * @return clave pública del certificado
   */
  public PublicKey getPublicKey() {
   return publicKey;
  }
  
//************************************************************************
//		metodos de modificacion de los campos de la clase 
//************************************************************************
public void setSignatureValue(BitStream signature) {
	this.signature = signature;
}
public void setSignatureAlgorithm(AlgorithmID signatureAlgorithm){
	this.signatureAlgorithm = signatureAlgorithm;
}
public void setIssuerUniqueID(BitStream issuerUniqueId){
	this.issuerUniqueId = issuerUniqueId;
}
public void setSubjectUniqueID(BitStream subjectUniqueId){
	this.subjectUniqueId = subjectUniqueId;
}
public void setExtensions(Extensions extensions){
	this.extensions = extensions;
}
public void setVersion(BigInteger version){
	// Takes the encoded, zero-based value: pass 2 for version 3.
	this.version = version;
}
//************************************************************************    


/**
 * Obtiene el valor del campo BasicConstraints del certificado X509
 * si no existe la extensión devuelve -1<br>
 * si existe y no define límite, entonces devuelve Integer.MAX_VALUE<br> 
 * si existe y define límite, lo devuelve<br>
 * @return valor campo BasicConstraints
 */
public int getBasicConstraints() {
  byte[] bs = getExtensionValue(X509Certificate.id_ce_basicConstraints);
	try {	      
		if (bs == null) return -1;
		Compiler comp = new Compiler(new ByteArrayInputStream(bs));
		comp.oct_string();
		comp.sequence();
		// A cA value of false is reported the same as an absent extension, as -1.
		if (!comp.booleano()) return -1;
    // If reading the integer after cA fails, the constraint is treated as having no path length
    // limit.
    try {
      return comp.entero().intValue();
    } catch (ParseError pe) {
      log.writeTrace(30, "BasicConstraints extensión sin límite.");
      return Integer.MAX_VALUE;
    }		    
	} catch (Exception e) {
    log.writeTrace(10, "Error accediendo a la extensión BasicConstrains:" 
                              + TBSException.getStackTrace(e));
		// Any other failure, including a malformed extension, is reported as -1, as if the
		// extension were absent.
		return -1;		  
	}	    
}

/**
 * Para un certificado apuntado por un objeto X509Certificate, 
 * describe el método más eficaz de identificarlo.
 * Si no existe, null
 * Con este identificador es posible agilizar el proceso de identificación del certificado raiz 
 * correspondiente al que se está validando aplicando una verificación rápida del mismo.
 * @return estructura que contiene el identificador del certificado
 * @see "RFC3280 (4.2.1.1)"
 */  
  public AuthorityKeyIdentifier getAuthorityKeyIdentifier() {
     log.writeTrace(20, "Entrando en getAuthorityKeyIdentifier.");
     // The extension stored for this OID must be an AuthorityKeyIdentifier instance; any other
     // V3Extension type throws ClassCastException.
     return (AuthorityKeyIdentifier)this.getExtension(X509Certificate.id_ce_authorityKeyIdentifier);
  }

/**
 * Para un certificado, describe el método más eficaz de identificarlo.
 * Si no existe, null
 * @param cert certificado cuyo identificador se desea invocar
 * @return estructura que contiene el identificador del certificado en caso de existir
 * @see "RFC3280 (4.2.1.1)"
 */  
  public static AuthorityKeyIdentifier getAuthorityKeyIdentifier(java.security.cert.X509Certificate cert) {
    log.writeTrace(20, "Entering getAuthorityKeyIdentifier.");
    AuthorityKeyIdentifier result = null;  
    byte[] value = cert.getExtensionValue(X509Certificate.id_ce_authorityKeyIdentifier);
    if (value !=null) { 
      try {
        Compiler compiler = new Compiler(new ByteArrayInputStream(value));
        log.writeTrace(30, "el certificado "+cert.getSubjectDN().getName()+" has the extension AuthorityKeyIdentifier");
        compiler.oct_string();
        log.writeTrace(30, "Después de oct-string parse");
        // On a parse error the result stays null, the same as when the extension is absent.
        result = compiler.AuthorityKeyIdentifier();  
      } catch (ParseError pe) {
    	log.writeTrace(10, "error parseando la extensión de certificado de " + cert.getSubjectDN().getName() + ": "+LogConstants.LS
    			+pe.getMessage());
      }
    }
    else
      log.writeTrace(10, "el certificado no tiene la extensión AuthorityKeyIdentifier");	
      return result;
  }
  
/**
 * Obtiene los puntos de distribución de CRL del certificado
 * @param cert certificado cuyo campo CRLDistributionPoint se desea obtener
 * @return estructura que contiene los puntos de distribución de CRL del certificado
 */
  public static DistributionPoint[] getCRLDistributionPoints(java.security.cert.X509Certificate cert) {
	  byte[] value = cert.getExtensionValue(X509Certificate.id_ce_cRLDistributionPoints);
	  DistributionPoint[] result = null;
	  if (value != null) { 
	  	try {
	  		Compiler compiler = new Compiler(new ByteArrayInputStream(value));
	  		log.writeTrace(30, "el certificado " + cert.getSubjectDN().getName() + " tiene la extension cRLDistributionPoints");
	  		compiler.oct_string();
	  		result = compiler.CRLDistPointsSyntax();
	  	} catch (ParseError pe) {
	  		log.writeTrace(10, "error en el acceso a la extension del certificado " + cert.getSubjectDN().getName() + ": "+LogConstants.LS
	  				+TBSException.getStackTrace(pe));
	  	}
	  } else	log.writeTrace(10, "el certificado no contiene la extensión cRLDistributionPoints");	
	  return result;
  } 
  
  
 /**
  * Obtiene el uso mejorado de clave del certificado. A diferencia del campo KeyUsage ofrece una definición mucho más específica
  * @param cert certificado cuyo identificador se desea invocar
  * @return array de Strings con las aplicaciones en las que puede usarse la firma digital del certificado
  */
  public static String[] getExtendedKeyUsage(java.security.cert.X509Certificate cert) {
	  byte[] value = cert.getExtensionValue(X509Certificate.id_ce_extKeyUsage);
      if (value != null) {
        Compiler compiler = new Compiler(new ByteArrayInputStream(value));
        log.writeTrace(30, "Extensión Uso Mejorado de clave encontrada");
        try {
          compiler.oct_string();
          return compiler.ExtendedKeyUsage();
        } catch (ParseError pe) {
        log.writeTrace(10, "Error en el acceso a la extensión del certificado "+cert.getSubjectDN().getName()+": "+LogConstants.LS
    			+TBSException.getStackTrace(pe));
        }
      }
	  else
	  log.writeTrace(10, "el certificado no contiene la extension Uso Mejorado de clave");
	  return null;
	}
  
/**
 * Devuelve el campo subjectAltName del certificado
 * @param cert certificado cuyo campo campo subjectAltName se desea obtener
 * @return campo subjectAltName del certificado
 */
  public static  Vector getSubjectAlternativeName(java.security.cert.X509Certificate cert) {
      // The nonstandard OID is consulted only when the standard one is absent.
      byte value[] = cert.getExtensionValue(SUBJECT_ALT_NAME_OID);
      if (value == null) 
       value = cert.getExtensionValue(OLD_SUBJECT_ALT_NAME_OID);
      if (value != null) {
        Compiler compiler = new Compiler(new ByteArrayInputStream(value));
        log.writeTrace(30, "Extensión SubjectAlternativeName encontrada");
        try {
          compiler.oct_string();
          return compiler.SubjectAltName();
        } catch (ParseError pe) {
	      log.writeTrace(10, "error en el acceso a la extension del certificado "
                                    + cert.getSubjectDN().getName() + ": "+LogConstants.LS
                                    +TBSException.getStackTrace(pe));
        }
      }
	  else
        log.writeTrace(10, "el certificado no porta la extension SubjectAlternativeName");
	  return null;
  }
    
 /**
  * Devuelve la extensión certificatePolicies del certificado
  * @param cert certificado cuya extensión certificatePolicies se desea obtener
  * @return ArrayList de PolicyInformation que adopta el emisor del certificado
  */
  public static ArrayList getCertificatePolicies (java.security.cert.X509Certificate cert) {
	    byte value[] = cert.getExtensionValue(X509Certificate.id_ce_certificatePolicies);
        if (value != null) {
          log.writeTrace(30, "Extensión CertificatePolicies encontrada");                    	
          ByteArrayInputStream b = new ByteArrayInputStream(value);	    	
          ArrayList result = new ArrayList();
	      Compiler compiler = new Compiler(b);
	      try {
	  	    compiler.oct_string();
	  	    compiler.sequence();
	  	    // The do-while reads at least one PolicyInformation and stops only when the input is
	  	    // exhausted. Any bytes after the outer SEQUENCE would be parsed as further entries.
	  	    do {
	  	      result.add(compiler.PolicyInformation());
	  	    } while (b.available()>0);
            return result;                    	
	      } catch (ParseError pe) {
	        log.writeTrace(10, "error en el acceso a la extension del certificado "
                                      +cert.getSubjectDN().getName()+": "+LogConstants.LS
	  	    	                      +TBSException.getStackTrace(pe));
	        return null;
	      }
        } else {
          log.writeTrace(10, "el certificado no porta la extension CertificatePolicies");
          return null;
        }	    
  }

 /**
  * Devuelve la extensión directoryAttributes del certificado
  * @param cert certificado cuya extensión directoryAttributes se desea obtener
  * @return ArrayList de atributos que adopta el emisor del certificado
  */
  public static ArrayList getDirectoryAttributes(java.security.cert.X509Certificate cert) {
	    byte value[] = cert.getExtensionValue(X509Certificate.id_ce_directoryAttributes);
        if (value != null) {
           log.writeTrace(30, "Extensión DirectoryAttributes encontrada");                    	
           ByteArrayInputStream b = new ByteArrayInputStream(value);	    	
           ArrayList result = new ArrayList();
	       Compiler compiler = new Compiler(b);
	       try {
	  		 compiler.oct_string();
	  		 compiler.sequence();
	  		 // Same loop for attributes; each attribute is read after its own SEQUENCE header.
	  		 do {
	  	       result.add(compiler.AttributeImplicit(compiler.sequence()));
	  		 } while (b.available()>0);
	  		 return result;	    	  	      	
	       } catch (ParseError pe) {
	         log.writeTrace(10, "error en el acceso a la extension del certificado "
                                       +cert.getSubjectDN().getName()+": "+LogConstants.LS
	        	              	       +TBSException.getStackTrace(pe));
	         return null;
	       }
        }
	    else
           log.writeTrace(10, "el certificado no porta la extension DirectoryAttributes");
	    return null;
  }
    
 /**
  * Devuelve la extensión SubjectKeyIdentifier del certificado
  * @param cert certificado cuyo identificador de clave del sujeto se desea obtener
  * @return SubjectKeyIdentifier del certificado
  */  
  public static byte[] getSubjectKeyIdentifier(java.security.cert.X509Certificate cert) {
	  byte value[] = cert.getExtensionValue(id_ce_subjectKeyIdentifier);
	  byte result[] = null;
      if (value != null) { 
	    Compiler compiler = new Compiler(new ByteArrayInputStream(value));
        log.writeTrace(30, "Extensión SubjectKeyIdentifier encontrada");                    	
	  	try {
	  	  // The identifier starts after two nested OCTET STRING headers, each made of one tag byte
	  	  // plus its length field. For a 20-byte identifier with one-byte lengths, the offset is 4
	  	  // and 20 bytes are copied.
	  	  int indice = 1 + Compiler.calculaNumeroBytesCodificacion(compiler.oct_string()) +
	  		           1 + Compiler.calculaNumeroBytesCodificacion(compiler.oct_string());
	  	  result = new byte[value.length-indice];
	  	  System.arraycopy(value, indice, result, 0, (value.length-indice));	  	  
	  	} catch (ParseError pe) {
	  	  log.writeTrace(10, "error en el acceso a la extension del certificado "
                                    +cert.getSubjectDN().getName()+": "+LogConstants.LS
	  	    	                    +TBSException.getStackTrace(pe));
	  	  result = null;
	  	}
      } 
	  else {
	    log.writeTrace(10, "el certificado no contiene la extensión SubjectKeyIdentifier");
	  }    
      return result;
  }
  
/**
 * Obtiene el valor del campo KeyUsage del certificado X509, indicando con cada posición
 * del buffer devuelto si el bit correspondiente está a uno.<br>
 * En la posición cero del buffer se encuentra el valor digitalSignature<br>
 * En la posición uno del buffer se encuentra el valor nonRepudiation<br>
 * En la posición dos del buffer se encuentra el valor keyEncipherment<br> 
 * En la posición tres del buffer se encuentra el valor dataEncipherment<br> 
 * En la posición cuatro del buffer se encuentra el valor keyAgreement<br> 
 * En la posición cinco del buffer se encuentra el valor keyCertSign<br> 
 * En la posición seis del buffer se encuentra el valor cRLSign<br> 
 * En la posición siete del buffer se encuentra el valor encipherOnly<br> 
 * En la posición ocho del buffer se encuentra el valor decipherOnly<br> 
 * Esta disposición de índices y bits es fiel a la que se indica en RFC3280 para el campo id_ce_keyUsage<br>
 * 
 * @return buffer de bits indicando el valor del campo
 * @see "RFC3280 (4.2.1.3)"
 */
  public boolean[] getKeyUsage() {
	byte[] bs = getExtensionValue(X509Certificate.id_ce_keyUsage);
	try {	      
		if (bs == null) return null;
		Compiler comp = new Compiler(new ByteArrayInputStream(bs));
		comp.oct_string();
	    BitStream retBits = comp.bit_string();
	    byte []keyUsage = retBits.bit;
	    int longitud = keyUsage.length * 8 - retBits.relleno; 
	    // The array always has at least 9 entries, so index 8 (decipherOnly) can be read even when
	    // the encoded bit string is shorter. For one byte with 1 padding bit, longitud is 7, and
	    // positions 7 and 8 stay false.
	    boolean[] usage =  new boolean[(longitud >= 9 ? longitud : 9)];
      for (int i = 0; i != longitud ; i++) 
        usage[i] = (keyUsage[i / 8] & (0x80 >>> (i % 8))) != 0;
      return usage;
	} catch (Exception e) {
        log.writeTrace(30, "Error accediendo a la extensión Uso de Clave: "
                                  +TBSException.getStackTrace(e));
		return null;		  
	}		
  } 
  
  
  
 /**
  * Devuelve la extensión authorityInfoAccess del certificado emisor
  * @return AccessDescription de tipo idl_ad_ocsp
  */
public AccessDescription getOCSPServerAccessDesc(){
  byte[] bs = getExtensionValue(X509Certificate.id_pe_authorityInfoAccess);
  try {	      
	if (bs == null) return null;
	Compiler comp = new Compiler(new ByteArrayInputStream(bs));
	comp.oct_string();
	AccessDescription[] arrayAD = comp.AuthorityInfoAccess(false);
	for (int i=0; i < arrayAD.length; i++){
	  // Only the first OCSP entry is returned; any parse error also yields null.
	  if (arrayAD[i] != null && arrayAD[i].accessMethod.equals(X509Certificate.id_ad_ocsp))
	    return arrayAD[i];
	}
	return null;
  } catch (Exception e) {
	  log.writeTrace(30, "Error en getOCSPServerAccessDesc" +e.getMessage());
	return null;		  
   }
}

/**
 * Devuelve la extensión subjectInfoAccess que describe el acceso al servicio de Sello de Tiempo
 * @param cert certificado cuya extensión subjectInfoAccess se desea obtener
 * @return array de AccessDescription de tipo idl_ad_timeStamping
 */  
  public static AccessDescription[] getTimeStampingAccessDesc(java.security.cert.X509Certificate cert) {
  byte[] bs = cert.getExtensionValue(X509Certificate.id_pe_subjectInfoAccess);
  int count = 0;
  AccessDescription[] ad = null;
  
  try {	      
	if (bs == null) return null;
	Compiler comp = new Compiler(new ByteArrayInputStream(bs));
	comp.oct_string();
	AccessDescription[] arrayAD = comp.AuthorityInfoAccess(false);
	
	for (int i=0; i < arrayAD.length; i++){
	  if (arrayAD[i] != null && arrayAD[i].accessMethod.equals(X509Certificate.id_ad_timeStamping)){
		// tipo 6: uniformResourceIdentifier
		if (arrayAD[i].accessLocation.getType() == 6 &&
			(arrayAD[i].accessLocation.getName().indexOf("http://")) >= 0){
			if (ad == null) ad = new AccessDescription[arrayAD.length];
			ad[count] = arrayAD[i];
			count++;
		}
	  }
	}
	return ad;
  } catch (Exception e) {
	  log.writeTrace(30, "Error en getTimeStampingAccessDesc" +e.getMessage());
	return null;		  
   }
  }
  
 /**
  * Indica si contiene la extensión authorityInfoAccess
  * @return true si contiene la extensión authorityInfoAccess; false en caso contrario
  */
public boolean hasAuthInfoAccExtension(){
	// True only when the authorityInfoAccess extension holds an OCSP entry. An extension with only
	// other access methods gives false.
	return(this.getOCSPServerAccessDesc() != null);
}

/**
 * Obtiene los identificadores de cada una de las extensiones críticas asociadas al certificado
 * @return conjunto de identificadores de las extensiones críticas del certificado
 * @see java.security.cert.X509Extension
 */
public Set getCriticalExtensionOIDs(){
	// Returns null unless the version is 3 and extensions exist. A version 3 certificate with no
	// critical extension gives an empty set.
	if(this.getVersion() == 3){
	  HashSet result = new HashSet();
	  if(this.extensions != null){
	     Enumeration oids = extensions.listExtensions();
	     while (oids.hasMoreElements()){
	     	V3Extension ext = (V3Extension)oids.nextElement();
	        if (ext.isCritical())
	        result.add(ext.getObjectID());
	     }
	     return result;
	  }
	}
	return null;
}

/**
 * Obtiene la codificación completa de la extensión asociada al 'oid' indicado (puede ser critica o no)
 * @param oid identificador de la extensión cuya codificación se desea obtener
 * @return extensión indicada codificada
 */
private byte[] getExtensionEncoded(String oid){
	if(extensions != null){
	     V3Extension ext = this.getExtension(oid);
	     if(ext != null){
	       try{
	         return ext.getEncoded();
	       }catch(IOException e){
	       }	 
	     }
	  }
	return null;
}

/**
 * Obtiene el valor de las extensión asociada al 'oid' indicado(puede ser critica o no)
 * @param oid identificador de la extensión cuyo valor se desea obtener
 * @return valor de la extensión indicada
 */
public byte[] getExtensionValue(String oid){
	if(extensions != null){
	  V3Extension ext = extensions.getExtension(oid);
	  if(ext != null){
	    try{
	      // An IOException here is swallowed and reported as null, the same as an absent
	      // extension. Callers such as getKeyUsage strip an OCTET STRING header before parsing the
	      // value.
	      return ext.getEncodedValue();
	    }catch(IOException e){
	    }	 
	  }
	}
	return null;
}

/**
 * Obtiene los identificadores de cada una de las extensiones no críticas asociadas al certificado
 * @return conjunto de identificadores de las extensiones no críticas del certificado
 * @see java.security.cert.X509Extension
 */ 
public Set getNonCriticalExtensionOIDs(){
	// Same null and empty-set rules as getCriticalExtensionOIDs.
	if(this.getVersion() == 3){
	     HashSet result = new HashSet();
	     if(extensions != null){
	        Enumeration oids = extensions.listExtensions();
	        while (oids.hasMoreElements()){
	        	V3Extension ext = (V3Extension)oids.nextElement();
	           if (!ext.isCritical())
	           result.add(ext.getObjectID());
	        }
	        return result;
	     }
	}
	return null;
}

/**
 * Comprueba si existe alguna extensión crítica no encontrada
 * por la cual no se deba procesar este certificado
 * @return true si existe alguna extensión crítica sin soporte para el certificado; false en caso contrario
 */
public boolean hasUnsupportedCriticalExtension(){
	if(this.extensions == null)
	  return false;
	return this.extensions.hasUnsupportedCriticalExtension();
}

/**
 * Determina si posee extensiones 
 * @return true si el certificado porta alguna extensión; false en caso contrario
 */
public boolean hasExtensions(){
	if(this.extensions == null)
	  return false;
	return this.extensions.hasExtensions();
}

/**
 * Añade al final de las extensiones del certificado, la extensión indicada
 * @param ext extensión a añadir
 */
public void addExtension(V3Extension ext){
	if(this.extensions == null){
	  // Created only on first use, so a certificate that never receives an extension encodes no
	  // [3] field.
	  extensions = new Extensions();
	}
	this.extensions.addExtension(ext);
}

/**
 * Devuelve la extensión externa identificada por oid, en caso de existir
 * @param oid identificador de la extensión que se desea obtener
 * @return extensión externa identificativa del oid indicado en caso de existir tal; 
 *         null en caso contrario
 */
public V3Extension getExtension(String oid){
	if (this.extensions == null) return null;
	return this.extensions.getExtension(oid);
}


//************************************************************************
// Métodos de codificación



  /**
   * Obtiene el certificado X509 codificado en DER
   * @return certificado codificado
   * @throws CertificateEncodingException en caso de error en la codificación
   */
  public byte[] getEncoded()
    throws CertificateEncodingException {
    try {
      BAOSInvertido out = new BAOSInvertido();
      // Needs signature and signatureAlgorithm, which only the setters fill in; without them
      // encoding throws NullPointerException.
      encode(out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new CertificateEncodingException(e.toString());
    }
  }

/**
 * Codifica el TBSCertificate (no la versión externa, sino la versión 'to be signed')
 * Usado frecuentemente al obtener el certificado en el proceso de firmado
 * @param out buffer de salida
 * @throws IOException si hay un error sintáctio e el sujeto a ser codificado
 * @see DerCoder
 */
  public void encodeTBSCertificate(OutputStream out)
    throws IOException {
    // The TBSCertificate fields are written from last to first, and each length and tag is written
    // after the content it describes. This only yields valid DER inside a BAOSInvertido, and the
    // casts throw ClassCastException for any other OutputStream. The starting size lets the
    // closing SEQUENCE cover only what this method writes, even when the buffer already holds the
    // signature parts.
    int numBytes = ((BAOSInvertido)out).size();
    if (this.hasExtensions()){
      // The buffer size before and after writing gives the content length. For example, 200 bytes
      // before and 450 after gives a length of 250 for the [3] wrapper.
      int len = ((BAOSInvertido)out).size();
      extensions.encode(out);
      DerCoder.longitud(((BAOSInvertido)out).size() - len, out);
      // 163 is the constructed context tag [3] (0xA3) that wraps the extensions of a version 3
      // TBSCertificate. It is written after the length because of the reversed writing order.
      out.write(163);	  
    }
    if (this.subjectUniqueId != null 
        && this.subjectUniqueId.bit != null 
        && this.subjectUniqueId.bit.length >0){
      int len = ((BAOSInvertido)out).size();
      DerCoder.encodeBitString(this.subjectUniqueId.bit, this.subjectUniqueId.relleno, out);
      DerCoder.longitud(((BAOSInvertido)out).size() - len, out);
      // subjectUniqueID is the implicit context tag [2]; issuerUniqueID below uses [1].
      DerCoder.etiqueta(2, 128, false, out);
    }
    if (this.issuerUniqueId != null 
        && this.issuerUniqueId.bit != null
        && this.issuerUniqueId.bit.length >0){
      int len = ((BAOSInvertido)out).size();
      DerCoder.encodeBitString(this.issuerUniqueId.bit, this.issuerUniqueId.relleno, out);
      DerCoder.longitud(((BAOSInvertido)out).size() - len, out);
      DerCoder.etiqueta(1, 128, false, out);
    }
    publicKeyInfo.encode(out);
    subject.encode(out);
    int longi = ((BAOSInvertido)out).size();
    // notAfter is written before notBefore so that, read forwards, Validity holds notBefore and
    // then notAfter.
    DerCoder.encodeTime(this.notAfter, out);
    DerCoder.encodeTime(this.notBefore, out);
    DerCoder.encodeSEQ(((BAOSInvertido)out).size() - longi, out);
    this.issuer.encode(out);
    this.tbsSignatureAlgorithm.encode(out);
    DerCoder.encodeInt(this.serialNumber, out);  
    // Version 1, stored as 0, is the DEFAULT value, and DER forbids encoding a default. So the [0]
    // wrapper (160, 0xA0) is only emitted for versions 2 and 3.
    if (this.version.equals(new BigInteger("0"))==false) {//valor por defecto
		log.writeTrace(30, "Codificando versión: " + version);
		int len = ((BAOSInvertido)out).size();
		DerCoder.encodeInt(this.version, out);
		DerCoder.longitud(((BAOSInvertido)out).size() - len, out);
		out.write(160);
    }
    DerCoder.encodeSEQ(((BAOSInvertido)out).size() - numBytes, out);
  }
  
/**
 * Codifica el certificado X509 completo
 * @param out buffer de salida
 * @throws IOException si hay error sintáctico en el sujeto a ser codificado 
 */
  public void encode(OutputStream out)
    throws IOException {
    int numBytes = ((BAOSInvertido)out).size(); 
    // The Certificate is written backwards as well: signature value, then signatureAlgorithm, then
    // tbsCertificate, then the enclosing SEQUENCE.
    DerCoder.encodeBitString(this.signature.bit, this.signature.relleno, out);
	this.signatureAlgorithm.encode(out);
	encodeTBSCertificate(out);
	DerCoder.encodeSEQ(((BAOSInvertido)out).size() - numBytes,out);
  }

//************************************************************************
// Métodos de validación




/**
 * Comprueba la veracidad de la firma asociada al certificado, recogida dentro del mismo no 
 * en forma aparte
 * @param key Clave pública de la organización emisora a usar en la validación
 * @throws CertificateException si ocurre alguna excepción obteniendo o codificando la información necesaria,
 *         o si el algoritmo de firma externo y el del TBSCertificate no coinciden
 * @throws NoSuchAlgorithmException si el algoritmo de firma no existe
 * @throws InvalidKeyException si la firma no se verifica con la clave indicada
 * @throws NoSuchProviderException si el provider no está en el registro
 * @throws SignatureException en caso de error de verificación
 */
  public final void verify(PublicKey key)
    throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
    log.writeTrace(20, "Entrando en el verify, mas informacion añadida.");
    Signature signature = null;
    // The outer algorithm must equal the one inside tbsCertificate; a mismatch fails before any
    // key operation.
    if (!this.signatureAlgorithm.equals(this.tbsSignatureAlgorithm)) {
      throw new CertificateException("Algoritmo de firma en TBS certificado no coincide con el certificado externo");
    }
    signature = this.signatureAlgorithm.getSignatureInstance();
    log.writeTrace(20, "tras obtener algoritmo a través de AlgorithmID. Proveerod de firma: "+ signature.getProvider());
    signature.initVerify(key);
    // The signature is checked against a fresh encoding of the fields, not against the bytes that
    // were parsed. Verification succeeds only if that re-encoding matches byte for byte what the
    // issuer signed.
    signature.update(this.getTBSCertificate());
    if (!signature.verify(this.getSignature())) {
      throw new InvalidKeyException("Certificado no ha sido emitido por la CA. Firma no verificada");
    }
  }
  
/**
 * Comprueba la veracidad de la firma asociada al certificado, recogida dentro del mismo no 
 * en forma aparte
 * @param key Clave pública de la organización emisora a usar en la validación
 * @param sigProvider Proveedor de firma a emplear en la validación
 * @throws CertificateException si ocurre alguna excepción obteniendo o codificando la información necesaria,
 *         o si el algoritmo de firma externo y el del TBSCertificate no coinciden
 * @throws NoSuchAlgorithmException si el algoritmo de firma no existe
 * @throws InvalidKeyException si la firma no se verifica con la clave indicada
 * @throws NoSuchProviderException si el provider no está en el registro
 * @throws SignatureException en caso de error de verificación
 */
  public final void verify(PublicKey key, String sigProvider)
    throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
    Signature signature = null;
    if (!this.signatureAlgorithm.equals(this.tbsSignatureAlgorithm)) {
      throw new CertificateException("Algoritmo de firma de TBS cert no es el mismo que el del certificado externo");
    }
    signature = this.signatureAlgorithm.getSignatureInstance(sigProvider);
    signature.initVerify(key);
    signature.update(this.getTBSCertificate());
    if (!signature.verify(this.getSignature())) {
      throw new InvalidKeyException("Certificado de firma no contiene clave pública");
    }
  }
  
  /**
   * Dado un certificado obtiene el campo name del emisor únicamente.
   * @param cert certificado del que se desea obtener el Name
   * @return el campo name
   * @throws Exception si se produce algún error durante el proceso de obtención
   */
  public static Name getIssuerFromX509Name (java.security.cert.X509Certificate cert) 
                    throws Exception {
    log.writeTrace(20, " Entrando en getIssuerFromX509Name");

    Principal issPrin = cert.getIssuerDN();
    // A Name issuer is returned as is. Otherwise the whole certificate is parsed to get a Name
    // from its own encoding, and only if that fails is one built from the issuer's string form.
    if (issPrin instanceof Name) return (Name)issPrin;
    else{
      boolean flag = false;
      X509Certificate x509 = null;
      try {
        java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(cert.getEncoded());
        Compiler comp = new Compiler (bais);
        x509 = comp.Certificate();
        flag = true;         
      } catch (CertificateEncodingException cee) {
        log.writeTrace(10, " Error producido por el tipo de encodig del certificado. La excepción es :" + cee.getMessage());
      } catch (ParseError pe){
        log.writeTrace(10, " Error producido al parsear el certificado. La excepción es :" + pe.getMessage());
      }
      Name name;
      if (flag)  name =  (Name) x509.getIssuerDN();
      else  try{
        name = new Name (cert.getIssuerDN().getName());
      } catch (java.io.IOException ioe){
        log.writeTrace(10, "construyendo el objeto, error en el constructor del Name: " + ioe.getMessage());
        // Only a failure of the string fallback is raised to the caller.
        throw new Exception("construyendo el objeto: IssuerAndSerialNumber\n"
                            + TBSException.getStackTrace(ioe));
      }
        log.writeTrace(20, "Saliendo en getIssuerFromX509Name");
        return name;
    }
  }

}
