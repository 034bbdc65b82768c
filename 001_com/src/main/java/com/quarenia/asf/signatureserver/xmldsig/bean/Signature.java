/*
 * Pairs the signature type with JAXB's Element marker and adds no members of its own.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface Signature
    extends SignatureType,
        Element
{


}
