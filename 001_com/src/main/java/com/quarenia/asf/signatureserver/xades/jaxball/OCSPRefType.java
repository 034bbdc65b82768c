/*
 * Pairs a DigestAlgAndValueType with an OCSPIdentifierType. Each is exposed through a getter and a
 * setter that take the same type, with no other members.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface OCSPRefType {

    public com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType getDigestAlgAndValue();

    public void setDigestAlgAndValue(com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType value);

    public com.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierType getOCSPIdentifier();

    public void setOCSPIdentifier(com.quarenia.asf.signatureserver.xades.jaxball.OCSPIdentifierType value);

}
