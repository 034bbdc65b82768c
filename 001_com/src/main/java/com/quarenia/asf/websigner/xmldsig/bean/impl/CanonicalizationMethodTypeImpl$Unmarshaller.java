package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * UnmarshallingEventHandler implementation.
 */
public class CanonicalizationMethodTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final CanonicalizationMethodTypeImpl outer;

    public CanonicalizationMethodTypeImpl$Unmarshaller(CanonicalizationMethodTypeImpl impl, UnmarshallingContext context) {
        super(context, "----");
        outer = impl;
    }

    protected CanonicalizationMethodTypeImpl$Unmarshaller(CanonicalizationMethodTypeImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        // Lets a handler resume at a given state instead of starting at 0.
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        Element child = null;
        // State 0 waits for the Algorithm attribute; 1 expects its value, 2 its end, and 3 takes
        // mixed content. Each handler first pulls Algorithm from the pending attributes and loops
        // so that the same event is replayed in state 3.
        outer:
        while (true) {
            switch (state) {
                case  3 :
                    // A null result from spawnWildcard adds nothing to the content list.
                    if ((child = spawnWildcard(3, ___uri, ___local, ___qname, __atts))!= null) {
                        outer._Content.add(child);
                    }
                    return;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        eatAlgorithm(context.eatAttribute(attIdx));
                        state = 3;
                        // Re-run the switch so this element is handled as content in state 3.
                        continue outer;
                    }
                    break;
            }
            // Reached only when state 0 finds no Algorithm attribute, or the state has no case
            // here.
            super.enterElement(___uri, ___local, ___qname, __atts);
            break;
        }
    }

    private void eatAlgorithm(String value)
        throws SAXException
    {
        try {
            // Whitespace is collapsed before the value is stored, so "  a  b " is kept as "a b".
            outer._Algorithm = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        outer:
        while (true) {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        eatAlgorithm(context.eatAttribute(attIdx));
                        state = 3;
                        continue outer;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            break;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            case  0 :
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    // The attribute value comes next through handleText in state 1.
                    state = 1;
                    return;
                }
                break;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        int attIdx;
        outer:
        while (true) {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  2 :
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                        eatAlgorithm(context.eatAttribute(attIdx));
                        state = 3;
                        continue outer;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                            eatAlgorithm(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // In state 0 with no pending Algorithm attribute, the text is dropped.
                        return;
                    case  3 :
                        eatContent(value);
                        // Stays in state 3, so each text chunk becomes its own String entry in the
                        // content list.
                        state = 3;
                        return;
                    case  1 :
                        eatAlgorithm(value);
                        state = 2;
                        return;
                }
                // Text in state 2 is ignored.
                return;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatContent(String value)
        throws SAXException
    {
        try {
            outer._Content.add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
