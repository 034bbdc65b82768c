package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class OtherCertStatusValuesTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


    public OtherCertStatusValuesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "----");
        this.owner = owner;
    }

    protected OtherCertStatusValuesTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
        this(owner, context);
        // Set after delegating, so the given start state replaces whatever the other constructor
        // left.
        state = startState;
    }

    public java.lang.Object owner() {
        return owner;
    }

    final com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl owner;

    // states: 0 = before the first OtherValue, 1 = inside an OtherValue start tag,
    // 2 = OtherValue content handed to the child, 3 = after an OtherValue
    public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
    {
        // action0 is 0 only for an OtherValue element in the ETSI namespace; any other name gives
        // 8, which matches no case below.
        int action0 = (((___local == "OtherValue")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))?0 : 8);
        switch (state) {
            case  0 :
                switch (action0) {
                    case  0 :
                        action_0(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // State 0 has no way back to the parent, so the element must hold at least one
                // OtherValue before anything else is accepted.
                break;
            case  1 :
                // Any start tag inside OtherValue is the entry's content; it is parsed by a new
                // AnyTypeImpl child, and this handler resumes in state 2.
                action_1(___uri, ___local, ___qname, attrs);
                return ;
            // After an entry, another OtherValue starts a new entry; anything else ends the list
            // and hands the event back to the parent.
            case  3 :
                switch (action0) {
                    case  0 :
                        action_0(___uri, ___local, ___qname, attrs);
                        return ;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                return ;
        }
        super.enterElement(___uri, ___local, ___qname, attrs);
    }

    /**
     * Cached on first use so the class is looked up by name only once.
     */
    static Class anyTypeImplClass;
    private void action_1(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
    {
        owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromEnterElement(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, ___uri, ___local, ___qname, attrs)));
    }

    private void action_0(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
    {
        // These attributes stay pushed while the child reads them; action_2 pops them at the
        // matching OtherValue end tag.
        context.pushAttributes(attrs, true);
        state = 1;
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int action0 = (((___local == "OtherValue")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))?0 : 8);
        switch (state) {
            case  2 :
                switch (action0) {
                    case  0 :
                        action_2(___uri, ___local, ___qname);
                        return ;
                }
                break;
            case  1 :
                // An end tag straight after the start tag still spawns a child, so an empty
                // OtherValue adds an entry to the list.
                action_3(___uri, ___local, ___qname);
                return ;
            case  3 :
                // In state 3 the end tag belongs to the enclosing element, so the parent takes
                // over.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    private void action_3(String ___uri, String ___local, String ___qname)
    {
        owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromLeaveElement(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, ___uri, ___local, ___qname)));
    }

    private void action_2(String ___uri, String ___local, String ___qname)
    {
        context.popAttributes();
        state = 3;
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  1 :
                action_4(___uri, ___local, ___qname);
                return ;
            case  3 :
                action_5(___uri, ___local, ___qname);
                return ;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    private void action_5(String ___uri, String ___local, String ___qname)
    {
        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    }

    private void action_4(String ___uri, String ___local, String ___qname)
    {
        owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromEnterAttribute(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, ___uri, ___local, ___qname)));
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        switch (state) {
            case  1 :
                action_6(___uri, ___local, ___qname);
                return ;
            case  3 :
                action_7(___uri, ___local, ___qname);
                return ;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    private void action_7(String ___uri, String ___local, String ___qname)
    {
        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    }

    private void action_6(String ___uri, String ___local, String ___qname)
    {
        owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromLeaveAttribute(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, ___uri, ___local, ___qname)));
    }

    public void handleText(String value)
    {
        try {
            switch (state) {
                case  3 :
                    action_8(value);
                    return ;
                case  1 :
                    action_9(value);
                    return ;
            }
        } catch (RuntimeException e) {
            // RuntimeExceptions from handling text in states 1 and 3 are reported through the
            // context instead of escaping.
            handleUnexpectedTextException(value, e);
        }
    }

    private void action_9(String value)
    {
        owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromText(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, value)));
    }

    private void action_8(String value)
    {
        revertToParentFromText(value);
    }

    static Class class$(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, since callers do not declare
            // ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
