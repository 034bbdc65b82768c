/*
 * Plain holder pairing an issuer Name with a subject Name.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;

public class ParNames {

	public Name issuer;
	public Name subject;
    
}
