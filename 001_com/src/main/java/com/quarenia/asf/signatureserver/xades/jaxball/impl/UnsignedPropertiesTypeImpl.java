package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesType;
import com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType;
import com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class UnsignedPropertiesTypeImpl implements JAXBObject, IdentifiableObject, UnsignedPropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

	protected UnsignedSignaturePropertiesType _UnsignedSignatureProperties;
	protected UnsignedDataObjectPropertiesType _UnsignedDataObjectProperties;
	protected String _Id;
	public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new UnsignedPropertiesTypeImpl.Unmarshaller(this, context);

	}

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return(com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType.class);

	}

	public UnsignedSignaturePropertiesType getUnsignedSignatureProperties() {
		return this._UnsignedSignatureProperties;

	}

	public void setUnsignedSignatureProperties(UnsignedSignaturePropertiesType value) {
		this._UnsignedSignatureProperties = value;

	}

	public UnsignedDataObjectPropertiesType getUnsignedDataObjectProperties() {
		return this._UnsignedDataObjectProperties;

	}

	public void setUnsignedDataObjectProperties(UnsignedDataObjectPropertiesType value) {
		this._UnsignedDataObjectProperties = value;

	}

	public String getId() {
		return this._Id;

	}

	public void setId(String value) {
		this._Id = value;

	}

	public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context2)
		throws org.xml.sax.SAXException
	{
		if (this._UnsignedSignatureProperties!= null) {
			context2 .startElement("http://uri.etsi.org/01903/v1.2.2#", "UnsignedSignatureProperties");
			context2 .childAsURIs(((JAXBObject) _UnsignedSignatureProperties), "UnsignedSignatureProperties");
			context2 .endNamespaceDecls();
			context2 .childAsAttributes(((JAXBObject) _UnsignedSignatureProperties), "UnsignedSignatureProperties");
			context2 .endAttributes();
			context2 .childAsBody(((JAXBObject) _UnsignedSignatureProperties), "UnsignedSignatureProperties");
			context2 .endElement();
		}
		if (this._UnsignedDataObjectProperties!= null) {
			context2 .startElement("http://uri.etsi.org/01903/v1.2.2#", "UnsignedDataObjectProperties");
			context2 .childAsURIs(((JAXBObject) _UnsignedDataObjectProperties), "UnsignedDataObjectProperties");
			context2 .endNamespaceDecls();
			context2 .childAsAttributes(((JAXBObject) _UnsignedDataObjectProperties), "UnsignedDataObjectProperties");
			context2 .endAttributes();
			context2 .childAsBody(((JAXBObject) _UnsignedDataObjectProperties), "UnsignedDataObjectProperties");
			context2 .endElement();
		}

	}

	public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context2) {
	}

	public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context2)
		throws org.xml.sax.SAXException
	{
		if (this._Id!= null) {
			context2 .startAttribute("", "Id");
			try {
				context2 .text(context2 .onID(this, this._Id), "Id");
			} catch (java.lang.Exception e) {
				com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context2);
			}
			context2 .endAttribute();
		}

	}

	public java.lang.String ____jaxb____getId() {
		return _Id;

	}

	public java.lang.Class getPrimaryInterface() {
		return (com.quarenia.asf.signatureserver.xades.jaxball.UnsignedPropertiesType.class);

	}

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		// the grammar fragment is a serialized MSV expression, deserialized once and cached
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\tpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u000epsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\nxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u000epsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\r\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0019psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd xq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffdQcom.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u000epsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u000epsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd xpq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd0sq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u001bUnsignedSignaturePropertiest\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#q\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u000ep\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsq\ufffd\ufffd~\ufffd\ufffd\tpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd\u000epsq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u000epq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffdRcom.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesTypeq\ufffd\ufffd~\ufffd\ufffd#sq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u000epq\ufffd\ufffd~\ufffd\ufffd)q\ufffd\ufffd~\ufffd\ufffd9q\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u001cUnsignedDataObjectPropertiesq\ufffd\ufffd~\ufffd\ufffd>q\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\u0015q\ufffd\ufffd~\ufffd\ufffd\u000epsq\ufffd\ufffd~\ufffd\ufffd&ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd+q\ufffd\ufffd~\ufffd\ufffd0t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd4\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd7q\ufffd\ufffd~\ufffd\ufffdTq\ufffd\ufffd~\ufffd\ufffd0sq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffd\u0002Idt\ufffd\ufffd\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd\u001esr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\r\u0001pq\ufffd\ufffd~\ufffd\ufffd\bq\ufffd\ufffd~\ufffd\ufffd?q\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffdAq\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd\u0014q\ufffd\ufffd~\ufffd\ufffdDq\ufffd\ufffd~\ufffd\ufffd\u0011q\ufffd\ufffd~\ufffd\ufffdCq\ufffd\ufffd~\ufffd\ufffdLq\ufffd\ufffd~\ufffd\ufffd\u0006q\ufffd\ufffd~\ufffd\ufffd$q\ufffd\ufffd~\ufffd\ufffdHx");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);

	}

	private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Unmarshalling state machine for UnsignedProperties: optional Id attribute (states 0-2),
     * UnsignedSignatureProperties (3-5), UnsignedDataObjectProperties (6-8), then back to the parent (9).
     */
    public static class Unmarshaller
    	extends AbstractUnmarshallingEventHandlerImpl
    {

    	final UnsignedPropertiesTypeImpl outer;

    	public Unmarshaller(UnsignedPropertiesTypeImpl outer, UnmarshallingContext context) {
    		// Both constructors bind the handler to the object it fills; every field it sets is
    		// written into outer.
    		super(context, "----------");
    		this.outer = outer;

    	}

    	protected Unmarshaller(UnsignedPropertiesTypeImpl outer, UnmarshallingContext context, int state) {
    		// Chains to the public constructor, then overrides the starting state so a handler can
    		// resume partway through the sequence.
    		this(outer, context);
    		this.state = state;

    	}

    	public Object owner() {
    		return this.outer;

    	}

    	/**
    	 * The loop re-dispatches the same event after each state change that did not consume it; only
    	 * a return ends handling.
    	 */
    	public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts) throws org.xml.sax.SAXException
    	{
    		while (true) {
    			switch (this.state) {
    				case 4:
    					// An Id attribute still pending on the UnsignedSignatureProperties element is
    					// consumed, and the event is re-sent to whichever handler is current
    					// afterwards.
    					int attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);

    					} else {
    						// Names are compared by reference, so a match needs the same String
    						// instance as the literal. An equal but separate string fails every test
    						// and reaches the fallback below.
    						if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("CompleteCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("CompleteRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("AttributeCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("AttributeRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("RevocationValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						// Every named element above and this fallback spawn the same child with
    						// return state 5, so the name checks never change the outcome.
    						this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));

    					}
    					return;
    				case 9:
    					this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
    					return;
    				case 7:
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);

    					} else {
    						if (("UnsignedDataObjectProperty" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    							this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
    							return;
    						}
    						this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromEnterElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));

    					}
    					return;
    				case 6:
    					if (("UnsignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    						// Attributes pushed here are popped at the matching end tag in state 8;
    						// the push and pop must stay paired.
    						context.pushAttributes(__atts, false);
    						this.state = 7;
    						return;
    					} else {
    						// UnsignedDataObjectProperties is optional; any other element ends this
    						// object and is handed to the parent from state 9.
    						this.state = 9;

    					}
    					continue;
    				case 0:
    					// The Id attribute is read from the pending attribute list before any child
    					// element, so it is captured even when no attribute events arrive.
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						final java.lang.String $value = context.eatAttribute(attIdx);
    						this.state = 3;
    						eatText1($value);
    					} else {
    						this.state = 3;

    					}
    					continue;
    				case 3:
    					if (("UnsignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    						// Pushed attributes are popped in state 5 when UnsignedSignatureProperties
    						// closes.
    						context.pushAttributes(__atts, false);
    						this.state = 4;
    						return;
    					} else {
    						// UnsignedSignatureProperties is optional; without it, the same element is
    						// retried against state 6.
    						this.state = 6;

    					}
    					continue;
    				default:
    					super.enterElement(___uri, ___local, ___qname, __atts);
    					return;
    			}
    		}

    	}

    	public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
    	{
    		while (true) {
    			switch (this.state) {
    				case 4:
    					int attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);

    					} else {
    						this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));

    					}
    					return;
    				case 6:
    					this.state = 9;
    					// This break leaves only the switch; the enclosing loop re-runs the event in
    					// state 9, the same as continue.
    					break;
    				case 5:
    					if (("UnsignedSignatureProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    						// Pops the attributes pushed in state 3 before moving on to the
    						// data-object part.
    						context.popAttributes();
    						this.state = 6;
    						return;
    					}
    					// Any other end tag in state 5 is not ours and goes to the base handler.
    					super.leaveElement(___uri, ___local, ___qname);
    					return;
    				case 9:
    					this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
    					return;
    				case 7:
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);

    					} else {
    						this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveElement((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));

    					}
    					return;
    				case 8:
    					if (("UnsignedDataObjectProperties" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
    						context.popAttributes();
    						this.state = 9;
    						return;
    					}
    					super.leaveElement(___uri, ___local, ___qname);
    					return;
    				case 0:
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						final java.lang.String $value = context.eatAttribute(attIdx);
    						this.state = 3;
    						eatText1($value);
    					} else {
    						this.state = 3;

    					}
    					continue;
    				case 3:
    					this.state = 6;
    					// An end tag in state 3 means UnsignedSignatureProperties was absent, so the
    					// check falls through to state 6.
    					break;
    				default:
    					super.leaveElement(___uri, ___local, ___qname);
    					return;
    			}
    		}

    	}

    	public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
    	{
    		while (true) {
    			switch (this.state) {
    				case 4:
    					if (("Id" == ___local)&&("" == ___uri)) {
    						this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
    						return;
    					}
    					this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
    					return;
    				case 9:
    					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    					return;
    				case 7:
    					if (("Id" == ___local)&&("" == ___uri)) {
    						this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
    						return;
    					}
    					this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromEnterAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
    					return;
    				case 6:
    					this.state = 9;
    					continue;
    				case 3:
    					this.state = 6;
    					continue;
    				case 0:
    					if (("Id" == ___local)&&("" == ___uri)) {
    						// States 1 and 2 cover the Id attribute as events: its text is eaten in
    						// state 1 and its end returns to state 3.
    						this.state = 1;
    						return;
    					} else {
    						this.state = 3;

    					}
    					continue;
    				default:
    					super.enterAttribute(___uri, ___local, ___qname);
    					return;
    			}
    		}

    	}

    	public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException
    	{
    		while (true) {
    			switch (this.state) {
    				case 4:
    					int attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);

    					} else {
    						this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));

    					}
    					return;
    				case 9:
    					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    					return;
    				case 7:
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						context.consumeAttribute(attIdx);
    						this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);

    					} else {
    						this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromLeaveAttribute((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));

    					}
    					return;
    				case 6:
    					this.state = 9;
    					break;
    				case 3:
    					this.state = 6;
    					break;
    				case 2:
    					// Only the end of the Id attribute leaves state 2; any other attribute end
    					// goes to the base handler.
    					if (("Id" == ___local)&&("" == ___uri)) {
    						this.state = 3;
    						return;
    					}
    					super.leaveAttribute(___uri, ___local, ___qname);
    					return;
    				case 0:
    					attIdx = context.getAttribute("", "Id");
    					if (attIdx >= 0) {
    						final java.lang.String $value = context.eatAttribute(attIdx);
    						this.state = 3;
    						eatText1($value);
    					} else {
    						this.state = 3;

    					}
    					continue;
    				default:
    					super.leaveAttribute(___uri, ___local, ___qname);
    					return;
    			}
    		}

    	}

    	public void handleText(java.lang.String value) throws org.xml.sax.SAXException
    	{
    		try {
    			while (true) {
    				switch (this.state) {
    					case 4:
    						int attIdx = context.getAttribute("", "Id");
    						if (attIdx >= 0) {
    							context.consumeAttribute(attIdx);
    							this.context.getCurrentHandler().text(value);

    						} else {
    							this.outer._UnsignedSignatureProperties = ((UnsignedSignaturePropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.class), 5, value));

    						}
    						return;
    					case 9:
    						revertToParentFromText(value);
    						return;
    					case 7:
    						attIdx = context.getAttribute("", "Id");
    						if (attIdx >= 0) {
    							context.consumeAttribute(attIdx);
    							this.context.getCurrentHandler().text(value);

    						} else {
    							this.outer._UnsignedDataObjectProperties = ((UnsignedDataObjectPropertiesTypeImpl) spawnChildFromText((com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedDataObjectPropertiesTypeImpl.class), 8, value));

    						}
    						return;
    					case 6:
    						this.state = 9;
    						break;
    					// Id text in state 1 is stored at once; state 2 then waits for the attribute
    					// to close.
    					case 1:
    						this.state = 2;
    						eatText1(value);
    						return;
    					case 3:
    						this.state = 6;
    						break;
    					case 0:
    						attIdx = context.getAttribute("", "Id");
    						if (attIdx >= 0) {
    							final java.lang.String $value = context.eatAttribute(attIdx);
    							this.state = 3;
    							eatText1($value);
    						} else {
    							this.state = 3;

    						}
    						continue;
    					// Text in any state not listed, including the child states 5 and 8, is dropped
    					// without error.
    					default:
    						return;
    				}
    			}
    		} catch (java.lang.RuntimeException e) {
    			handleUnexpectedTextException(value, e);

    		}

    	}

    	private void eatText1(final java.lang.String value)  throws org.xml.sax.SAXException {
    		try {
    			// Whitespace is collapsed before registering the ID, so "  sig  1 \n" is stored as
    			// "sig 1". The value kept is whatever addToIdTable returns.
    			this.outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));

    		} catch (java.lang.Exception e) {
    			handleParseConversionException(e);

    		}

    	}

    }
}
