package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Fills one UnsignedSignaturePropertiesTypeImpl from parser events, and the int state records
 * where the handler stands in this fixed child order, all in the 1.2.2 namespace. The order is:
 * the optional Id attribute (states 0 to 2), any number of CounterSignature (3 to 6), any number
 * of SignatureTimeStamp (6 to 9), an optional CompleteCertificateRefs (9 to 12), an optional
 * CompleteRevocationRefs (12 to 15), an optional AttributeCertificateRefs (15 to 18), an optional
 * AttributeRevocationRefs (18 to 21), any mix of SigAndRefsTimeStamp and RefsOnlyTimeStamp (21 to
 * 24, with 34 and 35), an optional CertificateValues (24 to 27), an optional RevocationValues (27
 * to 30), and any number of ArchiveTimeStamp (30 to 33). State 33 hands control back to the
 * parent. Every slot is optional, so an element with no content walks straight from 0 to 33.
 */
public class UnsignedSignaturePropertiesTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    /**
     * Binds the handler to the object it fills, and owner() returns that same object.
     */
    public UnsignedSignaturePropertiesTypeImpl$Unmarshaller(UnsignedSignaturePropertiesTypeImpl outerImpl, UnmarshallingContext ctx) {
        super(ctx,"------------------------------------");
        outer = outerImpl;
    }

    /**
     * Starts the handler at a given slot. this(...) runs first, so startState overwrites state
     * only after the base constructor has finished.
     */
    protected UnsignedSignaturePropertiesTypeImpl$Unmarshaller(UnsignedSignaturePropertiesTypeImpl outerImpl, UnmarshallingContext ctx, int startState) {
        this(outerImpl, ctx);
        state = startState;
    }

    public Object owner() {
        return outer;
    }

    /**
     * Handles the start of an element. A match either pushes the wrapper's attributes or spawns a
     * child handler, then returns. A mismatch in an optional slot moves to the next slot and
     * retries, while a mismatch inside a wrapper goes to the base handler.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        // A continue re-dispatches the same event in the new state without consuming it, and only
        // a return leaves the loop. Every continue moves state forward along 0, 3, 6, 9 and so on
        // up to 33, and 33 always returns, which is what ends the loop.
        while (true) {
            switch (state) {
                case  0 : 
                    {
                        // The element's own Id is read from the attribute stack, and the same
                        // check opens every event method, so whichever event arrives first stores
                        // it. If there is no Id, idx is -1 and the handler skips straight to 3.
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            // State advances before eatText1, so the Id is taken only once, and
                            // the same event is then replayed from state 3 whatever the conversion
                            // outcome.
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                case  3 : 
                    // The == tests compare references, so they match only when the caller passes
                    // interned uri and local names. The literals are interned by Java, but a name
                    // string built another way would never match here and would be treated as the
                    // end of this element's content.
                    if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The wrapper's attributes are pushed so the next state can look up its Id
                        // through context.getAttribute. The matching popAttributes runs when the
                        // wrapper's end tag arrives in state 5, and the same pairing holds for 8,
                        // 11, 14, 17, 20, 23, 26, 29, 32 and 35. Dropping either side leaves the
                        // attribute stack unbalanced for the parent.
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    state = 6;
                    continue;
                // Inside CounterSignature only the ds:Signature element starts the child. The
                // child object is created on that inner element, not on the wrapper, and when it
                // hands control back this handler resumes in 5 to see the wrapper's end tag.
                case  4 : 
                    if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl list = outer._getCounterSignature();
                        if (counterSignatureTypeImplClass == null) {
                            try {
                                // The Class is looked up once and cached in a static field that
                                // all instances share. A missing class becomes
                                // NoClassDefFoundError, an unchecked Error, so the event methods
                                // need no throws clause.
                                counterSignatureTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // Each CounterSignature appends one entry to outer's list instead of
                        // replacing a field, so repeats accumulate in document order.
                        list.add(((CounterSignatureTypeImpl) spawnChildFromEnterElement(counterSignatureTypeImplClass, 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl list = outer._getCounterSignature();
                        if (counterSignatureTypeImplClass == null) {
                            try {
                                counterSignatureTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        list.add(((CounterSignatureTypeImpl) spawnChildFromEnterElement(counterSignatureTypeImplClass, 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  6 : 
                    if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    state = 9;
                    continue;
                // This state is inside SignatureTimeStamp. The wrapper's Id is the child's
                // attribute: enterAttribute in this state spawns the TimeStampTypeImpl on it. That
                // is why, once the Id is consumed, the event goes to context.getCurrentHandler()
                // rather than being handled here.
                case  7 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            // The event is re-sent rather than handled here because, once the Id
                            // is consumed, the current handler may be the newly spawned child.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl list = outer._getSignatureTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // This break leaves the switch and does not fall into case 9. An element
                        // that is neither Include nor preceded by an Id therefore reaches
                        // super.enterElement at the end of the loop.
                        break;
                    }
                case  9 : 
                    if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    if (("CompleteCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    state = 12;
                    continue;
                case  10 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Unlike the revocation refs in 13, this child starts only on CertRefs or
                        // on the wrapper's Id. An empty CompleteCertificateRefs reaches
                        // leaveElement in state 10 with no branch and falls to the base handler.
                        if (("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeCertificateRefsTypeImplClass == null) {
                                try {
                                    completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // The result is assigned, not added. State 10 is entered only from 9,
                            // and the end path 11 to 12 never leads back, so at most one
                            // CompleteCertificateRefs is kept.
                            outer._CompleteCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterElement(completeCertificateRefsTypeImplClass, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    }
                case  12 : 
                    if (("CompleteRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    state = 15;
                    continue;
                case  13 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("CRLRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OCSPRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OtherRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // Any other element in state 13 also starts the
                        // CompleteRevocationRefsTypeImpl, which then judges the element itself.
                        // Together with the leave, text and attribute branches for this state,
                        // this means the object is created even for an empty
                        // CompleteRevocationRefs.
                        outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                case  15 : 
                    if (("AttributeCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 16;
                        return ;
                    }
                    state = 18;
                    continue;
                case  16 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeCertificateRefsTypeImplClass == null) {
                                try {
                                    completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // AttributeCertificateRefs reuses CompleteCertificateRefsTypeImpl but
                            // stores into _AttributeCertificateRefs and resumes at 17. The
                            // differing resume state is what makes the end tag test against
                            // AttributeCertificateRefs rather than CompleteCertificateRefs.
                            outer._AttributeCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterElement(completeCertificateRefsTypeImplClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    }
                case  18 : 
                    if (("AttributeRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return ;
                    }
                    state = 21;
                    continue;
                case  19 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("CRLRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OCSPRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OtherRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // The same build-on-anything rule as state 13 applies here. The result
                        // goes to _AttributeRevocationRefs and the handler resumes at 20.
                        outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                // SigAndRefsTimeStamp and RefsOnlyTimeStamp may come in either order. State 34
                // handles the content of the first and state 22 the content of the second.
                case  21 : 
                    if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 34;
                        return ;
                    }
                    if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 22;
                        return ;
                    }
                    state = 24;
                    continue;
                case  22 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl list = outer._getRefsOnlyTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // RefsOnlyTimeStamp children go to their own list, apart from the
                            // SigAndRefsTimeStamp list, though both use TimeStampTypeImpl. Resume
                            // state 23, as opposed to 35, decides which end tag closes the
                            // wrapper.
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    }
                // This state is reached after either timestamp kind ends, since 23 and 35 both
                // return here, or when neither was present. So the two kinds can repeat and
                // interleave before CertificateValues.
                case  24 : 
                    if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 34;
                        return ;
                    }
                    if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 22;
                        return ;
                    }
                    if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 25;
                        return ;
                    }
                    state = 27;
                    continue;
                case  25 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (certificateValuesTypeImplClass == null) {
                            try {
                                certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // CertificateValues is built on any element, and also on text, an
                        // attribute, or the end tag, so the object exists even when it holds none
                        // of the listed entries.
                        outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                case  27 : 
                    if (("RevocationValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 28;
                        return ;
                    }
                    state = 30;
                    continue;
                case  28 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("CRLValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OCSPValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OtherValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (revocationValuesTypeImplClass == null) {
                            try {
                                revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // RevocationValues follows the same rule as CertificateValues: it is built
                        // whatever comes first and resumes at 29.
                        outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                case  30 : 
                    if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 31;
                        return ;
                    }
                    state = 33;
                    continue;
                case  31 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl list = outer._getArchiveTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 32, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    }
                // This is the last slot. Another ArchiveTimeStamp loops back to 31, and anything
                // else is not part of this type, so it is handed to the parent without being
                // consumed.
                case  33 : 
                    if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 31;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  34 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            ListImpl list = outer._getSigAndRefsTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 35, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    }
                default :
                    break;
            }
            // Control reaches here only through a break, meaning the event fit no branch of the
            // current state, so the base handler deals with it.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    // Registers the collapsed Id attribute value in the context's ID table.
    private void eatText1(String value) {
        try {
            // collapse trims the value and folds inner whitespace runs, so "  a   b  " becomes "a
            // b". outer._Id receives the value returned by addToIdTable, not the raw text.
            outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            // A failed Id conversion is reported through handleParseConversionException rather
            // than thrown from here. In that case outer._Id keeps its previous value.
            handleParseConversionException(e);
        }
    }

    /**
     * Handles an end tag. Each resume state pops the wrapper's attributes on its own end tag and
     * moves to the next slot. In a slot state, an end tag means this element is closing, so the
     * handler passes through to 33 and the parent.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  0 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                // The element closed with no further children, so every remaining optional slot is
                // skipped until 33.
                case  3 : 
                    state = 6;
                    continue;
                case  5 : 
                    if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 : 
                    state = 9;
                    continue;
                case  7 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  8 : 
                    if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9 : 
                    state = 12;
                    continue;
                case  10 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  11 : 
                    if (("CompleteCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  12 : 
                    state = 15;
                    continue;
                case  13 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        // An end tag that follows the start tag at once still spawns a child, with
                        // 14 as the resume state. The end-tag test in 14 then pops the wrapper's
                        // attributes and moves on to 15.
                        outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    }
                case  14 : 
                    if (("CompleteRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  15 : 
                    state = 18;
                    continue;
                case  16 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  17 : 
                    if (("AttributeCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case  18 : 
                    state = 21;
                    continue;
                case  19 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    }
                case  20 : 
                    if (("AttributeRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                case  21 : 
                    state = 24;
                    continue;
                case  22 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  23 : 
                    if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                case  24 : 
                    state = 27;
                    continue;
                case  25 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (certificateValuesTypeImplClass == null) {
                            try {
                                certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromLeaveElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                        return ;
                    }
                case  26 : 
                    if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 27;
                        return ;
                    }
                    break;
                case  27 : 
                    state = 30;
                    continue;
                case  28 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (revocationValuesTypeImplClass == null) {
                            try {
                                revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromLeaveElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                        return ;
                    }
                case  29 : 
                    if (("RevocationValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 30;
                        return ;
                    }
                    break;
                case  30 : 
                    state = 33;
                    continue;
                case  31 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  32 : 
                    if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 33;
                        return ;
                    }
                    break;
                case  33 : 
                    // This is the end tag of this element itself, and it is passed to the parent
                    // handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  34 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  35 : 
                    if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        // This returns to 24 rather than 21, matching the RefsOnlyTimeStamp end in
                        // state 23, so after either kind both remain open for another entry.
                        state = 24;
                        return ;
                    }
                    break;
                default :
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  0 : 
                    // An Id attribute event moves to 1 to collect its text. Any other attribute is
                    // not this type's, so it passes through the optional slots to 33, which hands
                    // it to the parent.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
                case  3 : 
                    state = 6;
                    continue;
                case  6 : 
                    state = 9;
                    continue;
                case  7 : 
                    // An Id on SignatureTimeStamp belongs to the TimeStampTypeImpl, so the child
                    // is spawned and appended here. It resumes at 8, just as the element path
                    // does.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        ListImpl list = outer._getSignatureTimeStamp();
                        if (timeStampTypeImplClass == null) {
                            try {
                                timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 8, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  9 : 
                    state = 12;
                    continue;
                case  10 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        if (completeCertificateRefsTypeImplClass == null) {
                            try {
                                completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CompleteCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterAttribute(completeCertificateRefsTypeImplClass, 11, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  12 : 
                    state = 15;
                    continue;
                case  13 : 
                    {
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        // In state 13 any attribute starts the child, not only Id.
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    }
                case  15 : 
                    state = 18;
                    continue;
                case  16 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        if (completeCertificateRefsTypeImplClass == null) {
                            try {
                                completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._AttributeCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterAttribute(completeCertificateRefsTypeImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  18 : 
                    state = 21;
                    continue;
                case  19 : 
                    {
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    }
                case  21 : 
                    state = 24;
                    continue;
                case  22 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        ListImpl list = outer._getRefsOnlyTimeStamp();
                        if (timeStampTypeImplClass == null) {
                            try {
                                timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 23, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  24 : 
                    state = 27;
                    continue;
                case  25 : 
                    {
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (certificateValuesTypeImplClass == null) {
                            try {
                                certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                        return ;
                    }
                case  27 : 
                    state = 30;
                    continue;
                case  28 : 
                    {
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (revocationValuesTypeImplClass == null) {
                            try {
                                revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                        return ;
                    }
                case  30 : 
                    state = 33;
                    continue;
                case  31 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        ListImpl list = outer._getArchiveTimeStamp();
                        if (timeStampTypeImplClass == null) {
                            try {
                                timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 32, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  33 : 
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  34 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        ListImpl list = outer._getSigAndRefsTimeStamp();
                        if (timeStampTypeImplClass == null) {
                            try {
                                timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 35, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                default :
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    /**
     * Mirrors enterAttribute. State 2 closes the Id attribute, and the wrapper states forward the
     * end of a consumed Id to the current handler.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  0 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                // Only the end of the Id attribute is expected in this state, and anything else
                // goes to the base handler.
                case  2 : 
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  3 : 
                    state = 6;
                    continue;
                case  6 : 
                    state = 9;
                    continue;
                case  7 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  9 : 
                    state = 12;
                    continue;
                case  10 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  12 : 
                    state = 15;
                    continue;
                case  13 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    }
                case  15 : 
                    state = 18;
                    continue;
                case  16 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  18 : 
                    state = 21;
                    continue;
                case  19 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (completeRevocationRefsTypeImplClass == null) {
                            try {
                                completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    }
                case  21 : 
                    state = 24;
                    continue;
                case  22 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  24 : 
                    state = 27;
                    continue;
                case  25 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (certificateValuesTypeImplClass == null) {
                            try {
                                certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromLeaveAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                        return ;
                    }
                case  27 : 
                    state = 30;
                    continue;
                case  28 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (revocationValuesTypeImplClass == null) {
                            try {
                                revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                        }
                        outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromLeaveAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                        return ;
                    }
                case  30 : 
                    state = 33;
                    continue;
                case  31 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  33 : 
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  34 : 
                    {
                        int idx = context.getAttribute("", "Id");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                default :
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    /**
     * Handles character data. It stores the Id value in state 1, forwards text after a consumed
     * wrapper Id, and starts the refs and values children that may be built from text.
     */
    public void handleText(String value) {
        try {
            while (true) {
                switch (state) {
                    case  0 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // This state is entered from enterAttribute in state 0 on an Id attribute
                    // event, and the value text is converted here. State moves to 2 first, so if a
                    // conversion error is reported and parsing goes on, the attribute's end still
                    // matches in state 2.
                    case  1 : 
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 : 
                        state = 6;
                        continue;
                    case  6 : 
                        state = 9;
                        continue;
                    case  7 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Without an Id, text inside the wrapper before its child starts, such
                            // as indentation, is dropped.
                            return ;
                        }
                    case  9 : 
                        state = 12;
                        continue;
                    case  10 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                    case  12 : 
                        state = 15;
                        continue;
                    case  13 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromText(completeRevocationRefsTypeImplClass, 14, value));
                            return ;
                        }
                    case  15 : 
                        state = 18;
                        continue;
                    case  16 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                    case  18 : 
                        state = 21;
                        continue;
                    case  19 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromText(completeRevocationRefsTypeImplClass, 20, value));
                            return ;
                        }
                    case  21 : 
                        state = 24;
                        continue;
                    case  22 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                    case  24 : 
                        state = 27;
                        continue;
                    case  25 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromText(certificateValuesTypeImplClass, 26, value));
                            return ;
                        }
                    case  27 : 
                        state = 30;
                        continue;
                    case  28 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromText(revocationValuesTypeImplClass, 29, value));
                            return ;
                        }
                    case  30 : 
                        state = 33;
                        continue;
                    case  31 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                    case  33 : 
                        revertToParentFromText(value);
                        return ;
                    case  34 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        }
                    default :
                        // Text in states not listed, such as 2 or the resume states 5, 8 and 11,
                        // is ignored.
                        return ;
                }
            }
        } catch (RuntimeException e) {
            // RuntimeExceptions raised while handling text are routed to
            // handleUnexpectedTextException. A NoClassDefFoundError from a failed class lookup is
            // an Error and is not caught here.
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * This is the object being filled. Every parsed child and the Id are written into it.
     */
    final UnsignedSignaturePropertiesTypeImpl outer;
    /**
     * These Class caches are shared by all instances and filled on first need, so they stay null
     * until a matching element, attribute or text event arrives.
     */
    static Class timeStampTypeImplClass;
    static Class revocationValuesTypeImplClass;
    static Class counterSignatureTypeImplClass;
    static Class certificateValuesTypeImplClass;
    static Class completeCertificateRefsTypeImplClass;
    static Class completeRevocationRefsTypeImplClass;

}
