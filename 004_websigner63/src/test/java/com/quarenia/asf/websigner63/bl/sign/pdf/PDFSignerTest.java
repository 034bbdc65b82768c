package com.quarenia.asf.websigner63.bl.sign.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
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

import sun.security.pkcs.PKCS7;
import sun.security.pkcs.SignerInfo;

/**
 * PDF and PAdES signatures through the core, with a visible appearance: PDFBox reads the
 * signature field and the signed byte range, the JDK verifies the CMS, and the core verifies its
 * own signatures.
 */
public class PDFSignerTest {

	private static WebsignerServices services;
	private static byte[] pdf;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=PDF Signer, C=ES");
		PDDocument document = new PDDocument();
		PDPage page = new PDPage(PDRectangle.A4);
		document.addPage(page);
		PDPageContentStream content = new PDPageContentStream(document, page);
		content.beginText();
		content.setFont(PDType1Font.HELVETICA, 14);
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
		SignatureAppearance.setNextSA(new SignatureAppearance(new Integer(100), new Integer(100), new Integer(300), new Integer(160),
				new Integer(1), "Firmado por PDF Signer", SignatureAppearance.HELVETICA_BOLD, new Float(10), null));
		WSPDFSignInfo info = new WSPDFSignInfo(type);
		info.setCertSeleccionado(0);
		info.setAlgoritmo(WSPDFSignInfo.SHA256_precalculatedPolicyHashAlgorithm);
		info.setDataBytes(pdf);
		return Base64.getMimeDecoder().decode(services.signByIndex(info));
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
		assertEquals(signed.length, range[2] + range[3]);
		PDSignatureField field = document.getSignatureFields().get(0);
		PDRectangle rectangle = field.getWidgets().get(0).getRectangle();
		assertEquals(100f, rectangle.getLowerLeftX(), 0.01);
		assertEquals(160f, rectangle.getUpperRightY(), 0.01);
		assertNotNull(field.getWidgets().get(0).getAppearance().getNormalAppearance());
		PKCS7 cms = new PKCS7(signature.getContents(signed));
		SignerInfo[] signers = cms.verify(signature.getSignedContent(signed));
		document.close();

		assertEquals(1, signers.length);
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
		assertEquals("0", result[2]);
		assertTrue(result[3], result[3].indexOf("PDF Signer") != -1);

		signed[11] ^= 1;
		assertEquals("-1", verify("9", signed)[0]);
	}
}
