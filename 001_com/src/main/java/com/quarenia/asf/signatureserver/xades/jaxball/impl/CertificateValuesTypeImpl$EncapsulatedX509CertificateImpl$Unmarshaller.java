package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event handler for one EncapsulatedX509Certificate element. State 0 awaits the start tag, 1 is
 * inside it, 2 follows the content handled by the EncapsulatedPKIDataType handler, and 3 returns
 * each further event to the parent.
 */
public class CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{ 


    public CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl$Unmarshaller(CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl owner, UnmarshallingContext context) {
        super(context, "----");
        outer = owner;
    }

    /**
     * Starts at a given state instead of 0, so the handler can resume partway through the element.
     */
    protected CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl$Unmarshaller(CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    final CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl outer;

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
switch (state) {
case  ((int) 0 ):
    // Names are compared by reference, so the context must supply interned strings. An equal but
    // distinct String would not match and would fall through to super.
    if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
        // Pairs with popAttributes when the element closes in state 2.
        context.pushAttributes(__atts, true);
        state = ((int) 1 );
        return ;
    }
    break;
case  ((int) 3 ):
    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
    return ;
case  ((int) 1 ):
    {
        int $elementIndex;
        // A pending Encoding or Id attribute is consumed before the event itself is handled. The
        // same event then goes to whichever handler is current after that, so attributes are read
        // before content.
        if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
        if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }
    break;
}
super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
switch (state) {
case  ((int) 3 ):
    revertToParentFromLeaveElement(___uri, ___local, ___qname);
    return ;
case  ((int) 2 ):
    if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
        context.popAttributes();
        state = ((int) 3 );
        return ;
    }
    break;
case  ((int) 1 ):
    {
        int $elementIndex;
        if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
            return ;
        }
        if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }
    break;
}
super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
switch (state) {
case  ((int) 3 ):
    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    return ;
case  ((int) 1 ):
    if (("Encoding" == ___local)&&("" == ___uri)) {
        // Encoding, Id and plain text all hand the same outer object to one
        // EncapsulatedPKIDataType handler, which returns control here in state 2.
        spawnHandlerFromEnterAttribute((new EncapsulatedPKIDataTypeImpl$Unmarshaller(outer, context)), ((int) 2 ), ___uri, ___local, ___qname);
        return ;
    }
    if (("Id" == ___local)&&("" == ___uri)) {
        spawnHandlerFromEnterAttribute((new EncapsulatedPKIDataTypeImpl$Unmarshaller(outer, context)), ((int) 2 ), ___uri, ___local, ___qname);
        return ;
    }
    break;
}
super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
switch (state) {
case  ((int) 3 ):
    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    return ;
case  ((int) 1 ):
    {
        int $elementIndex;
        if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
        if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }
    break;
}
super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
try
        {
switch (state) {
case  ((int) 3 ):
    revertToParentFromText(value);
    return ;
case  ((int) 1 ):
    {
        int $elementIndex;
        if (($elementIndex = context.getAttribute("", "Encoding")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().text(value);
            return ;
        }
        if (($elementIndex = context.getAttribute("", "Id")) >= 0) {
            context.consumeAttribute($elementIndex);
            context.getCurrentHandler().text(value);
            return ;
        }
        spawnHandlerFromText((new EncapsulatedPKIDataTypeImpl$Unmarshaller(outer, context)), ((int) 2 ), value);
        return ;
    }
}
        }
        catch (java.lang.RuntimeException e) {
            // Any RuntimeException raised while handling text goes to
            // handleUnexpectedTextException with the offending value.
            handleUnexpectedTextException(value, e);
        }
    }

}
