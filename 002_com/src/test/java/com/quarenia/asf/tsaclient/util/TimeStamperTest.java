/*
 * Checks that TimeStamper adds time stamp tokens to an XML signature and to a PKCS#7 signature.
 * The tokens must verify with TSAResponseVerifier, and with the openssl command line tool for
 * PKCS#7. It also checks the errors that the verifier reports for a token bound to other data, a
 * TSA outside the trust store, a rejected response and a revoked TSA. sign() runs once before the
 * tests: it points the services at a temporary directory, trusts the replacement CA and signs a
 * small enveloped XML document. The documents and keys it builds are shared by the tests.
 */
package com.quarenia.asf.tsaclient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.Constants;
import org.bouncycastle.x509.X509V2CRLGenerator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.signatureserver.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.replacement.TimeStamps;
import com.quarenia.asf.util.AsfServicesSupport;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ObjectID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;

public class TimeStamperTest {
	/**
	 * Built by sign(). stampsTheSignatureValueWithATokenThatVerifies adds a token to doc and
	 * signature.
	 */
	private static Document doc;
	private static XMLSignature signature;
	private static KeyPair keys;

	@BeforeClass
	public static void sign() throws Exception {
		// Santuario must be initialised before XMLSignature or Transforms are used.
		org.apache.xml.security.Init.init();
		// Must run before the caches and Services are used, so that they read the temporary
		// directory.
		AsfServicesSupport.useTemporaryServicesDir();
		// The verifier's trust store (no file here) holds the CA of the replacement TSA, under its lowercased name.
		KeyStore trust = new ThreadLocalCache().get().getConfidenceKeyStore();
		// A KeyStore must be loaded before entries can be set; null loads an empty store.
		trust.load(null, null);
		trust.setCertificateEntry(Services.chain("ca")[0].getSubjectX500Principal().toString().toLowerCase(), Services.chain("ca")[0]);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for the ds elements of the signature.
		dbf.setNamespaceAware(true);
		doc = dbf.newDocumentBuilder().newDocument();
		Element root = doc.createElement("datos");
		root.appendChild(doc.createTextNode("hola"));
		doc.appendChild(root);
		signature = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1);
		// The Signature element goes inside the root element, which makes the signature enveloped.
		root.appendChild(signature.getElement());
		Transforms transforms = new Transforms(doc);
		// The enveloped-signature transform leaves the Signature element out of the digest of the
		// whole document referenced by "".
		transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
		signature.addDocument("", transforms, Constants.ALGO_ID_DIGEST_SHA1);
		keys = AsfServicesSupport.keyPair();
		// Signed after the element is placed, so the digest covers the final document.
		signature.sign(keys.getPrivate());
	}

	/**
	 * Verifies with a default TsaInfo.
	 */
	private static ResultVerifyInfoTST verify(String tokenB64, byte[] message) {
		return verify(tokenB64, message, new TsaInfo());
	}

	private static ResultVerifyInfoTST verify(String tokenB64, byte[] message, TsaInfo tsa) {
		ParamsVerifyInfoTST params = new ParamsVerifyInfoTST();
		params.setIsBinary(false);
		params.setTimeStampTokenBASE64(tokenB64);
		params.setMessage(message);
		return TSAResponseVerifier.stampVerifier(params, tsa);
	}

	@Test
	public void stampsTheSignatureValueWithATokenThatVerifies() throws Exception {
		XMLDsigDAL dal = new XMLDsigDAL(signature);
		// Read before stamping, because the token must be bound to these canonical SignatureValue
		// bytes.
		byte[] signatureValue = dal.getSignatureValueTagCannonicalized();

		TimeStamper.timeStampXML("app", "op", dal, "firma", doc);

		Element token = (Element) doc.getElementsByTagName("Object").item(0);
		// The parent of the token carries a Target that points to the id passed to timeStampXML.
		assertEquals("#firma", ((Element) token.getParentNode()).getAttribute("Target"));
		// The token is read as Base64 text from the element and checked against the saved
		// SignatureValue bytes.
		ResultVerifyInfoTST result = verify(token.getTextContent(), signatureValue);
		assertFalse(result.getResultInfo().getMessage(), result.getResultInfo().getError());
		assertNotNull(result.getGenTime());
		// The stamp sits in a ds:Object outside SignedInfo: the signature still holds.
		assertTrue(new XMLSignature(signature.getElement(), "").checkSignatureValue(keys.getPublic()));
		// A token is bound to the data stamped.
		assertEquals("TC_TRV_CEM", verify(token.getTextContent(), "otro".getBytes()).getResultInfo().getCode());
	}

	@Test
	public void stampedPkcs7ReadsBackWithATokenThatOpensslAccepts() throws Throwable {
		PKCS7SignedData p7 = new PKCS7SignedData("hola".getBytes("UTF-8"), AsfServicesSupport.issue("firmante", keys),
				keys.getPrivate(), (String) null, true);
		TimeStamper.timeStampP7(p7, "app", "op");

		// Parsed again from its encoding, to show that the stamp survives serialisation.
		SignerInfo signer = PKCS7SignedData.getInstance(p7.getEncoded()).getSignerInfo(0);
		// The token is stored in the unauthenticated (unsigned) attribute id_aa_timeStampToken of
		// the first signer.
		AttributeValue token = (AttributeValue) signer.getUnAuthenticatedAttList(ObjectID.id_aa_timeStampToken.getID()).get(0);
		File dir = Files.createTempDirectory("stamp").toFile();
		Files.write(new File(dir, "token.der").toPath(), ((PKCS7SignedData) token.valor).getEncoded());
		// The token's imprint covers the signer's signature value, so those bytes are the data
		// openssl checks.
		Files.write(new File(dir, "signature").toPath(), signer.getSignature());
		Files.write(new File(dir, "ca.pem").toPath(), ("-----BEGIN CERTIFICATE-----\n"
				+ Base64.getMimeEncoder().encodeToString(Services.chain("ca")[0].getEncoded()) + "\n-----END CERTIFICATE-----\n").getBytes("US-ASCII"));
		// Needs openssl on the PATH. Its error output is merged so the assertion messages show
		// everything it printed.
		Process openssl = new ProcessBuilder("openssl", "ts", "-verify", "-in", "token.der", "-token_in", "-data", "signature",
				"-CAfile", "ca.pem").directory(dir).redirectErrorStream(true).start();
		String out = new String(openssl.getInputStream().readAllBytes(), "UTF-8");
		// openssl must exit with 0 and print "Verification: OK".
		assertEquals(out, 0, openssl.waitFor());
		assertTrue(out, out.contains("Verification: OK"));
	}

	@Test
	public void aTokenOfATsaOutsideTheTrustStoreDoesNotVerify() throws Exception {
		byte[] message = "hola".getBytes("UTF-8");
		KeyPair other = AsfServicesSupport.keyPair();
		// The token is signed by a key with a self-signed certificate that is not in the trust
		// store, so the test expects code TC_TRV_ERC.
		byte[] token = Cms.sign(Cms.TST_INFO, TimeStamps.info(TimeStamps.tokenOfData(message, "SHA-256")).getDEREncoded(), null, true,
				"SHA-256", other.getPrivate(), new X509Certificate[] { AsfServicesSupport.selfSigned("Otra TSA", other) });
		assertEquals("TC_TRV_ERC", verify(Base64.getEncoder().encodeToString(token), message).getResultInfo().getCode());
	}

	@Test
	public void aRejectedResponseDoesNotVerify() throws Exception {
		String rejected = Base64.getEncoder().encodeToString(TimeStamps.response(new byte[] { 0 }));
		// Only the error flag is checked; the test does not expect a specific code.
		assertTrue(verify(rejected, "hola".getBytes()).getResultInfo().getError());
	}

	@Test
	public void aRevokedTsaDoesNotVerifyWhenItsRevocationIsRequired() throws Exception {
		byte[] message = "hola".getBytes("UTF-8");
		String token = Base64.getEncoder().encodeToString(TimeStamps.tokenOfData(message, "SHA-256"));
		X509Certificate ca = Services.chain("ca")[0];
		// A CRL signed by the CA that lists the TSA certificate's serial.
		X509V2CRLGenerator crl = new X509V2CRLGenerator();
		crl.setIssuerDN(ca.getSubjectX500Principal());
		crl.setThisUpdate(new Date(System.currentTimeMillis() - 60000L));
		crl.setNextUpdate(new Date(System.currentTimeMillis() + 86400000L));
		crl.setSignatureAlgorithm("SHA256WithRSAEncryption");
		crl.addCRLEntry(Services.chain("tsa")[0].getSerialNumber(), new Date(System.currentTimeMillis() - 60000L), 0);
		// Written into the trusted directory and picked up by reload. The finally block deletes
		// the file and reloads, so other tests run without this CRL.
		File file = new File(Services.dir(), "trusted/tsa.crl");
		Files.write(file.toPath(), crl.generate(Services.key("ca"), "BC").getEncoded());
		Services.reload();
		try {
			TsaInfo tsa = new TsaInfo();
			tsa.setNeedrevocation(true);
			// The default TsaInfo does not require revocation, so the same token passes; with
			// needrevocation set, it fails.
			assertFalse(verify(token, message).getResultInfo().getError());
			assertTrue(verify(token, message, tsa).getResultInfo().getError());
		} finally {
			file.delete();
			Services.reload();
		}
	}
}
