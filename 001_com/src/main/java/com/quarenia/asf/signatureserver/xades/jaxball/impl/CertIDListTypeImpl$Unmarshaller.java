package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class CertIDListTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public CertIDListTypeImpl$Unmarshaller(CertIDListTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected CertIDListTypeImpl$Unmarshaller(CertIDListTypeImpl impl, UnmarshallingContext context, int state) {
        this(impl, context);
        this.state = state;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        switch (state) {
            case  1 :
                // If the URI attribute of the current Cert is still pending, it is consumed before
                // the element is handled, so the CertIDTypeImpl child exists first; the event is
                // then passed to whichever handler is current.
                if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (((___local == "CertDigest")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                    ListImpl l = impl._getCert();
                    if (certIDTypeImplClass == null) {
                        certIDTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl"));
                    }
                    // The child is spawned with return state 2, so once the CertIDTypeImpl
                    // finishes, this handler expects the closing Cert tag.
                    l.add(((CertIDTypeImpl)(spawnChildFromEnterElement(certIDTypeImplClass, 2, ___uri, ___local, ___qname, __atts))));
                    return ;
                }
                break;
            case  0 :
                if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                    // The Cert attributes are pushed so that state 1 can find and consume URI.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                // In state 3 any element other than another Cert ends the list, and control goes
                // back to the parent. In state 0 a non-Cert element falls through to the base
                // error handling.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch (state) {
            case  2 :
                if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                    // This matches the pushAttributes done on entering Cert. State 3 then allows
                    // either another Cert or a return to the parent.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  1 :
                if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  1 :
                // A URI attribute also starts a new CertIDTypeImpl, so each Cert adds exactly one
                // entry, whether it opens with URI or with CertDigest.
                if (((___local == "URI")&&(___uri == ""))) {
                    ListImpl l = impl._getCert();
                    if (certIDTypeImplClass == null) {
                        certIDTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl"));
                    }
                    l.add(((CertIDTypeImpl)(spawnChildFromEnterAttribute(certIDTypeImplClass, 2, ___uri, ___local, ___qname))));
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch (state) {
            case  1 :
                if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // In state 1, text arriving without a pending URI is dropped.
                    return ;
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime exceptions from text conversion are reported rather than propagated.
            handleUnexpectedTextException(value, e);
        }
    }

    final CertIDListTypeImpl impl;
    static Class certIDTypeImplClass;

    static java.lang.Class class$(java.lang.String name) {
        java.lang.Class c = null;
        try {
            c = java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException x) {
            // A missing generated class becomes an Error, not a checked exception.
            throw new java.lang.NoClassDefFoundError(x.getMessage());
        }
        return c;
    }

}
