/*
 * Carries a content-type OID and a free-text description for the attribute whose identifier is the
 * public constant, and logs both through print. Both start as null, and nothing checks their
 * values.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSContentHintsInfo {
	private static Log log = UtilLogs.getLog(WSContentHintsInfo.class);
	
	public final static String ID_AA_ETS_CONTENT_HINTS = "1.2.840.113549.1.9.16.2.4";
		
	private String contentHintsContentTypeOID = null;
	private String contentHintsContentDescription = null;
	
	public WSContentHintsInfo(){
		this.contentHintsContentTypeOID = null;
		this.contentHintsContentDescription = null;
	}

	/**
	 * @return contentHintsContentTypeOID
	 */
	public String getContentHintsContentTypeOID() {
		return contentHintsContentTypeOID;
	}

	/**
	 * @param contentHintsContentTypeOID
	 */
	public void setContentHintsContentTypeOID(String contentHintsContentTypeOID) {
		this.contentHintsContentTypeOID = contentHintsContentTypeOID;
	}

	/**
	 * @return ContentHintsContentDescription
	 */
	public String getContentHintsContentDescription() {
		return contentHintsContentDescription;
	}

	public void setContentHintsContentDescription(
			String contentHintsContentDescription) {
		this.contentHintsContentDescription = contentHintsContentDescription;
	}
	
	/**
	 * Logs at trace level 20 with a header line first, so the values appear nested under the
	 * caller's own trace, as in WSPDFSignInfo.print.
	 */
	public void print () {
		log.writeTrace(20, "	WSContentHintsInfo parameters");
		log.writeTrace(20, "	getContentHintsContentTypeOID: " + getContentHintsContentTypeOID());
		log.writeTrace(20, "	getContentHintsContentDescription: " + getContentHintsContentDescription());
}
}
