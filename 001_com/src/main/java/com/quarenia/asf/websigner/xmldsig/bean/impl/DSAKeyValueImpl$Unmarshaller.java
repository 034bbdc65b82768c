package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DSAKeyValueImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final DSAKeyValueImpl impl;

    public DSAKeyValueImpl$Unmarshaller(DSAKeyValueImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected DSAKeyValueImpl$Unmarshaller(DSAKeyValueImpl impl, UnmarshallingContext context, int start) {
        this(impl, context);
        state = start;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (state) {
            case  0 :
                if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                // element content is handed over to the DSAKeyValueType unmarshaller
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new DSAKeyValueTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                } else {
                    if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        spawnHandlerFromEnterElement(new DSAKeyValueTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            spawnHandlerFromEnterElement(new DSAKeyValueTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String __uri, String __local, String __qname)
        throws SAXException
    {
        switch (state) {
            case  2 :
                if (("DSAKeyValue" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(__uri, __local, __qname);
                return ;
        }
        super.leaveElement(__uri, __local, __qname);
    }

    public void enterAttribute(String __uri, String __local, String __qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(__uri, __local, __qname);
                return ;
        }
        super.enterAttribute(__uri, __local, __qname);
    }

    public void leaveAttribute(String __uri, String __local, String __qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(__uri, __local, __qname);
                return ;
        }
        super.leaveAttribute(__uri, __local, __qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
