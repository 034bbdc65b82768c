/*
 * Holds the values of one certificate policy qualifier as mutable fields: a qualifier identifier,
 * a CPS URI string, and notice details made of an organization, a list of numbers and an explicit
 * text. The string fields start null and the numbers list starts empty.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions;

import java.math.BigInteger;
import java.util.Vector;

import org.bouncycastle.asn1.DERObjectIdentifier;

public class PolicyQualifier {
	
	String cpsuri=null;
	
	String organization=null;
	
	/**
	 * getNumbers hands out this same Vector, so a caller that adds to it changes this qualifier.
	 */
	Vector<BigInteger> numbers=new Vector<BigInteger>();
	String explicitText=null;
	
	DERObjectIdentifier PolicyQualifierId;

	public String getCpsuri() {
		return cpsuri;
	}

	public void setCpsuri(String cpsuri) {
		this.cpsuri = cpsuri;
	}

	public Vector<BigInteger> getNumbers() {
		return numbers;
	}

	public void setNumbers(Vector<BigInteger> numbers) {
		this.numbers = numbers;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}


	public DERObjectIdentifier getPolicyQualifierId() {
		return PolicyQualifierId;
	}

	public void setPolicyQualifierId(DERObjectIdentifier policyQualifierId) {
		PolicyQualifierId = policyQualifierId;
	}

	public String getExplicitText() {
		return explicitText;
	}

	public void setExplicitText(String explicitText) {
		this.explicitText = explicitText;
	}
	

}
