/*
 * Holds mixed content in a raw List, plus target and id strings that each have a getter and a
 * setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignaturePropertyType {

    /**
     * Get the value of content.
     * 
     */
    public java.util.List getContent();

    public String getTarget();

    public void setTarget(String value);

    public String getId();

    public void setId(String value);

}
