package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class SPKIDataTypeImpl implements JAXBObject, SPKIDataType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _SPKISexpAndAny;
    public final static Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    static {
        if (jaxbVersionClass == null) {
            try {
                jaxbVersionClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        version = jaxbVersionClass;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    protected ListImpl _getSPKISexpAndAny() {
        if (_SPKISexpAndAny == null) {
            _SPKISexpAndAny = new ListImpl(new ArrayList());
        }
        return _SPKISexpAndAny;
    }

    public List getSPKISexpAndAny() {
        return this._getSPKISexpAndAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SPKIDataTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        final int len1 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx1!= len1) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx1);
            if (obj instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx1 != len1)); i--) {
                obj = _SPKISexpAndAny.get(idx1);
                if (obj instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        context.childAsBody(((JAXBObject) _SPKISexpAndAny.get(idx1++)), "SPKISexpAndAny");
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx2 = 0;
        final int len2 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx2!= len2) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx2);
            if (obj instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx2++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    idx2 += 1;
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx2 != len2)); i--) {
                obj = _SPKISexpAndAny.get(idx2);
                if (obj instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _SPKISexpAndAny.get(idx2++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        idx2 += 1;
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws AbortSerializationException {
        int idx3 = 0;
        final int len3 = ((_SPKISexpAndAny == null) ? 0 : _SPKISexpAndAny.size());
        while (idx3!= len3) {
            java.lang.Object obj;
            obj = _SPKISexpAndAny.get(idx3);
            if (obj instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx3++)), "SPKISexpAndAny");
            }
            else {
                if (obj instanceof Object) {
                    idx3 += 1;
                }
                else {
                    Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                }
            }
            for (int i = 1; ((i >0)&&(idx3 != len3)); i--) {
                obj = _SPKISexpAndAny.get(idx3);
                if (obj instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _SPKISexpAndAny.get(idx3++)), "SPKISexpAndAny");
                }
                else {
                    if (obj instanceof Object) {
                        idx3 += 1;
                    }
                    else {
                        Util.handleTypeMismatchError(context, this, "SPKISexpAndAny", obj);
                    }
                }
            }
        }
    }

    /**
     * Returns the primary interface that this JAXBObject is implementing.
     *
     * @return an object representing the 'interface' java element.
     */
    public Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType");
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\nxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0011psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u0010\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0016psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxq\ufffd\ufffd~\ufffd\ufffd\u0018t\ufffd\ufffdGcom.quarenia.asf.signatureserver.xades.jaxball.SPKIDataType.SPKISexpt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\rppsq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0011p\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0012ppq\ufffd\ufffd~\ufffd\ufffd\u0015sr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\nL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\nxq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u0019sr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\nL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\nxq\ufffd\ufffd~\ufffd\ufffd\u0018sr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001dxq\ufffd\ufffd~\ufffd\ufffd\u0018t\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd(t\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd(q\ufffd\ufffd~\ufffd\ufffd q\ufffd\ufffd~\ufffd\ufffd\u001bsr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\u0001pq\ufffd\ufffd~\ufffd\ufffd\bq\ufffd\ufffd~\ufffd\ufffd\u000fq\ufffd\ufffd~\ufffd\ufffd\u000eq\ufffd\ufffd~\ufffd\ufffd!q\ufffd\ufffd~\ufffd\ufffd\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
