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
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xppp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\bppsq\ufffd\ufffd~\ufffd\ufffd\fsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u0010p\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\fppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sq\ufffd\ufffd~\ufffd\ufffd\u000f\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u001apsr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd!xq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffd<com.quarenia.asf.signatureserver.xades.jaxball.Transformst\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u0010p\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0010psq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0010pq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001dq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd@com.quarenia.asf.signatureserver.xades.jaxball.TransformsTypeq\ufffd\ufffd~\ufffd\ufffd$sq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u0010psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd!xpq\ufffd\ufffd~\ufffd\ufffd:q\ufffd\ufffd~\ufffd\ufffd9sq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\nTransformst\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#q\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0010psq\ufffd\ufffd~\ufffd\ufffd/ppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd4q\ufffd\ufffd~\ufffd\ufffd9t\ufffd\ufffd\u0006anyURIq\ufffd\ufffd~\ufffd\ufffd=q\ufffd\ufffd~\ufffd\ufffd?sq\ufffd\ufffd~\ufffd\ufffd@q\ufffd\ufffd~\ufffd\ufffdMq\ufffd\ufffd~\ufffd\ufffd9sq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u0004Typet\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0010pq\ufffd\ufffd~\ufffd\ufffdJsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u0003URIq\ufffd\ufffd~\ufffd\ufffdQq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd\fppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u0010pq\ufffd\ufffd~\ufffd\ufffd2q\ufffd\ufffd~\ufffd\ufffdBq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u000fRetrievalMethodq\ufffd\ufffd~\ufffd\ufffdGsr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u000e\u0001pq\ufffd\ufffd~\ufffd\ufffd&q\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd)q\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd(q\ufffd\ufffd~\ufffd\ufffd\u000bq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffdHq\ufffd\ufffd~\ufffd\ufffd-q\ufffd\ufffd~\ufffd\ufffdVq\ufffd\ufffd~\ufffd\ufffdRq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd\tx");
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
        public void handleText(String value) {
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
