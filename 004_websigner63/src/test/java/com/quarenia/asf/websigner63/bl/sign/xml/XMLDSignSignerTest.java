/*
 * Signs page data through the websigner core as XML-DSig (enveloped, enveloping, element under a
 * parent, detached, by hash) and XAdES, including EPES and file-by-block forms. Each signature is
 * checked independently, either with Apache XML Security against the KeyInfo certificate or with
 * the JDK's javax.xml.crypto against a known certificate. The core's verify must then return "0"
 * for an intact signature and "-1" once signed content changes.
 */
package com.quarenia.asf.websigner63.bl.sign.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;

import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.IdResolver;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.CoreFixture;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;

/**
 * XML-DSig (enveloped, enveloping, detached, by hash) and XAdES-EPES signatures of page data
 * through the core: Apache XML Security checks each one on its own, and the core verifies them.
 */
public class XMLDSignSignerTest {

	/**
	 * The tests search for "<item>hola</item>" in the output and replace it, so that text must
	 * stay as it is.
	 */
	private static final String DOCUMENT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pedido Id=\"p1\"><item>hola</item></pedido>";

	private static WebsignerServices services;

	@BeforeClass
	public static void start() throws Exception {
		services = CoreFixture.start("CN=XML Signer, C=ES");
		Init.init();
	}

	/**
	 * The tests pass 0 for enveloped, 1 for enveloping, 2 together with an element to sign and a
	 * parent, and 3 for detached. Every request uses the first certificate and the same algorithm
	 * identifier.
	 */
	private static WSXMLSignInfo xml(int signType) throws Exception {
		WSXMLSignInfo info = new WSXMLSignInfo();
		info.setCertSeleccionado(0);
		info.setIdCert("1");
		info.setSignType(signType);
		info.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		info.setDataBytes(DOCUMENT.getBytes("UTF-8"));
		return info;
	}

	/**
	 * Index 0 of the result is the status the tests assert: "0" for intact signatures, "-1" for
	 * altered ones.
	 */
	private static String[] verify(String signed, byte[] detached) throws Throwable {
		WSXMLVerifyInfo info = new WSXMLVerifyInfo();
		info.setData(signed);
		info.setDetachedDataBytes(detached);
		return services.verify(info);
	}

	/** Apache XML Security's own check of the first signature of the document. */
	private static boolean xmlsecValid(String signed, final byte[] detached) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
		// A non-validating parse gives no attribute ID status, so every Id attribute is registered
		// to let "#id" references resolve.
		NodeList all = document.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element element = (Element) all.item(i);
			if (element.hasAttribute("Id")) {
				IdResolver.registerElementById(element, element.getAttribute("Id"));
			}
		}
		XMLSignature signature = new XMLSignature((Element) document.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature")
				.item(0), "");
		if (detached != null) {
			// This resolver takes a missing URI or any URI not starting with '#', and answers with
			// the detached bytes. Same-document references stay with the default resolvers.
			signature.addResourceResolver(new ResourceResolverSpi() {
				public boolean engineCanResolve(Attr uri, String base) {
					return uri == null || !uri.getValue().startsWith("#");
				}

				public XMLSignatureInput engineResolve(Attr uri, String base) {
					return new XMLSignatureInput(detached);
				}
			});
		}
		// Verifies against the certificate carried in KeyInfo, so it proves the signature is
		// consistent with itself, not who made it.
		return signature.checkSignatureValue(signature.getKeyInfo().getX509Certificate());
	}

	/** The JDK's own check (javax.xml.crypto) of the first signature, made with the fixture's key. */
	private static boolean jdkValid(String signed) throws Exception {
		// Uses the fixture's "key" certificate instead of KeyInfo, so the signer is checked as
		// well.
		return jdkValid(signed, CoreFixture.store.getCertificate("key"));
	}

	private static boolean jdkValid(String signed, java.security.cert.Certificate certificate) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes("UTF-8")));
		DOMValidateContext context = new DOMValidateContext(certificate.getPublicKey(),
				document.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature").item(0));
		context.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE); // it refuses SHA-1 methods
		NodeList all = document.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			if (((Element) all.item(i)).hasAttribute("Id")) {
				// Marks each Id attribute as an ID for the JDK's dereferencer; without this,
				// "#card" would not resolve.
				context.setIdAttributeNS((Element) all.item(i), null, "Id");
			}
		}
		// validate checks the signature value and the digest of every reference.
		return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context);
	}

	@Test
	public void elementSignatureCoversTheElementAndSitsUnderItsParent() throws Throwable {
		String document = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pedido><tarjeta Id=\"card\"><numero>1234</numero></tarjeta>"
				+ "<nota>fuera</nota><firmas/></pedido>";
		WSXMLSignInfo xml = xml(2);
		xml.setElementToSign("card");
		xml.setParentElement("firmas");
		WSXADESSignInfo xades = new WSXADESSignInfo();
		xades.setCertSeleccionado(0);
		xades.setIdCert("1");
		xades.setSignType(2);
		xades.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		xades.setElementToSign("card");
		xades.setParentElement("firmas");
		// The XML-DSig and XAdES requests get identical element and parent settings and must
		// behave the same.
		for (WSSignInfo info : new WSSignInfo[] { xml, xades }) {
			info.setDataBytes(document.getBytes("UTF-8"));

			String signed = services.signByIndex(info);

			// The reference must point at "#card", and the signature must be the first child of
			// the firmas element.
			assertTrue(signed, signed.indexOf("<ds:Reference URI=\"#card\"") != -1 && signed.indexOf("<firmas><ds:Signature") != -1);
			assertTrue(jdkValid(signed));
			assertEquals("0", verify(signed, null)[0]);
			// Changing the nota element leaves the signature valid, since only the card element is
			// covered; changing numero must break it.
			String outside = signed.replace("<nota>fuera</nota>", "<nota>otra</nota>");
			assertTrue(jdkValid(outside));
			assertEquals("0", verify(outside, null)[0]);
			String inside = signed.replace("<numero>1234</numero>", "<numero>4321</numero>");
			assertFalse(jdkValid(inside));
			assertEquals("-1", verify(inside, null)[0]);
		}
	}

	@Test
	public void ecSha1XmlDsigAndXadesSignAndVerify() throws Throwable {
		String p12 = new java.io.File(CoreFixture.dir, "key.p12").getPath();
		// keytool writes a new EC key pair on curve secp256r1 under alias "ec" into a PKCS#12
		// file.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "ec", "-dname",
				"CN=EC Signer, C=ES", "-keyalg", "EC", "-groupname", "secp256r1", "-storetype", "PKCS12", "-keystore", p12, "-storepass",
				"secret").redirectErrorStream(true).start();
		// The output is drained before waitFor so the process cannot block on a full pipe.
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
		services.init();
		// load replaces the store's contents with the new file, so the "ec" entry can be read from
		// it.
		CoreFixture.store.load(new java.io.FileInputStream(p12), "secret".toCharArray());
		java.security.cert.X509Certificate ec = (java.security.cert.X509Certificate) CoreFixture.store.getCertificate("ec");
		for (WSSignInfo info : new WSSignInfo[] { xml(0), new WSXADESSignInfo() }) {
			info.setIdCert("1");
			info.setAlgoritmo("1.3.14.3.2.26");
			info.setDataBytes(DOCUMENT.getBytes("UTF-8"));
			// The certificate is chosen by issuer and hex serial number rather than by index.
			info.setIssuer("CN=EC Signer");
			info.setSerialNumber(ec.getSerialNumber().toString(16));

			String signed = services.signByIndex(info);

			// The output must name the ECDSA-with-SHA-1 signature method, proving the EC key was
			// used.
			assertTrue(signed, signed.indexOf("xmldsig-more#ecdsa-sha1") != -1);
			assertTrue(jdkValid(signed, ec));
			assertEquals("0", verify(signed, null)[0]);
			String changed = signed.replace("<item>hola</item>", "<item>hole</item>");
			assertFalse(jdkValid(changed, ec));
			assertEquals("-1", verify(changed, null)[0]);
		}
	}

	@Test
	public void envelopedSignatureIsValidAndAChangedByteIsNot() throws Throwable {
		String signed = services.signByIndex(xml(0));

		// The enveloped form keeps the XML declaration and the original content.
		assertTrue(signed.startsWith("<?xml") && signed.indexOf("<item>hola</item>") != -1);
		assertTrue(xmlsecValid(signed, null));
		assertEquals("0", verify(signed, null)[0]);

		String changed = signed.replace("<item>hola</item>", "<item>hole</item>");
		assertFalse(xmlsecValid(changed, null));
		assertEquals("-1", verify(changed, null)[0]);
	}

	@Test
	public void envelopingSignatureHoldsTheDocument() throws Throwable {
		String signed = services.signByIndex(xml(1));

		// The enveloping form carries the document inside ds:Object.
		assertTrue(signed.indexOf("<ds:Object") != -1 && signed.indexOf("<item>hola</item>") != -1);
		assertTrue(xmlsecValid(signed, null));
		assertEquals("0", verify(signed, null)[0]);
	}

	@Test
	public void detachedSignatureVerifiesWithItsData() throws Throwable {
		String signed = services.signByIndex(xml(3));

		// A detached signature does not contain the signed data; it is supplied separately to each
		// check.
		assertTrue(signed.indexOf("<item>hola</item>") == -1);
		assertTrue(xmlsecValid(signed, DOCUMENT.getBytes("UTF-8")));
		assertEquals("0", verify(signed, DOCUMENT.getBytes("UTF-8"))[0]);
		// The same signature with other detached data gives "-1".
		assertEquals("-1", verify(signed, "<otro/>".getBytes("UTF-8"))[0]);
	}

	@Test
	public void hashPreparedForAnExternalReferenceIsSigned() throws Throwable {
		byte[] remote = "<factura>42</factura>".getBytes("UTF-8");
		// Registers the external URI and the reference Id before signing by hash.
		services.prepareForXmlHash("http://localhost/factura.xml", null, "ref-factura", null, null);
		WSXMLSignInfo info = xml(1);
		info.setByHash(true);
		// With byHash set, the data is the SHA-256 digest of the remote bytes, not the bytes
		// themselves.
		info.setDataBytes(MessageDigest.getInstance("SHA-256").digest(remote));

		String signed = services.signByIndex(info);

		assertTrue(signed, signed.indexOf("URI=\"http://localhost/factura.xml\"") != -1 && signed.indexOf("Id=\"ref-factura\"") != -1);
		// The resolver feeds the remote bytes to the external reference; one changed digit must
		// fail.
		assertTrue(xmlsecValid(signed, remote));
		assertFalse(xmlsecValid(signed, "<factura>43</factura>".getBytes("UTF-8")));
	}

	@Test
	public void xadesEpesCarriesItsPolicy() throws Throwable {
		WSXADESSignInfo info = new WSXADESSignInfo();
		info.setCertSeleccionado(0);
		info.setIdCert("1");
		info.setSignType(0);
		info.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		info.setDataBytes(DOCUMENT.getBytes("UTF-8"));
		info.setPolicyIdentifier("urn:oid:2.16.724.1.3.1.1.2.1.9");
		info.setPolicyDescription("Politica de firma de prueba");
		info.setPolicyURI("http://localhost/politica.pdf");
		// The caller supplies the policy hash precomputed, and the next line declares its
		// algorithm.
		info.setPrecalculatedPolicyHashByteArray(MessageDigest.getInstance("SHA-256").digest("politica".getBytes("UTF-8")));
		info.setPrecalculatedPolicyHashAlgorithm(WSXADESSignInfo.SHA256_precalculatedPolicyHashAlgorithm);

		String signed = services.signByIndex(info);

		// The identifier and the SPURI must appear in the XAdES output exactly as given.
		assertTrue(signed, signed.indexOf("<xades:Identifier>urn:oid:2.16.724.1.3.1.1.2.1.9</xades:Identifier>") != -1);
		assertTrue(signed.indexOf("<xades:SPURI>http://localhost/politica.pdf</xades:SPURI>") != -1);
		assertTrue(xmlsecValid(signed, null));
		WSXADESVerifyInfo verifyInfo = new WSXADESVerifyInfo();
		verifyInfo.setData(signed);
		assertEquals("0", services.verify(verifyInfo)[0]);
	}

	@Test
	public void xadesOfAFileByBlocksVerifies() throws Throwable {
		java.io.File document = new java.io.File(CoreFixture.dir, "pedido.xml");
		java.nio.file.Files.write(document.toPath(), DOCUMENT.getBytes("UTF-8"));
		WSXADESSignInfo info = new WSXADESSignInfo();
		info.setCertSeleccionado(0);
		info.setIdCert("1");
		// The file path replaces the in-memory data, and enveloped is requested by flag.
		info.setEnveloped(true);
		info.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		info.setPathDocument(document.getPath());
		info.setPathFileToReturn(new java.io.File(CoreFixture.dir, "pedido.xades.xml").getPath());

		// Returns the path of the signed file.
		String signedPath = services.signFileByBlockByIndexOneStep(info);

		String signed = new String(java.nio.file.Files.readAllBytes(new java.io.File(signedPath).toPath()), "UTF-8");
		assertTrue(signed.indexOf("SignedProperties") != -1);
		assertTrue(xmlsecValid(signed, null));
		WSXADESVerifyInfo verifyInfo = new WSXADESVerifyInfo();
		verifyInfo.setPathOfDataToVerify(signedPath);
		// The block-wise verify reads the signed file from its path.
		assertEquals("0", services.verifyFileByBlockOneStep(verifyInfo)[0]);
	}
}
