package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Event-driven parser that fills one SignedPropertiesTypeImpl. The states are: 0 checks for an Id
 * attribute; 1 and 2 are inside that attribute; 3 expects SignedSignatureProperties; 4 and 5 are
 * inside it; 6 allows the optional SignedDataObjectProperties; 7 and 8 are inside that; 9 hands
 * control back to the parent.
 */
public class SignedPropertiesTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl signedPropertiesTypeImpl;

    public SignedPropertiesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext ctxt) {
        super(ctxt, "----------");
        signedPropertiesTypeImpl = impl;
    }

    /**
     * Lets a caller resume parsing at a given state. startState must be one of the states the
     * event methods handle, or every event falls through to the base handler.
     */
    protected SignedPropertiesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext ctxt, int startState) {
        this(impl, ctxt);
        this.state = startState;
    }

    /**
     * Returns the object this handler fills, the same instance passed to the constructor.
     */
    public java.lang.Object owner() {
        return signedPropertiesTypeImpl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
    {
        int attIdx;
        // states that only change the state are re-dispatched through the loop
        while (true) {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        java.lang.String vv = context.eatAttribute(attIdx);
                        // The state moves to 3 before the Id is converted, and the loop then
                        // re-dispatches the same element start under state 3. eatAttribute has
                        // already taken the Id from the attribute set, so it is not processed
                        // twice.
                        state = 3;
                        eatText1(vv);
                        continue;
                    }
                    state = 3;
                    continue;
                case  3 :
                    // The == tests compare identity against string literals, so they match only
                    // when the parser passes interned names. An equal but non-interned string
                    // falls through as if the element were unexpected. The same holds for every
                    // name and namespace test below.
                    if (("SignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // These attributes stay pushed until the matching end tag in state 5 pops
                        // them. Each push must be paired with exactly one pop.
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    // An element start other than SignedSignatureProperties in state 3 is passed
                    // to the base handler below.
                    break;
                case  4 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        // After consumeAttribute, the event goes to whatever handler is current at
                        // that point, not to this one.
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("SignaturePolicyIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // Every branch in this state, including this default, spawns the same child
                    // with return state 5. The named checks do not change the outcome, so any
                    // element start here begins SignedSignatureProperties content.
                    signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                    return ;
                case  6 :
                    if (("SignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    // SignedDataObjectProperties is optional, just as serializeBody writes it only
                    // when it is non-null. Any other event here goes to state 9 and is
                    // re-dispatched to the parent.
                    state = 9;
                    continue;
                case  7 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("DataObjectFormat" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("CommitmentTypeIndication" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("AllDataObjectsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("IndividualDataObjectsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // As in state 4, every branch here spawns the same
                    // SignedDataObjectPropertiesTypeImpl child, with return state 8.
                    signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                    return ;
                case  9 :
                    // State 9 is final. Every later event is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            // The Id is whitespace-collapsed before it goes into the ID table. _Id takes the value
            // addToIdTable returns, not the raw attribute text.
            signedPropertiesTypeImpl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
        } catch (java.lang.RuntimeException e) {
            handleParseConversionException(e);
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  6 :
                    state = 9;
                    continue;
                case  8 :
                    // State 8 is the end of SignedDataObjectProperties. It pops the attributes
                    // pushed on entering state 7.
                    if (("SignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  5 :
                    // State 5 is the end of SignedSignatureProperties. It pops the attributes
                    // pushed in state 3 and moves to the optional sibling.
                    if (("SignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  7 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // An end tag while the child has not been spawned yet, for example an empty
                    // element, still creates the child. The child then sees the end event itself.
                    signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                    return ;
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        java.lang.String vv = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(vv);
                        continue;
                    }
                    state = 3;
                    continue;
                case  4 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                    return ;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        while (true) {
            switch (state) {
                case  0 :
                    // Only an unqualified Id attribute is taken here. State 1 then waits for its
                    // text value.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    // Any other attribute means this object has no Id of its own. The event is
                    // re-dispatched under state 3.
                    state = 3;
                    continue;
                case  7 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    }
                    signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                    return ;
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    state = 9;
                    continue;
                case  4 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  7 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                    return ;
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // The end of the Id attribute returns parsing to the element-content state 3.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        java.lang.String vv = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(vv);
                        continue;
                    }
                    state = 3;
                    continue;
                case  6 :
                    state = 9;
                    continue;
                case  4 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(java.lang.String value)
    {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    // The Id text is converted as soon as it arrives. State 2 then waits for the
                    // end of the attribute.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  7 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, value));
                        return ;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            java.lang.String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, value));
                        return ;
                }
                // Text in states 2, 3, 5 and 8 is dropped silently, without going to the base
                // handler.
                return ;
            }
        } catch (java.lang.RuntimeException e) {
            // A RuntimeException during text handling is reported through
            // handleUnexpectedTextException instead of being rethrown.
            handleUnexpectedTextException(value, e);
        }
    }

}
