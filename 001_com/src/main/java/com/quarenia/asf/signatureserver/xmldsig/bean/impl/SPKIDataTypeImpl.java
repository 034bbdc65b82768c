package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class SPKIDataTypeImpl
    implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SPKISexpAndAny;
    private static Grammar schemaFragment;
    // Class caches shared with the generated helper classes of this package
    static Class jaxbVersionClass;
    static Class spkiDataTypeClass;
    static Class spkiSexpClass;
    static Class spkiSexpImplClass;

    public SPKIDataTypeImpl() {
        super();
        this._SPKISexpAndAny = new ListImpl(new ArrayList());
    }

    // Version of the com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime that is used to generate this class
    public final static Class version = (jaxbVersionClass == null) ? (jaxbVersionClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")) : jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((spkiDataTypeClass == null) ? (spkiDataTypeClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType")) : spkiDataTypeClass);
    }

    public List getSPKISexpAndAny() {
        return this._SPKISexpAndAny;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        context.childAsBody(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    idx++;
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        ListImpl list = this._SPKISexpAndAny;
        int size = list.size();
        int idx = 0;
        while (idx!= size) {
            Object item;
            if ((item = list.get(idx))instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
            } else {
                if ((item instanceof Object)) {
                    idx++;
                } else {
                    throw new SAXException("type mismatch error");
                }
            }
            for (int i = 1; ((i >0)&&(idx!= size)); i -= 1) {
                item = list.get(idx);
                if (item instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) list.get(idx++)), "SPKISexpAndAny");
                } else {
                    if ((item instanceof Object)) {
                        idx++;
                    } else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        return ((spkiDataTypeClass == null) ? (spkiDataTypeClass = SPKIDataTypeImpl.classForName("com.quarenia.asf.signatureserver.xmldsig.bean.SPKIDataType")) : spkiDataTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if ( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize(
                 "" );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
