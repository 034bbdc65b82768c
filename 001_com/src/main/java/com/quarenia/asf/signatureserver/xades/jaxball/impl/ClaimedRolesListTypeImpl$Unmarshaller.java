package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class ClaimedRolesListTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

    // the object whose content is being unmarshalled
    final ClaimedRolesListTypeImpl parent;

    public ClaimedRolesListTypeImpl$Unmarshaller(ClaimedRolesListTypeImpl parent, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.parent = parent;
    }

    /**
     * Lets a handler start from a given state instead of 0.
     */
    protected ClaimedRolesListTypeImpl$Unmarshaller(ClaimedRolesListTypeImpl parent, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(parent, context);
        state = startState;
    }

    public Object owner() {
        return parent;
    }

    /**
     * Each ClaimedRole passes through four states: 0 awaits the first one, 1 is just inside its
     * start tag, 2 awaits its end tag, and 3 follows a completed one.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            // State 0 has no branch back to the parent, so the content must open with at least one
            // ClaimedRole, matching the schema's minimum of one.
            case  0 :
                if (("ClaimedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Pushed here and popped when this ClaimedRole closes in state 2, so the two
                    // calls must stay paired.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                // Any event in state 1 hands the element's content to a new AnyTypeImpl, which
                // returns control in state 2. Each ClaimedRole therefore adds exactly one list
                // entry.
                parent._getClaimedRole().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                return ;
            case  3 :
                if (("ClaimedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                // In state 3 anything other than another ClaimedRole ends the list and goes back
                // to the enclosing handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  1 :
                parent._getClaimedRole().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname)));
                return ;
            case  2 :
                if (("ClaimedRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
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

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  1 :
                parent._getClaimedRole().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname)));
                return ;
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws org.xml.sax.SAXException
    {
        switch (state) {
            case  1 :
                parent._getClaimedRole().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname)));
                return ;
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws org.xml.sax.SAXException
    {
        // Text in states 0 and 2 matches no case and is dropped without reaching the superclass.
        try {
            switch (state) {
                case  1 :
                    parent._getClaimedRole().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, value)));
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
