package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SPKIDataImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final SPKIDataImpl impl;

    public SPKIDataImpl$Unmarshaller(SPKIDataImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected SPKIDataImpl$Unmarshaller(SPKIDataImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
    {
        switch (state) {
        case 0: 
            if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                context.pushAttributes(attrs, false);
                state = 1;
                return ;
            }
            break;
        case 1: 
            if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                // the element content is handled by the SPKIDataType unmarshaller
                spawnHandlerFromEnterElement(new SPKIDataTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, attrs);
                return ;
            }
            break;
        case 3: 
            revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
            return ;
        default:
            break;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
    {
        switch (state) {
        case 2: 
            if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                context.popAttributes();
                state = 3;
                return ;
            }
            break;
        case 3: 
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return ;
        default:
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
    {
        switch (state) {
        case  3:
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
        case  3:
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
            case 3:
                revertToParentFromText(value);
                return ;
            default:
                return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
