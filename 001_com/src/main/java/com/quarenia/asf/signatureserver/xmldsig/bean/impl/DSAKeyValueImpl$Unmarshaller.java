package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

public class DSAKeyValueImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public DSAKeyValueImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.dsaKeyValueImpl = owner;
    }

    protected DSAKeyValueImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return dsaKeyValueImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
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
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl$Unmarshaller(dsaKeyValueImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl$Unmarshaller(dsaKeyValueImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueTypeImpl$Unmarshaller(dsaKeyValueImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  2 :
                if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void handleText(String value)
        throws org.xml.sax.SAXException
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

    private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl dsaKeyValueImpl;

}
