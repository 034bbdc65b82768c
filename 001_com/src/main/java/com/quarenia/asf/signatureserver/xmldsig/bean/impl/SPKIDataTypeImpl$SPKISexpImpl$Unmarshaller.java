package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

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
        super .state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (super .state) {
            case 0:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    super .context.pushAttributes(__atts, true);
                    super .state = 1;
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super .enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super .state) {
            case 2:
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    super .context.popAttributes();
                    super .state = 3;
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super .leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super .state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super .enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super .state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super .leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            switch (super .state) {
                case 1:
                    eatText1(value);
                    super .state = 2;
                    return ;
                case 3:
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try {
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
