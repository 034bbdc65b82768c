/*
 * Binds raw digest bytes directly to a standalone XML element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface DigestValue extends Element {
    byte[] getValue();

    void setValue(byte[] bytes);
}// end interface DigestValue
