/*
 * Signs a small XML document with XadesSigner, reads it back through SAXDigiDocFactory and
 * exercises the parsed Signature. The tests cover the signing-certificate check of XAdES-BES, the
 * policy-hash check of XAdES-EPES, and the serialization of an implied policy and a
 * counter-signature.
 */
package com.quarenia.asf.signatureserver.xades.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.signatureserver.xades.XadesKeys;
import com.quarenia.asf.signatureserver.xades.factory.SAXDigiDocFactory;
import com.quarenia.asf.websigner.util.StructureCertificates;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import dratefen.XadesSigner;

public class SignatureTest {

    private static final String DATA = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<doc><a Id=\"A\">uno</a></doc>";

    /**
     * Made once for the whole class, so every test signs with the same key.
     */
    private static StructureCertificates signer;

    @BeforeClass
    public static void setUp() throws Exception {
        signer = XadesKeys.signer("Firmante", 21);
    }

    /**
     * Passing a policy URI yields an EPES signature and passing null yields a BES one; the method
     * returns the first signature of the parsed document.
     */
    private static Signature read(String policy) throws Exception {
        String signed = XadesSigner.signXades(null, DATA, signer, "SHA1withRSA", "0", false, false, true, false,
                false, "", null, null, policy, 0, "1.2.2", false, null, true);
        return new SAXDigiDocFactory().readSignedDoc(signed.getBytes("UTF-8"), false, false).getSignature(0);
    }

    @Test
    public void besChecksSigningCertificateReference() throws Exception {
        Signature sig = read(null);
        assertEquals(1, sig.getSignatureSubType());
        assertTrue(sig.verifyXadesBes(false, 0, signer.getCertificate()));
        // This certificate has the same serial but a different key and name, so the
        // signing-certificate reference no longer matches.
        StructureCertificates other = XadesKeys.signer("Otro firmante", 21);
        assertFalse(sig.verifyXadesBes(false, 0, other.getCertificate()));
    }

    @Test
    public void epesFailsWhenPolicyDocumentChanges() throws Exception {
        File policy = File.createTempFile("politica", ".txt");
        policy.deleteOnExit();
        // The file is rewritten later, so verification has to read the policy again rather than
        // rely on the hash stored at signing.
        write(policy, "Politica v1");
        Signature sig = read(policy.toURI().toString());
        assertEquals(2, sig.getSignatureSubType());
        assertTrue(sig.verifyXadesEPES());
        write(policy, "Politica v2");
        assertFalse(sig.verifyXadesEPES());
    }

    @Test
    public void toXmlWritesImpliedPolicyAndCounterSignature() throws Exception {
        Signature sig = read(null);
        // A null policy together with a digest algorithm writes SignaturePolicyImplied.
        sig.addXadesEPES(null, "http://www.w3.org/2000/09/xmldsig#sha1");
        Signature counter = read(null);
        UnsignedProperties up = new UnsignedProperties(sig);
        up.addCounterSignature(counter);
        sig.setUnsignedProperties(up);
        String xml = sig.toString(true);
        assertTrue(xml.indexOf("SignaturePolicyImplied") > 0);
        // Counter-signature Ids are the signature Id followed by -CS and the index, here -CS0.
        assertTrue(xml.indexOf("<xades:CounterSignature Id=\"" + sig.getId() + "-CS0\">") > 0);
        // Only index 0 exists, so asking for index 1 gives null.
        assertEquals(null, up.getCounterSignatureString(1));
    }

    private static void write(File f, String text) throws Exception {
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }
}
