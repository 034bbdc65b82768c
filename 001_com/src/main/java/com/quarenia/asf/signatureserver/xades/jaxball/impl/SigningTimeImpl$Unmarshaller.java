package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import java.util.Calendar;

import org.xml.sax.Attributes;

public class SigningTimeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    public SigningTimeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigningTimeImpl owner, UnmarshallingContext context) {
        super(context, "----");
        signingTime = owner;
    }

    protected SigningTimeImpl$Unmarshaller(SigningTimeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return signingTime;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        // States: 0 awaits the start tag, 1 awaits the text, 2 awaits the end tag, 3 means done.
        switch (state) {
            case  0 :
                // Compares by identity, not equals(), so the names passed in must be the same
                // String instances as these literals, such as interned strings.
                if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // The attributes pushed here are popped once the matching end tag arrives in
                    // state 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                // Once the element is finished, every further event is handed back to the parent
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        switch (state) {
            case  2 :
                if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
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

    public void handleText(String value) {
        try {
            switch (state) {
                case  1 :
                    // The state advances before parsing, so a failed conversion still leaves the
                    // handler expecting the end tag.
                    state = 2;
                    eatText1(value);
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value) {
        try {
            // Whitespace is collapsed before parsing, so surrounding spaces or newlines in the
            // element do not break the dateTime conversion.
            signingTime._Value = ((Calendar)DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    private final SigningTimeImpl signingTime;

}
