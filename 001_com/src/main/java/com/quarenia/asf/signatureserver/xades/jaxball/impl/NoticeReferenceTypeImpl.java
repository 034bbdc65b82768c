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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    "\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0015L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006stringsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxp\u0001sr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0015L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0015xpq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u0018sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0010psq\ufffd\ufffd~\ufffd\ufffd\u000bppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u0018t\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u001bq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001fq\ufffd\ufffd~\ufffd\ufffd(q\ufffd\ufffd~\ufffd\ufffd\u0018sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0015L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0015xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u000f\u0001psq\ufffd\ufffd~\ufffd\ufffd,t\ufffd\ufffd\fOrganizationt\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd!ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0010psq\ufffd\ufffd~\ufffd\ufffd#q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd3psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd-q\ufffd\ufffd~\ufffd\ufffd2sq\ufffd\ufffd~\ufffd\ufffd,t\ufffd\ufffdAcom.quarenia.asf.signatureserver.xades.jaxball.IntegerListTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd!ppsq\ufffd\ufffd~\ufffd\ufffd#q\ufffd\ufffd~\ufffd\ufffd\u0010pq\ufffd\ufffd~\ufffd\ufffd%q\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd2sq\ufffd\ufffd~\ufffd\ufffd,t\ufffd\ufffd\rNoticeNumbersq\ufffd\ufffd~\ufffd\ufffd6sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0007\u0001pq\ufffd\ufffd~\ufffd\ufffd8q\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffd:q\ufffd\ufffd~\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffdFq\ufffd\ufffd~\ufffd\ufffd\u0005x"));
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
        public void handleText(String value) {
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

        private void eatText1(String value) {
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
