package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;

/**
 * Parses the text of a single DocumentationReference element. State 0 waits for the start tag, 1
 * expects its text, 2 expects the end tag, and 3 hands every later event back to the parent
 * handler.
 */
public class DocumentationReferencesTypeImpl$DocumentationReferenceImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl outer;

    public DocumentationReferencesTypeImpl$DocumentationReferenceImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        outer = owner;
    }

    protected DocumentationReferencesTypeImpl$DocumentationReferenceImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$DocumentationReferenceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
        this(owner, context);
        // Lets the runtime resume this handler at a given state instead of state 0.
        this.state = state;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        switch (state) {
            case  0 :
                // The == tests match only when the runtime passes interned strings, because the
                // literals here are interned.
                if (((("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                    // The attributes stay pushed until the matching end tag pops them in state 2,
                    // so the pushes and pops stay balanced.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            // Once the element is closed, the next event belongs to the parent, so it is forwarded
            // along with control.
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  2 :
                if (((("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void handleText(java.lang.String value)
    {
        try {
            switch (state) {
                case  1 :
                    state = 2;
                    // The state changes before the text is stored, so a failed conversion still
                    // leaves the handler expecting the end tag.
                    eatText1(value);
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
                // Text in state 0 or 2 is dropped without an error.
                default:
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value)
    {
        try {
            // Leading and trailing whitespace is stripped and inner runs are collapsed, so "  a
            // b " becomes "a b".
            outer._Value = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
