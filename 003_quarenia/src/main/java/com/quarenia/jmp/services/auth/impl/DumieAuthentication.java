/*
 * Authentication that supports only login and accepts any credentials. authenticateLogin returns a
 * new UserProfile whose id is the login, and certificate authentication always returns null.
 */
package com.quarenia.jmp.services.auth.impl;

import com.quarenia.jmp.services.auth.IAuthentication;
import com.quarenia.jmp.services.auth.UserProfile;

public class DumieAuthentication implements IAuthentication {

    public boolean supportedLoginAuthentication() {
        return true;
    }
    public boolean supportedCertAuthentication() {
        return false;
    }

    /**
     * The password is never read, so any login yields a profile.
     */
    public UserProfile authenticateLogin(String login, String pass) {
        UserProfile usuario = new UserProfile(); 
        usuario.setId(login);
        return usuario;
    }

    public UserProfile authenticateCert(String docToSign, String signedData) {
        return null;
    }

}
