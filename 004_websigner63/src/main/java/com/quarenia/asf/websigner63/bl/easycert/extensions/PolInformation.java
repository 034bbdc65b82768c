/*
 * Public fields with no behaviour; the qualifier list starts empty, never null, while certPolicyId
 * and policyQualifier start null.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions;

import java.util.Vector;

import org.bouncycastle.asn1.DERObjectIdentifier;

/**
 * One PolicyInformation of the certificatePolicies extension: the policy id and its qualifiers
 * (the list, and the qualifier being filled in).
 */
public class PolInformation {
	public DERObjectIdentifier certPolicyId;
	public Vector<PolicyQualifier> policyQualifiers = new Vector<PolicyQualifier>();
	public PolicyQualifier policyQualifier;
}
