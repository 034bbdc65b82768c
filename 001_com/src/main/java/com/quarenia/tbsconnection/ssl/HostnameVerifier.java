/*
 * Hostname verifier whose behaviour depends on a type code fixed at construction. ALLOW_ALL
 * short-circuits, DEFAULT_AND_LOCALHOST adds loopback names, and STRICT_IE6 decides alone from the
 * subject CNs. Every other type, including unknown codes, defers to HttpsURLConnection's current
 * default verifier.
 */
package com.quarenia.tbsconnection.ssl;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host name check of HTTPS connections: DEFAULT keeps the JDK's check, ALLOW_ALL accepts any
 * host name. The JDK asks this verifier only for names its own check refused: DEFAULT_AND_LOCALHOST
 * also accepts the local host; STRICT (a wildcard stands for one label, first CN and alternative
 * names) adds nothing to the JDK's check; STRICT_IE6 also accepts the other CNs of the subject.
 */
public class HostnameVerifier implements javax.net.ssl.HostnameVerifier {

	public static final int DEFAULT = 0;
	public static final int ALLOW_ALL = 1;
	public static final int DEFAULT_AND_LOCALHOST = 2;
	public static final int STRICT = 3;
	public static final int STRICT_IE6 = 4;

	private final int type;

	public HostnameVerifier(int type) {
		this.type = type;
	}

	public boolean verify(String hostname, SSLSession session) {
		// Accepts even when the certificate names a different host.
		if (type == ALLOW_ALL) {
			return true;
		}
		if (type == DEFAULT_AND_LOCALHOST && (hostname.equals("localhost") || hostname.equals("127.0.0.1") || hostname.equals("::1"))) {
			return true;
		}
		if (type == STRICT_IE6) {
			try {
				// The first peer certificate is taken to be the server's own.
				java.security.cert.X509Certificate server = (java.security.cert.X509Certificate) session.getPeerCertificates()[0];
				javax.naming.ldap.LdapName subject = new javax.naming.ldap.LdapName(server.getSubjectX500Principal().getName());
				for (javax.naming.ldap.Rdn rdn : subject.getRdns()) {
					String cn = String.valueOf(rdn.getValue()).toLowerCase();
					if (rdn.getType().equalsIgnoreCase("CN") && (cn.equals(hostname.toLowerCase()) || cn.startsWith("*.")
							&& hostname.toLowerCase().endsWith(cn.substring(1)) && hostname.indexOf('.') == hostname.length() - cn.length() + 1)) {
						return true;
					}
				}
			} catch (Exception e) {
				// Any failure reading the peer certificate or parsing its subject rejects the
				// host.
				return false;
			}
			// STRICT_IE6 never falls through to the default verifier.
			return false;
		}
		// Uses whatever default verifier HttpsURLConnection holds at the time of the call.
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
