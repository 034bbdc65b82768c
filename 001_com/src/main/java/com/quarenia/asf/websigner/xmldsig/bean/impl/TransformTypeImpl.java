package com.quarenia.asf.websigner.xmldsig.bean.impl;

/**
 * Java content class for TransformType complex type.
 */
@SuppressWarnings({
		  "unchecked", "rawtypes"
})
public class TransformTypeImpl implements com.sun.xml.bind.JAXBObject,
		  com.quarenia.asf.websigner.xmldsig.bean.TransformType,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
{

	protected String _Algorithm;
	protected com.sun.xml.bind.util.ListImpl _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
	public final static java.lang.Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

	public String getAlgorithm()
	{
		return _Algorithm;
	}

	public void setAlgorithm(String value)
	{
		_Algorithm = value;
	}

	public java.util.List getContent()
	{
		return _Content;
	}

	public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(
			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
	{
		return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.Unmarshaller(this,
				  context);
	}

	public void serializeBody(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
			  throws org.xml.sax.SAXException
	{
		int idx0 = 0;
		final int len0 = this._Content.size();
		while (idx0 != len0)
		{
			final Object o;
			if ((o = this._Content.get(idx0)) instanceof com.sun.xml.bind.JAXBObject)
				context.childAsBody(
						  ((com.sun.xml.bind.JAXBObject) this._Content.get(idx0++)),
						  "Content");
			else
				if (o instanceof java.lang.String)
				{
					try
					{
						context.text(((java.lang.String) this._Content.get(idx0++)), "Content");
					}
					catch (final java.lang.Exception e)
					{
						com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util
								  .handlePrintConversionException(this, e, context);
					}
				}
				else
					if (o instanceof java.lang.Object)
						context.childAsBody(
								  ((com.sun.xml.bind.JAXBObject) this._Content.get(idx0++)),
								  "Content");
					else
						throw new org.xml.sax.SAXException("type mismatch error");

		}
	}

	public void serializeAttributes(
			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
			  throws org.xml.sax.SAXException
	{
		int idx0 = 0;
		final int len0 = this._Content.size();
		context.startAttribute("", "Algorithm");
		try
		{
			context.text(((java.lang.String) this._Algorithm), "Algorithm");
		}
		catch (final java.lang.Exception e)
		{
			com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util
					  .handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
		while (idx0 != len0)
		{
			Object o;
			if ((o = this._Content.get(idx0)) instanceof com.sun.xml.bind.JAXBObject)
				context.childAsAttributes(
						  ((com.sun.xml.bind.JAXBObject) this._Content.get(idx0++)),
						  "Content");
			else
				if (o instanceof java.lang.String)
					idx0++;
				else
					if (o instanceof java.lang.Object)
						idx0++;
					else
						throw new org.xml.sax.SAXException("type mismatch error");

		}
	}

	public void serializeURIs(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
			  throws org.xml.sax.SAXException
	{
		int idx0 = 0;
		final int len0 = this._Content.size();
		while (idx0 != len0)
		{
			final Object o;
			if ((o = this._Content.get(idx0)) instanceof com.sun.xml.bind.JAXBObject)
				context.childAsURIs(
						  ((com.sun.xml.bind.JAXBObject) this._Content.get(idx0++)),
						  "Content");
			else
				if (o instanceof java.lang.String)
					idx0++;
				else
					if (o instanceof java.lang.Object)
						idx0++;
					else
						throw new org.xml.sax.SAXException("type mismatch error");

		}
	}

	private static final Class PRIMARY_INTERFACE_CLASS()
	{
		if (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass == null)
			return (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass = com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl
					  .classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType"));
		else
			return com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass;
	}

	public java.lang.Class getPrimaryInterface()
	{
		if (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass == null)
			return (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass = com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl
					  .classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType"));
		else
			return com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeClass;
	}

	private static com.sun.msv.grammar.Grammar schemaFragment;

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
	{
		if (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.schemaFragment == null)
			com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					  .deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\tq\u0000~\u0000\u000epsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000ep\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0011xq\u0000~\u0000\u0003ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\r\u0001psr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0011L\u0000\u0003nc2q\u0000~\u0000\u0011xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0011L\u0000\u0003nc2q\u0000~\u0000\u0011xq\u0000~\u0000\u001asr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u001at\u0000\u0000sq\u0000~\u0000 t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000 t\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0010q\u0000~\u0000\u000ep\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u000bq\u0000~\u0000\u000epsq\u0000~\u0000\u0014q\u0000~\u0000\u000epq\u0000~\u0000\u0017q\u0000~\u0000\u001dsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceURIq\u0000~\u0000!xq\u0000~\u0000\u001at\u0000;com.quarenia.asf.websigner.xmldsig.bean.TransformType.XPathq\u0000~\u0000'q\u0000~\u0000-sq\u0000~\u0000\u0014ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000!L\u0000\btypeNameq\u0000~\u0000!L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceURIq\u0000~\u0000!xpq\u0000~\u0000=q\u0000~\u0000<sq\u0000~\u0000.t\u0000\tAlgorithmq\u0000~\u0000#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001pq\u0000~\u0000\bq\u0000~\u0000)q\u0000~\u0000\nq\u0000~\u0000\u000fq\u0000~\u0000*q\u0000~\u0000\u0005q\u0000~\u0000\fx");
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.schemaFragment);
	}

	static java.lang.Class classForName(java.lang.String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static java.lang.Class transformTypeClass;
	static java.lang.Class transformTypeXPathClass;

    @SuppressWarnings({
    		  "unchecked", "rawtypes"
    })
    public static class Unmarshaller
    		  extends
    		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

    	private final com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl _TransformType;

    	public Unmarshaller(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl TransformTypeImpl,
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
    	{
    		super(context, "----");
    		this.
    				  _TransformType = TransformTypeImpl;
    	}

    	protected Unmarshaller(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl TransformTypeImpl,
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context,
    			  int startState)
    	{
    		this(TransformTypeImpl, context);
    		state = startState;
    	}

    	public Object owner()
    	{
    		return ((Object) _TransformType);
    	}

    	public void enterElement(String ___uri, String ___local, String ___qname,
    			  org.xml.sax.Attributes __atts)
    					throws org.xml.sax.SAXException
    	{
    		int $ai;
    		// once the Algorithm attribute is consumed, the same event is handled again in state 3
    		while (true)
    		{
    			switch (state)
    			{
    				case 0:
    					if (($ai = context.getAttribute("", "Algorithm")) >= 0)
    					{
    						eatText1(context.eatAttribute($ai));
    						state = 3;
    						continue;
    					}
    					else
    						break;
    				case 3:
    					if (("" != ___uri) && ("http://www.w3.org/2000/09/xmldsig#" != ___uri))
    					{
    						javax.xml.bind.Element element;
    						if ((element = spawnWildcard(
    								  3,
    								  ___uri,
    								  ___local,
    								  ___qname,
    								  __atts)) != null)
    							_TransformType._Content.add(element);
    						return;
    					}
    					else
    						if (("XPath" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))
    						{
    							_TransformType._Content.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl) spawnChildFromEnterElement(
    									  (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl.class),
    									  3,
    									  ___uri,
    									  ___local,
    									  ___qname,
    									  __atts)));
    							return;
    						}
    						else
    							revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
    					return;
    				default:
    					break;
    			}
    			super.enterElement(___uri, ___local, ___qname, __atts);
    			return;
    		}
    	}

    	private void eatText1(java.lang.String value)
    			  throws org.xml.sax.SAXException
    	{
    		try
    		{
    			_TransformType._Algorithm = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor
    					  .collapse(value));
    		}
    		catch (final java.lang.Exception e)
    		{
    			handleParseConversionException(e);
    		}
    	}

    	public void leaveElement(String ___uri, String ___local, String ___qname)
    			  throws org.xml.sax.SAXException
    	{
    		int $ai;
    		while (true)
    		{
    			switch (state)
    			{
    				case 0:
    					if (($ai = context.getAttribute("", "Algorithm")) >= 0)
    					{
    						eatText1(context.eatAttribute($ai));
    						state = 3;
    						continue;
    					}
    					else
    						break;
    				case 3:
    					revertToParentFromLeaveElement(___uri, ___local, ___qname);
    					return;
    				default:
    					break;
    			}
    			super.leaveElement(___uri, ___local, ___qname);
    			return;
    		}
    	}

    	public void enterAttribute(String ___uri, String ___local, String ___qname)
    			  throws org.xml.sax.SAXException
    	{
    		switch (state)
    		{
    			case 0:
    				if (("Algorithm" == ___local) && ("" == ___uri))
    				{
    					state = 1;
    					return;
    				}
    				else
    					break;
    			case 3:
    				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    				return;
    		}
    		super.enterAttribute(___uri, ___local, ___qname);
    	}

    	public void leaveAttribute(String ___uri, String ___local, String ___qname)
    			  throws org.xml.sax.SAXException
    	{
    		int $ai;
    		while (true)
    		{
    			switch (state)
    			{
    				case 0:
    					if (($ai = context.getAttribute("", "Algorithm")) >= 0)
    					{
    						eatText1(context.eatAttribute($ai));
    						state = 3;
    						continue;
    					}
    					else
    						break;
    				case 2:
    					if (("Algorithm" == ___local) && ("" == ___uri))
    					{
    						state = 3;
    						return;
    					}
    					else
    						break;
    				case 3:
    					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    					return;
    			}
    			super.leaveAttribute(___uri, ___local, ___qname);
    			return;
    		}
    	}

    	public void handleText(String value)
    			  throws org.xml.sax.SAXException
    	{
    		try
    		{
    			int $ai;
    			while (true)
    			{
    				switch (state)
    				{
    					case 0:
    						if (($ai = context.getAttribute("", "Algorithm")) >= 0)
    						{
    							eatText1(context.eatAttribute($ai));
    							state = 3;
    							continue;
    						}
    						else
    							return;
    					case 3:
    						eatText2(value);
    						state = 3;
    						return;
    					case 1:
    						eatText1(value);
    						state = 2;
    						return;
    					default:
    						return;
    				}
    			}
    		}
    		catch (java.lang.RuntimeException e)
    		{
    			handleUnexpectedTextException(value, e);
    		}
    	}

    	private void eatText2(java.lang.String value)
    			  throws org.xml.sax.SAXException
    	{
    		try
    		{
    			_TransformType._Content.add(((java.lang.String) value));
    		}
    		catch (final java.lang.Exception e)
    		{
    			handleParseConversionException(e);
    		}
    	}

    }

    // Java content class for XPath element declaration.
    public static class XPathImpl
    		  implements
    		  com.sun.xml.bind.JAXBObject,
    		  com.sun.xml.bind.RIElement,
    		  com.quarenia.asf.websigner.xmldsig.bean.TransformType.XPath,
    		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject,
    		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject,
    		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
    {

    	protected String _Value;
    	public final static java.lang.Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

    	public XPathImpl()
    	{
    		// the no-arg constructor
    	}

    	public XPathImpl(final String value) {
    		super();
    		this._Value = value;
    	}

    	public java.lang.String ____jaxb_ri____getNamespaceURI()
    	{
    		return "http://www.w3.org/2000/09/xmldsig#";
    	}

    	public java.lang.String ____jaxb_ri____getLocalName()
    	{
    		return "XPath";
    	}

    	public String getValue()
    	{
    		return _Value;
    	}

    	public void setValue(String value)
    	{
    		_Value = value;
    	}

    	public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
    	{
    		return new TransformTypeImpl.XPathImpl.Unmarshaller(this, context);
    	}

    	public void serializeBody(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
    			  throws org.xml.sax.SAXException
    	{
    		context.startElement("http://www.w3.org/2000/09/xmldsig#", "XPath");
    		context.endNamespaceDecls();
    		context.endAttributes();
    		try
    		{
    			context.text(((java.lang.String) this._Value), "Value");
    		}
    		catch (final java.lang.Exception e)
    		{
    			com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(
    					  this, e, context);
    		}
    		context.endElement();
    	}

    	public void serializeAttributes(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
    	{
    		;
    		// have no attributes to serialize
    	}

    	public void serializeURIs(
    			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer context)
    	{
    		;
    		// have no uri to serialize
    	}

    	private static final Class PRIMARY_INTERFACE_CLASS()
    	{
    		if (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass == null)
    			return (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass = com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl
    					  .classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType$XPath"));
    		else
    			return com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass;
    	}

    	public java.lang.Class getPrimaryInterface()
    	{
    		if (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass == null)
    			return (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass = com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl
    					  .classForName("com.quarenia.asf.websigner.xmldsig.bean.TransformType$XPath"));
    		else
    			return com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.transformTypeXPathClass;
    	}

    	private static com.sun.msv.grammar.Grammar schemaFragment;

    	public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    	{
    		if (TransformTypeImpl.XPathImpl.schemaFragment == null)
    			TransformTypeImpl.XPathImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
    					  .deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0014L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xpq\u0000~\u0000\u0018q\u0000~\u0000\u0017sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011q\u0000~\u0000\u0017t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000\u001dsq\u0000~\u0000\u001eq\u0000~\u0000'q\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u000e\u0001psq\u0000~\u0000+t\u0000\u0005XPatht\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000!q\u0000~\u0000\tx");
    		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
    				  TransformTypeImpl.XPathImpl.schemaFragment);
    	}

        public static class Unmarshaller
        		  extends
        		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {

        	private final com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl _XPath;

        	public Unmarshaller(
        			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl XPathImpl,
        			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
        	{
        		super(context, "----");
        		this.
        				  _XPath = XPathImpl;
        	}

        	protected Unmarshaller(
        			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl.XPathImpl XPathImpl,
        			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context,
        			  int startState)
        	{
        		this(XPathImpl, context);
        		state = startState;
        	}

        	public Object owner()
        	{
        		return ((Object) _XPath);
        	}

        	public void enterElement(String ___uri, String ___local, String ___qname,
        			  org.xml.sax.Attributes __atts)
        					throws org.xml.sax.SAXException
        	{
        		switch (state)
        		{
        			case 0:
        				if (("XPath" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))
        				{
        					this.
        					context.pushAttributes(__atts, true);
        					this.
        					state = 1;
        					return;
        				}
        				else
        					break;
        			case 3:
        				this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        				return;
        		}
        		super.enterElement(___uri, ___local, ___qname, __atts);
        	}

        	public void leaveElement(String ___uri, String ___local, String ___qname)
        			  throws org.xml.sax.SAXException
        	{
        		switch (state)
        		{
        			case 2:
        				if (("XPath" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri))
        				{
        					this.
        					context.popAttributes();
        					this.
        					state = 3;
        					return;
        				}
        				else
        					break;
        			case 3:
        				this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
        				return;
        		}
        		super.leaveElement(___uri, ___local, ___qname);
        	}

        	public void enterAttribute(String ___uri, String ___local, String ___qname)
        			  throws org.xml.sax.SAXException
        	{
        		switch (state)
        		{
        			case 3:
        				this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        				return;
        		}
        		super.enterAttribute(___uri, ___local, ___qname);
        	}

        	public void leaveAttribute(String ___uri, String ___local, String ___qname)
        			  throws org.xml.sax.SAXException
        	{
        		switch (state)
        		{
        			case 3:
        				this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        				return;
        		}
        		super.leaveAttribute(___uri, ___local, ___qname);
        	}

        	public void handleText(String value)
        			  throws org.xml.sax.SAXException
        	{
        		try
        		{
        			switch (state)
        			{
        				case 1:
        					eatText1(value);
        					state = 2;
        					return;
        				case 3:
        					this.revertToParentFromText(value);
        					return;
        			}
        		}
        		catch (java.lang.RuntimeException e)
        		{
        			handleUnexpectedTextException(value, e);
        		}
        	}

        	private void eatText1(java.lang.String value)
        			  throws org.xml.sax.SAXException
        	{
        		try
        		{
        			_XPath._Value = ((java.lang.String) value);
        		}
        		catch (final java.lang.Exception e)
        		{
        			handleParseConversionException(e);
        		}
        	}

        }
    }
}
