/*
 * Pairs the key value type with JAXB's Element marker and declares no new members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface KeyValue
    extends KeyValueType,
        Element
{


}
