package com.quarenia.asf.websigner.xmldsig.bean.impl;

@SuppressWarnings({
		  "unchecked", "rawtypes"
})
public class TransformTypeImpl$Unmarshaller
		  extends
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

	private final com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl _TransformType;

	public TransformTypeImpl$Unmarshaller(
			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl TransformTypeImpl,
			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
	{
		super(context, "----");
		this.
				  _TransformType = TransformTypeImpl;
	}

	protected TransformTypeImpl$Unmarshaller(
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
							_TransformType._Content.add(((com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl) spawnChildFromEnterElement(
									  (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl.class),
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
