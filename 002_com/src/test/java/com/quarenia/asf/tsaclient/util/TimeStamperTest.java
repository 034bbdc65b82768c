package com.quarenia.asf.tsaclient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.Constants;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.signatureserver.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.util.AsfServicesSupport;

public class TimeStamperTest {
	private static Document doc;
	private static XMLSignature signature;
	private static KeyPair keys;

	@BeforeClass
	public static void sign() throws Exception {
		org.apache.xml.security.Init.init();
		AsfServicesSupport.useTemporaryServicesDir();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		doc = dbf.newDocumentBuilder().newDocument();
		Element root = doc.createElement("datos");
		root.appendChild(doc.createTextNode("hola"));
		doc.appendChild(root);
		signature = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1);
		root.appendChild(signature.getElement());
		Transforms transforms = new Transforms(doc);
		transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
		signature.addDocument("", transforms, Constants.ALGO_ID_DIGEST_SHA1);
		keys = AsfServicesSupport.keyPair();
		signature.sign(keys.getPrivate());
	}

	private static ResultVerifyInfoTST verify(String tokenB64, byte[] message) {
		ParamsVerifyInfoTST params = new ParamsVerifyInfoTST();
		params.setIsBinary(false);
		params.setTimeStampTokenBASE64(tokenB64);
		params.setMessage(message);
		return TSAResponseVerifier.stampVerifier(params, new TsaInfo());
	}

	@Test
	public void stampsTheSignatureValueWithATokenThatVerifies() throws Exception {
		XMLDsigDAL dal = new XMLDsigDAL(signature);
		byte[] signatureValue = dal.getSignatureValueTagCannonicalized();

		TimeStamper.timeStampXML("app", "op", dal, "firma", doc);

		Element token = (Element) doc.getElementsByTagName("Object").item(0);
		assertEquals("#firma", ((Element) token.getParentNode()).getAttribute("Target"));
		ResultVerifyInfoTST result = verify(token.getTextContent(), signatureValue);
		assertFalse(result.getResultInfo().getMessage(), result.getResultInfo().getError());
		assertNotNull(result.getGenTime());
		// The stamp sits in a ds:Object outside SignedInfo: the signature still holds.
		assertTrue(new XMLSignature(signature.getElement(), "").checkSignatureValue(keys.getPublic()));
		// A token is bound to the data stamped.
		assertEquals("TC_TRV_CEM", verify(token.getTextContent(), "otro".getBytes()).getResultInfo().getCode());
	}
}
