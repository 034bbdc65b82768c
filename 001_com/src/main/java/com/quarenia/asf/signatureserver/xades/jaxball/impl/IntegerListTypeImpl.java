package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.DatatypeConverter;
import org.xml.sax.Attributes;

public class IntegerListTypeImpl implements JAXBObject, IntegerListType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _Int;
    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class integerListTypeClass;

static private final java.lang.Class PRIMARY_INTERFACE_CLASS() {
if (IntegerListTypeImpl.integerListTypeClass == null) {
try {
IntegerListTypeImpl.integerListTypeClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.IntegerListType");
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
return IntegerListTypeImpl.integerListTypeClass;
} else {
return IntegerListTypeImpl.integerListTypeClass;
}
}

protected ListImpl _getInt() {
if (_Int == null) {
_Int = new ListImpl(new ArrayList());
}
return _Int;
}

	public List getInt() {
        return this._getInt();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.quarenia.asf.signatureserver.xades.jaxball.impl.IntegerListTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Int = 0;
        int len_Int = this._Int == null?0 :
        this._Int .size();
        while (idx_Int!= len_Int) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "int");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) javax.xml.bind.DatatypeConverter.printInteger(((BigInteger) this._Int .get(idx_Int ++)))), "Int");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
        int idx_Int = 0;
        int len_Int = this._Int == null?0 :
        this._Int .size();
    }

    public void serializeURIs(XMLSerializer context) {
        int idx_Int = 0;
        int len_Int = this._Int == null?0 :
        this._Int .size();
    }

    public java.lang.Class getPrimaryInterface() {
return (PRIMARY_INTERFACE_CLASS());
}

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
if (schemaFragment == null) {
schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\np\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u001bL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0007integersr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0017L\u0000\fconcreteTypet\u0000'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u001bxq\u0000~\u0000\u001appq\u0000~\u0000\"\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0018q\u0000~\u0000\u001et\u0000\u0007decimalq\u0000~\u0000\"q\u0000~\u0000)t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\npsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURIq\u0000~\u0000\u001bxpq\u0000~\u0000\u001fq\u0000~\u0000\u001esq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\npsq\u0000~\u0000\u0011ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0018q\u0000~\u0000\u001et\u0000\u0005QNameq\u0000~\u0000\"q\u0000~\u0000-sq\u0000~\u0000.q\u0000~\u00006q\u0000~\u0000\u001esr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURIq\u0000~\u0000\u001bxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psq\u0000~\u00008t\u0000\u0003intt\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u0000>sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0004\u0001pq\u0000~\u0000\u0005q\u0000~\u0000\u0010q\u0000~\u00000q\u0000~\u0000\bx");
}
return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
}

    /**
     * Unmarshals a run of int elements into impl's list. States: 0 start, 1 inside int awaiting text,
     * 2 text read, 3 between items. From state 3, any non-int event hands control back to the parent.
     */
    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(IntegerListTypeImpl impl, UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        protected Unmarshaller(IntegerListTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            state = startState;
        }

        public Object owner() {
            return impl;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) throws org.xml.sax.SAXException
        {
    OUTER:
            while (true) {
                switch(state) {
                    case  0:
                        // Identity comparison matches only when the parser passes interned names equal
                        // to these literals.
                        if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        // Any other element at the start leaves the list empty and is handled again in
                        // state 3.
                        state = 3;
                        continue OUTER;
                    case  3:
                        if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        // Not an int, so this element and the event go back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
    OUTER:
            while (true) {
                switch(state) {
                    case  0:
                        state = 3;
                        continue OUTER;
                    case  2:
                        if ((("int" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                            // Pairs with the pushAttributes made on entering int.
                            context.popAttributes();
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
    OUTER:
            while (true) {
                switch(state) {
                    case  0:
                        state = 3;
                        continue OUTER;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
        {
    OUTER:
            while (true) {
                switch(state) {
                    case  0:
                        state = 3;
                        continue OUTER;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws org.xml.sax.SAXException
        {
            try {
    OUTER:
                while (true) {
                    switch(state) {
                        case  0:
                            state = 3;
                            continue OUTER;
                        case  1:
                            // Only the first text event of an int is parsed; state 2 drops any later
                            // chunks.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                        case  2:
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any state goes to the text error handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)  throws org.xml.sax.SAXException {
            try {
                // Whitespace is collapsed first, so " 42 " adds BigInteger 42.
                impl._getInt().add(DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private final IntegerListTypeImpl impl;
    }
}
