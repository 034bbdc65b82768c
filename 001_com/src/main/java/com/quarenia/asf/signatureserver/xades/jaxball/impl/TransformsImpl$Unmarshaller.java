package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * States: 0 = before the Transforms element, 1 = inside it, waiting for the
 * Transform children, 2 = children handled, 3 = element closed, events go back to the parent.
 */
public class TransformsImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
	final TransformsImpl transforms;


	public TransformsImpl$Unmarshaller(TransformsImpl owner, UnmarshallingContext context) {
        super(context, "----");
        this.transforms = owner;
    }

    /**
     * Lets a handler start directly in a given state, for example 3, instead of 0.
     */
    protected TransformsImpl$Unmarshaller(TransformsImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return ((Object) transforms);
    }

    /**
     * The name checks use ==, so they match only when the parser passes the same interned String
     * instances as these literals; an equal but separate String falls through to the base class.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        switch (state) {
            case 0:
                // [RECEIVE] "Transforms"^^"http://www.w3.org/2000/09/xmldsig#"
                if ( ("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // This push is paired with the pop on the closing Transforms tag, keeping the
                    // attribute stack balanced.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;
            case 1:
                // [RECEIVE] "Transform"^^"http://www.w3.org/2000/09/xmldsig#"|"Transform"^^"http://www.w3.org/2000/09/xmldsig#"
                if ( ("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // The child handler is built on this same object, so each Transform child
                    // fills the inherited TransformsType content, and state 2 is recorded for when
                    // control returns here.
                    spawnHandlerFromEnterElement(new TransformsTypeImpl$Unmarshaller(transforms, context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if ( ("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement(new TransformsTypeImpl$Unmarshaller(transforms, context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            case 3:
                // Once the element is closed, every later event belongs to the enclosing element,
                // so control goes back to the parent.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 2:
                // [RECEIVE] "Transforms"^^"http://www.w3.org/2000/09/xmldsig#"
                if ( ("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            default:
                break;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
        }
    }

    /**
     * Text is ignored before the element closes; a RuntimeException from the parent's text
     * handling goes to handleUnexpectedTextException.
     */
    public void handleText(String value) {
        try {
            switch (state) {
                case 3:
                    revertToParentFromText(value);
                    return;
                default:
                    return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
