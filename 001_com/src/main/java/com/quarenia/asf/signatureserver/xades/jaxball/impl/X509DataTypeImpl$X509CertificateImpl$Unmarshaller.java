package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event handler for one X509Certificate element, driven by state: 0 awaits the start tag, 1 awaits
 * its text, 2 awaits the end tag, and 3 means the element is finished.
 */
public class X509DataTypeImpl$X509CertificateImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
{

    public X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl x509certificateimpl, UnmarshallingContext unmarshallingcontext)
    {
        super(unmarshallingcontext, "----");
        certificate = x509certificateimpl;
    }

    /**
     * Starts the handler at a given state instead of 0.
     */
    protected X509DataTypeImpl$X509CertificateImpl$Unmarshaller(X509DataTypeImpl$X509CertificateImpl x509certificateimpl, UnmarshallingContext unmarshallingcontext, int i)
    {
        this(x509certificateimpl, unmarshallingcontext);
        state = i;
    }

    public Object owner()
    {
        return certificate;
    }

    public void enterElement(String s, String s1, String s2, Attributes attributes)
    {
        switch(state)
        {
        default:
            break;

        case 0:
            if("X509Certificate" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
            {
                // These attributes stay pushed until the matching end tag pops them in state 2.
                context.pushAttributes(attributes, true);
                state = 1;
                return;
            }
            break;

        // Once the element is finished, every further event belongs to the parent handler.
        case 3:
            revertToParentFromEnterElement(s, s1, s2, attributes);
            return;
        }
        super.enterElement(s, s1, s2, attributes);
    }

    public void leaveElement(String s, String s1, String s2)
    {
        switch(state)
        {
        default:
            break;

        case 3:
            revertToParentFromLeaveElement(s, s1, s2);
            return;

        case 2:
            if("X509Certificate" == s1 && "http://www.w3.org/2000/09/xmldsig#" == s)
            {
                context.popAttributes();
                state = 3;
                return;
            }
            break;
        }
        super.leaveElement(s, s1, s2);
    }

    public void enterAttribute(String s, String s1, String s2)
    {
        switch(state)
        {
        default:
            break;

        case 3:
            revertToParentFromEnterAttribute(s, s1, s2);
            return;
        }
        super.enterAttribute(s, s1, s2);
    }

    public void leaveAttribute(String s, String s1, String s2)
    {
        switch(state)
        {
        default:
            break;

        case 3:
            revertToParentFromLeaveAttribute(s, s1, s2);
            return;
        }
        super.leaveAttribute(s, s1, s2);
    }

    public void handleText(String s)
    {
        try
        {
            switch(state)
            {
            default:
                break;

            case 1:
                // The state advances before decoding, so a conversion failure still leaves the
                // handler expecting the end tag.
                state = 2;
                eatText1(s);
                break;

            case 3:
                revertToParentFromText(s);
                break;
            }
        }
        catch(RuntimeException runtimeexception)
        {
            handleUnexpectedTextException(s, runtimeexception);
        }
    }

    private void eatText1(String s)
    {
        try
        {
            // Whitespace is collapsed first so base64 text wrapped over several lines decodes as
            // one value.
            certificate._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(s));
        }
        catch(Exception exception)
        {
            handleParseConversionException(exception);
        }
    }

    final X509DataTypeImpl$X509CertificateImpl certificate;
}
