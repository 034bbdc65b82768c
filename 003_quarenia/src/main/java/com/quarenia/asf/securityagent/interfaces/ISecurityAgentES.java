/*
 * Declares encrypt and decrypt calls, each in a plain form and a Symmetrical form. Every call
 * takes a parameter object and a server string, and returns its own result type.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;

public interface ISecurityAgentES extends ISecurityAgent {

	public ResultDecryptInfo decryptDataS(ParamsDecryptInfo data, String server);

	public ResultDecryptSymmetricalInfo decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo data, String server);

	/**
	 * The parameter is declared as the ParamsEncryptInfoParent type, so callers may pass any
	 * subtype of it.
	 */
	public ResultEncryptInfo encryptDataS(ParamsEncryptInfoParent data, String server);

	public ResultEncryptSymmetricalInfo encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo data, String server);

}
