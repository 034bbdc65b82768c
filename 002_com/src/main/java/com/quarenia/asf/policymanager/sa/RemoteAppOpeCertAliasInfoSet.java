/*
 * Carries one remote call result: a ResultInfo plus an array of AppOpeCertAliasInfo. Each setter
 * stores the given reference unchanged and each getter returns it, so both fields stay null until
 * set.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteAppOpeCertAliasInfoSet {
    private ResultInfo resultInfo;
    private AppOpeCertAliasInfo[] array;

    /**Getters and Setters*/

    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public void setResultInfo(ResultInfo newResultInfo) {
        this.resultInfo = newResultInfo;
    }

    public AppOpeCertAliasInfo[] getArray() {
        return this.array;
    }

    public void setArray(AppOpeCertAliasInfo[] newArray) {
        this.array = newArray;
    }
}
