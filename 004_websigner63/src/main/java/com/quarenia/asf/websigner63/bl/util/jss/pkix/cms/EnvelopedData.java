/*
 * Holds the parts of an EnvelopedData that are kept after decoding, and encodes them again. The
 * Template reads the full structure, consumes the optional parts without keeping them, and hands
 * each recipient to the template of RecipientInfo. After decoding, the recipientInfos SET
 * therefore holds RecipientInfo values.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkix.cms.EncryptedContentInfo;

/**
 * EnvelopedData (RFC 5652): SEQUENCE { version, originatorInfo [0] IMPLICIT OPTIONAL,
 * recipientInfos SET OF RecipientInfo, encryptedContentInfo, unprotectedAttrs [1] IMPLICIT OPTIONAL }.
 * The recipients are read as {@link RecipientInfo}, so they may be named by issuer and serial
 * number or by subject key identifier. originatorInfo and unprotectedAttrs are read and not kept.
 */
public class EnvelopedData implements ASN1Value {

	private final INTEGER version;
	private final SET recipientInfos;
	private final EncryptedContentInfo encryptedContentInfo;

	public EnvelopedData(INTEGER version, SET recipientInfos, EncryptedContentInfo encryptedContentInfo) {
		this.version = version;
		this.recipientInfos = recipientInfos;
		this.encryptedContentInfo = encryptedContentInfo;
	}

	public INTEGER getVersion() {
		return version;
	}

	public SET getRecipientInfos() {
		return recipientInfos;
	}

	public EncryptedContentInfo getEncryptedContentInfo() {
		return encryptedContentInfo;
	}

	public Tag getTag() {
		return SEQUENCE.TAG;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	/**
	 * Writes only version, recipientInfos and encryptedContentInfo, in that order, so an encoded
	 * value has neither originatorInfo nor unprotectedAttrs.
	 */
	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		SEQUENCE sequence = new SEQUENCE();
		sequence.addElement(version);
		sequence.addElement(recipientInfos);
		sequence.addElement(encryptedContentInfo);
		sequence.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final SEQUENCE.Template sequence = new SEQUENCE.Template();

		public Template() {
			// The certs [0] and crls [1] of originatorInfo are both read as SET OF ANY, which
			// accepts any certificate or CRL form without parsing it.
			SEQUENCE.Template originatorInfo = new SEQUENCE.Template();
			originatorInfo.addOptionalElement(new Tag(0), new SET.OF_Template(ANY.getTemplate()));
			originatorInfo.addOptionalElement(new Tag(1), new SET.OF_Template(ANY.getTemplate()));

			sequence.addElement(INTEGER.getTemplate());
			// The [0] tag replaces the SEQUENCE tag of originatorInfo as an implicit tag.
			sequence.addOptionalElement(new Tag(0), originatorInfo);
			sequence.addElement(new SET.OF_Template(RecipientInfo.getTemplate()));
			sequence.addElement(EncryptedContentInfo.getTemplate());
			// unprotectedAttrs is matched under [1] only so that it is consumed; its attributes
			// are read as ANY.
			sequence.addOptionalElement(new Tag(1), new SET.OF_Template(ANY.getTemplate()));
		}

		public boolean tagMatch(Tag tag) {
			return SEQUENCE.TAG.equals(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return decode(SEQUENCE.TAG, in);
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			// The indices follow the template: 0 is version, 1 is originatorInfo, 2 is
			// recipientInfos, 3 is encryptedContentInfo and 4 is unprotectedAttrs. Slots 1 and 4
			// are not kept.
			SEQUENCE decoded = (SEQUENCE) sequence.decode(implicitTag, in);
			return new EnvelopedData((INTEGER) decoded.elementAt(0), (SET) decoded.elementAt(2),
					(EncryptedContentInfo) decoded.elementAt(3));
		}
	}
}
