/*
 * Turns one MimeMessage into its signed S/MIME form in three steps. getContent gives the entity to
 * sign, setCMSEncapsulatedObject takes the signature made over it with the content attached, and
 * make or makeEncapsulated builds the MIME result. The content is cached on the first call, so
 * make adds exactly the entity that was signed. signedData must be set before either make method
 * is called.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.pkix.cms.ContentInfo;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import org.mozilla.jss.pkix.cms.SignedData;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

/**
 * Builds the S/MIME form of a message once its content is signed: multipart/signed (make) or
 * application/pkcs7-mime (makeEncapsulated).
 */
public class SMIMESignedGenerator {

	private MimeMessage message;
	private MimeBodyPart content;
	private byte[] signedData;

	public SMIMESignedGenerator(MimeMessage message) {
		this.message = message;
	}

	/**
	 * The MIME entity to sign: part 0 of a multipart/signed message, the content inside an
	 * application/pkcs7-mime message, else the message's Content-* headers and body.
	 */
	public MimeBodyPart getContent() throws Exception {
		// Computed once and cached, so later calls return the same part even if the message
		// changes.
		if (content == null) {
			if (message.isMimeType("multipart/signed")) {
				content = (MimeBodyPart) ((MimeMultipart) message.getContent()).getBodyPart(0);
			} else if (message.isMimeType("application/pkcs7-mime") || message.isMimeType("application/x-pkcs7-mime")) {
				SignedData sd = (SignedData) ((ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(),
						SMIMESigned.readAll(message.getInputStream()))).getInterpretedContent();
				// The encapsulated content bytes are parsed as a MIME entity, with headers and
				// body.
				content = new MimeBodyPart(new ByteArrayInputStream(sd.getContentInfo().getContent().toByteArray()));
			} else {
				ByteArrayOutputStream entity = new ByteArrayOutputStream();
				Enumeration lines = message.getAllHeaderLines();
				while (lines.hasMoreElements()) {
					String line = (String) lines.nextElement();
					// Compares the first eight characters ignoring case, so both content-type and
					// Content-Type lines are kept. Other headers, such as Subject, are left out.
					if (line.regionMatches(true, 0, "Content-", 0, 8)) {
						// ISO-8859-1 maps each char up to 255 to a single byte, so the header text
						// is written byte for byte.
						entity.write((line + "\r\n").getBytes("ISO-8859-1"));
					}
				}
				// written now so that saving the message adds no header to what was signed
				if (message.getHeader("Content-Type") == null) {
					entity.write("Content-Type: text/plain\r\n".getBytes("ISO-8859-1"));
				}
				if (message.getHeader("Content-Transfer-Encoding") == null) {
					entity.write("Content-Transfer-Encoding: 7bit\r\n".getBytes("ISO-8859-1"));
				}
				entity.write("\r\n".getBytes("ISO-8859-1"));
				// getRawInputStream keeps the body in its transfer encoding, which matches the
				// Content-Transfer-Encoding header written above.
				entity.write(SMIMESigned.readAll(message.getRawInputStream()));
				content = new MimeBodyPart(new ByteArrayInputStream(entity.toByteArray()));
			}
		}
		return content;
	}

	public void setCMSEncapsulatedObject(PKCS7SignedData signedData) throws Exception {
		this.signedData = signedData.getEncoded();
	}

	/**
	 * multipart/signed: the content and the signature without it. A message that already is
	 * multipart/signed keeps its multipart, whose signature part is replaced.
	 */
	public MimeMultipart make() throws Exception {
		SignedData sd = (SignedData) ((ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(), signedData))
				.getInterpretedContent();
		// Makes a copy of the SignedData with a null eContent, which makes the signature detached.
		// The certificates, CRLs and signer infos are reused.
		SignedData detached = new SignedData(sd.getDigestAlgorithmIdentifiers(), new EncapsulatedContentInfo(ContentInfo.DATA,
				null), sd.getCertificates(), sd.getCrls(), sd.getSignerInfos());
		MimeBodyPart signature = part("application/pkcs7-signature; name=\"smime.p7s\"", "smime.p7s",
				ASN1Util.encode(new ContentInfo(detached)));
		MimeMultipart multipart;
		if (message.isMimeType("multipart/signed")) {
			multipart = (MimeMultipart) message.getContent();
			// Index 1 holds the old signature part. Removing it lets the new signature be appended
			// in its place.
			multipart.removeBodyPart(1);
		} else {
			// micalg names the first digest algorithm only. For example, OID
			// 2.16.840.1.101.3.4.2.1 maps to sha-256.
			OBJECT_IDENTIFIER digest = ((AlgorithmIdentifier) sd.getDigestAlgorithmIdentifiers().elementAt(0)).getOID();
			multipart = new MimeMultipart("signed; protocol=\"application/pkcs7-signature\"; micalg=" + micalg(digest));
			// Adds the cached content, so the part added is the one whose bytes were signed.
			multipart.addBodyPart(getContent());
		}
		multipart.addBodyPart(signature);
		return multipart;
	}

	/**
	 * application/pkcs7-mime: the signature carrying the content.
	 */
	public MimeBodyPart makeEncapsulated() throws Exception {
		// Uses the full signedData as it was set, with its content included.
		return part("application/pkcs7-mime; smime-type=signed-data; name=\"smime.p7m\"", "smime.p7m", signedData);
	}

	private static MimeBodyPart part(String contentType, String fileName, byte[] der) throws Exception {
		InternetHeaders headers = new InternetHeaders();
		headers.addHeader("Content-Type", contentType);
		headers.addHeader("Content-Transfer-Encoding", "base64");
		headers.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		headers.addHeader("Content-Description", "S/MIME Cryptographic Signature");
		ByteArrayOutputStream encoded = new ByteArrayOutputStream();
		// Closing the encoder is needed to flush the last Base64 group before the bytes are read.
		OutputStream out = MimeUtility.encode(encoded, "base64");
		out.write(der);
		out.close();
		// The content is passed in already encoded, which matches the base64
		// Content-Transfer-Encoding header.
		return new MimeBodyPart(headers, encoded.toByteArray());
	}

	private static String micalg(OBJECT_IDENTIFIER digest) {
		String[][] names = { { "1.3.14.3.2.26", "sha1" }, { "2.16.840.1.101.3.4.2.1", "sha-256" },
				{ "2.16.840.1.101.3.4.2.2", "sha-384" }, { "2.16.840.1.101.3.4.2.3", "sha-512" }, { "1.2.840.113549.2.5", "md5" } };
		// Searches the fixed pairs in order. An OID that is not listed gives unknown.
		for (int i = 0; i < names.length; i++) {
			if (digest.equals(new OBJECT_IDENTIFIER(names[i][0]))) {
				return names[i][1];
			}
		}
		return "unknown";
	}
}
