package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class SignatureProductionPlaceTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    final SignatureProductionPlaceTypeImpl impl;

    public SignatureProductionPlaceTypeImpl$Unmarshaller(SignatureProductionPlaceTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------------");
        this.impl = impl;
    }

    protected SignatureProductionPlaceTypeImpl$Unmarshaller(SignatureProductionPlaceTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        // This lets parsing resume partway through the sequence instead of at state 0.
        this.state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) {
        // Matching uses ==, so ___uri and ___local must be the interned constants; an equal but
        // distinct String fails the test and that element is treated as absent. States 0, 3, 6 and
        // 9 try City, StateOrProvince, PostalCode and CountryName in that order, the same order
        // serializeBody writes them. Each element is optional, so a miss falls through to the next
        // state.
        goTo:
        do {
            switch (state) {
                case (0):
                    if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue goTo;
                case (3):
                    if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue goTo;
                case (6):
                    if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue goTo;
                case (9):
                    if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue goTo;
                case (12):
                    // Any element after the last optional one belongs to the enclosing content, so
                    // control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Only states 1, 2, 4, 5, 7, 8, 10 and 11 reach here, which means an element start
            // inside a text-only child.
            super.enterElement(___uri, ___local, ___qname, __atts);
            break;
        } while (true);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        goTo:
        do {
            switch (state) {
                // An end tag in states 0 to 9 means the remaining optional elements are absent. It
                // cascades to state 12 and is passed back to the parent.
                case (0):
                    state = 3;
                    continue goTo;
                case (3):
                    state = 6;
                    continue goTo;
                case (6):
                    state = 9;
                    continue goTo;
                case (9):
                    state = 12;
                    continue goTo;
                case (12):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case (2):
                    // This pops the attributes pushed when the same element started; every push in
                    // enterElement needs exactly this one pop.
                    if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    // An end tag that does not match the open element goes to the superclass
                    // handler.
                    break;
                case (5):
                    if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case (8):
                    if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;
                case (11):
                    if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            break;
        } while (true);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        goTo:
        do {
            switch (state) {
                // This type declares no attributes, so an attribute event skips every remaining
                // element and ends up with the parent.
                case (0):
                    state = 3;
                    continue goTo;
                case (3):
                    state = 6;
                    continue goTo;
                case (6):
                    state = 9;
                    continue goTo;
                case (9):
                    state = 12;
                    continue goTo;
                case (12):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            break;
        } while (true);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        goTo:
        do {
            switch (state) {
                case (0):
                    state = 3;
                    continue goTo;
                case (3):
                    state = 6;
                    continue goTo;
                case (6):
                    state = 9;
                    continue goTo;
                case (9):
                    state = 12;
                    continue goTo;
                case (12):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            break;
        } while (true);
    }

    public void handleText(java.lang.String value) {
        try {
            goTo:
            do {
                switch (state) {
                    // Text before any child element also skips all optional elements and reaches
                    // the parent.
                    case (0):
                        state = 3;
                        continue goTo;
                    case (1):
                        // The state moves past the text before the value is stored, so after a
                        // failed store the handler still waits for the element's end tag.
                        state = 2;
                        eatCity(value);
                        return;
                    case (3):
                        state = 6;
                        continue goTo;
                    case (4):
                        state = 5;
                        eatStateOrProvince(value);
                        return;
                    case (6):
                        state = 9;
                        continue goTo;
                    case (7):
                        state = 8;
                        eatPostalCode(value);
                        return;
                    case (9):
                        state = 12;
                        continue goTo;
                    case (10):
                        state = 11;
                        eatCountryName(value);
                        return;
                    case (12):
                        revertToParentFromText(value);
                        return;
                }
                // Text arriving in states 2, 5, 8 or 11, after the value was taken, leaves the
                // loop and is dropped.
                break;
            } while (true);
        } catch (java.lang.RuntimeException e) {
            // A RuntimeException thrown while dispatching text is reported with the offending
            // value.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatStateOrProvince(final java.lang.String value) {
        try {
            impl._StateOrProvince = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatPostalCode(final java.lang.String value) {
        try {
            impl._PostalCode = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatCountryName(final java.lang.String value) {
        try {
            impl._CountryName = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    /**
     * The raw string is stored as received; a repeated element overwrites the earlier value.
     */
    private void eatCity(final java.lang.String value) {
        try {
            impl._City = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }
}
