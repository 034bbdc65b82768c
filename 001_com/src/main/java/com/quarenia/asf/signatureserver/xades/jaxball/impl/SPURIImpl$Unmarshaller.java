package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public
class SPURIImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    final SPURIImpl _impl;

    public SPURIImpl$Unmarshaller(SPURIImpl impl, UnmarshallingContext context) {
        super(context, "----");
        _impl = impl;
    }

    /**
     * Lets a handler start at a given state rather than 0.
     */
    protected SPURIImpl$Unmarshaller(SPURIImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }

    public Object owner() {
        return _impl;
    }

    /**
     * States: 0 waits for the SPURI start tag, 1 waits for its text, 2 waits for its end tag, 3
     * means the element is closed.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
        case 0:
            // String == compares references, so these tests match only when the caller passes
            // interned names equal to these literals.
            if (("SPURI" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                context.pushAttributes(__atts, true);
                state = 1;
                return;
            }
            break;
        // Once the element is closed, any further event belongs to the parent handler, so control
        // is handed back with that event.
        case 3:
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
        case 2:
            if (("SPURI" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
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

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
        case 3:
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
        default:
            super.enterAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
        case 3:
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
        default:
            super.leaveAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void handleText(String value) {
        try {
            switch (state) {
            case 1:
                // The state is already 2 before conversion runs, so the end tag is still expected
                // if conversion fails.
                state = 2;
                eatText1(value);
                return;
            case 3:
                revertToParentFromText(value);
                return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String $value) {
        try {
            // Whitespace is collapsed before the value is stored.
            _impl._Value = WhiteSpaceProcessor.collapse($value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
}
