/*
 * Plain holder of a notBefore and notAfter date pair.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import java.util.Date;

public class ParFechas {
	public Date notBefore;
	public Date notAfter;
}
