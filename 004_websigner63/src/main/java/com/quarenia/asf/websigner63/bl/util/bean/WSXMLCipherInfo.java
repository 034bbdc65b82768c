/*
 * Extends WSCipherInfo with type code 6, a list of ids to replace (null by default) and a flag to
 * encrypt only the content (false by default). print logs a header and the base fields, then
 * whether the id list exists and the flag value.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXMLCipherInfo extends WSCipherInfo {

    private static Log log = UtilLogs.getLog(WSXMLCipherInfo.class);

    public WSXMLCipherInfo(){

        setTipo(Integer.parseInt("6"));

        this.idsToReplace = null;
        this.encryptOnlyContent = false;

    }

    private static final long serialVersionUID = 1L;

    /**
     * A dotted identifier named for 3DES. Nothing in this class reads it.
     */
    public static final String SCA_3DES_algorithm = "1.2.840.113549.3.7";

    private String[] idsToReplace = null;

    private boolean encryptOnlyContent = false;

    public String[] getIdsToReplace() {

        return idsToReplace;

    }

    /**
     * Keeps the caller's array itself, so later edits the caller makes to it show up here.
     */
    public void setIdsToReplace(String[] idsToReplace) {

        this.idsToReplace = idsToReplace;

    }

    public boolean isEncryptOnlyContent() {

        return encryptOnlyContent;

    }

    public void setEncryptOnlyContent(boolean encryptOnlyContent) {

        this.encryptOnlyContent = encryptOnlyContent;

    }

	@Override
	public void print() {

        log.writeTrace(20, "	WSXMLCipherInfo parameters");

        super.print();

        log.writeTrace(20, "	getIdsToReplace != null: " + (getIdsToReplace() != null));
        // The id list's contents are never logged, only whether the list is set.
        log.writeTrace(20, "	isEncryptOnlyContent: " + isEncryptOnlyContent());
        
    }
}
