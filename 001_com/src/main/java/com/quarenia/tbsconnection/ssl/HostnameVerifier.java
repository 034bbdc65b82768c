package com.quarenia.tbsconnection.ssl;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host name check of HTTPS connections: DEFAULT keeps the JDK's check, ALLOW_ALL accepts any
 * host name.
 */
public class HostnameVerifier implements javax.net.ssl.HostnameVerifier {

	public static final int DEFAULT = 0;
	public static final int ALLOW_ALL = 1;

	private final int type;

	public HostnameVerifier(int type) {
		this.type = type;
	}

	public boolean verify(String hostname, SSLSession session) {
		return type == ALLOW_ALL || HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
