/*
 * Signs a login text as CMS with a generated key and has the single sign-on helper verify it
 * through the signature server, reading the outcome from the result message. The access mode is a
 * property set before each verify, and @After sets it back to LOCAL. One test compares valid,
 * unknown-CA and forged signatures; the other installs a CRL to check revocation.
 */
package com.quarenia.asf.singlesignonservice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;

import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.tbsutil.util.BASE64Encoder;

/** The login signature of the single sign-on, verified by the signature server in both access modes. */
public class RemoteServiceSharingTest {
	private static final String ACCESS = "com.quarenia.asf.singlesignonservice.SignatureServer.access";

	@After
	public void local() throws Exception {
		Util.getPropertiesSSOServer().setProperty(ACCESS, "LOCAL");
	}

	@AfterClass
	public static void stopServices() {
		AsfServicesSupport.stop();
	}

	private static String signature(KeyPair signing, X509Certificate cert) throws Exception {
		// Signs the UTF-8 bytes of "Acceso" with SHA-256 and the given private key, passing cert
		// as the chain, and returns the CMS as base64.
		return BASE64Encoder.encode(Cms.sign(Cms.DATA, "Acceso".getBytes("UTF-8"), null, true, "SHA-256", signing.getPrivate(),
				new X509Certificate[] { cert }));
	}

	private static String verify(String mode, String signature) throws Exception {
		Util.getPropertiesSSOServer().setProperty(ACCESS, mode);
		return RemoteServiceSharing.verificaSignature(signature, false).getResultInfo().getMessage();
	}

	/**
	 * The services on 8080 may be another process's, with another CA: across the modes only signers of no known CA
	 * are compared (verify result 3), and forged signatures (1).
	 */
	@Test
	public void loginSignatureInBothModes() throws Exception {
		AsfServicesSupport.start();
		KeyPair keys = AsfServicesSupport.keyPair();
		// Uses whatever mode the properties hold at this point, with a certificate from the test
		// CA, so it must verify with result 0.
		ResultVerifyInfo valid = RemoteServiceSharing.verificaSignature(signature(keys, AsfServicesSupport.issue("usuario", keys)), false);
		assertFalse(valid.getResultInfo().getMessage(), valid.getResultInfo().getError());
		assertEquals(0, valid.getVerifyResult());

		X509Certificate selfSigned = AsfServicesSupport.selfSigned("usuario", keys);
		for (String mode : new String[] { "LOCAL", "REMOTE" }) {
			assertEquals(mode, "Verificaci\u00f3n de firma fallida: 3", verify(mode, signature(keys, selfSigned)));
			// A fresh key pair signs while the certificate holds the other public key, so the
			// signature cannot match it: result 1.
			assertEquals(mode, "Verificaci\u00f3n de firma fallida: 1", verify(mode, signature(AsfServicesSupport.keyPair(), selfSigned)));
		}
	}

	/** The helper asks for the revocation check: a user in the CA's revocation list is refused with state 4. */
	@Test
	public void revokedUserIsRefused() throws Exception {
		KeyPair keys = AsfServicesSupport.keyPair();
		X509Certificate cert = AsfServicesSupport.issue("revocado", keys);
		X509V2CRLGenerator crl = new X509V2CRLGenerator();
		crl.setIssuerDN(cert.getIssuerX500Principal());
		crl.setThisUpdate(new Date());
		crl.setSignatureAlgorithm("SHA256WithRSAEncryption");
		// The CRL names the certificate's issuer, lists its serial and is signed with the CA key,
		// so after the reload the services treat the user as revoked.
		crl.addCRLEntry(cert.getSerialNumber(), new Date(), CRLReason.keyCompromise);
		File file = new File(Services.dir(), "trusted/revocados.crl");
		Files.write(file.toPath(), crl.generate(Services.key("ca"), "BC").getEncoded());
		Services.reload();
		try {
			assertEquals("Verificaci\u00f3n de firma fallida: 4", verify("LOCAL", signature(keys, cert)));
		} finally {
			// Removing the CRL and reloading keeps the revocation from reaching other tests.
			file.delete();
			Services.reload();
		}
	}
}
