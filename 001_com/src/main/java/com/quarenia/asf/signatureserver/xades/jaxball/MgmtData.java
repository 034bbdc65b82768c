/*
 * Binds one management data string to a standalone XML element.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface MgmtData extends Element {
    String getValue();

    void setValue(String string);
}// end interface MgmtData
