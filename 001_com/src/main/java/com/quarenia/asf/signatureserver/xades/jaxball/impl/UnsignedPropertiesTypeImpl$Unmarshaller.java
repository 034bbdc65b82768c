package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshalling state machine for UnsignedProperties: optional Id attribute (states 0-2),
 * UnsignedSignatureProperties (3-5), UnsignedDataObjectProperties (6-8), then back to the parent (9).
 */
public class UnsignedPropertiesTypeImpl$Unmarshaller
	extends AbstractUnmarshallingEventHandlerImpl
{

	final UnsignedPropertiesTypeImpl outer;

	public UnsignedPropertiesTypeImpl$Unmarshaller(UnsignedPropertiesTypeImpl outer, UnmarshallingContext context) {
		// Both constructors bind the handler to the object it fills; every field it sets is
		// written into outer.
		super(context, "----------");
		this.outer = outer;

	}

	protected UnsignedPropertiesTypeImpl$Unmarshaller(UnsignedPropertiesTypeImpl outer, UnmarshallingContext context, int state) {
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
	public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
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

	public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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

	public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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

	public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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

	public void handleText(java.lang.String value)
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

	private void eatText1(final java.lang.String value) {
		try {
			// Whitespace is collapsed before registering the ID, so "  sig  1 \n" is stored as
			// "sig 1". The value kept is whatever addToIdTable returns.
			this.outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));

		} catch (java.lang.Exception e) {
			handleParseConversionException(e);

		}

	}

}
