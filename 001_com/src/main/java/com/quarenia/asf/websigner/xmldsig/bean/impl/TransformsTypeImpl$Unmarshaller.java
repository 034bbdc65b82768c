package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Event-driven state machine that fills impl._Transform from one or more xmldsig Transform
 * elements. State 0 expects the first Transform and state 1 waits for its Algorithm attribute.
 * State 2 waits for its end tag, and state 3 accepts another Transform or hands control back to
 * the parent.
 */
public class TransformsTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final TransformsTypeImpl impl;

    public TransformsTypeImpl$Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets a caller resume parsing at a given state instead of the first one.
     */
    protected TransformsTypeImpl$Unmarshaller(TransformsTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }

    @Override
    public Object owner() {
        return impl;
    }

    @Override
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException {
        int ___state = this.state;
        switch (___state) {
            case 0:
                // == compares identity, so these tests match only when the context passes interned
                // name and namespace strings.
                if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                    // The spawned TransformImpl takes over the whole element and is appended to
                    // the list, keeping document order.
                    this.impl._Transform.add(((TransformImpl) spawnChildFromEnterElement(((TransformsTypeImpl.transformImplClass == null) ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass), 3, ___uri, ___local, ___qname, attrs)));
                    return;
                }
                if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                    // These attributes stay pushed until the matching end tag in state 2 pops
                    // them, so pushes and pops must stay paired.
                    context.pushAttributes(attrs, true);
                    this.state = 1;
                    return;
                }
                break;
            case 1: {
                int attIdx;
                // Without Algorithm the event falls through to the base handler. Consuming the
                // attribute may change the current handler, so the event is replayed to that
                // handler instead of being handled here.
                if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    return;
                }
                break;
            }
            case 3:
                if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                    this.impl._Transform.add(((TransformImpl) spawnChildFromEnterElement(((TransformsTypeImpl.transformImplClass == null) ? (TransformsTypeImpl.transformImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformImpl")) : TransformsTypeImpl.transformImplClass), 3, ___uri, ___local, ___qname, attrs)));
                    return;
                }
                if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
                    context.pushAttributes(attrs, true);
                    this.state = 1;
                    return;
                }
                // Anything other than another Transform ends the list. State 0 has no such branch,
                // so an empty list is never accepted.
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return;
            default:
                break;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    @Override
    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int ___state = this.state;
        switch (___state) {
            case 1: {
                int attIdx;
                if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            case 2:
                if (___local == "Transform" && ___uri == "http://www.w3.org/2000/09/xmldsig#") {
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

    @Override
    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int ___state = this.state;
        switch (___state) {
            case 1:
                if (___local == "Algorithm" && ___uri == "") {
                    // Algorithm must be in no namespace. The TransformTypeImpl child is appended,
                    // and this handler continues in state 2.
                    this.impl._Transform.add(((TransformTypeImpl) spawnChildFromEnterAttribute(((TransformsTypeImpl.transformTypeImplClass == null) ? (TransformsTypeImpl.transformTypeImplClass = TransformsTypeImpl._loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl")) : TransformsTypeImpl.transformTypeImplClass), 2, ___uri, ___local, ___qname)));
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    @Override
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int ___state = this.state;
        switch (___state) {
            case 1: {
                int attIdx;
                if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    @Override
    public void handleText(String value)
            throws SAXException {
        try {
            int ___state = this.state;
            // Text arriving in states 0 and 2 is dropped without error.
            if (___state!=1) {
                if (___state!=3) {
                    return;
                } else {
                    revertToParentFromText(value);
                }
            } else {
                int attIdx;
                if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures during text handling are reported as unexpected text, not thrown as
            // they are.
            handleUnexpectedTextException(value, e);
        }
    }

}
