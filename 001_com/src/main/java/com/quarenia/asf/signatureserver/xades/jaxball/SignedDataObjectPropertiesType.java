/*
 * Exposes four raw lists, getter only: all-objects timestamps, per-object timestamps, data object
 * formats and commitment type indications. It also holds an id string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedDataObjectPropertiesType {

    public java.util.List getAllDataObjectsTimeStamp();

    public java.util.List getIndividualDataObjectsTimeStamp();

    public java.util.List getDataObjectFormat();

    public java.util.List getCommitmentTypeIndication();

    public java.lang.String getId();

    public void setId(java.lang.String value);

}
