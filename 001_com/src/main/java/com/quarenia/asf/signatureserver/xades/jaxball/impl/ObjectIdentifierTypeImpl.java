package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class ObjectIdentifierTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected java.lang.String _Description;
    protected com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType _DocumentationReferences;
    protected com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType _Identifier;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType.class);
    }

    public java.lang.String getDescription() {
        return _Description;
    }

    public void setDescription(java.lang.String value) {
        _Description = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType getDocumentationReferences() {
        return _DocumentationReferences;
    }

    public void setDocumentationReferences(com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType value) {
        _DocumentationReferences = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType getIdentifier() {
        return _Identifier;
    }

    public void setIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType value) {
        _Identifier = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ObjectIdentifierTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "Identifier");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Identifier), "Identifier");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Identifier), "Identifier");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject)_Identifier), "Identifier");
        context.endElement();
        if (_Description!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "Description");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Description, "Description");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DocumentationReferences!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "DocumentationReferences");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DocumentationReferences), "DocumentationReferences");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DocumentationReferences), "DocumentationReferences");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject)_DocumentationReferences), "DocumentationReferences");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The schema grammar is deserialized once and cached for later validators.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0007pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\bxq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000=com.quarenia.asf.signatureserver.xades.jaxball.IdentifierTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00000q\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\nIdentifiert\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\rppsq\u0000~\u0000\u0007q\u0000~\u0000\u0013p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000%q\u0000~\u0000\u0013psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000*q\u0000~\u0000/t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002\u0001q\u0000~\u00005sq\u0000~\u00006q\u0000~\u0000Dq\u0000~\u0000/sq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000(q\u0000~\u00008q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u000bDescriptionq\u0000~\u0000=q\u0000~\u0000\u001dsq\u0000~\u0000\rppsq\u0000~\u0000\u0007q\u0000~\u0000\u0013p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0007pp\u0000sq\u0000~\u0000\rppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000Jcom.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesTypeq\u0000~\u0000\"sq\u0000~\u0000\rppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000(q\u0000~\u00008q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u0017DocumentationReferencesq\u0000~\u0000=q\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000e\u0001pq\u0000~\u0000\u0006q\u0000~\u0000Lq\u0000~\u0000\u000bq\u0000~\u0000Nq\u0000~\u0000\u0011q\u0000~\u0000Qq\u0000~\u0000\u000eq\u0000~\u0000Pq\u0000~\u0000>q\u0000~\u0000@q\u0000~\u0000#q\u0000~\u0000Hq\u0000~\u0000Uq\u0000~\u0000\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0-2 Identifier, 3-5 optional Description,
     * 6-8 optional DocumentationReferences, 9 hand back to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        final ObjectIdentifierTypeImpl $_parentImpl;

        public Unmarshaller(ObjectIdentifierTypeImpl _impl, UnmarshallingContext _ctx) {
            super(_ctx, "----------");
            this.$_parentImpl = _impl;
        }

        /**
         * This lets a handler start partway through the machine instead of at state 0.
         */
        protected Unmarshaller(ObjectIdentifierTypeImpl _impl, UnmarshallingContext _ctx, int _state) {
            this(_impl, _ctx);
            this.state = _state;
        }

        public java.lang.Object owner() {
            return $_parentImpl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int $ai;
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
            switch (state) {
                // After the last optional child, every event belongs to the enclosing element.
                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
                case 0:
                    // Both sides are compared with ==, which in Java matches only when the incoming
                    // name is the very same interned String object as the literal.
                    if (("Identifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 3:
                    if (("Description" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    } else {
                        // No Description here, so control falls through and case 6 re-examines the
                        // same element as a possible DocumentationReferences.
                        state = 6;
                    }
                case 6:
                    if (("DocumentationReferences" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    } else {
                        // Anything else means this object has no more children, so the element goes to
                        // the parent handler.
                        state = 9;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case 7:
                    if (("DocumentationReference" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // The first inner DocumentationReference element, not the wrapper, starts the
                        // child, and this handler resumes in state 8 to match the wrapper's end tag.
                        $_parentImpl._DocumentationReferences = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case 1:
                    // The Qualifier attribute pushed at state 0 is consumed before the element is
                    // passed on, so the IdentifierType child exists before it sees any child element.
                    if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                        context.consumeAttribute($ai);
                        $_h = context.getCurrentHandler();
                        $_h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int $ai;
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
            switch (state) {
                case 9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                // The parent's end tag can arrive while the optional children are still pending, so
                // both states end here and hand the event up.
                case 3:
                    state = 6;
                case 6:
                    state = 9;
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Only reached after Description text, because an empty Description gives no text
                // event and leaves the state at 4.
                case 5:
                    if (("Description" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case 8:
                    if (("DocumentationReferences" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case 1:
                    if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                        context.consumeAttribute($ai);
                        $_h = context.getCurrentHandler();
                        $_h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case 2:
                    if (("Identifier" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            switch (state) {
                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                case 3:
                    state = 6;
                case 6:
                    state = 9;
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case 1:
                    if (("Qualifier" == ___local)&&("" == ___uri)) {
                        // The Qualifier attribute starts the IdentifierType child, and this handler
                        // resumes in state 2, where it waits for the closing Identifier tag.
                        $_parentImpl._Identifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
        {
            int $ai;
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
            switch (state) {
                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                case 3:
                    state = 6;
                case 6:
                    state = 9;
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case 1:
                    if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                        context.consumeAttribute($ai);
                        $_h = context.getCurrentHandler();
                        $_h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                switch (state) {
                    case 9:
                        revertToParentFromText(value);
                        return ;
                    default:
                        break;
                    case 3:
                        state = 6;
                    case 6:
                        state = 9;
                        revertToParentFromText(value);
                        return ;
                    case 1:
                        int $ai;
                        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler $_h;
                        if (($ai = context.getAttribute("", "Qualifier"))>= 0) {
                            context.consumeAttribute($ai);
                            $_h = context.getCurrentHandler();
                            $_h.text(value);
                            return ;
                        }
                        // Text without a Qualifier attribute still builds the IdentifierType child
                        // from that text and resumes in state 2.
                        $_parentImpl._Identifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.IdentifierTypeImpl.class), 2, value));
                        return ;
                    case 4:
                        // The state moves to 5 before the text is stored, so the next event expected
                        // is the closing Description tag.
                        state = 5;
                        eatText1(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                // The text is kept exactly as received, with no whitespace collapsing or conversion.
                $_parentImpl._Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
