package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Event handler for the SigningCertificate element. State 0 waits for its start tag, 1 for the
 * first Cert, 2 for its end tag, and 3 means the element is finished.
 */
public class SigningCertificateImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    public SigningCertificateImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningCertificateImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.impl = impl;
    }

    /**
     * Lets the handler start in a state other than 0.
     */
    protected SigningCertificateImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningCertificateImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(impl, context);
        state = startState;
    }

    public Object owner() {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) {
        switch (state) {
            case  0 :
                if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Pushed attributes stay on the context until the popAttributes call at the
                    // end tag, so the two calls must stay paired.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                if (("Cert" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The Cert list is read by the base type's handler into this same impl. When
                    // that handler returns, the state becomes 2.
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl$Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                // Once the element is finished, every further event goes back to the parent
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  2 :
                if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * Text in states 0 to 2 is dropped without error.
     */
    public void handleText(String value) {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningCertificateImpl impl;

}
