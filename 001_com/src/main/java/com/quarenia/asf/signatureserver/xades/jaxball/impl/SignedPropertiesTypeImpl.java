package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.JAXBObject;

public class SignedPropertiesTypeImpl
    implements JAXBObject, com.sun.xml.bind.marshaller.IdentifiableObject,
               com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType,
               com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject,
               com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject,
               com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType _SignedDataObjectProperties;
    protected com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType _SignedSignatureProperties;
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignedPropertiesType.class);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType getSignedDataObjectProperties() {
        return _SignedDataObjectProperties;
    }

    public void setSignedDataObjectProperties(com.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesType value) {
        _SignedDataObjectProperties = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType getSignedSignatureProperties() {
        return _SignedSignatureProperties;
    }

    public void setSignedSignatureProperties(com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType value) {
        _SignedSignatureProperties = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignedSignatureProperties");
        context.childAsURIs(((JAXBObject) _SignedSignatureProperties), "SignedSignatureProperties");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _SignedSignatureProperties), "SignedSignatureProperties");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _SignedSignatureProperties), "SignedSignatureProperties");
        context.endElement();
        if ((_SignedDataObjectProperties!= null)) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignedDataObjectProperties");
            context.childAsURIs(((JAXBObject) _SignedDataObjectProperties), "SignedDataObjectProperties");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SignedDataObjectProperties), "SignedDataObjectProperties");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SignedDataObjectProperties), "SignedDataObjectProperties");
            context.endElement();
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        java.lang.String idValue = _Id;
        if ((idValue!= null)) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, idValue), "Id");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0007pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\bxq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000Lcom.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00000q\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u0019SignedSignaturePropertiest\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\rppsq\u0000~\u0000\u0007q\u0000~\u0000\u0013p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0007pp\u0000sq\u0000~\u0000\rppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000Mcom.quarenia.asf.signatureserver.xades.jaxball.SignedDataObjectPropertiesTypeq\u0000~\u0000\"sq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000(q\u0000~\u00008q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u001aSignedDataObjectPropertiesq\u0000~\u0000=q\u0000~\u0000\u001dsq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psq\u0000~\u0000%ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000*q\u0000~\u0000/t\u0000\u0002IDq\u0000~\u00003\u0000q\u0000~\u00005sq\u0000~\u00006q\u0000~\u0000Sq\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\f\u0001pq\u0000~\u0000>q\u0000~\u0000Kq\u0000~\u0000\u000bq\u0000~\u0000@q\u0000~\u0000\u0011q\u0000~\u0000Cq\u0000~\u0000\u000eq\u0000~\u0000Bq\u0000~\u0000\u0005q\u0000~\u0000#q\u0000~\u0000Gq\u0000~\u0000\u0006x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Event-driven parser that fills one SignedPropertiesTypeImpl. The states are: 0 checks for an Id
     * attribute; 1 and 2 are inside that attribute; 3 expects SignedSignatureProperties; 4 and 5 are
     * inside it; 6 allows the optional SignedDataObjectProperties; 7 and 8 are inside that; 9 hands
     * control back to the parent.
     */
    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl signedPropertiesTypeImpl;

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext ctxt) {
            super(ctxt, "----------");
            signedPropertiesTypeImpl = impl;
        }

        /**
         * Lets a caller resume parsing at a given state. startState must be one of the states the
         * event methods handle, or every event falls through to the base handler.
         */
        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedPropertiesTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext ctxt, int startState) {
            this(impl, ctxt);
            this.state = startState;
        }

        /**
         * Returns the object this handler fills, the same instance passed to the constructor.
         */
        public java.lang.Object owner() {
            return signedPropertiesTypeImpl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            // states that only change the state are re-dispatched through the loop
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            java.lang.String vv = context.eatAttribute(attIdx);
                            // The state moves to 3 before the Id is converted, and the loop then
                            // re-dispatches the same element start under state 3. eatAttribute has
                            // already taken the Id from the attribute set, so it is not processed
                            // twice.
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // The == tests compare identity against string literals, so they match only
                        // when the parser passes interned names. An equal but non-interned string
                        // falls through as if the element were unexpected. The same holds for every
                        // name and namespace test below.
                        if (("SignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // These attributes stay pushed until the matching end tag in state 5 pops
                            // them. Each push must be paired with exactly one pop.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // An element start other than SignedSignatureProperties in state 3 is passed
                        // to the base handler below.
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            // After consumeAttribute, the event goes to whatever handler is current at
                            // that point, not to this one.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SignaturePolicyIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Every branch in this state, including this default, spawns the same child
                        // with return state 5. The named checks do not change the outcome, so any
                        // element start here begins SignedSignatureProperties content.
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        if (("SignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // SignedDataObjectProperties is optional, just as serializeBody writes it only
                        // when it is non-null. Any other event here goes to state 9 and is
                        // re-dispatched to the parent.
                        state = 9;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("DataObjectFormat" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("CommitmentTypeIndication" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AllDataObjectsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IndividualDataObjectsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // As in state 4, every branch here spawns the same
                        // SignedDataObjectPropertiesTypeImpl child, with return state 8.
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  9 :
                        // State 9 is final. Every later event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                // The Id is whitespace-collapsed before it goes into the ID table. _Id takes the value
                // addToIdTable returns, not the raw attribute text.
                signedPropertiesTypeImpl._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.RuntimeException e) {
                handleParseConversionException(e);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        state = 9;
                        continue;
                    case  8 :
                        // State 8 is the end of SignedDataObjectProperties. It pops the attributes
                        // pushed on entering state 7.
                        if (("SignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        // State 5 is the end of SignedSignatureProperties. It pops the attributes
                        // pushed in state 3 and moves to the optional sibling.
                        if (("SignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An end tag while the child has not been spawned yet, for example an empty
                        // element, still creates the child. The child then sees the end event itself.
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            java.lang.String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Only an unqualified Id attribute is taken here. State 1 then waits for its
                        // text value.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute means this object has no Id of its own. The event is
                        // re-dispatched under state 3.
                        state = 3;
                        continue;
                    case  7 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        state = 9;
                        continue;
                    case  4 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  7 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // The end of the Id attribute returns parsing to the element-content state 3.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            java.lang.String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value) throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // The Id text is converted as soon as it arrives. State 2 then waits for the
                        // end of the attribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            signedPropertiesTypeImpl._SignedDataObjectProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedDataObjectPropertiesTypeImpl.class), 8, value));
                            return ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx>= 0) {
                                java.lang.String vv = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(vv);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  6 :
                            state = 9;
                            continue;
                        case  4 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            signedPropertiesTypeImpl._SignedSignatureProperties = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.class), 5, value));
                            return ;
                    }
                    // Text in states 2, 3, 5 and 8 is dropped silently, without going to the base
                    // handler.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException during text handling is reported through
                // handleUnexpectedTextException instead of being rethrown.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
