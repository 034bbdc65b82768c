/*
 * Unchecked, so it can pass through methods without throws clauses. Both codes are final and set
 * only in the constructor, and nothing stops them being null.
 */
package com.quarenia.asf.dss.exceptions;

/**
 * Error of a DSS request, with the ResultMajor and ResultMinor codes of the DSS response.
 */
public class DssException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String resultMajor;
	private final String resultMinor;

	public DssException(String resultMajor, String resultMinor, String message, Throwable cause) {
		super(message, cause);
		this.resultMajor = resultMajor;
		this.resultMinor = resultMinor;
	}

	public String getResultMajor() {
		return resultMajor;
	}

	public String getResultMinor() {
		return resultMinor;
	}
}
