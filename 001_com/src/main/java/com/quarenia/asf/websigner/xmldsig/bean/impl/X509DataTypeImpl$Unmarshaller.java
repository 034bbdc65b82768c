package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * State machine for X509Data content. State 0 means no child has been read yet, and state 1 means
 * at least one has. All five child kinds and foreign-namespace elements go into one list, so
 * document order is kept across mixed types.
 */
public class X509DataTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final X509DataTypeImpl impl;

    public X509DataTypeImpl$Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context) {
        super(context, "--");
        this.impl = impl;
    }

    /**
     * Lets a parent handler resume this one at a given state instead of state 0.
     */
    protected X509DataTypeImpl$Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }

    public Object owner() {
        return this.impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (this.state) {
            case (0):
                // Identity comparison matches only when the incoming names are interned strings,
                // because the literals here are interned.
                if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Every child resumes this handler in state 1, so after the first child any
                    // number of further children may follow.
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                // elements from a foreign namespace are kept as wildcard content
                if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                    Element element;
                    // A null wildcard adds nothing, but the element still counts as consumed.
                    if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                    }
                    return;
                }
                // State 0 has no exit. An unqualified or unrecognised element, or a non-matching
                // name in the xmldsig namespace, goes to the base handler instead of back to the
                // parent. So at least one child is expected.
                break;
            // Same choices as state 0. The only difference is that a non-matching element ends
            // this content.
            case (1):
                if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl$X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl$X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                    return;
                }
                // elements from a foreign namespace are kept as wildcard content
                if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                    Element element;
                    if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                    }
                    return;
                }
                // Anything else belongs to the parent, so the parent re-receives the same event.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (1):
                // In state 1 an end tag is the parent's closing X509Data tag, not one of ours.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            default:
                super.leaveElement(___uri, ___local, ___qname);
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (1):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (this.state) {
            case (1):
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        // Text in state 0 matches no case and is dropped silently. Runtime failures while handing
        // text to the parent are reported through the text-error path rather than propagated raw.
        try {
            switch (this.state) {
                case (1):
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
