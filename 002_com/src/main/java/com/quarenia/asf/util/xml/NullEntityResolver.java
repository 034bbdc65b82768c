/*
 * Answers every external entity request with an empty input stream, so a SAX parser using it reads
 * nothing from outside the document.
 */
package com.quarenia.asf.util.xml;

import java.io.ByteArrayInputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class NullEntityResolver implements EntityResolver{

    public NullEntityResolver() {
    }

public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
    return new InputSource(new ByteArrayInputStream(new byte[0]));
}

}
