package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * State machine that fills a QualifyingPropertiesReferenceTypeImpl from SAX events.
 */
public class QualifyingPropertiesReferenceTypeImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceTypeImpl target;

    public QualifyingPropertiesReferenceTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----------");
        this.target = target;
    }

    protected QualifyingPropertiesReferenceTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.QualifyingPropertiesReferenceTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(target, context);
        // This runs after this(...), so it overrides the start state set by the other constructor.
        state = startState;
    }

    public Object owner() {
        return target;
    }

    /**
     * Every event runs the same ordered walk: Id (state 0), then URI (3), then the optional
     * Transforms (6), then 7, which hands control back to the parent. Attribute states are drained
     * first, so a start tag still reads Id and URI from the pushed attributes before the child
     * element is matched.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    {
        int attIdx;
        outer:
        while (true) {
            switch (state) {
                case  6 :
                    // Names are compared with ==, so a match needs the event strings to be the
                    // same instances as these literals, not just equal text.
                    if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // The Transforms child fills the whole element and returns here in state
                        // 7. The field is replaced, not merged.
                        target._Transforms = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // The attributes pushed here are popped at state 9 in leaveElement; the
                        // two must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 8;
                        return ;
                    }
                    // Transforms is optional. Any other element moves to 7 and is re-run, so the
                    // parent handler receives it.
                    state = 7;
                    continue outer;
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        // The state advances before the action, so re-entering the loop never
                        // reads the same attribute twice.
                        state = 3;
                        action0(v);
                        continue outer;
                    }
                    // Id is optional, so its absence moves straight on to URI.
                    state = 3;
                    continue outer;
                case  3 :
                    // URI has no skip branch. Without it the walk stops here and the event goes to
                    // super.enterElement.
                    attIdx = context.getAttribute("", "URI");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        action1(v);
                        continue outer;
                    }
                    break;
                case  7 :
                    // From state 7, every event type is forwarded to the parent through the
                    // matching revertToParentFrom... call.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  8 :
                    if ((("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        target._Transforms = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl.class), 9, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if ((("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        target._Transforms = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformsTypeImpl.class), 9, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void action1(String value) {
        try {
            // The value is collapsed before it is stored: "  a  b " becomes "a b".
            target._URI = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
        } catch (java.lang.Exception e) {
            // A conversion failure is reported through the handler; _URI keeps its earlier value.
            handleParseConversionException(e);
        }
    }

    private void action0(String value) {
        try {
            // The collapsed Id is registered in the context's ID table, and the value stored is
            // what addToIdTable returns.
            target._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        outer:
        while (true) {
            switch (state) {
                case  6 :
                    state = 7;
                    continue outer;
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        action0(v);
                        continue outer;
                    }
                    state = 3;
                    continue outer;
                case  7 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  9 :
                    // Only the closing Transforms tag ends the inline path; any other end tag
                    // falls through to super.leaveElement.
                    if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "URI");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        action1(v);
                        continue outer;
                    }
                    break;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  7 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Attribute events step through states 1 (awaiting text) and 2 (awaiting the
                    // end). That is the same Id handling reached through attribute events instead
                    // of eatAttribute.
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
                case  3 :
                    // The URI path follows the same pattern, through states 4 and 5.
                    if ((("URI" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    state = 7;
                    continue;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        outer:
        while (true) {
            switch (state) {
                case  6 :
                    state = 7;
                    continue outer;
                case  2 :
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return ;
                    }
                    break;
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        action0(v);
                        continue outer;
                    }
                    state = 3;
                    continue outer;
                case  7 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    if ((("URI" == ___local)&&("" == ___uri))) {
                        state = 6;
                        return ;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "URI");
                    if ((attIdx >= 0)) {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        action1(v);
                        continue outer;
                    }
                    break;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Text in state 1 or 4 is the value of the attribute that was just entered.
                    case  1 :
                        state = 2;
                        action0(value);
                        return ;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if ((attIdx >= 0)) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            action0(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  7 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        state = 5;
                        action1(value);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "URI");
                        if ((attIdx >= 0)) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            action1(v);
                            continue outer;
                        }
                        return ;
                }
                break;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text go to handleUnexpectedTextException along with
            // the offending text.
            handleUnexpectedTextException(value, e);
        }
    }

}
