/*
 * Exposes encapsulated OCSP values as a raw List, with no setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface OCSPValuesType {

    public java.util.List getEncapsulatedOCSPValue();

}
