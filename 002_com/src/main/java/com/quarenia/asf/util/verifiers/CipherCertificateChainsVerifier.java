/*
 * Checks the encryption (cifrado) certificates by telling the shared verification logic where the
 * aliases, the certificates and the revocation states come from. The constructor labels the
 * verifier and at once loads its settings from configuration through inicializaStatic. The trust
 * store for issuer lookups is the confidence keystore from threadLocalCache. Settings that cannot
 * be read fall back to defaults: no revocation check, a 7-day expiry warning and a 30-minute check
 * interval. The mail settings have no default.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.encryptionserver.util.RemoteServiceSharing;
import com.quarenia.asf.encryptionserver.util.Util;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.GregorianCalendar;

import jfactory.util.Log;

/**
 * Verifica los certificados de cifrado.
 */
public class CipherCertificateChainsVerifier extends CertificateChainsVerifierTypo  {

	public CipherCertificateChainsVerifier(){
		// The label is both the base keystore name and the usage text seen in logs and notices.
		super("cifrado");	  
		
      	log.writeTrace(20,"CipherCertificateChainsVerifier","CipherCertificateChainsVerifier"
					,"Entrando en el constructor de CipherCertificateChainsVerifier.");
		// Configuration is loaded during construction, so no separate setup call is needed before
		// verifyAll.
		CipherCertificateChainsVerifier.inicializaStatic(this);
      	log.writeTrace(20,"CipherCertificateChainsVerifier","CipherCertificateChainsVerifier"
				,"Tras la inicializacion estatica de CipherCertificateChainsVerifier.");
	}
	
	/** Inicializa los atributos del verificador de los diferentes tipos de certificados
	 *
	  * En este caso:
	 *    Pide la propiedad que determina los dias antes de la caducidad de un certificado en los que debe emitirse un aviso
	 *    Pide la propiedad que determina si se debe verificar el estado de revocacion de los certificados
	 *    Pide la propiedad que determina cada cuanto tiempo se deberia lanzar el hilo verificador
	 *    Pide los parametros del correo de notificacion
	 * */
	public static void inicializaStatic(CipherCertificateChainsVerifier cipherVerifier){
		
      	// Each setting is read in its own try block, so one unreadable property falls back to its
      	// default without affecting the others; the mail block differs, because there any failure
      	// skips fillEmailData entirely.
      	log.writeTrace(20,"CipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Entrando en la inicializacion estatica de CertificateChainsVerifier");
    	int checkBeforeExpiredCert;
    	boolean verifyRevocation;
		Long   checkChainsFrecuenceMilis;

    	//Obtenemos los parametros de configuracion del certificado de cifrado:
		try{
			verifyRevocation		= Util.getCipherVerifyRevocation();	
		}catch(Exception e){
			verifyRevocation = false;
			log.writeTrace(10,"CipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Error accediendo a la propiedad de verificacion de revocacion : "
					+e.getMessage()+Log.LS+". Valor por defecto false");
		}

		try{
	    	checkBeforeExpiredCert 	= Util.getCipherCheckBeforeExpiredCert();	
		}catch(Exception e){
			// With this default, a notice is added once fewer than 7 whole days remain before
			// notAfter.
			checkBeforeExpiredCert = 7;
			log.writeTrace(10,"CipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Error accediendo al intervalo de seguridad: "
					+e.getMessage()+Log.LS+". Valor por defecto = 7 días");
		}
		//Cargamos los parametros en el verificador:
		cipherVerifier.fillTypoData(checkBeforeExpiredCert,verifyRevocation,(threadLocalCache.get()).getConfidenceKeyStore());		

        try{
            checkChainsFrecuenceMilis            = new Long(Util.getCipherCheckChainsFrecuency());
        }catch(Exception e)
        {
            log.writeTrace(10,"CipherCertificateChainsVerifier"
                            ,new String("inicializaStatic")
                            ,"Error accediendo al proceso de verificacion : "
                            +e.getMessage()+Log.LS+". Valor por defecto = 30 min");
            // 30 * 60 * 1000 = 1,800,000 ms, used when the interval property cannot be read; the
            // value reaches the base class through setCheckChainsFrecuenceMilis.
            checkChainsFrecuenceMilis= new Long(30L*60*1000);//30m*seg/min*mil/seg
        }
  
        log.writeTrace(30,"CipherCertificateChainsVerifier"
                ,new String("inicializaStatic")
                ,"El valor de la propiedad checkChainsFrecuenceMilis es: "+checkChainsFrecuenceMilis);
        cipherVerifier.setCheckChainsFrecuenceMilis(checkChainsFrecuenceMilis);
        
        // - Obtencion de parametros del mail
        try{
            String destinationAddress    = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.cipher.notification_address");
            String sourceAddress        = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.cipher.source_address");
            String smtpHost                = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.cipher.smtp_host");	
            String sourceUser            = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.cipher.source_user");	
            String sourcePassword        = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.cipher.source_password");    
            // All five values are read before this call, so if any read throws, no mail data is
            // set at all; only the addresses and the host are traced, not the user or the
            // password.
            cipherVerifier.fillEmailData(smtpHost,sourceAddress,destinationAddress,sourceUser,sourcePassword);        
            log.writeTrace(30,"CipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad destinationAddress es: "+destinationAddress);
            log.writeTrace(30,"CipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad sourceAddress es: "+sourceAddress);
            log.writeTrace(30,"CipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad smtpHost es: "+smtpHost);
        }catch(Exception e)
        {
            log.writeTrace(10,"CipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"Error accediendo al servidor smtp: "+ e.getMessage() );
        }
        
       
      	log.writeTrace(20,"CipherCertificateChainsVerifier",new String("inicializaStatic")
			,"Saliendo de la inicializacion estatica de CertificateChainsVerifier");
	}//inicializaStatic

	public CertificateAliasInfoSet getAll() throws Exception {
		// 2L selects the alias set of this verifier; the decipher verifier asks with 4L.
		return RemoteServiceSharing.getCertificateAliases(2L);
	}

	public ResultVerifyCertInfo getRevocationInfo(X509Certificate[] certs,GregorianCalendar date) {
		// The date goes in as a Date, and the two boolean flags are always false for this
		// verifier.
		return RemoteServiceSharing.verificaCertsStatus(certs,date.getTime(),false,false);	
	}

	public X509Certificate getCert(String nickname)
			throws KeyStoreException {
		// Looks up the nickname in the cipher keystore of the cache returned by
		// threadLocalCache.get(); an unknown nickname gives null, which verifyCertificate only
		// traces.
		return (X509Certificate)(threadLocalCache.get().getCipherks()).getCertificate(nickname);
	}
}
