/*
 * JavaBeans Activation handler for the one flavor it declares. Reading hands back the source's
 * stream unchanged. Writing copies raw bytes, or a whole stream, to the output.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime.handlers;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;

/**
 * Content handler for application/pkcs7-mime: the content is the DER of the CMS object, given as
 * bytes or as a stream, and read back as a stream.
 */
public class pkcs7_mime implements DataContentHandler {

	private static final ActivationDataFlavor FLAVOR = new ActivationDataFlavor(InputStream.class, "application/pkcs7-mime",
			"Signed Data");

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { FLAVOR };
	}

	public Object getTransferData(DataFlavor flavor, DataSource source) throws IOException {
		// Any flavor other than FLAVOR yields null instead of an exception.
		return FLAVOR.equals(flavor) ? source.getInputStream() : null;
	}

	public Object getContent(DataSource source) throws IOException {
		return source.getInputStream();
	}

	public void writeTo(Object content, String mimeType, OutputStream out) throws IOException {
		if (content instanceof byte[]) {
			out.write((byte[]) content);
		} else if (content instanceof InputStream) {
			InputStream in = (InputStream) content;
			byte[] buffer = new byte[4096];
			int n;
			// Copies until read reports no more bytes; the input stream is not closed here.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} else {
			// Any other content, null included, is rejected, because null fails both instanceof
			// tests.
			throw new IOException("unknown object in writeTo " + content);
		}
	}
}
