/*
 * Describes one request before it is made: target URL, method, form or multipart parameters, an
 * optional destination file, and an optional client key store with its key password. The fields
 * are mutable properties with no checks. The maps are raw and the stored references are returned
 * as they are, so a caller's later changes to a map show through.
 */
package com.quarenia.tbsconnection.sa;

import java.util.Map;

/**
 * What an HttpConnection requests: the URL, the method (METHOD_POST or METHOD_GET), the form
 * parameters or multipart parts, and the file the response is saved to (none: it is kept in
 * ResultInfo).
 */
public class HttpURLInfo {

	/**
	 * The only method codes defined; methodType is not checked against them.
	 */
	public static final int METHOD_POST = 1;
	public static final int METHOD_GET = 2;

	private String url;
	/**
	 * GET unless set.
	 */
	private Integer methodType = new Integer(METHOD_GET);
	private Map params;
	private Map multipartParams;
	/**
	 * Null means the body is not written to a file.
	 */
	private String destPath;
	/**
	 * Both null unless client authentication is wanted; keyPass applies to the key in
	 * keystoreClient.
	 */
	private java.security.KeyStore keystoreClient;
	private String keyPass;

	/**
	 * Key store of the client's key for SSL client authentication, and the key's password.
	 */
	public java.security.KeyStore getKeystoreClient() {
		return keystoreClient;
	}

	public void setKeystoreClient(java.security.KeyStore keystoreClient) {
		this.keystoreClient = keystoreClient;
	}

	public String getKeyPass() {
		return keyPass;
	}

	public void setKeyPass(String keyPass) {
		this.keyPass = keyPass;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getMethodType() {
		return methodType;
	}

	public void setMethodType(Integer methodType) {
		this.methodType = methodType;
	}

	/**
	 * Form parameters: name to String value.
	 */
	public Map getParams() {
		// Returns the stored map itself, not a copy.
		return params;
	}

	public void setParams(Map params) {
		this.params = params;
	}

	/**
	 * Multipart parts: name to MultipartParamData.
	 */
	public Map getMultipartParams() {
		// Values are expected to be MultipartParamData; the raw Map does not enforce it.
		return multipartParams;
	}

	public void setMultipartParams(Map multipartParams) {
		this.multipartParams = multipartParams;
	}

	public String getDestPath() {
		return destPath;
	}

	public void setDestPath(String destPath) {
		this.destPath = destPath;
	}
}
