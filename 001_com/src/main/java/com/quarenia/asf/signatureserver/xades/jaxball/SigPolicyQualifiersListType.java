/*
 * Exposes signature policy qualifiers as a raw List, with a getter only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SigPolicyQualifiersListType {

    public java.util.List getSigPolicyQualifier();

}
