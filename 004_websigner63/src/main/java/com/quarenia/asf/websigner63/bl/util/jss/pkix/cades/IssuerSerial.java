/*
 * Holds an issuer and serial number pair and encodes it as a two-element SEQUENCE. The public
 * constructor builds the issuer from a Name. The Template keeps a decoded issuer exactly as it was
 * read, so a decoded value re-encodes with its original issuer element.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cades;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.EXPLICIT;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkix.primitive.Name;

/**
 * IssuerSerial (RFC 2634): SEQUENCE { issuer GeneralNames, serialNumber INTEGER }; the issuer is
 * written as one directoryName.
 */
public class IssuerSerial implements ASN1Value {

	private static final Tag DIRECTORY_NAME = Tag.get(4);

	private final ASN1Value issuer;
	private final INTEGER serialNumber;

	/**
	 * Builds a GeneralNames with a single [4] directoryName, tagged explicitly because Name is a
	 * CHOICE.
	 */
	public IssuerSerial(Name issuer, INTEGER serialNumber) {
		SEQUENCE generalNames = new SEQUENCE();
		generalNames.addElement(new EXPLICIT(DIRECTORY_NAME, issuer));
		this.issuer = generalNames;
		this.serialNumber = serialNumber;
	}

	/**
	 * Only the Template uses this constructor. issuer is whatever element was decoded, and it is
	 * kept without being parsed.
	 */
	private IssuerSerial(ASN1Value issuer, INTEGER serialNumber) {
		this.issuer = issuer;
		this.serialNumber = serialNumber;
	}

	public INTEGER getSerialNumber() {
		return serialNumber;
	}

	public Tag getTag() {
		return SEQUENCE.TAG;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	/**
	 * The issuer is written first and the serial number second, matching the element order of the
	 * Template.
	 */
	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		SEQUENCE sequence = new SEQUENCE();
		sequence.addElement(issuer);
		sequence.addElement(serialNumber);
		sequence.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final SEQUENCE.Template sequence = new SEQUENCE.Template();

		public Template() {
			// ANY accepts the GeneralNames element without checking its contents, so a decoded
			// issuer is never parsed into a Name.
			sequence.addElement(ANY.getTemplate());
			sequence.addElement(INTEGER.getTemplate());
		}

		public boolean tagMatch(Tag tag) {
			return SEQUENCE.TAG.equals(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return decode(SEQUENCE.TAG, in);
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			SEQUENCE decoded = (SEQUENCE) sequence.decode(implicitTag, in);
			return new IssuerSerial(decoded.elementAt(0), (INTEGER) decoded.elementAt(1));
		}
	}
}
