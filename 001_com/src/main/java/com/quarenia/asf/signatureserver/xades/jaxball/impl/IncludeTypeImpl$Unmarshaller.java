package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;

// States: 0 = expect URI, 1/2 = inside URI, 3 = expect referencedData, 4/5 = inside referencedData, 6 = done
public class IncludeTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    final IncludeTypeImpl impl;

    public IncludeTypeImpl$Unmarshaller(IncludeTypeImpl includetypeimpl, UnmarshallingContext unmarshallingcontext)
    {
        super(unmarshallingcontext, "-------");
        impl = includetypeimpl;
    }

    protected IncludeTypeImpl$Unmarshaller(IncludeTypeImpl includetypeimpl, UnmarshallingContext unmarshallingcontext, int i)
    {
        this(includetypeimpl, unmarshallingcontext);
        // Runs after the delegating constructor, so the given state replaces the initial one.
        state = i;
    }

    public Object owner()
    {
        return impl;
    }

    /**
     * Each pass may change state and loop so the same event is handled again in the new state. In
     * state 0, a missing URI attribute hands the event to the base handler.
     */
    public void enterElement(String s, String s1, String s2, Attributes attributes)
    {
        int i;
        int j;
        while(true)
        {
            switch(state)
            {
            case 0:
                if((i = context.getAttribute("", "URI")) >= 0)
                {
                    String s3 = context.eatAttribute(i);
                    // State moves on before the value is converted, so a failed conversion still
                    // leaves the handler past this attribute.
                    state = 3;
                    eatText1(s3);
                    continue;
                }
                break;

            // referencedData is optional: when it is absent the handler still reaches state 6 and
            // passes the event to the parent.
            case 3:
                if((j = context.getAttribute("", "referencedData")) >= 0)
                {
                    String s4 = context.eatAttribute(j);
                    state = 6;
                    eatText2(s4);
                    continue;
                } else
                {
                    state = 6;
                }
                continue;

            // Any element event after both attributes belongs to the enclosing element.
            case 6:
                revertToParentFromEnterElement(s, s1, s2, attributes);
                return;
            }
            super.enterElement(s, s1, s2, attributes);
            return;
        }
    }

    private void eatText1(String s)
    {
        try
        {
            // The value is whitespace-collapsed first, so " a  b " is stored as "a b".
            impl._URI = WhiteSpaceProcessor.collapse(s);
            return;
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }

    private void eatText2(String s)
    {
        try
        {
            // has_ReferencedData is set only after parsing succeeds. After a failed parse it keeps
            // its old value, which may be false, and then serializeAttributes leaves the attribute
            // out.
            impl._ReferencedData = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(s));
            impl.has_ReferencedData = true;
            return;
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }

    public void leaveElement(String s, String s1, String s2)
    {
        int i;
        int j;
        while(true)
        {
            switch(state)
            {
            default:
                break;

            case 0:
                if((i = context.getAttribute("", "URI")) >= 0)
                {
                    String s3 = context.eatAttribute(i);
                    state = 3;
                    eatText1(s3);
                    continue;
                }
                break;

            case 3:
                if((j = context.getAttribute("", "referencedData")) >= 0)
                {
                    String s4 = context.eatAttribute(j);
                    state = 6;
                    eatText2(s4);
                    continue;
                } else
                {
                    state = 6;
                }
                continue;

            case 6:
                revertToParentFromLeaveElement(s, s1, s2);
                return;
            }
            super.leaveElement(s, s1, s2);
            return;
        }
    }

    public void enterAttribute(String s, String s1, String s2)
    {
        while(true)
        {
            switch(state)
            {
            default:
                break;

            case 0:
                // Names are compared by reference, so a match needs the same String instances as
                // these literals.
                if("URI" == s1 && "" == s)
                {
                    state = 1;
                    return;
                }
                break;

            // Any attribute other than referencedData ends this type; state 6 then gives the
            // attribute to the parent.
            case 3:
                if("referencedData" == s1 && "" == s)
                {
                    state = 4;
                    return;
                } else
                {
                    state = 6;
                }
                continue;

            case 6:
                revertToParentFromEnterAttribute(s, s1, s2);
                return;
            }
            super.enterAttribute(s, s1, s2);
            return;
        }
    }

    public void leaveAttribute(String s, String s1, String s2)
    {
        int i;
        int j;
        while(true)
        {
            switch(state)
            {
            default:
                break;

            // State 2 means the URI value has been read. Leaving that attribute moves on to
            // referencedData.
            case 2:
                if("URI" == s1 && "" == s)
                {
                    state = 3;
                    return;
                }
                break;

            // State 5 means the referencedData value has been read, so this type is finished.
            case 5:
                if("referencedData" == s1 && "" == s)
                {
                    state = 6;
                    return;
                }
                break;

            case 0:
                if((i = context.getAttribute("", "URI")) >= 0)
                {
                    String s3 = context.eatAttribute(i);
                    state = 3;
                    eatText1(s3);
                    continue;
                }
                break;

            case 3:
                if((j = context.getAttribute("", "referencedData")) >= 0)
                {
                    String s4 = context.eatAttribute(j);
                    state = 6;
                    eatText2(s4);
                    continue;
                } else
                {
                    state = 6;
                }
                continue;

            case 6:
                revertToParentFromLeaveAttribute(s, s1, s2);
                return;
            }
            super.leaveAttribute(s, s1, s2);
            return;
        }
    }

    public void handleText(String s)
    {
        try
        {
            int i;
            int j;
            while(true)
            {
                switch(state)
                {
                // States 2 and 5 drop extra text inside an attribute that has already been read.
                default:
                    return;

                // States 1 and 4 take the text as the value of the attribute just entered.
                case 1:
                    state = 2;
                    eatText1(s);
                    return;

                case 4:
                    state = 5;
                    eatText2(s);
                    return;

                case 0:
                    if((i = context.getAttribute("", "URI")) >= 0)
                    {
                        String s1 = context.eatAttribute(i);
                        state = 3;
                        eatText1(s1);
                        continue;
                    }
                    return;

                case 3:
                    if((j = context.getAttribute("", "referencedData")) >= 0)
                    {
                        String s2 = context.eatAttribute(j);
                        state = 6;
                        eatText2(s2);
                        continue;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    revertToParentFromText(s);
                    return;
                }
            }
        }
        catch(RuntimeException runtimeexception)
        {
            // A runtime error from conversion or from the parent handler is reported against the
            // offending text.
            handleUnexpectedTextException(s, runtimeexception);
            return;
        }
    }
}
