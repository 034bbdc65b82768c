package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event handler that fills the Transform list of a TransformsTypeImpl. It starts in state 0. State
 * 3 means at least one Transform has been read. States 1 and 2 cover a Transform parsed through
 * its Algorithm attribute.
 */
public class TransformsTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    final TransformsTypeImpl transformsTypeImpl;
    static Class transformImplClass;
    static Class transformTypeImplClass;

    public TransformsTypeImpl$Unmarshaller(TransformsTypeImpl objectx, UnmarshallingContext context)
    {
        super(context, "----");
        transformsTypeImpl = objectx;
    }

    /**
     * Lets a parent resume this handler at a given state instead of 0.
     */
    protected TransformsTypeImpl$Unmarshaller(TransformsTypeImpl objectx, UnmarshallingContext context, int startState)
    {
        this(objectx, context);
        state = startState;
    }

    public Object owner()
    {
        return transformsTypeImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        switch(state)
        {
        default:
            break;

        case 0:
            // Names are compared with ==, so they match only when the caller passes the same
            // String instance as the literal, as interned names do.
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                ListImpl transforms = transformsTypeImpl._getTransform();
                Class c;
                if((c = transformImplClass) == null)
                    try
                    {
                        transformImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl");
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // The child parses the whole Transform element, then control returns here in state
                // 3, so each further Transform appends one more entry.
                transforms.add((TransformImpl)spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                return;
            }
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(__atts, true);
                state = 1;
                return;
            }
            // State 0 never hands control back to the parent, so anything but a Transform before
            // the first one goes to the base handler.
            break;

        case 1:
            // Consuming the pending Algorithm attribute delivers it first. The original event is
            // then re-sent to whichever handler is current afterwards.
            if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            break;

        case 3:
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                ListImpl transforms = transformsTypeImpl._getTransform();
                Class c;
                if((c = transformImplClass) == null)
                    try
                    {
                        transformImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformImpl");
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                transforms.add((TransformImpl)spawnChildFromEnterElement(c, 3, ___uri, ___local, ___qname, __atts));
                return;
            }
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(__atts, true);
                state = 1;
                return;
            }
            // Any other element after the list ends it, and the parent receives the event.
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch(state)
        {
        case 3:
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;

        case 1:
            if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                return;
            }
            break;

        case 2:
            // Closing the Transform pops the attributes pushed on entry. The stack stays balanced
            // only if this runs once per push.
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.popAttributes();
                state = 3;
                return;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch(state)
        {
        case 3:
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;

        case 1:
            if("Algorithm" == ___local && "" == ___uri)
            {
                ListImpl transforms = transformsTypeImpl._getTransform();
                Class c;
                if((c = transformTypeImplClass) == null)
                    try
                    {
                        transformTypeImplClass = c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TransformTypeImpl");
                    }
                    catch(ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                // The child returns in state 2, which waits for the closing Transform tag.
                transforms.add((TransformTypeImpl)spawnChildFromEnterAttribute(c, 2, ___uri, ___local, ___qname));
                return;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        switch(state)
        {
        case 3:
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;

        case 1:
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

    public void handleText(String value)
    {
        int attIdx;
        try
        {
            switch(state)
            {
            case 3:
                revertToParentFromText(value);
                return;

            case 1:
                if((attIdx = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return;
                }
                break;
            }
        }
        catch(RuntimeException e)
        {
            // Runtime failures while handling text are reported through the unexpected-text path
            // instead of escaping.
            handleUnexpectedTextException(value, e);
        }
    }
}
