package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

// States: 0 = before <X509SKI>, 1 = inside element, 2 = text read, 3 = done
public class X509DataTypeImpl$X509SKIImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


    public X509DataTypeImpl$X509SKIImpl$Unmarshaller(X509DataTypeImpl$X509SKIImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }


    /**
     * Lets a caller start in a state other than 0.
     */
    protected X509DataTypeImpl$X509SKIImpl$Unmarshaller(X509DataTypeImpl$X509SKIImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }


    public Object owner() {
        return impl;
    }


    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int ____state = state;
        switch (____state) {
            case 0:
                L0:
                {
                    // Names are compared by reference, so this match needs interned strings from
                    // the context; an equal but non-interned name falls through to super.
                    if ((("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                }
            case 3:
                L1:
                {
                    // State 3 means the element is finished, so any further event is handed back
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }


    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int ____state = state;
        switch (____state) {
            case 2:
                L0:
                {
                    if ((("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // This pops the attributes pushed when the start tag matched, keeping
                        // pushes and pops paired.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                }
            case 3:
                L1:
                {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
        }
        super.leaveElement(___uri, ___local, ___qname);
    }


    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        int ____state = state;
        switch (____state) {
            case 3:
                L1:
                {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }


    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int ____state = state;
        switch (____state) {
            case 3:
                L1:
                {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }


    public void handleText(String value) {
        try {
            int ___state = state;
            switch (___state) {
                case 1:
                    L0:
                    {
                        // The state moves to 2 before conversion, so a failed decode still leaves
                        // the handler waiting for the closing tag.
                        state = 2;
                        eatText1(value);
                        return ;
                    }
                case 3:
                    L2:
                    {
                        revertToParentFromText(value);
                        return ;
                    }
            }
            // Text arriving in state 0 or 2 is ignored.
            return ;
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }


    private void eatText1(String value) {
        try {
            // Whitespace is collapsed before Base64 decoding. A conversion error goes to the
            // context's handler instead of propagating, and _Value is then left unchanged.
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }


    final X509DataTypeImpl$X509SKIImpl impl;


}
