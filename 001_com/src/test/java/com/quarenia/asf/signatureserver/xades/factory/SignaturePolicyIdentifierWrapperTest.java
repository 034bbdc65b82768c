/*
 * Checks SignaturePolicyIdentifierWrapper.getInstance on policy files. An XML policy is identified
 * by its URI, gets a C14N transform and is digested in canonical form, while a URI that cannot be
 * read yields null.
 */
package com.quarenia.asf.signatureserver.xades.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.junit.Test;

public class SignaturePolicyIdentifierWrapperTest {

    private static final String C14N = "http://www.w3.org/TR/2001/REC-xml-c14n-20010315";

    @Test
    public void xmlPolicyIsCanonicalizedAndDigested() throws Exception {
        // The declaration, the comment and the unsorted attributes all make the raw bytes differ
        // from the canonical bytes, so a digest of the raw file would not match.
        byte[] policy = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!-- comentario -->\n"
                + "<politica b='2' a='1'><regla/></politica>").getBytes("UTF-8");
        File f = File.createTempFile("politica", ".xml");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        out.write(policy);
        out.close();

        Init.init(); // the signing flow (SignedDoc) starts xmlsec before it asks for the policy
        SignaturePolicyIdentifier spi = SignaturePolicyIdentifierWrapper.getInstance(f.toURI().toString(),
                "http://www.w3.org/2000/09/xmldsig#sha1");
        SignaturePolicyIdType id = spi.getSignaturePolicyId();
        // The policy identifier must be the URI exactly as it was passed in.
        assertEquals(f.toURI().toString(), id.getSigPolicyId().getIdentifier().getValue());
        assertEquals(C14N, ((TransformType) id.getTransforms().getTransform().get(0)).getAlgorithm());
        // The expected digest is computed independently: xmlsec's canonicalizer first, then SHA-1,
        // as the sha1 algorithm URI asks.
        byte[] c14n = Canonicalizer.getInstance(C14N).canonicalize(policy);
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(c14n), id.getSigPolicyHash().getDigestValue());
    }

    @Test
    public void xmlPolicyWithoutDeclarationIsCanonicalized() throws Exception {
        File f = File.createTempFile("politica", ".xml");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        // Even without an XML declaration, the file must still be recognized as XML and given the
        // C14N transform.
        out.write("<politica b='2' a='1'><regla/></politica>".getBytes("UTF-8"));
        out.close();
        Init.init();
        SignaturePolicyIdType id = SignaturePolicyIdentifierWrapper.getInstance(f.toURI().toString(),
                "http://www.w3.org/2000/09/xmldsig#sha1").getSignaturePolicyId();
        assertEquals(C14N, ((TransformType) id.getTransforms().getTransform().get(0)).getAlgorithm());
    }

    @Test
    public void unreachablePolicyGivesNull() throws Exception {
        // Putting nanoTime in the name makes it very unlikely that the file already exists.
        File missing = new File(System.getProperty("java.io.tmpdir"), "no-existe-" + System.nanoTime() + ".xml");
        // A missing policy must give null rather than an exception.
        assertNull(SignaturePolicyIdentifierWrapper.getInstance(missing.toURI().toString(),
                "http://www.w3.org/2000/09/xmldsig#sha1"));
    }
}
