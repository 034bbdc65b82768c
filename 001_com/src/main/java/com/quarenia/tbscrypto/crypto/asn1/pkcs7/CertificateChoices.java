/*
 * Holds an ordered list of ExtendedCertificateOrCertificate entries. Callers can find, fetch or
 * remove X.509 certificates by issuer and serial number, by subject key identifier or by position,
 * and attribute certificates by issuer and serial number or by position. Each keyed lookup goes
 * through a private indexOf helper that scans from the front and returns the first match or -1.
 * With duplicate entries, only the earliest is ever found or removed. The encode method writes the
 * whole list as a DER SEQUENCE and requires a BAOSInvertido stream, which it enforces by casting.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttCertIssuer;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

public class CertificateChoices {

	

	/**
	 * This vector is shared with callers, since the getter returns it directly and the setter
	 * replaces it without copying. The indexOf helpers treat a null list as empty and return -1.
	 */
	private Vector certificateChoices = new Vector(20);
	private static Log log = Util.getLog(CertificateChoices.class);
	private static String lineSeparator = null;

	static {
		try {
			// If the property is missing or reading it throws, the separator falls back to "\n".
			// It is only used to format the stack trace logged by getX509Cert(Name, BigInteger).
			lineSeparator = System.getProperty("line.separator", "\n");
		} catch (Throwable e) {
			lineSeparator = "\n";
		}
	}

	/**
	 * @return
	 * @uml.property  name="certificateChoices"
	 */
	public Vector getCertificateChoices() {
		return certificateChoices;
	}

	/**
	 * @param certificateChoices
	 * @uml.property  name="certificateChoices"
	 */
	public void setCertificateChoices(Vector certificateChoices) {
		this.certificateChoices = certificateChoices;
	}

	public void removeAllCertificateChoices() {
		certificateChoices.clear();
	}

	public Enumeration listCertificateChoices() {
		return certificateChoices.elements();
	}

	public boolean hasCertificateChoices() {
		return !certificateChoices.isEmpty();
	}

	public int countCertificateChoices() {
		return certificateChoices.size();
	}

	/**
	 * Nothing checks for duplicates. An entry added twice is only ever found, returned or removed
	 * at its first position.
	 */
	public void addCertificateChoice(ExtendedCertificateOrCertificate certificate) {
		certificateChoices.addElement(certificate);
	}

	/**
	 * Remove Certificate based on its IssuerSerialNumber.
	 * 
	 * @param issuerSerial
	 */
	public boolean removeX509Cert(IssuerAndSerialNumber issuerSerial) {
		// Only the first entry with a matching issuer and serial is removed. The method returns
		// false and logs a trace when nothing matches.
		int index = indexOfIssuerSerial(issuerSerial);
		if (index != -1) {
			certificateChoices.removeElementAt(index);
			return true;
		} else {
			log.writeTrace(10, "Imposible borrar certificado");
			return false;
		}
	}

	/**
	 * Remove the Certificate identified by this SubjectKeyIdentifier (if it
	 * exist of course).
	 * 
	 * @param subjectKey
	 *            Certificate Key 
	 */
	public boolean removeX509Cert(byte[] subjectKey) {
		// The subject key is matched against each certificate's subject key identifier. Only the
		// first match is removed.
		int index = indexOfSubjectKey(subjectKey);
		if (index != -1) {
			certificateChoices.removeElementAt(index);
			return true;
		} else {
			log.writeTrace(10, "Imposible borrar certificado");
			return false;
		}
	}

	/**
	 * Gets a single X509Certificate, specifying its issuer and serial number.
	 * 
	 * @param x509Name
	 * @param serialNumber
	 * @return
	 */
	public X509Certificate getX509Cert(Name x509Name, BigInteger serialNumber) {
		// Any failure building the IssuerAndSerialNumber is logged with its stack trace and
		// returns null. Callers therefore get the same result for a bad argument as for a
		// certificate that is not in the list.
		try {
			return getX509Cert(new IssuerAndSerialNumber(x509Name, serialNumber));
		} catch (Exception e) {
			log.writeTrace(10, "Error construyendo el IssuerAndSerialNumber " + CertificateChoices.lineSeparator + TBSException.getStackTrace(e));
			return null;
		}
	}

	public X509Certificate getX509Cert(IssuerAndSerialNumber issuerSerial) {
		int index = indexOfIssuerSerial(issuerSerial);
		if (index != -1) {
			return ((ExtendedCertificateOrCertificate) certificateChoices.elementAt(index)).getRealCertificate();
		} else {
			return null;
		}
	}

	public X509Certificate getX509Cert(byte[] subjectKey) {
		int index = indexOfSubjectKey(subjectKey);
		if (index != -1) {
			return ((ExtendedCertificateOrCertificate) certificateChoices.elementAt(index)).getRealCertificate();
		} else {
			return null;
		}
	}

	/**
	 * An index outside 0..size-1, including a negative one, returns null instead of throwing.
	 */
	public  X509Certificate getX509Cert(int i) {
		if (i >= 0 && i < certificateChoices.size()) {
			return (((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).getRealCertificate());
		} else {
			return null;
		}
	}

	public  AttributeCertificate getAttributeCert(int i) {
		if (i >= 0 && i < certificateChoices.size()) {
			return (((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).getAttributeCertificate());
		} else {
			return null;
		}
	}

    /**
	 * Gets a single AttributeCert.
	 *
	 * @param attCertIssuer
	 * @param serialNumber
	 * @return
	 */
	public AttributeCertificate getAttributeCertificate(AttCertIssuer attCertIssuer, BigInteger serialNumber) {
		int index = indexOfAttributeCert(attCertIssuer, serialNumber);
		if (index != -1) {
			return ((ExtendedCertificateOrCertificate) certificateChoices.elementAt(index)).getAttributeCertificate();
		} else {
			return null;
		}
	}

	/**
	 * Remove AttributeCert based on its Issuer and Serial Number.
	 *
	 * @param attCertIssuer
	 * @param serialNumber
	 * @return
	 */
	public boolean removeAttributeCert(AttCertIssuer attCertIssuer, BigInteger serialNumber) {
		int index = indexOfAttributeCert(attCertIssuer, serialNumber);
		if (index != -1) {
			certificateChoices.removeElementAt(index);
			return true;
		} else {
			log.writeTrace(10, "Imposible borrar AttributeCert");
			return false;
		}
	}

	/**
	 * The entry at this position is removed whatever it holds; the method does not check that it
	 * is an attribute certificate.
	 */
	public boolean removeAttributeCert(int index) {
		if (index >= 0 && index < certificateChoices.size()) {
			certificateChoices.removeElementAt(index);
			return true;
		} else {
			log.writeTrace(10, "Imposible borrar AttributeCert");
			return false;
		}
	}

	public void encode(OutputStream out) throws IOException {
		// The starting size marks where this SEQUENCE begins. Entries are written from last to
		// first and the SEQUENCE header after them, so later writes end up in front of earlier
		// ones. The size difference is the content length: for example, two entries of 300 and 500
		// bytes give a SEQUENCE length of 800.
		int total = ((BAOSInvertido) out).size();
		for (int i = certificateChoices.size() - 1; i >= 0; i--) {
			((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).encode(out);
		}
		DerCoder.encodeSEQ(((BAOSInvertido) out).size() - total, out);
	}

	private int indexOfSubjectKey(byte[] subjectKey) {
		if (certificateChoices == null) {
			return -1;
		}
		byte[] aux;
		int total = certificateChoices.size();
		for (int i = 0; i < total; i++) {
			// The subject key identifier comes from each entry's real certificate. Entries where
			// it is null are skipped, and matching bytes are compared with Util.equalsBlock.
			aux = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).getRealCertificate());
			if (aux != null && Util.equalsBlock(subjectKey, aux)) {
				return i;
			}
		}
		return -1;
	}

	private int indexOfIssuerSerial(IssuerAndSerialNumber issuerSerial) {
		if (certificateChoices == null) {
			return -1;
		}
		X509Certificate aInt;
		int total = certificateChoices.size();
		for (int i = 0; i < total; i++) {
			aInt = ((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).getRealCertificate();
			if (aInt != null) {
				IssuerAndSerialNumber is = null;
				// An IssuerAndSerialNumber is rebuilt from each certificate's issuer name and
				// serial number. A certificate whose pair cannot be built is logged and skipped,
				// so the search continues.
				try {
					is = new IssuerAndSerialNumber(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(aInt), aInt.getSerialNumber());
				}
				catch (Exception e) {
					log.writeTrace(10, "Error construyendo el IssuerAndSerialNumber:" + e.getMessage());
					continue;
				}
				if (issuerSerial.equals(is)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Index of AttributeCert with this Issuer and Serial Number.
	 */
	private int indexOfAttributeCert(AttCertIssuer attCertIssuer, BigInteger serialNumber) {
		if (certificateChoices == null) {
			return -1;
		}
		AttributeCertificate aCert;
		int total = certificateChoices.size();
		for (int i = 0; i < total; i++) {
			// Entries without an attribute certificate are skipped. A match needs an equal issuer
			// and a serial number that compares equal by value.
			aCert = ((ExtendedCertificateOrCertificate) certificateChoices.elementAt(i)).getAttributeCertificate();
			if (aCert != null) {
				if (aCert.getAttributeCertificateInfo().getIssuer().equals(attCertIssuer) && aCert.getAttributeCertificateInfo().getSerialNumber().compareTo(serialNumber) == 0) {
					return i;
				}
			}
		}
		return -1;
	}

}
