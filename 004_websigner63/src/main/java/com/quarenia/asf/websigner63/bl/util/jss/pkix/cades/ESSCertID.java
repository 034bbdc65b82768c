/*
 * Holds an ESSCertID for encoding and decoding. encode builds a SEQUENCE from the hash and the
 * optional issuer-serial, and the nested Template reads the same two elements back into a new
 * instance.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cades;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.Tag;

/**
 * ESSCertID (RFC 2634): SEQUENCE { certHash OCTET STRING (SHA-1 of the certificate),
 * issuerSerial IssuerSerial OPTIONAL }.
 */
public class ESSCertID implements ASN1Value {

	private final OCTET_STRING certHash;
	private final IssuerSerial issuerSerial;

	public ESSCertID(OCTET_STRING certHash, IssuerSerial issuerSerial) {
		this.certHash = certHash;
		this.issuerSerial = issuerSerial;
	}

	public OCTET_STRING getCertHash() {
		return certHash;
	}

	public IssuerSerial getIssuerSerial() {
		return issuerSerial;
	}

	public Tag getTag() {
		return SEQUENCE.TAG;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		SEQUENCE sequence = new SEQUENCE();
		sequence.addElement(certHash);
		// A null issuerSerial is left out, so the SEQUENCE then holds only the hash.
		if (issuerSerial != null) {
			sequence.addElement(issuerSerial);
		}
		sequence.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final SEQUENCE.Template sequence = new SEQUENCE.Template();

		public Template() {
			sequence.addElement(OCTET_STRING.getTemplate());
			// This element is optional, so a SEQUENCE that holds just the OCTET STRING hash also
			// decodes.
			sequence.addOptionalElement(IssuerSerial.getTemplate());
		}

		/**
		 * Only the universal SEQUENCE tag matches, even though decode accepts a different implicit
		 * tag.
		 */
		public boolean tagMatch(Tag tag) {
			return SEQUENCE.TAG.equals(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return decode(SEQUENCE.TAG, in);
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			SEQUENCE decoded = (SEQUENCE) sequence.decode(implicitTag, in);
			// The elements come back in template order: element 0 is the hash and element 1 is the
			// optional IssuerSerial.
			return new ESSCertID((OCTET_STRING) decoded.elementAt(0), (IssuerSerial) decoded.elementAt(1));
		}
	}
}
