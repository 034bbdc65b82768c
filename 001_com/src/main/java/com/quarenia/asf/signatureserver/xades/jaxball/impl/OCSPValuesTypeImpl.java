package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.OCSPValuesType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

/**
 * Representation of the OCSPValuesType complex type's implementation.
 * <p>
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="OCSPValuesType">
 * &lt;sequence>
 * &lt;element name="EncapsulatedOCSPValue" type="{http://uri.etsi.org/01903/v1.2.2#}EncapsulatedPKIDataType" maxOccurs="unbounded"/>
 * &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class OCSPValuesTypeImpl implements JAXBObject, OCSPValuesType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _EncapsulatedOCSPValue;
    /**
     * Represents the version of this JAXB runtime with which this JAXB impl class is associated.
     */
    public final static java.lang.Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    /**
     * Get a reference to the list return by getEncapsulatedOCSPValue (Internal Use Only).
     *
     * @return Live list implementation
     */
    protected ListImpl _getEncapsulatedOCSPValue() {
        if (_EncapsulatedOCSPValue == null) {
            _EncapsulatedOCSPValue = new ListImpl(new ArrayList());
        }
        return _EncapsulatedOCSPValue;
    }

    public List getEncapsulatedOCSPValue() {
        return this._getEncapsulatedOCSPValue();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OCSPValuesTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        int len1 = ((_EncapsulatedOCSPValue == null) ? 0 : _EncapsulatedOCSPValue.size());
        while (idx1 != len1) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "EncapsulatedOCSPValue");
            context.childAsURIs(((JAXBObject) _EncapsulatedOCSPValue.get(idx1)), "EncapsulatedOCSPValue");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _EncapsulatedOCSPValue.get(idx1)), "EncapsulatedOCSPValue");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _EncapsulatedOCSPValue.get(idx1++)), "EncapsulatedOCSPValue");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
        int len1 = ((_EncapsulatedOCSPValue == null) ? 0 : _EncapsulatedOCSPValue.size());
    }

    public void serializeURIs(XMLSerializer context) {
        int len1 = ((_EncapsulatedOCSPValue == null) ? 0 : _EncapsulatedOCSPValue.size());
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (OCSPValuesType.class);
    }

    public Class getPrimaryInterface() {
        return (OCSPValuesType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u0000Fcom.quarenia.asf.signatureserver.xades.jaxball.EncapsulatedPKIDataTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0015EncapsulatedOCSPValuet\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000\u000fq\u0000~\u0000\"q\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven unmarshaller for OCSPValuesType: state 0 expects the first EncapsulatedOCSPValue, 1
     * is inside its start tag, 2 waits for its end tag, 3 allows another or ends.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(OCSPValuesTypeImpl target, UnmarshallingContext context) {
            super(context, "----");
            this.implementation = target;
        }

        protected Unmarshaller(OCSPValuesTypeImpl target, UnmarshallingContext context, int startState) {
            this(target, context);
            // Resumes at a given state instead of state 0.
            state = startState;
        }

        public java.lang.Object owner() {
            return implementation;

        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            int attIdx;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the caller to pass interned strings
                    // equal to these literals; an equal but non-interned string falls through.
                    if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        // Attributes pushed here are popped when the matching end tag arrives in state
                        // 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // A further EncapsulatedOCSPValue repeats the cycle; anything else means the
                    // sequence is over and control goes back to the parent.
                    if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  6 :
                    break ;
                case  4 :
                    break ;
                case  2 :
                    break ;
                case  5 :
                    break ;
                case  1 :
                    // A pending Encoding or Id attribute is consumed before forwarding, so the event
                    // reaches the current handler with that attribute already handled.
                    if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            switch (state) {
                case  0 :
                    break ;
                case  1 :
                    if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break ;
                case  2 :
                    // Only the closing EncapsulatedOCSPValue tag leaves state 2; it undoes the push
                    // made on entry.
                    if (("EncapsulatedOCSPValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // In state 3 every event type is handed to the parent, since the list may end
                    // after any element.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch (state) {
                case  1 :
                    if (("Encoding" == ___local)&&("" == ___uri)) {
                        // Encoding or Id starts a new EncapsulatedPKIDataTypeImpl, appended in
                        // document order; 2 is the state to resume in once that child is done.
                        implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImpl.class), 2, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (("Id" == ___local)&&("" == ___uri)) {
                        implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute((EncapsulatedPKIDataTypeImpl.class), 2, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            switch (state) {
                case  1 :
                    if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                int attIdx;
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  6 :
                        break ;
                    case  4 :
                        break ;
                    case  2 :
                        break ;
                    case  5 :
                        break ;
                    case  1 :
                        if ((attIdx = context.getAttribute("", "Encoding"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // With neither attribute present, text alone starts the child, so an element
                        // without attributes still yields a list entry.
                        implementation._getEncapsulatedOCSPValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromText((EncapsulatedPKIDataTypeImpl.class), 2, value)));
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while converting text go to the context rather than propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        final OCSPValuesTypeImpl implementation;

    }
}
