/*
 * Marks a WSVerifyInfo with type code 2, the same value WSXMLSignInfo uses, and adds no fields.
 * print logs a header and then delegates to the base print.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXMLVerifyInfo extends WSVerifyInfo {

    private static Log log = UtilLogs.getLog(WSXMLVerifyInfo.class);

    public WSXMLVerifyInfo(){

        setTipo(Integer.parseInt("2"));

    }

    private static final long serialVersionUID = 1L;

	@Override
	public void print() {

        log.writeTrace(20, "	WSXMLVerifyInfo parameters");

        super.print();

    }
}
