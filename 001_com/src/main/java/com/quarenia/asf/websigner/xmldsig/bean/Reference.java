/*
 * Combines the reference fields with the JAXB Element interface, adding no members.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface Reference extends ReferenceType, Element {
}
