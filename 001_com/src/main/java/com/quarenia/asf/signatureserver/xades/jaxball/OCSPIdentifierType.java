/*
 * Identifies an OCSP response by responder ID and production time, with a URI string.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.Calendar;

public interface OCSPIdentifierType {
    Calendar getProducedAt();

    void setProducedAt(Calendar calendar);

    String getURI();

    void setURI(String string);

    String getResponderID();

    void setResponderID(String string);
}// end interface OCSPIdentifierType
