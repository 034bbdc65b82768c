/*
 * Links a FullDocumentInfo to a RemoteFullSignInfoSet. That set is a plain holder of a ResultInfo
 * and a RemoteFullSignInfo array, not an InfoSetAccessorPlus subclass. Both fields have plain and
 * Object-suffixed accessor pairs over the same storage, and neither setter validates its input.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class RemoteFullDocumentSignInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

private FullDocumentInfo fullDocumentInfo;

    /**
     * Each RemoteFullSignInfo in this set carries its own signature, error and server-response
     * data. One document record therefore reaches every response through two levels of arrays.
     */
    private RemoteFullSignInfoSet remoteFullSignInfoSet;

    public void setFullDocumentInfo(FullDocumentInfo fullDocumentInfoValue) {
        fullDocumentInfo = fullDocumentInfoValue;
    }

    public FullDocumentInfo getFullDocumentInfo() {
        return this.fullDocumentInfo;
    }

    public void setFullDocumentInfoObject(FullDocumentInfo fullDocumentInfo) {
        this.fullDocumentInfo = fullDocumentInfo;
    }

    public FullDocumentInfo getFullDocumentInfoObject() {
        return this.fullDocumentInfo;
    }

    public void setRemoteFullSignInfoSet(RemoteFullSignInfoSet remoteFullSignInfoSetValue) {
        remoteFullSignInfoSet = remoteFullSignInfoSetValue;
    }

    public RemoteFullSignInfoSet getRemoteFullSignInfoSet() {
        return this.remoteFullSignInfoSet;
    }


    public void setRemoteFullSignInfoSetObject(RemoteFullSignInfoSet remoteFullSignInfoSet) {
        this.remoteFullSignInfoSet = remoteFullSignInfoSet;
    }

    public RemoteFullSignInfoSet getRemoteFullSignInfoSetObject() {
        return this.remoteFullSignInfoSet;
    }
}
