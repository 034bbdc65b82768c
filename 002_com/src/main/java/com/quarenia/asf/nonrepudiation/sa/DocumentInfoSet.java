/*
 * A typed collection of documents; the constructors and clone only delegate to
 * InfoSetAccessorPlus, which holds the items.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class DocumentInfoSet extends InfoSetAccessorPlus 
{

	private static final long serialVersionUID = 1L;

	public DocumentInfoSet()
	{
		super();
	}
	
	public DocumentInfoSet(ArrayList vUnderlyingArray)
	{
		super(vUnderlyingArray);
	}

        @Override
	public Object clone()
	{
		return super.clone();
	}
	
}
