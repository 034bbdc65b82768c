package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SignaturePropertiesTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

	final SignaturePropertiesTypeImpl outer;
	
	public SignaturePropertiesTypeImpl$Unmarshaller( SignaturePropertiesTypeImpl outer, UnmarshallingContext context )
	{
		super( context, "-------" );
		this.outer = outer;
	}
	
	protected SignaturePropertiesTypeImpl$Unmarshaller( SignaturePropertiesTypeImpl outer, UnmarshallingContext context, int startState )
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
