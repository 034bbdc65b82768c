package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.quarenia.asf.signatureserver.xades.jaxball.CounterSignatureType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class CounterSignatureTypeImpl
    implements JAXBObject, IdentifiableObject, CounterSignatureType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected SignatureType _Signature;
    protected String _Id;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return CounterSignatureType.class;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    public void setSignature(SignatureType value) {
        _Signature = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_Signature instanceof Element) {
            context.childAsBody(((JAXBObject) _Signature), "Signature");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
            context.childAsURIs(((JAXBObject) _Signature), "Signature");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Signature), "Signature");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Signature), "Signature");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Signature instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Signature), "Signature");
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException, AbortSerializationException
    {
        if (_Signature instanceof Element) {
            context.childAsURIs(((JAXBObject) _Signature), "Signature");
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0006ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\txq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0016psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001dxq\u0000~\u0000\u0018t\u00008com.quarenia.asf.signatureserver.xades.jaxball.Signaturet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\bpp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\rq\u0000~\u0000\u0011psq\u0000~\u0000\u0012q\u0000~\u0000\u0011pq\u0000~\u0000\u0015q\u0000~\u0000\u0019q\u0000~\u0000\u001bsq\u0000~\u0000\u001ct\u0000<com.quarenia.asf.signatureserver.xades.jaxball.SignatureTypeq\u0000~\u0000 sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001dL\u0000\btypeNameq\u0000~\u0000\u001dL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq\u0000~\u0000\u001dxpq\u0000~\u00006q\u0000~\u00005sq\u0000~\u0000\u001ct\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001bsq\u0000~\u0000\u001ct\u0000\tSignaturet\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0011psq\u0000~\u0000+ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00000q\u0000~\u00005t\u0000\u0002IDq\u0000~\u00009\u0000q\u0000~\u0000;sq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00005sq\u0000~\u0000\u001ct\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001bsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000Dq\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000)q\u0000~\u0000\u0007q\u0000~\u0000\"q\u0000~\u0000\u0005q\u0000~\u0000\fq\u0000~\u0000$x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static Class versionClass;
    public final static Class version;

    static {
        Class localClass = versionClass;
        if (localClass == null) {
            try {
                localClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            versionClass = localClass;
        }
        version = localClass;
    }

    /**
     * Unmarshalling state machine for CounterSignature. State 0 reads the Id attribute, 1 and 2 read
     * Id delivered as attribute events, 3 expects Signature, 4 is inside a Signature start tag, 5
     * waits for the closing Signature tag, and 6 hands control back to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        final CounterSignatureTypeImpl outer;

        public Unmarshaller(CounterSignatureTypeImpl o, UnmarshallingContext context) {
            super(context, "-------");
            outer = o;
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(CounterSignatureTypeImpl o, UnmarshallingContext context, int startState) {
            this(o, context);
            state = startState;
        }

        public Object owner() {
            return outer;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            int attIdx;
            // The labelled loop lets a case change state and `continue outer` to replay the same event
            // under the new state.
            outer:
            do {
                switch (state) {
                    case  3 :
                        // `==` compares references, so these tests only match when the context passes
                        // the same interned String instances as these literals.
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // A SignatureImpl child consumes the whole Signature element. When it
                            // returns, state 6 passes the next event to the parent.
                            outer._Signature = ((SignatureImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                // Keeps the Signature tag's attributes available to state 4. They are
                                // popped when Signature closes in state 5.
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            }
                        }
                        break;
                    case  1 :
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // The Id attribute is taken from the current element on the first event of any
                        // kind. The state moves to 3 and the event is replayed.
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        break;
                    case  5 :
                        break;
                    case  4 :
                        // The Signature element's own Id is consumed, and the event is then forwarded
                        // to whatever handler the context now reports as current.
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            if ("SignedInfo" == ___local) {
                                if ("http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                                    outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                    return ;
                                }
                            }
                            if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        break;
                }
                break;
            } while (true);
            // Events that no state accepts go to the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String $value)  throws org.xml.sax.SAXException {
            try {
                // Whitespace is collapsed before the value is registered as an ID. Conversion failures
                // are reported through handleParseConversionException rather than thrown.
                outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  1 :
                        break;
                    case  5 :
                        // Only the closing Signature tag ends state 5. Any other end tag falls through
                        // to the superclass.
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        // After the body is complete, every further event belongs to the parent
                        // handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        break;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  4 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            outer:
            do {
                switch (state) {
                    case  1 :
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // Id arriving as an attribute event: state 1 waits for its text, and state 2
                        // waits for the attribute's end.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        break;
                    case  4 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            // An Id attribute here belongs to the Signature element, so a
                            // SignatureTypeImpl child is spawned to read it.
                            outer._Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.SignatureTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  1 :
                        break;
                    case  2 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1($value);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  4 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)  throws org.xml.sax.SAXException {
            int attIdx;
            try {
                outer:
                do {
                    switch (state) {
                        case  1 :
                            // The text in state 1 is the Id value. It is stored, and state 2 then
                            // waits for leaveAttribute.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  2 :
                            // Text in states 2 and 5 is ignored.
                            return ;
                        case  5 :
                            return ;
                        case  0 :
                            if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1($value);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside a Signature tag without an Id is ignored.
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported with the offending value instead
                // of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
