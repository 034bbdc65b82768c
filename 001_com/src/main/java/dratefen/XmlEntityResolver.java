/*
 * Answers every entity request from the parser with an empty InputSource, whatever identifiers the
 * request carries.
 */
package dratefen;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves external entities (DTDs) to empty content, so parsing never fetches them.
 */
public class XmlEntityResolver implements EntityResolver {

    public InputSource resolveEntity(String publicId, String systemId) {
        InputSource source = new InputSource(new StringReader(""));
        // Keeping the original identifiers lets the parser report and locate the entity under its
        // own names.
        source.setPublicId(publicId);
        source.setSystemId(systemId);
        return source;
    }
}
