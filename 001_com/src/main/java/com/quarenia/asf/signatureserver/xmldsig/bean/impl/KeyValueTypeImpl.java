package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.KeyValueType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.List;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * Implementation of the KeyValueType complex type: mixed content holding a
 * DSAKeyValue, an RSAKeyValue, or elements from namespaces other than
 * XML-DSig.
 * 
 */
public class KeyValueTypeImpl implements JAXBObject, KeyValueType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected com.sun.xml.bind.util.ListImpl _Content;

    public KeyValueTypeImpl() {
        super();
        _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    public List getContent() {
        return _Content;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyValueTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int len = this._Content.size();
        while (idx!= len) {
            if (_Content.get(idx) instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)),"Content");
                continue;
            }
            if (_Content.get(idx) instanceof String) {
                try {
                    context.text(((String) _Content.get(idx++)),"Content");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                continue;
            }
            if (_Content.get(idx) instanceof Object) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)),"Content");
                continue;
            }
            throw new org.xml.sax.SAXException("type mismatch error");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int len = this._Content.size();
        while (idx!= len) {
            if (_Content.get(idx) instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)),"Content");
                continue;
            }
            if (_Content.get(idx) instanceof String) {
                idx += 1;
            } else {
                if (_Content.get(idx) instanceof Object) {
                    idx += 1;
                } else {
                    throw new org.xml.sax.SAXException("type mismatch error");
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int len = this._Content.size();
        while (idx!= len) {
            if (_Content.get(idx) instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)),"Content");
                continue;
            }
            if (_Content.get(idx) instanceof String) {
                idx += 1;
            } else {
                if (_Content.get(idx) instanceof Object) {
                    idx += 1;
                } else {
                    throw new org.xml.sax.SAXException("type mismatch error");
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        if (KeyValueTypeImpl.keyValueTypeClass == null) {
            KeyValueTypeImpl.keyValueTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyValueType");
        }
        return KeyValueTypeImpl.keyValueTypeClass;
    }

    // The validation grammar is deserialized lazily on first use.
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0001\u00b5rkppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u00b5r_ppsq\u0000~\u0000\u0006\u0000\u00ef\u00d7tppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00009com.quarenia.asf.signatureserver.xmldsig.bean.DSAKeyValuet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\n\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u000f\u0000w\u00eb\u00a3q\u0000~\u0000\u0012psq\u0000~\u0000\u0013\u0000w\u00eb\u00a0q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u00009com.quarenia.asf.signatureserver.xmldsig.bean.RSAKeyValueq\u0000~\u0000!sq\u0000~\u0000\n\u0000\u00c5\u009a\u00e9pp\u0000sq\u0000~\u0000\u0013\u0000\u00c5\u009a\u00deppq\u0000~\u0000\u0016sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019q\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000\u0000sq\u0000~\u0000.t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000.q\u0000~\u0000!sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u00005[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0007\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppppppppq\u0000~\u0000\u0010q\u0000~\u0000$pppppppppq\u0000~\u0000\u000eq\u0000~\u0000#pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\tppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\bpppppppppppq\u0000~\u0000\u0005ppp");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (KeyValueTypeImpl.keyValueTypeClass == null) {
            KeyValueTypeImpl.keyValueTypeClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.KeyValueType");
        }
        return KeyValueTypeImpl.keyValueTypeClass;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public final static Class version = (KeyValueTypeImpl.jaxbVersionClass == null)
            ? (KeyValueTypeImpl.jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion"))
            : KeyValueTypeImpl.jaxbVersionClass;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class keyValueTypeClass;
    static Class dsaKeyValueImplClass;
    static Class rsaKeyValueImplClass;

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(KeyValueTypeImpl owner, UnmarshallingContext context) {
            super(context, "-");
            this.keyValueTypeImpl = owner;
        }

        protected Unmarshaller(KeyValueTypeImpl owner, UnmarshallingContext context, int state) {
            this(owner, context);
            this.state = state;
        }

        public Object owner() {
            return keyValueTypeImpl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl child;
            com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl child0;
            Element eventHandler;
            // State 0 is the only state this handler acts on; others go to the base class.
            switch (state) {
                case  0 :
                    // The == tests compare references, so a match needs the context to pass the same
                    // interned String instances as these literals; equal but distinct strings fall
                    // through.
                    if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // The implementation class is looked up once and cached in a static field of
                        // KeyValueTypeImpl; a missing class surfaces as NoClassDefFoundError.
                        child = ((com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.dsaKeyValueImplClass == null)?(KeyValueTypeImpl.dsaKeyValueImplClass = KeyValueTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.DSAKeyValueImpl")):KeyValueTypeImpl.dsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts));
                        keyValueTypeImpl._Content.add(child);
                        return ;
                    }
                    if (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        child0 = ((com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.rsaKeyValueImplClass == null)?(KeyValueTypeImpl.rsaKeyValueImplClass = KeyValueTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueImpl")):KeyValueTypeImpl.rsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts));
                        keyValueTypeImpl._Content.add(child0);
                        return ;
                    }
                    // An element in any namespace other than none and XML-DSig is taken as a wildcard
                    // child; a null from spawnWildcard adds nothing, but the element is still
                    // consumed.
                    if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                        if ((eventHandler = spawnWildcard(0, ___uri, ___local, ___qname, __atts)) != null) {
                            keyValueTypeImpl._Content.add(eventHandler);
                        }
                        return ;
                    }
                    // Any other element, including unknown XML-DSig ones and unqualified ones, ends
                    // this content and is passed back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  0 :
                        // Text goes into the same list as child elements, so their document order is
                        // kept.
                        eatText1(value);
                        state = 0;
                        break;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException while storing text goes to handleUnexpectedTextException instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                keyValueTypeImpl._Content.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private final KeyValueTypeImpl keyValueTypeImpl;

    }
}
