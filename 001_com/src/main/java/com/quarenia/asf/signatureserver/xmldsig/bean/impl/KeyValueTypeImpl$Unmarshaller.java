package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeyValueTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public KeyValueTypeImpl$Unmarshaller(KeyValueTypeImpl owner, UnmarshallingContext context) {
        super(context, "-");
        this.keyValueTypeImpl = owner;
    }

    protected KeyValueTypeImpl$Unmarshaller(KeyValueTypeImpl owner, UnmarshallingContext context, int state) {
        this(owner, context);
        this.state = state;
    }

    public Object owner() {
        return keyValueTypeImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl child;
        com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl child0;
        Element eventHandler;
        // State 0 is the only state this handler acts on; others go to the base class.
        switch (state) {
            case  0 :
                // The == tests compare references, so a match needs the context to pass the same
                // interned String instances as these literals; equal but distinct strings fall
                // through.
                if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // The implementation class is looked up once and cached in a static field of
                    // KeyValueTypeImpl; a missing class surfaces as NoClassDefFoundError.
                    child = ((com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.dsaKeyValueImplClass == null)?(KeyValueTypeImpl.dsaKeyValueImplClass = KeyValueTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl")):KeyValueTypeImpl.dsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts));
                    keyValueTypeImpl._Content.add(child);
                    return ;
                }
                if (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    child0 = ((com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.rsaKeyValueImplClass == null)?(KeyValueTypeImpl.rsaKeyValueImplClass = KeyValueTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl")):KeyValueTypeImpl.rsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts));
                    keyValueTypeImpl._Content.add(child0);
                    return ;
                }
                // An element in any namespace other than none and XML-DSig is taken as a wildcard
                // child; a null from spawnWildcard adds nothing, but the element is still
                // consumed.
                if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                    if ((eventHandler = spawnWildcard(0, ___uri, ___local, ___qname, __atts)) != null) {
                        keyValueTypeImpl._Content.add(eventHandler);
                    }
                    return ;
                }
                // Any other element, including unknown XML-DSig ones and unqualified ones, ends
                // this content and is passed back to the parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  0 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  0 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  0 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (state) {
                case  0 :
                    // Text goes into the same list as child elements, so their document order is
                    // kept.
                    eatText1(value);
                    state = 0;
                    break;
                default:
                    return ;
            }
        } catch (RuntimeException e) {
            // A RuntimeException while storing text goes to handleUnexpectedTextException instead
            // of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            keyValueTypeImpl._Content.add(value);
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    private final KeyValueTypeImpl keyValueTypeImpl;

}
