/*
 * Replacement: part of the small working stand-ins of the ASF services (see AsfServer).
 */
package com.quarenia.asf.replacement;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;

/**
 * Picks the target service from the last segment of the request URL
 * (http://host:port/asf/services/PolicyManager -> PolicyManager).
 */
public class ServiceDispatcher extends BasicHandler {
	private static final long serialVersionUID = 1L;

	public void invoke(MessageContext msgContext) throws AxisFault {
		if (msgContext.getService() != null)
			return;
		String url = (String) msgContext.getProperty(MessageContext.TRANS_URL);
		if (url == null)
			return;
		int query = url.indexOf('?');
		if (query >= 0)
			url = url.substring(0, query);
		msgContext.setTargetService(url.substring(url.lastIndexOf('/') + 1));
	}
}
