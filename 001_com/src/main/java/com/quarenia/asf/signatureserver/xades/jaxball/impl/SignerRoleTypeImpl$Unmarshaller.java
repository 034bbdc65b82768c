package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * States: 0 is before the optional ClaimedRoles, 1 inside it, 2 after its list is read, 3 before
 * the optional CertifiedRoles, 4 inside it, 5 after its list is read, and 6 is done. States 0 and
 * 3 fall through to the next state when their element is absent.
 */
public class SignerRoleTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final SignerRoleTypeImpl signerRoleTypeImpl;
    static java.lang.Class certifiedRolesListTypeImplClass;
    static java.lang.Class claimedRolesListTypeImplClass;

    public SignerRoleTypeImpl$Unmarshaller(final SignerRoleTypeImpl signerRoleTypeImpl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "-------");
        this.signerRoleTypeImpl = signerRoleTypeImpl;
    }

    protected SignerRoleTypeImpl$Unmarshaller(final SignerRoleTypeImpl signerRoleTypeImpl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(signerRoleTypeImpl, context);
        // Lets a handler start partway through the sequence instead of at state 0.
        state = startState;
    }

    public java.lang.Object owner() {
        return signerRoleTypeImpl;
    }

    public void enterElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname, final org.xml.sax.Attributes __atts)
    {
        do {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the very String instance of the
                    // literal; incoming names must be interned or no branch here ever matches.
                    if (("ClaimedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Pushed here and popped only by the matching end tag in state 2, so the
                        // two must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    state = 3;
                    // fall through
                case  3 :
                    if (("CertifiedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    state = 6;
                    // fall through
                case  6 :
                    // Any other element, or the absence of both optional elements, ends this type
                    // and hands the event back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    if (("ClaimedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The ClaimedRole element itself goes to the child handler, which reads
                        // the list and then resumes this handler in state 2.
                        signerRoleTypeImpl._ClaimedRoles = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.ClaimedRolesListTypeImpl) spawnChildFromEnterElement(((claimedRolesListTypeImplClass == null)? (claimedRolesListTypeImplClass = (SignerRoleTypeImpl.class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.ClaimedRolesListTypeImpl"))):claimedRolesListTypeImplClass), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  4 :
                    if (("CertifiedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        signerRoleTypeImpl._CertifiedRoles = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.CertifiedRolesListTypeImpl) spawnChildFromEnterElement(((certifiedRolesListTypeImplClass == null)? (certifiedRolesListTypeImplClass = (SignerRoleTypeImpl.class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertifiedRolesListTypeImpl"))):certifiedRolesListTypeImplClass), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        // Reached only when the current state cannot take this element, such as a child other than
        // ClaimedRole in state 1.
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
    {
        do {
            switch (state) {
                // An end tag seen in state 0 or 3 means the remaining optional elements are
                // missing, and their fields stay null.
                case  0 :
                    state = 3;
                    // fall through
                case  3 :
                    state = 6;
                    // fall through
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("ClaimedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("CertifiedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
    {
        do {
            switch (state) {
                // This type has no attributes of its own, so an attribute in states 0, 3 or 6
                // belongs to the parent.
                case  0 :
                    state = 3;
                    // fall through
                case  3 :
                    state = 6;
                    // fall through
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        } while (true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
    {
        do {
            switch (state) {
                case  0 :
                    state = 3;
                    // fall through
                case  3 :
                    state = 6;
                    // fall through
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        } while (true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(final java.lang.String value)
    {
        try {
            do {
                switch (state) {
                    case  0 :
                        state = 3;
                        // fall through
                    case  3 :
                        state = 6;
                        // fall through
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                }
                break;
            } while (true);
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
