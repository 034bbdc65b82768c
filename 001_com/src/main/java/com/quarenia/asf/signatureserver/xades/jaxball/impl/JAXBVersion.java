/*
 * Holds a version string; IntegerListTypeImpl points to this class through its version field.
 */
package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/** provides versioning information. */
public class JAXBVersion
{
    /**
     * A constant, so Java copies this value into classes that read it at compile time.
     */
    public static final String version = "1.0.5";
}
