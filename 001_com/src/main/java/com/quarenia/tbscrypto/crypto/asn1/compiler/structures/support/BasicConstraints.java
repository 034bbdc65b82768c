/*
 * Plain holder of a CA flag and a path length limit, which starts at 0.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class BasicConstraints {

	public boolean cA = false;
	public int pathLenConstraint = 0;
}
