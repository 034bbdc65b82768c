package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

/**
 * Class that identifies the RI version. Its class object is statically
 * assigned into the "version" field of the generated classes.
 */
public class JAXBVersion {

    /** The value of this constant identifies the current version. */
    static public final String version = "1.0.2";
}
