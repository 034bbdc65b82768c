/*
 * Gathers the per-signature signed properties: policy identifier, signing time, signer role,
 * signing certificate list and production place, plus an id string. Each is behind a getter and a
 * setter of the same type.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignedSignaturePropertiesType {

    public com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType getSignaturePolicyIdentifier();

    public void setSignaturePolicyIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifierType value);

    /**
     * Signing time is a java.util.Calendar, so the value carries a time zone as well as the
     * instant.
     */
    public java.util.Calendar getSigningTime();

    public void setSigningTime(java.util.Calendar value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType getSignerRole();

    public void setSignerRole(com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType value);

    /**
     * The signing certificate is typed as CertIDListType, the same type that the
     * SigningCertificate element extends.
     */
    public com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType getSigningCertificate();

    public void setSigningCertificate(com.quarenia.asf.signatureserver.xades.jaxball.CertIDListType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType getSignatureProductionPlace();

    public void setSignatureProductionPlace(com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType value);

    public String getId();

    public void setId(String value);

}
