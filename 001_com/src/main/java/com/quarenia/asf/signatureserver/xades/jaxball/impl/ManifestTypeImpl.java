package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;

import java.util.ArrayList;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import org.xml.sax.Attributes;

public class ManifestTypeImpl
    implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.signatureserver.xades.jaxball.ManifestType, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected ListImpl _Reference;
    protected String _Id;
    public final static java.lang.Class version;

    static {
        version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    }

    protected ListImpl _getReference() {
        if (_Reference == null) {
            _Reference = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Reference;
    }

    /**
     * Gets the value of the reference property.
     *
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReference().add(newItem);
     * </pre>
     *
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link com.quarenia.asf.signatureserver.xades.jaxball.ReferenceType}
     *
     */
    public java.util.List getReference() {
        return this._getReference();
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new ManifestTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_Reference == null)? 0 :_Reference.size());
        while (idx!= len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Reference");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Reference.get(idx)), "Reference");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Reference.get(idx)), "Reference");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Reference.get(idx++)), "Reference");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_Reference == null)? 0 :_Reference.size());
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException, com.sun.xml.bind.serializer.AbortSerializationException
    {
        int idx = 0;
        int len = 0;
        len = ((_Reference == null)? 0 :_Reference.size());
        while (idx!= len) {
            if (_Reference.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx += 1;
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.ManifestType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00008com.quarenia.asf.signatureserver.xades.jaxball.Referencet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000<com.quarenia.asf.signatureserver.xades.jaxball.ReferenceTypeq\u0000~\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\tReferencet\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psq\u0000~\u0000,ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0002IDq\u0000~\u0000:\u0000q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Mq\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\bq\u0000~\u0000#q\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000\u0005q\u0000~\u0000Eq\u0000~\u0000*q\u0000~\u0000\nx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment = null;
    static java.lang.Class primaryInterfaceClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if ((primaryInterfaceClass) == null) {
            primaryInterfaceClass = (com.quarenia.asf.signatureserver.xades.jaxball.ManifestType.class);
        }
        return primaryInterfaceClass;
    }

    //
    // State machine that fills a ManifestTypeImpl from SAX events
    //
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The handler starts in state 0 and fills the given manifest, which it never replaces.
         */
        public Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context) {
            super(context, "-------");
            this.manifest = manifest;
        }

        /**
         * This lets a handler resume mid-way in a given state instead of at state 0.
         */
        protected Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context, int startState) {
            this(manifest, context);
            state = startState;
        }

        /**
         * This is the object being filled, not a copy.
         */
        public Object owner() {
            return manifest;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            // A case that changes state and uses continue re-runs the switch for the same event. Break
            // hands the event to the base class.
            while (true) {
                switch (state) {
                    case  3 :
                        // The names are compared with ==, so a match depends on the caller passing
                        // interned strings. The literals are interned by the language, so equal but
                        // non-interned text would fall through to the base handler.
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            // The implementation class is looked up once and cached in a static field
                            // shared by all instances. Two threads racing here both resolve the same
                            // Class, so the unsynchronized write is harmless.
                            Class c = referenceImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl");
                                } catch (ClassNotFoundException e) {
                                    // A missing implementation class is rethrown as an Error. It is
                                    // not a RuntimeException, so no handler in this class absorbs it.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceImplClass = c;
                            }
                            // The child ReferenceImpl reads this Reference element. State 4 is the
                            // state this handler resumes in once the child is done.
                            ls.add(((ReferenceImpl) spawnChildFromEnterElement(c, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // In state 3 at least one Reference must come first. Any other element is
                        // passed to the base class.
                        break;
                    case  5 :
                        // In state 5 the Id, Type and URI attributes are consumed one per event, in
                        // that order. Each time, the event is forwarded to the context's current
                        // handler rather than handled here.
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Transforms or DigestMethod starts the body of a ReferenceType. A
                        // ReferenceTypeImpl child is spawned, and this handler resumes in state 6.
                        if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 0 runs before any content. The Id attribute is taken from the pending
                    // attribute set, then the switch is re-run in state 3 so the same event is handled
                    // there.
                    case  0 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            String attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attVal);
                            continue;
                        }
                        // Without an Id attribute, _Id stays null and processing moves straight to the
                        // Reference list.
                        state = 3;
                        continue;
                    case  4 :
                        // After the first Reference, state 4 accepts any number of further Reference
                        // elements.
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceImplClass = c;
                            }
                            ls.add(((ReferenceImpl) spawnChildFromEnterElement(c, 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Anything other than another Reference ends this Manifest. Control and the
                        // current event go back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            String attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attVal);
                            continue;
                        }
                        state = 3;
                        continue;
                    // Leaving an element while in state 4 means the enclosing element is closing. It
                    // is handed back to the parent.
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // State 6 waits for the closing Reference tag. popAttributes balances the
                    // pushAttributes done on entering state 5, then state 4 allows the next Reference.
                    case  6 :
                        if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  5 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("Type" == ___local)&&("" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("URI" == ___local)&&("" == ___uri)) {
                            ListImpl ls = manifest._getReference();
                            Class c = referenceTypeImplClass;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                referenceTypeImplClass = c;
                            }
                            ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        // An Id attribute event walks states 1 and 2. Its text is read in state 1, and
                        // the attribute end in state 2 moves on to 3.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute skips the Id step and is retried in state 3.
                        state = 3;
                        continue;
                    // An attribute seen in state 4 belongs to the parent, so control reverts to it.
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // This only closes the Id attribute begun in state 0. Any other name goes to the
                    // base class.
                    case  2 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            String attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attVal);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  5 :
                            if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // The text of the Id attribute is stored, and state 2 then waits for the
                        // attribute end.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  0 :
                            if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                                String attVal = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(attVal);
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text after the last Reference belongs to the parent.
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the base class rather than
                // thrown to the SAX source.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The Id value is whitespace-collapsed before it is registered, so "  m1 " is stored as "m1".
         * The value returned by the ID table is what ends up in _Id.
         */
        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                manifest._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                // A conversion failure goes to the base class handler, and _Id is left as it was.
                handleParseConversionException(e);
            }
        }

        /**
         * All parsed values are written directly into this object.
         */
        final ManifestTypeImpl manifest;
        /**
         * These are shared by every handler instance and filled lazily on first use.
         */
        static Class referenceImplClass;
        static Class referenceTypeImplClass;

    }
}
