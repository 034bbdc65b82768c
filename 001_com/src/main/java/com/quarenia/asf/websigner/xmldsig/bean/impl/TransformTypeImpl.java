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
		return new com.quarenia.asf.websigner.xmldsig.bean.impl.TransformTypeImpl$Unmarshaller(this,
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

}
