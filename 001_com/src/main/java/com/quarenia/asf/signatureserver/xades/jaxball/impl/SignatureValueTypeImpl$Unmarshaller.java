package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/*
 * States: 0 start, 1 inside the Id attribute, 2 Id value read,
 * 3 expecting the base64 text, 4 done.
 */
public class SignatureValueTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    /**
     * Starts a fresh handler in state 0 and ties it to the object it fills.
     */
    public SignatureValueTypeImpl$Unmarshaller(SignatureValueTypeImpl impl, UnmarshallingContext unmarshallingcontext)
    {
        super(unmarshallingcontext, "-----");
        target = impl;
    }

    /**
     * Lets a caller resume parsing from a given state instead of state 0.
     */
    protected SignatureValueTypeImpl$Unmarshaller(SignatureValueTypeImpl impl, UnmarshallingContext unmarshallingcontext, int i)
    {
        this(impl, unmarshallingcontext);
        state = i;
    }

    public Object owner()
    {
        return target;
    }

    public void enterElement(String uri, String localName, String qName, Attributes attributes)
    {
        while(true)
        {
            switch(state)
            {
            case 0:
                int attributeIndex;
                // The Id attribute is optional; when present it is taken from the context here, so
                // it is read only once.
                if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                {
                    java.lang.String value = context.eatAttribute(attributeIndex);
                    // The state moves to 3 before conversion, so a failed Id conversion still
                    // leaves the handler waiting for the base64 text.
                    state = 3;
                    eatText1(value);
                    // Rerunning the loop hands this same event to state 3, which passes it to the
                    // base handler.
                    continue;
                }
                state = 3;
                continue;

            case 4:
                // Once the value is read, any further event belongs to the parent handler.
                revertToParentFromEnterElement(uri, localName, qName, attributes);
                return;

            default:
                super.enterElement(uri, localName, qName, attributes);
                return;
            }
        }
    }

    private void eatText1(java.lang.String value)
    {
        try
        {
            // Whitespace is collapsed before the Id goes into the context's ID table; if
            // conversion fails, _Id keeps its previous value.
            target._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }

    public void leaveElement(String uri, String localName, String qName)
    {
        while(true)
        {
            switch(state)
            {
            case 0:
                int attributeIndex;
                if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                {
                    java.lang.String value = context.eatAttribute(attributeIndex);
                    state = 3;
                    eatText1(value);
                    continue;
                }
                state = 3;
                continue;

            case 4:
                revertToParentFromLeaveElement(uri, localName, qName);
                return;

            default:
                super.leaveElement(uri, localName, qName);
                return;
            }
        }
    }

    public void enterAttribute(String uri, String localName, String qName)
    {
        while(true)
        {
            switch(state)
            {
            case 0:
                // Only an unqualified Id attribute opens state 1; any other attribute skips ahead
                // to state 3.
                if(localName == "Id" && uri == "")
                {
                    state = 1;
                    return;
                }
                state = 3;
                continue;

            case 4:
                revertToParentFromEnterAttribute(uri, localName, qName);
                return;

            default:
                super.enterAttribute(uri, localName, qName);
                return;
            }
        }
    }

    public void leaveAttribute(String uri, String localName, String qName)
    {
        while(true)
        {
            switch(state)
            {
            case 0:
                int attributeIndex;
                if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                {
                    java.lang.String value = context.eatAttribute(attributeIndex);
                    state = 3;
                    eatText1(value);
                    continue;
                }
                state = 3;
                continue;

            // Closes the Id attribute whose text was read in state 1.
            case 2:
                if(localName == "Id" && uri == "")
                {
                    state = 3;
                    return;
                }
                break;

            case 4:
                revertToParentFromLeaveAttribute(uri, localName, qName);
                return;

            default:
                break;
            }
            super.leaveAttribute(uri, localName, qName);
            return;
        }
    }

    public void handleText(String text)
    {
        try
        {
            while(true)
            {
                switch(state)
                {
                // This text is the Id attribute value seen as an attribute event.
                case 1:
                    state = 2;
                    eatText1(text);
                    return;

                case 4:
                    revertToParentFromText(text);
                    return;

                case 0:
                    int attributeIndex;
                    if((attributeIndex = context.getAttribute("", "Id")) >= 0)
                    {
                        java.lang.String value = context.eatAttribute(attributeIndex);
                        state = 3;
                        eatText1(value);
                        continue;
                    }
                    state = 3;
                    continue;

                // Only the first text event in state 3 is decoded as the element's content.
                case 3:
                    state = 4;
                    eatText2(text);
                    return;

                // Text arriving in state 2 is ignored.
                default:
                    return;
                }
            }
        }
        catch(RuntimeException runtimeexception)
        {
            handleUnexpectedTextException(text, runtimeexception);
        }
    }

    private void eatText2(java.lang.String value)
    {
        try
        {
            // A failed base64 decode leaves _Value unchanged and is reported through the context.
            target._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }

    final SignatureValueTypeImpl target;
}
