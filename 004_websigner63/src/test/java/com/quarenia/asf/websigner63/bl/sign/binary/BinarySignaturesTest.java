/*
 * Signs short texts, files and mail messages with the fixture's PKCS#12 key through the core's
 * WebsignerServices in PKCS#7, CMS, CAdES and S/MIME forms, then checks each result. Every test
 * fills a sign bean with prepare and passes it to a sign, cosign or nested-sign call. It reads the
 * Base64 result back with the JDK's PKCS7 reader, BouncyCastle's ASN.1 parser or the openssl
 * command, and usually also with the core's verify. The services instance and work directory are
 * set once in start and shared by every test.
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCommitmentInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSContentHintsInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;

import sun.security.pkcs.PKCS7;
import sun.security.pkcs.SignerInfo;

/**
 * PKCS#7, CMS, CAdES and S/MIME signatures made by the core with the key of a PKCS#12 store,
 * read back by the JDK's PKCS#7 reader and by the core's own verification.
 */
public class BinarySignaturesTest {

	/**
	 * Digest OID that prepare puts into every sign bean; tests that need another digest override
	 * it after calling prepare.
	 */
	private static final String SHA256 = "2.16.840.1.101.3.4.2.1";
	private static WebsignerServices services;
	/**
	 * Fixture work directory; the openssl helper and the file tests write their files here.
	 */
	private static File dir;

	@BeforeClass
	public static void start() throws Exception {
		// The subject given here is the one the detached CMS test expects as the last element of
		// the verify result.
		services = CoreFixture.start("CN=Binary Signer, C=ES");
		dir = CoreFixture.dir;
	}

	/**
	 * Fills the fields every sign bean needs and returns the same object, typed as the caller's
	 * subclass so that subclass setters can follow without a cast; data may be null when a test
	 * signs a file path instead.
	 */
	private static <T extends WSSignInfo> T prepare(T info, String data, boolean detached) {
		info.setCertSeleccionado(0);
		info.setIdCert("1");
		info.setAlgoritmo(SHA256);
		info.setData(data);
		info.setDetached(detached);
		return info;
	}

	/**
	 * Returns the core's result array; in these tests its first element is "0" on success and "-1"
	 * on failure.
	 */
	private static String[] verify(WSVerifyInfo info, String signature, byte[] detached) throws Throwable {
		info.setDataB64(signature);
		// Detached bytes are set only when given, so a null leaves the bean's own value untouched.
		if (detached != null) {
			info.setDetachedDataBytes(detached);
		}
		return services.verify(info);
	}

	/** The signer infos the JDK finds valid over the embedded content (or the given one). */
	private static SignerInfo[] jdkVerify(String signature, byte[] detached) throws Exception {
		// The MIME decoder accepts line breaks in the Base64 text the core returns.
		PKCS7 p7 = new PKCS7(Base64.getMimeDecoder().decode(signature));
		// Without detached bytes the JDK verifies over the content embedded in the signature;
		// tamperedSignatureFailsVerify expects null when no signer verifies.
		return detached == null ? p7.verify() : p7.verify(detached);
	}

	/** The types of the first signer's signed attributes, as read by BouncyCastle. */
	private static String signedAttributeTypes(String signature) throws Exception {
		// Goes from the outer ContentInfo to its SignedData and then to the first SignerInfo;
		// getAuthenticatedAttributes is BouncyCastle's name for the signed attributes.
		ContentInfo contentInfo = ContentInfo.getInstance(new ASN1InputStream(Base64.getMimeDecoder().decode(signature)).readObject());
		ASN1Set attributes = org.bouncycastle.asn1.cms.SignerInfo.getInstance(
				SignedData.getInstance(contentInfo.getContent()).getSignerInfos().getObjectAt(0)).getAuthenticatedAttributes();
		StringBuilder types = new StringBuilder();
		for (int i = 0; i < attributes.size(); i++) {
			// Each OID is followed by a space, so a search for "oid " cannot match an OID that is
			// only a prefix of a longer one.
			types.append(Attribute.getInstance(attributes.getObjectAt(i)).getAttrType().getId()).append(' ');
		}
		return types.toString();
	}

	/** openssl's exit code and messages verifying the signature against the signer's certificate. */
	private static String openssl(String signature) throws Exception {
		// Fresh temporary file per call, so repeated calls in one test keep separate signature
		// files.
		File p7 = File.createTempFile("signature", ".p7", dir);
		Files.write(p7.toPath(), Base64.getMimeDecoder().decode(signature));
		File certificate = new File(dir, "key.pem");
		// The certificate file has a fixed name and is rewritten on every call, wrapped in PEM
		// markers for -CAfile.
		Files.write(certificate.toPath(), ("-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(
				CoreFixture.store.getCertificate("key").getEncoded()) + "\n-----END CERTIFICATE-----\n").getBytes("US-ASCII"));
		// Stderr is merged into stdout so that one read captures all messages; the extracted
		// content goes to a file that is never examined.
		Process openssl = new ProcessBuilder("openssl", "cms", "-verify", "-inform", "DER", "-in", p7.getPath(), "-CAfile",
				certificate.getPath(), "-out", new File(dir, "content").getPath()).redirectErrorStream(true).start();
		// The output is read in full before waitFor, so the child process cannot block on a full
		// pipe.
		String output = new String(openssl.getInputStream().readAllBytes(), "UTF-8");
		// Callers test for the prefix "0 ", meaning exit status zero, and print the whole text if
		// the assertion fails.
		return openssl.waitFor() + " " + output;
	}

	@Test
	public void pkcs7AttachedSignatureOfTextVerifies() throws Throwable {
		String signature = services.signByIndex(prepare(new WSPKCS7SignInfo(), "hola mundo", false));

		SignerInfo[] signers = jdkVerify(signature, null);
		assertEquals(1, signers.length);
		// The embedded content must be exactly the UTF-8 bytes of the input.
		assertArrayEquals("hola mundo".getBytes("UTF-8"), new PKCS7(Base64.getMimeDecoder().decode(signature)).getContentInfo().getData());
		assertEquals("0", verify(new WSPKCS7VerifyInfo(), signature, null)[0]);
	}

	@Test
	public void cmsDetachedSignatureWithSigningTimeVerifies() throws Throwable {
		WSCMSSignInfo info = prepare(new WSCMSSignInfo(), "datos separados", true);
		info.setSignDate(true);
		String signature = services.signByIndex(info);

		// Detached signature: the JDK must be given the same bytes that were signed.
		SignerInfo[] signers = jdkVerify(signature, "datos separados".getBytes("UTF-8"));
		assertEquals(1, signers.length);
		// The signing time that setSignDate asked for appears among the authenticated attributes.
		assertNotNull(signers[0].getAuthenticatedAttributes().getAttribute("SigningTime"));
		String[] result = verify(new WSCMSVerifyInfo(), signature, "datos separados".getBytes("UTF-8"));
		// overall result, level result, then each signer's result and certificate subject
		assertEquals("0", result[0]);
		assertEquals("CN=Binary Signer, C=ES", result[result.length - 1]);
	}

	@Test
	public void cadesEpesCarriesPolicyCommitmentHintsAndSigningCertificate() throws Throwable {
		WSCADESSignInfo info = prepare(new WSCADESSignInfo(), "contrato", false);
		info.setPolicyIdentifier("2.16.724.1.3.1.1.2.1.9");
		info.setPrecalculatedPolicyHashByteArray(new byte[20]);
		info.setPrecalculatedPolicyHashAlgorithm("1.3.14.3.2.26");
		WSCommitmentInfo commitment = new WSCommitmentInfo();
		commitment.setSelectedCommitmentTypeOID("1.2.840.113549.1.9.16.6.1");
		info.setSelectedCommitmentType(commitment);
		WSContentHintsInfo hints = new WSContentHintsInfo();
		hints.setContentHintsContentTypeOID("1.2.840.113549.1.7.1");
		hints.setContentHintsContentDescription("texto");
		info.setContentHints(hints);
		String signature = services.signByIndex(info);

		SignerInfo[] signers = jdkVerify(signature, null);
		assertEquals(1, signers.length);
		String attributes = signedAttributeTypes(signature);
		// The four OIDs must all be among the signed attributes; the test name ties them to the
		// policy, commitment type, content hints and signing certificate requested above.
		for (String oid : new String[] { "1.2.840.113549.1.9.16.2.12", "1.2.840.113549.1.9.16.2.15", "1.2.840.113549.1.9.16.2.16",
				"1.2.840.113549.1.9.16.2.4" }) {
			assertTrue(oid + " in " + attributes, attributes.indexOf(oid + " ") != -1);
		}
		// Verification is given the policy identifier that the signature was made under.
		WSCADESVerifyInfo verifyInfo = new WSCADESVerifyInfo();
		verifyInfo.setPolicyIdentifier("2.16.724.1.3.1.1.2.1.9");
		assertEquals("0", verify(verifyInfo, signature, null)[0]);
	}

	@Test
	public void cadesEpesWithRoleVerifiesAndTamperedFails() throws Throwable {
		WSCADESSignInfo info = prepare(new WSCADESSignInfo(), "importe: 100", false);
		info.setPolicyIdentifier("2.16.724.1.3.1.1.2.1.9");
		info.setPrecalculatedPolicyHashByteArray(new byte[20]);
		info.setPrecalculatedPolicyHashAlgorithm("1.3.14.3.2.26");
		info.setRole("Director");
		String signature = services.signByIndex(info);
		byte[] der = Base64.getMimeDecoder().decode(signature);
		// "importe: " is 9 characters, so offset +9 is the '1' of "100" and the content becomes
		// "importe: 900"; ISO-8859-1 maps each byte to one char, so the string index equals the
		// byte index.
		der[new String(der, "ISO-8859-1").indexOf("importe: 100") + 9] = '9';

		// openssl checks the unaltered signature; only the decoded copy der was changed.
		String openssl = openssl(signature);
		assertTrue(openssl, openssl.startsWith("0 "));
		WSCADESVerifyInfo verifyInfo = new WSCADESVerifyInfo();
		verifyInfo.setPolicyIdentifier("2.16.724.1.3.1.1.2.1.9");
		assertEquals("0", verify(verifyInfo, signature, null)[0]);
		// The altered copy must fail, with the integrity message as the last element of the
		// result.
		String[] result = verify(new WSCADESVerifyInfo(), Base64.getEncoder().encodeToString(der), null);
		assertEquals("-1", result[0]);
		assertEquals("Error de integridad", result[result.length - 1]);
	}

	@Test
	public void dataWithoutSignatureDoesNotVerify() throws Throwable {
		// A well-formed ContentInfo of type data holding plain octets, with no SignedData in it.
		byte[] data = new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString("sin firma".getBytes("UTF-8"))).getEncoded();

		assertEquals("-1", verify(new WSPKCS7VerifyInfo(), Base64.getEncoder().encodeToString(data), null)[0]);
	}

	@Test
	public void hashOfTheWrongLengthIsNotSigned() throws Throwable {
		WSPKCS7SignInfo info = prepare(new WSPKCS7SignInfo(), "x", false);
		// By hash: the data bytes are taken as an already computed digest, so their length must
		// match the chosen algorithm.
		info.setByHash(true);
		// 20 bytes, where SHA-256 gives 32
		info.setDataBytes(new byte[20]);
		try {
			services.signByIndex(info);
			fail();
		} catch (Exception expected) {
			// Only the message is checked; it must mention "digest", and the exception type is not
			// fixed.
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("digest") != -1);
		}
	}

	@Test
	public void tamperedSignatureFailsVerify() throws Throwable {
		String signature = services.signByIndex(prepare(new WSCMSSignInfo(), "importe: 100", false));
		byte[] der = Base64.getMimeDecoder().decode(signature);
		String text = new String(der, "ISO-8859-1");
		int at = text.indexOf("importe: 100");
		// Same single-byte change as in the CAdES test: the '1' at offset 9 becomes '9'.
		der[at + 9] = '9';
		String tampered = Base64.getEncoder().encodeToString(der);

		assertNull(jdkVerify(tampered, null));
		// Any result other than "0" counts as a failure here.
		assertTrue(!"0".equals(verify(new WSCMSVerifyInfo(), tampered, null)[0]));
	}

	@Test
	public void cosignAddsAParallelSigner() throws Throwable {
		String first = services.signByIndex(prepare(new WSPKCS7SignInfo(), "dos firmas", false));
		WSPKCS7SignInfo info = prepare(new WSPKCS7SignInfo(), "x", false);
		// The first signature is passed in as the data to cosign.
		info.setDataB64(first);
		String both = services.cosignByIndex(info);

		// Cosigning adds a second SignerInfo beside the first in the same SignedData, so the JDK
		// finds two valid signers over one content.
		assertEquals(2, jdkVerify(both, null).length);
		assertEquals("0", verify(new WSPKCS7VerifyInfo(), both, null)[0]);
	}

	@Test
	public void pkcs7Sha1CosignOverSha256VerifiesInOpenssl() throws Throwable {
		String first = services.signByIndex(prepare(new WSPKCS7SignInfo(), "dos algoritmos", false));
		WSPKCS7SignInfo info = prepare(new WSPKCS7SignInfo(), "x", false);
		info.setAlgoritmo("1.3.14.3.2.26");
		info.setDataB64(first);
		String both = services.cosignByIndex(info);

		assertEquals(2, jdkVerify(both, null).length);
		String openssl = openssl(both);
		assertTrue(openssl, openssl.startsWith("0 "));
	}

	@Test
	public void cmsAndCadesSha1CosignsOverSha256ListBothDigestsAndVerifyInOpenssl() throws Throwable {
		// Runs the same check for a CMS pair and a CAdES pair; infos[0] makes the first signature
		// and infos[1] cosigns it with the other digest.
		for (WSSignInfo[] infos : new WSSignInfo[][] { { new WSCMSSignInfo(), new WSCMSSignInfo() },
				{ new WSCADESSignInfo(), new WSCADESSignInfo() } }) {
			WSSignInfo info = prepare(infos[1], "x", false);
			info.setAlgoritmo("1.3.14.3.2.26");
			info.setDataB64(services.signByIndex(prepare(infos[0], "dos algoritmos", false)));
			String both = services.cosignByIndex(info);

			ContentInfo contentInfo = ContentInfo.getInstance(new ASN1InputStream(Base64.getMimeDecoder().decode(both)).readObject());
			// The digestAlgorithms set must list both digests, one per signer; openssl then checks
			// each signer against its own digest.
			assertEquals(2, SignedData.getInstance(contentInfo.getContent()).getDigestAlgorithms().size());
			String openssl = openssl(both);
			assertTrue(openssl, openssl.startsWith("0 "));
		}
	}

	@Test
	public void counterSignWrapsTheSignatureInANewLevel() throws Throwable {
		String first = services.signByIndex(prepare(new WSCMSSignInfo(), "anidada", false));
		WSCMSSignInfo info = prepare(new WSCMSSignInfo(), "x", false);
		info.setDataB64(first);
		// Nested signing signs the existing SignedData and produces a new outer SignedData around
		// it.
		String nested = services.addNestedSignByIndex(info);

		PKCS7 outer = new PKCS7(Base64.getMimeDecoder().decode(nested));
		assertEquals("1.2.840.113549.1.7.2", outer.getContentInfo().getContentType().toString());
		assertEquals(1, outer.verify().length);
		// the inner level is the first signature's SignedData
		ContentInfo inner = ContentInfo.getInstance(new ASN1InputStream(Base64.getMimeDecoder().decode(first)).readObject());
		// The outer signed content is, byte for byte, the DER of the inner SignedData without its
		// ContentInfo wrapper.
		assertArrayEquals(inner.getContent().getDERObject().getEncoded(), outer.getContentInfo().getContentBytes());
		String[] result = verify(new WSCMSVerifyInfo(), nested, null);
		assertEquals("0", result[0]);
	}

	@Test
	public void smimeMultipartSignedVerifies() throws Throwable {
		// CRLF line ends and a blank line between headers and body, as a MIME message needs.
		String mail = "From: a@example.org\r\nTo: b@example.org\r\nSubject: prueba\r\nMessage-ID: <1@example.org>\r\n"
				+ "Content-Type: text/plain\r\n\r\nhola\r\n";
		WSSMIMESignInfo info = prepare(new WSSMIMESignInfo(), "x", false);
		// The whole message is given as raw bytes; ISO-8859-1 keeps each byte unchanged.
		info.setDataBytes(mail.getBytes("ISO-8859-1"));
		info.setOutputFormat("multipart/signed");
		String signed = new String(Base64.getMimeDecoder().decode(services.signByIndex(info)), "ISO-8859-1");

		MimeMessage message = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(signed.getBytes("ISO-8859-1")));
		assertTrue(message.isMimeType("multipart/signed"));
		// Original headers such as Message-ID must survive on the outer message.
		assertEquals("<1@example.org>", message.getMessageID());
		MimeMultipart parts = (MimeMultipart) message.getContent();
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		// writeTo emits the first part together with its own headers, the exact bytes the detached
		// signature covers.
		parts.getBodyPart(0).writeTo(content);
		// The second part is the detached PKCS#7; getInputStream returns it with its transfer
		// encoding removed.
		byte[] signature = parts.getBodyPart(1).getInputStream().readAllBytes();
		assertEquals(1, new PKCS7(signature).verify(content.toByteArray()).length);

		WSSMIMEVerifyInfo verifyInfo = new WSSMIMEVerifyInfo();
		// The core verifies the whole signed message, not only the signature part.
		verifyInfo.setDataBytes(signed.getBytes("ISO-8859-1"));
		String[] result = services.verify(verifyInfo);
		assertEquals(java.util.Arrays.toString(result), "0", result[0]);
	}

	@Test
	public void fileToFileSignatureIsWrittenAndVerifies() throws Throwable {
		File document = new File(dir, "doc.bin");
		FileOutputStream out = new FileOutputStream(document);
		out.write(new byte[] { 0, 1, 2, 3, (byte) 0xff });
		out.close();
		// No inline data and detached output: the content is read from the file path and left out
		// of the result.
		WSCADESSignInfo info = prepare(new WSCADESSignInfo(), null, true);
		info.setPathDocument(document.getPath());
		info.setPathFileToReturn(new File(dir, "doc.bin.p7s").getPath());
		// Returns the path of the file it wrote, which is read back below.
		String written = services.signFileToFileByIndexOneStep(info);

		byte[] signature = Files.readAllBytes(new File(written).toPath());
		assertEquals(1, new PKCS7(signature).verify(new byte[] { 0, 1, 2, 3, (byte) 0xff }).length);
	}

	@Test
	public void byBlockSignatureOfAFileIsWritten() throws Throwable {
		File document = new File(dir, "block.bin");
		byte[] data = new byte[20000];
		for (int i = 0; i < data.length; i++) {
			// Fills the bytes with i*7 cut to one byte; for example, i = 40 gives 280, stored as
			// 24.
			data[i] = (byte) (i * 7);
		}
		FileOutputStream out = new FileOutputStream(document);
		out.write(data);
		out.close();
		// Attached signing, so the whole file is embedded in the written p7m.
		WSCMSSignInfo info = prepare(new WSCMSSignInfo(), null, false);
		info.setPathDocument(document.getPath());
		info.setPathFileToReturn(new File(dir, "block.p7m").getPath());
		services.signFileByBlockByIndexOneStep(info);

		PKCS7 p7 = new PKCS7(Files.readAllBytes(new File(dir, "block.p7m").toPath()));
		assertEquals(1, p7.verify().length);
		assertArrayEquals(data, p7.getContentInfo().getData());
	}

	@Test
	public void cosignAndCounterSignByBlocksOfAFileThatIsNoSignatureFail() throws Throwable {
		File document = new File(dir, "plain.txt");
		Files.write(document.toPath(), "no es una firma".getBytes("UTF-8"));
		WSCMSSignInfo info = prepare(new WSCMSSignInfo(), null, false);
		info.setPathDocument(document.getPath());
		info.setPathFileToReturn(new File(dir, "plain.p7m").getPath());
		// Both calls must throw; any Exception is accepted and its message is not checked.
		try {
			services.cosignFileByBlockByIndexOneStep(info);
			fail();
		} catch (Exception expected) {
		}
		try {
			services.addNestedSignFileByBlockByIndexOneStep(info);
			fail();
		} catch (Exception expected) {
		}
	}

	@Test
	public void smimeEnvelopedFormCarriesTheMessageInsideTheSignature() throws Throwable {
		String mail = "From: a@example.org\r\nSubject: dentro\r\nContent-Type: text/plain\r\n\r\nhola\r\n";
		WSSMIMESignInfo info = prepare(new WSSMIMESignInfo(), "x", false);
		info.setDataBytes(mail.getBytes("ISO-8859-1"));
		// No output format is set, so the result is a single application/pkcs7-mime message.
		byte[] signed = Base64.getMimeDecoder().decode(services.signByIndex(info));

		MimeMessage message = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(signed));
		assertTrue(message.isMimeType("application/pkcs7-mime"));
		// The message body is the signature itself, carrying the signed mail as its content.
		PKCS7 p7 = new PKCS7(message.getInputStream().readAllBytes());
		assertEquals(1, p7.verify().length);
		// The embedded content ends with the original blank line and body, so the whole message
		// was signed.
		assertTrue(new String(p7.getContentInfo().getData(), "ISO-8859-1").endsWith("\r\n\r\nhola\r\n"));
		WSSMIMEVerifyInfo verifyInfo = new WSSMIMEVerifyInfo();
		verifyInfo.setDataBytes(signed);
		assertEquals("0", services.verify(verifyInfo)[0]);
	}
}
