/*
 * Derives a MIME type from a file name, trying the JDK's guess first and a few extension checks as
 * fallback.
 */
package com.quarenia.net;

import java.net.URLConnection;

public abstract class HttpsMessageUtils extends URLConnection {
	public HttpsMessageUtils() {
		super(null);
	}

	public static String getContentTypeFromName(String name) {
		if (name == null || name.length() <= 0)
			return "application/octet-stream";
		// Lowercasing first lets a name like "NOTES.TXT" match the ".txt" fallback when the JDK
		// guess is null.
		name = name.toLowerCase();
		String type = URLConnection.guessContentTypeFromName(name);
		if (type == null) {
			if (name.endsWith(".txt"))
				type = "text/plain";
			else
			if (name.endsWith(".htm"))
				type = "text/html";
			else
			if (name.endsWith(".html"))
				type = "text/html";
			else
			if (name.endsWith(".xml"))
				type = "text/xml";
			else
				type = "application/octet-stream";
		}
		return type;
	}
}
