/*
 * Pairs the manifest type with JAXB's Element marker and adds no members.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import javax.xml.bind.Element;

public interface Manifest
    extends ManifestType,
        Element
{


}
