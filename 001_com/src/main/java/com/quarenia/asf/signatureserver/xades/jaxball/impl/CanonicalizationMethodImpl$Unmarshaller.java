package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event-driven parser for the CanonicalizationMethod element. States: 0 before the start tag, 1
 * inside it with attributes pushed, 2 after the type handler returns, 3 after the end tag. In
 * state 3 every event goes back to the parent.
 */
public class CanonicalizationMethodImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    final CanonicalizationMethodImpl impl;

    public CanonicalizationMethodImpl$Unmarshaller(CanonicalizationMethodImpl impl1, UnmarshallingContext unmarshallingcontext)
    {
        super(unmarshallingcontext, "----");
        impl = impl1;
    }

protected CanonicalizationMethodImpl$Unmarshaller(CanonicalizationMethodImpl impl1, UnmarshallingContext unmarshallingcontext, int i)
    {
        this(impl1, unmarshallingcontext);
        // Starts the handler at a given state instead of 0.
        state = i;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String s, String s1, String s2, Attributes attributes)
    {
        int j = -1;
        switch(state)
        {
        case 0:
            // Names are compared by identity, so the arguments must be the same String instances
            // as these literals, not just equal text.
            if("CanonicalizationMethod" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
            {
                // Pushed attributes are popped when the end tag is seen in state 2.
                context.pushAttributes(attributes, true);
                state = 1;
                return;
            }
            break;

        case 1:
            // If Algorithm is still pending, it is consumed and this event is replayed on the
            // current handler.
            if((j = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(j);
                context.getCurrentHandler().enterElement(s, s1, s2, attributes);
                return;
            }
            break;

        case 3:
            revertToParentFromEnterElement(s, s1, s2, attributes);
            return;
        }
        super.enterElement(s, s1, s2, attributes);
    }

    public void leaveElement(String s, String s1, String s2)
    {
        int j = -1;
        switch(state)
        {
        case 1:
            if((j = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(j);
                context.getCurrentHandler().leaveElement(s, s1, s2);
                return;
            }
            break;

        case 2:
            if("CanonicalizationMethod" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
            {
                context.popAttributes();
                state = 3;
                return;
            }
            break;

        case 3:
            revertToParentFromLeaveElement(s, s1, s2);
            return;
        }
        super.leaveElement(s, s1, s2);
    }

    public void enterAttribute(String s, String s1, String s2)
    {
        switch(state)
        {
        case 1:
            if("Algorithm" == s1 && "" == s)
            {
                // Control passes to the type's handler. When it returns, this handler resumes in
                // state 2.
                spawnHandlerFromEnterAttribute(new CanonicalizationMethodTypeImpl$Unmarshaller(impl, context), 2, s, s1, s2);
                return;
            }
            break;

        case 3:
            revertToParentFromEnterAttribute(s, s1, s2);
            return;
        }
        super.enterAttribute(s, s1, s2);
    }

    public void leaveAttribute(String s, String s1, String s2)
    {
        int j = -1;
        switch(state)
        {
        case 1:
            if((j = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(j);
                context.getCurrentHandler().leaveAttribute(s, s1, s2);
                return;
            }
            break;

        case 3:
            revertToParentFromLeaveAttribute(s, s1, s2);
            return;
        }
        super.leaveAttribute(s, s1, s2);
    }

    public void handleText(String s)
    {
        try
        {
            int j = -1;
            switch(state)
            {
            case 1:
                if((j = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(j);
                    context.getCurrentHandler().text(s);
                    break;
                }
                // Text in state 1 without a pending Algorithm is dropped, not rejected.
                return;

            case 3:
                revertToParentFromText(s);
                return;

            default:
                return;
            }
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime failures while handling text are reported here instead of propagating.
            handleUnexpectedTextException(s, runtimeexception);
        }
    }
}
