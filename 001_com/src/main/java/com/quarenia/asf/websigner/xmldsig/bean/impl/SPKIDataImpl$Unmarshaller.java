package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * States: 0 before the element, 1 inside it, 2 after its content, 3 after the end tag.
 */
public class SPKIDataImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public SPKIDataImpl$Unmarshaller(SPKIDataImpl target, UnmarshallingContext context) {
        super(context, "----");
        dataImpl = target;
    }

    private final SPKIDataImpl dataImpl;

    protected SPKIDataImpl$Unmarshaller(SPKIDataImpl dataImpl, UnmarshallingContext context, int startState) {
        this(dataImpl, context);
        state = startState;
    }

    public Object owner() {
        return dataImpl;
    }

    public void enterElement(
        String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (state) {
            case 0:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case 1:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new SPKIDataTypeImpl$Unmarshaller(dataImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
        }
        super.enterElement((___uri), (___local), (___qname), (__atts));
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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
        super.leaveElement((___uri), (___local), (___qname));
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute((___uri), (___local), (___qname));
                return ;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws SAXException
    {
        switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute((___uri), (___local), (___qname));
                return ;
        }
    }

    public void handleText(java.lang.String value)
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
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
