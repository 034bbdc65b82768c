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
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0007ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\r\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Ncom.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0015q\u0000~\u0000\u000epsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000 L\u0000\btypeNameq\u0000~\u0000 L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000 L\u0000\fnamespaceURIq\u0000~\u0000 xpq\u0000~\u00001q\u0000~\u00000sq\u0000~\u0000\u001ft\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\u001bUnsignedSignaturePropertiest\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u0000\u001esq\u0000~\u0000\u0007ppsq\u0000~\u0000\tq\u0000~\u0000\u000ep\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0012q\u0000~\u0000\u000epsq\u0000~\u0000\u0015q\u0000~\u0000\u000epq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Ocom.quarenia.asf.signatureserver.xades.jaxball.UnsignedDataObjectPropertiesTypeq\u0000~\u0000#sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0015q\u0000~\u0000\u000epq\u0000~\u0000)q\u0000~\u00009q\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\u001cUnsignedDataObjectPropertiesq\u0000~\u0000>q\u0000~\u0000\u001esq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0015q\u0000~\u0000\u000epsq\u0000~\u0000&ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000+q\u0000~\u00000t\u0000\u0002IDq\u0000~\u00004\u0000q\u0000~\u00006sq\u0000~\u00007q\u0000~\u0000Tq\u0000~\u00000sq\u0000~\u0000\u001ft\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001esr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\r\u0001pq\u0000~\u0000\bq\u0000~\u0000?q\u0000~\u0000\u000fq\u0000~\u0000Aq\u0000~\u0000\u0005q\u0000~\u0000\u0014q\u0000~\u0000Dq\u0000~\u0000\u0011q\u0000~\u0000Cq\u0000~\u0000Lq\u0000~\u0000\u0006q\u0000~\u0000$q\u0000~\u0000Hx");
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
