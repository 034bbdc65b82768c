package com.quarenia.asf.websigner.xmldsig.bean.impl;

// Java content class for XPath element declaration.
public class TransformTypeImpl$XPathImpl
		  implements
		  com.sun.xml.bind.JAXBObject,
		  com.sun.xml.bind.RIElement,
		  com.quarenia.asf.websigner.xmldsig.bean.TransformType$XPath,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject,
		  com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable
{

	protected String _Value;
	public final static java.lang.Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

	public TransformTypeImpl$XPathImpl()
	{
		// the no-arg constructor
	}

	public TransformTypeImpl$XPathImpl(final String value) {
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
		return new TransformTypeImpl$XPathImpl$Unmarshaller(this, context);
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
		if (TransformTypeImpl$XPathImpl.schemaFragment == null)
			TransformTypeImpl$XPathImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					  .deserialize("");
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				  TransformTypeImpl$XPathImpl.schemaFragment);
	}

}
