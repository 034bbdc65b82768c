/*
 * Keeps one ApplicationSession per HTTP session under a fixed attribute name. The first time a
 * request's session lacks one, it creates a DefaultApplicationSession and stores it there.
 */
package com.quarenia.jmp.services.rampart.util.session;

import com.quarenia.jmp.services.rampart.common.session.ApplicationSession;
import com.quarenia.jmp.services.rampart.common.session.DefaultApplicationSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class HttpSessionApplicationSessionHolder {
	private static final String APPLICATION_SESSION = "rampart.application.session";
	
	public static ApplicationSession getApplicationSession(HttpServletRequest httpServletRequest) {
		// getSession(true) creates the HTTP session when none exists, so neither method works with
		// a null session.
		HttpSession httpSession = httpServletRequest.getSession(true);
		ApplicationSession applicationSession = (ApplicationSession) httpSession.getAttribute(APPLICATION_SESSION);
		
		if ( applicationSession == null ) {
			applicationSession = new DefaultApplicationSession();
			// Stored straight away so later requests in the same HTTP session get this same
			// instance.
			setApplicationSession(httpServletRequest, applicationSession);
		}
		
		return applicationSession;
	}
	
	public static void setApplicationSession(HttpServletRequest httpServletRequest, ApplicationSession applicationSession) {
		HttpSession httpSession = httpServletRequest.getSession(true);
		httpSession.setAttribute(APPLICATION_SESSION, applicationSession);
	}
}
