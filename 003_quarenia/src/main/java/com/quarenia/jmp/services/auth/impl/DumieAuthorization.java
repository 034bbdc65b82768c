/*
 * Authorization that grants everything: both check variants return true whatever the user or
 * permissions are, including null.
 */
package com.quarenia.jmp.services.auth.impl;

import com.quarenia.jmp.services.auth.IAuthorization;
import com.quarenia.jmp.services.auth.UserProfile;

public class DumieAuthorization implements IAuthorization {

    /* (non-Javadoc)
     * @see com.quarenia.jmp.services.auth.IAuthorization#check(com.quarenia.jmp.services.auth.UserProfile, java.lang.String)
     */
    public boolean check(UserProfile usr, String permiso) {
        // No lookup is made; the result never depends on the arguments.
        return true;
    }

    /* (non-Javadoc)
     * @see com.quarenia.jmp.services.auth.IAuthorization#check(com.quarenia.jmp.services.auth.UserProfile, java.lang.String[])
     */
    public boolean check(UserProfile usr, String[] permisos) {
        return true;

    }

}
