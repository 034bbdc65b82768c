/*
 * Pairs the object type with JAXB's Element marker; its name shadows java.lang.Object inside this
 * package.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface Object
    extends ObjectType,
        Element
{


}
