/*
 * Represents the recipient as exactly one of two alternatives: issuer and serial number, or
 * subject key identifier. The factories set one field and leave the other null. getTag, encode and
 * the Template each choose their branch by which field is set or which tag was read.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.CHOICE;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;

/**
 * RecipientIdentifier (RFC 5652): CHOICE { issuerAndSerialNumber, subjectKeyIdentifier [0]
 * IMPLICIT OCTET STRING }.
 */
public class RecipientIdentifier implements ASN1Value {

	private static final Tag SUBJECT_KEY_IDENTIFIER = Tag.get(0);

	private final IssuerAndSerialNumber issuerAndSerialNumber;
	private final OCTET_STRING subjectKeyIdentifier;

	/**
	 * The constructor is private so that only the two factories create instances, which keeps
	 * exactly one field non-null.
	 */
	private RecipientIdentifier(IssuerAndSerialNumber issuerAndSerialNumber, OCTET_STRING subjectKeyIdentifier) {
		this.issuerAndSerialNumber = issuerAndSerialNumber;
		this.subjectKeyIdentifier = subjectKeyIdentifier;
	}

	public static RecipientIdentifier createIssuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber) {
		return new RecipientIdentifier(issuerAndSerialNumber, null);
	}

	public static RecipientIdentifier createSubjectKeyIdentifier(OCTET_STRING subjectKeyIdentifier) {
		return new RecipientIdentifier(null, subjectKeyIdentifier);
	}

	/**
	 * null when the recipient is named by its subject key identifier.
	 */
	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return issuerAndSerialNumber;
	}

	/**
	 * null when the recipient is named by issuer and serial number.
	 */
	public OCTET_STRING getSubjectKeyIdentifier() {
		return subjectKeyIdentifier;
	}

	public Tag getTag() {
		// Returns the tag of the chosen alternative, so an enclosing structure sees [0] when the
		// recipient is named by a key identifier.
		return issuerAndSerialNumber != null ? issuerAndSerialNumber.getTag() : SUBJECT_KEY_IDENTIFIER;
	}

	public void encode(OutputStream out) throws IOException {
		if (issuerAndSerialNumber != null) {
			issuerAndSerialNumber.encode(out);
		} else {
			// The OCTET STRING takes [0] as an implicit tag, which replaces its own tag.
			subjectKeyIdentifier.encode(SUBJECT_KEY_IDENTIFIER, out);
		}
	}

	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		// a CHOICE takes no implicit tag of its own
		encode(out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final CHOICE.Template choice = new CHOICE.Template();

		public Template() {
			choice.addElement(IssuerAndSerialNumber.getTemplate());
			// The [0] tag tells this alternative apart from IssuerAndSerialNumber, whose tag is
			// SEQUENCE.
			choice.addElement(SUBJECT_KEY_IDENTIFIER, OCTET_STRING.getTemplate());
		}

		public boolean tagMatch(Tag tag) {
			return choice.tagMatch(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			CHOICE decoded = (CHOICE) choice.decode(in);
			// Any tag other than [0] means the IssuerAndSerialNumber alternative, because the
			// CHOICE template has only these two.
			if (SUBJECT_KEY_IDENTIFIER.equals(decoded.getTag())) {
				return createSubjectKeyIdentifier((OCTET_STRING) decoded.getValue());
			}
			return createIssuerAndSerialNumber((IssuerAndSerialNumber) decoded.getValue());
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			// The implicit tag is ignored here, as it is when encoding.
			return decode(in);
		}
	}
}
