/*
 * Combines the X509 data contract with JAXB's Element marker interface, adding no members.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface X509Data extends X509DataType, Element 
{
}
