/*
 * Extends ParamsSignInfo with one extra setting, an array of SignatureAppearancePdf entries. The
 * plain and Object accessor pairs both read and write that same field, storing the caller's array
 * itself rather than a copy.
 */
package com.quarenia.asf.signatureserver.sa;

public class ParamsSignPDFInfo extends ParamsSignInfo {

	private static final long serialVersionUID = 1L;
	
	private SignatureAppearancePdf[] aobjSignatureAppearancePdf;
	
	
	public SignatureAppearancePdf[] getSignaturesAppearancesPdf()
	{
		return this.aobjSignatureAppearancePdf;
	}
	
	public void setSignaturesAppearancesPdf(SignatureAppearancePdf[] aobjSignatureAppearancePdf)
	{
		this.aobjSignatureAppearancePdf = aobjSignatureAppearancePdf;
	}

	public SignatureAppearancePdf[] getSignaturesAppearancesPdfObject()
	{
		return this.aobjSignatureAppearancePdf;
	}
	
	public void setSignaturesAppearancesPdfObject(SignatureAppearancePdf[] aobjSignatureAppearancePdf)
	{
		this.aobjSignatureAppearancePdf = aobjSignatureAppearancePdf;
	}
}
