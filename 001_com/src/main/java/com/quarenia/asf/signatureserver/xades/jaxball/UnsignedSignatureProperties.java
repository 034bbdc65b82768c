/*
 * Combines the unsigned signature properties contract with JAXB's Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface UnsignedSignatureProperties extends UnsignedSignaturePropertiesType, Element 
{
}
