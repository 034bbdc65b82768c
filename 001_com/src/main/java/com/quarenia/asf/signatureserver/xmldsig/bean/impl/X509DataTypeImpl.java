package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Java content class for the X509DataType type.
 */
public class X509DataTypeImpl implements JAXBObject, X509DataType, UnmarshallableObject, ValidatableObject, XMLSerializable
{

    protected ListImpl _X509IssuerSerialOrX509SKIOrX509SubjectName = new ListImpl(new ArrayList());
    public final static Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (x509DataTypeClass == null) {
            x509DataTypeClass = (x509DataTypeClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType"));
        }
        return x509DataTypeClass;
    }

    /**
     * Gets the value of the X509IssuerSerialOrX509SKIOrX509SubjectName property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the X509IssuerSerialOrX509SKIOrX509SubjectName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    jaxbObject.getX509IssuerSerialOrX509SKIOrX509SubjectName().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerial X509IssuerSerial},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKI X509SKI},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName X509SubjectName},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate X509Certificate},
     * {@link com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL X509CRL},
     * {@link Object}
     * 
     */
    public List getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        return _X509IssuerSerialOrX509SKIOrX509SubjectName;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509DataTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        i++;
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            for (int i = 0; (i!= len); ) {
                if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(i++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                }
                else {
                    if (_X509IssuerSerialOrX509SKIOrX509SubjectName.get(i)instanceof Object) {
                        i++;
                    }
                    else {
                        throw new SAXException("type mismatch error");
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        if (x509DataTypeClass == null) {
            x509DataTypeClass = (x509DataTypeClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType"));
        }
        return x509DataTypeClass;
    }

    // The schema fragment is deserialized once and cached for later validators.
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u0002j\u00bc\u00b3ppsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0002j\u00bc\u00b0ppsq\ufffd\ufffd~\ufffd\ufffd\u0006\u0002W\u009a\u00a5ppsq\ufffd\ufffd~\ufffd\ufffd\u0006\u0001\u00df\u00ae\u00eappsq\ufffd\ufffd~\ufffd\ufffd\u0006\u0001g\u00c3/ppsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffd\u00ef\u00d7tppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u000exq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0014psr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsq\ufffd\ufffd~\ufffd\ufffd\u0013\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0019psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd xq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffdNcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerialt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\r\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0014psq\ufffd\ufffd~\ufffd\ufffd\u0015\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0014pq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffdEcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKIq\ufffd\ufffd~\ufffd\ufffd#sq\ufffd\ufffd~\ufffd\ufffd\r\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0014psq\ufffd\ufffd~\ufffd\ufffd\u0015\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0014pq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffdMcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectNameq\ufffd\ufffd~\ufffd\ufffd#sq\ufffd\ufffd~\ufffd\ufffd\r\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0014psq\ufffd\ufffd~\ufffd\ufffd\u0015\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0014pq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffdMcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificateq\ufffd\ufffd~\ufffd\ufffd#sq\ufffd\ufffd~\ufffd\ufffd\r\ufffd\ufffdw\u00eb\u00b9pp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0006\ufffd\ufffdw\u00eb\u00aeppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdw\u00eb\u00a3q\ufffd\ufffd~\ufffd\ufffd\u0014psq\ufffd\ufffd~\ufffd\ufffd\u0015\ufffd\ufffdw\u00eb\u00a0q\ufffd\ufffd~\ufffd\ufffd\u0014pq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001cq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\u001ft\ufffd\ufffdEcom.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRLq\ufffd\ufffd~\ufffd\ufffd#sq\ufffd\ufffd~\ufffd\ufffd\r\ufffd\ufffd\u0013\"\tpp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0015\ufffd\ufffd\u0013!\u00feppq\ufffd\ufffd~\ufffd\ufffd\u0018sr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\u000eL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\u000exq\ufffd\ufffd~\ufffd\ufffd\u001bq\ufffd\ufffd~\ufffd\ufffd\u001csr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\u000eL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\u000exq\ufffd\ufffd~\ufffd\ufffd\u001bsr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd xq\ufffd\ufffd~\ufffd\ufffd\u001bt\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffdBt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffdBq\ufffd\ufffd~\ufffd\ufffd#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdI[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0010\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfpppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\nppppppq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffd&q\ufffd\ufffd~\ufffd\ufffd,q\ufffd\ufffd~\ufffd\ufffd2q\ufffd\ufffd~\ufffd\ufffd8ppppppq\ufffd\ufffd~\ufffd\ufffd\u0011q\ufffd\ufffd~\ufffd\ufffd%q\ufffd\ufffd~\ufffd\ufffd+q\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd7pppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\bppq\ufffd\ufffd~\ufffd\ufffd\u0005ppppppppppppq\ufffd\ufffd~\ufffd\ufffd\tppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\fpppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u000bpppppppppppppppppppppppppppppp");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    // Cached class references, loaded on first use.
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class x509DataTypeClass;
    static java.lang.Class x509IssuerSerialImplClass;
    static java.lang.Class x509SKIImplClass;
    static java.lang.Class x509SubjectNameImplClass;
    static java.lang.Class x509CertificateImplClass;
    static java.lang.Class x509CRLImplClass;
    static java.lang.Class x509CRLClass;
    static java.lang.Class x509CertificateClass;
    static java.lang.Class x509IssuerSerialClass;
    static java.lang.Class x509SKIClass;
    static java.lang.Class x509SubjectNameClass;

    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
