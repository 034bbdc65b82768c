package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SPUserNoticeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    final SPUserNoticeImpl notice;

    public SPUserNoticeImpl$Unmarshaller(SPUserNoticeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        notice = impl;
    }

    protected SPUserNoticeImpl$Unmarshaller(SPUserNoticeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return ((Object) notice);
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    {
        int action0 = -1;
        // States: 0 waits for the SPUserNotice start tag, 1 is inside it, 2 means the content went
        // to the type handler, and 3 means the element has closed.
        switch (state) {
            case  1 :
                action0 = 0;
                break;
            case  0 :
                // Names are compared by reference, so this only matches when the context passes
                // interned URI and local-name strings.
                if (("SPUserNotice" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // These attributes are pushed here and popped only on the matching end tag in
                    // state 2.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                // Once the element has closed, every further event belongs to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        switch (action0) {
            case  0 :
                // NoticeRef, ExplicitText and any other child all go to the same type handler,
                // which fills this same notice and leaves this handler in state 2.
                if (("NoticeRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("ExplicitText" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                spawnHandlerFromEnterElement((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  1 :
                // An empty SPUserNotice still passes through the type handler, so its content
                // rules are checked before the end tag is matched in state 2.
                spawnHandlerFromLeaveElement((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("SPUserNotice" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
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
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                spawnHandlerFromEnterAttribute((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  1 :
                spawnHandlerFromLeaveAttribute((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, ___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    spawnHandlerFromText((new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl$Unmarshaller(notice, context)), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
