package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Reads an RSAKeyValue body as a state machine: 0 expects the Modulus start tag, 1 its text, 2 its
 * end tag, 3 the Exponent start tag, 4 its text, 5 its end tag, 6 done. Events that are out of
 * order go to the superclass.
 */
public class RSAKeyValueTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public RSAKeyValueTypeImpl$Unmarshaller(RSAKeyValueTypeImpl impl, UnmarshallingContext context) {
        super(context, "-------");
        this.impl = impl;
    }

    protected RSAKeyValueTypeImpl$Unmarshaller(RSAKeyValueTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
            case  0 :
                // Names are compared by reference, so only interned instances equal to these
                // literals match. Equal but distinct strings fall through to the superclass.
                if ((("Modulus" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    // These attributes are popped at the matching end tag, in state 2 or 5.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                if ((("Exponent" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                }
                break;
            case  6 :
                // After both children are read, every later event is handed back to the parent
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  2 :
                if ((("Modulus" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  5 :
                if ((("Exponent" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case  6 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  6 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  6 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            switch (state) {
                case  1 :
                    // The state advances before decoding, so it has already moved on when a
                    // conversion error is reported.
                    state = 2;
                    eatText2(value);
                    return ;
                case  4 :
                    state = 5;
                    eatText1(value);
                    return ;
                case  6 :
                    revertToParentFromText(value);
                    return ;
                // Text in any other state, such as whitespace between the children, is dropped.
                default:
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * eatText1 decodes Exponent and eatText2 decodes Modulus. Whitespace is collapsed before
     * base64 decoding.
     */
    private void eatText1(String value) {
        try {
            impl._Exponent = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private void eatText2(String value) {
        try {
            impl._Modulus = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    final RSAKeyValueTypeImpl impl;

}
