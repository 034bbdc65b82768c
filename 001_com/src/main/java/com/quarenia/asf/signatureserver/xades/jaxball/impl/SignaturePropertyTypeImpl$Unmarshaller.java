package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

// States: 0 = before Id, 1-2 = inside Id, 3 = before Target, 4-5 = inside Target, 6 = mixed content
public class SignaturePropertyTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    final SignaturePropertyTypeImpl impl;

    public SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
    {
        super(context, "-------");
        this.impl = impl;
    }

    protected SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState)
    {
        this(impl, context);
        // Resumes at startState instead of 0, skipping the attribute states.
        state = startState;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        // States 0 and 3 read attributes from the context rather than from events, then set again
        // so the same event is replayed in the new state. This lets an element with attributes but
        // no content still fill Id and Target.
        int again = 0;
        do
            switch(state)
            {
            case 0:
                int idAtt;
                if((idAtt = context.getAttribute("", "Id")) >= 0)
                {
                    String ___value1 = context.eatAttribute(idAtt);
                    // The state moves past Id before the value is converted, so a conversion error
                    // reported by eatText2 does not leave the handler in state 0.
                    state = 3;
                    eatText2(___value1);
                } else
                {
                    state = 3;
                }
                // Id is optional: with or without it, go on to state 3 and replay the event.
                again = 1;
                break;

            case 3:
                int targetAtt;
                if((targetAtt = context.getAttribute("", "Target")) >= 0)
                {
                    String ___value0 = context.eatAttribute(targetAtt);
                    state = 6;
                    eatText1(___value0);
                    again = 1;
                } else
                {
                    // Without Target the loop stops in state 3 and the event falls through to the
                    // base handler. Target is the only attribute this machine cannot skip.
                    again = 0;
                }
                break;

            case 6:
                Element wc;
                // namespace strings are interned, so identity comparison is used
                if(___uri != "" && ___uri != "http://www.w3.org/2000/09/xmldsig#")
                {
                    // Elements from any other namespace are taken as wildcard content. If
                    // spawnWildcard returns null, nothing is added to content.
                    if((wc = spawnWildcard(6, ___uri, ___local, ___qname, __atts)) != null)
                        impl._getContent().add(wc);
                } else
                {
                    // An element in no namespace or in the xmldsig namespace ends this object's
                    // content and is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                }
                return;
            }
        while(again != 0);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void eatText1(String value)
    {
        try
        {
            // Whitespace is collapsed before storing, e.g. "  #a   b " becomes "#a b".
            impl._Target = WhiteSpaceProcessor.collapse(value);
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    private void eatText2(String value)
    {
        try
        {
            // The collapsed Id is registered in the context's ID table, and the value returned by
            // addToIdTable is the one stored.
            impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int again = 0;
        do
            switch(state)
            {
            case 0:
                int idAtt;
                if((idAtt = context.getAttribute("", "Id")) >= 0)
                {
                    String ___value1 = context.eatAttribute(idAtt);
                    state = 3;
                    eatText2(___value1);
                } else
                {
                    state = 3;
                }
                again = 1;
                break;

            case 3:
                int targetAtt;
                if((targetAtt = context.getAttribute("", "Target")) >= 0)
                {
                    String ___value0 = context.eatAttribute(targetAtt);
                    state = 6;
                    eatText1(___value0);
                    again = 1;
                } else
                {
                    again = 0;
                }
                break;

            case 6:
                // An end tag in state 6 closes this element, and control returns to the parent.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
        while(again != 0);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        int again = 0;
        do
            switch(state)
            {
            case 0:
                // An Id attribute moves to state 1 to wait for its text. Any other attribute skips
                // Id, and the event is replayed in state 3.
                if(___local == "Id" && ___uri == "")
                {
                    state = 1;
                    return;
                }
                state = 3;
                again = 1;
                break;

            case 3:
                if(___local == "Target" && ___uri == "")
                {
                    state = 4;
                    return;
                }
                again = 0;
                break;

            case 6:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
        while(again != 0);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int again = 0;
        do
            switch(state)
            {
            case 0:
                int idAtt;
                if((idAtt = context.getAttribute("", "Id")) >= 0)
                {
                    String ___value1 = context.eatAttribute(idAtt);
                    state = 3;
                    eatText2(___value1);
                } else
                {
                    state = 3;
                }
                again = 1;
                break;

            case 2:
                // Only the end of the Id attribute completes state 2.
                if(___local == "Id" && ___uri == "")
                {
                    state = 3;
                    return;
                }
                again = 0;
                break;

            case 3:
                int targetAtt;
                if((targetAtt = context.getAttribute("", "Target")) >= 0)
                {
                    String ___value0 = context.eatAttribute(targetAtt);
                    state = 6;
                    eatText1(___value0);
                    again = 1;
                } else
                {
                    again = 0;
                }
                break;

            case 5:
                // Only the end of the Target attribute completes state 5, opening mixed content.
                if(___local == "Target" && ___uri == "")
                {
                    state = 6;
                    return;
                }
                again = 0;
                break;

            case 6:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
        while(again != 0);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try
        {
            int again = 0;
            do
                switch(state)
                {
                case 0:
                    int idAtt;
                    if((idAtt = context.getAttribute("", "Id")) >= 0)
                    {
                        String ___value1 = context.eatAttribute(idAtt);
                        state = 3;
                        eatText2(___value1);
                    } else
                    {
                        state = 3;
                    }
                    again = 1;
                    break;

                case 1:
                    state = 2;
                    eatText2(value);
                    return;

                case 3:
                    int targetAtt;
                    if((targetAtt = context.getAttribute("", "Target")) >= 0)
                    {
                        String ___value0 = context.eatAttribute(targetAtt);
                        state = 6;
                        eatText1(___value0);
                        again = 1;
                    } else
                    {
                        again = 0;
                    }
                    break;

                case 4:
                    state = 5;
                    eatText1(value);
                    return;

                case 6:
                    // Text in mixed content is appended as a String, so text and child elements
                    // keep their document order in content.
                    state = 6;
                    eatText3(value);
                    return;
                }
            while(again != 0);
        }
        catch(RuntimeException e)
        {
            // A runtime failure in any state is reported together with the text that caused it.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText3(String value)
    {
        try
        {
            impl._getContent().add(value);
        }
        catch(Exception e)
        {
            handleParseConversionException(e);
        }
    }

}
