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
        throws org.xml.sax.SAXException, com.sun.xml.bind.serializer.AbortSerializationException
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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0006ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000:com.quarenia.asf.signatureserver.xades.jaxball.DSAKeyValuet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u000fq\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000:com.quarenia.asf.signatureserver.xades.jaxball.RSAKeyValueq\u0000~\u0000!sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0013ppq\u0000~\u0000\u0016sr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019q\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u000bL\u0000\u0003nc2q\u0000~\u0000\u000bxq\u0000~\u0000\u0019sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000\u0000sq\u0000~\u0000.t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000.q\u0000~\u0000!sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001pq\u0000~\u0000\bq\u0000~\u0000\u0010q\u0000~\u0000$q\u0000~\u0000\u000eq\u0000~\u0000#q\u0000~\u0000\tq\u0000~\u0000\u0005x");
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

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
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

        private void eatText1(java.lang.String value)  throws org.xml.sax.SAXException {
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
