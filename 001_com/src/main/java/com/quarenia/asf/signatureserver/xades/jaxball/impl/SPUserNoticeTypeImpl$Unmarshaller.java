package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Event-driven parser that fills one SPUserNoticeTypeImpl. States: 0 before an optional NoticeRef,
 * 1 inside NoticeRef, 2 waiting for NoticeRef to close, 3 before an optional ExplicitText, 4
 * inside ExplicitText, 5 text read, 6 done.
 */
public class SPUserNoticeTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    // the object being filled by this unmarshaller
    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target;

    public SPUserNoticeTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "-------");
        this.target = target;
    }

    /**
     * Lets the handler resume mid-sequence instead of starting at state 0.
     */
    protected SPUserNoticeTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(target, context);
        state = startState;
    }

    public java.lang.Object owner() {
        return target;
    }

    /**
     * Each case either consumes the event and returns, or moves to a later state and re-dispatches
     * the same event through continue.
     */
    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)  {
        do {
            switch (state) {
                case  3 :
                    {
                        // These checks use ==, so they match only when the passed names are the
                        // very same interned String instances as the literals.
                        if ((("ExplicitText" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        // ExplicitText is optional, so any other element means this object is
                        // finished.
                        state = 6;
                        continue;
                    }
                case  0 :
                    {
                        if ((("NoticeRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // NoticeRef is optional, so skip to the ExplicitText check with the same
                        // event.
                        state = 3;
                        continue;
                    }
                case  6 :
                    {
                        // The element belongs to the enclosing type, so control goes back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                case  1 :
                    {
                        if ((("Organization" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            // The child handler fills the NoticeRef content, and this handler
                            // resumes in state 2 once it returns.
                            target._NoticeRef = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    }
            }
            break;
        } while (true);
        // Events that no state accepts go to the base handler.
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)  {
        do {
            switch (state) {
                case  3 :
                    {
                        state = 6;
                        continue;
                    }
                case  0 :
                    {
                        state = 3;
                        continue;
                    }
                case  5 :
                    {
                        // The close of ExplicitText pops the attributes pushed when it opened.
                        if ((("ExplicitText" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    }
                case  6 :
                    {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                case  2 :
                    {
                        // Pairs with the pushAttributes done when NoticeRef opened.
                        if ((("NoticeRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
            }
            break;
        } while (true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)  {
        do {
            switch (state) {
                case  3 :
                    {
                        state = 6;
                        continue;
                    }
                case  0 :
                    {
                        state = 3;
                        continue;
                    }
                case  6 :
                    {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            break;
        } while (true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)  {
        do {
            switch (state) {
                case  3 :
                    {
                        state = 6;
                        continue;
                    }
                case  0 :
                    {
                        state = 3;
                        continue;
                    }
                case  6 :
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            break;
        } while (true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value) {
        try {
            do {
                switch (state) {
                    case  3 :
                        {
                            state = 6;
                            continue;
                        }
                    case  0 :
                        {
                            state = 3;
                            continue;
                        }
                    case  6 :
                        {
                            revertToParentFromText(value);
                            return ;
                        }
                    case  4 :
                        {
                            // The state moves to 5 before storing, so the next expected event is
                            // the closing ExplicitText tag.
                            state = 5;
                            eatText1(value);
                            return ;
                        }
                }
                break;
            } while (true);
        } catch (java.lang.RuntimeException e) {
            // Runtime failures while handling text are passed to the runtime's text error handler
            // rather than thrown to the caller.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            target._ExplicitText = value;
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

}
