/*
 * Checks the hash mode of ApacheXMLDsig. A SHA-1 digest is computed locally and passed to
 * addDocument with a URL whose content the test never serves, so a matching DigestValue shows the
 * digest was taken as given. After signing, the test reads the signature back from the DOM,
 * compares the DigestValue byte for byte, and verifies SignatureValue with plain JCA over the
 * canonical SignedInfo.
 */
package com.quarenia.asf.websigner.xmldsig.apache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Signing a reference whose digest is given (the hash mode): the digest stays as given and the
 * signature covers the SignedInfo holding it.
 */
public class ApacheXMLDsigTest {

	@Test
	public void signsAGivenDigestWithoutRecomputingIt() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair keys = kpg.generateKeyPair();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness lets XMLSignature find the ds elements by namespace when it reads
		// the signature back from this DOM.
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().newDocument();
		byte[] digest = MessageDigest.getInstance("SHA-1").digest("contenido".getBytes(StandardCharsets.UTF_8));

		ApacheXMLDsig dal = new ApacheXMLDsig();
		dal.createXMLSignatureDocument(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1,
				"http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
		// The signature element becomes the document root, and getDocumentElement relies on that
		// when reading it back.
		doc.appendChild(dal.getElement());
		dal.addDocument("http://localhost/no-such-document.txt", null, Constants.ALGO_ID_DIGEST_SHA1, null, null, digest);
		dal.sign(keys.getPrivate(), true, null);

		XMLSignature signed = new XMLSignature(doc.getDocumentElement(), "");
		assertArrayEquals(digest, signed.getSignedInfo().item(0).getDigestValue());
		Signature rsa = Signature.getInstance("SHA1withRSA");
		rsa.initVerify(keys.getPublic());
		// Plain JCA verifies only the signature over SignedInfo, so the reference is never
		// fetched.
		rsa.update(signed.getSignedInfo().getCanonicalizedOctetStream());
		assertTrue(rsa.verify(signed.getSignatureValue()));
	}
}
