package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class KeyValueImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final KeyValueImpl outer;

    public KeyValueImpl$Unmarshaller(KeyValueImpl impl, UnmarshallingContext context) {
        super(context, "----");
        outer = impl;
    }

    /**
     * Lets a caller resume parsing at a given state instead of 0.
     */
    protected KeyValueImpl$Unmarshaller(KeyValueImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    // State 0: before <KeyValue>, 1: inside it, 2: content handled by the KeyValueType handler, 3: done.
    public void enterElement(String uri, String local, String qname, Attributes atts) {
        switch (state) {
            case 0:
                // These are identity comparisons, so they match only when the parser passes
                // interned names; an equal but non-interned string falls through to the
                // superclass.
                if (("KeyValue" == local)&&("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    // The attributes pushed here are popped when the closing KeyValue tag is seen
                    // in state 2; the two calls must stay paired.
                    context.pushAttributes(atts, true);
                    state = 1;
                    return ;
                }
                break;
            case 1:
                if (("DSAKeyValue" == local)&&("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    spawnHandlerFromEnterElement(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname, atts);
                    return ;
                }
                if (("RSAKeyValue" == local)&&("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    spawnHandlerFromEnterElement(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname, atts);
                    return ;
                }
                // Every branch in state 1 hands the element to the same KeyValueType handler and
                // returns to state 2, so these checks never change the outcome.
                if ((("" != uri)&&("http://www.w3.org/2000/09/xmldsig#" != uri))) {
                    spawnHandlerFromEnterElement(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname, atts);
                    return ;
                }
                spawnHandlerFromEnterElement(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname, atts);
                return ;
            // The element is finished, so any further event goes back to the parent handler.
            case 3:
                revertToParentFromEnterElement(uri, local, qname, atts);
                return ;
        }
        super.enterElement(uri, local, qname, atts);
    }

    public void leaveElement(String uri, String local, String qname) {
        switch (state) {
            case 1:
                // An empty KeyValue element ends while still in state 1, so the content handler is
                // still spawned to see the end tag before state 2 closes the element.
                spawnHandlerFromLeaveElement(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname);
                return ;
            case 2:
                if (("KeyValue" == local)&&("http://www.w3.org/2000/09/xmldsig#" == uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(uri, local, qname);
                return ;
        }
        super.leaveElement(uri, local, qname);
    }

    public void enterAttribute(String uri, String local, String qname) {
        switch (state) {
            case 1:
                spawnHandlerFromEnterAttribute(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname);
                return ;
            case 3:
                revertToParentFromEnterAttribute(uri, local, qname);
                return ;
        }
        super.enterAttribute(uri, local, qname);
    }

    public void leaveAttribute(String uri, String local, String qname) {
        switch (state) {
            case 1:
                spawnHandlerFromLeaveAttribute(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, uri, local, qname);
                return ;
            case 3:
                revertToParentFromLeaveAttribute(uri, local, qname);
                return ;
        }
        super.leaveAttribute(uri, local, qname);
    }

    public void handleText(final String value) {
        try {
            switch (state) {
                case 1:
                    spawnHandlerFromText(new KeyValueTypeImpl$Unmarshaller(outer, context), 2, value);
                    return ;
                case 3:
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // A runtime failure while taking text is passed to the context's error handling
            // instead of being thrown to the parser.
            handleUnexpectedTextException(value, e);
        }
    }

}
