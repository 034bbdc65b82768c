package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshals one or more OCSPRef elements into the owner's OCSPRef list, as a state machine that
 * ends by handing control back to the parent handler.
 */
public class OCSPRefsTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public OCSPRefsTypeImpl$Unmarshaller(OCSPRefsTypeImpl owner, UnmarshallingContext context) {
        super(context, "----");
        this.parent = owner;
    }

    protected OCSPRefsTypeImpl$Unmarshaller(OCSPRefsTypeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return parent;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        // States: 0 needs a first OCSPRef, 1 is inside OCSPRef, 2 is after its child content, and
        // 3 may take another OCSPRef or end the list.
        switch (state) {
            case  3 :
                // Names are compared with ==, so the strings passed in must be the same instances
                // as these literals.
                if (("OCSPRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                } else {
                    // Any other element after at least one OCSPRef ends this list and is replayed
                    // to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                }
                return ;
            case  0 :
                if (("OCSPRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                if (("OCSPIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The child handler starts in state 2 when it returns, and its object is added
                    // in document order.
                    parent._getOCSPRef().add(((OCSPRefTypeImpl) spawnChildFromEnterElement(OCSPRefTypeImpl.class, 2, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("OCSPRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Balances the pushAttributes made when OCSPRef was entered.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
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
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
            // Text in states other than 3 is dropped without error.
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    final OCSPRefsTypeImpl parent;

}
