package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * State machine: 0-2 Identifier, 3-5 optional Description,
 * 6-8 optional DocumentationReferences, 9 hand back to the parent.
 */
public class ObjectIdentifierTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final ObjectIdentifierTypeImpl $_parentImpl;

    public ObjectIdentifierTypeImpl$Unmarshaller(ObjectIdentifierTypeImpl _impl, UnmarshallingContext _ctx) {
        super(_ctx, "----------");
        this.$_parentImpl = _impl;
    }

    /**
     * This lets a handler start partway through the machine instead of at state 0.
     */
    protected ObjectIdentifierTypeImpl$Unmarshaller(ObjectIdentifierTypeImpl _impl, UnmarshallingContext _ctx, int _state) {
        this(_impl, _ctx);
        this.state = _state;
    }

    public java.lang.Object owner() {
        return $_parentImpl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
    {
        int $ai;
        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
        switch (state) {
            // After the last optional child, every event belongs to the enclosing element.
            case 9:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
            case 0:
                // Both sides are compared with ==, which in Java matches only when the incoming
                // name is the very same interned String object as the literal.
                if (("Identifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case 3:
                if (("Description" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                } else {
                    // No Description here, so control falls through and case 6 re-examines the
                    // same element as a possible DocumentationReferences.
                    state = 6;
                }
            case 6:
                if (("DocumentationReferences" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 7;
                    return ;
                } else {
                    // Anything else means this object has no more children, so the element goes to
                    // the parent handler.
                    state = 9;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case 7:
                if (("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The first inner DocumentationReference element, not the wrapper, starts the
                    // child, and this handler resumes in state 8 to match the wrapper's end tag.
                    $_parentImpl._DocumentationReferences = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                break;
            case 1:
                // The Qualifier attribute pushed at state 0 is consumed before the element is
                // passed on, so the IdentifierType child exists before it sees any child element.
                if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                    context.consumeAttribute($ai);
                    $_h = context.getCurrentHandler();
                    $_h.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int $ai;
        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
        switch (state) {
            case 9:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
            // The parent's end tag can arrive while the optional children are still pending, so
            // both states end here and hand the event up.
            case 3:
                state = 6;
            case 6:
                state = 9;
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            // Only reached after Description text, because an empty Description gives no text
            // event and leaves the state at 4.
            case 5:
                if (("Description" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case 8:
                if (("DocumentationReferences" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 9;
                    return ;
                }
                break;
            case 1:
                if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                    context.consumeAttribute($ai);
                    $_h = context.getCurrentHandler();
                    $_h.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 2:
                if (("Identifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        switch (state) {
            case 9:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break;
            case 3:
                state = 6;
            case 6:
                state = 9;
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case 1:
                if (("Qualifier" == ___local)&&("" == ___uri)) {
                    // The Qualifier attribute starts the IdentifierType child, and this handler
                    // resumes in state 2, where it waits for the closing Identifier tag.
                    $_parentImpl._Identifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl.class), 2, ___uri, ___local, ___qname));
                    return ;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int $ai;
        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
        switch (state) {
            case 9:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                break;
            case 3:
                state = 6;
            case 6:
                state = 9;
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case 1:
                if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                    context.consumeAttribute($ai);
                    $_h = context.getCurrentHandler();
                    $_h.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value) {
        try {
            switch (state) {
                case 9:
                    revertToParentFromText(value);
                    return ;
                default:
                    break;
                case 3:
                    state = 6;
                case 6:
                    state = 9;
                    revertToParentFromText(value);
                    return ;
                case 1:
                    int $ai;
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
                    if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                        context.consumeAttribute($ai);
                        $_h = context.getCurrentHandler();
                        $_h.text(value);
                        return ;
                    }
                    // Text without a Qualifier attribute still builds the IdentifierType child
                    // from that text and resumes in state 2.
                    $_parentImpl._Identifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl.class), 2, value));
                    return ;
                case 4:
                    // The state moves to 5 before the text is stored, so the next event expected
                    // is the closing Description tag.
                    state = 5;
                    eatText1(value);
                    return ;
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            // The text is kept exactly as received, with no whitespace collapsing or conversion.
            $_parentImpl._Description = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

}
