package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodType;
import com.quarenia.asf.websigner.xmldsig.bean.SignedInfoType;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;

public class SignedInfoTypeImpl implements JAXBObject, IdentifiableObject, SignedInfoType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected SignatureMethodType _SignatureMethod;
    protected CanonicalizationMethodType _CanonicalizationMethod;
    protected ListImpl _Reference = new ListImpl(new ArrayList());
    protected String _Id;
    public final static Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SignedInfoType.class);
    }

    public SignatureMethodType getSignatureMethod() {
        return _SignatureMethod;
    }

    public void setSignatureMethod(SignatureMethodType value) {
        _SignatureMethod = value;
    }

    public CanonicalizationMethodType getCanonicalizationMethod() {
        return _CanonicalizationMethod;
    }

    public void setCanonicalizationMethod(CanonicalizationMethodType value) {
        _CanonicalizationMethod = value;
    }

    public List getReference() {
        return _Reference;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignedInfoTypeUnmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsBody(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
            context.childAsURIs(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
            context.endElement();
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsBody(((JAXBObject) _SignatureMethod), "SignatureMethod");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
            context.childAsURIs(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SignatureMethod), "SignatureMethod");
            context.endElement();
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Reference");
                context.childAsURIs(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Reference.get(idx)), "Reference");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Reference.get(idx++)), "Reference");
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_Id != null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsAttributes(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsAttributes(((JAXBObject) _SignatureMethod), "SignatureMethod");
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx++;
            }
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Reference.size();
        if (_CanonicalizationMethod instanceof Element) {
            context.childAsURIs(((JAXBObject) _CanonicalizationMethod), "CanonicalizationMethod");
        }
        if (_SignatureMethod instanceof Element) {
            context.childAsURIs(((JAXBObject) _SignatureMethod), "SignatureMethod");
        }
        do {
            if (idx == len) {
                break;
            }
            if (_Reference.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Reference.get(idx++)), "Reference");
            } else {
                idx++;
            }
        } while (true);
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (SignedInfoType.class);
    }
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000>com.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\bppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000Bcom.quarenia.asf.websigner.xmldsig.bean.CanonicalizationMethodTypeq\u0000~\u0000\"sq\u0000~\u0000\bppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00008q\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u0016CanonicalizationMethodt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\bppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\bppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u00007com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodq\u0000~\u0000\"sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\bppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000;com.quarenia.asf.websigner.xmldsig.bean.SignatureMethodTypeq\u0000~\u0000\"sq\u0000~\u0000\bppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u00000q\u0000~\u0000@q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u000fSignatureMethodq\u0000~\u0000Esq\u0000~\u0000\u000fppsq\u0000~\u0000\bppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\bppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u00001com.quarenia.asf.websigner.xmldsig.bean.Referenceq\u0000~\u0000\"sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\bppsq\u0000~\u0000\u000fq\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u00005com.quarenia.asf.websigner.xmldsig.bean.ReferenceTypeq\u0000~\u0000\"sq\u0000~\u0000\bppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u00000q\u0000~\u0000@q\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\tReferenceq\u0000~\u0000Esq\u0000~\u0000\bppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psq\u0000~\u0000-ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00002q\u0000~\u00007t\u0000\u0002IDq\u0000~\u0000;\u0000q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000uq\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0002Idt\u0000\u0000q\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u001a\u0001pq\u0000~\u0000\u000eq\u0000~\u0000&q\u0000~\u0000Hq\u0000~\u0000Pq\u0000~\u0000\\q\u0000~\u0000dq\u0000~\u0000\tq\u0000~\u0000Fq\u0000~\u0000Zq\u0000~\u0000mq\u0000~\u0000+q\u0000~\u0000Uq\u0000~\u0000iq\u0000~\u0000Yq\u0000~\u0000\u0005q\u0000~\u0000\u0011q\u0000~\u0000'q\u0000~\u0000Iq\u0000~\u0000Qq\u0000~\u0000$q\u0000~\u0000Nq\u0000~\u0000]q\u0000~\u0000eq\u0000~\u0000bq\u0000~\u0000\u0007q\u0000~\u0000\u0006x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
