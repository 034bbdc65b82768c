package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class SignedSignaturePropertiesTypeImpl implements com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType, com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType _SigningCertificate;
    protected java.util.Calendar _SigningTime;
    protected java.lang.String _Id;
    protected com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType _SignaturePolicyIdentifier;
    protected com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType _SignatureProductionPlace;
    protected com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType _SignerRole;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType.class);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType getSigningCertificate() {
        return _SigningCertificate;
    }

    public void setSigningCertificate(com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType value) {
        _SigningCertificate = value;
    }

    public java.util.Calendar getSigningTime() {
        return _SigningTime;
    }

    public void setSigningTime(java.util.Calendar value) {
        _SigningTime = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType getSignaturePolicyIdentifier() {
        return _SignaturePolicyIdentifier;
    }

    public void setSignaturePolicyIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType value) {
        _SignaturePolicyIdentifier = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType getSignatureProductionPlace() {
        return _SignatureProductionPlace;
    }

    public void setSignatureProductionPlace(com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType value) {
        _SignatureProductionPlace = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType getSignerRole() {
        return _SignerRole;
    }

    public void setSignerRole(com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType value) {
        _SignerRole = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_SigningTime!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SigningTime");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(((java.util.Calendar) _SigningTime), null), "SigningTime");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_SigningCertificate!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SigningCertificate");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SigningCertificate), "SigningCertificate");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SigningCertificate), "SigningCertificate");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SigningCertificate), "SigningCertificate");
            context.endElement();
        }
        if (_SignaturePolicyIdentifier!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignaturePolicyIdentifier");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignaturePolicyIdentifier), "SignaturePolicyIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignaturePolicyIdentifier), "SignaturePolicyIdentifier");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignaturePolicyIdentifier), "SignaturePolicyIdentifier");
            context.endElement();
        }
        if (_SignatureProductionPlace!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignatureProductionPlace");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureProductionPlace), "SignatureProductionPlace");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureProductionPlace), "SignatureProductionPlace");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureProductionPlace), "SignatureProductionPlace");
            context.endElement();
        }
        if (_SignerRole!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignerRole");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignerRole), "SignerRole");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignerRole), "SignerRole");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignerRole), "SignerRole");
            context.endElement();
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, ((java.lang.String) _Id)), "Id");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return ((java.lang.String) _Id);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignedSignaturePropertiesType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000%com.sun.msv.datatype.xsd.DateTimeType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000)com.sun.msv.datatype.xsd.DateTimeBaseType\u0014W\u001a@3\u00a5\u00b4\u00e5\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u001cL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\bdateTimesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxpq\u0000~\u0000 q\u0000~\u0000\u001fsq\u0000~\u0000\nppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u0011psq\u0000~\u0000\u0013ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0019q\u0000~\u0000\u001ft\u0000\u0005QNameq\u0000~\u0000#q\u0000~\u0000%sq\u0000~\u0000&q\u0000~\u0000.q\u0000~\u0000\u001fsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psq\u0000~\u00000t\u0000\u000bSigningTimet\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u00006sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\nppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psq\u0000~\u0000)q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u00007psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00001q\u0000~\u00006sq\u0000~\u00000t\u0000=com.quarenia.asf.signatureserver.xades.jaxball.CertIDListTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\nppsq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000+q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\u0012SigningCertificateq\u0000~\u0000:q\u0000~\u00006sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000@q\u0000~\u0000\u0011psq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000Eq\u0000~\u0000Gq\u0000~\u00006sq\u0000~\u00000t\u0000Lcom.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierTypeq\u0000~\u0000Jsq\u0000~\u0000\nppsq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000+q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\u0019SignaturePolicyIdentifierq\u0000~\u0000:q\u0000~\u00006sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000@q\u0000~\u0000\u0011psq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000Eq\u0000~\u0000Gq\u0000~\u00006sq\u0000~\u00000t\u0000Kcom.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceTypeq\u0000~\u0000Jsq\u0000~\u0000\nppsq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000+q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\u0018SignatureProductionPlaceq\u0000~\u0000:q\u0000~\u00006sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000@q\u0000~\u0000\u0011psq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000Eq\u0000~\u0000Gq\u0000~\u00006sq\u0000~\u00000t\u0000=com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleTypeq\u0000~\u0000Jsq\u0000~\u0000\nppsq\u0000~\u0000)q\u0000~\u0000\u0011pq\u0000~\u0000+q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\nSignerRoleq\u0000~\u0000:q\u0000~\u00006sq\u0000~\u0000\nppsq\u0000~\u0000)q\u0000~\u0000\u0011psq\u0000~\u0000\u0013ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\u0019q\u0000~\u0000\u001ft\u0000\u0002IDq\u0000~\u0000#\u0000q\u0000~\u0000%sq\u0000~\u0000&q\u0000~\u0000~q\u0000~\u0000\u001fsq\u0000~\u00000t\u0000\u0002Idt\u0000\u0000q\u0000~\u00006sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u001d\u0001pq\u0000~\u0000?q\u0000~\u0000Sq\u0000~\u0000`q\u0000~\u0000mq\u0000~\u0000\u0005q\u0000~\u0000=q\u0000~\u0000Qq\u0000~\u0000^q\u0000~\u0000kq\u0000~\u0000(q\u0000~\u0000Kq\u0000~\u0000Xq\u0000~\u0000eq\u0000~\u0000rq\u0000~\u0000\u0007q\u0000~\u0000;q\u0000~\u0000Oq\u0000~\u0000\\q\u0000~\u0000iq\u0000~\u0000\tq\u0000~\u0000\bq\u0000~\u0000vq\u0000~\u0000\u000bq\u0000~\u0000Bq\u0000~\u0000Tq\u0000~\u0000aq\u0000~\u0000nq\u0000~\u0000\u0012q\u0000~\u0000\u0006x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------");
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.quarenia.asf.signatureserver.xades.jaxball.impl.SignedSignaturePropertiesTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  13 :
                        if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  18 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7 :
                        if (("Cert" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SigningCertificate = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDListTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  16 :
                        if (("ClaimedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("CertifiedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  12 :
                        if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  10 :
                        if (("SignaturePolicyId" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignaturePolicyIdentifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SignaturePolicyImplied" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            _SignaturePolicyIdentifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  9 :
                        if (("SignaturePolicyIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  17 :
                        if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  13 :
                        _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("SigningTime" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  16 :
                        _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  11 :
                        if (("SignaturePolicyIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("SigningCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  9 :
                        state = 12;
                        continue outer;
                    case  14 :
                        if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  13 :
                        _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  16 :
                        _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  0 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  9 :
                        state = 12;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  13 :
                        _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  16 :
                        _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        state = 15;
                        continue outer;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  0 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  9 :
                        state = 12;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                try {
                    switch (state) {
                        case  13 :
                            _SignatureProductionPlace = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.class), 14, value));
                            return ;
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  16 :
                            _SignerRole = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignerRoleTypeImpl.class), 17, value));
                            return ;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  0 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  9 :
                            state = 12;
                            continue outer;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SigningTime = ((java.util.Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value), null));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
