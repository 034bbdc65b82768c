/*
 * Adds the JAXB Element interface to the object fields. Inside this package, the unqualified name
 * Object refers to this type rather than java.lang.Object.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface Object extends ObjectType, Element {
}
