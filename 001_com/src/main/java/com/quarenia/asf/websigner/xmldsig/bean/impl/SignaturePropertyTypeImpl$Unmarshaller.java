package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class SignaturePropertyTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    public Object owner()
    {
        return (impl);
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
        throws org.xml.sax.SAXException
    {
        while(true)
        {
            switch(state)
            {
            case 0: // '\0'
                int __cookie__;
                // Target is required. If it is still pending in the attribute set, it is consumed
                // here and the switch runs again in state 3. If it is absent, control falls
                // through to the superclass handler.
                if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                {
                    eatText1(context.eatAttribute(__cookie__));
                    state = 3;
                    continue;
                } else
                {
                    break;
                }

            case 3: // '\003'
                if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                {
                    eatText2(context.eatAttribute(__cookie__));
                    state = 6;
                    continue;
                }
                // Id is optional, so if it is absent the state still moves on to the content state
                // 6.
                state = 6;
                continue;

            case 6: // '\006'
                // Compares by reference, so this matches only when the context passes interned
                // strings. An element in no namespace or the xmldsig namespace ends this object
                // and goes back to the parent; any other element is read as a wildcard child.
                if("" == ___uri || "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                } else
                {
                    Object __wc__;
                    // A null from spawnWildcard adds nothing to the content list.
                    if((__wc__ = spawnWildcard(6, ___uri, ___local, ___qname, __atts)) != null)
                        impl._Content.add(__wc__);
                    return;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }
    }

    private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try
        {
            // Whitespace is collapsed before storing, so " a  b " becomes "a b".
            impl._Target = WhiteSpaceProcessor.collapse(value);
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    private void eatText2(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try
        {
            // The collapsed value is registered in the ID table, and the returned string is stored
            // as the Id.
            impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        while(true)
        {
            switch(state)
            {
            case 0: // '\0'
                int __cookie__;
                if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                {
                    // Same pending-attribute consumption as in enterElement. This lets an empty
                    // element still read Target and Id before it closes.
                    eatText1(context.eatAttribute(__cookie__));
                    state = 3;
                    continue;
                } else
                {
                    break;
                }

            case 3: // '\003'
                if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                {
                    eatText2(context.eatAttribute(__cookie__));
                    state = 6;
                    continue;
                }
                state = 6;
                continue;

            case 6: // '\006'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        while(true)
        {
            switch(state)
            {
            case 0: // '\0'
                if("Target" == ___local && "" == ___uri)
                {
                    state = 1;
                    return;
                }
                break;

            case 3: // '\003'
                if("Id" == ___local && "" == ___uri)
                {
                    state = 4;
                    return;
                }
                // An attribute other than Id in state 3 moves to state 6 and loops, so the parent
                // receives it through the revert.
                state = 6;
                continue;

            case 6: // '\006'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
        throws org.xml.sax.SAXException
    {
        while(true)
        {
            switch(state)
            {
            case 0: // '\0'
                int __cookie__;
                if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                {
                    eatText1(context.eatAttribute(__cookie__));
                    state = 3;
                    continue;
                } else
                {
                    break;
                }

            case 2: // '\002'
                if("Target" == ___local && "" == ___uri)
                {
                    state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                {
                    eatText2(context.eatAttribute(__cookie__));
                    state = 6;
                    continue;
                }
                state = 6;
                continue;

            case 5: // '\005'
                if("Id" == ___local && "" == ___uri)
                {
                    state = 6;
                    return;
                }
                break;

            case 6: // '\006'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try
        {
            while(true)
            {
                switch(state)
                {
                case 0: // '\0'
                    int __cookie__;
                    if((__cookie__ = context.getAttribute("", "Target")) >= 0)
                    {
                        eatText1(context.eatAttribute(__cookie__));
                        state = 3;
                        continue;
                    } else
                    {
                        // If Target is missing, the text is dropped rather than stored.
                        return;
                    }

                case 1: // '\001'
                    // State 1 is inside the Target attribute. State 2 then waits for its
                    // leaveAttribute.
                    eatText1(value);
                    state = 2;
                    return;

                case 4: // '\004'
                    // State 4 is inside the Id attribute. State 5 then waits for its
                    // leaveAttribute.
                    eatText2(value);
                    state = 5;
                    return;

                case 3: // '\003'
                    if((__cookie__ = context.getAttribute("", "Id")) >= 0)
                    {
                        eatText2(context.eatAttribute(__cookie__));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 6: // '\006'
                    // Text in the content state is appended as a String among the wildcard
                    // children, keeping document order. The serializer relies on this order.
                    eatText3(value);
                    state = 6;
                    return;

                // In states 2 and 5, text is ignored.
                default:
                    return;
                }
            }
        }
        catch(RuntimeException e)
        {
            // Runtime failures while taking text are reported through this handler instead of
            // propagating.
            handleUnexpectedTextException(value, e);
            return;
        }
    }

    private void eatText3(java.lang.String value)
        throws org.xml.sax.SAXException
    {
        try
        {
            impl._Content.add(value);
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    protected SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState)
    {
        this(impl, context);
        // Set after the delegating constructor so that parsing resumes at the given state rather
        // than state 0.
        state = startState;
    }

    public SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
    {
        super(context, "-------");
        this.impl = impl;
    }

    private final SignaturePropertyTypeImpl impl;
}
