/*
 * Bundles a ResultInfo with an array of LdapAttributeInfo. The setters store the references they
 * are passed and the getters return them; both fields are null before being set.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteLdapAttributeInfoSet {
    private ResultInfo resultInfo;
    private LdapAttributeInfo[] array;

    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public void setResultInfo(ResultInfo newResultInfo) {
        this.resultInfo = newResultInfo;
    }

    public LdapAttributeInfo[] getArray() {
        return this.array;
    }

    public void setArray(LdapAttributeInfo[] newArray) {
        this.array = newArray;
    }
}
