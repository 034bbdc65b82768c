/*
 * Replacement, written for this build, of the native HTTP connector's response bean (outside
 * code that no registry serves): only the members the callers use.
 */
package eu.incita.nativeconnection.bean;

/**
 * An HTTP response: status code and message, and the body.
 */
public class HTTPResponseBean {

	private Integer responseCode;

	private String responseMessage;

	private byte[] bodyContent;

	public HTTPResponseBean(Integer responseCode, String responseMessage, byte[] bodyContent) {
		this.responseCode = responseCode;
		this.responseMessage = responseMessage;
		this.bodyContent = bodyContent;
	}

	public Integer getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public byte[] getBodyContent() {
		return bodyContent;
	}
}
