package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class SignatureMethodImpl
    extends SignatureMethodTypeImpl
    implements com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethod, UnmarshallableObject, XMLSerializable, ValidatableObject, RIElement, JAXBObject
{


    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureMethodImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethod.class);
    }

    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethod.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SignatureMethod";
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        private final SignatureMethodImpl impl;

        public Unmarshaller(SignatureMethodImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(SignatureMethodImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return (impl);
        }

        public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
            throws SAXException
        {
            int $attIdx;
            switch (state) {
                case  1 :
                    $attIdx = (context).getAttribute("", "Algorithm");
                    if ($attIdx >= 0) {
                        context.consumeAttribute($attIdx);
                        (context).getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                        return ;
                    }
                    break;
                case  0 :
                    if (("SignatureMethod" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                        context.pushAttributes($attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                    return ;
            }
            super.enterElement($__uri, $__local, $__qname, $attrs);
        }

        public void leaveElement(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int $attIdx;
            switch (state) {
                case  1 :
                    $attIdx = (context).getAttribute("", "Algorithm");
                    if ($attIdx >= 0) {
                        context.consumeAttribute($attIdx);
                        (context).getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                        return ;
                    }
                    break;
                case  2 :
                    if (("SignatureMethod" == $__local)&&("http://www.w3.org/2000/09/xmldsig#" == $__uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement($__uri, $__local, $__qname);
                    return ;
            }
            super.leaveElement($__uri, $__local, $__qname);
        }

        public void enterAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("Algorithm" == $__local)&&("" == $__uri)) {
                        // the Algorithm attribute is read by the type's own unmarshaller
                        com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl.Unmarshaller $state = new SignatureMethodTypeImpl.Unmarshaller(impl, context);
                        spawnHandlerFromEnterAttribute($state, 2, $__uri, $__local, $__qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                    return ;
            }
            super.enterAttribute($__uri, $__local, $__qname);
        }

        public void leaveAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int $attIdx;
            switch (state) {
                case  1 :
                    $attIdx = (context).getAttribute("", "Algorithm");
                    if ($attIdx >= 0) {
                        context.consumeAttribute($attIdx);
                        (context).getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                    return ;
            }
            super.leaveAttribute($__uri, $__local, $__qname);
        }

        public void handleText(String value) throws SAXException {
            try {
                int $attIdx;
                switch (state) {
                    case  1 :
                        $attIdx = (context).getAttribute("", "Algorithm");
                        if ($attIdx >= 0) {
                            context.consumeAttribute($attIdx);
                            (context).getCurrentHandler().text(value);
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
