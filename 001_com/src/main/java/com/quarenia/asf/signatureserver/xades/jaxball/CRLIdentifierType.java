/*
 * Identifies one CRL by number, issuer name, URI and issue time; MainCRL fills the issuer and
 * issue time from a parsed CRL.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.math.BigInteger;
import java.util.Calendar;

public interface CRLIdentifierType {
    BigInteger getNumber();

    void setNumber(BigInteger bigInteger);

    String getIssuer();

    void setIssuer(String string);

    String getURI();

    void setURI(String string);

    Calendar getIssueTime();

    void setIssueTime(Calendar calendar);
}// end interface CRLIdentifierType
