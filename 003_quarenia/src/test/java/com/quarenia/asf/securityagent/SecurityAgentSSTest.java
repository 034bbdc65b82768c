/*
 * Tests the signature calls of the agent: attached and detached PKCS#7 signing and verification,
 * XML and XAdES signing with tamper checks, signing and verifying precomputed hashes, and adding
 * co-signers. It also covers AdES updating, signed-data checks, hashing, extracting the signed
 * document, archive time stamps on registered signatures, and the DIME variants that take file
 * paths. Verification returns one entry per signer. The tests expect verifyResult 0 for intact,
 * matching data and 1 after tampering or with other data. The params and verify helpers fix
 * application, operation and algorithm codes, so each test changes only what it checks.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentSSTest {
	/**
	 * These default-charset bytes are the signed content in most tests and are compared against
	 * digests and extracted documents.
	 */
	private static final byte[] DOCUMENT = "documento a firmar".getBytes();

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


	/**
	 * Each call returns a fresh object, so a test can change fields without affecting other tests.
	 */
	private static ParamsSignInfo params(boolean detached) {
		ParamsSignInfo params = new ParamsSignInfo();
		params.setApplicationId("APP1");
		params.setOperationTypeId("FIRMA");
		params.setDataType(1L);
		params.setDigestAlgorithm(15L);
		params.setDetached(detached);
		params.setData(DOCUMENT);
		return params;
	}

	/**
	 * Attached signatures pass null for the detached data, while detached ones pass the content to
	 * check against.
	 */
	private static ResultVerifyInfoSet verify(String pkcs7, byte[] detached) {
		ParamsVerifyInfo params = new ParamsVerifyInfo();
		params.setApplicationId("APP1");
		params.setOperationTypeId("FIRMA");
		params.setDataType(1L);
		params.setData(pkcs7);
		params.setDataDetached(detached);
		return SecurityAgentSS.verifySignatureS(params, "test");
	}

	/**
	 * Writes data to a temporary file removed at JVM exit and returns its path, since the DIME
	 * calls take paths rather than bytes.
	 */
	private static String file(String name, byte[] data) throws Exception {
		File file = File.createTempFile(name, ".bin");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		return file.getPath();
	}

	@Test
	public void signsAndVerifiesPkcs7() {
		ResultSignInfo signed = SecurityAgentSS.signS(params(false), "test");
		assertFalse(signed.getResultInfo().getError());
		ResultVerifyInfoSet verified = verify(signed.getPkcs7DerB64Encoded(), null);
		assertFalse(verified.getResultInfo().getError());
		assertEquals(1, verified.getArrayList().size());
		assertEquals(0, ((ResultVerifyInfo) verified.getArrayList().get(0)).getVerifyResult());
	}

	@Test
	public void signsAndVerifiesXml() {
		ParamsSignInfo params = params(false);
		params.setDataType(2L);
		params.setData("<pedido><importe>10</importe></pedido>".getBytes());
		ResultSignInfo signed = SecurityAgentSS.signS(params, "test");
		assertFalse(signed.getResultInfo().getError());

		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(2L);
		verify.setData(signed.getSignedData());
		ResultVerifyInfoSet verified = SecurityAgentSS.verifySignatureS(verify, "test");
		// The service message becomes the assertion text, so a failure shows why no signer was
		// found.
		assertEquals(verified.getResultInfo().getMessage(), 1, verified.getArrayList().size());
		assertEquals(0, ((ResultVerifyInfo) verified.getArrayList().get(0)).getVerifyResult());
		// Changing the amount inside the signed XML must make the same signature verify with
		// result 1.
		verify.setData(signed.getSignedData().replace("<importe>10<", "<importe>99<"));
		assertEquals(1, ((ResultVerifyInfo) SecurityAgentSS.verifySignatureS(verify, "test").getArrayList().get(0)).getVerifyResult());
	}

	@Test
	public void signsXadesWithItsQualifyingProperties() {
		ParamsSignInfo params = params(false);
		params.setDataType(5L);
		params.setData("<pedido><importe>10</importe></pedido>".getBytes());
		ResultSignInfo signed = SecurityAgentSS.signS(params, "test");
		assertFalse(signed.getResultInfo().getError());
		// indexOf > 0 checks that the XAdES output carries a SigningCertificate property after its
		// start.
		assertTrue(signed.getSignedData().indexOf("SigningCertificate") > 0);

		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(5L);
		verify.setData(signed.getSignedData());
		assertEquals(0, ((ResultVerifyInfo) SecurityAgentSS.verifySignatureS(verify, "test").getArrayList().get(0)).getVerifyResult());
		// SigningTime belongs to the signed XAdES properties, so rewriting it breaks the signature
		// although the document itself is unchanged.
		verify.setData(signed.getSignedData().replaceFirst("<xades:SigningTime>[^<]*<", "<xades:SigningTime>2000-01-01T00:00:00Z<"));
		assertEquals(1, ((ResultVerifyInfo) SecurityAgentSS.verifySignatureS(verify, "test").getArrayList().get(0)).getVerifyResult());
	}

	@Test
	public void detachedSignatureOfOtherDataIsNotValid() {
		ResultSignInfo signed = SecurityAgentSS.signS(params(true), "test");
		assertEquals(0, ((ResultVerifyInfo) verify(signed.getPkcs7DerB64Encoded(), DOCUMENT).getArrayList().get(0)).getVerifyResult());
		assertEquals(1, ((ResultVerifyInfo) verify(signed.getPkcs7DerB64Encoded(), "otro".getBytes()).getArrayList().get(0)).getVerifyResult());
	}

	@Test
	public void signsAndVerifiesAHash() throws Exception {
		ParamsSignInfo params = params(true);
		// No content is sent; signHashS works on the SHA-256 digest computed below.
		params.setData(null);
		params.setUseDigestValue(true);
		params.setDigestValue(MessageDigest.getInstance("SHA-256").digest(DOCUMENT));
		ResultSignInfo signed = SecurityAgentSS.signHashS(params, "test");
		assertFalse(signed.getResultInfo().getError());

		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(1L);
		verify.setData(signed.getPkcs7DerB64Encoded());
		verify.setUseDigestValue(true);
		// The digest and its algorithm code go in parallel arrays, with one element each here.
		verify.setDigestValue(new byte[][] { params.getDigestValue() });
		verify.setDigestAlgorithm(new long[] { 15L });
		ResultVerifyInfoSet verified = SecurityAgentSS.verifySignatureHashS(verify, "test");
		assertFalse(verified.getResultInfo().getError());
		assertEquals(0, ((ResultVerifyInfo) verified.getArrayList().get(0)).getVerifyResult());
	}

	@Test
	public void hashVerificationWithoutDigestsIsAnError() {
		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(1L);
		verify.setData(SecurityAgentSS.signS(params(true), "test").getPkcs7DerB64Encoded());
		// This is the same kind of detached signature, but no digests are supplied, so the hash
		// form reports an error.
		assertTrue(SecurityAgentSS.verifySignatureHashS(verify, "test").getResultInfo().getError());
	}

	@Test
	public void addsASigner() {
		ParamsSignInfo params = params(false);
		params.setData(null);
		// An existing attached signature is the input and the content is cleared, so the new
		// signer is added to it and verification lists two signers.
		params.setSignedData(SecurityAgentSS.signS(params(false), "test").getPkcs7DerB64Encoded());
		ResultSignInfo cosigned = SecurityAgentSS.addSignersS(params, "test");
		assertFalse(cosigned.getResultInfo().getError());
		assertEquals(2, verify(cosigned.getPkcs7DerB64Encoded(), null).getArrayList().size());
	}

	@Test
	public void verifiesAndUpdatesTheAdESSignature() throws Exception {
		ParamsVerifyInfo params = new ParamsVerifyInfo();
		params.setDataType(7L);
		params.setData(SecurityAgentSS.signS(params(false), "test").getPkcs7DerB64Encoded());
		ResultVerifyAdESInfo result = SecurityAgentSS.verifyAndUpdateAdES(params, "test");
		assertFalse(result.getResultInfo().getError());
		// Decodes the returned AdES signature locally and checks that its first signer is valid
		// and has unauthenticated attributes.
		Cms.Signer signer = (Cms.Signer) Cms.verify(AgentTestSupport.unb64(result.getAdESSignature()), null, null).get(0);
		assertTrue(signer.valid);
		assertNotNull(signer.signerInfo.getUnauthenticatedAttributes());
	}

	@Test
	public void checksSignedData() {
		String pkcs7 = SecurityAgentSS.signS(params(true), "test").getPkcs7DerB64Encoded();
		assertFalse(SecurityAgentSS.checkSignedDataS(DOCUMENT, pkcs7, new Integer(1), "1", "test").getError());
		assertEquals("SS_CSD_NVA", SecurityAgentSS.checkSignedDataS("otro".getBytes(), pkcs7, new Integer(1), "1", "test").getCode());
	}

	@Test
	public void hashesAndGivesTheFinalDocument() throws Exception {
		// The agent's hash name SHA256 must give the same bytes as the JDK SHA-256 digest.
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(DOCUMENT),
				SecurityAgentSS.hashS(DOCUMENT, "SHA256", "test").getHash());
		// Extracting from an attached signature must give back exactly the signed content.
		ResultFinalDocumentInfo doc = SecurityAgentSS.getFinalDocumentS(
				SecurityAgentSS.signS(params(false), "test").getPkcs7DerB64Encoded(), new Long(1), "test");
		assertFalse(doc.getResultInfo().getError());
		assertArrayEquals(DOCUMENT, doc.getFinalDocument());
	}

	@Test
	public void addsAnArchiveTimeStampToARegisteredSignature() throws Exception {
		ParamsSignInfo params = params(false);
		// Registering at signing time gives the signature a documentId, which addArchiveTimeStampS
		// needs.
		params.setRegisterSign(true);
		ResultSignInfo signed = SecurityAgentSS.signS(params, "test");
		assertTrue(signed.getDocumentId() > 0);
		assertFalse(SecurityAgentSS.addArchiveTimeStampS(signed.getDocumentId(), "test").getError());
		// Reads the stored document straight from the service class and checks that its first
		// signer now has unauthenticated attributes, which is where CMS keeps time stamps.
		Cms.Signer signer = (Cms.Signer) Cms.verify(NonRepudiationService.documentData(signed.getDocumentId()), null, null).get(0);
		assertNotNull(signer.signerInfo.getUnauthenticatedAttributes());
		// The unknown id -1 is reported as an error.
		assertTrue(SecurityAgentSS.addArchiveTimeStampS(-1, "test").getError());
	}

	@Test
	public void signsAndChecksAttachmentsInDime() throws Exception {
		String data = file("datos", DOCUMENT);
		ParamsSignInfo params = params(true);
		params.setData(null);
		// The content goes by file path, and the params carry no data.
		ResultSignInfo signed = SecurityAgentSS.signDIMES(params, data, null, "test");
		assertFalse(signed.getResultInfo().getError());
		String signature = file("firma", AgentTestSupport.unb64(signed.getPkcs7DerB64Encoded()));

		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(1L);
		// Verification gets the raw DER through setDataEnc instead of base64 text, with the
		// content given by path.
		verify.setDataEnc(AgentTestSupport.unb64(signed.getPkcs7DerB64Encoded()));
		ResultVerifyInfoSet verified = SecurityAgentSS.verifySignatureDIMES(verify, data, "test");
		assertEquals(0, ((ResultVerifyInfo) verified.getArrayList().get(0)).getVerifyResult());

		assertFalse(SecurityAgentSS.checkSignedDataDIMES(data, signature, new Integer(1), "1", "test").getError());
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(DOCUMENT), SecurityAgentSS.hashDIMES(data, "SHA256", "test").getHash());

		ParamsSignInfo cosign = params(false);
		cosign.setData(null);
		// An attached signature is written to a file, and both the co-signing and the document
		// extraction read it from there.
		String attached = file("adjunta", AgentTestSupport.unb64(SecurityAgentSS.signS(params(false), "test").getPkcs7DerB64Encoded()));
		ResultSignInfo cosigned = SecurityAgentSS.addSignersDIMES(cosign, attached, "test");
		assertFalse(cosigned.getResultInfo().getError());
		assertArrayEquals(DOCUMENT, SecurityAgentSS.getFinalDocumentDIMES(attached, new Long(1), "test").getFinalDocument());
	}
}
