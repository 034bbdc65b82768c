/*
 * Pairs the transforms type with JAXB's Element marker and declares no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface Transforms
    extends TransformsType,
        Element
{


}
