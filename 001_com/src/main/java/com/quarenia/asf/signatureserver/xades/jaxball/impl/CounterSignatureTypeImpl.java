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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\txq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0010\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0016psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxq\ufffd\ufffd~\ufffd\ufffd\u0018t\ufffd\ufffd;com.quarenia.asf.signatureserver.xades.jaxball.Signaturet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\bpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\bpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd\u0011psq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011pq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd?com.quarenia.asf.signatureserver.xades.jaxball.SignatureTypeq\ufffd\ufffd~\ufffd\ufffd sq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001dL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxpq\ufffd\ufffd~\ufffd\ufffd6q\ufffd\ufffd~\ufffd\ufffd5sq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001bsq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\tSignaturet\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0011psq\ufffd\ufffd~\ufffd\ufffd+ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd0q\ufffd\ufffd~\ufffd\ufffd5t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd9\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd;sq\ufffd\ufffd~\ufffd\ufffd<q\ufffd\ufffd~\ufffd\ufffdLq\ufffd\ufffd~\ufffd\ufffd5sq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd\u0002Idt\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u001bsr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\t\u0001pq\ufffd\ufffd~\ufffd\ufffdDq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd%q\ufffd\ufffd~\ufffd\ufffd)q\ufffd\ufffd~\ufffd\ufffd\u0007q\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd$x");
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
