/*
 * Pairs the signature property type with JAXB's Element marker and declares no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface SignatureProperty
    extends SignaturePropertyType,
        Element
{


}
