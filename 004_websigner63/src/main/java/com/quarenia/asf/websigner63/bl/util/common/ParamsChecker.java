/*
 * Static guards the core runs on its job beans before doing any work. A null bean fails with the
 * matching Util message, and sign and verify beans must also carry a format within the MT_* range.
 * checkSignByBlockParameter runs the plain sign checks first, so a null bean fails before its path
 * is read.
 */
package com.quarenia.asf.websigner63.bl.util.common;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;

/**
 * Checks the info beans of the core's jobs before any work starts. Signature formats are the
 * core's MT_* codes, from MT_PKCS7 (1) to MT_PADES (9).
 */
public class ParamsChecker {

	/**
	 * Both bounds are inclusive: 1 and 9 pass, while 0 and 10 throw INVALID_FORMAT.
	 */
	private static final int FIRST_FORMAT = 1;
	private static final int LAST_FORMAT = 9;

	public static void checkSignParameter(WSSignInfo signInfo) throws Exception {
		if (signInfo == null) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
		checkFormat(signInfo.getTipo());
	}

	/**
	 * Signing by blocks reads the document from disk, so its path is required.
	 */
	public static void checkSignByBlockParameter(WSSignInfo signInfo) throws Exception {
		checkSignParameter(signInfo);
		// An empty path fails the same way as a null one, with the null-data message.
		if (signInfo.getPathDocument() == null || signInfo.getPathDocument().equals("")) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
	}

	public static void checkVerifyParameter(WSVerifyInfo verifyInfo) throws Exception {
		if (verifyInfo == null) {
			throw new Exception(Util.NULL_DATA_TO_VERIFY);
		}
		checkFormat(verifyInfo.getTipo());
	}

	/**
	 * Cipher and decrypt beans are only checked for null; no format applies to them.
	 */
	public static void checkCipherParameter(WSCipherInfo cipherInfo) throws Exception {
		if (cipherInfo == null) {
			throw new Exception(Util.NULL_DATA_TO_CIPHER);
		}
	}

	public static void checkDecryptParameter(WSDecryptInfo decryptInfo) throws Exception {
		if (decryptInfo == null) {
			throw new Exception(Util.NULL_DATA_TO_DECRYPT);
		}
	}

	private static void checkFormat(int format) throws Exception {
		if (format < FIRST_FORMAT || format > LAST_FORMAT) {
			throw new Exception(Util.INVALID_FORMAT);
		}
	}
}
