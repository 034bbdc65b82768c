package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event-driven state machine for the CompleteCertificateRefs element. State 0 waits for the start
 * tag, 1 is inside it, 2 follows the type content, and 3 means the element has closed.
 */
public class CompleteCertificateRefsImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        final CompleteCertificateRefsImpl outer;

        public CompleteCertificateRefsImpl$Unmarshaller(CompleteCertificateRefsImpl impl, UnmarshallingContext context) {
            super(context, "----");
            outer = impl;
        }

        /**
         * Lets a handler resume in a given state instead of starting at 0.
         */
        protected CompleteCertificateRefsImpl$Unmarshaller(CompleteCertificateRefsImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return outer;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
            int attIdx;
            switch (state) {
            case 0:
                // Names are compared with ==, so they match only when the caller passes interned
                // strings.
                if (("CompleteCertificateRefs" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Pushed here and popped on the matching end tag in state 2; the two must stay
                    // paired.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;
            case 1:
                // A pending Id attribute is consumed before anything else. Consuming it may switch
                // the current handler, so the event is re-sent to whichever handler is now
                // current.
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                if (("CertRefs" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // CertRefs content is parsed by the type's handler, which returns control in
                    // state 2.
                    spawnHandlerFromEnterElement(new CompleteCertificateRefsTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            case 3:
                // Once the element has closed, every further event is handed back to the parent
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) {
            int attIdx;
            switch (state) {
            case 1:
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 2:
                if (("CompleteCertificateRefs" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) {
            switch (state) {
            case 1:
                if (("Id" == ___local) && ("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(new CompleteCertificateRefsTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) {
            int attIdx;
            switch (state) {
            case 1:
                if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) {
            try {
                switch (state) {
                case 1:
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "Id")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    // Text in state 1 with no pending Id is dropped.
                    return;
                case 3:
                    revertToParentFromText(value);
                    return;
                default:
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime errors while handling text are reported as unexpected text rather than
                // propagated.
                handleUnexpectedTextException(value, e);
            }
        }

    }
