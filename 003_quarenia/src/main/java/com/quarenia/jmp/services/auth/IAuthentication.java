/*
 * Authentication contract: callers check which methods an implementation supports, then log in by
 * id and password or by certificate data to get a UserProfile.
 */
package com.quarenia.jmp.services.auth;

public interface IAuthentication {
    public boolean supportedLoginAuthentication();
    public boolean supportedCertAuthentication();
    public UserProfile authenticateLogin(String id, String password);
    public UserProfile authenticateCert(String nombre, String doc);
}
