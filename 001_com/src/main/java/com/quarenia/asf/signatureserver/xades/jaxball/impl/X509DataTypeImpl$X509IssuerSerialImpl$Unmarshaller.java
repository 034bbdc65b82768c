package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class X509DataTypeImpl$X509IssuerSerialImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final X509DataTypeImpl$X509IssuerSerialImpl issuerSerialImpl;

    public X509DataTypeImpl$X509IssuerSerialImpl$Unmarshaller(X509DataTypeImpl$X509IssuerSerialImpl issuerSerialImpl, UnmarshallingContext context) {
        super(context, "----");
        this.issuerSerialImpl = issuerSerialImpl;
    }

    protected X509DataTypeImpl$X509IssuerSerialImpl$Unmarshaller(X509DataTypeImpl$X509IssuerSerialImpl issuerSerialImpl, UnmarshallingContext context, int startState) {
        this(issuerSerialImpl, context);
        // Replaces the starting state set by the other constructor.
        state = startState;
    }

    public Object owner() {
        return issuerSerialImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        // States: 0 waits for the X509IssuerSerial start tag, 1 for X509IssuerName, 2 for the
        // X509IssuerSerial end tag, and 3 means finished, so further events go back to the parent.
        switch (state) {
            case  3 :
                super.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case  1 :
                // Uses == on strings, so this matches only when the caller passes interned names;
                // equal but separate String instances fall through to the default handling.
                if (("X509IssuerName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    X509DataTypeImpl$X509IssuerSerialImpl issuerSerialImpl = this.issuerSerialImpl;
                    X509IssuerSerialTypeImpl$Unmarshaller h = new X509IssuerSerialTypeImpl$Unmarshaller(issuerSerialImpl, context);
                    // Hands the same object to the child handler, which fills in the issuer and
                    // serial fields; control returns here in state 2, where the closing
                    // X509IssuerSerial tag is expected.
                    spawnHandlerFromEnterElement(h, 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  0 :
                if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Pushed here and popped when the element closes; the two calls must stay
                    // paired.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  2 :
                if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                super.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                super.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                super.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            // Text outside state 3 is ignored without error.
            switch (state) {
                case  3 :
                    super.revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            super.handleUnexpectedTextException(value, e);
        }
    }

}
