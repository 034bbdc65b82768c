/*
 * Carries the signature policy settings for a XAdES signature: its identifier, URI and
 * description, and an optional precalculated hash with its algorithm. Fields are set one at a time
 * and read back through getters, and any field never set stays null.
 */
package com.quarenia.xmlcomponent.sa.signature;

/**
 * Signature policy of a XAdES signature.
 */
public class ParamsXAdESPolicyInfo {

	private String policyIdentifier;

	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}

	private String policyURI;

	public void setPolicyURI(String policyURI) {
		this.policyURI = policyURI;
	}

	/**
	 * The setter stores this array and the getter returns the same array, so changes the caller
	 * makes to it later show through.
	 */
	private byte[] precalculatedPolicyHash;

	public void setPrecalculatedPolicyHash(byte[] precalculatedPolicyHash) {
		this.precalculatedPolicyHash = precalculatedPolicyHash;
	}

	/**
	 * Boxed Boolean, so it stays null until set, which is distinct from false.
	 */
	private Boolean isHashFromXml;

	public void setIsHashFromXml(Boolean isHashFromXml) {
		this.isHashFromXml = isHashFromXml;
	}

	private String policyDescription;

	public void setPolicyDescription(String policyDescription) {
		this.policyDescription = policyDescription;
	}

	private String precalculatedPolicyHashAlgorithm;

	public void setPrecalculatedPolicyHashAlgorithm(String precalculatedPolicyHashAlgorithm) {
		this.precalculatedPolicyHashAlgorithm = precalculatedPolicyHashAlgorithm;
	}

	public String getPolicyIdentifier() {
		return policyIdentifier;
	}

	public String getPolicyURI() {
		return policyURI;
	}

	public byte[] getPrecalculatedPolicyHash() {
		return precalculatedPolicyHash;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public String getPrecalculatedPolicyHashAlgorithm() {
		return precalculatedPolicyHashAlgorithm;
	}
}
