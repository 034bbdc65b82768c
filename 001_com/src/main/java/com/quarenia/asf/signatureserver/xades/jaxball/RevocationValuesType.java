/*
 * Gathers revocation data into three separate containers, for other status values, CRL values and
 * OCSP values, plus an id string. Each container is its own type with a getter and a setter. The
 * entries themselves are not here: OtherCertStatusValuesType and OCSPValuesType expose theirs as
 * raw lists with getters only.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface RevocationValuesType {

    public com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType getOtherValues();

    public void setOtherValues(com.quarenia.asf.signatureserver.xades.jaxball.OtherCertStatusValuesType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType getCRLValues();

    public void setCRLValues(com.quarenia.asf.signatureserver.xades.jaxball.CRLValuesType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPValuesType getOCSPValues();

    public void setOCSPValues(com.quarenia.asf.signatureserver.xades.jaxball.OCSPValuesType value);

    public String getId();

    public void setId(String value);

}
