/*
 * Marks a WSVerifyInfo with type code 5, matching WSXADESSignInfo, and adds no fields. print logs
 * a header and then delegates to the base print.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXADESVerifyInfo extends WSVerifyInfo {

    private static Log log = UtilLogs.getLog(WSXADESVerifyInfo.class);

    public WSXADESVerifyInfo(){

        setTipo(Integer.parseInt("5"));

    }

    private static final long serialVersionUID = 1L;

	@Override
	public void print() {

        log.writeTrace(20, "	WSXADESVerifyInfo parameters");

        super.print();

    }
}
