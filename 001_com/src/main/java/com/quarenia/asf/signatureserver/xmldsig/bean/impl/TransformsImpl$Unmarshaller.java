package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * State machine for one Transforms element. State 0 waits for its start tag, 1 for the first
 * Transform, 2 for the closing tag, and 3 means the element is done.
 */
public class TransformsImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    private final TransformsImpl transformsImpl;

    public TransformsImpl$Unmarshaller(TransformsImpl transformsImpl, UnmarshallingContext context) {
        super(context, "----");
        this.transformsImpl = transformsImpl;
    }

    protected TransformsImpl$Unmarshaller(TransformsImpl transformsImpl, UnmarshallingContext context, int startState) {
        this(transformsImpl, context);
        // Lets a caller resume parsing at a state other than 0.
        state = startState;
    }

    public Object owner() {
        return transformsImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        switch (state) {
            case  0 :
                // Uses == on strings, so callers must pass interned names. The literals are
                // interned, and an equal but non-interned name would not match.
                if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                if ((("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    TransformsTypeImpl$Unmarshaller child;
                    TransformsImpl parent = transformsImpl;
                    child = new TransformsTypeImpl$Unmarshaller(parent, context);
                    // The child handler fills the inherited TransformsType content of this same
                    // object. Control comes back here in state 2.
                    spawnHandlerFromEnterElement((child), (2), ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    TransformsTypeImpl$Unmarshaller child;
                    TransformsImpl parent = transformsImpl;
                    child = new TransformsTypeImpl$Unmarshaller(parent, context);
                    spawnHandlerFromEnterElement((child), (2), ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            // Once the element is done, every further event goes back to the parent handler.
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  2 :
                // Pops the attributes pushed in state 0, so every push is matched by one pop when
                // this element closes.
                if ((("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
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
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            // Text is ignored in every state except 3.
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
