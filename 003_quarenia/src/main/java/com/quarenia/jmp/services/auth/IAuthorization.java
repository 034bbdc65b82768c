/*
 * Permission-check contract that answers whether a UserProfile holds one named permission or a
 * whole array of them.
 */
package com.quarenia.jmp.services.auth;

public interface IAuthorization {

    /**
     * @param usr
     * @param permiso El permiso a validar.
     * @return true si el usr tiene el permiso.
     */
    public boolean check(UserProfile usr, String permiso);

    /**
     * @param usr
     * @param permisos Los permisos a validar.
     * @return true si el usr tiene los permiso.
     */
    public boolean check(UserProfile usr, String[] permisos);

}
