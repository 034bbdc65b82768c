package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element form of X509IssuerSerialType; it declares nothing beyond the inherited properties.
 */
public interface X509DataType$X509IssuerSerial
    extends X509IssuerSerialType,
        Element
{


}
