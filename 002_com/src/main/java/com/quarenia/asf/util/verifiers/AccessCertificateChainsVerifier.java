/*
 * Monitors the access key store. It names the verifier "acceso", loads its settings from the
 * policy manager properties, and offers lookups over the access key store. Construction runs
 * inicializaStatic, which reads the revocation flag, the expiry warning days, the check frequency
 * and the mail settings, falling back to a default wherever a read fails. Key stores come from the
 * thread-local cache that all verifiers share, and revocation checks are passed to the remote
 * certificate status service. Because the name is not "SubCAsDNIeUpdate", the inherited run loop
 * uses the general sendMail after each pass.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.encryptionserver.util.RemoteServiceSharing;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.util.Util;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import jfactory.util.Log;

public class AccessCertificateChainsVerifier extends CertificateChainsVerifierTypo {
	
		public AccessCertificateChainsVerifier() {
			// The name passed up becomes the verifier name that the inherited run loop uses and
			// that appears in notification subjects and log lines. inicializaStatic then fills in
			// the configuration inside the constructor, so the settings are in place before start
			// can be called.
			super("acceso");
			
			log.writeTrace(20, "AccessCertificateChainsVerifier", "AccessCertificateChainsVerifier",
				   "Entrando en el constructor de AccessCertificateChainsVerifier.");
			

			//Inicializa datos estaticos de la clase
			AccessCertificateChainsVerifier.inicializaStatic(this);

			log.writeTrace(20, "AccessCertificateChainsVerifier", "AccessCertificateChainsVerifier",
				   "Tras la inicializacion estatica de AccessCertificateChainsVerifier.");
	}
	
	/**
	 * Lists every alias of the access key store as a CertificateAliasInfo holding the alias, the
	 * issuer DN and the decimal serial number. A null key store gives an empty set, not null.
	 */
	public CertificateAliasInfoSet getAll() throws Exception{
			
			CertificateAliasInfo info = null;
	        CertificateAliasInfoSet infoSet = null;
	        ArrayList arregloInfos = null;
	        
	  
	        log.writeTrace(20, "AccessCertificateChainsVerifier", "getAll", "Entrando.");
	        
	        // Obtener el keystore 

	        KeyStore ks = threadLocalCache.get().getAccessKeyStore();	        
			arregloInfos = new ArrayList();
	        
	        if (ks != null) {
	            
				// KeyStore.aliases throws KeyStoreException if the key store was not loaded, and
				// that exception propagates out of getAll.
				Enumeration aliases = ks.aliases();
				
				while (aliases.hasMoreElements()) {
				 String alias = (String)aliases.nextElement();

			     X509Certificate cert = (X509Certificate) ks.getCertificate(alias);	        	
			     
			     info = new CertificateAliasInfo();
			     info.setNickname(alias);
			     info.setIssuer((cert.getIssuerDN()).toString());
			     // BigInteger.toString gives the serial in decimal, unlike getCertName in the base
			     // class, which pads a hex form.
			     info.setSerialNumber((cert.getSerialNumber()).toString());
			     
			     arregloInfos.add(info);
				}//while (aliases.hasMoreElements())
	        }//if (ks != null) 

	        infoSet = new CertificateAliasInfoSet(arregloInfos);         
	        
			log.writeTrace(20, "AccessCertificateChainsVerifier", "getAll", "Saliendo.");

			return infoSet;
		}
	
	/**
	 * Checks the chain at the given date by passing it to the remote service, with both boolean
	 * flags set to false.
	 */
	public ResultVerifyCertInfo getRevocationInfo(X509Certificate[] chain, GregorianCalendar fecha) {

		return RemoteServiceSharing.verificaCertsStatus( chain, fecha.getTime(), false, false);
	}
	



	/**
	 * Solicita todos los datos necesarios para la verificacion de los 
	 * certificados, y los rellena en las estructuras que utiliza la clase. 
	 *
	 */
	public static void inicializaStatic(AccessCertificateChainsVerifier objVerAccessCertificate)
	{
		// Configures the instance passed in. Each setting is read in its own try block, so a
		// failing property only replaces that one value with its default and the other settings
		// still load. Util here is the policy manager's Util, not the one that supplies the log.
		boolean boolVerifyRevocation = false;
		int 	intBeforeExpiredDate = 0;
		Long	longCheckChainsFre   = null; 
		KeyStore keystore = null;

		log.writeTrace(20, "AccessCertificateChainsVerifier",
				new String("inicializaStatic"), "Entrando en la inicializacion estatica de "
						+ "CertificateChainsVerifier");

//	Obtiene el valor del atributo boolean de verificacion de revocacion.
		try {

			boolVerifyRevocation = Util.getAccessVerifyRevocation();

		} catch (Exception e) {

			log.writeTrace(10, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"Error accediendo a la propiedad de verificacion de revocacion : "
						+ e.getMessage() + Log.LS
						+ ". Valor por defecto false");
			boolVerifyRevocation = false;
		}

//	Obtiene el numero de dias que precede a la fecha de caducidad para que
//	empiece a avisar sobre la caducidad inminente.
		try {

			intBeforeExpiredDate = Util.getAccessCheckBeforeExpiredCert();

		} catch (Exception e) {

			log.writeTrace(10, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"Error accediendo al intervalo de seguridad: "
						+ e.getMessage() + Log.LS
						+ ". Valor por defecto = 7 d\u00edas");
			intBeforeExpiredDate = 7;
		}

//	Rellena el verificador con el datos de caducidad y revocacion de
//	certificados.
		keystore = threadLocalCache.get().getConfidenceKeyStore();
			
		// Expiry and revocation data are filled with the confidence key store, while getAll and
		// getCert read the access key store.
		objVerAccessCertificate.fillTypoData(intBeforeExpiredDate, boolVerifyRevocation,
						keystore);

//	Obtiene un Long con el intervalo de tiempo en que se realiza el proceso de
//	verificacion.
		try {

			// The property value is boxed and passed unchanged to setCheckChainsFrecuenceMilis,
			// where the run loop uses it as the sleep time in milliseconds. If the read fails, the
			// default 30000 is used instead.
			longCheckChainsFre = new Long(Util.getAccessCheckChainsFrecuency());

		} catch (Exception e) {

			log.writeTrace(10, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"Error accediendo al proceso de verificacion : "
						+ e.getMessage() + Log.LS
						+ ". Valor por defecto = 30 min");
			longCheckChainsFre = new Long(30000);
		}

		log.writeTrace(30, "AccessCertificateChainsVerifier",
				new String("inicializaStatic"),
				"El valor de la propiedad checkChainsFrecuenceMilis es: "
					+ longCheckChainsFre);

		objVerAccessCertificate.setCheckChainsFrecuenceMilis(longCheckChainsFre);

//	Obtiene los datos necesarios para la notificacion por email, y los
//	rellena en el modulo.
		try {

			// The five reads share one try block. If any of them throws, fillEmailData is skipped
			// and all mail settings keep their previous values, which are null on a new instance.
			String ackAddress = Util.getPropertyAsString(
						"com.quarenia.asf.policymanager.access.notification_address");
			String sourceAddress = Util.getPropertyAsString(
						"com.quarenia.asf.policymanager.access.source_address");
			String smtpHost = Util.getPropertyAsString(
						"com.quarenia.asf.policymanager.access.smtp_host");
			String sourceUser = Util.getPropertyAsString(
						"com.quarenia.asf.policymanager.access.source_user");
			String sourcePwd = Util.getPropertyAsString(
						"com.quarenia.asf.policymanager.access.source_password");

			objVerAccessCertificate.fillEmailData(smtpHost, sourceAddress, ackAddress,
					sourceUser, sourcePwd);

			log.writeTrace(30, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"El valor de la propiedad destinationAddress es: "
						+ ackAddress);
			log.writeTrace(30, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"El valor de la propiedad sourceAddress es: "
						+ sourceAddress);
			log.writeTrace(30, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"El valor de la propiedad smtpHost es: "
						+ smtpHost);

		} catch (Exception e) {

			log.writeTrace(10, "AccessCertificateChainsVerifier",
					new String("inicializaStatic"),
					"Error accediendo al servidor smtp: "
						+ e.getMessage());
		}

		log.writeTrace(20, "AccessCertificateChainsVerifier",
				new String("inicializaStatic"),
				"Saliendo de la inicializacion estatica de "
					+ "CertificateChainsVerifier");
	}

	
	/**
	 * Obtiene el certificado del alias dado.
	 */
	public X509Certificate getCert(String alias) throws KeyStoreException
	{
		X509Certificate cert = null;
		KeyStore ks = null;

		log.writeTrace(30, "AccessCertificateChainsVerifier", "getCert", "Entrando");

		// KeyStore.getCertificate returns null when the alias is not in the key store, and that
		// null is passed back to the caller.
		ks = threadLocalCache.get().getAccessKeyStore();

		cert = (X509Certificate) ks.getCertificate(alias);

		return cert;
	}

}
