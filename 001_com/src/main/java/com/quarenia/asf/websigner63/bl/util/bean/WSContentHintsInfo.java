/*
 * Holds the two content-hints values, a content-type OID and a free-text description, each
 * optional and null until set. print logs both at TRACE level. The attribute OID constant is not
 * read by this class.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSContentHintsInfo {

	private static Log log = UtilLogs.getLog(WSContentHintsInfo.class);

	/**
	 * OID of the content-hints attribute itself, distinct from the content-type OID stored in the
	 * field below.
	 */
	public final static String ID_AA_ETS_CONTENT_HINTS							= "1.2.840.113549.1.9.16.2.4";

	private String contentHintsContentTypeOID;
	public String getContentHintsContentTypeOID() {
		return contentHintsContentTypeOID;
	}
	public void setContentHintsContentTypeOID(String contentHintsContentTypeOID) {
		this.contentHintsContentTypeOID = contentHintsContentTypeOID;
	}

	private String contentHintsContentDescription;
	public String getContentHintsContentDescription() {
		return contentHintsContentDescription;
	}
	public void setContentHintsContentDescription(
			String contentHintsContentDescription) {
		this.contentHintsContentDescription = contentHintsContentDescription;
	}

	
	/**
	 * An unset value prints as "null". The type OID comes before the description.
	 */
	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	WSContentHintsInfo parameters");
		log.writeTrace(UtilLogs.TRACE, "	getContentHintsContentTypeOID: " 			+ getContentHintsContentTypeOID());
		log.writeTrace(UtilLogs.TRACE, "	getContentHintsContentDescription: " 		+ getContentHintsContentDescription());
	}
	
}
