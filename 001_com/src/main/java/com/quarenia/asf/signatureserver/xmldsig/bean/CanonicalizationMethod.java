/*
 * Pairs the canonicalization method type with JAXB's Element marker and declares no members of its
 * own.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface CanonicalizationMethod
    extends CanonicalizationMethodType,
        Element
{


}
