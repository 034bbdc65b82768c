/*
 * Holds issuer-side and subject-side OID string arrays.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class PolicyMappings {

	public String[] oidsIssuer;
	public String[] oidsSubject;
	
}
