package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;

/**
 * States for one HMACOutputLength element: 0 waits for its start tag, 1 for its text, 2 for its
 * end tag, and 3 hands every later event back to the parent.
 */
public class SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{
    final SignatureMethodTypeImpl$HMACOutputLengthImpl hmacOutputLength;
    
    public SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(final SignatureMethodTypeImpl$HMACOutputLengthImpl hmacOutputLength, final UnmarshallingContext unmarshallingContext) {
        super(unmarshallingContext, "----");
        this.hmacOutputLength = hmacOutputLength;
    }
    
    protected SignatureMethodTypeImpl$HMACOutputLengthImpl$Unmarshaller(final SignatureMethodTypeImpl$HMACOutputLengthImpl hmacOutputLength, final UnmarshallingContext unmarshallingContext, final int state) {
        this(hmacOutputLength, unmarshallingContext);
        // The state is set after delegating, so it replaces whatever the other constructor left.
        super.state = state;
    }
    
    @Override
    public Object owner() {
        return this.hmacOutputLength;
    }
    
    @Override
    public void enterElement(final String s, final String s2, final String s3, final Attributes attributes) {
        switch (super.state) {
            case 3: {
                this.revertToParentFromEnterElement(s, s2, s3, attributes);
                return;
            }
            case 0: {
                // Names are compared with ==, so they match only when the parser hands over
                // interned strings.
                if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                    // These attributes are popped again when the matching end tag arrives in state
                    // 2.
                    super.context.pushAttributes(attributes, true);
                    super.state = 1;
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        super.enterElement(s, s2, s3, attributes);
    }
    
    @Override
    public void leaveElement(final String s, final String s2, final String s3) {
        switch (super.state) {
            case 3: {
                this.revertToParentFromLeaveElement(s, s2, s3);
                return;
            }
            case 2: {
                if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                    super.context.popAttributes();
                    super.state = 3;
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        super.leaveElement(s, s2, s3);
    }
    
    @Override
    public void enterAttribute(final String s, final String s2, final String s3) {
        switch (super.state) {
            case 3: {
                this.revertToParentFromEnterAttribute(s, s2, s3);
                return;
            }
            default: {
                super.enterAttribute(s, s2, s3);
                return;
            }
        }
    }
    
    @Override
    public void leaveAttribute(final String s, final String s2, final String s3) {
        switch (super.state) {
            case 3: {
                this.revertToParentFromLeaveAttribute(s, s2, s3);
                return;
            }
            default: {
                super.leaveAttribute(s, s2, s3);
                return;
            }
        }
    }
    
    @Override
    public void handleText(final String s) {
        try {
            switch (super.state) {
                case 1: {
                    // The state advances before parsing, so the end tag is still accepted when the
                    // number is malformed.
                    super.state = 2;
                    this.eatText1(s);
                    return;
                }
                case 3: {
                    this.revertToParentFromText(s);
                    break;
                }
                default: {
                    // Text in states 0 and 2 is dropped without error.
                    return;
                }
            }
        }
        catch (RuntimeException ex) {
            this.handleUnexpectedTextException(s, ex);
        }
    }
    
    private void eatText1(final String s) {
        try {
            // Whitespace is collapsed first, so " 128\n" parses as 128.
            this.hmacOutputLength._Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(s));
        }
        catch (Exception ex) {
            // On failure _Value keeps its previous value and the error goes to the context's
            // handler.
            this.handleParseConversionException(ex);
        }
    }
}
