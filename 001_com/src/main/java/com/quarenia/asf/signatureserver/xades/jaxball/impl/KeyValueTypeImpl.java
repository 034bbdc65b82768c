package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class KeyValueTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.KeyValueType, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected com.sun.xml.bind.util.ListImpl _Content;
    public final static java.lang.Class version;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.KeyValueType.class);
    }

    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    public java.util.List getContent() {
        return _getContent();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = (_Content == null)?0 :_Content.size();
        while (idx0!= len0) {
            java.lang.Object o;
            o = _Content.get(idx0);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx0++)), "Content");
                continue;
            }
            if (o instanceof java.lang.String) {
                try {
                    context.text(((java.lang.String) _Content.get(idx0++)), "Content");
                } catch (java.lang.Exception e) {
                    com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                continue;
            }
            if (o instanceof java.lang.Object) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx0++)), "Content");
                continue;
            }
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = (_Content == null)?0 :_Content.size();
        while (idx0!= len0) {
            java.lang.Object o;
            o = _Content.get(idx0);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Content.get(idx0++)), "Content");
                continue;
            }
            if (o instanceof java.lang.String) {
                idx0 += 1;
                continue;
            }
            if (o instanceof java.lang.Object) {
                idx0 += 1;
                continue;
            }
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
        }
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws com.sun.xml.bind.serializer.AbortSerializationException
    {
        int idx0 = 0;
        int len0 = (_Content == null)?0 :_Content.size();
        while (idx0!= len0) {
            java.lang.Object o;
            o = _Content.get(idx0);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Content.get(idx0++)), "Content");
                continue;
            }
            if (o instanceof java.lang.String) {
                idx0 += 1;
                continue;
            }
            if (o instanceof java.lang.Object) {
                idx0 += 1;
                continue;
            }
            com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.KeyValueType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u000bxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffd=com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValuet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\npp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006ppsq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd\u0012psq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012pq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd=com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValueq\ufffd\ufffd~\ufffd\ufffd!sq\ufffd\ufffd~\ufffd\ufffd\npp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0013ppq\ufffd\ufffd~\ufffd\ufffd\u0016sr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\u000bL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\u000bxq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001asr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\u000bL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\u000bxq\ufffd\ufffd~\ufffd\ufffd\u0019sr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd.t\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd!sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0007\u0001pq\ufffd\ufffd~\ufffd\ufffd\bq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd$q\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd#q\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class cachedVersionClass;

    static {
        java.lang.Class tmpVersion = cachedVersionClass;
        if (tmpVersion == null) {
            try {
                tmpVersion = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedVersionClass = tmpVersion;
        }
        version = tmpVersion;
    }


}
