package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class SigPolicyQualifiersListTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected com.sun.xml.bind.util.ListImpl _SigPolicyQualifier;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    protected com.sun.xml.bind.util.ListImpl _getSigPolicyQualifier() {
        if (_SigPolicyQualifier == null) {
            _SigPolicyQualifier = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SigPolicyQualifier;
    }

    public java.util.List getSigPolicyQualifier() {
        return _getSigPolicyQualifier();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SigPolicyQualifiersListTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx1 = 0;
        final int len1;
        if (_SigPolicyQualifier == null) {
            len1 = 0;
        } else {
            len1 = _SigPolicyQualifier.size();
        }
        // each qualifier is written as its own SigPolicyQualifier element
        while (idx1 != len1) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SigPolicyQualifier");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SigPolicyQualifier.get(idx1)), "SigPolicyQualifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SigPolicyQualifier.get(idx1)), "SigPolicyQualifier");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SigPolicyQualifier.get(idx1++)), "SigPolicyQualifier");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
        final int len1;
        if (_SigPolicyQualifier == null) {
            len1 = 0;
        } else {
            len1 = _SigPolicyQualifier.size();
        }
    }

    public void serializeURIs(XMLSerializer context) {
        final int len1;
        if (_SigPolicyQualifier == null) {
            len1 = 0;
        } else {
            len1 = _SigPolicyQualifier.size();
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType.class);
    }

    // the schema fragment is a serialized MSV grammar, loaded once on first use
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00006com.quarenia.asf.signatureserver.xades.jaxball.AnyTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0012SigPolicyQualifiert\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000\u000fq\u0000~\u0000\"q\u0000~\u0000\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static java.lang.Class primaryInterfaceClass;

    private static final java.lang.Class primaryInterfaceClass() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SigPolicyQualifiersListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            return primaryInterfaceClass;
        } else {
            return primaryInterfaceClass;
        }
    }

    // States: 0 = before the first qualifier, 1 = inside a qualifier start tag,
    // 2 = qualifier content handled by a child, 3 = after a qualifier
    public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent, UnmarshallingContext context) {
            super((context), "----");
            this.parent = parent;
        }

        /**
         * Lets a caller resume the sequence in any state instead of starting at 0.
         */
        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent, UnmarshallingContext context, int startState) {
            this(parent, context);
            this.state = startState;
        }

        public java.lang.Object owner() {
            return (parent);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (0):
                    // Names are compared by reference, so this only matches when the context passes
                    // interned strings; an equal but separately built name falls through to the
                    // superclass.
                    if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case (1):
                    // Any event inside a qualifier start tag hands the content to a new AnyTypeImpl
                    // child, and this handler resumes in state 2 once the child finishes.
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                    _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    // The child is added to the list as soon as it is created, before its content has
                    // been read.
                    parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                    return;
                case (3):
                    // Another qualifier in state 3 repeats the cycle, so any number of qualifiers
                    // after the first are collected in document order.
                    if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    // Any other element ends the list and is passed back to the enclosing handler to
                    // process.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (1):
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                    _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                    return;
                case (2):
                    if ((("SigPolicyQualifier" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                        // This pops the attributes pushed when the qualifier start tag was seen,
                        // keeping the push and pop counts balanced.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case (3):
                    // In state 3 an end tag belongs to the enclosing element, so control returns to
                    // the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (1):
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                    _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                    return;
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (1):
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                    _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                    parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                    return;
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                // Text in states 0 and 2 matches no case and is dropped without error.
                switch (this.state) {
                    case (1):
                        com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl _SigPolicyQualifier;
                        _SigPolicyQualifier = ((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.AnyTypeImpl.class), 2, value));
                        parent._getSigPolicyQualifier().add(_SigPolicyQualifier);
                        return;
                    case (3):
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while spawning a child from text are reported here instead of being
                // thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        final com.quarenia.asf.signatureserver.xades.jaxball.impl.SigPolicyQualifiersListTypeImpl parent;
    }
}
