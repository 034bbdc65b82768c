/*
 * Holds one XML Encryption EncryptedData element: its optional Id, Type and MimeType attributes,
 * the cipher algorithm URI, the EncryptedKeys for each recipient and a byte payload whose meaning
 * the state field gives. Callers fill it through the constructor, setData, setState and
 * addEncryptedKey. toByteArray then writes it as an XML document. EncryptedDataSAXParser builds
 * one the other way, from such a document, already in STATE_ENCRYPTED.
 */
package com.quarenia.asf.encryptionserver.xmlenc.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Base64;

/**
 * Encrypted Data Structure Representation (xenc:EncryptedData): the cipher algorithm, the
 * EncryptedKeys that carry the symmetric key to each recipient and the data. The data is plain in
 * state STATE_DECRYPTED and cipher text (IV followed by the ciphered bytes) in STATE_ENCRYPTED.
 */
public class EncryptedData implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int STATE_DECRYPTED = 1;
	public static final int STATE_ENCRYPTED = 3;

	private String id;
	private String type;
	private String mimeType;
	private String namespace;
	private String algorithmUri;
	/**
	 * This encoding names the charset in the XML declaration and is also the charset of every
	 * getBytes call in toByteArray. An unknown name makes those calls throw
	 * UnsupportedEncodingException, which is an IOException.
	 */
	private String encoding = "UTF-8";
	/**
	 * The object starts in STATE_DECRYPTED, so toByteArray refuses to write until
	 * setState(STATE_ENCRYPTED) has been called.
	 */
	private int state = STATE_DECRYPTED;
	private byte[] data;
	/**
	 * This is a raw list and getEncryptedKey casts each element, so only EncryptedKey objects may
	 * be added. Keys are written in the order they were added.
	 */
	private ArrayList encryptedKeys = new ArrayList();

	public EncryptedData(final String theId, final String theType, final String theMimeType, final String theNamespace,
			final String theAlgorithmUri) {
		this.id = theId;
		this.type = theType;
		this.mimeType = theMimeType;
		this.namespace = theNamespace;
		this.algorithmUri = theAlgorithmUri;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setNamespace(final String theNamespace) {
		this.namespace = theNamespace;
	}

	public String getAlgorithmUri() {
		return algorithmUri;
	}

	public void setEncoding(final String theEncoding) {
		this.encoding = theEncoding;
	}

	public void setState(final int theState) {
		this.state = theState;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(final byte[] theData) {
		this.data = theData;
	}

	public void addEncryptedKey(final EncryptedKey encryptedKey) {
		encryptedKeys.add(encryptedKey);
	}

	public int getEncryptedKeyCount() {
		return encryptedKeys.size();
	}

	public EncryptedKey getEncryptedKey(final int index) {
		return (EncryptedKey) encryptedKeys.get(index);
	}

	/**
	 * The xenc:EncryptedData document, with its prologue, in the set encoding. Only cipher text
	 * is written: the state must be STATE_ENCRYPTED.
	 */
	public byte[] toByteArray() throws IOException {
		// A null payload is refused as well as a wrong state, so the CipherValue is never written
		// from nothing.
		if (state != STATE_ENCRYPTED || data == null) {
			throw new IOException("EncryptedData holds no cipher text to write");
		}
		StringBuilder xml = new StringBuilder();
		xml.append("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>");
		// The namespace is appended as it is, without the escaping that attribute() applies to the
		// optional attributes.
		xml.append("<xenc:EncryptedData xmlns:xenc=\"").append(namespace).append('"');
		// attribute() skips null values, so Id, Type and MimeType appear only when they were given
		// to the constructor.
		attribute(xml, "Id", id);
		attribute(xml, "Type", type);
		attribute(xml, "MimeType", mimeType);
		xml.append("><xenc:EncryptionMethod Algorithm=\"").append(algorithmUri).append("\"/>");
		// The header is built as text and then encoded, because each key arrives already encoded
		// from EncryptedKey.toXML and has to be joined at the byte level.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(xml.toString().getBytes(encoding));
		// ds:KeyInfo is written only when at least one key is present, and it binds the ds prefix
		// to the XMLDSig namespace itself.
		if (!encryptedKeys.isEmpty()) {
			out.write("<ds:KeyInfo xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\">".getBytes(encoding));
			for (int i = 0; i < encryptedKeys.size(); i++) {
				out.write(getEncryptedKey(i).toXML(encoding));
			}
			out.write("</ds:KeyInfo>".getBytes(encoding));
		}
		// The MIME encoder breaks lines every 76 characters with CRLF. EncryptedDataSAXParser
		// reads the value back with the MIME decoder, which ignores those breaks.
		out.write(("<xenc:CipherData><xenc:CipherValue>" + Base64.getMimeEncoder().encodeToString(data)
				+ "</xenc:CipherValue></xenc:CipherData></xenc:EncryptedData>").getBytes(encoding));
		return out.toByteArray();
	}

	private static void attribute(final StringBuilder xml, final String name, final String value) {
		if (value != null) {
			// The ampersand is replaced first so the ampersands of the entities added next are not
			// escaped again; for example, a"b becomes a&quot;b. The > character is left as it is,
			// which XML allows inside attribute values.
			xml.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;").replace("\"", "&quot;")
					.replace("<", "&lt;")).append('"');
		}
	}
}
