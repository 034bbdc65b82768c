package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SignatureProductionPlaceImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public SignatureProductionPlaceImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.outer = owner;
    }

    protected SignatureProductionPlaceImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(owner, context);
        // Lets a caller resume partway through instead of at state 0.
        state = startState;
    }

    public java.lang.Object owner() {
        return outer;
    }


// Unmarshaller starts here
    
    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
    {
        // State 0 waits for the start tag, 1 is inside it before any content is handled, 2 is
        // after the content, and 3 means the element is finished.
        switch (state) {
        case  0 :
            // The == tests match only when the parser passes interned names, because the string
            // literals are interned; equal but distinct strings fall through to
            // super.enterElement.
            if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                // Pushed here and popped at the matching end tag in state 2, so the two must stay
                // paired.
                context.pushAttributes(__atts, false);
                state = 1;
                return ;
            }
            break;
        case  3 :
            // Once finished, any further event belongs to the parent handler.
            revertToParentFromEnterElement(___uri,___local,___qname,__atts);
            return ;
        case  1 :
            if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            // Every other element in state 1 is also handed to the type unmarshaller, which
            // decides whether it is allowed. All four children are optional.
            spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
            return ;
        }
        super.enterElement(___uri,___local,___qname,__atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
        case  3 :
            revertToParentFromLeaveElement(___uri,___local,___qname);
            return ;
        case  1 :
            // An empty element ends while still in state 1, so the type handler still runs for the
            // empty content before moving to state 2.
            spawnHandlerFromLeaveElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
            return ;
        case  2 :
            if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                context.popAttributes();
                state = 3;
                return ;
            }
            break;
        }
        super.leaveElement(___uri,___local,___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
        case  3 :
            revertToParentFromEnterAttribute(___uri,___local,___qname);
            return ;
        case  1 :
            spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
            return ;
        }
        super.enterAttribute(___uri,___local,___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
        case  3 :
            revertToParentFromLeaveAttribute(___uri,___local,___qname);
            return ;
        case  1 :
            spawnHandlerFromLeaveAttribute(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
            return ;
        }
        super.leaveAttribute(___uri,___local,___qname);
    }

    public void handleText(String value)
    {
        try {
            // Text in states 0 and 2 is ignored without any error.
            switch (state) {
            case  3 :
                revertToParentFromText(value);
                return ;
            case  1 :
                spawnHandlerFromText(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl$Unmarshaller(outer, context), 2, value);
                return ;
            }
        } catch (java.lang.RuntimeException e) {
            // Runtime failures while handling the text, such as a bad value, are reported here
            // instead of being thrown.
            handleUnexpectedTextException(value, e);
        }
    }

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl outer;

}
