/*
 * Pairs a ResultInfo with an array of CertificateAliasInfo for one returned result. Each setter
 * keeps the reference it receives and each getter returns it, and neither field has a value until
 * set.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.ResultInfo;

public class RemoteCertificateAliasInfoSet {
    private ResultInfo resultInfo;
    private CertificateAliasInfo[] array;

    /**Getters and Setters*/

    public ResultInfo getResultInfo() {
        return this.resultInfo;
    }

    public void setResultInfo(final ResultInfo newResultInfo) {
        this.resultInfo = newResultInfo;
    }

    public CertificateAliasInfo[] getArray() {
        return this.array;
    }

    public void setArray(final CertificateAliasInfo[] newArray) {
        this.array = newArray;
    }
}
