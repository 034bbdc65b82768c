/*
 * Searches the certificates of a KeyStore by issuer, subject and key identifier, and follows
 * issuers from a certificate up to a self-signed root. Every search reads its candidates through
 * getCertificates, which gives the snapshot taken at construction or a fresh read of the KeyStore
 * aliases. buildCertificateChain relies on findCaCert for a verified issuer and falls back to a
 * subject match, so it can report why the chain stops.
 */
package com.quarenia.tbscrypto.crypto.asn1.keystore;

import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.CertificateChainInfo;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;

/**
 * A store of trusted (CA) certificates over a KeyStore: finds the issuer of a certificate, the
 * certificates of a subject or key, and builds certificate chains.
 */
public class TbscryptoKS {

	private static Log log = Util.getLog(TbscryptoKS.class);

	private final KeyStore ks;
	/** Certificates read once at construction, or null to read the KeyStore on each search */
	private X509Certificate[] loadedCertificates;

	/**
	 * @param ks the KeyStore with the trusted certificates
	 * @param loadCertificates true to read its certificates once now (for a KeyStore that does not
	 * change while this object is used), false to read them on each search
	 */
	public TbscryptoKS(KeyStore ks, boolean loadCertificates) throws KeyStoreException {
		this.ks = ks;
		if (loadCertificates) {
			loadedCertificates = readCertificates();
		}
	}

	public KeyStore getKs() {
		return ks;
	}

	/**
	 * The CA certificate that issued cert: subject equal to the issuer of cert and public key that
	 * verifies its signature.
	 * @param date when not null, only a CA certificate valid at that date is taken
	 * @return the CA certificate, or null when there is none
	 */
	public X509Certificate findCaCert(X509Certificate cert, Date date) throws KeyStoreException {
		X509Certificate[] certs = getCertificates();
		for (int i = 0; i < certs.length; i++) {
			// Only certificates whose subject equals the issuer of cert are tried. A candidate
			// that fails the date check or the signature check is logged and the search goes on,
			// so several CA certificates with the same subject are all tried in KeyStore order.
			if (!certs[i].getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
				continue;
			}
			try {
				if (date != null) {
					certs[i].checkValidity(date);
				}
				cert.verify(certs[i].getPublicKey());
				return certs[i];
			} catch (Exception e) {
				log.writeTrace(30, "Certificado de CA descartado: " + certs[i].getSubjectX500Principal() + ": " + e.getMessage());
			}
		}
		return null;
	}

	/**
	 * Builds the chain of cert up to a self-signed certificate of the KeyStore into info: the
	 * chain (cert first) and its error (CertificateChainInfo.CHAIN_OK, ISSUER_NOT_FOUND,
	 * ISSUER_EXPIRED or ISSUER_NOT_VALID). The chain ends at the first issuer that fails.
	 */
	public void buildCertificateChain(X509Certificate cert, CertificateChainInfo info) throws KeyStoreException {
		ArrayList chain = new ArrayList();
		chain.add(cert);
		X509Certificate current = cert;
		int error = CertificateChainInfo.CHAIN_OK;
		X509Certificate[] certs = getCertificates();
		// The loop stops at a self-signed certificate; a cert that is already self-signed gives a
		// chain of one and CHAIN_OK.
		while (!current.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
			X509Certificate issuer = findCaCert(current, new Date());
			// If no issuer passes findCaCert, the first certificate with the right subject is
			// taken anyway. The checks below can then report ISSUER_EXPIRED or ISSUER_NOT_VALID
			// instead of ISSUER_NOT_FOUND.
			for (int i = 0; i < certs.length && issuer == null; i++) {
				if (certs[i].getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
					issuer = certs[i];
				}
			}
			if (issuer == null) {
				error = CertificateChainInfo.ISSUER_NOT_FOUND;
				break;
			}
			try {
				// Validity is checked before the signature, so an expired issuer that would also
				// fail the signature is reported as ISSUER_EXPIRED.
				issuer.checkValidity();
			} catch (Exception e) {
				error = CertificateChainInfo.ISSUER_EXPIRED;
				break;
			}
			try {
				current.verify(issuer.getPublicKey());
			} catch (Exception e) {
				log.writeTrace(30, "La firma no se verifica con el emisor: " + e.getMessage());
				error = CertificateChainInfo.ISSUER_NOT_VALID;
				break;
			}
			// Stops when an issuer is already in the chain, so certificates that issue each other
			// cannot loop forever; the error then stays CHAIN_OK.
			if (chain.contains(issuer)) {
				break;
			}
			chain.add(issuer);
			current = issuer;
		}
		info.setError(error);
		info.setCertificateChain((X509Certificate[]) chain.toArray(new X509Certificate[0]));
	}

	/**
	 * The certificates whose subject is the given distinguished name
	 */
	public X509Certificate[] findAllCertificatesWithSubject(String subjectDN) throws KeyStoreException {
		X509Certificate[] certs = getCertificates();
		ArrayList found = new ArrayList();
		javax.security.auth.x500.X500Principal subject = null;
		try {
			// A parsed DN matches through X500Principal.equals, which compares canonical forms, so
			// case and spacing differences do not matter. A DN the parser rejects is compared as
			// plain text against getSubjectDN and must match that string exactly.
			subject = new javax.security.auth.x500.X500Principal(subjectDN);
		} catch (IllegalArgumentException e) {
			log.writeTrace(30, "DN no reconocido, se compara como texto: " + subjectDN);
		}
		for (int i = 0; i < certs.length; i++) {
			if (subject != null ? subject.equals(certs[i].getSubjectX500Principal())
					: subjectDN.equals(certs[i].getSubjectDN().getName())) {
				found.add(certs[i]);
			}
		}
		return (X509Certificate[]) found.toArray(new X509Certificate[0]);
	}

	/**
	 * The certificates whose key has the given identifier: the subject key identifier extension,
	 * or the SHA-1 hash of the public key (OCSP responder byKey)
	 */
	public X509Certificate[] findAllCertificatesWihtSKI(byte[] keyId) throws KeyStoreException {
		X509Certificate[] certs = getCertificates();
		ArrayList found = new ArrayList();
		for (int i = 0; i < certs.length; i++) {
			try {
				byte[] ski = certs[i].getExtensionValue("2.5.29.14");
				// The extension value is an OCTET STRING wrapping the extension's own OCTET
				// STRING, so it is unwrapped twice to reach the key identifier bytes.
				if (ski != null && Arrays.equals(keyId, new DerValue(new DerValue(ski).getOctetString()).getOctetString())) {
					found.add(certs[i]);
					continue;
				}
				// SubjectPublicKeyInfo: algorithm, then the key BIT STRING
				sun.security.util.DerInputStream spki = new DerValue(certs[i].getPublicKey().getEncoded()).toDerInputStream();
				// Skips the AlgorithmIdentifier. getBitString then gives the key bits without the
				// unused-bits byte, which is what the SHA-1 byKey hash covers.
				spki.getDerValue();
				byte[] spk = spki.getBitString();
				if (Arrays.equals(keyId, MessageDigest.getInstance("SHA-1").digest(spk))) {
					found.add(certs[i]);
				}
			} catch (Exception e) {
				// A certificate whose extension or key cannot be read is logged and skipped, and
				// the search goes on with the rest.
				log.writeTrace(10, "Error leyendo la clave del certificado: " + TBSException.getStackTrace(e));
			}
		}
		return (X509Certificate[]) found.toArray(new X509Certificate[0]);
	}

	private X509Certificate[] getCertificates() throws KeyStoreException {
		// With a snapshot, changes to the KeyStore after construction are not seen.
		return loadedCertificates != null ? loadedCertificates : readCertificates();
	}

	private X509Certificate[] readCertificates() throws KeyStoreException {
		ArrayList certs = new ArrayList();
		for (Enumeration e = ks.aliases(); e.hasMoreElements();) {
			Certificate c = ks.getCertificate((String) e.nextElement());
			// Aliases with no certificate, or with a non-X.509 one, are left out;
			// KeyStore.getCertificate returns null for an entry without a certificate.
			if (c instanceof X509Certificate) {
				certs.add(c);
			}
		}
		return (X509Certificate[]) certs.toArray(new X509Certificate[0]);
	}
}
