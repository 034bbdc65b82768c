/*
 * Pairs the reference type with JAXB's Element marker and declares nothing further.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface Reference
    extends ReferenceType,
        Element
{


}
