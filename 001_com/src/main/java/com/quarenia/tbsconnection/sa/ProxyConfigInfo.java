/*
 * Proxy settings: where the proxy is, how to authenticate to it, and which hosts bypass it. All
 * fields are plain properties with no checks.
 */
package com.quarenia.tbsconnection.sa;

/**
 * The HTTP proxy: host and port, its authentication (AUTH_NTLM or AUTH_BASIC, with domain, user
 * and password) and the hosts reached without it.
 */
public class ProxyConfigInfo {

	/**
	 * The only authentication codes defined; authType is not checked against them.
	 */
	public static final int AUTH_NTLM = 1;
	public static final int AUTH_BASIC = 2;

	private String proxyHost;
	/**
	 * Starts at 0 until set.
	 */
	private int proxyPort;
	/**
	 * An Integer, left null until set, unlike proxyPort.
	 */
	private Integer authType;
	/**
	 * Domain, user and password go with the authentication chosen by authType.
	 */
	private String domainProxy;
	private String userProxy;
	private String passProxy;
	/**
	 * Stored and returned as the same array, not a copy.
	 */
	private String[] nonProxyHost;

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}

	public String getDomainProxy() {
		return domainProxy;
	}

	public void setDomainProxy(String domainProxy) {
		this.domainProxy = domainProxy;
	}

	public String getUserProxy() {
		return userProxy;
	}

	public void setUserProxy(String userProxy) {
		this.userProxy = userProxy;
	}

	public String getPassProxy() {
		return passProxy;
	}

	public void setPassProxy(String passProxy) {
		this.passProxy = passProxy;
	}

	public String[] getNonProxyHost() {
		return nonProxyHost;
	}

	public void setNonProxyHost(String[] nonProxyHost) {
		this.nonProxyHost = nonProxyHost;
	}
}
