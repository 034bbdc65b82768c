/*
 * A typed collection of decryption results; both constructors and clone only delegate to
 * InfoSetAccessorPlus, which supplies all storage and copying.
 */
package com.quarenia.asf.encryptionserver.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ResultDecryptInfoSet extends InfoSetAccessorPlus 
{

	private static final long serialVersionUID = 1L;

	public ResultDecryptInfoSet()
	{
		super();
	}
	
	public ResultDecryptInfoSet(ArrayList vUnderlyingArray)
	{
		super(vUnderlyingArray);
	}

        @Override
	public Object clone()
	{
		return super.clone();
	}
	
}
