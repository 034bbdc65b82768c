package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class OtherCertStatusValuesTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType
{

    protected com.sun.xml.bind.util.ListImpl _OtherValue;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    /**
     * get the value of the OtherValue property.
     * 
     */
    protected com.sun.xml.bind.util.ListImpl _getOtherValue() {
        if (_OtherValue == null) {
            _OtherValue = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _OtherValue;
    }

    public java.util.List getOtherValue() {
        return _getOtherValue();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = ((_OtherValue) == null)?0 :_OtherValue.size();
        // each list entry is written as its own OtherValue element
        while (idx_0 != len_0) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "OtherValue");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)(_OtherValue).get(idx_0)), "OtherValue");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(_OtherValue).get(idx_0)), "OtherValue");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject)(_OtherValue).get(idx_0++)), "OtherValue");
            context.endElement();
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
    {
        int len_0 = ((_OtherValue) == null)?0 :_OtherValue.size();
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
    {
        int len_0 = ((_OtherValue) == null)?0 :_OtherValue.size();
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType.class;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                "\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffd9com.quarenia.asf.signatureserver.xades.jaxball.AnyTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u000eppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd/q\ufffd\ufffd~\ufffd\ufffd.sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\nOtherValuet\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\u0001pq\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd\u0005x"));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
            this.owner = owner;
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.OtherCertStatusValuesTypeImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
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
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs) throws org.xml.sax.SAXException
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

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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
}
