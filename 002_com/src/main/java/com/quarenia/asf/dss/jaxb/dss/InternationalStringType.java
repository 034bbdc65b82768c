/*
 * Plain accessor pairs for the text and its language; ObjectFactory supplies the implementation.
 */
package com.quarenia.asf.dss.jaxb.dss;

/**
 * dss:InternationalStringType of the OASIS DSS core schema: a text with its xml:lang.
 */
public interface InternationalStringType {

    String getValue();

    void setValue(String value);

    String getLang();

    void setLang(String value);
}
