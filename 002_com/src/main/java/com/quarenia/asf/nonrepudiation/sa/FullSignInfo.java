/*
 * Holds one SignInfo, one SignErrorInfo and one FullServerResponseInfoSet as three independent
 * references, with nothing checking how they relate. Each field has a plain accessor pair and an
 * Object-suffixed pair, and both pairs use the same field, so a value stored through one is read
 * back through the other.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class FullSignInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

/**
 * No field is initialised, so every getter returns null until its setter has run.
 */
private SignInfo signInfo;

    private SignErrorInfo signErrorInfo;

    private FullServerResponseInfoSet fullServerResponseInfoSet;

    /**
     * Keeps the passed reference itself, null included, so later changes to that SignInfo show
     * through this record.
     */
    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public void setSignErrorInfo(SignErrorInfo signErrorInfo) {
        this.signErrorInfo = signErrorInfo;
    }

    public SignErrorInfo getSignErrorInfo() {
        return signErrorInfo;
    }

    public void setFullServerResponseInfoSet(FullServerResponseInfoSet
                                             fullServerResponseInfoSet) {
        this.fullServerResponseInfoSet = fullServerResponseInfoSet;
    }

    public FullServerResponseInfoSet getFullServerResponseInfoSet() {
        return fullServerResponseInfoSet;
    }

    /**
     * Reads the same field as getFullServerResponseInfoSet.
     */
    public FullServerResponseInfoSet getFullServerResponseInfoSetObject() {
        return fullServerResponseInfoSet;
    }

    public void setFullServerResponseInfoSetObject(FullServerResponseInfoSet
                                             fullServerResponseInfoSet) {
        this.fullServerResponseInfoSet = fullServerResponseInfoSet;
    }

    public SignInfo getSignInfoObject() {
        return signInfo;
    }
     public void setSignInfoObject(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public void setSignErrorInfoObject(SignErrorInfo signErrorInfo) {
        this.signErrorInfo = signErrorInfo;
    }

    public SignErrorInfo getSignErrorInfoObject() {
        return signErrorInfo;
    }
}
