/*
 * A collection type for verification results that adds only two constructors and a clone override,
 * which delegates to the inherited set behaviour.
 */
package com.quarenia.asf.signatureserver.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

public class ResultVerifyInfoSet extends InfoSetAccessorPlus
{
    private static final long serialVersionUID = 1L;

    public ResultVerifyInfoSet()
    {
    }
    
    public ResultVerifyInfoSet(ArrayList arrayList)
    {
        super(arrayList);
    }
    
    public Object clone()
    {
        return super.clone();
    }
}
