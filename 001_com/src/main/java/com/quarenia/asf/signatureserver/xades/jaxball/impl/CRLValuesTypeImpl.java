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
					.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsq\ufffd\ufffd~\ufffd\ufffd\u0006pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0011\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0017psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffdIcom.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u000eppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0012psr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd/q\ufffd\ufffd~\ufffd\ufffd.sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\u0014EncapsulatedCRLValuet\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\u0001pq\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd\u0005x");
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

        public void handleText(String value) {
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
