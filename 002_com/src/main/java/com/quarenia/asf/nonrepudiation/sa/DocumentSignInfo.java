/*
 * Pairs one DocumentInfo with a SignInfoSet, each through a plain and an Object-suffixed accessor
 * pair that write the same field. Nothing links the two: setting one leaves the other untouched,
 * and an unset one reads as null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class DocumentSignInfo extends InfoAccessor

{
	private static final long serialVersionUID = 1L;

	private DocumentInfo documentInfo;
	private SignInfoSet signInfoSet;
	
	/**
	 * Keeps the reference, so edits made to the DocumentInfo afterwards are visible here.
	 */
	public void setDocumentInfo(DocumentInfo documentInfoFullValue) {
		this.documentInfo = documentInfoFullValue;
	}

	public DocumentInfo getDocumentInfo() {
		return this.documentInfo;
	}
	
	public void setDocumentInfoObject(DocumentInfo documentInfo)
	{
		this.documentInfo = documentInfo;
	}
	
	public DocumentInfo getDocumentInfoObject()
	{
		return documentInfo;
	}



	
	public void setSignInfoSet(SignInfoSet signInfoSetValue) {
		this.signInfoSet = signInfoSetValue;
	}

	public SignInfoSet getSignInfoSet() {
		return this.signInfoSet;
	}
	
	public void setSignInfoSetObject(SignInfoSet signInfoSet)
	{
		this.signInfoSet = signInfoSet;
	}
	
	public SignInfoSet getSignInfoSetObject()
	{
		return signInfoSet;
	}

	
}
