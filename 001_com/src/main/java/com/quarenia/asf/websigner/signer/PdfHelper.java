/*
 * The file is never rewritten; new objects and a new xref section are only appended. The code
 * reads the last startxref and the last trailer for /Size and /Root. It then appends the signature
 * dictionary, the widget field, a catalog copy carrying /AcroForm, and an xref chained to the
 * previous one by /Prev. Next it patches the real offsets into /ByteRange, signs every byte
 * outside /Contents, and writes the signature's hex over the zero placeholder.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner.util.StructureCertificates;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Firma PDF del applet: anade al documento, como actualizacion incremental, un campo de firma
 * invisible cuyo /Contents es una firma CMS separada (adbe.pkcs7.detached) de los bytes
 * indicados en /ByteRange. Admite documentos con tabla de referencias clasica (xref).
 */
public class PdfHelper {

	/** Tamano reservado (en bytes) para la firma CMS dentro de /Contents. */
	private static final int CONTENTS_SIZE = 16384;

	/** La implementacion del applet, contexto tambien de la verificacion PDF. */
	public WebSignerAppletImpl context;

	public PdfHelper(WebSignerAppletImpl context) {
		this.context = context;
	}

	/**
	 * Devuelve el PDF firmado.
	 *
	 * @param previous no se usa: una cofirma PDF es una firma mas sobre el documento
	 * @param pdf el documento
	 * @param detached no se usa: la firma PDF siempre es separada
	 * @param appearance apariencia pedida por la pagina; la firma es invisible, de ella se toma
	 *            el nombre del firmante si lo trae
	 */
	public byte[] sign_dataPDF(Object previous, byte[] pdf, StructureCertificates sc, boolean detached,
			SignatureAppearance appearance, int tipo, String canonicalizationMethod, Integer pdfMarkToSign) throws Exception {
		// ISO-8859-1 maps each byte to exactly one char, so string indices equal byte offsets
		// throughout.
		String doc = new String(pdf, StandardCharsets.ISO_8859_1);
		Matcher m = Pattern.compile("startxref\\s+(\\d+)").matcher(doc);
		int prevXref = -1;
		// The last match wins because earlier startxref lines belong to earlier updates.
		while (m.find()) {
			prevXref = Integer.parseInt(m.group(1));
		}
		// A cross-reference stream fails this check, so only classic xref tables get through.
		if (prevXref < 0 || !doc.startsWith("xref", prevXref)) {
			throw new Exception("PDF sin tabla de referencias clasica (xref)");
		}
		String trailer = doc.substring(doc.lastIndexOf("trailer"));
		int size = Integer.parseInt(find(trailer, "/Size\\s+(\\d+)"));
		String root = find(trailer, "/Root\\s+(\\d+\\s+\\d+)\\s+R");
		int rootNum = Integer.parseInt(root.split("\\s+")[0]);
		// The lookbehind keeps root 12 from matching inside "112 0 obj". The last definition is
		// kept because later updates may redefine the catalog.
		Matcher catalog = Pattern.compile("(?s)(?<![0-9])" + rootNum + "\\s+" + root.split("\\s+")[1] + "\\s+obj\\s*(<<.*?>>)\\s*endobj")
				.matcher(doc);
		String catalogDict = null;
		while (catalog.find()) {
			catalogDict = catalog.group(1);
		}
		// A catalog that already has /AcroForm is refused, so a document that already holds a form
		// or signature cannot be signed here.
		if (catalogDict == null || catalogDict.indexOf("/AcroForm") >= 0) {
			throw new Exception("Catalogo del PDF no admitido para anadir el campo de firma");
		}
		// Takes the first /Page dictionary, not /Pages, as the widget's /P; if none is found, /P
		// is left out.
		String page = find(doc, "(?s)(\\d+\\s+\\d+)\\s+obj\\s*<<[^>]*?/Type\\s*/Page(?![s\\w])");

		// The new objects take the next free numbers. For example, /Size 10 gives signature 10 and
		// field 11, and the new trailer declares /Size 12.
		int sigNum = size, fieldNum = size + 1;
		String signer = appearance != null && appearance.getSignerName() != null ? appearance.getSignerName()
				: sc.getCertificate().getSubjectX500Principal().getName();
		String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		StringBuilder placeholder = new StringBuilder();
		// Two hex characters per byte, so 16384 bytes reserve 32768 zeros.
		for (int i = 0; i < CONTENTS_SIZE * 2; i++) {
			placeholder.append('0');
		}
		// A fixed-width slot with ten-digit fields, so the real range can later overwrite it in
		// place without shifting any offset.
		String byteRangeSlot = "/ByteRange [0 0000000000 0000000000 0000000000]";

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(pdf);
		if (pdf[pdf.length - 1] != '\n') {
			out.write('\n');
		}
		int[] offsets = new int[3];
		offsets[0] = out.size();
		write(out, sigNum + " 0 obj\n<< /Type /Sig /Filter /Adobe.PPKLite /SubFilter /adbe.pkcs7.detached "
				+ byteRangeSlot + " /Contents <" + placeholder + "> /M (D:" + date + ") /Name (" + escape(signer)
				+ ") >>\nendobj\n");
		offsets[1] = out.size();
		write(out, fieldNum + " 0 obj\n<< /Type /Annot /Subtype /Widget /FT /Sig /T (Signature" + sigNum + ") /V " + sigNum
				+ " 0 R /F 132 /Rect [0 0 0 0]" + (page != null ? " /P " + page + " R" : "") + " >>\nendobj\n");
		offsets[2] = out.size();
		// The catalog keeps its original number, with /AcroForm inserted before its final >>; the
		// new xref makes this copy replace the old one.
		write(out, root + " obj\n" + catalogDict.substring(0, catalogDict.lastIndexOf(">>")) + " /AcroForm << /Fields [" + fieldNum
				+ " 0 R] /SigFlags 3 >> >>\nendobj\n");
		int xref = out.size();
		// Two subsections: the root object alone, then sigNum and fieldNum as a run of two. entry
		// pads each offset to ten digits, so 1234 becomes "0000001234 00000 n".
		write(out, "xref\n0 1\n0000000000 65535 f \n" + rootNum + " 1\n" + entry(offsets[2]) + sigNum + " 2\n" + entry(offsets[0])
				+ entry(offsets[1]) + "trailer\n<< /Size " + (size + 2) + " /Root " + root + " R /Prev " + prevXref
				+ " >>\nstartxref\n" + xref + "\n%%EOF\n");

		byte[] signed = out.toByteArray();
		String text = new String(signed, StandardCharsets.ISO_8859_1);
		// contentsStart points at the '<', and contentsEnd lies just past the '>'. For example, a
		// start of 500 with 32768 zeros gives an end of 33270.
		int contentsStart = text.indexOf("/Contents <", offsets[0]) + "/Contents ".length();
		int contentsEnd = contentsStart + placeholder.length() + 2;
		String byteRange = "/ByteRange [0 " + contentsStart + " " + contentsEnd + " " + (signed.length - contentsEnd) + "]";
		// Adds spaces before ']' until the text is exactly as long as the slot, so the copy
		// replaces it byte for byte.
		while (byteRange.length() < byteRangeSlot.length()) {
			byteRange = byteRange.substring(0, byteRange.length() - 1) + " ]";
		}
		int byteRangeAt = text.indexOf(byteRangeSlot, offsets[0]);
		System.arraycopy(byteRange.getBytes(StandardCharsets.ISO_8859_1), 0, signed, byteRangeAt, byteRange.length());

		ByteArrayOutputStream covered = new ByteArrayOutputStream();
		covered.write(signed, 0, contentsStart);
		covered.write(signed, contentsEnd, signed.length - contentsEnd);
		// A detached signature over the covered bytes with the SHA-256 OID; the last argument is
		// true only when tipo is MT_PADES.
		byte[] cms = Pkcs7Helper.signedData(null, covered.toByteArray(), sc, "2.16.840.1.101.3.4.2.1", true, false, true,
				false, tipo == WebSignerAppletImpl.MT_PADES);
		// A shorter signature leaves trailing zeros inside the placeholder, so the offsets in
		// /ByteRange stay valid.
		if (cms.length > CONTENTS_SIZE) {
			throw new Exception("La firma no cabe en el espacio reservado del PDF");
		}
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < cms.length; i++) {
			hex.append(String.format("%02X", cms[i] & 0xff));
		}
		// The hex is written just after the '<' and overwrites only the first 2 * cms.length
		// zeros, so the file length is unchanged.
		System.arraycopy(hex.toString().getBytes(StandardCharsets.ISO_8859_1), 0, signed, contentsStart + 1, hex.length());
		return signed;
	}

	private static String find(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		return m.find() ? m.group(1) : null;
	}

	private static String entry(int offset) {
		return String.format("%010d 00000 n \n", offset);
	}

	/**
	 * The backslash is escaped first, so the backslashes added before parentheses are not doubled.
	 */
	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}

	private static void write(ByteArrayOutputStream out, String s) {
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		out.write(b, 0, b.length);
	}
}
