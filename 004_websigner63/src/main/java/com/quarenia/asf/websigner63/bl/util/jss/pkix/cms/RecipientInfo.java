/*
 * Wraps one KeyTransRecipientInfo and passes the tag, encoding and decoding straight through to
 * it.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ASN1Template;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.Tag;

/**
 * RecipientInfo (RFC 5652) in its key transport choice: a KeyTransRecipientInfo, whose recipient
 * may be named by issuer and serial number or by subject key identifier.
 */
public class RecipientInfo implements ASN1Value {

	/**
	 * This is the only alternative the class can hold; other RecipientInfo forms have no field
	 * here.
	 */
	private final KeyTransRecipientInfo keyTransRecipientInfo;

	public RecipientInfo(KeyTransRecipientInfo keyTransRecipientInfo) {
		this.keyTransRecipientInfo = keyTransRecipientInfo;
	}

	public KeyTransRecipientInfo getKeyTransRecipientInfo() {
		return keyTransRecipientInfo;
	}

	/**
	 * Returns the tag of the inner SEQUENCE, because key transport is the alternative that carries
	 * no tag of its own.
	 */
	public Tag getTag() {
		return keyTransRecipientInfo.getTag();
	}

	public void encode(OutputStream out) throws IOException {
		keyTransRecipientInfo.encode(out);
	}

	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		keyTransRecipientInfo.encode(implicitTag, out);
	}

	public static Template getTemplate() {
		return new Template();
	}

	public static class Template implements ASN1Template {

		private final KeyTransRecipientInfo.Template keyTrans = KeyTransRecipientInfo.getTemplate();

		/**
		 * Only the SEQUENCE tag of key transport matches, so an element in another RecipientInfo
		 * form is not recognised by this template.
		 */
		public boolean tagMatch(Tag tag) {
			return keyTrans.tagMatch(tag);
		}

		public ASN1Value decode(InputStream in) throws IOException, InvalidBERException {
			return new RecipientInfo((KeyTransRecipientInfo) keyTrans.decode(in));
		}

		public ASN1Value decode(Tag implicitTag, InputStream in) throws IOException, InvalidBERException {
			// The implicit tag is passed to the inner template unchanged, and the result is
			// wrapped so that the elements of the SET are RecipientInfo values.
			return new RecipientInfo((KeyTransRecipientInfo) keyTrans.decode(implicitTag, in));
		}
	}
}
