/*
 * Pairs the retrieval method type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface RetrievalMethod
    extends RetrievalMethodType,
        Element
{


}
