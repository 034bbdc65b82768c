package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

/**
 * RemoteTsaInfoSet represents a set of tsa infos with information
 * about the result (TsaInfo[] and ResultInfo object)
 *  
 */

public class RemoteTsaInfoSet {

    /**
     * Accessors still use getArray and setArray despite the field names; the stored array is the
     * caller's own, not a copy.
     */
    private ResultInfo objResultInfo;
    private TsaInfo[] aobjTsaInfo;

    /**Getters and Setters*/

    public ResultInfo getResultInfo() { return this.objResultInfo; }
	  
    public void setResultInfo(final ResultInfo newResultInfo) { this.objResultInfo = newResultInfo; }
	  
    public TsaInfo[] getArray() { return this.aobjTsaInfo; }
	  
    public void setArray(final TsaInfo[] newArray) { this.aobjTsaInfo = newArray; }
  
  
}
