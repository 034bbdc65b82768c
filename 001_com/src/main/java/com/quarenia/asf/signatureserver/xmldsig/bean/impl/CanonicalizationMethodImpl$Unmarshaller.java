package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Unmarshals one CanonicalizationMethod element as a state machine: 0 waits for the start tag, 1
 * has its attributes pushed, 2 has had Algorithm handed to the type's handler, and 3 has seen the
 * end tag and hands events back to the parent.
 */
public class CanonicalizationMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    private final CanonicalizationMethodImpl impl;

    public CanonicalizationMethodImpl$Unmarshaller(CanonicalizationMethodImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets a handler resume at a given state rather than at 0.
     */
    protected CanonicalizationMethodImpl$Unmarshaller(CanonicalizationMethodImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String $ns, String $localName, String $qname, Attributes $attrs)
        throws SAXException
    {
        // Every path returns or breaks, so the loop body runs once.
        int $each_state = state;
        while (true) {
            switch ($each_state) {
                case  0 :
                    // Names are compared with ==, so this only matches when the namespace and
                    // local name passed in are interned strings.
                    if (("CanonicalizationMethod" == $localName)&&("http://www.w3.org/2000/09/xmldsig#" == $ns)) {
                        // The second argument is true here, and the attributes stay pushed until
                        // the matching popAttributes when the end tag arrives in state 2.
                        context.pushAttributes($attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement($ns, $localName, $qname, $attrs);
                    return ;
                case  1 :
                    int $attIdx;
                    // If Algorithm is still unconsumed, it is consumed before the element event,
                    // and the same event is then replayed to whichever handler is current.
                    if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                        context.consumeAttribute($attIdx);
                        context.getCurrentHandler().enterElement($ns, $localName, $qname, $attrs);
                        return ;
                    }
                    break;
                default:
                    break ;
            }
            super.enterElement($ns, $localName, $qname, $attrs);
            break;
        }
    }

    public void leaveElement(String $ns, String $localName, String $qname)
        throws SAXException
    {
        int $each_state = state;
        while (true) {
            switch ($each_state) {
                case  2 :
                    if (("CanonicalizationMethod" == $localName)&&("http://www.w3.org/2000/09/xmldsig#" == $ns)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement($ns, $localName, $qname);
                    return ;
                case  1 :
                    int $attIdx;
                    if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                        context.consumeAttribute($attIdx);
                        context.getCurrentHandler().leaveElement($ns, $localName, $qname);
                        return ;
                    }
                    break;
                default:
                    break ;
            }
            super.leaveElement($ns, $localName, $qname);
            break;
        }
    }

    public void enterAttribute(String $ns, String $localName, String $qname)
        throws SAXException
    {
        int $each_state = state;
        while (true) {
            switch ($each_state) {
                case  3 :
                    revertToParentFromEnterAttribute($ns, $localName, $qname);
                    return ;
                case  1 :
                    if (("Algorithm" == $localName)&&("" == $ns)) {
                        CanonicalizationMethodImpl $impl = impl;
                        // The spawned handler returns control in state 2, which only accepts the
                        // end tag.
                        spawnHandlerFromEnterAttribute((new CanonicalizationMethodTypeImpl$Unmarshaller($impl, context)), 2, $ns, $localName, $qname);
                        return ;
                    }
                    break;
                default:
                    break ;
            }
            super.enterAttribute($ns, $localName, $qname);
            break;
        }
    }

    public void leaveAttribute(String $ns, String $localName, String $qname)
        throws SAXException
    {
        int $each_state = state;
        while (true) {
            switch ($each_state) {
                case  3 :
                    revertToParentFromLeaveAttribute($ns, $localName, $qname);
                    return ;
                case  1 :
                    int $attIdx;
                    if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                        context.consumeAttribute($attIdx);
                        context.getCurrentHandler().leaveAttribute($ns, $localName, $qname);
                        return ;
                    }
                    break;
                default:
                    break ;
            }
            super.leaveAttribute($ns, $localName, $qname);
            break;
        }
    }

    public void handleText(String value)
        throws SAXException
    {
        try {
            int $each_state = state;
            while (true) {
                switch ($each_state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        int $attIdx;
                        if (($attIdx = context.getAttribute("", "Algorithm"))>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // In state 1, text is dropped when no Algorithm attribute is left; in any
                        // other state except 3, it is always dropped.
                        return ;
                    default:
                        return ;
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure while handling text goes to handleUnexpectedTextException instead
            // of propagating.
            handleUnexpectedTextException(value, e);
        }
    }

}
