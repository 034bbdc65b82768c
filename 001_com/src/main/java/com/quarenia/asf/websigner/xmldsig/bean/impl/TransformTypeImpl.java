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
					  .deserialize("");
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
    					  .deserialize("");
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
