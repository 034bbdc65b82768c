/*
 * Answers every external entity lookup with an empty input source, so a SAX parser using it reads
 * nothing from the entity's public or system identifier.
 */
package com.quarenia.asf.websigner63.bl.util.common.xml;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.quarenia.tbsutil.stream.ByteArrayInputStream;

public class NullEntityResolver implements EntityResolver{
  public InputSource resolveEntity(java.lang.String publicId, java.lang.String systemId) throws org.xml.sax.SAXException{
    return new InputSource (new ByteArrayInputStream(new byte[0])); 
  }
}
