/*
 * Exposes other certificate status references as a raw List, getter only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface OtherCertStatusRefsType {

    public java.util.List getOtherRef();

}
