package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Event-driven unmarshaller for SignaturePropertiesTypeImpl. States: 0 start, 1 and 2 inside and
 * leaving the Id attribute, 3 waiting for the first SignatureProperty, 4 after at least one
 * property, 5 and 6 inside a SignatureProperty read as SignaturePropertyTypeImpl.
 */
public class SignaturePropertiesTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    private final SignaturePropertiesTypeImpl impl;

    public SignaturePropertiesTypeImpl$Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context) {
        super(context, "-------");
        this.impl = owner;
    }

    /**
     * Starts at a given state instead of 0, which lets handling resume partway through the
     * element.
     */
    protected SignaturePropertiesTypeImpl$Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        this.state = startState;
    }

    public Object owner() {
        return this.impl;
    }

    /**
     * Names are compared with ==, so the parser must hand in interned strings. An equal but not
     * interned name falls through to super.enterElement.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
        while (true) {
            switch (this.state) {
                case 0:
                    // Any event arriving in state 0 first takes the Id attribute from the context,
                    // then loops to handle the same event in state 3. Id is therefore set before
                    // any child is read.
                    int ____jaxb_a_ = this.context.getAttribute("", "Id");
                    if (____jaxb_a_ >= 0) {
                        this.eatText1(this.context.eatAttribute(____jaxb_a_));
                        this.state = 3;
                        continue;
                    } else {
                        this.state = 3;
                        continue;
                    }
                // State 3 never reverts to the parent, so at least one SignatureProperty must
                // appear before the element may end.
                case 3:
                    if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                        // The child handler continues at state 4, where further SignatureProperty
                        // elements are appended in document order.
                        this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 5;
                        return;
                    }
                    break;
                case 4:
                    if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                        this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                        return;
                    } else if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 5;
                        return;
                    } else {
                        // Anything other than SignatureProperty in state 4 ends this object and
                        // passes the event back to the parent.
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                case 5:
                    int index;
                    // The element is only handed on once Target is present. Consuming Target can
                    // change the current handler, which is why the event goes to getCurrentHandler
                    // instead of being handled here.
                    if ((index = this.context.getAttribute("", "Target")) >= 0) {
                        this.context.consumeAttribute(index);
                        this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                default:
                    break;
            }

            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }

    }

    /**
     * Collapses whitespace before the value goes into the ID table, so " sig-1 " is stored as
     * "sig-1". A conversion failure is reported through handleParseConversionException rather than
     * thrown from here.
     */
    private void eatText1(String value) throws SAXException {

        try {
            this.impl._Id = this.context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            this.handleParseConversionException(e);
        }

    }

    public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
        while (true) {
            switch (this.state) {
                case 0:
                    int ____jaxb_a_ = this.context.getAttribute("", "Id");
                    if (____jaxb_a_ >= 0) {
                        this.eatText1(this.context.eatAttribute(____jaxb_a_));
                        this.state = 3;
                        continue;
                    } else {
                        this.state = 3;
                        continue;
                    }
                // An end tag in state 4 closes this element, and control returns to the parent.
                case 4:
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 5:
                    int index;
                    if ((index = this.context.getAttribute("", "Target")) >= 0) {
                        this.context.consumeAttribute(index);
                        this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 6:
                    // Closing a SignatureProperty pops the attributes pushed on entry, keeping the
                    // attribute stack balanced. State goes back to 4 for the next sibling.
                    if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                        this.context.popAttributes();
                        this.state = 4;
                        return;
                    }
                    break;
                default:
                    break;
            }

            super.leaveElement(___uri, ___local, ___qname);
            return;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
        while (true) {
            switch (this.state) {
                case 0:
                    // In state 0, any attribute other than Id skips straight to state 3 and is
                    // handled there.
                    if ("Id" == ___local && "" == ___uri) {
                        this.state = 1;
                        return;
                    } else {
                        this.state = 3;
                        continue;
                    }
                case 4:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 5:
                    if ("Target" == ___local && "" == ___uri) {
                        // The Target attribute starts a SignaturePropertyTypeImpl child that
                        // resumes this handler in state 6, and the new child is appended to the
                        // same list.
                        this.impl._SignatureProperty.add((SignaturePropertyTypeImpl) this.spawnChildFromEnterAttribute(SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl")) : SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                default:
                    break;
            }

            super.enterAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
        while (true) {
            switch (this.state) {
                case 0:
                    int ____jaxb_a_ = this.context.getAttribute("", "Id");
                    if (____jaxb_a_ >= 0) {
                        this.eatText1(this.context.eatAttribute(____jaxb_a_));
                        this.state = 3;
                        continue;
                    } else {
                        this.state = 3;
                        continue;
                    }
                case 2:
                    if ("Id" == ___local && "" == ___uri) {
                        this.state = 3;
                        return;
                    }
                    break;
                case 4:
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 5:
                    int index;
                    if ((index = this.context.getAttribute("", "Target")) >= 0) {
                        this.context.consumeAttribute(index);
                        this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                default:
                    break;
            }

            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }
    }

    public void handleText(String value) throws SAXException {
        try {
            while (true) {
                switch (this.state) {
                    case 0:
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    // Text inside the Id attribute becomes the Id. State 2 then waits for that
                    // attribute to close.
                    case 1:
                        this.eatText1(value);
                        this.state = 2;
                        return;
                    case 4:
                        this.revertToParentFromText(value);
                        return;
                    case 5:
                        int index;
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().text(value);
                            return;
                        }

                        // In state 5 without Target, text is dropped. In other unlisted states it
                        // is ignored as well, not passed to super.
                        return;
                    default:
                        return;
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported together with the offending value.
            this.handleUnexpectedTextException(value, e);
        }

    }
}
