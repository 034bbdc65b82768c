/*
 * Holds a signer's roles in two separate containers, claimed roles and certified roles. Each is
 * its own list type with a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignerRoleType {

    public com.quarenia.asf.signatureserver.xades.jaxball.ClaimedRolesListType getClaimedRoles();

    public void setClaimedRoles(com.quarenia.asf.signatureserver.xades.jaxball.ClaimedRolesListType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.CertifiedRolesListType getCertifiedRoles();

    public void setCertifiedRoles(com.quarenia.asf.signatureserver.xades.jaxball.CertifiedRolesListType value);

}
