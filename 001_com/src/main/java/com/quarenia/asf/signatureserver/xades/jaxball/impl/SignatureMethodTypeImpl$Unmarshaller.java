package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

/**
 * States: 0 looks for Algorithm among the pushed attributes, 1 and 2 read it as an attribute
 * event, 3 starts the interleave, 4 and 5 collect text, 6 to 8 collect child elements, 9 hands
 * events back to the parent.
 */
public class SignatureMethodTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{
    final SignatureMethodTypeImpl signatureMethodType;
    // lazily resolved class of the HMACOutputLength element implementation
    static Class hmacOutputLengthImplClass;
    
    public SignatureMethodTypeImpl$Unmarshaller(final SignatureMethodTypeImpl signatureMethodType, final UnmarshallingContext unmarshallingContext) {
        super(unmarshallingContext, "----------");
        this.signatureMethodType = signatureMethodType;
    }
    
    protected SignatureMethodTypeImpl$Unmarshaller(final SignatureMethodTypeImpl signatureMethodType, final UnmarshallingContext unmarshallingContext, final int state) {
        this(signatureMethodType, unmarshallingContext);
        super.state = state;
    }
    
    @Override
    public Object owner() {
        return this.signatureMethodType;
    }
    
    @Override
    public void enterElement(final String s, final String s2, final String s3, final Attributes attributes) {
        // states that only advance are re-dispatched with the same event
        while (true) {
            switch (super.state) {
                case 0: {
                    final int attribute;
                    // Algorithm is taken before anything else; if it is absent, the state stays 0
                    // and the event goes to the base handler.
                    if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                        final String attribute2 = super.context.eatAttribute(attribute);
                        super.state = 3;
                        // The state becomes 3 before the value is stored, and continue
                        // re-dispatches the same event in state 3.
                        this.eatText2(attribute2);
                        continue;
                    }
                    break;
                }
                case 3: {
                    // All three branches do the same thing, so any element start in state 3 opens
                    // the interleave, with 9 passed as the follow-up state.
                    if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                        this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3, attributes);
                        return;
                    }
                    if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                        this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3, attributes);
                        return;
                    }
                    this.spawnHandlerFromEnterElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3, attributes);
                    return;
                }
                case 4: {
                    // A non-text event ends the text branch; state 5 then hands the event to the
                    // parent.
                    super.state = 5;
                    continue;
                }
                case 5: {
                    this.revertToParentFromEnterElement(s, s2, s3, attributes);
                    return;
                }
                case 6: {
                    if (s2 == "HMACOutputLength" && s == "http://www.w3.org/2000/09/xmldsig#") {
                        // Children are appended in document order, mixed with text strings and
                        // wildcard elements, to the one list both branches share.
                        final ListImpl content = this.signatureMethodType._getContent();
                        // The class is resolved once and cached in a static field; concurrent
                        // first calls each store the same Class object.
                        Class implClass = hmacOutputLengthImplClass;
                        if (implClass == null) {
                            try {
                                implClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureMethodTypeImpl$HMACOutputLengthImpl");
                            }
                            catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            hmacOutputLengthImplClass = implClass;
                        }
                        // The child resumes this handler in state 7, so a second HMACOutputLength
                        // reaches state 8 and ends this handler.
                        content.add((SignatureMethodTypeImpl$HMACOutputLengthImpl)this.spawnChildFromEnterElement(implClass, 7, s, s2, s3, attributes));
                        return;
                    }
                    // Any other element means HMACOutputLength is absent; the same event is
                    // retried as a possible wildcard.
                    super.state = 7;
                    continue;
                }
                case 7: {
                    // Only elements outside the empty and xmldsig namespaces are kept; != compares
                    // references, so the namespace strings must be interned.
                    if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                        final Element element;
                        // When spawnWildcard returns null nothing is added, but the event still
                        // counts as handled.
                        if ((element = this.spawnWildcard(8, s, s2, s3, attributes)) != null) {
                            this.signatureMethodType._getContent().add(element);
                        }
                        return;
                    }
                    // An element in the empty or xmldsig namespace ends the child sequence.
                    super.state = 8;
                    continue;
                }
                case 8: {
                    if ("" != s && "http://www.w3.org/2000/09/xmldsig#" != s) {
                        final Element element;
                        if ((element = this.spawnWildcard(8, s, s2, s3, attributes)) != null) {
                            this.signatureMethodType._getContent().add(element);
                        }
                        return;
                    }
                    this.revertToParentFromEnterElement(s, s2, s3, attributes);
                    return;
                }
                case 9: {
                    this.revertToParentFromEnterElement(s, s2, s3, attributes);
                    return;
                }
                default: {
                    break;
                }
            }
            super.enterElement(s, s2, s3, attributes);
            return;
        }
    }
    
    private void eatText2(final String s) {
        try {
            // Whitespace is collapsed, e.g. "  a   b " is stored as "a b".
            this.signatureMethodType._Algorithm = WhiteSpaceProcessor.collapse(s);
        }
        catch (Exception ex) {
            // On failure _Algorithm keeps its previous value and the error goes to the context's
            // handler.
            this.handleParseConversionException(ex);
        }
    }
    
    @Override
    public void leaveElement(final String s, final String s2, final String s3) {
        while (true) {
            switch (super.state) {
                case 0: {
                    final int attribute;
                    if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                        final String attribute2 = super.context.eatAttribute(attribute);
                        super.state = 3;
                        this.eatText2(attribute2);
                        continue;
                    }
                    break;
                }
                case 3: {
                    this.spawnHandlerFromLeaveElement(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3);
                    return;
                }
                case 4: {
                    super.state = 5;
                    continue;
                }
                case 5: {
                    this.revertToParentFromLeaveElement(s, s2, s3);
                    return;
                }
                case 6: {
                    super.state = 7;
                    continue;
                }
                case 7: {
                    super.state = 8;
                    continue;
                }
                case 8: {
                    this.revertToParentFromLeaveElement(s, s2, s3);
                    return;
                }
                case 9: {
                    this.revertToParentFromLeaveElement(s, s2, s3);
                    return;
                }
                default: {
                    break;
                }
            }
            super.leaveElement(s, s2, s3);
            return;
        }
    }
    
    @Override
    public void enterAttribute(final String s, final String s2, final String s3) {
        while (true) {
            switch (super.state) {
                case 0: {
                    // When Algorithm arrives as an attribute event, its start moves to 1, its text
                    // to 2 and its end to 3.
                    if ("Algorithm" == s2 && "" == s) {
                        super.state = 1;
                        return;
                    }
                    break;
                }
                case 3: {
                    this.spawnHandlerFromEnterAttribute(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3);
                    return;
                }
                case 4: {
                    super.state = 5;
                    continue;
                }
                case 5: {
                    this.revertToParentFromEnterAttribute(s, s2, s3);
                    return;
                }
                case 6: {
                    super.state = 7;
                    continue;
                }
                case 7: {
                    super.state = 8;
                    continue;
                }
                case 8: {
                    this.revertToParentFromEnterAttribute(s, s2, s3);
                    return;
                }
                case 9: {
                    this.revertToParentFromEnterAttribute(s, s2, s3);
                    return;
                }
                default: {
                    break;
                }
            }
            super.enterAttribute(s, s2, s3);
            return;
        }
    }
    
    @Override
    public void leaveAttribute(final String s, final String s2, final String s3) {
        while (true) {
            switch (super.state) {
                case 0: {
                    final int attribute;
                    if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                        final String attribute2 = super.context.eatAttribute(attribute);
                        super.state = 3;
                        this.eatText2(attribute2);
                        continue;
                    }
                    break;
                }
                case 2: {
                    // The end of any other attribute falls through to the base handler.
                    if ("Algorithm" == s2 && "" == s) {
                        super.state = 3;
                        return;
                    }
                    break;
                }
                case 3: {
                    this.spawnHandlerFromLeaveAttribute(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s, s2, s3);
                    return;
                }
                case 4: {
                    super.state = 5;
                    continue;
                }
                case 5: {
                    this.revertToParentFromLeaveAttribute(s, s2, s3);
                    return;
                }
                case 6: {
                    super.state = 7;
                    continue;
                }
                case 7: {
                    super.state = 8;
                    continue;
                }
                case 8: {
                    this.revertToParentFromLeaveAttribute(s, s2, s3);
                    return;
                }
                case 9: {
                    this.revertToParentFromLeaveAttribute(s, s2, s3);
                    return;
                }
                default: {
                    break;
                }
            }
            super.leaveAttribute(s, s2, s3);
            return;
        }
    }
    
    @Override
    public void handleText(final String s) {
        try {
            while (true) {
                switch (super.state) {
                    case 0: {
                        final int attribute;
                        if ((attribute = super.context.getAttribute("", "Algorithm")) >= 0) {
                            final String attribute2 = super.context.eatAttribute(attribute);
                            super.state = 3;
                            this.eatText2(attribute2);
                            continue;
                        }
                        // Text before Algorithm has been found is dropped.
                        return;
                    }
                    case 1: {
                        super.state = 2;
                        this.eatText2(s);
                        return;
                    }
                    case 3: {
                        this.spawnHandlerFromText(new SignatureMethodTypeImpl$Unmarshaller$Interleave1(this, null), 9, s);
                        return;
                    }
                    case 4: {
                        super.state = 5;
                        // Each text event becomes a separate String entry, and the state stays 5
                        // so later text is appended too.
                        this.eatText3(s);
                        return;
                    }
                    case 5: {
                        super.state = 5;
                        this.eatText3(s);
                        return;
                    }
                    case 6: {
                        super.state = 7;
                        continue;
                    }
                    case 7: {
                        super.state = 8;
                        continue;
                    }
                    case 8: {
                        this.revertToParentFromText(s);
                        return;
                    }
                    case 9: {
                        this.revertToParentFromText(s);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
        }
        catch (RuntimeException ex) {
            this.handleUnexpectedTextException(s, ex);
        }
    }
    
    private void eatText3(final String s) {
        try {
            this.signatureMethodType._getContent().add(s);
        }
        catch (Exception ex) {
            this.handleParseConversionException(ex);
        }
    }
    
    /**
     * Interleave1 uses this to give both branch handlers the same owner, so text and elements land
     * in a single content list.
     */
    static SignatureMethodTypeImpl accessOwner(final SignatureMethodTypeImpl$Unmarshaller unmarshaller) {
        return unmarshaller.signatureMethodType;
    }
}
