package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class SignerRoleImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    final SignerRoleImpl signerRoleImpl;

    public SignerRoleImpl$Unmarshaller(SignerRoleImpl theSignerRoleImpl, UnmarshallingContext context) {
        super(context, "----");
        this.signerRoleImpl = theSignerRoleImpl;
    }

    protected SignerRoleImpl$Unmarshaller(SignerRoleImpl theSignerRoleImpl, UnmarshallingContext context, int startState) {
        this(theSignerRoleImpl, context);
        // Overrides the state set by the other constructor, so parsing can resume mid-element.
        super.state = startState;
    }

    public Object owner() {
        return signerRoleImpl;
    }

    /**
     * State machine: 0 waits for the SignerRole start tag, 1 is inside it with its attributes
     * pushed, 2 means the inherited content has been read, 3 means the end tag was consumed and
     * further events belong to the parent handler.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        switch (super.state) {
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  0 :
                if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    super.context.pushAttributes(__atts, false);
                    super.state = 1;
                    return ;
                }
                break;
            case  1 :
                if (("ClaimedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("CertifiedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                // Any other child in state 1 still goes to the inherited-type handler, which
                // judges the content itself.
                spawnHandlerFromEnterElement(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (super.state) {
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Balances the pushAttributes done on entry in state 0, so the attribute stack
                    // stays level for the parent.
                    super.context.popAttributes();
                    super.state = 3;
                    return ;
                }
                break;
            case  1 :
                // An end tag in state 1 means empty content; the inherited-type handler still runs
                // first so it sees the empty body before state 2 is reached.
                spawnHandlerFromLeaveElement(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (super.state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                spawnHandlerFromEnterAttribute(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (super.state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                spawnHandlerFromLeaveAttribute(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            // Text arriving in states 0 or 2 is dropped without error.
            switch (super.state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    spawnHandlerFromText(new SignerRoleTypeImpl$Unmarshaller(signerRoleImpl, context), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported through the context instead of
            // escaping.
            handleUnexpectedTextException(value, e);
        }
    }

}
