/*
 * Adds the XAdES-only options to the XMLDSig parameters: signature type and subtype, policy,
 * location, commitment, signer roles, data object formats and XPath targets. All fields start
 * null, and setters store exactly what they receive.
 */
package com.quarenia.xmlcomponent.sa.signature;

import java.util.ArrayList;

/**
 * Parameters of a XAdES signature.
 */
public class ParamsSignXAdESInfo extends ParamsSignXMLInfo {
	/**
	 * This is an Integer rather than an int, so null stands for not set; unboxing a null
	 * getSignType() into an int throws NullPointerException.
	 */
	private Integer signType;

	public void setSignType(Integer signType) {
		this.signType = signType;
	}

	/**
	 * This raw ArrayList is held by reference, and getExternalURLData hands back the same list, so
	 * changes through either side are shared.
	 */
	private ArrayList externalURLData;

	public void setExternalURLData(ArrayList externalURLData) {
		this.externalURLData = externalURLData;
	}

	private Integer signSubType;

	public void setSignSubType(Integer signSubType) {
		this.signSubType = signSubType;
	}

	private ParamsXAdESPolicyInfo policyInfo;

	public void setPolicyInfo(ParamsXAdESPolicyInfo policyInfo) {
		this.policyInfo = policyInfo;
	}

	/**
	 * This and the other Boolean wrappers here have three states: true, false, and null for not
	 * given.
	 */
	private Boolean includePolicy;

	public void setIncludePolicy(Boolean includePolicy) {
		this.includePolicy = includePolicy;
	}

	private ParamsXAdESLocationInfo locationInfo;

	public void setLocationInfo(ParamsXAdESLocationInfo locationInfo) {
		this.locationInfo = locationInfo;
	}

	private ParamsCommitmentInfo commitmentInfo;

	public void setCommitmentInfo(ParamsCommitmentInfo commitmentInfo) {
		this.commitmentInfo = commitmentInfo;
	}

	private String[] dataObjectFormat;

	public void setDataObjectFormat(String[] dataObjectFormat) {
		this.dataObjectFormat = dataObjectFormat;
	}

	private String signingCertificateAndKeyInfoCombination;

	public void setSigningCertificateAndKeyInfoCombination(String signingCertificateAndKeyInfoCombination) {
		this.signingCertificateAndKeyInfoCombination = signingCertificateAndKeyInfoCombination;
	}

	/**
	 * getXPathsSignatureTargets returns this same array object.
	 */
	private String[] xPathsSignatureTargets;

	public void setXPathsSignatureTargets(String[] xPathsSignatureTargets) {
		this.xPathsSignatureTargets = xPathsSignatureTargets;
	}

	public Integer getSignType() {
		return signType;
	}

	private String[] claimedRoles;

	public void setClaimedRoles(String[] claimedRoles) {
		this.claimedRoles = claimedRoles;
	}

	private Boolean includeSignerRole;

	public void setIncludeSignerRole(Boolean includeSignerRole) {
		this.includeSignerRole = includeSignerRole;
	}

	public ArrayList getExternalURLData() {
		return externalURLData;
	}

	public ParamsXAdESPolicyInfo getPolicyInfo() {
		return policyInfo;
	}

	public String[] getXPathsSignatureTargets() {
		return xPathsSignatureTargets;
	}
}
