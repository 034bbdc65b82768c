package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignatureMethodImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    private final SignatureMethodImpl impl;

    public SignatureMethodImpl$Unmarshaller(SignatureMethodImpl impl, UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    protected SignatureMethodImpl$Unmarshaller(SignatureMethodImpl impl, UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return (impl);
    }

    public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
        throws SAXException
    {
        int $attIdx;
        switch (state) {
            case  1 :
                $attIdx = (context).getAttribute("", "Algorithm");
                if ($attIdx >= 0) {
                    context.consumeAttribute($attIdx);
                    (context).getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                    return ;
                }
                break;
            case  0 :
                if (("SignatureMethod" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    context.pushAttributes($attrs, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                return ;
        }
        super.enterElement($__uri, $__local, $__qname, $attrs);
    }

    public void leaveElement(String $__uri, String $__local, String $__qname)
        throws SAXException
    {
        int $attIdx;
        switch (state) {
            case  1 :
                $attIdx = (context).getAttribute("", "Algorithm");
                if ($attIdx >= 0) {
                    context.consumeAttribute($attIdx);
                    (context).getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  2 :
                if (("SignatureMethod" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement($__uri, $__local, $__qname);
                return ;
        }
        super.leaveElement($__uri, $__local, $__qname);
    }

    public void enterAttribute(String $__uri, String $__local, String $__qname)
        throws SAXException
    {
        switch (state) {
            case  1 :
                if (("Algorithm" == $__local)&&("" == $__uri)) {
                    // the Algorithm attribute is read by the type's own unmarshaller
                    com.quarenia.asf.websigner.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller $state = new SignatureMethodTypeImpl$Unmarshaller(impl, context);
                    spawnHandlerFromEnterAttribute($state, 2, $__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                return ;
        }
        super.enterAttribute($__uri, $__local, $__qname);
    }

    public void leaveAttribute(String $__uri, String $__local, String $__qname)
        throws SAXException
    {
        int $attIdx;
        switch (state) {
            case  1 :
                $attIdx = (context).getAttribute("", "Algorithm");
                if ($attIdx >= 0) {
                    context.consumeAttribute($attIdx);
                    (context).getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                return ;
        }
        super.leaveAttribute($__uri, $__local, $__qname);
    }

    public void handleText(String value) throws SAXException {
        try {
            int $attIdx;
            switch (state) {
                case  1 :
                    $attIdx = (context).getAttribute("", "Algorithm");
                    if ($attIdx >= 0) {
                        context.consumeAttribute($attIdx);
                        (context).getCurrentHandler().text(value);
                    }
                    break;
                case  3 :
                    revertToParentFromText(value);
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
