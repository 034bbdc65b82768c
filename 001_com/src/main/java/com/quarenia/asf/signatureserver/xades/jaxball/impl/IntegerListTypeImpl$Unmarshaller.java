package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;

/**
 * Unmarshals a run of int elements into impl's list. States: 0 start, 1 inside int awaiting text,
 * 2 text read, 3 between items. From state 3, any non-int event hands control back to the parent.
 */
public class IntegerListTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


    public IntegerListTypeImpl$Unmarshaller(IntegerListTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected IntegerListTypeImpl$Unmarshaller(IntegerListTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
    {
OUTER:
        while (true) {
            switch(state) {
                case  0:
                    // Identity comparison matches only when the parser passes interned names equal
                    // to these literals.
                    if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    // Any other element at the start leaves the list empty and is handled again in
                    // state 3.
                    state = 3;
                    continue OUTER;
                case  3:
                    if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    // Not an int, so this element and the event go back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            break;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
OUTER:
        while (true) {
            switch(state) {
                case  0:
                    state = 3;
                    continue OUTER;
                case  2:
                    if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        // Pairs with the pushAttributes made on entering int.
                        context.popAttributes();
                        state = 3;
                        return ;
                    } else {
                        break;
                    }
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
OUTER:
        while (true) {
            switch(state) {
                case  0:
                    state = 3;
                    continue OUTER;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
OUTER:
        while (true) {
            switch(state) {
                case  0:
                    state = 3;
                    continue OUTER;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
    {
        try {
OUTER:
            while (true) {
                switch(state) {
                    case  0:
                        state = 3;
                        continue OUTER;
                    case  1:
                        // Only the first text event of an int is parsed; state 2 drops any later
                        // chunks.
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  2:
                        return ;
                }
                break;
            }
        } catch (RuntimeException e) {
            // A RuntimeException from any state goes to the text error handler.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value) {
        try {
            // Whitespace is collapsed first, so " 42 " adds BigInteger 42.
            impl._getInt().add(DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value)));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private final IntegerListTypeImpl impl;
}
