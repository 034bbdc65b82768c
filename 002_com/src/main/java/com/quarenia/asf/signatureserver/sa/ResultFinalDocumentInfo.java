/*
 * Holds one byte array that two get/set pairs read and write as the same field.
 */
package com.quarenia.asf.signatureserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Transfer object for the result of a final document request: the document a signature was
 * made over, taken out of the signed data.
 */
public class ResultFinalDocumentInfo extends InfoAccessor
{   private static final long serialVersionUID = 1L;
    private byte[] finalDocument;

	public byte[] getFinalDocument()
	{
		return this.finalDocument;
	}

	public void setFinalDocument(byte[] finalDocument)
	{
		this.finalDocument = finalDocument;
	}

	/**
	 * InfoAccessor serializes only the ...Object accessors, so this pair carries the field into
	 * XML as a base64 FinalDocument element.
	 */
	public byte[] getFinalDocumentObject()
	{
		return this.finalDocument;
	}

	public void setFinalDocumentObject(byte[] finalDocument)
	{
		this.finalDocument = finalDocument;
	}
}
