package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.SignatureMethodType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

public class SignatureMethodTypeImpl implements JAXBObject, SignatureMethodType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected java.lang.String _Algorithm;
    protected com.sun.xml.bind.util.ListImpl _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SignatureMethodType.class;
    }

    public java.lang.String getAlgorithm() {
        return _Algorithm;
    }

    public void setAlgorithm(java.lang.String value) {
        _Algorithm = value;
    }

    public java.util.List getContent() {
        return _Content;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                {
                    Object o;
                    if ((o = _Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof java.lang.String) {
                            try {
                                context.text(((java.lang.String) _Content.get(idx++)), "Content");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (o instanceof java.lang.Object) {
                                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                            } else {
                                throw new org.xml.sax.SAXException("type mismatch error");
                            }
                        }
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        {
            int idx = 0;
            int len = _Content.size();
            context.startAttribute("", "Algorithm");
            try {
                context.text(_Algorithm, "Algorithm");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            while (idx != len) {
                {
                    Object o;
                    if ((o = _Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof java.lang.String) {
                            idx++;
                        } else {
                            if (o instanceof java.lang.Object) {
                                idx++;
                            } else {
                                throw new org.xml.sax.SAXException("type mismatch error");
                            }
                        }
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
        {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                {
                    Object o;
                    if ((o = _Content.get(idx)) instanceof com.sun.xml.bind.JAXBObject) {
                        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Content.get(idx++)), "Content");
                    } else {
                        if (o instanceof java.lang.String) {
                            idx++;
                        } else {
                            if (o instanceof java.lang.Object) {
                                idx++;
                            } else {
                                throw new org.xml.sax.SAXException("type mismatch error");
                            }
                        }
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        return SignatureMethodType.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
