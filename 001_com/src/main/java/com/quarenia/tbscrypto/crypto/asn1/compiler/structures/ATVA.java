/*
 * Pairs an OID with an AttributeValue. The constructors differ only in how the value is built:
 * from a decoded object and an encoding name, or from DER bytes. A flag records whether the pair
 * came from an AttributeTypeAndValue or an otherName.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;

/**
 * An attribute type and value: an OID with one value. It also holds the type-id and value of an
 * otherName.
 */
public class ATVA {

	private String oid;
	private AttributeValue value;
	/**
	 * False until setIsAttributeTypeAndValue is called, so a new ATVA counts as an otherName.
	 */
	private boolean isAttributeTypeAndValue;

	public ATVA(String oid, AttributeValue value) {
		this.oid = oid;
		this.value = value;
	}

	/** A value decoded to valor, to be encoded as codificacion names. */
	public ATVA(String oid, Object valor, String codificacion) {
		// The AttributeValue gets both the decoded object and the encoding name.
		this(oid, new AttributeValue(valor, codificacion));
	}

	/** A value kept as its DER bytes. */
	public ATVA(String oid, byte[] derValue, String codificacion) {
		this(oid, new AttributeValue(derValue));
	}

	/** True when this came from an AttributeTypeAndValue, false for an otherName. */
	public void setIsAttributeTypeAndValue(boolean isAttributeTypeAndValue) {
		this.isAttributeTypeAndValue = isAttributeTypeAndValue;
	}
}
