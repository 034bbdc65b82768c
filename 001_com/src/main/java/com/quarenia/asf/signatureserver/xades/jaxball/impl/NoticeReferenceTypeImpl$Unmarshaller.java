package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import org.xml.sax.Attributes;

public class NoticeReferenceTypeImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

    public NoticeReferenceTypeImpl$Unmarshaller(NoticeReferenceTypeImpl outer, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(
                context, "-------");
        this.outer = outer;
    }

    /**
     * Lets a caller resume unmarshalling from a given state rather than 0.
     */
    protected NoticeReferenceTypeImpl$Unmarshaller(NoticeReferenceTypeImpl outer, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(outer, context);
        this.state = startState;
    }

    public Object owner() {
        return (outer);
    }

    public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs) {
        // States follow schema order: 0 waits for Organization, 1 for its text, 2 for its end tag
        // and 3 for NoticeNumbers. In 4 the content goes to an IntegerListTypeImpl child that
        // resumes here at 5. State 5 waits for the NoticeNumbers end tag, and 6 means this object
        // is complete.
        switch (this.state) {
            case (3) :
                // The == tests compare references, so a match needs the incoming name and
                // namespace to be the same String instances as these interned literals. Equal but
                // distinct strings fall through to super.
                if (("NoticeNumbers" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                    context.pushAttributes($attrs, false);
                    state = 4;
                    return;
                }

                break;
            // Once complete, every event is passed back to the parent handler.
            case (6) :
                revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                return;
            case (0) :
                if (("Organization" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                    context.pushAttributes($attrs, true);
                    state = 1;
                    return;
                }

                break;
            // Both branches spawn the same child, so any element in state 4, named int or not,
            // becomes part of the NoticeNumbers list.
            case (4) :
                if (("int" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname, $attrs));
                    return;
                }
                outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname, $attrs));
                return;
        }
        super.enterElement($__uri, $__local, $__qname, $attrs);
    }

    public void leaveElement(String $__uri, String $__local, String $__qname) {
        switch (this.state) {
            case (5) :
                if (("NoticeNumbers" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                    context.popAttributes();
                    state = 6;
                    return;
                }

                break;
            case (6) :
                revertToParentFromLeaveElement($__uri, $__local, $__qname);
                return;
            case (2) :
                if (("Organization" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }

                break;
            case (4) :
                outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromLeaveElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                return;
        }
        super.leaveElement($__uri, $__local, $__qname);
    }

    public void enterAttribute(String $__uri, String $__local, String $__qname) {
        switch (this.state) {
            case (6) :
                revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                return;
            case (4) :
                outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterAttribute((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                return;
        }
        super.enterAttribute($__uri, $__local, $__qname);
    }

    public void leaveAttribute(String $__uri, String $__local, String $__qname) {
        switch (this.state) {
            case (6) :
                revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                return;
            case (4) :
                outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromLeaveAttribute((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                return;
        }
        super.leaveAttribute($__uri, $__local, $__qname);
    }

    /**
     * Text arriving in states 0, 2, 3 or 5 is dropped without error.
     */
    public void handleText(String value) {
        try {
            switch (this.state) {
                case (6) :
                    revertToParentFromText(value);
                    return;
                case (1) :
                    // The state moves to 2 before the text is stored, so the end tag is expected
                    // next even if eatText1 reports a conversion failure.
                    this.state = 2;
                    eatText1(value);
                    return;
                case (4) :
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromText((((IntegerListTypeImpl.class))), 5, value));
                    return;
            }

        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value) {
        try {
            outer._Organization = ((String) value);
            return;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    final NoticeReferenceTypeImpl outer;
}
