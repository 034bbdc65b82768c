/*
 * Pairs the signature value type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface SignatureValue
    extends SignatureValueType,
        Element
{


}
