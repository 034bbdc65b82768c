package com.quarenia.asf.signatureserver.util;

import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;

import java.security.KeyStoreException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

import jfactory.util.Log;

/**
 * Validaciones de certificados utilizadas por las DO.
 *
 */
public class CertValidationUtilities {

	/**
	 * Per-class log, taken from the shared utility at class load.
	 */
	private static Log log;
    
    private static int lastErrorCode = 6;
    
    /**
     * Each thread has its own cache. Its confidence key store is looked up by lowercased issuer
     * DN.
     */
    private static ThreadLocalCache certStoreCache;

    static {
    	log = com.quarenia.asf.util.Util.getLog();
    	certStoreCache = new ThreadLocalCache();
  	}

    /**
     * Devuelve el path de certificacion de los certificados.
     *
     *      @param certificate certificado.
     *      @return Vector con el path de certificacion.
     */
    public static Vector getCertificatePath(X509Certificate certificate) throws KeyStoreException{
      // Walks up from the certificate's issuer through the confidence store and leaves out the
      // certificate itself. Example: leaf issued by Sub, Sub by Root, Root by itself gives [Sub,
      // Root]. The result is empty if the first issuer is not in the store.
      Vector certPath = new Vector();
      X509Certificate certificadoActual = null;
      String certDN = certificate.getIssuerDN().getName().toLowerCase();
      certificadoActual = (X509Certificate) certStoreCache.get().getConfidenceKeyStore().getCertificate(certDN);
      while(certificadoActual != null){
        certPath.addElement(certificadoActual);
        // A certificate whose issuer DN equals the DN it was found under is self-issued, and it
        // ends the walk.
        if (!certificadoActual.getIssuerDN().getName().toLowerCase().equals(certDN)){
          certDN = certificadoActual.getIssuerDN().getName().toLowerCase();
          certificadoActual = (X509Certificate) certStoreCache.get().getConfidenceKeyStore().getCertificate(certDN);
        }
        else {
          certificadoActual = null;
        }
      }
      return certPath;
    }
    
    /**
     * Obtiene el path de certificacion de un certificado y verifica cada uno
     * de los certificados del path.
     *
     *      @param certificate, certificado cuyo path se verifica.
     *      @param date, fecha del proceso definida por parametro como una operacion.
     *      @return int[], código de verificacion de cada certificado del path
     *              (6 = correcto, 2 = no valido, 3 = no verificado), o null si
     *              no se encontro el path.
     */
    public static int[] verifyRestCertPathLigthly(X509Certificate certificate, Date date)throws KeyStoreException{
      log.writeTrace(20,"CertValidationUtilities", "verifyRestCertPathLigthly", "Entrando en verifyRestCertPathLigthly.");
      Vector certPath = getCertificatePath(certificate);
      return verifyRestCertPathLigthly(date, certPath);
    }

    /**
     * Verifica cada uno de los certificados de un path de certificacion.
     *
     *      @param date, fecha del proceso definida por parametro como una operacion.
     *      @param certPath, vector conteniendo certificados del path.
     *      @return int[], código de verificacion de cada certificado del path
     *              (6 = correcto, 2 = no valido, 3 = no verificado), o null si
     *              el path esta vacio.
     */
    public static int[] verifyRestCertPathLigthly(Date date, Vector certPath){
      // A null or empty path gives null, not an empty array.
      int certificatesQuantity = certPath != null ? certPath.size() : 0;
      X509Certificate certificate = null;
      int[] rta = null;
      int j = 6;
      if (certificatesQuantity > 0){
	  	  rta = new int[certificatesQuantity];
          for (int i=0; i < certificatesQuantity; i++) {
              certificate = (X509Certificate)certPath.elementAt(i);
              // Entries follow the path order, so index 0 is the direct issuer of the certificate
              // passed in.
              rta[i] = verifyCertLightly(certificate, date);
              
              if (rta[i] != j && lastErrorCode !=j) {
              	  log.writeTrace(30,"CertValidationUtilities", "verifyRestCertPathLigthly", "Error " + rta[i] + " verificando el certificado " + i + " del path.");
	              lastErrorCode = rta[i];
              }
          }

          log.writeTrace(20,"CertValidationUtilities", "verifyRestCertPathLigthly", "Saliendo de verifyRestCertPathLigthly.");
      }
      else {
		 log.writeTrace(30,"CertValidationUtilities", "verifyRestCertPathLigthly", "Cert Type no definido en la base de datos (CA no encontrada).");
      }      
      return rta;
    }

    /**
     * Verifica el certificado por fecha y confianza, su uso de firma digital
     * y su uso para la aplicacion y tipo de operacion.
     *
     *      @param cert, certificado a analizar.
     *      @param date, fecha calculada por el sistema.
     *      @param app, aplicacion.
     *      @param operation, tipo de operacion.
     *      @return int, código de error al validar.
     */
    public static int verifyCertLightly(X509Certificate cert, Date date, String app, String operation){
    	log.writeTrace(20, "CertValidationUtilities", "verifyCertLightly(cert, date, app, opType)", "Entrando en verifyCertLightly");
    	// Se verifican validez y verificacion.
    	int rta = verifyCertLightly (cert, date);
    	if (rta == 2)
    		return 2; //SIGNATURE_CERTIFICATE_NOT_VALID
    	if (rta == 3)
    		return 3; //SIGNATURE_CERTIFICATE_UNTRUSTED
	    	
    	boolean [] keyUsage = cert.getKeyUsage();
    	// Bits 0 and 1 are digitalSignature and nonRepudiation in X.509 KeyUsage. A certificate
    	// without either is rejected with 7, and one without the extension passes.
    	if (keyUsage != null && keyUsage.length > 0 && !keyUsage [0] && !keyUsage [1]){
    		log.writeTrace(30, "CertValidationUtilities", "verifyCertLightly", "Certificado no tenido en cuenta para la firma digital.");   		
    		return 7; //STATUS_USE_NOT_VALID
    	}

    	// Se verifica el uso del certificado.
    	boolean ok = RemoteServiceSharing.verificaUsoCert (cert, app, operation, 1L);
    	if (!ok){
    		log.writeTrace(30, "CertValidationUtilities", "verifyCertLightly", 
    			"Certificado no valido para application-operation_type: " + app + "-" + operation);
    		return 7; //STATUS_USE_NOT_VALID
    	}
    	
    	log.writeTrace(20, "CertValidationUtilities", "verifyCertLightly(cert, date, app, opType)", "Saliendo de verifyCertLightly");
    	return 6;		
    }

    /**
     * Verifica la validez del certificado en la fecha y su confianza.
     *
     *      @param cert, certificado a analizar.
     *      @param date, fecha calculada por el sistema.
     *      @return int, código de error al validar fechas.
     */
    public static int verifyCertLightly(X509Certificate cert, Date date){
        // Dates are checked first, so a certificate that is both expired and untrusted reports 2.
        boolean chequeo = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidez(cert, date);
        if (!chequeo){
          log.writeTrace(30,"CertValidationUtilities", "verifyCertLightly", "Certificado no valido.");
          return 2; //CERTIFICATE_NOT_VALID
        }
        // The check runs against the current thread's confidence store, with the issuer DN
        // lowercased to match its aliases.
        chequeo = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidezYverifica(
          cert,
          certStoreCache.get().getConfidenceKeyStore(),
          cert.getIssuerDN().getName().toLowerCase(),
          date);
        if (!chequeo) {
            log.writeTrace(30,"CertValidationUtilities", "verifyCertLightly", "Certificado no verificado.");
            return 3; //CERTIFICATE_UNTRUSTED
        }
        return 6;
    }
    
    public static boolean validateAndVerifyCrl(X509CRL crl, Date date){
        // Validity on the date and the signature are checked against the current thread's
        // confidence store.
        return com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL.chequeaValidezYverifica(
    	        crl,
    	        certStoreCache.get().getConfidenceKeyStore(),
    	        crl.getIssuerDN().getName().toLowerCase(),
    	        date);
    }
    
    public static boolean validateAndVerifyOcspResponse(BasicOCSPResponse response, Date date){
    	// The responder ID name is used as the lookup name in the confidence store.
    	return response.checkValidityAndVerify(certStoreCache.get().getConfidenceKeyStore(), response.getResponderID().getName().getName(), date);
    }
}
