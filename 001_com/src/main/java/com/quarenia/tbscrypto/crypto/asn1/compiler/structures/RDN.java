/*
 * Collects the attribute type-and-value entries of one RDN in the order they are added.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import java.util.Vector;

/**
 * A relative distinguished name: the set of attribute type and values at one level of a Name.
 */
public class RDN {

	private Vector atvas = new Vector();

	public void addATVA(ATVA atva) {
		atvas.addElement(atva);
	}
}
