package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshals one UnsignedDataObjectPropertiesTypeImpl as a state machine. State 0 means the Id
 * attribute is still pending, 1 and 2 mean inside Id, 3 means attributes are done, 4 means just
 * inside an UnsignedDataObjectProperty element, 5 means its AnyType child is done, and 6 means
 * ready for another property or to hand back to the parent.
 */
public class UnsignedDataObjectPropertiesTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    public UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(UnsignedDataObjectPropertiesTypeImpl owner, UnmarshallingContext context) {
        super(context, "-------");
        this.owner = owner;
    }

    /**
     * Starts the handler at a given state instead of 0, to resume part way through.
     */
    protected UnsignedDataObjectPropertiesTypeImpl$Unmarshaller(UnsignedDataObjectPropertiesTypeImpl owner, UnmarshallingContext context, int state) {
        this(owner, context);
        super.state = state;
    }

    public Object owner() {
        return owner;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        while (true) {
            switch (state) {
                // Every handler checks the Id attribute first, so it is read whichever event
                // arrives before it. eatAttribute consumes it so it is not handled twice.
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        // The state moves to 3 before eatText1 runs, and the loop then replays the
                        // same event in state 3.
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  3 :
                    // Names are compared by reference, so this only matches if the caller passes
                    // the same interned instances as these literals.
                    if ((("UnsignedDataObjectProperty" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        // These attributes stay pushed for the child and are popped in state 5
                        // when the element closes.
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    // With no matching element, state 6 hands the event to the parent, so a count
                    // of zero properties is accepted here.
                    state = 6;
                    continue;
                case  4 :
                    // Each spawned AnyTypeImpl is added in document order, and control comes back
                    // in state 5.
                    owner._getUnsignedDataObjectProperty().add(((AnyTypeImpl) spawnChildFromEnterElement(AnyTypeImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                    return;
                case  6 :
                    if ((("UnsignedDataObjectProperty" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    // Any other element ends this object, and the same event is passed back to the
                    // parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
        }
    }

    private void eatText1(String value) {
        try {
            // The value is whitespace-collapsed and registered in the ID table, and the returned
            // value is stored. A failure goes to handleParseConversionException instead of
            // propagating.
            owner._Id = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  3 :
                    state = 6;
                    continue;
                case  4 :
                    owner._getUnsignedDataObjectProperty().add(((AnyTypeImpl) spawnChildFromLeaveElement(AnyTypeImpl.class, 5, ___uri, ___local, ___qname)));
                    return;
                case  5 :
                    if ((("UnsignedDataObjectProperty" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  0 :
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;
                case  3 :
                    state = 6;
                    continue;
                case  4 :
                    owner._getUnsignedDataObjectProperty().add(((AnyTypeImpl) spawnChildFromEnterAttribute(AnyTypeImpl.class, 5, ___uri, ___local, ___qname)));
                    return;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "Id");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  2 :
                    if ((("Id" == ___local)&&("" == ___uri))) {
                        state = 3;
                        return;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case  3 :
                    state = 6;
                    continue;
                case  4 :
                    owner._getUnsignedDataObjectProperty().add(((AnyTypeImpl) spawnChildFromLeaveAttribute(AnyTypeImpl.class, 5, ___uri, ___local, ___qname)));
                    return;
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void handleText(String value) {
        int attIdx;
        try {
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    // State 1 is only reached through enterAttribute matching an unqualified Id.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return;
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        owner._getUnsignedDataObjectProperty().add(((AnyTypeImpl) spawnChildFromText(AnyTypeImpl.class, 5, value)));
                        return;
                    case  6 :
                        revertToParentFromText(value);
                        return;
                    // Text in states 2 and 5 is dropped without error.
                    default:
                        return;
                }
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    final UnsignedDataObjectPropertiesTypeImpl owner;

}
