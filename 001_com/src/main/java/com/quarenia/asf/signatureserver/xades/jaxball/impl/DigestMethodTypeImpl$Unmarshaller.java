package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import javax.xml.bind.Element;

public class DigestMethodTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public DigestMethodTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        _Owner = owner;
    }

    protected DigestMethodTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
        this(owner, context);
        // Starts this handler at the given state instead of 0.
        this.state = state;
    }

    public Object owner() {
        return _Owner;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) {
        int idx = 0;
        outer:
        while (true) {
            switch (state) {
                case (0):
                    // In state 0 an event has arrived before Algorithm was seen as an attribute
                    // event. The attribute is taken straight from the context, and the loop
                    // repeats so the same event is handled again in state 3.
                    if (((idx = context.getAttribute("", "Algorithm")) >= 0)) {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                        continue outer;
                    }
                    break;
                case (3):
                    // Names are compared by reference, so this only matches when the context
                    // passes interned URI strings. Elements in any namespace other than none and
                    // xmldsig are kept as wildcard children. Any other element ends this content
                    // and goes back to the parent.
                    if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                        Element child = spawnWildcard(3, ___uri, ___local, ___qname, __atts);
                        // A null child is skipped rather than added to the content list.
                        if (child!= null) {
                            _Owner._getContent().add(((Object) child));
                        }
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    private void eatText1(String value) {
        try {
            // Whitespace is collapsed before storing, so "  a  b " becomes "a b".
            _Owner._Algorithm = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int idx = 0;
        outer:
        while (true) {
            switch (state) {
                case (0):
                    if (((idx = context.getAttribute("", "Algorithm")) >= 0)) {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                        continue outer;
                    }
                    break;
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case (0):
                // States run 0, then 1 (inside Algorithm), then 2 (value read), then 3 (mixed
                // content after the attribute).
                if ((("Algorithm" == ___local)&&("" == ___uri))) {
                    state = 1;
                    return ;
                }
                break;
            case (3):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int idx = 0;
        outer:
        while (true) {
            switch (state) {
                case (0):
                    if (((idx = context.getAttribute("", "Algorithm")) >= 0)) {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                        continue outer;
                    }
                    break;
                case (2):
                    if ((("Algorithm" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return ;
                    }
                    break;
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(String value) {
        try {
            int idx = 0;
            outer:
            while (true) {
                switch (state) {
                    case (0):
                        if (((idx = context.getAttribute("", "Algorithm")) >= 0)) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        // Text in state 0 with no Algorithm attribute is dropped.
                        return ;
                    case (1):
                        state = 2;
                        eatText1(value);
                        return ;
                    // Text after the attribute is appended to the same list as the child elements,
                    // which keeps document order for serialization.
                    case (3):
                        state = 3;
                        eatText2(value);
                        return ;
                }
                return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText2(String value) {
        try {
            _Owner._getContent().add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl _Owner;

}
