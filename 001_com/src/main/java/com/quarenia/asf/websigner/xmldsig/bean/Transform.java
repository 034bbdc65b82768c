/*
 * Combines the transform fields with the JAXB Element interface, adding no members.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface Transform extends TransformType, Element {
}
