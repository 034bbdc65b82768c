/*
 * Gathers certificate policy entries: certificatePolicies is the finished list, while
 * policyInformation is the one PolInformation currently being filled in. The pass-through methods
 * read or write fields of that current object. The list keeps the reference itself, so after
 * addPolicyInformation a caller must call initPolInformation before filling the next entry;
 * otherwise later changes also alter the entry already in the list.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import com.quarenia.asf.websigner63.bl.easycert.extensions.PolInformation;
import com.quarenia.asf.websigner63.bl.easycert.extensions.PolicyQualifier;

import java.util.Vector;

import org.bouncycastle.asn1.DERObjectIdentifier;

public class CPParameter implements ExtensionParameter {
	
	Vector<PolInformation> certificatePolicies=new Vector<PolInformation>();
	PolInformation policyInformation=new PolInformation();
	
	
	public Vector<PolInformation> getCertificatePolicies() {
		return certificatePolicies;
	}
	public void setCertificatePolicies(Vector<PolInformation> certificatePolicies)  {
		this.certificatePolicies = certificatePolicies;
	}	
	public void setPolicyInformation(PolInformation policyInformation) {
		this.policyInformation = policyInformation;
	}	
	public PolInformation getPolInformation() {
		return policyInformation;
	}
	/**
	 * Replaces the current object with a new one; entries already added keep their own reference
	 * and are not affected.
	 */
	public void initPolInformation() {
		policyInformation=new PolInformation();
	}	
	/**
	 * Appends the given object itself, not a copy, and leaves policyInformation unchanged.
	 */
	public void addPolicyInformation(PolInformation policyInformation) {
		this.certificatePolicies.add(policyInformation);
	}
	
	public DERObjectIdentifier getCertPolicyId() {
		return policyInformation.certPolicyId;
	}
	public void setCertPolicyId(DERObjectIdentifier certPolicyId) {
		this.policyInformation.certPolicyId = certPolicyId;
	}
	/**
	 * Adds to the current entry's qualifier list; a NullPointerException follows if that list is
	 * null.
	 */
	public void addPolicyQualifier(PolicyQualifier policyQualifier) {
		this.policyInformation.policyQualifiers.add(policyQualifier);
	}
	public Vector<PolicyQualifier> getPolicyQualifiers() {
		return this.policyInformation.policyQualifiers;
	}
	public void setPolicyQualifiers(Vector<PolicyQualifier> policyQualifiers) {
		this.policyInformation.policyQualifiers = policyQualifiers;
	}
	public PolicyQualifier getPolicyQualifier() {
		return this.policyInformation.policyQualifier;
	}
	public void setPolicyQualifier(PolicyQualifier policyQualifier) {
		this.policyInformation.policyQualifier = policyQualifier;
	}
}
