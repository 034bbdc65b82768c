/*
 * Scans the raw PDF for /ByteRange arrays, rebuilds each covered byte span and decodes the hex
 * signature that lies between the spans, then verifies each pair through the context's
 * Pkcs7Helper. The context is static and set by the constructor, so an instance must exist before
 * verifyDataPDF runs.
 */
package websigner;

import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Verificacion de las firmas de un PDF: cada diccionario de firma con /ByteRange y /Contents se
 * verifica como firma CMS separada de los bytes que cubre.
 */
public class PdfVerifier {

	private static WebSignerAppletImpl context;

	public PdfVerifier(WebSignerAppletImpl context) {
		PdfVerifier.context = context;
	}

	/**
	 * Devuelve un nivel de resultados por firma del documento, con la forma de
	 * Pkcs7Helper.verifyPkcs7 (primero {resultado global, ""}, despues {resultado, sujeto}).
	 */
	public static Vector verifyDataPDF(byte[] pdf, boolean checkCRL, String mode) throws Exception {
		// ISO-8859-1 maps each byte to exactly one char, so offsets found by the regex are also
		// byte offsets.
		String text = new String(pdf, StandardCharsets.ISO_8859_1);
		Matcher m = Pattern.compile("/ByteRange\\s*\\[\\s*(\\d+)\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)\\s*\\]").matcher(text);
		Vector levels = new Vector();
		while (m.find()) {
			int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2));
			int c = Integer.parseInt(m.group(3)), d = Integer.parseInt(m.group(4));
			ByteArrayOutputStream covered = new ByteArrayOutputStream();
			covered.write(pdf, a, b);
			covered.write(pdf, c, d);
			// Offset a+b is the '<' that opens /Contents and c-1 is its '>'. With a ByteRange of
			// [0 840 960 240], the hex text is chars 841 to 958.
			String hex = text.substring(a + b + 1, c - 1);
			ByteArrayOutputStream cms = new ByteArrayOutputStream();
			for (int i = 0; i + 1 < hex.length(); i += 2) {
				cms.write(Integer.parseInt(hex.substring(i, i + 2), 16));
			}
			levels.addAll(context.p7Helper.verifyPkcs7(trim(cms.toByteArray()), covered.toByteArray(), checkCRL, mode,
					WebSignerAppletImpl.MT_PDF, false));
		}
		if (levels.isEmpty()) {
			throw new Exception("El PDF no contiene firmas");
		}
		return levels;
	}

	/** La firma sin el relleno de ceros que queda tras ella en /Contents. */
	private static byte[] trim(byte[] der) {
		// Reads the DER length. A long-form length of 82 01 F4 after the tag gives n=2, len=500
		// and header 4, so the first 504 bytes are kept.
		int len = der[1] & 0xff, header = 2;
		if ((len & 0x80) != 0) {
			int n = len & 0x7f;
			len = 0;
			for (int i = 0; i < n; i++) {
				len = (len << 8) | (der[2 + i] & 0xff);
			}
			header += n;
		}
		byte[] out = new byte[header + len];
		System.arraycopy(der, 0, out, 0, out.length);
		return out;
	}
}
