package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerial;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKI;

/**
 * Java content class for the X509DataType type.
 */
public class X509DataTypeImpl implements JAXBObject, X509DataType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _X509IssuerSerialOrX509SKIOrX509SubjectName = new ListImpl(new ArrayList());
    public final static Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (x509DataTypeClass == null) {
            x509DataTypeClass = (x509DataTypeClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType"));
        }
        return x509DataTypeClass;
    }

    /**
     * Gets the value of the X509IssuerSerialOrX509SKIOrX509SubjectName property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the X509IssuerSerialOrX509SKIOrX509SubjectName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    jaxbObject.getX509IssuerSerialOrX509SKIOrX509SubjectName().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerial X509IssuerSerial},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKI X509SKI},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName X509SubjectName},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate X509Certificate},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL X509CRL},
     * {@link Object}
     * 
     */
    public List getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        return _X509IssuerSerialOrX509SKIOrX509SubjectName;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509DataTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        i++;
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        i++;
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        if (x509DataTypeClass == null) {
            x509DataTypeClass = (x509DataTypeClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType"));
        }
        return x509DataTypeClass;
    }

    // The schema fragment is deserialized once and cached for later validators.
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0002j\u00bc\u00b3ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0002j\u00bc\u00b0ppsq\u0000~\u0000\u0006\u0002W\u009a\u00a5ppsq\u0000~\u0000\u0006\u0001\u00df\u00ae\u00eappsq\u0000~\u0000\u0006\u0001g\u00c3/ppsq\u0000~\u0000\u0006\u0000\u00ef\u00d7tppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000exq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0014psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u0013\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Kcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerialt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\r\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0014psq\u0000~\u0000\u0015\u0000w\u00eb\u00a0q\u0000~\u0000\u0014pq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Bcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKIq\u0000~\u0000#sq\u0000~\u0000\r\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0014psq\u0000~\u0000\u0015\u0000w\u00eb\u00a0q\u0000~\u0000\u0014pq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Jcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectNameq\u0000~\u0000#sq\u0000~\u0000\r\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0014psq\u0000~\u0000\u0015\u0000w\u00eb\u00a0q\u0000~\u0000\u0014pq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Jcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificateq\u0000~\u0000#sq\u0000~\u0000\r\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u0000\u0000w\u00eb\u00a3q\u0000~\u0000\u0014psq\u0000~\u0000\u0015\u0000w\u00eb\u00a0q\u0000~\u0000\u0014pq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Bcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRLq\u0000~\u0000#sq\u0000~\u0000\r\u0000\u0013\"\tpp\u0000sq\u0000~\u0000\u0015\u0000\u0013!\u00feppq\u0000~\u0000\u0018sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000eL\u0000\u0003nc2q\u0000~\u0000\u000exq\u0000~\u0000\u001bq\u0000~\u0000\u001csr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000eL\u0000\u0003nc2q\u0000~\u0000\u000exq\u0000~\u0000\u001bsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000\u0000sq\u0000~\u0000Bt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000Bq\u0000~\u0000#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000I[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0010\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfpppppppppppppppppppppppq\u0000~\u0000\nppppppq\u0000~\u0000\u0012q\u0000~\u0000&q\u0000~\u0000,q\u0000~\u00002q\u0000~\u00008ppppppq\u0000~\u0000\u0011q\u0000~\u0000%q\u0000~\u0000+q\u0000~\u00001q\u0000~\u00007pppppppppppppppq\u0000~\u0000\bppq\u0000~\u0000\u0005ppppppppppppq\u0000~\u0000\tppppppppppppppppppppppppppppq\u0000~\u0000\fpppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\u000bpppppppppppppppppppppppppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    // Cached class references, loaded on first use.
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class x509DataTypeClass;
    static java.lang.Class x509IssuerSerialImplClass;
    static java.lang.Class x509SKIImplClass;
    static java.lang.Class x509SubjectNameImplClass;
    static java.lang.Class x509CertificateImplClass;
    static java.lang.Class x509CRLImplClass;
    static java.lang.Class x509CRLClass;
    static java.lang.Class x509CertificateClass;
    static java.lang.Class x509IssuerSerialClass;
    static java.lang.Class x509SKIClass;
    static java.lang.Class x509SubjectNameClass;

    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class X509CRLImpl implements JAXBObject, RIElement, X509DataType.X509CRL, UnmarshallableObject, ValidatableObject, XMLSerializable
    {

        public static final Class version;
        protected byte _Value[];
        private static Grammar schemaFragment;

        public X509CRLImpl()
        {
        }

        public X509CRLImpl(byte value[])
        {
            _Value = value;
        }

        private static final Class PRIMARY_INTERFACE_CLASS()
        {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL.class;
        }

        public String ____jaxb_ri____getNamespaceURI()
        {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName()
        {
            return "X509CRL";
        }

        public byte[] getValue()
        {
            return _Value;
        }

        public void setValue(byte value[])
        {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
        {
            return new X509DataTypeImpl.X509CRLImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509CRL");
            context.endNamespaceDecls();
            context.endAttributes();
            try
            {
                context.text(Base64BinaryType.save(_Value), "Value");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public Class getPrimaryInterface()
        {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL.class;
        }

        public DocumentDeclaration createRawValidator()
        {
            if (schemaFragment == null)
            {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xp\u0004+\u00bc\u00d0pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004\u0004+\u00bc\u00c5ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004\u0001\u00a6\u00a1\u00b7ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\nsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\b\u0002\u0085\u001b\tppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004\u0002\u0085\u001a\u00feq\u0000~\u0000\u001epsq\u0000~\u0000\n\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNameq\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\tsq\u0000~\u0000\u001d\u0001psq\u0000~\u0000*t\u0000\u0007X509CRLt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u00006[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0002\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\tpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\"ppppppppppppppppp");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static 
        {
            version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {
            private final X509DataTypeImpl.X509CRLImpl impl;

            public Unmarshaller(X509DataTypeImpl.X509CRLImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            protected Unmarshaller(X509DataTypeImpl.X509CRLImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                this.state = startState;
            }

            public Object owner() {
                return this.impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case (0):
                        if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Attributes pushed here must be popped by the matching end tag in state 2, or
                            // the context's attribute stack stays unbalanced.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case (3):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (2):
                        // An empty X509CRL produces no text event, so its end tag arrives in state 1 and
                        // goes to the base handler instead of being matched here.
                        if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case (3):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (3):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (3):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case (1):
                            eatText1(value);
                            // The state advances even if conversion was reported as failed, so a second
                            // text event in this element is not accepted here.
                            state = 2;
                            break;
                        case (3):
                            revertToParentFromText(value);
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // Whitespace is collapsed before decoding, so indented or wrapped content is trimmed
                    // and runs become single spaces. For example, "  AAEC\n  AwQ= " becomes "AAEC AwQ=".
                    impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }

    public static class X509IssuerSerialImpl
        extends X509IssuerSerialTypeImpl implements JAXBObject, RIElement, X509DataType.X509IssuerSerial, UnmarshallableObject, ValidatableObject, XMLSerializable
    {

        public static final Class version = JAXBVersion.class;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509IssuerSerial.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509IssuerSerial";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509IssuerSerialImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        @Override
        public Class getPrimaryInterface() {
            return X509DataType.X509IssuerSerial.class;
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        @Override
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\u0007ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0017L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0017L\u0000\fnamespaceURIq\u0000~\u0000\u0017xpq\u0000~\u0000\u001bq\u0000~\u0000\u001asr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u0012psq\u0000~\u0000\rppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001dq\u0000~\u0000 sq\u0000~\u0000!q\u0000~\u0000*q\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0017L\u0000\fnamespaceURIq\u0000~\u0000\u0017xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u0011\u0001psq\u0000~\u0000.t\u0000\u000eX509IssuerNamet\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\rppsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0007integerq\u0000~\u0000,sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000>L\u0000\fconcreteTypet\u0000'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0017xq\u0000~\u0000\u0016ppq\u0000~\u0000,\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0007decimalq\u0000~\u0000,q\u0000~\u0000Gt\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000 sq\u0000~\u0000!q\u0000~\u0000@q\u0000~\u0000\u001asq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000\u0012pq\u0000~\u0000'q\u0000~\u00000q\u0000~\u00004sq\u0000~\u0000.t\u0000\u0010X509SerialNumberq\u0000~\u00008sq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000\u0012pq\u0000~\u0000'q\u0000~\u00000q\u0000~\u00004sq\u0000~\u0000.t\u0000\u0010X509IssuerSerialq\u0000~\u00008sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001pq\u0000~\u0000\tq\u0000~\u0000\fq\u0000~\u0000$q\u0000~\u0000Kq\u0000~\u0000Oq\u0000~\u0000:q\u0000~\u0000\nx");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads the X509IssuerSerial element itself: its start tag (state 0), its content through the
         * type's handler (1), its end tag (2), then hands back to the parent (3).
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            private final X509DataTypeImpl.X509IssuerSerialImpl impl;

            public Unmarshaller(X509DataTypeImpl.X509IssuerSerialImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            public Object owner() {
                return impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("X509IssuerName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            spawnHandlerFromEnterElement(new X509IssuerSerialTypeImpl.Unmarshaller(impl, context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                if (state == 3) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                if (state == 3) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                if (state == 3) {
                    revertToParentFromText(value);
                }
            }

        }

    }

    public static class X509SubjectNameImpl
        implements X509DataType.X509SubjectName, JAXBObject, RIElement, XMLSerializable, UnmarshallableObject, ValidatableObject
    {

        public X509SubjectNameImpl() {
        }

        public static final Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
        private static Grammar schemaFragment;
        protected String _Value;

        public X509SubjectNameImpl(String value) {
            _Value = value;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SubjectName";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509SubjectNameImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer serializer)
        {
        }

        public Class getPrimaryInterface() {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0014L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xpq\u0000~\u0000\u0018q\u0000~\u0000\u0017sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011q\u0000~\u0000\u0017t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000\u001dsq\u0000~\u0000\u001eq\u0000~\u0000'q\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u000e\u0001psq\u0000~\u0000+t\u0000\u000fX509SubjectNamet\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000!x");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            /**
             * Same four states as the X509SKI handler: 0 start tag, 1 text, 2 end tag, 3 return control to
             * the parent.
             */
            public Unmarshaller(X509DataTypeImpl.X509SubjectNameImpl impl, UnmarshallingContext context) {
                super(context, "----");
                _this = impl;
            }

            protected Unmarshaller(X509DataTypeImpl.X509SubjectNameImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                state = startState;
            }

            public Object owner() {
                return _this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // Reference comparison: a match needs the very String instances used as these
                        // literals.
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Balanced by popAttributes when the closing tag is accepted in state 2.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        // The end tag is accepted only after handleText has run and moved the state to 2.
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // Only the first text event after the start tag is stored; any text in other
                        // states is discarded.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // The text is kept exactly as received, with no whitespace collapsing, so leading and
                    // trailing spaces stay in the value.
                    _this._Value = ((java.lang.String) value);
                    return;
                } catch (Exception e) {
                    handleParseConversionException(e);
                    return;
                }
            }

            private final X509DataTypeImpl.X509SubjectNameImpl _this;

        }
    }

        public static class X509CertificateImpl implements com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject
        {

            protected byte[] _Value;
            public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
            private static com.sun.msv.grammar.Grammar schemaFragment;

            public X509CertificateImpl() {
            }

            public X509CertificateImpl(byte[] value) {
                _Value = value;
            }

            private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
                return (com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate.class);
            }

            public java.lang.String ____jaxb_ri____getNamespaceURI() {
                return "http://www.w3.org/2000/09/xmldsig#";
            }

            public java.lang.String ____jaxb_ri____getLocalName() {
                return "X509Certificate";
            }

            public byte[] getValue() {
                return _Value;
            }

            public void setValue(byte[] value) {
                _Value = value;
            }

            public com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
                return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509CertificateImpl.Unmarshaller(this, context);
            }

            public void serializeBody(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(com.sun.msv.datatype.xsd.Base64BinaryType.save(((byte[]) _Value)), "Value");
                } catch (java.lang.Exception e) {
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

            public void serializeURIs(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

            public java.lang.Class getPrimaryInterface() {
                return (com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate.class);
            }

            public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u001epsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNameq\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u001d\u0001psq\u0000~\u0000*t\u0000\u000fX509Certificatet\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000\"x");
                }
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
            }


    

        public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(X509DataTypeImpl.X509CertificateImpl parent, UnmarshallingContext context)
            {
                super(context, "----");
                impl = parent;
            }

            /**
             * Starts the handler at the given state instead of 0.
             */
            protected Unmarshaller(X509DataTypeImpl.X509CertificateImpl parent, UnmarshallingContext context, int state)
            {
                this(parent, context);
                this.state = state;
            }

            public Object owner()
            {
                return impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                // States: 0 waits for the X509Certificate start tag, 1 is inside it waiting for text, 2
                // has read the text and waits for the end tag, 3 means the element is finished.
                switch (super.state)
                {
                default:
                    break;

                case 0:
                    // Strings are compared by reference, so this matches only when the parser passes names
                    // that are the same instances as these interned literals.
                    if ("X509Certificate" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                    {
                        super.context.pushAttributes(__atts, true);
                        super.state = 1;
                        return;
                    }
                    break;

                // Once the element is finished, every later event belongs to the enclosing element and is
                // handed back to the parent handler.
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super.state)
                {
                default:
                    break;

                case 2:
                    if ("X509Certificate" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
                    {
                        // Pairs with the pushAttributes done on entry in state 0.
                        super.context.popAttributes();
                        super.state = 3;
                        return;
                    }
                    break;

                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super.state)
                {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (super.state)
                {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try
                {
                    switch (super.state)
                    {
                    case 3:
                        revertToParentFromText(value);
                        break;

                    case 1:
                        eatText1(value);
                        super.state = 2;
                        break;
                    }
                    return;
                }
                catch (RuntimeException e)
                {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try
                {
                    // Whitespace is collapsed before base64 decoding; if decoding fails, _Value keeps its
                    // previous value and the error goes to handleParseConversionException.
                    impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                    return;
                }
                catch (Exception e)
                {
                    handleParseConversionException(e);
                }
            }

            private final X509DataTypeImpl.X509CertificateImpl impl;
        }
    }

    public static class X509SKIImpl implements X509DataType.X509SKI, UnmarshallableObject, XMLSerializable, ValidatableObject, RIElement, JAXBObject
    {

        protected byte[] _Value;
        public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        public X509SKIImpl() {
            super();
        }

        public X509SKIImpl(byte[] value) {
            _Value = value;
        }

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return (X509DataType.X509SKI.class);
        }

        public byte[] getValue() {
            return _Value;
        }

        public void setValue(byte[] value) {
            _Value = value;
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SKI");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(((byte[]) _Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public Class getPrimaryInterface() {
            return (X509DataType.X509SKI.class);
        }

        public DocumentDeclaration createRawValidator() {
            // The schema fragment is deserialized once and cached.
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xp\u0003*mBpp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004\u0003*m7ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004\u0001\u00a6\u00a1\u00b7ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\nsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\b\u0001\u0083\u00cb{ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004\u0001\u0083\u00cbpq\u0000~\u0000\u001epsq\u0000~\u0000\n\u0001%\u00d0~ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNameq\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004\u0000\u0000\u0000\tsq\u0000~\u0000\u001d\u0001psq\u0000~\u0000*t\u0000\u0007X509SKIt\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u00006[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0002\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\"ppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\tpppppppppppppp");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SKI";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509SKIImpl.Unmarshaller(this, context);
        }

        /**
         * Handler for one X509SKI element: state 0 awaits the start tag, 1 its text, 2 the end tag, and 3
         * hands every later event back to the parent.
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(X509DataTypeImpl.X509SKIImpl impl, UnmarshallingContext context) {
                super(context, "----");
                _this = impl;
            }

            /**
             * Lets a caller begin at a state other than 0.
             */
            protected Unmarshaller(X509DataTypeImpl.X509SKIImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                state = startState;
            }

            public Object owner() {
                return _this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // The == test matches only when the parser passes the same String instances as
                        // these literals.
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Popped again when the closing tag matches in state 2, keeping the attribute
                            // stack balanced.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // Text arriving in states 0 and 2 is dropped. The state moves to 2 even after a
                        // conversion error has been handled.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // Whitespace is collapsed before base64 decoding, so line-wrapped content decodes.
                    _this._Value = ((byte[]) Base64BinaryType.load(WhiteSpaceProcessor.collapse(value)));
                    return;
                } catch (Exception e) {
                    handleParseConversionException(e);
                    return;
                }
            }

            private final X509DataTypeImpl.X509SKIImpl _this;

        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        private final X509DataTypeImpl impl;

        public Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context) {
            super(context, "--");
            this.impl = impl;
        }

        /**
         * Lets a parent handler resume this one at a given state instead of state 0.
         */
        protected Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            this.state = startState;
        }

        public Object owner() {
            return this.impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case (0):
                    // Identity comparison matches only when the incoming names are interned strings,
                    // because the literals here are interned.
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Every child resumes this handler in state 1, so after the first child any
                        // number of further children may follow.
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // elements from a foreign namespace are kept as wildcard content
                    if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                        Element element;
                        // A null wildcard adds nothing, but the element still counts as consumed.
                        if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                            impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                        }
                        return;
                    }
                    // State 0 has no exit. An unqualified or unrecognised element, or a non-matching
                    // name in the xmldsig namespace, goes to the base handler instead of back to the
                    // parent. So at least one child is expected.
                    break;
                // Same choices as state 0. The only difference is that a non-matching element ends
                // this content.
                case (1):
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // elements from a foreign namespace are kept as wildcard content
                    if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                        Element element;
                        if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                            impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                        }
                        return;
                    }
                    // Anything else belongs to the parent, so the parent re-receives the same event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    // In state 1 an end tag is the parent's closing X509Data tag, not one of ours.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 0 matches no case and is dropped silently. Runtime failures while handing
            // text to the parent are reported through the text-error path rather than propagated raw.
            try {
                switch (this.state) {
                    case (1):
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
