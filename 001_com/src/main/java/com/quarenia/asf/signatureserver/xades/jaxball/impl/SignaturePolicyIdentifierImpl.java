package com.quarenia.asf.signatureserver.xades.jaxball.impl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import org.xml.sax.Attributes;

/**
 * <p>Java content class for SignaturePolicyIdentifier element declaration.
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * <pre>
 * &lt;element name="SignaturePolicyIdentifier" type="{http://uri.etsi.org/01903/v1.2.2#}SignaturePolicyIdentifierType"/>
 * </pre>
 */
public class SignaturePolicyIdentifierImpl extends com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierTypeImpl implements com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable {


    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://uri.etsi.org/01903/v1.2.2#";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "SignaturePolicyIdentifier";
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.SignaturePolicyIdentifierImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignaturePolicyIdentifier");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer target)
    {
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer target)
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\nppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0003xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u0014psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u0013\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\nppsq\u0000~\u0000\u0015q\u0000~\u0000\u0014psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000 L\u0000\btypeNameq\u0000~\u0000 L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u0014psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000 L\u0000\fnamespaceURIq\u0000~\u0000 xpq\u0000~\u00001q\u0000~\u00000sq\u0000~\u0000\u001ft\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\u0011SignaturePolicyIdt\u0000!http://uri.etsi.org/01903/v1.2.2#sq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0000pp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000\u0010q\u0000~\u0000\u0014psq\u0000~\u0000\u0015q\u0000~\u0000\u0014pq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u00006com.quarenia.asf.signatureserver.xades.jaxball.AnyTypeq\u0000~\u0000#sq\u0000~\u0000\nppsq\u0000~\u0000\u0015q\u0000~\u0000\u0014pq\u0000~\u0000)q\u0000~\u00009q\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\u0016SignaturePolicyImpliedq\u0000~\u0000>sq\u0000~\u0000\nppsq\u0000~\u0000\u0015q\u0000~\u0000\u0014pq\u0000~\u0000)q\u0000~\u00009q\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\u0019SignaturePolicyIdentifierq\u0000~\u0000>sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000b\u0001pq\u0000~\u0000\rq\u0000~\u0000@q\u0000~\u0000\u0012q\u0000~\u0000Cq\u0000~\u0000\u000fq\u0000~\u0000Bq\u0000~\u0000\tq\u0000~\u0000\u000bq\u0000~\u0000$q\u0000~\u0000Gq\u0000~\u0000Kx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Event handler for the SignaturePolicyIdentifier element. It uses state 0 before the start tag, 1
     * to await SignaturePolicyId or SignaturePolicyImplied, 2 to await the end tag, and 3 once the
     * element is done.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
      {
        final SignaturePolicyIdentifierImpl outer;
  
        public Unmarshaller(SignaturePolicyIdentifierImpl impl, UnmarshallingContext context) {
          super(context, "----");
          this.outer = impl;
        }
  
        /**
         * Starts the handler in a given state instead of state 0.
         */
        protected Unmarshaller(SignaturePolicyIdentifierImpl impl, UnmarshallingContext context, int state) {
          this(impl, context);
          this.state = state;
        }
  
        public Object owner() {
          return this.outer;
        }
  
        public void enterElement(String uri, String local, String qname, Attributes atts) throws org.xml.sax.SAXException
        {
          switch (this.state) {
          case 0:
            if (("SignaturePolicyIdentifier" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri)) {
              // These attributes stay pushed while the child is parsed and are popped only at the
              // matching end tag in state 2.
              this.context.pushAttributes(atts, false);
              this.state = 1;
              return;
            }
            break;
          case 1:
            if (("SignaturePolicyId" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri))
            {
              // Both child choices go to the same type handler, and parsing resumes here in state 2
              // once that child is done.
              spawnHandlerFromEnterElement(new SignaturePolicyIdentifierTypeImpl.Unmarshaller(this.outer, this.context), 2, uri, local, qname, atts);
              return;
            }
            if (("SignaturePolicyImplied" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri))
            {
              spawnHandlerFromEnterElement(new SignaturePolicyIdentifierTypeImpl.Unmarshaller(this.outer, this.context), 2, uri, local, qname, atts);
              return;
            }
            break;
          case 3:
            // In state 3 the element is complete, so every later event goes back to the parent
            // handler.
            revertToParentFromEnterElement(uri, local, qname, atts); return;
          }
  
          // Events not matched for the current state go to the base handler.
          super.enterElement(uri, local, qname, atts);
        }
  
        public void leaveElement(String uri, String local, String qname) throws org.xml.sax.SAXException
        {
          switch (this.state) {
          case 2:
            if (("SignaturePolicyIdentifier" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri)) {
              this.context.popAttributes();
              this.state = 3;
              return;
            }
            break;
          case 3:
            revertToParentFromLeaveElement(uri, local, qname); return;
          }
  
          super.leaveElement(uri, local, qname);
        }
  
        public void enterAttribute(String uri, String local, String qname) throws org.xml.sax.SAXException
        {
          switch (this.state) {
          case 3:
            revertToParentFromEnterAttribute(uri, local, qname); return;
          }
  
          super.enterAttribute(uri, local, qname);
        }
  
        public void leaveAttribute(String uri, String local, String qname) throws org.xml.sax.SAXException
        {
          switch (this.state) {
          case 3:
            revertToParentFromLeaveAttribute(uri, local, qname); return;
          }
  
          super.leaveAttribute(uri, local, qname);
        }
  
        public void handleText(String value)  throws org.xml.sax.SAXException {
          try {
            switch (this.state) {
            case 3:
              revertToParentFromText(value);
            case 2:
            }
          } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
          }
        }
      }
}
