package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class X509DataTypeImpl$X509CertificateImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    public X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl parent, UnmarshallingContext context)
    {
        super(context, "----");
        impl = parent;
    }

    /**
     * Starts the handler at the given state instead of 0.
     */
    protected X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl parent, UnmarshallingContext context, int state)
    {
        this(parent, context);
        this.state = state;
    }

    public Object owner()
    {
        return impl;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        // States: 0 waits for the X509Certificate start tag, 1 is inside it waiting for text, 2
        // has read the text and waits for the end tag, 3 means the element is finished.
        switch (super.state)
        {
        default:
            break;

        case 0:
            // Strings are compared by reference, so this matches only when the parser passes names
            // that are the same instances as these interned literals.
            if ("X509Certificate" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                super.context.pushAttributes(__atts, true);
                super.state = 1;
                return;
            }
            break;

        // Once the element is finished, every later event belongs to the enclosing element and is
        // handed back to the parent handler.
        case 3:
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
        }
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super.state)
        {
        default:
            break;

        case 2:
            if ("X509Certificate" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri)
            {
                // Pairs with the pushAttributes done on entry in state 0.
                super.context.popAttributes();
                super.state = 3;
                return;
            }
            break;

        case 3:
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;
        }
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super.state)
        {
        case 3:
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        switch (super.state)
        {
        case 3:
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        try
        {
            switch (super.state)
            {
            case 3:
                revertToParentFromText(value);
                break;

            case 1:
                eatText1(value);
                super.state = 2;
                break;
            }
            return;
        }
        catch (RuntimeException e)
        {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(String value)
        throws SAXException
    {
        try
        {
            // Whitespace is collapsed before base64 decoding; if decoding fails, _Value keeps its
            // previous value and the error goes to handleParseConversionException.
            impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
            return;
        }
        catch (Exception e)
        {
            handleParseConversionException(e);
        }
    }

    private final X509DataTypeImpl$X509CertificateImpl impl;
}
