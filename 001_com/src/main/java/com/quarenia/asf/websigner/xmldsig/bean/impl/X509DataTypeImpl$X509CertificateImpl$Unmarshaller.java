package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class X509DataTypeImpl$X509CertificateImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final X509DataTypeImpl$X509CertificateImpl impl;

    public X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets a caller start the machine at a given state instead of 0.
     */
    protected X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    /**
     * State 0 awaits the start tag, 1 its text, 2 the end tag, and 3 means the element is done, so
     * every later event goes back to the parent handler.
     */
    public void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        switch (state) {
            case  0 :
                // Names are compared by reference, so this only matches when the caller passes
                // interned strings; an equal string built elsewhere falls through to the
                // superclass.
                if (("X509Certificate" == local)
                    && ("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    // Paired with popAttributes on the matching end tag in state 2.
                    context.pushAttributes(atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(uri, local, qname, atts);
                return ;
        }
        super.enterElement(uri, local, qname, atts);
    }

    public void leaveElement(String uri, String local, String qname) throws SAXException {
        switch (state) {
            case  2 :
                if (("X509Certificate" == local)
                    && ("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(uri, local, qname);
                return ;
        }
        super.leaveElement(uri, local, qname);
    }

    public void enterAttribute(String uri, String local, String qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(uri, local, qname);
                return ;
        }
        super.enterAttribute(uri, local, qname);
    }

    public void leaveAttribute(String uri, String local, String qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(uri, local, qname);
                return ;
        }
        super.leaveAttribute(uri, local, qname);
    }

    public void handleText(String s)
        throws SAXException
    {
        try {
            // Text arriving in state 0 or 2 matches no case and is dropped without error.
            switch (state) {
                case  1 :
                    eatText1(s);
                    state = 2;
                    return ;
                case  3 :
                    revertToParentFromText(s);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(s, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            // Whitespace is collapsed before decoding; if conversion fails, _Value keeps its
            // previous value.
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
