package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethodType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class CanonicalizationMethodTypeImpl implements JAXBObject, CanonicalizationMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable
{
	 protected String _Algorithm;
	 protected ListImpl _Content = new ListImpl(new ArrayList());
	 public final static Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);

	 private static final Class PRIMARY_INTERFACE_CLASS()
	 {
		  return (com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethodType.class);
	 }

	 public String getAlgorithm()
	 {
		  return this._Algorithm;
	 }

	 public void setAlgorithm(String value)
	 {
		  this._Algorithm = value;
	 }

	 public List getContent()
	 {
		  return this._Content;
	 }

	 public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	 {
		  return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.CanonicalizationMethodTypeImpl.Unmarshaller(this, context);
	 }

	 public void serializeBody(XMLSerializer context)
	 throws SAXException
	 {
		  int idx = 0;
		  int len = this._Content.size();
		  while (idx != len)
		  {
			   final Object o = this._Content.get(idx);
			   if ((o instanceof String))
			   {
				    try
					    {
						     context.text(((String) this._Content.get(idx++)), "Content");
					    }
				    catch (Exception e)
					    {
						     Util.handlePrintConversionException(this, e, context);
					    }
			   }
			   else
				   if ((o instanceof Object))
				   {
					    JAXBObject obj = ((JAXBObject) (this._Content.get(idx++)));
					    context.childAsBody(obj, "Content");
				   }
				   else
					throw new SAXException("type mismatch error");
		  }
	 }

	 public void serializeAttributes(XMLSerializer context)
	 throws SAXException
	 {
		  int idx = 0;
		  int len = this._Content.size();
		  context.startAttribute("", "Algorithm");
		  try
			  {
				   context.text(this._Algorithm, "Algorithm");
			  }
		  catch (Exception e)
			  {
				   Util.handlePrintConversionException(this, e, context);
			  }
		  context.endAttribute();
		  while (idx != len)
		  {
			   final Object o = this._Content.get(idx);
			   if ((o instanceof String))
			   {
				    idx++;
			   }
			   else
				   if ((o instanceof Object))
				   {
					    idx++;
				   }
				   else
					throw new SAXException("type mismatch error");
		  }
	 }

	 public void serializeURIs(XMLSerializer context)
	 throws SAXException
	 {
		  int idx = 0;
		  int len = this._Content.size();
		  while (idx != len)
		  {
			   final Object o = this._Content.get(idx);
			   if ((o instanceof String))
			   {
				    idx++;
			   }
			   else
				   if ((o instanceof Object))
				   {
					    idx++;
				   }
				   else
					throw new SAXException("type mismatch error");
		  }
	 }

	 public Class getPrimaryInterface()
	 {
		  return com.quarenia.asf.signatureserver.xmldsig.bean.CanonicalizationMethodType.class;
	 }

	 public DocumentDeclaration createRawValidator()
	 {
		  if (schemaFragment == null)
		  {
			   schemaFragment = SchemaDeserializer.deserialize(
				   "\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u0003AR4ppsr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00c5ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001\ufffd\ufffdw\u00eb\u00b9ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0007\ufffd\ufffdw\u00eb\u00aesr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00abq\ufffd\ufffd~\ufffd\ufffd\u000ep\ufffd\ufffdsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0010xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00a0ppsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\r\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIt\ufffd\ufffd\u0012Ljava/lang/String;xq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0017psq\ufffd\ufffd~\ufffd\ufffd\u0013\u0002\u00c9fjppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\u00a7\u00b0\u00cfppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd\u000epsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001cxpq\ufffd\ufffd~\ufffd\ufffd-q\ufffd\ufffd~\ufffd\ufffd,sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001cL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001cxq\ufffd\ufffd~\ufffd\ufffd\u0019t\ufffd\ufffd\tAlgorithmt\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffd:[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfpppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\fppppppppppq\ufffd\ufffd~\ufffd\ufffd\npppppppppppq\ufffd\ufffd~\ufffd\ufffd\bppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0005pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppp");
		  }
		  return new REDocumentDeclaration(schemaFragment);
	 }

	 private static Grammar schemaFragment;

    /**
     * UnmarshallingEventHandler implementation.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        private final CanonicalizationMethodTypeImpl outer;

        public Unmarshaller(CanonicalizationMethodTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            outer = impl;
        }

        protected Unmarshaller(CanonicalizationMethodTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            // Lets a handler resume at a given state instead of starting at 0.
            state = startState;
        }

        public Object owner() {
            return outer;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Element child = null;
            // State 0 waits for the Algorithm attribute; 1 expects its value, 2 its end, and 3 takes
            // mixed content. Each handler first pulls Algorithm from the pending attributes and loops
            // so that the same event is replayed in state 3.
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        // A null result from spawnWildcard adds nothing to the content list.
                        if ((child = spawnWildcard(3, ___uri, ___local, ___qname, __atts))!= null) {
                            outer._Content.add(child);
                        }
                        return;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                            eatAlgorithm(context.eatAttribute(attIdx));
                            state = 3;
                            // Re-run the switch so this element is handled as content in state 3.
                            continue outer;
                        }
                        break;
                }
                // Reached only when state 0 finds no Algorithm attribute, or the state has no case
                // here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        private void eatAlgorithm(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before the value is stored, so "  a  b " is kept as "a b".
                outer._Algorithm = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                            eatAlgorithm(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  0 :
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        // The attribute value comes next through handleText in state 1.
                        state = 1;
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if (("Algorithm" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                            eatAlgorithm(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "Algorithm")) >= 0) {
                                eatAlgorithm(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // In state 0 with no pending Algorithm attribute, the text is dropped.
                            return;
                        case  3 :
                            eatContent(value);
                            // Stays in state 3, so each text chunk becomes its own String entry in the
                            // content list.
                            state = 3;
                            return;
                        case  1 :
                            eatAlgorithm(value);
                            state = 2;
                            return;
                    }
                    // Text in state 2 is ignored.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatContent(String value)
            throws SAXException
        {
            try {
                outer._Content.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
