package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

/**
 * Reads a TransformType: the Algorithm attribute first (states 0 to 2), then mixed content in
 * state 3 until an event it cannot take returns control to the parent.
 */
public class TransformTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final TransformTypeImpl transformTypeImpl;

    public TransformTypeImpl$Unmarshaller(TransformTypeImpl transformTypeImpl, UnmarshallingContext context) {
        super(context, "----");
        this.transformTypeImpl = transformTypeImpl;
    }

    /**
     * Runs the normal constructor first, then overrides the state so parsing can resume at that
     * point.
     */
    protected TransformTypeImpl$Unmarshaller(TransformTypeImpl transformTypeImpl, UnmarshallingContext context, int state) {
        this(transformTypeImpl, context);
        super.state = state;
    }

    public Object owner() {
        return transformTypeImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        UnmarshallingContext context = super.context;
        TransformTypeImpl$Unmarshaller self = this;
        String $runtime$;
        outer : while (true) {
            while (true) {
                switch (state) {
                    case  0 :
                    {
                        // The Algorithm value is taken from the pushed attribute set. State is set
                        // to 3 before the value is stored, and the outer loop then replays this
                        // same event in state 3. If the attribute is absent, the event goes to
                        // super.
                        if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                            $runtime$ = context.eatAttribute(attIdx);
                            state = 3;
                            self.eatText1($runtime$);
                            continue outer;
                        }
                        break;
                    }
                    case  3 :
                    {
                        Element wild;
                        // elements from other namespaces are taken as wildcard content
                        if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                            // A null wildcard adds nothing, but the element is still treated as
                            // handled.
                            if ((wild = self.spawnWildcard(3, ___uri, ___local, ___qname, __atts))!= null) {
                                self.transformTypeImpl._getContent().add(wild);
                            }
                            return ;
                        }
                        // Names are compared with ==, which matches only when the caller passes
                        // the same String instances as these interned literals.
                        if ((("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            // No state change, so XPath children, wildcards and text may repeat in
                            // any order.
                            self.transformTypeImpl._getContent().add(((TransformTypeImpl$XPathImpl) self.spawnChildFromEnterElement((TransformTypeImpl$XPathImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other no-namespace or xmldsig element ends this object and is handed
                        // to the parent.
                        self.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    private void eatText1(String value) {
        try {
            // Leading and trailing whitespace is trimmed and inner runs are collapsed. Conversion
            // failures go to the parse-conversion handler.
            transformTypeImpl._Algorithm = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        UnmarshallingContext context = super.context;
        TransformTypeImpl$Unmarshaller self = this;
        String $runtime$;
        outer : while (true) {
            while (true) {
                switch (state) {
                    case  0 :
                    {
                        if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                            $runtime$ = context.eatAttribute(attIdx);
                            state = 3;
                            self.eatText1($runtime$);
                            continue outer;
                        }
                        break;
                    }
                    case  3 :
                    {
                        // The closing tag belongs to the parent, so this object is finished.
                        self.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  0 :
            {
                // Algorithm can also arrive as attribute events: 1 waits for its text, 2 waits for
                // its end, 3 follows.
                if (("Algorithm" == ___local)&&("" == ___uri)) {
                    state = 1;
                    return ;
                }
                break;
            }
            case  3 :
            {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        super.enterAttribute(___uri, ___local, ___qname);
        return ;
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        UnmarshallingContext context = super.context;
        TransformTypeImpl$Unmarshaller self = this;
        String $runtime$;
        outer : while (true) {
            while (true) {
                switch (state) {
                    case  0 :
                    {
                        if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                            $runtime$ = context.eatAttribute(attIdx);
                            state = 3;
                            self.eatText1($runtime$);
                            continue outer;
                        }
                        break;
                    }
                    case  2 :
                    {
                        if (("Algorithm" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 :
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(String value) {
        try {
            UnmarshallingContext context = super.context;
            TransformTypeImpl$Unmarshaller self = this;
            int attIdx;
            String $runtime$;
            outer : while (true) {
                switch (state) {
                    case  0 :
                    {
                        if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                            $runtime$ = context.eatAttribute(attIdx);
                            state = 3;
                            self.eatText1($runtime$);
                            continue outer;
                        }
                        return ;
                    }
                    case  1 :
                    {
                        // Text inside the Algorithm attribute event is its value.
                        state = 2;
                        self.eatText1(value);
                        return ;
                    }
                    case  3 :
                    {
                        state = 3;
                        // Text in content is kept as a String item beside the element objects.
                        self.eatText2(value);
                        return ;
                    }
                    default :
                    {
                        // Text in state 2, between the Algorithm value and its end, is dropped.
                        return ;
                    }
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported as unexpected text.
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText2(String value) {
        try {
            transformTypeImpl._getContent().add(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

}
