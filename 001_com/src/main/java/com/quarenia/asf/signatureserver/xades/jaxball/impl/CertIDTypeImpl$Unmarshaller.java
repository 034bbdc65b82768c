package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * UnmarshallingEventHandler for CertIDType
 */
public class CertIDTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    /**
     * The object being filled in; owner() returns it, and child handlers' results are stored into
     * its fields.
     */
    final CertIDTypeImpl certIDTypeImpl;

    public CertIDTypeImpl$Unmarshaller(CertIDTypeImpl exp, UnmarshallingContext context) {
        super(context, "----------");
        this.certIDTypeImpl = exp;
    }

    /**
     * Starts the handler mid-way at the given state instead of 0.
     */
    protected CertIDTypeImpl$Unmarshaller(CertIDTypeImpl exp, UnmarshallingContext context, int startState) {
        this(exp, context);
        state = startState;
    }

    public Object owner() {
        return certIDTypeImpl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    // State 0 runs on the first event of any kind. It takes the optional URI
                    // attribute off the attribute stack, then "continue" re-handles the same event
                    // in state 3. Without URI, _URI stays null and serializeAttributes writes no
                    // attribute.
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  3 :
                    // Names are compared with ==, so this matches only when the incoming strings
                    // are the same instances as these literals. CertDigest must come before
                    // IssuerSerial, the same order serializeBody writes.
                    if (("CertDigest" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Pushed so the element's attributes stay reachable while inside it;
                        // popped when the element closes (state 5 or 8).
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return;
                    }
                    break;
                case  4 :
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // DigestMethod is the first child of CertDigest and starts the child
                        // handler. When that handler finishes, this one resumes in state 5,
                        // expecting the end of CertDigest.
                        certIDTypeImpl._CertDigest = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        certIDTypeImpl._CertDigest = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;
                case  6 :
                    if (("IssuerSerial" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    break;
                case  7 :
                    if (("X509IssuerName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // X509IssuerName starts the IssuerSerial child; this handler resumes in
                        // state 8.
                        certIDTypeImpl._IssuerSerial = ((X509IssuerSerialTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.X509IssuerSerialTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;
                case  9 :
                    // State 9 means both children are done, so any further event belongs to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Events that fit no state are passed to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }
    }

    private void eatText1(String value) {
        try {
            // URI whitespace is collapsed before it is stored, and conversion failures go to the
            // parse-error handler.
            certIDTypeImpl._URI = WhiteSpaceProcessor.collapse(value);
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  5 :
                    if (("CertDigest" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  8 :
                    if (("IssuerSerial" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  0 :
                    // On the attribute-event path, state 1 waits for the value text and state 2
                    // waits for the end of the attribute.
                    if (("URI" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    // Any other attribute skips URI. The loop then re-dispatches to the default
                    // branch.
                    state = 3;
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "URI");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  2 :
                    if (("URI" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
            }
            break;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
        try {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return;
                    case  9 :
                        revertToParentFromText(value);
                        return;
                    case  0 :
                        int attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                }
                return;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported together with the text that caused
            // them.
            handleUnexpectedTextException(value, e);
        }
    }

}
