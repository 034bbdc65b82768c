/*
 * Contract for S/MIME signing from a sign-info bean and an untyped database object, and for
 * verification returning an untyped Vector.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.binary;

import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;

import java.util.Vector;

public interface SMIMESignerIface {

	public byte[] sign_dataSMIME(WSSMIMESignInfo signData, Object oDatabase)
			throws Throwable;

	public Vector verifyDataSMIME(WSVerifyInfo hash) throws Throwable;

}
