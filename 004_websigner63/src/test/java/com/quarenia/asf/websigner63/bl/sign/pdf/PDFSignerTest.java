/*
 * Builds a one-page PDF once, signs it through the core's WebsignerServices as two PDF signature
 * types with a visible box, and checks each result with PDFBox, the JDK's PKCS7 reader, openssl
 * and the core's verify. start also adds an EC key and a DSA key to the fixture's PKCS#12 store
 * with keytool. One test then picks those signers by issuer and serial number for both PDF and XML
 * signing. The sign helper sets the appearance through a static setter, so it must run right
 * before each signByIndex call.
 */
package com.quarenia.asf.websigner63.bl.sign.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;

import sun.security.pkcs.PKCS7;
import sun.security.pkcs.SignerInfo;

/**
 * PDF and PAdES signatures through the core, with a visible appearance: PDFBox reads the
 * signature field and the signed byte range, the JDK verifies the CMS, and the core verifies its
 * own signatures.
 */
public class PDFSignerTest {

	private static WebsignerServices services;
	/**
	 * Unsigned PDF made once in start; every test signs these same bytes.
	 */
	private static byte[] pdf;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=PDF Signer, C=ES");
		// an EC P-256 and a DSA-2048 signer join the RSA one in the store
		String keytool = System.getProperty("java.home") + "/bin/keytool";
		String store = new File(CoreFixture.dir, "key.p12").getPath();
		// Each keytool run must exit with 0; both add a key to the same key.p12 in the fixture's
		// directory.
		assertEquals(0, run(keytool, "-genkeypair", "-alias", "ec", "-dname", "CN=EC Signer, C=ES", "-keyalg", "EC", "-groupname", "secp256r1",
				"-storetype", "PKCS12", "-keystore", store, "-storepass", "secret"));
		assertEquals(0, run(keytool, "-genkeypair", "-alias", "dsa", "-dname", "CN=DSA Signer, C=ES", "-keyalg", "DSA", "-keysize", "2048",
				"-storetype", "PKCS12", "-keystore", store, "-storepass", "secret"));
		// init runs only after both keys have been added and before any signing.
		services.init();
		PDDocument document = new PDDocument();
		PDPage page = new PDPage(PDRectangle.A4);
		document.addPage(page);
		PDPageContentStream content = new PDPageContentStream(document, page);
		content.beginText();
		content.setFont(PDType1Font.HELVETICA, 14);
		// The text starts 72 points from the left and 700 from the bottom of the A4 page.
		content.newLineAtOffset(72, 700);
		content.showText("Contrato de prueba");
		content.endText();
		content.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		document.save(out);
		document.close();
		pdf = out.toByteArray();
	}

	private static byte[] sign(String type) throws Throwable {
		// Static setter consumed by the next signature, so it is set again on every call; the
		// visible test reads back 100 as the lower-left x and 160 as the upper-right y of this
		// rectangle.
		SignatureAppearance.setNextSA(new SignatureAppearance(new Integer(100), new Integer(100), new Integer(300), new Integer(160),
				new Integer(1), "Firmado por PDF Signer", SignatureAppearance.HELVETICA_BOLD, new Float(10), null));
		// The type string selects the signature kind; in the tests, "8" gives the
		// adbe.pkcs7.detached subfilter and "9" the ETSI.CAdES.detached one.
		WSPDFSignInfo info = new WSPDFSignInfo(type);
		info.setCertSeleccionado(0);
		info.setAlgoritmo(WSPDFSignInfo.SHA256_precalculatedPolicyHashAlgorithm);
		info.setDataBytes(pdf);
		return Base64.getMimeDecoder().decode(services.signByIndex(info));
	}

	/** @return the exit code of the command */
	private static int run(String... command) throws Exception {
		// Output is merged and fully read before waitFor, so the child cannot stall on a full
		// pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		process.getInputStream().readAllBytes();
		return process.waitFor();
	}

	private static String[] verify(String type, byte[] signed) throws Throwable {
		WSPDFVerifyInfo info = new WSPDFVerifyInfo(type);
		info.setDataBytes(signed);
		return services.verify(info);
	}

	@Test
	public void visiblePdfSignatureIsReadByPdfBoxAndTheJdk() throws Throwable {
		byte[] signed = sign("8");

		PDDocument document = PDDocument.load(signed);
		PDSignature signature = document.getLastSignatureDictionary();
		assertEquals(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED.getName(), signature.getSubFilter());
		int[] range = signature.getByteRange();
		// ByteRange holds offset and length pairs; the second range ending at the file length
		// shows that the signature covers the file to its end, except for the contents hole.
		assertEquals(signed.length, range[2] + range[3]);
		PDSignatureField field = document.getSignatureFields().get(0);
		PDRectangle rectangle = field.getWidgets().get(0).getRectangle();
		assertEquals(100f, rectangle.getLowerLeftX(), 0.01);
		assertEquals(160f, rectangle.getUpperRightY(), 0.01);
		assertNotNull(field.getWidgets().get(0).getAppearance().getNormalAppearance());
		// getContents takes the CMS out of the contents hole, and getSignedContent joins the two
		// byte ranges it covers.
		PKCS7 cms = new PKCS7(signature.getContents(signed));
		SignerInfo[] signers = cms.verify(signature.getSignedContent(signed));
		document.close();

		assertEquals(1, signers.length);
		// The JDK writes the subject without a space after the comma, unlike the subject given to
		// the fixture.
		assertEquals("CN=PDF Signer,C=ES", signers[0].getCertificate(cms).getSubjectX500Principal().getName());
		assertEquals("0", verify("8", signed)[0]);
	}

	@Test
	public void padesSignatureVerifiesAndAChangedByteFails() throws Throwable {
		byte[] signed = sign("9");

		PDDocument document = PDDocument.load(signed);
		assertEquals(PDSignature.SUBFILTER_ETSI_CADES_DETACHED.getName(), document.getLastSignatureDictionary().getSubFilter());
		document.close();
		String[] result = verify("9", signed);
		assertEquals("0", result[0]);
		// In these assertions, element 2 is the signer's result and element 3 names its subject.
		assertEquals("0", result[2]);
		assertTrue(result[3], result[3].indexOf("PDF Signer") != -1);

		// Flips the low bit of byte 11, which lies inside the signed range, so verification must
		// fail.
		signed[11] ^= 1;
		assertEquals("-1", verify("9", signed)[0]);
	}

	@Test
	public void ecAndDsaKeysSignPdfAndXmlWithTheirAlgorithms() throws Throwable {
		KeyStore store = KeyStore.getInstance(new File(CoreFixture.dir, "key.p12"), "secret".toCharArray());
		String[][] keys = { { "ec", "1.2.840.10045.4.3.2", "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256" },
				{ "dsa", "2.16.840.1.101.3.4.3.2", "http://www.w3.org/2009/xmldsig11#dsa-sha256" } };
		for (String[] key : keys) {
			// the signer chosen by its issuer (the subject: self-signed) and serial number
			String issuer = "CN=" + key[0].toUpperCase() + " Signer";
			// The serial number is given in hexadecimal.
			String serial = ((X509Certificate) store.getCertificate(key[0])).getSerialNumber().toString(16);
			WSPDFSignInfo pdfInfo = new WSPDFSignInfo("9");
			pdfInfo.setIssuer(issuer);
			pdfInfo.setSerialNumber(serial);
			pdfInfo.setAlgoritmo(WSPDFSignInfo.SHA256_precalculatedPolicyHashAlgorithm);
			pdfInfo.setDataBytes(pdf);
			byte[] signed = Base64.getMimeDecoder().decode(services.signByIndex(pdfInfo));

			assertEquals("0", verify("9", signed)[0]);
			PDDocument document = PDDocument.load(signed);
			PDSignature signature = document.getLastSignatureDictionary();
			File cms = new File(CoreFixture.dir, "signature.der");
			File byteRange = new File(CoreFixture.dir, "byterange.bin");
			Files.write(cms.toPath(), signature.getContents(signed));
			Files.write(byteRange.toPath(), signature.getSignedContent(signed));
			document.close();
			// The CMS signer's signature algorithm must be the one listed in key[1] for that key
			// type.
			assertEquals(key[1], new PKCS7(Files.readAllBytes(cms.toPath())).getSignerInfos()[0].getDigestEncryptionAlgorithmId().getOID()
					.toString());
			// -noverify skips the certificate chain check and -binary keeps the byte range from
			// being treated as text, so only the signature over those bytes is tested.
			assertEquals(0, run("openssl", "cms", "-verify", "-binary", "-noverify", "-inform", "DER", "-in", cms.getPath(), "-content",
					byteRange.getPath(), "-out", "/dev/null"));

			WSXMLSignInfo xmlInfo = new WSXMLSignInfo();
			xmlInfo.setIssuer(issuer);
			xmlInfo.setSerialNumber(serial);
			xmlInfo.setIdCert("1");
			xmlInfo.setSignType(0);
			xmlInfo.setAlgoritmo("2.16.840.1.101.3.4.2.1");
			xmlInfo.setDataBytes("<pedido>hola</pedido>".getBytes("UTF-8"));
			String xml = services.signByIndex(xmlInfo);

			// The XML signature method must be the URI listed in key[2] for that key type.
			assertTrue(xml, xml.indexOf("<ds:SignatureMethod Algorithm=\"" + key[2] + "\"/>") != -1);
			WSXMLVerifyInfo verifyInfo = new WSXMLVerifyInfo();
			verifyInfo.setData(xml);
			assertEquals("0", services.verify(verifyInfo)[0]);
		}
	}
}
