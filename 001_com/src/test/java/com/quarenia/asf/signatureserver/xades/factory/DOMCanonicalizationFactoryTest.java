/*
 * Checks what DOMCanonicalizationFactory produces when it applies a single Transform to a
 * document's bytes. Each test builds the Transform with the JAXB ObjectFactory, giving it an
 * algorithm URI and, for XPath, a filter expression. It then runs a new, initialized factory on
 * UTF-8 input and compares the output bytes or string. The cases cover inclusive canonicalization,
 * the enveloped-signature transform, three XPath filtering behaviours and Base64 decoding.
 */
package com.quarenia.asf.signatureserver.xades.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.Transform;

import org.junit.Test;

public class DOMCanonicalizationFactoryTest {

    /**
     * An XPath child is added only when xpath is non-null, so a null xpath gives a Transform with
     * just its Algorithm. The input is encoded as UTF-8, and the same charset name is passed to
     * canonicalize as the encoding.
     */
    private static byte[] apply(String algorithm, String xpath, String data) throws Exception {
        ObjectFactory of = new ObjectFactory();
        Transform t = of.createTransform();
        t.setAlgorithm(algorithm);
        if (xpath != null)
            t.getContent().add(of.createTransformTypeXPath(xpath));
        DOMCanonicalizationFactory f = new DOMCanonicalizationFactory();
        // A new factory is made for each call, and init runs before canonicalize, the order every
        // test here follows.
        f.init();
        return f.canonicalize(data.getBytes("UTF-8"), t, "UTF-8");
    }

    @Test
    public void c14nDropsCommentsAndSortsAttributes() throws Exception {
        byte[] out = apply("http://www.w3.org/TR/2001/REC-xml-c14n-20010315", null,
                "<a z='1' b=\"2\"><!--x--><b/></a>");
        // Inclusive canonicalization drops the comment and orders the attributes by name, so b
        // comes before z. It writes single-quoted values with double quotes and expands the empty
        // element b into a start and end tag.
        assertEquals("<a b=\"2\" z=\"1\"><b></b></a>", new String(out, "UTF-8"));
    }

    @Test
    public void envelopedSignatureTransformRemovesSignatures() throws Exception {
        byte[] out = apply("http://www.w3.org/2000/09/xmldsig#enveloped-signature", null,
                "<a><b>1</b><ds:Signature xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"><ds:x/></ds:Signature></a>");
        // The whole ds:Signature element, child included, must be gone: the text Signature appears
        // nowhere in the output.
        assertEquals(-1, new String(out, "UTF-8").indexOf("Signature"));
    }

    @Test
    public void xpathTransformResolvesPrefixesOfADefaultNamespaceDocument() throws Exception {
        // Prefix p is bound only by the document's own xmlns:p declaration, and a default
        // namespace is also in scope. The test passes only if the factory resolves the
        // expression's prefixes from the document.
        String out = new String(apply(DOMCanonicalizationFactory.XPATH_TRANSFORM, "not(self::p:x)",
                "<a xmlns=\"urn:a\" xmlns:p=\"urn:p\"><p:x>1</p:x><b>2</b></a>"), "UTF-8");
        assertEquals(-1, out.indexOf("p:x"));
        // Greater than zero, not just found: b must follow the opening of a rather than start the
        // output.
        assertTrue(out.indexOf("<b>2</b>") > 0);
    }

    @Test
    public void xpathTransformLeavesOutAttributesNamespacesAndTheDocumentNode() throws Exception {
        byte[] out = apply(DOMCanonicalizationFactory.XPATH_TRANSFORM, "self::* or self::text()",
                "<a xmlns:p=\"urn:p\" z=\"1\"><b k=\"2\">x</b></a>");
        // Only element and text nodes are accepted, so attributes z and k and the declaration of p
        // are omitted. Nodes that fail the filter are left out one by one, so the accepted
        // elements still nest as before.
        assertEquals("<a><b>x</b></a>", new String(out, "UTF-8"));
    }

    @Test
    public void xpathTransformKeepsTheAcceptedChildrenOfALeftOutElement() throws Exception {
        byte[] out = apply(DOMCanonicalizationFactory.XPATH_TRANSFORM, "not(self::p:c)",
                "<a><p:c xmlns:p=\"urn:p\"><p:b>1</p:b></p:c></a>");
        // p:c is rejected but its child p:b passes, so p:b appears directly under a. Because the
        // rejected parent's declaration is gone, canonicalization writes xmlns:p on p:b, which
        // uses the prefix.
        assertEquals("<a><p:b xmlns:p=\"urn:p\">1</p:b></a>", new String(out, "UTF-8"));
    }

    @Test
    public void base64TransformDecodes() throws Exception {
        // The Base64 transform replaces the input with its decoded bytes.
        assertEquals("hola", new String(apply("http://www.w3.org/2000/09/xmldsig#base64", null, "aG9sYQ=="), "UTF-8"));
    }
}
