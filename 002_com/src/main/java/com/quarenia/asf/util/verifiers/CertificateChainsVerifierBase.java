/*
 * Runs a key store certificate check as a background thread. Subclasses implement verifyAll and
 * report problems through addCertMessageToMail and addFootToMail; run then mails the collected
 * text and sleeps for the configured interval before repeating. The mail buffer, the SMTP settings
 * and the interval belong to each instance and must be filled through fillEmailData and
 * setCheckChainsFrecuenceMilis before start is called. The log and the thread-local cache are
 * static and shared by every verifier.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.util.Util;

import java.security.cert.X509Certificate;

import jfactory.util.Log;

/**
 * Tarea que se ejecuta para obtener el estado de los certificados de las
 * cadenas, revisando la validez de estos o su existencia en la LCR.
 */
public abstract class CertificateChainsVerifierBase extends Thread {

	public static Log log = Util.getLog();
	/**
	 * Because it is static, one cache object is shared by every verifier instance and subclass.
	 */
	public static ThreadLocalCache threadLocalCache = new ThreadLocalCache();
	/**
	 * Set only by the named constructor. run calls equals on it to choose the mail variant, so a
	 * verifier that will be started needs a name.
	 */
	private String verifierName;

	private StringBuffer mailMessage;	// Almacena el mensaje a enviar por correo
	private Long checkChainsFrecuenceMilis; // Intervalo de verificacion
	private int checkBeforeExpiredCert;
	private String destinationAddress;
	private String sourceAddress;
	private String smtpHost;
	private String sourceUser;
	private String sourcePassword;

	
	/**
	 * Lanza el proceso de verificacion de cadenas.
	 *
	 */
	public abstract void verifyAll();


	public CertificateChainsVerifierBase() {
		
		super();
	}
	
	public CertificateChainsVerifierBase(String name) {

		super();
		verifierName = name;
	}

	/**
	 * Establece el numero de dias antes de la caducidad en el que se
	 * empieza a avisar sobre una fecha proxima a la caducidad.
	 */
	public void setCheckBeforeExpiredCert(int intervalo) {

		checkBeforeExpiredCert = intervalo;
	}
	
	public int getCheckBeforeExpiredCert(){
		
		return checkBeforeExpiredCert;
	}


	public void run() {

		// Loops until the sleep is interrupted or fails. Exceptions thrown by verifyAll or
		// sendMail happen outside the try, so they end the thread without the log lines below.
		while (true) {
			verifyAll();
			if (verifierName.equals("SubCAsDNIeUpdate")) {
				sendMail("SubCAs del DNIe desactualizadas");
			} else {
				sendMail();
			}

			try {

				// A null interval makes the unboxing throw inside the try. The Throwable branch
				// then logs the error and the loop stops after the first pass.
				sleep(checkChainsFrecuenceMilis.longValue());


			} catch (InterruptedException e) {

				log.writeTrace(30,
						"CertificateChainsVerifierBase",
						new String("run"),
						"Proceso de verificaci\u00f3n de cadenas del keystore de "
							+ verifierName
							+ " interrumpido ... Finalizamos la ejecucion.");
				// Calling interrupt on this thread during the sleep is the way the loop is stopped
				// normally.
				break;
			} catch (Throwable e) {
				log.writeTrace(30,
						"CertificateChainsVerifierBase",
						new String("run"),
						"Error en el proceso de verificaci\u00f3n de cadenas del keystore de "
							+ verifierName + ": " + e.getMessage());
				break;
			}
		}// while
	}//run

	
	/**
	 * Añade el mensaje de error al mensaje a enviar en el correo.
	 */
	public void addCertMessageToMail(String message) {

		// The buffer is created even when the message is blank, and from then on addFootToMail
		// will append to it.
		if (mailMessage == null) {

			mailMessage = new StringBuffer();
		}

		if ((message == null) || (message.trim().equals(""))) {

			return;
		} else {

			mailMessage.append(message);
			mailMessage.append("\n\n\n");
		}
	}
	

	/**
	 * Añade el pie al correo, si ya hay mensaje.
	 */
	public void addFootToMail(String message) {

		// Until the first addCertMessageToMail call of a pass, the buffer is null and the footer
		// is dropped. Both sendMail methods reset the buffer to null, so every pass reports only
		// what it found itself.
		if (mailMessage != null) {

			mailMessage.append(message);
		}
	}

	
	/**
	 * Se encarga de enviar el correo de notificacion de errores en la
	 * aplicacion.
	 */
	public void sendMail() {

		String mensaje = null;

		// A missing buffer and a buffer holding only whitespace both count as no incident. In that
		// case mail goes out only when the public sendOkNotification field, false by default, has
		// been set true; otherwise the collected text is sent as an error mail.
		if (mailMessage != null){
			
			mensaje = mailMessage.toString();
		}

		// Envia el mensaje
		if ((mensaje == null) || (mensaje.trim().equals(""))) {

			// No se produce incidente: enviar advertencia si
			// sendOkNotification==true
			if (sendOkNotification) {

				log.writeTrace(
					30,
					"CertificateChainsVerifierBase",
					new String("sendMail"),
					"Enviando notificacion de "
						+ verifierName);

				log.writeTrace(
						30,
						"CertificateChainsVerifierBase",
						new String("sendMail"),
						"Enviando notificacion OK con los siguientes parametros: "
							+ smtpHost + ", "
							+ destinationAddress + ", "
							+ sourceAddress);

				Util.sendMail(smtpHost, destinationAddress,
					sourceAddress, sourceUser, sourcePassword,
					"ASF",
					"ASF: Verificaci\u00f3n del almac\u00e9n de certificados de "
						+ verifierName,
					"Se han verificado los certificados con exito",
					"text/plain");
				}
			} else {

		// Se ha producido un incidente: enviar mensaje con el contenido
		// de mailMessage

				log.writeTrace(30,
						"CertificateChainsVerifierBase",
						new String("sendMail"),
						"Enviando notificacion de "
							+ verifierName);

				log.writeTrace(
					30,
					"CertificateChainsVerifierBase",
					new String("sendMail"),
					"Enviando notificacion con los siguientes parametros: "
						+ smtpHost + ", " + destinationAddress
						+ ", " + sourceAddress);

				Util.sendMail(smtpHost, destinationAddress,
						sourceAddress, sourceUser, sourcePassword,
						"ASF",
						"ASF: Error en el almac\u00e9n de certificados de "
							+ verifierName, 
						mensaje, "text/plain");
			}
			
			// En cualquier caso, limpiar mailMessage.
			mailMessage = null;
	
	} 

	
	/**
	 * Envia el correo de actualizacion de subCAs del DNIe, solo si hay
	 * mensaje que notificar.
	 */
	public void sendMail(String asunto) {

		String mensaje = null;

		// Unlike sendMail(), this version sends nothing when there is no text, whatever
		// sendOkNotification says, and its subject is fixed.
		if (mailMessage != null){
			
			mensaje = mailMessage.toString();
		}

		// Envia el mensaje
		if ((mensaje != null) && !(mensaje.trim().equals(""))) {

				log.writeTrace(30,
						"CertificateChainsVerifierBase",
						new String("sendMail"),
						"Enviando notificacion de "
							+ verifierName);

				log.writeTrace(
					30,
					"CertificateChainsVerifierBase",
					new String("sendMail"),
					"Enviando notificacion con los siguientes parametros: "
						+ smtpHost + ", " + destinationAddress
						+ ", " + sourceAddress);

				Util.sendMail(smtpHost, destinationAddress,
						sourceAddress, sourceUser, sourcePassword,
						"ASF",
						"ASF: Actualizaci\u00f3n de subCAs del DNIe.", 
						mensaje, "text/plain");
			}
			
			// En cualquier caso, limpiar mailMessage.
			mailMessage = null;
	
	
	} 

	
	/**
	 * Indica si tambien se notifica por correo cuando la verificacion es
	 * correcta.
	 */
	public boolean sendOkNotification = false;
	
	/**
	 * Rellena los parametros necesarios para enviar los correos de
	 * notificacion.
	 */
	public void fillEmailData(String smtpHost, String sourceAddress,
			String destinationAddress, String sourceUser,
			String sourcePassword) {

		// The parameter order is host, source address, destination address, user, password.
		// AccessCertificateChainsVerifier passes its notification address as the destination.
		this.smtpHost = smtpHost;
		this.sourceAddress = sourceAddress;
		this.destinationAddress = destinationAddress;
		this.sourceUser = sourceUser;
		this.sourcePassword = sourcePassword;
	}

	
	/**
	 * Establece el numero de milisegundos que se utilizara como
	 * intervalo de tiempo en el que sera ejecutada la tarea de
	 * verificacion de certificados.
	 */
	public void setCheckChainsFrecuenceMilis(Long checkChainsFrecuenceMilis) {

		this.checkChainsFrecuenceMilis = checkChainsFrecuenceMilis;
	}

	
	/**
	 * Devuelve el nombre y el numero de serie de un certificado.
	 */
	public String getCertName(X509Certificate cert) {

		// Pads the hex serial to an even number of digits. For example, serial 4095 gives "fff",
		// which becomes "0fff", while 255 gives "ff" and is left as it is.
		String numeroSerie = cert.getSerialNumber().toString(16);
		String name = "";

		if (numeroSerie.length() % 2 != 0) {

			numeroSerie = "0" + numeroSerie;
		}

		name = cert.getSubjectDN() +
				"(de: " + cert.getIssuerDN() +
				" y n\u00famero de serie" + numeroSerie + " )";

		return name;
	}

	
}//CertificateChainsVerifierBase
