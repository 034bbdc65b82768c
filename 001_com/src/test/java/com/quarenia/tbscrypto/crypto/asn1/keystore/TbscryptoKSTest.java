/*
 * Checks chain building in Util.verifyCertificateChains over a TbscryptoKS that wraps an in-memory
 * KeyStore. Each requested alias is followed from certificate to issuer among the store's entries,
 * and the result array keeps the order of the requested aliases. The second test puts two CA
 * certificates with the same name in the store and expects the one whose key signed the user
 * certificate to be chosen.
 */
package com.quarenia.tbscrypto.crypto.asn1.keystore;

import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.junit.Test;

import com.quarenia.tbscrypto.KeysAndCertificates;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.CertificateChainInfo;

public class TbscryptoKSTest {

	@Test
	public void chainsAreBuiltUpToTheRootAndAMissingIssuerIsReported() throws Exception {
		KeyPair root = KeysAndCertificates.rsaKeyPair();
		KeyPair user = KeysAndCertificates.rsaKeyPair();
		long now = System.currentTimeMillis();
		X509Certificate rootCert = KeysAndCertificates.selfSigned("CN=Raiz, C=ES", root);
		X509Certificate userCert = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(), "CN=Raiz, C=ES",
				root.getPrivate(), 2, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		// Signed with the user's own key and naming an issuer that is in no entry of the store, so
		// no issuer can be found for it.
		X509Certificate orphan = KeysAndCertificates.certificate("CN=Huerfano, C=ES", user.getPublic(), "CN=Otra CA, C=ES",
				user.getPrivate(), 3, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		KeyStore ks = KeyStore.getInstance("JKS");
		// load(null, null) creates an empty store; a KeyStore must be loaded before entries can be
		// set.
		ks.load(null, null);
		ks.setCertificateEntry("raiz", rootCert);
		ks.setCertificateEntry("usuario", userCert);
		ks.setCertificateEntry("huerfano", orphan);

		CertificateChainInfo[] result = Util.verifyCertificateChains(new String[] {"usuario", "huerfano"}, new TbscryptoKS(ks, true));

		assertEquals(CertificateChainInfo.CHAIN_OK, result[0].getError());
		// The chain runs from the leaf at index 0 to the root at index 1.
		assertEquals(2, result[0].getCertificateChain().length);
		assertEquals(userCert, result[0].getCertificateChain()[0]);
		assertEquals(rootCert, result[0].getCertificateChain()[1]);
		assertEquals(CertificateChainInfo.ISSUER_NOT_FOUND, result[1].getError());
	}

	@Test
	public void theRenewedCaOfTheSameNameIsTheIssuer() throws Exception {
		// The old root key signs nothing except its own certificate, which carries the same
		// subject as the new root.
		KeyPair oldRoot = KeysAndCertificates.rsaKeyPair();
		KeyPair newRoot = KeysAndCertificates.rsaKeyPair();
		KeyPair user = KeysAndCertificates.rsaKeyPair();
		long now = System.currentTimeMillis();
		X509Certificate newRootCert = KeysAndCertificates.selfSigned("CN=Raiz, C=ES", newRoot);
		X509Certificate userCert = KeysAndCertificates.certificate("CN=Usuario, C=ES", user.getPublic(), "CN=Raiz, C=ES",
				newRoot.getPrivate(), 2, new Date(now - KeysAndCertificates.DAY), new Date(now + KeysAndCertificates.DAY));
		// PKCS12 lists the aliases in the order they were set: the old CA first
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		// The old CA is stored first, so picking an issuer by name alone would return it instead
		// of the new root.
		ks.setCertificateEntry("raiz", KeysAndCertificates.selfSigned("CN=Raiz, C=ES", oldRoot));
		ks.setCertificateEntry("raiz renovada", newRootCert);
		ks.setCertificateEntry("usuario", userCert);

		CertificateChainInfo[] result = Util.verifyCertificateChains(new String[] {"usuario"}, new TbscryptoKS(ks, true));

		assertEquals(CertificateChainInfo.CHAIN_OK, result[0].getError());
		assertEquals(newRootCert, result[0].getCertificateChain()[1]);
	}
}
