/*
 * Replacement: stand-in of the in-process non-repudiation agent of the ASF services (see
 * com.quarenia.asf.replacement.AsfServer); it calls the replacement non-repudiation service.
 */
package com.quarenia.asf.innersecurityagent;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;

import jfactory.exchange.ResultInfo;

/**
 * Non-repudiation calls made inside the services' own process.
 */
public class InnerSecurityAgentNR {
	private static final NonRepudiationService service = new NonRepudiationService();

	public static DocumentInfo registerSignS(RegisterSignInfo registerSignInfo, String invokingApp) {
		return service.registerSignS(registerSignInfo, invokingApp);
	}

	public static DocumentSignInfo getDocumentS(Long documentId, String invokingApp) {
		return service.getDocumentS(documentId.longValue(), invokingApp);
	}

	public static ResultInfo setDocumentS(DocumentInfo documentInfo, String invokingApp) {
		return service.setDocumentS(documentInfo, invokingApp);
	}
}
