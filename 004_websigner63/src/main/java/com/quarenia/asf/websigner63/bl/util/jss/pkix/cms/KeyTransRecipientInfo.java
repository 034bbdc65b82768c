/*
 * Holds the four fields of one key transport recipient and converts them to and from a SEQUENCE.
 * The Template decodes the recipient identifier through RecipientIdentifier, so both ways of
 * naming the recipient are accepted. encryptedKey is the content-encryption key encrypted for that
 * recipient.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;

/**
 * KeyTransRecipientInfo (RFC 5652): SEQUENCE { version, rid RecipientIdentifier,
 * keyEncryptionAlgorithm, encryptedKey OCTET STRING }.
 */
public class KeyTransRecipientInfo implements ASN1Value {

	private final INTEGER version;
	private final RecipientIdentifier recipientIdentifier;
	private final AlgorithmIdentifier keyEncryptionAlgorithm;
	private final OCTET_STRING encryptedKey;

	/**
	 * The values are stored as given. Nothing here checks that version fits the kind of
	 * recipientIdentifier, so the caller must supply a matching version.
	 */
	public KeyTransRecipientInfo(INTEGER version, RecipientIdentifier recipientIdentifier, AlgorithmIdentifier keyEncryptionAlgorithm,
			OCTET_STRING encryptedKey) {
		this.version = version;
		this.recipientIdentifier = recipientIdentifier;
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
		this.encryptedKey = encryptedKey;
	}

	public INTEGER getVersion() {
		return version;
	}

	public RecipientIdentifier getrecipientIdentifier() {
		return recipientIdentifier;
	}

	public AlgorithmIdentifier getKeyEncryptionAlgorithmIdentifier() {
		return keyEncryptionAlgorithm;
	}

	public OCTET_STRING getEncryptedKey() {
		return encryptedKey;
	}

	public Tag getTag() {
		return SEQUENCE.TAG;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	/**
	 * The field order is fixed: version, rid, algorithm, encrypted key. The rid writes its own
	 * tag, which is either SEQUENCE or [0].
	 */
	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		SEQUENCE sequence = new SEQUENCE();
		sequence.addElement(version);
		sequence.addElement(recipientIdentifier);
		sequence.addElement(keyEncryptionAlgorithm);
		sequence.addElement(encryptedKey);
		sequence.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final SEQUENCE.Template sequence = new SEQUENCE.Template();

		public Template() {
			sequence.addElement(INTEGER.getTemplate());
			// This slot uses a CHOICE template, so it matches either a SEQUENCE or a [0] element.
			sequence.addElement(RecipientIdentifier.getTemplate());
			sequence.addElement(AlgorithmIdentifier.getTemplate());
			sequence.addElement(OCTET_STRING.getTemplate());
		}

		/**
		 * Matches only the universal SEQUENCE tag, and RecipientInfo relies on this to recognise
		 * the key transport form.
		 */
		public boolean tagMatch(Tag tag) {
			return SEQUENCE.TAG.equals(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return decode(SEQUENCE.TAG, in);
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			// Every element is mandatory, so indices 0 to 3 map directly onto the four fields.
			SEQUENCE decoded = (SEQUENCE) sequence.decode(implicitTag, in);
			return new KeyTransRecipientInfo((INTEGER) decoded.elementAt(0), (RecipientIdentifier) decoded.elementAt(1),
					(AlgorithmIdentifier) decoded.elementAt(2), (OCTET_STRING) decoded.elementAt(3));
		}
	}
}
