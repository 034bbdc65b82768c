package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SignaturePolicyIdentifierTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.AnyType _SignaturePolicyImplied;
    protected com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType _SignaturePolicyId;
    public final static java.lang.Class version=(com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType.class);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.AnyType getSignaturePolicyImplied()
    {
        return _SignaturePolicyImplied;
    }

    public void setSignaturePolicyImplied(com.quarenia.asf.signatureserver.xades.jaxball.AnyType value)
    {
        _SignaturePolicyImplied = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType getSignaturePolicyId()
    {
        return _SignaturePolicyId;
    }

    public void setSignaturePolicyId(com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType value)
    {
        _SignaturePolicyId = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context)
    {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        if ((_SignaturePolicyId!= null)&&(_SignaturePolicyImplied == null)) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignaturePolicyId");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignaturePolicyId), "SignaturePolicyId");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignaturePolicyId), "SignaturePolicyId");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignaturePolicyId), "SignaturePolicyId");
            context.endElement();
        } else {
            if ((_SignaturePolicyId == null)&&(_SignaturePolicyImplied!= null)) {
                context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignaturePolicyImplied");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignaturePolicyImplied), "SignaturePolicyImplied");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignaturePolicyImplied), "SignaturePolicyImplied");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignaturePolicyImplied), "SignaturePolicyImplied");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // serialized MSV grammar describing this type's content model
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011SignaturePolicyIdt\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u00006com.quarenia.asf.signatureserver.xades.jaxball.AnyTypeq\u0000~\u0000!sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000'q\u0000~\u00007q\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0016SignaturePolicyImpliedq\u0000~\u0000<sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000\u000bq\u0000~\u0000>q\u0000~\u0000\u0010q\u0000~\u0000Aq\u0000~\u0000\rq\u0000~\u0000@q\u0000~\u0000\u0005q\u0000~\u0000\"q\u0000~\u0000Ex");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        // the object being populated by this unmarshaller
        final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl target;

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
            target = impl;
        }

        /**
         * Lets a handler start mid-content instead of at state 0.
         */
        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return target;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException
        {
            // The loop body runs once; every path either returns or breaks to the super handler, which
            // deals with events no state accepts.
            do {
                // State map: 0 expects either choice element, 4 expects SigPolicyId, 5 waits for the
                // SignaturePolicyId end tag, 1 hands everything to an AnyTypeImpl child, 2 waits for
                // the SignaturePolicyImplied end tag, and 3 means done.
                switch (state) {
                    case  0 :
                        // Both names are matched with ==, so a match needs the parser to pass the same
                        // interned String instances as these literals; an equal but separate String
                        // falls through to the super handler.
                        if (("SignaturePolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        if (("SignaturePolicyImplied" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Whatever event arrives first inside SignaturePolicyImplied, whether element,
                        // attribute or text, starts the AnyTypeImpl child. That child resumes this
                        // handler in state 2, so the same call sits in every handler.
                        target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  3 :
                        // The choice is complete, so the event belongs to the enclosing element and is
                        // passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("SigPolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // The child resumes this handler in state 5 once SigPolicyId is consumed.
                            target._SignaturePolicyId = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  2 :
                        if (("SignaturePolicyImplied" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // This pops the attributes pushed on entry to this element, keeping the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("SignaturePolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                do {
                    switch (state) {
                        case  1 :
                            target._SignaturePolicyImplied = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, value));
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while(true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while processing text is handed to the runtime's
                // unexpected-text handling instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
