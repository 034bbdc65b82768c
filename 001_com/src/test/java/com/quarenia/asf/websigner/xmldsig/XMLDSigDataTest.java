/*
 * Signs a temporary XML file as a detached XML-DSig signature with a fresh RSA key and a
 * self-signed certificate, then verifies the result with the stock xmlsec XMLSignature class. The
 * valid helper parses the signed string namespace-aware through parsedWithIds, which marks every
 * Id attribute as an XML ID. It then checks the first ds:Signature element against the
 * certificate. Changing the signed date element, or the file's bytes after signing, must make that
 * check fail.
 */
package com.quarenia.asf.websigner.xmldsig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.tbscrypto.KeysAndCertificates;

/**
 * XML-DSig signatures made by XMLDSigData, checked with stock xmlsec.
 */
public class XMLDSigDataTest {

	@Test
	public void detachedOneStepSignatureCoversTheDataAndTheSigningTime() throws Exception {
		KeyPair keys = KeysAndCertificates.rsaKeyPair();
		X509Certificate cert = KeysAndCertificates.selfSigned("CN=Test Signer", keys);
		// The data live in a real file so that rewriting it later shows the signature reads them
		// by URI rather than holding a copy of them.
		File data = File.createTempFile("datos", ".xml");
		data.deleteOnExit();
		Files.write(data.toPath(), "<datos>uno</datos>".getBytes(StandardCharsets.UTF_8));

		// detached (sixth argument) with the signing time (ninth): the data stay at their URI
		String signed = new XMLDSigData().XMLSignOneStep(("file://" + data.getAbsolutePath()).getBytes(StandardCharsets.UTF_8),
				new StructureCertificates(cert, keys.getPrivate(), null), false, false, "SHA256", true, false, false, true, null,
				null, false, null, true);

		assertTrue(valid(signed, cert));
		// Putting other digits after the first <date> must break the signature, so the signing
		// time is among the signed parts.
		assertFalse(valid(signed.replaceFirst("<date>\\d+", "<date>19990101"), cert));
		Files.write(data.toPath(), "<datos>dos</datos>".getBytes(StandardCharsets.UTF_8));
		// The same signature over the changed file fails because the detached reference's digest
		// no longer matches the file's bytes.
		assertFalse(valid(signed, cert));
	}

	/** Checks the signed XML's signature with stock xmlsec, the Id attributes taken as XML ids. */
	public static boolean valid(String signed, X509Certificate cert) throws Exception {
		Element signature = (Element) parsedWithIds(signed).getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature").item(0);
		// xmlsec needs its algorithms and resolvers registered before an XMLSignature is built
		// from the element.
		org.apache.xml.security.Init.init();
		return new XMLSignature(signature, "").checkSignatureValue(cert);
	}

	/** The signed XML parsed with namespaces, its Id attributes taken as XML ids. */
	public static Document parsedWithIds(String signed) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(signed.getBytes(StandardCharsets.UTF_8)));
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			// DOM does not treat an attribute named Id as an ID by itself, so without
			// setIdAttribute the signature's #id references would not resolve.
			if (((Element) all.item(i)).hasAttribute("Id")) {
				((Element) all.item(i)).setIdAttribute("Id", true);
			}
		}
		return doc;
	}
}
