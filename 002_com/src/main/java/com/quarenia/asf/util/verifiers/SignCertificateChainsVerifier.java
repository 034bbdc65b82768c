/*
 * Configures a certificate chain verifier for the signing context ("firma") from service
 * properties, and supplies it with certificate aliases, revocation status and keystore
 * certificates. Each construction runs inicializaStatic, which reads every setting with a fallback
 * on failure and passes the values on through fillTypoData, setCheckChainsFrecuenceMilis and
 * fillEmailData. Alias lookups and revocation checks are delegated to RemoteServiceSharing.
 * Certificates are read from the PKCS#12 keystore held in the thread-local cache.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.signatureserver.util.RemoteServiceSharing;
import com.quarenia.asf.signatureserver.util.Util;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.GregorianCalendar;

import jfactory.util.Log;

public class SignCertificateChainsVerifier extends CertificateChainsVerifierTypo {

	public SignCertificateChainsVerifier() {
		super("firma");
		log.writeTrace(20, "SignCertificateChainsVerifier", "SignCertificateChainsVerifier",
				"Entrando en el constructor de CertificateChainsVerifier.");
		// Runs on every construction, so each new instance reads the properties again instead of
		// reusing values loaded earlier.
		inicializaStatic(this);
		log.writeTrace(20, "SignCertificateChainsVerifier", "SignCertificateChainsVerifier",
				"Tras la inicializacion estatica de CertificateChainsVerifier.");
	}
	
	public CertificateAliasInfoSet getAll() throws Exception{
		return RemoteServiceSharing.getCertificateAliases();
	}
	
	public ResultVerifyCertInfo getRevocationInfo(X509Certificate[] certs, GregorianCalendar current) {		
		// The instant comes from current.getTime(), so the calendar's time zone does not change
		// it; the four trailing flags are all passed as false.
		return RemoteServiceSharing.verificaCertsStatus(certs, current.getTime(), false, false, false, false);
	}

	/**
	 * inicializaStatic lee las propiedades de configuracion del servicio y se las asigna a las variables estaticas de la clase.
	 */
	public static void inicializaStatic(SignCertificateChainsVerifier instance) {
		log.writeTrace(20, "SignCertificateChainsVerifier", new String("inicializaStatic"),
				"Entrando en la inicializacion estatica de CertificateChainsVerifier");
		int certificateExpiredSecurityInterval;
		boolean setVerifyRevocation;

		// Each property is read in its own try block, so a failure only replaces that one value
		// with its default and the remaining settings still load.
		try {
			setVerifyRevocation = Util.getVerifyRevocation();
		} catch (Exception e) {
			// A failed read turns revocation checking off instead of aborting initialization.
			setVerifyRevocation = false;
			log.writeTrace(10, "SignCertificateChainsVerifier", new String("inicializaStatic"), "Error accediendo a la propiedad de verificacion de revocacion : " + e.getMessage() + Log.LS 
					+ ". Valor por defecto " + setVerifyRevocation);
		}

		try {
			certificateExpiredSecurityInterval = Util.getCheckBeforeExpiredCert();
		} catch (Exception e) {
			// Falls back to 7, which the log message reports as days.
			certificateExpiredSecurityInterval = 7;
			log.writeTrace(10, "SignCertificateChainsVerifier", new String("inicializaStatic"), "Error accediendo al intervalo de seguridad: " + e.getMessage() + Log.LS 
					+ ". Valor por defecto = " + certificateExpiredSecurityInterval + " d\u00EDas");				
		}
		
		// The confidence keystore comes from threadLocalCache, so it is the one bound to the
		// thread that runs the constructor.
		instance.fillTypoData(certificateExpiredSecurityInterval, setVerifyRevocation, threadLocalCache.get().getConfidenceKeyStore());
		
		Long checkChainsFrecuence = null;

		try {
			checkChainsFrecuence = new Long(Util.getCheckChainsFrecuency());
		} catch (Exception e) {
			// Falls back to 30000, the value that is handed to setCheckChainsFrecuenceMilis below.
			checkChainsFrecuence = new Long(30000L);
			log.writeTrace(10, "SignCertificateChainsVerifier", new String("inicializaStatic"), "Error accediendo al proceso de verificacion : " + e.getMessage() + Log.LS + ". Valor por defecto = 30 min");
		}

		log.writeTrace(30, "SignCertificateChainsVerifier", new String("inicializaStatic"), "El valor de la propiedad checkChainsFrecuenceMilis es: " + checkChainsFrecuence);
		instance.setCheckChainsFrecuenceMilis(checkChainsFrecuence);
		
		// If any of the five property reads throws before fillEmailData runs, no email data is set
		// at all and the exception is only logged.
		try {
			String destinationAddress = Util.getPropertyAsString("com.quarenia.asf.signatureserver.notification_address");
			String sourceAddress = Util.getPropertyAsString("com.quarenia.asf.signatureserver.source_address");
			String smtpHost = Util.getPropertyAsString("com.quarenia.asf.signatureserver.smtp_host");
			
			instance.fillEmailData(smtpHost, sourceAddress,
					destinationAddress, Util
							.getPropertyAsString("com.quarenia.asf.signatureserver.source_user"),
					Util.getPropertyAsString("com.quarenia.asf.signatureserver.source_password"));
			
			log.writeTrace(30, "SignCertificateChainsVerifier", new String("inicializaStatic"), "El valor de la propiedad destinationAddress es: " + destinationAddress);
			log.writeTrace(30, "SignCertificateChainsVerifier", new String("inicializaStatic"), "El valor de la propiedad sourceAddress es: " + sourceAddress);
			log.writeTrace(30, "SignCertificateChainsVerifier", new String("inicializaStatic"), "El valor de la propiedad smtpHost es: " + smtpHost);
			
		} catch (Exception e) {
			log.writeTrace(10, "SignCertificateChainsVerifier", new String("inicializaStatic"), "Error accediendo al servidor smtp: " + e.getMessage());
		}

		log.writeTrace(20, "SignCertificateChainsVerifier", new String("inicializaStatic"),
				"Saliendo de la inicializacion estatica de CertificateChainsVerifier");
	}
	
	public X509Certificate getCert(String alias) throws KeyStoreException{
		// KeyStore.getCertificate returns null for an unknown alias, and the cast lets null
		// through; a certificate of another type fails the cast with ClassCastException.
		return (X509Certificate)threadLocalCache.get().getPkcs12ks().getCertificate(alias);
	}

}
