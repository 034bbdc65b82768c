package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

// States: 0 = before element, 1 = element opened, 2 = text read, 3 = element closed
public class DigestValueImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{
    final DigestValueImpl impl;

    public DigestValueImpl$Unmarshaller(DigestValueImpl digestValue, UnmarshallingContext context)
    {
        super(context, "----");
        impl = digestValue;
    }

    protected DigestValueImpl$Unmarshaller(DigestValueImpl digestValue, UnmarshallingContext context, int state)
    {
        this(digestValue, context);
        // Lets a caller resume unmarshalling from a given state instead of 0.
        this.state = state;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String namespaceUri, String localName, String qname, Attributes attributes)
    {
        switch(state)
        {
        case 0: // '\0'
            // Names are interned by the unmarshalling context, so identity comparison is used
            if(localName == "DigestValue" && namespaceUri == "http://www.w3.org/2000/09/xmldsig#")
            {
                context.pushAttributes(attributes, true);
                state = 1;
                return;
            }
            break;

        case 3: // '\003'
            // State 3 means the element is complete, so every later event is handed back to the
            // parent handler.
            revertToParentFromEnterElement(namespaceUri, localName, qname, attributes);
            return;
        }
        super.enterElement(namespaceUri, localName, qname, attributes);
    }

    public void leaveElement(String namespaceUri, String localName, String qname)
    {
        switch(state)
        {
        // Only state 2 accepts the closing tag: an end tag arriving straight after the start tag
        // in state 1 goes to the base class instead.
        case 2: // '\002'
            if(localName == "DigestValue" && namespaceUri == "http://www.w3.org/2000/09/xmldsig#")
            {
                // Pops the attribute frame pushed when the element opened, keeping the context's
                // stack balanced.
                context.popAttributes();
                state = 3;
                return;
            }
            break;

        case 3: // '\003'
            revertToParentFromLeaveElement(namespaceUri, localName, qname);
            return;
        }
        super.leaveElement(namespaceUri, localName, qname);
    }

    public void enterAttribute(String namespaceUri, String localName, String qname)
    {
        switch(state)
        {
        case 3: // '\003'
            revertToParentFromEnterAttribute(namespaceUri, localName, qname);
            return;
        }
        super.enterAttribute(namespaceUri, localName, qname);
    }

    public void leaveAttribute(String namespaceUri, String localName, String qname)
    {
        switch(state)
        {
        case 3: // '\003'
            revertToParentFromLeaveAttribute(namespaceUri, localName, qname);
            return;
        }
        super.leaveAttribute(namespaceUri, localName, qname);
    }

    public void handleText(String text)
    {
        try
        {
            switch(state)
            {
            case 1: // '\001'
                // The state moves to 2 before decoding, so a failed conversion still leaves this
                // handler waiting for the closing tag rather than taking more text.
                state = 2;
                eatText1(text);
                return;

            case 3: // '\003'
                revertToParentFromText(text);
                return;
            }
        }
        catch(RuntimeException e)
        {
            handleUnexpectedTextException(text, e);
        }
    }

    private void eatText1(String text)
    {
        try
        {
            // Whitespace is collapsed before Base64 decoding, and the decoded bytes replace any
            // earlier value.
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(text));
            return;
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }
}
