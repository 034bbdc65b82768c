/*
 * Declares document lookups and signature registration calls, each ending in a server string.
 * Lookups find documents by a Long id, by an array of ids, or by a DocumentInfo passed as a
 * filter.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

public interface ISecurityAgentNR extends ISecurityAgent {

	public DocumentSignInfo getDocumentS(Long documentId, String server);

	public DocumentInfoSet getDocumentsFiltroS(DocumentInfo filter, String profileName, String server);

	public DocumentInfoSet getDocumentsListS(Long[] documentIds, String profileName, String server);

	public FullDocumentSignInfo getFullDocumentS(Long documentId, String server);

	public ServerResponseInfoSet registerResponseS(ServerResponseInfoSet response, String server);

	/**
	 * Overloaded below with a form that takes separate arguments instead of a single
	 * RegisterSignInfo.
	 */
	public DocumentInfo registerSignS(RegisterSignInfo params, String server);

	/**
	 * documentId is a String here, unlike the Long ids used by getDocumentS and getFullDocumentS,
	 * so callers must convert it. verifyResultSize is passed separately from the verifyResult set.
	 */
	public DocumentInfo registerSignS(String subjectUniqueID, String documentId, String profileName,
			String signatureValue, ResultVerifyInfoSet verifyResult, Integer verifyResultSize, String server);

}
