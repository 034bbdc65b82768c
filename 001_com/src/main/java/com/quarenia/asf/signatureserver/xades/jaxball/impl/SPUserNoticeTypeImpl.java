package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SPUserNoticeTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject {

    protected com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType _NoticeRef;
    protected java.lang.String _ExplicitText;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    public SPUserNoticeTypeImpl() {
        super();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType getNoticeRef() {
        return _NoticeRef;
    }

    public void setNoticeRef(com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType value) {
        _NoticeRef = value;
    }

    public java.lang.String getExplicitText() {
        return _ExplicitText;
    }

    public void setExplicitText(java.lang.String value) {
        _ExplicitText = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        if (_NoticeRef!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "NoticeRef");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _NoticeRef), "NoticeRef");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _NoticeRef), "NoticeRef");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _NoticeRef), "NoticeRef");
            context.endElement();
        }
        if (_ExplicitText!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "ExplicitText");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_ExplicitText, "ExplicitText");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // the schema grammar is stored as a serialized MSV expression tree
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0006ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\rpsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\txq\u0000~\u0000\u0003q\u0000~\u0000\rpsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\f\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000Bcom.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0014q\u0000~\u0000\rpsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\rpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00000q\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\tNoticeReft\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u0000\u001dsq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\rp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000%q\u0000~\u0000\rpsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000*q\u0000~\u0000/t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002\u0001q\u0000~\u00005sq\u0000~\u00006q\u0000~\u0000Dq\u0000~\u0000/sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0014q\u0000~\u0000\rpq\u0000~\u0000(q\u0000~\u00008q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\fExplicitTextq\u0000~\u0000=q\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000\u0005q\u0000~\u0000\u0007q\u0000~\u0000\u000eq\u0000~\u0000\u0013q\u0000~\u0000\u0010q\u0000~\u0000>q\u0000~\u0000@q\u0000~\u0000#q\u0000~\u0000Hx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType.class);
    }

    /**
     * Event-driven parser that fills one SPUserNoticeTypeImpl. States: 0 before an optional NoticeRef,
     * 1 inside NoticeRef, 2 waiting for NoticeRef to close, 3 before an optional ExplicitText, 4
     * inside ExplicitText, 5 text read, 6 done.
     */
    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        // the object being filled by this unmarshaller
        final com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target;

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
            this.target = target;
        }

        /**
         * Lets the handler resume mid-sequence instead of starting at state 0.
         */
        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SPUserNoticeTypeImpl target, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
            this(target, context);
            state = startState;
        }

        public java.lang.Object owner() {
            return target;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and re-dispatches
         * the same event through continue.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)   throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case  3 :
                        {
                            // These checks use ==, so they match only when the passed names are the
                            // very same interned String instances as the literals.
                            if ((("ExplicitText" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                return ;
                            }
                            // ExplicitText is optional, so any other element means this object is
                            // finished.
                            state = 6;
                            continue;
                        }
                    case  0 :
                        {
                            if ((("NoticeRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            // NoticeRef is optional, so skip to the ExplicitText check with the same
                            // event.
                            state = 3;
                            continue;
                        }
                    case  6 :
                        {
                            // The element belongs to the enclosing type, so control goes back to the
                            // parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  1 :
                        {
                            if ((("Organization" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                                // The child handler fills the NoticeRef content, and this handler
                                // resumes in state 2 once it returns.
                                target._NoticeRef = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.NoticeReferenceTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                }
                break;
            } while (true);
            // Events that no state accepts go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)   throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case  3 :
                        {
                            state = 6;
                            continue;
                        }
                    case  0 :
                        {
                            state = 3;
                            continue;
                        }
                    case  5 :
                        {
                            // The close of ExplicitText pops the attributes pushed when it opened.
                            if ((("ExplicitText" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        }
                    case  6 :
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        {
                            // Pairs with the pushAttributes done when NoticeRef opened.
                            if ((("NoticeRef" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                        }
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)   throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case  3 :
                        {
                            state = 6;
                            continue;
                        }
                    case  0 :
                        {
                            state = 3;
                            continue;
                        }
                    case  6 :
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)   throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case  3 :
                        {
                            state = 6;
                            continue;
                        }
                    case  0 :
                        {
                            state = 3;
                            continue;
                        }
                    case  6 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                do {
                    switch (state) {
                        case  3 :
                            {
                                state = 6;
                                continue;
                            }
                        case  0 :
                            {
                                state = 3;
                                continue;
                            }
                        case  6 :
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        case  4 :
                            {
                                // The state moves to 5 before storing, so the next expected event is
                                // the closing ExplicitText tag.
                                state = 5;
                                eatText1(value);
                                return ;
                            }
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are passed to the runtime's text error handler
                // rather than thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                target._ExplicitText = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
