package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;

/**
 * Unmarshals the issuer name and then the serial number, in that order, driven by state: 0 expects
 * the name element, 1 its text, 2 its end, 3 the serial element, 4 its text, 5 its end, 6 means
 * done.
 */
public class X509IssuerSerialTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl impl;

    public X509IssuerSerialTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------");
        this.impl = impl;
    }

    protected X509IssuerSerialTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String uri, String localName, String qname, Attributes attributes)
    {
        switch (state) {
            case  0:
                // == compares references, so this matches only when the name strings are the same
                // instances as these literals.
                if ( "X509IssuerName" == localName&&"http://www.w3.org/2000/09/xmldsig#" == uri ) {
                    // Attributes pushed here are popped when the matching element ends, keeping
                    // the context stack balanced.
                    context.pushAttributes(attributes, true);
                    state = 1;
                    return;
                }
                break;
            case  3:
                if ( "X509SerialNumber" == localName&&"http://www.w3.org/2000/09/xmldsig#" == uri ) {
                    context.pushAttributes(attributes, true);
                    state = 4;
                    return;
                }
                break;
            case  6:
                // Once both children are read, every further event goes back to the parent
                // handler.
                revertToParentFromEnterElement(uri, localName, qname, attributes);
                return;
        }
        super.enterElement(uri,localName, qname, attributes);
    }

    public void leaveElement(String uri, String localName, String qname)
    {
        switch (state) {
            case  2:
                if ( "X509IssuerName" == localName&&"http://www.w3.org/2000/09/xmldsig#" == uri ) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case  5:
                if ( "X509SerialNumber" == localName&&"http://www.w3.org/2000/09/xmldsig#" == uri ) {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            case  6:
                revertToParentFromLeaveElement(uri, localName, qname);
                return;
        }
        super.leaveElement(uri,localName, qname);
    }

    public void enterAttribute(String uri, String localName, String qname)
    {
        switch (state) {
            case  6:
                revertToParentFromEnterAttribute(uri, localName, qname);
                return;
        }
        super.enterAttribute(uri,localName, qname);
    }

    public void leaveAttribute(String uri, String localName, String qname)
    {
        switch (state) {
            case  6:
                revertToParentFromLeaveAttribute(uri, localName, qname);
                return;
        }
        super.leaveAttribute(uri,localName, qname);
    }

    public void handleText(String value)
    {
        try {
            switch (state) {
                case  1:
                    // State advances before conversion, so a failed parse still moves to the next
                    // step.
                    state = 2;
                    eatText1(value);
                    return;
                case  4:
                    state = 5;
                    eatText2(value);
                    return;
                case  6:
                    revertToParentFromText(value);
                    return;
            }
            // Text in any other state is ignored.
            return;
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
    {
        try {
            impl._X509IssuerName = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatText2(String value)
    {
        try {
            // Whitespace is collapsed first, so " 12\n" parses as 12.
            impl._X509SerialNumber = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
