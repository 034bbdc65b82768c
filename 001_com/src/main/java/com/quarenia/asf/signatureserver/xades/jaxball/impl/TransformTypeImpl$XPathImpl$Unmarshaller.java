package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Reads one XPath element: 0 before the start tag, 1 after it, 2 after its text, 3 done.
 */
public class TransformTypeImpl$XPathImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final TransformTypeImpl$XPathImpl xPathImpl;

    public TransformTypeImpl$XPathImpl$Unmarshaller(TransformTypeImpl$XPathImpl xPathImpl, UnmarshallingContext context) {
        super(context, "----");
        this.xPathImpl = xPathImpl;
    }

    protected TransformTypeImpl$XPathImpl$Unmarshaller(TransformTypeImpl$XPathImpl xPathImpl, UnmarshallingContext context, int state) {
        this(xPathImpl, context);
        super.state = state;
    }

    public Object owner() {
        return xPathImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        UnmarshallingContext context = super.context;
        switch (state) {
            case  0 :
            {
                if (("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Pushes this element's attributes. The matching popAttributes runs only in
                    // leaveElement state 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            }
            case  3 :
            {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        UnmarshallingContext context = super.context;
        switch (state) {
            // An XPath with no text never leaves state 1, so its end tag goes to super rather than
            // popping here.
            case  2 :
            {
                if (("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            }
            case  3 :
            {
                // After the XPath has closed, any further event belongs to the parent.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
            {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
            {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            switch (state) {
                case  1 :
                {
                    state = 2;
                    // The text is stored as is, with no whitespace collapsing, unlike Algorithm.
                    eatText1(value);
                    break;
                }
                case  3 :
                {
                    // Text after the element has closed is handed back to the parent.
                    revertToParentFromText(value);
                    break;
                }
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value) {
        try {
            (xPathImpl)._Value = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
