package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class CRLRefTypeImpl implements JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.CRLRefType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierType _CRLIdentifier;
    protected com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType _DigestAlgAndValue;
    public final static Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class crlRefTypeClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if (crlRefTypeClass == null) {
            try {
                crlRefTypeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CRLRefType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return crlRefTypeClass;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierType getCRLIdentifier() {
        return _CRLIdentifier;
    }

    public void setCRLIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierType value) {
        _CRLIdentifier = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType getDigestAlgAndValue() {
        return _DigestAlgAndValue;
    }

    public void setDigestAlgAndValue(com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType value) {
        _DigestAlgAndValue = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "DigestAlgAndValue");
        context.childAsURIs(((JAXBObject) _DigestAlgAndValue), "DigestAlgAndValue");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _DigestAlgAndValue), "DigestAlgAndValue");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _DigestAlgAndValue), "DigestAlgAndValue");
        context.endElement();
        // CRLIdentifier is optional
        if (_CRLIdentifier!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CRLIdentifier");
            context.childAsURIs(((JAXBObject) _CRLIdentifier), "CRLIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _CRLIdentifier), "CRLIdentifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _CRLIdentifier), "CRLIdentifier");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
    {
    }

    public void serializeURIs(XMLSerializer context)
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // serialized grammar fragment, deserialized once and cached
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\fppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011DigestAlgAndValuet\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\fppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000@com.quarenia.asf.signatureserver.xades.jaxball.CRLIdentifierTypeq\u0000~\u0000!sq\u0000~\u0000\fppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000'q\u0000~\u00007q\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\rCRLIdentifierq\u0000~\u0000<q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000=q\u0000~\u0000\nq\u0000~\u0000?q\u0000~\u0000\u0010q\u0000~\u0000Bq\u0000~\u0000\rq\u0000~\u0000Aq\u0000~\u0000\"q\u0000~\u0000Fq\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        java.lang.Class versionclass;
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        versionclass = jaxbVersionClass;
        version = versionclass;
    }

    /**
     * Parses CRLRefType content: a required DigestAlgAndValue followed by an optional CRLIdentifier.
     * States: 0 expects DigestAlgAndValue, 1 is inside it, 2 waits for its end tag, 3 is after it, 4
     * is inside CRLIdentifier, 5 waits for its end tag, 6 hands every later event to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        final CRLRefTypeImpl refType;
        static java.lang.Class crlIdentifierTypeImplClass;
        static java.lang.Class digestAlgAndValueTypeImplClass;

        public Unmarshaller(CRLRefTypeImpl _other, UnmarshallingContext context) {
            super(context, "-------");
            this.refType = _other;
        }

        /**
         * Allows starting the machine in a later state rather than state 0.
         */
        protected Unmarshaller(CRLRefTypeImpl _other, UnmarshallingContext context, int startState) {
            this(_other, context);
            state = startState;
        }

        public Object owner() {
            return refType;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            // states that advance without consuming the event loop back here
            while (true) {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so a name matches only when it is the same
                        // String instance as the literal, not merely equal text.
                        if (("DigestAlgAndValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // Pushed attributes stay on the context until the matching popAttributes
                            // when DigestAlgAndValue ends.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("CRLIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other element here means CRLIdentifier is absent. The state moves to 6
                        // without consuming the event, and the loop replays it so the parent receives
                        // it.
                        state = 6;
                        continue;
                    case  4 :
                        // A URI attribute on CRLIdentifier is consumed first, then the event goes to
                        // whichever handler is current. The child can then start from that attribute
                        // instead of from an Issuer element.
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Issuer" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // The class is looked up once and cached in a static field. A missing
                            // class surfaces as NoClassDefFoundError, not as a checked exception.
                            if (crlIdentifierTypeImplClass == null) {
                                try {
                                    crlIdentifierTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // The child is spawned on its first element with return state 5. The field
                            // is set before the child's content is read.
                            refType._CRLIdentifier = ((CRLIdentifierTypeImpl) spawnChildFromEnterElement(crlIdentifierTypeImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            if (digestAlgAndValueTypeImplClass == null) {
                                try {
                                    digestAlgAndValueTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            refType._DigestAlgAndValue = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement(digestAlgAndValueTypeImplClass, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            if (digestAlgAndValueTypeImplClass == null) {
                                try {
                                    digestAlgAndValueTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DigestAlgAndValueTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            refType._DigestAlgAndValue = ((DigestAlgAndValueTypeImpl) spawnChildFromEnterElement(digestAlgAndValueTypeImplClass, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Events matching no transition for the current state go to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if (("CRLIdentifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // Balances the pushAttributes done on entering CRLIdentifier. Skipping it
                            // would leave that element's attributes visible to the parent.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("DigestAlgAndValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // Balances the push from state 0. State 3 then lets CRLIdentifier be
                            // either present or skipped.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        if (("URI" == ___local)&&("" == ___uri)) {
                            if (crlIdentifierTypeImplClass == null) {
                                try {
                                    crlIdentifierTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLIdentifierTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            refType._CRLIdentifier = ((CRLIdentifierTypeImpl) spawnChildFromEnterAttribute(crlIdentifierTypeImplClass, 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "URI");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                    // Text in states other than 3, 4 and 6 is dropped without reaching the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from text handling is reported with the offending text instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
