/*
 * Declares what a CMS content offers: its type OID and value, a detached-content flag, and DER
 * encodings of the whole ContentInfo or of the content alone, bare or under its [0] tag, each
 * either returned as bytes or written to a stream.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A PKCS#7 (CMS) content: the content type OID and its content. The encode methods write to a
 * BAOSInvertido (DER is written from the end backwards).
 */
public interface PKCS7 {

	/** The content type OID */
	public String getObjectID();

	/** The content */
	public Object getData();

	public boolean hasContent();

	public void setDetachedContent();

	public boolean isDetachedContent();

	/** The whole ContentInfo, DER */
	public byte[] getEncoded() throws IOException;

	/** The content, without the explicit [0] tag */
	public byte[] getEncodedContentImplicitly() throws IOException;

	/** The content, inside the explicit [0] tag */
	public byte[] getEncodedContentExplicitly() throws IOException;

	/**
	 * Stream counterpart of getEncoded, writing into the caller's buffer instead of returning
	 * bytes.
	 */
	public void encode(OutputStream out) throws IOException;

	public void encodeContentImplicitly(OutputStream out) throws IOException;

	public void encodeContentExplicitly(OutputStream out) throws IOException;
}
