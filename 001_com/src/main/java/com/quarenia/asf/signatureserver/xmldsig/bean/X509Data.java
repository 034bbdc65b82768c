/*
 * Pairs the X509 data type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface X509Data
    extends X509DataType,
        Element
{


}
