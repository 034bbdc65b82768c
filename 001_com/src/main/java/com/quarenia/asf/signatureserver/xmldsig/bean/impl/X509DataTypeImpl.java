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
import com.sun.msv.datatype.xsd.Base64BinaryType;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509IssuerSerial;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;
import javax.xml.bind.Element;
import com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SKI;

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

    public static class X509CRLImpl implements JAXBObject, RIElement, X509DataType.X509CRL, UnmarshallableObject, ValidatableObject, XMLSerializable
    {

        public static final Class version;
        protected byte _Value[];
        private static Grammar schemaFragment;

        public X509CRLImpl()
        {
        }

        public X509CRLImpl(byte value[])
        {
            _Value = value;
        }

        private static final Class PRIMARY_INTERFACE_CLASS()
        {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL.class;
        }

        public String ____jaxb_ri____getNamespaceURI()
        {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName()
        {
            return "X509CRL";
        }

        public byte[] getValue()
        {
            return _Value;
        }

        public void setValue(byte value[])
        {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
        {
            return new X509DataTypeImpl.X509CRLImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509CRL");
            context.endNamespaceDecls();
            context.endAttributes();
            try
            {
                context.text(Base64BinaryType.save(_Value), "Value");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public Class getPrimaryInterface()
        {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509CRL.class;
        }

        public DocumentDeclaration createRawValidator()
        {
            if (schemaFragment == null)
            {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xp\u0004+\u00bc\u00d0pp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0004+\u00bc\u00c5ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0001\u00a6\u00a1\u00b7ppsr\ufffd\ufffd)com.sun.msv.datatype.xsd.Base64BinaryType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\fbase64Binarysr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0013xpq\ufffd\ufffd~\ufffd\ufffd\u0017q\ufffd\ufffd~\ufffd\ufffd\u0016sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\b\u0002\u0085\u001b\tppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0002\u0085\u001a\u00feq\ufffd\ufffd~\ufffd\ufffd\u001epsq\ufffd\ufffd~\ufffd\ufffd\n\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd\u0016t\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001fq\ufffd\ufffd~\ufffd\ufffd(q\ufffd\ufffd~\ufffd\ufffd\u0016sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0013xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tsq\ufffd\ufffd~\ufffd\ufffd\u001d\u0001psq\ufffd\ufffd~\ufffd\ufffd*t\ufffd\ufffd\u0007X509CRLt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffd6[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\tpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\"ppppppppppppppppp");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static 
        {
            version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {
            private final X509DataTypeImpl.X509CRLImpl impl;

            public Unmarshaller(X509DataTypeImpl.X509CRLImpl impl, UnmarshallingContext context) {
                super(context, "----");
                this.impl = impl;
            }

            protected Unmarshaller(X509DataTypeImpl.X509CRLImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                this.state = startState;
            }

            public Object owner() {
                return this.impl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case (0):
                        if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Attributes pushed here must be popped by the matching end tag in state 2, or
                            // the context's attribute stack stays unbalanced.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                    case (3):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (2):
                        // An empty X509CRL produces no text event, so its end tag arrives in state 1 and
                        // goes to the base handler instead of being matched here.
                        if ((___local == "X509CRL")&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case (3):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (3):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case (3):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case (1):
                            eatText1(value);
                            // The state advances even if conversion was reported as failed, so a second
                            // text event in this element is not accepted here.
                            state = 2;
                            break;
                        case (3):
                            revertToParentFromText(value);
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // Whitespace is collapsed before decoding, so indented or wrapped content is trimmed
                    // and runs become single spaces. For example, "  AAEC\n  AwQ= " becomes "AAEC AwQ=".
                    impl._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }

    public static class X509IssuerSerialImpl
        extends X509IssuerSerialTypeImpl implements JAXBObject, RIElement, X509DataType.X509IssuerSerial, UnmarshallableObject, ValidatableObject, XMLSerializable
    {

        public static final Class version = JAXBVersion.class;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509IssuerSerial.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509IssuerSerial";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509IssuerSerialImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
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

        @Override
        public Class getPrimaryInterface() {
            return X509DataType.X509IssuerSerial.class;
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        @Override
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

    }

    public static class X509SubjectNameImpl
        implements X509DataType.X509SubjectName, JAXBObject, RIElement, XMLSerializable, UnmarshallableObject, ValidatableObject
    {

        public X509SubjectNameImpl() {
        }

        public static final Class version = com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class;
        private static Grammar schemaFragment;
        protected String _Value;

        public X509SubjectNameImpl(String value) {
            _Value = value;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SubjectName";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509SubjectNameImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer serializer)
        {
        }

        public Class getPrimaryInterface() {
            return com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509SubjectName.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            /**
             * Same four states as the X509SKI handler: 0 start tag, 1 text, 2 end tag, 3 return control to
             * the parent.
             */
            public Unmarshaller(X509DataTypeImpl.X509SubjectNameImpl impl, UnmarshallingContext context) {
                super(context, "----");
                _this = impl;
            }

            protected Unmarshaller(X509DataTypeImpl.X509SubjectNameImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                state = startState;
            }

            public Object owner() {
                return _this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // Reference comparison: a match needs the very String instances used as these
                        // literals.
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Balanced by popAttributes when the closing tag is accepted in state 2.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        // The end tag is accepted only after handleText has run and moved the state to 2.
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // Only the first text event after the start tag is stored; any text in other
                        // states is discarded.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // The text is kept exactly as received, with no whitespace collapsing, so leading and
                    // trailing spaces stay in the value.
                    _this._Value = ((java.lang.String) value);
                    return;
                } catch (Exception e) {
                    handleParseConversionException(e);
                    return;
                }
            }

            private final X509DataTypeImpl.X509SubjectNameImpl _this;

        }
    }

        public static class X509CertificateImpl implements com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable, com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject
        {

            protected byte[] _Value;
            public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
            private static com.sun.msv.grammar.Grammar schemaFragment;

            public X509CertificateImpl() {
            }

            public X509CertificateImpl(byte[] value) {
                _Value = value;
            }

            private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
                return (com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate.class);
            }

            public java.lang.String ____jaxb_ri____getNamespaceURI() {
                return "http://www.w3.org/2000/09/xmldsig#";
            }

            public java.lang.String ____jaxb_ri____getLocalName() {
                return "X509Certificate";
            }

            public byte[] getValue() {
                return _Value;
            }

            public void setValue(byte[] value) {
                _Value = value;
            }

            public com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
                return new com.quarenia.asf.signatureserver.xmldsig.bean.impl.X509DataTypeImpl.X509CertificateImpl.Unmarshaller(this, context);
            }

            public void serializeBody(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(com.sun.msv.datatype.xsd.Base64BinaryType.save(((byte[]) _Value)), "Value");
                } catch (java.lang.Exception e) {
                    com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

            public void serializeURIs(com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer context)
                throws org.xml.sax.SAXException
            {
            }

            public java.lang.Class getPrimaryInterface() {
                return (com.quarenia.asf.signatureserver.xmldsig.bean.X509DataType.X509Certificate.class);
            }

            public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
     "\u00ac\u00ed\u0000\u0005sr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000"
    +"\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv."
    +"grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000"
    +"\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun."
    +"msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Lj"
    +"ava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.gra"
    +"mmar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp"
    +"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.g"
    +"rammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datat"
    +"ype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000"
    +"~\u0000\u0004ppsr\u0000)com.sun.msv.datatype.xsd.Base64BinaryType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
    +"\u0000xr\u0000\'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\u0000\u0000xr\u0000*c"
    +"om.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com."
    +"sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv."
    +"datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljav"
    +"a/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/d"
    +"atatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/"
    +"XMLSchemat\u0000\fbase64Binarysr\u00005com.sun.msv.datatype.xsd.WhiteSp"
    +"aceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd"
    +".WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Exp"
    +"ression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Bool"
    +"ean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001e"
    +"jB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000"
    +"\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun"
    +".msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq"
    +"\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u001epsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameTy"
    +"pe\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNameq\u0000~\u0000\u001aq\u0000~\u0000\u001csq\u0000~\u0000\u001fq\u0000~\u0000(q\u0000~\u0000\u0016sr"
    +"\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalName"
    +"q\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000"
    +"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instan"
    +"cesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000"
    +"\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u001d\u0001psq\u0000~\u0000*t\u0000\u000fX509Certificatet\u0000\"http://www.w3."
    +"org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000"
    +"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$C"
    +"losedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHas"
    +"h\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv"
    +"/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000\"x"));
                }
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
            }


    

        public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(X509DataTypeImpl.X509CertificateImpl parent, UnmarshallingContext context)
            {
                super(context, "----");
                impl = parent;
            }

            /**
             * Starts the handler at the given state instead of 0.
             */
            protected Unmarshaller(X509DataTypeImpl.X509CertificateImpl parent, UnmarshallingContext context, int state)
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

            private final X509DataTypeImpl.X509CertificateImpl impl;
        }
    }

    public static class X509SKIImpl implements X509DataType.X509SKI, UnmarshallableObject, XMLSerializable, ValidatableObject, RIElement, JAXBObject
    {

        protected byte[] _Value;
        public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        public X509SKIImpl() {
            super();
        }

        public X509SKIImpl(byte[] value) {
            _Value = value;
        }

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return (X509DataType.X509SKI.class);
        }

        public byte[] getValue() {
            return _Value;
        }

        public void setValue(byte[] value) {
            _Value = value;
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SKI");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(((byte[]) _Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
        {
        }

        public void serializeURIs(XMLSerializer context)
        {
        }

        public Class getPrimaryInterface() {
            return (X509DataType.X509SKI.class);
        }

        public DocumentDeclaration createRawValidator() {
            // The schema fragment is deserialized once and cached.
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xp\u0003*mBpp\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0003*m7ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0001\u00a6\u00a1\u00b7ppsr\ufffd\ufffd)com.sun.msv.datatype.xsd.Base64BinaryType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.BinaryBaseType\u00a7\u00ce\u000e\u0097^\u00afW\u0011\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\fbase64Binarysr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0013xpq\ufffd\ufffd~\ufffd\ufffd\u0017q\ufffd\ufffd~\ufffd\ufffd\u0016sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\b\u0001\u0083\u00cb{ppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd\ufffd\u0004\u0001\u0083\u00cbpq\ufffd\ufffd~\ufffd\ufffd\u001epsq\ufffd\ufffd~\ufffd\ufffd\n\u0001%\u00d0~ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd\u0016t\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\u001aq\ufffd\ufffd~\ufffd\ufffd\u001csq\ufffd\ufffd~\ufffd\ufffd\u001fq\ufffd\ufffd~\ufffd\ufffd(q\ufffd\ufffd~\ufffd\ufffd\u0016sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u0013L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u0013xr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tsq\ufffd\ufffd~\ufffd\ufffd\u001d\u0001psq\ufffd\ufffd~\ufffd\ufffd*t\ufffd\ufffd\u0007X509SKIt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffd6[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0002\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfpppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\"ppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\tpppppppppppppp");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SKI";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509DataTypeImpl.X509SKIImpl.Unmarshaller(this, context);
        }

        /**
         * Handler for one X509SKI element: state 0 awaits the start tag, 1 its text, 2 the end tag, and 3
         * hands every later event back to the parent.
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(X509DataTypeImpl.X509SKIImpl impl, UnmarshallingContext context) {
                super(context, "----");
                _this = impl;
            }

            /**
             * Lets a caller begin at a state other than 0.
             */
            protected Unmarshaller(X509DataTypeImpl.X509SKIImpl impl, UnmarshallingContext context, int startState) {
                this(impl, context);
                state = startState;
            }

            public Object owner() {
                return _this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // The == test matches only when the parser passes the same String instances as
                        // these literals.
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Popped again when the closing tag matches in state 2, keeping the attribute
                            // stack balanced.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // Text arriving in states 0 and 2 is dropped. The state moves to 2 even after a
                        // conversion error has been handled.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // Whitespace is collapsed before base64 decoding, so line-wrapped content decodes.
                    _this._Value = ((byte[]) Base64BinaryType.load(WhiteSpaceProcessor.collapse(value)));
                    return;
                } catch (Exception e) {
                    handleParseConversionException(e);
                    return;
                }
            }

            private final X509DataTypeImpl.X509SKIImpl _this;

        }
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        private final X509DataTypeImpl impl;

        public Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context) {
            super(context, "--");
            this.impl = impl;
        }

        /**
         * Lets a parent handler resume this one at a given state instead of state 0.
         */
        protected Unmarshaller(X509DataTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            this.state = startState;
        }

        public Object owner() {
            return this.impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case (0):
                    // Identity comparison matches only when the incoming names are interned strings,
                    // because the literals here are interned.
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        // Every child resumes this handler in state 1, so after the first child any
                        // number of further children may follow.
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // elements from a foreign namespace are kept as wildcard content
                    if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                        Element element;
                        // A null wildcard adds nothing, but the element still counts as consumed.
                        if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                            impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                        }
                        return;
                    }
                    // State 0 has no exit. An unqualified or unrecognised element, or a non-matching
                    // name in the xmldsig namespace, goes to the base handler instead of back to the
                    // parent. So at least one child is expected.
                    break;
                // Same choices as state 0. The only difference is that a non-matching element ends
                // this content.
                case (1):
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509IssuerSerialImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509IssuerSerialImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SKIImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SKIImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509SubjectNameImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509SubjectNameImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CertificateImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CertificateImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(((X509DataTypeImpl.X509CRLImpl) spawnChildFromEnterElement(X509DataTypeImpl.X509CRLImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // elements from a foreign namespace are kept as wildcard content
                    if ((___uri != "")&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                        Element element;
                        if ((element = spawnWildcard(1, ___uri, ___local, ___qname, __atts)) != null) {
                            impl._X509IssuerSerialOrX509SKIOrX509SubjectName.add(element);
                        }
                        return;
                    }
                    // Anything else belongs to the parent, so the parent re-receives the same event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    // In state 1 an end tag is the parent's closing X509Data tag, not one of ours.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case (1):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 0 matches no case and is dropped silently. Runtime failures while handing
            // text to the parent are reported through the text-error path rather than propagated raw.
            try {
                switch (this.state) {
                    case (1):
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
