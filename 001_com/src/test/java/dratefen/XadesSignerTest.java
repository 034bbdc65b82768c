/*
 * Exercises XadesSigner.signXades and verifyXades end to end, with one test signer and one
 * KeyStoreManager built once per class. Each test signs a small namespaced order document in one
 * style: enveloped, enveloping, detached by Id, parallel or sequential co-signature, with a
 * policy, or over a given hash. It then checks the XML shape and the result code from verifyXades.
 * Several tests also validate the ds:Signature on its own with Apache xmlsec or the JDK XML-DSig
 * API.
 */
package dratefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.signatureserver.xades.XadesKeys;
import com.quarenia.asf.signatureserver.xades.data.SignedDoc;
import com.quarenia.asf.websigner.signer.WebSignerApplet;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.Vector;

import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XadesSignerTest {

    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";
    /**
     * The linea element carries the Id L1 used by the detached test. Its text and the total are
     * what the tampering tests change.
     */
    private static final String DATA = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<pedido xmlns=\"urn:test\"><linea Id=\"L1\">dos kilos</linea><total>12</total></pedido>";

    /**
     * Shared by all tests and built once in setUp.
     */
    private static StructureCertificates signer;
    private static KeyStoreManager ksM;

    @BeforeClass
    public static void setUp() throws Exception {
        System.setProperty("java.awt.headless", "false");
        signer = XadesKeys.signer("Firmante de prueba", 4711);
        ksM = new KeyStoreManager(new WebSignerApplet());
        // Init.init prepares Apache xmlsec, which the XMLSignature checks below need before first
        // use.
        Init.init();
    }

    /**
     * Signs with the rsa-sha1 URI, signature type 0 and signer name firmante. When style is not
     * null it is a policy URI whose file gets digested, as epesCarriesPolicyDigest shows.
     */
    private static String sign(String data, String style) {
        return XadesSigner.signXades(null, data, signer, "http://www.w3.org/2000/09/xmldsig#rsa-sha1", "0",
                false, false, true, false, false, "", null, "firmante", style, 0, "1.2.2", false, null, true);
    }

    /**
     * Overload for the signing forms. The eighth argument is passed as signType != 1, so it is
     * false only for type 1, the enveloping form.
     */
    private static String sign(String data, int signType, String id, boolean parallel, boolean sequential) {
        return XadesSigner.signXades(null, data, signer, "SHA1withRSA", "0", parallel, sequential, signType != 1,
                false, false, id, null, null, null, signType, "1.2.2", false, null, true);
    }

    /**
     * verifyXades returns a list whose first element is a Vector with one Object[] per signature
     * found. In each array, element 0 is the Integer result code and element 1 a message.
     */
    private static Vector results(String signed) {
        return (Vector) XadesSigner.verifyXades(signed, false, ksM, false, "UTF-8").get(0);
    }

    private static Object[] firstResult(String signed) {
        return (Object[]) results(signed).get(0);
    }

    @Test
    public void signsEnvelopedAndVerifies() throws Exception {
        String signed = sign(DATA, null);
        assertNotNull(signed);
        Object[] res = firstResult(signed);
        // The message in element 1 becomes the assertion text, so a non-zero code is explained in
        // the failure.
        assertEquals(res[1].toString(), new Integer(0), res[0]);

        // xmlsec checks the ds:Signature by itself
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        SignedDoc.markIds(doc.getDocumentElement());
        Element sigElem = (Element) doc.getElementsByTagNameNS(DS, "Signature").item(0);
        XMLSignature sig = new XMLSignature(sigElem, "");
        // Verified with the certificate carried in the document's own KeyInfo, so this check
        // depends on nothing outside the document.
        assertTrue(sig.checkSignatureValue(sig.getKeyInfo().getX509Certificate()));
        assertEquals("urn:test", doc.getDocumentElement().getNamespaceURI());
    }

    @Test
    public void changedSignedElementFails() throws Exception {
        String signed = sign(DATA, null);
        // Only the text inside the signed linea element changes, and the result code must become
        // 1.
        String changed = signed.replace("dos kilos", "tres kilos");
        Object[] res = firstResult(changed);
        assertEquals(new Integer(1), res[0]);
    }

    @Test
    public void epesCarriesPolicyDigest() throws Exception {
        // The policy is a local file passed by its file URI as the style, so the signer must read
        // and digest it.
        File policy = File.createTempFile("politica", ".txt");
        policy.deleteOnExit();
        byte[] content = "Politica de firma de pruebas, version 1".getBytes("UTF-8");
        FileOutputStream out = new FileOutputStream(policy);
        out.write(content);
        out.close();
        String uri = policy.toURI().toString();

        String signed = sign(DATA, uri);
        assertNotNull(signed);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        Element hash = (Element) doc.getElementsByTagNameNS("*", "SigPolicyHash").item(0);
        String value = hash.getElementsByTagNameNS(DS, "DigestValue").item(0).getTextContent().trim();
        // The expected SigPolicyHash is the SHA-1 of the exact file bytes, encoded in base64
        // without line breaks.
        byte[] expected = MessageDigest.getInstance("SHA-1").digest(content);
        assertEquals(java.util.Base64.getEncoder().encodeToString(expected), value);
        assertEquals(uri, doc.getElementsByTagNameNS("*", "Identifier").item(0).getTextContent().trim());
        assertEquals(new Integer(0), firstResult(signed)[0]);
    }

    @Test
    public void signsEnvelopingWithDataInObject() throws Exception {
        String signed = sign(DATA, 1, "", false, false);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        // In the enveloping form the root is ds:Signature, and the order document appears inside
        // it exactly once.
        assertEquals("Signature", doc.getDocumentElement().getLocalName());
        assertEquals(1, doc.getElementsByTagNameNS("urn:test", "pedido").getLength());
        assertEquals(new Integer(0), firstResult(signed)[0]);
    }

    @Test
    public void signsDetachedElementById() throws Exception {
        String signed = sign(DATA, 2, "L1", false, false);
        assertTrue(signed.indexOf("URI=\"#L1\"") > 0);
        assertEquals(new Integer(0), firstResult(signed)[0]);
        // Changing total, which lies outside L1, keeps code 0, while changing the linea text gives
        // 1. So only the referenced element is covered by the signature.
        assertEquals(new Integer(0), firstResult(signed.replace("<total>12", "<total>13"))[0]);
        assertEquals(new Integer(1), firstResult(signed.replace("dos kilos", "tres kilos"))[0]);
    }

    @Test
    public void parallelCoSignatureSignsSameData() throws Exception {
        // Drops the default namespace; the next test repeats the parallel co-signature with the
        // namespace kept.
        String plain = DATA.replace(" xmlns=\"urn:test\"", "");
        // Signs once, then signs the result again with the parallel flag. verifyXades must then
        // find two signatures, both with code 0.
        String signed = sign(sign(plain, 0, "", false, false), 0, "", true, false);
        Vector res = results(signed);
        assertEquals(2, res.size());
        assertEquals(new Integer(0), ((Object[]) res.get(0))[0]);
        assertEquals(new Integer(0), ((Object[]) res.get(1))[0]);
    }

    @Test
    public void parallelCoSignatureOfNamespacedDocumentVerifies() throws Exception {
        String signed = sign(sign(DATA, 0, "", false, false), 0, "", true, false);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        SignedDoc.markIds(doc.getDocumentElement());
        NodeList sigs = doc.getElementsByTagNameNS(DS, "Signature");
        assertEquals(2, sigs.getLength());
        for (int i = 0; i < sigs.getLength(); i++) {
            // Each ds:Signature is validated on its own with the signer's public key, so neither
            // co-signature may break the other's references.
            DOMValidateContext ctx = new DOMValidateContext(signer.getCertificate().getPublicKey(), sigs.item(i));
            ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE); // the signer uses rsa-sha1
            assertTrue(XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx));
        }
    }

    @Test
    public void sequentialSignatureCounterSignsTheLastOne() throws Exception {
        String first = sign(DATA, 0, "", false, false);
        // The second signing is sequential with type 1. The CounterSignature it adds must point at
        // the Id Signature-1-SIG given to the first signature.
        String signed = sign(first, 1, "", false, true);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        Element cs = (Element) doc.getElementsByTagNameNS("*", "CounterSignature").item(0);
        Element ref = (Element) cs.getElementsByTagNameNS(DS, "Reference").item(0);
        assertEquals("#Signature-1-SIG", ref.getAttribute("URI"));
        Vector res = results(signed);
        assertEquals(2, res.size());
        assertEquals(new Integer(0), ((Object[]) res.get(1))[0]);
    }

    @Test
    public void keyValueSignatureOverGivenHash() throws Exception {
        // The digest comes from outside: the SHA-1 of a text that never enters the document, with
        // its own URI and no transforms.
        XmlHashExtraData hash = new XmlHashExtraData();
        hash.setDigest(MessageDigest.getInstance("SHA-1").digest("datos externos".getBytes("UTF-8")));
        hash.setSRefUri("http://localhost/datos.txt");
        hash.setATransforms(new String[0]);
        // With type 3 the root of the result is the ds:Signature itself, since the XMLSignature
        // below is built on the document element.
        String signed = XadesSigner.signXades(null, DATA, signer, "SHA1withRSA", "0", false, false, true, false,
                false, "", null, null, null, 3, "1.2.2", true, hash, true);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        SignedDoc.markIds(doc.getDocumentElement());
        XMLSignature sig = new XMLSignature(doc.getDocumentElement(), "");
        assertEquals(signer.getCertificate().getPublicKey(), sig.getKeyInfo().getPublicKey());
        assertEquals("http://localhost/datos.txt", sig.getSignedInfo().item(0).getURI());
        assertTrue(java.util.Arrays.equals(hash.getDigest(), sig.getSignedInfo().item(0).getDigestValue()));
    }

    @Test
    public void unsignedDocumentIsReported() throws Exception {
        // The bare document has no signature, yet verifyXades still returns one result, with code
        // 13.
        assertEquals(new Integer(13), firstResult(DATA)[0]);
    }

    @Test
    public void signatureGoesUnderTheParentNodeGiven() throws Exception {
        String plain = "<doc><a>uno</a><b>dos</b></doc>";
        // /doc/b is the parent node, given as an XPath, so the Signature must become a child of b.
        String signed = XadesSigner.signXades(null, plain, signer, "SHA1withRSA", "0", false, false, true, false,
                false, "", "/doc/b", null, null, 0, "1.2.2", false, null, true);
        Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
        assertEquals("b", doc.getElementsByTagNameNS(DS, "Signature").item(0).getParentNode().getNodeName());
        assertEquals(new Integer(0), firstResult(signed)[0]);
    }

    @Test
    public void chainCheckFailsWithoutTheIssuerInTheStore() throws Exception {
        // With the second argument true, verification also checks the certificate chain against
        // ksM. The store lacks the issuer, so the code is -2.
        Vector res = (Vector) XadesSigner.verifyXades(sign(DATA, null), true, ksM, false, "UTF-8").get(0);
        assertEquals(new Integer(-2), ((Object[]) res.get(0))[0]);
    }
}
