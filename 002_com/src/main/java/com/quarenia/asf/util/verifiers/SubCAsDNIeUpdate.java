/*
 * Detects DNIe subordinate CAs numbered above every one registered in the system, and queues mail
 * messages asking for them to be added. Each construction runs inicializaStatic, which sets the
 * shared updatingURL, the check frequency and the email settings, each with a fallback when its
 * property cannot be read. verifyAll scans the registered certificate types for the highest "AC
 * DNIE NNN" issuer number. It then builds a URL for each following number and probes it with an
 * HTTPS client, adding a message per number for as long as the probe returns true.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.util.Util;
import com.quarenia.asf.util.StatefulHttpsClient;
import com.quarenia.asf.util.StatefulHttpsClientFactory;
import com.quarenia.tbscrypto.security.X509.X500Name;

import java.io.IOException;
import java.util.ArrayList;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class SubCAsDNIeUpdate extends CertificateChainsVerifierBase {

	/**
	 * URL base desde la que se buscan los certificados de las subCAs.
	 */
	public static String updatingURL;

	/**
	 * Constructor de la clase. Inicializa las variables
	 * estaticas a traves de la funcion 'inicializaStatic'.
	 */
	public SubCAsDNIeUpdate() {
		super("SubCAsDNIeUpdate");
		log.writeTrace(20, "SubCAsDNIeUpdate", "SubCAsDNIeUpdate",
				"Entrando en el constructor de SubCAsDNIeUpdate.");
		inicializaStatic(this);
		log.writeTrace(20, "SubCAsDNIeUpdate", "SubCAsDNIeUpdate",
				"Tras la inicializacion estatica de SubCAsDNIeUpdate.");
	}

	/**
	 * inicializaStatic lee las propiedades de configuracion del servicio y se
	 * las asigna a las variables estaticas de la clase.
	 */
	public static void inicializaStatic(SubCAsDNIeUpdate instance) {
		log.writeTrace(20, "SubCAsDNIeUpdate", new String("inicializaStatic"),
				"Entrando en la inicializacion estatica de SubCAsDNIeUpdate");
		
		try {
			updatingURL = Util.getSubCAsDNIeUpdateURL();
		} catch (Exception e) {
			// On failure the URL falls back to an empty string and construction carries on.
			updatingURL = "";
			log.writeTrace(10, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"Error accediendo a la propiedad de URL de actualización : " + e.getMessage() + Log.LS);
		}
		
		log.writeTrace(30, "SubCAsDNIeUpdate", new String("inicializaStatic"),
				"El valor de la propiedad SubCAsDNIeUpdateURL es: " + updatingURL);
		
		Long checkChainsFrecuence;

		try {
			checkChainsFrecuence = new Long(Util.getSubCAsDNIeUpdateChainsFrecuency());
		} catch (Exception e) {
			// Falls back to 30000, which is then passed to setCheckChainsFrecuenceMilis.
			checkChainsFrecuence = new Long(30000L);
			log.writeTrace(10, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"Error accediendo al proceso de verificacion : " + e.getMessage() + Log.LS + ". Valor por defecto = 30 min");
		}

		log.writeTrace(30, "SubCAsDNIeUpdate", new String("inicializaStatic"),
				"El valor de la propiedad checkChainsFrecuenceMilis es: " + checkChainsFrecuence);
		instance.setCheckChainsFrecuenceMilis(checkChainsFrecuence);
		
		// If any property read throws before fillEmailData runs, no email data is set and the
		// error is only logged.
		try {
			String destinationAddress = Util
					.getPropertyAsString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.notification_address");
			String sourceAddress = Util
					.getPropertyAsString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_address");
			String smtpHost = Util.getPropertyAsString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.smtp_host");
			
			instance.fillEmailData(smtpHost, sourceAddress,
					destinationAddress, Util
							.getPropertyAsString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_user"),
					Util.getPropertyAsString("com.quarenia.asf.policymanager.SubCAsDNIeUpdate.source_password"));
			
			log.writeTrace(30, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"El valor de la propiedad destinationAddress es: " + destinationAddress);
			log.writeTrace(30, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"El valor de la propiedad sourceAddress es: " + sourceAddress);
			log.writeTrace(30, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"El valor de la propiedad smtpHost es: " + smtpHost);
			
		} catch (Exception e) {
			log.writeTrace(10, "SubCAsDNIeUpdate", new String("inicializaStatic"),
					"Error accediendo al servidor smtp: " + e.getMessage());
		}
		
		log.writeTrace(20, "SubCAsDNIeUpdate", new String("inicializaStatic"),
				"Saliendo de la inicializacion estatica de SubCAsDNIeUpdate");
	}

	/**
	 * Comprueba que todos los subCAs estén dados de alta en el sistema.
	 */
	
	public void verifyAll() {
		log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll", "Entrando en verifyAll");
		
		ArrayList certTypesInfoSet = Util.getCertTypes().getArrayList();
		CertTypeInfo certTypeInfo = new CertTypeInfo();
		String auxCN = null;
		// Starts at -1 so that any parsed suffix, even 000, replaces it; after the scan it holds
		// the highest suffix found.
		int subCANumber = -1;
		X500Name x500name;
		int timesSended = 0;
		int numberDigits = 0;
		
		for (int i = 0; i < certTypesInfoSet.size(); i++) {
			certTypeInfo = (CertTypeInfo) certTypesInfoSet.get(i);
			// auxCN is declared outside the loop, so when parsing the issuer throws, it still
			// holds the previous entry's common name.
			try {
				x500name = new X500Name(certTypeInfo.getIssuer());
				auxCN = x500name.getCommonName();
			} catch (IOException e) {
				log.writeTrace(10, "SubCAsDNIeUpdate", "inicializaStatic",
						"Error accediendo al issuer ");
			}
			if (auxCN != null && !"".equals(auxCN)) {
				if (auxCN.startsWith("AC DNIE")) {
					// Los tres digitos que siguen a "AC DNIE " son el numero de la subCA
					String subCASuffix = (String) auxCN.subSequence(auxCN.lastIndexOf("AC DNIE") + "AC DNIE".length() + 1,
													   auxCN.lastIndexOf("AC DNIE") + "AC DNIE".length() +1 + 3);
					log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll",
							"Encontrada subCA: " + "AC DNIE" + " " + subCASuffix);
					
					int subCATemporal = Integer.parseInt(subCASuffix);
					if (subCATemporal > subCANumber) {
						subCANumber = subCATemporal;
					}
				}
			}
		}
		
		// Must be strictly greater than zero: when no subCA is registered, or only 000, no lookups
		// are made and no messages are added.
		if (subCANumber > 0) {
			log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll",
				"Existe alguna subCA dada de alta en el sistema");
			StatefulHttpsClient client = null;
			boolean keepGoing = true;
			String suffix = null;
			Integer subCANumberSuffix = null;
			boolean verificarTodos = true;
			String url = null;
			Configuration p = null;
			
			try{
				// If the properties cannot be loaded, p stays null and is still passed to the
				// factory.
				p = com.quarenia.asf.x509validator.util.Util.getPropiedadesValidaX509();
			}catch(Exception e){
				log.writeTrace(10, "SubCAsDNIeUpdate", "verifyAll", "Error al acceder al fichero de propiedades");
				}
			
			StatefulHttpsClientFactory httpsClientFactory = new StatefulHttpsClientFactory(p,com.quarenia.asf.util.Util.getLog());
			client = httpsClientFactory.createInstance();
	
			// Probing starts one past the highest registered number and moves up by one on each
			// pass, stopping at the first number for which doRawGetError returns false.
			while (keepGoing) {
				subCANumber++;
				subCANumberSuffix = new Integer(subCANumber);
				suffix = subCANumberSuffix.toString();
				numberDigits = suffix.length();
				
				// Rellena con ceros a la izquierda hasta tres digitos
				while (numberDigits < 3) {
					suffix = "0" + suffix;
					numberDigits++;
				}
				
				// With subCANumber 12 the padded suffix is "012", so the URL is updatingURL
				// followed by AC012.crt; numbers of three or more digits are used unpadded.
				url = updatingURL.concat("AC").concat(suffix).concat(".crt");
				
				log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll", "SubCA a buscar: " + url);
				
				if (client.doRawGetError(url)) {
					// timesSended makes the header message go in only once per call, ahead of the
					// first per-subCA message.
					if (timesSended == 0) {
						addCertMessageToMail("Las subCAs del DNIe están desactualizadas." );
						timesSended++;
					}
					
					log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll", "La subCA "
							+ "AC DNIE" + " " + suffix + " no se encuentra registrada en el sistema");
					// Messages are only accumulated through addCertMessageToMail; this method does
					// not send them.
					addCertMessageToMail("Debe dar de alta en el sistema la subCA " + "AC DNIE" + " " + suffix + "");
				} else {
					log.writeTrace(20, "SubCAsDNIeUpdate", "verifyAll",
							"No hay ninguna subCA que no esté dada de alta");
					// The first number whose probe returns false ends the search, so later numbers
					// are never checked.
					keepGoing = false;
				}
			}
		}		
	}
}
