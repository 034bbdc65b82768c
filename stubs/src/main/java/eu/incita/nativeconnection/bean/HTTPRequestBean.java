/*
 * Replacement, written for this build, of the native HTTP connector's request bean (outside
 * code that no registry serves): only the members the callers use.
 */
package eu.incita.nativeconnection.bean;

/**
 * An HTTP request: its URL.
 */
public class HTTPRequestBean {

	private String url;

	public String getURL() {
		return url;
	}

	public void setURL(String url) {
		this.url = url;
	}
}
