/*
 * Signs PDFs with PDFBox but builds the CMS itself with Bouncy Castle, then checks those
 * signatures back. sign_dataPDF resolves the signer's certificate and key from the core's key
 * store manager and prepares the signature dictionary. It adds an optional visible appearance
 * (visibleSignature and font) and lets PDFBox call signedData with the bytes covered by the
 * signature's byte range while saving incrementally. verifyDataPDF walks every signature
 * dictionary and checks each one with verifySignedData. Signing and verifying both derive the JCA
 * algorithm name through signatureAlgorithm, so they always agree on it.
 */
package com.quarenia.asf.websigner63.bl.sign.pdf;

import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;

import com.quarenia.tbsutil.logs.Log;

import sun.security.x509.AlgorithmId;

/**
 * Signatures of PDF documents (MT_PDF: adbe.pkcs7.detached; MT_PADES: ETSI.CAdES.detached, with
 * the signing certificate as a signed attribute), with the visible appearance the page gives,
 * and their verification.
 */
public class PDFSigner implements PDFSignerIface {

	private static Log log = UtilLogs.getLog(PDFSigner.class);

	/**
	 * Bytes reserved in the document for the encoded CMS when the info gives no size; the
	 * reservation has to hold the whole CMS, including the embedded certificate.
	 */
	private static final int DEFAULT_PKCS7_SIZE = 16384;

	/**
	 * @param enveloped unused: a PDF signature always goes into the document
	 * @return the signed PDF
	 */
	public byte[] sign_dataPDF(WSPDFSignInfo signInfo, Object enveloped, SignatureAppearance appearance) throws Throwable {
		log.writeTrace(20, "Entrando en sign_dataPDF");
		// The user's selected index is the default; a non-empty issuer and serial override it. The
		// serial is parsed as hexadecimal, so "1A" looks up serial 26.
		int index = signInfo.getCertSeleccionado();
		if (signInfo.getIssuer() != null && !"".equals(signInfo.getIssuer()) && signInfo.getSerialNumber() != null
				&& !"".equals(signInfo.getSerialNumber())) {
			index = WebSignerCore.keyStoreManager.getIndexFromIssuerAndSerialNumber(signInfo.getIssuer(),
					new BigInteger(signInfo.getSerialNumber(), 16));
		}
		StructureCertificates signer = WebSignerCore.keyStoreManager.getStructure(index);
		final X509Certificate certificate = signer.getCertificate();
		final PrivateKey key = signer.getPrivateKey();
		// pades decides both the subfilter below and which signed attributes signedData adds.
		final boolean pades = signInfo.getTipo() == WebSignerCore.MT_PADES;
		final String digestOID = signInfo.getAlgoritmo();

		// The document is loaded from the bytes already set on the info and is closed in finally
		// even when signing fails.
		PDDocument document = PDDocument.load(signInfo.getDataBytes());
		try {
			PDSignature signature = new PDSignature();
			signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
			signature.setSubFilter(pades ? PDSignature.SUBFILTER_ETSI_CADES_DETACHED : PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
			signature.setName(certificate.getSubjectX500Principal().getName());
			signature.setSignDate(Calendar.getInstance());

			SignatureOptions options = new SignatureOptions();
			options.setPreferredSignatureSize(signInfo.getInternalPKCS7Size() != null ? signInfo.getInternalPKCS7Size().intValue()
					: DEFAULT_PKCS7_SIZE);
			// The lower-left X alone decides whether the signature is visible; the other three
			// corners are then read in visibleSignature.
			if (appearance != null && appearance.getLeftLowerCornerX() != null) {
				// Appearance pages count from 1 and PDFBox pages from 0, so page 3 becomes index
				// 2; without a page the first page is used.
				int page = appearance.getPage() != null ? appearance.getPage().intValue() - 1 : 0;
				options.setVisualSignature(visibleSignature(document, page, appearance,
						appearance.getSignerName() != null ? appearance.getSignerName() : signature.getName()));
				options.setPage(page);
			}
			// PDFBox runs this callback while saving, passing the document bytes outside the
			// Contents placeholder. Its interface only allows IOException, so other failures are
			// wrapped with the cause kept.
			document.addSignature(signature, content -> {
				try {
					return signedData(IOUtils.toByteArray(content), digestOID, key, certificate, pades);
				} catch (Exception e) {
					throw new java.io.IOException(e.getMessage(), e);
				}
			}, options);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// An incremental save appends the new revision after the original bytes, so the byte
			// ranges of earlier signatures stay intact.
			document.saveIncremental(out);
			// The options hold the visual template that PDFBox reads while writing, so they are
			// closed only after the save.
			options.close();
			log.writeTrace(20, "Saliendo de sign_dataPDF");
			return out.toByteArray();
		} finally {
			document.close();
		}
	}

	/**
	 * CMS SignedData, without the content, of the signed bytes of the PDF.
	 */
	private static byte[] signedData(byte[] content, String digestOID, PrivateKey key, X509Certificate certificate, boolean pades)
			throws Exception {
		// digestOID reaches the JCA as an OID string, and the same OID goes into the digest
		// AlgorithmIdentifier with NULL parameters.
		MessageDigest digest = MessageDigest.getInstance(digestOID);
		AlgorithmIdentifier digestAlgorithm = new AlgorithmIdentifier(new DERObjectIdentifier(digestOID), DERNull.INSTANCE);
		ASN1EncodableVector attributes = new ASN1EncodableVector();
		attributes.add(new Attribute(CMSAttributes.contentType, new DERSet(PKCSObjectIdentifiers.data)));
		// messageDigest ties the signed attributes to the PDF byte ranges. digest() resets the
		// MessageDigest, so the same instance can hash the certificate next.
		attributes.add(new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest.digest(content)))));
		// PAdES carries an ESS signing-certificate-v2 attribute holding the certificate hash under
		// the same digest algorithm; the plain PDF subfilter carries the signing time instead.
		if (pades) {
			ESSCertIDv2 certID = new ESSCertIDv2(digestAlgorithm, digest.digest(certificate.getEncoded()));
			attributes.add(new Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2,
					new DERSet(new SigningCertificateV2(new ESSCertIDv2[] { certID }))));
		} else {
			attributes.add(new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date()))));
		}
		// DERSet fixes the DER order of the attributes. The SignerInfo stores this same set, so a
		// verifier re-encoding it gets exactly the bytes signed below.
		DERSet signedAttributes = new DERSet(attributes);

		String algorithm = signatureAlgorithm(digest, key.getAlgorithm());
		Signature signer = Signature.getInstance(algorithm);
		signer.initSign(key);
		// The key signs the encoded attribute set, not the PDF bytes; the content is covered only
		// through the messageDigest attribute.
		signer.update(signedAttributes.getEncoded());

		X509CertificateStructure certificateStructure = X509CertificateStructure.getInstance(ASN1Sequence.fromByteArray(certificate
				.getEncoded()));
		// The signer is identified by issuer and serial. An RSA key is labelled rsaEncryption; any
		// other key gets the OID of the combined name, such as SHA256withECDSA, looked up through
		// AlgorithmId.
		SignerInfo signerInfo = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(certificateStructure.getIssuer(),
				certificate.getSerialNumber())), digestAlgorithm, signedAttributes, "RSA".equals(key.getAlgorithm())
				? new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE)
				: new AlgorithmIdentifier(new DERObjectIdentifier(AlgorithmId.get(algorithm).getOID().toString())),
				new DEROctetString(signer.sign()), null);
		// The encapsulated content is of type data with no value, which makes the CMS detached.
		// Only the signer's certificate is included, and there are no CRLs.
		SignedData signedData = new SignedData(new DERSet(digestAlgorithm), new ContentInfo(PKCSObjectIdentifiers.data, null),
				new DERSet(certificateStructure), null, new DERSet(signerInfo));
		return new ContentInfo(PKCSObjectIdentifiers.signedData, signedData).getEncoded("DER");
	}

	/**
	 * "SHA256withRSA" for a SHA-256 digest (named by its OID) and an RSA key ("SHA256withECDSA"
	 * for an EC key).
	 */
	private static String signatureAlgorithm(MessageDigest digest, String keyAlgorithm) {
		// digest.getAlgorithm() can be the OID the digest was created with, and the provider's
		// service lookup maps it to the standard name. For example, the SHA-256 OID gives
		// "SHA-256", then "SHA256", plus "with" and "RSA" yields "SHA256withRSA", and an "EC" key
		// gives "SHA256withECDSA".
		String name = digest.getProvider().getService("MessageDigest", digest.getAlgorithm()).getAlgorithm();
		return name.replace("-", "") + "with" + ("EC".equals(keyAlgorithm) ? "ECDSA" : keyAlgorithm);
	}

	/**
	 * A one-page document whose signature field carries the appearance: the background image, if
	 * any, under the signer's name.
	 */
	private static InputStream visibleSignature(PDDocument source, int page, SignatureAppearance appearance, String text)
			throws Exception {
		// Built from the corners: (100,100) to (300,150) gives x 100, y 100, width 200 and height
		// 50.
		PDRectangle rectangle = new PDRectangle(appearance.getLeftLowerCornerX().intValue(), appearance.getLeftLowerCornerY().intValue(),
				appearance.getRightUpperCornerX().intValue() - appearance.getLeftLowerCornerX().intValue(),
				appearance.getRightUpperCornerY().intValue() - appearance.getLeftLowerCornerY().intValue());
		PDDocument template = new PDDocument();
		try {
			// The template page copies the media box of the target page, so the widget rectangle
			// points at the same place on both pages.
			template.addPage(new PDPage(source.getPage(page).getMediaBox()));
			// PDFBox takes the signature field and its widget appearance from this template's
			// AcroForm, so it holds exactly one signature field placed on the rectangle.
			PDAcroForm form = new PDAcroForm(template);
			template.getDocumentCatalog().setAcroForm(form);
			PDSignatureField field = new PDSignatureField(form);
			PDAnnotationWidget widget = field.getWidgets().get(0);
			form.setSignaturesExist(true);
			form.setAppendOnly(true);
			form.getCOSObject().setDirect(true);
			form.getFields().add(field);
			widget.setRectangle(rectangle);

			// The appearance is a form XObject whose bounding box starts at the origin with the
			// rectangle's size, so drawing below uses coordinates local to the widget.
			PDFormXObject xobject = new PDFormXObject(new PDStream(template));
			xobject.setResources(new PDResources());
			xobject.setFormType(1);
			xobject.setBBox(new PDRectangle(rectangle.getWidth(), rectangle.getHeight()));
			PDAppearanceDictionary appearanceDictionary = new PDAppearanceDictionary();
			appearanceDictionary.getCOSObject().setDirect(true);
			PDAppearanceStream stream = new PDAppearanceStream(xobject.getCOSObject());
			appearanceDictionary.setNormalAppearance(stream);
			widget.setAppearance(appearanceDictionary);

			float size = appearance.getFontSize() != null ? appearance.getFontSize().floatValue() : SignatureAppearance.DEFAULTSIZE;
			PDPageContentStream content = new PDPageContentStream(template, stream);
			if (appearance.getImageBackground() != null) {
				// The image is stretched over the whole box and drawn before the text, so the text
				// lies on top.
				content.drawImage(PDImageXObject.createFromFile(appearance.getImageBackground(), template), 0, 0, rectangle.getWidth(),
						rectangle.getHeight());
			}
			content.beginText();
			content.setFont(font(appearance.getFontName()), size);
			// The baseline sits 2 points from the left and one font size plus 2 below the top: a
			// height of 50 and size 10 put it at y 38. showText draws a single line without
			// wrapping.
			content.newLineAtOffset(2, rectangle.getHeight() - size - 2);
			content.showText(text);
			content.endText();
			content.close();

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			template.save(out);
			// The saved template is handed back as a stream because SignatureOptions reads the
			// visual signature from one; the template itself is closed in finally.
			return new ByteArrayInputStream(out.toByteArray());
		} finally {
			template.close();
		}
	}

	/**
	 * The standard font of the name ("Helvetica-Bold", "Times-BoldItalic"...), Helvetica for
	 * another one.
	 */
	private static PDType1Font font(String name) {
		try {
			// Turns the name into a PDType1Font field name and reads that static field by
			// reflection: "Times-BoldItalic" becomes "TIMES_BOLDITALIC" and then
			// "TIMES_BOLD_ITALIC". A null or unknown name, or any reflection failure, falls back
			// to Helvetica.
			return (PDType1Font) PDType1Font.class.getField(name.toUpperCase().replace('-', '_').replace("BOLDOBLIQUE", "BOLD_OBLIQUE")
					.replace("BOLDITALIC", "BOLD_ITALIC").replace("ZAPFDINGBATS", "ZAPF_DINGBATS")).get(null);
		} catch (Exception e) {
			return PDType1Font.HELVETICA;
		}
	}

	/**
	 * Level 0: the result of the whole document (0 when every signature is valid, -1 otherwise);
	 * level 1: each signature's result and signer.
	 */
	public Vector verifyDataPDF(WSPDFVerifyInfo verifyInfo) throws Throwable {
		log.writeTrace(20, "Entrando en verifyDataPDF");
		byte[] pdf = verifyInfo.getDataBytes();
		Vector summary = new Vector();
		Vector signatures = new Vector();
		PDDocument document = PDDocument.load(pdf);
		try {
			// failed starts at 1 when there are no signatures, so an unsigned PDF reports -1 at
			// level 0.
			int failed = document.getSignatureDictionaries().isEmpty() ? 1 : 0;
			for (PDSignature signature : document.getSignatureDictionaries()) {
				String signer;
				boolean valid;
				try {
					// getContents and getSignedContent cut the CMS and the signed byte ranges out
					// of the original bytes according to each dictionary's ByteRange.
					X509Certificate certificate = verifySignedData(signature.getContents(pdf), signature.getSignedContent(pdf));
					valid = certificate != null;
					signer = valid ? certificate.getSubjectX500Principal().getName() : "Firma no valida";
				} catch (Exception e) {
					valid = false;
					// Any failure, such as a malformed CMS or a missing signer certificate, marks
					// the signature invalid and puts the exception message where the signer would
					// go.
					signer = e.getMessage();
				}
				failed += valid ? 0 : 1;
				signatures.add(new ResultVerifyLevelInfo(new Integer(valid ? 0 : -1), signer));
			}
			// With three signatures and one bad, failed is 1 and level 0 becomes -1 with the
			// message; it is 0 only when every signature passed.
			summary.add(new ResultVerifyLevelInfo(new Integer(failed == 0 ? 0 : -1), failed == 0 ? "" : "Documento sin firmas validas"));
		} finally {
			document.close();
		}
		// Element 0 holds the one-entry summary and element 1 holds one entry per signature, in
		// the document's order.
		Vector result = new Vector();
		result.add(summary);
		result.add(signatures);
		log.writeTrace(20, "Saliendo de verifyDataPDF");
		return result;
	}

	/**
	 * The signer's certificate when the CMS SignedData signs the content, null otherwise.
	 */
	private static X509Certificate verifySignedData(byte[] cms, byte[] content) throws Exception {
		ContentInfo contentInfo = ContentInfo.getInstance(new ASN1InputStream(cms).readObject());
		SignedData signedData = SignedData.getInstance(contentInfo.getContent());
		// Only the first SignerInfo is checked.
		SignerInfo signerInfo = SignerInfo.getInstance(signedData.getSignerInfos().getObjectAt(0));
		IssuerAndSerialNumber sid = IssuerAndSerialNumber.getInstance(signerInfo.getSID().getId());
		X509Certificate certificate = null;
		// The signer certificate is chosen from the embedded certificates by serial number alone;
		// when several match, the last one wins.
		for (Enumeration e = signedData.getCertificates().getObjects(); e.hasMoreElements();) {
			X509Certificate candidate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
					new ByteArrayInputStream(((org.bouncycastle.asn1.ASN1Encodable) e.nextElement()).getEncoded()));
			if (candidate.getSerialNumber().equals(sid.getSerialNumber().getValue())) {
				certificate = candidate;
			}
		}
		if (certificate == null) {
			throw new Exception("Certificado firmante no incluido");
		}
		MessageDigest digest = MessageDigest.getInstance(signerInfo.getDigestAlgorithm().getObjectId().getId());
		ASN1Set signedAttributes = signerInfo.getAuthenticatedAttributes();
		Attribute messageDigest = new AttributeTable(signedAttributes).get(CMSAttributes.messageDigest);
		byte[] expected = ((DEROctetString) messageDigest.getAttrValues().getObjectAt(0)).getOctets();
		// Content that no longer matches the messageDigest attribute returns null before the
		// signature itself is checked.
		if (!Arrays.equals(expected, digest.digest(content))) {
			return null;
		}
		// Uses the same name mapping as signedData, so an RSA certificate with SHA-256 is verified
		// with SHA256withRSA.
		Signature verifier = Signature.getInstance(signatureAlgorithm(digest, certificate.getPublicKey().getAlgorithm()));
		verifier.initVerify(certificate.getPublicKey());
		// The signature is checked over the DER attribute set, which is the same bytes signedData
		// signed.
		verifier.update(signedAttributes.getEncoded("DER"));
		return verifier.verify(signerInfo.getEncryptedDigest().getOctets()) ? certificate : null;
	}
}
