package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

/** Implements an unmarshaller of an element. */
public class DigestValueImpl$Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl {
    public DigestValueImpl$Unmarshaller(
            final DigestValueImpl impl,
            final UnmarshallingContext _ctxt) {
        super(_ctxt, "----");
        this.impl = impl;
    }

    protected DigestValueImpl$Unmarshaller(
            final DigestValueImpl impl,
            final UnmarshallingContext _ctxt,
            final int startState) {
        this(impl, _ctxt);
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(final java.lang.String ___uri, final java.lang.String ___local,
                             final java.lang.String ___qname, final org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
        switch (state) {
            case 0:
                if (("DigestValue" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws org.xml.sax.SAXException {
        switch (state) {
            case 2:
                if (("DigestValue" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local,
                               final java.lang.String ___qname)
            throws org.xml.sax.SAXException {
        switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local,
                               final java.lang.String ___qname)
            throws org.xml.sax.SAXException {
        switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException {
        try {
            switch (state) {
                case 3:
                    revertToParentFromText(value);
                    return;
                case 1:
                    eatText1(value);
                    state = 2;
                    return;
            }
        } catch (final java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException {
        try {
            impl._Value = ((byte[]) Base64BinaryType.load(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
        } catch (final java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    private final DigestValueImpl impl;

}
