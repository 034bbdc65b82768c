package com.quarenia.asf.signatureserver.xades.jaxball.impl;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import org.xml.sax.Attributes;

public class UnsignedSignaturePropertiesTypeImpl implements com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType, com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject
{

    protected com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType _RevocationValues;
    protected com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType _AttributeRevocationRefs;
    protected com.sun.xml.bind.util.ListImpl _SigAndRefsTimeStamp;
    protected com.sun.xml.bind.util.ListImpl _ArchiveTimeStamp;
    protected com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType _CompleteCertificateRefs;
    protected com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType _CompleteRevocationRefs;
    protected java.lang.String _Id;
    protected com.sun.xml.bind.util.ListImpl _CounterSignature;
    protected com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType _AttributeCertificateRefs;
    protected com.sun.xml.bind.util.ListImpl _RefsOnlyTimeStamp;
    protected com.sun.xml.bind.util.ListImpl _SignatureTimeStamp;
    protected com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType _CertificateValues;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType.class);
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType getRevocationValues() {
        return _RevocationValues;
    }

    public void setRevocationValues(com.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesType value) {
        _RevocationValues = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType getAttributeRevocationRefs() {
        return _AttributeRevocationRefs;
    }

    public void setAttributeRevocationRefs(com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType value) {
        _AttributeRevocationRefs = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getSigAndRefsTimeStamp() {
        if (_SigAndRefsTimeStamp == null) {
            _SigAndRefsTimeStamp = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SigAndRefsTimeStamp;
    }

    public java.util.List getSigAndRefsTimeStamp() {
        return _getSigAndRefsTimeStamp();
    }

    protected com.sun.xml.bind.util.ListImpl _getArchiveTimeStamp() {
        if (_ArchiveTimeStamp == null) {
            _ArchiveTimeStamp = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ArchiveTimeStamp;
    }

    public java.util.List getArchiveTimeStamp() {
        return _getArchiveTimeStamp();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType getCompleteCertificateRefs() {
        return _CompleteCertificateRefs;
    }

    public void setCompleteCertificateRefs(com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType value) {
        _CompleteCertificateRefs = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType getCompleteRevocationRefs() {
        return _CompleteRevocationRefs;
    }

    public void setCompleteRevocationRefs(com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsType value) {
        _CompleteRevocationRefs = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getCounterSignature() {
        if (_CounterSignature == null) {
            _CounterSignature = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _CounterSignature;
    }

    public java.util.List getCounterSignature() {
        return _getCounterSignature();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType getAttributeCertificateRefs() {
        return _AttributeCertificateRefs;
    }

    public void setAttributeCertificateRefs(com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsType value) {
        _AttributeCertificateRefs = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getRefsOnlyTimeStamp() {
        if (_RefsOnlyTimeStamp == null) {
            _RefsOnlyTimeStamp = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _RefsOnlyTimeStamp;
    }

    public java.util.List getRefsOnlyTimeStamp() {
        return _getRefsOnlyTimeStamp();
    }

    protected com.sun.xml.bind.util.ListImpl _getSignatureTimeStamp() {
        if (_SignatureTimeStamp == null) {
            _SignatureTimeStamp = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SignatureTimeStamp;
    }

    public java.util.List getSignatureTimeStamp() {
        return _getSignatureTimeStamp();
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType getCertificateValues() {
        return _CertificateValues;
    }

    public void setCertificateValues(com.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesType value) {
        _CertificateValues = value;
    }

    public com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.UnsignedSignaturePropertiesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx3 = 0;
        final int len3 = ((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size());
        int idx4 = 0;
        final int len4 = ((_ArchiveTimeStamp == null)? 0 :_ArchiveTimeStamp.size());
        int idx8 = 0;
        final int len8 = ((_CounterSignature == null)? 0 :_CounterSignature.size());
        int idx10 = 0;
        final int len10 = ((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size());
        int idx11 = 0;
        final int len11 = ((_SignatureTimeStamp == null)? 0 :_SignatureTimeStamp.size());
        while (idx8 != len8) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CounterSignature");
            int idx_0 = idx8;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CounterSignature.get(idx_0 ++)), "CounterSignature");
            context.endNamespaceDecls();
            int idx_1 = idx8;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CounterSignature.get(idx_1 ++)), "CounterSignature");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CounterSignature.get(idx8 ++)), "CounterSignature");
            context.endElement();
        }
        while (idx11 != len11) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignatureTimeStamp");
            int idx_2 = idx11;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SignatureTimeStamp.get(idx_2 ++)), "SignatureTimeStamp");
            context.endNamespaceDecls();
            int idx_3 = idx11;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SignatureTimeStamp.get(idx_3 ++)), "SignatureTimeStamp");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SignatureTimeStamp.get(idx11 ++)), "SignatureTimeStamp");
            context.endElement();
        }
        if (_CompleteCertificateRefs!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CompleteCertificateRefs");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CompleteCertificateRefs), "CompleteCertificateRefs");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CompleteCertificateRefs), "CompleteCertificateRefs");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CompleteCertificateRefs), "CompleteCertificateRefs");
            context.endElement();
        }
        if (_CompleteRevocationRefs!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CompleteRevocationRefs");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CompleteRevocationRefs), "CompleteRevocationRefs");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CompleteRevocationRefs), "CompleteRevocationRefs");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CompleteRevocationRefs), "CompleteRevocationRefs");
            context.endElement();
        }
        if (_AttributeCertificateRefs!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "AttributeCertificateRefs");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AttributeCertificateRefs), "AttributeCertificateRefs");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AttributeCertificateRefs), "AttributeCertificateRefs");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _AttributeCertificateRefs), "AttributeCertificateRefs");
            context.endElement();
        }
        if (_AttributeRevocationRefs!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "AttributeRevocationRefs");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AttributeRevocationRefs), "AttributeRevocationRefs");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AttributeRevocationRefs), "AttributeRevocationRefs");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _AttributeRevocationRefs), "AttributeRevocationRefs");
            context.endElement();
        }
        if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size())>= 1)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size()) == 0)) {
            while (idx3 != len3) {
                context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SigAndRefsTimeStamp");
                int idx_12 = idx3;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SigAndRefsTimeStamp.get(idx_12 ++)), "SigAndRefsTimeStamp");
                context.endNamespaceDecls();
                int idx_13 = idx3;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SigAndRefsTimeStamp.get(idx_13 ++)), "SigAndRefsTimeStamp");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _SigAndRefsTimeStamp.get(idx3 ++)), "SigAndRefsTimeStamp");
                context.endElement();
            }
        } else {
            if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size()) == 0)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size())>= 1)) {
                while (idx10 != len10) {
                    context.startElement("http://uri.etsi.org/01903/v1.2.2#", "RefsOnlyTimeStamp");
                    int idx_14 = idx10;
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RefsOnlyTimeStamp.get(idx_14 ++)), "RefsOnlyTimeStamp");
                    context.endNamespaceDecls();
                    int idx_15 = idx10;
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RefsOnlyTimeStamp.get(idx_15 ++)), "RefsOnlyTimeStamp");
                    context.endAttributes();
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _RefsOnlyTimeStamp.get(idx10 ++)), "RefsOnlyTimeStamp");
                    context.endElement();
                }
            }
        }
        if (_CertificateValues!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CertificateValues");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _CertificateValues), "CertificateValues");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _CertificateValues), "CertificateValues");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _CertificateValues), "CertificateValues");
            context.endElement();
        }
        if (_RevocationValues!= null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "RevocationValues");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RevocationValues), "RevocationValues");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RevocationValues), "RevocationValues");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _RevocationValues), "RevocationValues");
            context.endElement();
        }
        while (idx4 != len4) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "ArchiveTimeStamp");
            int idx_20 = idx4;
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ArchiveTimeStamp.get(idx_20 ++)), "ArchiveTimeStamp");
            context.endNamespaceDecls();
            int idx_21 = idx4;
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ArchiveTimeStamp.get(idx_21 ++)), "ArchiveTimeStamp");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ArchiveTimeStamp.get(idx4 ++)), "ArchiveTimeStamp");
            context.endElement();
        }
    }

    public void serializeAttributes(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx3 = 0;
        final int len3 = ((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size());
        int idx4 = 0;
        final int len4 = ((_ArchiveTimeStamp == null)? 0 :_ArchiveTimeStamp.size());
        int idx8 = 0;
        final int len8 = ((_CounterSignature == null)? 0 :_CounterSignature.size());
        int idx10 = 0;
        final int len10 = ((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size());
        int idx11 = 0;
        final int len11 = ((_SignatureTimeStamp == null)? 0 :_SignatureTimeStamp.size());
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, ((java.lang.String) _Id)), "Id");
            } catch (java.lang.Exception e) {
                com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx8 != len8) {
            idx8 += 1;
        }
        while (idx11 != len11) {
            idx11 += 1;
        }
        if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size())>= 1)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size()) == 0)) {
            while (idx3 != len3) {
                idx3 += 1;
            }
        } else {
            if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size()) == 0)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size())>= 1)) {
                while (idx10 != len10) {
                    idx10 += 1;
                }
            }
        }
        while (idx4 != len4) {
            idx4 += 1;
        }
    }

    public void serializeURIs(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx3 = 0;
        final int len3 = ((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size());
        int idx4 = 0;
        final int len4 = ((_ArchiveTimeStamp == null)? 0 :_ArchiveTimeStamp.size());
        int idx8 = 0;
        final int len8 = ((_CounterSignature == null)? 0 :_CounterSignature.size());
        int idx10 = 0;
        final int len10 = ((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size());
        int idx11 = 0;
        final int len11 = ((_SignatureTimeStamp == null)? 0 :_SignatureTimeStamp.size());
        while (idx8 != len8) {
            idx8 += 1;
        }
        while (idx11 != len11) {
            idx11 += 1;
        }
        if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size())>= 1)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size()) == 0)) {
            while (idx3 != len3) {
                idx3 += 1;
            }
        } else {
            if ((((_SigAndRefsTimeStamp == null)? 0 :_SigAndRefsTimeStamp.size()) == 0)&&(((_RefsOnlyTimeStamp == null)? 0 :_RefsOnlyTimeStamp.size())>= 1)) {
                while (idx10 != len10) {
                    idx10 += 1;
                }
            }
        }
        while (idx4 != len4) {
            idx4 += 1;
        }
    }

    public java.lang.String ____jaxb____getId() {
        return ((java.lang.String) _Id);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.UnsignedSignaturePropertiesType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0017xq\u0000~\u0000\u0003q\u0000~\u0000\u0015psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0014\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\"psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000)xq\u0000~\u0000$t\u0000Ccom.quarenia.asf.signatureserver.xades.jaxball.CounterSignatureTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000)L\u0000\btypeNameq\u0000~\u0000)L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0015psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000)L\u0000\fnamespaceURIq\u0000~\u0000)xpq\u0000~\u0000:q\u0000~\u00009sq\u0000~\u0000(t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0010CounterSignaturet\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(t\u0000<com.quarenia.asf.signatureserver.xades.jaxball.TimeStampTypeq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0012SignatureTimeStampq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(t\u0000Jcom.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefsTypeq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0017CompleteCertificateRefsq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(t\u0000Icom.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefsTypeq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0016CompleteRevocationRefsq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(q\u0000~\u0000^q\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0018AttributeCertificateRefsq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(q\u0000~\u0000kq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0017AttributeRevocationRefsq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(q\u0000~\u0000Qq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0013SigAndRefsTimeStampq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(q\u0000~\u0000Qq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0011RefsOnlyTimeStampq\u0000~\u0000Gsq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(t\u0000Dcom.quarenia.asf.signatureserver.xades.jaxball.CertificateValuesTypeq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0011CertificateValuesq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(t\u0000Ccom.quarenia.asf.signatureserver.xades.jaxball.RevocationValuesTypeq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0010RevocationValuesq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u0016q\u0000~\u0000\u0015p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0016pp\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u0000!q\u0000~\u0000%q\u0000~\u0000'sq\u0000~\u0000(q\u0000~\u0000Qq\u0000~\u0000,sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015pq\u0000~\u00002q\u0000~\u0000Bq\u0000~\u0000'sq\u0000~\u0000(t\u0000\u0010ArchiveTimeStampq\u0000~\u0000Gq\u0000~\u0000'sq\u0000~\u0000\u000fppsq\u0000~\u0000\u001eq\u0000~\u0000\u0015psq\u0000~\u0000/ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00004q\u0000~\u00009t\u0000\u0002IDq\u0000~\u0000=\u0000q\u0000~\u0000?sq\u0000~\u0000@q\u0000~\u0000\u00d1q\u0000~\u00009sq\u0000~\u0000(t\u0000\u0002Idt\u0000\u0000q\u0000~\u0000'sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000G\u0001pq\u0000~\u0000\u00abq\u0000~\u0000\u009eq\u0000~\u0000\u0092q\u0000~\u0000\u0084q\u0000~\u0000xq\u0000~\u0000lq\u0000~\u0000_q\u0000~\u0000Rq\u0000~\u0000-q\u0000~\u0000\u00b8q\u0000~\u0000\u0007q\u0000~\u0000\u00c5q\u0000~\u0000\u00a4q\u0000~\u0000\u0098q\u0000~\u0000\u008cq\u0000~\u0000~q\u0000~\u0000rq\u0000~\u0000eq\u0000~\u0000Xq\u0000~\u0000Kq\u0000~\u0000\u001aq\u0000~\u0000\u00b1q\u0000~\u0000\u00bfq\u0000~\u0000\u00a6q\u0000~\u0000\u009aq\u0000~\u0000\u008eq\u0000~\u0000\u0080q\u0000~\u0000tq\u0000~\u0000gq\u0000~\u0000Zq\u0000~\u0000Mq\u0000~\u0000\u001cq\u0000~\u0000\bq\u0000~\u0000\u00b3q\u0000~\u0000\u00c1q\u0000~\u0000\u0006q\u0000~\u0000\u0096q\u0000~\u0000\u000eq\u0000~\u0000\u008aq\u0000~\u0000Iq\u0000~\u0000\u0013q\u0000~\u0000\u00bdq\u0000~\u0000\u0005q\u0000~\u0000\u0089q\u0000~\u0000Hq\u0000~\u0000\u0010q\u0000~\u0000\u00bcq\u0000~\u0000\u0088q\u0000~\u0000\nq\u0000~\u0000\u000bq\u0000~\u0000\rq\u0000~\u0000\u00b4q\u0000~\u0000\u00a7q\u0000~\u0000\u009bq\u0000~\u0000\u008fq\u0000~\u0000\u0081q\u0000~\u0000uq\u0000~\u0000hq\u0000~\u0000[q\u0000~\u0000Nq\u0000~\u0000\u001dq\u0000~\u0000\fq\u0000~\u0000\u00c2q\u0000~\u0000\u00c9q\u0000~\u0000\u00a2q\u0000~\u0000|q\u0000~\u0000pq\u0000~\u0000cq\u0000~\u0000Vq\u0000~\u0000\u00afq\u0000~\u0000\tx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Fills one UnsignedSignaturePropertiesTypeImpl from parser events, and the int state records
     * where the handler stands in this fixed child order, all in the 1.2.2 namespace. The order is:
     * the optional Id attribute (states 0 to 2), any number of CounterSignature (3 to 6), any number
     * of SignatureTimeStamp (6 to 9), an optional CompleteCertificateRefs (9 to 12), an optional
     * CompleteRevocationRefs (12 to 15), an optional AttributeCertificateRefs (15 to 18), an optional
     * AttributeRevocationRefs (18 to 21), any mix of SigAndRefsTimeStamp and RefsOnlyTimeStamp (21 to
     * 24, with 34 and 35), an optional CertificateValues (24 to 27), an optional RevocationValues (27
     * to 30), and any number of ArchiveTimeStamp (30 to 33). State 33 hands control back to the
     * parent. Every slot is optional, so an element with no content walks straight from 0 to 33.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the object it fills, and owner() returns that same object.
         */
        public Unmarshaller(UnsignedSignaturePropertiesTypeImpl outerImpl, UnmarshallingContext ctx) {
            super(ctx,"------------------------------------");
            outer = outerImpl;
        }

        /**
         * Starts the handler at a given slot. this(...) runs first, so startState overwrites state
         * only after the base constructor has finished.
         */
        protected Unmarshaller(UnsignedSignaturePropertiesTypeImpl outerImpl, UnmarshallingContext ctx, int startState) {
            this(outerImpl, ctx);
            state = startState;
        }

        public Object owner() {
            return outer;
        }

        /**
         * Handles the start of an element. A match either pushes the wrapper's attributes or spawns a
         * child handler, then returns. A mismatch in an optional slot moves to the next slot and
         * retries, while a mismatch inside a wrapper goes to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            // A continue re-dispatches the same event in the new state without consuming it, and only
            // a return leaves the loop. Every continue moves state forward along 0, 3, 6, 9 and so on
            // up to 33, and 33 always returns, which is what ends the loop.
            while (true) {
                switch (state) {
                    case  0 : 
                        {
                            // The element's own Id is read from the attribute stack, and the same
                            // check opens every event method, so whichever event arrives first stores
                            // it. If there is no Id, idx is -1 and the handler skips straight to 3.
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                // State advances before eatText1, so the Id is taken only once, and
                                // the same event is then replayed from state 3 whatever the conversion
                                // outcome.
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 : 
                        // The == tests compare references, so they match only when the caller passes
                        // interned uri and local names. The literals are interned by Java, but a name
                        // string built another way would never match here and would be treated as the
                        // end of this element's content.
                        if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            // The wrapper's attributes are pushed so the next state can look up its Id
                            // through context.getAttribute. The matching popAttributes runs when the
                            // wrapper's end tag arrives in state 5, and the same pairing holds for 8,
                            // 11, 14, 17, 20, 23, 26, 29, 32 and 35. Dropping either side leaves the
                            // attribute stack unbalanced for the parent.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    // Inside CounterSignature only the ds:Signature element starts the child. The
                    // child object is created on that inner element, not on the wrapper, and when it
                    // hands control back this handler resumes in 5 to see the wrapper's end tag.
                    case  4 : 
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl list = outer._getCounterSignature();
                            if (counterSignatureTypeImplClass == null) {
                                try {
                                    // The Class is looked up once and cached in a static field that
                                    // all instances share. A missing class becomes
                                    // NoClassDefFoundError, an unchecked Error, so the event methods
                                    // need no throws clause.
                                    counterSignatureTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // Each CounterSignature appends one entry to outer's list instead of
                            // replacing a field, so repeats accumulate in document order.
                            list.add(((CounterSignatureTypeImpl) spawnChildFromEnterElement(counterSignatureTypeImplClass, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            ListImpl list = outer._getCounterSignature();
                            if (counterSignatureTypeImplClass == null) {
                                try {
                                    counterSignatureTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CounterSignatureTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((CounterSignatureTypeImpl) spawnChildFromEnterElement(counterSignatureTypeImplClass, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  6 : 
                        if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    // This state is inside SignatureTimeStamp. The wrapper's Id is the child's
                    // attribute: enterAttribute in this state spawns the TimeStampTypeImpl on it. That
                    // is why, once the Id is consumed, the event goes to context.getCurrentHandler()
                    // rather than being handled here.
                    case  7 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                // The event is re-sent rather than handled here because, once the Id
                                // is consumed, the current handler may be the newly spawned child.
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                ListImpl list = outer._getSignatureTimeStamp();
                                if (timeStampTypeImplClass == null) {
                                    try {
                                        timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 8, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            // This break leaves the switch and does not fall into case 9. An element
                            // that is neither Include nor preceded by an Id therefore reaches
                            // super.enterElement at the end of the loop.
                            break;
                        }
                    case  9 : 
                        if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        if (("CompleteCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  10 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // Unlike the revocation refs in 13, this child starts only on CertRefs or
                            // on the wrapper's Id. An empty CompleteCertificateRefs reaches
                            // leaveElement in state 10 with no branch and falls to the base handler.
                            if (("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeCertificateRefsTypeImplClass == null) {
                                    try {
                                        completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                // The result is assigned, not added. State 10 is entered only from 9,
                                // and the end path 11 to 12 never leads back, so at most one
                                // CompleteCertificateRefs is kept.
                                outer._CompleteCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterElement(completeCertificateRefsTypeImplClass, 11, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        }
                    case  12 : 
                        if (("CompleteRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  13 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("CRLRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OCSPRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OtherRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // Any other element in state 13 also starts the
                            // CompleteRevocationRefsTypeImpl, which then judges the element itself.
                            // Together with the leave, text and attribute branches for this state,
                            // this means the object is created even for an empty
                            // CompleteRevocationRefs.
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    case  15 : 
                        if (("AttributeCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  16 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("CertRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeCertificateRefsTypeImplClass == null) {
                                    try {
                                        completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                // AttributeCertificateRefs reuses CompleteCertificateRefsTypeImpl but
                                // stores into _AttributeCertificateRefs and resumes at 17. The
                                // differing resume state is what makes the end tag test against
                                // AttributeCertificateRefs rather than CompleteCertificateRefs.
                                outer._AttributeCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterElement(completeCertificateRefsTypeImplClass, 17, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        }
                    case  18 : 
                        if (("AttributeRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  19 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("CRLRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OCSPRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OtherRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // The same build-on-anything rule as state 13 applies here. The result
                            // goes to _AttributeRevocationRefs and the handler resumes at 20.
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    // SigAndRefsTimeStamp and RefsOnlyTimeStamp may come in either order. State 34
                    // handles the content of the first and state 22 the content of the second.
                    case  21 : 
                        if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 34;
                            return ;
                        }
                        if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  22 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                ListImpl list = outer._getRefsOnlyTimeStamp();
                                if (timeStampTypeImplClass == null) {
                                    try {
                                        timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                // RefsOnlyTimeStamp children go to their own list, apart from the
                                // SigAndRefsTimeStamp list, though both use TimeStampTypeImpl. Resume
                                // state 23, as opposed to 35, decides which end tag closes the
                                // wrapper.
                                list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 23, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        }
                    // This state is reached after either timestamp kind ends, since 23 and 35 both
                    // return here, or when neither was present. So the two kinds can repeat and
                    // interleave before CertificateValues.
                    case  24 : 
                        if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 34;
                            return ;
                        }
                        if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  25 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (certificateValuesTypeImplClass == null) {
                                    try {
                                        certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (certificateValuesTypeImplClass == null) {
                                    try {
                                        certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // CertificateValues is built on any element, and also on text, an
                            // attribute, or the end tag, so the object exists even when it holds none
                            // of the listed entries.
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    case  27 : 
                        if (("RevocationValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  28 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("CRLValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (revocationValuesTypeImplClass == null) {
                                    try {
                                        revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OCSPValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (revocationValuesTypeImplClass == null) {
                                    try {
                                        revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("OtherValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                if (revocationValuesTypeImplClass == null) {
                                    try {
                                        revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // RevocationValues follows the same rule as CertificateValues: it is built
                            // whatever comes first and resumes at 29.
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    case  30 : 
                        if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  31 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                ListImpl list = outer._getArchiveTimeStamp();
                                if (timeStampTypeImplClass == null) {
                                    try {
                                        timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 32, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        }
                    // This is the last slot. Another ArchiveTimeStamp loops back to 31, and anything
                    // else is not part of this type, so it is handed to the parent without being
                    // consumed.
                    case  33 : 
                        if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  34 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("Include" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                                ListImpl list = outer._getSigAndRefsTimeStamp();
                                if (timeStampTypeImplClass == null) {
                                    try {
                                        timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                list.add(((TimeStampTypeImpl) spawnChildFromEnterElement(timeStampTypeImplClass, 35, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        }
                    default :
                        break;
                }
                // Control reaches here only through a break, meaning the event fit no branch of the
                // current state, so the base handler deals with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        // Registers the collapsed Id attribute value in the context's ID table.
        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                // collapse trims the value and folds inner whitespace runs, so "  a   b  " becomes "a
                // b". outer._Id receives the value returned by addToIdTable, not the raw text.
                outer._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                // A failed Id conversion is reported through handleParseConversionException rather
                // than thrown from here. In that case outer._Id keeps its previous value.
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. Each resume state pops the wrapper's attributes on its own end tag and
         * moves to the next slot. In a slot state, an end tag means this element is closing, so the
         * handler passes through to 33 and the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // The element closed with no further children, so every remaining optional slot is
                    // skipped until 33.
                    case  3 : 
                        state = 6;
                        continue;
                    case  5 : 
                        if (("CounterSignature" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 : 
                        state = 9;
                        continue;
                    case  7 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  8 : 
                        if (("SignatureTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 : 
                        state = 12;
                        continue;
                    case  10 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  11 : 
                        if (("CompleteCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 : 
                        state = 15;
                        continue;
                    case  13 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            // An end tag that follows the start tag at once still spawns a child, with
                            // 14 as the resume state. The end-tag test in 14 then pops the wrapper's
                            // attributes and moves on to 15.
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveElement(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  14 : 
                        if (("CompleteRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 : 
                        state = 18;
                        continue;
                    case  16 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  17 : 
                        if (("AttributeCertificateRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 : 
                        state = 21;
                        continue;
                    case  19 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveElement(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  20 : 
                        if (("AttributeRevocationRefs" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 : 
                        state = 24;
                        continue;
                    case  22 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  23 : 
                        if (("RefsOnlyTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 : 
                        state = 27;
                        continue;
                    case  25 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromLeaveElement(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  26 : 
                        if (("CertificateValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 : 
                        state = 30;
                        continue;
                    case  28 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromLeaveElement(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  29 : 
                        if (("RevocationValues" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 : 
                        state = 33;
                        continue;
                    case  31 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  32 : 
                        if (("ArchiveTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 : 
                        // This is the end tag of this element itself, and it is passed to the parent
                        // handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  34 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  35 : 
                        if (("SigAndRefsTimeStamp" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            // This returns to 24 rather than 21, matching the RefsOnlyTimeStamp end in
                            // state 23, so after either kind both remain open for another entry.
                            state = 24;
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        // An Id attribute event moves to 1 to collect its text. Any other attribute is
                        // not this type's, so it passes through the optional slots to 33, which hands
                        // it to the parent.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 : 
                        state = 6;
                        continue;
                    case  6 : 
                        state = 9;
                        continue;
                    case  7 : 
                        // An Id on SignatureTimeStamp belongs to the TimeStampTypeImpl, so the child
                        // is spawned and appended here. It resumes at 8, just as the element path
                        // does.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            ListImpl list = outer._getSignatureTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  9 : 
                        state = 12;
                        continue;
                    case  10 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (completeCertificateRefsTypeImplClass == null) {
                                try {
                                    completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterAttribute(completeCertificateRefsTypeImplClass, 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  12 : 
                        state = 15;
                        continue;
                    case  13 : 
                        {
                            if (("Id" == ___local)&&("" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                                return ;
                            }
                            // In state 13 any attribute starts the child, not only Id.
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  15 : 
                        state = 18;
                        continue;
                    case  16 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            if (completeCertificateRefsTypeImplClass == null) {
                                try {
                                    completeCertificateRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteCertificateRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeCertificateRefs = ((CompleteCertificateRefsTypeImpl) spawnChildFromEnterAttribute(completeCertificateRefsTypeImplClass, 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  18 : 
                        state = 21;
                        continue;
                    case  19 : 
                        {
                            if (("Id" == ___local)&&("" == ___uri)) {
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromEnterAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  21 : 
                        state = 24;
                        continue;
                    case  22 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            ListImpl list = outer._getRefsOnlyTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 23, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  24 : 
                        state = 27;
                        continue;
                    case  25 : 
                        {
                            if (("Id" == ___local)&&("" == ___uri)) {
                                if (certificateValuesTypeImplClass == null) {
                                    try {
                                        certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                                return ;
                            }
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromEnterAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  27 : 
                        state = 30;
                        continue;
                    case  28 : 
                        {
                            if (("Id" == ___local)&&("" == ___uri)) {
                                if (revocationValuesTypeImplClass == null) {
                                    try {
                                        revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                                return ;
                            }
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromEnterAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  30 : 
                        state = 33;
                        continue;
                    case  31 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            ListImpl list = outer._getArchiveTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 32, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  33 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  34 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            ListImpl list = outer._getSigAndRefsTimeStamp();
                            if (timeStampTypeImplClass == null) {
                                try {
                                    timeStampTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.TimeStampTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            list.add(((TimeStampTypeImpl) spawnChildFromEnterAttribute(timeStampTypeImplClass, 35, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute. State 2 closes the Id attribute, and the wrapper states forward the
         * end of a consumed Id to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // Only the end of the Id attribute is expected in this state, and anything else
                    // goes to the base handler.
                    case  2 : 
                        if (("Id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 : 
                        state = 6;
                        continue;
                    case  6 : 
                        state = 9;
                        continue;
                    case  7 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  9 : 
                        state = 12;
                        continue;
                    case  10 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  12 : 
                        state = 15;
                        continue;
                    case  13 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveAttribute(completeRevocationRefsTypeImplClass, 14, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  15 : 
                        state = 18;
                        continue;
                    case  16 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  18 : 
                        state = 21;
                        continue;
                    case  19 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            if (completeRevocationRefsTypeImplClass == null) {
                                try {
                                    completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromLeaveAttribute(completeRevocationRefsTypeImplClass, 20, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  21 : 
                        state = 24;
                        continue;
                    case  22 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  24 : 
                        state = 27;
                        continue;
                    case  25 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            if (certificateValuesTypeImplClass == null) {
                                try {
                                    certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromLeaveAttribute(certificateValuesTypeImplClass, 26, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  27 : 
                        state = 30;
                        continue;
                    case  28 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            if (revocationValuesTypeImplClass == null) {
                                try {
                                    revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                            }
                            outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromLeaveAttribute(revocationValuesTypeImplClass, 29, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  30 : 
                        state = 33;
                        continue;
                    case  31 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  33 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  34 : 
                        {
                            int idx = context.getAttribute("", "Id");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. It stores the Id value in state 1, forwards text after a consumed
         * wrapper Id, and starts the refs and values children that may be built from text.
         */
        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  0 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    state = 3;
                                    eatText1(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        // This state is entered from enterAttribute in state 0 on an Id attribute
                        // event, and the value text is converted here. State moves to 2 first, so if a
                        // conversion error is reported and parsing goes on, the attribute's end still
                        // matches in state 2.
                        case  1 : 
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 : 
                            state = 6;
                            continue;
                        case  6 : 
                            state = 9;
                            continue;
                        case  7 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Without an Id, text inside the wrapper before its child starts, such
                                // as indentation, is dropped.
                                return ;
                            }
                        case  9 : 
                            state = 12;
                            continue;
                        case  10 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  12 : 
                            state = 15;
                            continue;
                        case  13 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CompleteRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromText(completeRevocationRefsTypeImplClass, 14, value));
                                return ;
                            }
                        case  15 : 
                            state = 18;
                            continue;
                        case  16 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  18 : 
                            state = 21;
                            continue;
                        case  19 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                if (completeRevocationRefsTypeImplClass == null) {
                                    try {
                                        completeRevocationRefsTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CompleteRevocationRefsTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._AttributeRevocationRefs = ((CompleteRevocationRefsTypeImpl) spawnChildFromText(completeRevocationRefsTypeImplClass, 20, value));
                                return ;
                            }
                        case  21 : 
                            state = 24;
                            continue;
                        case  22 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  24 : 
                            state = 27;
                            continue;
                        case  25 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                if (certificateValuesTypeImplClass == null) {
                                    try {
                                        certificateValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._CertificateValues = ((CertificateValuesTypeImpl) spawnChildFromText(certificateValuesTypeImplClass, 26, value));
                                return ;
                            }
                        case  27 : 
                            state = 30;
                            continue;
                        case  28 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                if (revocationValuesTypeImplClass == null) {
                                    try {
                                        revocationValuesTypeImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RevocationValuesTypeImpl");
                                    } catch (ClassNotFoundException ex) {
                                        throw new NoClassDefFoundError(ex.getMessage());
                                    }
                                }
                                outer._RevocationValues = ((RevocationValuesTypeImpl) spawnChildFromText(revocationValuesTypeImplClass, 29, value));
                                return ;
                            }
                        case  30 : 
                            state = 33;
                            continue;
                        case  31 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  33 : 
                            revertToParentFromText(value);
                            return ;
                        case  34 : 
                            {
                                int idx = context.getAttribute("", "Id");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        default :
                            // Text in states not listed, such as 2 or the resume states 5, 8 and 11,
                            // is ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions raised while handling text are routed to
                // handleUnexpectedTextException. A NoClassDefFoundError from a failed class lookup is
                // an Error and is not caught here.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * This is the object being filled. Every parsed child and the Id are written into it.
         */
        final UnsignedSignaturePropertiesTypeImpl outer;
        /**
         * These Class caches are shared by all instances and filled on first need, so they stay null
         * until a matching element, attribute or text event arrives.
         */
        static Class timeStampTypeImplClass;
        static Class revocationValuesTypeImplClass;
        static Class counterSignatureTypeImplClass;
        static Class certificateValuesTypeImplClass;
        static Class completeCertificateRefsTypeImplClass;
        static Class completeRevocationRefsTypeImplClass;

    }
}
