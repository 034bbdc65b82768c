package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class SignaturePropertiesTypeImpl implements JAXBObject, IdentifiableObject, SignaturePropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SignatureProperty;
    protected String _Id;

    public SignaturePropertiesTypeImpl() {
        this._SignatureProperty = new ListImpl(new ArrayList());
    }

    public List getSignatureProperty() {
        return this._SignatureProperty;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsBody((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                target.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
                target.childAsURIs((JAXBObject) this._SignatureProperty.get(idx), "SignatureProperty");
                target.endNamespaceDecls();
                target.childAsAttributes((JAXBObject) this._SignatureProperty.get(idx), "SignatureProperty");
                target.endAttributes();
                target.childAsBody((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
                target.endElement();
            }
        }

    }

    public void serializeAttributes(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        if (this._Id != null) {
            target.startAttribute("", "Id");

            try {
                target.text(target.onID(this, this._Id), "Id");
            }
            catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }

            target.endAttribute();
        }

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsAttributes((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                ++idx;
            }
        }

    }

    public void serializeURIs(XMLSerializer target) throws SAXException {
        int idx = 0;
        int ____jaxb_i = this._SignatureProperty.size();

        while (idx != ____jaxb_i) {
            if (this._SignatureProperty.get(idx) instanceof Element) {
                target.childAsURIs((JAXBObject) this._SignatureProperty.get(idx++), "SignatureProperty");
            } else {
                ++idx;
            }
        }

    }

    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return signaturePropertiesTypeClass == null ? (signaturePropertiesTypeClass = class$("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType")) : signaturePropertiesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u00041s@ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0003\u00bf\u00d44ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001\u0003\u00bf\u00d41ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00a3sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\fxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffdBcom.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u000b\u0003G\u00e8vpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\u0003G\u00e8kppsq\ufffd\ufffd~\ufffd\ufffd\u000b\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd\u0013\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffdFcom.quarenia.asf.websigner.xmldsig.bean.SignaturePropertyTypeq\ufffd\ufffd~\ufffd\ufffd!sq\ufffd\ufffd~\ufffd\ufffd\t\u0002\u00cf\u00fc\u00adppsq\ufffd\ufffd~\ufffd\ufffd\u0013\u0002\u00cf\u00fc\u00a2q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0011SignaturePropertyt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\t\ufffd\ufffdq\u009f\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0013\ufffd\ufffdq\u009e\u00fcq\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd,\ufffd\ufffd\b;+ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd6t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd:\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd<sq\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffdMq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0002Idt\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u001csr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdS[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\n\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd&pppppppppq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd%ppppq\ufffd\ufffd~\ufffd\ufffd*ppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd#pppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0005pppppppppppppq\ufffd\ufffd~\ufffd\ufffdEppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\nppq\ufffd\ufffd~\ufffd\ufffd\bpppppppppppppppppp");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    static Class jaxbVersionClass;
    static Class signaturePropertiesTypeClass;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class signaturePropertyImplClass;
    static Class signaturePropertyTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return signaturePropertiesTypeClass == null ? (signaturePropertiesTypeClass = class$("com.quarenia.asf.websigner.xmldsig.bean.SignaturePropertiesType")) : signaturePropertiesTypeClass;
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        version = jaxbVersionClass == null ? (jaxbVersionClass = class$("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : jaxbVersionClass;
    }

    /**
     * Event-driven unmarshaller for SignaturePropertiesTypeImpl. States: 0 start, 1 and 2 inside and
     * leaving the Id attribute, 3 waiting for the first SignatureProperty, 4 after at least one
     * property, 5 and 6 inside a SignatureProperty read as SignaturePropertyTypeImpl.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        private final SignaturePropertiesTypeImpl impl;

        public Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context) {
            super(context, "-------");
            this.impl = owner;
        }

        /**
         * Starts at a given state instead of 0, which lets handling resume partway through the
         * element.
         */
        protected Unmarshaller(SignaturePropertiesTypeImpl owner, UnmarshallingContext context, int startState) {
            this(owner, context);
            this.state = startState;
        }

        public Object owner() {
            return this.impl;
        }

        /**
         * Names are compared with ==, so the parser must hand in interned strings. An equal but not
         * interned name falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // Any event arriving in state 0 first takes the Id attribute from the context,
                        // then loops to handle the same event in state 3. Id is therefore set before
                        // any child is read.
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    // State 3 never reverts to the parent, so at least one SignatureProperty must
                    // appear before the element may end.
                    case 3:
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            // The child handler continues at state 4, where further SignatureProperty
                            // elements are appended in document order.
                            this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 5;
                            return;
                        }
                        break;
                    case 4:
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.impl._SignatureProperty.add((SignaturePropertyImpl) this.spawnChildFromEnterElement(SignaturePropertiesTypeImpl.signaturePropertyImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyImpl")) : SignaturePropertiesTypeImpl.signaturePropertyImplClass, 4, ___uri, ___local, ___qname, __atts));
                            return;
                        } else if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 5;
                            return;
                        } else {
                            // Anything other than SignatureProperty in state 4 ends this object and
                            // passes the event back to the parent.
                            this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    case 5:
                        int index;
                        // The element is only handed on once Target is present. Consuming Target can
                        // change the current handler, which is why the event goes to getCurrentHandler
                        // instead of being handled here.
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }

        }

        /**
         * Collapses whitespace before the value goes into the ID table, so " sig-1 " is stored as
         * "sig-1". A conversion failure is reported through handleParseConversionException rather than
         * thrown from here.
         */
        private void eatText1(String value) throws SAXException {

            try {
                this.impl._Id = this.context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }

        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    // An end tag in state 4 closes this element, and control returns to the parent.
                    case 4:
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 5:
                        int index;
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 6:
                        // Closing a SignatureProperty pops the attributes pushed on entry, keeping the
                        // attribute stack balanced. State goes back to 4 for the next sibling.
                        if ("SignatureProperty" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            this.context.popAttributes();
                            this.state = 4;
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // In state 0, any attribute other than Id skips straight to state 3 and is
                        // handled there.
                        if ("Id" == ___local && "" == ___uri) {
                            this.state = 1;
                            return;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case 4:
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        if ("Target" == ___local && "" == ___uri) {
                            // The Target attribute starts a SignaturePropertyTypeImpl child that
                            // resumes this handler in state 6, and the new child is appended to the
                            // same list.
                            this.impl._SignatureProperty.add((SignaturePropertyTypeImpl) this.spawnChildFromEnterAttribute(SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass == null ? (SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass = SignaturePropertiesTypeImpl.class$("com.quarenia.asf.websigner.xmldsig.bean.impl.SignaturePropertyTypeImpl")) : SignaturePropertiesTypeImpl.signaturePropertyTypeImplClass, 6, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        int ____jaxb_a_ = this.context.getAttribute("", "Id");
                        if (____jaxb_a_ >= 0) {
                            this.eatText1(this.context.eatAttribute(____jaxb_a_));
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case 2:
                        if ("Id" == ___local && "" == ___uri) {
                            this.state = 3;
                            return;
                        }
                        break;
                    case 4:
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        int index;
                        if ((index = this.context.getAttribute("", "Target")) >= 0) {
                            this.context.consumeAttribute(index);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    default:
                        break;
                }

                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (this.state) {
                        case 0:
                            int ____jaxb_a_ = this.context.getAttribute("", "Id");
                            if (____jaxb_a_ >= 0) {
                                this.eatText1(this.context.eatAttribute(____jaxb_a_));
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        // Text inside the Id attribute becomes the Id. State 2 then waits for that
                        // attribute to close.
                        case 1:
                            this.eatText1(value);
                            this.state = 2;
                            return;
                        case 4:
                            this.revertToParentFromText(value);
                            return;
                        case 5:
                            int index;
                            if ((index = this.context.getAttribute("", "Target")) >= 0) {
                                this.context.consumeAttribute(index);
                                this.context.getCurrentHandler().text(value);
                                return;
                            }

                            // In state 5 without Target, text is dropped. In other unlisted states it
                            // is ignored as well, not passed to super.
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending value.
                this.handleUnexpectedTextException(value, e);
            }

        }
    }
}
