/*
 * Checks the JAXB bindings of the jaxball package. XAdES QualifyingProperties and ds:Signature
 * documents must survive an unmarshal, a marshal and a second unmarshal with their values intact.
 * Required elements are enforced both when reading and when validating an edited tree, and
 * ObjectFactory must be able to create nested content interfaces.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationException;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class JaxballContextTest {

    /**
     * Namespace URIs that the samples bind to the xades and ds prefixes.
     */
    private static final String XADES = "http://uri.etsi.org/01903/v1.2.2#";
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

    /**
     * Sample with a signing time, one signing-certificate reference and one signature time stamp,
     * which is enough to exercise dates, Base64 values, big integers and unsigned properties.
     */
    private static final String QP =
        "<xades:QualifyingProperties xmlns:xades='" + XADES + "' xmlns:ds='" + DS + "' Target='#S1'>"
        + "<xades:SignedProperties Id='SP1'><xades:SignedSignatureProperties>"
        + "<xades:SigningTime>2024-01-02T03:04:05Z</xades:SigningTime>"
        + "<xades:SigningCertificate><xades:Cert><xades:CertDigest>"
        + "<ds:DigestMethod Algorithm='http://www.w3.org/2000/09/xmldsig#sha1'/>"
        + "<ds:DigestValue>AAECAw==</ds:DigestValue></xades:CertDigest>"
        + "<xades:IssuerSerial><ds:X509IssuerName>CN=Test CA</ds:X509IssuerName>"
        + "<ds:X509SerialNumber>12345</ds:X509SerialNumber></xades:IssuerSerial>"
        + "</xades:Cert></xades:SigningCertificate>"
        + "</xades:SignedSignatureProperties></xades:SignedProperties>"
        + "<xades:UnsignedProperties><xades:UnsignedSignatureProperties><xades:SignatureTimeStamp>"
        + "<xades:Include URI='#SV1'/><xades:EncapsulatedTimeStamp>AQID</xades:EncapsulatedTimeStamp>"
        + "</xades:SignatureTimeStamp></xades:UnsignedSignatureProperties></xades:UnsignedProperties>"
        + "</xades:QualifyingProperties>";

    /**
     * Smallest signature the tests use, with a single reference; its required SignatureValue is
     * the element the refusal test removes.
     */
    private static final String SIGNATURE =
        "<ds:Signature xmlns:ds='" + DS + "' Id='S1'><ds:SignedInfo>"
        + "<ds:CanonicalizationMethod Algorithm='http://www.w3.org/TR/2001/REC-xml-c14n-20010315'/>"
        + "<ds:SignatureMethod Algorithm='http://www.w3.org/2000/09/xmldsig#rsa-sha1'/>"
        + "<ds:Reference URI='#obj'><ds:DigestMethod Algorithm='http://www.w3.org/2000/09/xmldsig#sha1'/>"
        + "<ds:DigestValue>AAECAw==</ds:DigestValue></ds:Reference></ds:SignedInfo>"
        + "<ds:SignatureValue>BAUG</ds:SignatureValue></ds:Signature>";

    private final JAXBContext context;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own context built
     * from the package's generated classes.
     */
    public JaxballContextTest() throws Exception {
        context = JAXBContext.newInstance("com.quarenia.asf.signatureserver.xades.jaxball");
    }

    /**
     * Each call makes a fresh Unmarshaller, so no settings carry over from one call to the next.
     */
    private java.lang.Object unmarshal(String xml) throws Exception {
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)));
    }

    private String marshal(java.lang.Object o) throws Exception {
        StringWriter w = new StringWriter();
        context.createMarshaller().marshal(o, w);
        return w.toString();
    }

    @Test
    public void qualifyingPropertiesRoundTrip() throws Exception {
        // Reading the marshalled text back proves the writer produced XML that the reader accepts,
        // not just that the first read worked.
        QualifyingProperties qp = (QualifyingProperties) unmarshal(marshal(unmarshal(QP)));

        assertEquals("#S1", qp.getTarget());
        SignedSignaturePropertiesType ssp = qp.getSignedProperties().getSignedSignatureProperties();
        assertEquals(2024, ssp.getSigningTime().get(java.util.Calendar.YEAR));
        CertIDType cert = (CertIDType) ssp.getSigningCertificate().getCert().get(0);
        // AAECAw== in the sample stands for bytes 0,1,2,3, so equal arrays show the Base64 value
        // was decoded.
        assertArrayEquals(new byte[] {0, 1, 2, 3}, cert.getCertDigest().getDigestValue());
        // The serial is held as a BigInteger, so its digits are compared in full.
        assertEquals(new BigInteger("12345"), cert.getIssuerSerial().getX509SerialNumber());
        TimeStampType ts = (TimeStampType) qp.getUnsignedProperties().getUnsignedSignatureProperties()
            .getSignatureTimeStamp().get(0);
        assertArrayEquals(new byte[] {1, 2, 3}, ts.getEncapsulatedTimeStamp().getValue());
        // The round-tripped tree must also pass the context's validator.
        assertTrue(context.createValidator().validate(qp));
    }

    @Test
    public void signatureRoundTrip() throws Exception {
        Signature sig = (Signature) unmarshal(marshal(unmarshal(SIGNATURE)));

        assertEquals("S1", sig.getId());
        ReferenceType ref = (ReferenceType) sig.getSignedInfo().getReference().get(0);
        assertEquals("#obj", ref.getURI());
        assertArrayEquals(new byte[] {0, 1, 2, 3}, ref.getDigestValue());
        assertArrayEquals(new byte[] {4, 5, 6}, sig.getSignatureValue().getValue());
    }

    @Test
    public void documentMissingRequiredElementIsRefused() throws Exception {
        Unmarshaller u = context.createUnmarshaller();
        try {
            // Removing SignatureValue must make the unmarshalling itself fail; reaching fail()
            // means the document was accepted.
            u.unmarshal(new StreamSource(new StringReader(SIGNATURE.replace("<ds:SignatureValue>BAUG</ds:SignatureValue>", ""))));
            fail("a ds:Signature without ds:SignatureValue was accepted");
        } catch (UnmarshalException expected) {
        }
    }

    @Test
    public void treeMissingRequiredElementFailsValidation() throws Exception {
        Signature sig = (Signature) unmarshal(SIGNATURE);
        // Setting a required child to null after reading leaves a tree that only the validator can
        // catch.
        sig.getSignedInfo().setSignatureMethod(null);
        try {
            // Either outcome passes: validate returning false or validate throwing
            // ValidationException.
            assertFalse(context.createValidator().validate(sig));
        } catch (ValidationException expected) {
        }
    }

    @Test
    public void nestedContentInterfaceHasAnImplementation() throws Exception {
        // newInstance must be able to build the inner X509CRL interface, not only top-level types.
        assertTrue(new ObjectFactory().newInstance(X509DataType.X509CRL.class) instanceof X509DataType.X509CRL);
    }
}
