/*
 * Holds claimed roles in a list that callers fill directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface ClaimedRolesListType {
    List getClaimedRole();
}// end interface ClaimedRolesListType
