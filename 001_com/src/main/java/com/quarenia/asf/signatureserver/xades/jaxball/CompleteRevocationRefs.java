/*
 * Binds CompleteRevocationRefsType to an XML element, which MainCRL marshals to standard output.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import javax.xml.bind.Element;

public interface CompleteRevocationRefs extends CompleteRevocationRefsType, Element {
}// end interface CompleteRevocationRefs
