package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element form of X509IssuerSerialType, adding no methods of its own.
 */
public interface X509DataType$X509IssuerSerial extends X509IssuerSerialType, Element {
}
