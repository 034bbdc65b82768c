/*
 * Holds one digest byte array that two get/set pairs read and write as the same field.
 */
package com.quarenia.asf.signatureserver.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Transfer object for the result of a hash request: the digest of the data sent.
 */
public class ResultHashInfo extends InfoAccessor
{   private static final long serialVersionUID = 1L;
    private byte[] hash;

	public byte[] getHash()
	{
		return this.hash;
	}

	public void setHash(byte[] hash)
	{
		this.hash = hash;
	}

	/**
	 * InfoAccessor's XML mapping sees only this pair, which it writes as a Hash element.
	 */
	public byte[] getHashObject()
	{
		return this.hash;
	}

	public void setHashObject(byte[] hash)
	{
		this.hash = hash;
	}
}
