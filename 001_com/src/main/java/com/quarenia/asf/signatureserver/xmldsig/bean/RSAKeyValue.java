/*
 * Pairs the RSA key value type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface RSAKeyValue
    extends RSAKeyValueType,
        Element
{


}
