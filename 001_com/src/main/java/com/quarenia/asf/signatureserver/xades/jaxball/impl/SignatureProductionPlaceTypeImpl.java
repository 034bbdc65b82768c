package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class SignatureProductionPlaceTypeImpl implements JAXBObject, SignatureProductionPlaceType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected String _PostalCode;
    protected String _CountryName;
    protected String _City;
    protected String _StateOrProvince;
    public final static Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class versionClass;

    static {

        Class theClass;
        if (versionClass == null) {
            try {
                theClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            } // end try
            versionClass = theClass;
        } else {
            theClass = versionClass;
        } // end if
        version = theClass;
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            Class theClass;
            try {
                theClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            } // end try
            primaryInterfaceClass = theClass;
        }
        return primaryInterfaceClass;
    }
    static java.lang.Class primaryInterfaceClass;

    public String getPostalCode() {
        return this._PostalCode;
    }

    public void setPostalCode(String value) {
        this._PostalCode = value;
    }

    public String getCountryName() {
        return this._CountryName;
    }

    public void setCountryName(String value) {
        this._CountryName = value;
    }

    public String getCity() {
        return this._City;
    }

    public void setCity(String value) {
        this._City = value;
    }

    public String getStateOrProvince() {
        return this._StateOrProvince;
    }

    public void setStateOrProvince(String value) {
        this._StateOrProvince = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureProductionPlaceTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        if (this._City != null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "City");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._City, "City");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._StateOrProvince != null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "StateOrProvince");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._StateOrProvince, "StateOrProvince");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._PostalCode != null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "PostalCode");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._PostalCode, "PostalCode");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._CountryName != null) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CountryName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._CountryName, "CountryName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
    }

    public void serializeURIs(XMLSerializer context) {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // lazily deserialize the serialized MSV grammar of this type
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0019L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0019L\u0000\fnamespaceURIq\u0000~\u0000\u0019xpq\u0000~\u0000\u001dq\u0000~\u0000\u001csq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsq\u0000~\u0000\u0011ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001fq\u0000~\u0000\"sq\u0000~\u0000#q\u0000~\u0000+q\u0000~\u0000\u001csr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0019L\u0000\fnamespaceURIq\u0000~\u0000\u0019xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000e\u0001psq\u0000~\u0000/t\u0000\u0004Cityt\u0000!http://uri.etsi.org/01903/v1.2.2#q\u0000~\u00005sq\u0000~\u0000\bppsq\u0000~\u0000\nq\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0014sq\u0000~\u0000\bppsq\u0000~\u0000&q\u0000~\u0000\u000fpq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\u000fStateOrProvinceq\u0000~\u00009q\u0000~\u00005sq\u0000~\u0000\bppsq\u0000~\u0000\nq\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0014sq\u0000~\u0000\bppsq\u0000~\u0000&q\u0000~\u0000\u000fpq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\nPostalCodeq\u0000~\u00009q\u0000~\u00005sq\u0000~\u0000\bppsq\u0000~\u0000\nq\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0014sq\u0000~\u0000\bppsq\u0000~\u0000&q\u0000~\u0000\u000fpq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\u000bCountryNameq\u0000~\u00009q\u0000~\u00005sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000f\u0001pq\u0000~\u0000\u0006q\u0000~\u0000\u0007q\u0000~\u0000\tq\u0000~\u0000:q\u0000~\u0000Aq\u0000~\u0000\u0010q\u0000~\u0000<q\u0000~\u0000Cq\u0000~\u0000Jq\u0000~\u0000Hq\u0000~\u0000\u0005q\u0000~\u0000%q\u0000~\u0000=q\u0000~\u0000Dq\u0000~\u0000Kx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        final SignatureProductionPlaceTypeImpl impl;

        public Unmarshaller(SignatureProductionPlaceTypeImpl impl, UnmarshallingContext context) {
            super(context, "-------------");
            this.impl = impl;
        }

        protected Unmarshaller(SignatureProductionPlaceTypeImpl impl, UnmarshallingContext context, int startState) {
            this(impl, context);
            // This lets parsing resume partway through the sequence instead of at state 0.
            this.state = startState;
        }

        public java.lang.Object owner() {
            return impl;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            // Matching uses ==, so ___uri and ___local must be the interned constants; an equal but
            // distinct String fails the test and that element is treated as absent. States 0, 3, 6 and
            // 9 try City, StateOrProvince, PostalCode and CountryName in that order, the same order
            // serializeBody writes them. Each element is optional, so a miss falls through to the next
            // state.
            goTo:
            do {
                switch (state) {
                    case (0):
                        if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue goTo;
                    case (3):
                        if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue goTo;
                    case (6):
                        if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue goTo;
                    case (9):
                        if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue goTo;
                    case (12):
                        // Any element after the last optional one belongs to the enclosing content, so
                        // control returns to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Only states 1, 2, 4, 5, 7, 8, 10 and 11 reach here, which means an element start
                // inside a text-only child.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            goTo:
            do {
                switch (state) {
                    // An end tag in states 0 to 9 means the remaining optional elements are absent. It
                    // cascades to state 12 and is passed back to the parent.
                    case (0):
                        state = 3;
                        continue goTo;
                    case (3):
                        state = 6;
                        continue goTo;
                    case (6):
                        state = 9;
                        continue goTo;
                    case (9):
                        state = 12;
                        continue goTo;
                    case (12):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (2):
                        // This pops the attributes pushed when the same element started; every push in
                        // enterElement needs exactly this one pop.
                        if (("City" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        // An end tag that does not match the open element goes to the superclass
                        // handler.
                        break;
                    case (5):
                        if (("StateOrProvince" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case (8):
                        if (("PostalCode" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case (11):
                        if (("CountryName" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            goTo:
            do {
                switch (state) {
                    // This type declares no attributes, so an attribute event skips every remaining
                    // element and ends up with the parent.
                    case (0):
                        state = 3;
                        continue goTo;
                    case (3):
                        state = 6;
                        continue goTo;
                    case (6):
                        state = 9;
                        continue goTo;
                    case (9):
                        state = 12;
                        continue goTo;
                    case (12):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            goTo:
            do {
                switch (state) {
                    case (0):
                        state = 3;
                        continue goTo;
                    case (3):
                        state = 6;
                        continue goTo;
                    case (6):
                        state = 9;
                        continue goTo;
                    case (9):
                        state = 12;
                        continue goTo;
                    case (12):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                goTo:
                do {
                    switch (state) {
                        // Text before any child element also skips all optional elements and reaches
                        // the parent.
                        case (0):
                            state = 3;
                            continue goTo;
                        case (1):
                            // The state moves past the text before the value is stored, so after a
                            // failed store the handler still waits for the element's end tag.
                            state = 2;
                            eatCity(value);
                            return;
                        case (3):
                            state = 6;
                            continue goTo;
                        case (4):
                            state = 5;
                            eatStateOrProvince(value);
                            return;
                        case (6):
                            state = 9;
                            continue goTo;
                        case (7):
                            state = 8;
                            eatPostalCode(value);
                            return;
                        case (9):
                            state = 12;
                            continue goTo;
                        case (10):
                            state = 11;
                            eatCountryName(value);
                            return;
                        case (12):
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in states 2, 5, 8 or 11, after the value was taken, leaves the
                    // loop and is dropped.
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while dispatching text is reported with the offending
                // value.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatStateOrProvince(final java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                impl._StateOrProvince = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatPostalCode(final java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                impl._PostalCode = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatCountryName(final java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                impl._CountryName = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The raw string is stored as received; a repeated element overwrites the earlier value.
         */
        private void eatCity(final java.lang.String value)  throws org.xml.sax.SAXException {
            try {
                impl._City = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
