/*
 * Contract of the XMLDSig module: sign_dataXML returns its result as a String, and verifyDataXML
 * reports its results in a Vector.
 */
package com.quarenia.asf.websigner63.bl.util.iface.sign.xml;

import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;

import java.util.Vector;

/**
 * XMLDSig signing module, loaded by the core by class name.
 */
public interface XMLDSignIface {

	public String sign_dataXML(WSXMLSignInfo signInfo, XmlHashExtraData xmlHashExtraData, boolean alreadySigned) throws Throwable;

	public Vector verifyDataXML(WSXMLVerifyInfo verifyInfo) throws Throwable;
}
