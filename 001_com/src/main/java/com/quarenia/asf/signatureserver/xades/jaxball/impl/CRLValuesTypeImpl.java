package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

/**
 * Implementación de <b>CRLValues</b>
 * 
 * <p>
 * <b>xml-schema.</b>
 * 
 * <pre>
 * <p>&lt;complexType name=&quot;CRLValuesType&quot;>
 *   &lt;sequence>
 *     &lt;element ref=&quot;{http://uri.etsi.org/01903/v1.2.2#}EncapsulatedCRLValue&quot; maxOccurs=&quot;unbounded&quot;/>
 *   &lt;/sequence>
 * &lt;/complexType></p>
 * 
 * </pre>
 */
public class CRLValuesTypeImpl implements JAXBObject, CRLValuesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

	private static Grammar schemaFragment;

	@SuppressWarnings("rawtypes")
	protected ListImpl _EncapsulatedCRLValue;

	public static final Class version = JAXBVersion.class;

	@SuppressWarnings("rawtypes")
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return CRLValuesType.class;
	}

	public void serializeBody(XMLSerializer context) throws SAXException {
		int idx = 0;
		int len = (this._EncapsulatedCRLValue == null) ? 0 : this._EncapsulatedCRLValue.size();

		while (idx != len) {
			context.startElement("http://uri.etsi.org/01903/v1.2.2#", "EncapsulatedCRLValue");
			context.childAsURIs(((JAXBObject) this._EncapsulatedCRLValue.get(idx)), "EncapsulatedCRLValue");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) this._EncapsulatedCRLValue.get(idx)), "EncapsulatedCRLValue");
			context.endAttributes();
			context.childAsBody(((JAXBObject) this._EncapsulatedCRLValue.get(idx)), "EncapsulatedCRLValue");
			context.endElement();
			idx++;
		}
	}

	public void serializeAttributes(XMLSerializer context) {
		if (this._EncapsulatedCRLValue != null) {
			this._EncapsulatedCRLValue.size();
		}
	}

	public void serializeURIs(XMLSerializer context) {
		if (this._EncapsulatedCRLValue != null) {
			this._EncapsulatedCRLValue.size();
		}
	}

	@SuppressWarnings("rawtypes")
	protected ListImpl _getEncapsulatedCRLValue() {
		if (_EncapsulatedCRLValue == null) {
			_EncapsulatedCRLValue = new ListImpl(new ArrayList());
		}

		return _EncapsulatedCRLValue;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List getEncapsulatedCRLValue() {
		return _getEncapsulatedCRLValue();
	}

	@SuppressWarnings("rawtypes")
	public Class getPrimaryInterface() {
		try {
			return Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer
					.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000Fcom.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0014EncapsulatedCRLValuet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\u000fq\u0000~\u0000\fq\u0000~\u0000\"q\u0000~\u0000\u0005q\u0000~\u0000\u0010x");
		}

		return new REDocumentDeclaration(schemaFragment);
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new CRLValuesTypeImpl.Unmarshaller(this, context);
	}

    /**
     * Unmarshals one or more EncapsulatedCRLValue elements. State 0 waits for the first element, 1 is
     * inside its start tag with attributes pushed, 2 waits for its end tag once the child is built,
     * and 3 follows a finished element.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
      final CRLValuesTypeImpl outer;

        public Unmarshaller(CRLValuesTypeImpl outer, UnmarshallingContext context) {
          super(context, "----");
          this.outer = outer;
        }

        protected Unmarshaller(CRLValuesTypeImpl outer, UnmarshallingContext context, int state) {
          this(outer,context);
          // Lets a handler resume in a given state instead of 0.
          this.state = state;
        }

        public Object owner() {
          return outer;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
          int $ai;
          switch (this.state) {
              case  1 :
                  // An Encoding or Id attribute still pending means the child has not started yet.
                  // Consuming it comes first, then the same event goes to the current handler instead
                  // of this one.
                  if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                      return ;
                  }
                  if ((($ai = context.getAttribute("","Id"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                      return ;
                  }
                  break;
              case  3 :
                  // The names are compared with ==, so this matches only when the incoming strings are
                  // the same instances as these literals, not merely equal text.
                  if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                      context.pushAttributes(__atts, true);
                      state = 1;
                      return ;
                  }
                  // From state 3 any other element belongs to the parent. State 0 instead falls
                  // through to the superclass, because at least one EncapsulatedCRLValue is required.
                  revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                  return ;
              case  0 :
                  if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                      context.pushAttributes(__atts, true);
                      state = 1;
                      return ;
                  }
                  break;
              case  2 :
                  {
                      break;
                  }

          }
          super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
          int $ai;
          switch (this.state) {
              case  1 :
                  if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                      return ;
                  }
                  if ((($ai = context.getAttribute("","Id"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                      return ;
                  }
                  break;
              case  3 :
                  revertToParentFromLeaveElement(___uri, ___local, ___qname);
                  return ;
              case  0 :
                  {
                      break;
                  }
              case  2 :
                  if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                      // This pops the attributes pushed when the element was entered, keeping the push
                      // and pop paired.
                      context.popAttributes();
                      state = 3;
                      return ;
                  }
                  break;

          }
          super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
          switch (this.state) {
              case  1 :
                  if ((("Encoding" == ___local)&&("" == ___uri))) {
                      // The child is added to the list before it parses and returns to state 2.
                      // Encoding and Id lead to the same child type.
                      outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute(EncapsulatedPKIDataTypeImpl.class, 2, ___uri, ___local, ___qname)));
                      return ;
                  }
                  if ((("Id" == ___local)&&("" == ___uri))) {
                      outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute(EncapsulatedPKIDataTypeImpl.class, 2, ___uri, ___local, ___qname)));
                      return ;
                  }
                  break;
              case  3 :
                  revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                  return ;
              case  0 :
              case  2 :
                  {
                      break;
                  }

          }
          super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
          int $ai;
          switch (this.state) {
              case  1 :
                  if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                      return ;
                  }
                  if ((($ai = context.getAttribute("","Id"))>=0)) {
                      context.consumeAttribute($ai);
                      context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                      return ;
                  }
                  break;
              case  3 :
                  revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                  return ;
              case  0 :
              case  2 :
                  {
                      break;
                  }

          }
          super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
          try {
            int $ai;
            switch (this.state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                case  1 :
                    if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    if ((($ai = context.getAttribute("","Id"))>=0)) {
                        context.consumeAttribute($ai);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    // With neither attribute present, text alone starts the child.
                    outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromText(EncapsulatedPKIDataTypeImpl.class, 2, value)));
                    break;
                case  0 :
                case  2 :
                    {
                        break;
                    }

            }
          } catch (RuntimeException e) {
            // Runtime failures while handling text are passed to the text error handler, not thrown.
            handleUnexpectedTextException(value, ((RuntimeException) e));
          }
        }


    }
}
