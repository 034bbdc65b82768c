package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.AbortSerializationException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;
import com.sun.xml.bind.RIElement;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType.XPath;

public class TransformTypeImpl implements JAXBObject, TransformType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Content;
    protected String _Algorithm;
    public final static Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

    public String getAlgorithm() {
        return _Algorithm;
    }

    public void setAlgorithm(String value) {
        _Algorithm = value;
    }

    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return _getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TransformTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            int idx1 = 0;
            int len1 = (_Content == null)
                ? 0
                : _Content.size();
            while (idx1 != len1) {
                Object item;
                if ((item = _Content.get(idx1)) instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _Content.get(idx1++)), "Content");
                    continue;
                }
                if (item instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx1++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    continue;
                }
                if (item instanceof Object) {
                    context.childAsBody(((JAXBObject) _Content.get(idx1++)), "Content");
                    continue;
                }
                Util.handleTypeMismatchError(context, this, "Content", item);
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int idx1 = 0;
            int len1 = (_Content == null)
                ? 0
                : _Content.size();
            context.startAttribute("", "Algorithm");
            try {
                context.text(_Algorithm, "Algorithm");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            while (idx1 != len1) {
                Object item;
                if ((item = _Content.get(idx1)) instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _Content.get(idx1++)), "Content");
                    continue;
                }
                if (item instanceof String) {
                    idx1 += 1;
                    continue;
                }
                if (item instanceof Object) {
                    idx1 += 1;
                    continue;
                }
                Util.handleTypeMismatchError(context, this, "Content", item);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException, AbortSerializationException
    {
        {
            int idx1 = 0;
            int len1 = (_Content == null)
                ? 0
                : _Content.size();
            while (idx1 != len1) {
                Object item;
                if ((item = _Content.get(idx1)) instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _Content.get(idx1++)), "Content");
                    continue;
                }
                if (item instanceof String) {
                    idx1 += 1;
                    continue;
                }
                if (item instanceof Object) {
                    idx1 += 1;
                    continue;
                }
                Util.handleTypeMismatchError(context, this, "Content", item);
            }
        }
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return TransformType.class;
    }

    public Class getPrimaryInterface() {
        return TransformType.class;
    }

    private static Grammar schemaFragment = null;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0007sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\tq\u0000~\u0000\u000epsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000ep\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0011xq\u0000~\u0000\u0003ppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\r\u0001psr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0011L\u0000\u0003nc2q\u0000~\u0000\u0011xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001asr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\u0011L\u0000\u0003nc2q\u0000~\u0000\u0011xq\u0000~\u0000\u001asr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u001at\u0000\u0000sq\u0000~\u0000 t\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000 t\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0010q\u0000~\u0000\u000ep\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u000bq\u0000~\u0000\u000epsq\u0000~\u0000\u0014q\u0000~\u0000\u000epq\u0000~\u0000\u0017q\u0000~\u0000\u001dsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceURIq\u0000~\u0000!xq\u0000~\u0000\u001at\u0000Bcom.quarenia.asf.signatureserver.xades.jaxball.TransformType.XPathq\u0000~\u0000'q\u0000~\u0000-sq\u0000~\u0000\u0014ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000!L\u0000\btypeNameq\u0000~\u0000!L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000epsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceURIq\u0000~\u0000!xpq\u0000~\u0000=q\u0000~\u0000<sq\u0000~\u0000.t\u0000\tAlgorithmq\u0000~\u0000#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001pq\u0000~\u0000*q\u0000~\u0000)q\u0000~\u0000\bq\u0000~\u0000\u000fq\u0000~\u0000\nq\u0000~\u0000\fq\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads a TransformType: the Algorithm attribute first (states 0 to 2), then mixed content in
     * state 3 until an event it cannot take returns control to the parent.
     */
    public static class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        final TransformTypeImpl transformTypeImpl;

        public Unmarshaller(TransformTypeImpl transformTypeImpl, UnmarshallingContext context) {
            super(context, "----");
            this.transformTypeImpl = transformTypeImpl;
        }

        /**
         * Runs the normal constructor first, then overrides the state so parsing can resume at that
         * point.
         */
        protected Unmarshaller(TransformTypeImpl transformTypeImpl, UnmarshallingContext context, int state) {
            this(transformTypeImpl, context);
            super.state = state;
        }

        public Object owner() {
            return transformTypeImpl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)  throws org.xml.sax.SAXException {
            int attIdx;
            UnmarshallingContext context = super.context;
            TransformTypeImpl.Unmarshaller self = this;
            String $runtime$;
            outer : while (true) {
                while (true) {
                    switch (state) {
                        case  0 :
                        {
                            // The Algorithm value is taken from the pushed attribute set. State is set
                            // to 3 before the value is stored, and the outer loop then replays this
                            // same event in state 3. If the attribute is absent, the event goes to
                            // super.
                            if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                                $runtime$ = context.eatAttribute(attIdx);
                                state = 3;
                                self.eatText1($runtime$);
                                continue outer;
                            }
                            break;
                        }
                        case  3 :
                        {
                            Element wild;
                            // elements from other namespaces are taken as wildcard content
                            if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                                // A null wildcard adds nothing, but the element is still treated as
                                // handled.
                                if ((wild = self.spawnWildcard(3, ___uri, ___local, ___qname, __atts))!= null) {
                                    self.transformTypeImpl._getContent().add(wild);
                                }
                                return ;
                            }
                            // Names are compared with ==, which matches only when the caller passes
                            // the same String instances as these interned literals.
                            if ((("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                                // No state change, so XPath children, wildcards and text may repeat in
                                // any order.
                                self.transformTypeImpl._getContent().add(((TransformTypeImpl.XPathImpl) self.spawnChildFromEnterElement((TransformTypeImpl.XPathImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            // Any other no-namespace or xmldsig element ends this object and is handed
                            // to the parent.
                            self.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                // Leading and trailing whitespace is trimmed and inner runs are collapsed. Conversion
                // failures go to the parse-conversion handler.
                transformTypeImpl._Algorithm = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
            int attIdx;
            UnmarshallingContext context = super.context;
            TransformTypeImpl.Unmarshaller self = this;
            String $runtime$;
            outer : while (true) {
                while (true) {
                    switch (state) {
                        case  0 :
                        {
                            if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                                $runtime$ = context.eatAttribute(attIdx);
                                state = 3;
                                self.eatText1($runtime$);
                                continue outer;
                            }
                            break;
                        }
                        case  3 :
                        {
                            // The closing tag belongs to the parent, so this object is finished.
                            self.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
            switch (state) {
                case  0 :
                {
                    // Algorithm can also arrive as attribute events: 1 waits for its text, 2 waits for
                    // its end, 3 follows.
                    if (("Algorithm" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
            int attIdx;
            UnmarshallingContext context = super.context;
            TransformTypeImpl.Unmarshaller self = this;
            String $runtime$;
            outer : while (true) {
                while (true) {
                    switch (state) {
                        case  0 :
                        {
                            if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                                $runtime$ = context.eatAttribute(attIdx);
                                state = 3;
                                self.eatText1($runtime$);
                                continue outer;
                            }
                            break;
                        }
                        case  2 :
                        {
                            if (("Algorithm" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        }
                        case  3 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)  throws org.xml.sax.SAXException {
            try {
                UnmarshallingContext context = super.context;
                TransformTypeImpl.Unmarshaller self = this;
                int attIdx;
                String $runtime$;
                outer : while (true) {
                    switch (state) {
                        case  0 :
                        {
                            if ((((attIdx = context.getAttribute("", "Algorithm"))) >= 0)) {
                                $runtime$ = context.eatAttribute(attIdx);
                                state = 3;
                                self.eatText1($runtime$);
                                continue outer;
                            }
                            return ;
                        }
                        case  1 :
                        {
                            // Text inside the Algorithm attribute event is its value.
                            state = 2;
                            self.eatText1(value);
                            return ;
                        }
                        case  3 :
                        {
                            state = 3;
                            // Text in content is kept as a String item beside the element objects.
                            self.eatText2(value);
                            return ;
                        }
                        default :
                        {
                            // Text in state 2, between the Algorithm value and its end, is dropped.
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)  throws org.xml.sax.SAXException {
            try {
                transformTypeImpl._getContent().add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public static class XPathImpl implements JAXBObject, RIElement, TransformType.XPath, UnmarshallableObject, ValidatableObject, XMLSerializable {

        protected String _Value;
        public final static Class version = (com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion.class);

        public XPathImpl() {
        }

        public XPathImpl(String _newValue) {
            this._Value = _newValue;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return TransformType.XPath.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "XPath";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new TransformTypeImpl.XPathImpl.Unmarshaller(this, context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "XPath");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context) {
        }

        public void serializeURIs(XMLSerializer context) {
        }

        public Class getPrimaryInterface() {
            return TransformType.XPath.class;
        }

        private static Grammar schemaFragment = null;

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0003xppp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0003L\u0000\u0004exp2q\u0000~\u0000\u0003xq\u0000~\u0000\u0004ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0003L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0004sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0014L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xpq\u0000~\u0000\u0018q\u0000~\u0000\u0017sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0003L\u0000\tnameClassq\u0000~\u0000\u0001xq\u0000~\u0000\u0004q\u0000~\u0000\u000fpsq\u0000~\u0000\nppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0011q\u0000~\u0000\u0017t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000\u001dsq\u0000~\u0000\u001eq\u0000~\u0000'q\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0014L\u0000\fnamespaceURIq\u0000~\u0000\u0014xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0004sq\u0000~\u0000\u000e\u0001psq\u0000~\u0000+t\u0000\u0005XPatht\u0000\"http://www.w3.org/2000/09/xmldsig#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0002\u0001pq\u0000~\u0000\tq\u0000~\u0000!x");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads one XPath element: 0 before the start tag, 1 after it, 2 after its text, 3 done.
         */
        public static class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            final TransformTypeImpl.XPathImpl xPathImpl;

            public Unmarshaller(TransformTypeImpl.XPathImpl xPathImpl, UnmarshallingContext context) {
                super(context, "----");
                this.xPathImpl = xPathImpl;
            }

            protected Unmarshaller(TransformTypeImpl.XPathImpl xPathImpl, UnmarshallingContext context, int state) {
                this(xPathImpl, context);
                super.state = state;
            }

            public Object owner() {
                return xPathImpl;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)  throws org.xml.sax.SAXException {
                UnmarshallingContext context = super.context;
                switch (state) {
                    case  0 :
                    {
                        if (("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Pushes this element's attributes. The matching popAttributes runs only in
                            // leaveElement state 2.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    case  3 :
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
                UnmarshallingContext context = super.context;
                switch (state) {
                    // An XPath with no text never leaves state 1, so its end tag goes to super rather than
                    // popping here.
                    case  2 :
                    {
                        if (("XPath" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 :
                    {
                        // After the XPath has closed, any further event belongs to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
                switch (state) {
                    case  3 :
                    {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
                switch (state) {
                    case  3 :
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)  throws org.xml.sax.SAXException {
                try {
                    switch (state) {
                        case  1 :
                        {
                            state = 2;
                            // The text is stored as is, with no whitespace collapsing, unlike Algorithm.
                            eatText1(value);
                            break;
                        }
                        case  3 :
                        {
                            // Text after the element has closed is handed back to the parent.
                            revertToParentFromText(value);
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)  throws org.xml.sax.SAXException {
                try {
                    (xPathImpl)._Value = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }
    }
}
