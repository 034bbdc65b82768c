package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class KeyInfoTypeImpl
    implements JAXBObject, IdentifiableObject, KeyInfoType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _Content;
    protected String _Id;
    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class keyInfoTypeClass;
    static Class keyNameImplClass;
    static Class keyValueImplClass;
    static Class retrievalMethodImplClass;
    static Class x509DataImplClass;
    static Class pgpDataImplClass;
    static Class spkiDataImplClass;
    static Class mgmtDataImplClass;

    static {
        Class versionFor;
        if (jaxbVersionClass == null) {
            versionFor = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion");
            jaxbVersionClass = versionFor;
        } else {
            versionFor = jaxbVersionClass;
        }
        version = versionFor;
    }

    public KeyInfoTypeImpl() {
        _Content = new ListImpl(new ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        Class primaryInterface;
        if (keyInfoTypeClass == null) {
            primaryInterface = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType");
            keyInfoTypeClass = primaryInterface;
        } else {
            primaryInterface = keyInfoTypeClass;
        }
        return primaryInterface;
    }

    public List getContent() {
        return _Content;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyInfoTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int len = _Content.size();
        int idx = 0;

        while (idx != len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx ++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        context.childAsBody(((JAXBObject) _Content.get(idx ++)), "Content");
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int len = _Content.size();
        int idx = 0;
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text((context.onID(this, _Id)), "Id");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx != len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        idx += 1;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len = _Content.size();
        int idx = 0;
        while (idx!= len) {
            if (_Content.get(idx) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx ++)), "Content");
            } else {
                if (_Content.get(idx) instanceof String) {
                    idx += 1;
                } else {
                    if (_Content.get(idx) instanceof Object) {
                        idx += 1;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        Class primaryInterface;
        if (keyInfoTypeClass == null) {
            primaryInterface = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyInfoType");
            keyInfoTypeClass = primaryInterface;
        } else {
            primaryInterface = keyInfoTypeClass;
        }
        return primaryInterface;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u000bppsq\u0000~\u0000\u000bppsq\u0000~\u0000\u000bppsq\u0000~\u0000\u000bppsq\u0000~\u0000\u000bppsq\u0000~\u0000\u000bppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0014xq\u0000~\u0000\u0003q\u0000~\u0000\u001apsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0019\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001fpsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000&xq\u0000~\u0000!t\u0000/com.quarenia.asf.websigner.xmldsig.bean.KeyNamet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00000com.quarenia.asf.websigner.xmldsig.bean.KeyValueq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00007com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethodq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00000com.quarenia.asf.websigner.xmldsig.bean.X509Dataq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u0000/com.quarenia.asf.websigner.xmldsig.bean.PGPDataq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00000com.quarenia.asf.websigner.xmldsig.bean.SPKIDataq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u000bppsq\u0000~\u0000\tq\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00000com.quarenia.asf.websigner.xmldsig.bean.MgmtDataq\u0000~\u0000)sq\u0000~\u0000\u0013pp\u0000sq\u0000~\u0000\u001bppq\u0000~\u0000\u001esr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0014L\u0000\u0003nc2q\u0000~\u0000\u0014xq\u0000~\u0000!q\u0000~\u0000\"sr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0014L\u0000\u0003nc2q\u0000~\u0000\u0014xq\u0000~\u0000!sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000&xq\u0000~\u0000!t\u0000\u0000sq\u0000~\u0000Tt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000Tq\u0000~\u0000)sq\u0000~\u0000\u000bppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000&L\u0000\btypeNameq\u0000~\u0000&L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0002IDsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001apsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000&L\u0000\fnamespaceURIq\u0000~\u0000&xpq\u0000~\u0000jq\u0000~\u0000isq\u0000~\u0000%t\u0000\u0002Idq\u0000~\u0000Vq\u0000~\u0000$sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0019\u0001pq\u0000~\u0000\u0017q\u0000~\u0000+q\u0000~\u00001q\u0000~\u00007q\u0000~\u0000=q\u0000~\u0000Cq\u0000~\u0000Iq\u0000~\u0000\u000eq\u0000~\u0000\bq\u0000~\u0000\nq\u0000~\u0000\u0011q\u0000~\u0000\u0010q\u0000~\u0000\fq\u0000~\u0000\u0018q\u0000~\u0000,q\u0000~\u00002q\u0000~\u00008q\u0000~\u0000>q\u0000~\u0000Dq\u0000~\u0000Jq\u0000~\u0000\u0005q\u0000~\u0000Zq\u0000~\u0000\rq\u0000~\u0000\u0012q\u0000~\u0000\u000fx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final KeyInfoTypeImpl impl;

        public Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(KeyInfoTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, Attributes attrs)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        return;

                    case  3:
                        if (("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            KeyNameImpl value = ((KeyNameImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyNameImplClass == null)?(KeyInfoTypeImpl.keyNameImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyNameImpl")):KeyInfoTypeImpl.keyNameImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            KeyValueImpl value = ((KeyValueImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.keyValueImplClass == null)?(KeyInfoTypeImpl.keyValueImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.KeyValueImpl")):KeyInfoTypeImpl.keyValueImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            RetrievalMethodImpl value = ((RetrievalMethodImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.retrievalMethodImplClass == null)?(KeyInfoTypeImpl.retrievalMethodImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodImpl")):KeyInfoTypeImpl.retrievalMethodImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            X509DataImpl value = ((X509DataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.x509DataImplClass == null)?(KeyInfoTypeImpl.x509DataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.X509DataImpl")):KeyInfoTypeImpl.x509DataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            PGPDataImpl value = ((PGPDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.pgpDataImplClass == null)?(KeyInfoTypeImpl.pgpDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.PGPDataImpl")):KeyInfoTypeImpl.pgpDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("SPKIData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            SPKIDataImpl value = ((SPKIDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.spkiDataImplClass == null)?(KeyInfoTypeImpl.spkiDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.SPKIDataImpl")):KeyInfoTypeImpl.spkiDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("MgmtData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            MgmtDataImpl value = ((MgmtDataImpl) spawnChildFromEnterElement((((KeyInfoTypeImpl.mgmtDataImplClass == null)?(KeyInfoTypeImpl.mgmtDataImplClass = KeyInfoTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.MgmtDataImpl")):KeyInfoTypeImpl.mgmtDataImplClass)), 3, ___uri, ___local, ___qname, attrs));
                            impl._Content.add(value);
                            return;
                        }
                        if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                            Element wc;
                            if ((wc = spawnWildcard(3, ___uri, ___local, ___qname, attrs))!= null) {
                                impl._Content.add(wc);
                            }
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;

                    case  0:
                        idx = context.getAttribute("", "Id");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        private void eatIdText(final String value)
            throws SAXException
        {
            try {
                impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    case 0:
                        idx = context.getAttribute("", "Id");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    case 0:
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;

                }
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 0:
                        idx = context.getAttribute("", "Id");
                        if (idx>= 0) {
                            eatIdText(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                    case 2:
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;

                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int idx;
                while (true) {
                    switch (state) {
                        default:
                            return;

                        case 3:
                            eatContentText(value);
                            state = 3;
                            return;

                        case 1:
                            eatIdText(value);
                            state = 2;
                            return;

                        case 0:
                            idx = context.getAttribute("", "Id");
                            if (idx>= 0) {
                                eatIdText(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;

                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatContentText(final String value)
            throws SAXException
        {
            try {
                impl._Content.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
