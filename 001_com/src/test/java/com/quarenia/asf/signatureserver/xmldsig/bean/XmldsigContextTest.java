/*
 * Parses XML-DSig documents into the generated binding classes through Transform, writes them back
 * to XML and parses them again, so every assertion sees only what survives a full round trip. Each
 * test starts from the SIGNATURE text, edits it by plain string replacement and then walks the
 * bound tree with casts to reach the element it checks. The tests share one Transform, whose
 * context also supplies the validator that checks the rebuilt object. The last test shows that
 * unmarshalling refuses a document the schema rejects.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import javax.xml.bind.UnmarshalException;

import org.junit.Test;

import com.quarenia.asf.signatureserver.xmldsig.bean.validator.Transform;

public class XmldsigContextTest {

    /**
     * A complete signature with one Reference, one Transform, a DigestValue, a SignatureValue and
     * a KeyInfo holding one certificate. The tests replace substrings of this text, so those
     * substrings must stay exactly as written here.
     */
    private static final String SIGNATURE =
        "<ds:Signature xmlns:ds='http://www.w3.org/2000/09/xmldsig#' Id='S1'><ds:SignedInfo>"
        + "<ds:CanonicalizationMethod Algorithm='http://www.w3.org/TR/2001/REC-xml-c14n-20010315'/>"
        + "<ds:SignatureMethod Algorithm='http://www.w3.org/2000/09/xmldsig#rsa-sha1'/>"
        + "<ds:Reference URI='#obj'><ds:Transforms>"
        + "<ds:Transform Algorithm='http://www.w3.org/2000/09/xmldsig#enveloped-signature'/></ds:Transforms>"
        + "<ds:DigestMethod Algorithm='http://www.w3.org/2000/09/xmldsig#sha1'/>"
        + "<ds:DigestValue>AAECAw==</ds:DigestValue></ds:Reference></ds:SignedInfo>"
        + "<ds:SignatureValue>BAUG</ds:SignatureValue>"
        + "<ds:KeyInfo><ds:X509Data><ds:X509Certificate>AQID</ds:X509Certificate></ds:X509Data></ds:KeyInfo>"
        + "</ds:Signature>";

    private final Transform transform = new Transform();

    @Test
    public void signatureRoundTrip() throws Exception {
        // Unmarshal, marshal, unmarshal: a field that marshalling drops or mangles shows up in the
        // assertions below.
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(SIGNATURE)));

        assertEquals("S1", sig.getId());
        ReferenceType ref = (ReferenceType) sig.getSignedInfo().getReference().get(0);
        assertEquals("http://www.w3.org/2000/09/xmldsig#enveloped-signature",
            ((TransformType) ref.getTransforms().getTransform().get(0)).getAlgorithm());
        // The Base64 text of DigestValue comes back as raw bytes, here the four bytes 0 to 3 that
        // the assertion expects.
        assertArrayEquals(new byte[] {0, 1, 2, 3}, ref.getDigestValue());
        // KeyInfo content and the mixed list of X509Data are untyped, so each level needs a cast
        // to the element class found at that position.
        X509Data x509 = (X509Data) sig.getKeyInfo().getContent().get(0);
        X509DataType.X509Certificate cert =
            (X509DataType.X509Certificate) x509.getX509IssuerSerialOrX509SKIOrX509SubjectName().get(0);
        assertArrayEquals(new byte[] {1, 2, 3}, cert.getValue());
        // The validator from the same context checks the rebuilt tree, and true means the round
        // trip kept a tree the binding still accepts.
        assertEquals(true, transform.getContext().createValidator().validate(sig));
    }

    @Test
    public void idsAndIssuerSerialRoundTrip() throws Exception {
        // Each replace targets a substring that appears once in SIGNATURE. Ids are added to
        // SignedInfo and KeyInfo, an X509IssuerSerial goes ahead of the certificate in X509Data,
        // and an Object holding a Manifest goes before the closing tag.
        String signature = SIGNATURE.replace("<ds:SignedInfo>", "<ds:SignedInfo Id='si-1'>")
            .replace("<ds:KeyInfo>", "<ds:KeyInfo Id='ki-1'>")
            .replace("<ds:X509Data>", "<ds:X509Data><ds:X509IssuerSerial><ds:X509IssuerName>CN=Test CA,C=ES"
                + "</ds:X509IssuerName><ds:X509SerialNumber>4711</ds:X509SerialNumber></ds:X509IssuerSerial>")
            .replace("</ds:Signature>", "<ds:Object><ds:Manifest Id='mf-1'><ds:Reference URI='#obj'>"
                + "<ds:DigestMethod Algorithm='http://www.w3.org/2000/09/xmldsig#sha1'/>"
                + "<ds:DigestValue>AAECAw==</ds:DigestValue></ds:Reference></ds:Manifest></ds:Object></ds:Signature>");
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(signature)));

        assertEquals("si-1", sig.getSignedInfo().getId());
        assertEquals("ki-1", sig.getKeyInfo().getId());
        assertEquals("mf-1", ((Manifest) ((ObjectType) sig.getObject().get(0)).getContent().get(0)).getId());
        // Index 0 is the issuer-serial pair because it was inserted before the certificate, so the
        // list keeps document order.
        X509Data x509 = (X509Data) sig.getKeyInfo().getContent().get(0);
        X509DataType.X509IssuerSerial serial =
            (X509DataType.X509IssuerSerial) x509.getX509IssuerSerialOrX509SKIOrX509SubjectName().get(0);
        assertEquals("CN=Test CA,C=ES", serial.getX509IssuerName());
        // The serial number is bound as a BigInteger, so 4711 is compared as
        // BigInteger.valueOf(4711) and not as an int.
        assertEquals(BigInteger.valueOf(4711), serial.getX509SerialNumber());
        assertEquals(true, transform.getContext().createValidator().validate(sig));
    }

    @Test
    public void dsaKeyValueAndMgmtDataRoundTrip() throws Exception {
        // The X509Data is swapped for a KeyValue with a DSAKeyValue (P, Q and Y only) followed by
        // MgmtData. KeyInfo content then holds the KeyValue at index 0 and MgmtData at index 1.
        Signature sig = (Signature) transform.xmlToJAXB(transform.jaxbToXML(transform.xmlToJAXB(SIGNATURE.replace(
            "<ds:X509Data><ds:X509Certificate>AQID</ds:X509Certificate></ds:X509Data>", "<ds:KeyValue><ds:DSAKeyValue>"
            + "<ds:P>AQ==</ds:P><ds:Q>AQ==</ds:Q><ds:Y>AQID</ds:Y></ds:DSAKeyValue></ds:KeyValue><ds:MgmtData>m1</ds:MgmtData>"))));

        KeyValue keyValue = (KeyValue) sig.getKeyInfo().getContent().get(0);
        assertArrayEquals(new byte[] {1, 2, 3}, ((DSAKeyValue) keyValue.getContent().get(0)).getY());
        assertEquals("m1", ((MgmtData) sig.getKeyInfo().getContent().get(1)).getValue());
    }

    @Test
    public void documentMissingRequiredElementIsRefused() throws Exception {
        // Removing SignatureValue leaves a Signature the schema rejects. The unmarshal must throw,
        // and the exception must be an UnmarshalException rather than some other failure.
        try {
            transform.xmlToJAXB(SIGNATURE.replace("<ds:SignatureValue>BAUG</ds:SignatureValue>", ""));
            // fail throws an AssertionError, which is not an Exception, so it passes through the
            // catch below and fails the test.
            fail("a ds:Signature without ds:SignatureValue was accepted");
        } catch (Exception expected) {
            assertTrue(expected instanceof UnmarshalException);
        }
    }
}
