/*
 * Checks every certificate of one keystore chosen by the subclass and collects a notice for each
 * certificate that is invalid, revoked, of unknown revocation state, failed its revocation query,
 * or is close to expiry. verifyAll asks the subclass for the alias list through getAll and looks
 * up each certificate through getCert. It then checks the validity dates and the issuer signature
 * against the trust store given to fillTypoData. When enabled, it asks getRevocationInfo for the
 * revocation state. Notices go to the base class through addCertMessageToMail. fillTypoData must
 * run before verifyAll, and the validationMessage field carries the reason of the last validation
 * from chequeaValidezYverifica back to verifyCertificate.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Implementa los aspectos comunes a cada tipo de certificado cifrado
 */
public abstract class CertificateChainsVerifierTypo extends CertificateChainsVerifierBase{
	
	//Valores propios del certificado posibles (gestionados desde Util.java)
	private int 	checkBeforeExpiredDays; //	check_before_expiredCert
	/**
	 * Together with checkBeforeExpiredDays above, this is set only by fillTypoData; while it is
	 * false, checkRevocation is skipped and no revocation query is made.
	 */
	private boolean verifyRevocation; //		verify_revocation_state

	/**
	 * Trust store in which the issuer certificate is looked up by alias; while it is null, every
	 * certificate fails validation with the null-parameter message.
	 */
	private KeyStore keyStore;

	//Valores que se calculan a partir del anterior
	private CertificateAliasInfoSet aliasInfoSet;

	/**
	 * Reason text of the most recent validation, overwritten by every call to either
	 * chequeaValidezYverifica overload; verifyCertificate reads it right after its own call, so
	 * nothing may validate in between.
	 */
	private String validationMessage;

    /**
     * Label used only in log lines and notice texts; it stays null when the no-argument
     * constructor is used.
     */
    private String usage; //cifrado, descifrado...
    
	/**Constructor.*/
	public CertificateChainsVerifierTypo(){
		super();
	}

	/**Constructor.
	 * @param keyStoreName : cifrado o descifrado..
	 */
	public CertificateChainsVerifierTypo(String keyStoreName){
		// The same name goes to the base class and is kept as the usage label.
		super(keyStoreName);
        this.usage=keyStoreName;
	}
	
	/**
	 * Supplies the aliases to check; an exception here ends verifyAll before any certificate is
	 * looked at.
	 */
	public abstract CertificateAliasInfoSet getAll()throws Exception;
	/**
	 * Queries the revocation state of the given certificates at the given date; checkRevocation
	 * reads only the first state entry and treats a null result as an unknown error.
	 */
	public abstract ResultVerifyCertInfo getRevocationInfo(X509Certificate[] certs,GregorianCalendar date);
	
	/**Verifica todos los certificados del almacen.
	 */
	public void verifyAll(){
		// Any Throwable, including a KeyStoreException from getCert or a null alias set, is caught
		// and only logged, so a failure on one certificate stops the loop and the remaining
		// aliases are left unchecked in that run.
		try{
	      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyAll "+usage,"Entrando en verifyAll");
	        // The set is kept in a field, replacing the one from the previous run.
	        aliasInfoSet		= getAll();
	        ArrayList certAliases = aliasInfoSet.getArrayList();
	      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyAll "+usage,"Despues de certAliasInfoSet.getArrayList()...");
			// A null or empty list simply checks nothing.
			if (certAliases!= null){
		      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyAll "+usage,"certAliases.size()"+certAliases.size());
				for (int i=0;i<certAliases.size();i++){
					verifyCertificate((CertificateAliasInfo)certAliases.get(i));
			      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyAll "+usage,"Finalizada verificación del certificado número "+i+".");
			        
				}
			}
	      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyAll "+usage,"Saliendo de verifyAll.");
	    }catch (Throwable t){
	      	log.writeTrace(10,"CertificateChainsVerifierTypo","verifyAll "+usage,"Error verificando:"+t.getMessage());
	    }
	
	}//verifyAll

	 /** verificación de certificado:
	 * - Lo verifica y verifica fechas de revocación, caducidad
	 * - si falla se notifica al administrador.
	 * */
	private void verifyCertificate(CertificateAliasInfo certAliasInfo)throws KeyStoreException{

		boolean validCertificate	= false;
		String rootCACert			= "";

      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyOne "+usage,"Entrando a verifyAll.");

		//Obtenemos el certificado del keystore...
		X509Certificate certificate = getCert(certAliasInfo.getNickname());
		// An alias with no certificate in the keystore is only traced; no notice is added for it.
		if (certificate!=null){
			// The issuer name, lowercased, becomes the alias under which the issuer certificate is
			// fetched, so the trust store must hold each issuer under that lowercased DN text.
			rootCACert = certificate.getIssuerDN().getName().toLowerCase();

	      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyOne "+usage
					,"Validando un certificado del keystore de "+usage+".");
			//Validamos...
			validCertificate = chequeaValidezYverifica(certificate,keyStore,rootCACert);

	      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyOne "+usage
					,"El valor de su validez es:"+validCertificate);

			//Resultado negativo con la validación?
			if (validCertificate == false){
		      	log.writeTrace(10,"CertificateChainsVerifierTypo","verifyOne "+usage
						,"Error validando el certificado de "+usage);
				// The reason comes from validationMessage, which the validation call just above
				// has set.
				notifyInvalidCertificate(certAliasInfo,validationMessage);
			}else{
		      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyOne "+usage
						,"Certificado de "+usage+" es correcto");
				// Both the revocation date and the distance to expiry are measured from this
				// moment.
				java.util.GregorianCalendar today = new GregorianCalendar();
				
				//Chequeamos revocacion (si es preciso)...
				if (verifyRevocation == true){
					// The revocation and expiry checks are independent, so one certificate can get
					// both a revocation notice and an expiry notice.
					checkRevocation(certAliasInfo,certificate,today);
				}

				//Falta para que caduque?
				long diff = certificate.getNotAfter().getTime()-today.getTime().getTime();
				// The milliseconds left are divided by 86400000 (ms per day) and truncated toward
				// zero: if notAfter is 5.5 days away the result is 5, and with a threshold of 7 a
				// notice saying 5 días is added. A threshold of 0 never warns, because a
				// certificate that has just passed checkValidity yields a quotient of 0 or more.
				if (diff/86400000<checkBeforeExpiredDays){
					//Le enviamos un mensaje al administrador de seguridad si el certificado está próximo a caducar
					notifyInvalidCertificate(certAliasInfo,"La validez del certificado de "+usage+" expirará dentro de "+(diff/86400000)+" días");
				}
			}
		}else{
	      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyOne "+usage
					,"Alias: "+certAliasInfo.getNickname()+" no encontrado.");
		}
      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyOne "+usage,"Saliendo de verifyAll.");
	}//verifyCertificate

	 /** Verifica el estado de revocación del certificado...*/
	private void checkRevocation(CertificateAliasInfo certAliasInfo,X509Certificate certificate,GregorianCalendar today){
		
		// The service takes an array, so the single certificate is wrapped, and index 0 of the
		// returned states belongs to it.
		X509Certificate [] test = new X509Certificate[1];

		test[0] = certificate;
      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyRevocation "+usage,"Entrando a verifyRevocation.");
		ResultVerifyCertInfo certStatus =new ResultVerifyCertInfo();
		
		//Llamamos al servicio de certificados:                          		
		certStatus = getRevocationInfo(test,today);
      	log.writeTrace(30,"CertificateChainsVerifierTypo","verifyRevocation  "+usage,"Tras verificar estados de revocación.");

		//¿Error en la verificacion?
		if (certStatus != null && certStatus.getResultInfo().getError() == false){
			//El estado es REVOCADO...
			if (certStatus.getState()[0] == 1){
				// Only states 1 and 2 add a notice; any other value in state[0] is taken as good.
				notifyInvalidCertificate(certAliasInfo,"El certificado está revocado");
			}else{
				//Desconocido...
				if (certStatus.getState()[0] == 2){
					notifyInvalidCertificate(certAliasInfo,"El estado de revocación del certificado es desconocido");
				}
			}
		}else{
			//Error....
			if (certStatus != null && certStatus.getResultInfo()!= null){
				// A failed query still produces a notice, with the service message, or with a
				// generic text when no result came back.
				notifyInvalidCertificate(certAliasInfo,certStatus.getResultInfo().getMessage());
			}else{
				notifyInvalidCertificate(certAliasInfo,"Error desconocido");
			}
		}
      	log.writeTrace(20,"CertificateChainsVerifierTypo","verifyRevocation "+usage,"Saliendo de verifyRevocation.");
		
		
	}//checkRevocation

	/**Retorna true si el certificado es válido.
	 */
	public boolean chequeaValidezYverifica(X509Certificate certificate,KeyStore keyStore,String rootCACert){

      	// Fetches the issuer certificate under rootCACert and hands the date and signature checks
      	// to the overload below with the current time; a null keystore or a null or empty alias
      	// fails at once with the null-parameter message.
      	log.writeTrace(20,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage
				,"Entrando en chequeaValidezYverifica");
		
		//Vemos si la fecha actual está en el intervalo...
		Date now = (new GregorianCalendar()).getTime();
		X509Certificate verifier = null;

		//Verificacion de parametros para evitar null pointers exceptions
		if (certificate != null && keyStore != null && rootCACert!= null && rootCACert.equals("") == false){
			try
			{
				// KeyStore.getCertificate gives null for an unknown alias, and the overload then
				// reports null parameters rather than a missing issuer.
				verifier = (X509Certificate) keyStore.getCertificate(rootCACert);	
		      	log.writeTrace(20,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage
						,"Saliendo de chequeaValidezYverifica");
				return chequeaValidezYverifica(certificate,verifier,now);
			}
			catch (Exception e)
			{
				// Any keystore error, such as an uninitialized keystore, becomes a false result
				// instead of propagating.
				validationMessage = "Error accediendo al almacén de "+usage+".";
				log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage,"Certificado de la CA que firma la CRL no encontrado."
						+Log.LS+JFactoryException.getStackTrace(e) );
				return false;
			}
		}else
		{
			validationMessage = "Parametros nulos o incorrectos, no se verifica el Certificado.";
			log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica"
					,"Parametros nulos o incorrectos, no se verifica el Certificado.");
			return false;
		}
	}//chequeaValidezYverifica
	
	/**Retorna true si el certificado es válido.
	 */
	public boolean chequeaValidezYverifica(X509Certificate certificate,X509Certificate verifier,Date now){


      	// Checks a single link: the validity period at now, and that the certificate's signature
      	// verifies with the given issuer's public key; no longer chain is built.
      	log.writeTrace(20,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage
				,"Entrando en chequeaValidezYverifica");
		
		//Verificacion de parametros para evitar null pointers exceptions
		if (certificate != null && verifier != null)
		{
			try
			{
				// Controla que la fecha este dentro del periodo
				// de validez del certificado
				try{
					// The date check runs first so that an expired or not-yet-valid certificate
					// gets its own message instead of the generic one.
					certificate.checkValidity(now);	
			      	log.writeTrace(30,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage
							,"Tras verificar la validez");
				}catch(CertificateExpiredException e){
					validationMessage = "Verificando el certificado: certificado expirado.";
					log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage
							,"Verificando el certificado: certificado expirado");
					return false;
				}catch(CertificateNotYetValidException e){
					validationMessage = "Verificando el certificado: certificado todavia no valido";
					log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica"
							,"Verificando el certificado: certificado todavia no valido");
					return false;
				}
				//Verificación de la firma...	
				certificate.verify(verifier.getPublicKey());
				// Reached only when checkValidity and verify both return without throwing; a bad
				// signature throws and lands in the catch below.
				validationMessage = "Certificado de "+usage+" válido";
		      	log.writeTrace(20,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage,"Saliendo de chequeaValidezYverifica");
				return true;
			}
			catch (Exception e)
			{
				// The message carries the full stack trace, so the trace ends up in the notice
				// text as well as in the log.
				validationMessage = "Verificando el certificado, error: "+Log.LS+JFactoryException.getStackTrace(e);
				log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage,"Verificando el certificado, error: "
						+Log.LS+JFactoryException.getStackTrace(e) );
				return false;
			}
		}
		else
		{
			validationMessage = "Parametros nulos o incorrectos, no se verifica el Certificado.";
			log.writeTrace(10,"CertificateChainsVerifierTypo","chequeaValidezYverifica "+usage,"Parametros nulos o incorrectos, no se verifica el Certificado.");
			return false;
		}
	}//chequeaValidezYverifica



	/**
	 * Prefixes the reason with the issuer and serial number taken from the alias info, not from
	 * the certificate, and passes the text to addCertMessageToMail in the base class; every notice
	 * of a run goes through here.
	 */
	private void notifyInvalidCertificate(CertificateAliasInfo certAliasInfo,String message){
		//e-mail
		String cert		= "";
		log.writeTrace(30,"CertificateChainsVerifierTypo"
				,new String("sendMail "+usage),"Preparando la notificacion a enviar.");
		cert = cert+"El certificado identificado por el emisor " +certAliasInfo.getIssuer()+Log.LS
		+ " y número de serie "+ certAliasInfo.getSerialNumber()+" no es válido por: \n\n";

		super.addCertMessageToMail(cert+message);
        
	}//notifyInvalidCertificate


    /**
     * Must be called before verifyAll; otherwise keyStore stays null and every certificate fails
     * validation, and the threshold of 0 disables expiry warnings.
     */
    public void fillTypoData(int checkBeforeExpiredDays,boolean verifyRevocation,KeyStore keyStore) {
        this.checkBeforeExpiredDays = checkBeforeExpiredDays;
        this.verifyRevocation       = verifyRevocation;
        this.keyStore               = keyStore;
    }//fillTypoData

	/**Obtiene el certificado del almacen que corresponde:
	 * cipher, descipher, ...*/
	public abstract X509Certificate getCert(String nickname)throws KeyStoreException;

}
