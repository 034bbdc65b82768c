package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class SPKIDataTypeImpl implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _SPKISexpAndAny;
    public final static Class version = SPKIDataTypeImpl.
        jaxbVersionClass == null ? (SPKIDataTypeImpl.jaxbVersionClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")) : SPKIDataTypeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class spkiDataTypeClass;
    static java.lang.Class spkiSexpClass;
    static java.lang.Class spkiSexpImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (spkiDataTypeClass == null) {
            spkiDataTypeClass = (spkiDataTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType"));
        }
        return spkiDataTypeClass;
    }

    public SPKIDataTypeImpl() {
        _SPKISexpAndAny = new ListImpl(new ArrayList());
    }

    public List getSPKISexpAndAny() {
        return _SPKISexpAndAny;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                ++ idx0;
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    ++ idx0;
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len = _SPKISexpAndAny.size();

        do {
            if (idx0 == len) {
                break;
            }
            Object childObj;
            if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
            } else if (childObj instanceof java.lang.Object) {
                ++ idx0;
            } else {
                throw new SAXException("type mismatch error");
            }
            int repeatLen0 = 1;
            do {
                if (repeatLen0 <= 0) {
                    break;
                }
                if (idx0 == len) {
                    break;
                }
                if ((childObj = _SPKISexpAndAny.get(idx0)) instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx0 ++ )), "SPKISexpAndAny");
                } else if (childObj instanceof java.lang.Object) {
                    ++ idx0;
                } else {
                    throw new SAXException("type mismatch error");
                }
                --repeatLen0;
            } while (true);
        } while (true);
    }

    public java.lang.Class getPrimaryInterface() {
        if ((spkiDataTypeClass) == null) {
            spkiDataTypeClass = (spkiDataTypeClass = loadClass("com.quarenia.asf.websigner.xmldsig.bean.SPKIDataType"));
        }
        return (spkiDataTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
