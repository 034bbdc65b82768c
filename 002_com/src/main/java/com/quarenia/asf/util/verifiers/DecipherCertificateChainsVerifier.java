/*
 * Checks the decryption (descifrado) certificates with the shared logic of
 * CertificateChainsVerifierTypo, supplying where the aliases, the certificates and the revocation
 * states come from. Construction labels the verifier and immediately runs inicializaStatic, which
 * reads the decipher properties through Util. When a property cannot be read, it falls back to no
 * revocation check, a 7-day warning threshold and a 30-minute interval. It passes the confidence
 * keystore from threadLocalCache as the trust store. Mail settings are set only when all five mail
 * properties were read.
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
 * Verifica los certificados de descifrado.
 */
public class DecipherCertificateChainsVerifier extends
		CertificateChainsVerifierTypo {

	public DecipherCertificateChainsVerifier(){
		// The label serves as the base keystore name and as the usage text in logs and notices.
		super("descifrado");	  
		
      	log.writeTrace(20,"DecipherCertificateChainsVerifier","DecipherCertificateChainsVerifier"
					,"Entrando en el constructor de DecipherCertificateChainsVerifier.");
		// Settings are loaded here, so no separate setup call is needed before verifyAll.
		DecipherCertificateChainsVerifier.inicializaStatic(this);
      	log.writeTrace(20,"DecipherCertificateChainsVerifier","DecipherCertificateChainsVerifier"
				,"Tras la inicializacion estatica de DecipherCertificateChainsVerifier.");
	}
	
	public CertificateAliasInfoSet getAll() throws Exception {
		// 4L selects this verifier's alias set; the cipher verifier passes 2L.
		return RemoteServiceSharing.getCertificateAliases(4L);
	}

	public ResultVerifyCertInfo getRevocationInfo(X509Certificate[] certs,GregorianCalendar date) {
		// Passes the date as a Date with both boolean flags false, the same call the cipher
		// verifier makes.
		return RemoteServiceSharing.verificaCertsStatus(certs,date.getTime(),false,false);	
	}

	public X509Certificate getCert(String nickname)
			throws KeyStoreException {
		// Reads from the decipher keystore of the cache returned by threadLocalCache.get(); an
		// unknown nickname gives null, which verifyCertificate only traces.
		return (X509Certificate)(threadLocalCache.get().getDecipherks()).getCertificate(nickname);
	}
	
	/** Inicializa los atributos del verificador de los diferentes tipos de certificados
	 *
	  * En este caso:
	 *    Pide la propiedad que determina los dias antes de la caducidad de un certificado en los que debe emitirse un aviso
	 *    Pide la propiedad que determina si se debe verificar el estado de revocacion de los certificados
	 *    Pide la propiedad que determina cada cuanto tiempo se deberia lanzar el hilo verificador
	 *    Pide los parametros del correo de notificacion
	 * */
	public static void inicializaStatic(DecipherCertificateChainsVerifier decipherVerifier){
		
      	// Every setting is read in its own try block, so one failing property only resets that
      	// setting to its default and the rest still load.
      	log.writeTrace(20,"DecipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Entrando en la inicializacion estatica de DecipherCertificateChainsVerifier");
    	int checkBeforeExpiredCert;
    	boolean verifyRevocation;
		Long   checkChainsFrecuenceMilis;

    	//Obtenemos los parametros de configuracion del certificado de descifrado:
		try{
			verifyRevocation		= Util.getDecipherVerifyRevocation();	
		}catch(Exception e){
			// Without the property, no revocation query is made for these certificates.
			verifyRevocation = false;
			log.writeTrace(10,"DecipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Error accediendo a la propiedad de verificacion de revocacion : "
					+e.getMessage()+Log.LS+". Valor por defecto false");
		}

		try{
	    	checkBeforeExpiredCert 	= Util.getDecipherCheckBeforeExpiredCert();	
		}catch(Exception e){
			// With this default, a notice is added once fewer than 7 whole days remain before
			// notAfter.
			checkBeforeExpiredCert = 7;
			log.writeTrace(10,"DecipherCertificateChainsVerifier"
					,new String("inicializaStatic")
					,"Error accediendo al intervalo de seguridad: "
					+e.getMessage()+Log.LS+". Valor por defecto = 7 días");
		}
		//Cargamos los parametros en el verificador:		
		decipherVerifier.fillTypoData(checkBeforeExpiredCert,verifyRevocation,(threadLocalCache.get()).getConfidenceKeyStore());		

        try{
            checkChainsFrecuenceMilis            = new Long(Util.getDecipherCheckChainsFrecuency());
        }catch(Exception e)
        {
            log.writeTrace(10,"DecipherCertificateChainsVerifier"
                            ,new String("inicializaStatic")
                            ,"Error accediendo al proceso de verificacion : "
                            +e.getMessage()+Log.LS+". Valor por defecto = 30 min");
            // 30 * 60 * 1000 = 1,800,000 ms, the fallback interval handed to the base class with
            // setCheckChainsFrecuenceMilis.
            checkChainsFrecuenceMilis= new Long(30L*60*1000);//30m*seg/min*mil/seg
        }

        log.writeTrace(30,"DecipherCertificateChainsVerifier"
                ,new String("inicializaStatic")
                ,"El valor de la propiedad checkChainsFrecuenceMilis es: "+checkChainsFrecuenceMilis);
        decipherVerifier.setCheckChainsFrecuenceMilis(checkChainsFrecuenceMilis);
        
        // - Obtencion de parametros del mail
        try{
            String destinationAddress    = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.decipher.notification_address");
            String sourceAddress        = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.decipher.source_address");
            String smtpHost                = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.decipher.smtp_host");	
            String sourceUser            = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.decipher.source_user");	
            String sourcePassword        = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.decipher.source_password");    
            // Reached only if all five decipher mail properties were read, since a failure on any
            // of them leaves the mail data unset; the user and the password are not traced.
            decipherVerifier.fillEmailData(smtpHost,sourceAddress,destinationAddress,sourceUser,sourcePassword);        
            log.writeTrace(30,"DecipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad destinationAddress es: "+destinationAddress);
            log.writeTrace(30,"DecipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad sourceAddress es: "+sourceAddress);
            log.writeTrace(30,"DecipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"El valor de la propiedad smtpHost es: "+smtpHost);
        }catch(Exception e)
        {
            log.writeTrace(10,"DecipherCertificateChainsVerifier"
                    ,new String("inicializaStatic")
                    ,"Error accediendo al servidor smtp: "+ e.getMessage() );
        }

       
      	log.writeTrace(20,"DecipherCertificateChainsVerifier",new String("inicializaStatic")
			,"Saliendo de la inicializacion estatica de CertificateChainsVerifier");
	}//inicializaStatic
}
