package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CertificateValuesType {
    String getId();

    void setId(String string);

    /**
     * One raw list mixes both certificate kinds. Check each entry's type before casting it.
     */
    List getEncapsulatedX509CertificateOrOtherCertificate();
}// end interface CertificateValuesType
