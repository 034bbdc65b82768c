package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event-driven state machine that fills one OCSPRefTypeImpl: 0 expects OCSPIdentifier, 3 the
 * optional DigestAlgAndValue, and 6 means done.
 */
public class OCSPRefTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    final OCSPRefTypeImpl impl;

    public OCSPRefTypeImpl$Unmarshaller(OCSPRefTypeImpl impl, UnmarshallingContext ctx)
    {
        super(ctx, "-------");
        this.impl = impl;
    }

    protected OCSPRefTypeImpl$Unmarshaller(OCSPRefTypeImpl impl, UnmarshallingContext ctx, int startState)
    {
        this(impl, ctx);
        // This overrides the state set by the other constructor, so a handler can resume partway
        // through the element.
        state = startState;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        int __context__ = state;
        switch(__context__)
        {
        case 0: // '\0'
            // Names are compared by reference, so these branches match only when the parser passes
            // interned strings.
            if("OCSPIdentifier" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
            {
                // The attributes pushed here are popped when OCSPIdentifier ends in state 2, so
                // every push must keep a matching pop.
                context.pushAttributes(__atts, false);
                state = 1;
                return;
            }
            break;

        case 1: // '\001'
            // If the element carries a URI attribute, consuming it fires the attribute events that
            // spawn the child handler, and this same start event is then passed to whichever
            // handler is now current.
            if((attIdx = context.getAttribute("", "URI")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            if("ResponderID" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
            {
                // The implementation class is looked up by name on first use and cached in a
                // static field; if it is absent, a NoClassDefFoundError is thrown.
                Class authoritativeClass = ocspIdentifierTypeImplClass;
                if(authoritativeClass == null)
                    try
                    {
                        authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl");
                        ocspIdentifierTypeImplClass = authoritativeClass;
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // The 2 is the state this handler resumes in once the spawned child hands control
                // back, which is where the end of OCSPIdentifier is awaited.
                impl._OCSPIdentifier = (OCSPIdentifierTypeImpl)spawnChildFromEnterElement(authoritativeClass, 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            break;

        case 3: // '\003'
            if("DigestAlgAndValue" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
            {
                // Paired with the popAttributes call made when DigestAlgAndValue ends in state 5.
                context.pushAttributes(__atts, false);
                state = 4;
                return;
            }
            // DigestAlgAndValue is optional, as in serializeBody, so any other element ends this
            // object and the event is passed to the parent.
            state = 6;
            // fall through

        case 6: // '\006'
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;

        case 4: // '\004'
            if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                Class authoritativeClass = digestAlgAndValueTypeImplClass;
                if(authoritativeClass == null)
                    try
                    {
                        authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                        digestAlgAndValueTypeImplClass = authoritativeClass;
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // The child resumes this handler in state 5, where the end of DigestAlgAndValue is
                // expected.
                impl._DigestAlgAndValue = (DigestAlgAndValueTypeImpl)spawnChildFromEnterElement(authoritativeClass, 5, ___uri, ___local, ___qname, __atts);
                return;
            }
            if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                Class authoritativeClass = digestAlgAndValueTypeImplClass;
                if(authoritativeClass == null)
                    try
                    {
                        authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                        digestAlgAndValueTypeImplClass = authoritativeClass;
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                impl._DigestAlgAndValue = (DigestAlgAndValueTypeImpl)spawnChildFromEnterElement(authoritativeClass, 5, ___uri, ___local, ___qname, __atts);
                return;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        int __context__ = state;
        switch(__context__)
        {
        case 1: // '\001'
            if((attIdx = context.getAttribute("", "URI")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                return;
            }
            break;

        case 2: // '\002'
            if("OCSPIdentifier" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
            {
                context.popAttributes();
                state = 3;
                return;
            }
            break;

        case 3: // '\003'
            // With OCSPIdentifier closed and no DigestAlgAndValue, any end tag belongs to the
            // parent, so this object is finished.
            state = 6;
            // fall through

        case 6: // '\006'
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;

        case 5: // '\005'
            if("DigestAlgAndValue" == ___local && "http://uri.etsi.org/01903/v1.2.2#" == ___uri)
            {
                context.popAttributes();
                state = 6;
                return;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        int __context__ = state;
        switch(__context__)
        {
        case 1: // '\001'
            if("URI" == ___local && "" == ___uri)
            {
                Class authoritativeClass = ocspIdentifierTypeImplClass;
                if(authoritativeClass == null)
                    try
                    {
                        authoritativeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.OCSPIdentifierTypeImpl");
                        ocspIdentifierTypeImplClass = authoritativeClass;
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                impl._OCSPIdentifier = (OCSPIdentifierTypeImpl)spawnChildFromEnterAttribute(authoritativeClass, 2, ___uri, ___local, ___qname);
                return;
            }
            break;

        case 3: // '\003'
            state = 6;
            // fall through

        case 6: // '\006'
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        int __context__ = state;
        switch(__context__)
        {
        case 3: // '\003'
            state = 6;
            // fall through

        case 6: // '\006'
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            if((attIdx = context.getAttribute("", "URI")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                return;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try
        {
            int attIdx;
            int __context__ = state;
            switch(__context__)
            {
            case 3: // '\003'
                state = 6;
                // fall through

            case 6: // '\006'
                revertToParentFromText(value);
                return;

            case 1: // '\001'
                if((attIdx = context.getAttribute("", "URI")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return;
                }
                break;
            }
            // Text in any other state is dropped without error instead of going to the superclass.
            return;
        }
        catch(RuntimeException e)
        {
            // Runtime errors raised while handling text are passed to the text error handler
            // instead of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

    static Class digestAlgAndValueTypeImplClass = null;
    static Class ocspIdentifierTypeImplClass = null;

}
