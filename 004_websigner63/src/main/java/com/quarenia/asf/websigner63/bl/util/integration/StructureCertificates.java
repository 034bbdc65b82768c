/*
 * Holds one loaded certificate with the flags the core works from. Both constructors go through
 * the first one, which derives isCA from the certificate and isPrivate from whether a key was
 * passed. For an entry whose key is read later, setPrivate(true) and setAux must be called first.
 * getPrivateKey then uses aux as the alias for keyStore.cargaKey the first time a key is needed
 * and keeps the result.
 */
package com.quarenia.asf.websigner63.bl.util.integration;

import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * One certificate of a loaded key store: the certificate, its alias in the store (aux), whether
 * the store holds its private key, and the store itself, which reads the key when it is asked
 * for.
 */
public class StructureCertificates {

	private X509Certificate certificate;
	private PrivateKey privateKey;
	private Object aux;
	private AbstractKeyStore keyStore;
	private boolean isPrivate;
	private boolean isCA;

	/**
	 * @param privateKey may be null: the key is then read from the store by alias when needed
	 */
	public StructureCertificates(X509Certificate certificate, PrivateKey privateKey, AbstractKeyStore keyStore) {
		this.certificate = certificate;
		this.privateKey = privateKey;
		this.keyStore = keyStore;
		// self-issued certificates and those whose basic constraints allow a CA count as CAs
		isCA = certificate.getIssuerX500Principal().equals(certificate.getSubjectX500Principal())
				|| certificate.getBasicConstraints() != -1;
		isPrivate = privateKey != null;
	}

	/**
	 * A certificate without private key, from its DER encoding.
	 */
	public StructureCertificates(byte[] encodedCertificate, AbstractKeyStore keyStore) throws CertificateException {
		// Malformed bytes throw CertificateException; an entry built this way holds no key unless
		// one is set later.
		this((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encodedCertificate)),
				null, keyStore);
	}

	public Object getAux() {
		return aux;
	}

	public void setAux(Object aux) {
		this.aux = aux;
	}

	public X509Certificate getCertificate() {
		return certificate;
	}

	public void setCertificate(X509Certificate certificate) {
		this.certificate = certificate;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public AbstractKeyStore getKeyStore() {
		return keyStore;
	}

	public void setKeyStore(AbstractKeyStore keyStore) {
		this.keyStore = keyStore;
	}

	/**
	 * Reads the key from the store (asking for its password if needed) the first time.
	 */
	public PrivateKey getPrivateKey() throws Exception {
		// The store is asked only once, and later calls return the cached key; an entry not marked
		// private returns null without touching the store.
		if (isPrivate && privateKey == null) {
			privateKey = (PrivateKey) keyStore.cargaKey(aux.toString());
		}
		return privateKey;
	}

	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

	public boolean isCA() {
		return isCA;
	}

	/**
	 * Name of the key store (module) the certificate was loaded from.
	 */
	public String getModule() {
		// Null when no store is attached.
		return keyStore != null ? keyStore.getName() : null;
	}
}
