/*
 * Fills a SignedInfoTypeImpl from unmarshalling events by moving through numbered states held in
 * the inherited state field. An optional Id attribute is read first (states 0, 1 and 2). Then
 * CanonicalizationMethod, SignatureMethod and Reference children are expected in that order
 * (states 3, 4, 5 and 6), each built by a spawnChild call whose result is written straight into
 * the owner's fields. State 6 accepts further Reference elements and hands any other event to the
 * revertToParent methods. Every event method loops, so a case can change state and replay the same
 * event, and eatText is the only place in this class that writes _Id.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * State-machine unmarshaller that fills a {@link SignedInfoTypeImpl} from SAX events.
 */
public class SignedInfoTypeUnmarshaller extends AbstractUnmarshallingEventHandlerImpl {

    public SignedInfoTypeUnmarshaller(SignedInfoTypeImpl owner, UnmarshallingContext context) {
        // The owner is kept in signedInfo, which every matching case writes into; the string is
        // passed to the base constructor unchanged.
        super(context, "-------------");
        this.signedInfo = owner;
    }

    /**
     * Runs the public constructor first so signedInfo is set, then overrides the state; passing 6,
     * for example, resumes as if at least one Reference had already been read.
     */
    protected SignedInfoTypeUnmarshaller(SignedInfoTypeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    /**
     * Returns the SignedInfoTypeImpl being filled, the same object given to the constructor.
     */
    public Object owner() {
        return signedInfo;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
        int ___idx;
        // The loop exists for the cases that set state and continue, replaying the same element in
        // the new state; every other path returns or breaks to super.enterElement.
        do {
            switch (state) {
                case 3:
                    // Names are compared with ==, so a match needs the caller to pass the interned
                    // string instances. On a match a CanonicalizationMethodImpl is spawned with 4,
                    // the state whose case expects SignatureMethod next.
                    if (("CanonicalizationMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        signedInfo._CanonicalizationMethod = ((CanonicalizationMethodImpl) spawnChildFromEnterElement((CanonicalizationMethodImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if (("CanonicalizationMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 11;
                        return;
                    }
                    // Any other element in state 3, such as a SignatureMethod arriving first, is
                    // not accepted here and goes to super.enterElement below.
                    break;
                case 4:
                    if (("SignatureMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Stores the spawned SignatureMethodImpl and passes 5, the state whose
                        // case expects the first Reference.
                        signedInfo._SignatureMethod = ((SignatureMethodImpl) spawnChildFromEnterElement((SignatureMethodImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if (("SignatureMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 9;
                        return;
                    }
                    break;
                case 5:
                    if (("Reference" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Appends to _Reference, so list order follows document order; 6 is passed
                        // so further References can follow.
                        signedInfo._Reference.add(((ReferenceImpl) spawnChildFromEnterElement((ReferenceImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("Reference" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    break;
                case 6:
                    // State 6 appends again and passes 6 again, so one or more References are
                    // read: three in a row leave _Reference with size 3.
                    if (("Reference" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceImpl) spawnChildFromEnterElement((ReferenceImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("Reference" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    // Any other element once a Reference has been read is not handled here and is
                    // passed to revertToParentFromEnterElement.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 7:
                    // Checks Type, Id and URI in that order; the first one present in the context
                    // is consumed and the same element event is re-sent to
                    // context.getCurrentHandler().
                    if ((___idx = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if (("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Transforms and DigestMethod add a ReferenceTypeImpl to the same
                        // _Reference list that holds ReferenceImpl entries, with 8 as the next
                        // state; SignedInfoTypeImpl's serializers handle such mixed entries by
                        // testing each with instanceof Element.
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterElement((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("Transforms" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterElement((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("DigestMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterElement((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("DigestMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterElement((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    break;
                case 9:
                    // Same forwarding as state 11, but for the Algorithm attribute of
                    // SignatureMethod.
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                case 0:
                    // A pending Id attribute is taken from the context with eatAttribute and
                    // stored through eatText; with or without it the state becomes 3 and the
                    // element is replayed, so a SignedInfo without Id goes straight to
                    // CanonicalizationMethod matching.
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        eatText(context.eatAttribute(___idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case 11:
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
            }
            // Events not matched by the current state go to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        } while (true);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int ___idx;
        do {
            switch (state) {
                case 9:
                    // As in enterElement, a pending Algorithm attribute is consumed and the
                    // end-tag event is forwarded to the current handler.
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 8:
                    // In state 8 the Reference end tag calls popAttributes, the pair of
                    // pushAttributes in state 7, and returns to 6 so another Reference may follow.
                    if (("Reference" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case 11:
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 7:
                    if ((___idx = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 12:
                    // In state 12 the CanonicalizationMethod end tag pops the attributes pushed in
                    // state 3 and moves to 4 to expect SignatureMethod.
                    if (("CanonicalizationMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return;
                    }
                    break;
                case 10:
                    // In state 10 the SignatureMethod end tag pops the attributes pushed in state
                    // 4 and moves to 5 to expect the first Reference.
                    if (("SignatureMethod" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                case 6:
                    // Any end tag in state 6 is handed to revertToParentFromLeaveElement.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 0:
                    // Same Id handling as in enterElement, so whichever event arrives first in
                    // state 0 reads the Id before moving to 3.
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        eatText(context.eatAttribute(___idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return;
        } while (true);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        do {
            switch (state) {
                case 7:
                    // Each of Type, Id and URI in state 7 appends a ReferenceTypeImpl started from
                    // the attribute, with next state 8.
                    if (("Type" == ___local) && ("" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        return;
                    }
                    if (("Id" == ___local) && ("" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        return;
                    }
                    if (("URI" == ___local) && ("" == ___uri)) {
                        signedInfo._Reference.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute((ReferenceTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        return;
                    }
                    break;
                case 9:
                    if (("Algorithm" == ___local) && ("" == ___uri)) {
                        // Algorithm in state 9 stores a SignatureMethodTypeImpl in
                        // _SignatureMethod with next state 10, whose leaveElement case pops the
                        // attributes on the SignatureMethod end tag.
                        signedInfo._SignatureMethod = ((SignatureMethodTypeImpl) spawnChildFromEnterAttribute((SignatureMethodTypeImpl.class), 10, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case 0:
                    // An Id attribute moves to state 1, where handleText reads its value; any
                    // other attribute sets state 3 and replays the event there.
                    if (("Id" == ___local) && ("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;
                case 11:
                    if (("Algorithm" == ___local) && ("" == ___uri)) {
                        // Algorithm in state 11 stores a CanonicalizationMethodTypeImpl in
                        // _CanonicalizationMethod with next state 12.
                        signedInfo._CanonicalizationMethod = ((CanonicalizationMethodTypeImpl) spawnChildFromEnterAttribute((CanonicalizationMethodTypeImpl.class), 12, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
                case 6:
                    // Any attribute event in state 6 is handed to
                    // revertToParentFromEnterAttribute.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return;
        } while (true);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
        int ___idx;
        do {
            switch (state) {
                case 9:
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 11:
                    if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case 0:
                    // Same Id handling as in enterElement, replaying the attribute end in state 3.
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        eatText(context.eatAttribute(___idx));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case 2:
                    // State 2 is reached after the Id text was read. Trace: enterAttribute Id sets
                    // 1, text "a1" goes through eatText and sets 2, then leaveAttribute Id sets 3.
                    if (("Id" == ___local) && ("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 7:
                    // Same Type, Id, URI check as in enterElement, forwarding the attribute end to
                    // the current handler.
                    if ((___idx = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "Id")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    if ((___idx = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        } while (true);
    }

    public void handleText(String value)
            throws SAXException {
        int ___idx;
        do {
            // A RuntimeException from any case is caught and passed to
            // handleUnexpectedTextException; the continue in case 0 stays inside the try, so the
            // replayed text is covered too.
            try {
                switch (state) {
                    case 7:
                        if ((___idx = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        if ((___idx = context.getAttribute("", "Id")) >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        if ((___idx = context.getAttribute("", "URI")) >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // In state 7 with none of Type, Id or URI pending, the text is ignored
                        // here.
                        return;
                    case 9:
                        if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;
                    case 11:
                        if ((___idx = context.getAttribute("", "Algorithm")) >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;
                    case 1:
                        // State 1 means the Id attribute has been entered, so this text is its
                        // value.
                        eatText(value);
                        state = 2;
                        return;
                    case 6:
                        // Text in state 6 is handed to revertToParentFromText.
                        revertToParentFromText(value);
                        return;
                    case 0:
                        if ((___idx = context.getAttribute("", "Id")) >= 0) {
                            eatText(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                // Text in states without a case, such as 3, 4 or 5, returns without any effect on
                // the owner.
                return;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        } while (true);
    }

    /**
     * Collapses whitespace as XML Schema defines it, so "  ref-1  " becomes "ref-1", registers the
     * value with addToIdTable and stores the value it returns in _Id. If either step throws,
     * handleParseConversionException is called and _Id keeps its previous value.
     */
    private void eatText(String value)
            throws SAXException {
        try {
            signedInfo._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            return;
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }
    /**
     * Set once in the constructor; the cases write its protected fields directly, which works
     * because both classes are in the same package.
     */
    private final SignedInfoTypeImpl signedInfo;
}
