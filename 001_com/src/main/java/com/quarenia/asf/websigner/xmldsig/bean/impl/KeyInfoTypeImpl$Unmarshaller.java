package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeyInfoTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final KeyInfoTypeImpl impl;

    public KeyInfoTypeImpl$Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected KeyInfoTypeImpl$Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(final String ___uri, final String ___local, final String ___qname, Attributes attrs)
        throws SAXException
    {
        int idx;
        while (true) {
            switch (state) {
                default:
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    return;

                case  3:
                    if (("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        KeyNameImpl value = ((KeyNameImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyNameImplClass == null)?(KeyInfoTypeImpl.keyNameImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl")):KeyInfoTypeImpl.keyNameImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        KeyValueImpl value = ((KeyValueImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyValueImplClass == null)?(KeyInfoTypeImpl.keyValueImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueImpl")):KeyInfoTypeImpl.keyValueImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        RetrievalMethodImpl value = ((RetrievalMethodImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.retrievalMethodImplClass == null)?(KeyInfoTypeImpl.retrievalMethodImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodImpl")):KeyInfoTypeImpl.retrievalMethodImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataImpl value = ((X509DataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.x509DataImplClass == null)?(KeyInfoTypeImpl.x509DataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataImpl")):KeyInfoTypeImpl.x509DataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        PGPDataImpl value = ((PGPDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.pgpDataImplClass == null)?(KeyInfoTypeImpl.pgpDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataImpl")):KeyInfoTypeImpl.pgpDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        SPKIDataImpl value = ((SPKIDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.spkiDataImplClass == null)?(KeyInfoTypeImpl.spkiDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataImpl")):KeyInfoTypeImpl.spkiDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        MgmtDataImpl value = ((MgmtDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.mgmtDataImplClass == null)?(KeyInfoTypeImpl.mgmtDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl")):KeyInfoTypeImpl.mgmtDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                        impl._Content.add(value);
                        return;
                    }
                    if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                        Element wc;
                        if ((wc = spawnWildcard(3, ___uri, ___local, ___qname, attrs))!= null) {
                            impl._Content.add(wc);
                        }
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;

                case  0:
                    idx = context.getAttribute("", "");
                    if (idx>= 0) {
                        eatIdText(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;

            }
        }
    }

    private void eatIdText(final String value)
        throws SAXException
    {
        try {
            impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(final String ___uri, final String ___local, final String ___qname)
        throws SAXException
    {
        int idx;
        while (true) {
            switch (state) {
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;

                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 0:
                    idx = context.getAttribute("", "");
                    if (idx>= 0) {
                        eatIdText(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;

            }
        }
    }

    public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
        throws SAXException
    {
        while (true) {
            switch (state) {
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;

                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                case 0:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

            }
        }
    }

    public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
        throws SAXException
    {
        int idx;
        while (true) {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;

                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                case 0:
                    idx = context.getAttribute("", "");
                    if (idx>= 0) {
                        eatIdText(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;

                case 2:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;

            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(final String value)
        throws SAXException
    {
        try {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        return;

                    case 3:
                        eatContentText(value);
                        state = 3;
                        return;

                    case 1:
                        eatIdText(value);
                        state = 2;
                        return;

                    case 0:
                        idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                }
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatContentText(final String value)
        throws SAXException
    {
        try {
            impl._Content.add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
