/*
 * Abstract base for an OCSP response body: subclasses give its type identifier, produce its DER
 * encoding as bytes or onto a stream, and find the single response matching a certificate.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.X509Certificate;

public abstract class Response
{
  public abstract String toString();
  public abstract String getResponseType();
  public abstract byte[] getEncoded() throws IOException;

  public abstract SingleResponse getCertificateResponse(
                                 CertID cid) throws Exception ;

  /**
   * Second lookup form: finds the matching entry from candidate issuer and responder certificates
   * plus a responder name, rather than from a ready CertID.
   */
  public abstract SingleResponse getCertificateResponse(
                                 X509Certificate certificatePosibleIssuer,
                                 X509Certificate certificateRespOcsp,
                                 GeneralName respID) throws Exception ;
  public abstract void encode(OutputStream out) throws IOException;
}
