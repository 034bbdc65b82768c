/*
 * One object handles both SAX callbacks and JAXB validation events. Each method logs the message
 * at a level chosen by severity, then decides whether the work goes on.
 */
package dratefen;

import com.quarenia.asf.websigner.util.Util;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler for the XML parsers and the JAXB marshaller: warnings are logged, errors stop
 * the work.
 */
public class XmlErrorHandler implements ErrorHandler, ValidationEventHandler {

    public void warning(SAXParseException ex) {
        Util.log(Util.DEBUG, "XmlErrorHandler", "warning", ex.getMessage());
    }

    public void error(SAXParseException ex) throws SAXException {
        Util.log(Util.ERROR, "XmlErrorHandler", "error", ex.getMessage());
        // Rethrowing the exception makes even recoverable validity errors abort the parse instead
        // of letting it continue.
        throw ex;
    }

    public void fatalError(SAXParseException ex) throws SAXException {
        Util.log(Util.ERROR, "XmlErrorHandler", "fatalError", ex.getMessage());
        throw ex;
    }

    /**
     * Returning true lets JAXB carry on; returning false, which happens for ERROR and FATAL_ERROR
     * alike, makes JAXB stop the operation with an exception.
     */
    public boolean handleEvent(ValidationEvent event) {
        if (event.getSeverity() == ValidationEvent.WARNING) {
            Util.log(Util.DEBUG, "XmlErrorHandler", "handleEvent", event.getMessage());
            return true;
        }
        Util.log(Util.ERROR, "XmlErrorHandler", "handleEvent", event.getMessage());
        return false;
    }
}
