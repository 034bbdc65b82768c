package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

/**
 * Event-driven reader for a DigestAlgAndValueType. States run 0 (expect DigestMethod), 3 (expect
 * DigestValue), 4 (expect its text), 5 (expect its end tag) and 6 (done, events go back to the
 * parent handler). States 1 and 2 cover a DigestMethod read through its type.
 */
public class DigestAlgAndValueTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
    {
        int attIdx;
        switch(state)
        {
        case 6: // '\006'
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;

        case 1: // '\001'
            // While Algorithm is still pending, consuming it replays it as an attribute event,
            // which starts the child. The current event is then forwarded to whichever handler is
            // current.
            if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            break;

        case 0: // '\0'
            // Names are compared by identity, so this only matches when the parser supplies
            // interned strings.
            if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                // The child handler takes over the DigestMethod element and returns control here
                // in state 3.
                impl._DigestMethod = (DigestMethodImpl)spawnChildFromEnterElement((digestMethodImplClass==null?(digestMethodImplClass=DigestAlgAndValueTypeImpl$Unmarshaller.loadClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodImpl")):digestMethodImplClass), 3, ___uri, ___local, ___qname, __atts);
                return;
            }
            if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(__atts, true);
                state = 1;
                return;
            }
            break;

        case 3: // '\003'
            if("DigestValue" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(__atts, true);
                state = 4;
                return;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        switch(state)
        {
        case 6: // '\006'
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                return;
            }
            break;

        case 5: // '\005'
            if("DigestValue" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                // This pairs with the pushAttributes made when DigestValue was entered.
                context.popAttributes();
                state = 6;
                return;
            }
            break;

        case 2: // '\002'
            if("DigestMethod" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                // This pairs with the pushAttributes made in state 0.
                context.popAttributes();
                state = 3;
                return;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public DigestAlgAndValueTypeImpl$Unmarshaller(DigestAlgAndValueTypeImpl impl, UnmarshallingContext context)
    {
        super(context, "-------");
        this.impl = impl;
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        switch(state)
        {
        case 6: // '\006'
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            if("Algorithm" == ___local && "" == ___uri)
            {
                // The Algorithm attribute starts a DigestMethodTypeImpl child, which hands back in
                // state 2 to wait for the DigestMethod end tag.
                impl._DigestMethod = (com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl)spawnChildFromEnterAttribute((digestMethodTypeImplClass==null?(digestMethodTypeImplClass=DigestAlgAndValueTypeImpl$Unmarshaller.loadClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestMethodTypeImpl")):digestMethodTypeImplClass), 2, ___uri, ___local, ___qname);
                return;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
    {
        int attIdx;
        switch(state)
        {
        case 6: // '\006'
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                return;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(java.lang.String value)
    {
        try
        {
            int attIdx;
            switch(state)
            {
            case 6: // '\006'
                revertToParentFromText(value);
                break;

            case 1: // '\001'
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return;
                }
                break;

            case 4: // '\004'
                // The state moves on before decoding, so a conversion failure still leaves the
                // reader waiting for the DigestValue end tag rather than for more text.
                state = 5;
                eatText1(value);
                return;
            }
            // Text in any other state is ignored.
            return;
        }
        catch(RuntimeException e)
        {
            handleUnexpectedTextException(value, e);
        }
    }

    public Object owner()
    {
        return impl;
    }

    private void eatText1(java.lang.String value)
    {
        try
        {
            // Whitespace is collapsed first, so line breaks inside the base64 text do not reach
            // the decoder.
            impl._DigestValue = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    // Resolves a child handler class by name; the result is cached in the static fields below.
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Lets a handler resume partway through the element at the given state.
     */
    protected DigestAlgAndValueTypeImpl$Unmarshaller(DigestAlgAndValueTypeImpl impl, UnmarshallingContext context, int state)
    {
        this(impl, context);
        this.state = state;
    }

    final DigestAlgAndValueTypeImpl impl;
    static java.lang.Class digestMethodImplClass;
    static java.lang.Class digestMethodTypeImplClass;
}
