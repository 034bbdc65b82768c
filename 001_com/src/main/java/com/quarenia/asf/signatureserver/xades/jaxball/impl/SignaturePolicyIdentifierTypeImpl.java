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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    "\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffdGcom.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd/q\ufffd\ufffd~\ufffd\ufffd.sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0011SignaturePolicyIdt\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\nppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd9com.quarenia.asf.signatureserver.xades.jaxball.AnyTypeq\ufffd\ufffd~\ufffd\ufffd!sq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd'q\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0016SignaturePolicyImpliedq\ufffd\ufffd~\ufffd\ufffd<sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\t\u0001pq\ufffd\ufffd~\ufffd\ufffd\u000bq\ufffd\ufffd~\ufffd\ufffd>q\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffdAq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd@q\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffdEx"));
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

        public void handleText(String value) {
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
