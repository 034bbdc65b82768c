/*
 * Holds an OID as its dotted string and offers shared constants for the PKCS#7 data type and named
 * CMS and CAdES attribute types.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

/**
 * An object identifier, with the CMS/CAdES attribute OIDs used by the library.
 */
public class ObjectID {

	public static final ObjectID pkcs7_data = new ObjectID("1.2.840.113549.1.7.1");
	public static final ObjectID contentType = new ObjectID("1.2.840.113549.1.9.3");
	public static final ObjectID messageDigest = new ObjectID("1.2.840.113549.1.9.4");
	public static final ObjectID signingTime = new ObjectID("1.2.840.113549.1.9.5");
	public static final ObjectID id_aa_contentHint = new ObjectID("1.2.840.113549.1.9.16.2.4");
	public static final ObjectID id_aa_timeStampToken = new ObjectID("1.2.840.113549.1.9.16.2.14");
	public static final ObjectID id_aa_ets_sigPolicyId = new ObjectID("1.2.840.113549.1.9.16.2.15");
	public static final ObjectID id_aa_ets_otherSigCert = new ObjectID("1.2.840.113549.1.9.16.2.19");
	public static final ObjectID id_aa_ets_certificateRefs = new ObjectID("1.2.840.113549.1.9.16.2.21");
	public static final ObjectID id_aa_ets_revocationRefs = new ObjectID("1.2.840.113549.1.9.16.2.22");
	public static final ObjectID id_aa_ets_certValues = new ObjectID("1.2.840.113549.1.9.16.2.23");
	public static final ObjectID id_aa_ets_revocationValues = new ObjectID("1.2.840.113549.1.9.16.2.24");
	public static final ObjectID id_aa_ets_escTimeStamp = new ObjectID("1.2.840.113549.1.9.16.2.25");
	public static final ObjectID id_aa_ets_archiveTimestamp = new ObjectID("1.2.840.113549.1.9.16.2.27");

	/**
	 * Kept as given, with no check of its syntax. ObjectID does not override equals, so two
	 * instances with the same dotted string are not equal; compare getID values or use the shared
	 * constants by reference.
	 */
	private String id;

	public ObjectID(String id) {
		this.id = id;
	}

	/** The dotted form, for example "1.2.840.113549.1.9.4". */
	public String getID() {
		return id;
	}
}
