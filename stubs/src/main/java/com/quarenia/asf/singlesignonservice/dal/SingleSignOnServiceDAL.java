/*
 * Replacement: stand-in of the single sign-on data access object (see
 * com.quarenia.asf.replacement.AsfServer); the sessions are those kept in memory by the
 * replacement single sign-on service.
 */
package com.quarenia.asf.singlesignonservice.dal;

import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.singlesignonservice.webservice.SingleSignOnService;

import jfactory.exchange.ResultInfo;

/**
 * Single sign-on session store.
 */
public class SingleSignOnServiceDAL {

	/** Drops the sessions whose last token is older than the session expiration. */
	public ResultInfo deleteExpiredSession() {
		SingleSignOnService.deleteExpiredSessions();
		return Services.ok();
	}
}
