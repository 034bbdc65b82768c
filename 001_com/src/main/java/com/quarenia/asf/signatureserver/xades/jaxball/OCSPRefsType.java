/*
 * Exposes OCSP references as one raw List, with a getter only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface OCSPRefsType {

    public java.util.List getOCSPRef();

}
