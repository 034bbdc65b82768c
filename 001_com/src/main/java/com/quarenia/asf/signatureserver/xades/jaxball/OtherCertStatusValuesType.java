/*
 * Exposes other certificate status values as a raw List, getter only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface OtherCertStatusValuesType {

    public java.util.List getOtherValue();

}
