package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class RetrievalMethodImpl
    extends RetrievalMethodTypeImpl
    implements JAXBObject, RIElement, RetrievalMethod, UnmarshallableObject, ValidatableObject, XMLSerializable
{
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    static {
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        version = jaxbVersionClass;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    /**
     * Returns the namespace URI of this element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    /**
     * Returns the local name of this element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "RetrievalMethod";
    }

    /**
     * Creates an unmarshaller connected to the specified context.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RetrievalMethodImpl.Unmarshaller(this, context);
    }

    /**
     * Serializes this element: the start tag with the inherited namespace
     * declarations and attributes, the inherited content and the end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "RetrievalMethod");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes no attributes of its own; they are written inside the element by {@link #serializeBody}.
     */
    public void serializeAttributes(XMLSerializer context) {
    }

    /**
     * Declares no namespace URIs of its own; they are declared inside the element by {@link #serializeBody}.
     */
    public void serializeURIs(XMLSerializer context) {
    }

    /**
     * Returns the schema-derived interface implemented by this class.
     */
    public Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.RetrievalMethod");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    /**
     * Creates a raw validator from the schema fragment, which is deserialized on first use.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0007ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsq\u0000~\u0000\fsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0000q\u0000~\u0000\u0010p\u0000sq\u0000~\u0000\fppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0003xq\u0000~\u0000\u0004q\u0000~\u0000\u0010psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u0010psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u000f\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u001apsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000!xq\u0000~\u0000\u001ct\u00009com.quarenia.asf.signatureserver.xades.jaxball.Transformst\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0000q\u0000~\u0000\u0010p\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\fppsq\u0000~\u0000\u0013q\u0000~\u0000\u0010psq\u0000~\u0000\u0016q\u0000~\u0000\u0010pq\u0000~\u0000\u0019q\u0000~\u0000\u001dq\u0000~\u0000\u001fsq\u0000~\u0000 t\u0000=com.quarenia.asf.signatureserver.xades.jaxball.TransformsTypeq\u0000~\u0000$sq\u0000~\u0000\fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000!L\u0000\btypeNameq\u0000~\u0000!L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0010psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceURIq\u0000~\u0000!xpq\u0000~\u0000:q\u0000~\u00009sq\u0000~\u0000 t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001fsq\u0000~\u0000 t\u0000\nTransformst\u0000\"http://www.w3.org/2000/09/xmldsig#q\u0000~\u0000\u001fsq\u0000~\u0000\fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0010psq\u0000~\u0000/ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00004q\u0000~\u00009t\u0000\u0006anyURIq\u0000~\u0000=q\u0000~\u0000?sq\u0000~\u0000@q\u0000~\u0000Mq\u0000~\u00009sq\u0000~\u0000 t\u0000\u0004Typet\u0000\u0000q\u0000~\u0000\u001fsq\u0000~\u0000\fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0010pq\u0000~\u0000Jsq\u0000~\u0000 t\u0000\u0003URIq\u0000~\u0000Qq\u0000~\u0000\u001fsq\u0000~\u0000\fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0010pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000\u001fsq\u0000~\u0000 t\u0000\u000fRetrievalMethodq\u0000~\u0000Gsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000e\u0001pq\u0000~\u0000&q\u0000~\u0000\u0015q\u0000~\u0000)q\u0000~\u0000\u0012q\u0000~\u0000(q\u0000~\u0000\u000bq\u0000~\u0000\rq\u0000~\u0000\nq\u0000~\u0000Hq\u0000~\u0000-q\u0000~\u0000Vq\u0000~\u0000Rq\u0000~\u0000\u000eq\u0000~\u0000\tx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshals a RetrievalMethod element. States: 0 before the start tag,
     * 1 inside it (the content goes to the RetrievalMethodType handler),
     * 2 after the content, 3 after the end tag.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The element object that this handler fills; the RetrievalMethodType handlers it spawns write
         * into the same object.
         */
        final RetrievalMethodImpl outer;

        public Unmarshaller(RetrievalMethodImpl owner, UnmarshallingContext context) {
            super(context, "----");
            this.outer = owner;
        }

        /**
         * Lets a caller resume this handler in a given state instead of before the start tag.
         */
        protected Unmarshaller(RetrievalMethodImpl owner, UnmarshallingContext context, int startState) {
            this(owner, context);
            this.state = startState;
        }

        public Object owner() {
            return outer;
        }

        /**
         * Names are compared with ==, so the uri and local name must be interned strings; an equal but
         * non-interned string would not match.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            int $ai;
            switch (state) {
                case  1 :
                    // Unread Type or URI attributes are consumed first, and the event is then passed
                    // to whichever handler is current afterwards, not handled here.
                    if (($ai = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (($ai = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Every branch in state 1 hands the event to a RetrievalMethodType handler,
                        // which returns control to this one in state 2.
                        spawnHandlerFromEnterElement(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        spawnHandlerFromEnterElement(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // These attributes stay on the context's stack until the end tag, so the
                        // getAttribute lookups in state 1 can find them.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // The element is finished, so the event belongs to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int $ai;
            switch (state) {
                case  1 :
                    if (($ai = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (($ai = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveElement(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching end tag leaves state 2.
                    if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Pops the attributes pushed at the start tag; the push and the pop must stay
                        // paired.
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

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case  1 :
                    // Type, URI and any other attribute take the same path; the type handler reads
                    // them.
                    if (("Type" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("URI" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int $ai;
            switch (state) {
                case  1 :
                    if (($ai = context.getAttribute("", "Type")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (($ai = context.getAttribute("", "URI")) >= 0) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text goes through the same attribute-first dispatch as element events.
         */
        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                int $ai;
                switch (state) {
                    case  1 :
                        if (($ai = context.getAttribute("", "Type")) >= 0) {
                            context.consumeAttribute($ai);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (($ai = context.getAttribute("", "URI")) >= 0) {
                            context.consumeAttribute($ai);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText(((RetrievalMethodTypeImpl) outer).new Unmarshaller(context), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed to the context's error path
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
