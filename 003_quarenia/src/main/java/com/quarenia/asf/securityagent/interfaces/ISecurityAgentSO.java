/*
 * Declares two calls that each take a string and a server (verifySignatureS also takes a boolean
 * flag) and return a GlobalSessionStoreInfo.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

public interface ISecurityAgentSO extends ISecurityAgent {

	public GlobalSessionStoreInfo regerationTokenS(String token, String server);

	public GlobalSessionStoreInfo verifySignatureS(String signature, boolean flag, String server);
}
