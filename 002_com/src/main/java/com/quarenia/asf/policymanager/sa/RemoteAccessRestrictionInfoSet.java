package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

/**
 * Pairs a ResultInfo with an array of AccessRestrictionInfo. Both stay null until set, and the
 * array is stored and returned without copying.
 */
public class RemoteAccessRestrictionInfoSet {

	private ResultInfo resultInfo;
    private AccessRestrictionInfo[] array;
    
    /**
     * @return the resultInfo
     */
    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    /**
     * @param newResultInfo the resultInfo to set
     */
    public void setResultInfo(ResultInfo newResultInfo) {
        resultInfo = newResultInfo;
    }

    /**
     * @return the array
     */
    public AccessRestrictionInfo[] getArray() {
        return array;
    }

    /**
     * @param newArray the array to set
     */
    public void setArray(AccessRestrictionInfo[] newArray) {
        array = newArray;
    }
    
}
