package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SPKIDataTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final SPKIDataTypeImpl impl;

    public SPKIDataTypeImpl$Unmarshaller(SPKIDataTypeImpl impl, UnmarshallingContext context) {
        super(context, "---");
        this.impl = impl;
    }

    protected SPKIDataTypeImpl$Unmarshaller(SPKIDataTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        super .state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        // state 1 hands over to state 2 and re-dispatches the same event
        while (true) {
            switch (super .state) {
                case 0:
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        SPKIDataTypeImpl$SPKISexpImpl child = (SPKIDataTypeImpl$SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null) ? (SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")) : SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts);
                        impl._SPKISexpAndAny.add(child);
                        return ;
                    }
                    break;
                case 1:
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        super .state = 2;
                        continue;
                    } else {
                        Element child;
                        if ((child = spawnWildcard(2, ___uri, ___local, ___qname, __atts)) != null) {
                            impl._SPKISexpAndAny.add(child);
                        }
                        return ;
                    }
                case 2:
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        SPKIDataTypeImpl$SPKISexpImpl child = (SPKIDataTypeImpl$SPKISexpImpl) spawnChildFromEnterElement(((SPKIDataTypeImpl.spkiSexpImplClass == null) ? (SPKIDataTypeImpl.spkiSexpImplClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.SPKIDataTypeImpl$SPKISexpImpl")) : SPKIDataTypeImpl.spkiSexpImplClass), 1, ___uri, ___local, ___qname, __atts);
                        impl._SPKISexpAndAny.add(child);
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super .enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        while (true) {
            switch (super .state) {
                case 1:
                    super .state = 2;
                    continue;
                case 2:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super .leaveElement(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        while (true) {
            switch (super .state) {
                case 1:
                    super .state = 2;
                    continue;
                case 2:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super .enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        while (true) {
            switch (super .state) {
                case 1:
                    super .state = 2;
                    continue;
                case 2:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super .leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            while (true) {
                switch (super .state) {
                    case 1:
                        super .state = 2;
                        continue;
                    case 2:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
