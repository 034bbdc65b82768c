package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertiesType;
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

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class SignaturePropertiesTypeImpl implements JAXBObject, IdentifiableObject, SignaturePropertiesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SignatureProperty;
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SignaturePropertiesType.class;
    }

    public List getSignatureProperty() {
        return (this._getSignatureProperty());
    }

    protected ListImpl _getSignatureProperty() {
        if (_SignatureProperty == null) {
            _SignatureProperty = new ListImpl(new ArrayList());
        }
        return _SignatureProperty;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_1 = 0;
        final int len_1 = ((_SignatureProperty == null) ? (0) : (_SignatureProperty.size()));
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_1!= len_1) {
            if (_SignatureProperty.get(idx_1) instanceof Element) {
                context.childAsAttributes(((JAXBObject)(_SignatureProperty.get(idx_1++))), "SignatureProperty");
            } else {
                idx_1 += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException, AbortSerializationException {
        int idx_2 = 0;
        final int len_2 = ((_SignatureProperty == null) ? (0) : (_SignatureProperty.size()));
        while (idx_2!= len_2) {
            if (_SignatureProperty.get(idx_2) instanceof Element) {
                context.childAsURIs(((JAXBObject)(_SignatureProperty.get(idx_2++))), "SignatureProperty");
            } else {
                idx_2 += 1;
            }
        }
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx_3 = 0;
        final int len_3 = ((_SignatureProperty == null) ? (0) : (_SignatureProperty.size()));
        while (idx_3!= len_3) {
            if (_SignatureProperty.get(idx_3) instanceof Element) {
                context.childAsBody(((JAXBObject)(_SignatureProperty.get(idx_3++))), "SignatureProperty");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureProperty");
                context.childAsURIs(((JAXBObject)(_SignatureProperty.get(idx_3))), "SignatureProperty");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)(_SignatureProperty.get(idx_3))), "SignatureProperty");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_SignatureProperty.get(idx_3++))), "SignatureProperty");
                context.endElement();
            }
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return SignaturePropertiesType.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000@com.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u0006q\u0000~\u0000\u0012psq\u0000~\u0000\u0013q\u0000~\u0000\u0012pq\u0000~\u0000\u0016q\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.SignaturePropertyTypeq\u0000~\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0011SignaturePropertyt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\tppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psq\u0000~\u0000,ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0002IDq\u0000~\u0000:\u0000q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000Mq\u0000~\u00006sq\u0000~\u0000\u001dt\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001csr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\u0005q\u0000~\u0000Eq\u0000~\u0000\bq\u0000~\u0000#q\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000\u000fq\u0000~\u0000%q\u0000~\u0000*q\u0000~\u0000\nx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

    	final SignaturePropertiesTypeImpl outer;
	
    	public Unmarshaller( SignaturePropertiesTypeImpl outer, UnmarshallingContext context )
    	{
    		super( context, "-------" );
    		this.outer = outer;
    	}
	
    	protected Unmarshaller( SignaturePropertiesTypeImpl outer, UnmarshallingContext context, int startState )
    	{
    		this( outer, context );
    		// The primary constructor sets the initial state, so startState has to be assigned after
    		// it.
    		this.state = startState;
    	}

    	public Object owner()
    	{
    		return outer;
    	}

    	public void enterAttribute( String __uri, String __local, String __qname )
    		throws SAXException
    	{
    		// The labelled loop lets a case change state and re-run the same event with continue. A
    		// break leaves the loop, and the event goes to the superclass as unexpected.
    		dispatchEnterAttribute:
    		do
    		{
    			switch (this.state)
    			{
    			// An Id attribute moves to state 1 to wait for its text. Any other attribute first
    			// moves to state 3 and is dispatched again from there.
    			case 0:
    				// Names are compared with ==, so this matches only when the caller passes the same
    				// String instances as these literals, not merely equal text.
    				if (((( "Id" == __local)&&("" == __uri ))))
    				{
    					state = 1;
    					return;
    				}
    				state = 3;
    				continue dispatchEnterAttribute;
    			case 4:
    				if (((( "Id" == __local)&&("" == __uri ))))
    				{
    					// In state 4, an Id or Target attribute belongs to the SignaturePropertyType
    					// child, so the child is spawned and added here. Control comes back to this
    					// handler in state 5.
    					outer._getSignatureProperty().add(
    							((SignaturePropertyTypeImpl) spawnChildFromEnterAttribute(
    									SignaturePropertyTypeImpl.class,
    									5, __uri, __local, __qname)));
    					return;
    				}
    				if (((( "Target" == __local)&&("" == __uri ))))
    				{
    					outer._getSignatureProperty().add(
    							((SignaturePropertyTypeImpl) spawnChildFromEnterAttribute(
    									SignaturePropertyTypeImpl.class,
    									5, __uri, __local, __qname)));
    					return;
    				}
    				break;	
    			case 6:
    				// Once at least one child is complete, events this handler does not expect are
    				// returned to the parent handler.
    				revertToParentFromEnterAttribute( __uri, __local, __qname );
    				return;
    			default:
    				break;
    			}
    			break;
    		} while ( true );
    		super.enterAttribute( __uri, __local, __qname );
    	}

    	public void leaveAttribute( String __uri, String __local, String __qname )
    		throws SAXException
    	{
    		dispatchLeaveAttribute:
    		do
    		{
    			switch (this.state)
    			{
    			case 0:
    				{
    					// consume the optional Id attribute before dispatching again
    					int __cookie__ = context.getAttribute( "", "Id" );
    					if (__cookie__ >= 0)
    					{
    						String value = context.eatAttribute(__cookie__);
    						// The state moves to 3 before the value is converted, so the re-dispatch
    						// runs in state 3 even if conversion reports an error and returns.
    						state = 3;
    						eatText1(value);
    						continue dispatchLeaveAttribute;
    					}
    					state = 3;
    					continue dispatchLeaveAttribute;
    				}
    			case 2:
    				// This is the end of the Id attribute whose text was consumed in state 1.
    				if (((( "Id" == __local)&&("" == __uri ))))
    				{
    					state = 3;
    					return;
    				}
    				break;
    			case 4:
    				{
    					int __cookie__ = context.getAttribute( "", "Id" );
    					if (__cookie__ >= 0)
    					{
    						context.consumeAttribute(__cookie__);
    						// After the attribute is consumed, the event is forwarded to whichever
    						// handler is current, not handled here.
    						context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
    						return;
    					}
    				}
    				{
    					int __cookie__ = context.getAttribute( "", "Target" );
    					if (__cookie__ >= 0)
    					{
    						context.consumeAttribute(__cookie__);
    						context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
    						return;
    					}
    				}
    				break;	
    			case 6:
    				revertToParentFromLeaveAttribute( __uri, __local, __qname );
    				return;
    			default:
    				break;
    			}
    			break;
    		} while ( true );
    		super.leaveAttribute( __uri, __local, __qname );
    	}

    	public void enterElement( String __uri, String __local, String __qname,
    							 Attributes __atts )
    		throws SAXException
    	{
    		dispatchEnterElement:
            do
            {
                switch (this.state)
                {
                case 0:
                    {
                        // consume the optional Id attribute before dispatching again
                        int __cookie__ = context.getAttribute( "", "Id" );
                        if (__cookie__ >= 0)
                        {
                            String value = context.eatAttribute(__cookie__);
                            state = 3;
                            eatText1(value);
                            continue dispatchEnterElement;
                        }
                        state = 3;
                        continue dispatchEnterElement;
                    }
                case 3:
                    if ((( "SignatureProperty" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri ))) {
                        outer._getSignatureProperty().add(
                        		((SignaturePropertyImpl) spawnChildFromEnterElement(
                        				SignaturePropertyImpl.class,
                        				6, __uri, __local, __qname, __atts)));
                        return;	
                    }
                    if ((( "SignatureProperty" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri ))) {
                        // The attributes are pushed so that state 4 can look up Id and Target on them.
                        // popAttributes in state 5 must pair with this push.
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    break;
                case 4:
                    {
                        int __cookie__ = context.getAttribute( "", "Id" );
                        if (__cookie__ >= 0)
                        {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                            return;
                        }
                    }
                    {
                        int __cookie__ = context.getAttribute( "", "Target" );
                        if (__cookie__ >= 0)
                        {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                            return;
                        }
                    }
                    break;
                case 6:
                    if ((( "SignatureProperty" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri ))) {
                        // State 6 accepts further SignatureProperty siblings, each added as a new
                        // child. Anything else hands control back to the parent.
                        outer._getSignatureProperty().add(
                        		((SignaturePropertyImpl) spawnChildFromEnterElement(
                        				SignaturePropertyImpl.class,
                        				6, __uri, __local, __qname, __atts)));
                        return;
                    }
                    if ((( "SignatureProperty" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri ))) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    revertToParentFromEnterElement( __uri, __local, __qname, __atts );
                    return;
                default:
                	break;
                }
            	break;
            } while ( true );
    		super.enterElement( __uri, __local, __qname, __atts );
    	}

    	public void leaveElement( String __uri, String __local, String __qname )
    		throws SAXException
    	{
    		dispatchLeaveElement:
            do
            {
                switch (this.state)
                {
                case 0:
                    {
                        // consume the optional Id attribute before dispatching again
                        int __cookie__ = context.getAttribute( "", "Id" );
                        if (__cookie__ >= 0)
                        {
                            String value = context.eatAttribute(__cookie__);
                            state = 3;
                            eatText1(value);
                            continue dispatchLeaveElement;
                        }
                        state = 3;
                        continue dispatchLeaveElement;
                    }
                case 4:
                    {
                        int __cookie__ = context.getAttribute( "", "Id" );
                        if (__cookie__ >= 0)
                        {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return;
                        }
                    }
                    {
                        int __cookie__ = context.getAttribute( "", "Target" );
                        if (__cookie__ >= 0)
                        {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return;
                        }
                    }
                    break;
                case 5:
                    if ((( "SignatureProperty" == __local)&&("http://www.w3.org/2000/09/xmldsig#" == __uri ))) {
                        // This undoes the pushAttributes from state 3 or 6 once the child element
                        // closes.
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveElement( __uri, __local, __qname );
                    return;
                default:
                	break;
                }
                break;	
            } while ( true );
    		super.leaveElement( __uri, __local, __qname );
    	}

    	public void handleText( String value )
    		throws SAXException
    	{
    		try {
    			dispatchText:
    			do {
    				switch (this.state)
    				{
    				case 0:
    					{
    						// consume the optional Id attribute before dispatching again
    						int __cookie__ = context.getAttribute( "", "Id" );
    						if (__cookie__ >= 0)
    						{
    							String attributeValue = context.eatAttribute(__cookie__);
    							state = 3;
    							eatText1(attributeValue);
    							continue dispatchText;
    						}
    						state = 3;
    						continue dispatchText;
    					}
    				case 1:
    					state = 2;
    					eatText1(value);
    					return;
    				case 4:
    					{
    						int __cookie__ = context.getAttribute( "", "Id" );
    						if (__cookie__ >= 0)
    						{
    							context.consumeAttribute(__cookie__);
    							context.getCurrentHandler().text(value);
    							return;
    						}
    					}
    					{
    						int __cookie__ = context.getAttribute( "", "Target" );
    						if (__cookie__ >= 0)
    						{
    							context.consumeAttribute(__cookie__);
    							context.getCurrentHandler().text(value);
    							return;
    						}
    					}
    					// In state 4, text without a pending Id or Target attribute is dropped.
    					return;
    				case 6:
    					revertToParentFromText( value );
    					return;
    				default:
    					// Text in any other state is ignored and never reaches the superclass.
    					return;	
    				}
    			} while (true);
    		}
    		catch (RuntimeException e)
    		{
    			// Runtime failures while dispatching text are reported through the context instead of
    			// propagating to the SAX caller.
    			handleUnexpectedTextException(value, e);
    			return;
    		}	
		
    	}

    	private void eatText1(final String value) throws SAXException {
    		try {
    			// The value is whitespace-collapsed before it goes into the ID table, so " a  b " is
    			// stored as "a b". On a conversion failure the error goes to
    			// handleParseConversionException and _Id keeps its previous value.
    			outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
    		} catch (Exception e) {
    			handleParseConversionException(e);			
    		}
    	}

    }
}
