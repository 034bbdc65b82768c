package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event-driven reader for one IdentifierType. States: 0 is the start, 1 means inside the Qualifier
 * attribute, 2 means its text has been read, 3 waits for the element text, and 4 means done.
 */
public class IdentifierTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public IdentifierTypeImpl$Unmarshaller(IdentifierTypeImpl impl, UnmarshallingContext context) {
        super(context, "-----");
        outer = impl;
    }

    /**
     * Lets a caller resume at a given state instead of 0.
     */
    protected IdentifierTypeImpl$Unmarshaller(IdentifierTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        // state 0 consumes the optional Qualifier attribute, then re-dispatches in state 3
        while (true) {
            switch (state) {
                // Once done, every further event is handed back to the parent handler.
                case  4 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // A Qualifier still pending in the context is read here, so the element works
                    // with or without the attribute.
                    if ((attIdx = context.getAttribute("", "Qualifier")) >= 0) {
                        String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue;
                    }
                    state = 3;
                    continue;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
        }
    }

    private void eatText1(final String value) {
        try {
            outer._Qualifier = value;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Qualifier")) >= 0) {
                        String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue;
                    }
                    state = 3;
                    continue;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // This is a reference comparison, so it matches only when the caller passes
                    // the same String instances as these literals.
                    if (("Qualifier" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // Only the end of the Qualifier attribute moves on to state 3. Any other attribute
                // end goes to the superclass.
                case  2 :
                    if (("Qualifier" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Qualifier")) >= 0) {
                        String $value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1($value);
                        continue;
                    }
                    state = 3;
                    continue;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(final String value) {
        try {
            while (true) {
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    // Only the first text chunk in state 3 becomes the Value. Later text arrives
                    // in state 4 and goes to the parent.
                    case  3 :
                        state = 4;
                        eatText2(value);
                        return ;
                    case  0 :
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "Qualifier")) >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                            continue;
                        }
                        state = 3;
                        continue;
                    default:
                        return ;
                }
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * The Value is whitespace-collapsed, while the Qualifier is kept as given. For example, "  a\n
     * b " becomes "a b".
     */
    private void eatText2(final String value) {
        try {
            outer._Value = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    final IdentifierTypeImpl outer;

}
