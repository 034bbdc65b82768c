/*
 * Sends one HTTP(S) request and reports the outcome as a ResultInfo rather than throwing. Callers
 * set the request description, and optionally credentials, proxy, timeouts and handlers, through
 * the setters, and then call execute. execute builds the query, opens the connection through open,
 * applies timeouts and Basic credentials, and lets configureSSL install key and trust managers for
 * HTTPS. For POST it then writes a form or multipart body. Finally it reads the response body into
 * the result or into a file. All of this state lives in instance fields that the setters fill and
 * execute reads.
 */
package com.quarenia.tbsconnection;

import com.quarenia.tbsconnection.handlers.HostnameTypeHandler;
import com.quarenia.tbsconnection.handlers.VerifyHandlerInterface;
import com.quarenia.tbsconnection.sa.HttpURLInfo;
import com.quarenia.tbsconnection.sa.ClientCredentialsInfo;
import com.quarenia.tbsconnection.sa.MultipartParamData;
import com.quarenia.tbsconnection.sa.ProxyConfigInfo;
import com.quarenia.tbsconnection.sa.TimeoutInfo;
import com.quarenia.tbsconnection.sa.ResultInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.quarenia.tbsutil.logs.Log;

/**
 * One HTTP(S) request as HttpURLInfo describes it. For HTTPS the handlers check the server: its
 * certificate chain (VerifyHandlerInterface) and its host name (HostnameTypeHandler).
 */
public class HttpConnection {

	private static final String BOUNDARY = "----tbsconnection-boundary";

	private static Log log = Util.getLog(HttpConnection.class);

	private HttpURLInfo httpURLInfo;
	/**
	 * Raw list: configureSSL uses only its VerifyHandlerInterface and HostnameTypeHandler elements
	 * and ignores any other kind.
	 */
	private List handlers;
	private ClientCredentialsInfo clientCredentialsInfo;
	private ProxyConfigInfo proxyConfigInfo;
	private TimeoutInfo timeoutInfo;

	public void setClientCredentialsInfo(ClientCredentialsInfo clientCredentialsInfo) {
		this.clientCredentialsInfo = clientCredentialsInfo;
	}

	public void setProxyConfigInfo(ProxyConfigInfo proxyConfigInfo) {
		this.proxyConfigInfo = proxyConfigInfo;
	}

	public void setTimeoutInfo(TimeoutInfo timeoutInfo) {
		this.timeoutInfo = timeoutInfo;
	}

	public HttpURLInfo getHttpURLInfo() {
		return httpURLInfo;
	}

	public void setHttpURLInfo(HttpURLInfo httpURLInfo) {
		this.httpURLInfo = httpURLInfo;
	}

	public void setHandlers(List handlers) {
		this.handlers = handlers;
	}

	/**
	 * Never throws: failures come back as an error ResultInfo.
	 */
	public ResultInfo execute() {
		ResultInfo result = new ResultInfo();
		HttpURLConnection connection = null;
		try {
			// A null method type, or any value other than POST, means GET.
			boolean post = httpURLInfo.getMethodType() != null && httpURLInfo.getMethodType().intValue() == HttpURLInfo.METHOD_POST;
			String url = httpURLInfo.getUrl();
			// Built for every request. For GET it is appended to the URL, for a plain POST it is
			// sent as the body, and it is not sent at all when multipart parameters are present.
			String query = formParams();
			if (!post && query.length() > 0) {
				url = url + "?" + query;
			}
			connection = open(new URL(url));
			// Each timeout applies only when it is positive; otherwise the connection keeps its
			// default. The long values are cast to int.
			if (timeoutInfo != null && timeoutInfo.getTimeoutConnectionEstablished() > 0) {
				connection.setConnectTimeout((int) timeoutInfo.getTimeoutConnectionEstablished());
			}
			if (timeoutInfo != null && timeoutInfo.getTimeoutProcess() > 0) {
				connection.setReadTimeout((int) timeoutInfo.getTimeoutProcess());
			}
			if (clientCredentialsInfo != null && clientCredentialsInfo.getUser() != null) {
				// Basic credentials are user:password in UTF-8, so user u with password p gives
				// Basic dTpw. No header is sent when the user is null.
				connection.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString(
						(clientCredentialsInfo.getUser() + ":" + clientCredentialsInfo.getPassword()).getBytes("UTF-8")));
			}
			// This must run before getOutputStream or getResponseCode, because those calls
			// connect, and the socket factory and hostname verifier have to be in place before
			// that.
			if (connection instanceof HttpsURLConnection) {
				configureSSL((HttpsURLConnection) connection);
			}
			if (post) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				if (httpURLInfo.getMultipartParams() != null) {
					connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					writeMultipart(connection.getOutputStream());
				} else {
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					connection.getOutputStream().write(query.getBytes("UTF-8"));
				}
			}
			// For GET, this call is what sends the request.
			result.setStatus(connection.getResponseCode());
			// Error statuses end here without reading the body, and the message carries the code
			// and reason, for example HTTP 404 Not Found.
			if (result.getStatus() >= 400) {
				result.setError(true);
				result.setMessage("HTTP " + result.getStatus() + " " + connection.getResponseMessage());
				return result;
			}
			InputStream in = connection.getInputStream();
			try {
				// With a destination path the body is written to that file and setData is never
				// called.
				if (httpURLInfo.getDestPath() != null) {
					OutputStream out = new FileOutputStream(httpURLInfo.getDestPath());
					try {
						copy(in, out);
					} finally {
						out.close();
					}
				} else {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					copy(in, out);
					result.setData(out.toByteArray());
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any failure, from a bad URL to a chain rejected by a verifier, becomes an error
			// result; a null exception message falls back to the exception's toString.
			log.writeTrace(10, "Error en la conexion: " + e.getMessage());
			result.setError(true);
			result.setMessage(e.getMessage() != null ? e.getMessage() : e.toString());
		} finally {
			// Runs on every path, including the early return for error statuses.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}

	private String formParams() throws IOException {
		StringBuilder sb = new StringBuilder();
		Map params = httpURLInfo.getParams();
		if (params != null) {
			for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if (sb.length() > 0) {
					sb.append('&');
				}
				// Keys and values are URL-encoded in UTF-8 and joined in the map's iteration
				// order: {a=1, b=x y} gives a=1&b=x+y. A null value becomes the text null.
				sb.append(URLEncoder.encode(entry.getKey().toString(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		}
		return sb.toString();
	}

	private void writeMultipart(OutputStream out) throws IOException {
		for (Iterator it = httpURLInfo.getMultipartParams().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			MultipartParamData part = (MultipartParamData) entry.getValue();
			// Each part is a boundary line, its headers, a blank line, the content and a closing
			// CRLF. The final boundary line ends with an extra --.
			out.write(("--" + BOUNDARY + "\r\n").getBytes("UTF-8"));
			// For a file part the value is a path. Only the file name, without directories, goes
			// in the header, and the bytes are streamed from disk.
			if (part.getType() == MultipartParamData.FILE_TYPE) {
				File file = new File(part.getValue());
				out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n"
						+ "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(file);
				try {
					copy(in, out);
				} finally {
					in.close();
				}
			} else {
				out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n").getBytes("UTF-8"));
				out.write(part.getValue().getBytes("UTF-8"));
			}
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		out.flush();
	}

	/**
	 * The connection, through the proxy unless the host is one of its exceptions; the proxy's user
	 * (with its domain for NTLM) answers the proxy's authentication.
	 */
	private HttpURLConnection open(URL url) throws IOException {
		// The connection is direct when no proxy host is set or the URL's host is listed in
		// nonProxyHost. That match is exact and case-sensitive, with no wildcards.
		if (proxyConfigInfo == null || proxyConfigInfo.getProxyHost() == null
				|| (proxyConfigInfo.getNonProxyHost() != null && java.util.Arrays.asList(proxyConfigInfo.getNonProxyHost()).contains(url.getHost()))) {
			return (HttpURLConnection) url.openConnection();
		}
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP,
				new java.net.InetSocketAddress(proxyConfigInfo.getProxyHost(), proxyConfigInfo.getProxyPort())));
		if (proxyConfigInfo.getAuthType() != null && proxyConfigInfo.getUserProxy() != null) {
			final String user = proxyConfigInfo.getAuthType().intValue() == ProxyConfigInfo.AUTH_NTLM && proxyConfigInfo.getDomainProxy() != null
					? proxyConfigInfo.getDomainProxy() + "\\" + proxyConfigInfo.getUserProxy() : proxyConfigInfo.getUserProxy();
			// A null proxy password becomes an empty one.
			final char[] password = proxyConfigInfo.getPassProxy() != null ? proxyConfigInfo.getPassProxy().toCharArray() : new char[0];
			// The authenticator is set on this connection only. It answers proxy challenges and
			// returns null for challenges from the server.
			connection.setAuthenticator(new java.net.Authenticator() {
				protected java.net.PasswordAuthentication getPasswordAuthentication() {
					return getRequestorType() == RequestorType.PROXY ? new java.net.PasswordAuthentication(user, password) : null;
				}
			});
		}
		return connection;
	}

	private void configureSSL(HttpsURLConnection connection) throws Exception {
		javax.net.ssl.KeyManager[] keyManagers = null;
		// A client keystore enables client authentication, and keyPass unlocks its keys.
		if (httpURLInfo.getKeystoreClient() != null) {
			javax.net.ssl.KeyManagerFactory factory = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
			factory.init(httpURLInfo.getKeystoreClient(), httpURLInfo.getKeyPass() != null ? httpURLInfo.getKeyPass().toCharArray() : null);
			keyManagers = factory.getKeyManagers();
		}
		// Without handlers, the JDK's default trust and hostname checks stay in place. A new TLS
		// context is built only to carry the client keys.
		if (handlers == null) {
			if (keyManagers != null) {
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(keyManagers, null, null);
				connection.setSSLSocketFactory(context.getSocketFactory());
			}
			return;
		}
		final java.util.ArrayList<VerifyHandlerInterface> verifiers = new java.util.ArrayList<VerifyHandlerInterface>();
		for (Iterator it = handlers.iterator(); it.hasNext();) {
			Object handler = it.next();
			if (handler instanceof VerifyHandlerInterface) {
				verifiers.add((VerifyHandlerInterface) handler);
			} else if (handler instanceof HostnameTypeHandler) {
				// If several hostname handlers are given, the last one in the list wins.
				connection.setHostnameVerifier(((HostnameTypeHandler) handler).getHostnameVerifier());
			}
		}
		// Hostname handlers alone leave the default trust managers in place.
		if (verifiers.isEmpty()) {
			if (keyManagers != null) {
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(keyManagers, null, null);
				connection.setSSLSocketFactory(context.getSocketFactory());
			}
			return;
		}
		// Trust rests only on the verifiers. The chain is accepted when every verify call returns,
		// and the first exception rejects it. The default trust store is not consulted.
		TrustManager trustManager = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// A client connection only checks the server's chain, so this method is not called
				// on this side.
				throw new CertificateException("Client certificates are not checked here");
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				for (VerifyHandlerInterface verifier : verifiers) {
					verifier.verify(chain);
				}
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		// A null random source lets the JDK pick its default SecureRandom.
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers, new TrustManager[] { trustManager }, null);
		connection.setSSLSocketFactory(context.getSocketFactory());
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		// Copies in 8 KB chunks until read returns -1. Neither stream is closed here; the callers
		// close them.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
	}
}
