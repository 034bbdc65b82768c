/*
 * Builds a DigestMethodTypeImpl from parse events by keeping one state number and writing straight
 * into the impl's fields. The Algorithm value arrives in one of two ways: as an enterAttribute,
 * handleText, leaveAttribute sequence that walks states 0, 1, 2 and 3, or by being pulled from the
 * context's pending attributes when any other event arrives in state 0. In state 3, text and
 * foreign elements are appended to _Content, and events that belong to an enclosing element return
 * control to the parent handler. An event that no state matches goes to the base class handler.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Event-driven unmarshaller for DigestMethodTypeImpl. State 0 waits for the Algorithm attribute, 1
 * is inside it, 2 has read its value, and 3 collects mixed content into _Content in document
 * order.
 */
public class DigestMethodTypeUnmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    public DigestMethodTypeUnmarshaller(DigestMethodTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected DigestMethodTypeUnmarshaller(DigestMethodTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        // Lets a caller resume parsing in a given state instead of 0.
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    /**
     * The do/while lets a case change state and use continue to handle the same event again, while
     * any break out of the switch also leaves the loop and falls through to the base class.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        do {
            switch (state) {
                case  3 :
                    // Children in no namespace or in the xmldsig namespace are not part of this
                    // content, so control returns to the parent handler with the same event.
                    if ((("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        Element child;
                        // Any other element is unmarshalled as a wildcard; a null result adds
                        // nothing to _Content.
                        child = spawnWildcard(3, ___uri, ___local, ___qname, __atts);
                        if (child!= null) {
                            impl._Content.add(((Object) child));
                        }
                        return ;
                    }
                case  0 :
                    // The Algorithm value is taken from the pending attributes, the state moves to
                    // 3, and the loop re-dispatches the same event in that state.
                    attIdx = context.getAttribute("", "Algorithm");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    break;
            }
            break;
        } while (true);
        // Reached when state 0 finds no Algorithm attribute, or in states 1 and 2, where no
        // element is expected.
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    /**
     * Every path that sets the Algorithm attribute, whether direct or pulled from pending
     * attributes, goes through here, so it is always collapsed the same way.
     */
    private void eatText1(String value) throws SAXException {
        try {
            // Collapse trims the value and reduces inner whitespace runs, so "  a   b " is stored
            // as "a b".
            this.impl._Algorithm = ((String) WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            // A failed conversion is passed to the base class handler instead of being thrown from
            // here.
            handleParseConversionException(e);
        }
    }

    /**
     * For an empty element such as one holding only Algorithm="x", leaveElement arrives in state
     * 0: the attribute is consumed, the state becomes 3, and the loop then passes the end tag to
     * the parent.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        do {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    attIdx = context.getAttribute("", "Algorithm");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    break;
            }
            break;
        } while (true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    /**
     * State 0 only records that the Algorithm value is expected; the value itself is read later in
     * handleText while the state is 1.
     */
    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  0 :
                // Only the unqualified Algorithm attribute is accepted here; others fall through
                // to the base handler.
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        // This covers any attribute other than Algorithm in state 0, and every attribute in states
        // 1 and 2.
        super.enterAttribute(___uri, ___local, ___qname);
    }

    /**
     * The state 0 branch eats a still-pending Algorithm before deciding, so the attribute is never
     * lost whatever event comes first.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        do {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "Algorithm");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 3;
                        continue;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // This closes the attribute sequence, for example enterAttribute to state 1, text
                // "x" to state 2, and this call to state 3.
                case  2 :
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
            }
            break;
        } while (true);
        // A leaveAttribute in state 1, with no text read, is not handled by any case and ends up
        // here.
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * For example, the content "ab", a foreign element E and then "cd" leave _Content holding
     * "ab", E's object and "cd", in that order.
     */
    public void handleText(String value) throws SAXException {
        int attIdx;
        try {
            do {
                switch (state) {
                    case  1 :
                        // In state 1 the text is the attribute's value, not element content, so it
                        // goes to _Algorithm.
                        eatText1(value);
                        state = 2;
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "Algorithm");
                        if (attIdx>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        // Without an Algorithm attribute, text arriving in state 0 is dropped.
                        return ;
                    case  3 :
                        // The state stays 3, so text pieces and wildcard elements keep their
                        // interleaved order in _Content.
                        eatText2(value);
                        state = 3;
                        return ;
                }
                break;
            } while (true);
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported through
            // handleUnexpectedTextException rather than propagated.
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * Text pieces are appended as received, with no whitespace processing and no merging with the
     * previous piece.
     */
    private void eatText2(String value) throws SAXException {
        try {
            this.impl._Content.add(((String) value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Every handler writes its results into this one instance, which is also what owner returns.
     */
    private final DigestMethodTypeImpl impl;
}
