package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshalling state machine for CounterSignature. State 0 reads the Id attribute, 1 and 2 read
 * Id delivered as attribute events, 3 expects Signature, 4 is inside a Signature start tag, 5
 * waits for the closing Signature tag, and 6 hands control back to the parent.
 */
public class CounterSignatureTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final CounterSignatureTypeImpl outer;

    public CounterSignatureTypeImpl$Unmarshaller(CounterSignatureTypeImpl o, UnmarshallingContext context) {
        super(context, "-------");
        outer = o;
    }

    /**
     * Lets a caller resume parsing at a given state instead of 0.
     */
    protected CounterSignatureTypeImpl$Unmarshaller(CounterSignatureTypeImpl o, UnmarshallingContext context, int startState) {
        this(o, context);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        // The labelled loop lets a case change state and `continue outer` to replay the same event
        // under the new state.
        outer:
        do {
            switch (state) {
                case  3 :
                    // `==` compares references, so these tests only match when the context passes
                    // the same interned String instances as these literals.
                    if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // A SignatureImpl child consumes the whole Signature element. When it
                        // returns, state 6 passes the next event to the parent.
                        outer._Signature = ((SignatureImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    } else {
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Keeps the Signature tag's attributes available to state 4. They are
                            // popped when Signature closes in state 5.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                    }
                    break;
                case  1 :
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // The Id attribute is taken from the current element on the first event of any
                    // kind. The state moves to 3 and the event is replayed.
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue outer;
                    }
                    state = 3;
                    continue outer;
                case  2 :
                    break;
                case  5 :
                    break;
                case  4 :
                    // The Signature element's own Id is consumed, and the event is then forwarded
                    // to whatever handler the context now reports as current.
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        if ("SignedInfo" == ___local) {
                            if ("http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                                outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    }
                    break;
            }
            break;
        } while (true);
        // Events that no state accepts go to the superclass.
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    private void eatText1(final String $value) {
        try {
            // Whitespace is collapsed before the value is registered as an ID. Conversion failures
            // are reported through handleParseConversionException rather than thrown.
            outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse($value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        outer:
        do {
            switch (state) {
                case  1 :
                    break;
                case  5 :
                    // Only the closing Signature tag ends state 5. Any other end tag falls through
                    // to the superclass.
                    if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    // After the body is complete, every further event belongs to the parent
                    // handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    break;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue outer;
                    }
                    state = 3;
                    continue outer;
                case  4 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        outer:
        do {
            switch (state) {
                case  1 :
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Id arriving as an attribute event: state 1 waits for its text, and state 2
                    // waits for the attribute's end.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue outer;
                case  2 :
                    break;
                case  4 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        // An Id attribute here belongs to the Signature element, so a
                        // SignatureTypeImpl child is spawned to read it.
                        outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        outer:
        do {
            switch (state) {
                case  1 :
                    break;
                case  2 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue outer;
                    }
                    state = 3;
                    continue outer;
                case  4 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(final String value) {
        int attIdx;
        try {
            outer:
            do {
                switch (state) {
                    case  1 :
                        // The text in state 1 is the Id value. It is stored, and state 2 then
                        // waits for leaveAttribute.
                        state = 2;
                        eatText1(value);
                        return ;
                    case  2 :
                        // Text in states 2 and 5 is ignored.
                        return ;
                    case  5 :
                        return ;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // Text inside a Signature tag without an Id is ignored.
                        return ;
                }
                break;
            } while (true);
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported with the offending value instead
            // of escaping.
            handleUnexpectedTextException(value, e);
        }
    }

}
