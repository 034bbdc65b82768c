package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Fills one CertificateValuesTypeImpl from parse events. States: 0 = Id attribute not yet handled,
 * 1 = inside Id and awaiting its text, 2 = awaiting the end of Id, 3 = Id done, 4 = accepting
 * certificates. Any other event in state 4 hands control back to the parent.
 */
public class CertificateValuesTypeImpl$Unmarshaller
extends AbstractUnmarshallingEventHandlerImpl
{

    public CertificateValuesTypeImpl$Unmarshaller(CertificateValuesTypeImpl _valuesType, UnmarshallingContext context) {
        super(context,"-----");
        valuesType = _valuesType;
    }

    protected CertificateValuesTypeImpl$Unmarshaller(CertificateValuesTypeImpl _valuesType, UnmarshallingContext context, int startState) {
        this(_valuesType, context);
        state = startState;
    }

    public Object owner() {
        return valuesType;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
        int attIdx;
        while (true) {
            switch (state) {
                case  3 :
                    // Names are compared with ==, by reference. A match happens only when the
                    // caller passes strings identical to these interned literals, not merely equal
                    // ones.
                    if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                        // The class is looked up by name on first use and cached in a static field
                        // shared by all instances.
                        Class c = ((encapsulatedX509CertificateClass == null)?(encapsulatedX509CertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl")):encapsulatedX509CertificateClass);
                        // The child resumes this handler in state 4, so more certificates may
                        // follow. Both kinds go into one list, kept in document order.
                        l.add(((CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                        return ;
                    }
                    if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                        Class c = ((otherCertificateClass == null)?(otherCertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$OtherCertificateImpl")):otherCertificateClass);
                        l.add(((CertificateValuesTypeImpl$OtherCertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                        return ;
                    }
                    // Any other element is retried in state 4. There it is either accepted as a
                    // certificate or ends this content.
                    state = 4;
                    continue;
                case  4 :
                    if (("EncapsulatedX509Certificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                        Class c = ((encapsulatedX509CertificateClass == null)?(encapsulatedX509CertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl")):encapsulatedX509CertificateClass);
                        l.add(((CertificateValuesTypeImpl$EncapsulatedX509CertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                        return ;
                    }
                    if (("OtherCertificate" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri)) {
                        ListImpl l = valuesType._getEncapsulatedX509CertificateOrOtherCertificate();
                        Class c = ((otherCertificateClass == null)?(otherCertificateClass = lookupClass("com.quarenia.asf.signatureserver.xades.jaxball.impl.CertificateValuesTypeImpl$OtherCertificateImpl")):otherCertificateClass);
                        l.add(((CertificateValuesTypeImpl$OtherCertificateImpl) spawnChildFromEnterElement(c,4,___uri,___local,___qname,__atts)));
                        return ;
                    }
                    // An element that is not a certificate closes CertificateValues, and the
                    // parent gets the same start event.
                    revertToParentFromEnterElement(___uri,___local,___qname,__atts);
                    return ;
                case  0 :
                    // Id is taken from the pending attributes, and eatAttribute consumes it so it
                    // is read only once. The state moves to 3 before the conversion, so the
                    // attribute is not checked again.
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(value);
                    } else {
                        state = 3;
                    }
                    continue;
            }
            // States 1 and 2 accept no element, so the event goes to the base class.
            super.enterElement(___uri,___local,___qname,__atts);
            return ;
        }
    }

    private void eatText1(String value) {
        try {
            // Whitespace is collapsed before the value is registered, so " a  b " becomes "a b".
            // Any failure, including from the id table, goes to handleParseConversionException
            // instead of propagating.
            valuesType._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            handleParseConversionException(e);
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  3 :
                    state = 4;
                    continue;
                case  4 :
                    revertToParentFromLeaveElement(___uri,___local,___qname);
                    return ;
                case  0 :
                    // Every event repeats the state-0 Id check. The attribute is therefore handled
                    // whichever event comes first, for example the end of an empty element.
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(value);
                    } else {
                        state = 3;
                    }
                    continue;
            }
            super.leaveElement(___uri,___local,___qname);
            return ;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  3 :
                    state = 4;
                    continue;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // In state 1 the handler waits for the Id text in handleText. State 2 then
                    // waits for the Id attribute to close.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    continue;
            }
            super.enterAttribute(___uri,___local,___qname);
            return ;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        int attIdx;
        while (true) {
            switch (state) {
                case  3 :
                    state = 4;
                    continue;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(value);
                    } else {
                        state = 3;
                    }
                    continue;
                case  2 :
                    // Only the end of the Id attribute leaves state 2. Any other attribute end
                    // goes to the base class.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri,___local,___qname);
            return ;
        }
    }

    public void handleText(String value) {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "Id"))>= 0) {
                            String value_0 = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value_0);
                        } else {
                            state = 3;
                        }
                        continue;
                }
                // Text arriving in any other state, such as state 2, is ignored.
                return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    // Loads a child handler class by name; a missing class is reported as NoClassDefFoundError.
    static Class lookupClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    final CertificateValuesTypeImpl valuesType;
    static Class encapsulatedX509CertificateClass;
    static Class otherCertificateClass;
}
