/*
 * Pairs one DocumentInfo with an array of SignInfo records. Each field has a plain and an
 * Object-suffixed accessor pair over shared storage. Both setters keep the passed reference, so
 * the array is not copied and a null array stays null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class RemoteDocumentSignInfo extends InfoAccessor{

  private static final long serialVersionUID = 1L;

private DocumentInfo documentInfo;
     /**
      * Has no default, so getSignInfoSet returns null, not an empty array, until a setter runs.
      */
     private SignInfo[] signInfoSet;

    public void setDocumentInfo(DocumentInfo documentInfoFullValue) {
        documentInfo = documentInfoFullValue;
    }

    public DocumentInfo getDocumentInfo() {
        return this.documentInfo;
    }


    public void setDocumentInfoObject(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
    }

    public DocumentInfo getDocumentInfoObject() {
        return this.documentInfo;
    }

    public void setSignInfoSet(SignInfo[] signInfoSetValue) {
        signInfoSet = signInfoSetValue;
    }

    public SignInfo[] getSignInfoSet() {
        return this.signInfoSet;
    }


    public void setSignInfoSetObject(SignInfo[] signInfoSet) {
        this.signInfoSet = signInfoSet;
    }

    public SignInfo[] getSignInfoSetObject() {
        return this.signInfoSet;
    }
}
