/*
 * Process-wide holder for one ApplicationSession, created lazily as a DefaultApplicationSession on
 * first read unless one was set beforehand.
 */
package com.quarenia.jmp.services.rampart.common.session;

public class StaticApplicationSessionHolder {
	private static ApplicationSession applicationSession;
	
	public static ApplicationSession getApplicationSession() {
		if ( applicationSession == null) {
			applicationSession = new DefaultApplicationSession();
		}
		return applicationSession;
	}

	public static void setApplicationSession(
			ApplicationSession applicationSession) {
		StaticApplicationSessionHolder.applicationSession = applicationSession;
	}
}
