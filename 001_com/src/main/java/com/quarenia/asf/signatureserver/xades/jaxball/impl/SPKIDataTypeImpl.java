package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType.SPKISexp;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;

public class SPKIDataTypeImpl implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SPKISexpAndAny;
    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    static {
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        version = jaxbVersionClass;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    protected ListImpl _getSPKISexpAndAny() {
        if (_SPKISexpAndAny == null) {
            _SPKISexpAndAny = new ListImpl(new ArrayList());
        }
        return _SPKISexpAndAny;
    }

    public List getSPKISexpAndAny() {
        return this._getSPKISexpAndAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        final int len1 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx1!= len1) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx1);
            if (obj instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx1 != len1)); i--) {
                obj = _SPKISexpAndAny.get(idx1);
                if (obj instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx2 = 0;
        final int len2 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx2!= len2) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx2);
            if (obj instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx2++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    idx2 += 1;
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx2 != len2)); i--) {
                obj = _SPKISexpAndAny.get(idx2);
                if (obj instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx2++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        idx2 += 1;
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException, AbortSerializationException {
        int idx3 = 0;
        final int len3 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx3!= len3) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx3);
            if (obj instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx3++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    idx3 += 1;
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx3 != len3)); i--) {
                obj = _SPKISexpAndAny.get(idx3);
                if (obj instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx3++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        idx3 += 1;
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    /**
     * Returns the primary interface that this JAXBObject is implementing.
     *
     * @return an object representing the 'interface' java element.
     */
    public Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003q\u0000~\u0000\u0011psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0010\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0016psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001dxq\u0000~\u0000\u0018t\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType.SPKISexpt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\rppsq\u0000~\u0000\tq\u0000~\u0000\u0011p\u0000sq\u0000~\u0000\u0012ppq\u0000~\u0000\u0015sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\nL\u0000\u0003nc2q\u0000~\u0000\nxq\u0000~\u0000\u0018q\u0000~\u0000\u0019sr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\nL\u0000\u0003nc2q\u0000~\u0000\nxq\u0000~\u0000\u0018sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000\u001dxq\u0000~\u0000\u0018t\u0000\u0000sq\u0000~\u0000(t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000(q\u0000~\u0000 q\u0000~\u0000\u001bsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\bq\u0000~\u0000\u000fq\u0000~\u0000\u000eq\u0000~\u0000!q\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static class SPKISexpImpl implements JAXBObject, RIElement, SPKIDataType.SPKISexp, UnmarshallableObject, ValidatableObject, XMLSerializable {

        protected byte[] _Value;
        public final static Class version;
        private static Grammar schemaFragment;
        static Class jaxbVersionClass;
        static Class primaryInterfaceClass;

        static {
            if (jaxbVersionClass == null) {
                try {
                    jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
            }
            version = jaxbVersionClass;
        }

        public SPKISexpImpl() {
            super();
        }

        public SPKISexpImpl(byte[] value) {
            super();
            this._Value = value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            if (primaryInterfaceClass == null) {
                try {
                    primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType$SPKISexp");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
            }
            return primaryInterfaceClass;
        }

        public String ____jaxb_ri____getNamespaceURI() {

            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {

            return "SPKISexp";
        }

        public byte[] getValue() {
            return this._Value;
        }

        public void setValue(byte[] value) {
            this._Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SPKIDataTypeImpl.SPKISexpImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(_Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        /**
         * Returns the primary interface that this JAXBObject is implementing.
         *
         * @return an object representing the 'interface' java element.
         */
        public Class getPrimaryInterface() {
            if (primaryInterfaceClass == null) {
                try {
                    primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType$SPKISexp");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
            }
            return primaryInterfaceClass;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u001epsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNameq\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u001d\u0001psq\u0000~\u0000*t\u0000\bSPKISexpt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\"q\u0000~\u0000\tx");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            final SPKIDataTypeImpl.SPKISexpImpl spkiSexpImpl;

            public Unmarshaller(SPKIDataTypeImpl.SPKISexpImpl owner, UnmarshallingContext context) {
                super(context, "----");
                this.spkiSexpImpl = owner;
            }

            protected Unmarshaller(SPKIDataTypeImpl.SPKISexpImpl owner, UnmarshallingContext context, int startState) {
                this(owner, context);
                state = startState;
            }

            public Object owner() {
                return spkiSexpImpl;
            }

            /**
             * State 0 accepts only the SPKISexp start tag; 1 waits for its text, 2 for its end tag, and 3
             * hands every later event back to the parent handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) throws org.xml.sax.SAXException
            {
                int action0 = 0;
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        break;
                    case  0 :
                        if (true) {
                            if (true) {
                                // The == tests compare references, so they match only when the names
                                // passed in are the same interned instances as these literals.
                                if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                    action0 = 3;
                                }
                            }
                        }
                        if (action0 == 3) {
                            if (true) {
                                // Pushed here and popped on the matching end tag in state 2; the two must
                                // stay paired.
                                context.pushAttributes(((Attributes) attrs), true);
                                state = 1;
                            }
                        }
                        else {
                            super.enterElement(___uri, ___local, ___qname, attrs);
                        }
                        break;
                    default:
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        break;
                }
            }

            /**
             * An element with no text event leaves state at 1, so its end tag falls to the superclass
             * handler instead of the state 2 branch.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
                int action1 = 0;
                switch (state) {
                    case  2 :
                        if (true) {
                            if (true) {
                                if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                    action1 = 2;
                                }
                            }
                        }
                        if (action1 == 2) {
                            if (true) {
                                context.popAttributes();
                                state = 3;
                            }
                        }
                        else {
                            super.leaveElement(___uri, ___local, ___qname);
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Text arriving in state 0 or 2 matches no case and is dropped without error.
             */
            public void handleText(final String value) throws org.xml.sax.SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            break;
                        case  1 :
                            if (true) {
                                // State moves to 2 before decoding, so a value that fails to decode still
                                // lets the end tag be matched.
                                state = 2;
                                if (true) {
                                    eatText1(value);
                                }
                            }
                            break;
                    }
                }
                catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Whitespace is collapsed before base64 decoding; if decoding throws, _Value keeps its earlier
             * value and the error goes to the conversion handler.
             */
            private void eatText1(String value)  throws org.xml.sax.SAXException {
                try {
                    spkiSexpImpl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                }
                catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }

    /**
     * State 0 requires a first SPKISexp; 1 follows an SPKISexp and may take one foreign-namespace
     * element; 2 may take another SPKISexp or returns control to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        final SPKIDataTypeImpl spkiDataTypeImpl;
        /**
         * Resolved on first use and shared by all instances of this handler.
         */
        static Class spkiSexpImplClass;

        public Unmarshaller(SPKIDataTypeImpl owner, UnmarshallingContext context) {
            super(context, "---");
            this.spkiDataTypeImpl = owner;
        }

        protected Unmarshaller(SPKIDataTypeImpl owner, UnmarshallingContext context, int startState) {
            this(owner, context);
            state = startState;
        }

        public Object owner() {
            return spkiDataTypeImpl;
        }

        /**
         * SPKISexp children and wildcard elements are appended to one list in document order, the
         * order serializeBody writes them back.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) throws org.xml.sax.SAXException
        {
            int action0 = 0;
            Element wildcard;
            while (true) {
                switch (state) {
                    case  1 :
                        // Elements with no namespace or in the xmldsig namespace are never taken as
                        // wildcards here.
                        if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0 = 1;
                        }
                        if (action0 == 1) {
                            // no wildcard element here: move on and re-dispatch in the next state
                            state = 2;
                            continue;
                        }
                        // The wildcard child resumes this handler in state 2; a null result adds
                        // nothing to the list.
                        wildcard = spawnWildcard(2, ___uri, ___local, ___qname, ((Attributes) attrs));
                        if (wildcard!= null) {
                            spkiDataTypeImpl._getSPKISexpAndAny().add(wildcard);
                        }
                        break;
                    case  2 :
                        if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0 = 3;
                        }
                        if (action0 == 3) {
                            ListImpl list = spkiDataTypeImpl._getSPKISexpAndAny();
                            if (spkiSexpImplClass == null) {
                                try {
                                    spkiSexpImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl$SPKISexpImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // Each SPKISexp child resumes this handler in state 1, so a wildcard may
                            // follow it.
                            list.add(((SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(spkiSexpImplClass, 1, ___uri, ___local, ___qname, ((Attributes) attrs))));
                        }
                        else {
                            // Any element other than SPKISexp ends this content and is handed to the
                            // parent.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        }
                        break;
                    case  0 :
                        if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0 = 3;
                        }
                        if (action0 == 3) {
                            ListImpl list = spkiDataTypeImpl._getSPKISexpAndAny();
                            if (spkiSexpImplClass == null) {
                                try {
                                    spkiSexpImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl$SPKISexpImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            list.add(((SPKIDataTypeImpl.SPKISexpImpl) spawnChildFromEnterElement(spkiSexpImplClass, 1, ___uri, ___local, ___qname, ((Attributes) attrs))));
                        }
                        else {
                            // In state 0 only SPKISexp is accepted; anything else goes to the
                            // superclass handler.
                            super.enterElement(___uri, ___local, ___qname, attrs);
                        }
                        break;
                    default:
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        break;
                }
                // Only a continue repeats the loop; every switch branch that ends with break leaves
                // the method here.
                return;
            }
        }

        /**
         * The wildcard after an SPKISexp is optional, so state 1 drops to 2 and the event is
         * dispatched again.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  2 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  2 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Text in state 0 is ignored; in states 1 and 2 it ends this content and goes to the parent.
         */
        public void handleText(final String value) throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            state = 2;
                            continue;
                        default:
                            return;
                    }
                }
            }
            catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
