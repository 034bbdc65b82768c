/*
 * Plain holder of the credentials for basic authentication; both values are null until set.
 */
package com.quarenia.tbsconnection.sa;

/**
 * User and password the server asks for (HTTP basic authentication).
 */
public class ClientCredentialsInfo {

	private String user;
	private String password;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
