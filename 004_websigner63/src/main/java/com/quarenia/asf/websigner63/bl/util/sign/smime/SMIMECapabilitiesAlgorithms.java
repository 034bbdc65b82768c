/*
 * Collects SMIMECapability SEQUENCEs in three ordered sets, one for each use. The sets stay empty
 * until initDefaultAlgorithms fills them, and callers read or extend them through the getters.
 */
package com.quarenia.asf.websigner63.bl.util.sign.smime;

import java.util.LinkedHashSet;
import java.util.Set;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.SEQUENCE;

/**
 * The algorithms announced in the SMIMECapabilities attribute, each as an SMIMECapability
 * (SEQUENCE { capabilityID, parameters OPTIONAL }), grouped by use.
 */
public class SMIMECapabilitiesAlgorithms {

	/**
	 * LinkedHashSet keeps insertion order, so iterating a set yields the capabilities in the order
	 * they were added.
	 */
	private Set symmetricAlgorithms = new LinkedHashSet();
	private Set signatureAlgorithms = new LinkedHashSet();
	private Set keyEnciphermentAlgorithms = new LinkedHashSet();

	/**
	 * AES-256/AES-128/3DES/RC2-128 in CBC mode, RSA with SHA-256 and SHA-1, RSA key transport.
	 */
	public void initDefaultAlgorithms() {
		symmetricAlgorithms.add(capability("2.16.840.1.101.3.4.1.42", null));
		symmetricAlgorithms.add(capability("2.16.840.1.101.3.4.1.2", null));
		symmetricAlgorithms.add(capability("1.2.840.113549.3.7", null));
		// This is the only entry with a parameter, the INTEGER 128, so its SEQUENCE has two
		// elements.
		symmetricAlgorithms.add(capability("1.2.840.113549.3.2", new INTEGER(128)));
		signatureAlgorithms.add(capability("1.2.840.113549.1.1.11", null));
		signatureAlgorithms.add(capability("1.2.840.113549.1.1.5", null));
		keyEnciphermentAlgorithms.add(capability("1.2.840.113549.1.1.1", null));
	}

	/**
	 * Returns SEQUENCE { OID } when the parameter is null, and SEQUENCE { OID, parameter }
	 * otherwise.
	 */
	private static SEQUENCE capability(String oid, INTEGER parameter) {
		SEQUENCE capability = new SEQUENCE();
		capability.addElement(new OBJECT_IDENTIFIER(oid));
		if (parameter != null) {
			capability.addElement(parameter);
		}
		return capability;
	}

	/**
	 * Returns the live set rather than a copy, so changes made by a caller show in later reads.
	 */
	public Set getSymmetricAlgorithms() {
		return symmetricAlgorithms;
	}

	public Set getSignatureAlgorithms() {
		return signatureAlgorithms;
	}

	public Set getKeyEnciphermentAlgorithms() {
		return keyEnciphermentAlgorithms;
	}
}
