package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

public class SignaturePropertiesTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl;

    public SignaturePropertiesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------");
        this.impl = impl;
    }

    protected SignaturePropertiesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException {
        int ___attIdx;
        // States: 0 start, 1 inside the Id attribute, 2 after its text, 3 expecting the first
        // SignatureProperty, 4 after one or more, 5 inside a SignatureProperty opened here, 6
        // after its typed child.
        STATE:
        while (true) {
            switch (state) {
                // Every handler opens with this case, so the Id attribute is read from the
                // attribute stack before the first event is handled.
                case  0 :
                    ___attIdx = context.getAttribute("", "Id");
                    if (___attIdx >= 0) {
                        eatText1(context.eatAttribute(___attIdx));
                        state = 3;
                        // Re-runs the same event in state 3 rather than dropping it.
                        continue STATE;
                    }
                    state = 3;
                    continue STATE;
                // State 3 has no revert to the parent, so at least one SignatureProperty must come
                // before this object can end.
                case  3 :
                    // The names are compared with ==, so a match needs the same String instances
                    // as these literals, which are interned.
                    if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // The class is looked up once and cached in a static field; the child
                        // resumes this handler in state 4 so more siblings can follow.
                        impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // This push is balanced by the popAttributes in state 6.
                        context.pushAttributes(__atts, true);
                        state = 5;
                        return ;
                    }
                    break;
                case  4 :
                    if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 5;
                        return ;
                    }
                    // Any other element ends the list: this object is done and the parent takes
                    // the event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  5 :
                    // After the Target attribute is consumed, the event is re-sent to whichever
                    // handler is now current, not handled here.
                    ___attIdx = context.getAttribute("", "Target");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    /**
     * The value is whitespace-collapsed before it enters the ID table; conversion failures go to
     * the context rather than out of this method.
     */
    private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException {
        try {
            impl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException {
        int ___attIdx;
        STATE:
        while (true) {
            switch (state) {
                case  0 :
                    ___attIdx = context.getAttribute("", "Id");
                    if (___attIdx >= 0) {
                        eatText1(context.eatAttribute(___attIdx));
                        state = 3;
                        continue STATE;
                    }
                    state = 3;
                    continue STATE;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Closing the SignatureProperty opened in state 5 restores the attribute stack and
                // allows more siblings.
                case  6 :
                    if (("SignatureProperty" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  5 :
                    ___attIdx = context.getAttribute("", "Target");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException {
        STATE:
        while (true) {
            switch (state) {
                case  0 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue STATE;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    if (("Target" == ___local)&&("" == ___uri)) {
                        // The typed child is spawned on the Target attribute and hands back in
                        // state 6, where the closing tag is expected.
                        impl._SignatureProperty.add(((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null)? (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.load("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException {
        int ___attIdx;
        STATE:
        while (true) {
            switch (state) {
                case  0 :
                    ___attIdx = context.getAttribute("", "Id");
                    if (___attIdx >= 0) {
                        eatText1(context.eatAttribute(___attIdx));
                        state = 3;
                        continue STATE;
                    }
                    state = 3;
                    continue STATE;
                // Closing the Id attribute moves to the child elements; any other attribute end
                // falls through to super.
                case  2 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    ___attIdx = context.getAttribute("", "Target");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException {
        try {
            int ___attIdx;
            STATE:
            while (true) {
                switch (state) {
                    case  0 :
                        ___attIdx = context.getAttribute("", "Id");
                        if (___attIdx >= 0) {
                            eatText1(context.eatAttribute(___attIdx));
                            state = 3;
                            continue STATE;
                        }
                        state = 3;
                        continue STATE;
                    case  1 :
                        // The Id text comes in as character data while in state 1, and state 2
                        // then waits for the attribute to close.
                        eatText1(value);
                        state = 2;
                        return ;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    case  5 :
                        ___attIdx = context.getAttribute("", "Target");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // With no Target attribute the text is dropped here.
                        return ;
                    // Text in any other state, such as whitespace between elements, is ignored.
                    default:
                        return ;
                }
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
