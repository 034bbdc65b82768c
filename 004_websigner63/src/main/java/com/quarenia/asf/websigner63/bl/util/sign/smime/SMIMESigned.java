/*
 * Keeps the signature bytes of a signed message and, for the multipart/signed form, the multipart
 * that holds the content. getSignedData parses the signature, and getB64SignedData turns either
 * form into one Base64 SignedData that carries its content.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.internet.MimeMultipart;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkix.cms.ContentInfo;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import org.mozilla.jss.pkix.cms.SignedData;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * A signed S/MIME message: multipart/signed (content part and detached signature part) or
 * application/pkcs7-mime (the content inside the signature).
 */
public class SMIMESigned {

	/**
	 * Null for the application/pkcs7-mime form, because the second constructor leaves it unset.
	 */
	private MimeMultipart multipart;
	private byte[] signature;

	/**
	 * multipart/signed: part 0 is the signed content, part 1 the signature.
	 */
	public SMIMESigned(MimeMultipart multipart) throws MessagingException, IOException {
		this.multipart = multipart;
		// getInputStream undoes the transfer encoding of the part, so signature holds the decoded
		// bytes.
		this.signature = readAll(multipart.getBodyPart(1).getInputStream());
	}

	/**
	 * application/pkcs7-mime: the body is the signature with its content.
	 */
	public SMIMESigned(Part message) throws MessagingException, IOException {
		this.signature = readAll(message.getInputStream());
	}

	public PKCS7SignedData getSignedData() {
		return PKCS7SignedData.getInstance(signature);
	}

	/**
	 * The signed content as written in the message (headers and body of part 0).
	 */
	public byte[] getRawContent() throws MessagingException, IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// writeTo includes the headers of the part, so the bytes are the whole MIME entity that
		// the signature covers.
		multipart.getBodyPart(0).writeTo(out);
		return out.toByteArray();
	}

	public MimeMultipart getContentWithSignature() {
		return multipart;
	}

	/**
	 * The signature in Base64, carrying the signed content also when the message held it apart
	 * (multipart/signed).
	 */
	public String getB64SignedData() throws Exception {
		byte[] signedData = signature;
		if (multipart != null) {
			SignedData detached = (SignedData) ((ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(), signature))
					.getInterpretedContent();
			// The detached signature has no content of its own. It is rebuilt with the raw bytes
			// of part 0 as eContent of type data, keeping the digest algorithms, certificates,
			// CRLs and signer infos unchanged.
			SignedData attached = new SignedData(detached.getDigestAlgorithmIdentifiers(), new EncapsulatedContentInfo(
					ContentInfo.DATA, new OCTET_STRING(getRawContent())), detached.getCertificates(), detached.getCrls(),
					detached.getSignerInfos());
			signedData = ASN1Util.encode(new ContentInfo(attached));
		}
		return BASE64Encoder.encode(signedData);
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		// Reads up to 4096 bytes at a time until read returns no more bytes; the stream is not
		// closed here.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
