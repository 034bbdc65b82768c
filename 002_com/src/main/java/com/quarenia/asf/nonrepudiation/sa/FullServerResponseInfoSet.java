/*
 * A typed collection of server responses; the constructors and clone only delegate to
 * InfoSetAccessorPlus, which holds the items.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class FullServerResponseInfoSet extends InfoSetAccessorPlus 
{

	private static final long serialVersionUID = 1L;

	public FullServerResponseInfoSet()
	{
		super();
	}
	
	public FullServerResponseInfoSet(ArrayList vUnderlyingArray)
	{
		super(vUnderlyingArray);
	}

        @Override
	public Object clone()
	{
		return super.clone();
	}
	
}
