package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshals a list of CommitmentTypeQualifier elements as a state machine. State 0 is the start,
 * 1 follows a qualifier start tag, 2 follows its content, and 3 either takes another qualifier or
 * hands the event back to the parent.
 */
public class CommitmentTypeQualifiersListTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{
    final CommitmentTypeQualifiersListTypeImpl outer;

    public CommitmentTypeQualifiersListTypeImpl$Unmarshaller(CommitmentTypeQualifiersListTypeImpl o, UnmarshallingContext c) {
        super(c, "----");
        outer = o;
    }

    /**
     * Resumes a handler at a given state instead of 0.
     */
    protected CommitmentTypeQualifiersListTypeImpl$Unmarshaller(CommitmentTypeQualifiersListTypeImpl o, UnmarshallingContext c, int restoreState) {
        this(o, c);
        state = restoreState;
    }

    public Object owner() {
        return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        while (true) {
            switch (state) {
                case  0 :
                    // Names are compared by identity, so they must arrive interned; an equal but
                    // separate String would not match here.
                    if (("CommitmentTypeQualifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    // Input without any qualifier is handed to the parent through state 3, and the
                    // list stays unset.
                    state = 3;
                    continue;
                case  1 :
                    // Whatever follows the start tag is read by an AnyTypeImpl child, which
                    // returns control in state 2; each child is appended in document order.
                    outer._getCommitmentTypeQualifier().add(((AnyTypeImpl) spawnChildFromEnterElement(AnyTypeImpl.class, 2, ___uri, ___local, ___qname, __atts)));
                    return ;
                case  3 :
                    if (("CommitmentTypeQualifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  0 :
                    state = 3;
                    continue;
                case  1 :
                    outer._getCommitmentTypeQualifier().add(((AnyTypeImpl) spawnChildFromLeaveElement(AnyTypeImpl.class, 2, ___uri, ___local, ___qname)));
                    return ;
                case  2 :
                    if (("CommitmentTypeQualifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Balances the pushAttributes call made when this qualifier's start tag
                        // was accepted.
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
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  0 :
                    state = 3;
                    continue;
                case  1 :
                    outer._getCommitmentTypeQualifier().add(((AnyTypeImpl) spawnChildFromEnterAttribute(AnyTypeImpl.class, 2, ___uri, ___local, ___qname)));
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  0 :
                    state = 3;
                    continue;
                case  1 :
                    outer._getCommitmentTypeQualifier().add(((AnyTypeImpl) spawnChildFromLeaveAttribute(AnyTypeImpl.class, 2, ___uri, ___local, ___qname)));
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }
    }

    public void handleText(String value)
    {
        try {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        outer._getCommitmentTypeQualifier().add(((AnyTypeImpl) spawnChildFromText(AnyTypeImpl.class, 2, value)));
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                // Text arriving in state 2 is dropped here without reaching the base handler.
                return ;
            }
        } catch (RuntimeException e) {
            // Runtime errors from this text are passed to handleUnexpectedTextException rather
            // than thrown to the parser.
            handleUnexpectedTextException(value, e);
        }
    }

}
