package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xades.jaxball.SignerRole;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

/**
 * Java content class for the SignerRole element in the
 * http://uri.etsi.org/01903/v1.2.2# namespace.
 * 
 * @see com.quarenia.asf.signatureserver.xades.jaxball.SignerRole
 */
public class SignerRoleImpl
    extends SignerRoleTypeImpl
    implements SignerRole, JAXBObject, XMLSerializable, ValidatableObject, RIElement, UnmarshallableObject
{

    public final static Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return SignerRole.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://uri.etsi.org/01903/v1.2.2#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SignerRole";
    }

    public Class getPrimaryInterface() {
        return (com.quarenia.asf.signatureserver.xades.jaxball.SignerRole.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                     "\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd"
+    "\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001"
+    "\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelt\ufffd\ufffd Lcom/sun/msv/grammar/Expressio"
+    "n;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L"
+    "\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0003xppp"
+    "\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dco"
+    "m.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1q\ufffd\ufffd~\ufffd"
+    "\ufffd\u0003L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004ppsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsr\ufffd"
+    "\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd"
+    "\ufffd\bppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c"
+    "\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdpp\ufffd\ufffd"
+    "sq\ufffd\ufffd~\ufffd\ufffd\u000bppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"
+    "\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"
+    "\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003xq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~"
+    "\ufffd\ufffd\u000fpsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002"
+    "\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\u0001xq\ufffd\ufffd~\ufffd"
+    "\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u000fpsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringEx"
+    "pression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004sq\ufffd"
+    "\ufffd~\ufffd\ufffd\u000e\u0001psr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001"
+    "\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001"
+    "\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001"
+    "\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004q\ufffd\ufffd~\ufffd\ufffd\u001apsr\ufffd\ufffd#com.sun.msv.grammar.S"
+    "impleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNamet\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd"
+    "\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd!xq\ufffd\ufffd~\ufffd\ufffd\u001ct\ufffd\ufffdFcom.tbsolutions.asf.signatureserver.x"
+    "ades.jaxball.ClaimedRolesListTypet\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq"
+    "\ufffd\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u000fpsr\ufffd\ufffd\u001bcom.sun.msv.gra"
+    "mmar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006"
+    "exceptq\ufffd\ufffd~\ufffd\ufffd\u0003L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0004p"
+    "psr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype"
+    ".xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%co"
+    "m.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\'com.sun.msv"
+    ".datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\f"
+    "namespaceUriq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom"
+    "/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd"
+    "\ufffd\u0005QNamesr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"
+    "\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.Whit"
+    "eSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Exp"
+    "ression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0004q"
+    "\ufffd\ufffd~\ufffd\ufffd\u000fpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tloca"
+    "lNameq\ufffd\ufffd~\ufffd\ufffd!L\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd!xpq\ufffd\ufffd~\ufffd\ufffd2q\ufffd\ufffd~"
+    "\ufffd\ufffd1sq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XM"
+    "LSchema-instanceq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\fClaimedRolest\ufffd\ufffd!htt"
+    "p://uri.etsi.org/01903/v1.2.2#q\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\ufffd"
+    "\ufffdq\ufffd\ufffd~\ufffd\ufffd\u000fp\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u0007ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdpp\ufffd\ufffdsq\ufffd\ufffd"
+    "~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\u0013q\ufffd\ufffd~\ufffd\ufffd\u000fpsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u000f"
+    "pq\ufffd\ufffd~\ufffd\ufffd\u0019q\ufffd\ufffd~\ufffd\ufffd\u001dq\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t"
+    "\ufffd\ufffdHcom.quarenia.asf.signatureserver.xades.jaxball.CertifiedRolesListTypeq\ufffd\ufffd~\ufffd\ufffd$sq\ufffd"
+    "\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u000fpq\ufffd\ufffd~\ufffd\ufffd*q\ufffd\ufffd~\ufffd\ufffd:q"
+    "\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd\ufffd\u000eCertifiedRolesq\ufffd\ufffd~\ufffd\ufffd?q\ufffd\ufffd~\ufffd\ufffd\u001fs"
+    "q\ufffd\ufffd~\ufffd\ufffd\u000bppsq\ufffd\ufffd~\ufffd\ufffd\u0016q\ufffd\ufffd~\ufffd\ufffd\u000fpq\ufffd\ufffd~\ufffd\ufffd*q\ufffd\ufffd~\ufffd\ufffd:q\ufffd\ufffd~\ufffd\ufffd\u001fsq\ufffd\ufffd~\ufffd\ufffd t\ufffd"
+    "\ufffd\nSignerRoleq\ufffd\ufffd~\ufffd\ufffd?sr\ufffd\ufffd\"com.sun.msv.grammar.Expres"
+    "sionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHa"
+    "sh;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8"
+    "\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parent"
+    "t\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\r\u0001"
+    "pq\ufffd\ufffd~\ufffd\ufffd\fq\ufffd\ufffd~\ufffd\ufffd@q\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffdBq\ufffd\ufffd~\ufffd\ufffd\u0015q"
+    "\ufffd\ufffd~\ufffd\ufffdEq\ufffd\ufffd~\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0012q\ufffd\ufffd~\ufffd\ufffdDq\ufffd\ufffd~\ufffd\ufffd\nq\ufffd\ufffd~\ufffd\ufffd%q\ufffd"
+    "\ufffd~\ufffd\ufffdIq\ufffd\ufffd~\ufffd\ufffdMx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public void serializeBody(com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://uri.etsi.org/01903/v1.2.2#", "SignerRole");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
    {
    }

    public void serializeURIs(XMLSerializer context)
    {
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignerRoleImpl.Unmarshaller(this, context);
    }

    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        final SignerRoleImpl signerRoleImpl;

        public Unmarshaller(SignerRoleImpl theSignerRoleImpl, UnmarshallingContext context) {
            super(context, "----");
            this.signerRoleImpl = theSignerRoleImpl;
        }

        protected Unmarshaller(SignerRoleImpl theSignerRoleImpl, UnmarshallingContext context, int startState) {
            this(theSignerRoleImpl, context);
            // Overrides the state set by the other constructor, so parsing can resume mid-element.
            super.state = startState;
        }

        public Object owner() {
            return signerRoleImpl;
        }

        /**
         * State machine: 0 waits for the SignerRole start tag, 1 is inside it with its attributes
         * pushed, 2 means the inherited content has been read, 3 means the end tag was consumed and
         * further events belong to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
        {
            switch (super.state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        super.context.pushAttributes(__atts, false);
                        super.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("ClaimedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        spawnHandlerFromEnterElement(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("CertifiedRoles" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        spawnHandlerFromEnterElement(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other child in state 1 still goes to the inherited-type handler, which
                    // judges the content itself.
                    spawnHandlerFromEnterElement(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (super.state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("SignerRole" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Balances the pushAttributes done on entry in state 0, so the attribute stack
                        // stays level for the parent.
                        super.context.popAttributes();
                        super.state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    // An end tag in state 1 means empty content; the inherited-type handler still runs
                    // first so it sees the empty body before state 2 is reached.
                    spawnHandlerFromLeaveElement(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (super.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    spawnHandlerFromEnterAttribute(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
            switch (super.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    spawnHandlerFromLeaveAttribute(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                // Text arriving in states 0 or 2 is dropped without error.
                switch (super.state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        spawnHandlerFromText(new SignerRoleTypeImpl.Unmarshaller(signerRoleImpl, context), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the context instead of
                // escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
