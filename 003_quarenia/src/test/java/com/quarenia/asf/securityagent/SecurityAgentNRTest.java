/*
 * Tests the non-repudiation calls of the agent: registering a signed document, reading it back in
 * short and full form, filtering and listing registered documents, and storing server responses.
 * The class setup starts the local services, signs a fixed text once and verifies that signature.
 * The resulting pkcs7 and verification results are then reused by every test as the material to
 * register.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.nonrepudiation.sa.SignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentNRTest {
	/**
	 * Filled once by the class setup and only read afterwards, so every test registers the same
	 * signature.
	 */
	private static String pkcs7;
	private static ResultVerifyInfoSet verified;

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
		ParamsSignInfo sign = new ParamsSignInfo();
		sign.setOperationTypeId("FIRMA");
		sign.setDataType(1L);
		sign.setData("contrato".getBytes());
		pkcs7 = SecurityAgentSS.signS(sign, "test").getPkcs7DerB64Encoded();
		ParamsVerifyInfo verify = new ParamsVerifyInfo();
		verify.setDataType(1L);
		verify.setData(pkcs7);
		verified = SecurityAgentSS.verifySignatureS(verify, "test");
	}


	@Test
	public void registersASignatureAndGivesItBack() {
		RegisterSignInfo register = new RegisterSignInfo();
		register.setApplicationId("APP1");
		register.setOperationTypeId("FIRMA");
		register.setOperationId("OP-1");
		register.setData(pkcs7);
		// Only the first verification result is passed, wrapped in an array, to the bean form of
		// registerSignS; the other test passes the whole set to the argument form.
		register.setResultVerifyInfo(new ResultVerifyInfo[] { (ResultVerifyInfo) verified.getArrayList().get(0) });
		register.setType(1);
		DocumentInfo doc = SecurityAgentNR.registerSignS(register, "test");
		assertFalse(doc.getResultInfo().getError());

		DocumentSignInfo found = SecurityAgentNR.getDocumentS(doc.getDocumentIdObject(), "test");
		assertFalse(found.getResultInfo().getError());
		assertEquals("OP-1", found.getDocumentInfo().getOperationId());
		assertTrue(((SignInfo) found.getSignInfoSet().getArrayList().get(0)).getIsSignedCorrect());

		FullDocumentSignInfo full = SecurityAgentNR.getFullDocumentS(doc.getDocumentIdObject(), "test");
		assertEquals(1, full.getFullSignInfoSet().getArrayList().size());

		// An id of -1 names no document, so the lookup reports an error in its result instead of
		// throwing.
		assertTrue(SecurityAgentNR.getDocumentS(new Long(-1), "test").getResultInfo().getError());
	}

	@Test
	public void findsRegisteredDocuments() {
		// The same signature is registered twice under different operation ids, so the filter on
		// OP-3 must find exactly one document.
		DocumentInfo first = SecurityAgentNR.registerSignS("APP1", "FIRMA", "OP-2", pkcs7, verified, new Integer(1), "test");
		DocumentInfo second = SecurityAgentNR.registerSignS("APP1", "FIRMA", "OP-3", pkcs7, verified, new Integer(1), "test");
		assertFalse(second.getResultInfo().getError());

		DocumentInfo filter = new DocumentInfo();
		filter.setOperationId("OP-3");
		DocumentInfoSet found = SecurityAgentNR.getDocumentsFiltroS(filter, "documentId", "test");
		assertEquals(1, found.getArrayList().size());

		// Ids are passed newest first, yet the test expects the older one first, so the list must
		// follow the documentId ordering argument rather than the input order.
		DocumentInfoSet list = SecurityAgentNR.getDocumentsListS(
				new Long[] { second.getDocumentIdObject(), first.getDocumentIdObject() }, "documentId", "test");
		assertEquals(first.getDocumentIdObject(), ((DocumentInfo) list.getArrayList().get(0)).getDocumentIdObject());
	}

	@Test
	public void registersServerResponses() {
		ServerResponseInfo response = new ServerResponseInfo();
		response.setResponseData("respuesta OCSP".getBytes());
		ServerResponseInfoSet set = new ServerResponseInfoSet();
		set.getArrayList().add(response);
		ServerResponseInfoSet registered = SecurityAgentNR.registerResponseS(set, "test");
		assertFalse(registered.getResultInfo().getError());
		// A positive id shows the service stored the response and numbered it.
		assertTrue(((ServerResponseInfo) registered.getArrayList().get(0)).getServerResponseId() > 0);
	}
}
