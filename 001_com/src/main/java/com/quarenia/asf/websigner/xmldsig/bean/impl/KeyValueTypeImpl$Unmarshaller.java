package com.quarenia.asf.websigner.xmldsig.bean.impl;

import javax.xml.bind.Element;

/**
 * Handler for KeyValueTypeImpl with a single state 0; children and text are appended to
 * impl._Content in document order.
 */
public class KeyValueTypeImpl$Unmarshaller
    extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    private final KeyValueTypeImpl impl;

    public KeyValueTypeImpl$Unmarshaller(KeyValueTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        super(context, "-");
        this.impl = impl;
    }

    protected KeyValueTypeImpl$Unmarshaller(KeyValueTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        // This replaces the state set by the other constructor.
        state = startState;
    }

    public java.lang.Object owner() {
        return impl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  0 :
            // Identity comparison: this matches only when the parser passes the same String
            // instances as these literals (e.g. interned names), not merely equal text.
            if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                impl._Content.add(((DSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.dsaKeyValueImplClass == null)?(KeyValueTypeImpl.dsaKeyValueImplClass = KeyValueTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueImpl")):KeyValueTypeImpl.dsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts)));
                return ;
            }
            if (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                impl._Content.add(((RSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.rsaKeyValueImplClass == null)?(KeyValueTypeImpl.rsaKeyValueImplClass = KeyValueTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueImpl")):KeyValueTypeImpl.rsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts)));
                return ;
            }
            // Other elements in no namespace or in the xmldsig namespace end this content and go
            // back to the parent; elements in any other namespace fall through to the wildcard.
            if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            Element value;
            // A null from spawnWildcard adds nothing, so that element leaves no entry in the
            // content list.
            if ((value = spawnWildcard(0, ___uri, ___local, ___qname, __atts))!= null) {
                impl._Content.add(value);
            }
            return ;
        default:
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  0 :
            // Leaving an element in state 0 ends this object, and control returns to the parent
            // handler.
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
        default:
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  0 :
            // This type takes no attributes, so the parent handles any that arrive.
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        default:
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
        case  0 :
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        default:
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            switch (state) {
            case  0 :
                eatText1(value);
                // State stays 0, so text and child elements may interleave any number of times.
                state = 0;
                break;
            default:
                return ;
            }
            return ;
        } catch (java.lang.RuntimeException e) {
            super.handleUnexpectedTextException(value, e);
            return ;
        }
    }

    private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try {
            impl._Content.add(value);
            return ;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
            return ;
        }
    }

}
