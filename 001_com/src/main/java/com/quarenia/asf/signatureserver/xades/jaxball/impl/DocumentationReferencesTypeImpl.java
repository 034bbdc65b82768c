package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

public class DocumentationReferencesTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType,
        com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable
{

    protected com.sun.xml.bind.util.ListImpl _DocumentationReference;

    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    static java.lang.Class primaryInterfaceClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if (primaryInterfaceClass == null)
        {
            try
            {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    protected com.sun.xml.bind.util.ListImpl _getDocumentationReference()
    {
        if (_DocumentationReference == null)
        {
            _DocumentationReference = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DocumentationReference;
    }

    public java.util.List getDocumentationReference()
    {
        return ((java.util.List) _getDocumentationReference());
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.DocumentationReferencesTypeImpl$Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws com.sun.xml.bind.serializer.AbortSerializationException
    {
        int idx2 = 0;
        int len2 = (_DocumentationReference == null) ? 0 : _DocumentationReference.size();
        while (idx2 != len2)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DocumentationReference.get(idx2++)), "DocumentationReference");
        }
    }

    public java.lang.Class getPrimaryInterface()
    {
        if (primaryInterfaceClass == null)
        {
            try
            {
                primaryInterfaceClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expt\ufffd\ufffd Lcom/sun/msv/grammar/Expression;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003pp\ufffd\ufffdsr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0007xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u000fpsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\u000e\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\u0014psr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001bxq\ufffd\ufffd~\ufffd\ufffd\u0016t\ufffd\ufffddcom.quarenia.asf.signatureserver.xades.jaxball.DocumentationReferencesType.DocumentationReferencet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0003\u0001pq\ufffd\ufffd~\ufffd\ufffd\rq\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
