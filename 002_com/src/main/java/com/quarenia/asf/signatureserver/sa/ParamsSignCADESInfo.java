/*
 * Adds three options on top of ParamsSignInfo: a format subtype, a policy ID and a
 * signing-certificate flag. The subtype and flag are stored boxed so that "never set" stays null.
 * The primitive getters turn null into 0 or false, while the Object getters return the raw value.
 */
package com.quarenia.asf.signatureserver.sa;

public class ParamsSignCADESInfo extends ParamsSignInfo {

	private static final long serialVersionUID = 1L;
	
	private Integer iFormatSubType;
	private String sPolicyID;
	private Boolean oSigningCertificate;
	
	public void setFormatSubType(int FormatSubType) {
		this.iFormatSubType = new Integer(FormatSubType);
	}
	
	public void setFormatSubTypeObject(Integer FormatSubType) {
		this.iFormatSubType = FormatSubType;
	}
	
	/**
	 * Returns 0 both when the subtype is unset and after setFormatSubType(0); use
	 * getFormatSubTypeObject to tell those two cases apart.
	 */
	public int getFormatSubType() {
		if (this.iFormatSubType==null)
			return 0;
		else
			return this.iFormatSubType.intValue();
	}
	
	public Integer getFormatSubTypeObject() {
		return this.iFormatSubType;
	}
	
	
	public void setPolicyID(String PolicyID) {
		this.sPolicyID = PolicyID;
	}
	
	public void setPolicyIDObject(String PolicyID) {
		this.sPolicyID = PolicyID;
	}
	
	public String getPolicyID() {
		return this.sPolicyID;
	}
	
	public String getPolicyIDObject() {
		return this.sPolicyID;
	}
	
	
	public void setOtherSigningCertificate(boolean signingCertificate) {
		this.oSigningCertificate = new Boolean(signingCertificate);
	}
	
	public boolean getOtherSigningCertificate() {
		if (this.oSigningCertificate==null)
			return false;
		else
			return this.oSigningCertificate.booleanValue();
	}
	
	public void setOtherSigningCertificateObject(Boolean signingCertificate) {
		this.oSigningCertificate = signingCertificate;
	}
	
	public Boolean getOtherSigningCertificateObject() {
		return this.oSigningCertificate;
	}
	
}
