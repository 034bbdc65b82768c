/*
 * Static helpers that pair each kind of DSS failure with its fixed Constants codes, so callers
 * never choose the major and minor codes separately. The not-supported error never has a cause;
 * the general error wraps the cause it is given.
 */
package com.quarenia.asf.dss.exceptions;

import com.quarenia.asf.dss.util.Constants;

/**
 * Builds the DSS errors with their result codes.
 */
public class DssExceptionFactory {

	/** Error of the service: ResponderError / GeneralError. */
	public static DssException responderGeneral(String message, Throwable cause) {
		return new DssException(Constants.ERROR_MAJOR_RESPONDER_ERROR, Constants.ERROR_MINOR_GENERAL_ERROR, message, cause);
	}

	/** Request asking for something not supported: RequesterError / NotSupported. */
	public static DssException requesterNotSupported(String message) {
		return new DssException(Constants.ERROR_MAJOR_REQUESTER_ERROR, Constants.ERROR_MINOR_NOT_SUPPORTED, message, null);
	}
}
