package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeyInfoTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final KeyInfoTypeImpl impl;

    public KeyInfoTypeImpl$Unmarshaller(KeyInfoTypeImpl _impl, UnmarshallingContext _context) {
        super(_context, "----");
        impl = _impl;
    }

    protected KeyInfoTypeImpl$Unmarshaller(KeyInfoTypeImpl _impl, UnmarshallingContext _context, int startState) {
        this(_impl, _context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        do {
            switch (state) {
                case  3 :
                    if (("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        KeyNameImpl child;
                        child = ((KeyNameImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.keyNameImplClass == null)?(KeyInfoTypeImpl.keyNameImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyNameImpl")):KeyInfoTypeImpl.keyNameImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child);
                        return ;
                    }
                    if (("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        KeyValueImpl child0;
                        child0 = ((KeyValueImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.keyValueImplClass == null)?(KeyInfoTypeImpl.keyValueImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.KeyValueImpl")):KeyInfoTypeImpl.keyValueImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child0);
                        return ;
                    }
                    if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        RetrievalMethodImpl child1;
                        child1 = ((RetrievalMethodImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.retrievalMethodImplClass == null)?(KeyInfoTypeImpl.retrievalMethodImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.RetrievalMethodImpl")):KeyInfoTypeImpl.retrievalMethodImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child1);
                        return ;
                    }
                    if (("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataImpl child2;
                        child2 = ((X509DataImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.x509DataImplClass == null)?(KeyInfoTypeImpl.x509DataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataImpl")):KeyInfoTypeImpl.x509DataImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child2);
                        return ;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        PGPDataImpl child3;
                        child3 = ((PGPDataImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.pgpDataImplClass == null)?(KeyInfoTypeImpl.pgpDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.PGPDataImpl")):KeyInfoTypeImpl.pgpDataImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child3);
                        return ;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        SPKIDataImpl child4;
                        child4 = ((SPKIDataImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.spkiDataImplClass == null)?(KeyInfoTypeImpl.spkiDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataImpl")):KeyInfoTypeImpl.spkiDataImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child4);
                        return ;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        MgmtDataImpl child5;
                        child5 = ((MgmtDataImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.mgmtDataImplClass == null)?(KeyInfoTypeImpl.mgmtDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.MgmtDataImpl")):KeyInfoTypeImpl.mgmtDataImplClass, 3, ___uri, ___local, ___qname, __atts));
                        impl._Content.add(child5);
                        return ;
                    }
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // elements from foreign namespaces are kept as wildcard content
                    Element child6;
                    child6 = ((Element) spawnWildcard(3, ___uri, ___local, ___qname, __atts));
                    if (child6!= null) {
                        impl._Content.add(child6);
                    }
                    return ;
                case  0 :
                    // consume the optional Id attribute, then go on in the content state
                    int ___idx = context.getAttribute("", "");
                    if (___idx >= 0) {
                        eatText1(context.eatAttribute(___idx));
                    }
                    state = 3;
                    continue;
            }
            break;
        } while (true);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void eatText1(java.lang.String value)
        throws SAXException
    {
        try {
            impl._Id = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    int ___idx = context.getAttribute("", "");
                    if (___idx >= 0) {
                        eatText1(context.eatAttribute(___idx));
                    }
                    state = 3;
                    continue;
            }
            break;
        } while (true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
            }
            break;
        } while (true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    int ___idx = context.getAttribute("", "");
                    if (___idx >= 0) {
                        eatText1(context.eatAttribute(___idx));
                    }
                    state = 3;
                    continue;
                case  2 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            do {
                switch (state) {
                    case  3 :
                        eatText2(value);
                        return ;
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  0 :
                        int ___idx = context.getAttribute("", "");
                        if (___idx >= 0) {
                            eatText1(context.eatAttribute(___idx));
                        }
                        state = 3;
                        continue;
                }
                break;
            } while (true);
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText2(java.lang.String value)
        throws SAXException
    {
        try {
            impl._Content.add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
