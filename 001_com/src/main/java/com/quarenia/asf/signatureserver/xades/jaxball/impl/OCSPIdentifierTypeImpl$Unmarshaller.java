package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import java.util.Calendar;

import org.xml.sax.Attributes;

/**
 * State machine for one OCSPIdentifierType element. The states run in order: URI attribute (0 to
 * 2), ResponderID (3 to 5), ProducedAt (6 to 8), then 9 hands control back to the parent.
 */
public class OCSPIdentifierTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public OCSPIdentifierTypeImpl$Unmarshaller(OCSPIdentifierTypeImpl impl, UnmarshallingContext context) {
        super(context, "----------");
        this.impl = impl;
    }

    /**
     * Lets a handler resume part-way through, skipping the states before startState.
     */
    protected OCSPIdentifierTypeImpl$Unmarshaller(OCSPIdentifierTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) {
        int attIdx;
        while (true) {
            switch (state) {
                // ProducedAt has closed, so every further event belongs to the parent handler.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;
                case  0 :
                    // state 0: consume the optional URI attribute first, then move on to the child elements
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                    } else {
                        state = 3;
                    }
                    continue;
                case  3 :
                    // Names are compared by reference, so a match depends on the parser passing
                    // interned strings equal to these literals.
                    if (("ResponderID" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // This push is paired with the pop in leaveElement state 5. ProducedAt
                        // pairs the same way with state 8.
                        context.pushAttributes(attrs, true);
                        state = 4;
                        return;
                    }
                    break;
                case  6 :
                    if (("ProducedAt" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 7;
                        return;
                    }
                    break;
            }
            // Any element out of order, such as ProducedAt before ResponderID, reaches the
            // superclass.
            super.enterElement(___uri, ___local, ___qname, attrs);
            return;
        }
    }

    private void eatText1(String $value) {
        try {
            // Surrounding whitespace is trimmed and inner runs become one space, so "  a  b " is
            // stored as "a b".
            java.lang.String $tmp = WhiteSpaceProcessor.collapse($value);
            impl._URI = $tmp;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  8 :
                    if (("ProducedAt" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;
                // The first event of any kind in state 0 consumes the optional URI attribute from
                // the context, then re-dispatches the same event in state 3.
                case  0 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                    } else {
                        state = 3;
                    }
                    continue;
                case  5 :
                    if (("ResponderID" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  0 :
                    if (("URI" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    } else {
                        // A first attribute other than URI skips to state 3. The loop then hands
                        // it to the superclass, because state 3 has no attribute case.
                        state = 3;
                        continue;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  2 :
                    if (("URI" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case  0 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                    } else {
                        state = 3;
                    }
                    continue;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    /**
     * Text is accepted only in states 1, 4 and 7, and each of those takes exactly one text event.
     * Text in any other state except 0 and 9 is dropped without error.
     */
    public void handleText(String value) {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  4 :
                        state = 5;
                        eatText2(value);
                        return;
                    case  7 :
                        state = 8;
                        eatText3(value);
                        return;
                    default :
                        return;
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported against the offending text.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText2(String $value) {
        try {
            // ResponderID is kept verbatim, with no whitespace collapsing, unlike URI and
            // ProducedAt.
            java.lang.String $tmp = $value;
            impl._ResponderID = $tmp;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatText3(String $value) {
        try {
            // A value that is not a valid xsd:dateTime goes to the conversion handler, and
            // _ProducedAt keeps its previous value.
            Calendar $tmp = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse($value), null));
            impl._ProducedAt = $tmp;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }


    final OCSPIdentifierTypeImpl impl;
}
