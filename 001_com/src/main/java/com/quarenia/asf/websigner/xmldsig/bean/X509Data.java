/*
 * Combines the X.509 data fields with the JAXB Element interface, adding no members.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface X509Data extends X509DataType, Element {
}
