/*
 * A typed collection of crypto formats; the constructors and clone only delegate to
 * InfoSetAccessorPlus, which holds the items.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class CryptoFormatInfoSet extends InfoSetAccessorPlus 
{

	private static final long serialVersionUID = 1L;

	public CryptoFormatInfoSet()
	{
		super();
	}
	
	public CryptoFormatInfoSet(ArrayList vUnderlyingArray)
	{
		super(vUnderlyingArray);
	}

        @Override
	public Object clone()
	{
		return super.clone();
	}
	
}
