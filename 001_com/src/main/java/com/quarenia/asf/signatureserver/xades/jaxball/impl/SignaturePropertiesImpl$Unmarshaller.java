package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Reads a SignatureProperties element as a state machine: 0 awaits the start tag, 1 is inside it
 * with its attributes pushed, 2 is after the content, and 3 is finished, so every event is handed
 * back to the parent.
 */
public class SignaturePropertiesImpl$Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {
    
    final SignaturePropertiesImpl impl;
    
    public SignaturePropertiesImpl$Unmarshaller(SignaturePropertiesImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }
    
    /**
     * Lets a caller start the machine part-way, at any of the states 0 to 3.
     */
    protected SignaturePropertiesImpl$Unmarshaller(SignaturePropertiesImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        this.state = startState;
    }
    
    public java.lang.Object owner() {
        return impl;
    }
    
    public void enterElement(java.lang.String $__uri, java.lang.String $__local, java.lang.String $__qname, org.xml.sax.Attributes $attrs) {
        int $ai;
        switch (state) {
            case  0 :
                // The == tests match only when the context hands over the very same interned name
                // strings; an equal but distinct string falls through to super.
                if (("SignatureProperties" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    context.pushAttributes($attrs, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                // The Id attribute is consumed first and the event is then replayed to the current
                // handler, so Id is read before any child element.
                if (($ai = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                    return ;
                }
                if (("SignatureProperty" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    // Content belongs to the base type, so its handler reads it and this handler
                    // resumes in state 2.
                    spawnHandlerFromEnterElement(new SignaturePropertiesTypeImpl$Unmarshaller(impl, context), 2, $__uri, $__local, $__qname, $attrs);
                    return ;
                }
                if (("SignatureProperty" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    spawnHandlerFromEnterElement(new SignaturePropertiesTypeImpl$Unmarshaller(impl, context), 2, $__uri, $__local, $__qname, $attrs);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                return ;
        }
        super.enterElement($__uri, $__local, $__qname, $attrs);
    }
    
    public void leaveElement(java.lang.String $__uri, java.lang.String $__local, java.lang.String $__qname) {
        int $ai;
        switch (state) {
            case  1 :
                if (($ai = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  2 :
                if (("SignatureProperties" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                    // Pops the attributes pushed when the start tag was entered; skipping it would
                    // leave the context unbalanced.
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
    
    public void enterAttribute(java.lang.String $__uri, java.lang.String $__local, java.lang.String $__qname) {
        switch (state) {
            case  1 :
                if (("Id" == $__local)&&("" == $__uri)) {
                    spawnHandlerFromEnterAttribute(new SignaturePropertiesTypeImpl$Unmarshaller(impl, context), 2, $__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                return ;
        }
        super.enterAttribute($__uri, $__local, $__qname);
    }
    
    public void leaveAttribute(java.lang.String $__uri, java.lang.String $__local, java.lang.String $__qname) {
        int $ai;
        switch (state) {
            case  1 :
                if (($ai = context.getAttribute("", "Id"))>= 0) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                return ;
        }
        super.leaveAttribute($__uri, $__local, $__qname);
    }
    
    /**
     * A runtime exception while handling text goes to handleUnexpectedTextException instead of
     * propagating.
     */
    public void handleText(java.lang.String $value) {
        int $ai;
        try {
            switch (state) {
                case  1 :
                    if (($ai = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().text($value);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromText($value);
                    return ;
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException($value, e);
        }
    }
}
