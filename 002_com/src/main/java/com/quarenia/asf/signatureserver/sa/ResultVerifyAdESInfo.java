/*
 * Pairs a set of per-signature verification results with a signature string, both held as plain
 * references that are only stored and returned, with no checks or derived state.
 */
package com.quarenia.asf.signatureserver.sa;

import jfactory.exchange.InfoAccessor;

public class ResultVerifyAdESInfo extends InfoAccessor
{
    private static final long serialVersionUID = 1L;

    private ResultVerifyInfoSet objResultVerifyInfoSet;
    /**
     * Returned exactly as set, and null until setAdESSignature is called.
     */
    private String sAdESSignature;

    public ResultVerifyInfoSet getResultVerifyInfoSet()
    {
        return objResultVerifyInfoSet;
    }

    public void setResultVerifyInfoSet(ResultVerifyInfoSet objResultVerifyInfoSet)
    {
        this.objResultVerifyInfoSet = objResultVerifyInfoSet;
    }

    public String getAdESSignature()
    {
        return sAdESSignature;
    }

    public void setAdESSignature(String sAdESSignature)
    {
        this.sAdESSignature = sAdESSignature;
    }

}
