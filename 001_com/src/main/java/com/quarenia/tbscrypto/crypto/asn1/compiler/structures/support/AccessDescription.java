/*
 * Plain holder pairing an access method string with a GeneralName location.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;

public class AccessDescription {

	public String accessMethod;
	public GeneralName accessLocation;

}
