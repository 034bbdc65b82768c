/*
 * Holds MIME type, encoding and id strings as getter and setter pairs. Mixed content is reachable
 * only as a raw List, with no setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface ObjectType {

    public String getMimeType();

    public void setMimeType(String value);

    public String getEncoding();

    public void setEncoding(String value);

    /**
     * Get the value of content.
     * 
     */
    public java.util.List getContent();

    public String getId();

    public void setId(String value);

}
