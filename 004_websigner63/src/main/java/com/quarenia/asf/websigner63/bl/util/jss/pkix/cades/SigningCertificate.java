/*
 * Wraps the ESSCertID of the signer's certificate for encoding and decoding. encode nests it in a
 * one-element certs SEQUENCE, and the Template reads the whole certs list but keeps only its first
 * entry.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cades;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.Tag;

/**
 * SigningCertificate (RFC 2634): SEQUENCE { certs SEQUENCE OF ESSCertID, policies OPTIONAL }.
 * The first ESSCertID identifies the signer's certificate.
 */
public class SigningCertificate implements ASN1Value {

	private final ESSCertID cert;

	public SigningCertificate(ESSCertID cert) {
		this.cert = cert;
	}

	/**
	 * The ESSCertID of the signer's certificate.
	 */
	public ESSCertID getCerts() {
		return cert;
	}

	public Tag getTag() {
		return SEQUENCE.TAG;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	/**
	 * Writes certs with exactly one ESSCertID and no policies, which gives SEQUENCE { SEQUENCE {
	 * ESSCertID } }.
	 */
	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		SEQUENCE certs = new SEQUENCE();
		certs.addElement(cert);
		SEQUENCE sequence = new SEQUENCE();
		sequence.addElement(certs);
		sequence.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final SEQUENCE.Template sequence = new SEQUENCE.Template();

		public Template() {
			sequence.addElement(new SEQUENCE.OF_Template(ESSCertID.getTemplate()));
			// The policies are read as ANY, so any content is accepted, but decode never keeps
			// them.
			sequence.addOptionalElement(ANY.getTemplate());
		}

		public boolean tagMatch(Tag tag) {
			return SEQUENCE.TAG.equals(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return decode(SEQUENCE.TAG, in);
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			SEQUENCE decoded = (SEQUENCE) sequence.decode(implicitTag, in);
			SEQUENCE certs = (SEQUENCE) decoded.elementAt(0);
			// An empty certs list has no entry to identify the signer, so it is rejected.
			if (certs.size() == 0) {
				throw new InvalidBERException("SigningCertificate without ESSCertID");
			}
			// Any further entries are dropped. For example, a list of three ESSCertIDs yields one,
			// and re-encoding writes only that one.
			return new SigningCertificate((ESSCertID) certs.elementAt(0));
		}
	}
}
