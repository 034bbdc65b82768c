package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

/**
 * RemoteTsaAccessMethodInfoSet represents a set of tsa access method infos with 
 * information about the result (TsaAccessMethodInfo[] and ResultInfo 
 * object).
 *  
 */

public class RemoteTsaAccessMethodInfoSet {

    /**
     * The field names differ from the other result sets, but the accessors are still getArray and
     * setArray; the array is not copied.
     */
    private ResultInfo objResultInfo;
    private TsaAccessMethodInfo[] aobjTsaAccessMethodInfo;

    /**Getters and Setters*/

    public ResultInfo getResultInfo() { return this.objResultInfo; }
	  
    public void setResultInfo(final ResultInfo newResultInfo) { this.objResultInfo = newResultInfo; }
	  
    public TsaAccessMethodInfo[] getArray() { return this.aobjTsaAccessMethodInfo; }
	  
    public void setArray(final TsaAccessMethodInfo[] newArray) { this.aobjTsaAccessMethodInfo = newArray; }
	  
	  
}
