package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TransformsTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    public TransformsTypeImpl$Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context)
    {
        super(context, "----");
        this.impl = impl;
    }

    protected TransformsTypeImpl$Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context, int state)
    {
        this(impl, context);
        this.state = state;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs1)
        throws SAXException
    {
        switch(this.state)
        {
        default:
            break;

        case 0: // '\0'
            // Names are compared with ==, so only String instances identical to these interned
            // literals match. An equal but separate string falls through to the superclass
            // handler.
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                impl._Transform.add((TransformImpl)spawnChildFromEnterElement(TransformsTypeImpl.transformImplClass == null ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass, 3, ___uri, ___local, ___qname, attrs1));
                return;
            }
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(attrs1, true);
                state = 1;
                return;
            }
            // State 0 never hands control back to the parent, so an element other than Transform
            // before the first Transform goes to the superclass.
            break;

        case 3: // '\003'
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                impl._Transform.add((TransformImpl)spawnChildFromEnterElement(TransformsTypeImpl.transformImplClass == null ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass, 3, ___uri, ___local, ___qname, attrs1));
                return;
            }
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                context.pushAttributes(attrs1, true);
                state = 1;
                return;
            }
            // State 3 is reached only after at least one Transform. Any element other than another
            // Transform ends the list and goes to the parent.
            revertToParentFromEnterElement(___uri, ___local, ___qname, attrs1);
            return;

        case 1: // '\001'
            int idx0;
            // In state 1 the pushed Algorithm attribute must be consumed before this event is
            // processed. Consuming it can change the current handler, so the event is re-sent
            // through getCurrentHandler rather than handled here.
            if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(idx0);
                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs1);
                return;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, attrs1);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch(this.state)
        {
        default:
            break;

        case 2: // '\002'
            if("Transform" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                // This pops the attributes pushed on entering state 1. The attribute stack stays
                // balanced only if every such push is matched here.
                context.popAttributes();
                state = 3;
                return;
            }
            break;

        case 3: // '\003'
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            int idx0;
            if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(idx0);
                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                return;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch(this.state)
        {
        default:
            break;

        case 1: // '\001'
            if("Algorithm" == ___local && "" == ___uri)
            {
                // The child built from the Algorithm attribute is a TransformTypeImpl. It goes
                // into the same list as TransformImpl children, so the list can hold both kinds.
                impl._Transform.add((TransformTypeImpl)spawnChildFromEnterAttribute(TransformsTypeImpl.transformTypeImplClass == null ? (TransformsTypeImpl.transformTypeImplClass = TransformsTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.TransformTypeImpl")) : TransformsTypeImpl.transformTypeImplClass, 2, ___uri, ___local, ___qname));
                return;
            }
            break;

        case 3: // '\003'
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch(this.state)
        {
        default:
            break;

        case 3: // '\003'
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;

        case 1: // '\001'
            int idx0;
            if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
            {
                context.consumeAttribute(idx0);
                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                return;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try
        {
            switch(this.state)
            {
            default:
                // Text in any state other than 1 or 3 is dropped without error.
                return;

            case 3: // '\003'
                revertToParentFromText(value);
                break;

            case 1: // '\001'
                int idx0;
                if((idx0 = context.getAttribute("", "Algorithm")) >= 0)
                {
                    context.consumeAttribute(idx0);
                    context.getCurrentHandler().text(value);
                }
                break;
            }
        }
        catch(RuntimeException e)
        {
            // A RuntimeException thrown while handling text is passed to
            // handleUnexpectedTextException and does not escape this callback.
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * owner() returns this object, and every parsed Transform is appended to its list.
     */
    private final TransformsTypeImpl impl;
}
