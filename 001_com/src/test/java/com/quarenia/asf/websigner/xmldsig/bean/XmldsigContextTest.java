/*
 * Round-trips XML-DSig fragments through Transform by parsing them into JAXB beans, marshalling
 * those back to XML and parsing again. The tests then check that typed content survives and that
 * the validator built from the same context accepts the result. Mixed content lists, such as
 * SignatureMethod, KeyInfo, KeyValue and Object content, are searched by type through first.
 * Variants of the base signature are made with String.replace, and one variant checks that a
 * SignedInfo without any Reference is refused at unmarshalling.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.UnmarshalException;

import org.junit.Test;

import com.quarenia.asf.websigner.xmldsig.bean.validator.Transform;

public class XmldsigContextTest {

    /**
     * REFERENCE is reused as a unit: it is spliced into SIGNATURE, removed from it by an exact
     * text replace in the refusal test, and copied into a Manifest, so editing it affects all
     * three.
     */
    private static final String REFERENCE =
        "<ds:Reference URI=''><ds:DigestMethod Algorithm='http://www.w3.org/2000/09/xmldsig#sha1'/>"
        + "<ds:DigestValue>AAECAw==</ds:DigestValue></ds:Reference>";

    /**
     * The ds prefix is declared only on the root, so fragments spliced inside by replace inherit
     * it. Every replace needs an exact textual match, and a target that is not found leaves the
     * text unchanged without any error.
     */
    private static final String SIGNATURE =
        "<ds:Signature xmlns:ds='http://www.w3.org/2000/09/xmldsig#'><ds:SignedInfo>"
        + "<ds:CanonicalizationMethod Algorithm='http://www.w3.org/TR/2001/REC-xml-c14n-20010315'/>"
        + "<ds:SignatureMethod Algorithm='http://www.w3.org/2000/09/xmldsig#hmac-sha1'>"
        + "<ds:HMACOutputLength>128</ds:HMACOutputLength></ds:SignatureMethod>"
        + REFERENCE + "</ds:SignedInfo><ds:SignatureValue>BAUG</ds:SignatureValue>"
        + "<ds:KeyInfo><ds:KeyName>k1</ds:KeyName><ds:KeyValue><ds:RSAKeyValue>"
        + "<ds:Modulus>AQID</ds:Modulus><ds:Exponent>AQAB</ds:Exponent></ds:RSAKeyValue></ds:KeyValue></ds:KeyInfo>"
        + "<ds:Object Id='o1'>text</ds:Object></ds:Signature>";

    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own
     * Transform and no context state carries over between tests.
     */
    private final Transform transform = new Transform();

    /**
     * Returns the first element of the list that is an instance of type. If there is none it
     * throws AssertionError naming what was found, so the test fails with a readable message
     * instead of a NullPointerException later.
     */
    private static java.lang.Object first(List content, Class type) {
        for (java.lang.Object o : content) {
            if (type.isInstance(o)) {
                return o;
            }
        }
        throw new AssertionError("no " + type.getName() + " in " + content);
    }

    @Test
    public void signatureWithKeyValueRoundTrip() throws Exception {
        // The assertions run on the result of the second parse, so they cover marshalling as well
        // as unmarshalling.
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(SIGNATURE)));

        SignatureMethodType.HMACOutputLength length = (SignatureMethodType.HMACOutputLength)
            first(sig.getSignedInfo().getSignatureMethod().getContent(), SignatureMethodType.HMACOutputLength.class);
        assertEquals(BigInteger.valueOf(128), length.getValue());
        List keyInfo = sig.getKeyInfo().getContent();
        assertEquals("k1", ((KeyName) first(keyInfo, KeyName.class)).getValue());
        KeyValue keyValue = (KeyValue) first(keyInfo, KeyValue.class);
        RSAKeyValue rsa = (RSAKeyValue) first(keyValue.getContent(), RSAKeyValue.class);
        assertArrayEquals(new byte[] {1, 2, 3}, rsa.getModulus());
        // Index 0 is the only Object in the base SIGNATURE.
        assertEquals("o1", ((ObjectType) sig.getObject().get(0)).getId());
        assertEquals(true, transform.getContext().createValidator().validate(sig));
    }

    @Test
    public void idsOfSignedInfoKeyInfoAndManifestRoundTrip() throws Exception {
        String signature = SIGNATURE.replace("<ds:SignedInfo>", "<ds:SignedInfo Id='si-1'>")
            .replace("<ds:KeyInfo>", "<ds:KeyInfo Id='ki-1'>")
            .replace("</ds:Signature>", "<ds:Object><ds:Manifest Id='mf-1'>" + REFERENCE
                + "</ds:Manifest></ds:Object></ds:Signature>");
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(signature)));

        assertEquals("si-1", sig.getSignedInfo().getId());
        assertEquals("ki-1", sig.getKeyInfo().getId());
        // Index 1 because the Object holding the Manifest is appended after the existing Object
        // o1.
        Manifest manifest = (Manifest) first(((ObjectType) sig.getObject().get(1)).getContent(), Manifest.class);
        assertEquals("mf-1", manifest.getId());
        assertEquals(true, transform.getContext().createValidator().validate(sig));
    }

    @Test
    public void dsaKeyValueAndMgmtDataRoundTrip() throws Exception {
        // Replaces the RSAKeyValue with a DSAKeyValue that carries only G and Y, and appends
        // MgmtData as the last KeyInfo child.
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(SIGNATURE.replace(
            "<ds:RSAKeyValue><ds:Modulus>AQID</ds:Modulus><ds:Exponent>AQAB</ds:Exponent></ds:RSAKeyValue>",
            "<ds:DSAKeyValue><ds:G>AQ==</ds:G><ds:Y>AQID</ds:Y></ds:DSAKeyValue>")
            .replace("</ds:KeyInfo>", "<ds:MgmtData>m1</ds:MgmtData></ds:KeyInfo>"))));

        List keyInfo = sig.getKeyInfo().getContent();
        KeyValue keyValue = (KeyValue) first(keyInfo, KeyValue.class);
        assertArrayEquals(new byte[] {1, 2, 3}, ((DSAKeyValue) first(keyValue.getContent(), DSAKeyValue.class)).getY());
        assertEquals("m1", ((MgmtData) first(keyInfo, MgmtData.class)).getValue());
    }

    @Test
    public void signedInfoWithoutReferenceIsRefused() throws Exception {
        try {
            transform.xmlToJAXB(SIGNATURE.replace(REFERENCE, ""));
            fail("a ds:SignedInfo without ds:Reference was accepted");
        } catch (Exception expected) {
            // The exception is caught broadly and its type is then asserted, so any other
            // exception type fails here with a clear result instead of passing.
            assertTrue(expected instanceof UnmarshalException);
        }
    }
}
