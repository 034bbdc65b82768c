/*
 * Writes a Vector of certificates as a DER SEQUENCE into a BAOSInvertido. encode records the
 * buffer size, writes the certificates from last to first, then writes length and tag from the
 * size growth, so the output reads in list order.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CertificateEncodingException;
import java.util.Vector;

public class CertificateValues {

	private static Log	log	= Util.getLog(CertificateValues.class);

	/**
	 * Elements may be this library's X509Certificate or java.security.cert.X509Certificate; any
	 * other type is skipped.
	 */
	private Vector		certificates;

	public CertificateValues(Vector certificates) {
		super();
		this.certificates = certificates;
	}

	public Vector getCertificates() {
		return certificates;
	}

	public void encode(OutputStream os) throws IOException {
		log.writeTrace(20, "Entrando en encode");
		// The cast throws ClassCastException for any other stream type; the starting size makes
		// the SEQUENCE length cover only this call's bytes.
		int antes = ((BAOSInvertido) os).size();
		// For a null or empty vector nothing is written, not even an empty SEQUENCE.
		if (certificates != null && !certificates.isEmpty()) {
			log.writeTrace(30, "Numero de certificados: " + certificates.size());
			// Each write lands in front of the previous one, so [A, B] writes B then A, giving A
			// B.
			for (int i = certificates.size() - 1; i >= 0; i--) {
				if (certificates.elementAt(i) instanceof X509Certificate) {
					X509Certificate cert = (X509Certificate) certificates.elementAt(i);
					if (cert != null) {
						cert.encode(os);
						log.writeTrace(30, "Certificado tbs: " + i + " codificado");
					} else {
						log.writeTrace(30, "Certificado tbs: " + i + " no codificado por ser nulo");
					}
				} else if (certificates.elementAt(i) instanceof java.security.cert.X509Certificate) {
					java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) certificates.elementAt(i);
					if (cert != null) {
						try {
							os.write(cert.getEncoded());
							log.writeTrace(30, "Certificado java: " + i + " codificado");
						} catch (CertificateEncodingException e) {
							log.writeTrace(10, "Error codificando certificado java: " + i + " " + e.getMessage() + LogConstants.LS
									+ TBSException.getStackTrace(e));
							// The certificate encoding failure is rethrown as an IOException with
							// only its message.
							throw new IOException(e.getMessage());
						}
					} else {
						log.writeTrace(30, "Certificado java: " + i + " no codificado por ser nulo");
					}
				}
			}
			DerCoder.encodeSEQ(((BAOSInvertido) os).size() - antes, os);
		}
		log.writeTrace(20, "Saliendo de encode");
	}

}
