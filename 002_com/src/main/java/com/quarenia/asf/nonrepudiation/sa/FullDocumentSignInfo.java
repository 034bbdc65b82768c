/*
 * Pairs a FullDocumentInfo, which itself bundles a DocumentInfo and a CryptoFormatInfo, with a
 * FullSignInfoSet. Each field is written by two interchangeable setters, plain and
 * Object-suffixed, and an unset field reads as null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class FullDocumentSignInfo extends InfoAccessor

{
	private static final long serialVersionUID = 1L;

	private FullDocumentInfo fullDocumentInfo;
	private FullSignInfoSet fullSignInfoSet;
	
	public void setFullDocumentInfo(FullDocumentInfo fullDocumentInfoValue) {
		this.fullDocumentInfo = fullDocumentInfoValue;
	}

	public FullDocumentInfo getFullDocumentInfo() {
		return this.fullDocumentInfo;
	}
	
	public void setFullDocumentInfoObject(FullDocumentInfo fullDocumentInfo)
	{
		this.fullDocumentInfo = fullDocumentInfo;
	}
	
	public FullDocumentInfo getFullDocumentInfoObject()
	{
		return fullDocumentInfo;
	}



	
	/**
	 * Stores the set by reference; its items stay shared with the caller.
	 */
	public void setFullSignInfoSet(FullSignInfoSet fullSignInfoSetValue) {
		this.fullSignInfoSet = fullSignInfoSetValue;
	}

	public FullSignInfoSet getFullSignInfoSet() {
		return this.fullSignInfoSet;
	}
	
	public void setFullSignInfoSetObject(FullSignInfoSet fullSignInfoSet)
	{
		this.fullSignInfoSet = fullSignInfoSet;
	}
	
	public FullSignInfoSet getFullSignInfoSetObject()
	{
		return fullSignInfoSet;
	}

	
}
