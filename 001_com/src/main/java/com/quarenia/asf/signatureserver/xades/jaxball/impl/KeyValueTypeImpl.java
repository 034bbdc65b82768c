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
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl.Unmarshaller(this, context);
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

    public static class Unmarshaller
        extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        final com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl keyValueImpl;

        public Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
            super(context, "-");
            keyValueImpl = impl;
        }

        /**
         * Lets a handler resume in a given state instead of the initial one.
         */
        protected Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
            this(impl, context);
            this.state = state;
        }

        public java.lang.Object owner() {
            return keyValueImpl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            java.lang.Class categoryType = null;
            switch (state) {
                case  0 :
                    // Local names and namespace URIs are compared by identity, so the reader must
                    // supply interned strings; an equal but separate string skips these branches and
                    // falls through to the wildcard or parent case.
                    if ((("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list0 = keyValueImpl._getContent();
                        // The child class is looked up by name once and kept in a static field shared
                        // by all instances; if it is missing, a NoClassDefFoundError is thrown.
                        categoryType = cachedDsaClass;
                        if (categoryType == null) {
                            try {
                                categoryType = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            cachedDsaClass = categoryType;
                        }
                        // Children are appended in document order, so the content list matches the
                        // order the serializer writes.
                        list0 .add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl) spawnChildFromEnterElement(categoryType, 0, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if ((("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        com.sun.xml.bind.util.ListImpl list1 = keyValueImpl._getContent();
                        categoryType = cachedRsaClass;
                        if (categoryType == null) {
                            try {
                                categoryType = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl");
                            } catch (java.lang.ClassNotFoundException e) {
                                throw new java.lang.NoClassDefFoundError(e.getMessage());
                            }
                            cachedRsaClass = categoryType;
                        }
                        list1 .add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl) spawnChildFromEnterElement(categoryType, 0, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Elements in any namespace other than the empty one and xmldsig are taken as
                    // wildcard content; unknown xmldsig names and unqualified elements go back to the
                    // parent instead.
                    if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                        javax.xml.bind.Element element = spawnWildcard(0, ___uri, ___local, ___qname, __atts);
                        // spawnWildcard can return null, and then nothing is added to the content
                        // list.
                        if (element != null) {
                            keyValueImpl._getContent().add(element);
                        }
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    // This type has no attributes or closing logic of its own, so end tags and
                    // attributes in state 0 return control to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value) {
            try {
                java.lang.Object p;
                switch (state) {
                    case  0 :
                        p = value;
                        // State 0 is the only state, so text is appended between child elements as
                        // mixed content.
                        state = 0;
                        eatText1(((java.lang.String) p));
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value) {
            try {
                keyValueImpl._getContent().add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        static java.lang.Class cachedDsaClass;
        static java.lang.Class cachedRsaClass;

    }
}
