/*
 * Pairs the signature properties type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface SignatureProperties
    extends SignaturePropertiesType,
        Element
{


}
