/*
 * Contract of the XAdES module: sign_dataXades returns its result as a String, and verifyDataXADES
 * reports its results in a Vector.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.xml;

import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;

import java.util.Vector;

/**
 * XAdES signing module, loaded by the core by class name.
 */
public interface XAdESSignerIface {

	public String sign_dataXades(WSXADESSignInfo signInfo, XmlHashExtraData xmlHashExtraData, boolean alreadySigned) throws Throwable;

	public Vector verifyDataXADES(WSXADESVerifyInfo verifyInfo) throws Throwable;
}
