/*
 * Pairs a ResultInfo with an array of LdapInfo. The getters return whatever references the setters
 * stored, and both fields are null until assigned.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteLdapInfoSet {
    private ResultInfo resultInfo;
    private LdapInfo[] array;

    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public void setResultInfo(ResultInfo newResultInfo) {
        this.resultInfo = newResultInfo;
    }

    public LdapInfo[] getArray() {
        return this.array;
    }

    public void setArray(LdapInfo[] newArray) {
        this.array = newArray;
    }
}
