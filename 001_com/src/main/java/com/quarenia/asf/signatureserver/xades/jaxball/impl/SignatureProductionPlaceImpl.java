package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * <p>
 * Implementation of <code>http://uri.etsi.org/01903/v1.2.2#:SignatureProductionPlace</code> element.
 * 
 * <p>
 * <b>原始定義:</b>
 * <pre>
 * &lt;complexType name="SignatureProductionPlaceType">
 *   &lt;sequence>
 *     &lt;element name="City" type="string" minOccurs="0" maxOccurs="1" />
 *     &lt;element name="StateOrProvince" type="string" minOccurs="0" maxOccurs="1" />
 *     &lt;element name="PostalCode" type="string" minOccurs="0" maxOccurs="1" />
 *     &lt;element name="CountryName" type="string" minOccurs="0" maxOccurs="1" />
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class SignatureProductionPlaceImpl extends SignatureProductionPlaceTypeImpl implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable {

    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://uri.etsi.org/01903/v1.2.2#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "SignatureProductionPlace";
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignatureProductionPlace");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context) {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlace.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (SignatureProductionPlaceImpl.schemaFragment == null) {
            SignatureProductionPlaceImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0007ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0007ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004q\u0000~\u0000\u0011psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u001bL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURIq\u0000~\u0000\u001bxpq\u0000~\u0000\u001fq\u0000~\u0000\u001esq\u0000~\u0000\rppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u0011psq\u0000~\u0000\u0013ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0018q\u0000~\u0000\u001et\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000!q\u0000~\u0000$sq\u0000~\u0000%q\u0000~\u0000-q\u0000~\u0000\u001esr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURIq\u0000~\u0000\u001bxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u0010\u0001psq\u0000~\u00001t\u0000\u0004Cityt\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u00007sq\u0000~\u0000\rppsq\u0000~\u0000\u0000q\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0007ppq\u0000~\u0000\u0016sq\u0000~\u0000\rppsq\u0000~\u0000(q\u0000~\u0000\u0011pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\u000fStateOrProvinceq\u0000~\u0000;q\u0000~\u00007sq\u0000~\u0000\rppsq\u0000~\u0000\u0000q\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0007ppq\u0000~\u0000\u0016sq\u0000~\u0000\rppsq\u0000~\u0000(q\u0000~\u0000\u0011pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\nPostalCodeq\u0000~\u0000;q\u0000~\u00007sq\u0000~\u0000\rppsq\u0000~\u0000\u0000q\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0007ppq\u0000~\u0000\u0016sq\u0000~\u0000\rppsq\u0000~\u0000(q\u0000~\u0000\u0011pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\u000bCountryNameq\u0000~\u0000;q\u0000~\u00007sq\u0000~\u0000\rppsq\u0000~\u0000(q\u0000~\u0000\u0011pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\u0018SignatureProductionPlaceq\u0000~\u0000;sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0011\u0001pq\u0000~\u0000\u000bq\u0000~\u0000\fq\u0000~\u0000\tq\u0000~\u0000\u000eq\u0000~\u0000<q\u0000~\u0000Cq\u0000~\u0000\u0012q\u0000~\u0000>q\u0000~\u0000Eq\u0000~\u0000Lq\u0000~\u0000Jq\u0000~\u0000\nq\u0000~\u0000'q\u0000~\u0000?q\u0000~\u0000Fq\u0000~\u0000Mq\u0000~\u0000Qx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SignatureProductionPlaceImpl.schemaFragment);
    }

    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
            this.outer = owner;
        }

        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl owner, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
            this(owner, context);
            // Lets a caller resume partway through instead of at state 0.
            state = startState;
        }

        public java.lang.Object owner() {
            return outer;
        }


    // Unmarshaller starts here
    
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException
        {
            // State 0 waits for the start tag, 1 is inside it before any content is handled, 2 is
            // after the content, and 3 means the element is finished.
            switch (state) {
            case  0 :
                // The == tests match only when the parser passes interned names, because the string
                // literals are interned; equal but distinct strings fall through to
                // super.enterElement.
                if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    // Pushed here and popped at the matching end tag in state 2, so the two must stay
                    // paired.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  3 :
                // Once finished, any further event belongs to the parent handler.
                revertToParentFromEnterElement(___uri,___local,___qname,__atts);
                return ;
            case  1 :
                if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                // Every other element in state 1 is also handed to the type unmarshaller, which
                // decides whether it is allowed. All four children are optional.
                spawnHandlerFromEnterElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri,___local,___qname,__atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (state) {
            case  3 :
                revertToParentFromLeaveElement(___uri,___local,___qname);
                return ;
            case  1 :
                // An empty element ends while still in state 1, so the type handler still runs for the
                // empty content before moving to state 2.
                spawnHandlerFromLeaveElement(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            case  2 :
                if (("SignatureProductionPlace" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            }
            super.leaveElement(___uri,___local,___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri,___local,___qname);
                return ;
            case  1 :
                spawnHandlerFromEnterAttribute(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri,___local,___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri,___local,___qname);
                return ;
            case  1 :
                spawnHandlerFromLeaveAttribute(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, ___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri,___local,___qname);
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try {
                // Text in states 0 and 2 is ignored without any error.
                switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    spawnHandlerFromText(new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceTypeImpl.Unmarshaller(outer, context), 2, value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling the text, such as a bad value, are reported here
                // instead of being thrown.
                handleUnexpectedTextException(value, e);
            }
        }

        final com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureProductionPlaceImpl outer;

    }
}
