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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00006com.quarenia.asf.signatureserver.xades.jaxball.AnyTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\nOtherValuet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000\u000fq\u0000~\u0000\"q\u0000~\u0000\u0005x");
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
        private void action_1(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs) throws org.xml.sax.SAXException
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

        private void action_3(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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

        private void action_5(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        }

        private void action_4(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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

        private void action_7(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        }

        private void action_6(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromLeaveAttribute(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, ___uri, ___local, ___qname)));
        }

        public void handleText(String value) throws org.xml.sax.SAXException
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

        private void action_9(String value) throws org.xml.sax.SAXException
        {
            owner._getOtherValue().add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl)spawnChildFromText(((anyTypeImplClass == null)?(anyTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl"))) : anyTypeImplClass), 2, value)));
        }

        private void action_8(String value) throws org.xml.sax.SAXException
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
