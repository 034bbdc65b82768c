/*
 * Replacement, written for this build, of the native HTTP connector (outside code that no
 * registry serves), over java.net: only the members the callers use.
 */
package eu.incita.nativeconnection.core;

import eu.incita.nativeconnection.bean.HTTPRequestBean;
import eu.incita.nativeconnection.bean.HTTPResponseBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP requests.
 */
public class HTTP {

	/**
	 * GET of the request's URL; the body is the error body for an error status.
	 */
	public static HTTPResponseBean doGET(HTTPRequestBean request) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.getURL()).openConnection();
		try {
			int code = connection.getResponseCode();
			InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
			byte[] body = in != null ? in.readAllBytes() : new byte[0];
			if (in != null) {
				in.close();
			}
			return new HTTPResponseBean(new Integer(code), connection.getResponseMessage(), body);
		} finally {
			connection.disconnect();
		}
	}
}
