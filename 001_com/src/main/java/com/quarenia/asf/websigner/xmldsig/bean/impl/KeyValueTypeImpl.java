package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import javax.xml.bind.Element;

public class KeyValueTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.websigner.xmldsig.bean.KeyValueType, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
{

    protected ListImpl _Content = new ListImpl(new ArrayList());
    public final static java.lang.Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class keyValueTypeClass;
    static java.lang.Class dsaKeyValueImplClass;
    static java.lang.Class rsaKeyValueImplClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (keyValueTypeClass == null)?(keyValueTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyValueType")):keyValueTypeClass;
    }

    public java.util.List getContent()
    {
        return _Content;
    }

    public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
    {
        return new KeyValueTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int total = _Content.size();
        do {
            if (idx == total) {
                // nothing to do
            } else {
                if ((_Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if ((_Content.get(idx)) instanceof java.lang.String) {
                        try {
                            context.text(((java.lang.String) _Content.get(idx++)), "Content");
                        } catch (java.lang.Exception e) {
                            com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((_Content.get(idx)) instanceof java.lang.Object) {
                            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                        } else {
                            throw new org.xml.sax.SAXException("type mismatch error");
                        }
                    }
                }
                continue;
            }
            break;
        } while (true);
    }

    public void serializeAttributes(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int total = _Content.size();
        do {
            if (idx == total) {
                // nothing to do
            } else {
                if ((_Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if ((_Content.get(idx)) instanceof java.lang.String) {
                        idx += 1;
                    } else {
                        if ((_Content.get(idx)) instanceof java.lang.Object) {
                            idx += 1;
                        } else {
                            throw new org.xml.sax.SAXException("type mismatch error");
                        }
                    }
                }
                continue;
            }
            break;
        } while (true);
    }

    public void serializeURIs(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int total = _Content.size();
        do {
            if (idx == total) {
                // nothing to do
            } else {
                if ((_Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if ((_Content.get(idx)) instanceof java.lang.String) {
                        idx += 1;
                    } else {
                        if ((_Content.get(idx)) instanceof java.lang.Object) {
                            idx += 1;
                        } else {
                            throw new org.xml.sax.SAXException("type mismatch error");
                        }
                    }
                }
                continue;
            }
            break;
        } while (true);
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (keyValueTypeClass == null)?(keyValueTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.KeyValueType")):keyValueTypeClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            // serialized schema grammar used for validation
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0001\u00b5rkppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u00b5r_ppsq\u0000~\u0000\u0006\u0000\u00ef\u00d7tppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001\u0000w\u00eb\u00a3sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003\u0000w\u00eb\u00a0q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00003com.quarenia.asf.websigner.xmldsig.bean.DSAKeyValuet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\n\u0000w\u00eb\u00b9pp\u0000sq\u0000~\u0000\u0006\u0000w\u00eb\u00aeppsq\u0000~\u0000\u000f\u0000w\u00eb\u00a3q\u0000~\u0000\u0012psq\u0000~\u0000\u0013\u0000w\u00eb\u00a0q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u00003com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValueq\u0000~\u0000!sq\u0000~\u0000\n\u0000\u00c5\u009a\u00e9pp\u0000sq\u0000~\u0000\u0013\u0000\u00c5\u009a\u00deppq\u0000~\u0000\u0016sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019q\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000\u0000sq\u0000~\u0000.t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000.q\u0000~\u0000!sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u00005[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0007\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppppppppq\u0000~\u0000\u0010q\u0000~\u0000$pppppppppq\u0000~\u0000\u000eq\u0000~\u0000#pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\tppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\bpppppppppppq\u0000~\u0000\u0005ppp");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(java.lang.String className)
    {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handler for KeyValueTypeImpl with a single state 0; children and text are appended to
     * impl._Content in document order.
     */
    public static class Unmarshaller
        extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        private final KeyValueTypeImpl impl;

        public Unmarshaller(KeyValueTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
            super(context, "-");
            this.impl = impl;
        }

        protected Unmarshaller(KeyValueTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
            this(impl, context);
            // This replaces the state set by the other constructor.
            state = startState;
        }

        public java.lang.Object owner() {
            return impl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case  0 :
                // Identity comparison: this matches only when the parser passes the same String
                // instances as these literals (e.g. interned names), not merely equal text.
                if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._Content.add(((DSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.dsaKeyValueImplClass == null)?(KeyValueTypeImpl.dsaKeyValueImplClass = KeyValueTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.DSAKeyValueImpl")):KeyValueTypeImpl.dsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                if (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    impl._Content.add(((RSAKeyValueImpl) spawnChildFromEnterElement(((KeyValueTypeImpl.rsaKeyValueImplClass == null)?(KeyValueTypeImpl.rsaKeyValueImplClass = KeyValueTypeImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.RSAKeyValueImpl")):KeyValueTypeImpl.rsaKeyValueImplClass), 0, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                // Other elements in no namespace or in the xmldsig namespace end this content and go
                // back to the parent; elements in any other namespace fall through to the wildcard.
                if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                Element value;
                // A null from spawnWildcard adds nothing, so that element leaves no entry in the
                // content list.
                if ((value = spawnWildcard(0, ___uri, ___local, ___qname, __atts))!= null) {
                    impl._Content.add(value);
                }
                return ;
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case  0 :
                // Leaving an element in state 0 ends this object, and control returns to the parent
                // handler.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case  0 :
                // This type takes no attributes, so the parent handles any that arrive.
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case  0 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                case  0 :
                    eatText1(value);
                    // State stays 0, so text and child elements may interleave any number of times.
                    state = 0;
                    break;
                default:
                    return ;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                super.handleUnexpectedTextException(value, e);
                return ;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                impl._Content.add(value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

    }
}
