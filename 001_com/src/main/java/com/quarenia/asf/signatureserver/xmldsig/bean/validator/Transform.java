/*
 * Converts XML text or DOM nodes into JAXB beans of the xmldsig bean package, and converts beans
 * back into compact UTF-8 XML strings. Every conversion uses the context from getContext, which is
 * built once per instance, and creates a fresh Unmarshaller or Marshaller for each call. Each
 * successful conversion keeps its bean for getStatus. Checked errors are logged at trace level 10
 * and then rethrown unchecked.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean.validator;

import com.quarenia.asf.util.Util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Transform {
    /**
     * Holds the last bean returned by xmlToJAXB or passed to jaxbToXML. It stays null until one of
     * those calls succeeds.
     */
    private Object jaxbObject = null;
    private JAXBContext jaxbContext = null;
    private static Log log = Util.getLog();

    public JAXBContext getContext() {
        if (this.jaxbContext == null) {
            this.jaxbContext = this.initContext();
        }

        return this.jaxbContext;
    }

    private JAXBContext initContext() {
        try {
            JAXBContext ctx = null;
            // The context path is the bean package name. A failure here reaches the caller of
            // getContext as a logged, undeclared JAXBException.
            ctx = JAXBContext.newInstance("com.quarenia.asf.signatureserver.xmldsig.bean");
            return ctx;
        } catch (JAXBException e) {
            log.writeTrace(10, "Transform", "initContext", "Error cargando JAXBContext:" + JFactoryException.getStackTrace(e));
            // The throw keyword only satisfies the compiler. sneakyThrow itself throws the
            // original exception, so nothing is ever returned.
            throw sneakyThrow(e);
        }
    }

    public Object xmlToJAXB(String pMessage) {
        Object jaxbObj = null;

        try {
            StringReader ins = new StringReader(pMessage);
            StringWriter sw = new StringWriter();
            Unmarshaller unmarshaller = this.getContext().createUnmarshaller();
            // Validation is switched on, so content the unmarshaller rejects surfaces as a
            // JAXBException in the catch below.
            unmarshaller.setValidating(true);
            // String input is parsed by the reader from createXMLReader, not by the unmarshaller's
            // default parser, so its entity settings apply here.
            this.jaxbObject = unmarshaller.unmarshal(new SAXSource(createXMLReader(), new InputSource(ins)));
            return this.jaxbObject;
        } catch (JAXBException e) {
            log.writeTrace(10, "Transform", "xmlToJAXB", "Convirtiendo XML a Bean:" + JFactoryException.getStackTrace(e));
            throw sneakyThrow(e);
        } catch (ParserConfigurationException e) {
            log.writeTrace(10, "Transform", "xmlToJAXB", "Convirtiendo XML a Bean:" + JFactoryException.getStackTrace(e));
            throw sneakyThrow(e);
        } catch (SAXException e) {
            log.writeTrace(10, "Transform", "xmlToJAXB", "Convirtiendo XML a Bean:" + JFactoryException.getStackTrace(e));
            throw sneakyThrow(e);
        }
    }

    private static XMLReader createXMLReader() throws ParserConfigurationException, SAXException {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        // These three features stop the parser from resolving external general and parameter
        // entities and from loading an external DTD. If the platform parser does not support one
        // of them, setFeature throws and xmlToJAXB rethrows the error.
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return spf.newSAXParser().getXMLReader();
    }

    public Object xmlToJAXB(Node node) {
        Object jaxbObj = null;

        try {
            StringWriter sw = new StringWriter();
            Object err = null;
            Unmarshaller unmarshaller = this.getContext().createUnmarshaller();
            unmarshaller.setValidating(true);
            // The DOM node is already parsed, so no XMLReader takes part on this path.
            this.jaxbObject = unmarshaller.unmarshal(node);
            return this.jaxbObject;
        } catch (JAXBException e) {
            log.writeTrace(10, "Transform", "xmlToJAXB", "Convirtiendo XML a Bean:" + JFactoryException.getStackTrace(e));
            throw sneakyThrow(e);
        }
    }

    public String jaxbToXML(Object pJaxbObj) {
        try {
            StringWriter writer = new StringWriter();
            Marshaller marshaller = this.getContext().createMarshaller();
            // Output goes to a StringWriter, so the encoding only sets the XML declaration.
            // Turning formatting off adds no indentation or line breaks.
            marshaller.setProperty("jaxb.encoding", "UTF-8");
            marshaller.setProperty("jaxb.formatted.output", Boolean.FALSE);
            marshaller.marshal(pJaxbObj, writer);
            // The bean is stored only after marshal succeeds, so a failed call leaves the previous
            // bean in place.
            this.jaxbObject = pJaxbObj;
            return writer.toString();
        } catch (JAXBException e) {
            log.writeTrace(10, "Transform", "jaxbToXML", "Convirtiendo Bean a XML:" + JFactoryException.getStackTrace(e));
            throw sneakyThrow(e);
        }
    }

    public Object getStatus() throws JAXBException {
        // Null means no conversion on this instance has succeeded yet.
        if (this.jaxbObject == null) {
            throw new JAXBException("The jaxbConfig is empty");
        } else {
            return this.jaxbObject;
        }
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
