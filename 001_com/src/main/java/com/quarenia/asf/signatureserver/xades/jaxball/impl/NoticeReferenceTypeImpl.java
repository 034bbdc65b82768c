package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import org.xml.sax.Attributes;

public class NoticeReferenceTypeImpl implements JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType _NoticeNumbers;
    protected String _Organization;
    public final static Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class versionClass;

    static {
        if (versionClass == null) {
            try {
                versionClass = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        version = versionClass;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }
    static java.lang.Class primaryInterfaceClass;

    public com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType getNoticeNumbers() {
        return _NoticeNumbers;
    }

    public void setNoticeNumbers(com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType value) {
        _NoticeNumbers = value;
    }

    public String getOrganization() {
        return _Organization;
    }

    public void setOrganization(String value) {
        _Organization = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NoticeReferenceTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "Organization");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _Organization), "Organization");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "NoticeNumbers");
        context.childAsURIs(((JAXBObject) _NoticeNumbers), "NoticeNumbers");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _NoticeNumbers), "NoticeNumbers");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _NoticeNumbers), "NoticeNumbers");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0010psq\u0000~\u0000\u000bppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000~\u0000\u0018t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001bq\u0000~\u0000\u001esq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0018sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000f\u0001psq\u0000~\u0000,t\u0000\fOrganizationt\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000!ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u0010psq\u0000~\u0000#q\u0000~\u0000\u0010psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u00003psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000-q\u0000~\u00002sq\u0000~\u0000,t\u0000>com.quarenia.asf.signatureserver.xades.jaxball.IntegerListTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000!ppsq\u0000~\u0000#q\u0000~\u0000\u0010pq\u0000~\u0000%q\u0000~\u0000.q\u0000~\u00002sq\u0000~\u0000,t\u0000\rNoticeNumbersq\u0000~\u00006sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001pq\u0000~\u00008q\u0000~\u0000=q\u0000~\u0000:q\u0000~\u0000\nq\u0000~\u0000\"q\u0000~\u0000Fq\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(NoticeReferenceTypeImpl outer, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(
                    context, "-------");
            this.outer = outer;
        }

        /**
         * Lets a caller resume unmarshalling from a given state rather than 0.
         */
        protected Unmarshaller(NoticeReferenceTypeImpl outer, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int startState) {
            this(outer, context);
            this.state = startState;
        }

        public Object owner() {
            return (outer);
        }

        public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs) throws org.xml.sax.SAXException {
            // States follow schema order: 0 waits for Organization, 1 for its text, 2 for its end tag
            // and 3 for NoticeNumbers. In 4 the content goes to an IntegerListTypeImpl child that
            // resumes here at 5. State 5 waits for the NoticeNumbers end tag, and 6 means this object
            // is complete.
            switch (this.state) {
                case (3) :
                    // The == tests compare references, so a match needs the incoming name and
                    // namespace to be the same String instances as these interned literals. Equal but
                    // distinct strings fall through to super.
                    if (("NoticeNumbers" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                        context.pushAttributes($attrs, false);
                        state = 4;
                        return;
                    }

                    break;
                // Once complete, every event is passed back to the parent handler.
                case (6) :
                    revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                    return;
                case (0) :
                    if (("Organization" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                        context.pushAttributes($attrs, true);
                        state = 1;
                        return;
                    }

                    break;
                // Both branches spawn the same child, so any element in state 4, named int or not,
                // becomes part of the NoticeNumbers list.
                case (4) :
                    if (("int" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                        outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname, $attrs));
                        return;
                    }
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname, $attrs));
                    return;
            }
            super.enterElement($__uri, $__local, $__qname, $attrs);
        }

        public void leaveElement(String $__uri, String $__local, String $__qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (5) :
                    if (("NoticeNumbers" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }

                    break;
                case (6) :
                    revertToParentFromLeaveElement($__uri, $__local, $__qname);
                    return;
                case (2) :
                    if (("Organization" == $__local) && ("http://uri.etsi.org/01903/v1.2.2#" == $__uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }

                    break;
                case (4) :
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromLeaveElement((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                    return;
            }
            super.leaveElement($__uri, $__local, $__qname);
        }

        public void enterAttribute(String $__uri, String $__local, String $__qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (6) :
                    revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                    return;
                case (4) :
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromEnterAttribute((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                    return;
            }
            super.enterAttribute($__uri, $__local, $__qname);
        }

        public void leaveAttribute(String $__uri, String $__local, String $__qname) throws org.xml.sax.SAXException {
            switch (this.state) {
                case (6) :
                    revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                    return;
                case (4) :
                    outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromLeaveAttribute((((IntegerListTypeImpl.class))), 5, $__uri, $__local, $__qname));
                    return;
            }
            super.leaveAttribute($__uri, $__local, $__qname);
        }

        /**
         * Text arriving in states 0, 2, 3 or 5 is dropped without error.
         */
        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                switch (this.state) {
                    case (6) :
                        revertToParentFromText(value);
                        return;
                    case (1) :
                        // The state moves to 2 before the text is stored, so the end tag is expected
                        // next even if eatText1 reports a conversion failure.
                        this.state = 2;
                        eatText1(value);
                        return;
                    case (4) :
                        outer._NoticeNumbers = ((IntegerListTypeImpl) spawnChildFromText((((IntegerListTypeImpl.class))), 5, value));
                        return;
                }

            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                outer._Organization = ((String) value);
                return;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        final NoticeReferenceTypeImpl outer;
    }
}
