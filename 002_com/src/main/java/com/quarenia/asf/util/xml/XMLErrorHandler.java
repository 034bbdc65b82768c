/*
 * Logs warnings as "Linea L, columna C: message" through Util's log, and rethrows the
 * SAXParseException for both kinds of error.
 */
package com.quarenia.asf.util.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import com.quarenia.asf.util.Util;

/**
 * Error handler of the XML parser: warnings are only logged, errors and fatal errors stop the parse.
 */
public class XMLErrorHandler implements ErrorHandler {

    public void warning(SAXParseException exception) throws SAXException {
        Util.getLog().writeTrace(20, "XMLErrorHandler", "warning", message(exception));
    }

    /**
     * Rethrowing here means recoverable errors, such as validation failures, abort the parse just
     * as fatal ones do.
     */
    public void error(SAXParseException exception) throws SAXException {
        throw exception;
    }

    public void fatalError(SAXParseException exception) throws SAXException {
        throw exception;
    }

    private static String message(SAXParseException e) {
        return "Linea " + e.getLineNumber() + ", columna " + e.getColumnNumber() + ": " + e.getMessage();
    }
}
