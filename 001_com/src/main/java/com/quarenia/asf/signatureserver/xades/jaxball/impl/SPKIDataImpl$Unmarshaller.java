package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Reads one SPKIData element: state 0 expects its start tag, 1 its SPKISexp content, 2 its end
 * tag, and 3 hands every further event back to the parent handler.
 */
public class SPKIDataImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final SPKIDataImpl impl;

    public SPKIDataImpl$Unmarshaller(SPKIDataImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets a handler resume at a given state instead of 0.
     */
    protected SPKIDataImpl$Unmarshaller(SPKIDataImpl impl, UnmarshallingContext context, int foobar) {
        this(impl, context);
        this.state = foobar;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
            case  0 :
                // Names are compared by identity, so this matches only when the uri and local name
                // arrive as interned strings.
                if (("SPKIData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break ;
            case  1 :
                if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // The type's handler fills the same impl, and this handler resumes in state 2
                    // once it returns.
                    spawnHandlerFromEnterElement(new SPKIDataTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break ;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  2 :
                if (("SPKIData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Balances the pushAttributes made on entering SPKIData.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break ;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break ;
        }
    }

    /**
     * Text outside state 3 is dropped; runtime failures go to handleUnexpectedTextException.
     */
    public void handleText(String value) {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    break ;
                default:
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
