package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final SPKIDataTypeImpl$SPKISexpImpl spkiSexpImpl;

    public SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller(SPKIDataTypeImpl$SPKISexpImpl owner, UnmarshallingContext context) {
        super(context, "----");
        this.spkiSexpImpl = owner;
    }

    protected SPKIDataTypeImpl$SPKISexpImpl$Unmarshaller(SPKIDataTypeImpl$SPKISexpImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return spkiSexpImpl;
    }

    /**
     * State 0 accepts only the SPKISexp start tag; 1 waits for its text, 2 for its end tag, and 3
     * hands every later event back to the parent handler.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
    {
        int action0 = 0;
        switch (state) {
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                break;
            case  0 :
                if (true) {
                    if (true) {
                        // The == tests compare references, so they match only when the names
                        // passed in are the same interned instances as these literals.
                        if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0 = 3;
                        }
                    }
                }
                if (action0 == 3) {
                    if (true) {
                        // Pushed here and popped on the matching end tag in state 2; the two must
                        // stay paired.
                        context.pushAttributes(((Attributes) attrs), true);
                        state = 1;
                    }
                }
                else {
                    super.enterElement(___uri, ___local, ___qname, attrs);
                }
                break;
            default:
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
        }
    }

    /**
     * An element with no text event leaves state at 1, so its end tag falls to the superclass
     * handler instead of the state 2 branch.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int action1 = 0;
        switch (state) {
            case  2 :
                if (true) {
                    if (true) {
                        if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action1 = 2;
                        }
                    }
                }
                if (action1 == 2) {
                    if (true) {
                        context.popAttributes();
                        state = 3;
                    }
                }
                else {
                    super.leaveElement(___uri, ___local, ___qname);
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    /**
     * Text arriving in state 0 or 2 matches no case and is dropped without error.
     */
    public void handleText(final String value)
    {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    break;
                case  1 :
                    if (true) {
                        // State moves to 2 before decoding, so a value that fails to decode still
                        // lets the end tag be matched.
                        state = 2;
                        if (true) {
                            eatText1(value);
                        }
                    }
                    break;
            }
        }
        catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * Whitespace is collapsed before base64 decoding; if decoding throws, _Value keeps its earlier
     * value and the error goes to the conversion handler.
     */
    private void eatText1(String value) {
        try {
            spkiSexpImpl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        }
        catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
