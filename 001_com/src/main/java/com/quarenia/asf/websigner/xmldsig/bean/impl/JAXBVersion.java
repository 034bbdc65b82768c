package com.quarenia.asf.websigner.xmldsig.bean.impl;

public class JAXBVersion {
    /** The version number. */
    public final static String version = "1.0.2";
}
