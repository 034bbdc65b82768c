/*
 * Serializable holder of the user's id, kept in the application session. The id stays null until
 * setId is called.
 */
package com.quarenia.jmp.services.auth;

import java.io.Serializable;

/**
 * Perfil del usuario autenticado; se guarda en la sesion de aplicacion bajo "UserProfile".
 */
public class UserProfile implements Serializable {

    /**
     * Fixed, so serialized profiles still read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
