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
"\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xpppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003sr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\ufffd\ufffdpsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\np\ufffd\ufffdsr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003ppsr\ufffd\ufffd$com.sun.msv.datatype.xsd.IntegerType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\nbaseFacetst\ufffd\ufffd)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUrit\ufffd\ufffd\u0012Ljava/lang/String;L\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001bL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0007integersr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd,com.sun.msv.datatype.xsd.FractionDigitsFacet\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001I\ufffd\ufffd\u0005scalexr\ufffd\ufffd;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.DataTypeWithFacet\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0005Z\ufffd\ufffd\fisFacetFixedZ\ufffd\ufffd\u0012needValueCheckFlagL\ufffd\ufffd\bbaseTypeq\ufffd\ufffd~\ufffd\ufffd\u0017L\ufffd\ufffd\fconcreteTypet\ufffd\ufffd'Lcom/sun/msv/datatype/xsd/ConcreteType;L\ufffd\ufffd\tfacetNameq\ufffd\ufffd~\ufffd\ufffd\u001bxq\ufffd\ufffd~\ufffd\ufffd\u001appq\ufffd\ufffd~\ufffd\ufffd\"\u0001\ufffd\ufffdsr\ufffd\ufffd#com.sun.msv.datatype.xsd.NumberType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001et\ufffd\ufffd\u0007decimalq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd)t\ufffd\ufffd\u000efractionDigits\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\npsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001bL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001bxpq\ufffd\ufffd~\ufffd\ufffd\u001fq\ufffd\ufffd~\ufffd\ufffd\u001esq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffdppsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\fxq\ufffd\ufffd~\ufffd\ufffd\u0003q\ufffd\ufffd~\ufffd\ufffd\npsq\ufffd\ufffd~\ufffd\ufffd\u0011ppsr\ufffd\ufffd\"com.sun.msv.datatype.xsd.QnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0018q\ufffd\ufffd~\ufffd\ufffd\u001et\ufffd\ufffd\u0005QNameq\ufffd\ufffd~\ufffd\ufffd\"q\ufffd\ufffd~\ufffd\ufffd-sq\ufffd\ufffd~\ufffd\ufffd.q\ufffd\ufffd~\ufffd\ufffd6q\ufffd\ufffd~\ufffd\ufffd\u001esr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001bL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001bxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpt\ufffd\ufffd\u0004typet\ufffd\ufffd)http://www.w3.org/2001/XMLSchema-instancesr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003sq\ufffd\ufffd~\ufffd\ufffd\t\u0001psq\ufffd\ufffd~\ufffd\ufffd8t\ufffd\ufffd\u0003intt\ufffd\ufffd!http://uri.etsi.org/01903/v1.2.2#q\ufffd\ufffd~\ufffd\ufffd>sr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\ufffd\ufffd\u0003I\ufffd\ufffd\u0005countB\ufffd\ufffd\rstreamVersionL\ufffd\ufffd\u0006parentt\ufffd\ufffd$Lcom/sun/msv/grammar/ExpressionPool;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0004\u0001pq\ufffd\ufffd~\ufffd\ufffd\u0005q\ufffd\ufffd~\ufffd\ufffd\u0010q\ufffd\ufffd~\ufffd\ufffd0q\ufffd\ufffd~\ufffd\ufffd\bx");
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

        public void handleText(String value)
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

        private void eatText1(String value) {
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
