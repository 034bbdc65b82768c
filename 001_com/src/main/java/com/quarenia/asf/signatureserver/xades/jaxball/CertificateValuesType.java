/*
 * Carries certificate values under an Id string, as encapsulated X.509 data or other content.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;
import javax.xml.bind.Element;

public interface CertificateValuesType {
    String getId();

    void setId(String string);

    /**
     * One untyped list mixes the two nested element kinds, EncapsulatedX509Certificate and
     * OtherCertificate, so a reader must check each entry's type before casting it.
     */
    List getEncapsulatedX509CertificateOrOtherCertificate();

    public interface EncapsulatedX509Certificate extends EncapsulatedPKIDataType, Element {
    }// end interface CertificateValuesType.EncapsulatedX509Certificate

    public interface OtherCertificate extends AnyType, Element {
    }// end interface CertificateValuesType.OtherCertificate
}// end interface CertificateValuesType
