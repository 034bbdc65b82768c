package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.AnyType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AnyTypeImpl implements JAXBObject, AnyType, UnmarshallableObject, ValidatableObject, XMLSerializable {
	protected ListImpl _Content;
	public final static Class version;
	private static Grammar schemaFragment;

	// lazily resolved class lookups, cached once found
	static java.lang.Class jaxbVersionClass;
	static java.lang.Class anyTypeClass;

	static {
		Class class$com$quarenia$asf$signatureserver$jaxball$impl$JAXBVersion;
		if (jaxbVersionClass == null) {
			try {
				class$com$quarenia$asf$signatureserver$jaxball$impl$JAXBVersion = Class
						.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
			} catch (ClassNotFoundException _x) {
				throw new NoClassDefFoundError(_x.getMessage());
			}
			jaxbVersionClass = class$com$quarenia$asf$signatureserver$jaxball$impl$JAXBVersion;
		} else {
			class$com$quarenia$asf$signatureserver$jaxball$impl$JAXBVersion = jaxbVersionClass;
		}
		version = class$com$quarenia$asf$signatureserver$jaxball$impl$JAXBVersion;
	}

	private final static Class PRIMARY_INTERFACE_CLASS() {
		Class class$com$quarenia$asf$signatureserver$jaxball$AnyType;
		if (anyTypeClass == null) {
			try {
				class$com$quarenia$asf$signatureserver$jaxball$AnyType = Class
						.forName("com.quarenia.asf.signatureserver.xades.jaxball.AnyType");
			} catch (ClassNotFoundException _x) {
				throw new NoClassDefFoundError(_x.getMessage());
			}
			anyTypeClass = class$com$quarenia$asf$signatureserver$jaxball$AnyType;
		} else {
			class$com$quarenia$asf$signatureserver$jaxball$AnyType = anyTypeClass;
		}
		return class$com$quarenia$asf$signatureserver$jaxball$AnyType;
	}

	protected ListImpl _getContent() {
		if (_Content == null)
			_Content = new ListImpl(new ArrayList());
		return _Content;
	}

	public List getContent() {
		return _getContent();
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {
		int idx = 0;
		int len = ((this._Content == null) ? 0 : this._Content.size());
		while (idx != len) {
			Object o;
			if ((o = this._Content.get(idx)) instanceof String) {
				try {
					context.text((String) this._Content.get(idx++), "Content");
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			} else if (o instanceof Object) {
				context.childAsBody((JAXBObject) this._Content.get(idx++), "Content");
			} else {
				Util.handleTypeMismatchError(context, this, "Content", o);
			}
		}
	}

	public void serializeAttributes(XMLSerializer context) throws AbortSerializationException {
		int idx = 0;
		int len = ((this._Content == null) ? 0 : this._Content.size());
		while (idx != len) {
			Object o;
			if ((o = this._Content.get(idx)) instanceof String) {
				idx++;
			} else if (o instanceof Object) {
				idx++;
			} else {
				Util.handleTypeMismatchError(context, this, "Content", o);
			}
		}
	}

	public void serializeURIs(XMLSerializer extcontext) throws AbortSerializationException {
		int idx = 0;
		int len = ((this._Content == null) ? 0 : this._Content.size());
		while (idx != len) {
			Object o;
			if ((o = this._Content.get(idx)) instanceof String) {
				idx++;
			} else if (o instanceof Object) {
				idx++;
			} else {
				Util.handleTypeMismatchError((XMLSerializer)extcontext, (JAXBObject)this, "Content", o);
			}
		}
	}

	public Class getPrimaryInterface() {
		Class class$com$quarenia$asf$signatureserver$jaxball$AnyType;
		if (anyTypeClass == null) {
			try {
				class$com$quarenia$asf$signatureserver$jaxball$AnyType = Class
						.forName("com.quarenia.asf.signatureserver.xades.jaxball.AnyType");
			} catch (ClassNotFoundException _x) {
				throw new NoClassDefFoundError(_x.getMessage());
			}
			anyTypeClass = class$com$quarenia$asf$signatureserver$jaxball$AnyType;
		} else {
			class$com$quarenia$asf$signatureserver$jaxball$AnyType = anyTypeClass;
		}
		return class$com$quarenia$asf$signatureserver$jaxball$AnyType;
	}

	public DocumentDeclaration createRawValidator() {
		// the grammar is kept as a serialized MSV expression tree
		if (schemaFragment == null)
			schemaFragment = SchemaDeserializer.deserialize( 
			  "\u00ac\u00ed\u0000\u0005sr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\fp\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000exq\u0000~\u0000\u0003ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000b\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u0017t\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0015psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000\bq\u0000~\u0000\nq\u0000~\u0000\u0005x");
		return new REDocumentDeclaration( schemaFragment );
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return AnyTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
			switch (state) {
			case 0:
				Element wcElem;
				if ((wcElem = spawnWildcard(0, ___uri, ___local, ___qname, __atts)) != null) {
					AnyTypeImpl.this._getContent().add(wcElem);
					break;
				}
				return;
			default:
				super.enterElement(___uri, ___local, ___qname, __atts);
				break;
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
			switch (state) {
			case 0:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			default:
				super.leaveElement(___uri, ___local, ___qname);
				break;
			}
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
			switch (state) {
			case 0:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				break;
			default:
				super.enterAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
			switch (state) {
			case 0:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				break;
			default:
				super.leaveAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		public void handleText(String value)  throws org.xml.sax.SAXException {
			try {
				switch (state) {
				case 0:
					state = 0;
					eatText1(value);
					break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(String value)  throws org.xml.sax.SAXException {
			try {
				AnyTypeImpl.this._getContent().add(value);
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}
	}
}
