/*
 * Exposes the transforms as one ordered raw List, with a getter only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface TransformsType {

    public java.util.List getTransform();

}
