/*
 * Checks Reference construction: argument combinations that are refused must raise
 * DigiDocException with specific codes, and a counter-signature reference must be written with the
 * countersigned type.
 */
package com.quarenia.asf.signatureserver.xades.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import org.junit.Test;

public class ReferenceTest {

    private static final String SHA1 = "http://www.w3.org/2000/09/xmldsig#sha1";

    /**
     * Builds a minimal SignedInfo over a one-signature document with Id S1, which is enough
     * context for the Reference constructors.
     */
    private static SignedInfo signedInfo() {
        SignedDoc doc = new SignedDoc("DIGIDOC-XML", "1.3", 1);
        Signature sig = new Signature(doc);
        sig.setId("S1");
        return new SignedInfo(sig, "http://www.w3.org/2000/09/xmldsig#rsa-sha1",
                "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
    }

    @Test
    public void envelopedReferenceWithIdIsRefused() throws Exception {
        DataFile df = new DataFile(null, "X1", new byte[] { 1 });
        try {
            // These arguments must be refused with code 29. fail() throws an Error, which catch
            // (Exception) does not swallow.
            new Reference(signedInfo(), df, 0, "R1", SHA1, null, true);
            fail();
        } catch (Exception ex) {
            assertEquals(29, ((DigiDocException) ex).getCode());
        }
    }

    @Test
    public void unsupportedDigestAlgorithmIsRefused() {
        try {
            // xmlenc#sha512 is outside the digest algorithms this constructor accepts, so
            // construction fails with code 20.
            new Reference(signedInfo(), "#x", "http://www.w3.org/2001/04/xmlenc#sha512", new byte[20], "t");
            fail();
        } catch (Exception ex) {
            assertEquals(20, ((DigiDocException) ex).getCode());
        }
    }

    @Test
    public void counterReferenceIsTyped() {
        Reference ref = new Reference(signedInfo(), "#S0-SIG", SHA1, new byte[20],
                "http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
        // Setting the flag after construction must still add the CountersignedSignature Type in
        // front of the URI.
        ref.setCounterReference(true);
        assertTrue(ref.toString().indexOf("Type=\"http://uri.etsi.org/01903#CountersignedSignature\" URI=\"#S0-SIG\"") > 0);
    }
}
