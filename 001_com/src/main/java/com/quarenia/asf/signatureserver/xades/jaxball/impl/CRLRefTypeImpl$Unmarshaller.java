package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Parses CRLRefType content: a required DigestAlgAndValue followed by an optional CRLIdentifier.
 * States: 0 expects DigestAlgAndValue, 1 is inside it, 2 waits for its end tag, 3 is after it, 4
 * is inside CRLIdentifier, 5 waits for its end tag, 6 hands every later event to the parent.
 */
public class CRLRefTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final CRLRefTypeImpl refType;
    static java.lang.Class crlIdentifierTypeImplClass;
    static java.lang.Class digestAlgAndValueTypeImplClass;

    public CRLRefTypeImpl$Unmarshaller(CRLRefTypeImpl _other, UnmarshallingContext context) {
        super(context, "-------");
        this.refType = _other;
    }

    /**
     * Allows starting the machine in a later state rather than state 0.
     */
    protected CRLRefTypeImpl$Unmarshaller(CRLRefTypeImpl _other, UnmarshallingContext context, int startState) {
        this(_other, context);
        state = startState;
    }

    public Object owner() {
        return refType;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        // states that advance without consuming the event loop back here
        while (true) {
            switch (state) {
                case  0 :
                    // The == tests compare references, so a name matches only when it is the same
                    // String instance as the literal, not merely equal text.
                    if (("DigestAlgAndValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Pushed attributes stay on the context until the matching popAttributes
                        // when DigestAlgAndValue ends.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("CRLIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    // Any other element here means CRLIdentifier is absent. The state moves to 6
                    // without consuming the event, and the loop replays it so the parent receives
                    // it.
                    state = 6;
                    continue;
                case  4 :
                    // A URI attribute on CRLIdentifier is consumed first, then the event goes to
                    // whichever handler is current. The child can then start from that attribute
                    // instead of from an Issuer element.
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Issuer" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The class is looked up once and cached in a static field. A missing
                        // class surfaces as NoClassDefFoundError, not as a checked exception.
                        if (crlIdentifierTypeImplClass == null) {
                            try {
                                crlIdentifierTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // The child is spawned on its first element with return state 5. The field
                        // is set before the child's content is read.
                        refType._CRLIdentifier = ((CRLIdentifierTypeImpl) spawnChildFromEnterElement(crlIdentifierTypeImplClass, 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        if (digestAlgAndValueTypeImplClass == null) {
                            try {
                                digestAlgAndValueTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        refType._DigestAlgAndValue = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement(digestAlgAndValueTypeImplClass, 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        if (digestAlgAndValueTypeImplClass == null) {
                            try {
                                digestAlgAndValueTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        refType._DigestAlgAndValue = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement(digestAlgAndValueTypeImplClass, 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            // Events matching no transition for the current state go to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  3 :
                    state = 6;
                    continue;
                case  4 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  5 :
                    if (("CRLIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Balances the pushAttributes done on entering CRLIdentifier. Skipping it
                        // would leave that element's attributes visible to the parent.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("DigestAlgAndValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Balances the push from state 0. State 3 then lets CRLIdentifier be
                        // either present or skipped.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  3 :
                    state = 6;
                    continue;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  4 :
                    if (("URI" == ___local)&&("" == ___uri)) {
                        if (crlIdentifierTypeImplClass == null) {
                            try {
                                crlIdentifierTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        refType._CRLIdentifier = ((CRLIdentifierTypeImpl) spawnChildFromEnterAttribute(crlIdentifierTypeImplClass, 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  3 :
                    state = 6;
                    continue;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  4 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(String value)
    {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
                // Text in states other than 3, 4 and 6 is dropped without reaching the superclass.
                return ;
            }
        } catch (RuntimeException e) {
            // A RuntimeException from text handling is reported with the offending text instead of
            // propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
