package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class CanonicalizationMethodTypeImpl implements JAXBObject, CanonicalizationMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable
{
	 protected String _Algorithm;
	 protected ListImpl _Content = new ListImpl(new ArrayList());
	 public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

	 private static final Class PRIMARY_INTERFACE_CLASS()
	 {
		  return (com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType.class);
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
		  return new com.quarenia.asf.websigner.xmldsig.bean.impl.CanonicalizationMethodTypeImpl.Unmarshaller(this, context);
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
		  return com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType.class;
	 }

	 public DocumentDeclaration createRawValidator()
	 {
		  if (schemaFragment == null)
		  {
			   schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000ep\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0010xq\u0000~\u0000\u0003ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\r\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u0019t\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psq\u0000~\u0000\u0013ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001cL\u0000\btypeNameq\u0000~\u0000\u001cL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxpq\u0000~\u0000-q\u0000~\u0000,sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001cL\u0000\fnamespaceURIq\u0000~\u0000\u001cxq\u0000~\u0000\u0019t\u0000\tAlgorithmt\u0000\u0000sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0004\u0001pq\u0000~\u0000\bq\u0000~\u0000\fq\u0000~\u0000\nq\u0000~\u0000\u0005x");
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
