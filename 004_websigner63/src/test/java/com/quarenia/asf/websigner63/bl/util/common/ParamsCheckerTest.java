/*
 * Checks that the parameter checker accepts a default PKCS#7 sign request, refuses the same
 * request with format code 10 using the invalid-format message, and requires a document path
 * before signing by blocks.
 */
package com.quarenia.asf.websigner63.bl.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;

public class ParamsCheckerTest {

	@Test
	public void signatureFormatOutsideTheCoresCodesIsRefused() throws Exception {
		WSSignInfo info = new WSPKCS7SignInfo();
		// The default request passes first, so the later refusal can only come from the changed
		// format code.
		ParamsChecker.checkSignParameter(info);
		info.setTipo(10);
		try {
			ParamsChecker.checkSignParameter(info);
			fail();
		} catch (Exception e) {
			assertEquals(Util.INVALID_FORMAT, e.getMessage());
		}
	}

	@Test
	public void signingByBlocksNeedsTheDocumentsPath() throws Exception {
		WSSignInfo info = new WSPKCS7SignInfo();
		try {
			ParamsChecker.checkSignByBlockParameter(info);
			fail();
		} catch (Exception e) {
			assertEquals(Util.NULL_DATA_TO_SIGN, e.getMessage());
		}
		info.setPathDocument("document.pdf");
		ParamsChecker.checkSignByBlockParameter(info);
	}
}
