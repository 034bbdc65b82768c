package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Reads an OtherCertificate element. State 0 waits for the start tag, 1 is just inside it, 2
 * follows the content handled by the any-type handler, and 3 follows the end tag, where every
 * event is passed back to the parent.
 */
public class CertificateValuesTypeImpl$OtherCertificateImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    public CertificateValuesTypeImpl$OtherCertificateImpl$Unmarshaller(CertificateValuesTypeImpl$OtherCertificateImpl outerImpl, UnmarshallingContext context) {
        super(context, "----");
        this.outerImpl = outerImpl;
    }

    /**
     * Lets a caller resume partway through; a startState above 0 skips the start-tag match.
     */
    protected CertificateValuesTypeImpl$OtherCertificateImpl$Unmarshaller(CertificateValuesTypeImpl$OtherCertificateImpl outerImpl, UnmarshallingContext context, int startState) {
        this(outerImpl, context);
        state = startState;
    }

    public Object owner() {
        return outerImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
            // The loop body runs once. Any state and event pair not matched here falls through to
            // the superclass.
            do {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Dereferencing outerImpl makes a null owner fail here, before a child
                        // handler is built.
                        outerImpl.getClass();
                        // Element content of any kind is handed to a child handler, and this one
                        // resumes in state 2 when it returns.
                        spawnHandlerFromEnterElement((new AnyTypeImpl$Unmarshaller(outerImpl, context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Only this local name in the ETSI XAdES namespace is accepted; any other
                        // element in state 0 goes to the superclass.
                        if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // Pushed here and popped at the matching end tag in state 2, so the
                            // two must stay paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break ;
                }
                break ;
            } while(true);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
            do {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        outerImpl.getClass();
                        // An end tag straight after the start tag still goes through the any-type
                        // handler, so empty content also reaches state 2.
                        spawnHandlerFromLeaveElement((new AnyTypeImpl$Unmarshaller(outerImpl, context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break ;
                }
                break ;
            } while(true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
            do {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        outerImpl.getClass();
                        spawnHandlerFromEnterAttribute((new AnyTypeImpl$Unmarshaller(outerImpl, context)), 2, ___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while(true);
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
            do {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        outerImpl.getClass();
                        spawnHandlerFromLeaveAttribute((new AnyTypeImpl$Unmarshaller(outerImpl, context)), 2, ___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while(true);
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * Text in states 0 and 2 matches no case and is dropped without error.
     */
    public void handleText(String value) {
        try {
            switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    outerImpl.getClass();
                    spawnHandlerFromText((new AnyTypeImpl$Unmarshaller(outerImpl, context)), 2, value);
                    return ;
            }
        } catch (RuntimeException e) {
            // Runtime errors from text handling go to handleUnexpectedTextException instead of
            // propagating.
            handleUnexpectedTextException(value, e);
        }
    }

    final CertificateValuesTypeImpl$OtherCertificateImpl outerImpl;
}
