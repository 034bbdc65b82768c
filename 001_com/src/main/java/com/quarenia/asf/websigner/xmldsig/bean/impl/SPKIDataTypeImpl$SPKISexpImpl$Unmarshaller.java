package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final SPKIDataTypeImpl$SPKISexpImpl impl;

    public SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller(SPKIDataTypeImpl$SPKISexpImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller(SPKIDataTypeImpl$SPKISexpImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (state) {
            case  3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case  0:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case  2:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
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
                return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (state) {
                case  3:
                    revertToParentFromText(value);
                    return;
                case  1:
                    eatText1(value);
                    state = 2;
                    return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(final String value) throws SAXException {
        try {
            impl._Value = ((byte[]) com.sun.msv.datatype.xsd.Base64BinaryType.load(WhiteSpaceProcessor.collapse(value)));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
