/*
 * Describes a timestamp. It holds an encapsulated timestamp, an XML timestamp typed as AnyType, a
 * canonicalization method, an id string and a raw List of includes, each with a getter and a
 * setter except the getter-only list. Several element interfaces in this package extend it,
 * including SignatureTimeStamp, RefsOnlyTimeStamp and SigAndRefsTimeStamp.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface TimeStampType {

    public com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataType getEncapsulatedTimeStamp();

    public void setEncapsulatedTimeStamp(com.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType getCanonicalizationMethod();

    public void setCanonicalizationMethod(com.quarenia.asf.signatureserver.xades.jaxball.CanonicalizationMethodType value);

    public java.lang.String getId();

    public void setId(java.lang.String value);

    public com.quarenia.asf.signatureserver.xades.jaxball.AnyType getXMLTimeStamp();

    public void setXMLTimeStamp(com.quarenia.asf.signatureserver.xades.jaxball.AnyType value);

    public java.util.List getInclude();

}
