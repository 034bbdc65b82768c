package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// States: 0 = before the element, 1 = expecting text, 2 = expecting the end tag, 3 = done.
public class MgmtDataImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final MgmtDataImpl impl;

    public MgmtDataImpl$Unmarshaller(final MgmtDataImpl impl, final UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected MgmtDataImpl$Unmarshaller(final MgmtDataImpl impl, final UnmarshallingContext context, final int restoreState) {
        this(impl, context);
        state = restoreState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException {
        switch (state) {
            case 0:
                if (("" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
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

    public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException {
        switch (state) {
            case 2:
                if (("" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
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

    public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException {
        switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException {
        switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void handleText(final String value)
            throws SAXException {
        try {
            switch (state) {
                case 3:
                    revertToParentFromText(value);
                    return;
                case 1:
                    eatText1(value);
                    state = 2;
                    return;
                default:
                    return;
            }
        } catch (final RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(final String value)
            throws SAXException {
        try {
            this.impl._Value = value;
        } catch (final Exception e) {
            handleParseConversionException(e);
        }
    }

}
