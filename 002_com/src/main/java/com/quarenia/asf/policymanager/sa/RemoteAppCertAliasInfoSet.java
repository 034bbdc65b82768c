package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

/**
 * Pairs a ResultInfo with an array of AppCertAliasInfo. Both stay null until set, and the array is
 * kept by reference.
 */
public class RemoteAppCertAliasInfoSet {

    private ResultInfo resultInfo;
    private AppCertAliasInfo[] array;
    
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
    public AppCertAliasInfo[] getArray() {
        return array;
    }

    /**
     * @param newArray the array to set
     */
    public void setArray(AppCertAliasInfo[] newArray) {
        array = newArray;
    }
    
}
