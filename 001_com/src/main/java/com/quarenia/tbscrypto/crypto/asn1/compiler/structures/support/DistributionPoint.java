/*
 * Plain holder of a distribution point: a fullName list or a name relative to the CRL issuer,
 * chosen by isPointNameByfullName, plus flag bytes and a cRLIssuer list.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;

import java.util.Vector;

public class DistributionPoint {

	public boolean isPointNameByfullName;

	public Vector fullName = new Vector(3);
	public Name nameRelativeToCRLIssuer;
	public byte[] flags;

	public Vector cRLIssuer = new Vector(3);

}
