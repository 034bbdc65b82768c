/*
 * Groups a ResultInfo and an array of LdapAttributeSearchInfo into one result. Setters keep the
 * given references unchanged, getters hand back the same ones, and both fields start as null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteLdapAttributeSearchInfoSet {
    private ResultInfo resultInfo;
    private LdapAttributeSearchInfo[] array;

    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public void setResultInfo(ResultInfo newResultInfo) {
        this.resultInfo = newResultInfo;
    }

    public LdapAttributeSearchInfo[] getArray() {
        return this.array;
    }

    public void setArray(LdapAttributeSearchInfo[] newArray) {
        this.array = newArray;
    }
}
