/*
 * Groups revocation references by source, as CRL, OCSP and other status references, plus an Id;
 * MainCRL sets only the CRL references.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface CompleteRevocationRefsType {
    OtherCertStatusRefsType getOtherRefs();

    void setOtherRefs(OtherCertStatusRefsType otherCertStatusRefsType);

    OCSPRefsType getOCSPRefs();

    void setOCSPRefs(OCSPRefsType oCSPRefsType);

    CRLRefsType getCRLRefs();

    void setCRLRefs(CRLRefsType crlRefsType);

    String getId();

    void setId(String string);
}// end interface CompleteRevocationRefsType
