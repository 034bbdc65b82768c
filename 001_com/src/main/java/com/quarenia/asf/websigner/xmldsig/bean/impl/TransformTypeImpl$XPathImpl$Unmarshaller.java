package com.quarenia.asf.websigner.xmldsig.bean.impl;

public class TransformTypeImpl$XPathImpl$Unmarshaller
		  extends
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{

	private final com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl _XPath;

	public TransformTypeImpl$XPathImpl$Unmarshaller(
			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl XPathImpl,
			  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context)
	{
		super(context, "----");
		this.
				  _XPath = XPathImpl;
	}

	protected TransformTypeImpl$XPathImpl$Unmarshaller(
			  com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$XPathImpl XPathImpl,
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
