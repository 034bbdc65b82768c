/*
 * Adds one optional flag to the verification parameters, kept as a Boolean so the Object accessors
 * can tell an unset value (null) from an explicit false.
 */
package com.quarenia.asf.signatureserver.sa;

public class ParamsVerifyXmlInfo extends ParamsVerifyInfo {

	private static final long serialVersionUID = 1L;

	private Boolean checkSignatureOnly = null;
	
	public ParamsVerifyXmlInfo() {
	}

	public boolean getCheckSignatureOnly() {
		// Unset reads as false here, so this getter cannot tell null from false; use
		// getCheckSignatureOnlyObject for that.
		if (this.checkSignatureOnly == null) {
			return false;
		}
		return this.checkSignatureOnly.booleanValue();
	}

	public void setCheckSignatureOnly(boolean checkSignatureOnly) {
		this.checkSignatureOnly = new Boolean(checkSignatureOnly);
	}

	public Boolean getCheckSignatureOnlyObject() {
		return this.checkSignatureOnly;
	}

	public void setCheckSignatureOnlyObject(Boolean checkSignatureOnly) {
		this.checkSignatureOnly = checkSignatureOnly;
	}
}
