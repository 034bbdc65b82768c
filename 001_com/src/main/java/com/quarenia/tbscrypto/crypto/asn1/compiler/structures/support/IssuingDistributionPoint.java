/*
 * Plain holder for an issuing distribution point: a fullName list or a name relative to the CRL
 * issuer, chosen by isPointNameByfullName, plus four boolean options and a flag byte array.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;

import java.util.Vector;

public class IssuingDistributionPoint {

	public boolean isPointNameByfullName;

	public Vector fullName = new Vector(3);
	public Name nameRelativeToCRLIssuer;
	public boolean onlyContainsUseCerts;
	public boolean onlyContainsCACerts;
	public boolean indirectCRL;
	public boolean onlyContainsAttributeCerts;
	public byte[] flags;
}
