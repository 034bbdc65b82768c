package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.JAXBObject;
import com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

/**
 * Contiene una lista de elementos de CertIDType. Se crea una instancia de CertIDType para cada 
 * certificado.
 */
public class CertIDListTypeImpl implements com.sun.xml.bind.JAXBObject, CertIDListType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected com.sun.xml.bind.util.ListImpl _Cert;
    public final static java.lang.Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType.class);
    }

    protected com.sun.xml.bind.util.ListImpl _getCert()
    {
        if (_Cert == null) {
            _Cert = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Cert;
    }

    public java.util.List getCert() {
        return this._getCert();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CertIDListTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Cert == null)? 0 :_Cert.size());
        while (idx!= len) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "Cert");
            context.childAsURIs(((JAXBObject) _Cert.get(idx)), "Cert");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Cert.get(idx)), "Cert");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Cert.get(idx++)), "Cert");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
        {
            int idx = 0;
            int len = ((_Cert == null)? 0 :_Cert.size());
        }
    }

    public void serializeURIs(XMLSerializer context) {
        {
            int idx = 0;
            int len = ((_Cert == null)? 0 :_Cert.size());
        }
    }

    public Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00009com.quarenia.asf.signatureserver.xades.jaxball.CertIDTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0004Certt\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000\u000fq\u0000~\u0000\"q\u0000~\u0000\u0005x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(CertIDListTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(CertIDListTypeImpl impl, UnmarshallingContext context, int state) {
            this(impl, context);
            this.state = state;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    // If the URI attribute of the current Cert is still pending, it is consumed before
                    // the element is handled, so the CertIDTypeImpl child exists first; the event is
                    // then passed to whichever handler is current.
                    if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "CertDigest")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                        ListImpl l = impl._getCert();
                        if (certIDTypeImplClass == null) {
                            certIDTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl"));
                        }
                        // The child is spawned with return state 2, so once the CertIDTypeImpl
                        // finishes, this handler expects the closing Cert tag.
                        l.add(((CertIDTypeImpl)(spawnChildFromEnterElement(certIDTypeImplClass, 2, ___uri, ___local, ___qname, __atts))));
                        return ;
                    }
                    break;
                case  0 :
                    if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                        // The Cert attributes are pushed so that state 1 can find and consume URI.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    // In state 3 any element other than another Cert ends the list, and control goes
                    // back to the parent. In state 0 a non-Cert element falls through to the base
                    // error handling.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    if (((___local == "Cert")&&(___uri == "http://uri.etsi.org/01903/v1.2.2#"))) {
                        // This matches the pushAttributes done on entering Cert. State 3 then allows
                        // either another Cert or a return to the parent.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // A URI attribute also starts a new CertIDTypeImpl, so each Cert adds exactly one
                    // entry, whether it opens with URI or with CertDigest.
                    if (((___local == "URI")&&(___uri == ""))) {
                        ListImpl l = impl._getCert();
                        if (certIDTypeImplClass == null) {
                            certIDTypeImplClass = (class$("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertIDTypeImpl"));
                        }
                        l.add(((CertIDTypeImpl)(spawnChildFromEnterAttribute(certIDTypeImplClass, 2, ___uri, ___local, ___qname))));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        if ((((((attIdx = context.getAttribute("", "URI"))>= 0)&&(true))&&(true))&&(true))&&(true)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // In state 1, text arriving without a pending URI is dropped.
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from text conversion are reported rather than propagated.
                handleUnexpectedTextException(value, e);
            }
        }

        final CertIDListTypeImpl impl;
        static Class certIDTypeImplClass;

        static java.lang.Class class$(java.lang.String name) {
            java.lang.Class c = null;
            try {
                c = java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException x) {
                // A missing generated class becomes an Error, not a checked exception.
                throw new java.lang.NoClassDefFoundError(x.getMessage());
            }
            return c;
        }

    }
}
