/*
 * Holds certified roles in a list that callers fill directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CertifiedRolesListType {
    List getCertifiedRole();
}// end interface CertifiedRolesListType
