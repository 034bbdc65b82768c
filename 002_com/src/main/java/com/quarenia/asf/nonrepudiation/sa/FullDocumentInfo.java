/*
 * Pairs a DocumentInfo with a CryptoFormatInfo, each exposed through a plain and an
 * Object-suffixed accessor pair that share one field. Neither accessor checks or copies its value.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class FullDocumentInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;

	private DocumentInfo documentInfo;
	private CryptoFormatInfo cryptoFormatInfo;

	

	public void setDocumentInfo(DocumentInfo documentInfo) {
		this.documentInfo = documentInfo;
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
	
	/**
	 * Keeps the reference, so changes to that CryptoFormatInfo after setting it are visible
	 * through this object.
	 */
	public void setCryptoFormatInfo(CryptoFormatInfo cryptoFormatInfo) {
		this.cryptoFormatInfo = cryptoFormatInfo;
	}

	public CryptoFormatInfo getCryptoFormatInfo() {
		return this.cryptoFormatInfo;
	}
	
	public void setCryptoFormatInfoObject(CryptoFormatInfo cryptoFormatInfo)
	{
		this.cryptoFormatInfo = cryptoFormatInfo;
	}
	
	public CryptoFormatInfo getCryptoFormatInfoObject()
	{
		return cryptoFormatInfo;
	}

}
