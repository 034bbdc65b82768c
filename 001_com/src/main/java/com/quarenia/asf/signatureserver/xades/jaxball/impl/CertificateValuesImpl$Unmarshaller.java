package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class CertificateValuesImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public CertificateValuesImpl$Unmarshaller(CertificateValuesImpl p, UnmarshallingContext context) {
        super(context, "----");
        _Owner = p;
    }

    /**
     * Lets a handler resume at a given state instead of starting at 0.
     */
    protected CertificateValuesImpl$Unmarshaller(CertificateValuesImpl p, UnmarshallingContext context, int startState) {
        this(p, context);
        state = startState;
    }

    public Object owner() {
        return _Owner;
    }

    /**
     * States run 0 (before the start tag), 1 (inside, content not yet handed over), 2 (content
     * handed to the type unmarshaller) and 3 (element closed). Events the current state does not
     * handle fall through to the superclass.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        while (true) {
            switch (state) {
                case  1 :
                    // A pending Id attribute is consumed first, then the same event is replayed to
                    // whichever handler is current after that.
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // The == tests compare references, so they match only when the caller passes
                    // the same interned strings as these literals.
                    if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        spawnHandlerFromEnterElement(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        spawnHandlerFromEnterElement(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Child elements with any other name also go to the type unmarshaller. It
                    // returns control in state 2, so that handler, not this one, decides what is
                    // valid content.
                    spawnHandlerFromEnterElement(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The attributes are saved here so state 1 can find Id. They must be
                        // popped exactly once, when the matching end tag arrives.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is closed, every further event is handed back to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    spawnHandlerFromLeaveElement(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // In state 2 only the closing CertificateValues tag is accepted. Anything else
                    // falls through to the superclass.
                    if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  1 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    spawnHandlerFromLeaveAttribute(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        int attIdx;
        try {
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        spawnHandlerFromText(new CertificateValuesTypeImpl$Unmarshaller(_Owner, context), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    final CertificateValuesImpl _Owner;
}
