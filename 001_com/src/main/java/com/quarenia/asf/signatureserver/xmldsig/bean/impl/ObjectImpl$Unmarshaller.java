package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

// Attributes and content of ObjectType are delegated to ObjectTypeImpl's unmarshaller (state 2).
public class ObjectImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    protected ObjectImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public ObjectImpl$Unmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl owner, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        objectImpl = owner;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return ;
            case  0:
                if (("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.pushAttributes(attrs, true);
                    state = 1;
                    return ;
                }
                break;
            case  1:
                int attIdx;
                if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return ;
                }
                com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child0 = objectImpl;
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child0, context), 2, ___uri, ___local, ___qname, attrs);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  1:
                if (("Encoding" == ___local)&&("" == ___uri)) {
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("MimeType" == ___local)&&("" == ___uri)) {
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("" == ___local)&&("" == ___uri)) {
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, ___uri, ___local, ___qname);
                    return ;
                }
                com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, ___uri, ___local, ___qname);
                return ;
            case  3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  2:
                if (("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case  1:
                int attIdx;
                if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child0 = objectImpl;
                spawnHandlerFromLeaveElement(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child0, context), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1:
                int attIdx;
                if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                if ((attIdx = context.getAttribute("", "")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                spawnHandlerFromLeaveAttribute(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, ___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void handleText(String value)
        throws org.xml.sax.SAXException
    {
        try {
            switch (state) {
                case  3:
                    revertToParentFromText(value);
                    return ;
                case  1:
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Encoding")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "MimeType")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl __child1 = objectImpl;
                    spawnHandlerFromText(new com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectTypeImpl$Unmarshaller(__child1, context), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    public Object owner() {
        return objectImpl;
    }

    private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.ObjectImpl objectImpl;

}
